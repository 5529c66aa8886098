/*
 * Supplies the factory that turns a server attribute map into a CMSystemOptions object, and
 * reports REPOSITORY as the object type for the criteria that the inherited ObjectBuilder code
 * builds.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.CMSystemOptions;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;

import java.util.Map;

public class CMSystemOptionsBuilder extends ObjectBuilder {
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2013 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static CMObjectFactory cmSystemOptionsObjectFactory;
	
	/**
	 * Creates the factory on the first call and returns that same instance afterwards; each
	 * createObject call wraps the given attribute map in a new CMSystemOptions.
	 */
	public static CMObjectFactory getObjectFactory() {
		if (cmSystemOptionsObjectFactory == null) {
			cmSystemOptionsObjectFactory = new CMObjectFactory() {

				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					return new CMSystemOptions(attributes);
				}
			};
		}
		return cmSystemOptionsObjectFactory;
	}
	
	@Override
	public String getType() {
		return "REPOSITORY";
	}
	
	@Override
	public CMObject create(ConfigurationManager aConfigurationManager) {
		return null;
	}
	
}
