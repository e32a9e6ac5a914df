/*
 * Describes one episode with its numbering, name and overview text, artwork path, air date and
 * playback progress, and it can be sent through a Parcel. Progress is kept as currentDuration
 * measured against duration, and getPercent turns the pair into a whole percentage. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. isWatched is not part
 * of that sequence, so a copy rebuilt from a parcel has it false.
 */
package com.evvarex.showguide.module;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Episode implements Parcelable {
    private long id;
    private String name;
    private int episode_number;
    private int season_number;
    private String overview;
    private String thumb;
    private String date;
    private boolean isWatched = false;
    private long currentDuration;
    private long duration;
    private boolean isRecent;

    public Episode() {

    }

    /**
     * The read order must mirror writeToParcel field for field, so a new field has to be added at
     * the same position in both methods.
     */
    protected Episode(Parcel in) {
        id = in.readLong();
        episode_number = in.readInt();
        name = in.readString();
        overview = in.readString();
        season_number = in.readInt();
        thumb = in.readString();
        date = in.readString();
        duration = in.readLong();
        currentDuration = in.readLong();
        isRecent = in.readByte() != 0;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }

    /**
     * Gives the playback percentage as a whole number, truncated toward zero. For example, 450 of
     * 1800 gives 0.25 * 100 = 25, and 1799 of 1800 gives 99. It returns 0 when either value is
     * zero or negative, which also keeps it from dividing by zero.
     */
    public int getPercent() {
        if (currentDuration > 0 && duration > 0) {
            return (int) (((float) currentDuration / duration) * 100);
        } else {
            return 0;
        }
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public boolean isRecent() {
        return isRecent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(episode_number);
        dest.writeString(name);
        dest.writeString(overview);
        dest.writeInt(season_number);
        dest.writeString(thumb);
        dest.writeString(date);
        dest.writeLong(duration);
        dest.writeLong(currentDuration);
        // The boolean is stored as one byte, 1 or 0, and the constructor reads any nonzero byte
        // back as true.
        dest.writeByte((byte) (isRecent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    public void setId(long id) {
        this.id = id;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEpisode_number(int episode_number) {
        this.episode_number = episode_number;
    }

    public void setSeason_number(int season_number) {
        this.season_number = season_number;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public long getId() {
        return id;
    }

    /**
     * Builds a full image address by putting a fixed image-host path in front of the stored
     * relative path. It returns an empty string when the path is null or empty, so callers get no
     * null here.
     */
    public String getThumb() {
        return !TextUtils.isEmpty(thumb) ? "http://image.tmdb.org/t/p/w342/" + thumb : "";
    }

    public String getName() {
        return name;
    }

    public int getEpisode_number() {
        return episode_number;
    }

    public int getSeason_number() {
        return season_number;
    }

    public String getOverview() {
        return overview;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
