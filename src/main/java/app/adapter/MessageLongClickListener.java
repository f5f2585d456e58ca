package app.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.model.message.Message;

import java.util.List;

/**
 * A long press selects its message, or unselects it when it was selected, and redraws the rows.
 * On the batch chat the selection bar, whose delete icon removes the selected messages, shows
 * while any message is selected. Returns false, so a long press is not consumed and other
 * handling still runs.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {

    public final MultiTypeAdapter owner;
    public final Message message;

    public MessageLongClickListener(final MultiTypeAdapter adapter, Message dataItem) {
        this.owner = adapter;
        this.message = dataItem;
    }

    @Override
    public boolean onLongClick(View view) {
        message.setSelected(!message.isSelected());
        owner.refresh();
        if (owner.context instanceof ChatActivity) {
            boolean anySelected = false;
            for (Object item : (List) owner.items2) {
                anySelected |= ((Message) item).isSelected();
            }
            ((ConstraintLayout) ((ChatActivity) owner.context).binding.selectionBar).setVisibility(anySelected ? View.VISIBLE : View.GONE);
        }
        return false;
    }
}
