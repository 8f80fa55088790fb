/*
 * Robolectric tests of the main screen, started through the app's launcher intent. They cover
 * names drawn from the girls.json and boys.json assets, names composed with a typed first and last
 * name, the swap, copy, share and feedback buttons, the history list and how often interstitials
 * show. The click helper idles the main looper after each tap, so posted work has run before the
 * assertions. History rows are read by laying out the RecyclerView. Interstitial shows are counted
 * from the log lines of the ads stub.
 */
package gt.linker.namegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import gt.linker.namegenerator.activity.FeedbackActivity;
import gt.linker.namegenerator.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Proves the manifest's launcher entry is MainActivity, not just that the class can be
        // built.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work that the tap posted to the main looper, including the interstitial stub's
        // load completion, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown() {
        return ((TextView) activity.findViewById(R.id.generated_text)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The names of an asset list as MainActivity shows them: lowercased, then capitalized. */
    private List<String> shownNames(String asset) throws Exception {
        List<String> names = new ArrayList<>();
        // Mirrors how a name is displayed: "ANA" becomes "ana" and then "Ana". An empty entry in
        // the asset would make charAt(0) throw.
        for (String name : new Gson().fromJson(new InputStreamReader(activity.getAssets().open(asset)), String[].class)) {
            String lower = name.toLowerCase();
            names.add(Character.toUpperCase(lower.charAt(0)) + lower.substring(1));
        }
        return names;
    }

    @Test
    public void generateShowsAGirlsNameInRedByDefaultAndAddsItToHistory() throws Exception {
        TextView prompt = activity.findViewById(R.id.generated_text);
        // Before the first generation, the prompt shows text containing "Generar", and the
        // empty-history hint is visible.
        assertTrue(prompt.getText().toString().contains("Generar"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.history_list_hint).getVisibility());

        click(R.id.generate);

        String name = shown();
        assertTrue(name, shownNames("girls.json").contains(name));
        Spanned text = (Spanned) prompt.getText();
        // Exactly one red span, covering the whole name from 0 to its length, so nothing else in
        // the text is colored.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(ContextCompat.getColor(activity, R.color.red), spans[0].getForegroundColor());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(name.length(), text.getSpanEnd(spans[0]));
        assertEquals(View.GONE, activity.findViewById(R.id.history_list_hint).getVisibility());
        assertEquals(List.of(name), historyTexts());
    }

    @Test
    public void genderButtonsSwitchListAndStroke() throws Exception {
        ShapeableImageView female = activity.findViewById(R.id.female);
        ShapeableImageView male = activity.findViewById(R.id.male);

        click(R.id.male);
        // The selected gender's image gets a stroke of 3 and the other gets 0.
        assertEquals(0f, female.getStrokeWidth(), 0f);
        assertEquals(3f, male.getStrokeWidth(), 0f);
        click(R.id.generate);
        assertTrue(shown(), shownNames("boys.json").contains(shown()));

        click(R.id.female);
        assertEquals(3f, female.getStrokeWidth(), 0f);
        assertEquals(0f, male.getStrokeWidth(), 0f);
        click(R.id.generate);
        assertTrue(shown(), shownNames("girls.json").contains(shown()));
    }

    @Test
    public void typingComposesTheNameWithoutAddingToHistory() {
        click(R.id.generate);
        String generated = shown();

        // Typed parts are capitalized ("lopez" becomes "Lopez") and joined to the generated name
        // with single spaces. An empty part adds no space, so clearing both boxes shows the bare
        // name again.
        type(R.id.ed_last_name, "lopez");
        assertEquals(generated + " Lopez", shown());
        type(R.id.ed_last_name, "");
        type(R.id.ed_name, "ana");
        assertEquals("Ana " + generated, shown());
        type(R.id.ed_last_name, "lopez");
        assertEquals("Ana " + generated + " Lopez", shown());
        type(R.id.ed_name, "");
        type(R.id.ed_last_name, "");
        assertEquals(generated, shown());

        // Typing only recomposes the shown text; the history still holds just the generated name.
        assertEquals(1, historyTexts().size());
    }

    @Test
    public void swapPutsTheTypedNameAfterAndBackAndAddsEachToHistory() {
        click(R.id.generate);
        String generated = shown();
        type(R.id.ed_name, "ana");
        type(R.id.ed_last_name, "lopez");

        // A swap moves the typed first name after the generated one ("G Ana Lopez"), and a second
        // swap puts it back. Each swap adds the new text to the history, newest first.
        click(R.id.change_position_button);
        assertEquals(generated + " Ana Lopez", shown());
        click(R.id.change_position_button);
        assertEquals("Ana " + generated + " Lopez", shown());

        assertEquals(List.of("Ana " + generated + " Lopez", generated + " Ana Lopez", generated), historyTexts());
    }

    @Test
    public void copyPutsTheShownNameOnTheClipboard() {
        click(R.id.generate);
        type(R.id.ed_name, "ana");

        click(R.id.copy);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The confirmation toast text is fixed.
        assertEquals("Copiado!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserWithTheShownName() {
        click(R.id.generate);

        click(R.id.share);

        // Share starts a chooser that wraps an ACTION_SEND intent carrying the shown text as
        // text/plain.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackButtonOpensTheFeedbackScreen() {
        click(R.id.feedback_button);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void historyListShowsNewestFirst() {
        click(R.id.generate);
        String first = shown();
        // Switching lists between the two generations gives two distinct entries, so the test can
        // check their order.
        click(R.id.male);
        click(R.id.generate);
        String second = shown();

        assertEquals(List.of(second, first), historyTexts());
    }

    @Test
    public void interstitialIsShownOnEverySixteenthGeneration() {
        assertTrue(activity.findViewById(R.id.banner_ad_view) instanceof AdView);
        // Drops log lines from setup, so only shows caused by the clicks below are counted.
        ShadowLog.clear();
        // Fifteen generations show nothing, the sixteenth shows one, and the next sixteen show
        // exactly one more.
        for (int i = 0; i < 15; i++) {
            click(R.id.generate);
        }
        assertEquals(0, interstitialShows());
        click(R.id.generate);
        assertEquals(1, interstitialShows());
        for (int i = 0; i < 16; i++) {
            click(R.id.generate);
        }
        assertEquals(2, interstitialShows());
    }

    private static long interstitialShows() {
        // Counts only lines starting with "show", which the stub writes only for a loaded ad. Its
        // "not loaded, nothing shown" lines are excluded.
        return ShadowLog.getLogsForTag("InterstitialAd").stream().filter(log -> log.msg.startsWith("show")).count();
    }

    /** The texts of the history list's rows, as the RecyclerView lays them out. */
    private List<String> historyTexts() {
        RecyclerView list = activity.findViewById(R.id.history_list);
        // A RecyclerView creates its row views only on measure and layout, so the list gets an
        // exact 480x2000 size. That height fits the few rows these tests produce; each row is read
        // as a TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
