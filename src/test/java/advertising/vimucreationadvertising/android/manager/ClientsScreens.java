/*
 * Static helpers let tests drive the clients and letter screens through their views. Each screen
 * is built with Robolectric, its EditText fields are filled by view id, and the same buttons a
 * user would press are clicked. settings and picture write the "settings_preference" shared
 * preferences and image files in the app's private profileImageDir. The remaining helpers read
 * results back: the external letters folder, the page count of a saved PDF, the latest dialog and
 * a list view.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: drives the clients and letter screens as a user does. */
final class ClientsScreens {

    /**
     * Replaces the whole text of the view with that id. The cast throws ClassCastException if the
     * id belongs to another kind of view, and an id not in the layout gives a
     * NullPointerException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Runs every task queued on the main looper, so work posted to the main thread by a click has
     * finished before the caller checks results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the add-client form (name, business, post, address, telephone) and saves it. */
    static AddClientsActivity addClient(String name, String business, String post, String address, String tel) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed into them.
        AddClientsActivity add = Robolectric.buildActivity(AddClientsActivity.class).setup().get();
        type(add, R.id.client_name_edit_text, name);
        type(add, R.id.business_company_of_client, business);
        type(add, R.id.post_of_client_editText, post);
        type(add, R.id.address_of_business, address);
        type(add, R.id.telephone_of_client_edit_text, tel);
        // The save click comes last, so it sees all five typed values.
        add.findViewById(R.id.add_this_client_to_database).performClick();
        return add;
    }

    /** The company details, fonts and signing option as the settings screen saves them. */
    static void settings(int signingOption) {
        // commit() writes synchronously, so a screen built right after this call reads these
        // values. signingOption is the only value the caller chooses; the company details, font
        // sizes and colour are fixed.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE).edit()
                .putString("company_name", "Vimu Creation Advertising")
                .putString("address_company", "No 5, Temple Road\nKandy")
                .putString("contact_no_string", "0812223344")
                .putString("email_address", "info@vimu.example")
                .putString("owner_name", "Kamal Fernando")
                .putInt("company_name_font_size", 22)
                .putInt("company_information_font_size", 11)
                .putInt("other_headings_font_size", 15)
                .putInt("content_font_size", 12)
                .putInt("company_name_font_color", Color.BLUE)
                .putInt("sign_options_document", signingOption)
                .commit();
    }

    /** Saves a plain picture as profileImageDir/name, where the profile screen keeps logo and signature. */
    static void picture(String name, int color) throws IOException {
        File dir = new ContextWrapper(RuntimeEnvironment.getApplication()).getDir("profileImageDir", Context.MODE_PRIVATE);
        // A 200 by 100 ARGB bitmap filled with a single colour gives a small valid image. 90 is
        // the JPEG quality passed to compress.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // try-with-resources closes the stream even if compress throws. An existing file of that
        // name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Opens the letter screen, opens each section by its header as a user does, and types into it. */
    static MakeBusinessLetterActivity letter(String to, String subject, String title, String... paragraphs) {
        MakeBusinessLetterActivity letter = Robolectric.buildActivity(MakeBusinessLetterActivity.class).setup().get();
        // The three arrays are parallel: entry i of hiders opens the section whose field is
        // fields[i], and that field gets texts[i].
        int[] hiders = {R.id.letter_to_hider, R.id.subject_letter_hider, R.id.title_hider_letter};
        int[] fields = {R.id.to_of_letter, R.id.subject_of_letter, R.id.title_of_letter};
        String[] texts = {to, subject, title};
        for (int i = 0; i < 3; i++) {
            // The section header is clicked before typing, as a user opens a collapsed section.
            letter.findViewById(hiders[i]).performClick();
            type(letter, fields[i], texts[i]);
        }
        int[] paraHiders = {R.id.hider1, R.id.hider2, R.id.hider3, R.id.hider4, R.id.hider5, R.id.hider6};
        int[] paras = {R.id.para1, R.id.para2, R.id.para3, R.id.para4, R.id.para5, R.id.para6};
        // Takes at most six paragraphs; a seventh would index past paraHiders and throw
        // ArrayIndexOutOfBoundsException. With none, only the three header sections are filled.
        for (int i = 0; i < paragraphs.length; i++) {
            letter.findViewById(paraHiders[i]).performClick();
            type(letter, paras[i], paragraphs[i]);
        }
        return letter;
    }

    static File lettersFolder() {
        // A nested relative child path under the external storage root, giving <root>/My
        // Business/Business Letters.
        return new File(Environment.getExternalStorageDirectory(), "My Business/Business Letters");
    }

    static int pages(File pdf) throws IOException {
        // PDFBox parses the file and try-with-resources closes it once the page count is read. An
        // unreadable file throws IOException.
        try (PDDocument document = Loader.loadPDF(pdf)) {
            return document.getNumberOfPages();
        }
    }

    static AlertDialog latestDialog() {
        // Returns null if no dialog has been shown. Throws ClassCastException if the latest dialog
        // is not a support-library AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /**
     * The private constructor keeps the class to static helpers only.
     */
    private ClientsScreens() {
    }
}
