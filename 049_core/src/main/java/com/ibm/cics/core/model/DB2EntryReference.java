/*
 * Identifies one DB2 entry resource inside a CICS resource container by its NAME attribute alone.
 * Both constructors reduce their input to that name, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IDB2Entry;
import com.ibm.cics.model.IDB2EntryReference;

public class DB2EntryReference extends CICSResourceReference<IDB2Entry> implements IDB2EntryReference {
	
	public DB2EntryReference(ICICSResourceContainer container, String _name) {
		super(DB2EntryType.getInstance(), container, AttributeValue.av(DB2EntryType.NAME, _name));
	}

	public DB2EntryReference(ICICSResourceContainer container, IDB2Entry cicsObject) {
		super(DB2EntryType.getInstance(), container, AttributeValue.av(DB2EntryType.NAME, cicsObject.getAttributeValue(DB2EntryType.NAME)));
	}

	/**
	 * Narrows the return type to the same DB2EntryType singleton that both constructors pass to
	 * the superclass.
	 */
	@Override
	public DB2EntryType getObjectType() {
		return DB2EntryType.getInstance();
	}
	
	public String getName() {
		return getAttributeValue(DB2EntryType.NAME);
	}
}
