package com.ibm.cics.zosmf.comm;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ZOSMFActivator implements BundleActivator {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    // The bundle context
    private static BundleContext context;

    public static final String PACKAGE_NAME = ZOSMFActivator.class.getPackage().getName();

    /**
     * Returns the bundle's context.
     *
     * @return the bundle's context
     */
    static BundleContext getContext() {
		return context;
    }
    
    /*
     *  (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext bundleContext) throws Exception {
        // The context is held statically so getContext() can reach it without an activator
        // instance; it is null before start and after stop.
        context = bundleContext;
        Logger logger = Logger.getLogger(PACKAGE_NAME);
        // Sets FINER on the logger named after this package, which also governs its child package
        // loggers that set no level of their own.
        logger.setLevel(Level.FINER);
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        context = null;
    }

}
