/*
 * Robolectric tests that drive the quotation screens as a user would and check the results in the
 * content provider behind DataEntry.CONTENT_URI. The home menu launches the list, the quotation
 * maker and the add screen; the add screen saves records; the list shows them newest first,
 * coloured by status; the viewer shows, edits and deletes a record; and the list menu deletes them
 * all. The add() helper fills the add screen and saves through its menu, and rows() reads the
 * provider directly so stored values can be checked apart from what the screens show. The @Before
 * hook must run before any screen is built, so that loader work finishes when idle() is called.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 1 to 3: the quotations menu, adding, listing, viewing, editing and deleting records. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsRecordsTest {

    /**
     * Runs before each test and before any activity is set up, so the loaders started in onStart
     * already use the same-thread executor.
     */
    @Before
    public void loadersQueryAtOnce() {
        // the lists' CursorLoaders query on the calling thread, so idling the main looper delivers
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs everything posted to the main looper, which is where loader results reach adapters
        // and text views, so list and viewer assertions must come after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Adds a record through the add screen as a user does; returns the screen. */
    private static QuotationAddNewActivity add(String name, int statusButton) {
        // setup() takes the screen through create, start and resume, so its views and options menu
        // exist before typing.
        QuotationAddNewActivity a = Robolectric.buildActivity(QuotationAddNewActivity.class).setup().get();
        type(a, R.id.name_of_client, name);
        type(a, R.id.business_of_client, name + " Ltd");
        type(a, R.id.description_of_job, "Shop sign");
        type(a, R.id.value_of_job, "1500");
        type(a, R.id.netprofit_of_job, "400");
        type(a, R.id.advance_value, "100");
        // statusButton is one of the accepted, no-response or declined buttons; clicking it before
        // saving decides the stored accepted_declined code.
        a.findViewById(statusButton).performClick();
        // Saving goes through the options menu; a successful save finishes the screen, which
        // callers check with isFinishing().
        shadowOf(a).clickMenuItem(R.id.save_quotation_information);
        return a;
    }

    private static Cursor rows() {
        // Callers read columns by index: 1 job_number, 2 client_name, 3 value_of_job, 4
        // accepted_declined. Sorting by job_number ascending puts the oldest record first.
        return RuntimeEnvironment.getApplication().getContentResolver().query(DataEntry.CONTENT_URI,
                new String[]{"_id", "job_number", "client_name", "value_of_job", "accepted_declined"}, null, null, "job_number");
    }

    private static int count() {
        Cursor c = rows();
        int n = c.getCount();
        // The cursor is closed here because callers only need the number.
        c.close();
        return n;
    }

    private static void confirm() {
        // The delete confirmation is always the dialog shown last, just before this runs; idling
        // afterwards lets the deletion reach any open loader.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void homeMenuOpensTheListTheQuotationMakerAndTheAddScreen() {
        QuotationsHomeActivity home = Robolectric.buildActivity(QuotationsHomeActivity.class).setup().get();
        home.findViewById(R.id.view_quotations).performClick();
        // getNextStartedActivity consumes started intents one at a time, so each click is checked
        // right after it happens.
        assertEquals(QuotationsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.make_quotations).performClick();
        Intent make = shadowOf(home).getNextStartedActivity();
        assertEquals(MakeQuotationsActivity.class.getName(), make.getComponent().getClassName());
        // The default of 0 means a missing extra fails; the maker must be started with 1 under
        // this key.
        assertEquals(1, make.getIntExtra("recognize_this_is_quote_or_bill", 0));
        home.findViewById(R.id.add_quotations).performClick();
        assertEquals(QuotationAddNewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addedRecordsGetNewJobNumbersAndListNewestFirstColouredByStatus() {
        // isFinishing() is true only when the save went through.
        assertTrue(add("Ann", R.id.accepted_quotation).isFinishing());
        assertTrue(add("Bob", R.id.no_response_quotation).isFinishing());
        add("Cid", R.id.declined_quotation);
        Cursor c = rows();
        assertEquals(3, c.getCount());
        c.moveToFirst();
        // The first record gets job number 1 and the second gets 2. The accepted status is stored
        // as 1, no response as 3 and, as the edit test shows, declined as 2.
        assertEquals(1, c.getInt(1));
        assertEquals("Ann", c.getString(2));
        assertEquals(1500.0, c.getDouble(3), 0);
        assertEquals(1, c.getInt(4));
        c.moveToNext();
        assertEquals(2, c.getInt(1));
        assertEquals(3, c.getInt(4));
        c.close();

        QuotationsActivity list = Robolectric.buildActivity(QuotationsActivity.class).setup().get();
        idle();
        ListView lv = list.findViewById(R.id.added_quotations_list);
        assertEquals(3, lv.getAdapter().getCount());
        // Index i matches list position i, newest first: Cid declined, Bob no response, Ann
        // accepted.
        int[] colours = {0xff9e9e9e, 0xfff44336, 0xff2196f3};
        String[] status = {"The Quotation is Declined", "No Response Yet", "The Quotation is Accepted"};
        for (int i = 0; i < 3; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // Positions count down from the newest job number: position 0 shows 3 and position 2
            // shows 1.
            assertEquals(String.valueOf(3 - i), ((TextView) row.findViewById(R.id.quote_number)).getText().toString());
            assertEquals(status[i], ((TextView) row.findViewById(R.id.quote_status_text_field)).getText().toString());
            assertEquals(colours[i], ((ColorDrawable) row.findViewById(R.id.list_item_layout_quotations).getBackground()).getColor());
        }
        // Position 2 is the oldest record, Ann, so the viewer must be started with the item URI
        // for id 1.
        shadowOf(lv).performItemClick(2);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(QuotationViewerActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(ContentUris.withAppendedId(DataEntry.CONTENT_URI, 1), view.getData());
    }

    @Test
    public void aNewRecordWithNoNameBusinessOrDescriptionIsNotSaved() {
        QuotationAddNewActivity a = Robolectric.buildActivity(QuotationAddNewActivity.class).setup().get();
        // Only the value is typed; the name, business and description stay empty.
        type(a, R.id.value_of_job, "10");
        shadowOf(a).clickMenuItem(R.id.save_quotation_information);
        // The screen staying open and the provider staying empty together show that the save was
        // refused.
        assertFalse(a.isFinishing());
        assertEquals(0, count());
    }

    @Test
    public void aRecordIsViewedEditedFromTheViewerAndDeleted() {
        add("Ann", R.id.no_response_quotation);
        // Id 1 is the record added just above.
        Uri item = ContentUris.withAppendedId(DataEntry.CONTENT_URI, 1);
        QuotationViewerActivity viewer = Robolectric.buildActivity(QuotationViewerActivity.class,
                new Intent().setData(item)).setup().get();
        // The viewer loads its record through a loader, so the text views are filled only after
        // idling.
        idle();
        assertEquals("1", ((TextView) viewer.findViewById(R.id.quotation_number_viewer_text_view)).getText().toString());
        assertEquals("Ann", ((TextView) viewer.findViewById(R.id.client_name_viewer_text_view)).getText().toString());
        // The value was typed as "1500" but is shown from the stored double, hence "1500.0".
        assertEquals("1500.0", ((TextView) viewer.findViewById(R.id.value_of_job_viewer_text_view)).getText().toString());
        // The viewer's wording for no response differs from the list's "No Response Yet".
        assertEquals("No Response From Client Yet", ((TextView) viewer.findViewById(R.id.quotation_status_viewer_text_view)).getText().toString());

        shadowOf(viewer).clickMenuItem(R.id.edit_quotation_information);
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(item, edit.getData());
        // The edit intent from the viewer is fed to a fresh add screen, which loads the record
        // from the intent's URI; idling fills the fields.
        QuotationAddNewActivity editor = Robolectric.buildActivity(QuotationAddNewActivity.class, edit).setup().get();
        idle();
        assertEquals("Ann Ltd", ((EditText) editor.findViewById(R.id.business_of_client)).getText().toString());
        type(editor, R.id.value_of_job, "1750");
        // Switching to declined must change the stored code from 3 to 2.
        editor.findViewById(R.id.declined_quotation).performClick();
        shadowOf(editor).clickMenuItem(R.id.save_quotation_information);
        assertTrue(editor.isFinishing());
        Cursor c = rows();
        c.moveToFirst();
        assertEquals(1750.0, c.getDouble(3), 0);
        assertEquals(2, c.getInt(4));
        c.close();

        // The viewer built earlier is still open after the editor finishes, so its delete menu
        // works on the same record.
        shadowOf(viewer).clickMenuItem(R.id.delete_quotation_information_view_activity);
        confirm();
        assertTrue(viewer.isFinishing());
        assertEquals(0, count());
    }

    @Test
    public void deleteAllFromTheListMenuEmptiesTheList() {
        add("Ann", R.id.accepted_quotation);
        add("Bob", R.id.accepted_quotation);
        QuotationsActivity list = Robolectric.buildActivity(QuotationsActivity.class).setup().get();
        idle();
        shadowOf(list).clickMenuItem(R.id.action_deleteAll_quotation);
        // The list's "delete all" asks for confirmation first; after confirming, both the provider
        // and the adapter are empty and the empty view shows.
        confirm();
        assertEquals(0, count());
        ListView lv = list.findViewById(R.id.added_quotations_list);
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
    }
}
