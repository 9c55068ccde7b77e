/*
 * Seeds quotation rows through the content resolver at DataEntry.CONTENT_URI and reads single
 * columns back for the invoice tests. record() writes an accepted job with a chosen status.
 * invoice() builds a finished job on record() and then updates the invoice columns on the row URI
 * it got back. read() queries that same kind of row URI.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Quotation records (data rows) as QuotationAddNewActivity and the work schedule leave them. */
final class InvoicesTestData {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private InvoicesTestData() {
    }

    static Uri record(int jobNumber, String client, double value, double advance, int jobStatus) {
        ContentValues values = new ContentValues();
        values.put("job_number", jobNumber);
        values.put("client_name", client);
        // The business name is derived from the client; for example, Anna gives "Anna Ltd".
        values.put("client_business_name", client + " Ltd");
        values.put("value_of_job", value);
        // Profit is a quarter of the value; for example, 500 gives 125.0, which the viewer test
        // expects.
        values.put("net_profit", value / 4);
        values.put("advance", advance);
        values.put("accepted_declined", 1);
        values.put("job_status", jobStatus);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(DataEntry.CONTENT_URI, values);
    }

    static Uri invoice(int jobNumber, String client, double value, double advance, int paidStatus, String paidDate) {
        // Job status is fixed at 3, so every invoice sits on a finished job.
        Uri uri = record(jobNumber, client, value, advance, 3);
        ContentValues values = new ContentValues();
        values.put("invoice_date", "1 Mar 2024");
        values.put("invoice_paid_status", paidStatus);
        // A null paidDate stores NULL in the column, which read() returns as null.
        values.put("invoice_paid_date", paidDate);
        RuntimeEnvironment.getApplication().getContentResolver().update(uri, values, null, null);
        return uri;
    }

    /** Reads one column of one row, as text (null when the row or value is missing). */
    static String read(Uri uri, String column) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[]{column}, null, null, null)) {
            // A missing row answers "gone" rather than null, so a deleted row can be told apart
            // from a NULL column. The try block closes the cursor.
            return c.moveToFirst() ? c.getString(0) : "gone";
        }
    }

    /** Runs the lists' loader queries at once, so each main-looper idle hands over their rows. */
    static void loadersInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
