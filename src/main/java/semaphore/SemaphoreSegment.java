/*
 * A segment holding a fixed-length atomic array of slots sized by SEGMENT_SIZE. f reports that
 * same length, and g writes the CANCELLED marker into one slot before calling h.
 */
package semaphore;

import E4.l_2;

import Z6.u_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends u_2 {

  /**
   * Valid indexes run from 0 to SEGMENT_SIZE minus 1; a larger index makes set in g throw.
   */
  public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants
          .SEGMENT_SIZE);

  public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    super(id, prev, pointers);
  }

  @Override
  public final int f() {
    return SemaphoreConstants.SEGMENT_SIZE;
  }

  // Marks the slot at the given index as cancelled.
  @Override
  public final void g(int index, kotlin.coroutines.CoroutineContext context) {
    l_2 cancelled = SemaphoreConstants.CANCELLED;
    this.slots.set(index, cancelled);
    h();
  }

  @Override
  public final String toString() {
    return "SemaphoreSegment[id=" + this.t + ", hashCode=" + hashCode() + ']';
  }
}
