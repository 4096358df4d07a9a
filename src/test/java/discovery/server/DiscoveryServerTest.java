/*
 * Runs the three gRPC services in one server on a free port, and every test shares one plaintext
 * channel to it. The tests check the service replies and the command-line client menu. Each
 * service wraps its matching API client, so results come from that client's built-in data. The
 * menu test swaps standard input, output and error for byte streams, then drives one search, one
 * bad choice and an exit. Afterwards it restores the original streams.
 */
package discovery.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import discovery.client.DiscoveryClient;
import discovery.core.LocalApiClient;
import discovery.core.NationalApiClient;
import discovery.core.StateApiClient;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import resource.discovery.Listing;
import resource.discovery.ListingList;
import resource.discovery.LocalServiceGrpc;
import resource.discovery.NationalServiceGrpc;
import resource.discovery.ResourceRequest;
import resource.discovery.StateServiceGrpc;

class DiscoveryServerTest {

    private static Server server;
    private static ManagedChannel channel;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server pick a free port; getPort then gives the real one to the channel
        // and the client.
        server = ServerBuilder
            .forPort(0)
            .addService(new LocalServiceImpl(new LocalApiClient()))
            .addService(new StateServiceImpl(new StateApiClient()))
            .addService(new NationalServiceImpl(new NationalApiClient()))
            .build()
            .start();
        channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    }

    @AfterAll
    static void stop() {
        // shutdownNow stops both without waiting for calls still in flight.
        channel.shutdownNow();
        server.shutdownNow();
    }

    private static List<String> ids(ListingList reply) {
        return reply.getListingsList().stream().map(Listing::getId).toList();
    }

    @Test
    void localSearchGivesTheCityListingsOfTheCategory() {
        ResourceRequest request = ResourceRequest.newBuilder().setScope("local").setCity("Merced").setCategory("food").build();

        ListingList reply = LocalServiceGrpc.newBlockingStub(channel).queryResources(request);

        assertEquals(List.of("merced-1", "merced-2"), ids(reply));
        // Checks that the first listing keeps its category and city fields, showing the service
        // copies them into the reply.
        assertEquals("food", reply.getListings(0).getCategory());
        assertEquals("Merced", reply.getListings(0).getCity());
    }

    @Test
    void stateSearchGivesTheStateListingsOfTheCategory() {
        ResourceRequest request = ResourceRequest.newBuilder().setScope("state").setCategory("shelter").build();

        assertEquals(List.of("ca-2", "ca-3"), ids(StateServiceGrpc.newBlockingStub(channel).queryResources(request)));
    }

    @Test
    void nationalSearchGivesTheFederalListingsOfTheCategory() {
        ResourceRequest request = ResourceRequest.newBuilder().setScope("national").setCategory("food").build();

        assertEquals(List.of("us-1", "us-2"), ids(NationalServiceGrpc.newBlockingStub(channel).queryResources(request)));
    }

    @Test
    void clientMenuSearchesRejectsUnknownTypeAndExits() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        try {
            // Scripted menu lines: 3 with medical should print the federal health center line, and
            // 9 should print the invalid type error. The last line, 0, lets main return; the blank
            // line sits between the bad choice and it.
            System.setIn(new ByteArrayInputStream("3\nmedical\n9\n\n0\n".getBytes()));
            System.setOut(new PrintStream(printed, true));
            System.setErr(new PrintStream(errors, true));
            DiscoveryClient.main(new String[] { "localhost", String.valueOf(server.getPort()) });
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }

        assertTrue(printed.toString().contains("- Community Health Centers (Federally funded health centers): 5600 Fishers Ln, Rockville, MD"));
        assertTrue(errors.toString().contains("Invalid query type."));
    }
}
