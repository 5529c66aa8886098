/*
 * Builds a change package request and creates the package on the server, turning the server's
 * reply into a ChangePackage object. The constructor installs a ChangePackageObjectCriteria, and
 * setName copies the name into it. create records every reply, whether success or error, for
 * getLastResponse. It turns a successful inquire reply into a ChangePackage through a shared
 * factory, which is created lazily and reuses cached packages by CPID.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ChangePackageObjectCriteria;
import com.ibm.cics.cm.model.runtime.ChangePackageRegistry;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;

import java.util.Map;

public class ChangePackageBuilder extends ObjectBuilder {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private MessageResponse lastMessageResponse = null;
	
	/**
	 * Created on the first getObjectFactory call and then shared by all builders.
	 */
	private static ConfigurationManager.CMObjectFactory packageObjectFactory;
	
	/**
	 * Construct a new builder 
	 */
	public ChangePackageBuilder() {
		objectCriteria = new ChangePackageObjectCriteria();
	}
	
	/**
	 * Set the ChangePackage name
	 */
	@Override
	public void setName(String aName) {
		super.setName(aName);
		objectCriteria.setObjectName(aName);
	}
	
	public static ConfigurationManager.CMObjectFactory getObjectFactory() {
		if (packageObjectFactory==null) {
			packageObjectFactory = new ConfigurationManager.CMObjectFactory() {
				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					ChangePackage result = null;
					// Ensure that only one Java object represents any given package at a time.
					if (ChangePackageRegistry.getInstance().isCached(
							attributes.get("CPID"))) { //$NON-NLS-1$
						result = ChangePackageRegistry.getInstance().getPackage(
								attributes.get("CPID")); //$NON-NLS-1$
						// The cached package is updated in place, so anyone already holding it
						// sees the new attributes.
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

	/**
	 * Get the type that is being built
	 */
	@Override
	public String getType() {
		return "CHGPKG"; //$NON-NLS-1$
	}
	
	/**
	 * Return the last message result generated.
	 * @return MessageResponse
	 */
	public MessageResponse getLastResponse() {
		return lastMessageResponse;
	}
	
	/**
	 * Create the ChangePackage on the server
	 * @param aConfigurationManager the ConfigurationManager to use
	 * @return ChangePackage the ChangePackage if successful otherwise null
	 */ 
	@Override
	public ChangePackage create(ConfigurationManager aConfigurationManager) {
		// Cleared first, so a call that ends with no reply at all leaves null here rather than the
		// previous call's reply.
		lastMessageResponse = null;
		MessageResponse messageResponse = null;
		try {
			messageResponse = aConfigurationManager.createChangePackage(getLocationCriteria(), (ChangePackageObjectCriteria)getObjectCriteria(), getObjectData());
		} catch (CMServerException e) {
			// A server error's reply is handled like a normal reply, so create returns null
			// instead of throwing. That reply may itself be null.
			messageResponse = e.getMessageResponse();
		}
		if (messageResponse!=null) {
			// Example: return code 4 with an InquireMessageResponse builds the package. Return
			// code 8, or any reply of another type, is stored and create returns null.
			if (messageResponse.returnCode <= 4 && messageResponse instanceof InquireMessageResponse) {
				lastMessageResponse = messageResponse;
				return (ChangePackage)getObjectFactory().createObject(((InquireMessageResponse)messageResponse).getObject()); 
			} else {
				lastMessageResponse = messageResponse;
			}
		}
		
		return null;
	}	
}
