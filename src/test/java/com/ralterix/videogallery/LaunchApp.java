package com.ralterix.videogallery;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start command: {@code mvn -B test -Dtest=LaunchApp [-Dads=on]}. Starts the replacement server
 * (ad switch from -Dads, default off), launches the manifest's launcher activity, lets it run, and
 * follows it screen by screen, writing target/screenshots/&lt;screen&gt;.png for each activity and
 * each dialog it shows. A dialog with an agree button is agreed to, as a user would.
 * -Dblacklist=on makes the server answer the ad black-list check (fetchAdStatus) with true.
 * -Dlauncher=SplashActivity1 taps the app's other launcher icon (the startover splash).
 * -Dflavor=bt|happy|national|latest|people runs it as that flavour (default: the app_flavor setting).
 * -Dlaunch.settleMs (default 4000) is how long each screen runs. -Dlaunch.taps=a,b:2,... taps views by id
 * name once the screens settle (b:2:0 = the first child of b's third child), each tap written as &lt;screen&gt;-&lt;tap&gt;.png;
 * a pull-to-refresh layout's list is scrolled to its end and pulled up (it loads more).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    /**
     * Caps the chain of followed activities, so a screen that keeps starting others cannot loop
     * forever.
     */
    private static final int MAX_SCREENS = 10;

    /**
     * The ad switch is read when the rule is built. Only "on" turns it on; any other value leaves
     * it off.
     */
    @Rule
    public StubServerRule server = new StubServerRule().withAdSwitch("on".equals(System.getProperty("ads", "off")));

    @Test
    public void launch() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        String launcher = System.getProperty("launcher");
        // The launcher name matches a class name by suffix. With no match, the default launch
        // intent stays; with several matches, the last one wins.
        if (launcher != null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            for (ResolveInfo icon : ctx.getPackageManager().queryIntentActivities(main, 0)) {
                if (icon.activityInfo.name.endsWith("." + launcher)) {
                    intent = main.setClassName(ctx, icon.activityInfo.name);
                }
            }
        }
        // Set before the first activity starts, so its first ad check already sees it.
        StubServer.setAdBlocked("on".equals(System.getProperty("blacklist", "off")));
        String flavor = System.getProperty("flavor");
        if (flavor != null) {
            PackageExtensionsKt.setAppFlavor(flavor);
        }
        // settleMs caps both each screen's run and the wait after each tap.
        long settleMs = Long.getLong("launch.settleMs", 4000L);
        Set<Object> captured = new HashSet<>();
        Deque<String> steps = new ArrayDeque<>();
        // An empty property splits into one blank step, which is dropped here; the other steps are
        // trimmed.
        for (String step : System.getProperty("launch.taps", "").split(",")) {
            if (!step.isBlank()) {
                steps.add(step.trim());
            }
        }
        // Ends when a screen starts no further activity (intent null) or after MAX_SCREENS
        // screens.
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            System.out.println("Launching " + intent.getComponent().flattenToShortString()
                    + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : ""));
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            long end = System.currentTimeMillis() + settleMs;
            // A screen's run ends early once it starts another activity, which then becomes the
            // next screen.
            while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
                run(50);
                DialogFragment dialog = shownDialog(activity);
                // captured holds both the fragment and its dialog. Each is then shot only once,
                // and the plain-dialog loop below skips the same window.
                if (dialog != null && captured.add(dialog) && captured.add(dialog.requireDialog())) {
                    // Half a second lets the dialog lay out and draw before the shot.
                    run(500);
                    Screenshots.capture(activity, dialog.requireDialog(), dialog.getClass().getSimpleName());
                    View agree = dialog.requireDialog().findViewById(R.id.buAgree);
                    if (agree != null) {
                        System.out.println("Agreeing in " + dialog.getClass().getSimpleName());
                        agree.performClick();
                    }
                }
                for (Dialog plain : ShadowDialog.getShownDialogs()) {
                    if (plain.isShowing() && captured.add(plain)) {
                        run(500);
                        // The number is captured.size(), which counts every captured object, not
                        // only dialogs. For example, the first plain dialog after one fragment
                        // dialog is -Dialog3 (fragment, its dialog, this one).
                        Screenshots.capture(activity, plain, activity.getClass().getSimpleName() + "-Dialog" + captured.size());
                        View agree = plain.findViewById(R.id.must_agree_any);
                        if (agree != null) {
                            System.out.println("Agreeing in " + activity.getClass().getSimpleName() + "-Dialog" + captured.size());
                            agree.performClick();
                        }
                    }
                }
            }
            // Shot after the settle loop, whether or not another activity was started.
            Screenshots.capture(activity, activity.getClass().getSimpleName());
            // Taps stop as soon as one starts another activity. The remaining steps carry over to
            // the next screen.
            while (!steps.isEmpty() && shadowOf(activity).peekNextStartedActivity() == null) {
                String step = steps.removeFirst();
                System.out.println("Tapping " + step + " in " + activity.getClass().getSimpleName());
                tap(activity, step);
                for (long end2 = System.currentTimeMillis() + settleMs;
                        System.currentTimeMillis() < end2 && shadowOf(activity).peekNextStartedActivity() == null; ) {
                    run(50);
                }
                DialogFragment dialog = shownDialog(activity);
                // After a tap, dialogs are shot but never agreed to.
                if (dialog != null && captured.add(dialog) && captured.add(dialog.requireDialog())) {
                    Screenshots.capture(activity, dialog.requireDialog(), dialog.getClass().getSimpleName());
                }
                for (Dialog plain : ShadowDialog.getShownDialogs()) {
                    if (plain.isShowing() && captured.add(plain)) {
                        // Colons become dashes in file names, so step b:2:0 gives Dialog-b-2-0.
                        Screenshots.capture(activity, plain, "Dialog-" + step.replace(':', '-'));
                    }
                }
                Screenshots.capture(activity, activity.getClass().getSimpleName() + "-" + step.replace(':', '-'));
            }
            // getNextStartedActivity consumes the intent; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper (and the app's clock) for ms, giving the server's answers time to come. */
    private static void run(long ms) throws InterruptedException {
        // Each round advances the looper clock 10 ms and sleeps 10 ms of real time, so posted
        // tasks and the server's real answers both progress. ms is rounded up to a multiple of 10;
        // for example, run(45) runs 5 rounds.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Taps the shown view with id name {@code name} (e.g. {@code must_search_any}) as a user would;
     * {@code name:n:m} taps the m-th child of its n-th child (a bottom tab of {@code must_tab_ll}, a row of a list);
     * on a text with links {@code name:n} taps its n-th link.
     */
    private static void tap(Activity activity, String step) throws InterruptedException {
        String[] parts = step.split(":");
        // getIdentifier returns 0 for an unknown name, which fails the assert below.
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        // Only a shown view counts. The search is depth-first, and the first match wins.
        View view = id == 0 ? null : shown(activity.getWindow().getDecorView(), id);
        assertNotNull("no view " + parts[0] + " on " + activity.getClass().getSimpleName(), view);
        // A link tap needs a second part; a text without one falls through to a plain click.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && parts.length > 1) {
            Spanned text = (Spanned) ((TextView) view).getText();
            // Links are counted in getSpans order, starting at 0.
            text.getSpans(0, text.length(), ClickableSpan.class)[Integer.parseInt(parts[1])].onClick(view);
            return;
        }
        // Each further part picks a child by index, so b:2:0 is child 0 of b's child 2.
        for (int k = 1; k < parts.length; k++) {
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(parts[k]));
        }
        // A pull-to-refresh layout is pulled up rather than clicked.
        if (view instanceof RefreshLayout) {
            pullUp((ViewGroup) view);
        } else {
            view.performClick();
        }
    }

    /** Scrolls the layout's list to its end and drags it up, as a user pulls it to load more. */
    private static void pullUp(ViewGroup layout) throws InterruptedException {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) layout.getChildAt(i);
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
        }
        // Lets the scroll settle before the drag starts.
        run(200);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float h = layout.getHeight();
        // The drag starts at 70% of the height and moves up 2% every 30 ms for 20 steps. For
        // example, at h = 1000 it moves from y = 700 to y = 300.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.7f, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, h * (0.7f - 0.02f * i), 0));
            run(30);
        }
        // UP comes at 630 ms, after the last MOVE at 600 ms, and lifts at 30% of the height.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 630, MotionEvent.ACTION_UP, x, h * 0.3f, 0));
    }

    private static View shown(View view, int id) {
        // A hidden or fully clipped view hides its whole subtree from the search.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DialogFragment shownDialog(Activity activity) {
        // Only a FragmentActivity has a fragment manager to ask.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        // Returns the first showing dialog fragment in the manager's order.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
