/*
 * Holds a row's ChatItemBinding; the constructor leaves it unset for the creator to assign.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatItemBinding;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public ChatItemBinding binding;

    public ResultViewHolder(View view) {
        super(view);
    }

}
