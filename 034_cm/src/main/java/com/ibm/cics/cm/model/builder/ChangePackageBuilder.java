/*
 * Builds change packages: the constructor installs change-package criteria, setName keeps the
 * criteria's object name in step with the builder name, and create sends the criteria, repository
 * location and attribute data to the configuration manager. A successful reply is turned into a
 * ChangePackage through a shared factory that keeps one instance per CPID in
 * ChangePackageRegistry. The reply from the latest create, good or bad, is kept for
 * getLastResponse.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ChangePackageObjectCriteria;
import com.ibm.cics.cm.model.runtime.ChangePackageRegistry;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.Map;

public class ChangePackageBuilder extends ObjectBuilder {
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2014 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Null before any create and reset to null at the start of each one, so after a create that
	 * got no response at all it stays null.
	 */
	private MessageResponse lastMessageResponse = null;
	
	private static CMObjectFactory packageObjectFactory;

	public ChangePackageBuilder() {
		super();
		objectCriteria = new ChangePackageObjectCriteria();
	}
	
	@Override
	public void setName(String aName) {
		super.setName(aName);
		objectCriteria.setObjectName(aName);
	}
	
	public static CMObjectFactory getObjectFactory() {
		if (packageObjectFactory == null) {
			packageObjectFactory = new CMObjectFactory() {

				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					ChangePackage result = null;
					
					// Reuse the cached package instance so existing references see the new attributes
					if (ChangePackageRegistry.getInstance().isCached(attributes.get("CPID"))) {
						result = ChangePackageRegistry.getInstance().getPackage(attributes.get("CPID"));
						result.updateAttributes(attributes);
					} else {
						result = new ChangePackage(attributes);
						ChangePackageRegistry.getInstance().addPackage(result);
					}

					return result;
				}
			};
		}
		return packageObjectFactory;
	}
	
	
	@Override
	public String getType() {
		return "CHGPKG";
	}
	
	public MessageResponse getLastResponse() {
		return lastMessageResponse;
	}
	
	@Override
	public ChangePackage create(ConfigurationManager aConfigurationManager) {
		lastMessageResponse = null;
		
		MessageResponse messageResponse;
		try {
			messageResponse = aConfigurationManager.createChangePackage(
					getLocationCriteria(), 
					(ChangePackageObjectCriteria)getObjectCriteria(), 
					getObjectData());
		} catch (CMServerException e) {
			// A server error is not rethrown; its response goes through the same checks as a
			// normal reply.
			messageResponse = e.getMessageResponse();
		}
		if (messageResponse != null) {
			// Return code 4 or lower with an inquire reply yields a package; for example, return
			// code 8, or a plain MessageResponse, only stores the response and the method returns
			// null.
			if (messageResponse.returnCode <= 4 && 
				messageResponse instanceof InquireMessageResponse) {
				lastMessageResponse = messageResponse;
				return (ChangePackage)getObjectFactory().createObject(
							((InquireMessageResponse)messageResponse).getObject());
			} else {
				lastMessageResponse = messageResponse;
			}
		}
		return null;
	}
	
}
