package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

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

/**
 * Lists every employee by id and name. Tapping a row opens AddNewLaboursActivity with that
 * row's content URI.
 */
public class AddNewLaboursViewerActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    // Loader for the list of employees
    private static final int ADD_NEW_LABOUR_VIEWER_LOADER = 481811841;
    // Cursor Adapter which connects the database with the views in a list
    AddNewLaboursViewerCursorAdapter mAddNewLaboursViewerCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_labours_viewer);
        // Setting up the advert
        AdView mAdView = findViewById(R.id.banner20);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Find the ListView which will be populated with the employee data
        ListView labourListView = findViewById(R.id.labour_list);

        // Find and set empty view on the ListView, so that it only shows when the list has 0 items
        View emptyView = findViewById(R.id.empty_view_labour_added_view);
        // The empty view is shown whenever the adapter has no rows, including before the first
        // load finishes.
        labourListView.setEmptyView(emptyView);

        // Setup an Adapter to create a list item for each row of employee data in the Cursor.

        // There is no employee data yet (until the loader finishes). Therefore, pass in null for the Cursor
        mAddNewLaboursViewerCursorAdapter = new AddNewLaboursViewerCursorAdapter(this, null);
        labourListView.setAdapter(mAddNewLaboursViewerCursorAdapter);

        // Setup item click listener
        labourListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Creating a new intent to the employee editor, which shows, edits and deletes this employee
                Intent intent = new Intent(AddNewLaboursViewerActivity.this,
                        AddNewLaboursActivity.class);

                // Form the content URI that represents the specific employee that was clicked, by appending
                // the "id" (passed as input to this method) onto the labour info content URI.
                Uri currentLabourUri = ContentUris.withAppendedId(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, id);
                // Set the URI on the data field of the intent
                intent.setData(currentLabourUri);
                startActivity(intent);
            }
        });

        // Initializing the CursorLoader for the employee list
        getLoaderManager().initLoader(ADD_NEW_LABOUR_VIEWER_LOADER, null, this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.labour_list_viewer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        switch (item.getItemId()) {
            // Respond to a click on the "Delete All labours" menu option
            case R.id.action_delete_all_labours:
                // Pop up confirmation dialog for deletion of all employees in the database
                deleteAllLabours();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "_id" must be in the projection: CursorAdapter needs it, and it supplies the id used in the
     * click listener.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Defining the columns we need for the viewer
        String[] projection = {
                "_id",
                "name"
        };

        return new CursorLoader(this,   // Parent activity context
                LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,     // Provider content URI to query
                projection,             // Columns to include in the resulting Cursor
                null,                   // No selection clause
                null,                   // No selection arguments
                null);                  // Default sort order
    }

    /**
     * The loader owns the cursor; swapCursor only hands it to the adapter.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Update the {@link AddNewLaboursViewerCursorAdapter} with this new cursor containing updated employee data
        mAddNewLaboursViewerCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // If the loader is invalidated, clear out the data shown in the list.
        mAddNewLaboursViewerCursorAdapter.swapCursor(null);
    }

    /**
     * Asks for confirmation first; only the positive button calls deleteLabours, which removes every
     * employee.
     */
    private void deleteAllLabours() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete all the employees?");
        builder.setPositiveButton(R.string.deleteAll, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete" button, so delete all employees.
                deleteLabours();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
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
     * Deletes with the table URI and no selection. A result of 0 shows the error toast only when
     * the list had rows.
     */
    private void deleteLabours() {

        // Call the ContentResolver to delete all the employees.
        int rawsDeleted = getContentResolver().delete(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,
                null, null);

        // Show a toast message depending on whether or not the delete was successful.
        if (rawsDeleted == 0 && mAddNewLaboursViewerCursorAdapter.getCount() > 0) {
            // If no rows were deleted, then there was an error with the delete.
            Toast.makeText(this, "Error while deleting the employee",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise, the delete was successful and we can display a toast.
            Toast.makeText(this, "Employee deleted successfully",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
