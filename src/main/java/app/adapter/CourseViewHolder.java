package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import y0.S_2;

/**
 * Plain field holder. Every view field is null until the code that creates the holder assigns it.
 */
public final class CourseViewHolder extends S_2 {

    public TextView titleText;
    public MaterialTextView subtitleText;
    public ImageView thumbnail;
    public RecyclerView recyclerView;
    public TextView statusText;
    public ImageView badge;

    public CourseViewHolder(View v) {
        super(v);
    }
}
