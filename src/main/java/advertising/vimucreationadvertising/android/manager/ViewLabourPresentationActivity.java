/*
 * Shows the attendance rows from the labour table in a list and routes a tap to the edit screen. A
 * CursorLoader queries the provider on start, onLoadFinished swaps its cursor into the inline
 * CursorAdapter, and onLoaderReset drops it. The list's empty view shows while there are no rows.
 * The click handler reads the tapped row's labour_number from the same cursor the adapter is
 * positioned on.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourContracts;

import android.app.LoaderManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the attendance rows (employee, date, state). Tapping one opens
 * PresentationInformationEditActivity with that row's URI and its labour_number.
 */
public class ViewLabourPresentationActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Identifies this activity's only loader in its LoaderManager.
     */
    private static final int PRESENTATION_LOADER = 481811842;

    CursorAdapter mPresentationCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_labour_presentation);

        ListView presentationListView = findViewById(R.id.presentation_list);
        presentationListView.setEmptyView(findViewById(R.id.empty_view_presentation));

        // Built with no cursor and flag 0, so it does not requery on its own; rows come only from
        // the loader.
        mPresentationCursorAdapter = new CursorAdapter(this, null, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return LayoutInflater.from(context).inflate(R.layout.labour_presentation_list_items, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                ((TextView) view.findViewById(R.id.presentation_labour_name)).setText(cursor.getString(cursor.getColumnIndex("labour_name")));
                ((TextView) view.findViewById(R.id.presentation_date)).setText(cursor.getString(cursor.getColumnIndex("date")));
                // presentation_state 2 is a worked day, 1 an absent day or a holiday.
                int state = cursor.getInt(cursor.getColumnIndex("presentation_state"));
                ((TextView) view.findViewById(R.id.presentation_state_text)).setText(state == 2 ? R.string.employees_present : R.string.employees_absent);
            }
        };
        presentationListView.setAdapter(mPresentationCursorAdapter);

        presentationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's cursor moved to this row, so
                // labour_number is read for the tapped entry.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                Intent intent = new Intent(ViewLabourPresentationActivity.this, PresentationInformationEditActivity.class);
                // id is the tapped row's _id, which the adapter takes from the _id column of the
                // projection.
                Uri currentPresentationUri = ContentUris.withAppendedId(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, id);
                intent.setData(currentPresentationUri);
                // The extra's key starts with a capital L; the receiving screen must read it under
                // exactly this name.
                intent.putExtra("Labour_number", cursor.getLong(cursor.getColumnIndex("labour_number")));
                startActivity(intent);
            }
        });

        getLoaderManager().initLoader(PRESENTATION_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // _id is required by CursorAdapter and labour_number by the click handler; the other three
        // are what bindView displays.
        String[] projection = {
                "_id",
                "labour_number",
                "labour_name",
                "date",
                "presentation_state"
        };
        // No selection and no sort order, so rows are listed in the order the provider returns
        // them.
        return new CursorLoader(this, LabourContracts.LabourEntry.CONTENT_URI_LABOUR, projection, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mPresentationCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mPresentationCursorAdapter.swapCursor(null);
    }
}
