/*
 * Runs CalendarActivity under Robolectric against a local HTTP server bound to calendar_url's
 * port. It checks the query each fragment sends, the rows shown, the tab popup switching between
 * today and upcoming, the back button, and a failing feed. Each test gets a fresh server from
 * startFeed, which stopFeed shuts down. status and answer must be set before the activity is
 * built, because the fragment requests the feed as soon as its view is created.
 */
package com.evvarex.showguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvarex.showguide.fragment.CalendarFragment;
import com.evvarex.showguide.fragment.UpcomingFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    /**
     * ISO yyyy-MM-dd form, matching the fragment's start parameter.
     */
    private static final String TODAY = LocalDate.now().toString();
    private HttpServer feed;
    /**
     * Written on the server's thread and read on the test thread, hence a thread-safe list; it
     * keeps one entry per request, in order.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private int status = 200;
    /**
     * One row with season 2 and episode 5, which the first test expects back as its label.
     */
    private String answer = "[{\"episode\":5,\"season\":2,\"time\":\"" + TODAY + " 21:00\",\"movies\":{\"name\":\"Show A\"}}]";

    @Before
    public void startFeed() throws IOException {
        // Reuses the port of calendar_url so the app's own address reaches this server; only the
        // /calendar path is answered.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.calendar_url)).getPort();
        // A backlog of 0 lets the system choose its default.
        feed = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        feed.createContext("/calendar", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The declared length is the body's byte count, so the client reads exactly the
            // answer.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        feed.start();
    }

    @After
    public void stopFeed() {
        // Stops at once, freeing the port for the next test's bind.
        feed.stop(0);
    }

    @Test
    public void opensOnTodayListingTodaysEpisodes() throws InterruptedException {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ListView list = ShowGuideStart.waitForList(activity);

        assertEquals("Today", ((TextView) activity.findViewById(R.id.tvTitleTab)).getText().toString());
        assertEquals(CalendarFragment.class, shown(activity).getClass());
        // type=1 is the movie type the activity passes; start is today and days is 1.
        assertEquals("type=1&start=" + TODAY + "&days=1", queries.get(0));
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Show A", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // Season 2 and episode 5 are formatted through season_episode into zero-padded two-digit
        // numbers.
        assertEquals("S02 E05", ((TextView) row.findViewById(R.id.tvEpisode)).getText().toString());
        assertEquals(TODAY + " 21:00", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void popupSwitchesToUpcomingAndBackToToday() throws InterruptedException {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ShowGuideStart.waitForList(activity);

        pick(activity, 1);
        ShowGuideStart.waitForList(activity);
        assertEquals("Upcoming", ((TextView) activity.findViewById(R.id.tvTitleTab)).getText().toString());
        assertTrue(shown(activity) instanceof UpcomingFragment);
        // Index 1 because the first request was today's; the upcoming request starts tomorrow and
        // spans 7 days.
        assertEquals("type=1&start=" + LocalDate.now().plusDays(1) + "&days=7", queries.get(1));

        pick(activity, 0);
        ShowGuideStart.waitForList(activity);
        assertEquals("Today", ((TextView) activity.findViewById(R.id.tvTitleTab)).getText().toString());
        assertEquals(CalendarFragment.class, shown(activity).getClass());
        // Returning to today sends a third request, as the new fragment fetches again.
        assertEquals("type=1&start=" + TODAY + "&days=1", queries.get(2));
    }

    @Test
    public void backButtonFinishes() throws InterruptedException {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ShowGuideStart.waitForList(activity);
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failingFeedLeavesEmptyListOnOpenScreen() throws InterruptedException {
        // A 500 status makes getInputStream throw, so load returns an empty list. The adapter is
        // still set, with zero rows, and waitForList returns at once.
        status = 500;
        answer = "down";
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ListView list = ShowGuideStart.waitForList(activity);

        assertEquals(0, list.getAdapter().getCount());
        // A failed feed only empties the list; the screen stays open.
        assertFalse(activity.isFinishing());
    }

    private static Object shown(CalendarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Clicks the title to open the popup, then takes the latest popup's ListView and clicks the
     * row at position. idle then runs the fragment switch queued on the main looper.
     */
    private static void pick(CalendarActivity activity, int position) {
        activity.findViewById(R.id.tvTitleTab).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(items.getChildAt(position), position, items.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
