/*
 * Tests quotation preferences from end to end. The maker's menu opens the preference list, whose
 * add button and items open the editor, and the editor saves, updates or deletes rows that
 * preferences() reads straight from the content provider. The second test saves a preference and
 * checks that a quotation whose Quote To is that preference's name matches, pixel for pixel, one
 * with the address and terms typed in. The main looper is idled wherever loader or dialog work has
 * to be delivered before a check.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.made;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.maker;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.pages;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.quotations;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.single;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.tap;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.term;
import static advertising.vimucreationadvertising.android.manager.QuotationsDocumentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Quotation preferences, saved from the quotation maker's menu and used by its Quote To. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsPreferencesTest {

    @Before
    public void loadersQueryAtOnce() {
        // the lists' CursorLoaders query on the calling thread, so idling the main looper delivers
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * A three-line Quote To; the one-line "Too short" is refused by the editor where this one is
     * accepted.
     */
    private static final String ADDRESS = "ACME Stores\n5 Main Road\nColombo";

    private static Cursor preferences() {
        // The tests read columns by their position in this projection: 0 is _id, 2 is quote_to, 4
        // is term_3.
        return RuntimeEnvironment.getApplication().getContentResolver().query(AddA_PreferenceActivity.CONTENT_URI_PREFERENCES,
                new String[]{"_id", "preference_name", "quote_to", "term_1", "term_3"}, null, null, null);
    }

    private static MakePreferenceActivity editor(Intent intent) {
        MakePreferenceActivity a = Robolectric.buildActivity(MakePreferenceActivity.class, intent).setup().get();
        // Idling delivers the editor's loader results, which fill the form when the intent carries
        // a preference URI.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void save(MakePreferenceActivity a, String quoteTo, String term3) {
        // ACME is the name the second test types as Quote To to select this preference.
        type(a, "pref_name", "ACME");
        type(a, "client_name_edit", "Ann");
        type(a, "client_business_edit", "ACME");
        type(a, "quote_to_edit", quoteTo);
        type(a, "termPref1", "Cash only");
        type(a, "termPref3", term3);
        // Saving is a menu action rather than a button.
        shadowOf(a).clickMenuItem(R.id.save_preference);
    }

    @Test
    public void aPreferenceIsAddedEditedAndDeletedFromTheQuotationMakersMenu() {
        MakeQuotationsActivity maker = maker(1);
        shadowOf(maker).clickMenuItem(R.id.settings_preferences);
        // The started intent is only recorded, so the list activity is built from it by hand.
        Intent open = shadowOf(maker).getNextStartedActivity();
        AddA_PreferenceActivity list = Robolectric.buildActivity(AddA_PreferenceActivity.class, open).setup().get();
        list.findViewById(R.id.add_preference).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();

        // The same editor is saved twice; the first save, with a one-line Quote To, shows a toast,
        // writes no row and leaves the form open.
        MakePreferenceActivity refused = editor(add);
        save(refused, "Too short", "Valid 30 days");
        assertEquals("Please Enter a Valid 'Quote To' Description.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, preferences().getCount());
        assertFalse("the typed form stays open to be put right", refused.isFinishing());
        save(refused, ADDRESS, "Valid 30 days");
        assertTrue(refused.isFinishing());
        Cursor c = preferences();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(ADDRESS, c.getString(2));

        // Idling delivers the list loader's reload after the insert, so the ListView shows the new
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = list.findViewById(R.id.list36);
        assertEquals(1, lv.getAdapter().getCount());
        shadowOf(lv).performItemClick(0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // An item click opens the editor on CONTENT_URI_PREFERENCES with the row's _id appended.
        assertEquals(Uri.withAppendedPath(AddA_PreferenceActivity.CONTENT_URI_PREFERENCES, c.getString(0)), edit.getData());
        MakePreferenceActivity editor = editor(edit);
        assertEquals(ADDRESS, ((EditText) editor.findViewById(R.id.quote_to_edit)).getText().toString());
        // The row read back afterwards must hold the changed term 3.
        save(editor, ADDRESS, "Valid 60 days");
        c.close();
        c = preferences();
        c.moveToFirst();
        assertEquals("Valid 60 days", c.getString(4));
        c.close();

        editor = editor(edit);
        // Delete asks for confirmation; the row is gone and the editor finishing only after the
        // positive button is pressed and the looper idled.
        shadowOf(editor).clickMenuItem(R.id.delete_preference);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertEquals(0, preferences().getCount());
    }

    @Test
    public void aQuoteToNamingASavedPreferencePrintsItsAddressAndTerms() throws Exception {
        // An editor opened with an empty intent saves a new preference.
        save(editor(new Intent()), ADDRESS, "Valid 30 days");

        MakeQuotationsActivity byName = maker(1);
        type(byName, "quote_to_description", "ACME");
        tap(byName, "p_and_s");
        single(byName, 1, "Sign board", "2", "50");
        // This typed term must not reach the page, since the page has to match one printed with
        // Cash only and Valid 30 days.
        type(byName, "term_1", "Not printed: the preference has terms");
        tap(byName, "make_q");

        MakeQuotationsActivity typed = maker(1);
        type(typed, "quote_to_description", ADDRESS);
        tap(typed, "p_and_s");
        single(typed, 1, "Sign board", "2", "50");
        type(typed, "term_1", "Cash only");
        type(typed, "term_3", "Valid 30 days");
        tap(typed, "make_q");

        File[] files = made(quotations());
        // Arrays.sort orders the Files by path name, and files[0] is then read as the quotation
        // made by name.
        Arrays.sort(files);
        assertEquals(2, files.length);
        List<BufferedImage> named = pages(files[0]);
        List<BufferedImage> written = pages(files[1]);
        assertEquals(0, term(named, "3) Valid 30 days"));
        // Reads the whole 595 by 841 pixel area of each first page for an exact comparison with no
        // colour tolerance.
        int[] a = named.get(0).getRGB(0, 0, 595, 841, null, 0, 595);
        int[] b = written.get(0).getRGB(0, 0, 595, 841, null, 0, 595);
        assertTrue("the page made by name equals the page typed out", Arrays.equals(a, b));
    }
}
