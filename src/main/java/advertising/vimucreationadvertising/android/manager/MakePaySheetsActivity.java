/*
 * Lists the labour rows (id and name) from the labour-info content URI and, on a tap, opens
 * MakePaySheetsEmployees for the row tapped. A CursorLoader queries with no filter, onLoadFinished
 * hands the cursor to the adapter, and onLoaderReset detaches it. The adapter starts with no
 * cursor, so the empty view shows until rows arrive or when none exist.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

import android.app.LoaderManager;
import android.content.ContentUris;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MakePaySheetsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader id; it only has to be distinct within this activity's LoaderManager.
     */
    private static final int ADD_NEW_LABOUR_VIEWER_LOADER = 481811841;

    AddNewLaboursViewerCursorAdapter mAddNewLaboursViewerCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_pay_sheets);

        AdView mAdView23 = findViewById(R.id.banner23);
        AdRequest adRequest23 = new AdRequest.Builder().build();
        mAdView23.loadAd(adRequest23);

        ListView labourListView = findViewById(R.id.labour_list4);

        View emptyView = findViewById(R.id.empty_view_labour_added_view4);
        labourListView.setEmptyView(emptyView);

        mAddNewLaboursViewerCursorAdapter = new AddNewLaboursViewerCursorAdapter(this, null);
        labourListView.setAdapter(mAddNewLaboursViewerCursorAdapter);

        labourListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MakePaySheetsActivity.this, MakePaySheetsEmployees.class);

                // The row URI is the list item id appended to the labour-info URI, e.g. id 7 gives
                // CONTENT_URI_LABOUR_INFO/7.
                Uri currentLabourUri = ContentUris.withAppendedId(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, id);

                intent.setData(currentLabourUri);

                // The id also goes in as a long extra, so the receiving screen must read
                // "labour_number1" with getLongExtra; getIntExtra would return its default.
                intent.putExtra("labour_number1", id);

                startActivity(intent);
            }
        });

        getLoaderManager().initLoader(ADD_NEW_LABOUR_VIEWER_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // _id is the row id column that the row URI in the click handler is built from.
        String[] projection = {
                "_id",
                "name",
        };

        return new CursorLoader(this,
                LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,
                projection,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loader owns this cursor and closes it itself, so it is not closed here.
        mAddNewLaboursViewerCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the cursor here keeps the list from reading it after the loader closes it.
        mAddNewLaboursViewerCursorAdapter.swapCursor(null);
    }
}
