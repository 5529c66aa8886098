package com.ibm.cics.server;

// Represents the Environment in which the currently executing UOW is running

// There may be more than one of these!

class Environment {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2003, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // Everything that cares about the Environment should use theEnvironment to get it when needed.
    private static ThreadLocal<Environment> theEnvironment = new ThreadLocal<Environment>();
    
    // Everything will want this information so we cache the value (ASSUMING it wont change!)
    private static boolean isOS390;
    static {    	
    	// Read once per class load; a JVM without os.arch set would fail here with a
    	// NullPointerException.
    	String osArch = System.getProperty("os.arch");
    	if (osArch.equals("s390") || osArch.equals("390") || osArch.equals("s390x")) {
    		isOS390=true;
    	} else {
    		isOS390=false;
    	}
    }
    
    private Environment() {
    	// On s390 architectures no security manager check is made at all.
    	if (!isOS390) {
      		if (!CicsBeans.isDesignTime()) {
	    		// This is not CICS so ensure the application has installed a SecurityManager
	    		// and warn if it is the wrong one.
	    		SecurityManager secmgr = System.getSecurityManager();
	    		if (secmgr == null) {
	    			// No SecurityManager installed! Let's install it for them...
	    			System.setSecurityManager(new com.ibm.cics.server.CicsSecurityManager());
	    		}
	    		else if (!(secmgr instanceof com.ibm.cics.server.CicsSecurityManager)) {
	    			// A security manager of another class is left in place; only a message is
	    			// written.
	    			Message.write(1,0,secmgr.getClass().getName(),null,null,null,null);
	    		}
      		}
    	}
    }
    
    static Environment getEnvironment() {
    	// One Environment per thread; the first call on a thread also runs DTC.Initialise unless
    	// at design time.
    	if (theEnvironment.get() == null) {
            // Establish the initial UOW state
    		theEnvironment.set(new Environment());
    		if (!CicsBeans.isDesignTime()) {
  		        DTC.Initialise();
    		}
    	}
    	return theEnvironment.get();
    }
    
    static void resetEnvironment() {
    	if (theEnvironment.get() != null) {
    		// After removal the next getEnvironment on this thread builds a fresh Environment and
    		// initialises again.
    		theEnvironment.remove();
    	}
    }
    
}
