package app.network;

/**
 * Stand-in for Volley's Response: a parsed result or an error, and whether more responses follow.
 */
public class NetworkResult {
    public final Object result;
    public final Exception error;
    public boolean intermediate;

    public NetworkResult(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
