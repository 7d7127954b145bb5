// Stand-in for Play services' API settings (the defaults are all this app uses).
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
