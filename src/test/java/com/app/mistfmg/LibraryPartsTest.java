package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.parameters.MapParameters;
import app.parameters.SynchronizedParameters;
import app.range.IntProgressionIterator;
import app.range.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pool.SynchronizedObjectPool;

import semaphore.SemaphoreConstants;
import semaphore.SemaphoreSegment;

import shutdown.NoopCloseable;
import shutdown.NoopExecutor;

/**
 * J20: the copied library parts that the app does not reach, through their own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void parametersHoldCopyAndSynchronise() throws Exception {
        MapParameters params = new SynchronizedParameters();
        params.put(true, "flag").put(7, "count");
        assertTrue(params.getBoolean("flag", false));
        assertEquals(7, params.getInt("count", 0));
        assertEquals(3, params.getInt("missing", 3));
        params.put(null, "count");
        assertNull(params.get("count"));

        MapParameters copy = (MapParameters) params.clone();
        assertTrue(copy instanceof SynchronizedParameters);
        copy.put(false, "flag");
        assertTrue(params.getBoolean("flag", false));
        assertFalse(copy.getBoolean("flag", true));
    }

    @Test
    public void rangeAndItsIteratorWalkWithTheirStep() {
        List<Integer> walked = new ArrayList<>();
        new IntRange(1, 10, 3).forEach(walked::add);
        assertEquals(Arrays.asList(1, 4, 7, 10), walked);
        walked.clear();
        // An end not reached in whole steps is trimmed, so the walk still stops.
        new IntRange(0, 10, 4).forEach(walked::add);
        assertEquals(Arrays.asList(0, 4, 8), walked);

        IntProgressionIterator down = new IntProgressionIterator(5, 1, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(1, down.nextInt());
        assertFalse(down.hasNext());
        assertThrows(java.util.NoSuchElementException.class, down::nextInt);

        assertFalse(IntRange.EMPTY.iterator().hasNext());
        assertEquals(IntRange.EMPTY, new IntRange(5, 2, 1));
        assertTrue(new IntRange(0, 10, 1).contains(10));
        assertFalse(new IntRange(0, 10, 1).contains(11));
        assertEquals("1..10", new IntRange(1, 10, 1).toString());
    }

    @Test
    public void poolHandsOutAndTakesBack() {
        SynchronizedObjectPool pool = new SynchronizedObjectPool(1);
        Object first = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(first));
        assertFalse(pool.release(new Object()));
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
        assertThrows(NullPointerException.class, () -> pool.release(null));
    }

    @Test
    public void semaphoreSegmentCancelsEachSlot() {
        assertEquals(16, SemaphoreConstants.SEGMENT_SIZE);
        assertEquals(100, SemaphoreConstants.MAX_SPIN_CYCLES);
        SemaphoreSegment segment = new SemaphoreSegment(4, null, 0);
        assertEquals(SemaphoreConstants.SEGMENT_SIZE, segment.slots.length());
        for (int i = 0; i < segment.f(); i++) {
            assertFalse(segment.isRemoved());
            segment.g(i, EmptyCoroutineContext.INSTANCE);
            assertSame(SemaphoreConstants.CANCELLED, segment.slots.get(i));
        }
        assertTrue(segment.isRemoved());
        assertTrue(segment.toString().startsWith("SemaphoreSegment[id=4,"));
    }

    @Test
    public void noopShutdownPartsDoWhatTheirCodeSays() {
        assertThrows(NullPointerException.class, () -> new NoopCloseable().close());
        NoopExecutor executor = new NoopExecutor();
        executor.shutdown();
        assertNull(executor.getDelegate());
    }
}
