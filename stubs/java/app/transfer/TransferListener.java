package app.transfer;

/**
 * Stand-in for the video player's transfer listener: told of the data sources' transfers.
 */
public interface TransferListener {
}
