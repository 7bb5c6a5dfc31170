/*
 * Follows the real launch path: the package manager's launch intent gives the launcher activity,
 * the main looper runs until that activity starts another, and the started one is built the same
 * way and its visible text is dumped.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
 * Starts the app as Android would, under Robolectric: launches the launcher activity, runs the
 * main looper, follows the activity it starts and prints what is on screen. Not a test; run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the package manager return the app's own icon to any screen that asks for it.
        TestSupport.setAppIcon();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = start(intent);
        // The launcher starts its next screen from posted work, so the looper must run until a
        // started intent appears.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity screen = start(shadowOf(app).getNextStartedActivity());
        System.out.println("Launched " + launcher.getClass().getName() + (launcher.isFinishing() ? " (finished)" : ""));
        System.out.println("On screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the component by class name; a class that is not an Activity fails asSubclass
        // with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree from the dump, so the walk stops
        // here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed too, under their simple class name.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
