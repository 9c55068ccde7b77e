/*
 * Drives the app through its launcher as a user would: password creation on first launch, log-in
 * on later launches, the home menu's intro dialog and direct links, and the rewarded-video gate on
 * each locked feature. The static helpers here (typing, visibility, text and dialog lookup, the Ok
 * click) are shared with the rules test, which also calls launch and homeMenu through an instance.
 * Each test starts from a fresh Robolectric application, so a password or preference written in
 * one test is not seen by another.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1-4 from the launcher: first launch, log in, the home menu and its locked features. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Parallel to FEATURES by index: clicking FEATURE_VIEWS[i] must end by starting FEATURES[i].
     */
    static final int[] FEATURE_VIEWS = {R.id.quotations_click_layout, R.id.work_schedule_click_layout,
            R.id.invoices_click_layout, R.id.business_letter_activty_text_view, R.id.clients_click_layout,
            R.id.labour_management_click_layout, R.id.notes_text_view_click};
    static final Class<?>[] FEATURES = {QuotationsHomeActivity.class, WorkScheduleHomeActivity.class,
            InvoicesHomeActivity.class, MakeBusinessLetterActivity.class, ClientsActivity.class,
            LabourActivity.class, MakeNotesActivity.class};

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as the device's launcher does. */
    FinalHomeActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards the premise of every test: if the manifest's launcher moved to another activity,
        // this fails before any screen is driven.
        assertEquals(FinalHomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FinalHomeActivity.class, launch).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void createPassword(FinalHomeActivity home, String password, String retype) {
        type(home, R.id.create_password_first_time, password);
        type(home, R.id.retype_created_password, retype);
        // Both fields are filled before the store click, so one call covers the accepted and the
        // refused cases alike.
        home.findViewById(R.id.store_password_first_time).performClick();
    }

    MainActivity homeMenu() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    static AlertDialog latestDialog() {
        // The cast holds only while the newest dialog is a support-library AlertDialog; the
        // loading ProgressDialog is a platform dialog, so the feature test reads it through
        // ShadowAlertDialog instead.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void clickOk(AlertDialog dialog) {
        // The app's Ok sits on the negative button; idling the main looper afterwards runs
        // whatever the click posted before the test checks its effect.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstLaunchCreatesAPasswordThenShowsTheInstructionsThenTheHomeMenu() {
        FinalHomeActivity home = launch();
        assertTrue(shown(home, R.id.create_password_layout));
        assertFalse(shown(home, R.id.log_in_layout));

        createPassword(home, "secret123", "secret123");
        // Matching passwords of eight or more characters are stored and confirmed by toast, and
        // the create form gives way to the instructions.
        assertEquals("Password is saved successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(home, R.id.create_password_layout));
        assertTrue(shown(home, R.id.instructions_layout));

        home.findViewById(R.id.exit_instructions).performClick();
        // Leaving the instructions hands over to the home menu and finishes this activity, so Back
        // does not return to the password screen.
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(home.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, menu).setup().get();
        assertEquals("Quotations", text(main, R.id.quotations_click_layout));
    }

    @Test
    public void laterLaunchesAskForThePasswordAndRefuseAWrongOne() {
        // The first launch only stores the password; the second launch, in the same test, finds it
        // and shows the log-in form instead.
        createPassword(launch(), "secret123", "secret123");

        FinalHomeActivity home = launch();
        assertTrue(shown(home, R.id.log_in_layout));
        assertFalse(shown(home, R.id.create_password_layout));
        type(home, R.id.enter_pre_set_password, "secret124");
        home.findViewById(R.id.check_password_correct).performClick();
        assertEquals("The password you entered is wrong. Try again.", text(home, R.id.wrong_password_messages));
        // A wrong attempt clears the field and starts nothing, so the user retries on the same
        // screen.
        assertEquals("", text(home, R.id.enter_pre_set_password));
        assertNull(shadowOf(home).getNextStartedActivity());

        type(home, R.id.enter_pre_set_password, "secret123");
        home.findViewById(R.id.check_password_correct).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeMenuShowsTheIntroUntilToldNotToAndOpensSettingsEmailsAndHelpDirectly() {
        MainActivity main = homeMenu();
        AlertDialog intro = latestDialog();
        // The intro dialog opens on each home-menu start until dont_show_again is checked when Ok
        // is pressed; Back then closes this menu before the next one is built.
        assertTrue(intro.isShowing());
        ((CheckBox) intro.findViewById(R.id.dont_show_again)).setChecked(true);
        clickOk(intro);
        main.onBackPressed();

        main = homeMenu();
        assertFalse(latestDialog().isShowing());
        int[] views = {R.id.profile_activity_text_view, R.id.emails_click_layout, R.id.help_activity_text_view};
        Class<?>[] screens = {PrfileAndSettingsActivity.class, EmailsActivity.class, HelpActivity.class};
        // Each click's intent is taken off the started-activity queue by getNextStartedActivity,
        // so views[i] is matched with screens[i] in order.
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lockedFeaturesWaitForTheVideoThenOpenOnlyAfterAReward() {
        MainActivity main = homeMenu();
        // The intro dialog is dismissed first so the feature clicks are not blocked behind it.
        clickOk(latestDialog());
        for (int i = 0; i < FEATURES.length; i++) {
            main.findViewById(FEATURE_VIEWS[i]).performClick();
            ProgressDialog waiting = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please wait a while loading the video ...", shadowOf(waiting).getMessage());
            // Two minutes of main-looper time lets the app's loading wait run out; with no video
            // loaded, the waiting dialog closes, the locked message takes its place and nothing is
            // started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            assertFalse(waiting.isShowing());
            assertTrue(message(latestDialog()).startsWith("This feature is locked."));
            assertNull(shadowOf(main).getNextStartedActivity());

            main.onRewarded(null);  // the test delivers the reward; nothing in the app does
            AlertDialog unlocked = latestDialog();
            assertEquals("Now you can use this feature", message(unlocked));
            clickOk(unlocked);
            // Ok on the unlock message starts the feature the reward was earned for.
            assertEquals(FEATURES[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            main.findViewById(FEATURE_VIEWS[i]).performClick();
            assertEquals(FEATURES[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // A second click inside the unlock window starts the feature at once without a new
            // loading dialog, so the latest alert dialog is still the one from the first click.
            assertSame(waiting, ShadowAlertDialog.getLatestAlertDialog());
        }
    }
}
