/*
 * Drives a range of helper classes directly under Robolectric: each test builds its subject,
 * changes its public fields or calls its methods, then asserts on the state that results. Many
 * tests start work through MultiTaskRunnable, built from a target object and, in every case but
 * one, an integer code, then run it on the calling thread. Work handed to a background worker is
 * awaited by polling with waitFor, and work posted to the main looper is flushed through
 * Robolectric's shadow looper. The tests share only the application context; every other object is
 * built inside the test that uses it.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;

import app.activity.BackPressActivity;
import app.analytics.BackgroundTransition;
import app.analytics.ComponentSource;
import app.analytics.MeasurementHub;
import app.analytics.SessionMonitor;
import app.analytics.StartOptions;
import app.analytics.UploadManager;
import app.auth.SignOutCallback;
import app.cache.DiskCache;
import app.chunk.ChunkSampleStream;
import app.client.ApiClient;
import app.client.ClientConnection;
import app.delegate.PendingRequest;
import app.engagement.EngagementTimer;
import app.format.Format;
import app.format.FormatHolder;
import app.loader.Loader;
import app.manifest.Manifest;
import app.manifest.Period;
import app.media.ChunkMediaPeriod;
import app.media2.CharsetDefaults;
import app.media2.TaggedHolder;
import app.net.PooledConnection;
import app.parameters.MapParameters;
import app.parameters.SynchronizedParameters;
import app.pool.ConnectionPool;
import app.power.TimedLock;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.selection.TrackSelection;
import app.source.MediaPeriod;
import app.source.MediaPeriodCallback;
import app.source.SampleStream;
import app.source.TrackGroupArray;
import app.tasks.MultiTaskRunnable;
import app.text.CharsetName;
import app.upstream.DataSource;
import app.upstream.EventDispatcher;
import app.upstream.TrackSelector;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import core.AudioSettings;

import crash.BreadcrumbSink;
import crash.CrashHandler;
import crash.CrashSession;

import http.NetworkClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import measurement.AppMeasurementImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.SynchronizedObjectPool;

import reflect.ClassRef;

import result.SettableResult;

import semaphore.SemaphoreConstants;
import semaphore.SemaphoreSegment;

import sheet.InsetsCallback;
import sheet.SheetDialog;

import shutdown.NoopCloseable;
import shutdown.NoopConnectionManager;

/**
 * J20: the copied library parts that the app does not reach, through their own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * Application context from Robolectric, shared by the view, holder, wake-lock and dialog
     * tests; it is a plain Context, so widgets that need a theme wrap it in a ContextThemeWrapper.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls a condition that another thread makes true, giving up after about two seconds (200
     * tries, 10 ms apart).
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop stops as soon as the condition holds, so a fast worker costs no more than one
        // check.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        // The condition is read once more after the loop, so one that turns true during the last
        // sleep still passes; one that never turns true fails with an AssertionError.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The parameters are used only through the MapParameters type, so the test also checks that
     * clone keeps the synchronised subclass.
     */
    @Test
    public void parametersHoldCopyAndSynchronise() throws Exception {
        MapParameters params = new SynchronizedParameters();
        // put takes the value first and the name second, and returns the same object, which lets
        // calls chain.
        params.put(true, "flag").put(7, "count");
        assertTrue(params.getBoolean("flag", false));
        assertEquals(7, params.getInt("count", 0));
        // A name that was never set gives back the default the caller passes, here 3.
        assertEquals(3, params.getInt("missing", 3));
        // Putting null under an existing name leaves nothing to read back: get then returns null.
        params.put(null, "count");
        assertNull(params.get("count"));

        // The clone must be independent: the flag changed on the copy below still reads true on
        // the original.
        MapParameters copy = (MapParameters) params.clone();
        assertTrue(copy instanceof SynchronizedParameters);
        copy.put(false, "flag");
        assertTrue(params.getBoolean("flag", false));
        assertFalse(copy.getBoolean("flag", true));
    }

    /**
     * IntRange takes start, end and step, and the end is inclusive.
     */
    @Test
    public void rangeAndItsIteratorWalkWithTheirStep() {
        List<Integer> walked = new ArrayList<>();
        // Step 3 from 1 lands exactly on 10, so the walk gives 1, 4, 7, 10.
        new IntRange(1, 10, 3).forEach(walked::add);
        assertEquals(Arrays.asList(1, 4, 7, 10), walked);
        walked.clear();
        // An end not reached in whole steps is trimmed, so the walk still stops.
        new IntRange(0, 10, 4).forEach(walked::add);
        // From 0 in steps of 4, the value after 8 would be 12, which is past 10, so 8 is the last
        // one.
        assertEquals(Arrays.asList(0, 4, 8), walked);

        // A negative step walks downward: 5, 3, 1, after which hasNext is false.
        IntProgressionIterator down = new IntProgressionIterator(5, 1, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(1, down.nextInt());
        assertFalse(down.hasNext());
        // Asking past the end throws NoSuchElementException instead of returning a stale value.
        assertThrows(java.util.NoSuchElementException.class, down::nextInt);

        assertFalse(IntRange.EMPTY.iterator().hasNext());
        // A start above the end with a positive step has no elements, and such a range equals
        // EMPTY.
        assertEquals(IntRange.EMPTY, new IntRange(5, 2, 1));
        // contains takes in the end value itself but nothing past it.
        assertTrue(new IntRange(0, 10, 1).contains(10));
        assertFalse(new IntRange(0, 10, 1).contains(11));
        // With step 1 the text form is just first..last.
        assertEquals("1..10", new IntRange(1, 10, 1).toString());
    }

    /**
     * The pool's capacity is 1, so a single stored object fills it.
     */
    @Test
    public void poolHandsOutAndTakesBack() {
        SynchronizedObjectPool pool = new SynchronizedObjectPool(1);
        Object first = new Object();
        // An empty pool hands back null and does not create an object.
        assertNull(pool.acquire());
        // release returns true when the object is stored.
        assertTrue(pool.release(first));
        // A second, different object is refused with false because the only slot is taken.
        assertFalse(pool.release(new Object()));
        // Releasing an object already in the pool throws IllegalStateException even though the
        // pool is full, so the duplicate is caught instead of being reported as a plain refusal.
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
        // null is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> pool.release(null));
    }

    @Test
    public void semaphoreSegmentCancelsEachSlot() {
        // The segment's slot array is sized from SEGMENT_SIZE, as the length check below confirms.
        assertEquals(16, SemaphoreConstants.SEGMENT_SIZE);
        assertEquals(100, SemaphoreConstants.MAX_SPIN_CYCLES);
        // The toString check below shows the first argument becomes the segment's id.
        SemaphoreSegment segment = new SemaphoreSegment(4, null, 0);
        assertEquals(SemaphoreConstants.SEGMENT_SIZE, segment.slots.length());
        // The segment must stay unremoved on every pass and report removed only once the loop
        // ends, with each visited slot left holding CANCELLED.
        for (int i = 0; i < segment.f(); i++) {
            assertFalse(segment.isRemoved());
            segment.g(i, EmptyCoroutineContext.INSTANCE);
            assertSame(SemaphoreConstants.CANCELLED, segment.slots.get(i));
        }
        assertTrue(segment.isRemoved());
        // Only the prefix is compared, so the rest of the text may change without breaking the
        // test.
        assertTrue(segment.toString().startsWith("SemaphoreSegment[id=4,"));
    }

    /**
     * Both no-op parts must run without throwing.
     */
    @Test
    public void noopShutdownPartsDoWhatTheirCodeSays() {
        // A block that ends normally closes it without an exception.
        try (NoopCloseable closeable = new NoopCloseable()) {
        }
        // After shutdown the manager gives back no delegate.
        NoopConnectionManager manager = new NoopConnectionManager();
        manager.shutdown();
        assertNull(manager.getDelegate());
    }

    /**
     * CharsetName compares by its name string, letter case included.
     */
    @Test
    public void charsetNameAndDefaultsResolve() {
        assertEquals(new CharsetName("json"), new CharsetName("json"));
        assertEquals(new CharsetName("json").hashCode(), new CharsetName("json").hashCode());
        // "json" and "JSON" are different names, so equality does not ignore case.
        assertFalse(new CharsetName("json").equals(new CharsetName("JSON")));
        assertEquals("Encoding{name=\"json\"}", new CharsetName("json").toString());
        // The constructor rejects a null name at once.
        assertThrows(NullPointerException.class, () -> new CharsetName(null));
        // The default charset is UTF-8.
        assertEquals(StandardCharsets.UTF_8, CharsetDefaults.defaultCharset);
    }

    /**
     * Two tracks share one period: video has boundaries at 0, 2 and 4 s, audio at 0 and 3 s, and
     * both run 6 s; all times are in microseconds.
     */
    @Test
    public void chunkMediaPeriodDrivesItsSampleStreams() {
        Format videoFormat = new Format();
        videoFormat.id = "video";
        Format audioFormat = new Format();
        audioFormat.id = "audio";
        Manifest manifest = new Manifest(
                new Period(2, new FormatHolder[] {new FormatHolder(videoFormat)}, new long[] {0, 2_000_000, 4_000_000}, 6_000_000),
                new Period(1, new FormatHolder[] {new FormatHolder(audioFormat)}, new long[] {0, 3_000_000}, 6_000_000));
        List<DataSource> sources = new ArrayList<>();
        // The factory makes a new DataSource on each call and records it, so the test can look at
        // the first one made.
        Loader loader = new Loader(() -> {
            DataSource source = new DataSource();
            sources.add(source);
            return source;
        });
        // An empty selector used only as a marker that must later turn up among the first source's
        // transfer listeners.
        TrackSelector session = new TrackSelector() {
        };
        // The predicate buffered < 4_000_000 is the load control that stops loading at the 4 s
        // asserted below.
        ChunkMediaPeriod period = new ChunkMediaPeriod(manifest, loader, session,
                new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE), format -> 1, null, null,
                buffered -> buffered < 4_000_000, new EventDispatcher(), null);

        TrackGroupArray groups = period.getTrackGroups();
        // The group's format is the FormatHolder given in the manifest, which carries a cryptoType
        // of 1.
        assertEquals(1, ((FormatHolder) groups.get(0).formats[0]).cryptoType);
        MediaPeriod[] prepared = new MediaPeriod[1];
        // onPrepared is checked straight after prepare, with no looper idling, so preparation must
        // call back on this thread.
        period.prepare(new MediaPeriodCallback() {
            @Override
            public void onPrepared(MediaPeriod mediaPeriod) {
                prepared[0] = mediaPeriod;
            }

            @Override
            public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
            }
        }, 0);
        assertSame(period, prepared[0]);

        // One selection per track group, in group order, so stream 0 is video and stream 1 is
        // audio.
        TrackSelection[] selections = {new TrackSelection(groups.get(0)), new TrackSelection(groups.get(1))};
        SampleStream[] streams = new SampleStream[2];
        boolean[] reset = new boolean[2];
        // selectTracks returns the start position, 0, and sets each reset flag because both
        // streams are new.
        assertEquals(0, period.selectTracks(selections, new boolean[2], streams, reset, 0));
        assertTrue(reset[0] && reset[1]);
        // The selector given to the period is attached to the first data source as a transfer
        // listener.
        assertTrue(sources.get(0).transferListeners.contains(session));

        // Both streams load chunk by chunk until 4 s are buffered.
        assertTrue(period.continueLoading(0));
        // After loading, the period reports 4 s buffered; the next call returns false because the
        // load control refuses to go past that.
        assertEquals(4_000_000, period.getBufferedPositionUs());
        assertFalse(period.continueLoading(0));
        // Seeks are adjusted by the video stream's sync points.
        assertEquals(2_000_000, period.getAdjustedSeekPositionUs(2_500_000, SeekParameters.CLOSEST_SYNC));
        // With 2.5 s between the sync points at 2 s and 4 s, CLOSEST_SYNC gives 2 s, while EXACT
        // keeps 2.5 s unchanged.
        assertEquals(2_500_000, period.getAdjustedSeekPositionUs(2_500_000, SeekParameters.EXACT));
        // A seek before what was discarded starts loading again at the chunk that holds it.
        period.discardBuffer(3_000_000);
        // seekToUs returns the asked position, 1 s, and the buffer starts again from the chunk at
        // 0, so the buffered position drops to 0.
        assertEquals(1_000_000, period.seekToUs(1_000_000));
        assertEquals(0, period.getBufferedPositionUs());

        // The video stream is kept before it is deselected so its released flag can be checked
        // afterwards.
        ChunkSampleStream video = (ChunkSampleStream) streams[0];
        boolean[] resetAgain = new boolean[2];
        // A null selection at index 0 drops that stream; the audio selection is the same object,
        // so its stream is kept.
        period.selectTracks(new TrackSelection[] {null, selections[1]}, new boolean[] {true, true}, streams, resetAgain, 0);
        assertNull(streams[0]);
        // The dropped stream is released and its slot in the array is set to null.
        assertTrue(video.released);
        // The kept audio stream does not need a reset.
        assertFalse(resetAgain[1]);
        // Long.MIN_VALUE + 1 is the value of ExoPlayer's C.TIME_UNSET, so there is no
        // discontinuity to report.
        assertEquals(Long.MIN_VALUE + 1, period.readDiscontinuity());
    }

    /**
     * Each call on the measurement object is passed on to the client it wraps, in the order it was
     * made.
     */
    @Test
    public void measurementForwardsWhatItIsGiven() {
        g0_2 client = new g0_2();
        AppMeasurementImpl measurement = new AppMeasurementImpl(client);
        Bundle property = new Bundle();
        measurement.setUserId("u1");
        measurement.logEventWithEvents("app", "open", new Bundle());
        measurement.setConditionalProperty(property);
        // No service answers, so the id comes from the client's own counter and a random part.
        measurement.generateEventId();
        assertEquals(1, client.d);
        // The pending list is read while holding its monitor; it must hold the user id, the event
        // and the same property Bundle instance, in call order.
        synchronized (client.pending) {
            assertEquals("u1", ((W_2) client.pending.get(0)).userId);
            assertEquals("open", ((T_2) client.pending.get(1)).name);
            assertSame(property, client.pending.get(2));
        }
    }

    /**
     * Both an idle connection and one with a lost allocation are closed by one cleanup pass.
     */
    @Test
    public void connectionPoolCleanupClosesExpiredConnections() throws Exception {
        // The pool is built with a duration of 1 millisecond, which the idle time below goes far
        // past.
        ConnectionPool pool = new ConnectionPool(5, 1, TimeUnit.MILLISECONDS);
        PooledConnection idle = new PooledConnection(new Socket());
        // The connection is marked idle one second ago, so it counts as expired.
        idle.idleAtNanos = System.nanoTime() - TimeUnit.SECONDS.toNanos(1);
        PooledConnection leaked = new PooledConnection(new Socket());
        // A WeakReference to null stands for an allocation whose holder is gone, so this
        // connection is treated as leaked and closed too.
        leaked.allocations.add(new WeakReference<>(null));
        pool.connections.add(idle);
        pool.connections.add(leaked);
        // The flag is set as if a cleanup had been scheduled; the run must clear it when it
        // finishes.
        pool.cleanupRunning = true;
        // Code 16 runs pool cleanup on this thread, so the results can be checked straight away.
        new MultiTaskRunnable(pool, 16).run();
        assertTrue(idle.socket.isClosed());
        assertTrue(leaked.socket.isClosed());
        assertTrue(pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
    }

    /**
     * The cache limit is 10 bytes and the two entries add up to 12.
     */
    @Test
    public void diskCacheCleanupTrimsAndRewritesTheJournal() throws Exception {
        File directory = Files.createTempDirectory("cache").toFile();
        DiskCache cache = new DiskCache(directory, 10);
        cache.entries.put("a", 6L);
        cache.entries.put("b", 6L);
        cache.size = 12;
        // A large count of redundant operations makes the journal due for a rewrite.
        cache.redundantOps = 2000;
        // While the cache is not initialised, the cleanup task changes nothing and the size stays
        // 12.
        new MultiTaskRunnable(cache, 17).run();
        assertEquals(12, cache.size);

        // Once the cache is initialised, cleanup evicts the first entry put in, "a", bringing 12
        // down to 6, which is within 10.
        cache.initialized = true;
        new MultiTaskRunnable(cache, 17).run();
        assertEquals(6, cache.size);
        // Only "b" is left in the entry map.
        assertEquals(Arrays.asList("b"), new ArrayList<>(cache.entries.keySet()));
        assertEquals(0, cache.redundantOps);
        // The rewritten journal holds one CLEAN line per remaining entry, with its size, and the
        // redundant count is reset to 0.
        assertEquals("CLEAN b 6\n", new String(Files.readAllBytes(new File(directory, "journal").toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Each task code drives one step of a client's life: connecting, signing out, timing out and
     * rethrowing.
     */
    @Test
    public void clientTasksConnectDisconnectAndFail() {
        ApiClient client = new ApiClient();
        ClientConnection connection = new ClientConnection(client);
        // Code 28 connects the client that the connection wraps.
        new MultiTaskRunnable(connection, 28).run();
        assertTrue(client.connected);
        // Code 29 with a sign-out callback disconnects, with a reason that begins with the
        // client's class name.
        new MultiTaskRunnable(new SignOutCallback(connection), 29).run();
        assertFalse(client.connected);
        assertEquals("app.client.ApiClient disconnecting because it was signed out.", client.disconnectReason);

        // Code 27 fails the request's task with a TIMEOUT exception.
        PendingRequest request = new PendingRequest();
        new MultiTaskRunnable(request, 27).run();
        assertEquals("TIMEOUT", request.getTask().getException().getMessage());
        IllegalStateException stored = new IllegalStateException("stored");
        // Code 13 with a Throwable target rethrows that same instance as the cause of a
        // RuntimeException.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new MultiTaskRunnable(stored, 13).run());
        assertSame(stored, thrown.getCause());
    }

    /**
     * Start-up runs on the manager's own worker, while the background event is posted to the hub's
     * worker.
     */
    @Test
    public void measurementUploadStartsOnItsWorkerAndLogsGoingToTheBackground() throws Exception {
        ComponentSource source = new ComponentSource();
        // startUp returns before set-up is done, so the assertions wait for the started flag.
        UploadManager manager = new UploadManager(source);
        manager.startUp(new StartOptions());
        waitFor(() -> manager.started);
        // Both counts must reach 5 once start-up completes.
        assertEquals(5, manager.registeredCount);
        assertEquals(5, manager.initializedCount);
        assertTrue(manager.database.started);
        assertSame(source, manager.getConfig().source);
        // A first-seen time above 0 shows that the preferences were written during start-up.
        assertTrue(manager.preferences.firstSeenTime.getValue() > 0);
        assertTrue(manager.getLog().error.lines.isEmpty());
        // Run off the worker thread, the set-up is refused.
        assertThrows(IllegalStateException.class, () -> new MultiTaskRunnable(manager, new StartOptions()).run());

        MeasurementHub hub = new MeasurementHub();
        // The delayed task runs on a main-thread Handler with an empty body, so only the timer's
        // recorded time is checked.
        EngagementTimer timer = new EngagementTimer(new app.analytics.DelayedTask(new android.os.Handler(Looper.getMainLooper()), () -> { }));
        h1_2 owner = new h1_2(context, new SessionMonitor(hub, timer), 0, false);
        // The transition is posted to the hub's worker with code 4, and its effects are awaited
        // through the event log.
        hub.worker.post(new MultiTaskRunnable(new BackgroundTransition(owner, 1500, 42), 4));
        waitFor(() -> !hub.eventLogger.events.isEmpty());
        // The worker logs an "_ab" event with origin "auto".
        assertEquals("_ab", hub.eventLogger.events.get(0).name);
        assertEquals("auto", hub.eventLogger.events.get(0).origin);
        assertTrue(hub.preferences.backgrounded.getFlag());
        // The 1500 given to the transition reaches the engagement timer as its recorded time.
        assertEquals(1500, timer.recordedTime);
    }

    /**
     * Both posts are made before the main looper runs.
     */
    @Test
    public void liveDataPostSetsTheLastValueOnTheMainThread() {
        z_2<String> live = new z_2<>();
        // Nothing is delivered until the looper is idled, so the value is still null after both
        // posts.
        live.post("first");
        live.post("second");
        assertNull(live.getValue());
        // After idling, only the later value, "second", can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", live.getValue());
    }

    /**
     * The tasks run with codes 10, 1 and 25 have no assertions and pass as long as they do not
     * throw.
     */
    @Test
    public void widgetTasksReachTheirWidgetsAndBackFallsToThePlatform() {
        // With no handler of its own, a back press reaches the platform default, which finishes
        // the activity.
        BackPressActivity activity = Robolectric.buildActivity(BackPressActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        FrameLayout parent = new FrameLayout(context);
        // The callback refuses to capture any view, so no drag can start while the helper's task
        // runs.
        new MultiTaskRunnable(ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(android.view.View child, int pointerId) {
                return false;
            }
        }), 10).run();
        new MultiTaskRunnable(new ViewPager(context), 1).run();
        // SearchAutoComplete is built with an AppCompat theme because an unthemed context cannot
        // inflate its attributes.
        new MultiTaskRunnable(new SearchView.SearchAutoComplete(new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat)), 25).run();
        BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
        // The tracker is given a posted flag of true, and code 8 must clear it.
        app.sheet.SettleTracker tracker = new app.sheet.SettleTracker(behavior, parent);
        tracker.posted = true;
        new MultiTaskRunnable(tracker, 8).run();
        assertFalse(tracker.posted);

        // Robolectric's PowerManager returns a shadowed wake lock whose held state can be checked.
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        TimedLock lock = new TimedLock(wakeLock, "test");
        // The lock is acquired twice with a 1000 ms timeout each time.
        lock.acquire(1000);
        lock.acquire(1000);
        assertTrue(wakeLock.isHeld());
        // Moving the main looper forward one second is enough to release it, so the timed release
        // runs on the main looper even after two acquires.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(lock.isHeld());
        assertFalse(wakeLock.isHeld());
    }

    /**
     * The tag store takes the value first and the key second.
     */
    @Test
    public void tagStoreKeepsAndGivesBack() {
        // Code 0 gives the map-backed store, and its toString prints the map.
        TaggedHolder tags = new TaggedHolder(0);
        tags.setTag("blue", "color");
        assertEquals("{color=blue}", tags.toString());
        // Setting null under a key removes that key, leaving an empty map.
        tags.setTag(null, "color");
        assertEquals("{}", tags.toString());
        // Code 20 gives back a CopyOnWriteArrayList from get.
        assertTrue(new TaggedHolder(20).get() instanceof java.util.concurrent.CopyOnWriteArrayList);
    }

    /**
     * Breadcrumbs are written on a worker thread, so the test waits for the log line to appear.
     */
    @Test
    public void crashBreadcrumbsAndCrashesAreWrittenOnTheWorker() throws Exception {
        CrashHandler handler = new CrashHandler();
        // Holder code 1 with false serves as the breadcrumb logger before any sink is set.
        TaggedHolder breadcrumbs = new TaggedHolder(1, false);
        Bundle params = new Bundle();
        params.putInt("id", 3);
        // With no sink set yet, this event is dropped; only the later "open" event is written.
        breadcrumbs.logEvent("ignored", params);
        breadcrumbs.setLogger(new BreadcrumbSink(new CrashSession(handler, System.currentTimeMillis())));
        breadcrumbs.logEvent("open", params);
        // Exactly one line must appear once the worker has written it.
        waitFor(() -> !handler.logLines.isEmpty());
        assertEquals(1, handler.logLines.size());
        // The line ends with " $A$:" followed by the event's name and parameters as JSON.
        assertTrue(handler.logLines.get(0).endsWith(" $A$:{\"name\":\"open\",\"parameters\":{\"id\":3}}"));

        Throwable error = new IllegalStateException("boom");
        // recordCrash must hand the handler the same Throwable instance.
        new TaggedHolder(handler, 1).recordCrash(null, Thread.currentThread(), error);
        assertSame(error, handler.crashes.get(0).error);
    }

    /**
     * Public, static and with no constructor arguments, so NewInstanceFactory can create it by
     * reflection.
     */
    public static class SampleModel extends ViewModel {
    }

    /**
     * The store keeps one model per class and hands it back on later lookups.
     */
    @Test
    public void viewModelLookupKeepsOneModelPerClass() {
        // The holder pairs a fresh ViewModelStore with the factory that creates missing models.
        TaggedHolder lookup = new TaggedHolder(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        ViewModel model = lookup.createViewModel(new ClassRef(SampleModel.class));
        assertTrue(model instanceof SampleModel);
        // A second lookup for the same class returns the stored instance and does not create
        // another.
        assertSame(model, lookup.createViewModel(new ClassRef(SampleModel.class)));
        Object anonymous = new Object() {
        };
        // ViewModelProvider rejects local and anonymous classes with IllegalArgumentException,
        // since they have no canonical name to key the store by.
        assertThrows(IllegalArgumentException.class, () -> lookup.createViewModel(new ClassRef(anonymous.getClass())));
    }

    /**
     * Only the first failure is kept; later outcomes are refused.
     */
    @Test
    public void failedFutureKeepsItsFirstOutcome() throws Exception {
        SettableResult<String> result = new SettableResult<>();
        TaggedHolder holder = new TaggedHolder(result, 1);
        Exception first = new Exception("first");
        // The first failure completes the result; the second call has no effect.
        holder.failFuture(first);
        holder.failFuture(new Exception("second"));
        // set returns false because the result is already complete.
        assertFalse(result.set("value"));
        // get rethrows the first failure as the cause of an ExecutionException.
        ExecutionException failure = assertThrows(ExecutionException.class, result::get);
        assertSame(first, failure.getCause());
    }

    /**
     * Both objects are built by the holder and read back through get.
     */
    @Test
    public void holderBuildsAudioAttributesAndImageCache() {
        // The settings take content type, flags, usage, capture policy and spatialisation
        // behaviour, in that order.
        AudioAttributes attributes = (AudioAttributes) new TaggedHolder(new AudioSettings(AudioAttributes.CONTENT_TYPE_MUSIC, 0,
                AudioAttributes.USAGE_MEDIA, AudioAttributes.ALLOW_CAPTURE_BY_NONE, AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER)).get();
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, attributes.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, attributes.getSpatializationBehavior());

        // The holder built from a context yields a network client with a disk cache.
        NetworkClient client = (NetworkClient) new TaggedHolder(context).get();
        assertTrue(client.cache.directory.isDirectory());
        assertEquals("picasso-cache", client.cache.directory.getName());
        // The cache size lies between 5 MB (5 × 1024 × 1024 = 5242880) and 50 MB (52428800).
        assertTrue(client.cache.maxSize >= 5242880 && client.cache.maxSize <= 52428800);
    }

    /**
     * Holder code 1 passes the menu selection to the bar's listener and turns its answer around.
     */
    @Test
    public void navigationMenuCallbackAsksTheBarsListener() {
        // BottomNavigationView needs a MaterialComponents theme, so the context is wrapped.
        BottomNavigationView bar = new BottomNavigationView(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        MenuItem item = bar.getMenu().add("Home");
        TaggedHolder callback = new TaggedHolder(bar, 1);
        // With no listener set, the callback returns false.
        assertFalse(callback.onMenuItemSelected((MenuBuilder) bar.getMenu(), item));
        bar.setOnItemSelectedListener(selected -> false);
        // A listener that returns false makes the callback return true.
        assertTrue(callback.onMenuItemSelected((MenuBuilder) bar.getMenu(), item));
        bar.setOnItemSelectedListener(selected -> true);
        // A listener that returns true makes the callback return false.
        assertFalse(callback.onMenuItemSelected((MenuBuilder) bar.getMenu(), item));
        // Holder code 26 returns false here, with the listener still returning true.
        assertFalse(new TaggedHolder(bar, 26).onMenuItemSelected((MenuBuilder) bar.getMenu(), item));
    }

    /**
     * The payload is an AccessToken built from the token string and a lifetime in seconds.
     */
    @Test
    public void tokenHolderKeepsTheTokenValueAndItsExpiry() {
        // The time is taken before the holder is built, so the expiry must be at least this moment
        // plus 3600 s.
        long now = System.currentTimeMillis();
        com.google.auth.oauth2.AccessToken token = (com.google.auth.oauth2.AccessToken)
                new app.dispatch.DispatchHolder("id-7", "token-7", "asha", 3600L).payload;
        assertEquals("token-7", token.getTokenValue());
        // 3600 seconds is 3600_000 milliseconds, the smallest expiry allowed.
        assertTrue(token.getExpirationTime().getTime() >= now + 3600_000L);
    }

    /**
     * Each inset pass gives the dialog a new callback that holds the window and those insets.
     */
    @Test
    public void sheetDialogRenewsItsInsetsCallbackFromTheWindow() {
        // SheetDialog needs a MaterialComponents theme to inflate its bottom sheet layout.
        SheetDialog dialog = new SheetDialog(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertSame(sheet, dialog.container);
        // Insets come down the window's views from the sheet's coordinator (the outer ones fit
        // the system windows and keep them).
        View coordinator = (View) sheet.getParent();
        // Only a 48 px top system inset is set, so the other sides are 0.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build();
        coordinator.dispatchApplyWindowInsets(insets);
        // The callback holds the dispatched insets and the dialog's window.
        InsetsCallback first = dialog.insetsCallback;
        assertEquals(48, first.insets.getSystemWindowInsetTop());
        assertSame(dialog.getWindow(), first.window);
        // A second dispatch with the same insets still replaces the callback with a new instance.
        coordinator.dispatchApplyWindowInsets(insets);
        assertNotSame(first, dialog.insetsCallback);

        // The sheet at the top of the window is padded below the status bar.
        sheet.layout(0, 0, 1080, 600);
        // A slide offset of 1 means fully expanded, which applies the 48 px top inset as the
        // sheet's top padding.
        dialog.insetsCallback.onSlide(sheet, 1f);
        assertEquals(48, sheet.getPaddingTop());
    }
}
