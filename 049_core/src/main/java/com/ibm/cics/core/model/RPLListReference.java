/*
 * Points at one RPL list entry inside a resource container by its RPL_NUMBER key, given either as
 * a raw number or copied from a loaded IRPLList.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IRPLList;
import com.ibm.cics.model.IRPLListReference;

public class RPLListReference extends CICSResourceReference<IRPLList> implements IRPLListReference {

	public RPLListReference(ICICSResourceContainer container, Long _rplnum) {
		super(RPLListType.getInstance(), container, AttributeValue.av(RPLListType.RPL_NUMBER, _rplnum));
	}

	public RPLListReference(ICICSResourceContainer container, IRPLList cicsObject) {
		// Reads the key off the given object, so cicsObject must be non-null. Only the RPL number
		// is passed on, not the object itself.
		super(RPLListType.getInstance(), container, AttributeValue.av(RPLListType.RPL_NUMBER, cicsObject.getAttributeValue(RPLListType.RPL_NUMBER)));
	}

	@Override
	public RPLListType getObjectType() {
		return RPLListType.getInstance();
	}

	public Long getRPLNumber() {
		return this.getAttributeValue(RPLListType.RPL_NUMBER);
	}

}
