/*
 * Bundles what a player needs for one title: identity and artwork fields, a play address, season
 * and episode position with their counts, playback position and total length, a selection flag, a
 * list of Link sources and a cookie. It crosses component boundaries as a Parcel, and the Link
 * list goes through Link's own parcel methods so each source keeps all its fields. Every method is
 * a plain accessor or part of parcelling, and none checks or derives a value.
 */
package com.evvarex.showguide.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaDataOnePlayer implements Parcelable {
    private String mMovieId;
    private String name;
    private String cover;
    private String thumbnail;
    private String year;
    private String episode_id;
    private int type;
    private String urlPlay;
    private int currentSeason;
    private int currentEpisode;
    private int count_season;
    private int count_episode;
    /**
     * The total length and the current position are stored as separate longs, and nothing here
     * turns them into a percentage the way Episode.getPercent does.
     */
    private long countDuration;
    private long currentDuration;
    private boolean isSelected = false;
    /**
     * setLinks stores the list it is given and getLinks hands back that same list, so changes a
     * caller makes to it show up here.
     */
    private ArrayList<Link> links;
    private String cookie;


    public MediaDataOnePlayer() {

    }

    /**
     * The field order here must match writeToParcel exactly, including the typed list and the
     * cookie at the end. Any mismatch shifts every read that follows.
     */
    protected MediaDataOnePlayer(Parcel in) {
        mMovieId = in.readString();
        urlPlay = in.readString();
        name = in.readString();
        year = in.readString();
        cover = in.readString();
        episode_id = in.readString();
        currentEpisode = in.readInt();
        count_episode = in.readInt();
        currentDuration = in.readLong();
        thumbnail = in.readString();
        type = in.readInt();
        currentSeason = in.readInt();
        count_season = in.readInt();
        countDuration = in.readLong();
        isSelected = in.readByte() != 0;
        // Rebuilds each Link through Link.CREATOR; a null list written by writeTypedList comes
        // back as null.
        links = in.createTypedArrayList(Link.CREATOR);
        cookie = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMovieId);
        dest.writeString(urlPlay);
        dest.writeString(name);
        dest.writeString(year);
        dest.writeString(cover);
        dest.writeString(episode_id);
        dest.writeInt(currentEpisode);
        dest.writeInt(count_episode);
        dest.writeLong(currentDuration);
        dest.writeString(thumbnail);
        dest.writeInt(type);
        dest.writeInt(currentSeason);
        dest.writeInt(count_season);
        dest.writeLong(countDuration);
        // The selection flag is one byte, and the constructor reads any nonzero byte back as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Writes the list size and then each Link through its own writeToParcel, so Link's read
        // and write orders must also agree.
        dest.writeTypedList(links);
        dest.writeString(cookie);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaDataOnePlayer> CREATOR = new Creator<MediaDataOnePlayer>() {
        @Override
        public MediaDataOnePlayer createFromParcel(Parcel in) {
            return new MediaDataOnePlayer(in);
        }

        @Override
        public MediaDataOnePlayer[] newArray(int size) {
            return new MediaDataOnePlayer[size];
        }
    };

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setCount_episode(int count_episode) {
        this.count_episode = count_episode;
    }

    public void setCount_season(int count_season) {
        this.count_season = count_season;
    }

    public void setCountDuration(long countDuration) {
        this.countDuration = countDuration;
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    public void setCurrentSeason(int currentSeason) {
        this.currentSeason = currentSeason;
    }

    public int getCurrentSeason() {
        return currentSeason;
    }

    public int getCount_episode() {
        return count_episode;
    }

    public int getCount_season() {
        return count_season;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookie() {
        return cookie;
    }

    public void setUrlPlay(String urlPlay) {
        this.urlPlay = urlPlay;
    }

    public void setLinks(ArrayList<Link> links) {
        this.links = links;
    }

    public ArrayList<Link> getLinks() {
        return links;
    }

    public String getUrlPlay() {
        return urlPlay;
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public long getCountDuration() {
        return countDuration;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The setter and getMovieId drop the m prefix, but both use the mMovieId field.
     */
    public void setMovieId(String mMovieId) {
        this.mMovieId = mMovieId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEpisode_id(String episode_id) {
        this.episode_id = episode_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMovieId() {
        return mMovieId;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public String getCover() {
        return cover;
    }

    public String getEpisode_id() {
        return episode_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }
}
