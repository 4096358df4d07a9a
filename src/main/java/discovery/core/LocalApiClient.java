/*
 * Loads city-specific resource listings from JSON files on the classpath and optionally narrows
 * them to one category for the local gRPC service. The city selects the file and the category
 * filters its entries. The scope argument is never read.
 */
package discovery.core;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import discovery.model.ResourceListing;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LocalApiClient {

    public List<ResourceListing> fetchLocalResources(String scope, String city, String category) {
        ObjectMapper mapper = new ObjectMapper();

        // Determine which local file to load based on city
        String fileName;
        // A null or blank city, or any name outside the four cases, reads the general
        // resources.json. For example, "Los Banos" becomes "los banos" and selects
        // los_banos_resources.json.
        if (city == null || city.isBlank()) {
            fileName = "resources.json";
        } else {
            switch (city.toLowerCase()) {
                case "merced":
                    fileName = "merced_resources.json";
                    break;
                case "los banos":
                    fileName = "los_banos_resources.json";
                    break;
                case "hilmar":
                    fileName = "hilmar_resources.json";
                    break;
                case "livingston":
                    fileName = "livingston_resources.json";
                    break;
                default:
                    fileName = "resources.json"; // fallback
                    break;
            }
        }

        // The file is read from the classpath on every call, and try-with-resources closes the
        // stream. A missing file and a JSON parse failure both become the unchecked exception
        // below.
        try (InputStream is = getClass().getClassLoader().getResourceAsStream(fileName)) {
            if (is == null) {
                throw new FileNotFoundException("Resource not found: " + fileName);
            }

            List<ResourceListing> all = mapper.readValue(is, new TypeReference<List<ResourceListing>>() {});

            // Optional secondary category filter
            if (category == null || category.isBlank()) {
                return all;
            }
            // The category match ignores case, and a listing with a null category never matches.
            return all.stream()
                    .filter(r -> category.isBlank() || category.equalsIgnoreCase(r.getCategory()))
                    .toList();

        } catch (IOException e) {
            throw new RuntimeException("Error loading local resources", e);
        }
    }
}
