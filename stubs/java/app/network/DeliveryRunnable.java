package app.network;

import app.core.PostDeliveryTask;

/**
 * Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable: hands a result or an error to
 * its request on the delivery thread, then runs the follow-up task.
 */
public class DeliveryRunnable implements Runnable {
    public final NetworkRequest request;
    public final NetworkResult response;
    public final PostDeliveryTask runnable;
    public final int kind;

    public DeliveryRunnable(NetworkRequest request, NetworkResult response, PostDeliveryTask runnable, int kind) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A request cancelled before delivery gets nothing.
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
