package com.app.mistfmg;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.volley.RequestQueue;
import com.app.mistfmg.controller.AppController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import network.ApiClient;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stub server seeded afresh before each test, a seed user's login,
 * and waiting for the app's requests while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void startServer() {
        StubServer.start();
        StubServer.reset();
        ApiClient.queue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
    }

    /** Logs the user in as the login screen does: the login answer and the token are stored. */
    protected void login(String user, String password) {
        try {
            String raw = http("POST", "/api/app/ValidateLogin", new JSONObject().put("Username", user).put("Password", password).toString());
            AppController app = AppController.getInstance();
            app.prefsManager.saveSettings(raw);
            int id = new JSONObject(raw).getJSONObject("Data").getInt("id");
            String token = new JSONObject(http("GET", "/api/app/Authenticate?profileId=" + id, null)).getJSONObject("Data").getString("accessToken");
            ((SharedPreferences) app.prefsManager.primary).edit().putString("user_auth_token", token).commit();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays out a view (a window's decor, a list) at exactly this size. */
    protected static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Runs the main looper until no request of the app is in flight. */
    protected void waitForNetwork() {
        waitForNetwork(() -> pending.get() == 0);
    }

    /** Runs the main looper (and the requests) until the condition holds, for at most 15 s. */
    protected void waitForNetwork(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() && pending.get() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the network");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String http(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("api.url") + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
