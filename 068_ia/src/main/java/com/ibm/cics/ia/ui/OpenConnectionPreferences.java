/*
 * Intro page action that opens the connection preferences through UIUtilities and ignores the
 * intro site and the parameters it is given.
 */
package com.ibm.cics.ia.ui;

import java.util.Properties;

import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class OpenConnectionPreferences implements IIntroAction {

	private static final String COPYRIGHT = 
		"Northwind Confidential \n OCO Source Materials \n5697-J23/CA5D \n(C) Copyright Northwind Ltd. 2005, 2007" + "The source code for the program is not published " + "or otherwise divested of its trade secrets, " + "irrespective of what has been deposited with the U.S. " + "Copyright Office. \n" + "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\n" + "This applies to all the files listed in the table of contents for this jar file";
	
	public void run(IIntroSite site, Properties params) {
		UIUtilities.openConnectionPreferences();
	}

}
