/*
 * Serves the state scope over gRPC. Only the request's category goes to StateApiClient; the
 * matches are mapped to protobuf Listings, the count is logged, and one ListingList is sent.
 */
package discovery.server;

import discovery.core.ProtocolAdapters;
import discovery.core.StateApiClient;
import discovery.model.ResourceListing;

import io.grpc.stub.StreamObserver;

import java.util.List;

import resource.discovery.Listing;
import resource.discovery.ListingList;
import resource.discovery.ResourceRequest;
import resource.discovery.StateServiceGrpc;

public class StateServiceImpl extends StateServiceGrpc.StateServiceImplBase {

    private final StateApiClient apiClient;

    public StateServiceImpl(StateApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryResources(ResourceRequest request, StreamObserver<ListingList> responseObserver) {

        // Scope and city in the request are ignored here. An unknown category produces an empty
        // reply rather than an error.
        List<ResourceListing> listings = apiClient.fetchStateResources(request.getCategory());
        List<Listing> protoListings = listings.stream()
            .map(ProtocolAdapters::toProtoListing)
            .toList();

        ListingList reply = ListingList.newBuilder()
            .addAllListings(protoListings)
            .build();

        System.out.println("[SERVER] Returning " + protoListings.size() + " listings.");

        // One onNext followed by onCompleted finishes the unary call. A lookup failure throws
        // before this point, so nothing is sent and gRPC reports an error.
        responseObserver.onNext(reply);
        responseObserver.onCompleted();
    }
}
