/*
 * Serves many unrelated callback and factory roles from one class: each constructor sets the int
 * kind and the object target, and each method casts target to the type its role needs. A method
 * therefore works only on an instance built for its role; for example, setTag on a holder wrapping
 * a BottomNavigationView throws ClassCastException. Among the methods, only setTag,
 * onMenuItemSelected, onMenuModeChange and toString read kind. Some constructors wrap a given
 * object, while others build one, such as a concurrent collection, a ViewModel lookup, a cached
 * network client or audio attributes.
 */
package app.media2;

import analytics.EventReceiver;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.config.LayoutConfig;
import app.delegate.Adapter;
import app.toolbar.ToolbarActionHandler;

import breadcrumbs.HandlerSource;

import clip.ContentInfoApi25;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;
import com.rajat.pdfviewer.PdfRendererView;
import com.rajat.pdfviewer.PdfViewerActivity;

import compat.CompatHolder;
import compat.Listener;

import config.ConfigBundle;

import core.Api29Attributes;
import core.Api32Attributes;
import core.AudioEventDispatcher;
import core.AudioRenderer;
import core.AudioSettings;
import core.DispatchTask;
import core.ViewModelLookup;

import crash.BreadcrumbSink;
import crash.CrashHandler;
import crash.CrashSession;
import crash.CrashWriteTask;
import crash.LogWriteTask;
import crash.TaskAwaiter;

import extras.ExtrasHolder;

import future.AbstractResult;
import future.Failure;

import http.ClientBuilder;
import http.DiskCache;
import http.NetworkClient;

import imaging.LogBuilder;

import lazy.InstanceFactory;

import loader.LoadCallback;
import loader.LoadScheduler;
import loader.LoadTask;
import loader.RetryDecision;

import flows.DataFlow;
import flows.FlowReceiver;

import pdf.StatusListener;

import profile.Option;
import profile.Profile;

import provider.ValueProvider;

import reflect.ClassRef;

import result.SettableResult;

import rules.Rule;

import settings.SettingsProvider;

import sheet.InsetsCallback;
import sheet.SheetDialog;

import sync.SyncOwner;
import sync.TimeSyncRequest;

import tasks.UiTask;

import util.BuildInfo;
import util.Diagnostics;

import video.DisplayMonitor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements TagStore, EventReceiver, HandlerSource, DisplayMonitor, OnApplyWindowInsetsListener, InstanceFactory, DataFlow, LoadCallback, ValueProvider, MenuBuilder.Callback, Listener {
    /**
     * Role code set by the constructor, for example 13 for the ViewModel lookup, 14 for the
     * network client and 23 for audio attributes.
     */
    public int kind;
    /**
     * Object the role acts on; it stays null after the (int, boolean) constructor.
     */
    public Object target;

	/**
	 * Value 20 gets a CopyOnWriteArrayList and any other value gets a ConcurrentHashMap, which is
	 * the type setTag casts to.
	 */
	public TaggedHolder(int value) {
		
		this.kind = value;
		switch(value) {
			
		    case 20:
    		    this.target =  new CopyOnWriteArrayList();
                break;
            default:
		        this.target =  new ConcurrentHashMap();
		}
	}
    public TaggedHolder (ConstraintLayout viewLayout, ImageView imageView) {
    	this.kind = 10;
    	this.target = imageView;
    }
	
	private final void ignoreMenu(MenuBuilder menu) {
	}

    /**
     * Produces {"name":..., "parameters":{...}} with one entry per bundle key; for example, "open"
     * with id=3 gives {"name":"open","parameters":{"id":3}}. JSONObject.put drops any key whose
     * value is null.
     */
    public static String buildEventJson(String eventName, Bundle parameters) throws JSONException
    {
        JSONObject paramsJson = new JSONObject();
        for (String key : parameters.keySet())
        {
            paramsJson.put(key, parameters.get(key));
        }

        JSONObject eventJson = new JSONObject();
        eventJson.put("name", eventName);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }
	
	/**
	 * The Profile constructor takes the four rules first, then the two options, then the extra,
	 * which differs from the order in which the bundle fields are read.
	 */
	@Override
	public Object createInstance() {
        Object defaultProfile = Profile.DEFAULT;
        ConfigBundle bundle = (ConfigBundle) this.target;
        Rule firstRule = (Rule) bundle.firstRule;
        Option firstOption = (Option) bundle.firstOption;
        Option secondOption = (Option) bundle.secondOption;
        Rule secondRule = (Rule) bundle.secondRule;
        Rule thirdRule = (Rule) bundle.thirdRule;
        Rule fourthRule = (Rule) bundle.fourthRule;
        CompatHolder extra = (CompatHolder) bundle.extra;
        return new Profile(firstRule, secondRule, thirdRule, fourthRule, firstOption, secondOption, extra);
    }
	

    /**
     * A null obj removes key str instead of being stored, because ConcurrentHashMap rejects null
     * values; a null key throws NullPointerException either way.
     */
    @Override
    public void setTag(Object obj, String str) {
        switch (this.kind) {
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
                if (obj != null) {
                    concurrentHashMap.put(str, obj);
                    return;
                } else {
                    concurrentHashMap.remove(str);
                    return;
                }
        }
    }
         
	@Override
	public void reset() {
	}
	
    /**
     * Kind 26 always returns false. Otherwise the result is true only when the bar has a selected
     * listener and that listener rejects the item; no listener, or an accepted item, gives false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (this.kind) {
            case 26:
                return false;
            default:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) this.target;
                NavigationBarView.OnItemSelectedListener itemSelectedListener = selectedListener(bottomNavigationView);
                if (itemSelectedListener == null || itemSelectedListener.onNavigationItemSelected(menuItem)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public void setDefaultDisplay(LayoutConfig listener) {
        listener.applyDisplay(((WindowManager) this.target).getDefaultDisplay());
    }
	
    /**
     * Delegates to the three-argument constructor, which builds the lookup with empty default
     * extras and ignores the 0.
     */
    public TaggedHolder(ViewModelStore store, ViewModelProvider.Factory factory){
	   this(store,factory,0);
	   this.kind =13;
	   Intrinsics.checkNotNullParameter(store, "store");
	 }

    /**
     * Does nothing until setLogger installs a sink, and an event whose bundle fails JSON
     * conversion is dropped. The write runs on the handler's worker with the time since session
     * start, for example 1500 for an event 1500 ms after startTime, and the JSON follows a "$A$:"
     * prefix.
     */
    @Override
    public void logEvent(String str, Bundle bundle) {
        BreadcrumbSink sink = (BreadcrumbSink) this.target;
        if (sink != null) {
            try {
                String json = buildEventJson(str, bundle);
                CrashSession session = sink.session;
                CrashHandler handler = session.handler;
                handler.worker.post(new LogWriteTask(handler, System.currentTimeMillis() - session.startTime, "$A$:" + json));
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Always reports COROUTINE_SUSPENDED, so the caller waits to be resumed through the
     * continuation; the return value of the inner collect is discarded.
     */
    @Override
    public Object collect(FlowReceiver collector, Continuation resumable) {
        ((DataFlow) this.target).collect(collector, resumable);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
	
	@Override
	public Object get() {
		return this.target;
	}
	
    /**
     * Supplies the sink that logEvent reads; a null sink makes logEvent a no-op.
     */
    @Override
    public void setLogger(BreadcrumbSink sink) {
        this.target = sink;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
    /**
     * Reads timeSynced under Diagnostics.LOCK so that writes from other threads are seen. If
     * unsynced, it logs a failure and ends the owner's sync with true; if synced, it completes the
     * request.
     */
    @Override
    public void onTimeOffsetChecked(LoadTask task, long timeMs, long durationMs) {
        TimeSyncRequest request = (TimeSyncRequest) this.target;
        boolean synced;
        synchronized (Diagnostics.LOCK) {
            synced = Diagnostics.timeSynced;
        }
        if (!synced) {
            IOException iOException = new IOException(new ConcurrentModificationException());
            SyncOwner owner = request.owner;
            Diagnostics.logError("Failed to resolve time offset.", iOException);
            owner.finishSync(true);
        } else {
            request.complete();
        }
    }

    /**
     * Primitive arrays use the classNames entry of their component type plus "Array", other arrays
     * use "kotlin.Array", and other classes use their classNames entry or their canonical name. If
     * classNames maps int's name to K, int[] gives the prefix plus KArray. Anonymous and local
     * classes, or a null canonical name, end in the exception.
     */
    public ViewModel createViewModel(ClassRef classRef) {
        Class jClass = classRef.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        String str = null;
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
        } else if (jClass.isArray()) {
            Class<?> componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                String str2 = (String) ClassRef.classNames.get(componentType.getName());
                if (str2 != null) {
                    str = str2.concat("Array");
                }
            }
            if (str == null) {
                str = "kotlin.Array";
            }
        } else {
            str = (String) ClassRef.classNames.get(jClass.getName());
            if (str == null) {
                str = jClass.getCanonicalName();
            }
        }
        if (str != null) {
            return ((ViewModelLookup) this.target).get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Posts a DispatchTask carrying the error and 6 to the handler of the renderer's dispatcher;
     * with no handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        Diagnostics.logError("Audio sink error", exc);
        AudioEventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(dispatcher, exc, 6));
        }
    }

    /**
     * Kind 26 only: while the overflow menu is showing, it reports panel 108 closed; otherwise it
     * prepares panel 0 with this menu and reports 108 opened only if that succeeds.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 26:
                ToolbarActionHandler host = (ToolbarActionHandler) this.target;
                Window.Callback callback = host.callback;
                if (host.toolbar.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, menu);
                    return;
                }
                if (callback.onPreparePanel(0, null, menu)) {
                    host.callback.onMenuOpened(108, menu);
                    return;
                }
                return;
            default:
                return;
        }
    }
	/**
	 * After the file loads, any status listener must be an Adapter whose delegate is a
	 * PdfViewerActivity, or the casts throw. A UiTask with 16, that activity and the path then
	 * runs on the activity's UI thread.
	 */
	public void openPdfFile(String str) {
        File file = new File(str);
        PdfRendererView pdfRendererView = (PdfRendererView) this.target;

        pdfRendererView.initWithFile(file);
        StatusListener statusListener = pdfRendererView.getStatusListener();
        if (statusListener != null) {
            Activity activity = (PdfViewerActivity) ((Adapter) statusListener).delegate;
            activity.runOnUiThread(new UiTask(16, activity, str));
        }
    }

    /**
     * Each insets pass replaces the sheet's InsetsCallback. The old callback is unregistered so it
     * does not remain beside the new one; the new one is built from the container and the current
     * insets, attached to the window and registered. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        SheetDialog sheetDialog = (SheetDialog) this.target;

        InsetsCallback previous = sheetDialog.insetsCallback;
        if (previous != null) {
            sheetDialog.behavior.removeBottomSheetCallback(previous);
        }

        sheetDialog.insetsCallback = new InsetsCallback(sheetDialog.container, windowInsets);
        InsetsCallback created = sheetDialog.insetsCallback;
        created.attach(sheetDialog.getWindow());

        BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
        InsetsCallback current = sheetDialog.insetsCallback;
        // The behaviour adds a callback only once.
        bottomSheetBehavior.addBottomSheetCallback(current);
        return windowInsets;
    }

    /**
     * Kind 13: builds the ViewModelLookup that createViewModel queries, with ExtrasHolder.EMPTY as
     * the default creation extras; variant is not read.
     */
    public TaggedHolder(ViewModelStore store, ViewModelProvider.Factory factory, int variant) {
		this.kind = 13;
		ExtrasHolder defaultExtras = ExtrasHolder.EMPTY;
        this.kind = 13;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        this.target = new ViewModelLookup(store, factory, defaultExtras);
    }
	
    /**
     * Generic wrapper for roles such as time sync, crash recording, future failure or profile
     * creation, whose methods cast target themselves.
     */
    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTransferComplete(LoadTask task, long timeMs, long durationMs, boolean released) {
    }
	/**
	 * Holding the handler's monitor while the write is submitted and awaited makes crashes from
	 * different threads write one after another, and the caller returns only once its own write
	 * has ended. Exceptions from the wait are swallowed.
	 */
	public void recordCrash(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashHandler crashHandler = (CrashHandler) this.target;
        synchronized (crashHandler) {
            String.valueOf(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            long currentTimeMillis = System.currentTimeMillis();
            CrashWriteTask crashTask = new CrashWriteTask(crashHandler, currentTimeMillis, th, thread, settingsProvider);
            Task pending = crashHandler.worker.submit(crashTask);
            try {
                TaskAwaiter.await(pending);
            } catch (Exception unused) {
            }
        }
    }
    /**
     * Kind 14: the disk cache takes one fiftieth of the volume's total bytes, clamped between 5
     * MiB and 50 MiB, and stays at 5 MiB if StatFs throws. A 32 GiB volume gives 687194767, cut to
     * 52428800; a 100 MiB volume gives 2097152, raised to 5242880.
     */
    public TaggedHolder(Context context) {
        this.kind = 14;
        StringBuilder sb = LogBuilder.sharedBuilder;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        long size = 5242880;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            size = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException unused) {
        }
        long max = Math.max(Math.min(size, 52428800), 5242880);
        ClientBuilder builder = new ClientBuilder();
        builder.cache = new DiskCache(file, max);
        this.target = new NetworkClient(builder);
    }

	/**
	 * Kind 23: the capture policy and spatialization setters exist only from API 29 and API 32
	 * respectively, so each is applied only at or above that level.
	 */
	public TaggedHolder(AudioSettings settings) {
        this.kind = 23;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(settings.contentType).setFlags(settings.flags).setUsage(settings.usage);
        if (BuildInfo.SDK_INT >= 29) {
            Api29Attributes.apply(usage, settings.allowedCapturePolicy);
        }
        if (BuildInfo.SDK_INT >= 32) {
            Api32Attributes.apply(usage, settings.spatializationBehavior);
        }
        this.target = usage.build();
    }

	public TaggedHolder(int value, boolean flag) {
        this.kind = value;
	}

    /**
     * The compare-and-set from null lets only the first completer store the Failure and run
     * completion; if a value is already set, the call does nothing.
     */
    public void failFuture(Exception e) {
        SettableResult result = (SettableResult) this.target;
        Failure failure = new Failure(e);
        if (AbstractResult.atomicHelper.compareAndSetValue(result, null, failure)) {
            AbstractResult.complete(result);
        }
    }

    /**
     * Any failure ends the sync with true and returns ABANDON, whatever the attempt number.
     */
    @Override
    public RetryDecision onTransferFailed(LoadTask task, IOException iOException, int attempt) {
        SyncOwner owner = ((TimeSyncRequest) this.target).owner;
        Diagnostics.logError("Failed to resolve time offset.", iOException);
        owner.finishSync(true);
        return LoadScheduler.ABANDON;
    }

    /**
     * Only kind 0 prints the map; every other kind, even a map-backed one, gets Object's identity
     * string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((ConcurrentHashMap) this.target).toString();
            default:
                return super.toString();
        }
    }
	
    public TaggedHolder(EditText editText) {
        this.kind = 22;
        this.target = new EditTextHelperFactory().toString() == null ? null : new widget.EditTextHelper(editText);
    }

    /**
     * Kind 2: uses ContentInfoApi25 from SDK 25 onward, and otherwise a CompatHolder with the
     * extra arguments 14 and false.
     */
    public TaggedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 2;
		if (Build.VERSION.SDK_INT >= 25) {
			this.target = new ContentInfoApi25(uri, clipDescription, uri2);
		} else {
			this.target = new CompatHolder(uri, clipDescription, uri2, 14, false);
        }
    }
	
	/**
	 * Kind 15: holds a read-only copy of source.a, so later changes to source.a do not show
	 * through.
	 */
	public TaggedHolder(com.bumptech.glide.f_2 source) {
        this.kind = 15;
        this.target = Collections.unmodifiableMap(new HashMap(source.a));
    }

    // The navigation bar keeps its item-selected listener to itself; its menu callback reads it.
    private static NavigationBarView.OnItemSelectedListener selectedListener(NavigationBarView view) {
        // Reflection failures become IllegalStateException, which onMenuItemSelected does not
        // catch.
        try {
            Field field = NavigationBarView.class.getDeclaredField("selectedListener");
            field.setAccessible(true);
            return (NavigationBarView.OnItemSelectedListener) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
	
	
}
