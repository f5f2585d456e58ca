package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.MultiTaskRunnable;

/**
 * Stand-in for a list library's batched adapter update: requests made before the posted update
 * runs are served by that one update.
 */
public class AdapterUpdater {
    public final RecyclerView.Adapter<?> adapter;
    public final View view;
    public boolean updatePosted;

    public AdapterUpdater(RecyclerView.Adapter<?> adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    public void requestUpdate() {
        if (!updatePosted) {
            updatePosted = true;
            view.post(new MultiTaskRunnable(this, 2));
        }
    }

    public void update() {
        adapter.notifyDataSetChanged();
    }
}
