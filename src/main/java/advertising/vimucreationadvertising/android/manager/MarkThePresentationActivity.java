/*
 * Records one day's attendance row for a single labour, picked by the labour number in the
 * starting intent. onCreate wires three mode buttons (default, auto, manual) that exclude one
 * another and loads working-time and overtime settings from the settings_preference file. The
 * manual button opens timePickerDialog, which stores the picked off time as text for later use.
 * Pressing mark runs MarkThePresentation, which reads the labour's name and daily salary and works
 * out the entry date, overtime hours, overtime value and total from the chosen mode. It then fills
 * gaps of up to nine days after the labour's latest row with empty rows, refuses a date already
 * recorded, bumps a per-labour counter in shared preferences and inserts the row, closing the
 * screen only after that insert succeeds.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourContracts;
import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The selection flags, parsed times and computed amounts are fields shared by the click handlers,
 * MarkThePresentation and the dialog callback. They are not cleared when MarkThePresentation
 * starts, so a case that assigns nothing leaves values from an earlier press in place.
 */
public class MarkThePresentationActivity extends AppCompatActivity {

    /**
     * Assigned each time timePickerDialog inflates its view; the dialog's ok handler reads the
     * hour and minute back from this reference.
     */
    private TimePicker mTimePicker;

    /**
     * Of these, only OffTimeHour and OffTimeMinute are read here, to preload the picker; at their
     * default 0 the picker opens at 00:00.
     */
    public int OnTimeHour, OnTimeMinute, OffTimeHour, OffTimeMinute;

    private Button mDefaultTime, mAutoTime, mManualTime, mMark;

    /**
     * Optional advance and bonus amounts. An empty field counts as 0, and the total subtracts the
     * advance and adds the bonus.
     */
    private EditText mLabourAdvance, mBonusValue;

    /**
     * Default on and off times as "HH:mm" text from settings, "00:00" when unset. They are
     * appended to today's date text to build full timestamps that FDF can parse.
     */
    public String DefaultOnTimeValue, DefaultOffTimeValue;

    /**
     * Off time from the picker as zero-padded "HH:mm". It is null until ok is pressed once and
     * keeps its last value when a later dialog is cancelled.
     */
    private String ManualManualOffTimeString;

    /**
     * NumberOfHoursValue divides the daily salary into an hourly rate; MultiplyingConstantValue
     * becomes the overtime multiplier when the setting selects mode 2.
     */
    public float NumberOfHoursValue, MultiplyingConstantValue;

    /**
     * 1 pays overtime at the plain hourly rate, and 2 multiplies that rate by
     * MultiplyingConstantValue. Any other value leaves OtTimesSalaryValue at 0, so the overtime
     * value comes out 0.
     */
    public int OtSameAsSalaryOrMultiplyValue;

    public SharedPreferences settingsPreference;

    /**
     * After any mode button press exactly one of the three mode flags is true; with none pressed
     * the entry is recorded with presentation state 1 and no salary.
     * PresentationMarkedsuccessfully turns true only after the main insert returns a URI.
     */
    private boolean PresentationMarkedsuccessfully = false, DefaultTimeSelected = false, AutoTimeSelected = false, ManualTimeSelected = false;

    /**
     * Date and time text built with DF or FDF. CDS becomes the date stored in the row, and DONTS
     * and OFF_T its on and off times.
     */
    private String CDS /*Current Date String*/, CTS/*Current Time string*/, ATS /*Auto Time String*/,MTS /*Manual Time String*/, DOTS /*Default off Time String*/, DONTS/*Default On Time string*/, OFF_T, OT;

    /**
     * Dates parsed back from the strings above. Formatting and then parsing drops seconds and
     * milliseconds, and for PCDS the time of day too, so all comparisons happen at whole minutes.
     */
    private Date PCDS /*Parsed Current Date String*/, PCTS /*Parsed Current Time String*/, PATS /* Parsed Auto Time String*/, PMTS /* Parsed Manual Time String*/, PDOTS /* Parsed Default Off Time String*/, PDONTS /* Parsed Default On Time String*/;

    /**
     * Millisecond forms of the parsed dates, compared with each other to choose a case; TD is the
     * overtime span in milliseconds.
     */
    private long PATSM /* Parsed Auto Time String Milliseconds*/, PDONTSM, PCDSM, PCTSM, PDOTSM, PMTSM, TD/* Time differences */;

    /**
     * Row id of the labour from the intent extras, checked against the _id read back from the
     * labour info table.
     */
    private long labourNumber;

    /**
     * OH is overtime in hours, OV its money value and T the day's total: OV plus daily salary plus
     * bonus minus advance.
     */
    private double OtTimesSalaryValue, OH/* Over Time Hours*/, OV/* Over Time Value*/, T/*Total*/;

    /**
     * CD takes each freshly incremented per-labour counter and is written as date_count in every
     * inserted row.
     */
    private int CD/*Date Counter*/, ST /* State */;

    private int WhiteColor = Color.parseColor("#ffffff"), PinkColor = Color.parseColor("#e91e63"), BlackColor = Color.parseColor("#000000"), LightBlue = Color.parseColor("#18ffff") ;

    /**
     * kk is the 1 to 24 hour field, so a time in the midnight hour formats as 24. MMM takes month
     * names from the default locale, so stored date text and the text equality checks below depend
     * on that locale.
     */
    private DateFormat FDF = new SimpleDateFormat("dd MMM yyyy kk:mm"),/* Full date format*/ DF = new SimpleDateFormat("dd MMM yyyy") /* Date format*/ ;

    /**
     * Files that hold the per-labour day counters. The LN chains in MarkThePresentation fix which
     * file and key each labour uses.
     */
    private String DATE_COUNTING_PREF = "date_counter", DATE_COUNTING_PREF1 = "date_counter_1", DATE_COUNTING_PREF2 = "date_counter_2", DATE_COUNTING_PREF3 = "date_counter_3", DATE_COUNTING_PREF4 = "date_counter_4", DATE_COUNTING_PREF5 = "date_counter_5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide every view id looked up below, because the listeners are
        // attached without null checks.
        setContentView(R.layout.activity_mark_the_presentation);

        /* Receiving Labour Number */
        Intent labourNumberIntent = getIntent();

        // getExtras() must return a bundle here. A missing "labour_number" key yields 0.
        labourNumber = labourNumberIntent.getExtras().getLong("labour_number");

        mDefaultTime = findViewById(R.id.default_time);

        mAutoTime = findViewById(R.id.auto_time);

        mManualTime = findViewById(R.id.manual_time);

        mLabourAdvance = findViewById(R.id.advance_value_labour);

        mBonusValue = findViewById(R.id.bonus_value_labour);

        mMark = findViewById(R.id.mark);

        // Each mode listener sets its own flag, clears the other two and repaints all three
        // buttons, so only the mode pressed last counts when mark is pressed.
        mDefaultTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultTimeSelected = true;

                AutoTimeSelected = false;

                ManualTimeSelected = false;

                // The flag was just set, so this test and the two negated ones below always pass
                // and every press repaints all three buttons.
                if (DefaultTimeSelected) {
                    mDefaultTime.setTextColor(WhiteColor);

                    mDefaultTime.setBackgroundColor(Color.parseColor("#6200ea"));
                }
                if (!AutoTimeSelected) {
                    mAutoTime.setTextColor(WhiteColor);

                    mAutoTime.setBackgroundColor(Color.parseColor("#5e35b1"));
                }
                if (!ManualTimeSelected) {
                    mManualTime.setTextColor(WhiteColor);

                    mManualTime.setBackgroundColor(Color.parseColor("#512da8"));
                }
            }
        });
        // Auto mode takes the moment mark is pressed as the off time.
        mAutoTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultTimeSelected = false;

                AutoTimeSelected = true;

                ManualTimeSelected = false;

                if (AutoTimeSelected) {
                    mAutoTime.setTextColor(WhiteColor);

                    mAutoTime.setBackgroundColor(Color.parseColor("#6200ea"));
                }
                if (!DefaultTimeSelected) {
                    mDefaultTime.setTextColor(WhiteColor);

                    mDefaultTime.setBackgroundColor(Color.parseColor("#673ab7"));
                }

                if (!ManualTimeSelected) {
                    mManualTime.setTextColor(WhiteColor);

                    mManualTime.setBackgroundColor(Color.parseColor("#512da8"));
                }
            }
        });
        // Manual mode also opens the picker. The flag stays set if the dialog is cancelled;
        // MarkThePresentation then uses whatever time was picked before, or refuses the entry if
        // none was.
        mManualTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultTimeSelected = false;

                AutoTimeSelected = false;

                ManualTimeSelected = true;

                if (ManualTimeSelected) {
                    mManualTime.setTextColor(WhiteColor);

                    mManualTime.setBackgroundColor(Color.parseColor("#512da8"));
                }

                if (!DefaultTimeSelected) {
                    mDefaultTime.setTextColor(WhiteColor);

                    mDefaultTime.setBackgroundColor(Color.parseColor("#673ab7"));
                }
                if (!AutoTimeSelected) {
                    mAutoTime.setTextColor(WhiteColor);

                    mAutoTime.setBackgroundColor(Color.parseColor("#5e35b1"));
                }
                // The dialog returns at once, so the picked time arrives later through the ok
                // callback, not through this call.
                timePickerDialog();
            }
        });
        // The activity finishes only after a successful insert, so a refused or failed entry keeps
        // the screen and its inputs open for another try.
        mMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MarkThePresentation();

                if (PresentationMarkedsuccessfully) {
                    finish();
                }
            }
        });

        // Settings are read once, in onCreate; changes made while this screen is open are not seen
        // until it is created again.
        settingsPreference = getSharedPreferences("settings_preference", MODE_PRIVATE);

        // With both defaults at "00:00", on and off time are equal. Default mode and the no-mode
        // case then match none of their main branches.
        DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");

        DefaultOffTimeValue = settingsPreference.getString("default_off_time_from_work", "00:00");

        // The hourly rate is the daily salary divided by this value. At 0 the division gives
        // infinity, or NaN when the salary is also 0.
        NumberOfHoursValue = settingsPreference.getFloat("number_of_working_hours", 0);

        OtSameAsSalaryOrMultiplyValue = settingsPreference.getInt("ot_value_same_as_salary_or_multiply", 1);

        MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value", 0);

        // Example: setting 2 with constant 1.5 pays overtime at 1.5 times the hourly rate; setting
        // 1 pays it at 1 times.
        if (OtSameAsSalaryOrMultiplyValue == 1)
            OtTimesSalaryValue = 1;

        if (OtSameAsSalaryOrMultiplyValue == 2)
            OtTimesSalaryValue = MultiplyingConstantValue;
    }

    /** Marking the Presentation*/
    private void MarkThePresentation() {

        // Reads the labour's _id, name and daily salary by row id, then checks the inputs, picks
        // the entry date and amounts, fills date gaps, rejects duplicates and inserts. Each early
        // return shows a toast and leaves the screen open, and nothing is written before the
        // gap-filling step.
        String CAL[] = {"_id", "name", "daily_salary"};

        // The query filters on _id, and only the first row is read; the get calls below need that
        // row to exist.
        Cursor LABOUR_CURSOR = getContentResolver().query(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, CAL, "_id=?", new String[]{String.valueOf(labourNumber)},null);

        LABOUR_CURSOR.moveToFirst();

        /* Cursor will go from here and read Labour name and daily salary detail from labour info database*/
        int LabourNumberColumnIndex;

        int LabourNameColumnIndex;

        int DailySalaryColumnIndex;

        int LN;

        String LNA;

        double LDS;

        // Column indexes come from the projection CAL, so all three names must match it.
        LabourNumberColumnIndex = LABOUR_CURSOR.getColumnIndex("_id");

        LabourNameColumnIndex = LABOUR_CURSOR.getColumnIndex("name");

        DailySalaryColumnIndex = LABOUR_CURSOR.getColumnIndex("daily_salary");

        LN = LABOUR_CURSOR.getInt(LabourNumberColumnIndex);

        LNA = LABOUR_CURSOR.getString(LabourNameColumnIndex);

        LDS = LABOUR_CURSOR.getDouble(DailySalaryColumnIndex);

        // The cursor is closed before any of the early returns below.
        LABOUR_CURSOR.close();

        /* Labour Advance EditText */
        String AV = mLabourAdvance.getText().toString().trim();

        /* Labour Bonus EditText */
        String BV = mBonusValue.getText().toString().trim();

        /* Labour Advance */
        double Advance = 0;

        // An empty field counts as 0. Text that is not a number stops the entry with a message.
        if (!TextUtils.isEmpty(AV)) {
            try {
                Advance = Double.parseDouble(AV);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter a valid advance value", Toast.LENGTH_LONG).show();
                return;
            }
        }

        /* Labour Bonus */
        double Bonus = 0;

        // Same rule as the advance: empty means 0, and text that is not a number stops the entry
        // before anything is written.
        if (!TextUtils.isEmpty(BV)) {
            try {
                Bonus = Double.parseDouble(BV);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter a valid bonus value", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Compares the id passed in with the id read back. On a mismatch the else block is skipped
        // and the method ends after the toast.
        if (labourNumber != LN) {
            Toast.makeText(this, "Something wrong with the Labour Number", Toast.LENGTH_LONG).show();
        } else {

            int PS /*Presentation State*/;

            // PS 2 means a time mode was chosen. PS 1, no mode, leads to a zero-salary row with
            // "-" for on and off times.
            if (DefaultTimeSelected || AutoTimeSelected || ManualTimeSelected) {
                PS = 2;
            } else {
                PS = 1;
            }

            /*Getting current Date and Time-Auto*/
            if (AutoTimeSelected) {
                Calendar ATS_Calender = Calendar.getInstance();

                // The current moment is formatted and parsed back so PATSM lands on a whole
                // minute, the same precision as the default times it is compared with.
                ATS = FDF.format(ATS_Calender.getTime());

                try {
                    PATS = FDF.parse(ATS);

                    PATSM = PATS.getTime();

                } catch (ParseException e) {
                    // A parse failure is only printed, so PATS and PATSM keep their earlier
                    // values, which are null and 0 on the first press.
                    e.printStackTrace();
                }
            }
            /* Getting Current date (COLUMN)*/
            Calendar CDS_Calender = Calendar.getInstance();

            // CDS is today's date as text. It is the base for the default on and off timestamps
            // and for the date stored in the row.
            CDS = DF.format(CDS_Calender.getTime());

            try {
                // PCDS is today at midnight; the later date shifts and the gap filler count days
                // from it.
                PCDS = DF.parse(CDS);

                PCDSM = PCDS.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            /* Getting Current Time with Date(ROW)*/
            Calendar CTS_Calender = Calendar.getInstance();

            // PCTSM is now, cut to the minute, and decides whether today's off time has already
            // passed.
            CTS = FDF.format(CTS_Calender.getTime());

            try {
                PCTS = FDF.parse(CTS);

                PCTSM = PCTS.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            /* Default Off Time data (with Default off time )*/
            DOTS = CDS + " " + DefaultOffTimeValue;

            // Example: today's date text plus " 17:30" parses to today at 17:30. A settings value
            // FDF cannot parse leaves PDOTS and PDOTSM at their earlier values, null and 0 on the
            // first press.
            try {
                PDOTS = FDF.parse(DOTS);

                PDOTSM = PDOTS.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            /*Default On Time data (with Default On time )*/
            DONTS = CDS + " " + DefaultOnTimeValue;

            // Same construction as the off time, giving today's default on time in PDONTSM.
            try {
                PDONTS = FDF.parse(DONTS);

                PDONTSM = PDONTS.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            /* if off time selected manually */
            if (ManualTimeSelected) {
                // If no time has been picked yet, the string is null, so MTS ends in "null".
                // Parsing then fails and the entry is refused.
                OT = ManualManualOffTimeString;

                // MTS anchors the picked time to today's date; OT gets the raw picked text.
                MTS = CDS + " " + ManualManualOffTimeString;

                try {
                    // The parse error is what refuses a manual entry with no picked time, because
                    // the text then ends in "null".
                    PMTS = FDF.parse(MTS);

                    PMTSM = PMTS.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Select the off time first", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            /*CONDITION CHECK- When default Time Selected */
            if (DefaultTimeSelected) {

                // The entry is marked at or after today's off time. It gets a full day's salary and no
                // overtime, whatever the actual leaving time was.
                if (PDONTSM < PDOTSM && PCTSM >= PDOTSM) {
                    OH = 0;
                    OV = 0;
                    T = OV + LDS + Bonus - Advance;
                }
                // Today's off time has not come yet, so the entry is taken as yesterday's: on
                // time, off time and date all move back one day, and the row gets a full salary
                // with no overtime.
                if (PDONTSM < PDOTSM && PCTSM < PDOTSM) {
                    /*Yesterday On Time String*/
                    Calendar C1 = Calendar.getInstance();

                    C1.setTime(PDONTS);

                    // On and off move back together, so their order stays the same for the
                    // on-after-off test below.
                    C1.add(Calendar.DATE, -1);

                    // DONTS now holds yesterday's on timestamp and is stored as the row's on_time.
                    DONTS = FDF.format(C1.getTime());

                    try {
                        PDONTS = FDF.parse(DONTS);

                        PDONTSM = PDONTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday Off Time String*/
                    Calendar C2 = Calendar.getInstance();

                    C2.setTime(PDOTS);

                    C2.add(Calendar.DATE, -1);

                    // DOTS now holds yesterday's off timestamp and becomes OFF_T for the row.
                    DOTS = FDF.format(C2.getTime());

                    try {
                        PDOTS = FDF.parse(DOTS);

                        PDOTSM = PDOTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday Date String*/
                    Calendar C3 = Calendar.getInstance();

                    C3.setTime(PCDS);

                    C3.add(Calendar.DATE, -1);

                    // CDS becomes yesterday. The duplicate check, the stored date and the gap
                    // filler all use this shifted day.
                    CDS = DF.format(C3.getTime());

                    try {
                        PCDS = DF.parse(CDS);

                        PCDSM = PCDS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Full salary and no overtime: with salary 800, bonus 50 and advance 100 the
                    // total is 750.
                    OH = 0;
                    OV = 0;
                    T = OV + LDS + Bonus - Advance;
                }
                // A night shift, with the on time later than the off time, is refused in default
                // mode. When on equals off none of the three branches runs, and OH, OV and T keep
                // whatever they already held.
                if (PDONTSM > PDOTSM) {
                    Toast.makeText(this, "Type 3 Entering Cannot Be Obtained by Default Time Selection", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            /*CONDITION CHECK- When auto Time Selected */
            if (AutoTimeSelected) {
                // Now is past both today's on and off times, so overtime runs from the off time to
                // now, on today's date.
                if (PDONTSM < PATSM && PDOTSM <= PATSM) {
                    TD = PATSM - PDOTSM;

                    // Milliseconds to hours: divide by 1000 for seconds, then by 3600 in two steps
                    // of 36 and 100. Example: 17:00 to 18:30 is 5,400,000 ms, giving 5400, then
                    // 150, then 1.5 hours. TD/1000 is integer division, which loses nothing
                    // because both ends fall on whole minutes.
                    OH = TD/1000;

                    OH = OH/36;

                    OH = OH/100;

                    // The hourly rate is the daily salary over the working hours. For example, 800
                    // over 8 hours is 100 per hour.
                    OV = LDS/NumberOfHoursValue;

                    OV = OV * OtTimesSalaryValue;

                    // Rate times multiplier times hours: 100 times 1 times 1.5 gives an overtime
                    // value of 150.
                    OV = OV * OH;

                    // Continuing the example: 150 + 800 + bonus - advance.
                    T = OV + LDS + Bonus - Advance;
                }

                // Now falls between the on and off times, so the shift has not ended; auto mode
                // has no off time to record and refuses the entry.
                if (PDONTSM <= PATSM && PDOTSM > PATSM) {
                    Toast.makeText(this, "Type 2 Entering Cannot be Obtained by Auto Time Selection", Toast.LENGTH_LONG).show();
                    return;
                }
                // Now is earlier than today's on time. Auto mode does not move to yesterday, so it
                // refuses the entry.
                if (PDONTSM > PATSM) {
                    Toast.makeText(this, "Type 3 Entering Cannot be Obtained by Auto Time Selection", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            /*CONDITION CHECK- When manual Time Selected */
            if (ManualTimeSelected) {

                // Overtime runs from today's default off time up to the manual time. This applies
                // when the manual time is after the on time and not later than now; a manual time
                // before the off time gives negative overtime.
                if (PDONTSM < PMTSM && PCTSM >= PMTSM) {
                    // Example: off 17:00 and manual 19:15 give 8,100,000 ms, which becomes 8100,
                    // then 225, then 2.25 hours.
                    TD = PMTSM - PDOTSM;

                    OH = TD/1000;

                    OH = OH/36;

                    OH = OH/100;

                    OV = LDS/NumberOfHoursValue;

                    OV = OV * OtTimesSalaryValue;

                    OV = OV * OH;

                    // Same total formula as auto mode, with the manual time as the end of
                    // overtime.
                    T = OV + LDS + Bonus - Advance;
                }
                // The picked time is later than now, so it is taken as yesterday's: off, manual,
                // on time and date all move back one day. On and manual shift together, so the
                // on-after-manual test below does not also fire.
                if (PDONTSM < PMTSM && PCTSM < PMTSM) {
                    /*Yesterday Off Time String*/
                    Calendar C4 = Calendar.getInstance();

                    C4.setTime(PDOTS);

                    C4.add(Calendar.DATE, -1);

                    DOTS = FDF.format(C4.getTime());

                    try {
                        PDOTS = FDF.parse(DOTS);

                        PDOTSM = PDOTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday Manual Off Time String*/
                    Calendar C5 = Calendar.getInstance();

                    C5.setTime(PMTS);

                    C5.add(Calendar.DATE, -1);

                    // MTS now carries yesterday's date and is stored as the row's off time.
                    MTS = FDF.format(C5.getTime());

                    try {
                        PMTS = FDF.parse(MTS);

                        PMTSM = PMTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday On Time String*/
                    Calendar C7 = Calendar.getInstance();

                    C7.setTime(PDONTS);

                    C7.add(Calendar.DATE, -1);

                    DONTS = FDF.format(C7.getTime());

                    try {
                        PDONTS = FDF.parse(DONTS);

                        PDONTSM = PDONTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday Date String*/
                    Calendar C6 = Calendar.getInstance();

                    C6.setTime(PCDS);

                    C6.add(Calendar.DATE, -1);

                    CDS = DF.format(C6.getTime());

                    try {
                        PCDS = DF.parse(CDS);

                        PCDSM = PCDS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Computed after the shift, from yesterday's off and manual times.
                    TD = PMTSM - PDOTSM;

                    OH = TD/1000;

                    OH = OH/36;

                    OH = OH/100;

                    OV = LDS/NumberOfHoursValue;

                    OV = OV * OtTimesSalaryValue;

                    OV = OV * OH;

                    T = OV + LDS + Bonus - Advance;
                }
                // The picked time is earlier than today's on time, so off, on and date move back a
                // day while PMTS keeps today's date. Example: with on 08:00, off 17:00 and manual
                // 02:00, the span runs from yesterday 17:00 to today 02:00, which is 9 hours.
                if (PDONTSM > PMTSM) {

                    /*Yesterday Off Time String*/
                    Calendar C8 = Calendar.getInstance();

                    C8.setTime(PDOTS);

                    C8.add(Calendar.DATE, -1);

                    // Only the off time is shifted for the overtime span; MTS, and so the stored
                    // off time, keeps today's date.
                    DOTS = FDF.format(C8.getTime());

                    try {
                        PDOTS = FDF.parse(DOTS);

                        PDOTSM = PDOTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday On Time String*/
                    Calendar C13 = Calendar.getInstance();

                    C13.setTime(PDONTS);

                    C13.add(Calendar.DATE, -1);

                    DONTS = FDF.format(C13.getTime());

                    try {
                        PDONTS = FDF.parse(DONTS);

                        PDONTSM = PDONTS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    /*Yesterday Date String*/
                    Calendar C9 = Calendar.getInstance();

                    // The row is dated yesterday, matching the shifted on time.
                    C9.setTime(PCDS);

                    C9.add(Calendar.DATE, -1);

                    CDS = DF.format(C9.getTime());

                    try {
                        PCDS = DF.parse(CDS);

                        PCDSM = PCDS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The span crosses midnight because PMTSM is today and PDOTSM is yesterday.
                    TD = PMTSM - PDOTSM;

                    OH = TD/1000;

                    OH = OH/36;

                    OH = OH/100;

                    OV = LDS/NumberOfHoursValue;

                    OV = OV * OtTimesSalaryValue;

                    OV = OV * OH;

                    // Continuing the example: 800 over 8 hours at multiplier 1 for 9 hours gives
                    // 900, plus the 800 salary, bonus and advance.
                    T = OV + LDS + Bonus - Advance;
                }
            }

            /*CONDITION CHECK- When Nothing is selected */
            if (PS == 1) {
                // No mode was chosen and today's off time has passed: the row is for today with
                // salary, overtime and overtime value all 0, so the total is just bonus minus
                // advance.
                if (PDONTSM < PDOTSM && PCTSM >= PDOTSM) {
                    LDS = 0;
                    OH = 0;
                    OV = 0;
                    T = OV + LDS + Bonus - Advance;
                }
                // Before today's off time the row is dated yesterday. Unlike default mode, this
                // test does not require the on time to come first, and only the date moves; on and
                // off become "-" further down anyway.
                if (PCTSM < PDOTSM) {
                    /*Yesterday Date String*/
                    Calendar C15 = Calendar.getInstance();

                    C15.setTime(PCDS);

                    C15.add(Calendar.DATE, -1);

                    CDS = DF.format(C15.getTime());

                    try {
                        PCDS = DF.parse(CDS);

                        PCDSM = PCDS.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // LDS is overwritten, so the stored daily_salary for a no-mode row is 0.
                    LDS = 0;
                    OH = 0;
                    OV = 0;
                    T = OV + LDS + Bonus - Advance;
                }
                // On later than off is refused here even if the branch above already moved the
                // date back. No rows have been written at this point.
                if (PDONTSM > PDOTSM) {
                    Toast.makeText(this, "Type 3 Entering Cannot Be Obtained by Default Time Selection", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            /* OFF_TIME value for saving in time table*/
            if (PS == 2) {
                // OFF_T is the full off timestamp text: the default off time (shifted where the
                // date was), the auto moment, or the manual timestamp.
                if (DefaultTimeSelected)
                    OFF_T = DOTS;
                if (AutoTimeSelected)
                    OFF_T = ATS;
                if (ManualTimeSelected)
                    OFF_T = MTS;
            }

            // A no-mode row stores "-" for both on and off times.
            if (PS == 1) {
                DONTS = "-";
                OFF_T = "-";
            }


            /* Simultaneous Holiday inserter*/
            String check[] = {"date", "_id", "labour_number"};

            // All rows of this labour sorted by _id ascending, so moveToLast lands on the highest
            // _id, whose date is taken as the labour's latest recorded day.
            Cursor checkHolidays = getContentResolver().query(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, check, "labour_number=?", new String[]{String.valueOf(LN)}, "_id ASC");

            checkHolidays.moveToFirst();

            int RowCountHolidayCheck1 = checkHolidays.getCount();

            // With no earlier rows there is nothing to fill, and the entry goes straight to the
            // duplicate check.
            if (RowCountHolidayCheck1 >= 1) {
                checkHolidays.moveToLast();

                int DateStringColumnIndexForCheck;

                String DateStringForCheck;

                DateStringColumnIndexForCheck = checkHolidays.getColumnIndex("date");

                DateStringForCheck = checkHolidays.getString(DateStringColumnIndexForCheck);


                // Looks for the latest row's date among the 10 days before the entry date,
                // counting from PCDS, which may already be yesterday. Example: a latest row 3 days
                // back matches at -3, and the inner loop inserts rows for -2 and -1. A latest row
                // from the day before inserts nothing, and so does a gap longer than 10 days or a
                // latest date on or after the entry date.
                for (int DATE_COUNTER = -10; DATE_COUNTER <= -1; DATE_COUNTER++) {

                    /*looping day*/
                    Calendar C16 = Calendar.getInstance();

                    C16.setTime(PCDS);

                    C16.add(Calendar.DATE, DATE_COUNTER);

                    String LOOPING_DAY = DF.format(C16.getTime());

                    // A plain text comparison of "dd MMM yyyy" strings, so a match needs exactly
                    // the date text that was stored.
                    if (DateStringForCheck.equals(LOOPING_DAY)) {

                        // One row for each missing day, from the day after the latest row up to
                        // the day before the entry date.
                        for(int INSERT_COUNTER = DATE_COUNTER+1; INSERT_COUNTER < 0; INSERT_COUNTER++){

                            /*DAY TO BE INSERTED*/
                            Calendar C17 = Calendar.getInstance();

                            C17.setTime(PCDS);

                            C17.add(Calendar.DATE, INSERT_COUNTER);

                            // Date text for the filler row, in the same DF format as stored dates.
                            String DAY_INSERTING = DF.format(C17.getTime());

                            /*Date Counter Setup*/


                            if(LN == 1){
                                // Each filler row gets its own counter value: the stored count is
                                // read, increased by one and committed before the row is built.
                                // With a stored 5 and two fillers, they get 6 and 7 and the entry
                                // later gets 8.
                                SharedPreferences DAY_COUNTER_PREF = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF.getInt("date_counting", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF.edit();
                                editor.putInt("date_counting", CD);
                                editor.commit();
                            }

                            // Labours 2 to 5 use the files DATE_COUNTING_PREF1 to
                            // DATE_COUNTING_PREF4 with keys date_counting1 to date_counting4.
                            // Labour 1 uses key date_counting in the DATE_COUNTING_PREF file.
                            if(LN == 2){
                                SharedPreferences DAY_COUNTER_PREF1 = getSharedPreferences(DATE_COUNTING_PREF1, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF1.getInt("date_counting1", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF1.edit();
                                editor.putInt("date_counting1", CD);
                                editor.commit();
                            }

                            if(LN == 3){
                                SharedPreferences DAY_COUNTER_PREF2 = getSharedPreferences(DATE_COUNTING_PREF2, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF2.getInt("date_counting2", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF2.edit();
                                editor.putInt("date_counting2", CD);
                                editor.commit();
                            }

                            if(LN == 4){
                                SharedPreferences DAY_COUNTER_PREF3 = getSharedPreferences(DATE_COUNTING_PREF3, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF3.getInt("date_counting3", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF3.edit();
                                editor.putInt("date_counting3", CD);
                                editor.commit();
                            }

                            if(LN == 5){
                                SharedPreferences DAY_COUNTER_PREF4 = getSharedPreferences(DATE_COUNTING_PREF4, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF4.getInt("date_counting4", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF4.edit();
                                editor.putInt("date_counting4", CD);
                                editor.commit();
                            }

                            if(LN == 6){
                                // Labours 6 to 21 and 26 to 40 keep their counters in the
                                // DATE_COUNTING_PREF file, each under its own key.
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting5", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting5", CD);
                                editor.commit();
                            }

                            if(LN == 7){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting6", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting6", CD);
                                editor.commit();
                            }

                            if(LN == 8){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting7", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting7", CD);
                                editor.commit();
                            }

                            if(LN == 9){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                // Labours 6 to 8 use keys date_counting5 to date_counting7 and
                                // labour 9 onward uses date_counting plus its own number, so no
                                // two labours share a key within a file.
                                CD = DAY_COUNTER_PREF5.getInt("date_counting9", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting9", CD);
                                editor.commit();
                            }

                            if(LN == 10){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting10", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting10", CD);
                                editor.commit();
                            }

                            if(LN == 11){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting11", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting11", CD);
                                editor.commit();
                            }

                            if(LN == 12){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting12", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting12", CD);
                                editor.commit();
                            }

                            if(LN == 13){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting13", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting13", CD);
                                editor.commit();
                            }
                            if(LN == 14){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting14", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting14", CD);
                                editor.commit();
                            }
                            if(LN == 15){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting15", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting15", CD);
                                editor.commit();
                            }

                            if(LN == 16){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting16", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting16", CD);
                                editor.commit();
                            }

                            if(LN == 17){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting17", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting17", CD);
                                editor.commit();
                            }

                            if(LN == 18){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting18", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting18", CD);
                                editor.commit();
                            }

                            if(LN == 19){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting19", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting19", CD);
                                editor.commit();
                            }

                            if(LN == 20){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting20", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting20", CD);
                                editor.commit();
                            }


                            if(LN == 21){
                                SharedPreferences DAY_COUNTER_PREF = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF.getInt("date_counting21", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF.edit();
                                editor.putInt("date_counting21", CD);
                                editor.commit();
                            }

                            if(LN == 22){
                                // Labours 22 to 25 share the files of labours 2 to 5, but under
                                // the keys date_counting22 to date_counting25.
                                SharedPreferences DAY_COUNTER_PREF1 = getSharedPreferences(DATE_COUNTING_PREF1, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF1.getInt("date_counting22", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF1.edit();
                                editor.putInt("date_counting22", CD);
                                editor.commit();
                            }

                            if(LN == 23){
                                SharedPreferences DAY_COUNTER_PREF2 = getSharedPreferences(DATE_COUNTING_PREF2, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF2.getInt("date_counting23", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF2.edit();
                                editor.putInt("date_counting23", CD);
                                editor.commit();
                            }

                            if(LN == 24){
                                SharedPreferences DAY_COUNTER_PREF3 = getSharedPreferences(DATE_COUNTING_PREF3, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF3.getInt("date_counting24", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF3.edit();
                                editor.putInt("date_counting24", CD);
                                editor.commit();
                            }

                            if(LN == 25){
                                SharedPreferences DAY_COUNTER_PREF4 = getSharedPreferences(DATE_COUNTING_PREF4, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF4.getInt("date_counting25", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF4.edit();
                                editor.putInt("date_counting25", CD);
                                editor.commit();
                            }

                            if(LN == 26){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting26", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting26", CD);
                                editor.commit();
                            }

                            if(LN == 27){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting27", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting27", CD);
                                editor.commit();
                            }

                            if(LN == 28){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting28", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting28", CD);
                                editor.commit();
                            }

                            if(LN == 29){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting29", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting29", CD);
                                editor.commit();
                            }

                            if(LN == 30){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting30", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting30", CD);
                                editor.commit();
                            }

                            if(LN == 31){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting31", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting31", CD);
                                editor.commit();
                            }

                            if(LN == 32){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting32", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting32", CD);
                                editor.commit();
                            }

                            if(LN == 33){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting33", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting33", CD);
                                editor.commit();
                            }

                            if(LN == 34){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting34", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting34", CD);
                                editor.commit();
                            }

                            if(LN == 35){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting35", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting35", CD);
                                editor.commit();
                            }

                            if(LN == 36){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting36", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting36", CD);
                                editor.commit();
                            }

                            if(LN == 37){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting37", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting37", CD);
                                editor.commit();
                            }

                            if(LN == 38){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting38", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting38", CD);
                                editor.commit();
                            }

                            if(LN == 39){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting39", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting39", CD);
                                editor.commit();
                            }

                            // For a labour number outside 1 to 40 no counter changes, and CD keeps
                            // its previous value, which is 0 on the first press.
                            if(LN == 40){
                                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                                CD = DAY_COUNTER_PREF5.getInt("date_counting40", 0);
                                CD ++;
                                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                                editor.putInt("date_counting40", CD);
                                editor.commit();
                            }


                            /*Content Values For Holiday Inserter*/
                            ContentValues holidayValue = new ContentValues();

                            // The filler row copies the labour's number and name from the info
                            // table read above.
                            holidayValue.put("labour_number", LN);

                            holidayValue.put("labour_name", LNA);

                            holidayValue.put("date", DAY_INSERTING);

                            // Filler rows use presentation state 1, "-" times and zero amounts.
                            holidayValue.put("presentation_state", 1);

                            holidayValue.put("on_time", "-");

                            holidayValue.put("off_time", "-");

                            // Overtime, salary and total are all zero, so a filler day adds
                            // nothing to any sum over these columns.
                            holidayValue.put("ot_hours", 0.0);

                            holidayValue.put("ot_value", 0.0);

                            holidayValue.put("daily_salary", 0.0);

                            // A filler day has no advance or bonus; this entry's own row holds them.
                            holidayValue.put("advance", 0.0);

                            holidayValue.put("bonus", 0.0);

                            holidayValue.put("total", 0.0);

                            // pay_sheet_state is 0 for every row inserted here, fillers and the
                            // entry alike.
                            holidayValue.put("pay_sheet_state", 0);

                            // The counter value bumped just above for this filler row.
                            holidayValue.put("date_count", CD);

                            /*TO INSERT HOLIDAY INTO DATABASE*/
                            Uri newUriHoliday = getContentResolver().insert(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, holidayValue);

                            // A failed filler insert only shows a toast. The loop goes on, and the
                            // entry itself is still attempted afterwards; each filler shows its
                            // own toast.
                            if (newUriHoliday == null) {
                                Toast.makeText(this, "Error while marking the attendance", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Attendance is saved successfully", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }




            // Closed after the filler loop, whether or not a match was found.
            checkHolidays.close();

            /* To prevent duplication */
            String check_CDS[] = {"date", "_id", "labour_number"};

            // The entry stops here when a row of this labour holds its date. That date is CDS, which may
            // already have been moved to yesterday. The return comes before the counter is bumped
            // below, so a refused entry leaves the counter unchanged, but any filler rows from
            // above stay written.
            Cursor CheckCDSCursor = getContentResolver().query(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, check_CDS, "date=? AND labour_number=?", new String[]{String.valueOf(CDS), String.valueOf(LN)}, "_id DESC");

            // The query already filters on date and labour, so any row found is a duplicate; the
            // equals test below repeats that check on the text.
            CheckCDSCursor.moveToFirst();

            int RowCountCDSCheck = CheckCDSCursor.getCount();

            if (RowCountCDSCheck >= 1) {
                int DateCDS_ColumnIndex;

                String DateCDS;

                DateCDS_ColumnIndex = CheckCDSCursor.getColumnIndex("date");

                DateCDS = CheckCDSCursor.getString(DateCDS_ColumnIndex);

                // Closed on both paths before the counter and insert steps.
                CheckCDSCursor.close();

                if (RowCountCDSCheck >= 1 && DateCDS.equals(CDS)) {
                    Toast.makeText(MarkThePresentationActivity.this, "The date you are trying to insert is already exists and if you want to edit the information on that day goto editor by clicking on this day on presentation record.", Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                CheckCDSCursor.close();
            }

            /*Date Counter Setup*/


            if(LN == 1){
                // The entry's own counter step, using the same file and key chain as the fillers.
                // It runs only after the duplicate check passes, so its value follows any filler
                // values taken above.
                SharedPreferences DAY_COUNTER_PREF = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF.getInt("date_counting", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF.edit();
                editor.putInt("date_counting", CD);
                editor.commit();
            }

            if(LN == 2){
                SharedPreferences DAY_COUNTER_PREF1 = getSharedPreferences(DATE_COUNTING_PREF1, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF1.getInt("date_counting1", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF1.edit();
                editor.putInt("date_counting1", CD);
                editor.commit();
            }

            if(LN == 3){
                SharedPreferences DAY_COUNTER_PREF2 = getSharedPreferences(DATE_COUNTING_PREF2, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF2.getInt("date_counting2", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF2.edit();
                editor.putInt("date_counting2", CD);
                editor.commit();
            }

            if(LN == 4){
                SharedPreferences DAY_COUNTER_PREF3 = getSharedPreferences(DATE_COUNTING_PREF3, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF3.getInt("date_counting3", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF3.edit();
                editor.putInt("date_counting3", CD);
                editor.commit();
            }

            if(LN == 5){
                SharedPreferences DAY_COUNTER_PREF4 = getSharedPreferences(DATE_COUNTING_PREF4, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF4.getInt("date_counting4", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF4.edit();
                editor.putInt("date_counting4", CD);
                editor.commit();
            }

            // Labour 6 reads and writes key date_counting5 in the DATE_COUNTING_PREF file.
            if(LN == 6){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting5", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting5", CD);
                editor.commit();
            }

            if(LN == 7){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting6", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting6", CD);
                editor.commit();
            }

            if(LN == 8){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting7", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting7", CD);
                editor.commit();
            }

            if(LN == 9){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting9", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting9", CD);
                editor.commit();
            }

            if(LN == 10){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting10", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting10", CD);
                editor.commit();
            }

            if(LN == 11){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting11", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting11", CD);
                editor.commit();
            }

            if(LN == 12){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting12", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting12", CD);
                editor.commit();
            }

            if(LN == 13){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting13", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting13", CD);
                editor.commit();
            }
            if(LN == 14){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting14", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting14", CD);
                editor.commit();
            }
            if(LN == 15){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting15", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting15", CD);
                editor.commit();
            }

            if(LN == 16){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting16", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting16", CD);
                editor.commit();
            }

            if(LN == 17){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting17", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting17", CD);
                editor.commit();
            }

            if(LN == 18){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting18", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting18", CD);
                editor.commit();
            }

            if(LN == 19){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting19", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting19", CD);
                editor.commit();
            }

            if(LN == 20){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting20", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting20", CD);
                editor.commit();
            }


            if(LN == 21){
                SharedPreferences DAY_COUNTER_PREF = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF.getInt("date_counting21", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF.edit();
                editor.putInt("date_counting21", CD);
                editor.commit();
            }

            // Labour 22 uses the DATE_COUNTING_PREF1 file, which labour 2 also uses, under key
            // date_counting22.
            if(LN == 22){
                SharedPreferences DAY_COUNTER_PREF1 = getSharedPreferences(DATE_COUNTING_PREF1, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF1.getInt("date_counting22", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF1.edit();
                editor.putInt("date_counting22", CD);
                editor.commit();
            }

            if(LN == 23){
                SharedPreferences DAY_COUNTER_PREF2 = getSharedPreferences(DATE_COUNTING_PREF2, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF2.getInt("date_counting23", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF2.edit();
                editor.putInt("date_counting23", CD);
                editor.commit();
            }

            if(LN == 24){
                SharedPreferences DAY_COUNTER_PREF3 = getSharedPreferences(DATE_COUNTING_PREF3, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF3.getInt("date_counting24", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF3.edit();
                editor.putInt("date_counting24", CD);
                editor.commit();
            }

            if(LN == 25){
                SharedPreferences DAY_COUNTER_PREF4 = getSharedPreferences(DATE_COUNTING_PREF4, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF4.getInt("date_counting25", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF4.edit();
                editor.putInt("date_counting25", CD);
                editor.commit();
            }

            if(LN == 26){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting26", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting26", CD);
                editor.commit();
            }

            if(LN == 27){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting27", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting27", CD);
                editor.commit();
            }

            if(LN == 28){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting28", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting28", CD);
                editor.commit();
            }

            if(LN == 29){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting29", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting29", CD);
                editor.commit();
            }

            if(LN == 30){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting30", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting30", CD);
                editor.commit();
            }

            if(LN == 31){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting31", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting31", CD);
                editor.commit();
            }

            if(LN == 32){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting32", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting32", CD);
                editor.commit();
            }

            if(LN == 33){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting33", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting33", CD);
                editor.commit();
            }

            if(LN == 34){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting34", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting34", CD);
                editor.commit();
            }

            if(LN == 35){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting35", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting35", CD);
                editor.commit();
            }

            if(LN == 36){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting36", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting36", CD);
                editor.commit();
            }

            if(LN == 37){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting37", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting37", CD);
                editor.commit();
            }

            if(LN == 38){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting38", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting38", CD);
                editor.commit();
            }

            if(LN == 39){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting39", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting39", CD);
                editor.commit();
            }

            if(LN == 40){
                SharedPreferences DAY_COUNTER_PREF5 = getSharedPreferences(DATE_COUNTING_PREF, MODE_PRIVATE);
                CD = DAY_COUNTER_PREF5.getInt("date_counting40", 0);
                CD ++;
                SharedPreferences.Editor editor = DAY_COUNTER_PREF5.edit();
                editor.putInt("date_counting40", CD);
                editor.commit();
            }


            /*Content Values*/
            ContentValues InsertValues = new ContentValues();

            // The row is for CDS, which the time checks may have moved to yesterday.
            InsertValues.put("labour_name", LNA);

            InsertValues.put("labour_number", LN);

            InsertValues.put("date", CDS);

            InsertValues.put("presentation_state", PS);

            // DONTS is the default on timestamp, shifted back where the date was, or "-" for a
            // no-mode row. In auto mode it is today's default on time.
            InsertValues.put("on_time", DONTS);

            InsertValues.put("off_time", OFF_T);

            // These are 0 for default mode and no-mode rows and come from the overtime formula for
            // auto and manual rows.
            InsertValues.put("ot_hours", OH);

            InsertValues.put("ot_value", OV);

            // LDS is the salary from the info table, or 0 when the no-mode branch overwrote it.
            InsertValues.put("daily_salary", LDS);

            InsertValues.put("advance", Advance);

            InsertValues.put("bonus", Bonus);

            // Bonus and advance are stored on this row only; the filler rows carry 0 for both.
            InsertValues.put("total", T);

            InsertValues.put("pay_sheet_state", 0);

            // The counter value bumped just above; for labours outside 1 to 40 it is whatever CD
            // already held.
            InsertValues.put("date_count", CD);

            /* TO INSERT PRESENTATION INTO DATABASE */
            Uri InsertNewUri = getContentResolver().insert(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, InsertValues);

            // A failed insert leaves the flag false, so the screen stays open, but counters bumped
            // above stay changed.
            if (InsertNewUri == null) {
                Toast.makeText(this, "Error while marking the presentation", Toast.LENGTH_SHORT).show();
            } else {
                // The mark listener reads this right after the method returns and then finishes
                // the activity.
                PresentationMarkedsuccessfully = true;

                Toast.makeText(this, "Presentation is marked successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a 24-hour picker dialog preloaded with OffTimeHour and OffTimeMinute and shows it.
     * The picked value reaches MarkThePresentation only through ManualManualOffTimeString, once ok
     * is pressed.
     */
    private void timePickerDialog() {
        LayoutInflater li = LayoutInflater.from(this);

        View timePicker = li.inflate(R.layout.time_chooser_dialog, null);

        TextView title = timePicker.findViewById(R.id.time_chooser_title);

        mTimePicker = timePicker.findViewById(R.id.time_picker_settings);

        // The 24-hour view gives hours that fit the HH:mm text parsed with FDF.
        mTimePicker.setIs24HourView(true);

        title.setText("Select the off time");


        mTimePicker.setCurrentHour(OffTimeHour);

        mTimePicker.setCurrentMinute(OffTimeMinute);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkDialogTheme);

        builder.setView(timePicker);

        builder.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The picker reports hours 0 to 23 and minutes 0 to 59.
                int Hour = mTimePicker.getCurrentHour();

                int Minute = mTimePicker.getCurrentMinute();

                // The four cases pad hour and minute to two digits each: 7 and 5 give "07:05", and
                // 18 and 30 give "18:30", the form appended to CDS and parsed by FDF.
                if (Hour < 10 && Minute < 10) {
                    ManualManualOffTimeString = "0" + Hour + ":" + "0" + Minute;
                }

                if (Hour < 10 && Minute >= 10) {
                    ManualManualOffTimeString = "0" + Hour + ":" + Minute;
                }

                if (Hour >= 10 && Minute < 10) {
                    ManualManualOffTimeString = Hour + ":" + "0" + Minute;
                }

                if (Hour >= 10 && Minute >= 10) {
                    ManualManualOffTimeString = Hour + ":" + Minute;
                }

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel leaves any time picked earlier in place, and the manual flag set by the
            // button stays set.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();

        // The dialog can be closed by tapping outside as well as by either button.
        alertDialog.show();

    }
}
