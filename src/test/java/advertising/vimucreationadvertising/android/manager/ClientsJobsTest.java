/*
 * Robolectric tests that run the client screens and the business letter screen end to end against
 * the real content provider. Each test drives activities through the ClientsScreens helpers. It
 * then checks the database with direct provider queries and checks the screens through their
 * views, started intents and latest dialogs. Checks of loader-fed data come after an idle() call
 * so the loaded rows have been handed over.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.ClientsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advertising.vimucreationadvertising.android.manager.data.ClientContracts.ClientEntry;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * RobolectricTestRunner gives each test a fresh application, so client ids and the customer
 * counter start over in each test.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsJobsTest {

    /** Runs the loaders' queries at once, so each main-looper idle hands over their rows. */
    @Before
    public void loadersInline() {
        // Runnable::run executes each queued task on the calling thread, so no query is left
        // waiting on a background thread when a test asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }


    /**
     * Order matters: row() returns values by these indexes, so index 2 is the post, 5 the fax and
     * 6 the customer ID that the tests read.
     */
    private static final String[] COLUMNS = {"clients_name", "clients_business", "clients_post_on_business",
            "business_address", "client_tel", "client_fax", "customer_client_id"};

    /**
     * Returns the first matching row's values as strings, or null when the URI matches nothing,
     * which is how a deleted client shows; try-with-resources closes the cursor.
     */
    private static String[] row(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, COLUMNS, null, null, "_id")) {
            if (!c.moveToFirst()) {
                return null;
            }
            String[] values = new String[COLUMNS.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        }
    }

    /**
     * Item URI of the client with this _id; the tests count on the first client saved in a test
     * getting _id 1.
     */
    private static Uri client(long id) {
        return ContentUris.withAppendedId(ClientEntry.CONTENT_URI_CLIENTS, id);
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void clientsMenuOpensAddAndViewScreens() {
        ClientsActivity menu = Robolectric.buildActivity(ClientsActivity.class).setup().get();
        menu.findViewById(R.id.add_a_client_button).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the second click.
        assertEquals(AddClientsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.view_clients_button).performClick();
        assertEquals(ViewClientsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingTwoClientsInsertsRowsWithPaddedCustomerIds() {
        AddClientsActivity first = addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street\nColombo 3", "0112345678");
        assertTrue(first.isFinishing());
        assertTrue(addClient("Bob Silva", "Silva Motors", "Owner", "7 Lake Road\nGalle", "").isFinishing());

        // The empty fax field is stored as an empty string, and the customer ID is the counter
        // padded to five digits: 1 becomes 00001.
        assertEquals("[Ann Perera, Perera Traders, Manager, 12 Main Street\nColombo 3, 0112345678, , 00001]",
                java.util.Arrays.toString(row(client(1))));
        assertEquals("00002", row(client(2))[6]);
        AddClientsActivity next = Robolectric.buildActivity(AddClientsActivity.class).setup().get();
        // A fresh add screen shows the next number, 00003, so each saved client advanced the
        // counter by one.
        assertEquals("Customer ID : 00003", text(next.getWindow().getDecorView(), R.id.customer_id_text_view));
    }

    @Test
    public void clientListShowsEachClientAndOpensTheTappedOneForEditing() {
        ViewClientsActivity empty = Robolectric.buildActivity(ViewClientsActivity.class).setup().get();
        idle();
        // With no rows, the list's empty view is visible.
        assertEquals(android.view.View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());

        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street", "011");
        addClient("Bob Silva", "Silva Motors", "Owner", "7 Lake Road", "091");
        ViewClientsActivity view = Robolectric.buildActivity(ViewClientsActivity.class).setup().get();
        idle();
        ListView list = list(view, R.id.clients_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // getView binds position 1, the second client added, through ClientsSearchCursorAdapter.
        android.view.View second = list.getAdapter().getView(1, null, list);
        assertEquals("Bob Silva", text(second, R.id.client_item_name));
        assertEquals("Silva Motors", text(second, R.id.client_item_business));
        assertEquals("00002", text(second, R.id.client_item_customer_id));

        // getItemId(1) is the row's _id, 2, which the click handler appends to the clients URI.
        list.performItemClick(second, 1, list.getAdapter().getItemId(1));
        Intent edit = shadowOf(view).getNextStartedActivity();
        assertEquals(AddClientsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(client(2), edit.getData());
    }

    @Test
    public void anOpenedClientIsEditedAndThenDeletedAfterTheConfirmDialog() {
        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street", "011");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddClientsActivity.class).setData(client(1));
        AddClientsActivity edit = Robolectric.buildActivity(AddClientsActivity.class, open).setup().get();
        idle();
        assertEquals("Ann Perera", ((EditText) edit.findViewById(R.id.client_name_edit_text)).getText().toString());
        // Opening with a data URI loads the stored row, including its customer ID, once the loader
        // has delivered it.
        assertEquals("00001", text(edit.getWindow().getDecorView(), R.id.customer_id_text_view));

        type(edit, R.id.post_of_client_editText, "Director");
        type(edit, R.id.fax_number_of_client_edit_text, "0117654321");
        edit.findViewById(R.id.add_this_client_to_database).performClick();
        assertTrue(edit.isFinishing());
        String[] saved = row(client(1));
        assertEquals("Director", saved[2]);
        assertEquals("0117654321", saved[5]);
        // Saving the edit changes the post and fax while the customer ID stays 00001, so editing
        // issues no new number.
        assertEquals("00001", saved[6]);

        AddClientsActivity delete = Robolectric.buildActivity(AddClientsActivity.class, open).setup().get();
        idle();
        // The delete uses a fresh screen on the same URI; the menu item id is
        // delete_labour_information even on this client screen.
        shadowOf(delete).clickMenuItem(R.id.delete_labour_information);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this client", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // row() returns null because the item URI no longer matches a row.
        assertNull(row(client(1)));
        assertTrue(delete.isFinishing());
    }

    @Test
    public void aLetterToAKnownClientIsSavedAsPdfUnderBusinessLetters() throws Exception {
        // Prepares settings, two images and one stored client before the letter screen is built.
        settings(3);
        picture("logo.jpg", Color.rgb(255, 140, 0));
        picture("signature.jpg", Color.rgb(0, 120, 60));
        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street\nColombo 3", "011");

        MakeBusinessLetterActivity letter = letter("Ann Perera", "Renewal of the billboard contract",
                "Billboard contract for 2027", "We thank you for the trust you placed in us this year.",
                "We propose to renew the contract on the same terms.");
        letter.findViewById(R.id.make_the_letter_btn).performClick();

        File[] files = lettersFolder().listFiles();
        assertEquals(1, files.length);
        // The name must start with BusinessLetter:1_%_Date:, followed by two digits, one or more
        // word characters, four digits and .pdf.
        assertTrue(files[0].getName().matches("BusinessLetter:1_%_Date:\\d\\d\\w+\\d{4}\\.pdf"));
        assertEquals(1, pages(files[0]));
        // Still one client row, because a To line naming a known client adds no placeholder.
        assertEquals(1, RuntimeEnvironment.getApplication().getContentResolver()
                .query(ClientEntry.CONTENT_URI_CLIENTS, null, null, null, null).getCount());
        // After saving, the screen asks whether to upload the file.
        assertEquals("Do you want to upload this document to google drive?",
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theToDialogListsClientsNarrowsAsYouTypeAndFillsTheToField() {
        addClient("Ann Perera", "Perera Traders", "Manager", "12 Main Street", "011");
        addClient("Bob Silva", "Silva Motors", "Owner", "7 Lake Road", "091");
        MakeBusinessLetterActivity letter = letter("", "", "");
        // Tapping the To field opens a dialog whose list loads through a loader, so idle() runs
        // before the count is checked.
        letter.findViewById(R.id.to_of_letter).performClick();
        android.support.v7.app.AlertDialog dialog = latestDialog();
        idle();
        ListView clients = (ListView) dialog.findViewById(R.id.quote_des_list_view);
        assertEquals(2, clients.getAdapter().getCount());

        EditText search = (EditText) dialog.findViewById(R.id.search_edit_on_quote_to_dialog);
        // After typing Bo and idling, one row remains: the second client.
        search.setText("Bo");
        idle();
        assertEquals(1, clients.getAdapter().getCount());
        android.view.View bob = clients.getAdapter().getView(0, null, clients);
        assertEquals("Bob Silva", text(bob, R.id.client_item_name));
        // Tapping a row copies its name into the search field; confirming the dialog then copies
        // that text into the To field.
        clients.performItemClick(bob, 0, clients.getAdapter().getItemId(0));
        assertEquals("Bob Silva", search.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Bob Silva", ((EditText) letter.findViewById(R.id.to_of_letter)).getText().toString());
    }

    @Test
    public void theSavedLetterIsSharedOpenedAndANewLetterStarted() {
        settings(1);
        MakeBusinessLetterActivity letter = letter("Mr. K. Silva\nColombo", "Meeting", "", "Please meet us on Monday.");
        // Before any file is saved, opening the recent document shows a message that there is
        // nothing to open.
        shadowOf(letter).clickMenuItem(R.id.open_recent_document);
        assertEquals("You haven't created document to open", message(latestDialog()));
        shadowOf(letter).clickMenuItem(R.id.create_new_document);
        // This warning is left unanswered, and the letter stays open, as checked further down.
        assertEquals("If you create a new document, all the progress until now will be lost", message(latestDialog()));

        letter.findViewById(R.id.make_the_letter_btn).performClick();
        File pdf = lettersFolder().listFiles()[0];
        // Accepting the upload dialog starts an ACTION_SEND intent aimed at a fixed package,
        // carrying the saved file as its stream.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent send = shadowOf(letter).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.google.android.apps.docs", send.getPackage());
        assertEquals(Uri.fromFile(pdf), send.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(letter).clickMenuItem(R.id.open_recent_document);
        // The started intent is a chooser; the ACTION_VIEW intent for the PDF sits in its
        // EXTRA_INTENT.
        Intent view = shadowOf(letter).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(pdf), view.getData());
        assertEquals("application/pdf", view.getType());

        letter.findViewById(R.id.make_the_letter_btn).performClick();
        // Making the letter again is refused with a message and writes no second file.
        assertTrue(message(latestDialog()).startsWith("This document is already saved."));
        assertEquals(1, lettersFolder().listFiles().length);

        assertFalse(letter.isFinishing());
        // Once the letter is saved, this menu item starts a new letter screen and finishes this
        // one without any dialog being answered.
        shadowOf(letter).clickMenuItem(R.id.create_new_document);
        assertEquals(MakeBusinessLetterActivity.class.getName(),
                shadowOf(letter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(letter.isFinishing());
    }

    /**
     * Reads the message text of an AppCompat alert dialog.
     */
    private static String message(android.support.v7.app.AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
