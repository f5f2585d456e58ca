package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Stand-in for the PDF viewer's page cache (library internals): a least-recently-used cache whose
 * size is counted in kilobytes of the bitmaps it holds; any other value counts as one.
 */
public class SizedCache extends LruCache<Object, Object> {

    public final int kind;

    public SizedCache(int maxSizeKb, int kind) {
        super(maxSizeKb);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
            return Math.max(1, ((Bitmap) value).getByteCount() / 1024);
        }
        return 1;
    }
}
