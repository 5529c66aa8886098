package com.ibm.cics.core.eclipse.common;

import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaRuntime;

public class JavaVersionDetector {
	
	/**
	 * Retrieves the name of the default VM install from JavaRuntime.
	 * @return String name of the default VM install, or null if there is none
	 */
    public static String getDefaultJavaVersion(){
    	// Returns the VM install's name, not a parsed version number, so callers cannot compare it
    	// numerically.
    	IVMInstall defaultJRE = JavaRuntime.getDefaultVMInstall();
		if(defaultJRE != null)
			return defaultJRE.getName();
		else
			return null;
   }

}
