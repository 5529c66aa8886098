/*
 * Custom java.util.logging level PRINT with value 1010, above SEVERE's 1000, so standard level
 * filters pass it.
 */
package com.ibm.cics.resourcebuilder.logging;

import java.util.logging.Level;

public class PrintLevel extends Level {
	static final String COPYRIGHT = "Copyright Sample Vendor 2021"; //$NON-NLS-1$
	
	private static final long serialVersionUID = -7536541297477829426L;
	public PrintLevel() {
		super("PRINT", 1010); //$NON-NLS-1$
	}

}
