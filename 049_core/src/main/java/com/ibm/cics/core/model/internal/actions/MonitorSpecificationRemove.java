/*
 * Carries the spec name for a remove action, exposed through getSpec_name and through
 * getAttributeValue when given MonitorSpecificationRemoveType.SPEC_NAME.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitorSpecificationRemoveType;
import com.ibm.cics.model.actions.IMonitorSpecificationRemove;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationRemove implements IMonitorSpecificationRemove {

	public String _spec_name;

	public String getSpec_name() {
		return _spec_name;
	}

	public void setSpec_name(String spcn) {
		this._spec_name = spcn;
	}

	@Override
	public MonitorSpecificationRemoveType getObjectType() {
		return MonitorSpecificationRemoveType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (MonitorSpecificationRemoveType.SPEC_NAME == attribute) {
			return (T) _spec_name;
		}
		// Any attribute object other than SPEC_NAME ends here. The message is built from the
		// attribute's property id and the string form of the type.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}

}
