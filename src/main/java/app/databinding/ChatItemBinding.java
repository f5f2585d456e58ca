package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a chat message row: the attached picture, the text, the sender's name, the bubble
 * and the time.
 */
public final class ChatItemBinding {
    public final ImageView photo;
    public final TextView messageText;
    public final TextView senderName;
    public final FrameLayout bubble;
    public final TextView timeText;

    public ChatItemBinding(ImageView photo, TextView messageText, TextView senderName, FrameLayout bubble, TextView timeText) {
        this.photo = photo;
        this.messageText = messageText;
        this.senderName = senderName;
        this.bubble = bubble;
        this.timeText = timeText;
    }
}
