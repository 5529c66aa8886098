/*
 * Identifies one DB2 connection resource inside a CICS resource container by its NAME attribute,
 * without holding the resource itself. Both constructors reduce their input to that single name
 * value, and getName reads it back from the stored attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.IDB2ConnectionReference;

public class DB2ConnectionReference extends CICSResourceReference<IDB2Connection> implements IDB2ConnectionReference {
	
	public DB2ConnectionReference(ICICSResourceContainer container, String _name) {
		super(DB2ConnectionType.getInstance(), container, AttributeValue.av(DB2ConnectionType.NAME, _name));
	}

	public DB2ConnectionReference(ICICSResourceContainer container, IDB2Connection cicsObject) {
		// Copies only the NAME attribute from the given object, so a null object fails here with a
		// NullPointerException.
		super(DB2ConnectionType.getInstance(), container, AttributeValue.av(DB2ConnectionType.NAME, cicsObject.getAttributeValue(DB2ConnectionType.NAME)));
	}

	@Override
	public DB2ConnectionType getObjectType() {
		return DB2ConnectionType.getInstance();
	}
	
	public String getName() {
		return getAttributeValue(DB2ConnectionType.NAME);
	}
}
