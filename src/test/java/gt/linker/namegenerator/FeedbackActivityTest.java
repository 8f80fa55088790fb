/*
 * Robolectric tests of the feedback screen, each on a freshly set-up activity. The send helper
 * fills the email and comment boxes, taps send and polls the main looper until a toast appears.
 * The tests then check the toast text, what is left in the boxes, and the JSON documents the local
 * Firestore stub writes under the app's files folder. A failing write is forced by putting a plain
 * file where that folder must go.
 */
package gt.linker.namegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import gt.linker.namegenerator.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private FeedbackActivity activity;
    private File store;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The folder where the stub client keeps the "feedback" collection: its root "firestore"
        // plus the collection path, one JSON file per document.
        store = new File(activity.getFilesDir(), "firestore/feedback");
    }

    private EditText box(int id) {
        return activity.findViewById(id);
    }

    /** Types into both boxes, taps send and waits until the screen has toasted an answer. */
    private String send(String email, String comment) throws InterruptedException {
        // Without the reset, a toast from an earlier send would end the wait below at once.
        ShadowToast.reset();
        box(R.id.email_box).setText(email);
        box(R.id.comment_box).setText(comment);
        activity.findViewById(R.id.send).performClick();
        // The send may finish on the stub's background queue, so this polls: sleep 10 ms, run
        // pending main-looper work, up to 500 rounds (about 5 s). If no toast ever comes, the text
        // read below is null and the caller's assertion fails.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private List<Map<?, ?>> storedDocuments() throws Exception {
        List<Map<?, ?>> documents = new ArrayList<>();
        for (File file : store.listFiles()) {
            // Each document's file name must be a 20-character id of letters and digits followed
            // by .json.
            assertTrue(file.getName().matches("[A-Za-z0-9]{20}\\.json"));
            try (FileReader reader = new FileReader(file)) {
                // Gson reads each JSON object into a Map, so the tests can compare documents with
                // Map equality.
                documents.add(new Gson().fromJson(reader, Map.class));
            }
        }
        return documents;
    }

    @Test
    public void emptyCommentIsRefusedAndNothingIsStored() throws Exception {
        assertTrue(activity.findViewById(R.id.banner_ad_view) instanceof AdView);

        assertEquals(activity.getString(R.string.feedback_error), send("ana@example.com", ""));

        // Not even the collection folder exists, so a refused send writes nothing.
        assertFalse(store.exists());
        // A refused send keeps what was typed.
        assertEquals("ana@example.com", box(R.id.email_box).getText().toString());
    }

    @Test
    public void eachSendStoresANewFeedbackDocumentAndClearsTheBoxes() throws Exception {
        assertEquals(activity.getString(R.string.feedback_success), send("ana@example.com", "Muy buena app"));
        assertEquals("", box(R.id.email_box).getText().toString());
        assertEquals("", box(R.id.comment_box).getText().toString());
        // An empty email is still accepted; only the comment is required.
        assertEquals(activity.getString(R.string.feedback_success), send("", "Faltan nombres"));

        List<Map<?, ?>> documents = storedDocuments();
        assertEquals(2, documents.size());
        assertTrue(documents.contains(Map.of("email", "ana@example.com", "feedback_text", "Muy buena app")));
        assertTrue(documents.contains(Map.of("email", "", "feedback_text", "Faltan nombres")));
    }

    @Test
    public void aWriteThatFailsShowsTheGenericError() throws Exception {
        // Creates a plain file named "firestore", so the client's mkdirs for firestore/feedback
        // fails and the write's task fails with an IOException.
        assertTrue(store.getParentFile().createNewFile());

        assertEquals(activity.getString(R.string.generic_error), send("", "Muy buena app"));

        // After the error, the comment is kept so it can be sent again.
        assertEquals("Muy buena app", box(R.id.comment_box).getText().toString());
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
    }
}
