/*
 * Drives the work-schedule editor, list and viewer through Robolectric and checks the rules they
 * apply when a job is saved or shown. Rows are made first with the static helpers imported from
 * WorkScheduleJobsTest (quotation, scheduled). The screens are then opened, radio buttons and the
 * save menu item are clicked, and the stored row is read back with row or the shown views with
 * text and colour. One instance of that class supplies the time-zone setup that before and after
 * wrap around every test.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.colour;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.day;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.editor;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.idle;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.pickFinalDate;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.quotation;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.row;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.scheduled;
import static advertising.vimucreationadvertising.android.manager.WorkScheduleJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/** The rules the schedule rests on: accepted jobs only, status only forward, days left. */
@RunWith(RobolectricTestRunner.class)
public class WorkScheduleRulesTest {

    /**
     * Used only for its zone setup and restore; the row and screen helpers are called statically.
     */
    private final WorkScheduleJobsTest setup = new WorkScheduleJobsTest();

    @Before
    public void before() {
        // Paired with restoreZone in after, so the zone change made here stays inside each test.
        setup.noDaylightSaving();
    }

    @After
    public void after() {
        setup.restoreZone();
    }

    /**
     * Reads job_status straight away without moving the cursor, so it relies on row handing back a
     * cursor already on the row; try-with-resources closes it.
     */
    private static int status(Uri job) {
        try (Cursor c = row(job)) {
            return c.getInt(c.getColumnIndex("job_status"));
        }
    }

    /**
     * Opens the editor with null, as for a new entry, fills in the quotation number and a final
     * date, clicks the given status buttons and saves. The activity is returned so the caller can
     * see whether the save was accepted.
     */
    private static WorkScheduleAddNewActivity addJob(String number, int... statuses) {
        WorkScheduleAddNewActivity activity = editor(null);
        ((EditText) activity.findViewById(R.id.quotation_number_query)).setText(number);
        pickFinalDate(activity, 5);
        // Buttons are clicked in the order given, so the last one is the status that gets saved;
        // for example, finished then pending saves pending.
        for (int status : statuses) {
            activity.findViewById(status).performClick();
        }
        shadowOf(activity).clickMenuItem(R.id.add_information);
        return activity;
    }

    @Test
    public void onlyAnAcceptedJobNumberIsScheduled() {
        // The second argument differs for the two quotations (2 and 3), and neither is one that
        // the editor will schedule.
        Uri declined = quotation(21, 2, 0);
        Uri noResponse = quotation(22, 3, 0);
        for (String number : new String[]{"21", "22"}) {
            WorkScheduleAddNewActivity activity = addJob(number, R.id.started_radio_button);
            // A refused save shows this toast and leaves the editor open.
            assertEquals("The job isn't accepted yet", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // Cleared so that the null check below only sees toasts from the blank number and the
        // unknown number.
        ShadowToast.reset();
        // No quotation 99 was inserted, so both of these numbers are refused too, and unlike the
        // two above they show no toast.
        for (String number : new String[]{"", "99"}) {
            WorkScheduleAddNewActivity activity = addJob(number, R.id.started_radio_button);
            assertFalse(activity.isFinishing());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        // The refused saves left the quotation rows as they were: status 0 and no final date.
        for (Uri job : new Uri[]{declined, noResponse}) {
            try (Cursor c = row(job)) {
                assertEquals(0, c.getInt(c.getColumnIndex("job_status")));
                assertNull(c.getString(c.getColumnIndex("final_date")));
            }
        }
    }

    @Test
    public void aJobSetBackFromFinishedBeforeSavingGetsNoFinishedDate() {
        Uri job = quotation(24, 1, 5);
        // Finished is clicked, then pending. The stored status is 1, and no finished date may be
        // left over from the first click.
        addJob("24", R.id.finished_radio_button, R.id.pending_radio_button);
        try (Cursor c = row(job)) {
            assertEquals(1, c.getInt(c.getColumnIndex("job_status")));
            assertNull(c.getString(c.getColumnIndex("finished_date")));
        }
    }

    @Test
    public void statusOnlyMovesOneStepForwardAndAFinishedDateIsKept() {
        Uri pending = scheduled(31, 5, 5, 1, null);
        Uri started = scheduled(32, 5, 5, 2, null);
        Uri finished = scheduled(33, 5, 5, 3, "01 Jan 2020");
        // Each pair holds the button to click and the status expected after saving; every expected
        // value equals the row's starting status.
        int[][] tries = {
                {R.id.finished_radio_button, 1},   // pending cannot jump to finished
                {R.id.pending_radio_button, 2},    // started cannot go back
                {R.id.pending_radio_button, 3},
        };
        Uri[] jobs = {pending, started, finished};
        for (int i = 0; i < jobs.length; i++) {
            WorkScheduleAddNewActivity activity = editor(jobs[i]);
            activity.findViewById(tries[i][0]).performClick();
            shadowOf(activity).clickMenuItem(R.id.add_information);
            assertEquals(tries[i][1], status(jobs[i]));
        }
        // A single step from 1 to 2 is accepted, which shows that the refusal above was about the
        // jump and not about saving at all.
        WorkScheduleAddNewActivity activity = editor(pending);
        activity.findViewById(R.id.started_radio_button).performClick();
        shadowOf(activity).clickMenuItem(R.id.add_information);
        assertEquals(2, status(pending));
        // The finished row keeps its date after the refused step back.
        try (Cursor c = row(finished)) {
            assertEquals("01 Jan 2020", c.getString(c.getColumnIndex("finished_date")));
        }
    }

    @Test
    public void listCountsDaysLeftOverdueAndFinished() {
        // One row due in two days (status 1), one overdue by two days (status 2) and one finished
        // (status 3).
        scheduled(41, 10, 2, 1, null);
        scheduled(42, 10, -2, 2, null);
        scheduled(43, 10, 5, 3, "17 Mar 2026");
        WorkScheduleActivity activity = Robolectric.buildActivity(WorkScheduleActivity.class).setup().get();
        // Lets queued background work finish before the adapter is read.
        idle();
        ListView list = activity.findViewById(R.id.added_works_list);

        // The list shows the rows as finished, overdue, pending at positions 0 to 2, the reverse
        // of the order they were inserted.
        View finished = list.getAdapter().getView(0, null, list);
        assertEquals(0xff43a047, colour(finished.findViewById(R.id.list_item_layout_work_schedule)));
        assertEquals("17 Mar 2026", text(finished, R.id.finished_date_work_schedule));
        // A finished job hides its countdown block.
        assertEquals(View.GONE, finished.findViewById(R.id.remaining_time_status_linear_layout).getVisibility());

        View overdue = list.getAdapter().getView(1, null, list);
        assertEquals(0xfff4511e, colour(overdue.findViewById(R.id.list_item_layout_work_schedule)));
        assertEquals("The final date was passed.", text(overdue, R.id.remaining_time_status));

        // the finished row's view, recycled for the pending job, shows its countdown again
        View pending = list.getAdapter().getView(2, finished, list);
        assertEquals(0xffd32f2f, colour(pending.findViewById(R.id.list_item_layout_work_schedule)));
        assertEquals("1 Day remaining. The job isn't even started yet.", text(pending, R.id.remaining_time_status));
        // The recycled view has to show the countdown block again and replace the finished date
        // text; otherwise the finished job's state would carry over.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.remaining_time_status_linear_layout).getVisibility());
        assertEquals("The Job is Not Finished Yet", text(pending, R.id.finished_date_work_schedule));
    }

    @Test
    public void viewerShowsAnOverdueJobInRed() {
        // A started job whose final date passed two days ago.
        Uri job = scheduled(51, 10, -2, 2, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleViewerActivity.class).setData(job);
        WorkScheduleViewerActivity viewer = Robolectric.buildActivity(WorkScheduleViewerActivity.class, intent).setup().get();
        idle();
        // The total of 8 is the 10 and the -2 passed to scheduled added together; the remaining
        // count of -2 is the final-date offset.
        assertEquals("8", text(viewer, R.id.work_viewer_tatal_days_to_finish));
        assertEquals("-2", text(viewer, R.id.work_viewer_remaining_days_to_finish));
        // The viewer's red for an overdue job differs from the list's overdue colour checked
        // above.
        assertEquals(0xfff44336, colour(viewer.findViewById(R.id.work_viewer_color_code)));
        assertEquals(day(-2), text(viewer, R.id.work_viewer_final_date));
    }
}
