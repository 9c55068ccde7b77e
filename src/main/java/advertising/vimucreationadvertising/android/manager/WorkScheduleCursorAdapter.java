/*
 * Turns each row of a job cursor into one list item on the work schedule, showing the job's dates,
 * number, client, unpaid balance and status. newView only inflates an empty layout; bindView then
 * fills it for the row the cursor currently points at, so the list can recycle one view for many
 * rows. bindView parses the accepted and final dates, measures how much of the span between them
 * is still left before the final date, and picks a background colour and a remaining-time message
 * from that fraction and the job status. Finished jobs get a fixed green and hide the
 * remaining-time block.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Jobs use status codes 1 (pending), 2 (started) and 3 (finished), as the status texts set at the
 * end of bindView show; colours and messages are chosen per code.
 */
public class WorkScheduleCursorAdapter extends CursorAdapter {
    public WorkScheduleCursorAdapter(Context context, Cursor c) {
        // Flags 0 means the adapter neither requeries nor watches for content changes itself, so a
        // changed table only shows once the caller hands it a new cursor.
        super(context, c, 0);
    }

    /**
     * Makes a new blank list item view. No data is set (or bound) to the views yet.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the returned view to the parent itself;
        // parent is passed only so the layout params resolve.
        return LayoutInflater.from(context).inflate(R.layout.work_schedule_list_items,parent,false);
    }
    /**
     * These four fields hold the parsed dates of the row being bound and are overwritten on each
     * bindView call; if a date fails to parse, the value from the previous bind stays in place.
     */
    Date acceptedDateForWorkSchedule;
    Date finalDateForWorkSchedule;
    long acceptedDateInMilliSeconds;
    long finalDateInMilliSeconds;

    /**
     * This method binds the job data (in the current row pointed to by cursor) to the given
     * list item layout, and colours the item according to how much of the time between the
     * accepted date and the final date is left.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Find individual views that we want to modify in the list item layout
        TextView acceptedDateWorkSchedule = view.findViewById(R.id.job_accepted_date);
        TextView workNumber = view.findViewById(R.id.job_number);
        TextView clientNameWorkSchedule = view.findViewById(R.id.client_name_work_schedule);
        TextView clientBusinessWorkSchedule = view.findViewById(R.id.client_business_work_schedule);
        TextView remainingValue = view.findViewById(R.id.remaining_value_work_schedule);
        TextView finalDate = view.findViewById(R.id.final_date_work_schedule);
        TextView jobStatusWorkSchedule = view.findViewById(R.id.job_status_work_schedule);
        LinearLayout workScheduleListItemLayout = view.findViewById(R.id.list_item_layout_work_schedule);
        TextView finishedDateWorkSchedule = view.findViewById(R.id.finished_date_work_schedule);
        TextView remainingTimeStatus = view.findViewById(R.id.remaining_time_status);
        LinearLayout remainingTimeStatusLinearLayout = view.findViewById(R.id.remaining_time_status_linear_layout);
        // Extract properties from cursor
        int acceptedDateWorkScheduleColumnIndex = cursor.getColumnIndex("accepted_date");
        int workNumberColumnIndex = cursor.getColumnIndex("job_number");
        int clientNameWorkScheduleColumnIndex = cursor.getColumnIndex("client_name");
        int clientBusinessWorkScheduleColumnIndex = cursor.getColumnIndex("client_business_name");
        int jobValueWorkScheduleColumnIndex = cursor.getColumnIndex("value_of_job");
        int advancesWorkScheduleColumnIndex = cursor.getColumnIndex("advance");
        int finalDateColumnIndex = cursor.getColumnIndex("final_date");
        int jobStatusWorkScheduleColumnIndex = cursor.getColumnIndex("job_status");
        int finishedDateColumnIndex = cursor.getColumnIndex("finished_date");
        // Read the job data from the Cursor for the current job
        String acceptedDate = cursor.getString(acceptedDateWorkScheduleColumnIndex);
        int workNumberWorkSchedule = cursor.getInt(workNumberColumnIndex);
        String clientName = cursor.getString(clientNameWorkScheduleColumnIndex);
        String clientBusiness = cursor.getString(clientBusinessWorkScheduleColumnIndex);
        double jobValue = cursor.getDouble(jobValueWorkScheduleColumnIndex);
        double advance = cursor.getDouble(advancesWorkScheduleColumnIndex);
        String finalDateWorkSchedule = cursor.getString(finalDateColumnIndex);
        int jobStatus = cursor.getInt(jobStatusWorkScheduleColumnIndex);
        String finishDate = cursor.getString(finishedDateColumnIndex);
        //Get current time
        long time = System.currentTimeMillis();

        // Stored dates must match this pattern (two-digit day, three-letter English month,
        // four-digit year); Locale.ENGLISH keeps month names parsing the same on any device
        // language, and parsed dates land at midnight in the device's time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        try {
            // A ParseException is only printed, so binding carries on with whatever millisecond
            // values the fields already hold.
            acceptedDateForWorkSchedule = dateFormat.parse(acceptedDate);
            acceptedDateInMilliSeconds = acceptedDateForWorkSchedule.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try{
            finalDateForWorkSchedule = dateFormat.parse(finalDateWorkSchedule);
            finalDateInMilliSeconds = finalDateForWorkSchedule.getTime();
        }catch (ParseException e) {
            e.printStackTrace();
        }
        // remainingTimeInDays
        // 1 day = 24 hours
        //1 hour = 60Minutes
        //1 Minutes = 60Seconds
        //1000 Millisecond = 1 Second
        long timeDifference = finalDateInMilliSeconds - acceptedDateInMilliSeconds;
        // The job's span is split into quarters that mark the colour bands; for a 10-day span, the
        // marks are 2.5, 5 and 7.5 days before the final date.
        long quarterTimeDifference = timeDifference/4;
        long halfTimeDifference = timeDifference/2;
        // Dividing before multiplying drops the remainder first, so for a 10 ms span this gives
        // 2*3 = 6 ms rather than 7 ms.
        long threeQuarterTimeDifference = (timeDifference/4)*3;
        // Remaining time is measured from now to the final date, so it goes negative once the
        // final date has passed.
        long timeDifferenceForRemaining = finalDateInMilliSeconds - time;
        // Integer division truncates toward zero, so 1.9 days left shows as 1, and being up to a
        // day past the final date still gives 0 rather than a negative count.
        long timeInDays = timeDifferenceForRemaining / 1000 / 60 / 60 / 24;
        String timeDays = Long.toString(timeInDays);

        //colors go from blue (most time left) through red and orange as the remaining time shrinks; finished jobs are green
        int BlueColorValue = Color.parseColor("#2196f3");
        int fineBlueColor = Color.parseColor("#1e88e5");
        int DarkBlueColor = Color.parseColor("#1976d2");
        int lightestRedColor = Color.parseColor("#f44336");
        int mediumRedColor = Color.parseColor("#e53935");
        int DarkRedColor = Color.parseColor("#d32f2f");
        int LightOrangeColor = Color.parseColor("#ff5722");
        int DarkOrangeColor = Color.parseColor("#f4511e");
        int GreenColor = Color.parseColor("#43a047");
        // First band: at least three quarters of the span still remains. When the final date is
        // not before the accepted date, this and the next three ranges don't overlap and together
        // cover every remaining time, so one band sets the colour. Example: 10-day span with 6
        // days left gives 6 < 7.5, so this band is skipped and the next one matches.
        if((timeDifferenceForRemaining>=threeQuarterTimeDifference)){
            if(jobStatus==1){
                workScheduleListItemLayout.setBackgroundColor(BlueColorValue);
                // The four day-count checks are disjoint, so exactly one message is set; more than
                // one day uses "Days", exactly one uses "Day".
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining. The job isn't even started yet.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText(timeDays + " Day remaining. The job isn't even started yet.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("0 Days remaining. The finishing date is reached.The job isn't even started yet.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed. The job isn't even started yet.");
                }
            }
            // Started jobs get a blue in this band instead of the pending colour, and their
            // messages drop the "not started" wording.
            if(jobStatus==2){
                workScheduleListItemLayout.setBackgroundColor(fineBlueColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining to finish the job.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText("Only one more day is left to finish the job.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("The finishing date is reached.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed.");
                }
            }
        }
        // Second band: between half and three quarters of the span remains; a pending job turns
        // red here while a started job stays dark blue.
        if((timeDifferenceForRemaining>=halfTimeDifference)&&(timeDifferenceForRemaining<threeQuarterTimeDifference)){
            if(jobStatus==1){
                workScheduleListItemLayout.setBackgroundColor(lightestRedColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining. The job isn't even started yet.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText(timeDays + " Day remaining. The job isn't even started yet.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("0 Days remaining. The finishing date is reached. The job isn't even started yet.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed. The job isn't even started yet.");
                }

            }
            if(jobStatus==2){
                workScheduleListItemLayout.setBackgroundColor(DarkBlueColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining to finish the job.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText("Only one more day is left to finish the job.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("The finishing date is reached.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed.");
                }

            }
        }
        // Third band: between a quarter and half of the span remains; pending shows medium red,
        // started shows light orange.
        if((timeDifferenceForRemaining>=quarterTimeDifference)&&(timeDifferenceForRemaining<halfTimeDifference)){
            if(jobStatus==1){
                workScheduleListItemLayout.setBackgroundColor(mediumRedColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining. The job isn't even started yet.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText(timeDays + " Day remaining. The job isn't even started yet.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("0 Days remaining. The finishing date is reached. The job isn't even started yet.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed. The job isn't even started yet.");
                }
            }
            if(jobStatus==2){
                workScheduleListItemLayout.setBackgroundColor(LightOrangeColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining to finish the job.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText("Only one more day is left to finish the job.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("The finishing date is reached.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed.");
                }
            }
        }
        // Last band: under a quarter remains, including any time after the final date, since a
        // negative remaining time is below the quarter mark; pending shows dark red, started dark
        // orange.
        if((timeDifferenceForRemaining<quarterTimeDifference)){
            if(jobStatus==1){
                workScheduleListItemLayout.setBackgroundColor(DarkRedColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining. The job isn't even started yet.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText(timeDays + " Day remaining. The job isn't even started yet.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("0 Days remaining. The finishing date is reached. The job isn't even started yet.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed. The job isn't even started yet.");
                }
            }
            if(jobStatus==2){
                workScheduleListItemLayout.setBackgroundColor(DarkOrangeColor);
                if(timeInDays>1){
                    remainingTimeStatus.setText(timeDays + " Days remaining to finish the job.");
                }
                if(timeInDays==1){
                    remainingTimeStatus.setText("Only one more day is left to finish the job.");
                }
                if(timeInDays==0){
                    remainingTimeStatus.setText("The finishing date is reached.");
                }
                if(timeInDays<0){
                    remainingTimeStatus.setText("The final date was passed.");
                }
            }
        }
        // Finished jobs fall through every band's status check above, so green here is their only
        // colour, and the remaining-time block is hidden since it no longer applies.
        if(jobStatus==3) {
            workScheduleListItemLayout.setBackgroundColor(GreenColor);
            finishedDateWorkSchedule.setText(finishDate);
            remainingTimeStatus.setVisibility(View.GONE);
            remainingTimeStatusLinearLayout.setVisibility(View.GONE);
        }
        if(jobStatus!=3){
            // The finished-date field gets a placeholder for any unfinished job so a recycled view
            // never shows an earlier row's finish date.
            finishedDateWorkSchedule.setText("The Job is Not Finished Yet");
            // Recycled views may have been hidden for a finished job
            remainingTimeStatus.setVisibility(View.VISIBLE);
            remainingTimeStatusLinearLayout.setVisibility(View.VISIBLE);
        }
        // Update the TextViews with the attributes for the current job
        acceptedDateWorkSchedule.setText(acceptedDate);
        // Integer.toString is needed because setText with a bare int would be treated as a string
        // resource id.
        workNumber.setText(Integer.toString(workNumberWorkSchedule));
        clientNameWorkSchedule.setText(clientName);
        clientBusinessWorkSchedule.setText(clientBusiness);
        // Unpaid balance is the job value minus the advance, printed with Double.toString, so 1500
        // and 500 show as "1000.0".
        double remainingValueOfJob = (jobValue-advance);
        remainingValue.setText(Double.toString(remainingValueOfJob));
        finalDate.setText(finalDateWorkSchedule);
        // Status codes other than 1, 2 or 3 set no text here, leaving whatever the view last
        // showed.
        if(jobStatus==1){
            jobStatusWorkSchedule.setText("The Job is Pending to Start");
        }
        if(jobStatus==2){
            jobStatusWorkSchedule.setText("The Job is Started");
        }
        if(jobStatus==3){
            jobStatusWorkSchedule.setText("The Job is Finished");
        }
    }
}
