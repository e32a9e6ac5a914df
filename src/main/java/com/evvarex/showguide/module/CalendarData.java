/*
 * Holds one schedule entry: a season number, an episode number, a time string and the related
 * Movies object. It is filled through setters with no checks, so unset numbers stay 0 and unset
 * references stay null.
 */
package com.evvarex.showguide.module;

public class CalendarData{
    private int episode;
    private int season;
    private String time;
    private Movies movies;


    public void setSeason(int season) {
        this.season = season;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setMovies(Movies movies) {
        this.movies = movies;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEpisode() {
        return episode;
    }

    public int getSeason() {
        return season;
    }


    public Movies getMovies() {
        return movies;
    }

    public String getTime() {
        return time;
    }
}
