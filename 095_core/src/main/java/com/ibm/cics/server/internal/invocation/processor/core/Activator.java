/*
 * Keeps the running bundle's instance and its BundleContext where other code can reach them. start
 * publishes both and stop clears both, so getActivator and getContext return null outside that
 * window.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y04 (c) Copyright Example Software 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.";

    public static final String PLUGIN_ID = "com.ibm.cics.server.invocation.processor.core";
    
    /**
     * Set only between start and stop, so callers of getActivator must handle null before the
     * bundle starts or after it stops.
     */
    private static Activator INSTANCE;

    private BundleContext context;

    @Override
    public void start(BundleContext context) throws Exception {
        INSTANCE = this;
        this.context = context;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        this.context = null;
        INSTANCE = null;
    }

    public static Activator getActivator() {
        return INSTANCE;
    }

    public BundleContext getContext() {
        return context;
    }
}
