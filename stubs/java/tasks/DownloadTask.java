package tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import network.ApiClient;
import pdf.StatusListener;

/**
 * Stand-in for the PDF viewer's downloader (kind 0): run on its own thread, it saves the file at
 * url to path and tells the listener where it is, or why it failed. The address goes through
 * network.ApiClient.resolve like every request of the app.
 */
public final class DownloadTask implements Runnable {
    public final StatusListener listener;
    public final String path;
    public final String url;
    public final int kind;

    public DownloadTask(StatusListener listener, String path, String url, int kind) {
        this.listener = listener;
        this.path = path;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        File target = new File(path);
        File partial = new File(path + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.resolve(url)).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot save " + target);
            }
            listener.onDownloadSuccess(target.getAbsolutePath());
        } catch (IOException e) {
            partial.delete();
            listener.onError(e);
        }
    }
}
