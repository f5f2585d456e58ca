package layouts;

import android.view.View;

import com.app.mistfmg.R;

/**
 * A screen's four kept views in layout order, under the names its callers read: a header with a
 * back button, a list or viewer, a text or indicator, and a title. bind() keeps the chat panel's
 * views: the message input, the loading indicator, the message list and the send icon.
 */
public final class ChatLayoutBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public Object backButton;
    public Object recyclerView;
    public Object progressIndicator;
    public Object emptyText;
    public Object pdfView;
    public Object titleText;
    public Object messageInput;
    public Object progressBar;
    public Object messageList;
    public Object sendButton;

    public ChatLayoutBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.backButton = firstView;
        this.recyclerView = secondView;
        this.progressIndicator = secondView;
        this.emptyText = thirdView;
        this.pdfView = thirdView;
        this.titleText = fourthView;
    }

    public static ChatLayoutBinding bind(View view) {
        ChatLayoutBinding binding = new ChatLayoutBinding(view, view.findViewById(R.id.message_input),
                view.findViewById(R.id.message_progress), view.findViewById(R.id.message_list),
                view.findViewById(R.id.send_button));
        binding.messageInput = binding.firstView;
        binding.progressBar = binding.secondView;
        binding.messageList = binding.thirdView;
        binding.sendButton = binding.fourthView;
        return binding;
    }
}
