/*
 * Builds the feed address on the main thread and fetches and parses the JSON array on a plain
 * background thread. The rows are then posted back to the list view, so the adapter is always set
 * on the main thread. Any failure turns into an empty list rather than an error. Every created
 * view starts its own fetch, with no caching.
 */
package com.evvarex.showguide.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvarex.showguide.R;
import com.evvarex.showguide.commons.Constants;
import com.evvarex.showguide.module.CalendarData;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lists the episodes of one MOVIE_TYPE from the calendar feed: today's, or with "isUp" those of
 * the 7 days after today. A feed that fails or has nothing leaves the list empty.
 */
public class CalendarFragment extends Fragment {
    private static final String TAG = "CalendarFragment";
    private ListView listCalendar;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listCalendar = view.findViewById(R.id.listCalendar);
        // Built before the thread starts, because requireArguments and getString need the attached
        // fragment, which the background thread cannot rely on.
        final String address = getRequestUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CalendarData> rows = load(address);
                // post runs the adapter change on the main thread, where view changes must happen.
                listCalendar.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be replaced while the request runs; then getContext is
                        // null, so the rows are dropped instead of being shown.
                        if (isAdded()) {
                            listCalendar.setAdapter(new CalendarAdapter(getContext(), rows));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Bundle.getBoolean gives false when the key is absent, so the default is today's list;
     * requireArguments throws if no Bundle was set.
     */
    protected boolean isUp() {
        return requireArguments().getBoolean("isUp");
    }

    /**
     * calendar_url?type=MOVIE_TYPE&start=yyyy-MM-dd&days=N: today for 1 day, or from tomorrow for
     * 7 days when isUp.
     */
    private String getRequestUrl() {
        // Example for the default tab with MOVIE_TYPE 1: the query is type=1&start=<today>&days=1;
        // with isUp it is type=1&start=<tomorrow>&days=7.
        Calendar start = Calendar.getInstance();
        int days = 1;
        if (isUp()) {
            // Calendar.add rolls a month's last day into the next month's first day, so the start
            // date stays valid.
            start.add(Calendar.DAY_OF_MONTH, 1);
            days = 7;
        }
        // Locale.US keeps ASCII digits and the fixed pattern on any device locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(start.getTime());
        return getString(R.string.calendar_url) + "?type=" + requireArguments().getInt(Constants.MOVIE_TYPE)
                + "&start=" + date + "&days=" + days;
    }

    /**
     * Never returns null: any failure or empty body yields an empty, resizable list.
     */
    private static List<CalendarData> load(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // getInputStream throws an IOException for error statuses such as 500, which lands in
            // the catch below; the reader is closed before the finally disconnects.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                CalendarData[] rows = new Gson().fromJson(reader, CalendarData[].class);
                // Gson returns null for an empty body, which is then treated like a failed feed.
                if (rows != null) {
                    // Copied, because ArrayAdapter's add and remove fail on the fixed-size list
                    // Arrays.asList returns.
                    return new ArrayList<>(Arrays.asList(rows));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Bad URLs, I/O errors and malformed JSON are all only logged here.
            Log.w(TAG, "calendar feed failed: " + e);
        }
        return new ArrayList<>();
    }

    private static class CalendarAdapter extends ArrayAdapter<CalendarData> {

        CalendarAdapter(Context context, List<CalendarData> rows) {
            // The resource id 0 is never used, because getView inflates item_calendar itself.
            super(context, 0, rows);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; every field is overwritten below, so no stale text
            // stays.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_calendar, parent, false);
            CalendarData data = getItem(position);
            ((TextView) view.findViewById(R.id.tvName)).setText(data.getMovies().getName());
            ((TextView) view.findViewById(R.id.tvEpisode)).setText(
                    getContext().getString(R.string.season_episode, data.getSeason(), data.getEpisode()));
            ((TextView) view.findViewById(R.id.tvTime)).setText(data.getTime());
            return view;
        }
    }
}
