/*
 * Holds one resource listing as six strings set together by the full constructor and read back
 * through getters. The no-argument constructor leaves every field null, and there are no setters,
 * so a listing keeps its constructor values.
 */
package discovery.model;

public class ResourceListing {
    private String id;
    private String name;
    private String address;
    private String description;
    private String category;
    private String city;

    public ResourceListing() {
    }

    /**
     * Stores each argument as given, nulls included, with no trimming or checks.
     */
    public ResourceListing(String id, String name, String address, String description, String category, String city) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.description = description;
        this.category = category;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }
}
