/*
 * Checks that failed DiscoveryClient queries, aimed at a free port with no listener, stop their
 * channel worker threads. It polls thread names every 100 ms for up to five seconds before
 * asserting.
 */
package discovery.client;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

class DiscoveryClientTest {

    private static boolean channelThreadsAlive() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().contains("worker-ELG"));
    }

    @Test
    void failedQueriesReleaseTheirChannels() throws Exception {
        int port;
        // Port 0 gets a free port, and the socket closes before use so every connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        DiscoveryClient client = new DiscoveryClient("localhost", port);
        client.queryLocal("Merced", "food");
        client.queryState("food");
        client.queryNational("food");

        long deadline = System.currentTimeMillis() + 5000;
        while (channelThreadsAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertFalse(channelThreadsAlive());
    }
}
