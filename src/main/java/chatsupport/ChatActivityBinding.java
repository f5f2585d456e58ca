package chatsupport;

import android.view.View;

/**
 * The views of ChatActivity's layout: the back button, the chat input panel (a ChatLayoutBinding),
 * the delete icon of the selection bar, the batch title and subtitle, and the selection bar.
 */
public final class ChatActivityBinding {
    public final View root;
    public final Object backButton;
    public final Object inputLayout;
    public final Object deleteButton;
    public final Object titleView;
    public final Object subtitleView;
    public final Object selectionBar;

    public ChatActivityBinding(View root, Object backButton, Object inputLayout, Object deleteButton, Object titleView, Object subtitleView, Object selectionBar) {
        this.root = root;
        this.backButton = backButton;
        this.inputLayout = inputLayout;
        this.deleteButton = deleteButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.selectionBar = selectionBar;
    }
}
