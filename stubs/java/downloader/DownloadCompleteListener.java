package downloader;

import android.os.Handler;

import pdf.StatusListener;

/**
 * Stand-in for the PDF viewer's download callback (kind 22): hands the download's outcome from
 * the download thread to target on the handler's thread.
 */
public final class DownloadCompleteListener implements StatusListener {
    public final int kind;
    public final boolean flag;
    public Handler handler;
    public StatusListener target;

    public DownloadCompleteListener(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onDownloadSuccess(String absolutePath) {
        handler.post(() -> target.onDownloadSuccess(absolutePath));
    }

    @Override
    public void onError(Throwable error) {
        handler.post(() -> target.onError(error));
    }
}
