/*
 * An attribute-free action object: getObjectType supplies its descriptor from ProgramReleaseType,
 * and getAttributeValue rejects every attribute passed to it.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.ProgramReleaseType;
import com.ibm.cics.model.actions.IProgramRelease;
import com.ibm.cics.model.meta.IAttribute;

/**
 * @see IProgramRelease
 */
public class ProgramRelease implements IProgramRelease {

	public ProgramRelease() {
	}
	
	@Override
	public ProgramReleaseType getObjectType() {
		return ProgramReleaseType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Nothing is stored, so every call throws; a null argument instead fails with
		// NullPointerException at getPropertyId.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
