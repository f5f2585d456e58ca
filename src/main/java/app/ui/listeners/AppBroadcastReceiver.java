/*
 * Receives system and app broadcasts and routes each one to a single target. The int field i,
 * fixed at construction, decides which branch of onReceive runs and what type the shared Object
 * target is cast to. Branches 0 to 3 put a pushed chat message into one of four chat screens, or
 * make that screen reload. Branch 4 forwards airplane-mode and connectivity changes to a
 * NetworkMonitor's Handler, and branch 5 turns the active connection into a code for a
 * NetworkTypeTracker. Branches 6 and 7 notify or refresh their target, and any other value drives
 * a MessagingHolder that registers through register() and unregisters itself once ready.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import netmonitor.LogBuilder;
import netmonitor.NetworkMonitor;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.model.message.Message;

import core.Refreshable;

import com.google.android.exoplayer2.util.Util;

import media.NetworkTypeTracker;
import media.TelephonyCallback;

import connectivity.NetworkIntentParser;
import connectivity.NetworkStateNotifier;

import json.GsonParser;

import layouts.ChatLayoutBinding;
import common.MessagingHolder;

public final class AppBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Picks the onReceive branch and the cast applied to target; it is final, so one instance
     * serves one kind of target, and a target of the wrong type fails with a ClassCastException on
     * the first broadcast.
     */
    public final int i;
    /**
     * Its type must match the branch for i; only the default branch ever resets it, to null, after
     * unregistering.
     */
    public Object target;

    /**
     * Leaves target null and i at 8, which falls to the default branch, so target must be set to a
     * MessagingHolder before register() is called, since register() reads its host context.
     */
    public AppBroadcastReceiver() {
        super();
        this.i = 8;
    }

    /**
     * Registers on the holder's host context; the default branch later unregisters from that same
     * context, so the holder must stay in target between the two calls.
     */
    public void register() {
        Log.isLoggable("FirebaseMessaging", 3);
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((MessagingHolder)this.target).host.context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.i) {
            case 0: {
                // Only the chat-message action is handled here; any other action returns at once.
                if (!"com.app.mistfmg.service.messageChat".equals(intent.getAction())) {
                    return;
                }
                final String stringExtra = intent.getStringExtra("message");
                final boolean extra = intent.hasExtra("message");
                final ChatActivity chatActivity = (ChatActivity)this.target;
                // A present, non-empty message extra is parsed from JSON into a Message, inserted
                // at index 0 and the list redrawn; a missing or empty extra (e.g. "") instead
                // reloads the whole chat with loadMessages(false).
                if (extra && stringExtra != null && !stringExtra.isEmpty()) {
                    final Message message = (Message)new GsonParser(0).parse(stringExtra, Message.class);
                    chatActivity.messages.add(0, message);
                    chatActivity.adapter.refreshRecycled((RecyclerView)((ChatLayoutBinding)chatActivity.binding.inputLayout).messageList);
                    return;
                }
                final int initialPage = ChatActivity.pageIndex;
                chatActivity.loadMessages(false);
                return;
            }
            // Same flow as branch 0 for CustomPlayerActivity, whose list sits under
            // binding.chatBinding.
            case 1: {
                if (!"com.app.mistfmg.service.messageChat".equals(intent.getAction())) {
                    return;
                }
                final String stringExtra = intent.getStringExtra("message");
                final boolean extra = intent.hasExtra("message");
                final CustomPlayerActivity customPlayerActivity = (CustomPlayerActivity)this.target;
                if (extra && stringExtra != null && !stringExtra.isEmpty()) {
                    final Message message = (Message)new GsonParser(0).parse(stringExtra, Message.class);
                    customPlayerActivity.messages.add(0, message);
                    customPlayerActivity.messageAdapter.refreshRecycled((RecyclerView)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).messageList);
                    return;
                }
                final int defaultIndex = CustomPlayerActivity.DEFAULT_INDEX;
                customPlayerActivity.loadMessages(false);
                return;
            }
            // Same flow for LiveVideoPlayer, reached through views.chatBinding.
            case 2: {
                if (!"com.app.mistfmg.service.messageChat".equals(intent.getAction())) {
                    return;
                }
                final String stringExtra = intent.getStringExtra("message");
                final boolean extra = intent.hasExtra("message");
                final LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer)this.target;
                if (extra && stringExtra != null && !stringExtra.isEmpty()) {
                    final Message message = (Message)new GsonParser(0).parse(stringExtra, Message.class);
                    liveVideoPlayer.messages.add(0, message);
                    liveVideoPlayer.messageAdapter.refreshRecycled((RecyclerView)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).messageList);
                    return;
                }
                final int defaultIndex = LiveVideoPlayer.DEFAULT_INDEX;
                liveVideoPlayer.loadMessages(false);
                return;
            }
            // Same flow for PlayerActivity, reached through binding.chatLayout.
            case 3: {
                if (!"com.app.mistfmg.service.messageChat".equals(intent.getAction())) {
                    return;
                }
                final String stringExtra = intent.getStringExtra("message");
                final boolean extra = intent.hasExtra("message");
                final PlayerActivity playerActivity = (PlayerActivity)this.target;
                if (extra && stringExtra != null && !stringExtra.isEmpty()) {
                    final Message message = (Message)new GsonParser(0).parse(stringExtra, Message.class);
                    playerActivity.messages.add(0, message);
                    playerActivity.adapter.refreshRecycled((RecyclerView)((ChatLayoutBinding)playerActivity.binding.chatLayout).messageList);
                    return;
                }
                final int zero = PlayerActivity.ZERO;
                playerActivity.loadMessages(false);
                return;
            }
            case 4: {
                // This is the only branch that guards against a null intent; both actions hand
                // their data to the monitor's Handler instead of acting here, so the monitor deals
                // with them on that Handler's thread.
                if (intent != null) {
                    final String action = intent.getAction();
                    final boolean airplaneMode = "android.intent.action.AIRPLANE_MODE".equals(action);
                    final NetworkMonitor networkMonitor = (NetworkMonitor)this.target;
                    if (airplaneMode) {
                        if (intent.hasExtra("state")) {
                            // The boolean "state" extra travels as arg1, 1 for true and 0 for
                            // false; without the extra no message is sent at all.
                            final int state = intent.getBooleanExtra("state", false) ? 1 : 0;
                            final Handler handler = networkMonitor.handler;
                            handler.sendMessage(handler.obtainMessage(10, state, 0));
                        }
                    }
                    else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        final StringBuilder builder = LogBuilder.builder;
                        // getActiveNetworkInfo returns null when there is no active network, and
                        // that null is passed on unchanged as the message object.
                        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                        final Handler handler = networkMonitor.handler;
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                    }
                }
                return;
            }
            case 5: {
                // Maps the active connection to a network type code.
                final ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
                // Stays 0 when the ConnectivityManager is missing or the query throws a
                // SecurityException; a network that is absent or not connected gives 1.
                int networkType = 0;
                resolveType: {
                    if (cm != null) {
                        final NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = cm.getActiveNetworkInfo();
                        }
                        catch (final SecurityException ex) {
                            break resolveType;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Worked cases: type 1 gives 2, type 6 gives 5, type 9 gives 7, and
                            // any other type apart from 0, 4 and 5 gives 8; types 0, 4 and 5 fall
                            // through to the subtype switch below.
                            final int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolveType;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolveType;
                                        }
                                        networkType = 7;
                                        break resolveType;
                                    }
                                    networkType = 5;
                                    break resolveType;
                                }
                            }
                            // Subtypes 1 and 2 give 3, 13 gives 5, 18 gives 2, 20 gives 9 on SDK
                            // 29 and above but 0 below it, the other listed subtypes give 4, and
                            // any unlisted subtype gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2: {
                                    networkType = 3;
                                    break;
                                }
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    networkType = 4;
                                    break;
                                }
                                case 13: {
                                    networkType = 5;
                                    break;
                                }
                                case 18: {
                                    networkType = 2;
                                    break;
                                }
                                case 20: {
                                    if (Util.SDK_INT < 29) {
                                        networkType = 0;
                                        break;
                                    }
                                    networkType = 9;
                                    break;
                                }
                                default: {
                                    networkType = 6;
                                    break;
                                }
                            }
                        }
                        else {
                            networkType = 1;
                        }
                    }
                }
                // Any code other than 5, and 5 itself below SDK 31, goes straight to the tracker;
                // on SDK 31 and above a 5 goes through a TelephonyCallback built for the tracker.
                if (Util.SDK_INT < 31 || networkType != 5) {
                    NetworkTypeTracker.setNetworkType((NetworkTypeTracker)this.target, networkType);
                    return;
                }
                try {
                    final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                    telephonyManager.getClass();
                    final TelephonyCallback telephonyCallback = new TelephonyCallback((NetworkTypeTracker)this.target);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                    telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    return;
                }
                catch (final RuntimeException ex2) {
                    // If getting the telephony service or the callback calls throw, this path
                    // still reports 5 to the tracker.
                    NetworkTypeTracker.setNetworkType((NetworkTypeTracker)this.target, 5);
                    return;
                }
            }
            case 6: {
                // Skips the sticky broadcast Android replays at registration, so only changes that
                // arrive afterwards are parsed and dispatched.
                if (!this.isInitialStickyBroadcast()) {
                    final NetworkStateNotifier notifier = (NetworkStateNotifier)this.target;
                    NetworkStateNotifier.dispatch(notifier, NetworkIntentParser.parse(context, intent));
                }
                return;
            }
            // The intent is ignored; every broadcast this receiver gets triggers a refresh.
            case 7: {
                ((Refreshable)this.target).refresh();
                return;
            }
            default: {
                // Does nothing until the holder exists and reports ready; then it enqueues the
                // holder with zero delay, unregisters, and nulls target so a later delivery finds
                // null and returns.
                final MessagingHolder targetMessaging = (MessagingHolder)this.target;
                if (targetMessaging != null && targetMessaging.isReady()) {
                    Log.isLoggable("FirebaseMessaging", 3);
                    final MessagingHolder current = (MessagingHolder)this.target;
                    current.host.getClass();
                    current.host.enqueue(current, 0L);
                    ((MessagingHolder)this.target).host.context.unregisterReceiver(this);
                    // Cleared only after unregisterReceiver, which still needs target to reach the
                    // context.
                    this.target = null;
                }
                return;
            }
        }
    }

    /**
     * General constructor; i must match target's type as laid out in onReceive's branches.
     */
    public AppBroadcastReceiver(final Object target, final int i) {
        super();
        this.i = i;
        this.target = target;
    }

    /**
     * Shortcut for branch 4, the NetworkMonitor case.
     */
    public AppBroadcastReceiver(final NetworkMonitor networkMonitor) {
        super();
        this.i = 4;
        this.target = networkMonitor;
    }
}
