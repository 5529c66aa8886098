package com.ibm.cics.ia.storedproc;

import java.util.logging.Logger;

/**
 * Stored procedure CIUSPEP2, with the same parameters as CIUSPEPS.
 * 
 */

public class ProcedureCIUSPEP2 extends ProcedureCIUSPEPS {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		  + "5655-YB1 " //$NON-NLS-1$
		  + "(c) Copyright ExampleCo Corp. 2012, 2015 " //$NON-NLS-1$
		  + "All Rights Reserved. " //$NON-NLS-1$
		  + "US Government Users Restricted Rights - " //$NON-NLS-1$
		  + "Use, duplication or disclosure restricted " //$NON-NLS-1$
		  + "by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	@SuppressWarnings("unused") //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ProcedureCIUSPEP2.class.getPackage().getName());
	
	/**
	 * Reuses the CIUSPEPS parameter layout and selection object and changes only the procedure
	 * name.
	 */
	public ProcedureCIUSPEP2() {
		super();
		name = "CIUSPEP2"; //$NON-NLS-1$
	}

	
}
