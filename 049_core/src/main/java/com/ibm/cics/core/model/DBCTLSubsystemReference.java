/*
 * Identifies a DBCTL subsystem in a container by its NAME attribute alone. Each constructor hands
 * the shared type instance and that single value to the superclass, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.IDBCTLSubsystemReference;

/**
 * A reference to an DBCTL Subsystem
 *
 */
public class DBCTLSubsystemReference extends CICSResourceReference<IDBCTLSubsystem> implements IDBCTLSubsystemReference {

	/**
	 * Creates an reference to the given DBCTL Subsystem
	 * 
	 * @param container
	 * @param _name
	 */
	public DBCTLSubsystemReference(ICICSResourceContainer container, String _name) {
		super(DBCTLSubsystemType.getInstance(), container, AttributeValue.av(DBCTLSubsystemType.NAME, _name));
	}

	public DBCTLSubsystemReference(ICICSResourceContainer container, IDBCTLSubsystem cicsObject) {
		// Copies only the name out of a subsystem that was already fetched, so the reference holds
		// the key and none of the object's other attribute values.
		super(DBCTLSubsystemType.getInstance(), container, AttributeValue.av(DBCTLSubsystemType.NAME, cicsObject.getAttributeValue(DBCTLSubsystemType.NAME)));
	}

	@Override
	public DBCTLSubsystemType getObjectType() {
		return DBCTLSubsystemType.getInstance();
	}

	public String getName() {
		// Returns the name given at construction, whichever constructor built this reference.
		return getAttributeValue(DBCTLSubsystemType.NAME);
	}

}
