/*
 * Custom logging level PRINTLN with value 1025, above SEVERE (1000) and PRINT (1010), so level
 * filters pass it.
 */
package com.ibm.cics.resourcebuilder.logging;

import java.util.logging.Level;

public class PrintlnLevel extends Level {
	static final String COPYRIGHT = "Copyright Sample Vendor 2021"; //$NON-NLS-1$
	
	private static final long serialVersionUID = -7536541297477829426L;
	public PrintlnLevel() {
		super("PRINTLN", 1025); //$NON-NLS-1$
	}

}
