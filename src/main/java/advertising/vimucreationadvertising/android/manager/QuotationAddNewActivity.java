/*
 * Creates a new quotation row or edits an existing one through the content provider at
 * DataContract.DataEntry.CONTENT_URI. The mode depends on whether the launching intent carries a
 * data URI. In edit mode a CursorLoader fills the form from that URI; in add mode the form starts
 * empty and the delete menu item is hidden. Touches on the inputs set a changed flag, which
 * onBackPressed checks before offering to discard. Radio clicks store the chosen status and
 * accepted date in fields that saveQuotation later writes, and the save and delete handlers close
 * the screen only after their success flags are set.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.DataContract;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Date;

public class QuotationAddNewActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Set by saveQuotation only when the insert returns a URI or the update changes at least one
     * row; onOptionsItemSelected reads it right after that call to decide whether to finish.
     */
    private boolean SavedSuccessfully = false;
    /**
     * Set by deleteQuotation when the provider reports at least one deleted row; it gates the
     * finish() at the end of that method.
     */
    private boolean DeletedSuccesfully = false;

    /**
     * Loader id passed to initLoader in onCreate; it only has to be unique among this activity's
     * loaders.
     */
    private static final int INFORMATION_EDITOR = 0;
    // 1 = accepted, 2 = declined, 3 = no response
    private int mQuotationState = 3;
    private EditText mClientName;
    private EditText mBusinessName;
    private EditText mDescription;
    private EditText mValueJob;
    private EditText mNetProfit;
    private EditText mAdvance;
    /**
     * URI of the row being edited, taken from the launching intent. Null means a new quotation,
     * and onCreate, onPrepareOptionsMenu, saveQuotation and deleteQuotation all branch on it.
     */
    private Uri mCurrentInformationUri;
    /**
     * Formatted date written as advance_date; it stays null unless the advance entered at save
     * time is above 1.00.
     */
    private String mAdvancePaidDate;
    /**
     * Accepted date in "dd MMM yyyy" form with English month names, stamped in
     * onRadioButtonClicked; null until the accepted button is clicked.
     */
    private String mGetAcceptedDate;

    private RadioButton mNoResponseRadioButton;
    private RadioButton mAcceptedRadioButton;
    private RadioButton mDeclinedRadioButton;
    private RadioButton mSetAdvanceRadioButton;
    private RadioButton mSetAcceptedRadioButton;
    private LinearLayout mAdvanceGroup;
    private LinearLayout mAcceptedGroup;
    /**
     * Name of the private SharedPreferences file that holds the running job-number counter read
     * and bumped in saveQuotation.
     */
    public final static String MY_PREFE_JOB_NO = "JobNumberStaticValue";
    /**
     * Becomes true on the first touch of any input and is never reset here; onBackPressed uses it
     * to choose between leaving at once and showing the discard dialog.
     */
    private boolean mInformationHasChanged = false;
    /**
     * Shared by the six text fields and the three status buttons. Returning false lets the touch
     * continue to the view's own handling, so focus, typing and checking still work.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            mInformationHasChanged = true;
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_add_new);
        Intent intent = getIntent();
        mCurrentInformationUri = intent.getData();

        // A missing data URI means add mode; invalidateOptionsMenu makes onPrepareOptionsMenu run
        // again so the delete item is hidden.
        if (mCurrentInformationUri == null) {
            setTitle("Add a Quotation");
            invalidateOptionsMenu();
        } else {
            setTitle("Edit Quotation Information");
            // Only edit mode loads a row; the results arrive in onLoadFinished, which writes into
            // the views found below.
            getLoaderManager().initLoader(INFORMATION_EDITOR, null, this);
        }

        AdView mAdView = findViewById(R.id.banner11);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mClientName = findViewById(R.id.name_of_client);
        mBusinessName = findViewById(R.id.business_of_client);
        mDescription = findViewById(R.id.description_of_job);
        mValueJob = findViewById(R.id.value_of_job);
        mNetProfit = findViewById(R.id.netprofit_of_job);
        mAdvance = findViewById(R.id.advance_value);

        // The listener marks the form as changed on any touch, even if no text ends up altered.
        mClientName.setOnTouchListener(mTouchListener);
        mBusinessName.setOnTouchListener(mTouchListener);
        mDescription.setOnTouchListener(mTouchListener);
        mValueJob.setOnTouchListener(mTouchListener);
        mNetProfit.setOnTouchListener(mTouchListener);
        mAdvance.setOnTouchListener(mTouchListener);

        mNoResponseRadioButton = findViewById(R.id.no_response_quotation);
        mNoResponseRadioButton.setOnTouchListener(mTouchListener);
        mAcceptedRadioButton = findViewById(R.id.accepted_quotation);
        mAcceptedRadioButton.setOnTouchListener(mTouchListener);
        mDeclinedRadioButton = findViewById(R.id.declined_quotation);
        mDeclinedRadioButton.setOnTouchListener(mTouchListener);
    }


    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/quotation_add_new.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.quotation_add_new, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean willHandled;
        switch (item.getItemId()) {
            case R.id.save_quotation_information:
                saveQuotation();
                // An early return in saveQuotation or a failed save leaves this false, so the screen
                // stays open.
                if (SavedSuccessfully)
                    finish();
                willHandled=true;
                break;
            // Delete only asks for confirmation here; the dialog's positive button runs
            // deleteQuotation.
            case R.id.delete_quotation_information:
                showDeleteConfirmationDialog();
                willHandled=true;
                break;
            default:
                willHandled=super.onOptionsItemSelected(item);
        }
        return willHandled;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // In add mode there is no row to delete, so the delete item is hidden; in edit mode the
        // menu stays as inflated.
        if (mCurrentInformationUri == null) {
            MenuItem menuItem = menu.findItem(R.id.delete_quotation_information);
            menuItem.setVisible(false);
        }
        return true;
    }
    /**
     * Records the clicked status: 3 for no response, 2 for declined, 1 for accepted. Clicking
     * accepted also stamps today's date in mGetAcceptedDate. Clicking another button afterwards
     * changes the status but leaves that date in place.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.no_response_quotation:
                if (checked)
                    mQuotationState = 3;
                break;
            case R.id.accepted_quotation:
                if (checked) {
                    // Locale.ENGLISH fixes the month abbreviation whatever the device language is.
                    mGetAcceptedDate = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new Date());
                }
                mQuotationState = 1;
                break;
            case R.id.declined_quotation:
                if (checked)
                    mQuotationState = 2;
                break;
        }
    }



    /**
     * Reads the form, parses the three amounts, and either inserts a new row or updates the one at
     * mCurrentInformationUri. Any early return leaves SavedSuccessfully false, so the caller keeps
     * the screen open.
     */
    private void saveQuotation() {
        String clientNameString = mClientName.getText().toString().trim();
        String businessNameString = mBusinessName.getText().toString().trim();
        String descriptionString = mDescription.getText().toString().trim();
        // A new quotation with name, business and description all blank is dropped without a toast
        // and without an insert. Amounts alone do not count as content here.
        if (mCurrentInformationUri == null &&
                TextUtils.isEmpty(clientNameString) && TextUtils.isEmpty(businessNameString) &&
                TextUtils.isEmpty(descriptionString)) {
            return;
        }

        // Each amount defaults to 0 when blank. Text that Double.parseDouble rejects, such as
        // "12,5", shows a toast and aborts the whole save, while "12.5" gives 12.5.
        String valueJobString = mValueJob.getText().toString().trim();
        double value = 0;
        if (!TextUtils.isEmpty(valueJobString)) {
            try {
                value = Double.parseDouble(valueJobString);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String netprofitString = mNetProfit.getText().toString().trim();
        double netprofit = 0;
        if (!TextUtils.isEmpty(netprofitString)) {
            try {
                netprofit = Double.parseDouble(netprofitString);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String AdvanceString = mAdvance.getText().toString().trim();
        double Advance = 0;
        if (!TextUtils.isEmpty(AdvanceString)) {
            try {
                Advance = Double.parseDouble(AdvanceString);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Add mode: stamp the advance date if needed, draw the next job number, then insert.
        if (mCurrentInformationUri == null) {
            // The advance must exceed 1.00 to get a date. For example, 250 stamps today's date in
            // the default locale's date style, while 1.00 or 0.5 leave advance_date null.
            if (Advance > 1.00) {
                mAdvancePaidDate = DateFormat.getDateInstance().format(new Date());
            }
            // The counter starts from 0 when absent, so the first quotation gets job number 1, the
            // next 2, and so on. commit() writes the new value synchronously before the row is
            // built.
            SharedPreferences StaticJobNumber = getSharedPreferences(MY_PREFE_JOB_NO, MODE_PRIVATE);
            int jobNumberPref = StaticJobNumber.getInt("Quotation_Number", 0);
            jobNumberPref = jobNumberPref + 1;
            SharedPreferences.Editor editor = StaticJobNumber.edit();
            editor.putInt("Quotation_Number", jobNumberPref);
            editor.commit();

            // Unlike the other dates, the quotation date includes the time and uses the device's
            // default locale format.
            String quotationDate = DateFormat.getDateTimeInstance().format(new Date());
            ContentValues InformationValue = new ContentValues();
            InformationValue.put("job_number", jobNumberPref);
            InformationValue.put("client_name", clientNameString);
            InformationValue.put("client_business_name", businessNameString);
            InformationValue.put("quotation_date", quotationDate);
            InformationValue.put("value_of_job", value);
            InformationValue.put("net_profit", netprofit);
            InformationValue.put("description", descriptionString);
            InformationValue.put("advance", Advance);
            InformationValue.put("advance_date", mAdvancePaidDate);
            InformationValue.put("accepted_date", mGetAcceptedDate);
            // The status comes from the radio buttons and stays 3 (no response) if none was
            // clicked.
            InformationValue.put("accepted_declined", mQuotationState);

            // The provider returns null when it cannot insert, and that is treated as a failed
            // save.
            Uri newUri = getContentResolver().insert(DataContract.DataEntry.CONTENT_URI, InformationValue);
            if (newUri == null) {
                Toast.makeText(this, "Error with saving information", Toast.LENGTH_SHORT).show();
            } else {
                SavedSuccessfully = true;
                Toast.makeText(this, "Information saved successfully", Toast.LENGTH_SHORT).show();
            }


        }
        // Edit mode: the text and amount columns are always overwritten, while job_number and
        // quotation_date are left untouched.
        if (mCurrentInformationUri != null) {
            if (Advance > 1.00) {
                mAdvancePaidDate = DateFormat.getDateInstance().format(new Date());
            }

            // The stored dates and status are fetched first so the update below can tell which of
            // them are still unset.
            String[] projection = {"accepted_date",
                    "advance_date", "accepted_declined"};
            Cursor cursor = getContentResolver().query(mCurrentInformationUri, projection, null, null, null);
            cursor.moveToFirst();
            int acceptDateColumnIndex=cursor.getColumnIndex("accepted_date");
            String acceptDate = cursor.getString(acceptDateColumnIndex);
            int advancedDateColumnIndex=cursor.getColumnIndex("advance_date");
            String advanceDate=cursor.getString(advancedDateColumnIndex);
            int QutationStatusColumnIndex=cursor.getColumnIndex("accepted_declined");
            int QuotationStatus=cursor.getInt(QutationStatusColumnIndex);
            cursor.close();
            ContentValues Update=new ContentValues();
            Update.put("client_name",clientNameString);
            Update.put("client_business_name",businessNameString);
            Update.put("value_of_job",value);
            Update.put("net_profit",netprofit);
            Update.put("description",descriptionString);
            Update.put("advance",Advance);
            // Dates and status already recorded are kept; only unset ones are filled in
            if (advanceDate==null){
                Update.put("advance_date",mAdvancePaidDate);
            }if (acceptDate==null){
                Update.put("accepted_date",mGetAcceptedDate);
            }if (QuotationStatus==3){
                Update.put("accepted_declined",mQuotationState);
            }

            // Zero updated rows is reported as a failure, and the screen stays open.
            int rowsUpdated = getContentResolver().update(mCurrentInformationUri, Update, null, null);
            if (rowsUpdated == 0) {
                Toast.makeText(this, "Error with saving information.", Toast.LENGTH_SHORT).show();
            } else {
                SavedSuccessfully = true;
                Toast.makeText(this, "Information updated successfully", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Queries only the editable columns of the single row at mCurrentInformationUri; it runs only
     * in edit mode, since initLoader is called only then.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String[] projection = {"_id",
                "client_name", "client_business_name",
                "description", "value_of_job",
                "net_profit", "accepted_declined",
                "accepted_date", "advance",
                "advance_date"};
        return new CursorLoader(this, mCurrentInformationUri, projection, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // A missing or empty result leaves the form as it is instead of reading from an invalid
        // cursor position.
        if (data == null || data.getCount() < 1 || !data.moveToFirst())
            return;
        int NameIndex = data.getColumnIndex("client_name");
        int BusinessIndex = data.getColumnIndex("client_business_name");
        int DescriptionIndex = data.getColumnIndex("description");
        int JobValueIndex = data.getColumnIndex("value_of_job");
        int NetProfitIndex = data.getColumnIndex("net_profit");
        int QuotationStatusInt = data.getColumnIndex("accepted_declined");
        int QuotationAcceptedDate = data.getColumnIndex("accepted_date");
        int AdvanceValueIndex = data.getColumnIndex("advance");
        int AdvanceDateIndex = data.getColumnIndex("advance_date");
        String ClientNameCur = data.getString(NameIndex);
        String ClientBusinessCur = data.getString(BusinessIndex);
        String Description = data.getString(DescriptionIndex);
        double ValueOfJob = data.getDouble(JobValueIndex);
        double NetProfit = data.getDouble(NetProfitIndex);
        int QuotationStatus = data.getInt(QuotationStatusInt);
        String AcceptedDateFin = data.getString(QuotationAcceptedDate);
        double AdvanceValueCurr = data.getDouble(AdvanceValueIndex);
        String AdvanceDate = data.getString(AdvanceDateIndex);
        mClientName.setText(ClientNameCur);
        mBusinessName.setText(ClientBusinessCur);
        mDescription.setText(Description);
        // Amounts are shown through Double.toString, so a stored 1500 reappears as "1500.0", which
        // parses back to the same value on save.
        mValueJob.setText(Double.toString(ValueOfJob));
        mNetProfit.setText(Double.toString(NetProfit));
        mAdvance.setText(Double.toString(AdvanceValueCurr));
        // toggle() only checks the matching button. The loaded status is not copied into
        // mQuotationState, which keeps 3 until a button is clicked.
        if (QuotationStatus == 3)
            mNoResponseRadioButton.toggle();
        if (QuotationStatus == 2)
            mDeclinedRadioButton.toggle();
        if (QuotationStatus == 1)
            mAcceptedRadioButton.toggle();
    }
    /**
     * Clears the text fields when the loader's cursor goes away; the radio buttons keep their
     * checked state.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mClientName.setText("");
        mBusinessName.setText("");
        mDescription.setText("");
        mValueJob.setText("");
        mNetProfit.setText("");
        mAdvance.setText("");
    }
    /**
     * Back leaves at once when nothing was touched. Otherwise the discard listener built here is
     * passed to the dialog, so the activity finishes only if the user picks discard.
     */
    @Override
    public void onBackPressed() {
        // If the information hasn't changed, continue with handling back button press
        if (!mInformationHasChanged) {
            super.onBackPressed();
            return;
        }
        // Otherwise if there are unsaved changes, setup a dialog to warn the user.
        // Create a click listener to handle the user confirming that
        // changes should be discarded.
        DialogInterface.OnClickListener discardButtonClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // User clicked "Discard" button, close the current activity.
                        finish();
                    }
                };
        // Show dialog that there are unsaved changes
        showUnsavedChangesDialog(discardButtonClickListener);
    }
    /**
     * The positive button runs the caller's listener, and the negative one only dismisses, so the
     * form stays as it is.
     */
    private void showUnsavedChangesDialog(
            DialogInterface.OnClickListener discardButtonClickListener) {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to quit before saving the changes?");
        builder.setPositiveButton(R.string.discard, discardButtonClickListener);
        builder.setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Keep editing" button, so dismiss the dialog
                // and continue editing the quotation.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Create and show the AlertDialog
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    private void showDeleteConfirmationDialog() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this quotation?");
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
                // User clicked the "Cancel" button, so dismiss the dialog
                // and continue editing the quotation.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Create and show the AlertDialog
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Deletes the row at mCurrentInformationUri and finishes only when at least one row was
     * removed. A failed delete shows a toast and leaves the form open, and with no URI nothing
     * happens, which fits the menu hiding delete in add mode.
     */
    private void deleteQuotation() {
        if (mCurrentInformationUri != null) {
            int rowsDeleted = getContentResolver().delete(mCurrentInformationUri, null, null);
            if (rowsDeleted == 0) {
                Toast.makeText(this, getString(R.string.editor_delete_failed),
                        Toast.LENGTH_SHORT).show();
            } else {
                DeletedSuccesfully = true;
                    Toast.makeText(this, getString(R.string.editor_delete_successful),
                            Toast.LENGTH_SHORT).show();
            }
        }
        if (DeletedSuccesfully)
            finish();
    }
}
