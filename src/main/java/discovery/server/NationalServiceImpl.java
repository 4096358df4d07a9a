/*
 * Serves the national scope over gRPC. It passes the request fields to NationalApiClient, maps
 * each result to a protobuf Listing, and sends them back as a single ListingList.
 */
package discovery.server;

import discovery.core.NationalApiClient;
import discovery.core.ProtocolAdapters;
import discovery.model.ResourceListing;

import io.grpc.stub.StreamObserver;

import java.util.List;

import resource.discovery.Listing;
import resource.discovery.ListingList;
import resource.discovery.NationalServiceGrpc;
import resource.discovery.ResourceRequest;

public class NationalServiceImpl extends NationalServiceGrpc.NationalServiceImplBase {

    private final NationalApiClient apiClient;

    public NationalServiceImpl(NationalApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void queryResources(ResourceRequest request, StreamObserver<ListingList> responseObserver) {
        // Scope and city are forwarded, but the national lookup reads only the category and
        // returns everything when it is blank.
        List<ResourceListing> listings = apiClient.fetchNationalResources(
                request.getScope(), request.getCity(), request.getCategory());

        List<Listing> protoListings = listings.stream()
                .map(ProtocolAdapters::toProtoListing)
                .toList();

        ListingList reply = ListingList.newBuilder()
                .addAllListings(protoListings)
                .build();

        // Sends exactly one reply and then completes, as a unary call requires. If the lookup
        // throws, neither runs and gRPC fails the call.
        responseObserver.onNext(reply);
        responseObserver.onCompleted();
    }
}
