package app.client;

/**
 * Stand-in for Play services' client connection: the API client it connects.
 */
public class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void connect() {
        client.connect();
    }
}
