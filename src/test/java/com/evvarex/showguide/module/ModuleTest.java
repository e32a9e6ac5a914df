/*
 * Checks that the parcelable records come back unchanged from a Parcel, and that a re-write gives
 * the same bytes. It also checks Episode's percent and thumbnail rules and the labels Link and
 * Subtitles build in toString. roundTrip does the parcel checks, and the link helper fills every
 * Link field so nested lists are exercised too.
 */
package com.evvarex.showguide.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ModuleTest {

    @Test
    public void recordsComeBackFromParcel() {
        // Every field gets a distinct, non-default value, so a read in the wrong order shows up in
        // roundTrip's byte comparison.
        Episode episode = new Episode();
        episode.setId(7);
        episode.setEpisode_number(3);
        episode.setName("Pilot");
        episode.setOverview("overview");
        episode.setSeason_number(2);
        episode.setThumb("thumb.jpg");
        episode.setDate("2026-12-16");
        episode.setDuration(6000);
        episode.setCurrentDuration(1999);
        episode.setRecent(true);
        assertEquals("Pilot", roundTrip(episode, Episode.CREATOR).getName());

        Link link = link("h");
        // The comparison uses a delta of 0, so the double must come back exact.
        assertEquals(1.5, roundTrip(link, Link.CREATOR).getRealSize(), 0);

        Recent recent = new Recent();
        recent.setMovieId("m1");
        recent.setName("Show");
        recent.setYear("2026");
        recent.setCover("cover");
        recent.setEpisode_id("e1");
        recent.setCurrentEpisode(4);
        recent.setCount_episode(10);
        recent.setCurrentDuration(300);
        recent.setThumbnail("thumbnail");
        recent.setType(1);
        recent.setCurrentSeason(2);
        recent.setCount_season(3);
        recent.setCountDuration(2400);
        recent.setSelected(true);
        assertEquals("e1", roundTrip(recent, Recent.CREATOR).getEpisode_id());

        Subtitles subtitles = new Subtitles();
        subtitles.setName("a.srt");
        subtitles.setUrl("url");
        subtitles.setSource("src");
        subtitles.setCountryName("English");
        subtitles.setIndex(2);
        assertEquals("English", roundTrip(subtitles, Subtitles.CREATOR).getCountryName());

        MediaDataOnePlayer media = new MediaDataOnePlayer();
        media.setMovieId("m1");
        media.setUrlPlay("play");
        media.setName("Show");
        media.setYear("2026");
        media.setCover("cover");
        media.setEpisode_id("e1");
        media.setCurrentEpisode(4);
        media.setCount_episode(10);
        media.setCurrentDuration(300);
        media.setThumbnail("thumbnail");
        media.setType(1);
        media.setCurrentSeason(2);
        media.setCount_season(3);
        media.setCountDuration(2400);
        media.setSelected(true);
        ArrayList<Link> links = new ArrayList<>();
        links.add(link("h1"));
        links.add(link("h2"));
        media.setLinks(links);
        media.setCookie("session");
        // The two nested Links have different hosts, so checking the second host shows that the
        // list order survives.
        MediaDataOnePlayer copy = roundTrip(media, MediaDataOnePlayer.CREATOR);
        assertEquals("h2", copy.getLinks().get(1).getHost());
        assertEquals("session", copy.getCookie());
    }

    @Test
    public void episodePercentAndThumb() {
        Episode episode = new Episode();
        // Percent is 0 with no durations and 0 with a duration but no position. It is 33 for 1999
        // of 6000 (33.3 rounded down), and 0 again when the duration is 0.
        assertEquals(0, episode.getPercent());
        episode.setDuration(6000);
        assertEquals(0, episode.getPercent());
        episode.setCurrentDuration(1999);
        assertEquals(33, episode.getPercent());
        episode.setDuration(0);
        assertEquals(0, episode.getPercent());

        // The thumbnail stays empty when it is unset or empty; only a real file name gets the
        // image base path prefixed.
        assertEquals("", episode.getThumb());
        episode.setThumb("");
        assertEquals("", episode.getThumb());
        episode.setThumb("a.jpg");
        assertEquals("http://image.tmdb.org/t/p/w342/a.jpg", episode.getThumb());
    }

    @Test
    public void labels() {
        Link link = new Link();
        link.setQuality("HD");
        link.setSource_label("S");
        link.setHost("h");
        link.setSize("1GB");
        // Quality and source label come first, then the host in brackets, then the third party in
        // its own brackets. The size follows after " - " only when it is not empty.
        assertEquals("HD S - [ h ] - 1GB", link.toString());
        link.setThirdparty("t");
        assertEquals("HD S - [ h ][t] - 1GB", link.toString());
        link.setSize("");
        assertEquals("HD S - [ h ][t]", link.toString());

        Subtitles subtitles = new Subtitles();
        subtitles.setCountryName("English");
        subtitles.setSource("src");
        subtitles.setName("a.srt");
        // The country name and source are bracketed, then " - " and the file name.
        assertEquals("[English][src] - a.srt", subtitles.toString());
    }

    /**
     * Fills every Link field so a round trip covers all of them; only host varies between calls.
     */
    private static Link link(String host) {
        Link link = new Link();
        link.setHost(host);
        link.setUrl("url");
        link.setSize("1GB");
        link.setQuality("HD");
        link.setColorCode(1);
        link.setSource_label("S");
        link.setThirdparty("t");
        link.setVideoType("mkv");
        link.setAudioCodec("aac");
        link.setInfoTwo("info");
        link.setSortData("sort");
        link.setCookie("cookie");
        link.setColorTwo(2);
        link.setRealSize(1.5);
        return link;
    }

    /**
     * Parcels value and reads it back through creator. Every field holds its own value, so a read
     * out of step with the writes shows as other bytes when the copy is parceled again.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The bytes are captured before reading, so they can be compared with a second write
        // later.
        byte[] written = parcel.marshall();
        // Rewinds, because writing left the position at the end.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Reading fewer or more fields than were written would leave the position short of, or
        // past, the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // Equal bytes from the copy's own write show that every field was read into its own place.
        assertArrayEquals(written, again.marshall());
        again.recycle();
        return copy;
    }
}
