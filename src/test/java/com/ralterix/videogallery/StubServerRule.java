package com.ralterix.videogallery;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Runs the replacement server (stubs/server) on the app's port for the length of a test:
 * {@code @Rule public StubServerRule server = new StubServerRule();} — ad switch off unless
 * {@link #withAdSwitch(boolean)} says otherwise.
 */
public final class StubServerRule extends ExternalResource {
    private final StubServer server = new StubServer();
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

    @Override
    protected void before() throws Throwable {
        StubServer.setAdSwitch(adSwitch);
        server.start(StubServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
        StubServer.setAdSwitch(false);
    }
}
