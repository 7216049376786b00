/*
 * Holds the strings every request and file URL are built from.
 */
package com.bralebex.cet_preparation_app.network;

/**
 * The server's base URL and the key that names this app to it. The system property cet.base_url
 * points runs and tests at another server.
 */
public interface Constants {
    /**
     * Read once when Constants is first initialised, so cet.base_url must be set before then.
     */
    String BASE_URL = System.getProperty("cet.base_url", "https://cet.studyportal.example/");
    String APP_KEY = "cet_preparation_app";
}
