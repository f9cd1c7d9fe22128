package com.tf.normeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app: the shop server stand-in, the app pointed at it, the manifest's launcher activity
 * with the real App; then prints what the screen shows. Robolectric runs only under its JUnit
 * runner, so main() runs this class through JUnitCore (`mvn -B test-compile exec:exec@launch`).
 * The name does not end in Test, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        FragmentActivity activity = launchLauncher();
        System.out.println("launcher activity: " + activity.getClass().getName());
        System.out.println("server stand-in: " + shop.server().url());
        StringBuilder tabs = new StringBuilder("tabs:");
        for (TextView tab : texts(activity.findViewById(R.id.bottom_view))) {
            tabs.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
        }
        System.out.println(tabs);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                System.out.println("dialog:");
                print(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
        }
        System.out.println("tab " + currentTab(activity).getClass().getSimpleName() + ":");
        print(currentTab(activity).getView());
    }

    private static void print(View view) {
        for (TextView text : texts(view)) {
            String id = "";
            try {
                id = text.getId() == View.NO_ID ? "" : "#" + text.getResources().getResourceEntryName(text.getId()) + " ";
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
            System.out.println("  " + id + text.getText());
        }
    }

    /** Starts the activity the launcher would start, and lets its first requests come back. */
    public static FragmentActivity launchLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> cls =
                (Class<? extends FragmentActivity>) Class.forName(found.get(0).activityInfo.name);
        FragmentActivity activity = Robolectric.buildActivity(cls,
                new Intent(main).setClassName(context, cls.getName())).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the app's requests have come back and nothing is left to run. */
    public static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 20 && System.currentTimeMillis() < deadline; quiet++) {
            if (!looper.isIdle()) {
                looper.idle();
                quiet = 0;
            }
            Thread.sleep(25);
        }
    }

    /** The fragment of the tab on screen: the main pager resumes only that one. */
    public static Fragment currentTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.pager_main && fragment.isResumed()) return fragment;
        }
        throw new AssertionError("no tab on screen");
    }

    /**
     * The text views shown under a view, in layout order: visible, with text, and not lying wholly
     * outside their parent (another pager page, a pull-down header); rows below the fold count.
     */
    public static List<TextView> texts(View view) {
        List<TextView> list = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE || outside(view)) return list;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            list.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    private static boolean outside(View v) {
        if (!(v.getParent() instanceof View)) return false;
        View parent = (View) v.getParent();
        float x = v.getX() - parent.getScrollX();
        float y = v.getY() - parent.getScrollY();
        return x + v.getWidth() <= 0 || y + v.getHeight() <= 0 || x >= parent.getWidth() || y >= parent.getHeight();
    }
}
