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

/**
 * Binds one invoice row to each list item. The cursor given to it must contain every column read
 * in bindView.
 */
public class InvoicesCursorAdapter extends CursorAdapter {


    /**
     *  This cursor Adapter is for making a new view
     *  for every single line int the Invoices database.
     *  It holds only the crucial information for every
     *  single Invoice.
     */
    public InvoicesCursorAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Inflate a list item view using the layout specified in invoices_list_items.xml
        return LayoutInflater.from(context).inflate(R.layout.invoices_list_items,
                viewGroup, false);
    }

    /**
     * Every column read below must be in the cursor's projection, since getColumnIndex returns -1
     * for an absent one.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Find the TextView in the invoices_list_items.xml layout for every desired information

        TextView daleInvoice = view.findViewById(R.id.list_invoice_date);
        TextView invoiceNumber = view.findViewById(R.id.list_invoice_number);
        TextView clientName = view.findViewById(R.id.list_invoice_client_name);
        TextView clientBusiness = view.findViewById(R.id.list_invoice_client_business);
        TextView invoiceValue = view.findViewById(R.id.list_invoice_value);
        TextView invoiceStatus = view.findViewById(R.id.list_invoice_status);
        TextView invoicePaidDate = view.findViewById(R.id.list_invoice_paid_date);

        //Find the linear layout

        LinearLayout linearLayout = view.findViewById(R.id.invoice_list_layout);

        //Find the columns we are interested in

        int getDateInvoiceColumnIndex = cursor.getColumnIndex("invoice_date");
        int getInvoiceNumberColumnIndex = cursor.getColumnIndex("job_number");
        int getClientNameColumnIndex = cursor.getColumnIndex("client_name");
        int getClientBusinessColumnIndex = cursor.getColumnIndex("client_business_name");
        int getJobValueColumnIndex = cursor.getColumnIndex("value_of_job");
        int getAdvanceColumnIndex = cursor.getColumnIndex("advance");
        int getInvoiceStatusColumnIndex = cursor.getColumnIndex("invoice_paid_status");
        int getInvoicePaidDateIndex = cursor.getColumnIndex("invoice_paid_date");

        //Read the information
        String DateInvoice = cursor.getString(getDateInvoiceColumnIndex);
        int InvoiceNumber = cursor.getInt(getInvoiceNumberColumnIndex);
        String ClientName = cursor.getString(getClientNameColumnIndex);
        String ClientBusiness = cursor.getString(getClientBusinessColumnIndex);
        double JobValue = cursor.getDouble(getJobValueColumnIndex);
        double Advance = cursor.getDouble(getAdvanceColumnIndex);
        // Read as a double and compared with 1.0 and 2.0. Any other value leaves the status text
        // and the background as they were.
        double InvoiceStatus = cursor.getDouble(getInvoiceStatusColumnIndex);
        String InvoicePaidDate = cursor.getString(getInvoicePaidDateIndex);

        //Set the value of the Invoice
        double InvoiceValue = JobValue- Advance;

        //Set the values to the textViews

        daleInvoice.setText(DateInvoice);
        invoiceNumber.setText(Integer.toString(InvoiceNumber));
        clientName.setText(ClientName);
        clientBusiness.setText(ClientBusiness);
        // Shows the amount still owed, for example value_of_job 500.0 minus advance 150.0 gives
        // 350.0, shown as "350.0" by Double.toString.
        invoiceValue.setText(Double.toString(InvoiceValue));
        if (InvoiceStatus == 1.0) {
            invoiceStatus.setText("Paid");
        }
        if (InvoiceStatus == 2.0) {
            invoiceStatus.setText("Not Paid");
        }

        // The text depends only on whether a paid date exists, not on the status column.
        if (InvoicePaidDate == null){
            invoicePaidDate.setText("The Invoice isn't Paid Yet");
        }else {
            invoicePaidDate.setText(InvoicePaidDate);
        }
        //Set the colors of the linear layout

        //Initialize the colors to be then set to the background of the linearLayout
        int redBackground = Color.parseColor("#f44336");
        // Paid rows get the blue background and not-paid rows the red one.
        int blueBackground = Color.parseColor("#2196f3");
        //If the payment is paid make it blue in other case make it red
        if (InvoiceStatus == 1.0) {
            linearLayout.setBackgroundColor(blueBackground);
        }
        if (InvoiceStatus == 2.0) {
            linearLayout.setBackgroundColor(redBackground);
        }

    }
}
