package compat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for the core library's pre-API-25 input content info: the content URI, its
 * description and an optional link URI, held as given.
 */
public class CompatHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final boolean flag;

    public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flag = flag;
    }
}
