/*
 * Holds Bundle keys shared between screens; CalendarFragment reads this one.
 */
package com.evvarex.showguide.commons;

public class Constants {
    /** Bundle key of the kind of title a calendar screen lists. */
    public static final String MOVIE_TYPE = "MOVIE_TYPE";
}
