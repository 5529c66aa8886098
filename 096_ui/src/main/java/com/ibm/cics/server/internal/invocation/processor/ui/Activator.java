package com.ibm.cics.server.internal.invocation.processor.ui;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Main activator for the UI layer of the CICS annotation processor. Disposes
 * of the images used in the different proposals and markers when stopped.
 */
public class Activator implements BundleActivator {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /** The plug-in ID */
    public static final String PLUGIN_ID = "com.ibm.cics.server.invocation.processor.ui"; //$NON-NLS-1$

    /** The shared instance */
    private static Activator INSTANCE;

    /** The bundle context */
    private BundleContext context;
    
    /**
     * Publishes this instance for getActivator(); callers see null until the bundle has started.
     */
    public void start(BundleContext context) throws Exception {
        INSTANCE = this;
        this.context = context;
    }

    /**
     * Images are disposed before the shared instance is cleared, so any image lookups during
     * shutdown still run while the activator is reachable.
     */
    public void stop(BundleContext context) throws Exception {
        InvocationProcessorImages.dispose();
        this.context = null;
        INSTANCE = null;
    }

    /**
     * Returns null before start and after stop.
     */
    public static Activator getActivator() {
        return INSTANCE;
    }
    
    public BundleContext getContext() {
        return this.context;
    }
    
}
