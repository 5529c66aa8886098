package com.ibm.cics.eclipse.common;

import org.eclipse.ui.IStartup;

/***
 * Startup class for the common plugin. It does nothing on early startup.
 *
 */
public class Startup implements IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	@Override
	public void earlyStartup() {
		// do nothing
	}

}
