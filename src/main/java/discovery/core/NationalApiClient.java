/*
 * Reads every national listing from federal_resources.json on the classpath. It returns them all,
 * or only those whose category equals the requested one ignoring case. The scope and city
 * arguments are accepted but unused.
 */
package discovery.core;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import discovery.model.ResourceListing;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class NationalApiClient {
    public List<ResourceListing> fetchNationalResources(String scope, String city, String category) {
        ObjectMapper mapper = new ObjectMapper();

        // The file is parsed again on each call. A missing file or bad JSON is rethrown unchecked,
        // so the calling gRPC handler fails the request.
        try (InputStream is = getClass().getClassLoader().getResourceAsStream("federal_resources.json")) {
            if (is == null) {
                throw new FileNotFoundException("Resource not found: federal_resources.json");
            }

            List<ResourceListing> all = mapper.readValue(is, new TypeReference<List<ResourceListing>>() {});

            // Return all if no specific category is given
            if (category == null || category.isBlank()) {
                return all;
            }

            // Filter by category if specified
            return all.stream()
                    .filter(r -> category.equalsIgnoreCase(r.getCategory()))
                    .toList();

        } catch (IOException e) {
            throw new RuntimeException("Error loading federal resources", e);
        }
    }
}
