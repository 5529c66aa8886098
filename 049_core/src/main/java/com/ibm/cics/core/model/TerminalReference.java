/*
 * Refers to a terminal by its NAME attribute alone, so a container can name a terminal without
 * holding the object. Both constructors reduce their input to that one NAME value, and getName
 * reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITerminal;
import com.ibm.cics.model.ITerminalReference;

public class TerminalReference extends CICSResourceReference<ITerminal> implements ITerminalReference {

	public TerminalReference(ICICSResourceContainer container, String _termid) {
		super(TerminalType.getInstance(), container, AttributeValue.av(TerminalType.NAME, _termid));
	}

	public TerminalReference(ICICSResourceContainer container, ITerminal cicsObject) {
		// Copies only NAME from the given terminal, so a null cicsObject fails here.
		super(TerminalType.getInstance(), container, AttributeValue.av(TerminalType.NAME, cicsObject.getAttributeValue(TerminalType.NAME)));
	}

	@Override
	public TerminalType getObjectType() {
		return TerminalType.getInstance();
	}

	public String getName() {
		return getAttributeValue(TerminalType.NAME);
	}

}
