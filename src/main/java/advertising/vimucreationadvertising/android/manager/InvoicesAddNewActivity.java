package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.DataContract;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentUris;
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
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Date;

/**
 * Updates an existing row in DataContract.DataEntry.CONTENT_URI and never inserts one. With no
 * data Uri it finds a Work Schedule job by its job number and writes invoice fields onto that row.
 * With a data Uri it edits only the paid date and paid status of that row.
 */
public class InvoicesAddNewActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     *  This activity is for editing and saving the new information about an Invoice
     */

    //Declare the BusinessType Value
    private int BusinessTypeValue;
    private EditText mInvoiceNumber;
    private String mGetPaidDate;
    private String mGetInvoiceDate;
    //Save the info or not variable
    private boolean SavedSuccessfully = false;
    /**
     * Set only by deleteInvoice after the delete reports at least one row, and never reset. deleteInvoice
     * finishes the activity when it is true.
     */
    private boolean DeletedSuccefully = false;

    //Get the Invoice/ Quote info Uri
    //in case we are editing the Invoice information not adding new one
    private Uri mCurrentInvoiceInformationUri;


    //Declare the RadioButtons for Invoice paid status
    private RadioButton mPaidStatus;
    /**
     * Paid status codes shared with InvoicesCursorAdapter: 1 is paid, 2 is not paid.
     * mInvoiceStatus starts at 2 until a radio button is clicked.
     */
    private RadioButton mNotPaidStatus;
    //declare the status of the button (1 = paid, 2 = not paid)
    private int mInvoiceStatus = 2;

    //flag fot dialog pop up OnBackPressed

    private boolean mInvoiceInformationHasChanged = false;

    //This constant stores the CursorLoader Code
    //to be used to manage CursorLoader in this class

    private static final int ADD_NEW_CURSOR = 256325;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoices_add_new);

        //Recognize if we are adding a new Invoice
        //or we are editing an existed one in the listview
        //Get the Intent
        Intent intent = getIntent();
        //Get the Uri
        mCurrentInvoiceInformationUri = intent.getData();

        //Load the AdBanner
        AdView adView = findViewById(R.id.banner15);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        //If the uri will be null we will be about to Add new Invoice
        //in other case we will continue with the editing
        if (mCurrentInvoiceInformationUri == null) {

            setTitle("Add a Invoice");
            // Makes onPrepareOptionsMenu run again, which hides Delete while there is no Uri.
            invalidateOptionsMenu();
        } else {
            setTitle("Edit Invoice Information");
            // The loader reads only invoice_paid_status, and onLoadFinished uses it to check one
            // of the radio buttons.
            getLoaderManager().initLoader(ADD_NEW_CURSOR, null, this);
        }

        mInvoiceNumber = findViewById(R.id.job_number_for_invoices);

        //Set up the Paid and Not paid radio buttons

        //Declare the radio buttons
        mPaidStatus = findViewById(R.id.invoice_paid_status);
        // Touches, not changes of the checked state, mark the form as changed for onBackPressed.
        mPaidStatus.setOnTouchListener(mTouchListener);
        mNotPaidStatus = findViewById(R.id.invoice_not_paid_status);
        mNotPaidStatus.setOnTouchListener(mTouchListener);

        //Declare the sharedpreference
        settingsPreference = getSharedPreferences("settings_preference"
                , MODE_PRIVATE);

        //Get the preference
        BusinessTypeValue = settingsPreference.getInt("service_or_retail", 1);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/invoices_add_new.xml file.
        getMenuInflater().inflate(R.menu.invoices_add_new, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        boolean result = true;
        switch (item.getItemId()) {

            case R.id.save_invoice_information: {
                // SavedSuccessfully becomes true only when an update touches a row. An empty
                // number, an unknown job or an unfinished job returns early, so the activity stays
                // open.
                addInvoiceInformation();
                if (SavedSuccessfully) {
                    finish();
                }
                break;
            }
            case R.id.delete_invoice_information: {
                // Deleting and finishing happen only from the dialog's Delete button.
                showDeleteConfirmationDialog();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
            }
        }

        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        //If this is a new Invoice/ Quote, hide the "Delete" menu item.
        if (mCurrentInvoiceInformationUri == null) {
            MenuItem menuItem = menu.findItem(R.id.delete_invoice_information);
            menuItem.setVisible(false);
        }
        return true;
    }

    //create the onClick listener for radioButtons
    public void onRadioButtonPaidStatusClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            // The paid date is stamped on each click while Paid is checked. It uses the device
            // locale's date format, so the stored value is display text.
            case R.id.invoice_paid_status:
                if (checked) {
                    // Get the date
                    mGetPaidDate = DateFormat.getDateInstance().format(new Date());

                }
                // Set to 1 whether or not the button reports checked; the Not paid case below
                // changes the status only when its button is checked.
                mInvoiceStatus = 1;
                break;
            case R.id.invoice_not_paid_status:
                if (checked) {
                    mInvoiceStatus = 2;
                    mGetPaidDate = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Two branches chosen by mCurrentInvoiceInformationUri. Add mode updates the Work Schedule row
     * found by job number; edit mode updates the row at the Uri. Either one sets SavedSuccessfully
     * only when update returns a nonzero row count.
     */
    private void addInvoiceInformation() {
        //Control for Adding new Invoice
        if (mCurrentInvoiceInformationUri == null) {

            //Get the creating Date of the Invoice
            mGetInvoiceDate = DateFormat.getDateInstance().format(new Date());


            String InvoiceNumberString = mInvoiceNumber.getText().toString().trim();

            //Check it the mCurrentInvoice equal null that means we are adding new Invoice to the database
            if (mCurrentInvoiceInformationUri == null && TextUtils.isEmpty(InvoiceNumberString)) {

                // An empty number returns with no message and leaves SavedSuccessfully false.
                return;
            }
            //Get the number of the job for the Work Schedule to get the job Number
            //And from this number get the number of Invoice
            int JobNumberForWorkSchedule;
            try {
                JobNumberForWorkSchedule = Integer.parseInt(InvoiceNumberString);
            } catch (NumberFormatException e) {
                return;
            }


            //Query the Work Schedule for the row with this job number
            String[] projection = {
                    "_id",
                    "job_status",
            };
            // Matches job_number exactly. If several rows share the number, only the first one
            // returned is used.
            Cursor cursor = getContentResolver().query(DataContract.DataEntry.CONTENT_URI,
                    projection, "job_number" + "=?",
                    new String[]{String.valueOf(JobNumberForWorkSchedule)}, null);

            //No job with this number
            if (cursor == null) {
                return;
            }
            // No row has this job number, so the cursor is closed and the save is skipped without
            // a message.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            //Get the information from the Cursor
            //Get the Id line from the Work Schedule
            int getIdLineColumnIndex = cursor.getColumnIndex("_id");
            // This _id selects the row that the update below targets through withAppendedId.
            int IdOfTheRightColumn = cursor.getInt(getIdLineColumnIndex);
            //Get the job Status
            int getJobStatusColumnIndex =
                    cursor.getColumnIndex("job_status");
            int getJobStatus = cursor.getInt(getJobStatusColumnIndex);
            cursor.close();

            //Recognize if the work is finished (business type 1, job status 3 = finished)
            if (BusinessTypeValue == 1
                    && getJobStatus != 3) {

                //The work isn't finished yet.
                Toast.makeText(this, "The job isn't finished yet", Toast.LENGTH_LONG).show();
                // The finished check applies only to business type 1, read from
                // settings_preference with a default of 1. Type 2 skips it, and the update below
                // marks the job finished itself.
                return;
            }


            //Accomplish the all operations with the Cursor
            //Get the auto date for the final date
            String AutoDate = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new Date());

            //Save the information with the ContentValue
            ContentValues contentValues = new ContentValues();
            // invoice_date is locale-formatted text; AutoDate is "dd MMM yyyy", the form the work
            // schedule reads its dates in.
            contentValues.put("invoice_date", mGetInvoiceDate);
            // mGetPaidDate is null unless Paid was the last choice on this screen. The key is still put,
            // so the column is then written as NULL.
            contentValues.put("invoice_paid_date", mGetPaidDate);
            contentValues.put("invoice_paid_status", mInvoiceStatus);

            //If it is a Retail Type of Business to the Work Schedule Job put the data any way
            if (BusinessTypeValue == 2) {

                //Set that the final date of the Work Schedule will be the same as the Invoice data
                contentValues.put("final_date", AutoDate);

                //Set that the Job of the Work Schedule is Finished
                contentValues.put("job_status"
                        , 3);

                //Set also the finished Date
                contentValues.put("finished_date", AutoDate);
            }


            //Update the information in the Database
            Uri mUriWithAppendedId = ContentUris.withAppendedId(DataContract.DataEntry.CONTENT_URI
                    , IdOfTheRightColumn);
            // The row id is in the Uri, so no selection is passed.
            int rowsTouched = getContentResolver().update(mUriWithAppendedId
                    , contentValues, null, null);

            //If the row count is 0 the update method
            //failed to update the row for some reason
            if (rowsTouched == 0) {
                Toast.makeText(this, "Error with saving information.", Toast.LENGTH_SHORT).show();
            } else {
                //Else the update method successfully updated the row
                //the old one with the new information
                SavedSuccessfully = true;
                Toast.makeText(this, "Information updated successfully", Toast.LENGTH_SHORT).show();
            }
        }
        //Control for editing existing Invoice
        if (mCurrentInvoiceInformationUri != null) {

            // The current row is read first so that a stored paid date and a paid status of 1 are
            // kept rather than overwritten.
            String[] projection = {
                    "_id",
                    "invoice_paid_date",
                    "invoice_paid_status"
            };
            String selection = null;
            String[] selectionArgument = null;


            Cursor cursor = getContentResolver().query(mCurrentInvoiceInformationUri,
                    projection, selection, selectionArgument, null);
            cursor.moveToFirst();

            //Get the Invoice paid date
            int getInvoicePaidDateColumnIndex =
                    cursor.getColumnIndex("invoice_paid_date");
            String getInvoicePaidDate = cursor.getString(getInvoicePaidDateColumnIndex);

            //Get the Invoice paid Status
            int getInvoicePaidStatusColumnIndex =
                    cursor.getColumnIndex("invoice_paid_status");
            int getInvoicePaidStatus = cursor.getInt(getInvoicePaidStatusColumnIndex);
            cursor.close();


            //Save the information with the ContentValue
            ContentValues contentValues = new ContentValues();

            //Set the date if the previous one was NULL
            if (getInvoicePaidDate == null) {
                // An existing paid date is never replaced. mGetPaidDate can itself be null here if
                // Paid was not the last choice.
                contentValues.put("invoice_paid_date", mGetPaidDate);
            }

            //Set the status if the previous one was NOT_Paid
            if (getInvoicePaidStatus == 2) {
                // Only a not-paid row takes the status chosen on screen.
                contentValues.put("invoice_paid_status", mInvoiceStatus);
            }

            //Keep the status if the previous one was Paid
            if (getInvoicePaidStatus == 1) {
                // A paid invoice stays paid; choosing Not paid on this screen has no effect on it.
                contentValues.put("invoice_paid_status",
                        1);
            }

            //Update the information in the Database
            int rowsTouched = getContentResolver().update(mCurrentInvoiceInformationUri,
                    contentValues, null, null);

            //If the row count is 0 the update method
            //failed to update the row for some reason
            if (rowsTouched == 0) {
                Toast.makeText(this, "Error with updating information.", Toast.LENGTH_SHORT).show();
            } else {
                //Else the update method successfully updated the row
                //the old one with the new information
                SavedSuccessfully = true;
                Toast.makeText(this, "Information updated successfully", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        //Define the projection that contains useful columns
        //from the specific row in Data Quotation table
        String[] projection = {
                "invoice_paid_status"
        };

        // The Uri is non-null here because onCreate starts the loader only in the edit branch.
        return new CursorLoader(this, mCurrentInvoiceInformationUri
                , projection, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null || cursor.getCount() < 1) {
            return;
        }

        //Accomplish all the useful actions with the cursor
        if (cursor.moveToFirst()) {
            //Get the info about the status of the Invoice
            //from the specific row in the cursor
            int getInvoiceStatusColumnIndex =
                    cursor.getColumnIndex("invoice_paid_status");
            int getInvoiceStatus = cursor.getInt(getInvoiceStatusColumnIndex);

            //Set the status of the button
            if (getInvoiceStatus == 1) {
                // RadioButton.toggle only checks an unchecked button and never unchecks it.
                // Statuses other than 1 or 2 leave both buttons as they are. mInvoiceStatus is not
                // updated here, so it stays 2 until a button is clicked.
                mPaidStatus.toggle();
            }
            if (getInvoiceStatus == 2) {
                mNotPaidStatus.toggle();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Checks Not paid when the loader's data is reset.
        mNotPaidStatus.toggle();
    }

    /**
     * Asks before leaving only if a radio button was touched. The flag is set by any touch, even
     * one that leaves the choice unchanged, and it is never cleared. Typing in the job number
     * field does not set it.
     */
    @Override
    public void onBackPressed() {
        //Control if there is any change in the fields after Back pressing the button
        if (!mInvoiceInformationHasChanged) {
            super.onBackPressed();
        } else {

            //There are changes made to the radio buttons
            //and we need to ask the user if they want to exit or continue with editing
            DialogInterface.OnClickListener discardButtonClickListener =
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //Quit the editor
                            finish();
                        }
                    };

            //Show dialog that there are unsaved changes
            showUnsavedChangesDialog(discardButtonClickListener);
        }
    }

    private void showUnsavedChangesDialog(
            DialogInterface.OnClickListener discardButtonClickListener) {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to quit before saving the changes?");
        // Discard runs the listener passed in from onBackPressed, which finishes the activity;
        // Keep editing only dismisses the dialog.
        builder.setPositiveButton(R.string.discard, discardButtonClickListener);
        builder.setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showDeleteConfirmationDialog() {
        // Create an AlertDialog.Builder and set the message,
        // and click listeners for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this invoice?");
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //User clicked the "Delete" button, so delete the invoice
                deleteInvoice();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //User clicked the "Cancel" button, so go back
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
     * Deletes the row at the current Uri and finishes only if at least one row was removed. The
     * Delete menu item is hidden when there is no Uri.
     */
    private void deleteInvoice() {
        //Delete the invoice that is currently
        // displayed in the editor.

        //Only perform the delete if this is an existing invoice.
        if (mCurrentInvoiceInformationUri != null) {

            int rowsTouched = getContentResolver().delete(mCurrentInvoiceInformationUri,
                    null, null);

            //Show toast message depending on the delete was successfully or not
            //if the row count is 0 the delete method
            //failed to delete the row for some reason
            if (rowsTouched == 0) {
                Toast.makeText(this, "Error while deleting the invoice", Toast.LENGTH_SHORT).show();
            } else {
                //Else the delete method successfully deleted the row
                DeletedSuccefully = true;
                Toast.makeText(this, "Invoice deleted successfully", Toast.LENGTH_SHORT).show();
            }

        }


        // DeletedSuccefully is set only by a delete in this method, so finish follows a successful
        // delete.
        if (DeletedSuccefully) {

            //The invoice is deleted, close the Activity
            finish();
        }

    }

    //Declare the sharedpreference
    SharedPreferences settingsPreference;

    //method for tracking if changes are going to made in the radio buttons
    //it is done with touch listener
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {

            mInvoiceInformationHasChanged = true;
            // Returning false leaves the touch to the radio button, so it still gets checked and
            // its onClick handler runs.
            return false;
        }
    };
}
