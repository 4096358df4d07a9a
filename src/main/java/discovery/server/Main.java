/*
 * Starts one gRPC server on the fixed port 9002 hosting the local, state and national services,
 * each backed by its own file-reading client, then blocks until the server terminates.
 */
package discovery.server;

import discovery.core.LocalApiClient;
import discovery.core.NationalApiClient;
import discovery.core.StateApiClient;

import io.grpc.Server;
import io.grpc.ServerBuilder;

public class Main {
    public static void main(String[] args) throws Exception {
        LocalApiClient localApi = new LocalApiClient();
        StateApiClient stateApi = new StateApiClient();
        NationalApiClient nationalApi = new NationalApiClient();

        // start throws if the port cannot be bound, and that exception ends main.
        Server server = ServerBuilder
            .forPort(9002)
            .addService(new LocalServiceImpl(localApi))
            .addService(new StateServiceImpl(stateApi))
            .addService(new NationalServiceImpl(nationalApi))
            .build()
            .start();

        System.out.println("Server started on port 9002");
        server.awaitTermination();
    }
}
