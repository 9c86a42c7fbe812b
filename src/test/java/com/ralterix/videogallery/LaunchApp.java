package com.ralterix.videogallery;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: {@code mvn -B test -Dtest=LaunchApp [-Dads=on]}. Starts the replacement server
 * (ad switch from -Dads, default off), launches the manifest's launcher activity, lets it run, and
 * follows it screen by screen, writing target/screenshots/&lt;screen&gt;.png for each activity and
 * each dialog it shows. A dialog with an agree button is agreed to, as a user would.
 * -Dflavor=bt|happy|national|latest|people runs it as that flavour (default: the app_flavor setting).
 * -Dlaunch.settleMs (default 4000) is how long each screen runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    private static final int MAX_SCREENS = 10;

    @Rule
    public StubServerRule server = new StubServerRule().withAdSwitch("on".equals(System.getProperty("ads", "off")));

    @Test
    public void launch() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        String flavor = System.getProperty("flavor");
        if (flavor != null) {
            PackageExtensionsKt.setAppFlavor(flavor);
        }
        long settleMs = Long.getLong("launch.settleMs", 4000L);
        Set<Object> captured = new HashSet<>();
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            System.out.println("Launching " + intent.getComponent().flattenToShortString());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            long end = System.currentTimeMillis() + settleMs;
            while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
                run(50);
                DialogFragment dialog = shownDialog(activity);
                if (dialog != null && captured.add(dialog)) {
                    run(500);
                    Screenshots.capture(activity, dialog.requireDialog(), dialog.getClass().getSimpleName());
                    View agree = dialog.requireDialog().findViewById(R.id.buAgree);
                    if (agree != null) {
                        System.out.println("Agreeing in " + dialog.getClass().getSimpleName());
                        agree.performClick();
                    }
                }
            }
            Screenshots.capture(activity, activity.getClass().getSimpleName());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper (and the app's clock) for ms, giving the server's answers time to come. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static DialogFragment shownDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
