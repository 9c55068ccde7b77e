/*
 * Runs under Robolectric as a JUnit test that asserts nothing. It resolves the package's launch
 * intent, builds and sets up the activity that intent names, then prints every visible text view
 * of that activity's window, depth first, so the start screen can be read from the console.
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host for the README's start command (not part of the test suite): launches the
 * activity that the manifest marks MAIN/LAUNCHER and prints what its screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The platform's launch intent for this package names the activity with the MAIN action
        // and LAUNCHER category. Its class name is then loaded by reflection, so whichever
        // activity the manifest marks is the one built; with no such activity the lookup yields
        // null and the run stops with an exception.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("\n== " + launcher.getSimpleName() + " (MAIN/LAUNCHER) shows:");
        print(activity.getWindow().getDecorView());
        System.out.println();
    }

    private static void print(View view) {
        // A hidden view, invisible or gone, returns before its children, so nothing inside it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Typed text wins; an empty field prints its hint in parentheses, and with neither the
            // line carries only the class name.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            System.out.println("[" + view.getClass().getSimpleName() + "] " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
