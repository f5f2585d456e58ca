/*
 * Tests a batch's content screens against the stub server. A folder screen, opened with batchId,
 * parentId and title extras, lists folders and files, and its rows start the sub-folder, PDF
 * viewer or player screen. The PDF viewer keeps a downloaded file under the app's files directory
 * and reads it again from there on the next open. The image viewer shows a drawable taken from
 * AppController. The folder tests log in through the base class first, then open the screen with
 * an explicit intent and wait for the network.
 */
package com.app.mistfmg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mistfmg.activities.FolderActivity;
import com.app.mistfmg.activities.ImageViewer;
import com.app.mistfmg.activities.PdfViewerActivity;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.controller.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J13: a batch's folders and files, PDF notes, videos and the image viewer. */
public class BatchContentTest extends AppTestBase {
    /**
     * Both opens in the notes test use this one URL, so the second open looks for the same kept
     * file, notes.pdf.
     */
    private static final String NOTES = "https://media.example/files/notes.pdf";

    private FolderActivity openFolder(int batchId, int parentId, String title) {
        Intent intent = new Intent(AppController.getInstance(), FolderActivity.class)
                .putExtra("batchId", batchId).putExtra("parentId", parentId).putExtra("title", title);
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class, intent).setup().get();
        waitForNetwork();
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // Laying the list out at 1080 by 4000 pixels makes the RecyclerView create and bind its
        // rows as child views; without this, getChildCount is 0 and row() finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return activity;
    }

    /** The row that shows text (folders and files arrive in either order). */
    private static View row(FolderActivity activity, String text) {
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The text is matched against either of the two text views, so the same lookup serves
            // folder rows and file rows; the first matching row wins.
            if (text.equals(text(row, R.id.folderNameTxt)) || text.equals(text(row, R.id.metaDataTxt))) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String text(View row, int id) {
        // Assumes the row has a TextView with this id; a row without one fails with an exception
        // rather than an assertion.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private PdfViewerActivity openNotes(String url) {
        Intent intent = new Intent(AppController.getInstance(), PdfViewerActivity.class)
                .putExtra("title", "Notes").putExtra("notesUrl", url);
        // Returns without waiting, so each test decides what to wait for.
        return Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
    }

    @Test
    public void folderListsFoldersAndFilesAndOpensSubFolders() {
        login("asha@student.example", "Asha@123");
        FolderActivity activity = openFolder(101, 0, "NEET 2025 Morning");
        assertEquals("NEET 2025 Morning", ((TextView) activity.binding.titleText).getText().toString());
        // The top level of batch 101 holds three items; the sub-folder below holds two, and
        // parentId 999 holds none.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(View.GONE, ((View) activity.binding.emptyText).getVisibility());
        assertEquals("by Academy", text(row(activity, "Course Syllabus"), R.id.metaDataTxt));
        assertEquals("00:00:02", text(row(activity, "Orientation"), R.id.metaDataTxt));

        row(activity, "Biology").performClick();
        // A folder row starts another folder screen with its own id, 401, as parentId, and keeps
        // the batchId, so nested folders stay inside the same batch.
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(401, sub.getIntExtra("parentId", 0));
        assertEquals(101, sub.getIntExtra("batchId", 0));
        assertEquals("Biology", sub.getStringExtra("title"));

        FolderActivity biology = openFolder(101, 401, "Biology");
        assertEquals(2, biology.adapter.getItemCount());
        ((View) biology.binding.backButton).performClick();
        assertTrue(biology.isFinishing());

        FolderActivity empty = openFolder(101, 999, "Nothing");
        // An unknown parent gives an empty list, and the screen then shows its empty text instead
        // of the list.
        assertEquals(View.VISIBLE, ((View) empty.binding.emptyText).getVisibility());
    }

    @Test
    public void aNoteOpensInThePdfViewerAndAVideoInItsPlayer() {
        login("asha@student.example", "Asha@123");
        FolderActivity activity = openFolder(101, 0, "NEET 2025 Morning");
        row(activity, "Course Syllabus").performClick();
        Intent notes = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), notes.getComponent().getClassName());
        assertTrue(notes.getStringExtra("notesUrl").endsWith("/files/notes.pdf"));
        assertEquals("Course Syllabus", notes.getStringExtra("title"));

        row(activity, "Orientation").performClick();
        // The network is drained before the intent is read, so any request made by the click has
        // finished first.
        waitForNetwork();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
        // Passing true as the default means that the check passes only if the screen sets isLive
        // to false itself.
        assertFalse(video.getBooleanExtra("isLive", true));
        assertEquals(502, video.getIntExtra("id", 0));
        assertEquals(101, video.getIntExtra("batchId", 0));
        assertEquals("Orientation", video.getStringExtra("title"));
    }

    @Test
    public void notesAreDownloadedOnceAndThenReadFromWhereTheyAreKept() {
        login("asha@student.example", "Asha@123");
        // The kept path is MISTData/notes.pdf under the app's files directory, named after the
        // last part of the URL.
        File kept = new File(AppController.getInstance().getFilesDir(), "MISTData/notes.pdf");
        assertFalse(kept.exists());
        PdfViewerActivity first = openNotes(NOTES);
        View progress = (View) first.binding.progressIndicator;
        // The progress indicator hides once the download ends, which is the point where the file
        // must exist.
        waitForNetwork(() -> progress.getVisibility() == View.GONE);
        assertTrue(kept.exists());

        PdfViewerActivity again = openNotes(NOTES);
        // Read from the kept file at once, with no download.
        assertEquals(View.GONE, ((View) again.binding.progressIndicator).getVisibility());
    }

    @Test
    public void aFailedDownloadSaysSo() {
        login("asha@student.example", "Asha@123");
        PdfViewerActivity activity = openNotes("https://media.example/files/missing.pdf");
        // Waits for any toast, then checks its text, so a wrong message fails with a clear
        // assertion rather than a timeout.
        waitForNetwork(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.pdf_download_failed), ShadowToast.getTextOfLatestToast());
        // A failed download must leave no file behind; otherwise a later open would read it as
        // kept notes.
        assertFalse(activity.getDataFile("missing.pdf").exists());
    }

    @Test
    public void imageViewerShowsTheImageItIsGiven() {
        ColorDrawable image = new ColorDrawable(Color.BLUE);
        // The image reaches the viewer through this AppController field, not through the intent,
        // so it must be set before the viewer is built.
        AppController.getInstance().drawable = image;
        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class).setup().get();
        assertSame(image, ((ImageView) viewer.findViewById(R.id.scalable_image)).getDrawable());
        viewer.findViewById(R.id.close_button).performClick();
        assertTrue(viewer.isFinishing());
    }
}
