package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;

import java.util.Map;

/**
 * The PlatformDefinition class.
 */
public class PlatformDefinition extends CPSMNoGroupDefinition {

	/**
	 * Adds nothing to the superclass; identity and history come from CPSMNoGroupDefinition by
	 * name.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Construct a PlatformDefinition object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 */
	protected PlatformDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
	}


}
