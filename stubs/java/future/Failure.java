package future;

/**
 * Stand-in for a future library's failed outcome: the exception the result ended with.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
