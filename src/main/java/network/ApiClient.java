package network;

import android.app.Dialog;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.mistfmg.controller.AppController;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import callback.ResponseCallback;

/**
 * The app's one HTTP client, over Volley. Method 0 is GET and 1 is POST; the body goes as JSON.
 * The given dialog is shown while the request runs. When the system property "api.url" is set,
 * it replaces the scheme and host of every URL (the local stand-in server).
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static void request(int method, String url, JSONObject body, Dialog dialog, ResponseCallback callback) {
        if (dialog != null) {
            dialog.show();
        }
        JsonObjectRequest request = new JsonObjectRequest(method, resolve(url), body,
                response -> {
                    dismiss(dialog);
                    callback.onResponse(response);
                },
                error -> {
                    dismiss(dialog);
                    callback.onFailure(error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String token = AppController.getInstance().prefsManager.getAuthToken();
                if (token != null) {
                    headers.put("Authorization", "Bearer " + token);
                }
                return headers;
            }
        };
        queue().add(request);
    }

    public static String resolve(String url) {
        String base = System.getProperty("api.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String rest = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return base.replaceAll("/+$", "") + rest;
    }

    public static RequestQueue queue() {
        return AppController.getInstance().requestQueue.queue;
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
