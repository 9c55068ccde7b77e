package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Binds one row per employee, showing the "_id" value and name. The cursor must include both
 * columns.
 */
public class AddNewLaboursViewerCursorAdapter extends CursorAdapter {

    public AddNewLaboursViewerCursorAdapter(Context context, Cursor c) {
        // Flags 0 means the adapter neither requeries nor observes content changes itself;
        // refreshed cursors come from the loader.
        super(context, c, 0 /* flags */);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflating the list item layout
        return LayoutInflater.from(context).inflate(R.layout.add_new_labour_list_items,
                parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Defining a TextViews to set information from the cursor
        TextView LabourNumber = view.findViewById(R.id.labour_number_viewer);
        TextView LabourName = view.findViewById(R.id.labour_name_viewer);

        // Gather all the index value from the column
        int LabourNumberColumnIndex = cursor.getColumnIndex("_id");
        int LabourNameColumnIndex = cursor.getColumnIndex("name");

        // Reading the integer and string values from the database
        int labourNumber = cursor.getInt(LabourNumberColumnIndex);
        String labourName = cursor.getString(LabourNameColumnIndex);

        // Updating the interface with the above information
        LabourName.setText(labourName);
        LabourNumber.setText(Integer.toString(labourNumber));
    }
}
