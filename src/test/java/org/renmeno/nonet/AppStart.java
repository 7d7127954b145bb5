/*
 * Resolves the app's launcher intent, starts the activity it names and prints each list row's
 * title, numbered from 1. It asserts nothing, so it fails only when a step throws, for example
 * when the launch intent, the list or a title view is missing.
 */
package org.renmeno.nonet;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher would and prints the titles the list shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.renmeno.nonet");
        // The activity class is read from the intent's component, so a different launcher activity
        // needs no change here.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        ListView list = activity.findViewById(R.id.listviewid);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null instead of a recycled view asks the adapter for a new row each time.
            TextView title = adapter.getView(i, null, list).findViewById(R.id.titleid);
            System.out.println((i + 1) + ". " + title.getText());
        }
    }
}
