package app.client;

/**
 * Stand-in for a Play services API client (Api.Client): it connects, and disconnects with a
 * reason. Not the app's network client (network.ApiClient).
 */
public class ApiClient {
    public boolean connected;
    public String disconnectReason;

    public void connect() {
        connected = true;
        disconnectReason = null;
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
