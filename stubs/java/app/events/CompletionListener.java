package app.events;

/**
 * Stand-in for the completion listener that a DispatchHolder of kind 28 registers with its
 * Dispatcher (library code of unknown origin): it only keeps its owner and kind.
 */
public class CompletionListener {
    public final Object owner;
    public final int kind;

    public CompletionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
