/*
 * Identifies a TCP/IP service by its NAME attribute within a resource container. It can be built
 * from a bare name or from an existing service object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.ITCPIPServiceReference;

public class TCPIPServiceReference extends CICSResourceReference<ITCPIPService> implements  ITCPIPServiceReference {
	
	public TCPIPServiceReference(ICICSResourceContainer container, String _name) {
		super(TCPIPServiceType.getInstance(), container, AttributeValue.av(TCPIPServiceType.NAME, _name));
	}
	
	public TCPIPServiceReference(ICICSResourceContainer container, ITCPIPService cicsObject) {
		// Only the NAME value is copied from cicsObject. A null cicsObject throws
		// NullPointerException at this call.
		super(TCPIPServiceType.getInstance(), container, AttributeValue.av(TCPIPServiceType.NAME, cicsObject.getAttributeValue(TCPIPServiceType.NAME)));
	}
	

	@Override
	public TCPIPServiceType getObjectType() {
		return TCPIPServiceType.getInstance();
	}
	
	/**
	 * Returns the name stored at construction from the NAME attribute value.
	 */
	public String getName() {
		return getAttributeValue(TCPIPServiceType.NAME);
	}

}
