/*
 * Shows a PDF under a title, both taken from the starting intent's "title" and "notesUrl" extras.
 * onCreate inflates the layout, checks that each required child view exists, builds the binding
 * and wires the back button. If a file named after the URL is already in the MISTData folder under
 * the app's files directory, it is rendered at once. Otherwise a DownloadTask on a new thread
 * fetches the URL into the cache directory and reports to a DownloadCompleteListener, whose target
 * is a RemotePdfLoader.
 */
package com.app.mistfmg.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.mistfmg.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.rajat.pdfviewer.PdfRendererView;

import java.io.File;

import app.dispatch.DispatchHolder;

import downloader.DownloadCompleteListener;

import layouts.ChatLayoutBinding;

import app.listeners.ClickHandler;

import loader.RemotePdfLoader;

import tasks.DownloadTask;

public class PdfViewerActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned only after every required child is found, so code that reads it before onCreate
     * finishes sees null.
     */
    public ChatLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the same root can be checked and then passed to
        // setContentView unchanged.
        View root = getLayoutInflater().inflate(2131558442, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = 2131361959;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
            missingId = 2131362283;
            LinearProgressIndicator progressIndicator =
                    (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress_indicator);
            if (progressIndicator != null) {
                missingId = 2131362437;
                if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.loading_text) != null) {
                    missingId = 2131362450;
                    PdfRendererView pdfView = ViewBindings.findChildViewById(root, R.id.pdf_view);
                    if (pdfView != null) {
                        missingId = 2131362649;
                        MaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.screen_title);
                        if (titleText != null) {
                            missingId = 2131362656;
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.header_layout) != null) {
                                // The root itself is cast to ConstraintLayout, so the layout's top
                                // element must be one or a ClassCastException follows.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                binding = new ChatLayoutBinding(layout, backButton, progressIndicator, pdfView, titleText);
                                setContentView(layout);
                                ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, 5));
                                ((MaterialTextView) binding.titleText).setText(getIntent().getStringExtra("title"));
                                // Null when the extra is absent; the local lookup below still runs
                                // with it, and only the download branch checks for null.
                                String notesUrl = getIntent().getStringExtra("notesUrl");
                                // guessFileName takes the name from the URL's last path part, e.g.
                                // a URL ending in /notes/ch1.pdf gives ch1.pdf, which is then
                                // looked for in MISTData.
                                File file = getDataFile(URLUtil.guessFileName(notesUrl, null, null));
                                // A saved copy is shown directly and the progress bar hidden, so
                                // no download starts.
                                if (file.exists()){
                                    ((PdfRendererView) binding.pdfView).initWithFile(file);
                                    ((LinearProgressIndicator) binding.progressIndicator).setVisibility(View.GONE);
                                }else {
                                    if (notesUrl != null) {
                                        // The dispatcher, loader, handler and listener are linked
                                        // before the thread starts, so a finished download already
                                        // has its target set.
                                        DispatchHolder dispatchHolder = new DispatchHolder(this, 22);
                                        RemotePdfLoader pdfLoader = new RemotePdfLoader(this);
                                        pdfLoader.listener = dispatchHolder;
                                        // Created in onCreate, so it is bound to the main thread's
                                        // looper.
                                        Handler handler = new Handler();
                                        DownloadCompleteListener listener = new DownloadCompleteListener(22, false);
                                        listener.handler = handler;
                                        listener.target = pdfLoader;
                                        pdfLoader.setDownloader(listener);
                                        File cacheDir = getCacheDir();
                                        // Takes the text after the last slash, e.g. a URL ending
                                        // in /files/ch1.pdf gives ch1.pdf; with no slash
                                        // lastIndexOf returns -1 and the whole URL is kept.
                                        String fileName = notesUrl.substring(notesUrl.lastIndexOf('/') + 1);
                                        String targetPath = new File(cacheDir, fileName).getAbsolutePath();
                                        // The download runs on its own thread, so onCreate returns
                                        // without waiting on the network.
                                        new Thread(new DownloadTask(listener, targetPath, notesUrl, 0)).start();
                                    }
                                }
                                // Returning here skips the exception below, which is reached only
                                // when some child lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing child into its name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the path MISTData/fileName under the app's files directory and creates the MISTData
     * folder first if it does not exist. The file itself is not created, so callers test exists().
     */
    public final File getDataFile(String fileName) {
        File fileDir = new File(getFilesDir(), "MISTData");
        if (!fileDir.exists()){
            fileDir.mkdir();
        }
        return new File(getFilesDir(), "MISTData/"+fileName);
    }
}
