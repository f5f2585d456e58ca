/*
 * One RecyclerView adapter serves five row kinds, chosen once by the final viewType: 0 batch
 * cards, 1 curriculum topics, 2 chat messages, 3 items of the live model, and any other value
 * course summaries. Every callback switches on viewType, and each branch casts items or items2 to
 * the type that kind expects, so the constructor arguments must match the kind. Chat keeps the
 * message list in items2 and the logged-in user in items, while all other kinds keep their rows in
 * items. onCreateViewHolder and onBindViewHolder must agree on the holder class for each kind,
 * because binding casts without checks.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ChatItemBinding;
import app.holder.ActionClickListener;
import app.holder.MultiKindHolder;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;

import com.app.mistfmg.R;
import com.bumptech.glide.Glide;
import com.app.mistfmg.model.batch.Data;
import com.app.mistfmg.model.itemModel.ItemModelData;
import com.app.mistfmg.model.login.LoggedData;
import com.app.mistfmg.model.message.Message;
import com.app.mistfmg.model.questionBankModel.UserInCourseCurriculumVM;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;


public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load images and read colors. The chat kind casts it to BaseActivity
     * and kind 3 casts it to FragmentActivity, so those kinds need such a context.
     */
    public final Context context;
    /**
     * Set at construction and never changed. It picks the branch in every switch below, and any
     * value other than 0 to 3 takes the summary branch.
     */
    public final int viewType;
    /**
     * Holds the row list for every kind except chat. For chat it holds the LoggedData whose id
     * marks the user's own messages.
     */
    public Object items;
    /**
     * For chat, this is the ArrayList of Message rows. For the summary kind, it is the object that
     * ItemClickListener kind 2 casts to CourseClickListener to report course taps.
     */
    public final Object items2;


    /**
     * Chat constructor: it always sets kind 2, so getItemViewType splits the rows into own and
     * others' messages.
     */
    public MultiTypeAdapter(BaseActivity activity, ArrayList messages, LoggedData loggedData) {
        this.viewType = 2;
        context = activity;
        items2 = messages;
        items = loggedData;
    }

    /**
     * General constructor: i selects the kind, list supplies the rows, and messages is stored in
     * items2 for the summary kind's click handling.
     */
    public MultiTypeAdapter(Context context, List list, Object messages, int i) {
        this.viewType = i;
        this.context = context;
        this.items = list;
        this.items2 = messages;
    }


    /**
     * Input is read up to the seconds; a fraction after them is not read. Output is day, short
     * month, two-digit
     * year and 12-hour time with AM/PM. A null or unparsable value gives an empty string instead
     * of throwing. New formatters are built on every call, so no SimpleDateFormat instance is
     * shared between threads.
     */
    public static String formatDate(String rawDate) {
        String formattedDate = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = inputFormat.parse(rawDate);

            // Locale.ENGLISH keeps month names and the AM/PM marker in English whatever the device
            // locale is.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.ENGLISH);
            if (date != null) {
                formattedDate = outputFormat.format(date);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public final int getItemCount() {
        // Chat counts items2 because items holds the user record there; every other kind counts
        // the list in items.
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((ArrayList) this.items2).size();
            case 3:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only chat rows have two view types. Type 1 is a message whose profile id equals the
        // logged-in user's id, and type 2 is anyone else's. onCreateViewHolder inflates chat_item for 1 and
        // chat_item_media for 2.
        switch (this.viewType) {
            case 2:
                int profileId = ((Message) ((ArrayList) this.items2).get(i)).getProfileId();
                return ((LoggedData) this.items).getId().equals(profileId) ? 1 : 2;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (this.viewType) {
            // Uses the same card layout as BatchAdapter but different fields: secondary shows the
            // topic and primary shows the batch title. A tap passes the item to
            // ActionClickListener with kind 1.
            case 0:

                Data data = (Data) ((List) items).get(i);

                BatchViewHolder batchViewHolder = (BatchViewHolder) recyclerViewHolder;
                MultiKindHolder multiKindHolder = batchViewHolder.binding;
                ((MaterialTextView) multiKindHolder.secondary).setText(data.getTopic());
                ((MaterialTextView) multiKindHolder.primary).setText(data.getBatchtitle());

                batchViewHolder.itemView.setOnClickListener(new ActionClickListener(1, this, data));


                return;
            case 1:

                UserInCourseCurriculumVM item = (UserInCourseCurriculumVM) ((List) items).get(i);

                TopicViewHolder topicViewHolder = (TopicViewHolder) recyclerViewHolder;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unfinished topic hides the
                // completed icon but keeps its space in the layout.
                int i2 = item.getIscompleted() ? 0 : 4;
                topicViewHolder.icon.setVisibility(i2);
                topicViewHolder.title.setText(item.getLecturetitle());
                Locale locale = Locale.ENGLISH;
                // For example, a topic with 12 questions shows 12 Mcqs.
                topicViewHolder.completedLabel.setText((item.getTotalquestion()) + " Mcqs");
                // Both branches set visibility because a recycled holder keeps whatever the
                // previous row left.
                if (item.getIsNew()) {
                    topicViewHolder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    topicViewHolder.newBadge.setVisibility(View.GONE);
                }
                topicViewHolder.itemView.setOnClickListener(new ActionClickListener(3, this, item));


                return;
            case 2:
                Message message = (Message) ((ArrayList) this.items2).get(i);

                // View type 1 (own message) creates a ResultViewHolder and type 2 creates a
                // ProgressViewHolder, so the exact holder class tells the two apart.
                if (recyclerViewHolder.getClass() == ResultViewHolder.class) {
                    ResultViewHolder resultViewHolder = (ResultViewHolder) recyclerViewHolder;
                    ChatItemBinding binding = resultViewHolder.binding;
                    // The tint is set in both cases so a recycled bubble never keeps the previous
                    // row's colour.
                    if (message.isSelected()) {
                        binding.bubble.setBackgroundTintList(ColorStateList.valueOf(((BaseActivity) context).getResources().getColor(R.color.semi_dark_light_blue)));
                    } else {
                        binding.bubble.setBackgroundTintList(ColorStateList.valueOf(((BaseActivity) context).getResources().getColor(R.color.white_whisper)));
                    }
                    // A null or unparsable time yields an empty label instead of an exception.
                    binding.timeText.setText(formatDate(message.getLastActivityOn()));
                    String photo = message.getPhoto();
                    // The profile photo is loaded only when a file name exists. getPhoto() must
                    // not return null, since isEmpty() is called on it.
                    if (!photo.isEmpty()) {
                        // The address is built from the sender's profile id followed by the photo
                        // file name.
                        String url = "https://media.example/content/images/profile/" + message.getProfileId() + "/" + photo;
                        Glide.with((BaseActivity) context)
                                .load(url)
                                .placeholder(R.drawable.circle_grey_300)
                                .error(R.drawable.circle_grey_300)
                                .into(binding.statusPhoto);
                    }
                    // An attached image makes the photo view visible and is loaded into it;
                    // without one the view is removed. Empty message text is removed the same way
                    // below.
                    if (!message.getImageUrl().isEmpty()) {
                        binding.photo.setVisibility(View.VISIBLE);
                        Glide.with((BaseActivity) context)
                                .load(message.getImageUrl())
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.photo);
                    } else {
                        binding.photo.setVisibility(View.GONE);
                    }
                    if (!message.getMessage().isEmpty()) {
                        binding.messageText.setVisibility(View.VISIBLE);
                    } else {
                        binding.messageText.setVisibility(View.GONE);
                    }
                    // Own messages are always labelled You, not with the sender's name.
                    binding.senderName.setText("You");
                    binding.messageText.setText(message.getMessage());

                    // Both listeners receive the adapter and the bound message, so a tap or a long
                    // press acts on this row's message.
                    resultViewHolder.itemView.setOnClickListener(new ClickHandler(this, message));

                    resultViewHolder.itemView.setOnLongClickListener(new MessageLongClickListener(this, message));
                } else {
                    // Messages from others use the same steps as above, except that the sender's
                    // first name replaces You.
                    ProgressViewHolder progressViewHolder = (ProgressViewHolder) recyclerViewHolder;
                    ChatItemBinding binding = progressViewHolder.binding;
                    if (message.isSelected()) {
                        binding.bubble.setBackgroundTintList(ColorStateList.valueOf(((BaseActivity) context).getResources().getColor(R.color.semi_dark_light_blue)));
                    } else {
                        binding.bubble.setBackgroundTintList(ColorStateList.valueOf(((BaseActivity) context).getResources().getColor(R.color.white_whisper)));
                    }
                    String photo = message.getPhoto();
                    if (!photo.isEmpty()) {
                        String url = "https://media.example/content/images/profile/" + message.getProfileId() + "/" + photo;
                        Glide.with((BaseActivity) context)
                                .load(url)
                                .placeholder(R.drawable.circle_grey_300)
                                .error(R.drawable.circle_grey_300)
                                .into(binding.statusPhoto);
                    }
                    if (!message.getImageUrl().isEmpty()) {
                        binding.photo.setVisibility(View.VISIBLE);
                        Glide.with((BaseActivity) context)
                                .load(message.getImageUrl())
                                .placeholder(R.drawable.placeholder)
                                .into(binding.photo);
                    } else {
                        binding.photo.setVisibility(View.GONE);
                    }
                    if (!message.getMessage().isEmpty()) {
                        binding.messageText.setVisibility(View.VISIBLE);
                    } else {
                        binding.messageText.setVisibility(View.GONE);
                    }
                    binding.timeText.setText(formatDate(message.getLastActivityOn()));
                    binding.senderName.setText(message.getFirstname());
                    binding.messageText.setText(message.getMessage());
                    progressViewHolder.itemView.setOnClickListener(new ClickHandler(this, message));

                    progressViewHolder.itemView.setOnLongClickListener(new MessageLongClickListener(this, message));
                }

                return;
            case 3:

                // getDuration() is unboxed for the arithmetic below, so it must not be null; the
                // format treats it as a count of seconds.
                Integer duration = ((com.app.mistfmg.model.live.Data) ((List) items).get(i)).getDuration();

                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
                com.app.mistfmg.model.live.Data data2 = (com.app.mistfmg.model.live.Data) ((List) this.items).get(i);
                Locale formatLocale = Locale.ENGLISH;
                // Splits the seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5 and
                // shows 01:02:05. %02d only pads to a minimum width, so 100 hours or more prints
                // three hour digits.
                String formatted = String.format(formatLocale, "%02d:%02d:%02d", new Object[]{Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)});
                itemViewHolder.title.setText(data2.getTopic());
                itemViewHolder.subtitle.setText(data2.getBatchtitle());
                itemViewHolder.status.setText(data2.getFranchisetitle());
                itemViewHolder.count.setText(formatted);
                itemViewHolder.icon.setScaleType(ImageView.ScaleType.FIT_XY);

                // A tap passes the item to ActionClickListener with kind 4.
                itemViewHolder.itemView.setOnClickListener(new ActionClickListener(4, this, data2));


                // 8 is View.GONE and 0 is View.VISIBLE, so a zero duration removes the timer
                // label.
                itemViewHolder.count.setVisibility(duration == 0 ? 8 : 0);

                return;

            default:
                // Summary rows show progress as completed over total. For example, 3 of 10 shows
                // 3/10 Completed, and a null count prints as null because of string concatenation.
                ItemModelData itemModelData = (ItemModelData) ((List) items).get(i);

                Integer totalLesson = itemModelData.getTotallesson();
                Integer totalcompleted = itemModelData.getTotalcompleted();
                SummaryViewHolder summeryViewHolder = (SummaryViewHolder) recyclerViewHolder;
                summeryViewHolder.title.setText(itemModelData.getTitle());
                TextView textView = summeryViewHolder.subtitle;
                Locale locale2 = Locale.ENGLISH;
                textView.setText(totalcompleted + "/" + totalLesson + " Completed");
                // The cover address is made from the course id and its image file name, and Glide
                // loads it into the icon asynchronously.
                String imageUrl = "https://media.example/content/courses/" + itemModelData.getId() + "/" + itemModelData.getImages();
                Glide.with(context)
                        .load(imageUrl)
                        .into(summeryViewHolder.icon);


                // ItemClickListener kind 2 passes this row's position to the CourseClickListener
                // held in items2.
                summeryViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 2));

                return;

        }


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ResultViewHolder resultViewHolder;
        switch (this.viewType) {
            case 0:
                // Wraps the card in a BatchViewHolder, the class that the kind 0 bind casts to,
                // and fills its binding through MultiKindHolder.bindCardLayout.
                View view = LayoutInflater.from(context).inflate(R.layout.batch_item_view, viewGroup, false);

                BatchViewHolder batchViewHolder = new BatchViewHolder(view);
                batchViewHolder.binding = MultiKindHolder.bindCardLayout(view);


                return batchViewHolder;
            case 1:
                // Views are looked up once here so binding does no findViewById; the kind 1 bind
                // casts to TopicViewHolder.
                View view2 = LayoutInflater.from(context).inflate(R.layout.mcq_detailed_summary_view_item_list, viewGroup, false);

                TopicViewHolder topicViewHolder = new TopicViewHolder(view2);
                topicViewHolder.newBadge = view2.findViewById(R.id.new_badge_list);
                topicViewHolder.title = view2.findViewById(R.id.course_title_list);
                topicViewHolder.completedLabel = view2.findViewById(R.id.completed_count_list);
                topicViewHolder.icon = view2.findViewById(R.id.completed_image_list);

                return topicViewHolder;
            case 2:
                BaseActivity baseActivity = (BaseActivity) this.context;
                // Id of the first required chat view that is missing from the inflated layout
                int missingId;

                // i is the type from getItemViewType: 1 for the user's own messages, any other
                // value for others' messages.
                if (i == 1) {
                    View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.chat_item, viewGroup, false);

                    resultViewHolder = new ResultViewHolder(inflate);

                    // Required children are checked in a fixed order: photo, photo_media,
                    // message_text, sender_name, status_photo, time_text. The first absent one
                    // sets missingId. photo_media and status_photo are checked but not kept in the
                    // binding.
                    ImageView requireViewById = ViewBindings.findChildViewById(inflate, R.id.photo);
                    if (requireViewById != null) {
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.photo_media)) != null) {
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.message_text);
                            if (textView != null) {
                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.sender_name);
                                if (textView2 != null) {
                                    if (((CircleImageView) ViewBindings.findChildViewById(inflate, R.id.status_photo)) != null) {
                                        // The root view itself is cast to FrameLayout, so the chat
                                        // layout's root must be a FrameLayout.
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.time_text);
                                        if (textView3 != null) {
                                            resultViewHolder.binding = new ChatItemBinding(
                                                    requireViewById, textView, textView2, frameLayout, textView3);
                                            return resultViewHolder;
                                        } else {
                                            missingId = R.id.time_text;
                                        }
                                    } else {
                                        missingId = R.id.status_photo;
                                    }
                                } else {
                                    missingId = R.id.sender_name;
                                }
                            } else {
                                missingId = R.id.message_text;
                            }
                        } else {
                            missingId = R.id.photo_media;
                        }
                    } else {
                        missingId = R.id.photo;
                    }
                    // The exception names the missing view by its resource name, so a broken
                    // layout fails when the first row is created rather than during binding.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                } else {
                    // Others' rows use chat_item_media and a ProgressViewHolder, with the same
                    // checks as the branch above.
                    View view4 = LayoutInflater.from(baseActivity).inflate(R.layout.chat_item_media, viewGroup, false);

                    ProgressViewHolder resultViewHolder2 = new ProgressViewHolder(view4);

                    ImageView requireViewById2 = ViewBindings.findChildViewById(view4, R.id.photo);
                    if (requireViewById2 != null) {
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view4, R.id.photo_media)) != null) {
                            TextView textView4 = ViewBindings.findChildViewById(view4, R.id.message_text);
                            if (textView4 != null) {
                                TextView textView5 = ViewBindings.findChildViewById(view4, R.id.sender_name);
                                if (textView5 != null) {

                                    if (((CircleImageView) ViewBindings.findChildViewById(view4, R.id.status_photo)) != null) {
                                        FrameLayout frameLayout2 = (FrameLayout) view4;
                                        TextView textView6 = ViewBindings.findChildViewById(view4, R.id.time_text);
                                        if (textView6 != null) {
                                            resultViewHolder2.binding = new ChatItemBinding(
                                                    requireViewById2, textView4, textView5, frameLayout2, textView6);
                                            return resultViewHolder2;
                                        } else {
                                            missingId = R.id.time_text;
                                        }
                                    } else {
                                        missingId = R.id.status_photo;
                                    }
                                } else {
                                    missingId = R.id.sender_name;
                                }
                            } else {
                                missingId = R.id.message_text;
                            }
                        } else {
                            missingId = R.id.photo_media;
                        }
                    } else {
                        missingId = R.id.photo;
                    }
                    // Each branch of case 2 either returns or throws, so control never falls
                    // through to case 3.
                    String resourceName = view4.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                }
            case 3:
                // For this kind only, context is cast to FragmentActivity, so live-session lists need such a
                // context.
                View view5 = LayoutInflater.from((FragmentActivity) this.context).inflate(R.layout.special_today_live_item, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view5);
                itemViewHolder.count = (TextView) view5.findViewById(R.id.completed_count_list);
                itemViewHolder.subtitle = (TextView) view5.findViewById(R.id.course_subtitle_list);
                itemViewHolder.title = (TextView) view5.findViewById(R.id.course_title_list);
                itemViewHolder.status = (TextView) view5.findViewById(R.id.course_status_list);
                // icon gets FIT_XY scaling at bind time, not here.
                itemViewHolder.icon = view5.findViewById(R.id.course_image_list);

                return itemViewHolder;
            default:
                // Summary rows have no status view; subtitle takes the completed_count_list label.
                View view6 = LayoutInflater.from(context).inflate(R.layout.summary_view_item_list, viewGroup, false);
                SummaryViewHolder summaryViewHolder = new SummaryViewHolder(view6);
                summaryViewHolder.subtitle = view6.findViewById(R.id.completed_count_list);
                summaryViewHolder.title = view6.findViewById(R.id.course_title_list);
                summaryViewHolder.icon = view6.findViewById(R.id.course_image_list);
                return summaryViewHolder;
        }
    }

    /**
     * Drops the pooled holders so that later rows are built by onCreateViewHolder instead of being
     * taken from the pool, then rebinds every row.
     */
    public void refreshRecycled(RecyclerView recyclerView) {
        recyclerView.getRecycledViewPool().clear();
        notifyDataSetChanged();
    }

    /** Redraws the rows after the list has changed in place. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
