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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkScheduleViewerActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Identifier for the work schedule data loader
     */
    private static final int WORK_SCHEDULE_VIEWER = 111;

    /**
     * These are instance fields rather than locals, so their values carry over from one
     * onLoadFinished call to the next.
     */
    Date acceptedDateForWorkSchedule;
    long acceptedDateInMilliSeconds;
    Date finalDateForWorkSchedule;
    long finalDateInMilliSeconds;

    private Uri mCurrentWorkScheduleUri;
    private LinearLayout mWorkScheduleColorCode;
    private TextView mWorkScheduleJobNumber;
    private TextView mWorkScheduleClientName;
    private TextView mWorkScheduleClientBusiness;
    private TextView mWorkScheduleDescription;
    private TextView mWorkScheduleValueOfJob;
    private TextView mWorkScheduleNetProfit;
    private TextView mWorkScheduleAdvance;
    private TextView mWorkScheduleRemainingValue;
    private TextView mWorkScheduleQuoteAcceptedDate;
    private TextView mWorkScheduleFinalDate;
    private TextView mWorkScheduleTotalDays;
    private TextView mWorkScheduleRemainingDays;
    private TextView mWorkScheduleJobStatus;
    private TextView mWorkScheduleFinishedDate;
    private TextView mDocumentNumber;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schedule_viewer);

        Intent intent = getIntent();

        mCurrentWorkScheduleUri = intent.getData();

        mWorkScheduleColorCode    =findViewById(R.id.work_viewer_color_code);
        mWorkScheduleJobNumber    =findViewById(R.id.work_viewer_job_number);
        mWorkScheduleClientName   =findViewById(R.id.work_viewer_client_name);
        mWorkScheduleClientBusiness=findViewById(R.id.work_viewer_client_business);
        mWorkScheduleDescription  =findViewById(R.id.work_viewer_description);
        mWorkScheduleValueOfJob   =findViewById(R.id.work_viewer_value_of_job);
        mWorkScheduleNetProfit    =findViewById(R.id.work_viewer_net_profit);
        mWorkScheduleAdvance      =findViewById(R.id.work_viewer_advance);
        mWorkScheduleRemainingValue=findViewById(R.id.work_viewer_remaining_value);
        mWorkScheduleQuoteAcceptedDate=findViewById(R.id.work_viewer_accepted_date);
        mWorkScheduleFinalDate    =findViewById(R.id.work_viewer_final_date);
        mWorkScheduleTotalDays    =findViewById(R.id.work_viewer_tatal_days_to_finish);
        mWorkScheduleRemainingDays=findViewById(R.id.work_viewer_remaining_days_to_finish);
        mWorkScheduleJobStatus    =findViewById(R.id.work_viewer_job_status);
        mWorkScheduleFinishedDate =findViewById(R.id.work_viewer_finished_date);
        mDocumentNumber           =findViewById(R.id.work_schedule_document_num);



        // On a configuration change, initLoader reconnects to the existing loader and reuses its
        // last cursor instead of starting a new query.
        getLoaderManager().initLoader(WORK_SCHEDULE_VIEWER, null, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/work_schedule_viewer_menu.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.work_schedule_viewer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        switch (item.getItemId()) {
            // Respond to a click on the "Edit" menu option
            case R.id.edit_work_schedule_information:
                Intent editInformation = new Intent(this, WorkScheduleAddNewActivity.class);
                // Passing the same URI lets the add/edit screen know which row to work on.
                editInformation.setData(mCurrentWorkScheduleUri);
                startActivity(editInformation);
                return true;
            // Respond to a click on the "Delete" menu option
            case R.id.delete_work_schedule_information_view_activity:
                // Pop up confirmation dialog for deletion
                showDeleteConfirmationDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
    {        // Define a projection that specifies the columns from the table we care about.
            String[] projection = {
                    "_id",
                    "job_number",
                    "client_name",
                    "client_business_name",
                    "description",
                    "value_of_job",
                    "net_profit",
                    "accepted_date",
                    "advance",
                    "final_date",
                    "job_status",
                    "finished_date",
                    "document_number_for_later_use",
                    "document_number_for_later_use_invoice_invoice"
            };

        // This loader will execute the ContentProvider's query method on a background thread
        return new CursorLoader(this,   // Parent activity context
                mCurrentWorkScheduleUri,         // Query the content URI for the current work
                projection,             // Columns to include in the resulting Cursor
                null,                   // No selection clause
                null,                   // No selection arguments
                null);                  // Default sort order
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        // Bail early if the cursor is null or there is less than 1 row in the cursor
        if (data == null || data.getCount() < 1) {
            return;
        }
        // The cursor starts before the first row. Only the first row is shown, because the URI
        // names a single work.
        if(data.moveToFirst())
        {

            // Find the columns of work attributes that we're interested in
            int jobNumberColumnIndex              = data.getColumnIndex("job_number");
            int clientNameColumnIndex             = data.getColumnIndex("client_name");
            int clientBusinessColumnIndex         = data.getColumnIndex("client_business_name");
            int descriptionColumnIndex            = data.getColumnIndex("description");
            int valueOfJobColumnIndex             = data.getColumnIndex("value_of_job");
            int netProfitColumnIndex              = data.getColumnIndex("net_profit");
            int advanceColumnIndex                = data.getColumnIndex("advance");
            int acceptedDateColumnIndex           = data.getColumnIndex("accepted_date");
            int finalDateColumnIndex              = data.getColumnIndex("final_date");
            int jobStatusColumnIndex              = data.getColumnIndex("job_status");
            int finishedDateColumnIndex           = data.getColumnIndex("finished_date");
            // The document number is read in one step, without a separate column index. It is
            // shown as its integer text.
            int DocumentNum                       = data.getInt(data.getColumnIndex("document_number_for_later_use"));

            String DocumentNumber = String.valueOf(DocumentNum);
            mDocumentNumber.setText(DocumentNumber);

            // Extract out the value from the Cursor for the given column index
            int JobNumber                         = data.getInt(jobNumberColumnIndex);
            // Money columns hold doubles, so Double.toString shows 1500 as "1500.0". With an
            // advance of 500, the remaining value shown is "1000.0".
            double ValueOfJob                     = data.getDouble(valueOfJobColumnIndex);
            double NetProfit                      = data.getDouble(netProfitColumnIndex);
            double Advance                        = data.getDouble(advanceColumnIndex);
            int JobStatus                         = data.getInt(jobStatusColumnIndex);

            String ClientName                     = data.getString(clientNameColumnIndex);
            String ClientBusinessName             = data.getString(clientBusinessColumnIndex);
            String Description                    = data.getString(descriptionColumnIndex);
            String AcceptedDate                   = data.getString(acceptedDateColumnIndex);
            String FinishDate                     = data.getString(finalDateColumnIndex);
            String FinishedDate                   = data.getString(finishedDateColumnIndex);

            mWorkScheduleJobNumber.setText(Integer.toString(JobNumber));
            mWorkScheduleValueOfJob.setText(Double.toString(ValueOfJob));
            mWorkScheduleNetProfit.setText(Double.toString(NetProfit));
            mWorkScheduleAdvance.setText(Double.toString(Advance));
            double RemainingValue = ValueOfJob  - Advance;
            mWorkScheduleRemainingValue .setText(Double.toString(RemainingValue));

            // Job status: 1 = pending, 2 = started, 3 = finished
            if(JobStatus==1)
            {
                mWorkScheduleJobStatus.setText("The Job is Pending to Start");
            }
            if(JobStatus==2)
            {
                mWorkScheduleJobStatus.setText("The Job is Started");
            }
            if(JobStatus==3)
            {
                mWorkScheduleJobStatus.setText("The Job is Finished");
            }

            mWorkScheduleClientName.setText(ClientName);
            mWorkScheduleClientBusiness.setText(ClientBusinessName);
            mWorkScheduleDescription.setText(Description);
            mWorkScheduleQuoteAcceptedDate.setText(AcceptedDate);
            mWorkScheduleFinalDate.setText(FinishDate);
            // A null finished date means the job has no completion date yet, so placeholder text
            // is shown instead of leaving the view empty.
            if(FinishedDate != null)
            {
                mWorkScheduleFinishedDate.setText(FinishedDate);
            }
            if(FinishedDate == null)
            {
                mWorkScheduleFinishedDate.setText("The Job isn't Finished Yet");
            }

            long currentTime      = System.currentTimeMillis();
            // Dates are expected as a two-digit day, an English three-letter month and a
            // four-digit year. Locale.ENGLISH keeps the month names parseable whatever the device
            // language is.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

            // If a date fails to parse, only the stack trace is printed. The millisecond field
            // then keeps whatever value it held from an earlier load, or zero on the first one.
            try
            {
                acceptedDateForWorkSchedule = dateFormat.parse(AcceptedDate);
                acceptedDateInMilliSeconds = acceptedDateForWorkSchedule.getTime();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                finalDateForWorkSchedule = dateFormat.parse(FinishDate);
                finalDateInMilliSeconds   = finalDateForWorkSchedule.getTime();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            // Period runs from the accepted date to the final date, both parsed as midnight in the
            // device time zone. A ten-day job gives 864,000,000 ms, so the quarter mark is
            // 216,000,000 ms, the half 432,000,000 and the three-quarter 648,000,000. If both
            // dates are equal, every threshold is zero.
            long Period               = finalDateInMilliSeconds - acceptedDateInMilliSeconds;
            long QuarterPeriod        = Period/4L;
            long HalfPeriod           = Period/2L;
            long ThreeQuarterPeriod   = (Period/4L)*3L;

            long TotalTimeInDays = Math.round(Period/1000.0/60/60/24);
            mWorkScheduleTotalDays.setText(Long.toString(TotalTimeInDays));

            // The remaining time is counted from the current moment, not from midnight. On the
            // final date itself it is already negative after midnight.
            long RemainingPeriod   = finalDateInMilliSeconds - currentTime;
            // Integer division truncates toward zero, so 36 hours left shows 1 day. Twelve hours
            // past the final date shows 0, not -1.
            long RemainingInDays = RemainingPeriod/1000/60/60/24;
            mWorkScheduleRemainingDays.setText(Long.toString(RemainingInDays));

            int GreenColor    = Color.parseColor("#4caf50");
            int BlueColor     = Color.parseColor("#2196f3");
            int YellowColor   = Color.parseColor("#ffeb3b");
            int RedColor      = Color.parseColor("#f44336");
            int blackColor    = Color.parseColor("#000000");

            // Color code by the share of the period that is still remaining
            if(RemainingPeriod >= ThreeQuarterPeriod ) {mWorkScheduleColorCode.setBackgroundColor(GreenColor);}
            if(RemainingPeriod >= HalfPeriod && RemainingPeriod < ThreeQuarterPeriod){mWorkScheduleColorCode.setBackgroundColor(BlueColor);}
            if(RemainingPeriod >= QuarterPeriod && RemainingPeriod < HalfPeriod) {mWorkScheduleColorCode.setBackgroundColor(YellowColor);}
            if(RemainingPeriod < QuarterPeriod) {mWorkScheduleColorCode.setBackgroundColor(RedColor);}
             }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // When the loader is reset, the colour bar goes back to white and the text views are
        // blanked, so no stale cursor data stays on screen.
        int WhiteColor    = Color.parseColor("#ffffff");
        mWorkScheduleColorCode.setBackgroundColor(WhiteColor);
        mWorkScheduleFinishedDate.setText("");
        mWorkScheduleRemainingValue.setText("");
        mDocumentNumber.setText("");
        mWorkScheduleAdvance.setText("");
        mWorkScheduleClientBusiness.setText("");
        mWorkScheduleClientName.setText("");
        mWorkScheduleDescription.setText("");
        mWorkScheduleFinalDate.setText("");
        mWorkScheduleJobNumber.setText("");
        mWorkScheduleJobStatus.setText("");
        mWorkScheduleNetProfit.setText("");
        mWorkScheduleQuoteAcceptedDate.setText("");
        mWorkScheduleRemainingDays.setText("");
        mWorkScheduleTotalDays.setText("");
        mWorkScheduleValueOfJob.setText("");}

    /**
     * Perform the deletion of the work in the database.
     */
    private void deleteWorkSchedule() {
        // Only perform the delete if this is an existing work.
        if (mCurrentWorkScheduleUri != null) {
            // Call the ContentResolver to delete the work at the given content URI.
            // Pass in null for the selection and selection args because the mCurrentWorkScheduleUri
            // content URI already identifies the work that we want.
            int rowsDeleted = getContentResolver().delete(mCurrentWorkScheduleUri, null, null);

            // Show a toast message depending on whether or not the delete was successful.
            if (rowsDeleted == 0) {
                // If no rows were deleted, then there was an error with the delete.
                Toast.makeText(this, "Error while deleting the work", Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise, the delete was successful and we can display a toast.
                Toast.makeText(this, "Work deleted successfully", Toast.LENGTH_SHORT).show();
            }
        }

        // Close the activity
        finish();
    }

    private void showDeleteConfirmationDialog() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the postivie and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this work?");
        // The delete runs only after the user confirms. It also closes this screen, whether or not
        // a row was removed.
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete" button, so delete the work.
                deleteWorkSchedule();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Cancel" button, so dismiss the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
