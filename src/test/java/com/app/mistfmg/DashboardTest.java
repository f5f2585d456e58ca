/*
 * Exercises the dashboard and profile screens against the stub server. Each test logs a seed user
 * in through the base class, builds DashboardActivity or ProfileActivity, drains the network, then
 * inspects the page in nav_host_fragment, the dialogs ShadowDialog has recorded, the latest toast
 * and the started intents. Page switches go through the bottom navigation view followed by a
 * network wait, and the list helpers lay a RecyclerView out so its view holders exist before rows
 * are clicked. Some tests stop and restart the shared Volley queue to hold answers back until
 * their page has been left.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.activities.ChangePasswordActivity;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.ProfileActivity;
import com.app.mistfmg.activities.chat.ChatListActivity;
import com.app.mistfmg.activities.ui.HomeFragment;
import com.app.mistfmg.activities.ui.ProfileFragment;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.controller.AppController;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import L1.PickerActivity;

import app.listeners.DashboardMenuListener;
import app.listeners.DashboardResponseCallback;

/** J8-J12: the dashboard, its pages and the profile, against the stub server. */
public class DashboardTest extends AppTestBase {

    /**
     * Logs in first, because the dashboard reads the stored user and token as it is created, then
     * drains the network so the requests the dashboard starts are answered before the test looks.
     */
    private DashboardActivity openDashboard(String user, String password) {
        login(user, password);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitForNetwork();
        return activity;
    }

    private static String title(DashboardActivity activity) {
        return ((TextView) activity.binding.titleText).getText().toString();
    }

    private void selectTab(DashboardActivity activity, int itemId) {
        ((BottomNavigationView) activity.binding.bottomNav).setSelectedItemId(itemId);
        waitForNetwork();
    }

    /** The last dialog of the type that is on screen, or null. */
    private static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        // Walks every dialog shown so far, in order, keeping the last one of the type that is
        // still showing, so dismissed dialogs are ignored.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The view of the page the dashboard shows. */
    private static View page(DashboardActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the page shown now;
        // requireView throws if that page has no view yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static RecyclerView list(DashboardActivity activity, int id) {
        RecyclerView list = page(activity).findViewById(id);
        // Same layout as in the folder tests: without a measure and a layout, no view holders
        // exist and clickRow would find none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The requests Volley has not finished yet. */
    private static int pendingRequests() {
        int[] count = {0};
        // cancelAll asks the filter about each request the queue still holds; the filter counts
        // each one and returns false, so nothing is actually cancelled.
        network.ApiClient.queue().cancelAll(request -> {
            count[0]++;
            return false;
        });
        return count[0];
    }

    /** Clicks a row and returns the screen it opens. */
    private Intent clickRow(Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list must go through list() first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitForNetwork();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsTheUserAndSwitchesPages() {
        DashboardActivity activity = openDashboard("asha@student.example", "Asha@123");
        assertEquals("Asha", ((TextView) activity.binding.firstNameText).getText().toString());
        assertEquals("9876500001", ((TextView) activity.binding.mobileText).getText().toString());
        // Terms accepted and the server's version needs no update: no sheet, no dialog.
        assertNull(showing(BottomSheetDialog.class));
        assertNull(showing(AlertDialog.class));
        // The dashboard asks for the notification permission as it starts, so the last requested
        // permission is already that one.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.POST_NOTIFICATIONS));

        selectTab(activity, R.id.navigation_batch);
        assertEquals(activity.getString(R.string.title_batch), title(activity));
        assertEquals(R.id.navigation_batch, activity.navController.getCurrentDestination().getId());
        selectTab(activity, R.id.navigation_backup);
        assertEquals(activity.getString(R.string.title_backup), title(activity));

        // The header's icons each start a screen: notification_image opens the chat list,
        // menu_image the profile and logout_text the login screen.
        activity.findViewById(R.id.notification_image).performClick();
        assertEquals(ChatListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.menu_image).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.logout_text).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptedTermsAreNotAskedAgain() {
        // This user has not accepted the terms, so the dashboard opens the consent sheet on start.
        DashboardActivity activity = openDashboard("ravi@student.example", "Ravi@123");
        BottomSheetDialog sheet = showing(BottomSheetDialog.class);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_acceptConsent).performClick();
        waitForNetwork();
        assertFalse(sheet.isShowing());
        // Accepting updates the saved user on the device as well as on the server.
        assertTrue(AppController.getInstance().prefsManager.getLoggedUser().isTermConditionAccepted());

        // Clears the record of shown dialogs, so the next lookup sees only dialogs from the new
        // dashboard.
        ShadowDialog.reset();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitForNetwork();
        assertNull(showing(BottomSheetDialog.class));

        // The server keeps the consent too, so a new login does not ask again.
        login("ravi@student.example", "Ravi@123");
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitForNetwork();
        assertNull(showing(BottomSheetDialog.class));
    }

    @Test
    public void cancellingTheTermsClosesTheApp() {
        DashboardActivity activity = openDashboard("ravi@student.example", "Ravi@123");
        showing(BottomSheetDialog.class).findViewById(R.id.btn_cancelConsent).performClick();
        // Cancelling the sheet finishes the dashboard itself rather than only closing the sheet.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batchCodeSheetRegistersABatch() {
        DashboardActivity activity = openDashboard("neha@student.example", "Neha@123");
        selectTab(activity, R.id.navigation_batch);
        // This user has no batch yet, so the batch page shows its empty text.
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.empty_text).getVisibility());

        activity.findViewById(R.id.profile_image).performClick();
        Dialog sheet = showing(BottomSheetDialog.class);
        EditText code = sheet.findViewById(R.id.batch_code_input);
        // An empty code is refused on the device: the toast is there at once with no network wait,
        // and the sheet stays open.
        sheet.findViewById(R.id.register_button).performClick();
        assertEquals("Enter batch code..", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        code.setText("NOPE");
        sheet.findViewById(R.id.register_button).performClick();
        waitForNetwork();
        assertEquals("Invalid batch code.", ShadowToast.getTextOfLatestToast());

        // The sheet is opened again before the next try, so the lookup below finds the newest one.
        activity.findViewById(R.id.profile_image).performClick();
        sheet = showing(BottomSheetDialog.class);
        ((EditText) sheet.findViewById(R.id.batch_code_input)).setText("JEE25W");
        sheet.findViewById(R.id.register_button).performClick();
        waitForNetwork();
        assertEquals("Batch registered successfully.", ShadowToast.getTextOfLatestToast());
        // A successful registration moves to the home page and sets the title back to the app's
        // name.
        assertEquals(R.id.navigation_home, activity.navController.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.app_name), title(activity));

        selectTab(activity, R.id.navigation_batch);
        RecyclerView batches = list(activity, R.id.recycler_view);
        assertEquals(1, batches.getAdapter().getItemCount());
        Intent folder = clickRow(activity, batches, 0);
        assertEquals(FolderActivity.class.getName(), folder.getComponent().getClassName());
        // The new batch's id, 103, and its name travel to the folder screen as batchId and title.
        assertEquals(103, folder.getIntExtra("batchId", 0));
        assertEquals("JEE 2025 Weekend", folder.getStringExtra("title"));
    }

    @Test
    public void versionCheckAsksForAnUpdateOnlyWhenTheServerSaysSo() throws Exception {
        DashboardActivity activity = openDashboard("asha@student.example", "Asha@123");
        // The callback is fed a hand-made answer directly, so the version rule is tested with no
        // request; 2.0 is expected to show nothing, while 4.3 shows the update dialog.
        new DashboardResponseCallback(activity, 0).onResponse(new JSONObject(
                "{\"ResponseCode\":100,\"Data\":{\"updateversion\":\"2.0\",\"updateurl\":\"https://store.example/app\"}}"));
        assertNull(showing(AlertDialog.class));
        new DashboardResponseCallback(activity, 0).onResponse(new JSONObject(
                "{\"ResponseCode\":100,\"Data\":{\"updateversion\":\"4.3\",\"updateurl\":\"https://store.example/app\"}}"));
        AlertDialog dialog = showing(AlertDialog.class);
        assertTrue(dialog.isShowing());
        // Clears the intents started so far, so the next one read is the one the dialog's button
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The positive button opens the answer's updateurl and then finishes the dashboard.
        assertEquals(Uri.parse("https://store.example/app"), store.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationTokenIsSentOncePerToken() {
        DashboardActivity activity = openDashboard("asha@student.example", "Asha@123");
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Opening the dashboard already sent the current token and stored it under
        // notification_token.
        assertEquals(token, AppController.getInstance().prefsManager.getString("notification_token"));
        DashboardMenuListener listener = new DashboardMenuListener(activity);
        // Handing over the token that is already stored must queue no request, which is why the
        // count is 0.
        listener.onSuccess(token);
        assertEquals(0, pendingRequests());
        Task<Void> deleted = FirebaseMessaging.getInstance().deleteToken();
        // waitForNetwork serves here as a general poll: it runs the looper until the token
        // deletion has completed.
        waitForNetwork(deleted::isComplete);
        String next = FirebaseMessaging.getInstance().getToken().getResult();
        assertNotEquals(token, next);
        listener.onSuccess(next);
        // A token that differs from the stored one queues exactly one request; once it is
        // answered, the new token is stored.
        assertEquals(1, pendingRequests());
        waitForNetwork();
        assertEquals(next, AppController.getInstance().prefsManager.getString("notification_token"));
    }

    @Test
    public void homeShowsTestimonialsAndLiveClassesThatOpenTheirPlayer() {
        DashboardActivity activity = openDashboard("asha@student.example", "Asha@123");
        ImageSlider slider = page(activity).findViewById(R.id.testimonial_slider);
        assertEquals(2, slider.w);
        assertEquals(2, ((android.view.ViewGroup) page(activity).findViewById(R.id.tab_layout)).getChildCount());
        // Home stores the testimonials it fetched under this key.
        assertNotNull(AppController.getInstance().prefsManager.getString("testimonialKey"));

        RecyclerView live = list(activity, R.id.live_class_list);
        assertEquals(3, live.getAdapter().getItemCount());
        Class<?>[] players = {PlayerActivity.class, LiveVideoPlayer.class, CustomPlayerActivity.class};
        for (int i = 0; i < 3; i++) {
            // Each live row opens a different player class, and ids run from 201: row 0 opens
            // PlayerActivity with id 201, and row 2 opens CustomPlayerActivity with id 203.
            Intent intent = clickRow(activity, live, i);
            assertEquals(players[i].getName(), intent.getComponent().getClassName());
            // The default false means that only an explicit isLive of true passes.
            assertTrue(intent.getBooleanExtra("isLive", false));
            assertEquals(201 + i, intent.getIntExtra("id", 0));
            assertNotNull(intent.getSerializableExtra("data"));
        }
    }

    @Test
    public void recordedClassesOpenTheirPlayerNotLive() {
        DashboardActivity activity = openDashboard("asha@student.example", "Asha@123");
        selectTab(activity, R.id.navigation_backup);
        RecyclerView recordings = list(activity, R.id.recycler_view);
        assertEquals(3, recordings.getAdapter().getItemCount());
        Class<?>[] players = {PlayerActivity.class, LiveVideoPlayer.class, CustomPlayerActivity.class};
        for (int i = 0; i < 3; i++) {
            Intent intent = clickRow(activity, recordings, i);
            assertEquals(players[i].getName(), intent.getComponent().getClassName());
            // The opposite default, true, means that recorded rows must set isLive to false
            // themselves; their ids run from 301.
            assertFalse(intent.getBooleanExtra("isLive", true));
            assertEquals(301 + i, intent.getIntExtra("id", 0));
        }
    }

    /** Shows the page and lets the main looper run, while the requests wait in a stopped queue. */
    private static void showPage(DashboardActivity activity, int itemId) {
        ((BottomNavigationView) activity.binding.bottomNav).setSelectedItemId(itemId);
        // Only the looper runs, not waitForNetwork, because with the queue stopped the pending
        // count never reaches zero and the wait would fail after 15 s.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersThatComeAfterTheirPageIsLeftChangeNothing() {
        login("asha@student.example", "Asha@123");
        // Requests made while the queue is stopped are held and not sent, so each page's answer
        // arrives only after that page has been left.
        network.ApiClient.queue().stop();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Home, Batch and Backup are left before their answers come; the last Batch gets its list.
        showPage(activity, R.id.navigation_batch);
        showPage(activity, R.id.navigation_backup);
        showPage(activity, R.id.navigation_batch);
        network.ApiClient.queue().start();
        waitForNetwork();
        // Only the page shown now may use its answer: two rows means the earlier pages' late
        // answers neither overwrote the list nor failed.
        assertEquals(2, list(activity, R.id.recycler_view).getAdapter().getItemCount());

        // The same with failed answers: the last Batch shows its empty text.
        network.ApiClient.queue().stop();
        showPage(activity, R.id.navigation_home);
        showPage(activity, R.id.navigation_batch);
        showPage(activity, R.id.navigation_backup);
        showPage(activity, R.id.navigation_batch);
        ((android.content.SharedPreferences) AppController.getInstance().prefsManager.primary).edit().remove("user_auth_token").commit();
        network.ApiClient.queue().start();
        waitForNetwork();
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.empty_text).getVisibility());

        // The profile is closed before its ID card comes.
        login("asha@student.example", "Asha@123");
        network.ApiClient.queue().stop();
        // The profile screen is created and destroyed while its request is held; starting the
        // queue then delivers the answer to a destroyed screen, and the test passes only if that
        // throws nothing.
        Robolectric.buildActivity(ProfileActivity.class).setup().pause().stop().destroy();
        network.ApiClient.queue().start();
        waitForNetwork();
    }

    /** Picks a photo through the profile's dialog and the picker, with what the system answers. */
    private void pickPhoto(ProfileActivity activity, int choice, int resultCode, Intent answer, String asked) {
        ((ProfileFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding.profileImage.performClick();
        shadowOf(showing(AlertDialog.class)).clickOnItem(choice);
        // The profile starts the picker for a result, and the picker is built from that very
        // intent so it sees the same extras.
        Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pickerIntent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(asked, system.getAction());
        // The system's answer is handed to the picker, which must then finish with a result of its
        // own.
        shadowOf(picker).receiveResult(system, resultCode, answer);
        assertTrue(picker.isFinishing());
        // The picker's result code and data are passed back to the profile as its activity result,
        // completing the round trip a real device would make.
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForNetwork();
    }

    /** The photo the stub server keeps for the user. */
    private static java.awt.image.BufferedImage storedPhoto(String name) throws Exception {
        // Reads the photo straight from the stub server with the desktop ImageIO, under the folder
        // of user id 1.
        return ImageIO.read(new URL(System.getProperty("api.url") + "/content/images/profile/1/" + name));
    }

    @Test
    public void profileShowsTheUserAndChangesThePhoto() throws Exception {
        login("asha@student.example", "Asha@123");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitForNetwork();
        ProfileFragment fragment = (ProfileFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Asha", fragment.binding.nameText.getText().toString());
        assertEquals("asha@student.example", fragment.binding.emailText.getText().toString());
        assertEquals("Delhi University", fragment.binding.universityText.getText().toString());
        assertEquals("01 Jun - 09:30 AM", fragment.binding.joinDateText.getText().toString());

        fragment.binding.changePasswordButton.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.privacyPolicyButton.performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), shadowOf(activity).getNextStartedActivity().getData());
        fragment.binding.feedbackButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // Without the camera permission it is asked for; with it the picker opens.
        fragment.binding.profileImage.performClick();
        // The first click only asks for the camera permission; once it is granted, the click
        // inside pickPhoto opens the choice dialog.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The gallery hands back a content Uri of a 300x200 photo: the picker crops it square.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        // The resolver answers the content Uri with these PNG bytes, so the picker reads a real
        // 300 by 200 image.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo.toByteArray()));
        pickPhoto(activity, 1, Activity.RESULT_OK, new Intent().setData(picked), Intent.ACTION_GET_CONTENT);
        String stored = AppController.getInstance().prefsManager.getLoggedUser().getPhoto();
        assertTrue(stored.startsWith("photo-"));
        java.awt.image.BufferedImage square = storedPhoto(stored);
        // Cropping keeps the shorter side, so 300 by 200 becomes 200 by 200.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        assertNotNull(fragment.binding.profileImage.getDrawable());

        // Backing out of the camera changes nothing; its 160x120 shot is stored 120 square.
        pickPhoto(activity, 0, Activity.RESULT_CANCELED, null, MediaStore.ACTION_IMAGE_CAPTURE);
        // A cancelled camera shot leaves the stored photo name unchanged.
        assertEquals(stored, AppController.getInstance().prefsManager.getLoggedUser().getPhoto());
        pickPhoto(activity, 0, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)),
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera's 160 by 120 bitmap arrives in the data extra and is stored as 120 by 120,
        // again the shorter side.
        square = storedPhoto(AppController.getInstance().prefsManager.getLoggedUser().getPhoto());
        assertEquals(120, square.getHeight());
        assertEquals(120, square.getWidth());
        // After the upload the profile's progress dialog must be closed.
        assertFalse(fragment.progressDialog.isShowing());
    }
}
