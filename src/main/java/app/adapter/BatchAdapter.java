/*
 * Shows batch entries as cards in a RecyclerView. onCreateViewHolder inflates the card layout and
 * wraps its views through MultiKindHolder. onBindViewHolder then fills the two text fields from a
 * Data item and attaches a click handler that carries that item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.holder.ActionClickListener;
import app.holder.MultiKindHolder;

import com.app.mistfmg.R;
import com.app.mistfmg.model.batch.Data;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class BatchAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Raw list in which every element must be a Data, because binding casts each one without a
     * check.
     */
    public List items;
    public final boolean selectable;



    public BatchAdapter(Context context, ArrayList items, boolean z) {
        this.context = context;
        this.items = items;
        this.selectable = z;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {

        Data batch = (Data) items.get(i);
        // This cast holds because onCreateViewHolder here creates only FranchiseViewHolder
        // instances.
        FranchiseViewHolder batchViewHolder = (FranchiseViewHolder) recyclerViewHolder;
        MultiKindHolder multiKindHolder = batchViewHolder.binding;
        ((MaterialTextView) multiKindHolder.secondary).setText(batch.getBatchtite());
        ((MaterialTextView) multiKindHolder.primary).setText(batch.getFranchisetitle());

        // Each bind replaces the listener, so a recycled card reports the item it now shows. Kind
        // 2 is passed to ActionClickListener together with this adapter and the item.
        batchViewHolder.itemView.setOnClickListener(new ActionClickListener(2, this, batch));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.batch_item_view, viewGroup, false);


        FranchiseViewHolder batchViewHolder = new FranchiseViewHolder(view);
        batchViewHolder.binding = MultiKindHolder.bindCardLayout(view);


        return batchViewHolder;
    }


}
