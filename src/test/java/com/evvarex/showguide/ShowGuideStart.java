/*
 * Prints what the start screen shows once the feed answers, for manual runs. Its waitForList
 * helper is shared with CalendarActivityTest, and both call it right after building the activity.
 */
package com.evvarex.showguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, not part of the test run: starts CalendarActivity under Robolectric as
 * Android would, waits for the calendar feed at calendar_url (stubs/calendar_server.py) and prints
 * the title and the rows shown. mvn -B -q test -Dtest=ShowGuideStart
 */
@RunWith(RobolectricTestRunner.class)
public class ShowGuideStart {

    @Test
    public void start() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ListView list = waitForList(activity);
        System.out.println(((TextView) activity.findViewById(R.id.tvTitleTab)).getText());
        ListAdapter adapter = list.getAdapter();
        // The adapter is null when the wait ran out without any answer, so nothing is printed
        // then.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvName)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.tvEpisode)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.tvTime)).getText());
        }
    }

    /** Runs the main thread until the shown list has the feed's answer, for at most 10 s. */
    static ListView waitForList(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.listCalendar);
        // Stops as soon as any adapter is set, even an empty one. After 200 rounds of 50 ms it
        // returns the list with a null adapter.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            // Runs the Runnable that the fragment posted from its fetch thread.
            shadowOf(Looper.getMainLooper()).idle();
            // Looked up again each round, because switching fragments replaces the ListView.
            list = activity.findViewById(R.id.listCalendar);
        }
        return list;
    }
}
