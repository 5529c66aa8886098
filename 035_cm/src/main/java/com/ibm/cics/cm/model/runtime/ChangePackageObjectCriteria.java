package com.ibm.cics.cm.model.runtime;

/**
 * Object criteria of a change package, which the configuration server addresses by its package
 * ID (CPID) rather than by an object name.
 */
public class ChangePackageObjectCriteria extends ObjectCriteria {

	public ChangePackageObjectCriteria() {
		setObjectType("CHGPKG"); //$NON-NLS-1$
	}

	@Override
	public void setObjectName(String aPackageID) {
		// The package ID goes under CPID in place of the inherited name handling.
		attributes.put("CPID", aPackageID); //$NON-NLS-1$
	}
}
