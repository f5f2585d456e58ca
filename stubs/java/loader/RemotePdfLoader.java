package loader;

import android.app.Activity;

import downloader.DownloadCompleteListener;
import pdf.StatusListener;

/**
 * Stand-in for the PDF viewer's remote loader: owns the download callback and passes the outcome
 * on to the screen's status listener.
 */
public final class RemotePdfLoader implements StatusListener {
    public final Activity activity;
    public StatusListener listener;
    public DownloadCompleteListener downloader;

    public RemotePdfLoader(Activity activity) {
        this.activity = activity;
    }

    public void setDownloader(DownloadCompleteListener downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onDownloadSuccess(String absolutePath) {
        listener.onDownloadSuccess(absolutePath);
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
