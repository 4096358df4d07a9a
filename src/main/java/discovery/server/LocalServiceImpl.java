/*
 * Serves the local scope over gRPC. It passes the request's scope, city and category to
 * LocalApiClient, converts each returned listing to a protobuf Listing, and replies with all of
 * them in one ListingList.
 */
package discovery.server;

import discovery.core.LocalApiClient;
import discovery.core.ProtocolAdapters;
import discovery.model.ResourceListing;

import io.grpc.stub.StreamObserver;

import java.util.List;

import resource.discovery.Listing;
import resource.discovery.ListingList;
import resource.discovery.LocalServiceGrpc;
import resource.discovery.ResourceRequest;

public class LocalServiceImpl extends LocalServiceGrpc.LocalServiceImplBase {
    private final LocalApiClient apiClient;

    public LocalServiceImpl(LocalApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryResources(ResourceRequest request, StreamObserver<ListingList> responseObserver) {
        List<ResourceListing> listings = apiClient.fetchLocalResources(request.getScope(), request.getCity(), request.getCategory());
        List<Listing> protoListings = listings.stream()
            .map(ProtocolAdapters::toProtoListing)
            .toList();

        ListingList reply = ListingList.newBuilder()
            .addAllListings(protoListings)
            .build();

        // A unary call needs exactly one onNext before onCompleted. If the lookup or conversion
        // throws, both are skipped and the exception leaves this method, so gRPC ends the call
        // with an error status.
        responseObserver.onNext(reply);
        responseObserver.onCompleted();
    }
}
