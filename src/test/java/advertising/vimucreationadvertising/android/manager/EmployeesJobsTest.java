/*
 * Robolectric tests run the employee screens end to end: the menu, the add and edit form, the list
 * with its delete actions, marking attendance, editing a recorded day, and making a pay sheet PDF.
 * Tests seed rows through EmployeesTestBase helpers such as employee and day, then drive views
 * with clicks, menu items and dialog buttons. They call idle so that queued main-thread work runs
 * before any check. Finally they read the INFO and DAYS tables back through rows, text and num.
 * Expected day totals follow salary plus overtime value plus bonus minus advance, as the worked
 * numbers in each test show.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EmployeesJobsTest extends EmployeesTestBase {

    @Test
    public void employeesMenuOpensEachScreen() {
        // The arrays are parallel: clicking ids[i] must start screens[i].
        LabourActivity menu = Robolectric.buildActivity(LabourActivity.class).setup().get();
        int[] ids = {R.id.add_labour, R.id.view_labour, R.id.mark_presentation, R.id.view_presentation, R.id.labour_records, R.id.make_pay_sheet};
        Class<?>[] screens = {AddNewLaboursActivity.class, AddNewLaboursViewerActivity.class, MarkPresentationOfLaboursActivity.class,
                ViewLabourPresentationActivity.class, LabourRecordsActivity.class, MakePaySheetsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            // getNextStartedActivity pops the intent started by the last click, so each pass sees
            // only its own screen. Building that screen from the intent checks that it starts
            // without throwing.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void addAnEmployee() {
        AddNewLaboursActivity a = Robolectric.buildActivity(AddNewLaboursActivity.class).setup().get();
        type(a, R.id.full_name_labour, "Nimal Perera Silva");
        type(a, R.id.name_labour, "Nimal");
        Calendar birth = Calendar.getInstance();
        // Going back thirty years and six months keeps the expected age at 30 on any run date,
        // half a year away from a birthday.
        birth.add(Calendar.MONTH, -30 * 12 - 6);
        pickDate(a, R.id.birthday_labour, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, so month 0 is January. This picks 6 Jan 2020, which is
        // stored as "06 Jan 2020".
        pickDate(a, R.id.posted_date, 2020, 0, 6);
        type(a, R.id.address_labour, "12 Main Street");
        type(a, R.id.phone_number_labour, "0771234567");
        type(a, R.id.nic_number_labour, "901234567V");
        type(a, R.id.nationality, "Sri Lankan");
        type(a, R.id.daily_salary, "1500");
        a.findViewById(R.id.married).performClick();
        a.findViewById(R.id.female_gender).performClick();
        // Saves through the options menu item; a successful save finishes the form.
        shadowOf(a).clickMenuItem(R.id.save_labour_information);

        assertTrue(a.isFinishing());
        Cursor c = rows(INFO, null);
        assertEquals(1, c.getCount());
        assertEquals("Nimal Perera Silva", text(c, "full_name"));
        assertEquals("Nimal", text(c, "name"));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(birth.getTime()), text(c, "birthday"));
        assertEquals("06 Jan 2020", text(c, "first_date"));
        assertEquals(30, (int) num(c, "age"));
        assertEquals("12 Main Street|0771234567|901234567V|Sri Lankan",
                text(c, "address") + "|" + text(c, "phone_number") + "|" + text(c, "nic_number") + "|" + text(c, "nationality"));
        assertEquals(1500.0, num(c, "daily_salary"), 0);
        // The married and female radio buttons are stored as the codes 1 and 5.
        assertEquals(1, (int) num(c, "civil_state"));
        assertEquals(5, (int) num(c, "gender"));
    }

    private static void pickDate(Activity a, int field, int year, int month, int dayOfMonth) {
        // Clicking the date field opens an AlertDialog holding the DatePicker; the positive button
        // then confirms the date set on it.
        a.findViewById(field).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) d.findViewById(R.id.date_picker_picker_second_chance)).updateDate(year, month, dayOfMonth);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets what the button posted to the main looper run before the next field is touched.
        idle();
    }

    @Test
    public void listEmployeesViewEditDeleteOneAndDeleteAll() {
        ContentValues v = new ContentValues();
        v.put("name", "Kamal");
        v.put("daily_salary", 900);
        v.put("civil_state", 1);
        v.put("gender", 5);
        // Kamal is inserted straight through the ContentResolver, so the test knows his row id.
        // This also sets civil state and gender, which the employee(name, salary) calls do not
        // set.
        long kamal = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(INFO, v));
        employee("Sunil", 800);

        AddNewLaboursViewerActivity list = Robolectric.buildActivity(AddNewLaboursViewerActivity.class).setup().get();
        // Lets the list's queued loading work run, so the adapter holds both rows.
        idle();
        ListView lv = list.findViewById(R.id.labour_list);
        assertEquals(2, lv.getAdapter().getCount());
        // Position 0 holds Kamal, the first row inserted, so the editor intent must carry his row
        // URI.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, lv.getAdapter().getItemId(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AddNewLaboursActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ContentUris.withAppendedId(INFO, kamal), open.getData());

        // Edit: the form shows the employee; a new salary is saved and civil state and gender stay.
        AddNewLaboursActivity edit = Robolectric.buildActivity(AddNewLaboursActivity.class, open).setup().get();
        // Lets the editor load the row into its fields before they are read.
        idle();
        assertEquals("Kamal", ((TextView) edit.findViewById(R.id.name_labour)).getText().toString());
        type(edit, R.id.daily_salary, "950");
        shadowOf(edit).clickMenuItem(R.id.save_labour_information);
        Cursor c = rows(open.getData(), null);
        assertEquals(950.0, num(c, "daily_salary"), 0);
        // Civil state and gender were never touched in this form, so the save must write back the
        // loaded 1 and 5.
        assertEquals("civil state kept", 1, (int) num(c, "civil_state"));
        assertEquals("gender kept", 5, (int) num(c, "gender"));

        // Delete one from its editor.
        AddNewLaboursActivity del = Robolectric.buildActivity(AddNewLaboursActivity.class, open).setup().get();
        idle();
        shadowOf(del).clickMenuItem(R.id.delete_labour_information);
        // The delete menu item asks for confirmation, and the positive button carries out the
        // delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(del.isFinishing());
        assertEquals(0, rows(open.getData(), null).getCount());
        // The list activity is still alive; this idle lets it pick up the deletion, so its adapter
        // drops to one row.
        idle();
        assertEquals(1, lv.getAdapter().getCount());

        // Delete all from the list's menu.
        shadowOf(list).clickMenuItem(R.id.action_delete_all_labours);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The second idle also runs work queued during the first pass, after the delete, before
        // the adapter is counted.
        idle();
        assertEquals(0, rows(INFO, null).getCount());
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void markTwoEmployeesPresentOnTheSameDayWithAndWithoutOvertime() {
        long a = employee("Nimal", 800);
        long b = employee("Sunil", 800);

        MarkPresentationOfLaboursActivity list = Robolectric.buildActivity(MarkPresentationOfLaboursActivity.class).setup().get();
        idle();
        ListView lv = list.findViewById(R.id.labour_list1);
        // The click passes a null view; only position 1 and its id are used. Position 1 is Sunil,
        // so his id must travel under "labour_number".
        lv.performItemClick(null, 1, lv.getAdapter().getItemId(1));
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(b, sent.getLongExtra("labour_number", 0));

        // Nimal takes the default time with 100 and 50 typed in. The day totals 750 = 800 salary +
        // 50 bonus - 100 advance, with no overtime. Sunil leaves manually at 12:30.
        assertTrue(mark(a, R.id.default_time, null, "100", "50").isFinishing());
        assertTrue(mark(b, R.id.manual_time, "12:30", "", "").isFinishing());

        Cursor c = rows(DAYS, null);
        assertEquals(2, c.getCount());
        // The first row is Nimal's: dated today, present (state 2), leaving at 12:00 with no
        // overtime value.
        assertEquals(date(0), text(c, "date"));
        assertEquals(2, (int) num(c, "presentation_state"));
        assertEquals(date(0) + " 12:00", text(c, "off_time"));
        assertEquals(0, num(c, "ot_value"), 0);
        assertEquals(750, num(c, "total"), 0);
        c.moveToNext();
        assertEquals(b, (long) num(c, "labour_number"));
        assertEquals(date(0), text(c, "date"));
        assertEquals(date(0) + " 12:30", text(c, "off_time"));
        // Leaving at 12:30 gives half an hour of overtime worth 75, which is 150 an hour, so the
        // day is 800 + 75 = 875.
        assertEquals(0.5, num(c, "ot_hours"), 1e-9);
        assertEquals(75, num(c, "ot_value"), 1e-9);
        assertEquals(875, num(c, "total"), 1e-9);

        // The same employee is refused a second row for that day.
        assertTrue(!mark(a, R.id.default_time, null, "", "").isFinishing());
        assertEquals(2, rows(DAYS, null).getCount());
    }

    @Test
    public void attendanceRecordsOpenTheEditorWhichRecomputesTheDay() {
        long a = employee("Nimal", 800);
        // Seeds an absent day (state 1) with zero amounts; the list shows it as "Absent".
        long row = day(a, "10 Mar 2025", 1, 0, 0, 0);
        // With an off time of 17:00 and overtime option 1, the edit below values overtime at 100
        // an hour.
        settings().edit().putString("default_off_time_from_work", "17:00").putInt("ot_value_same_as_salary_or_multiply", 1).commit();

        ViewLabourPresentationActivity list = Robolectric.buildActivity(ViewLabourPresentationActivity.class).setup().get();
        idle();
        ListView lv = list.findViewById(R.id.presentation_list);
        android.view.View item = lv.getAdapter().getView(0, null, lv);
        // The list shows the employee as "E" followed by the row id.
        assertEquals("E" + a, ((TextView) item.findViewById(R.id.presentation_labour_name)).getText().toString());
        assertEquals("10 Mar 2025", ((TextView) item.findViewById(R.id.presentation_date)).getText().toString());
        assertEquals("Absent", ((TextView) item.findViewById(R.id.presentation_state_text)).getText().toString());
        lv.performItemClick(item, 0, lv.getAdapter().getItemId(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ContentUris.withAppendedId(DAYS, row), open.getData());
        // This screen passes the employee id under "Labour_number" with a capital L, unlike the
        // marking screen's "labour_number".
        assertEquals(a, open.getLongExtra("Labour_number", 0));

        PresentationInformationEditActivity edit = Robolectric.buildActivity(PresentationInformationEditActivity.class, open).setup().get();
        idle();
        assertEquals("Edit Presentation on 10 Mar 2025", ((TextView) edit.findViewById(R.id.date_description)).getText().toString());
        edit.findViewById(R.id.presented_radio_button).performClick();
        TimePicker picker = edit.findViewById(R.id.timePicker);
        // 18:06 is 66 minutes past the 17:00 off time. That is 1.1 hours, worth 110 at 100 an
        // hour.
        picker.setHour(18);
        picker.setMinute(6);
        type(edit, R.id.advance_value_edit_text, "200");
        type(edit, R.id.bonus_value_edit_text, "40");
        // OK saves and finishes the editor. Marking the day present brings back the full 800
        // salary, so the total becomes 800 + 110 + 40 - 200 = 750.
        edit.findViewById(R.id.edit_ok).performClick();

        assertTrue(edit.isFinishing());
        Cursor c = rows(open.getData(), null);
        assertEquals(2, (int) num(c, "presentation_state"));
        assertEquals("10 Mar 2025 18:06", text(c, "off_time"));
        assertEquals(1.1, num(c, "ot_hours"), 1e-9);
        assertEquals(110, num(c, "ot_value"), 1e-9);
        assertEquals(800 + 110 + 40 - 200, num(c, "total"), 1e-9);
    }

    @Test
    public void makeAPaySheetPdf() {
        long a = employee("Nimal", 800);
        employee("Sunil", 800);
        // Three days for Nimal only: two present days (800 and 875) and today absent with nothing
        // earned.
        day(a, date(-2), 2, 800, 0, 800);
        day(a, date(-1), 2, 800, 75, 875);
        day(a, date(0), 1, 0, 0, 0);

        MakePaySheetsActivity list = Robolectric.buildActivity(MakePaySheetsActivity.class).setup().get();
        idle();
        ListView lv = list.findViewById(R.id.labour_list4);
        assertEquals(2, lv.getAdapter().getCount());
        // Position 0 is Nimal, and this list sends the id under "labour_number1".
        lv.performItemClick(null, 0, lv.getAdapter().getItemId(0));
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(a, sent.getLongExtra("labour_number1", 0));

        MakePaySheetsEmployees sheet = paySheet(a, "3", "Festival", "500");
        // Exactly one PDF results. Its name starts with sheet number 1, the name and the employee
        // id, and a size over 1000 bytes shows that content was written.
        File[] files = paySheetsFolder().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("PaySheet:1_%_Employee_Name:Nimal_%_Employee_No:" + a));
        assertTrue(files[0].length() > 1000);
        // All three drawn days are flagged pay_sheet_state=1.
        assertEquals(3, rows(DAYS, "pay_sheet_state=1").getCount());

        // Offered to open it; Open Recent opens the same file.
        assertEquals("Do you want to open the created document?", message(ShadowDialog.getLatestDialog()));
        shadowOf(sheet).clickMenuItem(R.id.open_recent_document);
        Intent chooser = shadowOf(sheet).getNextStartedActivity();
        // Open Recent starts a chooser. The actual view intent is wrapped in its EXTRA_INTENT and
        // must point at the same file with the PDF MIME type.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(files[0]), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void labourRecordsShowsItsLayoutAndManualTimeCodeIsStored() {
        LabourRecordsActivity records = Robolectric.buildActivity(LabourRecordsActivity.class).setup().get();
        ViewGroup content = records.findViewById(android.R.id.content);
        // The screen title is the text of the first child of the first child of
        // android.R.id.content.
        assertEquals("Labour records", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());

        ManualSelectTimeActivity codes = Robolectric.buildActivity(ManualSelectTimeActivity.class).setup().get();
        // The fifth option, t5, is stored as time code 4 once OK is pressed.
        codes.findViewById(R.id.t5).performClick();
        codes.findViewById(R.id.ok).performClick();
        assertTrue(codes.isFinishing());
        assertEquals(4, RuntimeEnvironment.getApplication().getSharedPreferences(ManualSelectTimeActivity.MANUAL_SELECTION, Context.MODE_PRIVATE)
                .getInt("time_code_number", 0));
    }
}
