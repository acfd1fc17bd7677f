/*
 * Downloads the resource JSON from a URL, preferring a cached copy, and fills a ResourcesModel
 * from its first element, which getModel then exposes. getData drives the flow: it parses the URL,
 * reads the cache or issues a GET, caches fresh successful responses, then parses. Each handled
 * outcome is reported to the callback, with null on success or an exception describing the
 * failure.
 */
package com.zalviria.sdk.json.ui;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.utils.CacheData;

import dagger.Lazy;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manager for resources retrieval and parsing
 */
public class ResourceManager {

    private static final String LOG_TAG = "UZResourceManager";

    ResourcesModel model = new ResourcesModel();

    @Inject
    Networking networking;

    @Inject
    Lazy<Log> log;

    @Inject
    CacheData cache;

    private Networking.Result getResourceData(URI uri) {
        Networking.Result result;
        String data = cache.retrieve(uri.toString());
        // Cache entries are keyed by the full URI string; an empty cached value counts as a miss
        // and goes to the network.
        if (data != null && data.length() > 0) {
            // Cached text is wrapped as a status-200 result so getData handles it like a fresh
            // download.
            result = new Networking.Result(data, 200);
        } else {
            result = networking.loadGet(uri);
            // Only successful downloads are stored, so a failure is retried on the next call
            // rather than served from cache.
            if (!result.isError()) {
                cache.store(uri.toString(), result.getResponse());
            }
        }
        return result;
    }

    private URI getResourceUrl(String resourcesUrl) {
        URI uriUrl;
        try {
            uriUrl = new URI(resourcesUrl);
        } catch (URISyntaxException e) {
            log.get().d(LOG_TAG, "Exception: " + e.getMessage());
            uriUrl = null;
        }
        return uriUrl;
    }

    private void parse(String response, IResourcesCallback callback) {
        try {
            JSONArray arResources = new JSONArray(response);
            // Only the first array element is read; an empty array or a non-object first element
            // throws and is reported to the callback.
            JSONObject resources = arResources.getJSONObject(0);
            // model is package-visible and could have been set to null, so it is recreated before
            // filling.
            if (model == null) {
                model = new ResourcesModel();
            }
            model.fill(resources);
            callback.onDownloadResourcesFinished(null);
        } catch (Exception e) {
            log.get().d(LOG_TAG, "Exception: " + e.getMessage());
            callback.onDownloadResourcesFinished(e);
        }


    }

    public void getData(String resourcesUrl, IResourcesCallback callback) {
        URI url = getResourceUrl(resourcesUrl);
        log.get().d(LOG_TAG, "downloading resources " + (url == null ? " null " : url.toString()));
        if (url == null) {
            callback.onDownloadResourcesFinished(new Exception("url not well formed"));
        } else {
            Networking.Result result = getResourceData(url);
            if (result.isError()) {
                log.get().d(LOG_TAG, "error downloading resource.json " + result.getErrorException().toString());
                callback.onDownloadResourcesFinished(new Exception("failed to connect and retrieve the resource.json"));
            } else {
                parse(result.getResponse(), callback);
            }
        }
    }

    public ResourcesModel getModel() {
        return model;
    }
}
