// Stand-in for Play services' API options: an optional API name.
package service;

public final class ApiOptions {
    public static final ApiOptions DEFAULT = new ApiOptions(null);
    public final String name;

    public ApiOptions(String name) {
        this.name = name;
    }
}
