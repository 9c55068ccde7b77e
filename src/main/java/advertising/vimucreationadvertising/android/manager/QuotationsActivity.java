/*
 * Lists saved quotations and lets the user open, add or delete them. A CursorLoader started in
 * onCreate queries DataEntry.CONTENT_URI on a background thread and hands each cursor to
 * QuotationsCursorAdapter through onLoadFinished, which fills the ListView. Until that happens the
 * adapter has no cursor and the empty view shows. Tapping a row builds that row's content URI and
 * opens QuotationViewerActivity. The options menu leads to QuotationAddNewActivity or to a
 * confirmed delete of every row.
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

public class QuotationsActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Shared by the loader callbacks, which swap its cursor, and by deleteQuotations, which reads
     * its row count.
     */
    QuotationsCursorAdapter mQuotationsCursorAdapter;
    /**
     * Loader id passed to initLoader; onCreateLoader ignores its id argument, so any id gets the
     * same quotation query.
     */
    public static final int QUOTATIONS_LOADER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotations);

        AdView adView12 = findViewById(R.id.banner12);
        AdRequest request12 = new AdRequest.Builder().build();
        adView12.loadAd(request12);


        ListView quotationListView = findViewById(R.id.added_quotations_list);
        View emptyView = findViewById(R.id.empty_view);
        quotationListView.setEmptyView(emptyView);

        // Starts with a null cursor, so getCount is 0 and the empty view stays visible until the
        // loader delivers data.
        mQuotationsCursorAdapter = new QuotationsCursorAdapter(this, null);
        quotationListView.setAdapter(mQuotationsCursorAdapter);


        quotationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent intent = new Intent(QuotationsActivity.this,
                        QuotationViewerActivity.class);


                // The id the list passes is the row's _id from the cursor, so for _id 42 the
                // viewer receives CONTENT_URI with /42 appended.
                Uri currentQuotationUri = ContentUris.withAppendedId(DataEntry.CONTENT_URI, id);
                intent.setData(currentQuotationUri);
                startActivity(intent);
            }
        });
        // initLoader reuses an existing loader with this id after a configuration change instead
        // of running the query again.
        getLoaderManager().initLoader(QUOTATIONS_LOADER, null, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quotation_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case R.id.action_calculate_quotation:

                return true;
            case R.id.action_add_new_quotation: {
                Intent openAddNewQuotationActivity = new Intent(this, QuotationAddNewActivity.class);
                startActivity(openAddNewQuotationActivity);
            }
            return super.onOptionsItemSelected(menuItem);
            case R.id.action_deleteAll_quotation:
                deleteAllQuotations();
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        // These names must match the columns bindView reads; CursorAdapter needs the _id column to
        // supply row ids.
        String[] projection = {
                "_id",
                "quotation_date",
                "job_number",
                "client_name",
                "client_business_name",
                "value_of_job",
                "net_profit",
                "accepted_declined"};

        // Null selection and arguments select every row; job_number DESC puts the highest job
        // number at the top of the list.
        return new CursorLoader(this,
                DataEntry.CONTENT_URI,
                projection,
                null,
                null,
                "job_number DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // swapCursor does not close the previous cursor, which stays owned by the loader.
        mQuotationsCursorAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        // Drops the adapter's reference before the loader closes its cursor, so the list never
        // reads a closed cursor.
        mQuotationsCursorAdapter.swapCursor(null);
    }


    private void deleteAllQuotations() {
        // Only the positive button deletes; cancelling leaves the data untouched.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete all the quotation?");
        builder.setPositiveButton(R.string.deleteAll, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteQuotations();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    private void deleteQuotations() {


        // Null selection and arguments ask the provider to delete every quotation, and the return
        // value is the number of rows removed.
        int rawsDeleted = getContentResolver().delete(DataEntry.CONTENT_URI, null, null);

        // An already empty table also returns 0, so the error toast is shown only when the list had rows.
        if (rawsDeleted == 0 && mQuotationsCursorAdapter.getCount() > 0) {

            Toast.makeText(this, "Error while deleting the quotations", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Quotations deleted successfully", Toast.LENGTH_SHORT).show();
        }
    }


}
