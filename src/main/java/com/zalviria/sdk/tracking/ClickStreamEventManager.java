package com.zalviria.sdk.tracking;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.broadcasts.OrientationType;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.Lazy;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buffers clickstream events and URL entries ("boxes") for one task. On flush it queues two
 * packets, URLs before events, through the queue manager.
 */
public class ClickStreamEventManager implements IManager {
    private static final String LOG_TAG = "UZClickStreamEventManager";
    @Inject
    Provider<ClickStreamPostOperation> clickStreamPostOperation;
    @Inject
    UrlGenerator urlGenerator;
    @Inject
    Lazy<Log> log;
    @Inject
    QueueManager queueManager;
    @Inject
    TaskInfoManager taskInfoManager;
    private String userCode;
    private String taskCode;
    private JSONArray events;
    private ArrayList<ClickStreamURLModel> urlList; //aqui se almacenan las urls
    private ClickStreamURLModel lastUrl;    //aqui dejamos guardada la ultima url para poder reutilizarla
    /**
     * nextUrlId is never reset, so box ids keep increasing across tasks for this instance. The
     * first box gets id 0.
     */
    private int nextUrlId;
    private URL currentTop;

    /**
     * Adds a new event to local list
     *
     * @param eventData the event data that should be processed
     */
    public void addEvent(JSONObject eventData) {
        // Null events are dropped. The array is created on first use and set back to null by
        // reset().
        if (eventData == null)
            return;

        if (this.events == null)
            this.events = new JSONArray();

        this.events.put(eventData);
    }

    /**
     * Notify the ClickstreamManager that a task has ended
     */
    public void endTask() {
        // Flushing under the lock stops storeUrl and storeEvent from changing the buffers while
        // packets are built and cleared.
        synchronized (this) {
            flushAndSend();
        }
    }

    /**
     * Flush the local cache and send data to server
     */
    public void flushAndSend() {
        // Nothing is sent until startTask has set both codes and at least one event is buffered.
        // Buffered URLs alone never trigger a send.
        if (this.events == null || this.userCode == null || this.taskCode == null)
            return;

        // Events carry the ids of these URL entries, and the URL packet is queued first.
        sendUrlpacket();
        sendEventPacket();
        // reset() also clears both codes, so nothing more is sent until startTask runs again.
        reset();
    }

    public String getCurrentURL() {
        if (this.lastUrl == null)
            return null;
        else
            return this.lastUrl.getUrl();
    }

    public JSONArray getEvents() {
        return this.events;
    }

    /**
     * Get the current task code associated with the ClickstreamManager
     *
     * @return the task code or null if none is currently associated
     */
    public String getTaskCode() {
        return this.taskCode;
    }

    /**
     * Get the current user code associated with the ClickstreamManager
     *
     * @return the user code or null if not task running
     */
    public String getUserCode() {
        return this.userCode;
    }

    /**
     * A new box is needed when there is no previous one, or when location, url, title or track
     * differs ignoring case. All four new values must be non-null whenever oldUrl is set.
     */
    public boolean needNewBox(ClickStreamURLModel oldUrl, String newLocation, String newUrl, String newTitle, String newTrack) {
        boolean answer;
        if (oldUrl == null) {
            answer = true;
        } else {
            answer = !(newLocation.equalsIgnoreCase(oldUrl.getLocation()) && newUrl.equalsIgnoreCase(oldUrl.getUrl()) && newTitle.equalsIgnoreCase(oldUrl.getTitle()) && newTrack.equalsIgnoreCase(oldUrl.getTrack()));
        }

        return answer;
    }

    /**
     * Processes the clickstream JSON data and store it locally
     * All arguments are permitted to be null
     *
     * @param jsEvent the event in JS format to process
     */
    public void processJSONClickstreamTB4A(final EventModel jsEvent) {
        if (jsEvent != null) {
            // storeUrl runs first so that storeEvent tags the event with the id of the box it
            // belongs to.
            final ClickJSEventModel clickJsEvent = jsEvent.exportDataAsClickJSEventModel();
            storeUrl(clickJsEvent, false);
            storeEvent(jsEvent.exportDataAsJsonObjectEvent());
        }
    }

    /**
     * Processes the clickstream JSON data and store it locally
     * All arguments are permitted to be null
     *
     * @param jsEvent the event in JS format to process
     */
    public void processJSONClickstreamTBM(final ClickJSEventModel jsEvent) {
        processJSONClickstreamTBM(jsEvent, false);
    }

    /* (non-Javadoc)
     * @see com.zalviria.sdk.base.IManager#reset()
     */
    @Override
    public synchronized void reset() {
        this.events = null;
        this.urlList = null;
        this.userCode = null;
        this.taskCode = null;
        this.lastUrl = null;
    }

    /**
     * Stores the orientation change event locally
     *
     * @param newOrientation    The new orientation
     * @param currentUrl        The current url to add to the event location
     * @param currentTitle      The current title to add to the event title
     */
    public void sendChangeOrientation(final OrientationType newOrientation, final String currentUrl, final String currentTitle) {
        JSONObject eventJSONObject = new JSONObject();
        JSONObject eventLocationJSONObject;
        JSONObject eventAttributesJSONObject;
        try {
            eventJSONObject.put("ev", "orientationChanged");
            // Here "ct" is empty, unlike the packets, where "ct" carries the task code.
            eventJSONObject.put("ct", "");
            eventAttributesJSONObject = new JSONObject();
            eventAttributesJSONObject.put("eventtype", newOrientation.getIdentifier());
            eventJSONObject.put("attributes", eventAttributesJSONObject);
            eventJSONObject.put("ts", System.currentTimeMillis());
            eventLocationJSONObject = new JSONObject();
            // Both location fields get the same URL.
            eventLocationJSONObject.put("tp", currentUrl);
            eventLocationJSONObject.put("sf", currentUrl);
            eventJSONObject.put("lc", eventLocationJSONObject);
            eventJSONObject.put("ti", currentTitle);

            // The event goes straight into the list without storeUrl, so it gets no "id" and never
            // opens a new box.
            synchronized (this) {
                addEvent(eventJSONObject);
            }
        } catch (final JSONException e) {
            this.log.get().d(LOG_TAG, "Could not build orientation changed event JSON: " + e.getMessage());
        }
    }

    /**
     * Processes a special clickstream packet with the given location values
     */
    public void sendSpecialPacket(final String currentUrl, final String extraFieldValue) {
        try {
            final JSONObject clickJSObject = new JSONObject();
            clickJSObject.put("track", "");
            clickJSObject.put("ti", "");

            // The puts run in an instance initializer. Their JSONException propagates out of
            // construction to the catch below.
            final JSONObject locationChangeJsObject = new JSONObject() {
                {
                    put("tp", currentUrl);
                    put("sf", extraFieldValue);
                }
            };
            clickJSObject.put("lc", locationChangeJsObject);
            clickJSObject.put("ts", System.currentTimeMillis());

            // Marked special, so a box opened by this packet never counts as a visited view.
            processJSONClickstreamTBM(new ClickJSEventModel(clickJSObject), true);
        } catch (final JSONException e) {
            this.log.get().w(LOG_TAG, "L10E007", "Could not build clickstream special packet: " + e.getMessage());
        }


    }

    /**
     * Establish the current top loaded URL
     *
     * @param url the current top URL
     */
    public void setCurrentTop(URL url) {
        this.currentTop = url;
    }

    /**
     * Notify the ClickstreamManager that a new task has started associated with an user
     * previously cached information is cleared
     *
     * @param taskCode the task code
     * @param userCode the user code
     */
    public void startTask(String taskCode, String userCode) {
        // Null codes leave the previous task's state untouched.
        if (taskCode == null || userCode == null)
            return;

        synchronized (this) {
            // Starting a task discards anything buffered and not yet flushed.
            reset();
            this.userCode = userCode;
            this.taskCode = taskCode;
        }
    }

    private void processJSONClickstreamTBM(final ClickJSEventModel jsEvent, boolean isSpecial) {
        if (jsEvent != null) {
            storeUrl(jsEvent, isSpecial);
            storeEvent(jsEvent.getRawJSONObject());
        }
    }

    private void sendEventPacket() {
        JSONObject eventPacket = new JSONObject();
        try {
            eventPacket.put("uc", this.userCode);
            eventPacket.put("ct", this.taskCode);
            eventPacket.put("events", this.events);
        } catch (JSONException e) {
            this.log.get().d(LOG_TAG, "Exception: " + e.getMessage());
            // If the JSON cannot be built, nothing is queued for this packet.
            eventPacket = null;
        }
        if (eventPacket != null) {
            ClickStreamPostOperation command = clickStreamPostOperation.get();
            if (command != null) {
                command.configure(this.urlGenerator.getUrlClickStreamEvents(), eventPacket);
                this.queueManager.enqueue(command);
            }
        }
    }

    private void sendUrlpacket() {
        JSONObject urlPacket = new JSONObject();
        try {
            urlPacket.put("uc", this.userCode);
            urlPacket.put("ct", this.taskCode);
            JSONArray list = new JSONArray();
            if (this.urlList != null) {
                for (ClickStreamURLModel url : this.urlList) {
                    list.put(url.toJSONObject());
                }
            }
            urlPacket.put("urls", list);
        } catch (JSONException e) {
            this.log.get().d(LOG_TAG, "Exception: " + e.getMessage());
            urlPacket = null;
        }
        if (urlPacket != null) {
            ClickStreamPostOperation command = clickStreamPostOperation.get();
            if (command != null) {
                command.configure(this.urlGenerator.getUrlClickstreamUrls(), urlPacket);
                // Only the URL packet's operation receives the task code.
                command.setTaskCode(this.taskCode);
                this.queueManager.enqueue(command);
            }
        }
    }

    private void storeEvent(JSONObject event) {
        synchronized (this) {
            if (event != null) {
                try {
                    // lastUrl is null if no box exists yet. The resulting NullPointerException is
                    // caught and logged, and the event is dropped.
                    event.put("id", this.lastUrl.getIdentifier());
                    addEvent(event);
                } catch (Exception e) {
                    this.log.get().d(LOG_TAG, "Exception: " + e.getMessage());
                }
            }
        }
    }

    private void storeUrl(final ClickJSEventModel newEvent, boolean isSpecial) {

        // Missing fields are filled in. Location "a" with an empty url gives url "a". With no
        // location, the current top URL is used, otherwise the event's url. With no location, no
        // top and no url, nothing is stored.
        if (!newEvent.getCurrentLocation().isEmpty()) {
            if (newEvent.getCurrentUrl().isEmpty()) {
                newEvent.setCurrentUrl(newEvent.getCurrentLocation());
            }
        } else if (this.currentTop != null) {
            newEvent.setCurrentLocation(this.currentTop.toString());
        } else if (newEvent.getCurrentUrl().isEmpty()) {
            return;
        } else {
            newEvent.setCurrentLocation(newEvent.getCurrentUrl());
        }

        synchronized (this) {
            // lastUrl and urlList are shared with flushAndSend and reset, so they are read and
            // replaced only under the lock.
            boolean isNewEvent = this.needNewBox(this.lastUrl, newEvent.getCurrentLocation(), newEvent.getCurrentUrl(), newEvent.getTitle(), newEvent.getTrack());
            if (isNewEvent) {
                // A visited view is counted only for a non-special box where neither the previous
                // box nor the new event has a track.
                if (!isSpecial && ((this.lastUrl == null || this.lastUrl.getTrack().isEmpty()) && newEvent.getTrack().isEmpty())) {
                    this.taskInfoManager.addVisitedView();
                }

                this.lastUrl = new ClickStreamURLModel(nextUrlId++);
                this.lastUrl.setUrl(newEvent.getCurrentUrl());
                this.lastUrl.setLocation(newEvent.getCurrentLocation());
                this.lastUrl.setTitle(newEvent.getTitle());
                this.lastUrl.setTimeStamp((new Date()).getTime());
                this.lastUrl.setTrack(newEvent.getTrack());

                if (this.urlList == null) {
                    this.urlList = new ArrayList<ClickStreamURLModel>();
                }

                this.urlList.add(this.lastUrl);
            } else if (this.lastUrl != null) {
                // Events that stay in the same box count as clicks only when their type is
                // "gesture".
                if (newEvent.getEventType().equalsIgnoreCase("gesture")) {
                    this.lastUrl.addClick();
                    this.taskInfoManager.addClickEvent();
                }
            }
        }
    }
}
