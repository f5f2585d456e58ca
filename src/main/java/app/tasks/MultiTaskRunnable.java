/*
 * Runs one posted unit of work, picked by an int kind fixed at construction, by casting the one
 * shared target to the type that kind needs and acting on it. HandlerPostTask posts an instance to
 * a Handler each time its timer fires. Most kinds make a single call on the target, but three of
 * them loop. Kind 16 evicts idle pooled connections and waits on the pool's monitor until nothing
 * is left to watch. Kind 19 blocks draining a reference queue without end, and kind 7 reposts
 * itself on every animation frame while scrolling goes on. Three private helpers read, write or
 * invoke members declared on widget classes through reflection.
 */
package app.tasks;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;

import app.action.Action;

import app.activity.BackPressActivity;

import app.adapter.AdapterUpdater;

import app.analytics.BackgroundTransition;
import app.analytics.ComponentSource;
import app.analytics.DelayedTask;
import app.analytics.DiagnosticLog;
import app.analytics.EventLogger;
import app.analytics.LongPreference;
import app.analytics.MeasurementHub;
import app.analytics.PreferenceStore;
import app.analytics.SessionMonitor;
import app.analytics.StartOptions;
import app.analytics.UploadConfig;
import app.analytics.UploadContext;
import app.analytics.UploadController;
import app.analytics.UploadDatabase;
import app.analytics.UploadManager;
import app.analytics.UploadMetadata;
import app.analytics.UploadPreferences;
import app.analytics.UploadQueue;
import app.analytics.UploadStore;

import app.client.ApiClient;

import app.auth.SignOutCallback;

import app.cache.DiskCache;

import app.check.Checks;

import app.client.ClientConnection;

import app.delegate.PendingRequest;

import app.engagement.EngagementTimer;

import app.fragment.ViewTransition;

import app.io.BufferedOutput;
import app.io.DiscardSink;
import app.io.IoLog;

import app.net.PooledConnection;

import app.pool.ConnectionPool;

import app.power.TimedLock;

import app.ref.ReferenceWatcher;
import app.ref.WatchedReference;

import kotlin.jvm.internal.Intrinsics;

import app.scroll.AutoScroller;
import app.scroll.ScrollRamp;

import app.sheet.SettleTracker;

import app.toolbar.ToolbarActionHandler;

import app.util.IoUtils;

import app.view.ViewSupport;

import app.widget.StatefulWidget;

import com.bumptech.glide.m_2;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import crash.CrashWorker;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.logging.Logger;

/**
 * Runs one of several posted tasks on its target, chosen by {@code kind}.
 */
public final class MultiTaskRunnable implements Runnable {
   /**
    * Selects the case in run. Values 0 to 28 have their own cases, and any other value, negative
    * ones included, falls to the sign-out disconnect in the default branch. The two typed
    * constructors fix it at 5 and 3.
    */
   public final int kind;

   /**
    * Cast in run to whatever type the kind expects. A mismatched pairing fails with
    * ClassCastException only when run executes, not at construction.
    */
   public final Object target;

   public MultiTaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Holds the cache's monitor for the whole cleanup. A failed trim only sets trimFailed and still
    * goes on to the rebuild check. A failed rebuild sets rebuildFailed and points journalWriter at
    * a buffered writer over a DiscardSink, so later journal writes go to that sink.
    */
   private final void runCacheCleanup() {
      synchronized ((DiskCache) this.target) {
         DiskCache cache = (DiskCache) this.target;
         // The non-short-circuit | evaluates both flags, and work proceeds only when initialized
         // is true and closed is false. For example, initialized=true and closed=false gives
         // !(false|false), which is true.
         if (!(!cache.initialized | cache.closed)) {
            try {
               // keeps the IOException catch below legal
               if (false) {
                  throw (IOException) null;
               }
               cache.trimToSize();
            } catch (IOException e) {
               ((DiskCache) this.target).trimFailed = true;
            }
            try {
               // The journal is rebuilt only when needsRebuild says so. redundantOps is then reset
               // to 0, so the next check counts from the fresh journal.
               if (((DiskCache) this.target).needsRebuild()) {
                  ((DiskCache) this.target).rebuildJournal();
                  ((DiskCache) this.target).redundantOps = 0;
               }
            } catch (IOException e) {
               DiskCache failedCache = (DiskCache) this.target;
               failedCache.rebuildFailed = true;
               Logger logger = IoLog.logger;
               DiscardSink sink = new DiscardSink();
               failedCache.journalWriter = new BufferedOutput(sink);
            }
            return;
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Default branch: the target is a SignOutCallback whose owner is a ClientConnection. Its
         // client is disconnected with a reason that starts with the client's runtime class name.
         default: {
            ApiClient client =
                  ((ClientConnection)((SignOutCallback) this.target).owner).client;
            String className = client.getClass().getName();
            client.disconnect(className.concat(" disconnecting because it was signed out."));
            break;
         }
         case 28:
            ((ClientConnection) this.target).connect();
            break;
         case 27: {
            // Fails the pending request with an IOException whose message is "TIMEOUT".
            PendingRequest request = (PendingRequest) this.target;
            IOException timeout = new IOException("TIMEOUT");
            request.fail(timeout);
            break;
         }
         case 26:
            ((Toolbar) this.target).showOverflowMenu();
            break;
         case 25: {
            SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
            // The private flag is read reflectively. The keyboard is requested only while a show
            // request is pending. Clearing the flag afterward makes a repeated run do nothing.
            if ((Boolean) field(searchText, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest")) {
               ((InputMethodManager) searchText.getContext()
                     .getSystemService("input_method"))
                     .showSoftInput(searchText, 0);
               setField(searchText, SearchView.SearchAutoComplete.class, "mHasPendingShowSoftInputRequest", false);
            }
            break;
         }
         case 24: {
            StatefulWidget widget = (StatefulWidget) this.target;
            // The pending state is cleared before drawableStateChanged, so the refresh no longer
            // sees it.
            widget.pendingState = null;
            widget.drawableStateChanged();
            break;
         }
         case 23:
            ((FragmentManager) this.target).executePendingTransactions();
            break;
         case 22: {
            Fragment fragment = (Fragment) this.target;
            if (fragment.getView() != null) {
               // The postponed enter transition's time is up (the fragment's animation info is
               // its own).
               fragment.startPostponedEnterTransition();
            }
            break;
         }
         case 21: {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            // onDismiss is called only when a dialog exists, and it receives that same dialog.
            if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
            break;
         }
         case 20: {
            ViewTransition transition = (ViewTransition) this.target;
            // The container's transition for the view is ended before the effect is completed.
            transition.container.endViewTransition(transition.view);
            transition.effect.complete();
            break;
         }
         case 19: {
            ReferenceWatcher watcher = (ReferenceWatcher) this.target;
            // getClass throws NullPointerException here if the target is null, before the loop
            // starts.
            watcher.getClass();

            while (true) {
               try {
                  // remove blocks until a reference is enqueued, and each one goes to onCollected.
                  // An interrupt re-sets the thread's interrupt flag, and the outer loop resumes.
                  for (; true; watcher.onCollected((WatchedReference)((ReferenceQueue) watcher.queue).remove())) {
                  }
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         case 18: {
            ToolbarActionHandler actionBar = (ToolbarActionHandler) this.target;
            WindowCallbackWrapper callback = actionBar.callback;
            Menu menu = actionBar.getMenu();
            // The menu is treated as a menu model only when it is a MenuBuilder. Item-change
            // dispatch is paused while the menu is rebuilt, and the finally block restarts it even
            // if a callback throws.
            MenuBuilder menuModel = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;

            if (menuModel != null) {
               menuModel.stopDispatchingItemsChanged();
            }

            try {
               menu.clear();
               // Short-circuit evaluation runs onPreparePanel only after onCreatePanelMenu returns
               // true. If either callback declines, the menu is cleared again so no partly built
               // menu remains.
               if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                  menu.clear();
               }
            } finally {
               if (menuModel != null) {
                  menuModel.startDispatchingItemsChanged();
               }
            }
            break;
         }
         case 17:
            runCacheCleanup();
            break;

         // Each pass counts in-use and idle connections under the pool lock and finds the one idle
         // longest. The pass then either waits, stops with cleanupRunning cleared, or evicts that
         // connection and rescans at once.
         case 16: {
            while (true) {
               ConnectionPool pool = (ConnectionPool) this.target;
               long now = System.nanoTime();
               long waitNanos;
               compute: {
                  PooledConnection longestIdleConnection;
                  synchronized (pool) {
                     // Starting from Long.MIN_VALUE guarantees the first idle connection seen
                     // becomes the longest idle.
                     long longestIdleNanos = Long.MIN_VALUE;
                     longestIdleConnection = null;
                     int idleCount = 0;
                     int inUseCount = 0;
                     for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
                        if (pool.countAllocations(connection, now) > 0) {
                           inUseCount++;
                           continue;
                        }
                        idleCount++;
                        long idleDurationNs = now - connection.idleAtNanos;
                        if (idleDurationNs > longestIdleNanos) {
                           longestIdleConnection = connection;
                           longestIdleNanos = idleDurationNs;
                        }
                     }
                     waitNanos = pool.keepAliveNanos;
                     // The pool is left alone only while the longest idle time is under
                     // keepAliveNanos and the idle count is within maxIdleConnections. Example:
                     // with keep-alive at 300 s and one connection idle for 120 s, the wait is 180
                     // s. With 6 idle connections and a maximum of 5, the oldest is evicted even
                     // if it is fresh.
                     if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                        if (idleCount > 0) {
                           waitNanos -= longestIdleNanos;
                           break compute;
                        }
                        // When only in-use connections exist, the wait is the full keep-alive.
                        // When there are no connections at all, cleanupRunning is cleared and -1
                        // ends the task.
                        if (inUseCount > 0) {
                           break compute;
                        }
                        pool.cleanupRunning = false;
                        waitNanos = -1L;
                        break compute;
                     }
                     // The connection is removed from the deque inside the lock, and its socket is
                     // closed after the lock is released. A wait of 0 then makes the loop rescan
                     // immediately.
                     pool.connections.remove(longestIdleConnection);
                  }
                  IoUtils.closeQuietly(longestIdleConnection.socket);
                  waitNanos = 0L;
               }

               if (waitNanos == -1L) {
                  return;
               }

               if (waitNanos > 0L) {
                  // The wait is split for Object.wait(long, int), whose nanos argument must be 0
                  // to 999999. Example: 1,500,000 ns becomes 1 ms plus 500,000 ns. An interrupt is
                  // swallowed, and the loop rescans.
                  long waitMillis = waitNanos / 1000000L;
                  long remainingNanos = waitNanos - 1000000L * waitMillis;
                  ConnectionPool lockPool = (ConnectionPool) this.target;

                  synchronized (lockPool) {
                     try {
                        ((ConnectionPool) this.target).wait(waitMillis, (int) remainingNanos);
                     } catch (InterruptedException e) {
                     }
                  }
               }
            }
         }
         case 15:
            ((Action) this.target).perform();
            break;
         case 14: {
            m_2 request = (m_2) this.target;
            // The request registers itself as a listener on its own lifecycle.
            request.lifecycle.addListener(request);
            break;
         }
         case 13:
            // The target exception is rethrown, wrapped in a RuntimeException, on whichever thread
            // runs this task.
            throw new RuntimeException((Exception) this.target);

         case 12:
            try {
               // Only two framework failures are swallowed, each matched by its exact message: an
               // action attempted after the state was saved, and a null host handler. Any other
               // exception is rethrown.
               BackPressActivity.superOnBackPressed((BackPressActivity) this.target);
            } catch (IllegalStateException e) {
               String message = e.getMessage();
               if (!TextUtils.equals(message, "Can not perform this action after onSaveInstanceState")) {
                  throw e;
               }
            } catch (NullPointerException e) {
               String message = e.getMessage();
               if (!TextUtils.equals(message, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw e;
               }
            }
            break;

         case 11:
            Object pending;
            // While holding a's monitor, the old value of f is taken and f is replaced with z_2.k.
            // h then receives the old value outside the lock.
            synchronized (((z_2) this.target).a) {
               pending = ((z_2) this.target).f;
               ((z_2) this.target).f = z_2.k;
            }

            ((z_2) this.target).h(pending);
            break;
         case 10:
            // Reflectively returns the drag helper to STATE_IDLE, because setDragState is not
            // public.
            call(this.target, ViewDragHelper.class, "setDragState", ViewDragHelper.STATE_IDLE);
            break;
         case 9:
            ((CrashWorker) this.target).threadState.set(Boolean.TRUE);
            break;

         case 8: {
            SettleTracker tracker = (SettleTracker) this.target;
            // posted is cleared first. The settle continues while the drag helper still reports
            // movement. Otherwise, if the behavior is still STATE_SETTLING, targetState is
            // committed through setStateInternal.
            tracker.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
            ViewDragHelper dragHelper = (ViewDragHelper) field(behavior, BottomSheetBehavior.class, "viewDragHelper");
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               tracker.settleTo(tracker.targetState);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
               call(behavior, BottomSheetBehavior.class, "setStateInternal", tracker.targetState);
            }
            break;
         }
         case 7: {
            AutoScroller scroller = (AutoScroller) this.target;
            // A stopped scroller ends the chain, because this run does not repost itself.
            if (!scroller.animating) {
               return;
            }

            ScrollRamp ramp = scroller.ramp;
            // A reset restarts the ramp at the current animation time. stopTime -1 means no stop
            // has been requested.
            if (scroller.needsReset) {
               scroller.needsReset = false;
               long startTime = AnimationUtils.currentAnimationTimeMillis();
               ramp.startTime = startTime;
               ramp.stopTime = -1L;
               ramp.lastTime = startTime;
               ramp.stopValue = 0.5F;
            }

            // Animation ends once a stop was requested and rampDownDuration has passed since it,
            // or when shouldAnimate returns false.
            if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                  || !scroller.shouldAnimate()) {
               scroller.animating = false;
            } else {
               View target = scroller.target;
               // A single ACTION_CANCEL (action 3) event, stamped with the current uptime, goes to
               // the target view once and is then recycled.
               if (scroller.needsCancel) {
                  scroller.needsCancel = false;
                  long eventTime = SystemClock.uptimeMillis();
                  MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                  target.onTouchEvent(cancelEvent);
                  cancelEvent.recycle();
               }

               // lastTime of 0 means the ramp was never started, so no elapsed time can be
               // measured.
               if (ramp.lastTime == 0L) {
                  throw new RuntimeException(
                        "Cannot compute scroll delta before calling start()"
                  );
               }

               long currentTime = AnimationUtils.currentAnimationTimeMillis();
               float value = ramp.valueAt(currentTime);
               long timePassed = currentTime - ramp.lastTime;
               ramp.lastTime = currentTime;
               // 4v−4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5. Example: v=0.5, 16 ms
               // elapsed and targetVelocity 2 give 16×1×2 = 32. The int cast truncates toward
               // zero.
               int distance = (int) (timePassed * (value * 4.0F + -4.0F * value * value) * ramp.targetVelocity);
               scroller.list.scrollListBy(distance);
               WeakHashMap viewMap = ViewSupport.viewMap;
               // Reposting on the next animation frame keeps scrolling until one of the stop
               // conditions above is met.
               target.postOnAnimation(this);
            }
            break;
         }
         case 6: {
            TimedLock timedLock = (TimedLock) this.target;
            Object monitor = timedLock.monitor;
            synchronized (monitor) {
               // Under the lock's monitor, an unheld lock is left alone.
               if (!timedLock.isHeld()) {
                  return;
               }

               String.valueOf(timedLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
               timedLock.release();
               // A single release may leave nested holds. In that case holdCount is forced to 1
               // and releaseNow drops the lock at once.
               if (timedLock.isHeld()) {
                  timedLock.holdCount = 1;
                  timedLock.releaseNow();
               }
            }
            break;
         }
         case 5: {
            // Each upload component is built, initialized and only then stored on the manager, in
            // a fixed order. The config receives the source only after a non-null check.
            UploadManager manager = (UploadManager) this.target;
            manager.getScheduler().checkThread();
            manager.context = new UploadContext(manager);
            UploadDatabase database = new UploadDatabase(manager);
            database.initialize();
            manager.database = database;
            UploadConfig config = manager.getConfig();
            ComponentSource source = manager.source;
            Checks.checkNotNull(source);
            config.source = source;
            UploadPreferences preferences = new UploadPreferences(manager);
            preferences.initialize();
            manager.preferences = preferences;
            UploadMetadata metadata = new UploadMetadata(manager);
            metadata.initialize();
            manager.metadata = metadata;
            UploadStore store = new UploadStore(manager, 1);
            store.initialize();
            manager.store = store;
            UploadQueue queue = new UploadQueue(manager);
            queue.initialize();
            manager.queue = queue;
            manager.controller = new UploadController(manager);
            // A count mismatch is logged as an error, but setup still continues.
            if (manager.registeredCount != manager.initializedCount) {
               DiagnosticLog log = manager.getLog();
               Integer registered = manager.registeredCount;
               Integer initialized = manager.initializedCount;
               log.error.writeArgs(registered, initialized, "Not all upload components initialized");
            }

            // The manager is marked initialized before the database is started and the manager
            // itself is started.
            manager.initialized = true;
            manager.getScheduler().checkThread();
            UploadDatabase startedDatabase = manager.database;
            UploadManager.requireInitialized(startedDatabase);
            startedDatabase.onStarted();
            // A firstSeenTime of 0 means no time was recorded yet, so it is set only once, to the
            // current wall-clock time.
            if (manager.preferences.firstSeenTime.getValue() == 0L) {
               LongPreference firstSeenTime = manager.preferences.firstSeenTime;
               manager.getClock()
                     .getClass();
               firstSeenTime.setValue(System.currentTimeMillis());
            }

            manager.start();
            break;
         }
         case 4: {
            // Backgrounding: the move is logged in debug and the backgrounded flag is set. Unless
            // the config skips engagement, the timer's delayed task is cancelled and the elapsed
            // time is recorded. Last, an "_ab" event with origin "auto" and an empty bundle is
            // logged at the transition's timestamp.
            BackgroundTransition transition = (BackgroundTransition) this.target;
            h1_2 owner = transition.owner;
            ((SessionMonitor) owner.t).checkThread();
            SessionMonitor monitor = (SessionMonitor) owner.t;
            DiagnosticLog log = ((MeasurementHub) monitor.hub).log;
            MeasurementHub.requireLog(log);
            log.debug.write("Application going to the background");
            MeasurementHub hub = (MeasurementHub) monitor.hub;
            PreferenceStore preferences = hub.preferences;
            MeasurementHub.requirePreferences(preferences);
            preferences.backgrounded.setFlag(true);
            Bundle params = new Bundle();
            if (!hub.config.skipsEngagement()) {
               EngagementTimer timer = monitor.engagementTimer;
               ((DelayedTask) timer.task).cancel();
               timer.record(transition.elapsedTime, false, false);
            }

            EventLogger eventLogger = hub.eventLogger;
            MeasurementHub.requireEventLogger(eventLogger);
            eventLogger.logEvent(transition.timestamp, params, "auto", "_ab");
            break;
         }
         case 3:
            ((UploadController) this.target).manager.start();
            break;

         case 2: {
            AdapterUpdater updater = (AdapterUpdater) this.target;
            // updatePosted is cleared before update runs, so a request made during the update is
            // not treated as already posted.
            updater.updatePosted = false;
            updater.update();
            break;
         }
         case 1: {
            ViewPager pager = (ViewPager) this.target;
            // Both calls are reflective because the methods are not public. The scroll state is
            // set to idle (0) first, then populate runs with no argument.
            call(pager, ViewPager.class, "setScrollState", 0);
            call(pager, ViewPager.class, "populate", null);
            break;
         }
         case 0: {
            ImageSlider slider = (ImageSlider) this.target;
            // When v equals w, v wraps to 0. The pager then shows page v with smooth scrolling,
            // and v is incremented afterward. Example: v=2 shows page 2 and leaves v at 3.
            if ((slider.v) == (slider.w)) {
               slider.v = 0;
            }

            ViewPager pager = slider.r;
            // A null pager throws NullPointerException.
            if (pager == null) {
               Intrinsics.throwNpe();
               throw null;
            } else {
               int page = slider.v++;
               pager.setCurrentItem(page, true);
            }
         }
      }
   }

   /**
    * Fixes kind 5, so run performs the upload setup on the manager.
    */
   public MultiTaskRunnable(UploadManager manager, StartOptions options) {
      super();
      this.kind = 5;
      this.target = manager;
   }

   /**
    * Fixes kind 3, so run starts the controller's manager.
    */
   public MultiTaskRunnable(UploadController controller, boolean flag) {
      super();
      this.kind = 3;
      this.target = controller;
   }

   // The widgets' own runnables reach members that their classes keep to their package.
   private static Object field(Object target, Class<?> owner, String name) {
      // getDeclaredField finds only fields declared on owner itself, not inherited ones, so owner
      // must be the declaring class. Any reflective failure becomes an IllegalStateException.
      try {
         Field field = owner.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(target);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void setField(Object target, Class<?> owner, String name, Object value) {
      try {
         Field field = owner.getDeclaredField(name);
         field.setAccessible(true);
         // A primitive field such as the boolean flag takes the boxed value, which set unwraps.
         field.set(target, value);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Calls the named method with the one int argument given, or with none when it is null. */
   private static void call(Object target, Class<?> owner, String name, Integer argument) {
      try {
         // The lookup with int.class matches only an overload taking one int parameter. invoke
         // unwraps the boxed argument to that parameter.
         Method method = argument == null ? owner.getDeclaredMethod(name) : owner.getDeclaredMethod(name, int.class);
         method.setAccessible(true);
         if (argument == null) {
            method.invoke(target);
         } else {
            method.invoke(target, argument);
         }
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
