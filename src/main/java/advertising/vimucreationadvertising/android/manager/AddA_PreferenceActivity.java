package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.DataContract;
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
import android.widget.Button;
import android.widget.ListView;

public class AddA_PreferenceActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>
{
    /**
     * Loader ID. It only needs to be unique among the loaders started by this activity's
     * LoaderManager.
     */
    public static final int QUOTATIONS_LOADER = 0;

    public static final Uri BASE_CONTENT_URI_PREFERENCES = Uri.parse("content://" + DataContract.CONTENT_AUTHORITY);
    public static final Uri CONTENT_URI_PREFERENCES = Uri.withAppendedPath(BASE_CONTENT_URI_PREFERENCES,
            "preferences");

    PreferencesCursorAdapter mQuotationsCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_a__preference);

        Button addNew = findViewById(R.id.add_preference);
        addNew.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // No data URI is set here, unlike the list click below, so the opened screen is
                // not given an existing row.
                Intent intent = new Intent(AddA_PreferenceActivity.this,MakePreferenceActivity.class);
                startActivity(intent);
            }
        });


        ListView preferenceListView = findViewById(R.id.list36);

        // Find and set empty view on the ListView, so that it only shows when the list has 0 items.
        View emptyView = findViewById(R.id.empty_view36);
        preferenceListView.setEmptyView(emptyView);

        // Setup an Adapter to create a list item for each row of preference data in the Cursor.
        // There is no data yet (until the loader finishes) so pass in null for the Cursor.
        mQuotationsCursorAdapter = new PreferencesCursorAdapter(this, null);
        preferenceListView.setAdapter(mQuotationsCursorAdapter);
        // The id argument is the row's "_id" value from the cursor, which is why "_id" must stay
        // in the projection.
        preferenceListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Create new intent to go to {@link MakePreferenceActivity}
                Intent intent = new Intent(AddA_PreferenceActivity.this, MakePreferenceActivity.class);

                // Form the content URI that represents the specific preference that was clicked on,
                // by appending the "id" (passed as input to this method) onto
                // {@link #CONTENT_URI_PREFERENCES}.
                Uri currentPreferenceUri = ContentUris.withAppendedId(CONTENT_URI_PREFERENCES, id);

                // Set the URI on the data field of the intent
                intent.setData(currentPreferenceUri);

                // Launch the {@link MakePreferenceActivity} to display the data for the current preference.
                startActivity(intent);
            }
        });

        // initLoader reuses a loader that already exists under this ID, e.g. after a rotation,
        // instead of starting a new query.
        getLoaderManager().initLoader(QUOTATIONS_LOADER, null, this);
    }//On create ends here

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
    {
        String[] projection = {
                "_id",
                "quote_to",
                "preference_name",
                "term_1",
                "term_2",
                "term_3",
                "term_4"
        };

        // This loader will execute the ContentProvider's query method on a background thread
        return new CursorLoader(this,   // Parent activity context
                CONTENT_URI_PREFERENCES,   // Provider content URI to query
                projection,             // Columns to include in the resulting Cursor
                null,                   // No selection clause
                null,                   // No selection arguments
                null);                  // Default sort order

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        // Update {@link PreferencesCursorAdapter} with this new cursor containing updated preference data
        mQuotationsCursorAdapter.swapCursor(data);


    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
         // The loader is about to close its cursor, so the adapter must stop referring to it here.
         mQuotationsCursorAdapter.swapCursor(null);
    }
}
