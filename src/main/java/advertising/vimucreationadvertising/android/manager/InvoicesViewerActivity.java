/*
 * Shows one invoice row, read from the content URI in the launching intent, and lets the user open
 * another screen with that URI or delete the row. onCreate binds the views and starts one
 * CursorLoader. onLoadFinished reads the first row, fills the views, computes the amount left as
 * job value minus advance, and colours a strip by paid status. onLoaderReset blanks the views. The
 * menu's delete item only opens a confirmation dialog, and its positive button runs deleteInvoice,
 * which deletes the row and closes the screen.
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class InvoicesViewerActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Loader id passed to initLoader; it only has to be distinct among the loaders of this
     * activity's LoaderManager.
     */
    private static final int INVOICE_VIEWER = 10101111;
    private Uri mCurrentInvoiceUri;
    private TextView mInvoiceNumber;
    private TextView mInvoiceDate;
    private TextView mInvoiceAdvance;
    private TextView mInvoiceValueOfJob;
    private TextView mInvoiceValue;
    private TextView mInvoiceNetProfit;
    private TextView mInvoiceClientName;
    private TextView mInvoiceClientBusiness;
    private TextView mInvoiceStatus;
    /**
     * Status strip: its background is blue for status 1, red for status 2, and red again after a
     * loader reset.
     */
    private LinearLayout mColorCode;
    private TextView mInvoicePaidDate;

    /**
     * Filled from the document_number_for_later_use_invoice_invoice column; onLoaderReset does not
     * touch this view, unlike the others.
     */
    private TextView mDocumentNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoices_viewer);

        Intent intent = getIntent();
        // This URI feeds the loader, the edit screen and the delete. deleteInvoice skips the delete
        // when it is null but still finishes.
        mCurrentInvoiceUri = intent.getData();

        mColorCode = findViewById(R.id.color_code_invoice_layout);
        mInvoicePaidDate = findViewById(R.id.invoice_paid_date_text_view);
        mInvoiceStatus = findViewById(R.id.invoice_status_text_view);
        mInvoiceNumber = findViewById(R.id.invoice_number_text_view);
        mInvoiceDate = findViewById(R.id.invoice_date_text_view);
        mInvoiceClientName = findViewById(R.id.invoice_client_name_text_view);
        mInvoiceClientBusiness = findViewById(R.id.invoice_client_business_text_view);
        mInvoiceValueOfJob = findViewById(R.id.invoice_value_job_text_view);
        mInvoiceAdvance = findViewById(R.id.invoice_advance_text_view);
        mInvoiceValue = findViewById(R.id.invoice_value_text_view);
        mInvoiceNetProfit = findViewById(R.id.invoice_profit_text_view);

        mDocumentNum = findViewById(R.id.document_number_text);

        // The views must be bound before this call, because loaded data is written straight into
        // them in onLoadFinished.
        getLoaderManager().initLoader(INVOICE_VIEWER, null, this);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/invoice_view.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.invoice_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the two items below as handled; any other item takes the superclass result.
        boolean entryHasChanged = true;

        switch (item.getItemId()) {
            case R.id.edit_invoice_information:
                Intent editInformation = new Intent(InvoicesViewerActivity.this, InvoicesAddNewActivity.class);
                // The same row URI goes to InvoicesAddNewActivity as its intent data.
                editInformation.setData(mCurrentInvoiceUri);
                startActivity(editInformation);
                break;

            case R.id.delete_invoice_information_view_activity:
                // Nothing is deleted here; deletion waits for the dialog's positive button.
                showDeleteConfirmationDialog();
                break;
            default:
                entryHasChanged = super.onOptionsItemSelected(item);
        }
        return entryHasChanged;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // onLoadFinished finds columns by name, so every name it reads must be listed here; a
        // missing one makes getColumnIndex return -1.
        String[] projection = {
                "_id",
                "invoice_paid_date",
                "invoice_paid_status",

                "job_number",
                "invoice_date",
                "client_name",
                "client_business_name",
                "value_of_job",
                "advance",
                "net_profit",

                "document_number_for_later_use",
                "document_number_for_later_use_invoice_invoice"
        } ;

        // No selection, arguments or sort order are given, so the URI alone decides which rows are
        // returned.
        return new CursorLoader(this, mCurrentInvoiceUri, projection, null, null, null);


    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor leaves the views as they were; if several rows come back, only
        // the first is shown.
        if (cursor != null && cursor.getCount() >= 1) {

            if (cursor.moveToFirst()) {
                int paidDateColumnIndex = cursor.getColumnIndex("invoice_paid_date");

                int invoiceNumberColumnIndex = cursor.getColumnIndex("job_number");
                int invoiceDateColumnIndex = cursor.getColumnIndex("invoice_date");
                int clientNameColumnIndex = cursor.getColumnIndex("client_name");
                int clientBusinessIndex = cursor.getColumnIndex("client_business_name");
                int valueOfJobColumnIndex = cursor.getColumnIndex("value_of_job");
                int advanceColumnIndex = cursor.getColumnIndex("advance");
                int netProfitColumnIndex = cursor.getColumnIndex("net_profit");

                int invoiceStatusColumnIndex = cursor.getColumnIndex("invoice_paid_status");

                String paidDate = cursor.getString(paidDateColumnIndex);
                int invoiceNumber = cursor.getInt(invoiceNumberColumnIndex);
                String invoiceDate = cursor.getString(invoiceDateColumnIndex);
                String clientName = cursor.getString(clientNameColumnIndex);
                String clientBusiness = cursor.getString(clientBusinessIndex);
                double valueOfJob = cursor.getDouble(valueOfJobColumnIndex);
                double advance = cursor.getDouble(advanceColumnIndex);
                double netProfit = cursor.getDouble(netProfitColumnIndex);

                int invoiceStatus = cursor.getInt(invoiceStatusColumnIndex);

                int DocumentNum = cursor.getInt(cursor.getColumnIndex("document_number_for_later_use_invoice_invoice"));

                // Set ui
                mDocumentNum.setText(String.valueOf(DocumentNum));

                mInvoiceNumber.setText(Integer.toString(invoiceNumber));
                mInvoiceDate.setText(invoiceDate);
                mInvoiceClientName.setText(clientName);
                mInvoiceClientBusiness.setText(clientBusiness);
                mInvoiceValueOfJob.setText(Double.toString(valueOfJob));
                mInvoiceAdvance.setText(Double.toString(advance));
                // Amount still owed, e.g. a job value of 5000.0 with an advance of 1500.0 gives
                // 3500.0, shown by Double.toString as "3500.0".
                double InvoiceValue = valueOfJob - advance;
                mInvoiceValue.setText(Double.toString(InvoiceValue));
                mInvoiceNetProfit.setText(Double.toString(netProfit));
                mInvoicePaidDate.setText(paidDate);
                int BlueColor = Color.parseColor("#2196f3");
                int RedColor = Color.parseColor("#f44336");
                // Status 1 means paid and 2 means not paid; any other value leaves the status text
                // and strip colour as they were before this load.
                if (invoiceStatus == 1) {
                    mInvoiceStatus.setText("Paid");
                    mColorCode.setBackgroundColor(BlueColor);
                }
                if (invoiceStatus == 2) {
                    mInvoiceStatus.setText("Not Paid");
                    mColorCode.setBackgroundColor(RedColor);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        int RedColor = Color.parseColor("#f44336");
        mInvoiceNumber.setText("");
        mInvoiceDate.setText("");
        mInvoiceClientName.setText("");
        mInvoiceClientBusiness.setText("");
        mInvoiceValueOfJob.setText("");
        mInvoiceAdvance.setText("");
        mInvoiceNetProfit.setText("");
        mInvoiceValue.setText("");
        mInvoiceStatus.setText("");
        mInvoicePaidDate.setText("");
        // After a reset the strip shows the same red as an unpaid invoice.
        mColorCode.setBackgroundColor(RedColor);
    }

    /**
     * Runs only from the confirmation dialog's delete button.
     */
    private void deleteInvoice() {
        // Only perform the delete if this is an existing invoice.
        if (mCurrentInvoiceUri != null) {
            // Call the ContentResolver to delete the invoice at the given content URI.
            // Pass in null for the selection and selection args because the mCurrentInvoiceUri
            // content URI already identifies the invoice that we want.
            int rowsDeleted = getContentResolver().delete(mCurrentInvoiceUri, null, null);

            // Show a toast message depending on whether or not the delete was successful.
            if (rowsDeleted == 0) {
                // If no rows were deleted, then there was an error with the delete.
                Toast.makeText(this, "Error while deleting the invoice",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise, the delete was successful and we can display a toast.
                Toast.makeText(this, "Invoice deleted successfully",
                        Toast.LENGTH_SHORT).show();
            }
        }

        // Close the activity
        finish();
    }

    /**
     * Builds the dialog with LightDialogTheme; delete calls deleteInvoice, and cancel only
     * dismisses, so the screen stays open.
     */
    private void showDeleteConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this invoice?");
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) { deleteInvoice();}
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Dismisses only when a dialog instance is passed in.
                if (dialog != null)  {dialog.dismiss();}
                }});

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
    }
