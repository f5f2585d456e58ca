/*
 * Backs two unrelated lists, chosen by type at construction. In type 0, weights holds an ArrayList
 * of FolderData, data holds the FolderActivity and owner holds the progress dialog that
 * FolderClickListener shows. Files get a video or notes card and folders get a folder card, each
 * with a FolderClickListener. Type 1 lists labels from a String[] in data for a
 * StyledPlayerControlView in owner, marks the row at selectedPosition and sends taps to
 * ItemClickListener. The meaning of owner, weights and data therefore depends on type, and every
 * method switches on type before casting them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.delegate.Adapter;
import cards.CardBinding;
import com.app.mistfmg.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.model.folder.FolderData;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FolderListAdapter extends RecyclerView.Adapter {

    /**
     * 0 for the folder list and 1 for the label list; any other value is handled like 1.
     */
    public final int type;
    public Object owner;
    public Object weights;
    public Object data;
    /**
     * Row drawn as selected in the label list. The folder list passes it on as the batch id when
     * it opens a sub folder.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        // Counts FolderData entries for the folder list and labels for the label list.
        switch (this.type) {
            case 0:
                return ((ArrayList) this.weights).size();
            default:
                return ((String[]) this.data).length;
        }
    }

    // files use view type 2, folders view type 1
    @Override
    public int getItemViewType(int position) {
        switch (this.type) {
            case 0:
                // An entry whose isFile() is true gets view type 2 and a video card from
                // onCreateViewHolder. Any other entry gets type 1 and a folder card.
                return ((FolderData) ((ArrayList) this.weights).get(position)).isFile() ? 2 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.type) {
            case 0:
                FolderData folderData = (FolderData) ((ArrayList) this.weights).get(position);
                // This is an exact class comparison; each holder was created as either a
                // VideoViewHolder or a FolderViewHolder, according to its view type.
                if (holder.getClass() == VideoViewHolder.class) {
                    // The duration is split into hours, minutes and seconds; for example, 3725
                    // shows as 01:02:05.
                    final int duration = folderData.getDuration();
                    final CardBinding binding = ((VideoViewHolder) holder).binding;
                    ((MaterialTextView) binding.nameView).setText(folderData.getTopic());
                    // A content type of "N", in any case, marks a notes file, which gets a fixed
                    // caption and opens in the PDF viewer (mode 0). A null or other type is
                    // treated as video: it shows its duration and requests the file (mode 1).
                    if (folderData.getContentType() == null || !folderData.getContentType().equalsIgnoreCase("N")) {
                        ((MaterialTextView) binding.metaView).setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)));
                        ((ImageView) binding.iconView).setImageResource(R.drawable.ic_play_circle);
                        holder.itemView.setOnClickListener(new FolderClickListener(this, folderData, 1));
                    } else {
                        ((MaterialTextView) binding.metaView).setText("by Academy");
                        ((ImageView) binding.iconView).setImageResource(R.drawable.mist_png);
                        holder.itemView.setOnClickListener(new FolderClickListener(this, folderData, 0));
                    }
                }
                if (holder.getClass() == FolderViewHolder.class) {
                    ((MaterialTextView) ((FolderViewHolder) holder).binding.textView).setText(folderData.getTitle());
                    // Folders use mode 2, which opens them as a sub folder.
                    holder.itemView.setOnClickListener(new FolderClickListener(this, folderData, 2));
                }
                return;
            default:
                d3.p_2 settingHolder = (d3.p_2) holder;
                String[] labels = (String[]) this.data;
                // The bound check keeps a position past the end of the label array from throwing,
                // though that row is still marked and still gets a listener.
                if (position < labels.length) {
                    settingHolder.u.setText(labels[position]);
                }
                View checkView = settingHolder.v;
                View view = settingHolder.itemView;
                // The unselected marker uses INVISIBLE rather than GONE, so it keeps its space in
                // the row.
                if (position == this.selectedPosition) {
                    view.setSelected(true);
                    checkView.setVisibility(View.VISIBLE);
                } else {
                    view.setSelected(false);
                    checkView.setVisibility(View.INVISIBLE);
                }
                // Taps go to ItemClickListener with mode 3 and the row position.
                view.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                RecyclerView.ViewHolder viewHolder;
                // Layouts are inflated with the activity held in data, which must be a
                // FolderActivity.
                FolderActivity activity = (FolderActivity) this.data;
                if (viewType == 2) {
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_video_card, parent, false);
                    VideoViewHolder videoViewHolder = new VideoViewHolder(inflate);
                    viewHolder = videoViewHolder;
                    // missingId tracks the next view to look up, so the exception names the first
                    // required child that is absent.
                    int missingId = R.id.folderNameTxt;
                    MaterialTextView nameText = ViewBindings.findChildViewById(inflate, R.id.folderNameTxt);
                    if (nameText != null) {
                        missingId = R.id.typeImageView;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.typeImageView);
                        if (imageView != null) {
                            missingId = R.id.metaDataTxt;
                            MaterialTextView metaText = ViewBindings.findChildViewById(inflate, R.id.metaDataTxt);
                            if (metaText != null) {
                                CardView cardView = (CardView) inflate;
                                // The binding keeps the name, icon and meta views. The root must
                                // be a CardView, or the cast above throws.
                                videoViewHolder.binding = new CardBinding(nameText, imageView, metaText, 19, false);
                                return viewHolder;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Every view type other than 2 gets the folder card. It must contain four
                // children, though only the meta text view is kept in the binding.
                View folderView = LayoutInflater.from(activity).inflate(R.layout.layout_folder_card, parent, false);
                FolderViewHolder folderViewHolder = new FolderViewHolder(folderView);
                viewHolder = folderViewHolder;
                int missingId = R.id.folderNameTxt;
                if (((MaterialTextView) ViewBindings.findChildViewById(folderView, R.id.folderNameTxt)) != null) {
                    missingId = R.id.typeImageView;
                    if (((ImageView) ViewBindings.findChildViewById(folderView, R.id.typeImageView)) != null) {
                        missingId = R.id.metaDataTxt;
                        MaterialTextView metaText = ViewBindings.findChildViewById(folderView, R.id.metaDataTxt);
                        if (metaText != null) {
                            missingId = R.id.subtitle;
                            if (((MaterialTextView) ViewBindings.findChildViewById(folderView, R.id.subtitle)) != null) {
                                CardView cardView = (CardView) folderView;
                                folderViewHolder.binding = new Adapter(metaText, 12);
                                return viewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(folderView.getResources().getResourceName(missingId)));
            default:
                // Label rows are inflated with the context of the player control view held in
                // owner.
                return new d3.p_2(LayoutInflater.from(((StyledPlayerControlView) this.owner).getContext()).inflate(R.layout.run_it_item, parent, false));
        }
    }

    /**
     * Builds the label list: owner, data and weights receive the control view, the labels and the
     * values.
     */
    public FolderListAdapter(StyledPlayerControlView view, String[] labels, float[] values) {
        this.type = 1;
        this.owner = view;
        this.data = labels;
        this.weights = values;
    }

    /**
     * Builds the folder list. owner, weights, data and selectedPosition are left unset and must be
     * assigned before the list is shown, since getItemCount casts weights.
     */
    public FolderListAdapter() {
        this.type = 0;
    }
}
