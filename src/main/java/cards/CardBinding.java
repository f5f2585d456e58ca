package cards;

import android.view.View;

/**
 * A file card: its name, its type icon and its metadata line.
 */
public final class CardBinding {
    public final View nameView;
    public final View iconView;
    public final View metaView;
    public final int kind;
    public final boolean flag;

    public CardBinding(View nameView, View iconView, View metaView, int kind, boolean flag) {
        this.nameView = nameView;
        this.iconView = iconView;
        this.metaView = metaView;
        this.kind = kind;
        this.flag = flag;
    }
}
