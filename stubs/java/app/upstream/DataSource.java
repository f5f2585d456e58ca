package app.upstream;

import app.transfer.TransferListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video player's data source: where chunks are read from, with the listeners
 * told of its transfers.
 */
public class DataSource {
    public final List<TransferListener> transferListeners = new ArrayList<>();

    public void addTransferListener(TransferListener listener) {
        if (!transferListeners.contains(listener)) {
            transferListeners.add(listener);
        }
    }
}
