/*
 * One click listener type serves many screens and widgets, with the int kind choosing both the
 * action and how target is cast. Kinds 0 to 9 send a back press to an activity. Kind 10 toggles
 * fullscreen on the custom player, and 11 opens a chat message's image full screen. Kinds 13 to 16
 * drive the player's settings menu and track parameters, and 17 starts overflow animations. Kinds
 * 18 and 19, and any higher value, act on text-field end icons. A target that does not match its
 * kind fails with ClassCastException when clicked.
 */
package app.listeners;

import core.PlayerBase;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.holder.CustomPlayerListener;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.ImageViewer;
import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.activities.NotificationActivity;
import com.app.mistfmg.activities.PdfViewerActivity;
import com.app.mistfmg.activities.ProfileActivity;
import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.activities.chat.ChatListActivity;
import com.app.mistfmg.activities.questionBank.CourseExpendableActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.message.Message;
import com.google.android.material.datepicker.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import endicon.ClearTextIconDelegate;
import endicon.DropdownIconDelegate;
import endicon.PasswordToggleIconDelegate;

import kotlin.jvm.internal.Intrinsics;

import player.PlayerApi;
import player.PlayerImpl;

import playerui.ControlsLayoutManager;
import playerui.PlayerControlsView;
import playerui.SettingViewHolder;
import playerui.TrackSelectionAdapter;

import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

import util.BuildInfo;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and so fixes the runtime type that target must have.
     * Any value above 19, and any negative value, falls into the password-toggle default.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 11 for image-opening clicks on messages. The message argument is not stored.
     */
    public ClickHandler(MultiTypeAdapter target, Message message) {
        this.kind = 11;
        this.target = target;
    }

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Cases 0 through 9 share one shape: cast target to the activity named in the branch
            // comment and call onBackPressed.
            case 0:
                // AssessmentResultActivity
                int staticValue = AssessmentResultActivity.DEFAULT_TAB;
                ((AssessmentResultActivity) target).onBackPressed();
                break;
            case 1:
                // FolderActivity
                staticValue = FolderActivity.DEFAULT_POSITION;
                ((FolderActivity) target).onBackPressed();
                break;
            case 2:
                // ImageViewer
                staticValue = ImageViewer.INITIAL_VALUE;
                ImageViewer imageViewer = (ImageViewer) target;
                // Throws NullPointerException with the parameter name if target is null, before
                // onBackPressed is reached.
                Intrinsics.checkNotNullParameter(imageViewer, "this$0");
                imageViewer.onBackPressed();
                break;
            case 3:
                // InstructionActivity
                staticValue = InstructionActivity.INITIAL_VALUE;
                ((InstructionActivity) target).onBackPressed();
                break;
            case 4:
                // NotificationActivity
                staticValue = NotificationActivity.INITIAL_VALUE;
                ((NotificationActivity) target).onBackPressed();
                break;
            case 5:
                // PdfViewerActivity
                staticValue = PdfViewerActivity.INITIAL_VALUE;
                ((PdfViewerActivity) target).onBackPressed();
                break;
            case 6:
                // ProfileActivity
                staticValue = ProfileActivity.INITIAL_VALUE;
                ProfileActivity profileActivity = (ProfileActivity) target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.onBackPressed();
                break;
            case 7:
                // QBankAssessmentActivity
                staticValue = QBankAssessmentActivity.INITIAL_VALUE;
                ((QBankAssessmentActivity) target).onBackPressed();
                break;
            case 8:
                // ChatListActivity
                staticValue = ChatListActivity.pageIndex;
                ((ChatListActivity) target).onBackPressed();
                break;
            case 9:
                // CourseExpendableActivity
                staticValue = CourseExpendableActivity.pageIndex;
                ((CourseExpendableActivity) target).onBackPressed();
                break;
            case 10:
                // CustomPlayerListener: toggles fullscreen playback
                CustomPlayerActivity customPlayerActivity = ((CustomPlayerListener) target).activity;
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) customPlayerActivity.binding.playerView;
                ViewGroup.LayoutParams layoutParams = youTubePlayerView.getLayoutParams();
                // The flag stored on overlayControls chooses the direction, and each branch flips
                // it, so clicks alternate between entering and leaving fullscreen.
                if (customPlayerActivity.overlayControls.isFullscreen) {
                    Window window = customPlayerActivity.getWindow();
                    // The mask keeps every current flag except the 8192 bit and the 4102 flags
                    // (immersive sticky, hidden navigation, fullscreen) set on entry.
                    window.getDecorView().setSystemUiVisibility(customPlayerActivity.getWindow().getDecorView().getSystemUiVisibility() & ~(8192 | 4102));

                    // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the player fills the width and
                    // sizes its own height. Orientation 1 is portrait.
                    layoutParams.height = -2;
                    layoutParams.width = -1;
                    customPlayerActivity.overlayControls.isFullscreen = false;
                    customPlayerActivity.setRequestedOrientation(1);
                } else {
                    Window window2 = customPlayerActivity.getWindow();
                    // This replaces the whole flag set with 4102 rather than OR-ing it in, so any
                    // earlier visibility flags are dropped.
                    window2.getDecorView().setSystemUiVisibility(4102);

                    // Both dimensions become MATCH_PARENT, and orientation 6 is sensor landscape,
                    // so the player covers the rotated screen.
                    layoutParams.height = -1;
                    layoutParams.width = -1;
                    customPlayerActivity.overlayControls.isFullscreen = true;
                    customPlayerActivity.setRequestedOrientation(6);
                }
                return;
            case 11:
                // MultiTypeAdapter: a message that shows an image opens the image full screen
                MultiTypeAdapter messageAdapter = (MultiTypeAdapter) target;
                ImageView photo = view.findViewById(R.id.photo);
                // All three checks must pass: the clicked view has a photo child, that child is
                // visible, and it holds a drawable. A text-only message does nothing.
                if (photo != null && photo.getVisibility() == View.VISIBLE && photo.getDrawable() != null) {
                    // The drawable is parked on the AppController singleton, because the Intent
                    // that starts ImageViewer carries no extras.
                    AppController.getInstance().drawable = photo.getDrawable();
                    messageAdapter.context.startActivity(new Intent(messageAdapter.context, ImageViewer.class));
                }
                return;
            case 12:
                ((k_2) this.target).Z();
                throw null;
            case 13:
                // Kind 13 delegates the whole click to PlayerControlsView's static handler.
                PlayerControlsView.handleClick((PlayerControlsView) this.target);
                return;
            case 14:
                TrackSelectionAdapter trackAdapter = (TrackSelectionAdapter) this.target;
                PlayerControlsView playerView = trackAdapter.controlView;
                PlayerApi player = playerView.player;
                // With no player, or when isCommandAvailable(29) is false, the click changes
                // nothing and the settings window stays open.
                if (player == null || !((PlayerBase) player).isCommandAvailable(29)) {
                    return;
                }
                TrackParameters parameters = ((PlayerImpl) playerView.player).getTrackParameters();
                PlayerApi player2 = playerView.player;
                staticValue = BuildInfo.SDK_INT;
                parameters.getClass();
                // The builder starts from a copy of the current parameters, so only the type-1
                // overrides and the enabled flag change. The result is applied as a new
                // TrackParameters.
                TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                builder.clearOverridesOfType(1);
                builder.enableTrackType(1);
                ((PlayerImpl) player2).setTrackParameters(new TrackParameters(builder));
                String string = playerView.getResources().getString(2132017347);
                // Slot 1 of the settings subtexts is overwritten with a string resource before the
                // window closes.
                playerView.settingsAdapter.subtexts[1] = string;
                playerView.settingsWindow.dismiss();
                break;
            case 15:
                SettingViewHolder holder = (SettingViewHolder) this.target;
                // position stays -1 unless three things hold: the holder has a binding adapter,
                // its RecyclerView currently has that same adapter, and getChildAdapterPosition returns something other
                // than -1.
                int position = -1;

                if (holder.bindingAdapter != null) {
                    RecyclerView recyclerView = holder.ownerRecyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int adapterPosition = holder.ownerRecyclerView.getChildAdapterPosition(holder.itemView);
                            if (adapterPosition != -1 && holder.bindingAdapter == adapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                PlayerControlsView playerView2 = holder.controlView;
                View view2 = playerView2.settingsButton;
                // Position 0 opens the speed list and position 1 the audio list, both anchored on
                // the settings button. Any other value, including -1 from an unbound holder, just
                // closes the window.
                if (position == 0) {
                    view2.getClass();
                    playerView2.showSettingsWindow(playerView2.speedAdapter, view2);
                }
                else if (position == 1) {
                    view2.getClass();
                    playerView2.showSettingsWindow(playerView2.audioAdapter, view2);
                }
                else {
                    playerView2.settingsWindow.dismiss();
                }
                return;
            case 16:
                TrackSelectionAdapter trackAdapter2 = (TrackSelectionAdapter) this.target;
                PlayerControlsView playerView3 = trackAdapter2.controlView;
                PlayerApi player3 = playerView3.player;
                if (player3 == null || !((PlayerBase) player3).isCommandAvailable(29)) {
                    return;
                }
                TrackParameters parameters2 = ((PlayerImpl) playerView3.player).getTrackParameters();
                PlayerApi player4 = playerView3.player;
                parameters2.getClass();
                TrackParametersBuilder builder2 = new TrackParametersBuilder(parameters2);
                // Like kind 14, but it clears type-3 overrides and sets ignoredTextSelectionFlags
                // to -3 instead of enabling a type. No subtext is updated here.
                builder2.clearOverridesOfType(3);
                builder2.ignoredTextSelectionFlags = -3;
                ((PlayerImpl) player4).setTrackParameters(new TrackParameters(builder2));
                playerView3.settingsWindow.dismiss();
                break;
            case 17:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                // Hide callbacks are reset on every click, even when the view id matches neither
                // overflow button and no animator starts.
                layoutManager.resetHideCallbacks();
                if (view.getId() == 2131362145) {
                    layoutManager.overflowShowAnimator.start();
                } else if (view.getId() == 2131362144) {
                    layoutManager.overflowHideAnimator.start();
                }
                break;
            case 18:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) this.target;
                EditText editText = clearDelegate.editText;
                // With no attached EditText, nothing is cleared and the icon state is left as it
                // is.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // clear empties the existing Editable in place instead of replacing the
                        // text object.
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                }
                break;
            case 19:
                ((DropdownIconDelegate) this.target).toggleDropdown();
                break;
            default:
                // Toggles password visibility, keeping the cursor position
                PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate) this.target;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The cursor end is read before the switch and written back after it. A value
                    // of -1, meaning no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // Only a PasswordTransformationMethod counts as hidden. Any other
                    // transformation, or none, leads to masking the text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                }
                break;
        }
    }
}
