/*
 * Builds package schemes of type PSCHEME: the inherited criteria and attribute data are sent to
 * the configuration manager, and the reply is turned into a PackageScheme through a factory
 * created once and reused.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.PackageScheme;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.Map;

public class PackageSchemeBuilder extends ObjectBuilder {

	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2012 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static CMObjectFactory objectFactory;

	@Override
	public String getType() {
		return "PSCHEME";
	}

	/**
	 * Each createObject wraps the given attribute map in a new PackageScheme.
	 */
	public static CMObjectFactory getObjectFactory() {
		if (objectFactory == null){
			objectFactory = new CMObjectFactory() {
	
				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					return new PackageScheme(attributes);
				}
			};
		}
		return objectFactory;
	}

	@Override
	public CMObject create(ConfigurationManager aConfigurationManager) {
		MessageResponse messageResponse;
		try {
			messageResponse = aConfigurationManager.create(
					getLocationCriteria(), 
					getObjectCriteria(), 
					getObjectData());
		} catch (CMServerException e) {
			// A server error's response is checked the same way as a normal reply.
			messageResponse = e.getMessageResponse();
		}
		// Any inquire reply yields a scheme whatever its return code; a null or other response
		// gives null.
		if (messageResponse instanceof InquireMessageResponse) {
			return (PackageScheme)getObjectFactory().createObject(
						((InquireMessageResponse)messageResponse).getObject());
		}
		return null;
	}

}
