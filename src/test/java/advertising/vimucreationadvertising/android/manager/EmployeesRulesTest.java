/*
 * Robolectric tests pin down the money and date rules behind the employee screens. They cover
 * overtime counted from the off time, refused unfinished or overnight days, holiday rows filled
 * before an absent day, and deductions for leaving early. They also check fractional amounts kept
 * through an edit, pay sheet totals with EPF, input checks, and days drawn only once across sheets
 * and pages. Tests change the shared settings before marking days or making sheets and seed DAYS
 * rows with day. Results are read from the tables or, for pay sheets, from private fields of
 * MakePaySheetsEmployees through ReflectionHelpers. StrictPdfShadow is installed as a Robolectric
 * shadow for every test here.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictPdfShadow.class)
public class EmployeesRulesTest extends EmployeesTestBase {

    @Test
    public void autoOvertimeRunsFromTheOffTimeToNowAndUnfinishedOrOvernightDaysAreRefused() {
        // Option 1 values overtime at 100 an hour, as the checks below assume.
        settings().edit().putInt("ot_value_same_as_salary_or_multiply", 1).commit();
        long a = employee("Nimal", 800);
        // The overtime hours must match the stored off_time, counted from 12:00, and the on time
        // is stamped at 08:00.
        mark(a, R.id.auto_time, null, "", "");
        Cursor c = rows(DAYS, null);
        double hours = num(c, "ot_hours");
        assertEquals(date(0) + " 08:00", text(c, "on_time"));
        // off_time reads "dd MMM yyyy HH:mm", so characters 12-13 are the hour and 15 onward the
        // minutes. For example "... 14:30" gives 2 + 30/60 = 2.5 hours, worth 250, for a total of
        // 1050.
        assertEquals(hours, Integer.parseInt(text(c, "off_time").substring(12, 14)) - 12
                + Integer.parseInt(text(c, "off_time").substring(15)) / 60.0, 1e-9);
        assertEquals(100 * hours, num(c, "ot_value"), 1e-6);
        assertEquals(800 + 100 * hours, num(c, "total"), 1e-6);

        long b = employee("Sunil", 800);
        settings().edit().putString("default_off_time_from_work", "23:00").commit();
        // With the off time moved to 23:00, auto time refuses the day and the screen stays open.
        assertFalse(mark(b, R.id.auto_time, null, "", "").isFinishing());
        // kk:mm formats the current hour (01-24) and minute, so the on time falls in the minute
        // the mark is made.
        settings().edit().putString("default_on_time_for_work", new SimpleDateFormat("kk:mm").format(new Date())).commit();
        assertFalse("marked in the on time's minute", mark(b, R.id.auto_time, null, "", "").isFinishing());
        // An on time of 23:30, after the 23:00 off time, makes an overnight day, which default
        // time also refuses.
        settings().edit().putString("default_on_time_for_work", "23:30").commit();
        assertFalse(mark(b, R.id.default_time, null, "", "").isFinishing());
        // None of the three refused marks wrote a row for Sunil.
        assertEquals(0, rows(DAYS, "labour_number=" + b).getCount());
    }

    @Test
    public void anAbsentDayEarnsNoSalaryAndMissingDaysBeforeItAreFilledAsHolidays() {
        long a = employee("Nimal", 800);
        // The last recorded day is three days back, so today's mark leaves two days in between.
        day(a, date(-3), 2, 800, 0, 800);
        // Passing 0 instead of a time option's view id marks the day absent, with 100 and 40 typed
        // in.
        mark(a, 0, null, "100", "40");

        Cursor c = rows(DAYS, null);
        assertEquals(4, c.getCount());
        for (int back = -2; back <= 0; back++) {
            c.moveToNext();
            assertEquals(date(back), text(c, "date"));
            assertEquals(1, (int) num(c, "presentation_state"));
            assertEquals("-", text(c, "off_time"));
            assertEquals(0, num(c, "daily_salary"), 0);
            // Only today carries amounts: 0 salary + 40 bonus - 100 advance = -60. The two filled
            // days total 0.
            assertEquals(back == 0 ? -60 : 0, num(c, "total"), 0);
            // The advance and bonus are given on the marked day alone.
            assertEquals(back == 0 ? 100 : 0, num(c, "advance"), 0);
            assertEquals(back == 0 ? 40 : 0, num(c, "bonus"), 0);
        }

        // Marked within the minute of the off time, the day is today's and still earns nothing.
        settings().edit().putString("default_off_time_from_work", new SimpleDateFormat("kk:mm").format(new Date())).commit();
        long b = employee("Sunil", 800);
        mark(b, 0, null, "100", "");
        c = rows(DAYS, "labour_number=" + b);
        assertEquals(date(0), text(c, "date"));
        assertEquals(0, num(c, "daily_salary"), 0);
        // Still no salary for today, so the total is only the 100 advance taken: -100.
        assertEquals(-100, num(c, "total"), 0);
    }

    @Test
    public void leavingBeforeTheOffTimeCountsTheMissingHoursAgainstTheDay() {
        settings().edit().putString("default_off_time_from_work", "16:00").commit();
        long a = employee("Nimal", 800);
        assertTrue(mark(a, R.id.manual_time, "14:00", "", "").isFinishing());
        Cursor c = rows(DAYS, null);
        // Leaving at 14:00 against a 16:00 off time gives -2 hours. They cost 300, at 150 an hour,
        // so the total is 500.
        assertEquals(-2, num(c, "ot_hours"), 1e-9);
        assertEquals(800 - 300, num(c, "total"), 1e-9);
    }

    @Test
    public void anEditKeepsTheFractionsOfASalaryAnAdvanceAndABonus() {
        long a = employee("Nimal", 812.5);
        Uri info = ContentUris.withAppendedId(INFO, a);
        // Opening and saving without changes must write 812.5 back, not a rounded whole number.
        AddNewLaboursActivity labour = Robolectric.buildActivity(AddNewLaboursActivity.class, new Intent().setData(info)).setup().get();
        idle();
        shadowOf(labour).clickMenuItem(R.id.save_labour_information);
        assertEquals(812.5, num(rows(info, null), "daily_salary"), 0);

        ContentValues v = new ContentValues();
        v.put("advance", 12.5);
        v.put("bonus", 7.5);
        Uri day = ContentUris.withAppendedId(DAYS, day(a, "10 Mar 2025", 1, 0, 0, 0));
        // The fractional advance and bonus are set straight in the table, so the edit below shows
        // whether the editor keeps them.
        RuntimeEnvironment.getApplication().getContentResolver().update(day, v, null, null);
        Intent open = new Intent().setData(day).putExtra("Labour_number", a);
        PresentationInformationEditActivity edit = Robolectric.buildActivity(PresentationInformationEditActivity.class, open).setup().get();
        idle();
        // A blank bonus is refused: OK leaves the editor open.
        type(edit, R.id.bonus_value_edit_text, "");
        edit.findViewById(R.id.edit_ok).performClick();
        assertFalse(edit.isFinishing());
        type(edit, R.id.bonus_value_edit_text, "7.5");
        edit.findViewById(R.id.edit_ok).performClick();
        assertTrue(edit.isFinishing());
        Cursor c = rows(day, null);
        assertEquals(12.5, num(c, "advance"), 0);
        assertEquals(7.5, num(c, "bonus"), 0);
    }

    @Test
    public void paySheetTotalsTheDaysAndDeductsEpf() {
        long a = employee("Nimal", 800);
        day(a, date(-2), 2, 800, 0, 800);
        day(a, date(-1), 2, 800, 75, 875);
        day(a, date(0), 1, 0, 0, -100);
        MakePaySheetsEmployees sheet = paySheet(a, "3", "", "500");
        // Three days give 800 + 875 - 100 = 1575. EPF is 126, which is 8 percent of that total.
        assertEquals(1575, (double) ReflectionHelpers.getField(sheet, "TotalAmountValue"), 1e-9);
        assertEquals(126, (double) ReflectionHelpers.getField(sheet, "EpfValue"), 1e-9);

        // Setting 2 gives no EPF. The new day at date(1) is the only one not yet on a sheet, so a
        // one-day sheet totals 800.
        settings().edit().putInt("enable_epf_deduction", 2).commit();
        day(a, date(1), 2, 800, 0, 800);
        sheet = paySheet(a, "1", "", "");
        assertEquals(800, (double) ReflectionHelpers.getField(sheet, "TotalAmountValue"), 1e-9);
        assertEquals(0, (double) ReflectionHelpers.getField(sheet, "EpfValue"), 0);
    }

    @Test
    public void noNumberOfDaysOrABonusThatIsNoNumberMakesNoSheetAndUsesNoSheetNumber() {
        long a = employee("Nimal", 800);
        day(a, date(0), 2, 800, 0, 800);
        ActivityController<MakePaySheetsEmployees> screen = sheetScreen(a);
        // Empty days, and then a bonus of ".", are each refused with a toast.
        make(screen.get(), "", "", "");
        assertEquals("Please set the number of days you want to make the paysheet", ShadowToast.getTextOfLatestToast());
        make(screen.get(), "1", "Festival", ".");
        assertEquals("Please enter a valid bonus value", ShadowToast.getTextOfLatestToast());
        // Neither refusal flags the day or writes a file.
        assertEquals(1, rows(DAYS, "pay_sheet_state=0").getCount());
        assertFalse(paySheetsFolder().exists() && paySheetsFolder().list().length > 0);

        assertEquals(800, (double) ReflectionHelpers.getField(make(screen.get(), "1", "", ""), "TotalAmountValue"), 0);
        // The first sheet actually made is still numbered 1, so refused attempts use up no sheet
        // number.
        assertTrue(paySheetsFolder().list()[0].startsWith("PaySheet:1_"));
    }

    @Test
    public void daysOnOneSheetAreNotDrawnOnTheNext() {
        long a = employee("Nimal", 800);
        long b = employee("Sunil", 800);
        day(a, date(-2), 2, 800, 0, 800);
        day(a, date(-1), 2, 800, 0, 850);
        day(a, date(0), 2, 800, 0, 900);
        day(b, date(0), 2, 800, 0, 800);

        ActivityController<MakePaySheetsEmployees> screen = sheetScreen(a);
        // Two days out of Nimal's three take the oldest: 800 + 850 = 1650.
        assertEquals(1650, (double) ReflectionHelpers.getField(make(screen.get(), "2", "", ""), "TotalAmountValue"), 0);
        // create_new_document starts a fresh sheet on the same screen, and idle lets that take
        // effect.
        shadowOf(screen.get()).clickMenuItem(R.id.create_new_document);
        idle();
        // Asking for five days draws only the one day left, worth 900. Sunil's day stays
        // unflagged.
        MakePaySheetsEmployees second = make(screen.get(), "5", "", "");
        assertEquals(900, (double) ReflectionHelpers.getField(second, "TotalAmountValue"), 0);
        assertEquals(1, (int) ReflectionHelpers.getField(second, "itemCount"));
        assertEquals(0, rows(DAYS, "pay_sheet_state=0 AND labour_number=" + a).getCount());
        assertEquals(1, rows(DAYS, "pay_sheet_state=0 AND labour_number=" + b).getCount());
        assertEquals(2, paySheetsFolder().listFiles().length);
    }

    @Test
    public void aLongSheetRunsOntoASecondPageAndDrawsEveryDayOnce() throws Exception {
        long a = employee("Nimal", 800);
        for (int i = 0; i < 60; i++) {
            // Sixty present days at 800, from 60 days back to yesterday, give 60 x 800 = 48000.
            day(a, date(i - 60), 2, 800, 0, 800);
        }
        MakePaySheetsEmployees sheet = paySheet(a, "60", "", "");
        assertEquals(0, rows(DAYS, "pay_sheet_state=0").getCount());
        assertEquals(60, (int) ReflectionHelpers.getField(sheet, "itemCount"));
        assertEquals(48000, (double) ReflectionHelpers.getField(sheet, "TotalAmountValue"), 0);
        assertEquals("Do you want to open the created document?", message(ShadowDialog.getLatestDialog()));
        // The saved file holds the pages as they end up: nothing is drawn on them after the save.
        ByteArrayOutputStream pagesNow = new ByteArrayOutputStream();
        ((PdfDocument) ReflectionHelpers.getField(sheet, "document")).writeTo(pagesNow);
        // PDFBox loads both the saved file and the bytes just written from the live document, and
        // each must have two pages.
        try (PDDocument saved = Loader.loadPDF(paySheetsFolder().listFiles()[0]); PDDocument now = Loader.loadPDF(pagesNow.toByteArray())) {
            assertEquals(2, saved.getNumberOfPages());
            assertEquals(2, now.getNumberOfPages());
            for (int i = 0; i < 2; i++) {
                // Each page is rendered at half scale, and the two renderings are compared pixel
                // by pixel as ARGB int arrays.
                BufferedImage x = new PDFRenderer(saved).renderImage(i, 0.5f), y = new PDFRenderer(now).renderImage(i, 0.5f);
                assertArrayEquals(x.getRGB(0, 0, x.getWidth(), x.getHeight(), null, 0, x.getWidth()),
                        y.getRGB(0, 0, y.getWidth(), y.getHeight(), null, 0, y.getWidth()));
            }
        }
    }
}
