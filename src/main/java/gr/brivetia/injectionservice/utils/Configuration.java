/*
 * Holds the API key and the base URL as statics.
 */
package gr.brivetia.injectionservice.utils;

/**
 * Where the app finds its API. The base URL is read from the Java system property api.url, so a
 * host or a test points the app at its own server; without it the app asks this machine.
 */
public class Configuration {

    /**
     * The app-wide key that the settings and tab 2 calls send instead of a user token.
     */
    public static String apiKey = "brivetia-demo-key";

    public static String getDbUrl() {
        // Retrofit requires a base URL that ends in a slash. The default has one, but a supplied
        // value isn't checked.
        return System.getProperty("api.url", "http://127.0.0.1:8080/");
    }
}
