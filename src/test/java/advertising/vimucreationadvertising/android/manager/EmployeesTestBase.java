/*
 * Gives the employee tests a fixed local clock, stored settings and helpers that write employee
 * and attendance rows through the content resolver, read them back and drive the marking and
 * pay-sheet screens. The @Before method shifts the JVM default time zone so that local time falls
 * in the 15:00 hour, then writes the settings_preference values the screens read. The @After
 * method puts the zone back, so each test runs between the two. Rows go in through employee() and
 * day(), screens are driven by mark(), sheetScreen(), make() and paySheet(), and rows(), num() and
 * text() read the results.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import advertising.vimucreationadvertising.android.manager.data.LabourContracts;
import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/** Shared set-up and helpers of the employees tests. */
public abstract class EmployeesTestBase {

    /**
     * Content URI of the employee rows: employee() inserts here, and mark() and sheetScreen()
     * append an employee id to it as the screen's data URI.
     */
    static final Uri INFO = LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO;
    /**
     * Content URI of the per-day attendance rows that day() inserts and that tests query through
     * rows().
     */
    static final Uri DAYS = LabourContracts.LabourEntry.CONTENT_URI_LABOUR;
    /**
     * Zone in force before afternoon() changed it, kept so restoreZone() can put it back.
     * TimeZone.setDefault is JVM-wide and would otherwise carry into later tests.
     */
    private TimeZone savedZone;

    /** Puts the clock in a zone where it is 15:xx now, so the attendance rules see a known hour. */
    @Before
    public void afternoon() {
        // The lists' CursorLoaders query on the calling thread; idle() then delivers the rows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        savedZone = TimeZone.getDefault();
        // off is the hour shift that turns the current UTC hour into 15. For example, at 10:xx UTC
        // off is 5 and the zone becomes GMT+05:00, while the minutes stay as they are.
        int off = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Offsets above +14 are not valid zones, so they wrap back by a day: at 00:xx UTC off is
        // 15, which becomes GMT-09:00 and still gives 15:xx local time, on the previous day. %+03d
        // writes a sign and two digits, as in +05 or -08.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off > 14 ? off - 24 : off)));
        // commit() writes synchronously, so every screen built later in the test reads these
        // values. Work runs 08:00 to 12:00 with 8 hours, ot_value_same_as_salary_or_multiply is 2
        // with multiplying_constant_value 1.5, epf_deduction_percentage is 8, and the remaining
        // keys set the fonts, name, currency and header colour.
        settings().edit().putString("default_on_time_for_work", "08:00").putString("default_off_time_from_work", "12:00")
                .putFloat("number_of_working_hours", 8f).putInt("ot_value_same_as_salary_or_multiply", 2)
                .putFloat("multiplying_constant_value", 1.5f).putInt("content_font_size", 9)
                .putInt("company_name_font_size", 16).putString("company_name", "Vimu Works")
                .putFloat("epf_deduction_percentage", 8f).putString("currency_symbol", "Rs.").putInt("table_header_background_color", 0xFFBBDEFB).commit();
    }

    @After
    public void restoreZone() {
        // Runs after each test even when the test fails, so the shifted zone never reaches the
        // next test.
        TimeZone.setDefault(savedZone);
    }

    /**
     * The settings_preference file that afternoon() fills; tests can change single keys in it
     * before building a screen.
     */
    static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
    }

    /**
     * Inserts one employee with only a name and a daily salary, and returns the row id parsed from
     * the URI that insert returns.
     */
    static long employee(String name, double salary) {
        ContentValues v = new ContentValues();
        v.put("name", name);
        v.put("daily_salary", salary);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(INFO, v));
    }

    /**
     * Inserts one attendance row for an employee id and a date string. The caller sets
     * presentation_state and the daily_salary, ot_value and total amounts, while bonus and advance
     * are 0, off_time is "-" and pay_sheet_state is 0. The name stored is "E" plus the id, so it
     * need not match the employee row.
     */
    static long day(long labour, String date, int state, double salary, double ot, double total) {
        ContentValues v = new ContentValues();
        v.put("labour_number", labour);
        v.put("labour_name", "E" + labour);
        v.put("date", date);
        v.put("presentation_state", state);
        v.put("off_time", "-");
        v.put("daily_salary", salary);
        v.put("ot_value", ot);
        v.put("bonus", 0);
        v.put("advance", 0);
        v.put("total", total);
        v.put("pay_sheet_state", 0);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(DAYS, v));
    }

    /**
     * Formats today plus the given number of days (for example, -1 gives yesterday) as a two-digit
     * day, a short month name and a four-digit year. It uses the zone afternoon() set and the
     * default locale, so it matches the day the app takes as today.
     */
    static String date(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("dd MMM yyyy").format(c.getTime());
    }

    /**
     * Sorts by _id ascending, so rows come back in insert order, and leaves the cursor on the
     * first row. On an empty result moveToFirst returns false and any read fails. The caller owns
     * the cursor and must close it.
     */
    static Cursor rows(Uri uri, String selection, String... args) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, selection, args, "_id ASC");
        c.moveToFirst();
        return c;
    }

    /**
     * Reads a column of the current row by name. getColumnIndexOrThrow throws
     * IllegalArgumentException for an unknown column.
     */
    static double num(Cursor c, String column) {
        return c.getDouble(c.getColumnIndexOrThrow(column));
    }

    static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    /**
     * Runs every task queued on the main looper, which is how loader results and posted UI work
     * reach the views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts text into an EditText by id. setText fires any text watchers the screen attached.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Marks one employee's day from MarkThePresentationActivity, as the list sends it. */
    static MarkThePresentationActivity mark(long labour, int modeButton, String manualTime, String advance, String bonus) {
        // The data URI and the labour_number extra carry the same employee id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkThePresentationActivity.class)
                .setData(ContentUris.withAppendedId(INFO, labour)).putExtra("labour_number", labour);
        // setup() runs create, start and resume, so the screen is live before any click.
        MarkThePresentationActivity a = Robolectric.buildActivity(MarkThePresentationActivity.class, intent).setup().get();
        // A modeButton of 0 means no mode button is tapped, and the screen's initial mode stays.
        if (modeButton != 0) {
            a.findViewById(modeButton).performClick();
        }
        // A manual time needs a mode click that opened the time dialog. manualTime must be HH:MM;
        // for example, "09:30" gives hour 9 from substring(0, 2) and minute 30 from index 3 on.
        if (manualTime != null) {
            // The time dialog is a support-library AlertDialog, so the cast is to that class and
            // not to android.app.AlertDialog.
            android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            TimePicker picker = d.findViewById(R.id.time_picker_settings);
            picker.setHour(Integer.parseInt(manualTime.substring(0, 2)));
            picker.setMinute(Integer.parseInt(manualTime.substring(3)));
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs whatever the OK button queued before the amounts are typed.
            idle();
        }
        type(a, R.id.advance_value_labour, advance);
        type(a, R.id.bonus_value_labour, bonus);
        // Advance and bonus are typed before mark is tapped, so the saved row can include them.
        a.findViewById(R.id.mark).performClick();
        return a;
    }

    /** Opens MakePaySheetsEmployees as the employee list sends it. */
    static ActivityController<MakePaySheetsEmployees> sheetScreen(long labour) {
        // Here the extra key is labour_number1, not the labour_number that mark() uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakePaySheetsEmployees.class)
                .setData(ContentUris.withAppendedId(INFO, labour)).putExtra("labour_number1", labour);
        // Returns the controller rather than the activity, so tests can drive later lifecycle
        // steps.
        return Robolectric.buildActivity(MakePaySheetsEmployees.class, intent).setup();
    }

    /**
     * Fills the number of days and one bonus line, then taps the make button. The activity is
     * returned so tests can check its dialogs or state.
     */
    static MakePaySheetsEmployees make(MakePaySheetsEmployees a, String days, String bonusDes, String bonusVal) {
        type(a, R.id.number_of_days_to_print, days);
        type(a, R.id.bonus_1_des, bonusDes);
        type(a, R.id.bonus_1_value, bonusVal);
        a.findViewById(R.id.make_pay_sheet_pay_sheet).performClick();
        return a;
    }

    /**
     * One-call form of sheetScreen() followed by make().
     */
    static MakePaySheetsEmployees paySheet(long labour, String days, String bonusDes, String bonusVal) {
        return make(sheetScreen(labour).get(), days, bonusDes, bonusVal);
    }

    /**
     * Reads the text of a dialog's standard android.R.id.message view.
     */
    static String message(android.app.Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Folder under external storage where the pay-sheet tests look for the written files.
     */
    static File paySheetsFolder() {
        return new File(Environment.getExternalStorageDirectory(), "My Business/Pay Sheets");
    }
}
