/*
 * Lists every labour record from the labour-info content URI, with a banner ad and an empty view
 * shown when there are no rows. A loader queries _id and name and hands each resulting cursor to
 * AddNewLaboursViewerCursorAdapter; tapping a row opens MarkThePresentationActivity with that
 * row's URI and id.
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

public class MarkPresentationOfLaboursActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    private static final int ADD_NEW_LABOUR_VIEWER_LOADER=481811841;

    AddNewLaboursViewerCursorAdapter mAddNewLaboursViewerCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_presentation_of_labours);

        AdView mAdView=findViewById(R.id.banner21);
        AdRequest mAdRequest=new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);



        ListView labourListView=findViewById(R.id.labour_list1);

        View emptyView=findViewById(R.id.empty_view_labour_added_view1);
        labourListView.setEmptyView(emptyView);

        // Starts with no cursor; onLoadFinished supplies one and onLoaderReset removes it.
        mAddNewLaboursViewerCursorAdapter=new AddNewLaboursViewerCursorAdapter(MarkPresentationOfLaboursActivity.this,null);
        labourListView.setAdapter(mAddNewLaboursViewerCursorAdapter);

        // Opens the chosen labour in MarkThePresentationActivity
        labourListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id){
                Intent intent =new Intent(MarkPresentationOfLaboursActivity.this,MarkThePresentationActivity.class);

                // The click's id argument is the row's _id, so id 7 gives the labour-info URI
                // ending in /7.
                Uri currentLabourUri= ContentUris.withAppendedId(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,id);

                intent.setData(currentLabourUri);
                // The same id also travels as a long extra under labour_number.
                intent.putExtra("labour_number",id);
                startActivity(intent);

            }
        });

        getLoaderManager().initLoader(ADD_NEW_LABOUR_VIEWER_LOADER,null,this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String[] projection = {

                "_id",
                "name",

        };

        // CursorAdapter needs the _id column for its item ids; with no selection or sort order
        // every row comes back in the provider's default order.
        return new CursorLoader(this, LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, projection, null, null, null);

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor returns the old cursor without closing it; the loader owns and closes its
        // cursors.
        mAddNewLaboursViewerCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
            mAddNewLaboursViewerCursorAdapter.swapCursor(null);
    }
}
