/*
 * Static holder for the one logger shared by callers such as ProviderFactory. getLogger returns
 * null until setLogger is called, so setLogger must run first.
 */
package com.ibm.cics.resourcebuilder.logging;

public class ResourceBuilderLoggerFactory {
	static final String COPYRIGHT = "Copyright Sample Vendor 2021"; //$NON-NLS-1$

    private static IResourceBuilderLogger logger = null;

    private ResourceBuilderLoggerFactory() {
        // block instantiation ; just a static method store
    }

    public static void setLogger(IResourceBuilderLogger logger) {
        ResourceBuilderLoggerFactory.logger = logger;
    }
    
    public static IResourceBuilderLogger getLogger() {
        return logger;
    }
}
