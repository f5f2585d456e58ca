/*
 * Drives the login, one-time-code, registration, password-reset, password-change and log-out
 * screens under Robolectric. Each test types into fields and clicks buttons, then uses the base
 * class's wait, which runs the main looper and the app's requests, to see the expected toast or
 * the next started screen. The helpers below all poll until a condition holds, so each check must
 * follow the click that causes it. started() consumes the next queued intent, so each screen
 * change can be read only once, in the order it happened.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.mistfmg.activities.ChangePasswordActivity;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.ForgotPasswordActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.LoginOTPActivity;
import com.app.mistfmg.activities.OTPVerificationActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.activities.SplashActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.custom.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;

import callback.ResponseCallback;
import network.ApiClient;

/** The account jobs J2-J7 through their screens against the stub server. */
public class AccountTest extends AppTestBase {

    /** J2: password login saves the user and the token and opens the dashboard. */
    @Test
    public void passwordLoginOpensTheDashboard() {
        // setupActivity takes the screen through create, start and resume, so its views and click
        // listeners are ready before any field is filled.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        passwordLogin(login, "asha@student.example", "Asha@123");
        started(login, DashboardActivity.class);
        AppController app = AppController.getInstance();
        // The server's answer for this account carries id 1, and the test expects the saved user
        // to hold exactly that.
        assertEquals(Integer.valueOf(1), app.prefsManager.getLoggedUser().getId());
        // The token comes from the server, so its value is not known here; a length above 10 only
        // shows that a real token was stored rather than an empty one.
        assertTrue(app.prefsManager.getAuthToken().length() > 10);
    }

    /** J2: empty user name, empty password, offline and a wrong password each say so; the eye shows the password. */
    @Test
    public void passwordLoginRefusals() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Each refusal is confirmed by waiting for its own toast text, and each text differs from
        // the one before, so every wait proves that a new toast appeared.
        passwordLogin(login, "", "x");
        toast(login.getString(R.string.error_username_empty));
        passwordLogin(login, "asha@student.example", "");
        toast(login.getString(R.string.error_password_empty));
        // This refusal comes from the server, not from the form, so the toast wait also lets the
        // request finish.
        passwordLogin(login, "asha@student.example", "wrong");
        toast("Invalid user name or password.");
        // This check covers all three refusals: none of them may have queued a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The correct credentials are refused once the connection is gone, which shows that the
        // connectivity check comes before any request. The offline state lasts for the rest of the
        // test.
        offline();
        passwordLogin(login, "asha@student.example", "Asha@123");
        toast("Internet is required.");
        // A null transformation method means the text shows in plain characters. The first click
        // on the toggle must clear it, and the second must put a masking method back.
        EditText password = (EditText) login.binding.passwordInput;
        login.binding.passwordToggle.performClick();
        assertNull(password.getTransformationMethod());
        login.binding.passwordToggle.performClick();
        assertTrue(password.getTransformationMethod() != null);
    }

    /** J3: the code sent to the mobile logs in; a wrong one is refused; resend and change number work. */
    @Test
    public void otpLogin() {
        // The test types the mobile number into the view named fourth and clicks the one named
        // second to ask for a code.
        LoginOTPActivity otpLogin = Robolectric.setupActivity(LoginOTPActivity.class);
        ((EditText) otpLogin.binding.fourth).setText("9876500001");
        otpLogin.binding.second.performClick();
        Intent toVerify = started(otpLogin, OTPVerificationActivity.class);
        // The intent that the login screen started is replayed here, so the verification screen
        // gets the same extras the real flow would give it.
        OTPVerificationActivity verify = Robolectric.buildActivity(OTPVerificationActivity.class, toVerify).setup().get();
        assertTrue(((TextView) verify.binding.third).getText().toString().endsWith("9876500001"));
        // The wrong code is chosen so that it can never equal the screen's otp field: if otp is
        // "0000" the test enters "1111", otherwise it enters "0000".
        enterOtp(verify, verify.otp.equals("0000") ? "1111" : "0000");
        toast("Invalid OTP.");
        verify.binding.fourth.performClick();
        toast("OTP sent to your mobile number.");
        // The otp field is read only after the resend, so the code entered is whatever the screen
        // holds now.
        enterOtp(verify, verify.otp);
        started(verify, DashboardActivity.class);
        assertTrue(AppController.getInstance().prefsManager.getAuthToken() != null);
        // The view named first leads back to the number screen, so the number can be changed.
        verify.binding.first.performClick();
        started(verify, LoginOTPActivity.class);
    }

    /** J4: countries, universities with "Other", the form's checks, the OTP, the new account. */
    @Test
    public void registration() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        // Waits until the university spinner has an adapter, which means the first list has
        // loaded; picking earlier would find nothing in the dialog.
        waitForNetwork(() -> register.binding.universitySpinner.getAdapter() != null);
        pick(register.binding.countrySpinner, "Nepal");
        // After the country changes, the test waits until the adapter's first item is that
        // country's first university, which proves the list was fetched again for the new country.
        waitForNetwork(() -> register.binding.universitySpinner.getAdapter() != null
                && "Tribhuvan University".equals(register.binding.universitySpinner.getAdapter().getItem(0)));
        // Picking "Other" must show the free-text university field; the typed name is used later
        // instead of a spinner item.
        pick(register.binding.universitySpinner, "Other");
        assertEquals(View.VISIBLE, register.binding.universityInput.getVisibility());
        // Each click stops at the first failing check, so the toasts show the order of the checks:
        // name, then e-mail, then university.
        register.binding.registerButton.performClick();
        toast("Please enter name.");
        register.binding.firstNameInput.setText("Mina");
        register.binding.emailInput.setText("mina@");
        register.binding.registerButton.performClick();
        toast("Please enter valid email.");
        register.binding.emailInput.setText("mina@student.example");
        register.binding.mobileInput.setText("9876500001");
        register.binding.passwordInput.setText("Mina@123");
        register.binding.registerButton.performClick();
        toast("Please select university.");
        // Only the mobile number changes between this refused attempt and the accepted one below,
        // so the duplicate that the server reports is the number.
        register.binding.universityInput.setText("Pokhara University");
        register.binding.registerButton.performClick();
        toast("This e-mail or mobile number is already registered.");
        register.binding.mobileInput.setText("9876500009");
        register.binding.registerButton.performClick();
        Intent toVerify = started(register, OTPVerificationActivity.class);
        OTPVerificationActivity verify = Robolectric.buildActivity(OTPVerificationActivity.class, toVerify).setup().get();
        // The form's data reaches the verification screen through the intent as registerModel, and
        // the account is created only after the code is checked.
        assertEquals("mina@student.example", verify.registerModel.emailId);
        enterOtp(verify, verify.otp);
        started(verify, DashboardActivity.class);
        // The typed university, not a spinner item, is the one stored on the new user.
        assertEquals("Pokhara University", AppController.getInstance().prefsManager.getLoggedUser().getUniversity());
        // Logging in with a password shows that the account was really created on the server, and
        // not only saved on the device.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        passwordLogin(login, "mina@student.example", "Mina@123");
        started(login, DashboardActivity.class);
    }

    /** J5: empty and malformed e-mails are refused at once; the server confirms a known one and refuses an unknown one. */
    @Test
    public void forgotPassword() {
        ForgotPasswordActivity forgot = Robolectric.setupActivity(ForgotPasswordActivity.class);
        EditText email = (EditText) forgot.binding.emailInput;
        forgot.binding.submitButton.performClick();
        toast(forgot.getString(R.string.error_email_empty));
        email.setText("asha@");
        forgot.binding.submitButton.performClick();
        toast(forgot.getString(R.string.error_email_invalid));
        email.setText("nobody@student.example");
        forgot.binding.submitButton.performClick();
        toast("No account is registered with this e-mail.");
        email.setText("asha@student.example");
        forgot.binding.submitButton.performClick();
        toast("A link to reset your password has been sent to your e-mail.");
        // A successful request clears the field, so the same address cannot be sent twice by
        // accident.
        assertEquals("", email.getText().toString());
    }

    /** J6: the form's checks, the server's check of the current password, and the new password at the next login. */
    @Test
    public void changePassword() {
        // The base class's login stores the user and the token directly over HTTP, so the screen
        // opens with a session and no login screen is involved.
        login("ravi@student.example", "Ravi@123");
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        EditText current = (EditText) change.binding.currentPasswordInput;
        EditText fresh = (EditText) change.binding.newPasswordInput;
        EditText confirm = (EditText) change.binding.confirmPasswordInput;
        change.binding.submitButton.performClick();
        toast("Please enter current password.");
        current.setText("wrong");
        fresh.setText("Ravi@456");
        confirm.setText("Ravi@457");
        change.binding.submitButton.performClick();
        // The current password is wrong here too, but the mismatch toast comes first, which shows
        // that the confirm check runs on the device before any request.
        toast("Confirm password mismatch.");
        confirm.setText("Ravi@456");
        change.binding.submitButton.performClick();
        toast("Current password is incorrect.");
        current.setText("Ravi@123");
        change.binding.submitButton.performClick();
        toast("Password changed successfully.");
        // Success clears the form; only the current-password field is checked here.
        assertEquals("", current.getText().toString());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        passwordLogin(login, "ravi@student.example", "Ravi@456");
        started(login, DashboardActivity.class);
    }

    /** J6/J7: a refused token (401) ends the session: login opens and the saved user is gone. */
    @Test
    public void changePasswordWithAnExpiredTokenLogsOut() {
        // Writing the token straight into the primary preferences after the screen is set up makes
        // the next request carry a token the server refuses.
        login("asha@student.example", "Asha@123");
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        ((SharedPreferences) AppController.getInstance().prefsManager.primary).edit()
                .putString("user_auth_token", "expired").apply();
        ((EditText) change.binding.currentPasswordInput).setText("Asha@123");
        ((EditText) change.binding.newPasswordInput).setText("Asha@456");
        ((EditText) change.binding.confirmPasswordInput).setText("Asha@456");
        // The 401 answer must send the user to login, clear the stored session and finish this
        // screen; the three checks below cover each of these.
        change.binding.submitButton.performClick();
        started(change, LoginActivity.class);
        assertFalse(AppController.getInstance().prefsManager.isLoggedIn());
        assertTrue(change.isFinishing());
    }

    /** J7: log out cancels what is still running, clears the session, closes the screens; the next start opens login. */
    @Test
    public void logOut() {
        login("asha@student.example", "Asha@123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Draining the dashboard's own start-up requests first means the request below is the only
        // one still in flight when log-out is clicked.
        waitForNetwork();
        // A one-element array lets the anonymous callback record an answer, since a local boolean
        // could not be assigned inside it.
        boolean[] answered = {false};
        ApiClient.request(0, "https://portal.example/api/app/getCountry", null, null, new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                answered[0] = true;
            }

            @Override
            public void onFailure(Serializable error) {
                answered[0] = true;
            }
        });
        ((View) dashboard.binding.logoutText).performClick();
        started(dashboard, LoginActivity.class);
        assertTrue(dashboard.isFinishing());
        assertFalse(AppController.getInstance().prefsManager.isLoggedIn());
        assertNull(AppController.getInstance().prefsManager.getAuthToken());
        // After the queue has drained, neither callback has run, so log-out must have cancelled
        // the request that was still pending.
        waitForNetwork();
        assertFalse(answered[0]);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Moves the main looper's clock forward 1.5 s so the splash screen's delayed step runs;
        // with no session left, it must open login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills both fields and clicks without waiting; each caller then waits through toast() or
     * started().
     */
    private void passwordLogin(LoginActivity login, String user, String password) {
        ((EditText) login.binding.usernameInput).setText(user);
        ((EditText) login.binding.passwordInput).setText(password);
        login.binding.loginButton.performClick();
    }

    /**
     * Puts the whole code into the OTP view's inner edit text at once, then clicks the view named
     * fifth to submit it.
     */
    private void enterOtp(OTPVerificationActivity verify, String code) {
        ((OtpTextView) verify.binding.second).otpChildEditText.setText(code);
        verify.binding.fifth.performClick();
    }

    /** Opens the spinner's search dialog and taps the item. */
    private void pick(Spinner spinner, String item) {
        spinner.performClick();
        // The spinner's click opens a dialog, and its list is found by searching the dialog
        // window's view tree, because the list has no known id.
        ListView list = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // The click is made on every position whose item equals the text; with a null view
                // only the position and id are passed.
                list.performItemClick(null, i, i);
            }
        }
        // If no item matched, the selection never changes and the wait fails after its 15 s limit.
        waitForNetwork(() -> item.equals(spinner.getSelectedItem()));
    }

    /**
     * A depth-first, pre-order search: the view itself is checked first, then each child in order,
     * and the first match is returned, or null if none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so leaf views
        // end the search without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check reports that it is offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private void toast(String text) {
        // Returns at once if the latest toast already has this text, so back-to-back checks for
        // the same text could pass on the earlier toast.
        waitForNetwork(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity opens, once it has opened one. */
    private Intent started(Activity activity, Class<? extends Activity> screen) {
        // Only peeks here, so the wait does not consume the intent; the next line then removes it
        // from the queue, and a later call sees the screen started after it.
        waitForNetwork(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
