/*
 * Lists jobs whose job_status is above zero, highest job number first, and opens the tapped one in
 * WorkScheduleViewerActivity by its item URI. A CursorLoader feeds the WorkScheduleCursorAdapter
 * through onLoadFinished and clears it in onLoaderReset. Until rows arrive, or when none match,
 * the empty view shows.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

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

/**
 * Lists the scheduled jobs (rows with a job status) and opens the tapped one in the viewer.
 */
public class WorkScheduleActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Loader id, unique within this activity's LoaderManager.
     */
    private static final int WORK_SCHEDULE = 11112;
    WorkScheduleCursorAdapter mWorkScheduleCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schedule);

        ListView workListView = findViewById(R.id.added_works_list);

        View emptyView = findViewById(R.id.empty_view_work_schedule);
        workListView.setEmptyView(emptyView);
        // Starts without a cursor; the loader's first result fills it.
        mWorkScheduleCursorAdapter = new WorkScheduleCursorAdapter(this, null);
        workListView.setAdapter(mWorkScheduleCursorAdapter);

        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(WorkScheduleActivity.this, WorkScheduleViewerActivity.class);
                // id is the row's _id from the projection, appended to the data URI to address
                // that single job.
                Uri currentWorkUri = ContentUris.withAppendedId(DataEntry.CONTENT_URI, id);
                intent.setData(currentWorkUri);
                startActivity(intent);
            }
        });
        getLoaderManager().initLoader(WORK_SCHEDULE, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Includes _id, which CursorAdapter needs to give each row its id.
        String[] projection = {
                "_id",
                "accepted_date",
                "job_number",
                "client_name",
                "client_business_name",
                "value_of_job",
                "advance",
                "final_date",
                "job_status",
                "finished_date"
        };
        // job_status > 0 leaves out rows whose status is zero, negative or NULL, since an SQL
        // comparison with NULL is not true; job_number DESC puts the highest number at the top.
        return new CursorLoader(this, DataEntry.CONTENT_URI,
                projection,
                "job_status > 0",
                null,
                "job_number DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mWorkScheduleCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mWorkScheduleCursorAdapter.swapCursor(null);
    }
}
