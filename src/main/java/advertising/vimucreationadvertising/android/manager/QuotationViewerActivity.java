/*
 * Shows one saved quotation read-only, loading the row named by the launching intent's URI through
 * a CursorLoader and writing each column into its own text view. Blank values get placeholder
 * text. The menu either opens QuotationAddNewActivity on the same URI for editing or asks for
 * confirmation before deleting the row. The views are found before initLoader is called, because
 * the loader's callbacks write straight into them.
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

public class QuotationViewerActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader id for the single row query; any value unique within this activity works.
     */
    private static final int EXISTING_LOADER = 1010;
    /**
     * Row URI from the launching intent; the loader, the edit intent and the delete all use it.
     */
    private Uri mCurrentQuotationUri;
    private TextView mQuotationNumberViewer;
    private TextView mQuotationDateViewer;
    private TextView mClientNameViewer;
    private TextView mClientBusinessViewer;
    private TextView mJobDescriptionViewer;
    private TextView mValueOfJobViewer;
    private TextView mNetProfitViewer;
    private TextView mQuotationStatusViewer;
    private TextView mAcceptedDateViewer;
    private TextView mAdvanceValueViewer;
    private TextView mAdvanceDateViewer;
    private TextView mDocumentNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_viewer);
        Intent intent = getIntent();
        mCurrentQuotationUri = intent.getData();
        mQuotationNumberViewer = findViewById(R.id.quotation_number_viewer_text_view);
        mQuotationDateViewer = findViewById(R.id.quotation_date_viewer_text_view);
        mClientNameViewer = findViewById(R.id.client_name_viewer_text_view);
        mClientBusinessViewer = findViewById(R.id.client_business_viewer_text_view);
        mJobDescriptionViewer = findViewById(R.id.description_viewer_text_view);
        mValueOfJobViewer = findViewById(R.id.value_of_job_viewer_text_view);
        mNetProfitViewer = findViewById(R.id.net_profit_viewer_text_view);
        mQuotationStatusViewer = findViewById(R.id.quotation_status_viewer_text_view);
        mAcceptedDateViewer= findViewById(R.id.accepted_date_viewer_text_view);
        mAdvanceValueViewer = findViewById(R.id.advance_value_viewer_text_view);
        mAdvanceDateViewer=findViewById(R.id.advance_date_viewer_text_view);
        mDocumentNumber=findViewById(R.id.document_number_viewer_text_view);
        // Started last, after every text view is assigned, because onLoadFinished writes into
        // those fields.
        getLoaderManager().initLoader(EXISTING_LOADER, null, this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/quotation_view.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.quotation_view, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean willHandled;
        switch (item.getItemId()) {
            // Passing the same URI puts the editor into edit mode for this row instead of add
            // mode.
            case R.id.edit_quotation_information:
                Intent editInformation = new Intent(this, QuotationAddNewActivity.class);
                editInformation.setData(mCurrentQuotationUri);
                startActivity(editInformation);
                willHandled = true;
                break;
            case R.id.delete_quotation_information_view_activity:
                showDeleteConfirmationDialog();
                willHandled = true;
                break;
            default:
                willHandled = super.onOptionsItemSelected(item);
        }
        return willHandled;
    }
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Requests the identifying, date, client, amount and status columns the screen shows, plus
        // the document-number columns.
        String[] projection = {"_id",
                "job_number", "quotation_date",
                "client_name", "client_business_name",
                "description", "value_of_job",
                "net_profit", "accepted_declined",
                "accepted_date", "advance",
                "advance_date", "document_number_for_later_use",
        "document_number_for_later_use_invoice_invoice"};
        return new CursorLoader(this, mCurrentQuotationUri, projection, null,
                null, null);
    }
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A missing or empty result leaves the views unchanged instead of reading from an invalid
        // cursor position.
        if (cursor == null || cursor.getCount() < 1 || !cursor.moveToFirst()) {
            return;
        }
        int QuotationNumberIndex = cursor.getColumnIndex("job_number");
        int QuotationDateIndex = cursor.getColumnIndex("quotation_date");
        int NameIndex = cursor.getColumnIndex("client_name");
        int BusinessIndex = cursor.getColumnIndex("client_business_name");
        int DescriptionIndex = cursor.getColumnIndex("description");
        int JobValueIndex = cursor.getColumnIndex("value_of_job");
        int NetProfitIndex = cursor.getColumnIndex("net_profit");
        int QuotationStatusInt = cursor.getColumnIndex("accepted_declined");
        int QuotationAcceptedDate = cursor.getColumnIndex("accepted_date");
        int AdvanceValueIndex = cursor.getColumnIndex("advance");
        int AdvanceDateIndex = cursor.getColumnIndex("advance_date");
        int QuotationNumber = cursor.getInt(QuotationNumberIndex);
        String QuotationDate = cursor.getString(QuotationDateIndex);
        String ClientNameCur = cursor.getString(NameIndex);
        String ClientBusinessCur = cursor.getString(BusinessIndex);
        String Description = cursor.getString(DescriptionIndex);
        double ValueOfJob = cursor.getDouble(JobValueIndex);
        double NetProfit = cursor.getDouble(NetProfitIndex);
        int QuotationStatus = cursor.getInt(QuotationStatusInt);
        String AcceptedDateFin = cursor.getString(QuotationAcceptedDate);
        double AdvanceValueCurr = cursor.getDouble(AdvanceValueIndex);
        String AdvanceDate = cursor.getString(AdvanceDateIndex);
        // The document number is looked up separately from the other columns and shown as plain
        // digits.
        int DocNumInd=cursor.getColumnIndex("document_number_for_later_use");
        int DocumentNum=cursor.getInt(DocNumInd);
        mDocumentNumber.setText(String.valueOf(DocumentNum));
        mQuotationNumberViewer.setText(Integer.toString(QuotationNumber));
        mQuotationDateViewer.setText(QuotationDate);

        // Blank text columns get readable placeholders: an empty client name shows "No Name", an
        // empty business "Individual" and an empty description "No Description".
        if (TextUtils.isEmpty(ClientNameCur)) {
            ClientNameCur = "No Name";
        }
        mClientNameViewer.setText(ClientNameCur);

        if (TextUtils.isEmpty(ClientBusinessCur)) {
            ClientBusinessCur = "Individual";
        }
        if (TextUtils.isEmpty(Description)) {
            Description = "No Description";
        }
        mClientBusinessViewer.setText(ClientBusinessCur);
        mJobDescriptionViewer.setText(Description);
        // Amounts print through Double.toString, so a stored 1500 appears as "1500.0".
        mValueOfJobViewer.setText(Double.toString(ValueOfJob));
        mNetProfitViewer.setText(Double.toString(NetProfit));
        // Status codes match the editor's: 3 for no response, 2 for declined, 1 for accepted. Any
        // other value leaves the status view with its previous text.
        if (QuotationStatus == 3)
            mQuotationStatusViewer.setText("No Response From Client Yet");
        if (QuotationStatus == 2)
            mQuotationStatusViewer.setText("The Quotation is Declined");
        if (QuotationStatus == 1)
            mQuotationStatusViewer.setText("The Quotation is Accepted");
        // A null or empty accepted date is replaced by a sentence saying the quotation is not
        // accepted yet, and an empty advance date is handled the same way below.
        if (TextUtils.isEmpty(AcceptedDateFin)) {
            AcceptedDateFin = "The Quotation is Not Accepted Yet";
        }
        mAcceptedDateViewer.setText(AcceptedDateFin);
        mAdvanceValueViewer.setText(Double.toString(AdvanceValueCurr));
        if ((TextUtils.isEmpty(AdvanceDate))) {
            AdvanceDate = "Advances Are Not Provided Yet";
        }
        mAdvanceDateViewer.setText(AdvanceDate);
    }
    /**
     * Blanks the text views when the loader's cursor is released so they stop showing the old row.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mQuotationNumberViewer.setText("");
        mQuotationDateViewer.setText("");
        mClientNameViewer.setText("");
        mClientBusinessViewer.setText("");
        mJobDescriptionViewer.setText("");
        mValueOfJobViewer.setText("");
        mNetProfitViewer.setText("");
        mQuotationStatusViewer.setText("");
        mAcceptedDateViewer.setText("");
        mAdvanceValueViewer.setText("");
        mAdvanceDateViewer.setText("");
    }
    /**
     * Deletes the row at the current URI and reports the outcome in a toast. Unlike the editor, it
     * finishes in every case, including a failed delete or a missing URI.
     */
    private void deleteQuotation() {
        if (mCurrentQuotationUri != null) {
            int rowsDeleted = getContentResolver().delete(mCurrentQuotationUri, null, null);
            if (rowsDeleted == 0) {
                Toast.makeText(this, getString(R.string.editor_delete_failed),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.editor_delete_successful),
                        Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
    /**
     * The positive button runs deleteQuotation, which closes this screen afterwards; the negative
     * one only dismisses the dialog.
     */
    private void showDeleteConfirmationDialog() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Are you sure want to delete the quotation?");
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete" button, so delete the quotation.
                deleteQuotation();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Cancel" button, so dismiss the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Create and show the AlertDialog
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
