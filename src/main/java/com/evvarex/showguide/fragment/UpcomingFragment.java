/*
 * Pins the seven-day mode by overriding isUp instead of reading the isUp argument; MOVIE_TYPE
 * still comes from the arguments.
 */
package com.evvarex.showguide.fragment;

/**
 * The Upcoming tab: CalendarFragment's list over the 7 days after today.
 */
public class UpcomingFragment extends CalendarFragment {

    public static UpcomingFragment newInstance() {
        return new UpcomingFragment();
    }

    @Override
    protected boolean isUp() {
        return true;
    }
}
