/*
 * Records one watched episode as a film id plus season and episode numbers. The id accessors keep
 * the m prefix (setmFilmId, getmFilmId), and unset numbers read as 0.
 */
package com.evvarex.showguide.module;

public class Watched {
    private String mFilmId;
    private int seasonNumber;
    private int episodeNumber;


    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setmFilmId(String mFilmId) {
        this.mFilmId = mFilmId;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getmFilmId() {
        return mFilmId;
    }
}
