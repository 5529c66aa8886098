/*
 * Serves as the OSGi bundle activator for the server bundle: start only logs, while stop releases
 * services through OSGiWrapper and, unless a shutdown was flagged beforehand, reports a
 * self-termination through the event responder. Both static fields are set from outside through
 * the static setters and must be in place before the framework calls stop.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.jvmevents.DelegateEventResponder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

@InjectLogging(isEnabled = false)
public class Activator implements BundleActivator {
	private static final Logger cicsLog = LoggerFactory.getLogger(Activator.class);
	
	/**
	 * Defaults to false, so a stop with no prior setExpectShutDown(true) counts as unexpected.
	 */
	private static boolean isShutdownExpected = false;
	private static DelegateEventResponder eventResponder;
	
	public static void setEventResponder(DelegateEventResponder eventResponder) {
		Activator.eventResponder = eventResponder;
	}

	@InjectLogging
	public void stop(BundleContext context) throws Exception {
		cicsLog.logEntry("stop",context);
		// Ensure there is no memory leak of the registered services
		OSGiWrapper.cleanUpServices();
		if (!isShutdownExpected) {
			// With no responder registered, an unexpected stop is not reported at all.
			if (eventResponder != null) {
			//Shutdown of this bundle was not expected.
			//Report the self termination event now.
			eventResponder.postSelfTermination();
			cicsLog.logEvent("Terminating EventResponder");
			}
		}
		cicsLog.logExit("stop");
	}

	public void start(BundleContext context) throws Exception {
		cicsLog.logEntryExit("Server bundle activated");
	}

	public static void setExpectShutDown(boolean isShutdownExpected) {
		Activator.isShutdownExpected = isShutdownExpected;
	}

}
