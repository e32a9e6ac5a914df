/*
 * Holds a recently played title: identity and artwork fields, season and episode position with
 * their counts, playback position and total length, and a selection flag. Its fields and parcel
 * order follow MediaDataOnePlayer's, minus urlPlay, the Link list and the cookie. Because the
 * other class writes urlPlay second, the two byte layouts differ. The class has no logic beyond
 * accessors and parcelling.
 */
package com.evvarex.showguide.module;

import android.os.Parcel;
import android.os.Parcelable;

public class Recent implements Parcelable {
    private String mMovieId;
    private String name;
    private String cover;
    private String thumbnail;
    private String year;
    private String episode_id;
    private int type;
    private int currentSeason;
    private int currentEpisode;
    private int count_season;
    private int count_episode;
    private long countDuration;
    private long currentDuration;
    /**
     * The selection state is parcelled too, so a copy rebuilt from a parcel keeps it.
     */
    private boolean isSelected = false;


    public Recent() {

    }

    /**
     * Reads in the exact order of writeToParcel at the end of the class. The two must change
     * together, or later fields receive the wrong values.
     */
    protected Recent(Parcel in) {
        mMovieId = in.readString();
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
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel, which the Parcelable
     * contract requires through a public static CREATOR field.
     */
    public static final Creator<Recent> CREATOR = new Creator<Recent>() {
        @Override
        public Recent createFromParcel(Parcel in) {
            return new Recent(in);
        }

        @Override
        public Recent[] newArray(int size) {
            return new Recent[size];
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
     * Stores into mMovieId; this setter and getMovieId drop the m prefix.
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

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMovieId);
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
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
