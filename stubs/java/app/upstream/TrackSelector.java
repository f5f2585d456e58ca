package app.upstream;

import app.transfer.TransferListener;

/**
 * Stand-in for the listener of a media session's transfers that every new data source is given.
 */
public interface TrackSelector extends TransferListener {
}
