/*
 * One class fills many callback roles, picked by the constructor used and by the kind field;
 * target holds the object that role works on. Roles include Gson object construction, API response
 * handling for several screens, window insets for a CoordinatorLayout, ExoPlayer extractor and
 * loader callbacks, session logging, listener registration and ContentInfo building. Each method
 * casts target to the type its role expects, so a method may only be called on an instance built
 * with a matching target. The kind 0 preferences role is shared as a lazily created singleton
 * through getInstance.
 */
package app.support;

import D.v_2;

import E4.m_2;

import F4.W_2;
import F4.X_2;
import F4.t_2;

import K3.A_2;
import K3.E0_2;
import K3.M_2;
import K3.V_2;
import K3.b1_2;
import K3.f0_2;
import K3.i1_2;
import K3.m1_2;

import app.listeners.BaseActivity;
import app.listeners.CountrySelectionListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import O2.p_2;
import O2.r_2;
import O2.y_2;

import P.s_2;

import callback.ResponseCallback;

import utils.ToastUtil;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.InstructionActivity;
import com.app.mistfmg.activities.QBankAssessmentActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.controller.AppController;
import com.app.mistfmg.model.assessment.QBankQuestionsModel;
import com.app.mistfmg.model.country.CountryData;
import com.app.mistfmg.model.country.CountryResponse;
import com.app.mistfmg.model.login.LoginResponse;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.material.textview.MaterialTextView;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.Format;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import app.dispatch.DispatchHolder;
import app.events.CompletionListener;

import json.GsonParser;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.BindException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class Dispatcher
		implements OnApplyWindowInsetsListener,
				m_2,
				ObjectConstructor,
				s_2,
				m1_2,
				M_2,
				ResponseCallback,
				O.d_2,
				ExtractorOutput,
				Loader.Callback,
				SampleQueue.UpstreamFormatChangedListener {
	/**
	 * Set only inside getInstance, with kind 0 and the preferences object as target.
	 */
	public static Dispatcher instance;

	/**
	 * Each method casts this to its own expected type, so calling a method on an instance built
	 * for another role throws ClassCastException.
	 */
	public Object target;
	/**
	 * Chooses the branch in construct, onResponse, onFailure, onLoadCompleted and onLoadError. The
	 * constructors without a kind parameter fix it to 0, 29 or 25.
	 */
	public final int kind;

	// Throws if the list has any element.
	public static void requireEmpty(List list) {
		// An empty list returns normally. Otherwise the exception is built by v_2.i from the
		// iterator positioned at the first element.
		Iterator iterator = list.iterator();
		if (iterator.hasNext()) {
			throw v_2.i(iterator);
		}
	}

	public void setCallback(M1.a_2 metadata) {
		// A null argument is ignored. Otherwise the value is stored in the loader's field b before
		// loader.b() runs, so b() sees the new value.
		if (metadata != null) {
			L1.a_2 loader = (L1.a_2) target;
			loader.b = metadata;
			loader.b();
		}
	}

	public synchronized void clearPreferences() {
		b_2 preferenceManager = (b_2) this.target;
		// Lock a is held around the clear, and the unlock sits in finally so a failing clear still
		// releases it.
		preferenceManager.a.lock();
		try {
			preferenceManager.b.edit().clear().apply();
		} finally {
			preferenceManager.a.unlock();
		}
	}

	public synchronized static Dispatcher getInstance(Context context) {
		Context getApplicationContext;
		Dispatcher dispatcher;
		// The application context is used so the long-lived singleton does not keep the caller's
		// activity or service context. The first caller's context wins, and later contexts are
		// ignored.
		getApplicationContext = context.getApplicationContext();
		synchronized (Dispatcher.class) {
			if (instance == null) {
				instance = new Dispatcher(getApplicationContext);
			}
			dispatcher = instance;
		}
		return dispatcher;
	}

	public Dispatcher(Context context) {
		this.kind = 0;
		// b() and then c() run on the new preferences object before the instance can be published
		// by getInstance.
		b_2 a2 = b_2.a(context);
		this.target = a2;
		a2.b();
		a2.c();
	}

	public Dispatcher(int kind, boolean unused) {
		this.kind = kind;
	}

	public Dispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public Dispatcher(int kind) {
		this.kind = kind;
		// Kind 19 gets an empty SparseArray. Any other kind gets a new M2.d_2 built with (5, 1.0F,
		// false).
		switch (kind) {
			case 19:
				this.target = new SparseArray<>();
				return;
			default:
				this.target = new M2.d_2(5, 1.0F, false);
				return;
		}
	}

	public Dispatcher(ImmutableList entries) {
		this.kind = 29;
		this.target = ImmutableList.copyOf(entries);
	}

	public Dispatcher(ClipData clip, int source) {
		this.kind = 25;
		// The builder methods b, c, d and h cast target to ContentInfo.Builder.
		this.target = O.c_2.m(clip, source);
	}

	@Override
	public Object construct() {
		// Kind 7 makes an EnumMap keyed by the first type argument: EnumMap<Color, String> yields
		// new EnumMap(Color.class). A raw EnumMap, or a first argument that is not a Class, throws
		// JsonIOException.
		switch(this.kind) {
			case 7:
				Type type = (Type)this.target;
				if (!(type instanceof ParameterizedType)) {
					throw new JsonIOException("Invalid EnumMap type: " + type.toString());
				}
				Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
				if (type2 instanceof Class) {
					return new EnumMap((Class) type2);
				}
				throw new JsonIOException("Invalid EnumMap type: " + type.toString());
			default:
				// Every other kind holds a no-arg Constructor. InvocationTargetException is
				// unwrapped so that the constructor's own exception becomes the cause.
				Constructor constructor = (Constructor)this.target;
				try {
					return constructor.newInstance((Object[]) null);
				} catch (InstantiationException e) {
					throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
				}
		}
	}

	public void startSessionIfForeground() {
		b1_2 tracker = (b1_2) this.target;
		tracker.r();
		f0_2 service = (f0_2) tracker.r_3;
		V_2 settings = service.y;
		f0_2.i(settings);
		// Nothing happens unless settings.y accepts the current time. If it does, flag B is set to
		// true, and a session starts only when the process is in the foreground.
		if (settings.y(System.currentTimeMillis())) {
			V_2 settings2 = service.y;
			f0_2.i(settings2);
			settings2.B.a(true);
			ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
			// getMyMemoryState fills importance for the calling process.
			ActivityManager.getMyMemoryState(info);
			// 100 is IMPORTANCE_FOREGROUND
			if (info.importance == 100) {
				K3.K_2 logger = service.z;
				f0_2.k(logger);
				logger.E.b("Detected application was in foreground");
				startSession(false, System.currentTimeMillis());
			}
		}
	}

	public void updateSession(boolean fromBackground, long timeMillis) {
		b1_2 tracker = (b1_2) this.target;
		tracker.r();
		tracker.v();
		f0_2 service = (f0_2) tracker.r_3;
		V_2 settings = service.y;
		f0_2.i(settings);
		// This is the same time check as startSessionIfForeground, but with the given time. After
		// a pass, the o().x() call is also gated on flag A_2.o0.
		if (settings.y(timeMillis)) {
			V_2 settings2 = service.y;
			f0_2.i(settings2);
			settings2.B.a(true);
			w3.a();
			if (service.x.A(null, A_2.o0)) {
				service.o().x();
			}
		}
		V_2 settings3 = service.y;
		f0_2.i(settings3);
		// The time is stored in E whether or not the check passed.
		settings3.E.g(timeMillis);
		V_2 settings4 = service.y;
		f0_2.i(settings4);
		// B is set by a qualifying time and cleared by startSession, so a session is started at
		// most once per time B is set.
		if (settings4.B.b()) {
			startSession(fromBackground, timeMillis);
		}
	}

	public void startSession(boolean fromBackground, long timeMillis) {
		b1_2 tracker = (b1_2) this.target;
		tracker.r();
		f0_2 service = (f0_2) tracker.r_3;
		// This returns early unless service.g() is true.
		if (!service.g()) {
			return;
		}
		V_2 settings = service.y;
		f0_2.i(settings);
		settings.E.g(timeMillis);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		K3.K_2 logger = service.z;
		f0_2.k(logger);
		logger.E.c(Long.valueOf(elapsedRealtime), "Session started, time");
		// The session id is the start time in whole seconds, for example 5432109 ms gives 5432.
		long sessionId = timeMillis / 1000L;
		E0_2 events = service.G;
		f0_2.j(events);
		events.H(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
		V_2 settings2 = service.y;
		f0_2.i(settings2);
		// Clearing B here stops updateSession from starting another session until a qualifying
		// time sets it again.
		settings2.B.a(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId);
		// _aib=1 is added only when flag A_2.Y is on and the call came from the background.
		if (service.x.A(null, A_2.Y) && fromBackground) {
			bundle.putLong("_aib", 1L);
		}
		E0_2 events2 = service.G;
		f0_2.j(events2);
		events2.z(timeMillis, bundle, "auto", "_s");
		S2_2.s.r.b();
		if (service.x.A(null, A_2.b0)) {
			V_2 settings3 = service.y;
			f0_2.i(settings3);
			String referrer = settings3.J.n();
			// TextUtils.isEmpty also treats null as empty, so a missing value sends no _ssr event.
			if (!TextUtils.isEmpty(referrer)) {
				Bundle referrerBundle = new Bundle();
				referrerBundle.putString("_ffr", referrer);
				E0_2 events3 = service.G;
				f0_2.j(events3);
				events3.z(timeMillis, referrerBundle, "auto", "_ssr");
			}
		}
	}

	@Override
	public void a(String origin, Bundle bundle) {
		boolean empty = TextUtils.isEmpty(origin);
		E0_2 events = (E0_2) this.target;
		// Only an empty or null origin is accepted. Any other origin throws before anything is
		// logged.
		if (!empty) {
			throw new IllegalStateException("Unexpected call on client side");
		}
		events.x("auto", "_err", bundle, true, true, System.currentTimeMillis());
	}

	@Override
	public O.g_2 b() {
		// Each call builds a new ContentInfo from the builder and wraps it in a new
		// DispatchHolder.
		return new O.g_2(new DispatchHolder(((ContentInfo.Builder) this.target).build()));
	}

	// Handles a successful API response for the screen selected by kind.
	@Override
	public void onResponse(Object object) {
		switch(this.kind) {
			case 20:
				Objects.toString(object);
				((BaseActivity)this.target).dismissProgressDialog();
				break;
			case 21:
				DashboardActivity dashboardActivity = (DashboardActivity)this.target;
				// Only a JSONObject response is parsed. Code 100 saves the raw JSON as settings,
				// 500 shows the server message, and other codes do nothing. The dialog is
				// dismissed in every case.
				if (object != null && object.getClass() == JSONObject.class) {
					LoginResponse loginResponse = new GsonParser(0).parse(object.toString(), LoginResponse.class);
					if (loginResponse.getResponseCode() == 100) {
						AppController.getInstance().prefsManager.saveSettings(object.toString());
					} else if (loginResponse.getResponseCode() == 500) {
						ToastUtil.showToast(dashboardActivity, loginResponse.getResponseMessage());
					}
				}
				dashboardActivity.dismissProgressDialog();
				break;
			case 22: {
					int i = FolderActivity.DEFAULT_POSITION;
					((FolderActivity)this.target).handleFolderResponse(object, true);
				}
				break;
			case 23:
				InstructionActivity instructionActivity = (InstructionActivity)this.target;
				instructionActivity.progressDialog.dismiss();
				Objects.toString(object);
				// No type check is made here. A null response throws at toString, after the dialog
				// has already been closed.
				QBankQuestionsModel qBankQuestionsModel = new GsonParser(0).parse(object.toString(), QBankQuestionsModel.class);
				// Code 100 stores the questions on AppController and opens the assessment screen,
				// passing the current title text as the title extra.
				if (qBankQuestionsModel != null && qBankQuestionsModel.getResponseCode() == 100) {
					AppController.getInstance().qBankModel = qBankQuestionsModel;
					instructionActivity.startActivity(new Intent(instructionActivity, QBankAssessmentActivity.class).putExtra("title", ((MaterialTextView)instructionActivity.binding.titleText).getText()));
				}
				break;
			default:
				// The default branch serves RegisterActivity, and the dialog is closed before
				// parsing.
				RegisterActivity registerActivity = (RegisterActivity)this.target;
				registerActivity.dismissProgressDialog();
				CountryResponse countryResponse = new GsonParser(0).parse(object.toString(), CountryResponse.class);
				// The branch stops when parsing yields null, the code is not 100, or there is no
				// data list.
				if (countryResponse == null || countryResponse.getResponseCode() != 100 || countryResponse.getDataList() == null) {
					break;
				}
				List<CountryData> dataList = countryResponse.getDataList();
				ArrayList<String> list = new ArrayList();
				Iterator iterator = dataList.iterator();
				// Names are added in list order, so adapter position i matches dataList.get(i).
				// CountrySelectionListener receives both lists.
				while (iterator.hasNext()) {
					list.add(((CountryData) iterator.next()).getName());
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(registerActivity, R.layout.dropdown_menu_popup_item, list);
				registerActivity.binding.countrySpinner.setAdapter(adapter);
				registerActivity.binding.countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(registerActivity, list, dataList));
		}
	}

	@Override
	public void onFailure(Serializable message) {
		// Each kind mirrors its onResponse branch by closing its progress dialog. Kind 22 has no
		// dialog here and only logs the message through ToastUtil.
		switch(this.kind) {
			case 20:
				Objects.toString(message);
				((BaseActivity)this.target).dismissProgressDialog();
				break;
			case 21:
				((DashboardActivity)this.target).dismissProgressDialog();
				break;
			case 22:
				ToastUtil.logError(message);
				message.toString();
				break;
			case 23:
				((InstructionActivity)this.target).progressDialog.dismiss();
				Objects.toString(message);
				break;
			default:
				RegisterActivity registerActivity = (RegisterActivity)this.target;
				registerActivity.dismissProgressDialog();
				Objects.toString(message);
		}
	}

	public X_2 buildRequest() {
		Map map = ((t_2) this.target).t();
		W_2 factory = new W_2();
		X_2 result = new X_2();
		// The map from t() must be empty, or checkArgument throws IllegalArgumentException. The
		// empty map and a new W_2 go into fields u and w of a fresh X_2.
		Preconditions.checkArgument(map.isEmpty());
		result.u = map;
		result.w = factory;
		return result;
	}

	@Override
	public void g(String url, int status, IOException error, byte[] response, Map headers) {
		((i1_2) this.target).m(url, status, error, response, headers);
	}

	@Override
	public boolean j(View view) {
		// The next index comes from the view passed in, but the move is applied to the pager held
		// in target.u. For example, a view at item 2 moves that pager to 3. The result is true
		// even when input is disabled and nothing moves.
		int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
		ViewPager2 viewPager = (ViewPager2) ((y5.r_2) this.target).u;
		if (viewPager.isUserInputEnabled()) {
			viewPager.setCurrentItem(nextItem, true);
		}
		return true;
	}

	@Override
	public void endTracks() {
		O2.s_2 period = (O2.s_2) this.target;
		// The p_2 task is posted through s rather than run here. onUpstreamFormatChanged posts the
		// same task type with 0 instead of 1.
		period.s.post(new p_2(period, 1));
	}

	@Override
	public void onUpstreamFormatChanged(Format format) {
		O2.s_2 period = (O2.s_2) this.target;
		period.s.post(new p_2(period, 0));
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
		// Insets equal to the last ones skip all work, so repeated dispatches do not trigger a
		// relayout.
		if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), windowInsetsCompat)) {
			setLayoutField(coordinatorLayout, "mLastInsets", windowInsetsCompat);
			boolean willNotDraw = true;
			// The status-bar background is drawn only for a positive top system-window inset. The
			// layout draws at all only if that holds or it has a background.
			boolean hasInsets = windowInsetsCompat.getSystemWindowInsetTop() > 0;
			setLayoutField(coordinatorLayout, "mDrawStatusBarBackground", hasInsets);
			if (hasInsets || coordinatorLayout.getBackground() != null) {
				willNotDraw = false;
			}
			coordinatorLayout.setWillNotDraw(willNotDraw);
			if (!windowInsetsCompat.isConsumed()) {
				int childCount = coordinatorLayout.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = coordinatorLayout.getChildAt(i);
					if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && windowInsetsCompat.isConsumed()) {
						break;
					}
				}
			}
			coordinatorLayout.requestLayout();
		}
		// The insets are returned to the caller as they were received.
		return windowInsetsCompat;
	}

	// CoordinatorLayout keeps its last insets and its status-bar flag in private fields; this
	// listener does the layout's own insets work, so it writes them there.
	private static void setLayoutField(CoordinatorLayout layout, String name, Object value) {
		try {
			// getDeclaredField looks only at fields declared on CoordinatorLayout itself. Any
			// lookup or access failure becomes an IllegalStateException.
			java.lang.reflect.Field field = CoordinatorLayout.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(layout, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void c(Bundle bundle) {
		// c, d and h each pass the builder and their one argument to the static helpers v, u and t
		// of O.c_2.
		O.c_2.v((ContentInfo.Builder) this.target, bundle);
	}

	@Override
	public void d(Uri uri) {
		O.c_2.u((ContentInfo.Builder) this.target, uri);
	}

	@Override
	public void h(int flags) {
		O.c_2.t((ContentInfo.Builder) this.target, flags);
	}

	@Override
	public void seekMap(SeekMap seekMap) {
	}

	@Override
	public TrackOutput track(int id, int type) {
		// This returns field c of the loader info at index id in period.v. An id outside that list
		// throws IndexOutOfBoundsException.
		return ((r_2) ((O2.s_2) this.target).v.get(id)).c;
	}

	@Override
	public Iterator f(E4.n_2 splitter, CharSequence charSequence) {
		// Each call returns a new E4.k_2 over the sequence, built from this instance, the splitter
		// and 0.
		return new E4.k_2(this, splitter, charSequence, 0);
	}

	public void onPlaybackError(D4.h_2 error) {
		boolean udpUnsupported = error instanceof O2.t_2;
		O2.s_2 period = (O2.s_2) this.target;
		// An O2.t_2 error while M is false makes O2.s_2.r(period) run. Any other error, or one
		// arriving once M is set, is stored in C.
		if (udpUnsupported && !period.M) {
			O2.s_2.r(period);
		} else {
			period.C = error;
		}
	}

	public void onSessionRequestFailed(String message, IOException cause) {
		// The message is wrapped in a new IOException, keeping the cause when one is given, and
		// stored in B.
		IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
		((O2.s_2) this.target).B = error;
	}

	/**
	 * Completion listeners handed over by a DispatchHolder of kind 28, kept in the order they came.
	 */
	public final List<CompletionListener> completionListeners = new ArrayList<>();

	public void addListener(CompletionListener listener) {
		// No duplicate check is made, so a listener added twice is kept twice and in order.
		completionListeners.add(listener);
	}

	public void registerEventListener(O4.c_2 listener) {
		g0_2 sdk = (g0_2) this.target;
		ArrayList listeners = sdk.c;
		c0_2 wrapper;
		// Under the list's lock, a listener already present as the first element of a pair is
		// dropped. A new one is wrapped in c0_2 and stored paired with its wrapper.
		synchronized (listeners) {
			for (int i = 0; i < sdk.c.size(); i++) {
				if (listener.equals(((Pair) sdk.c.get(i)).first)) {
					return;
				}
			}
			wrapper = new c0_2(listener);
			sdk.c.add(new Pair(listener, wrapper));
		}
		// This runs outside the lock and returns right after a successful direct registration with
		// f.
		if (sdk.f != null) {
			try {
				sdk.f.registerOnMeasurementEventListener(wrapper);
				return;
			} catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
				// falls back to the queued registration below
			}
		}
		sdk.b(new S_2(sdk, wrapper, 2));
	}

	@Override
	public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
		switch(this.kind) {
			case 27:
				O2.s_2 period = (O2.s_2)this.target;
				// When q() is non-zero, the finished loadable's loader info is found by identity
				// in v and a() is called on it. u.E is then set to 1 even if no entry matched.
				if (period.q() != 0L) {
					int i = 0;
					while (true) {
						ArrayList loaders = period.v;
						if (i >= loaders.size()) {
							break;
						}
						r_2 loaderInfo = (r_2) loaders.get(i);
						if (loaderInfo.a.b == loadable) {
							loaderInfo.a();
							break;
						}
						i++;
					}
					period.u.E = 1;
					return;
				}
				// When q() is zero, r(period) runs unless M is already set.
				if (!period.M) {
					O2.s_2.r(period);
				}
				return;
			default:
				// Kinds other than 27 ignore completions.
				return;
		}
	}

	@Override
	public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
	}

	@Override
	public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
		switch(this.kind) {
			case 27:
				O2.f_2 dataLoadable = (O2.f_2) loadable;
				O2.s_2 period = (O2.s_2)this.target;
				// Before J is set, the error is only stored in B and loading stops.
				if (!period.J) {
					period.B = error;
				} else if (error.getCause() instanceof BindException) {
					// The post-increment allows three retries: L at 0, 1 and 2 returns RETRY. At
					// L=3 the check fails, L becomes 4 and DONT_RETRY follows.
					if (period.L++ < 3) {
						return Loader.RETRY;
					}
				} else {
					// Other errors are stored in C as an h_2 carrying the loadable's s.b string.
					period.C = new D4.h_2(dataLoadable.s.b.toString(), error);
				}
				return Loader.DONT_RETRY;
			default:
				y_2 owner = (y_2)this.target;
				if (!owner.w) {
					h1_2 listener = owner.r;
				}
				// Kinds other than 27 never retry.
				return Loader.DONT_RETRY;
		}
	}
}
