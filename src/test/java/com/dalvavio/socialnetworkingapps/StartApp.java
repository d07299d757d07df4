/*
 * Resolves the launcher activity from the package manager's launch intent, loads that class by
 * name and builds it through setup, so whatever the manifest names is started. It then prints the
 * toolbar title, each tab title in order and the text of every TextView on the first tab's page,
 * all to standard output.
 */
package com.dalvavio.socialnetworkingapps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, run by the README's start command and left out of the plain test run: it does the
 * host's part, starting the manifest's launcher activity under Robolectric, and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            System.out.println("Tab: " + ((TextView) tabStrip.getChildAt(i)).getText());
        }
        // The cast requires the launcher to be a FragmentActivity; its first page is found by the
        // tag FragmentPagerAdapter gives position 0.
        View firstTab = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        printButtons(firstTab);
    }

    /**
     * Walks the view tree depth first; Button extends TextView, so each button prints, along with
     * any other TextView on the page.
     */
    private static void printButtons(View view) {
        if (view instanceof TextView) {
            System.out.println("Button: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
