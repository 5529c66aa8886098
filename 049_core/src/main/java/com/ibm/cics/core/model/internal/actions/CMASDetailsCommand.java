/*
 * Holds the command text of a CMAS details command action, set through setCmdtext and read through
 * getCmdtext or getAttributeValue with the CMDTEXT constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASDetailsCommandType;
import com.ibm.cics.model.actions.ICMASDetailsCommand;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsCommand implements ICMASDetailsCommand {

	public String _cmdtext;

	public String getCmdtext() {
		return _cmdtext;
	}

	public void setCmdtext(String _cmdtext) {
		this._cmdtext = _cmdtext;
	}

	@Override
	public CMASDetailsCommandType getObjectType() {
		return CMASDetailsCommandType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CMASDetailsCommandType.CMDTEXT == attribute)
			return (T) _cmdtext;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
