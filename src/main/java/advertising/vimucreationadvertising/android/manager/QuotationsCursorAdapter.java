/*
 * Binds each quotation row from the cursor into one list item view. newView only inflates
 * quotations_list_items. The CursorAdapter base class reuses those views and calls bindView with
 * the cursor moved to the row being shown. bindView reads the columns projected by
 * QuotationsActivity.onCreateLoader, writes them into the text fields, and turns the
 * accepted_declined code into a status text and a background colour.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuotationsCursorAdapter extends CursorAdapter {
    public QuotationsCursorAdapter(Context context, Cursor c) {
        // Flag 0 turns off the base class's own requery and content observer, so new data arrives
        // only through swapCursor from the loader.
        super(context, c, 0 /* flags */);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {


        // attachToRoot is false because the ListView adds the view itself; parent still supplies
        // layout parameters for the item's root.
        return LayoutInflater.from(context).inflate(R.layout.quotations_list_items, parent, false);
    }


    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        TextView quotationDateTextView = view.findViewById(R.id.quote_date);
        TextView quotationNumberTextView = view.findViewById(R.id.quote_number);
        TextView clientNameTextView = view.findViewById(R.id.client_name_text_field);
        TextView clientBusinessTextView = view.findViewById(R.id.client_business_text_field);
        TextView quoteValueTextView = view.findViewById(R.id.quote_value_text_field);
        TextView quoteNetProfitTextView = view.findViewById(R.id.quote_net_profit_text_field);
        TextView quoteStatusTextView = view.findViewById(R.id.quote_status_text_field);


        LinearLayout quoteListView = view.findViewById(R.id.list_item_layout_quotations);

        // Find the columns of quotation attributes that we're interested in
        int quotationDateColumnIndex = cursor.getColumnIndex("quotation_date");
        int quotationNumberColumnIndex = cursor.getColumnIndex("job_number");
        int clientNameColumnIndex = cursor.getColumnIndex("client_name");
        int clientBusinessColumnIndex = cursor.getColumnIndex("client_business_name");
        int quoteValueColumnIndex = cursor.getColumnIndex("value_of_job");
        int quoteNetProfitColumnIndex = cursor.getColumnIndex("net_profit");

        int quoteStatusColumnIndex = cursor.getColumnIndex("accepted_declined");

        // getColumnIndex returns -1 for a column the cursor lacks, so every name above must appear
        // in the loader's projection.
        String quotationDate = cursor.getString(quotationDateColumnIndex);
        int quotationNumber = cursor.getInt(quotationNumberColumnIndex);
        String clientName = cursor.getString(clientNameColumnIndex);
        String clientBusiness = cursor.getString(clientBusinessColumnIndex);
        double quoteValue = cursor.getDouble(quoteValueColumnIndex);
        double quoteNetProfit = cursor.getDouble(quoteNetProfitColumnIndex);

        int quoteStatus = cursor.getInt(quoteStatusColumnIndex);
        quotationDateTextView.setText(quotationDate);
        // Numbers are converted to text explicitly because setText with an int would be read as a
        // string resource id. For example, job number 7 shows "7" and a value of 1500 shows
        // "1500.0".
        quotationNumberTextView.setText(Integer.toString(quotationNumber));
        clientNameTextView.setText(clientName);
        clientBusinessTextView.setText(clientBusiness);
        quoteValueTextView.setText(Double.toString(quoteValue));
        quoteNetProfitTextView.setText(Double.toString(quoteNetProfit));

        // Status codes are 1 accepted, 2 declined and 3 no response; any other value leaves the
        // status text as the reused view last had it.
        if (quoteStatus == 3) {
            quoteStatusTextView.setText("No Response Yet");
        }
        if (quoteStatus == 2) {
            quoteStatusTextView.setText("The Quotation is Declined");
        }
        if (quoteStatus == 1) {
            quoteStatusTextView.setText("The Quotation is Accepted");
        }


        // The same codes choose the row background: 1 blue, 2 grey, 3 red. Each colour is parsed
        // from its hex string on every bind.
        int greyColorValue = Color.parseColor("#9e9e9e");
        if (quoteStatus == 2) {
            quoteListView.setBackgroundColor(greyColorValue);
        }
        int redColorValue = Color.parseColor("#f44336");
        if (quoteStatus == 3) {
            quoteListView.setBackgroundColor(redColorValue);
        }
        int blueColorValue = Color.parseColor("#2196f3");
        if (quoteStatus == 1) {
            quoteListView.setBackgroundColor(blueColorValue);
        }

    }
}
