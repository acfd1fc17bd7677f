package com.zalviria.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalviria.stubserver.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the study-server replacement of stubs/ on loopback and points the SDK at it through
 * zalviria.properties on the test class path, as the README's start command does.
 */
public final class StudyServer {

    private StudyServer() {
    }

    public static StubServer start(String name) {
        return start(name, Paths.get("stubs/study.json"));
    }

    /** As start(name), serving another study file (e.g. a variant of study.json a test wrote). */
    public static StubServer start(String name, Path studyFile) {
        try {
            StubServer server = StubServer.start(0, studyFile,
                    Paths.get(System.getProperty("build.dir"), "stub-records", name));
            Path properties = Paths.get(System.getProperty("test.classes.dir"), "zalviria.properties");
            try (Writer w = Files.newBufferedWriter(properties)) {
                w.write("cdn_base_url=" + server.cdnBaseUrl() + "\n");
                w.write("log_url=" + server.logUrl() + "\n");
            }
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A change made to the study's JSON. */
    public interface Change {
        void apply(JSONObject study) throws JSONException;
    }

    /** As start(name), serving a copy of stubs/study.json with a change made to it. */
    public static StubServer start(String name, Change change) {
        try {
            JSONObject study = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/study.json")), StandardCharsets.UTF_8));
            change.apply(study);
            return start(name, Files.write(Paths.get(System.getProperty("build.dir"), name + "-study.json"),
                    study.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with the real one, and lets background work go on
     * until the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
