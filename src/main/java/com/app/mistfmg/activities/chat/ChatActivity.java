/*
 * Shows the chat messages of one batch for the logged-in user and loads them from a message
 * endpoint twenty at a time. onCreate binds the layout and reads batchId and batchTitle from the
 * launching intent. It also attaches MultiTypeAdapter over the messages list to a reverse-layout
 * RecyclerView and starts the first load. loadMessages is guarded by the loading flag and hands
 * each reply to a MessageCallback built with the isLoadMore flag. The broadcast receiver is
 * registered in onResume and unregistered in onPause. A back press after a notification launch
 * opens the dashboard.
 */
package com.app.mistfmg.activities.chat;

import app.adapter.MultiTypeAdapter;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;

import app.ui.listeners.AppBroadcastReceiver;
import app.ui.listeners.ChatActionClickListener;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.ScrollPaginationListener;
import app.ui.listeners.TextChangeWatcher;

import chatsupport.ChatActivityBinding;
import callbacks.MessageCallback;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.controller.AppController;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import layouts.ChatLayoutBinding;

import network.ApiClient;

import receivers.ReceiverCompat;

import androidx.viewbinding.ViewBindings;

public class ChatActivity extends BaseActivity {

    /**
     * Holds the root and the bound views; inputLayout is a nested ChatLayoutBinding whose
     * firstView, secondView, thirdView and fourthView are cast below to EditText,
     * CircularProgressIndicator, RecyclerView and ImageView.
     */
    public ChatActivityBinding binding;
    public LinearLayoutManager layoutManager;
    public int batchId;
    public int profileId;
    public MultiTypeAdapter adapter;
    /**
     * Passed to the adapter at creation; its size also decides which page a load-more request asks
     * for.
     */
    public ArrayList messages;
    /**
     * Set to true when a request starts; while it is true, loadMessages returns at once, so
     * repeated calls cannot start overlapping requests.
     */
    public boolean loading = false;
    public int currentPage = pageIndex;
    /**
     * Zero-based; the request adds one, so the first page is sent as pageIndex=1.
     */
    public static final int pageIndex = 0;

    /**
     * Listens for the chat broadcast action only between onResume and onPause.
     */
    public final AppBroadcastReceiver messageReceiver = new AppBroadcastReceiver(this, 0);

    @Override
    public final void onBackPressed() {
        Intent resultIntent = getIntent();
        boolean isFromNotification = resultIntent.getBooleanExtra("isFromNotification", false);

        // Only for notification launches: it starts DashboardActivity in a new task and returns
        // without calling super, so this activity is not finished here.
        if (isFromNotification) {
            Intent dashboardIntent = new Intent(this, DashboardActivity.class);
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dashboardIntent);
            return;
        }
        super.onBackPressed(); // default behavior for normal back press
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the inflated layout's views; a missing one is reported by its resource name.
        View rootView = getLayoutInflater().inflate(2131558430, null, false);
        // missingId is changed just before each lookup, so when a check fails it still holds the
        // ID of that view; checks run in order and the first missing view is the one reported.
        int missingId = 2131361960;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_icon);
        if (backButton != null) {
            missingId = 2131362007;
            View inputView = ViewBindings.findChildViewById(rootView, R.id.chat_layout);
            if (inputView != null) {
                ChatLayoutBinding inputLayout = ChatLayoutBinding.bind(inputView);
                missingId = 2131362064;
                ImageView sendButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
                if (sendButton != null) {
                    missingId = 2131362372;
                    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.name_text);
                    if (titleView != null) {
                        missingId = 2131362466;
                        // The avatar, selected-count text and toolbar are only checked for
                        // presence and are not passed into the binding.
                        if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.chat_avatar) != null) {
                            missingId = 2131362532;
                            TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.chat_subtitle);
                            if (subtitleView != null) {
                                missingId = 2131362533;
                                ConstraintLayout headerLayout =
                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.selection_bar);
                                if (headerLayout != null) {
                                    missingId = 2131362583;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.selected_count_text) != null) {
                                        missingId = 2131362652;
                                        if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            // Reached only when all nine lookups succeeded.
                                            binding = new ChatActivityBinding(rootLayout, backButton, inputLayout,
                                                    sendButton, titleView, subtitleView, headerLayout);
                                            setContentView(rootLayout);

                                            ((ImageView) binding.backButton)
                                                    .setOnClickListener(new ChatActionClickListener(this, 0));
                                            messages = new ArrayList<>();

                                            profileId = AppController.getInstance().prefsManager.getLoggedUser().getId();
                                            ((TextView) binding.titleView).setText(getIntent().getStringExtra("batchTitle"));
                                            // Falls back to 0 when the launching intent carries no
                                            // batchId.
                                            batchId = getIntent().getIntExtra("batchId", 0);

                                            ((CircularProgressIndicator) ((ChatLayoutBinding) binding.inputLayout).secondView).hide();
                                            adapter = new MultiTypeAdapter(this, messages,
                                                    AppController.getInstance().prefsManager.getLoggedUser());
                                            layoutManager = new LinearLayoutManager(this);
                                            // A reverse layout draws adapter position 0 at the
                                            // bottom and later positions above it.
                                            layoutManager.setReverseLayout(true);
                                            layoutManager.setStackFromEnd(false);
                                            ((RecyclerView) ((ChatLayoutBinding) binding.inputLayout).thirdView)
                                                    .setLayoutManager(layoutManager);
                                            ((RecyclerView) ((ChatLayoutBinding) binding.inputLayout).thirdView)
                                                    .setAdapter(adapter);
                                            layoutManager.scrollToPosition(messages.size() - 1);

                                            ((RecyclerView) ((ChatLayoutBinding) binding.inputLayout).thirdView)
                                                    .addOnScrollListener(new ScrollPaginationListener(this, 0));

                                            ((ImageView) ((ChatLayoutBinding) binding.inputLayout).fourthView)
                                                    .setVisibility(View.GONE);
                                            ((EditText) ((ChatLayoutBinding) binding.inputLayout).firstView)
                                                    .addTextChangedListener(new TextChangeWatcher(this, 0));
                                            ((EditText) ((ChatLayoutBinding) binding.inputLayout).firstView)
                                                    .setOnEditorActionListener(new EditorActionListener(this, 0));
                                            ((ImageView) binding.deleteButton)
                                                    .setOnClickListener(new ChatActionClickListener(this, 1));
                                            ((ImageView) ((ChatLayoutBinding) binding.inputLayout).fourthView)
                                                    .setOnClickListener(new ChatActionClickListener(this, 2));

                                            // The initial load is not a load-more, so it always
                                            // asks for page 1 whatever the list size.
                                            loadMessages(false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is active only while the
        // activity is resumed.
        unregisterReceiver(messageReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String broadcastAction = "com.app.mistfmg.service.messageChat";
        // On API 34 and higher, registration goes through ReceiverCompat; older versions use the
        // two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.register(this, messageReceiver, new IntentFilter(broadcastAction));
        } else {
            registerReceiver(messageReceiver, new IntentFilter(broadcastAction));
        }
    }

    public final void loadMessages(boolean isLoadMore) {
        if (loading) return;
        // Only load-more requests show the indicator; the first load keeps it hidden.
        if (isLoadMore) {
            ((CircularProgressIndicator) ((ChatLayoutBinding) binding.inputLayout).secondView).show();
        }
        // Set before the request is sent, so a call made before the reply arrives returns early.
        loading = true;
        // Number of full pages of 20 messages already loaded
        int loadedPages = messages.size() / 20;

        // Example: with 45 messages loaded, 45 / 20 is 2, so a load-more asks for pageIndex 3;
        // integer division drops the partial page of 5, and the page size is always 20.
        String url = isLoadMore ?
                String.format(
                        Locale.ENGLISH,
                        "https://portal.example/api/service/getMessage?profileId=%d&batchId=%d&pageIndex=%d&pageSize=%d",
                        profileId,
                        batchId,
                        loadedPages + 1,
                        20
                ) :
                String.format(
                        Locale.ENGLISH,
                        "https://portal.example/api/service/getMessage?profileId=%d&batchId=%d&pageIndex=%d&pageSize=%d",
                        profileId,
                        batchId,
                        pageIndex + 1,
                        20
                );

        // The reply goes to MessageCallback, which receives this activity and the isLoadMore flag.
        ApiClient.request(0, url, null, null,
                new MessageCallback(this, isLoadMore, 3));
    }
}
