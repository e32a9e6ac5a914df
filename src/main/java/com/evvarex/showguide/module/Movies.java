/*
 * Holds a show's name, set by Gson reflection since there is no setter.
 */
package com.evvarex.showguide.module;

/**
 * The show a CalendarData entry belongs to. Filled from the calendar feed by field name.
 */
public class Movies {
    private String name;

    public String getName() {
        return name;
    }
}
