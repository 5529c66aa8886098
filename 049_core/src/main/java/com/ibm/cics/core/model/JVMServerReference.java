/*
 * Identifies one JVM server inside a CICS resource container by its NAME key from JVMServerType;
 * the constructors differ only in whether the name is given as text or read from an existing
 * object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IJVMServer}, by its key attributes.
 */
public class JVMServerReference extends CICSResourceReference<IJVMServer> implements IJVMServerReference {

	public JVMServerReference(ICICSResourceContainer container, String _name) {
		super(JVMServerType.getInstance(), container, AttributeValue.av(JVMServerType.NAME, _name));
	}

	public JVMServerReference(ICICSResourceContainer container, IJVMServer object) {
		// The object must not be null, since its NAME is read here.
		super(JVMServerType.getInstance(), container, AttributeValue.av(JVMServerType.NAME, object.getAttributeValue(JVMServerType.NAME)));
	}

	public JVMServerType getObjectType() {
		return JVMServerType.getInstance();
	}

	public String getName() {
		return getAttributeValue(JVMServerType.NAME);
	}

}
