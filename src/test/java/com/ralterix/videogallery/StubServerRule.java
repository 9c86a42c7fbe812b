package com.ralterix.videogallery;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Runs the replacement server (stubs/server) on the app's port for the length of a test:
 * {@code @Rule public StubServerRule server = new StubServerRule();} — ad switch off unless
 * {@link #withAdSwitch(boolean)} says otherwise.
 */
public final class StubServerRule extends ExternalResource {
    private final StubServer server = new StubServer();
    /**
     * Defaults to off.
     */
    private boolean adSwitch;

    /** What the server's ad switch (getAdOpen's data.stauts) answers. */
    public StubServerRule withAdSwitch(boolean on) {
        adSwitch = on;
        return this;
    }

    public StubServer server() {
        return server;
    }

    /** Stops answering (a test of the unreachable server). */
    public void stop() {
        server.stop();
    }

    /** Answers again, its catalogue's video types replaced by {@code videoTypes} (a JSON array); null: the catalogue's own. */
    public void restartWithVideoTypes(String videoTypes) throws IOException {
        // Stopped first so the same port can be taken again.
        server.stop();
        if (videoTypes != null) {
            // A relative path, resolved against the working directory.
            Path own = Paths.get("stubs/server/catalogue.json");
            JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(own), StandardCharsets.UTF_8)).getAsJsonObject();
            // Replaces any videoTypes member the catalogue already has.
            catalogue.add("videoTypes", JsonParser.parseString(videoTypes));
            Path copy = Files.createTempFile("catalogue", ".json");
            // The copy is removed when the JVM exits.
            copy.toFile().deleteOnExit();
            Files.write(copy, catalogue.toString().getBytes(StandardCharsets.UTF_8));
            // Set only for the start below and cleared afterwards, even if that start fails, so
            // later starts use the catalogue's own types.
            System.setProperty("stubserver.catalogue", copy.toString());
        }
        try {
            server.start(StubServer.DEFAULT_PORT);
        } finally {
            System.clearProperty("stubserver.catalogue");
        }
    }

    @Override
    protected void before() throws Throwable {
        // The switch is static: it is set before the start, so the server's first answer already
        // has it, and after() resets it to off so it cannot leak into the next test.
        StubServer.setAdSwitch(adSwitch);
        server.start(StubServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
        StubServer.setAdSwitch(false);
    }
}
