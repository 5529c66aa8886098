/*
 * Criteria preset to object type CHGPKG; setObjectName stores the package name under CPID.
 */
package com.ibm.cics.cm.model.runtime;

public class PackageObjectCriteria extends ObjectCriteria {

	public PackageObjectCriteria() {
		super();
		attributes.put("OBJTYPE", "CHGPKG");
	}
	
	public void setObjectName(String name) {
		attributes.put("CPID", name);
	}
	
}
