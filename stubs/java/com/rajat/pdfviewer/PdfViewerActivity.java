package com.rajat.pdfviewer;

import android.app.Activity;

/**
 * Stand-in for the PDF viewer library's own viewer screen (the app shows PDFs in its own
 * activity); its download status listener runs notices on this activity's UI thread.
 */
public class PdfViewerActivity extends Activity {
}
