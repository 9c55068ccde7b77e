/*
 * Checks the limits behind the start flow, reusing StartJobsTest's helpers: which password pairs
 * are refused and with what message, how long a rewarded unlock stays valid and how a reward left
 * unanswered comes back, and how the business type setting hides the work schedule. The unlock
 * test writes the app's time-stamp preferences directly, placing a stamp just inside or just
 * outside the window.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.StartJobsTest.clickOk;
import static advertising.vimucreationadvertising.android.manager.StartJobsTest.createPassword;
import static advertising.vimucreationadvertising.android.manager.StartJobsTest.latestDialog;
import static advertising.vimucreationadvertising.android.manager.StartJobsTest.message;
import static advertising.vimucreationadvertising.android.manager.StartJobsTest.shown;
import static advertising.vimucreationadvertising.android.manager.StartJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The rules the start jobs rest on: password length and match, the unlock window, business type. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * An instance is needed because launch and homeMenu read that test's application field; the
     * other helpers are static.
     */
    private final StartJobsTest jobs = new StartJobsTest();
    private final SharedPreferences stamps =
            app.getSharedPreferences("time_stamping_shared_preference_name", Context.MODE_PRIVATE);

    @Test
    public void aPasswordNeedsEightCharactersTypedTwiceTheSame() {
        FinalHomeActivity home = jobs.launch();
        // Each row is password, retype and the expected message: a 7-character pair that matches,
        // an 8-plus pair that differs, and a pair that fails both rules.
        String[][] refused = {{"seven77", "seven77", "The password must contain at least 8 characters"},
                {"secret123", "secret124", "The passwords doesn't match"},
                {"seven77", "seven78", "The password must contain at least 8 characters and the passwords must match."}};
        for (String[] attempt : refused) {
            createPassword(home, attempt[0], attempt[1]);
            assertEquals(attempt[2], text(home, R.id.wrong_password_messages_create));
            // A refused attempt empties the first field and keeps the create form up.
            assertEquals("", text(home, R.id.create_password_first_time));
            assertTrue(shown(home, R.id.create_password_layout));
        }
        // A fresh launch still asks to create a password, so no refused attempt was stored.
        assertTrue(shown(jobs.launch(), R.id.create_password_layout));

        // Eight characters is the smallest length accepted.
        createPassword(home, "eight888", "eight888");
        assertTrue(shown(home, R.id.instructions_layout));
    }

    @Test
    public void anUnlockLastsSixteenPointEightHoursAndAPendingUnlockIsOfferedAgain() {
        // 604800000 ms is seven days, and a tenth is 60480000 ms, or 16.8 hours. A stamp of now
        // minus that plus 60000 leaves one minute of the window, so the click opens Quotations; a
        // stamp of exactly now minus the window is outside it and starts nothing.
        long window = 604800000 / 10;
        // dont_show_this_dialog_again set to 1 keeps the intro dialog from opening, so the clicks
        // reach the feature.
        stamps.edit().putInt("dont_show_this_dialog_again", 1).putLong("quotations_time_stamp",
                System.currentTimeMillis() - window + 60000).commit();
        MainActivity main = jobs.homeMenu();
        main.findViewById(R.id.quotations_click_layout).performClick();
        assertEquals(QuotationsHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        stamps.edit().putLong("quotations_time_stamp", System.currentTimeMillis() - window).commit();
        main.findViewById(R.id.quotations_click_layout).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // a reward whose "Now you can use this feature" was never answered is offered on the next start
        main.onRewarded(null);
        ActivityController<MainActivity> next =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertEquals("Now you can use this feature", message(latestDialog()));
        clickOk(latestDialog());
        assertEquals(QuotationsHomeActivity.class.getName(),
                shadowOf(next.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void businessTypeTwoHidesTheWorkSchedule() {
        // With no service_or_retail value stored the work schedule switch shows; storing 2 hides
        // it on the next home menu.
        assertTrue(shown(jobs.homeMenu(), R.id.work_schedule_switching_layout));
        app.getSharedPreferences("settings_preference", Context.MODE_PRIVATE).edit().putInt("service_or_retail", 2).commit();
        assertFalse(shown(jobs.homeMenu(), R.id.work_schedule_switching_layout));
    }
}
