package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICMASToMASLink;
import com.ibm.cics.model.ICMASToMASLinkReference;
import com.ibm.cics.model.ICPSMManagerContainer;

/**
 * A reference to a {@link ICMASToMASLink}.
 * @generated
 */
public class CMASToMASLinkReference extends CPSMManagerReference<ICMASToMASLink> implements ICMASToMASLinkReference {

	public CMASToMASLinkReference(final ICPSMManagerContainer container,
			final String _name) {
		super(CMASToMASLinkType.getInstance(), container, AttributeValue.av(CMASToMASLinkType.NAME, _name));
	}

	public CMASToMASLinkReference(final ICPSMManagerContainer container,
			final ICMASToMASLink cicsObject) {
		super(CMASToMASLinkType.getInstance(), container,AttributeValue.av(CMASToMASLinkType.NAME, cicsObject.getAttributeValue(CMASToMASLinkType.NAME)));

	}

	@Override
	public CMASToMASLinkType getObjectType() {
		return CMASToMASLinkType.getInstance();
	}
	
	/**
	 * Get the value of the {@link ICMASToMASLink#NAME NAME} attribute.
	 * @return The value of the <code>NAME</code> attribute.
	 */
	public String getName() {
		return getAttributeValue(CMASToMASLinkType.NAME);
	}
	
	
	
	
}
