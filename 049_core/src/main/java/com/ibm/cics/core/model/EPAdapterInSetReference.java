/*
 * Identifies one entry in an adapter set by two values: the set name and the adapter name. It can
 * be built from raw strings or copied from an IEPAdapterInSet object, and the getters read the
 * stored values back through the inherited getAttributeValue.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IEPAdapterInSet;
import com.ibm.cics.model.IEPAdapterInSetReference;

public class EPAdapterInSetReference extends CICSResourceReference<IEPAdapterInSet> implements IEPAdapterInSetReference {

	public EPAdapterInSetReference(ICICSResourceContainer container, String _epadapterset, String _epadapter) {
		// Values are handed over set first, adapter second. EPAdapterInSetType.getPrimaryKey takes
		// them in the opposite order, so pair values by attribute, not by position.
		super(EPAdapterInSetType.getInstance(), container, AttributeValue.av(EPAdapterInSetType.EP_ADAPTER_SET, _epadapterset), AttributeValue.av(EPAdapterInSetType.EP_ADAPTER, _epadapter));
	}

	public EPAdapterInSetReference(ICICSResourceContainer container, IEPAdapterInSet cicsObject) {
		// Only the two attribute values are copied out of cicsObject, and the object itself is not
		// passed on. A null cicsObject throws NullPointerException at the first getAttributeValue
		// call.
		super(EPAdapterInSetType.getInstance(), container, AttributeValue.av(EPAdapterInSetType.EP_ADAPTER_SET, cicsObject.getAttributeValue(EPAdapterInSetType.EP_ADAPTER_SET)), AttributeValue.av(EPAdapterInSetType.EP_ADAPTER, cicsObject.getAttributeValue(EPAdapterInSetType.EP_ADAPTER)));
	}

	@Override
	public EPAdapterInSetType getObjectType() {
		return EPAdapterInSetType.getInstance();
	}

	public String getEpAdapter() { 
		return getAttributeValue(EPAdapterInSetType.EP_ADAPTER);
	}

	public String getEpAdapterSet() { 
		return getAttributeValue(EPAdapterInSetType.EP_ADAPTER_SET);
	}

}
