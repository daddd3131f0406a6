/*
 * JUnit rule that runs a CleanKingServer around each test and publishes its URL under the
 * AppModule.API_KEY system property for the app to read.
 */
package server;

import com.quatatec.cleanking.app.injector.module.AppModule;

import org.junit.rules.ExternalResource;

import java.io.IOException;

/** Starts the backend stand-in before a test and points the app at it; stops it after. */
public class BackendRule extends ExternalResource {
    public CleanKingServer server;

    @Override
    protected void before() throws IOException {
        server = CleanKingServer.start();
        System.setProperty(AppModule.API_KEY, server.url());
    }

    @Override
    protected void after() {
        // The property is cleared before the server stops, so no later test finds a stopped
        // server's URL.
        System.clearProperty(AppModule.API_KEY);
        server.stop();
    }
}
