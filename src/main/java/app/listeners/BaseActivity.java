package app.listeners;

import android.os.Bundle;

import com.app.mistfmg.controller.AppController;

import api.ApiClient;

import app.support.Dispatcher;

import compat.CompatActivity;

import dialog.ProgressDialog;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends CompatActivity {

	public ProgressDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// dialog only exists after onCreate, so showProgressDialog and dismissProgressDialog need
		// it to have run.
		dialog = new ProgressDialog(this);

	}

	public final void dismissProgressDialog() {
		dialog.dismiss();
	}

	public final void sendWatchTime(int duration, int totalDuration, int subCatId, boolean isLive) {
		Integer id = AppController.getInstance().prefsManager.getLoggedUser().getId();
		Objects.requireNonNull(id);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("time", duration);
			jsonObject.put("duration", totalDuration);
			// Integer division truncates: 45 of 60 gives 75, and 59 of 60 gives 98. totalDuration
			// must be nonzero; zero raises ArithmeticException, which the JSONException catch does
			// not handle.
			jsonObject.put("percentage", duration * 100 / totalDuration);
		} catch (JSONException ignored) {
		}
		String url;
		String token = AppController.getInstance().prefsManager.getAuthToken();
		// Nothing is sent unless the user is logged in and has a non-empty token.
		if (!AppController.getInstance().prefsManager.isLoggedIn() || token == null || token.isEmpty()) {
			return;
		}
		// isLive picks both the endpoint and the query parameter name that subCatId goes under.
		if (isLive) {
			url = String.format(Locale.ENGLISH, "https://service.example/api/app/updateTime?liveclassid=%d&profileid=%d&jsonData=%s", subCatId, id, jsonObject);
		} else {
			url = String.format(Locale.ENGLISH, "https://service.example/api/app/updateTimeVideo?videoid=%d&profileid=%d&jsonData=%s", subCatId, id, jsonObject);
		}

		ApiClient.sendRequest(1, url, null, null,  new Dispatcher(this, 20));
	}

	public final void showProgressDialog() {
		dialog.show();
	}
}
