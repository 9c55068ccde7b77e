/*
 * Lists invoices whose invoice_paid_status is above zero from the content provider through a
 * CursorLoader. onCreate wires the list, an empty view and a cursor adapter that starts with no
 * cursor, then starts the loader. Later, the loader callbacks swap query results in and out of the
 * adapter. Tapping a row opens InvoicesViewerActivity with that row's URI. The menu either opens
 * InvoicesAddNewActivity or, after a confirmation dialog, deletes every invoice matching the same
 * status filter.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentUris;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InvoicesActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Loader id; it only has to be unique among the loaders of this activity's LoaderManager.
     */
    private static final int INVOICES = 11111;
    InvoicesCursorAdapter mInvoicesCursorAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoices);

        AdView adView = this.findViewById(R.id.banner16);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ListView invoiceListView = findViewById(R.id.added_invoices_list);

        View emptyView = findViewById(R.id.empty_view_invoices);
        invoiceListView.setEmptyView(emptyView);
        // With a null cursor the list shows the empty view until onLoadFinished delivers data.
        mInvoicesCursorAdapter = new InvoicesCursorAdapter(this,null);
        invoiceListView.setAdapter(mInvoicesCursorAdapter);

        invoiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(InvoicesActivity.this, InvoicesViewerActivity.class);
                // id is the row's _id supplied by the cursor adapter, so id 7 yields CONTENT_URI
                // with "/7" appended, which the viewer reads through getData().
                Uri currentInvoiceUri = ContentUris.withAppendedId(DataEntry.CONTENT_URI, id);
                intent.setData(currentInvoiceUri);
                startActivity(intent);

            }
        });
        // initLoader reuses an existing loader with this id, for example after rotation, instead
        // of starting a new query.
        getLoaderManager().initLoader(INVOICES, null, this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invoices_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // This case breaks out and returns the superclass result, while the delete case
            // returns true directly.
            case R.id.action_add_new_invoice:
                Intent openAddNewQuotationActivity = new Intent(InvoicesActivity.this, InvoicesAddNewActivity.class);
                startActivity(openAddNewQuotationActivity);
                break;
            case R.id.action_delete_invoice:
                deleteAllInvoices();

                return true;



        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // "_id" must be in the projection because the cursor adapter requires that column and
        // supplies it as the row id used by the click handler.
        String[] projection = {
                "_id",
                "invoice_date",
                "job_number",
                "client_name",
                "client_business_name",
                "value_of_job",
                "advance",
                "invoice_paid_status",
                "invoice_paid_date",

        };
        // Only rows with invoice_paid_status above 0 are loaded, newest job_number first; the
        // delete in deleteInvoices uses the same condition, so it removes the rows this screen
        // lists.
        return new CursorLoader(this, DataEntry.CONTENT_URI,
                projection,
                "invoice_paid_status > 0",
                null,
                "job_number DESC");

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor does not close the previous cursor; the CursorLoader owns and closes the
        // cursors it delivers.
        mInvoicesCursorAdapter.swapCursor(data);
    }
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes its cursor, so the list never
        // reads a closed cursor.
        mInvoicesCursorAdapter.swapCursor(null);

    }

    /**
     * Nothing is deleted unless the user confirms in the dialog; Cancel only dismisses it.
     */
    private void deleteAllInvoices() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete all the invoices?");
        builder.setPositiveButton("Delete All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete All" button, so delete all invoices.
                deleteInvoices();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Cancel" button, so dismiss the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Passes "0" as a bound argument to the same status filter the loader uses. Because the loader
     * reloads asynchronously, the adapter count checked afterwards is still the count from before
     * the delete.
     */
    private void deleteInvoices() {

        // Deletes all the invoices
        int rawsDeleted=getContentResolver().delete(DataEntry.CONTENT_URI,"invoice_paid_status > ?",new String[]{"0"});

        // Show a toast message depending on whether or not the delete was successful
        // An already empty list also returns 0, so the error toast is shown only when the list had rows.
        if (rawsDeleted ==0 && mInvoicesCursorAdapter.getCount() > 0) {
            // If no rows were deleted, then there was an error with the delete.
            Toast.makeText(this, "Error while deleting the all invoices",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise, the delete was successful and we can display a toast.
            Toast.makeText(this, "All invoices deleted successfully",
                    Toast.LENGTH_SHORT).show();
        }

    }

}
