/*
 * Runs an interactive console client that asks for a search scope, an optional city and a
 * category, then calls one of three gRPC services at the given host and port and prints the
 * listings returned. Each query method opens its own plaintext channel, sends one blocking request
 * with a five-second deadline, prints the reply and shuts the channel down, so no connection is
 * kept between queries. Errors, including a missed deadline, are printed and do not end the menu
 * loop.
 */
package discovery.client;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import resource.discovery.Listing;
import resource.discovery.ListingList;
import resource.discovery.LocalServiceGrpc;
import resource.discovery.NationalServiceGrpc;
import resource.discovery.ResourceRequest;
import resource.discovery.StateServiceGrpc;

public class DiscoveryClient {

    /**
     * These hold the address every channel connects to. They are set once in the constructor and
     * never changed.
     */
    private final String host;
    private final int port;

    public DiscoveryClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Sends scope "local" with both city and category. On the server the city picks which data
     * file is read, and a blank or unrecognised city falls back to the general file.
     */
    public void queryLocal(String city, String category) {
        ManagedChannel channel = null;
        try {
            channel = ManagedChannelBuilder.forAddress(host, port)
                    .usePlaintext()
                    .build();

            // The deadline is fixed when the stub is created, so the five seconds count from here
            // and cover the single call below. An overrun arrives as an exception and is handled
            // by the catch block.
            LocalServiceGrpc.LocalServiceBlockingStub localStub = LocalServiceGrpc.newBlockingStub(channel)
                    .withDeadlineAfter(5, TimeUnit.SECONDS);

            ResourceRequest request = ResourceRequest.newBuilder()
                    .setScope("local")
                    .setCity(city)
                    .setCategory(category)
                    .build();

            System.out.println("[CLIENT] Sending local query for city: " + city + ", category: " + category);
            ListingList response = localStub.queryResources(request);

            System.out.println("[CLIENT] Received response with " + response.getListingsCount() + " listings.");
            for (Listing info : response.getListingsList()) {
                System.out.printf("- %s (%s): %s%n", info.getName(), info.getDescription(), info.getAddress());
            }

            // shutdownNow cancels anything still open on the channel, and awaitTermination waits
            // up to one second for it to finish closing.
            channel.shutdownNow().awaitTermination(1, TimeUnit.SECONDS);

        } catch (Exception e) {
            // Any failure from channel setup through the RPC lands here. The trace is printed and
            // the method returns normally, so the caller's loop continues. The null check covers a
            // failure before the channel was built.
            e.printStackTrace();
            if (channel != null) channel.shutdownNow();
        }
    }

    /**
     * Follows the same flow as queryLocal, but with scope "state" and no city. The state service
     * reads only the category, and a category that matches no entry gives an empty list.
     */
    public void queryState(String category) {
        ManagedChannel channel = null;
        try {
            channel = ManagedChannelBuilder.forAddress(host, port)
                    .usePlaintext()
                    .build();
    
            StateServiceGrpc.StateServiceBlockingStub stateStub = StateServiceGrpc.newBlockingStub(channel)
                    .withDeadlineAfter(5, TimeUnit.SECONDS);
    
            ResourceRequest request = ResourceRequest.newBuilder()
                    .setScope("state")
                    .setCategory(category)
                    .build();
    
            System.out.println("[CLIENT] Sending state query for category: " + category);
            ListingList response = stateStub.queryResources(request);
    
            System.out.println("[CLIENT] Received response with " + response.getListingsCount() + " listings.");
            for (Listing info : response.getListingsList()) {
                System.out.printf("- %s (%s): %s%n", info.getName(), info.getDescription(), info.getAddress());
            }
    
            channel.shutdownNow().awaitTermination(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            if (channel != null) channel.shutdownNow();
        }
    }

    /**
     * Follows the same flow with scope "national". On the server a blank category returns every
     * national listing instead of filtering.
     */
    public void queryNational(String category) {
        ManagedChannel channel = null;
        try {
            channel = ManagedChannelBuilder.forAddress(host, port)
                    .usePlaintext()
                    .build();
    
            NationalServiceGrpc.NationalServiceBlockingStub nationalStub = NationalServiceGrpc.newBlockingStub(channel)
                    .withDeadlineAfter(5, TimeUnit.SECONDS);
    
            ResourceRequest request = ResourceRequest.newBuilder()
                    .setScope("national")
                    .setCategory(category)
                    .build();
    
            System.out.println("[CLIENT] Sending national query for category: " + category);
            ListingList response = nationalStub.queryResources(request);
    
            System.out.println("[CLIENT] Received response with " + response.getListingsCount() + " listings.");
            for (Listing info : response.getListingsList()) {
                System.out.printf("- %s (%s): %s%n", info.getName(), info.getDescription(), info.getAddress());
            }
    
            channel.shutdownNow().awaitTermination(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            if (channel != null) channel.shutdownNow();
        }
    }
    
    public static void main(String[] args) throws InterruptedException {
        // Both host and port are required. parseInt below throws NumberFormatException and ends
        // the program if the port is not a number.
        if (args.length < 2) {
            System.err.println("Usage: DiscoveryClient <host> <port>");
            System.exit(1);
        }

        String host = args[0];
        int port = Integer.parseInt(args[1]);
        DiscoveryClient client = new DiscoveryClient(host, port);
        Scanner scanner = new Scanner(System.in);

        while (true) {
            System.out.println("Choose search type: 1) Local  2) State  3) National  0) Exit");
            int scopeNum = scanner.nextInt();
            // nextInt leaves the rest of the line in the buffer. Reading it here stops the later
            // nextLine calls from returning at once without waiting for input.
            scanner.nextLine(); // consume newline

            if (scopeNum == 0) break; // Exit the loop

            String category = "";
            String city = "";

            // Only the local scope asks for a city. The names shown match the cases the server's
            // local lookup recognises after lower-casing them, so any capitalisation works.
            if (scopeNum == 1) {
                // Print city list
                String[] cities = {
                    "Merced", "Los Banos", "Livingston", "Hilmar"
                };
                System.out.println("Available cities:");
                for (String c : cities) {
                    System.out.println(" - " + c);
                }
                System.out.print("Choose city: ");
                // trim removes surrounding spaces, so " Merced " still matches on the server.
                city = scanner.nextLine().trim();
            }

            // Print category list
            String[] categories = { "food", "shelter", "medical", "employment", "housing", "legal", "transportation"
                                    , "education", "clothing", "childcare", "financial", "technology", "civic participation"
                                    , "family services", "public safety", "recreation", "immigration services", "food stamps/wic"
                                    , "senior services", "youth programs" };
            System.out.println("Available categories:");
            for (String cat : categories) {
                System.out.println(" - " + cat);
            }
            System.out.print("Choose category: ");
            // The trimmed category is sent as typed, and the servers compare it to each listing's
            // category ignoring case. For example, "Food" matches "food", but "foods" matches
            // nothing.
            category = scanner.nextLine().trim();

            // Dispatch based on query type
            if (scopeNum == 1) {
                client.queryLocal(city, category);
            } else if (scopeNum == 2) {
                client.queryState(category);
            } else if (scopeNum == 3) {
                client.queryNational(category);
            } else {
                System.err.println("Invalid query type.");
            }
        }
    }
}
