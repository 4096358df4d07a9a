/*
 * Converts one listing through ProtocolAdapters in both directions. A protobuf Listing becomes a
 * ResourceListing with every field kept, and that listing is turned back into a request carrying
 * its category.
 */
package discovery.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import discovery.model.ResourceListing;

import org.junit.jupiter.api.Test;

import resource.discovery.Listing;

class ProtocolAdaptersTest {

    @Test
    void convertsProtoListingAndRequestFilter() {
        Listing proto = Listing.newBuilder()
            .setId("1").setName("Pantry").setAddress("1 Main St").setDescription("Groceries")
            .setCategory("food").setCity("Merced")
            .build();

        ResourceListing listing = ProtocolAdapters.fromProtoListing(proto);

        assertEquals("1", listing.getId());
        assertEquals("Pantry", listing.getName());
        assertEquals("1 Main St", listing.getAddress());
        assertEquals("Groceries", listing.getDescription());
        assertEquals("food", listing.getCategory());
        assertEquals("Merced", listing.getCity());
        // Only the category is checked on the request built from the listing; its other fields go
        // unchecked.
        assertEquals("food", ProtocolAdapters.toProtoRequest(listing).getCategory());
    }
}
