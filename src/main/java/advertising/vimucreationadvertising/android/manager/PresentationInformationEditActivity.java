/*
 * Lets the user edit one stored attendance row and recompute its pay. The row is named by the
 * intent's data URI. A loader reads the row's state, off time, advance, bonus and date, and fills
 * the radio buttons, time picker and text boxes from them. Touching any input marks the form as
 * changed, so the back button asks before leaving. Tapping OK reads the working-time settings, the
 * labour's daily salary and the row's date, turns the picked time into an off time, chooses one
 * pay rule from the state and the times, and writes the results back through the content resolver.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the loader callbacks itself, so the single loader started in onCreate reports back to
 * onLoadFinished and onLoaderReset on this activity.
 */
public class PresentationInformationEditActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    //Presentation Fields
    private TextView mDescription;
    private RadioButton presented;
    private RadioButton absent;
    private TimePicker mTimePicker;
    private Button mOk;
    private EditText mAdvance;
    private EditText mBonus;

    /**
     * Parsed from the text boxes on each OK tap and written to the row unchanged.
     */
    private double bonus;
    private double advance;
    /**
     * Daily pay plus overtime pay plus bonus minus advance; rule three's short-day case halves the
     * daily pay instead, and absence counts no daily pay.
     */
    private double total;

    //Corresponding values to be get from the corresponding columns
    private double dailySalary;
    /**
     * The row's stored date text, used as the day part of every on and off time built when saving.
     */
    private String date;
    /**
     * Hours past the default off time as a fraction, for example 2.5 for two and a half hours; it
     * is set to zero for rule three and for absence.
     */
    private double overtimeHours;
    private double overtimeValue;
    private String ParsedOffTime;

    //Default Values from Settings Preferences
    public String DefaultOnTimeValue;
    public String DefaultOffTimeValue;
    public float NumberOfHoursValue;
    /**
     * 1 means overtime is paid at the plain hourly rate, 2 means the hourly rate times
     * MultiplyingConstantValue; the setting defaults to 1 when it was never stored.
     */
    public int OtSameAsSalaryOrMultiplyValue;
    public float MultiplyingConstantValue;

    public SharedPreferences settingsPreference;

    //ontime offtime to be passed to the database after timepicker is changed
    private String onTimeString;
    /**
     * Full date-and-time strings written to on_time and off_time; rule two replaces offTimeString
     * with its next-day form before saving.
     */
    private String offTimeString;

    //Date Formats
    private DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Every on and off time is built, stored and parsed in this day-plus-24-hour-clock form, so
     * text written by a rule can be parsed again by the loader.
     */
    private DateFormat dateTimeFormat = new SimpleDateFormat("dd MMM yyyy kk:mm");


    //Parsing the date of presentation i.e. date,on_time and default off time to ensure accuracy in date calculations

    private Date parsedDefaultOnTime;
    /**
     * When a parse fails, these millis fields keep their earlier value, which is 0 before the
     * first successful parse.
     */
    private long parsedDefaultOnTimeMillis;
    private Date parsedDefaultOffTime;
    private long parsedDefaultOffTimeMillis;
    private Date parsedActualOffTime;
    private long parsedActualOffTimeMillis;

    //Multiplying factor for the usual 1 OT hour to determine the final OT value
    private float OtTimesSalaryValue;

    //Whether the edited information was saved successfully
    private boolean EdietedSuccessfully = false;

    /**
     * Names the one presentation row that the loader reads and every update writes; it comes from
     * the launching intent's data.
     */
    private Uri mCurrentPresentationUri;

    //1 = absent, 2 = presented
    private int Present_State = 1;


    /**
     * Each rule's condition requires all four flags to be false and sets its own flag first, so at
     * most one rule runs.
     */
    private boolean ruleOneApplied = false;
    private boolean ruleTwoApplied = false;
    private boolean ruleThreeApplied = false;
    private boolean ruleFourApplied = false;
    /**
     * Loader id passed to initLoader; this activity uses a single loader.
     */
    private static final int LOADER = 100;
    /**
     * Set by any touch on an input, even one that leaves the value unchanged, and read only by
     * onBackPressed.
     */
    private boolean mPresentationInformationHasChanged = false;
    private Date ParsedDateDate;
    private long ParsedDateDateMillis;
    private String dateDate;
    private Date ParsedOffTimeString;
    private long ParsedOffTimeStringMillis;
    private String OffTimeString;
    private String manualOffTimeString;
    private String defaultOffTimeDateString;
    private Date parsedOvertime;
    private long parsedOvertimeMillis;
    private long timeDifference;
    private long labourNumber;
    /**
     * Returning false lets each view still handle the touch itself, so this listener only records
     * that the form was touched.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mPresentationInformationHasChanged = true;
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation_information_edit);

        Intent intent = getIntent();
        // The same URI is used unfiltered for the row query and for every update.
        mCurrentPresentationUri = intent.getData();

        // Identifies the labour whose daily salary is looked up by _id when saving.
        labourNumber = getIntent().getExtras().getLong("Labour_number");

        mDescription = findViewById(R.id.date_description);
        presented = findViewById(R.id.presented_radio_button);
        presented.setOnTouchListener(mTouchListener);
        absent = findViewById(R.id.absent_radio_button);
        absent.setOnTouchListener(mTouchListener);

        mTimePicker = findViewById(R.id.timePicker);
        mTimePicker.setOnTouchListener(mTouchListener);
        //the timepicker is 24 hour view based
        mTimePicker.setIs24HourView(true);

        mOk = findViewById(R.id.edit_ok);
        mAdvance = findViewById(R.id.advance_value_edit_text);
        mAdvance.setOnTouchListener(mTouchListener);
        mBonus = findViewById(R.id.bonus_value_edit_text);
        mBonus.setOnTouchListener(mTouchListener);

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EdietedSuccessfully becomes true only when an update changes at least one row,
                // so a missing labour, a bad number or a failed update leaves the screen open with
                // a message.
                EditInformation();
                if (EdietedSuccessfully) {
                    //Return to the Presentation Information Activity when editing is done
                    finish();
                }

            }
        });

        // Starts loading the row; onLoadFinished then fills the form from it.
        getLoaderManager().initLoader(LOADER, null, this );
    }

    /**
     * Receives the clicked radio button and records its state: 2 for presented, 1 for absent. A
     * click that leaves the button unchecked changes nothing.
     */
    public void presentation_state(View v){

        boolean checked = ((RadioButton)v).isChecked();

        switch(v.getId()) {
            case R.id.presented_radio_button:
                if(checked) {
                    Present_State = 2;

                }
                break;
            case R.id.absent_radio_button:
                if(checked){
                    Present_State = 1;
                }
                break;
        }
    }

    private void EditInformation(){


        //Accessing the default values from SharedPreferences
        settingsPreference = getSharedPreferences("settings_preference",MODE_PRIVATE);
        DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");
        DefaultOffTimeValue = settingsPreference.getString("default_off_time_from_work","00:00");
        // Without stored settings both times are 00:00, the working hours 0 and the multiplier 0.
        NumberOfHoursValue = settingsPreference.getFloat("number_of_working_hours",0);
        OtSameAsSalaryOrMultiplyValue = settingsPreference.getInt("ot_value_same_as_salary_or_multiply",1);
        MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value",0);

        // A mode value other than 1 or 2 leaves OtTimesSalaryValue as it was, 0 on the first call.
        if (OtSameAsSalaryOrMultiplyValue == 1){
            OtTimesSalaryValue = 1;
        }

        if (OtSameAsSalaryOrMultiplyValue == 2){
            OtTimesSalaryValue = MultiplyingConstantValue;
        }

        //Initializing the projection for labour information
        String[] projection_two = {
                "daily_salary",

        };

        //Grabbing Daily payment from LabourInformation
        Cursor cursor_labour = getContentResolver().query(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,
                projection_two,"_id=?",
                new String[]{String.valueOf(labourNumber)},null);
        cursor_labour.moveToFirst();
        //Counting the number of rows
        int rowsInTheLabourTable = cursor_labour.getCount();
        // An empty cursor means no labour has this _id; the method then shows a message and saves
        // nothing.
        if(rowsInTheLabourTable <= 0){
            //No labour with corresponding labour number
            Toast.makeText(this, "There is no labour with a labour number of" + labourNumber + ". Please check for such a labour in labour information before trying again.",Toast.LENGTH_LONG).show();
            cursor_labour.close();

        }else{
            // Only the first matching row's daily_salary is used.
            if(rowsInTheLabourTable >= 1){
                int DailySalaryColumnIndex = cursor_labour.getColumnIndex("daily_salary");

                dailySalary = cursor_labour.getDouble(DailySalaryColumnIndex);

            }
            cursor_labour.close();

            //Initializing the projection so as to access the presentation table
            //This projection is used to access the date of presentation
            String[] projection = {
                    "date",
                    "on_time",
            };

            // Reads the stored date of this row so that all times below are built on that day.
            Cursor cursor = getContentResolver().query(mCurrentPresentationUri,
                    projection,
                    null,
                    null,
                    null
            );
            //move the cursor to the first row
            cursor.moveToFirst();

            //Retriving the value of the column date
            int LabourDateColumnIndex = cursor.getColumnIndex("date");
            date = cursor.getString(LabourDateColumnIndex);
            cursor.close();

            //Access the new offTime to be keyed in by the user through the time picker
            int currentHour = mTimePicker.getCurrentHour();

            int currentMinute = mTimePicker.getCurrentMinute();

            // Joining the row's date to each clock time lets the three times be compared as
            // millisecond instants.
            onTimeString = date + " " + DefaultOnTimeValue;
            try {
                parsedDefaultOnTime = dateTimeFormat.parse(onTimeString);
                parsedDefaultOnTimeMillis = parsedDefaultOnTime.getTime();
            }
            catch(ParseException e){
                // After a failure the old millis value stays, and the rule checks below compare
                // against it.
                e.printStackTrace();
            }

            // The picker values are zero-padded to the "kk:mm" form every rule stores.
            offTimeString =date + " " + String.format("%02d:%02d", currentHour, currentMinute);
            try {
                parsedActualOffTime = dateTimeFormat.parse(offTimeString);
                parsedActualOffTimeMillis = parsedActualOffTime.getTime();
            }

            catch(ParseException e){
                e.printStackTrace();
            }

            // The default off time is built on the same day, so a picked time before it counts as
            // leaving early or, if it is not after the default on time, as leaving next day.
            defaultOffTimeDateString = date + " " + DefaultOffTimeValue;
            try {
                parsedDefaultOffTime = dateTimeFormat.parse(defaultOffTimeDateString);
                parsedDefaultOffTimeMillis = parsedDefaultOffTime.getTime();
            }

            catch(ParseException e){
                e.printStackTrace();
            }

            String advanceText = mAdvance.getText().toString();
            // Both boxes must hold a number. An empty or non-numeric box shows a message, and
            // nothing is saved.
            String bonusText = mBonus.getText().toString();
            // Both numbers are parsed before any rule runs, so a bad number stops the save with
            // the cursors already closed and no row changed.
            try {
                advance = Double.parseDouble(advanceText);
                bonus = Double.parseDouble(bonusText);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a number for advance and bonus", Toast.LENGTH_LONG).show();
                return;
            }

            // The rules are tested in the order one, two, three and compare only the instants
            // built above.
            if (Present_State == 2) {

                //RULE NUMBER 1
                //Leaving at or after the default off time on the same day

                if (!ruleOneApplied && !ruleTwoApplied && !ruleThreeApplied && !ruleFourApplied && (parsedDefaultOffTimeMillis <= parsedActualOffTimeMillis) && (parsedDefaultOnTimeMillis <= parsedActualOffTimeMillis)

                ) {
                    ruleOneApplied = true;
                    // Example: default off 17:00 and picked 19:30 give 9,000,000 ms; dividing by
                    // 1000 gives 9000 seconds, then dividing by 36 and by 100 gives 2.5 hours.
                    timeDifference = (parsedActualOffTimeMillis - parsedDefaultOffTimeMillis);

                    //Milliseconds to whole seconds, then seconds to hours
                    overtimeHours = timeDifference / (1000L);
                    // The long division by 1000L drops leftover milliseconds before the value
                    // becomes a double, so seconds are whole but the hours keep their fraction.
                    overtimeHours = overtimeHours/36;
                    overtimeHours = overtimeHours/100;


                    // Example: a daily salary of 800 over 8 working hours is 100 per hour; a
                    // multiplier of 1.5 makes 150, and 2.5 overtime hours give 375.
                    double payPerHour = (dailySalary / NumberOfHoursValue);
                    payPerHour *= OtTimesSalaryValue;

                    payPerHour *= overtimeHours;
                    overtimeValue = payPerHour;



                    // With the example above, bonus 50 and advance 200: 800 + 375 + 50 - 200 =
                    // 1025.
                    total = dailySalary + overtimeValue + bonus - advance ;

                    // All nine columns are written, so the advance and bonus typed now replace the
                    // loaded ones.
                    ContentValues values1 = new ContentValues();

                    values1.put("on_time",onTimeString);
                    values1.put("off_time",offTimeString);
                    values1.put("ot_hours",overtimeHours);
                    values1.put("ot_value",overtimeValue);
                    values1.put("daily_salary",dailySalary);
                    values1.put("advance", advance);
                    values1.put("bonus",bonus);
                    values1.put("presentation_state", Present_State);
                    values1.put("total",total);

                    //Update the row after editing the labour information fields
                    int UpdatedRows = getContentResolver().update(mCurrentPresentationUri,
                            values1,
                            null, null );

                    // The update's row count decides success; zero rows keeps the activity open.
                    if(UpdatedRows >= 1) {
                        EdietedSuccessfully = true;
                        Toast.makeText(this, "New Information Updated Successfully", Toast.LENGTH_LONG).show();

                    }
                    else{
                        Toast.makeText(this, "Error with updating information",Toast.LENGTH_LONG).show();

                    }
                }

                //RULE NUMBER 2
                //Off time before the default on time means leaving on the next day

                if (!ruleOneApplied && !ruleTwoApplied && !ruleThreeApplied && !ruleFourApplied
                        && (parsedDefaultOffTimeMillis > parsedActualOffTimeMillis)
                        && (parsedDefaultOnTimeMillis >= parsedActualOffTimeMillis)) {
                    // Reached when the picked time is not after the default on time, so it is read
                    // as the next morning. A time equal to the default on time lands here, not in
                    // rule three, because rule two is tested first.
                    ruleTwoApplied = true;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsedActualOffTime);
                    // Example: with on 08:00 and off 17:00, a picked 02:00 moves to 02:00 next
                    // day, which is 9 hours past 17:00.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    // The stored off time carries the next day's date, which the loader's 24-hour
                    // subtraction turns back into the picked clock time.
                    offTimeString = dateTimeFormat.format(calendar.getTime());
                    try {
                        parsedActualOffTime = dateTimeFormat.parse(offTimeString);
                        parsedActualOffTimeMillis = parsedActualOffTime.getTime();
                    }

                    catch(ParseException e){
                        e.printStackTrace();
                    }

                    // Uses the same hour conversion and pay formula as rule one, measured from the
                    // default off time.
                    timeDifference = (parsedActualOffTimeMillis - parsedDefaultOffTimeMillis);

                    //Milliseconds to whole seconds, then seconds to hours
                    overtimeHours = timeDifference / (1000L);
                    overtimeHours = overtimeHours/36;
                    overtimeHours = overtimeHours/100;

                    double payPerHour = (dailySalary / NumberOfHoursValue);
                    payPerHour *= OtTimesSalaryValue;

                    payPerHour *= overtimeHours;
                    overtimeValue = payPerHour;

                    total = dailySalary + overtimeValue + bonus - advance ;

                    ContentValues values2 = new ContentValues();

                    values2.put("on_time",onTimeString);
                    values2.put("off_time",offTimeString);
                    values2.put("ot_hours",overtimeHours);
                    values2.put("ot_value",overtimeValue);
                    values2.put("presentation_state",Present_State);
                    values2.put("daily_salary",dailySalary);
                    values2.put("advance", advance);
                    values2.put("bonus",bonus);
                    values2.put("total",total);

                    //Update the row after editing the labour information fields
                    int UpdatedRows = getContentResolver().update(mCurrentPresentationUri,
                            values2,
                            null, null );

                    if(UpdatedRows >= 1) {
                        EdietedSuccessfully = true;
                        Toast.makeText(this, "New Information Updated Successfully", Toast.LENGTH_LONG).show();

                    }
                    else{
                        Toast.makeText(this, "Error with updating information",Toast.LENGTH_LONG).show();

                    }

                }

                //RULE NUMBER 3
                //Leaving after the default on time but before the default off time

                if (!ruleOneApplied && !ruleTwoApplied && !ruleThreeApplied && !ruleFourApplied
                        && (parsedDefaultOnTimeMillis <= parsedActualOffTimeMillis)
                        && (parsedDefaultOffTimeMillis > parsedActualOffTimeMillis)){
                    // The picked time lies between the default on and off times, so no overtime is
                    // paid and the daily pay depends on the hours worked.
                    ruleThreeApplied = true;

                    // Integer division truncates to whole hours, so 4 h 59 min counts as 4.
                    long difference_in_hours = (parsedActualOffTimeMillis - parsedDefaultOnTimeMillis) / (3600*1000);
                    if(difference_in_hours >= 0) {
                        //Half a day's salary when working at most half of the working hours
                        if ((parsedActualOffTimeMillis - parsedDefaultOnTimeMillis) / (3600 * 1000) <= (NumberOfHoursValue / 2)) {
                            overtimeHours = 0;
                            overtimeValue = 0;
                            total = (dailySalary / 2) + overtimeValue + bonus - advance;


                            ContentValues values3 = new ContentValues();

                            values3.put("on_time", onTimeString);
                            values3.put("off_time", offTimeString);
                            values3.put("ot_hours", overtimeHours);
                            values3.put("ot_value", overtimeValue);
                            values3.put("daily_salary", dailySalary);
                            values3.put("advance", advance);
                            values3.put("presentation_state", Present_State);
                            values3.put("bonus", bonus);
                            values3.put("total", total);

                            //Update the row after editing the labour information fields
                            int UpdatedRows = getContentResolver().update(mCurrentPresentationUri,
                                    values3,
                                    null, null);

                            if (UpdatedRows >= 1) {
                                EdietedSuccessfully = true;
                                Toast.makeText(this, "New Information Updated Successfully", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(this, "Error with updating information", Toast.LENGTH_LONG).show();

                            }
                        }

                        // This test is the complement of the one above, so only one of the two
                        // branches writes the row.
                        if (((parsedActualOffTimeMillis - parsedDefaultOnTimeMillis) / (3600*1000)) > (NumberOfHoursValue / 2)) {
                            overtimeHours = 0;
                            overtimeValue = 0;
                            total = dailySalary + overtimeValue + bonus - advance;


                            ContentValues values4 = new ContentValues();

                            values4.put("on_time", onTimeString);
                            values4.put("off_time", offTimeString);
                            values4.put("ot_hours", overtimeHours);
                            values4.put("ot_value", overtimeValue);
                            values4.put("daily_salary", dailySalary);
                            values4.put("advance", advance);
                            values4.put("presentation_state", Present_State);
                            values4.put("bonus", bonus);
                            values4.put("total", total);

                            //Update the row after editing the labour information fields
                            int UpdatedRows = getContentResolver().update(mCurrentPresentationUri,
                                    values4,
                                    null, null);

                            if (UpdatedRows >= 1) {
                                EdietedSuccessfully = true;
                                Toast.makeText(this, "New Information Updated Successfully", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(this, "Error with updating information", Toast.LENGTH_LONG).show();

                            }

                        }
                    }

                }
            }

            // Absence ignores the picker: the row gets '-' for both times, zero overtime and zero
            // daily salary, so the total is bonus minus advance, for example 0 - 200 = -200.
            if (Present_State == 1){

                overtimeHours = 0;
                overtimeValue = 0;
                dailySalary = 0;
                total = dailySalary + overtimeValue + bonus - advance ;

                ContentValues values5 = new ContentValues();

                // '-' does not parse as a time, so the loader shows 0:00 for absent rows.
                values5.put("on_time","-");
                values5.put("off_time","-");
                values5.put("ot_hours",overtimeHours);
                values5.put("ot_value",overtimeValue);
                values5.put("daily_salary",dailySalary);
                values5.put("advance", advance);
                values5.put("presentation_state",Present_State);
                values5.put("bonus",bonus);
                values5.put("total",total);

                //Update the row after editing the labour information fields
                int UpdatedRows = getContentResolver().update(mCurrentPresentationUri,
                        values5,
                        null, null );

                if(UpdatedRows >= 1) {
                    EdietedSuccessfully = true;
                    Toast.makeText(this, "New Information Updated Successfully", Toast.LENGTH_LONG).show();

                }
                else{
                    Toast.makeText(this, "Error with updating information",Toast.LENGTH_LONG).show();

                }

            }
        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Loads only the columns the form shows; the date is needed to turn the stored off time
        // back into a clock time.
        String[] projection = {
                "presentation_state",
                "off_time",
                "advance",
                "date",
                "bonus"
        };

        return new CursorLoader( this, mCurrentPresentationUri,
                projection,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

    // An empty or missing result leaves the form with its layout defaults.
    if((cursor == null) || (cursor.getCount() < 1)){return;}

    if(cursor.moveToFirst()){
        int presentationStateColumnIndex = cursor.getColumnIndex("presentation_state");
        int offTimeColumnIndex = cursor.getColumnIndex("off_time");
        int AdvanceColumnIndex = cursor.getColumnIndex("advance");
        int BonusColumnIndex = cursor.getColumnIndex("bonus");
        int DateColumnIndex = cursor.getColumnIndex("date");

        int PresentationState = cursor.getInt(presentationStateColumnIndex);
        String offTime = cursor.getString(offTimeColumnIndex);
        double Advance = cursor.getDouble(AdvanceColumnIndex);
        double Bonus = cursor.getDouble(BonusColumnIndex);
        String Date1 = cursor.getString(DateColumnIndex);




        // Midnight of the row's date. The trailing seconds are ignored because DateFormat.parse
        // may stop before the end of the text.
        dateDate = Date1 + " 00:00:00";
        try{
            ParsedDateDate = dateTimeFormat.parse(dateDate);
            ParsedDateDateMillis = ParsedDateDate.getTime();
        }
        catch(ParseException e){
            e.printStackTrace();
        }

        OffTimeString = offTime;
        try{
            ParsedOffTimeString = dateTimeFormat.parse(OffTimeString);
            ParsedOffTimeStringMillis = ParsedOffTimeString.getTime();
        }
        catch(ParseException e){
            e.printStackTrace();
            // An off time that does not parse, such as '-' on an absent row, falls back to
            // midnight, which gives a difference of 0 and a picker of 0:00.
            ParsedOffTimeStringMillis = ParsedDateDateMillis;
        }

        long timeDifference = ParsedOffTimeStringMillis - ParsedDateDateMillis;


        // Example: an off time of 19:30 on the same day is 70,200,000 ms past midnight, which
        // gives 19 hours.
        long inHours = (timeDifference) / (1000L * 60 * 60);
        // Minutes are what remains after the whole hours are taken out, 30 in the example above.
        long inMinutes = (timeDifference - inHours * 1000L * 60 * 60) / (60 * 1000L);

        // An off time on the next day gives 24 hours or more, and subtracting 24 brings it back
        // to the picker's range. Example: next-day 02:30 gives 26 h 30 min → 2:30.
        if(inHours >= 24){
           inHours -= 24;
        }

        mTimePicker.setCurrentHour((int)inHours);
        mTimePicker.setCurrentMinute((int)inMinutes);

        // Present_State is copied from the row, so saving without touching the radio buttons keeps
        // the stored state.
        if(PresentationState == 1){
            // RadioButton.toggle only ever checks the button, so calling it on a button that is
            // already checked leaves it checked.
            absent.toggle();
            Present_State = 1;
        }
        if(PresentationState == 2){
            presented.toggle();
            Present_State = 2;
        }

        mDescription.setText("Edit Presentation on " + Date1);


        // Advance and bonus are read with getDouble, so the boxes keep any fraction.
        mAdvance.setText(Double.toString(Advance));
        // Double.toString writes 200 as 200.0, which Double.parseDouble reads back when saving.
        mBonus.setText(Double.toString(Bonus));

    }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        //If the loader is invalidated clear the data from the text boxes
        absent.toggle();
        // With both boxes cleared, a save before the next load stops at the number check.
        mBonus.setText("");
        mAdvance.setText("");
        // The picker returns to 0:00, the same time shown for absent rows.
        mTimePicker.setCurrentMinute(0);
        mTimePicker.setCurrentHour(0);

    }

    /**
     * Leaves at once when no input was touched; otherwise the dialog decides, and only its discard
     * button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        // If the presentation information hasn't changed, continue with handling back button press
        if (!mPresentationInformationHasChanged) {
            super.onBackPressed();
            return;
        }

        // Otherwise if there are unsaved changes, setup a dialog to warn the user.
        // Create a click listener to handle the user confirming that
        // changes should be discarded.
        DialogInterface.OnClickListener discardButtonClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // User clicked "Discard" button, close the current activity.
                        finish();
                    }
                };

        // Show dialog that there are unsaved changes
        showUnsavedChangesDialog(discardButtonClickListener);

    }

    /**
     * Builds a two-button dialog: the positive button runs the given listener, and the negative
     * one only dismisses, keeping the form as edited.
     */
    private void showUnsavedChangesDialog(
            DialogInterface.OnClickListener discardButtonClickListener) {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to quit before saving the changes");
        builder.setPositiveButton(R.string.discard, discardButtonClickListener);
        builder.setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Keep editing" button, so dismiss the dialog
                // and continue editing the presentation.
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
