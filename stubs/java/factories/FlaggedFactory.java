package factories;

/**
 * Stand-in for a merged library factory picked by kind (library internals). Kind 25 is the
 * transport runtime's monotonic (uptime) clock that the event store is built with.
 */
public class FlaggedFactory {

    public final int kind;
    public final boolean flag;

    public FlaggedFactory(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
