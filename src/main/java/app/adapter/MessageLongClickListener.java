package app.adapter;

import android.view.View;

import com.app.mistfmg.model.message.Message;

/**
 * Returns false, so a long press is not consumed and other handling still runs.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {

    public final MultiTypeAdapter owner;

    public MessageLongClickListener(final MultiTypeAdapter adapter, Message dataItem) {
        this.owner = adapter;

    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
