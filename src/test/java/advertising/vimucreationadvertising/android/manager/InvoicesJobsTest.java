/*
 * Drives the invoice screens under Robolectric as a user would, and checks what they write to the
 * data rows and what they show. Rows are seeded through InvoicesTestData: record() gives a
 * quotation and invoice() gives a finished job with invoice columns. Screens are built with
 * Robolectric.buildActivity, and idle() on the main looper hands loader results to the views,
 * because setUp makes loader work run inline. Columns are read back with read(), which answers
 * "gone" for a deleted row. Colour checks compare ColorDrawable backgrounds with BLUE for paid
 * rows and RED for not-paid rows.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.idle;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.invoice;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.read;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvoicesJobsTest {

    /**
     * Opaque colours that backgrounds are compared with: BLUE for a paid invoice and RED for a
     * not-paid one.
     */
    private static final int BLUE = Color.parseColor("#2196f3");
    private static final int RED = Color.parseColor("#f44336");

    /**
     * Loader queries must be set to run inline before any screen is built, or idle() would have no
     * results to deliver.
     */
    @Before
    public void setUp() {
        InvoicesTestData.loadersInline();
    }

    /**
     * Builds the invoices list and idles once, so its loader rows reach the ListView adapter.
     */
    private InvoicesActivity list() {
        InvoicesActivity list = Robolectric.buildActivity(InvoicesActivity.class).setup().get();
        idle();
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Background colour of a view. The cast fails unless the background is a plain ColorDrawable.
     */
    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Invoices list menu "add" -> job number, paid / not paid, save. */
    private InvoicesAddNewActivity attach(Intent intent, String jobNumber, int statusButton) {
        // Each call builds a fresh add screen from the intent it is given, so one intent can
        // attach several jobs.
        InvoicesAddNewActivity add = Robolectric.buildActivity(InvoicesAddNewActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.job_number_for_invoices)).setText(jobNumber);
        add.findViewById(statusButton).performClick();
        // Save is a menu item, so it is clicked through the shadow once the job number and status
        // are set.
        shadowOf(add).clickMenuItem(R.id.save_invoice_information);
        return add;
    }

    /** Invoices menu: each entry opens its screen; both "make" entries make an invoice document. */
    @Test
    public void menuOpensItsScreensAndItsMakeEntriesMakeAnInvoice() {
        InvoicesHomeActivity home = Robolectric.buildActivity(InvoicesHomeActivity.class).setup().get();
        // entries and screens are parallel arrays: each tap must start exactly the class at the
        // same index.
        int[] entries = {R.id.view_invice, R.id.add_invice, R.id.button_make_new_quotation,
                R.id.existing_quote_make_quotation};
        Class<?>[] screens = {InvoicesActivity.class, InvoicesAddNewActivity.class,
                MakeQuotationsActivity.class, MakeQuotationsActivity.class};
        // make keeps the last started intent, which after the loop is the one from
        // existing_quote_make_quotation.
        Intent make = null;
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the activity its
            // own tap started.
            make = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), make.getComponent().getClassName());
        }
        // Null here shows that the four taps started four activities and no more.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The quotation maker is opened with that last intent. The document it makes is expected
        // in the Invoices folder, with a name starting "Invoice:".
        MakeQuotationsActivity maker = Robolectric.buildActivity(MakeQuotationsActivity.class, make).setup().get();
        QuotationsDocumentTest.type(maker, "quote_to_description", "Mr A");
        QuotationsDocumentTest.tap(maker, "p_and_s");
        QuotationsDocumentTest.single(maker, 1, "Sign board", "2", "50");
        QuotationsDocumentTest.tap(maker, "make_q");
        File[] invoices = QuotationsDocumentTest.made(
                new File(Environment.getExternalStorageDirectory(), "My Business/Invoices"));
        // Exactly one file, so the make tap wrote a single document.
        assertEquals(1, invoices.length);
        assertTrue(invoices[0].getName().startsWith("Invoice:"));
    }

    @Test
    public void attachesInvoiceInformationToFinishedJobs() {
        // The first two jobs have job_status 3 and the third has 1. Only the two status-3 jobs get
        // invoice data below.
        Uri first = record(1, "Anna", 500, 150, 3);
        Uri second = record(2, "Ben", 800, 0, 3);
        Uri third = record(3, "Cleo", 300, 0, 1);

        InvoicesActivity list = list();
        shadowOf(list).clickMenuItem(R.id.action_add_new_invoice);
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        // The menu's intent has no data URI, which puts the add screen on its new-invoice path; it
        // is reused for both jobs.
        assertNull(addIntent.getData());

        InvoicesAddNewActivity add = attach(addIntent, "1", R.id.invoice_paid_status);
        assertTrue(add.isFinishing());
        assertEquals("Information updated successfully", ShadowToast.getTextOfLatestToast());
        // Paid stores status 1 and fills both the invoice date and the paid date.
        assertEquals("1", read(first, "invoice_paid_status"));
        assertNotNull(read(first, "invoice_paid_date"));
        assertNotNull(read(first, "invoice_date"));

        assertTrue(attach(addIntent, "2", R.id.invoice_not_paid_status).isFinishing());
        // Not paid stores status 2 and leaves invoice_paid_date null.
        assertEquals("2", read(second, "invoice_paid_status"));
        assertNull(read(second, "invoice_paid_date"));
        // The third job's status reads 0 even though record() never writes that column.
        assertEquals("0", read(third, "invoice_paid_status"));

        // idle() lets the list's loader reload after the writes, so the adapter now holds the two
        // invoiced jobs.
        idle();
        ListView listView = list.findViewById(R.id.added_invoices_list);
        assertEquals(2, listView.getAdapter().getCount());
    }

    @Test
    public void listsInvoicesNewestFirstWithColoursAndRemainingValuesAndViewsOne() {
        // Two invoiced jobs and one plain record. The list must show only the two that have
        // invoice data.
        invoice(1, "Anna", 500, 150, 1, "2 Mar 2024");
        invoice(2, "Ben", 800, 0, 2, null);
        record(3, "Cleo", 300, 0, 1);

        InvoicesActivity list = list();
        ListView listView = list.findViewById(R.id.added_invoices_list);
        assertEquals(2, listView.getAdapter().getCount());

        // Position 0 is job 2, which was inserted after job 1, so newer rows come first.
        View notPaid = listView.getAdapter().getView(0, null, listView);
        assertEquals("2", text(notPaid, R.id.list_invoice_number));
        assertEquals("Ben", text(notPaid, R.id.list_invoice_client_name));
        // The value shown is value_of_job less advance: 800 - 0 gives 800.0.
        assertEquals("800.0", text(notPaid, R.id.list_invoice_value));
        assertEquals("Not Paid", text(notPaid, R.id.list_invoice_status));
        assertEquals("The Invoice isn't Paid Yet", text(notPaid, R.id.list_invoice_paid_date));
        // The not-paid colour is checked on the inner invoice_list_layout, while the paid check
        // below reads the row view's own background.
        assertEquals(RED, colour(notPaid.findViewById(R.id.invoice_list_layout)));

        View paid = listView.getAdapter().getView(1, null, listView);
        assertEquals("1", text(paid, R.id.list_invoice_number));
        // 500 - 150 advance gives 350.0.
        assertEquals("350.0", text(paid, R.id.list_invoice_value));
        assertEquals("Paid", text(paid, R.id.list_invoice_status));
        assertEquals("2 Mar 2024", text(paid, R.id.list_invoice_paid_date));
        assertEquals(BLUE, colour(paid));

        // Clicking the paid row must start InvoicesViewerActivity, and that intent is then used to
        // build the viewer.
        listView.performItemClick(paid, 1, listView.getAdapter().getItemId(1));
        Intent viewIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(InvoicesViewerActivity.class.getName(), viewIntent.getComponent().getClassName());

        InvoicesViewerActivity viewer = Robolectric.buildActivity(InvoicesViewerActivity.class, viewIntent).setup().get();
        idle();
        // The content root is searched, so every text view of the viewer can be read with text().
        View screen = viewer.findViewById(android.R.id.content);
        assertEquals("1", text(screen, R.id.invoice_number_text_view));
        assertEquals("Anna", text(screen, R.id.invoice_client_name_text_view));
        assertEquals("Anna Ltd", text(screen, R.id.invoice_client_business_text_view));
        assertEquals("500.0", text(screen, R.id.invoice_value_job_text_view));
        assertEquals("150.0", text(screen, R.id.invoice_advance_text_view));
        assertEquals("350.0", text(screen, R.id.invoice_value_text_view));
        // 125.0 is the net_profit that record() stored: 500 / 4.
        assertEquals("125.0", text(screen, R.id.invoice_profit_text_view));
        assertEquals("Paid", text(screen, R.id.invoice_status_text_view));
        assertEquals("2 Mar 2024", text(screen, R.id.invoice_paid_date_text_view));
        assertEquals(BLUE, colour(viewer.findViewById(R.id.color_code_invoice_layout)));
    }

    @Test
    public void editsThePaidStatusFromTheViewer() {
        // Status 2 with no paid date makes a not-paid invoice.
        Uri unpaid = invoice(2, "Ben", 800, 0, 2, null);
        InvoicesViewerActivity viewer = Robolectric.buildActivity(InvoicesViewerActivity.class,
                new Intent().setData(unpaid)).setup().get();
        idle();
        assertEquals("Not Paid", ((TextView) viewer.findViewById(R.id.invoice_status_text_view)).getText().toString());

        shadowOf(viewer).clickMenuItem(R.id.edit_invoice_information);
        Intent editIntent = shadowOf(viewer).getNextStartedActivity();
        // The edit screen gets the same row URI as the viewer.
        assertEquals(unpaid, editIntent.getData());
        InvoicesAddNewActivity edit = Robolectric.buildActivity(InvoicesAddNewActivity.class, editIntent).setup().get();
        idle();
        // Opening with a URI fills the form from the row, so Not paid starts checked.
        assertTrue(((RadioButton) edit.findViewById(R.id.invoice_not_paid_status)).isChecked());

        edit.findViewById(R.id.invoice_paid_status).performClick();
        shadowOf(edit).clickMenuItem(R.id.save_invoice_information);
        assertTrue(edit.isFinishing());
        assertEquals("1", read(unpaid, "invoice_paid_status"));
        assertNotNull(read(unpaid, "invoice_paid_date"));

        // No new viewer is built, so idling alone must refresh the open viewer from the updated
        // row.
        idle();
        assertEquals("Paid", ((TextView) viewer.findViewById(R.id.invoice_status_text_view)).getText().toString());
        assertEquals(BLUE, colour(viewer.findViewById(R.id.color_code_invoice_layout)));
    }

    @Test
    public void deletesOneInvoiceThenAllInvoicesKeepingOtherRecords() {
        // Three invoices and one quotation record; both deletes must leave the record alone.
        Uri paid = invoice(1, "Anna", 500, 150, 1, "2 Mar 2024");
        Uri unpaid = invoice(2, "Ben", 800, 0, 2, null);
        Uri quote = record(3, "Cleo", 300, 0, 1);
        Uri another = invoice(4, "Dan", 100, 0, 2, null);

        InvoicesViewerActivity viewer = Robolectric.buildActivity(InvoicesViewerActivity.class,
                new Intent().setData(paid)).setup().get();
        idle();
        shadowOf(viewer).clickMenuItem(R.id.delete_invoice_information_view_activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(viewer.isFinishing());
        // read() answers "gone" once the row no longer exists.
        assertEquals("gone", read(paid, "_id"));

        InvoicesActivity list = list();
        ListView listView = list.findViewById(R.id.added_invoices_list);
        // Only the two remaining invoices show, and the plain record is not listed.
        assertEquals(2, listView.getAdapter().getCount());
        shadowOf(list).clickMenuItem(R.id.action_delete_invoice);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete all the invoices?",
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("All invoices deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("gone", read(unpaid, "_id"));
        assertEquals("gone", read(another, "_id"));
        assertEquals("Cleo", read(quote, "client_name"));
        // This counts every data row, not only invoices, so it proves the delete-all kept exactly
        // the quotation record.
        try (Cursor all = RuntimeEnvironment.getApplication().getContentResolver()
                .query(DataEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, all.getCount());
        }
        // The adapter empties after idle() without reopening the list, and the list stays open.
        assertEquals(0, listView.getAdapter().getCount());
        assertFalse(list.isFinishing());
    }
}
