/*
 * Identifies one JVM status entry inside a CICS resource container by NAME, the attribute
 * JVMStatusType lists as its only key; both constructors pass that one value to the superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IJVMStatus}, by its key attributes.
 */
public class JVMStatusReference extends CICSResourceReference<IJVMStatus> implements IJVMStatusReference {

	public JVMStatusReference(ICICSResourceContainer container, String _name) {
		super(JVMStatusType.getInstance(), container, AttributeValue.av(JVMStatusType.NAME, _name));
	}

	public JVMStatusReference(ICICSResourceContainer container, IJVMStatus object) {
		// The object must not be null; only its NAME is read.
		super(JVMStatusType.getInstance(), container, AttributeValue.av(JVMStatusType.NAME, object.getAttributeValue(JVMStatusType.NAME)));
	}

	public JVMStatusType getObjectType() {
		return JVMStatusType.getInstance();
	}

	public String getName() {
		return getAttributeValue(JVMStatusType.NAME);
	}

}
