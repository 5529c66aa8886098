/*
 * Identifies one JVM profile inside a CICS resource container by its single NAME key from
 * JVMProfileType; getName reads back the key stored by the superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IJVMProfile}, by its key attributes.
 */
public class JVMProfileReference extends CICSResourceReference<IJVMProfile> implements IJVMProfileReference {

	public JVMProfileReference(ICICSResourceContainer container, String _name) {
		super(JVMProfileType.getInstance(), container, AttributeValue.av(JVMProfileType.NAME, _name));
	}

	public JVMProfileReference(ICICSResourceContainer container, IJVMProfile object) {
		// Reads the name off an existing profile, so the object must not be null.
		super(JVMProfileType.getInstance(), container, AttributeValue.av(JVMProfileType.NAME, object.getAttributeValue(JVMProfileType.NAME)));
	}

	public JVMProfileType getObjectType() {
		return JVMProfileType.getInstance();
	}

	public String getName() {
		return getAttributeValue(JVMProfileType.NAME);
	}

}
