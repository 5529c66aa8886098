/*
 * Lazily creates and caches one shared logger, named for this package and bound to this class's
 * OSGi bundle context.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.osgi.log.ICICSLogger;

import org.osgi.framework.FrameworkUtil;

public class CICSLogger extends ICICSLogger{
	
	private static CICSLogger logger;
	
	private CICSLogger(){
		// The class must be loaded from an OSGi bundle, or the bundle lookup yields no context.
		super(FrameworkUtil.getBundle(CICSLogger.class).getBundleContext(), "com.ibm.cics.server.internal");
	}
	
	public static CICSLogger getLogger(){
		if (logger != null) return logger;
		logger = new CICSLogger();
		return logger;
	}

}
