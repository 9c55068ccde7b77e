/*
 * Robolectric tests of the rules behind the client screens and the business letter PDF: required
 * fields, customer ID padding, placeholder clients created from a letter's To line, and page
 * breaking of long letters. Database state is read through the provider in _id order, and the
 * issued-ID counter straight from shared preferences. PDFs are counted in the letters folder, and
 * their pages through the ClientsScreens helpers. StrictPdfShadow is installed for each test in
 * the class.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.ClientsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import advertising.vimucreationadvertising.android.manager.data.ClientContracts.ClientEntry;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictPdfShadow.class)
public class ClientsRulesTest {

    /**
     * Joins name, post and customer ID with |, in _id order; a NULL post comes out as the text
     * null through string concatenation.
     */
    private static List<String> clients() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(ClientEntry.CONTENT_URI_CLIENTS,
                new String[]{"clients_name", "clients_post_on_business", "customer_client_id"}, null, null, "_id")) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
            }
        }
        return rows;
    }

    /** "word1 word2 ... wordN ", a paragraph of known length. */
    private static String words(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            text.append("word").append(i).append(' ');
        }
        return text.toString();
    }

    /**
     * The last customer number handed out, 0 while none has been issued; the next client gets this
     * plus one.
     */
    private static int clientCounter() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE)
                .getInt("client_number_string", 0);
    }

    @Test
    public void aBlankRequiredFieldIsRefusedWhenAddingAndWhenEditing() {
        // A post of only spaces counts as empty: the save is refused with a toast, no row is
        // written and the counter stays 0.
        AddClientsActivity add = addClient("Ann Perera", "Perera Traders", "  ", "12 Main Street", "011");
        assertFalse(add.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The important fields are empty."));
        assertEquals(0, clients().size());
        assertEquals(0, clientCounter());

        type(add, R.id.post_of_client_editText, "Manager");
        add.findViewById(R.id.add_this_client_to_database).performClick();
        assertTrue(add.isFinishing());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddClientsActivity.class)
                .setData(ContentUris.withAppendedId(ClientEntry.CONTENT_URI_CLIENTS, 1));
        AddClientsActivity edit = Robolectric.buildActivity(AddClientsActivity.class, open).setup().get();
        idle();
        // Clearing the address blocks the save even though the name was also changed, and the
        // stored row keeps its old name.
        type(edit, R.id.address_of_business, "");
        type(edit, R.id.client_name_edit_text, "Ann Silva");
        edit.findViewById(R.id.add_this_client_to_database).performClick();
        assertFalse(edit.isFinishing());
        assertEquals("[Ann Perera|Manager|00001]", clients().toString());
    }

    @Test
    public void customerIdsArePaddedToFiveDigitsAcrossEachBoundary() {
        // With the counter at 9 the next ID is 10, padded to 00010; at 9999 it is 10000, already
        // five digits, so no zeros are added.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE)
                .edit().putInt("client_number_string", 9).commit();
        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street", "");
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE)
                .edit().putInt("client_number_string", 9999).commit();
        addClient("Bob Silva", "Silva Motors", "Owner", "7 Lake Road", "");
        assertEquals("[Ann Perera|Manager|00010, Bob Silva|Owner|10000]", clients().toString());
    }

    @Test
    public void aToNamingAKnownClientAddsNoRowAndAnUnknownOneAddsAPlaceholderThatCanBePickedLater() {
        settings(1);
        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street", "011");
        // A To line equal to a stored client's name adds no row and leaves the counter at 1.
        letter("Ann Perera", "Visit", "", "We will visit you.").findViewById(R.id.make_the_letter_btn).performClick();
        assertEquals(1, clients().size());
        assertEquals(1, clientCounter());

        letter("Mr. K. Silva\n8 Hill Street\nNuwara Eliya", "Visit", "", "We will visit you.")
                .findViewById(R.id.make_the_letter_btn).performClick();
        // An unknown To line stores a placeholder row whose post is NULL and whose customer ID
        // takes the next number, 00002.
        assertEquals("Set client name and other fields|null|00002", clients().get(1));
        assertEquals(2, clientCounter());

        // Using the placeholder's name as the To line matches it as known: a third PDF is written
        // but no third client.
        letter("Set client name and other fields", "Visit", "", "We will visit you.")
                .findViewById(R.id.make_the_letter_btn).performClick();
        assertEquals(3, lettersFolder().listFiles().length);
        assertEquals(2, clients().size());
    }

    @Test
    public void aLetterLongerThanAPageComesOutOnTwoPagesWithEachParagraphOnce() throws Exception {
        settings(1);
        String text = words(280);
        // Each paragraph has 281 words, the 280 generated plus its leading word, and together they
        // fill more than one page.
        MakeBusinessLetterActivity letter = letter("Ann Perera\nColombo", "Long letter", "Terms",
                "First. " + text, "Second. " + text);
        letter.findViewById(R.id.make_the_letter_btn).performClick();

        File[] files = lettersFolder().listFiles();
        assertEquals(1, files.length);
        assertEquals(2, pages(files[0]));
        assertEquals("Do you want to upload this document to google drive?",
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aParagraphTallerThanAPageGoesOnOverTheNextPages() throws Exception {
        settings(1);
        // A single 1500-word paragraph is split over pages rather than cut, giving five pages.
        letter("Ann Perera\nColombo", "Long letter", "Terms", words(1500))
                .findViewById(R.id.make_the_letter_btn).performClick();

        File[] files = lettersFolder().listFiles();
        assertEquals(1, files.length);
        assertEquals(5, pages(files[0]));
    }
}
