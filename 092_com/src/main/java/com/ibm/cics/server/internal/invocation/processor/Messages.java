package com.ibm.cics.server.internal.invocation.processor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the processor's messages and trace, from messages.properties beside this class.
 */
public class Messages {

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
            .getBundle("com.ibm.cics.server.internal.invocation.processor.messages"); //$NON-NLS-1$

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
