/*
 * Identifies a CorbaServer resource inside a container by its NAME attribute only, built either
 * from a plain name or copied from an existing ICorbaServer. It always reports the CorbaServerType
 * singleton as its type.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICorbaServer;
import com.ibm.cics.model.ICorbaServerReference;

/**
 * Reference to a {@link ICorbaServer}
 * 
 */
public class CorbaServerReference extends CICSResourceReference<ICorbaServer> implements ICorbaServerReference {
	
	
	public CorbaServerReference(ICICSResourceContainer container, String _name) {
		super(CorbaServerType.getInstance(), container, AttributeValue.av(CorbaServerType.NAME,_name));
	}

	public CorbaServerReference(ICICSResourceContainer container, ICorbaServer cicsObject) {
		// Only the NAME value is read from cicsObject, so the argument must be non-null, or the
		// call throws NullPointerException.
		super(CorbaServerType.getInstance(), container, AttributeValue.av(CorbaServerType.NAME,cicsObject.getAttributeValue(CorbaServerType.NAME)));
	}

	@Override
	public CorbaServerType getObjectType() {
		return CorbaServerType.getInstance();
	}

	public String getName() { 
		return getAttributeValue(CorbaServerType.NAME);
	}
}
