/*
 * Plain holder whose public view fields start null, because the constructor sets none of them;
 * whoever creates it must fill them before any bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;


public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public MaterialTextView subtitle;
    public ImageView expandIcon;
    public RecyclerView recycler;
    public TextView newBadge;
    public ImageView completedIcon;

    public CourseViewHolder(View v) {
        super(v);
    }
}
