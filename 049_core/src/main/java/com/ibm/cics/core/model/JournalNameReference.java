/*
 * Identifies one journal name resource inside a container by its name alone. Both constructors
 * build the key value from JournalNameType.JOURNALNAME, whether they are given a raw name or an
 * existing object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IJournalName;
import com.ibm.cics.model.IJournalNameReference;

/**
 * Class representing the reference of IJournalNameType 
 */
public class JournalNameReference extends CICSResourceReference<IJournalName> implements IJournalNameReference {
	public JournalNameReference(ICICSResourceContainer container, String _journalname){
		super(JournalNameType.getInstance(), container, AttributeValue.av(JournalNameType.JOURNALNAME, _journalname));
	}

	public JournalNameReference(ICICSResourceContainer container, IJournalName cicsObject){
		// Only the name attribute is read from cicsObject; the object itself is not passed to the
		// superclass.
		super(JournalNameType.getInstance(),container, AttributeValue.av(JournalNameType.JOURNALNAME, cicsObject.getAttributeValue(JournalNameType.JOURNALNAME)));
	}

	/**
	 * Returns the journalname
	 * @return Journal name
	 */
	public String getJournalname() {
		// Reads back the name value supplied at construction.
		return getAttributeValue(JournalNameType.JOURNALNAME);
	}

	@Override
	public JournalNameType getObjectType() {
		return JournalNameType.getInstance();
	}
	
}
