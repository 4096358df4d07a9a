/*
 * Converts between the internal ResourceListing model and the generated protobuf messages. The
 * servers use toProtoListing to build their replies.
 */
package discovery.core;

import discovery.model.ResourceListing;

import resource.discovery.Listing;
import resource.discovery.ResourceRequest;

public class ProtocolAdapters {
    /**
     * Copies only the category, leaving scope and city unset in the request.
     */
    public static ResourceRequest toProtoRequest(ResourceListing filter) {
        return ResourceRequest.newBuilder()
            .setCategory(filter.getCategory())
            .build();
    }

    public static ResourceListing fromProtoListing(Listing proto) {
        return new ResourceListing(
            proto.getId(),
            proto.getName(),
            proto.getAddress(),
            proto.getDescription(),
            proto.getCategory(),
            proto.getCity()
        );
    }

    /**
     * Protobuf builder setters reject null, so every field of the listing must be non-null or this
     * throws NullPointerException.
     */
    public static Listing toProtoListing(ResourceListing listing) {
        return Listing.newBuilder()
            .setId(listing.getId())
            .setName(listing.getName())
            .setAddress(listing.getAddress())
            .setDescription(listing.getDescription())
            .setCategory(listing.getCategory())
            .setCity(listing.getCity())
            .build();
    }
}
