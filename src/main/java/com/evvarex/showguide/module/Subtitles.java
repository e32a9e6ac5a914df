/*
 * Describes one subtitle track by name, address, source, country name and index, and it can travel
 * through a Parcel with its five fields written and read in the same order. toString gives the
 * label for the track. For example, country France, source s1 and name Main produce "[France][s1]
 * - Main".
 */
package com.evvarex.showguide.module;

import android.os.Parcel;
import android.os.Parcelable;

public class Subtitles implements Parcelable {
    private String name;
    private String url;
    private String source;
    private String countryName;
    /**
     * A plain int with no range check; it reads 0 until setIndex is called.
     */
    private int index;

    public Subtitles() {

    }

    /**
     * The read order must match writeToParcel: name, url, source, country name, then index.
     */
    protected Subtitles(Parcel in) {
        name = in.readString();
        url = in.readString();
        source = in.readString();
        countryName = in.readString();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(source);
        dest.writeString(countryName);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subtitles> CREATOR = new Creator<Subtitles>() {
        @Override
        public Subtitles createFromParcel(Parcel in) {
            return new Subtitles(in);
        }

        @Override
        public Subtitles[] newArray(int size) {
            return new Subtitles[size];
        }
    };

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Null fields appear as the text "null" inside the brackets or after the dash.
        return "[" + countryName + "][" + source + "]" + " - " + name;
    }
}
