/*
 * Reads statewide listings from california_state_resources.json on the classpath and returns only
 * those whose category equals the given one, ignoring case.
 */
package discovery.core;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import discovery.model.ResourceListing;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StateApiClient {
    public List<ResourceListing> fetchStateResources(String category) {
        ObjectMapper mapper = new ObjectMapper();

        try (InputStream is = getClass().getClassLoader().getResourceAsStream("california_state_resources.json")) {
            if (is == null) {
                throw new FileNotFoundException("Resource not found: california_state_resources.json");
            }

            List<ResourceListing> all = mapper.readValue(is, new TypeReference<List<ResourceListing>>() {});

            // Filter by category
            return all.stream()
                      .filter(r -> r.getCategory() != null && r.getCategory().equalsIgnoreCase(category))
                      .toList();

        } catch (IOException e) {
            // A missing file and parse errors both reach the caller as an unchecked exception.
            throw new RuntimeException("Error loading state resources", e);
        }
    }
}
