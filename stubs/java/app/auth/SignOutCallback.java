package app.auth;

import app.client.ClientConnection;

/**
 * Stand-in for Play services' sign-out callback: when sign-out ends, the client connection that
 * owns it is disconnected.
 */
public class SignOutCallback {
    public final Object owner;

    public SignOutCallback(ClientConnection owner) {
        this.owner = owner;
    }
}
