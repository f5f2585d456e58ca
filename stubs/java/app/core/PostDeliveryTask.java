package app.core;

/**
 * Stand-in for the Runnable that Volley's ResponseDelivery runs after a response has been handed
 * to its request.
 */
public interface PostDeliveryTask extends Runnable {
}
