package pdf;

/**
 * Stand-in for the PDF viewer's download status listener: told where the downloaded file is, or
 * why the download failed.
 */
public interface StatusListener {
    void onDownloadSuccess(String absolutePath);

    void onError(Throwable error);
}
