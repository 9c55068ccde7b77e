/*
 * Exercises the work schedule through its activities against the app's content provider. Rows are
 * inserted in the shape the quotation and schedule editors write; then each screen is built with
 * the intent the app would send, and its text, colours, started intents and stored rows are
 * checked. Dates are computed relative to today in the app's "dd MMM yyyy" form, so expected
 * values track the run date. For each test the default time zone is pinned to UTC and AsyncTask
 * work runs inline, both undone afterwards, so loaders deliver their cursors when the main looper
 * is idled.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advertising.vimucreationadvertising.android.manager.data.DataContract.DataEntry;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** One test per job of the work schedule, through its screens. */
@RunWith(RobolectricTestRunner.class)
public class WorkScheduleJobsTest {

    /**
     * The zone in force before the test, put back by restoreZone.
     */
    private TimeZone zone;

    @Before
    public void noDaylightSaving() {
        zone = TimeZone.getDefault();
        // UTC has no daylight-saving shift, so adding whole days to Calendar dates cannot cross an
        // hour change and move the day counts.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // loaders run their queries at once, so idling the main looper delivers them
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        // Restores the AsyncTask executor so the inline executor does not carry over into other
        // test classes.
        ShadowPausedAsyncTask.reset();
    }

    /** A day relative to today, in the form the app's date writers use ("dd MMM yyyy", English). */
    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Locale.ENGLISH keeps month abbreviations the same under any default locale; day(-10) is
        // ten days ago, day(12) twelve days ahead.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** A quotation row as QuotationAddNewActivity inserts it, accepted {@code acceptedDaysAgo} days ago. */
    static Uri quotation(int jobNumber, int acceptedDeclined, int acceptedDaysAgo) {
        ContentValues v = new ContentValues();
        v.put("job_number", jobNumber);
        v.put("client_name", "Client " + jobNumber);
        v.put("client_business_name", "Shop " + jobNumber);
        v.put("quotation_date", DateFormat.getDateTimeInstance().format(new Date()));
        v.put("value_of_job", 1500.5);
        v.put("net_profit", 300.25);
        v.put("description", "Signboard");
        v.put("advance", 500.5);
        v.put("advance_date", DateFormat.getDateInstance().format(new Date()));
        // Only an accepted row (acceptedDeclined 1) gets an accepted date; any other value stores
        // null.
        v.put("accepted_date", acceptedDeclined == 1 ? day(-acceptedDaysAgo) : null);
        v.put("accepted_declined", acceptedDeclined);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(DataEntry.CONTENT_URI, v);
    }

    /** A scheduled job, as WorkScheduleAddNewActivity leaves it. */
    static Uri scheduled(int jobNumber, int acceptedDaysAgo, int finalInDays, int status, String finishedDate) {
        // A scheduled job is an accepted quotation updated in place with final date, status and
        // finished date, so both share one URI.
        Uri uri = quotation(jobNumber, 1, acceptedDaysAgo);
        ContentValues v = new ContentValues();
        v.put("final_date", day(finalInDays));
        v.put("job_status", status);
        v.put("finished_date", finishedDate);
        RuntimeEnvironment.getApplication().getContentResolver().update(uri, v, null, null);
        return uri;
    }

    static Cursor row(Uri uri) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
        // Returns the cursor positioned on the row, or null when the URI matches nothing; callers
        // close it.
        return c.moveToFirst() ? c : null;
    }

    static boolean exists(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            // True only for exactly one row, so a deleted row reads false.
            return c.getCount() == 1;
        }
    }

    /** Presses a button of the latest alert dialog. */
    static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Idling after the click runs anything the dialog's handler posted, such as the delete and
        // the finish.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        // Searches from the content root so the same lookup serves both single views and whole
        // activities.
        return text(activity.findViewById(android.R.id.content), id);
    }

    static int colour(View view) {
        // Assumes the background is a plain colour drawable; the returned int is ARGB.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Picks a date in the final-date picker dialog and presses Ok. */
    static void pickFinalDate(WorkScheduleAddNewActivity activity, int fromToday) {
        activity.findViewById(R.id.final_date_edit_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        ((DatePicker) dialog.findViewById(R.id.date_picker_picker_second_chance))
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Ok writes the picked date into final_date_edit_text, which the test then compares with
        // day(fromToday).
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static WorkScheduleAddNewActivity editor(Uri data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleAddNewActivity.class);
        // Null data opens an empty editor for a new schedule; a row URI opens it to edit that row.
        intent.setData(data);
        WorkScheduleAddNewActivity activity = Robolectric.buildActivity(WorkScheduleAddNewActivity.class, intent).setup().get();
        // Idling lets the editor's loader fill the fields from the row before the test reads them.
        idle();
        return activity;
    }

    @Test
    public void homeMenuOpensAddAndList() {
        WorkScheduleHomeActivity home = Robolectric.buildActivity(WorkScheduleHomeActivity.class).setup().get();
        home.findViewById(R.id.work_home_add_works).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(WorkScheduleAddNewActivity.class.getName(), add.getComponent().getClassName());
        // Add starts the editor without data, the new-schedule case.
        assertNull(add.getData());
        home.findViewById(R.id.work_home_view_works).performClick();
        assertEquals(WorkScheduleActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schedulesAnAcceptedJobByItsNumber() {
        Uri job = quotation(7, 1, 0);
        Uri other = quotation(8, 1, 0);
        WorkScheduleAddNewActivity activity = editor(null);
        ((EditText) activity.findViewById(R.id.quotation_number_query)).setText("7");
        pickFinalDate(activity, 12);
        assertEquals(day(12), text(activity, R.id.final_date_edit_text));
        activity.findViewById(R.id.started_radio_button).performClick();
        shadowOf(activity).clickMenuItem(R.id.add_information);

        assertTrue(activity.isFinishing());
        try (Cursor c = row(job)) {
            assertEquals(day(12), c.getString(c.getColumnIndex("final_date")));
            // The started radio button stores status 2.
            assertEquals(2, c.getInt(c.getColumnIndex("job_status")));
        }
        try (Cursor c = row(other)) {
            // Job 8 was never scheduled, so its status still reads 0.
            assertEquals(0, c.getInt(c.getColumnIndex("job_status")));
        }
    }

    @Test
    public void listsScheduledJobsWithDaysLeftAndColoursAndOpensTheViewer() {
        quotation(1, 1, 0);
        Uri pending = scheduled(2, 10, 10, 1, null);
        Uri started = scheduled(3, 2, 30, 2, null);
        WorkScheduleActivity activity = Robolectric.buildActivity(WorkScheduleActivity.class).setup().get();
        idle();
        ListView list = activity.findViewById(R.id.added_works_list);
        // Three accepted quotations exist, but job 1 has no schedule, so only jobs 2 and 3 are
        // listed.
        assertEquals(2, list.getAdapter().getCount());

        // job_number DESC: the started job first
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("3", text(first, R.id.job_number));
        // Job 3's final date is 30 days ahead and reads 29 days remaining; its remaining value is
        // the 1500.5 value of job less the 500.5 advance, 1000.0.
        assertEquals("29 Days remaining to finish the job.", text(first, R.id.remaining_time_status));
        assertEquals(0xff1e88e5, colour(first.findViewById(R.id.list_item_layout_work_schedule)));
        assertEquals("1000.0", text(first, R.id.remaining_value_work_schedule));
        assertEquals(day(30), text(first, R.id.final_date_work_schedule));
        assertEquals("The Job is Started", text(first, R.id.job_status_work_schedule));

        View second = list.getAdapter().getView(1, null, list);
        // Job 2, ten days from its final date with status 1, reads 9 days and takes a different
        // background colour from the started job.
        assertEquals("9 Days remaining. The job isn't even started yet.", text(second, R.id.remaining_time_status));
        assertEquals(0xffe53935, colour(second.findViewById(R.id.list_item_layout_work_schedule)));
        assertEquals("The Job is Pending to Start", text(second, R.id.job_status_work_schedule));

        // Clicking the second row opens the viewer with that row's content URI as data; item ids
        // are row ids, as the first row's id shows.
        list.performItemClick(second, 1, list.getAdapter().getItemId(1));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkScheduleViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(pending, open.getData());
        assertEquals(ContentUris.parseId(started), list.getAdapter().getItemId(0));
    }

    @Test
    public void viewerShowsTheJob() {
        Uri job = scheduled(4, 10, 10, 2, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleViewerActivity.class).setData(job);
        WorkScheduleViewerActivity viewer = Robolectric.buildActivity(WorkScheduleViewerActivity.class, intent).setup().get();
        idle();
        assertEquals("4", text(viewer, R.id.work_viewer_job_number));
        assertEquals("Client 4", text(viewer, R.id.work_viewer_client_name));
        assertEquals("Shop 4", text(viewer, R.id.work_viewer_client_business));
        assertEquals("1500.5", text(viewer, R.id.work_viewer_value_of_job));
        assertEquals("300.25", text(viewer, R.id.work_viewer_net_profit));
        assertEquals("500.5", text(viewer, R.id.work_viewer_advance));
        // Remaining value is 1500.5 - 500.5 = 1000.0; accepted ten days ago with a final date ten
        // days ahead gives 20 total days, shown as 9 remaining.
        assertEquals("1000.0", text(viewer, R.id.work_viewer_remaining_value));
        assertEquals(day(-10), text(viewer, R.id.work_viewer_accepted_date));
        assertEquals(day(10), text(viewer, R.id.work_viewer_final_date));
        assertEquals("20", text(viewer, R.id.work_viewer_tatal_days_to_finish));
        assertEquals("9", text(viewer, R.id.work_viewer_remaining_days_to_finish));
        assertEquals("The Job is Started", text(viewer, R.id.work_viewer_job_status));
        assertEquals("The Job isn't Finished Yet", text(viewer, R.id.work_viewer_finished_date));
        assertEquals(0xffffeb3b, colour(viewer.findViewById(R.id.work_viewer_color_code)));
    }

    @Test
    public void editsFinalDateAndStatusFromTheViewer() {
        Uri job = scheduled(5, 10, 10, 2, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleViewerActivity.class).setData(job);
        WorkScheduleViewerActivity viewer = Robolectric.buildActivity(WorkScheduleViewerActivity.class, intent).setup().get();
        idle();
        // The viewer's edit item starts the editor with the row URI, and the editor is then built
        // from that intent's data.
        shadowOf(viewer).clickMenuItem(R.id.edit_work_schedule_information);
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(WorkScheduleAddNewActivity.class.getName(), edit.getComponent().getClassName());

        WorkScheduleAddNewActivity editor = editor(edit.getData());
        assertEquals(day(10), text(editor, R.id.final_date_edit_text));
        assertTrue(((RadioButton) editor.findViewById(R.id.started_radio_button)).isChecked());
        // In edit mode the editor shows the stored date and status and hides the job-number
        // lookup.
        assertEquals(View.GONE, editor.findViewById(R.id.job_number_layout).getVisibility());
        pickFinalDate(editor, 20);
        editor.findViewById(R.id.finished_radio_button).performClick();
        shadowOf(editor).clickMenuItem(R.id.add_information);

        assertTrue(editor.isFinishing());
        try (Cursor c = row(job)) {
            assertEquals(day(20), c.getString(c.getColumnIndex("final_date")));
            assertEquals(3, c.getInt(c.getColumnIndex("job_status")));
            // Marking the job finished stores status 3 and today's date, in the default
            // DateFormat, as finished_date.
            assertEquals(DateFormat.getDateInstance().format(new Date()), c.getString(c.getColumnIndex("finished_date")));
        }
        // Idling lets the viewer's loader see the changed row and redraw the status.
        idle();
        assertEquals("The Job is Finished", text(viewer, R.id.work_viewer_job_status));
    }

    @Test
    public void deletesAfterConfirmingFromViewerOrEditor() {
        Uri fromViewer = scheduled(6, 1, 5, 1, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleViewerActivity.class).setData(fromViewer);
        WorkScheduleViewerActivity viewer = Robolectric.buildActivity(WorkScheduleViewerActivity.class, intent).setup().get();
        idle();
        shadowOf(viewer).clickMenuItem(R.id.delete_work_schedule_information_view_activity);
        // The negative button cancels: the row stays and the viewer stays open; only the positive
        // button deletes and finishes.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(viewer.isFinishing());
        assertTrue(exists(fromViewer));
        shadowOf(viewer).clickMenuItem(R.id.delete_work_schedule_information_view_activity);
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(exists(fromViewer));
        assertTrue(viewer.isFinishing());

        Uri fromEditor = scheduled(7, 1, 5, 1, null);
        WorkScheduleAddNewActivity editor = editor(fromEditor);
        // The editor's own delete item removes the row after the same positive confirmation.
        shadowOf(editor).clickMenuItem(R.id.delete_information);
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(exists(fromEditor));
        assertTrue(editor.isFinishing());
    }
}
