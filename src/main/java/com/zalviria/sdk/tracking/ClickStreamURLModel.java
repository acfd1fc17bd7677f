/*
 * Holds one clicked URL entry and serializes it to JSON. The click count starts at 1 on
 * construction and grows with addClick, setters fill the text fields and the timestamp, and
 * toJSONObject builds an object keyed id, location, url, title, numclicks, ts and track.
 */
package com.zalviria.sdk.tracking;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickStreamURLModel {
    private int identifier;
    private int numClicks;
    private String url;
    private String location;
    private String title;
    private long timeStamp;
    private String track;

    /**
     * A new entry already counts the click that created it, so numClicks is 1 here and 3 after two
     * addClick calls.
     */
    public ClickStreamURLModel(int identifier) {
        this.identifier = identifier;
        this.numClicks = 1;
    }

    public void addClick() {
        numClicks++;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getLocation() {
        return location;
    }

    public int getNumClicks() {
        return numClicks;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTrack() {
        return track;
    }

    public String getUrl() {
        return url;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();

        // These replacements write back to the fields, so after the first serialization
        // getLocation and getUrl return "" instead of null.
        if (location == null) location = "";
        if (url == null) url = "";

        if (location.equalsIgnoreCase(url)) {
            location = "";
        }

        try {
            json.put("id", identifier);
            json.put("location", location);
            json.put("url", url);
            // JSONObject.put with a null value removes the key, so an unset title or track is left
            // out of the output.
            json.put("title", title);
            json.put("numclicks", numClicks);
            json.put("ts", timeStamp);
            json.put("track", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
