/*
 * Describes one playable source: host, address, quality, size text, labels for source, video type
 * and audio codec, two color values, a cookie, a sort key and a numeric size. Most string fields
 * start as empty strings and both colors start at -1, while host, url, quality and sortData start
 * null. Instances travel through a Parcel in a fixed field order, and toString builds the one-line
 * label for the source.
 */
package com.evvarex.showguide.module;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Link implements Parcelable {
    private String host;
    private String url;
    private String quality;
    private String size = "";
    private int colorCode = -1;
    private String source_label = "";
    private String thirdparty = "";
    private String videoType = "";
    private String audioCodec = "";
    private String infoTwo = "";
    private String sortData;
    private String cookie = "";
    private int colorTwo = -1;
    /**
     * A numeric size kept next to the size text; it is the last value in the parcel and travels as
     * a double.
     */
    private double realSize;


    public Link() {

    }

    /**
     * Reads in the same order writeToParcel writes, where the size string comes before quality.
     * Both methods must change together, or every later field is read into the wrong member.
     */
    protected Link(Parcel in) {
        host = in.readString();
        url = in.readString();
        size = in.readString();
        quality = in.readString();
        colorCode = in.readInt();
        source_label = in.readString();
        thirdparty = in.readString();
        videoType = in.readString();
        audioCodec = in.readString();
        infoTwo = in.readString();
        sortData = in.readString();
        cookie = in.readString();
        colorTwo = in.readInt();
        realSize = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        dest.writeString(url);
        dest.writeString(size);
        dest.writeString(quality);
        dest.writeInt(colorCode);
        dest.writeString(source_label);
        dest.writeString(thirdparty);
        dest.writeString(videoType);
        dest.writeString(audioCodec);
        dest.writeString(infoTwo);
        dest.writeString(sortData);
        dest.writeString(cookie);
        dest.writeInt(colorTwo);
        dest.writeDouble(realSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public void setSource_label(String source_label) {
        this.source_label = source_label;
    }

    public String getSource_label() {
        return source_label;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setRealSize(double realSize) {
        this.realSize = realSize;
    }

    public double getRealSize() {
        return realSize;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setThirdparty(String thirdparty) {
        this.thirdparty = thirdparty;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getThirdparty() {
        return thirdparty;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getCookie() {
        return cookie;
    }

    public void setColorTwo(int colorTwo) {
        this.colorTwo = colorTwo;
    }

    public int getColorTwo() {
        return colorTwo;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public int getColorCode() {
        return colorCode;
    }

    public String getQuality() {
        return quality;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        // Builds the label from quality, source label, then host wrapped as " - [ host ]", then
        // video type and audio codec joined with no space. "[thirdparty]" is added only when that
        // field is non-empty, and " - size" only when size is non-empty. For example, quality
        // 1080p, label HD, host h1, empty type, codec and third party, and size 2GB give "1080p HD
        // - [ h1 ] - 2GB". Null fields print as "null".
        return !TextUtils.isEmpty(thirdparty) ? (quality + " " + source_label + " - [ " + host + " ]" + videoType + audioCodec + "[" + thirdparty + "]" + (!TextUtils.isEmpty(size) ? (" - " + size) : "")) : (quality + " " + source_label + " - [ " + host + " ]" + videoType + audioCodec + (!TextUtils.isEmpty(size) ? (" - " + size) : ""));
    }

    public void setSortData(String sortData) {
        this.sortData = sortData;
    }

    public String getSortData() {
        return sortData;
    }
}
