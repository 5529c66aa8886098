/*
 * Identifies one CMAS-to-CMAS link inside a CPSM manager container by the NAME key of
 * CMASToCMASLinkType, unlike the link definition reference, which is keyed by TARGETNAME under a
 * configuration definition container.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICMASToCMASLink}, by its key attributes.
 */
public class CMASToCMASLinkReference extends CPSMManagerReference<ICMASToCMASLink> implements ICMASToCMASLinkReference {

	public CMASToCMASLinkReference(ICPSMManagerContainer container, String _name) {
		super(CMASToCMASLinkType.getInstance(), container, AttributeValue.av(CMASToCMASLinkType.NAME, _name));
	}

	public CMASToCMASLinkReference(ICPSMManagerContainer container, ICMASToCMASLink object) {
		// The object must not be null; only its NAME is read.
		super(CMASToCMASLinkType.getInstance(), container, AttributeValue.av(CMASToCMASLinkType.NAME, object.getAttributeValue(CMASToCMASLinkType.NAME)));
	}

	public CMASToCMASLinkType getObjectType() {
		return CMASToCMASLinkType.getInstance();
	}

	public String getName() {
		return getAttributeValue(CMASToCMASLinkType.NAME);
	}

}
