package app.format;

/**
 * Stand-in for the video player's format: a track's id, MIME type and crypto type, built from a
 * builder and turned back into one to make a changed copy.
 */
public final class FormatHolder {
    public final String id;
    public final String sampleMimeType;
    public final int cryptoType;

    public FormatHolder(Format builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.cryptoType = builder.cryptoType;
    }

    public Format toBuilder() {
        Format builder = new Format();
        builder.id = id;
        builder.sampleMimeType = sampleMimeType;
        builder.cryptoType = cryptoType;
        return builder;
    }
}
