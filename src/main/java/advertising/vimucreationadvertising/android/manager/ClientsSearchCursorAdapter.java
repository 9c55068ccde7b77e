/*
 * Builds and fills list rows from a clients cursor: newView inflates a row only when the list has
 * none to reuse, and bindView writes three string columns of the cursor's current row into that
 * row's text views.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Binds one client row to clients_list_item: name, business and customer ID. It serves the
 * clients list and the client picker of the business letter.
 */
public class ClientsSearchCursorAdapter extends CursorAdapter {
    public ClientsSearchCursorAdapter(Context context, Cursor c) {
        // Flags 0 turns off auto-requery and the adapter's own content observer, so new data
        // arrives only when a new cursor is swapped in.
        super(context, c, 0 /* flags */);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.clients_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView clientNameTextView = view.findViewById(R.id.client_item_name);
        TextView clientBusinessTextView = view.findViewById(R.id.client_item_business);
        TextView customerIdTextView = view.findViewById(R.id.client_item_customer_id);

        // getColumnIndex gives -1 for a column the cursor lacks, so any cursor handed in must
        // carry all three of these columns.
        clientNameTextView.setText(cursor.getString(cursor.getColumnIndex("clients_name")));
        clientBusinessTextView.setText(cursor.getString(cursor.getColumnIndex("clients_business")));
        customerIdTextView.setText(cursor.getString(cursor.getColumnIndex("customer_client_id")));
    }
}
