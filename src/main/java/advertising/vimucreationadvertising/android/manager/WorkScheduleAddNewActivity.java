/*
 * Updates the schedule fields (final date, job status, finished date) of an existing job row
 * through the app's content provider. In add mode it finds the row from a typed job number; in
 * edit mode it uses a row URI passed in the launching intent. onCreate picks the mode from the
 * intent data, and in edit mode a CursorLoader fills the form through onLoadFinished and hides the
 * job-number field. Radio-button clicks set the status code and finished date, the date field
 * opens a picker that writes a formatted date, and the save menu item writes a ContentValues
 * update. A touch flag shared by the inputs decides whether back asks before discarding.
 */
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
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkScheduleAddNewActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private EditText mWorkNumber;
    private EditText mFinalDate;
    private RadioButton mJobStarted;
    private RadioButton mJobPending;
    private RadioButton mJobFinished;
    /**
     * Status codes used throughout: 1 pending, 2 started, 3 finished, as set in
     * onRadioButtonJobStatus and read in onLoadFinished; the default 1 matches pending.
     */
    private int mJobStatus = 1;
    private LinearLayout mJobNumberLayout;
    /**
     * Set by mTouchListener when the date field or any status button is touched, and read by
     * onBackPressed to decide whether to ask before leaving.
     */
    private boolean mWorkScheduleInformationHasChanged = false;
    /**
     * Null means add mode, where the row is found by job number; non-null means edit mode for the
     * row this URI names.
     */
    private Uri mCurrentWorkScheduleInformation;
    /**
     * Becomes true only after an update reports at least one changed row; onOptionsItemSelected
     * reads it right after saving to decide whether to close.
     */
    private boolean SavedSuccefully = false;
    /**
     * Written to the finished_date column; cleared by the pending and started buttons and stamped
     * with today's date by the finished button.
     */
    private String mJobFinishedDate;
    private boolean DeletedSuccefully = false;
    /**
     * Loader id passed to initLoader; it only has to be unique among this activity's loaders.
     */
    private static final int INTIALISER = 101010;

    /**
     * Returning false leaves the touch unconsumed, so clicks, radio checks and the date picker
     * still work while the change is recorded.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            mWorkScheduleInformationHasChanged = true;
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schedule_add_new);

        Intent intent = getIntent();
        // Null when the activity was started without a row URI, which selects add mode below.
        mCurrentWorkScheduleInformation = intent.getData();

        AdView mAdView;
        mAdView = findViewById(R.id.banner13);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if (mCurrentWorkScheduleInformation == null) {
            setTitle("Add a Work");
            // Re-runs onPrepareOptionsMenu so the delete item is hidden, since there is no row yet
            // to delete.
            invalidateOptionsMenu();
        } else {
            setTitle("Edit Work Information");
            // Starts loading the row named by the URI; the result is delivered to onLoadFinished,
            // which fills the form fields.
            getLoaderManager().initLoader(INTIALISER, null, this);
        }

        // The job-number field gets no touch listener, so typing only a job number does not
        // trigger the unsaved-changes dialog on back.
        mWorkNumber = findViewById(R.id.quotation_number_query);
        mFinalDate = findViewById(R.id.final_date_edit_text);
        mFinalDate.setOnTouchListener(mTouchListener);
        mJobStarted = findViewById(R.id.started_radio_button);
        mJobStarted.setOnTouchListener(mTouchListener);
        mJobPending = findViewById(R.id.pending_radio_button);
        mJobPending.setOnTouchListener(mTouchListener);
        mJobFinished = findViewById(R.id.finished_radio_button);
        mJobFinished.setOnTouchListener(mTouchListener);
        mJobNumberLayout = findViewById(R.id.job_number_layout);

        // A click opens the picker dialog, which writes its chosen date back into this same field.
        mFinalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialogBuilder(mFinalDate);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.work_schedule_save_information, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returner = false;
        switch (item.getItemId()) {
            case R.id.add_information:
                addWorkScheduleInformation();
                // The flag is read right after saving; if any check returned early it stays false
                // and the screen stays open for correction.
                if (SavedSuccefully)
                    finish();
                returner = true;
                break;
            case R.id.delete_information:
                // Only reachable in edit mode, because onPrepareOptionsMenu hides this item when
                // there is no row URI.
                showDeleteConfirmationDialog();
                returner = true;
                break;
            default:
                returner = super.onOptionsItemSelected(item);
                break;
        }
        return returner;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mCurrentWorkScheduleInformation == null) {
            MenuItem deleteMenuItem = menu.findItem(R.id.delete_information);
            deleteMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * Receives the clicked RadioButton and maps it to a status code; pending and started clear the
     * finished date, while finished stamps today's date in the default locale's date format.
     */
    public void onRadioButtonJobStatus(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.pending_radio_button:
                if (checked) {
                    mJobStatus = 1;
                    mJobFinishedDate = null;
                }
                break;
            case R.id.started_radio_button:
                if (checked) {
                    mJobStatus = 2;
                    mJobFinishedDate = null;
                }
                break;

            case R.id.finished_radio_button:
                if (checked)
                    mJobStatus = 3;
                mJobFinishedDate = DateFormat.getDateInstance().format(new Date());
                break;
            default:
                break;
        }
    }

    /**
     * Add mode checks the number, looks the row up by job_number, requires it to be accepted, then
     * overwrites all three columns. Edit mode reads the stored row and lets the status only move
     * forward one step, filling finished_date only while it is empty.
     */
    private void addWorkScheduleInformation() {
        // Code for save information if add new work
        if (mCurrentWorkScheduleInformation == null) {
            String workNumber = mWorkNumber.getText().toString().trim();

            // An empty job number returns silently, without a toast, and nothing is saved.
            if (mCurrentWorkScheduleInformation == null && TextUtils.isEmpty(workNumber))
                return;

            int workScheduleNumber;
            try {
                // The text is already trimmed, so "42 " parses as 42; input such as "4a2" throws
                // and the method returns without saving or any message.
                workScheduleNumber = Integer.parseInt(workNumber);
            } catch (NumberFormatException e) {
                return;
            }

            // Look up the job with the entered job number
            String[] projection = {
                    "_id",
                    "accepted_declined"
            };
            // The job number goes in as a selection argument against the job_number column rather
            // than being joined into the selection string.
            Cursor cursor = getContentResolver().query(
                    DataContract.DataEntry.CONTENT_URI,
                    projection,
                    "job_number=?",
                    new String[]{String.valueOf(workScheduleNumber)},
                    null
            );

            // Id of the matching row, used to update it in the database.
            int id;

            // If the cursor is empty this means that is not in the database.
            if (cursor.getCount() <= 0) {
                // The cursor is closed before the early return; no match means no update and no
                // message.
                cursor.close();
                return;
            }
            // When several rows share the job number, only the first one returned is updated.
            cursor.moveToFirst();
            int idColumnIndex = cursor.getColumnIndex("_id");
            id = cursor.getInt(idColumnIndex);

            int colDeclinedAccepted = cursor.getColumnIndex("accepted_declined");
            int DeclinedAccepted = cursor.getInt(colDeclinedAccepted);
            cursor.close();
            // Only rows whose accepted_declined value equals 1 can be scheduled; any other value
            // shows a toast and aborts.
            if (DeclinedAccepted != 1) {
                Toast.makeText(this, "The job isn't accepted yet", Toast.LENGTH_LONG).show();
                return;
            }

            String finalDate = mFinalDate.getText().toString().trim();

            // All three columns are overwritten here, so a null mJobFinishedDate clears any stored
            // finished date.
            ContentValues values = new ContentValues();
            values.put("final_date", finalDate);
            values.put("job_status", mJobStatus);
            values.put("finished_date", mJobFinishedDate);

            // Builds the row URI from the looked-up id, e.g. id 7 gives CONTENT_URI followed by
            // "/7".
            Uri NewUri = ContentUris.withAppendedId(DataContract.DataEntry.CONTENT_URI, id);
            int rowsAffected = getContentResolver().update(NewUri, values, null, null);
            // Zero affected rows means nothing was written, so the save flag stays false and the
            // screen stays open.
            if (rowsAffected == 0) {
                Toast.makeText(this, "Error with saving information.", Toast.LENGTH_SHORT).show();
            } else {
                SavedSuccefully = true;
                Toast.makeText(this, "Information updated successfully", Toast.LENGTH_SHORT).show();
            }
        }
        // Code to edit information
        if (mCurrentWorkScheduleInformation != null) {
            String projection[] = {
                    "_id",
                    "finished_date",
                    "job_status"
            };
            // Re-reads the stored row so the status rule below compares against persisted values
            // rather than the form's current state.
            Cursor cursor = getContentResolver().query(
                    mCurrentWorkScheduleInformation,
                    projection,
                    null,
                    null,
                    null
            );
            cursor.moveToFirst();
            int colFinishedDate = cursor.getColumnIndex("finished_date");
            String FinishedDate = cursor.getString(colFinishedDate);
            int JobStatusColumnIndex = cursor.getColumnIndex("job_status");
            int JobStatus = cursor.getInt(JobStatusColumnIndex);
            cursor.close();

            String finalDate = mFinalDate.getText().toString().trim();

            ContentValues values = new ContentValues();
            values.put("final_date", finalDate);
            // The status changes only from 1 to 2 or from 2 to 3; e.g. stored 1 with chosen 3, or
            // stored 2 with chosen 1, leaves job_status untouched while the final date is still
            // saved.
            if (JobStatus == 1 && mJobStatus == 2)
                values.put("job_status", mJobStatus);
            if (JobStatus == 2 && mJobStatus == 3)
                values.put("job_status", mJobStatus);
            // A stored finished date is never overwritten; while it is empty it takes
            // mJobFinishedDate, which may itself be null.
            if (FinishedDate == null)
                values.put("finished_date", mJobFinishedDate);

            // No selection is needed because the URI already names the row.
            int rowsAffected = getContentResolver().update(mCurrentWorkScheduleInformation,
                    values,
                    null,
                    null);
            if (rowsAffected == 0) {
                Toast.makeText(this, "Error with updating information.", Toast.LENGTH_SHORT).show();
            } else {
                SavedSuccefully = true;
                Toast.makeText(this, "Information updated successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        String[] projection = {
                "final_date",
                "job_status",
        };

        // Queries only the row named by the intent URI, limited to the two columns the form shows.
        return new CursorLoader(this,
                mCurrentWorkScheduleInformation,
                projection,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // A missing or empty result leaves the form blank.
        if (cursor == null || cursor.getCount() < 1)
            return;
        if (cursor.moveToFirst()) {
            int finalDateColumnIndex = cursor.getColumnIndex("final_date");
            int jobStatusColumnIndex = cursor.getColumnIndex("job_status");

            String finalDate = cursor.getString(finalDateColumnIndex);
            int jobStatus = cursor.getInt(jobStatusColumnIndex);

            mFinalDate.setText(finalDate);
            // toggle checks the matching button without going through onRadioButtonJobStatus, so
            // mJobStatus changes only when the user clicks a button.
            if (jobStatus == 1)
                mJobPending.toggle();
            if (jobStatus == 2)
                mJobStarted.toggle();
            if (jobStatus == 3)
                mJobFinished.toggle();

            // The job number is hidden because in edit mode the row is fixed by the URI, not
            // looked up by number.
            mJobNumberLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Returns the form to its add-mode look: empty date, pending toggled, job-number field
        // visible.
        mFinalDate.setText("");
        mJobPending.toggle();
        mJobNumberLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // With no recorded touch, back leaves immediately without a dialog.
        if (!mWorkScheduleInformationHasChanged) {
            super.onBackPressed();
            return;
        }
        DialogInterface.OnClickListener discardButtonClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                };
        // Discard finishes the activity; keep editing only dismisses the dialog.
        showUnsavedChangesDialog(discardButtonClickListener);
    }
    /**
     * This method displays a dialog with the unsaved changes warning
     */
    private void showUnsavedChangesDialog(DialogInterface.OnClickListener discardButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to quit before saving the changes?");
        // The caller's listener decides what discarding does; here it finishes the activity.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this work?");
        // Confirming runs the delete, which also closes the screen if a row was removed.
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete" button, so delete the work
                deleteWorkSchedule();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Cancel" button, so dismiss the dialog
                // and continue editing the work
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
     * Perform the deletion of the work in the database.
     */
    private void deleteWorkSchedule() {
        // In add mode there is no row URI, so nothing is deleted and the screen stays open.
        if (mCurrentWorkScheduleInformation != null) {
            // Call the ContentResolver to delete the work at the given content URI.
            // Pass in null for the selection and selection args because the
            // content URI already identifies the work that we want.
            int rowsDeleted = getContentResolver().delete(mCurrentWorkScheduleInformation, null, null);

            // Show a toast message depending on whether or not the delete was successful.
            if (rowsDeleted == 0) {
                // If no rows were deleted, then there was an error with the delete.
                Toast.makeText(this, "Error while deleting the work",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise, the delete was successful and we can display a toast.
                DeletedSuccefully = true;
                Toast.makeText(this, "Work deleted successfully",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // The screen closes only after a successful delete; on failure the toast shows and editing
        // continues.
        if (DeletedSuccefully)
            finish();
    }
    /**
     * Shows a DatePicker dialog and, on Ok, writes the choice into editText as two-digit day,
     * English month abbreviation and year, e.g. day 5 with zero-based month 2 gives "05 Mar"
     * followed by the year.
     */
    private void DatePickerDialogBuilder(final EditText editText) {
        LayoutInflater Inflater = LayoutInflater.from(this);
        final View datePickerDialog = Inflater.inflate(R.layout.date_picker_dialog, null);

        Calendar currentYear = Calendar.getInstance();
        int year = currentYear.get(Calendar.YEAR);
        Calendar currentMonth = Calendar.getInstance();
        int month = currentMonth.get(Calendar.MONTH);
        Calendar currentDay = Calendar.getInstance();
        int dayOfMonth = currentDay.get(Calendar.DAY_OF_MONTH);

        final DatePicker datePicker = datePickerDialog.findViewById(R.id.date_picker_picker_second_chance);

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setView(datePickerDialog);
        // Not cancelable, so tapping outside or pressing back does not close it; only Cancel or Ok
        // do, and Cancel leaves the field unchanged.
        builder.setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        int year = datePicker.getYear();

                        String monthString = null;
                        // DatePicker months are zero-based
                        int month = datePicker.getMonth() + 1;
                        // getMonth() returns 0 for January, so after adding one, 1 maps to "Jan";
                        // the abbreviations are English whatever the device locale.
                        if (month == 1) {
                            monthString = "Jan";
                        }
                        if (month == 2) {
                            monthString = "Feb";
                        }
                        if (month == 3) {
                            monthString = "Mar";
                        }
                        if (month == 4) {
                            monthString = "Apr";
                        }
                        if (month == 5) {
                            monthString = "May";
                        }
                        if (month == 6) {
                            monthString = "Jun";
                        }
                        if (month == 7) {
                            monthString = "Jul";
                        }
                        if (month == 8) {
                            monthString = "Aug";
                        }
                        if (month == 9) {
                            monthString = "Sep";
                        }
                        if (month == 10) {
                            monthString = "Oct";
                        }
                        if (month == 11) {
                            monthString = "Nov";
                        }
                        if (month == 12) {
                            monthString = "Dec";
                        }

                        String dateOfMonthString = null;
                        int dateOfMonth = datePicker.getDayOfMonth();
                        // Single-digit days get a leading zero, e.g. 7 becomes "07" while 12 stays
                        // "12".
                        if (dateOfMonth <= 9) {
                            dateOfMonthString = "0" + dateOfMonth;
                        }
                        if (dateOfMonth > 9) {
                            dateOfMonthString = String.valueOf(dateOfMonth);
                        }


                        // This text is stored as final_date and shown again verbatim by
                        // onLoadFinished through setText.
                        String SelectedDate = dateOfMonthString + " " + monthString + " " + year;
                        editText.setText(SelectedDate);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
