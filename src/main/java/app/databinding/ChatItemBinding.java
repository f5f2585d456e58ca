package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mistfmg.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of a chat message row: the attached picture, the text, the sender's name, the bubble,
 * the time and the sender's photo (found in the bubble).
 */
public final class ChatItemBinding {
    public final ImageView photo;
    public final TextView messageText;
    public final TextView senderName;
    public final FrameLayout bubble;
    public final TextView timeText;
    public final CircleImageView statusPhoto;

    public ChatItemBinding(ImageView photo, TextView messageText, TextView senderName, FrameLayout bubble, TextView timeText) {
        this.photo = photo;
        this.messageText = messageText;
        this.senderName = senderName;
        this.bubble = bubble;
        this.timeText = timeText;
        this.statusPhoto = bubble.findViewById(R.id.status_photo);
    }
}
