/*
 * Shows the clients table in a ListView through a CursorLoader. onCreate attaches an adapter with
 * no cursor and starts loader 0, which queries CONTENT_URI_CLIENTS for four columns. Each finished
 * load swaps the new cursor into the adapter. Tapping a row builds that client's item URI from its
 * _id and starts AddClientsActivity with it.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.ClientContracts.ClientEntry;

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
 * Lists every saved client and opens the tapped one in AddClientsActivity for editing.
 */
public class ViewClientsActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    ClientsSearchCursorAdapter mClientsCursorAdapter;
    public static final int CLIENTS_LOADER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_clients);

        ListView clientsListView = findViewById(R.id.clients_list_view);
        View emptyView = findViewById(R.id.empty_view);
        // The empty view shows whenever the adapter has no rows, including before the first load
        // finishes.
        clientsListView.setEmptyView(emptyView);

        // The adapter starts with a null cursor and reports zero rows until onLoadFinished
        // supplies one.
        mClientsCursorAdapter = new ClientsSearchCursorAdapter(this, null);
        clientsListView.setAdapter(mClientsCursorAdapter);

        clientsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent editClient = new Intent(ViewClientsActivity.this, AddClientsActivity.class);
                // id is the row's _id; the item URI opens AddClientsActivity in edit mode.
                Uri currentClientUri = ContentUris.withAppendedId(ClientEntry.CONTENT_URI_CLIENTS, id);
                editClient.setData(currentClientUri);
                startActivity(editClient);
            }
        });
        // If a loader with this id already exists, initLoader reconnects to it and redelivers its
        // last cursor rather than querying again.
        getLoaderManager().initLoader(CLIENTS_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // CursorAdapter needs the "_id" column; the others are the ones the adapter binds.
        String[] projection = {
                "_id",
                "clients_name",
                "clients_business",
                "customer_client_id"};

        // With no selection and no sort order, every client row comes back in whatever order the
        // provider returns.
        return new CursorLoader(this, ClientEntry.CONTENT_URI_CLIENTS, projection, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // swapCursor leaves the old cursor open, because the loader owns and closes it.
        mClientsCursorAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes the cursor, so the list never
        // reads a closed cursor.
        mClientsCursorAdapter.swapCursor(null);
    }
}
