/*
 * Builds the name generator screen: it loads girl and boy name lists from JSON assets, picks a
 * random one on each press of generate, and merges it with the typed first and last names into one
 * highlighted line. All the listeners set up in onCreate share the gender flags, the order flag
 * and currentName, and each change goes through updateName to redraw the result. Generations and
 * order swaps push the composed line onto the top of the history list. An interstitial ad is shown
 * once every sixteen generations.
 */
package gt.linker.namegenerator.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import gt.linker.namegenerator.R
import gt.linker.namegenerator.history.HistoryAdapter
import java.io.IOException

class MainActivity : AppCompatActivity() {

    /**
     * The click handlers keep exactly one of these two flags true, and female starts out selected,
     * so the generate handler always picks a list.
     */
    private var maleSelected = false
    private var femaleSelected = true
    private var nameFirst = true
    /**
     * Empty until the first generation, so before that updateName shows only the typed names, with
     * no highlight.
     */
    private var currentName = ""
    /**
     * Counts presses of generate from 0 to 15, whether or not a name was found.
     */
    private var generateCount = 0

    private val historyAdapter by lazy { HistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.banner_ad_view)
        adView.loadAd(adRequest)

        val mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        val gson = Gson()
        // Reads the whole asset into a string; on an IOException the text is empty, and the lists
        // parsed from it are only used through safe calls in the generate handler.
        val json = try {
            val inputStream = assets.open("girls.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
        val girls = gson.fromJson(json, List::class.java)

        val jsonBoys = try {
            val inputStream = assets.open("boys.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
        val boys = gson.fromJson(jsonBoys, List::class.java)

        val generatedText = findViewById<TextView>(R.id.generated_text)
        val nameInput = findViewById<EditText>(R.id.ed_name)
        val lastNameInput = findViewById<EditText>(R.id.ed_last_name)

        // Colours the word "Generar" in the placeholder text from the layout so it matches the red
        // used for generated names.
        val text = generatedText.text.toString()
        val spannableString = SpannableString(text)
        val spanStart = text.indexOf("Generar")
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
            spanStart,
            spanStart + "Generar".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        generatedText.setText(spannableString, TextView.BufferType.SPANNABLE)

        // Each keystroke in either field recomposes the line at once; false keeps typing from
        // adding entries to history.
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                updateName(false)
        })

        lastNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                updateName(false)
        })

        // Selecting a gender outlines its image with a 3-pixel stroke and clears the other one, so
        // the outline always matches the flags.
        findViewById<ImageView>(R.id.female).setOnClickListener {
            femaleSelected = true
            maleSelected = false
            findViewById<ShapeableImageView>(R.id.female).strokeWidth = 3f
            findViewById<ShapeableImageView>(R.id.male).strokeWidth = 0f
        }

        findViewById<ImageView>(R.id.male).setOnClickListener {
            femaleSelected = false
            maleSelected = true
            findViewById<ShapeableImageView>(R.id.female).strokeWidth = 0f
            findViewById<ShapeableImageView>(R.id.male).strokeWidth = 3f
        }

        // Swapping the order also adds the recomposed line to history, even if no name has been
        // generated yet.
        findViewById<View>(R.id.change_position_button).setOnClickListener {
            nameFirst = !nameFirst
            updateName(true)
        }

        findViewById<Button>(R.id.generate).setOnClickListener {
            when {
                // The parsed list's elements are cast to String; an empty or missing list gives
                // null, and then currentName and the display stay unchanged.
                femaleSelected -> (girls?.randomOrNull() as String?)?.let {
                    currentName = it

                    updateName(true)
                }
                maleSelected -> (boys?.randomOrNull() as String?)?.let {
                    currentName = it

                    updateName(true)
                }
            }
            // Show the interstitial loaded earlier after every 16 generations, then load the next
            when {
                generateCount < 15 -> generateCount += 1
                else -> {
                    generateCount = 0
                    mInterstitialAd.show()
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                }
            }
        }

        // Copies the displayed line as plain text, so the red span is not carried over.
        findViewById<View>(R.id.copy).setOnClickListener {
            val name = generatedText?.text?.toString() ?: ""
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("¡Me gusto este nombre!", name)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Copiado!", Toast.LENGTH_LONG).show()
        }

        // Opens the system chooser with the displayed line as plain text.
        findViewById<View>(R.id.share).setOnClickListener {
            generatedText.text?.toString()?.let {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }

        findViewById<View>(R.id.feedback_button).setOnClickListener {
            startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
        }

        findViewById<RecyclerView>(R.id.history_list).apply {
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
            adapter = historyAdapter
        }
    }

    /**
     * Merges the typed first and last names with currentName, then draws the result with the
     * generated part in red. For example, with "ana" typed, no last name, a generated "MARIA" and
     * nameFirst true, the line becomes "Ana Maria" and "Maria" is coloured.
     */
    private fun updateName(addToHistory: Boolean) {
        val generatedText = findViewById<TextView>(R.id.generated_text)
        val nameInput = findViewById<EditText>(R.id.ed_name)
        val lastNameInput = findViewById<EditText>(R.id.ed_last_name)

        val name = nameInput.text.toString().capitalize()
        val lastName = lastNameInput.text.toString().capitalize()
        // Lowercasing before capitalizing keeps the generated part in title case whatever case the
        // JSON uses.
        val generatedName = currentName.toLowerCase().capitalize()

        // The last name always stays at the end; nameFirst only decides whether the typed first
        // name comes before or after the generated one. An empty typed field is simply left out
        // instead of leaving a double space.
        val wholeName = when {
            name.isEmpty() && lastName.isEmpty() -> generatedName
            name.isEmpty() -> "$generatedName $lastName"
            lastName.isEmpty() -> {
                if (nameFirst) {
                    "$name $generatedName"
                } else {
                    "$generatedName $name"
                }
            }
            else -> {
                if (nameFirst) {
                    "$name $generatedName $lastName"
                } else {
                    "$generatedName $name $lastName"
                }
            }
        }.capitalize()

        // Without a generated name there is nothing to highlight, so plain text is set.
        if (generatedName.isEmpty()) {
            generatedText.text = wholeName
        } else {
            val spannableString = SpannableString(wholeName)
            // indexOf finds the first occurrence, so the span covers the generated part wherever
            // the order put it.
            val spanStart = wholeName.indexOf(generatedName)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                spanStart,
                spanStart + generatedName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            generatedText.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        if (addToHistory) {
            val historyHint = findViewById<View>(R.id.history_list_hint)
            // The hint is hidden on the first addition and never shown again here.
            historyHint.visibility = View.GONE
            historyAdapter.apply {
                // Inserting at index 0 puts the newest entry on top. Every existing row shifts
                // down by one, and the whole list is refreshed to match.
                items.add(0, wholeName)
                notifyDataSetChanged()
            }
        }
    }
}
