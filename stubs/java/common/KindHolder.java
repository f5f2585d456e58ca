package common;

/**
 * Stand-in for a merged library helper picked by kind (library internals). Kind 25 is the
 * transport runtime's wall-time clock that the event store is built with.
 */
public class KindHolder {

    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
