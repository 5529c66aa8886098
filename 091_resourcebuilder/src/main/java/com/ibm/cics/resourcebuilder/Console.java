package com.ibm.cics.resourcebuilder;

import java.io.OutputStreamWriter;

/**
 * The tool's terminal output: messages for the user go to standard output, errors to standard
 * error. The streams are looked up on each call, so a caller that replaces System.out or
 * System.err sees the text.
 */
public class Console {

    private Console() {
    }

    public static void out(String text) {
        System.out.println(text);
    }

    public static void err(String text) {
        System.err.println(text);
    }

    /**
     * A writer on standard output, for the option parser's usage text.
     */
    public static OutputStreamWriter outWriter() {
        // A new writer on each call, using the platform charset. Closing it also closes
        // System.out, so callers should flush it rather than close it.
        return new OutputStreamWriter(System.out);
    }
}
