package Z6;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the coroutines library's list segment (obfuscated Z6.u_2): a numbered segment of f()
 * slots linked to the one before it. Each cleaned slot is counted (h()); once every slot is cleaned
 * and no pointer holds the segment, it is removed.
 */
public abstract class u_2 {
    /** The segment's id, its place in the list. */
    public final long t;
    public u_2 prev;
    /** Cleaned slots in the high bits, pointers to this segment in the low 16 bits. */
    public final AtomicInteger cleanedAndPointers;

    public u_2(long id, u_2 prev, int pointers) {
        this.t = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers);
    }

    /** The number of slots. */
    public abstract int f();

    /** Cancels the waiter in the slot at index. */
    public abstract void g(int index, CoroutineContext context);

    /** Counts one more cleaned slot. */
    public final void h() {
        if (cleanedAndPointers.addAndGet(1 << 16) == f() << 16) {
            prev = null;
        }
    }

    /** True once every slot is cleaned and no pointer holds the segment. */
    public final boolean isRemoved() {
        return cleanedAndPointers.get() == f() << 16;
    }
}
