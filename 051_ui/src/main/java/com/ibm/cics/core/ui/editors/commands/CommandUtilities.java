package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.model.ICICSDefinition;

/**
 * Some static utilities for working with commands
 */
public class CommandUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Identifies if the definition is a CSD definition (version 0) rather than a versioned definition
	 */
	static boolean isCSDDefinition(ICICSDefinition cicsDefinition) {
		// Version 0 marks a CSD definition; getVersion must not return null here.
		return cicsDefinition.getVersion().equals(0L);
	}

}
