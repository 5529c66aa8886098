package com.ibm.cics.common;

/**
 * The environment of the JVM the API runs in, set once at start-up.
 */
public final class EnvironmentConstants {

    /**
     * Stays null until setEnvironment is called; each later call replaces it.
     */
    public static Environment env;

    private EnvironmentConstants() {
    }

    public static void setEnvironment(Environment environment) {
        env = environment;
    }
}
