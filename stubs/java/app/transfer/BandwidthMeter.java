package app.transfer;

import app.format.FormatHolder;

/**
 * Stand-in for the video player's DRM session manager role that a media period asks about each
 * format: the crypto type the format's content needs (0 for none).
 */
public interface BandwidthMeter {
    int getCryptoType(FormatHolder format);
}
