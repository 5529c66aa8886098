/*
 * Builds change packages: the constructor installs package criteria, setName also records the name
 * as the CPID attribute, and create sends location criteria, object criteria and object data to
 * the ConfigurationManager, then turns the returned attribute map into a ChangePackage through a
 * lazily built shared factory, returning null when no response comes back.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.PackageObjectCriteria;

import java.util.Map;

public class PackageBuilder extends ObjectBuilder {

	private static ConfigurationManager.CMObjectFactory packageObjectFactory = null;
	public PackageBuilder() {
		objectCriteria = new PackageObjectCriteria();
	}

	public void setName(String aName) {
		super.setName(aName);
		// CPID is the same key PackageObjectCriteria.setObjectName writes, so the name reaches the
		// attributes under both setters.
		setAttribute("CPID", aName);
	}
	
	public static ConfigurationManager.CMObjectFactory getObjectFactory() {
		if (packageObjectFactory == null) {
			packageObjectFactory = new ConfigurationManager.CMObjectFactory() {
				public ICMObject createObject(Map<String, String> attributes) {
					return new ChangePackage(attributes);
				}
			};
		}
		return packageObjectFactory;
	}

	public String getType() {
		return "CHGPKG";
	}

	public ChangePackage create(ConfigurationManager aConfigurationManager) throws CMServerException {
		InquireMessageResponse messageResponse = aConfigurationManager.create(getLocationCriteria(),getObjectCriteria(),getObjectData());
		if (messageResponse != null) {
			// The cast holds because this factory only ever builds ChangePackage instances.
			return (ChangePackage) getObjectFactory().createObject(messageResponse.getObject());
		}
		else {
			return null;
		}
	}


}
