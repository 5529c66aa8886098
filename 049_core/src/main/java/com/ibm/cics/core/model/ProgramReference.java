/*
 * Identifies a CICS program in a resource container by its NAME attribute alone; both constructors
 * reduce their input to that single name value, and getName reads it back through the same
 * ProgramType.NAME attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.IProgramReference;

/**
 * Wrapper for reference to a CICS Program.
 */
public class ProgramReference extends CICSResourceReference<IProgram> implements IProgramReference {

	public ProgramReference(ICICSResourceContainer container, String _program) {
		super(ProgramType.getInstance(), container, AttributeValue.av(ProgramType.NAME, _program));
	}

	/**
	 * Only the NAME value is taken from the given program and passed on, and a null cicsObject
	 * throws NullPointerException.
	 */
	public ProgramReference(ICICSResourceContainer container, IProgram cicsObject) {
		super(ProgramType.getInstance(), container, AttributeValue.av(ProgramType.NAME, cicsObject.getAttributeValue(ProgramType.NAME)));
	}

	@Override
	public ProgramType getObjectType() {
		return ProgramType.getInstance();
	}

	public String getName() {
		return getAttributeValue(ProgramType.NAME);
	}
}
