package semaphore;

import E4.l_2;

import Z6.a_2;

/**
 * Holds the shared values for semaphore segments: two integers obtained from a_2.k for the named
 * properties, using 100 and 16, and four labelled l_2 markers.
 */
public abstract class SemaphoreConstants {
  public static final int MAX_SPIN_CYCLES = a_2.k("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
  public static final l_2 PERMIT = new l_2("PERMIT", 3);
  public static final l_2 TAKEN = new l_2("TAKEN", 3);
  public static final l_2 BROKEN = new l_2("BROKEN", 3);
  public static final l_2 CANCELLED = new l_2("CANCELLED", 3);
  public static final int SEGMENT_SIZE = a_2.k("kotlinx.coroutines.semaphore.segmentSize", 16, 0,
          0, 12);

}
