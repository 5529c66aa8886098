/*
 * Keeps a shared static list of registered objects and, when driveTidyUp runs, calls
 * drive_ibmJVMTidyUp on each in the order registered.
 */
package com.ibm.cics.server.internal;

import java.util.LinkedList;
import java.util.List;

public class WrapperHelper {

	// All registered wrappers to be tidied up on termination.
	private static List<TidyUpOnTermination> classesToTidyUp = new LinkedList<TidyUpOnTermination>();
	
	
	public static synchronized void registerTerminator(TidyUpOnTermination terminate) {
		classesToTidyUp.add(terminate);
	}

	public static synchronized void driveTidyUp() {

		// Both methods lock the class, so no registration can change the list mid-loop; an object
		// registered twice is called twice.
		for (TidyUpOnTermination terminate : classesToTidyUp) {
			terminate.drive_ibmJVMTidyUp();
		}		
	}

}
