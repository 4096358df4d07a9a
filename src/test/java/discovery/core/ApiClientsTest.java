/*
 * Checks the three in-process API clients against their built-in data by comparing the ids they
 * return. Local falls back to a general list for unknown or blank cities, and case is ignored for
 * both category and city. A blank category means all listings for local and national but none for
 * state.
 */
package discovery.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import discovery.model.ResourceListing;

import java.util.List;

import org.junit.jupiter.api.Test;

class ApiClientsTest {

    private static List<String> ids(List<ResourceListing> listings) {
        return listings.stream().map(ResourceListing::getId).toList();
    }

    @Test
    void localFallsBackToGeneralFileForUnknownOrBlankCity() {
        LocalApiClient local = new LocalApiClient();
        List<String> general = List.of("county-1", "county-2", "county-3", "county-4");

        assertEquals(general, ids(local.fetchLocalResources("local", "Fresno", "")));
        // A blank city with a null category still yields the general list, so a null category is
        // accepted here.
        assertEquals(general, ids(local.fetchLocalResources("local", " ", null)));
    }

    @Test
    void categoryAndCityMatchInAnyCase() {
        assertEquals(List.of("hilmar-3"), ids(new LocalApiClient().fetchLocalResources("local", "HILMAR", "Shelter")));
        assertEquals(List.of("ca-4"), ids(new StateApiClient().fetchStateResources("MEDICAL")));
        assertEquals(List.of("us-3"), ids(new NationalApiClient().fetchNationalResources("national", "", "sHeLtEr")));
    }

    @Test
    void blankCategoryGivesAllForLocalAndNationalAndNoneForState() {
        assertEquals(4, new LocalApiClient().fetchLocalResources("local", "Livingston", "").size());
        assertEquals(4, new NationalApiClient().fetchNationalResources("national", "", " ").size());
        assertEquals(List.of(), new StateApiClient().fetchStateResources(""));
    }
}
