package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IUnitOfWorkLink;
import com.ibm.cics.model.IUnitOfWorkLinkReference;

/**
 * A reference to a UOWLINK resource.
 */
public class UnitOfWorkLinkReference extends CICSResourceReference<IUnitOfWorkLink> implements IUnitOfWorkLinkReference {

	/**
	 * @param container the container
	 * @param _link links (bind tokens) enable you to link two systems
	 */
	public UnitOfWorkLinkReference(ICICSResourceContainer container,String _link) {
		// The token becomes the single key attribute, matching the one-element key list that
		// UnitOfWorkLinkType passes to its superclass.
		super(UnitOfWorkLinkType.getInstance(), container,AttributeValue.av(UnitOfWorkLinkType.LINK_TOKEN, _link));
	}

	/**
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public UnitOfWorkLinkReference(ICICSResourceContainer container, IUnitOfWorkLink cicsObject) {
		// Only the link token is copied from the object, so the reference identifies the same
		// resource by key alone.
		super(UnitOfWorkLinkType.getInstance(), container,AttributeValue.av(UnitOfWorkLinkType.LINK_TOKEN,cicsObject.getAttributeValue(UnitOfWorkLinkType.LINK_TOKEN)));
	}

	/**
	 * {@inheritDoc}
	 */
	public UnitOfWorkLinkType getObjectType() {
		return UnitOfWorkLinkType.getInstance();
	}
	
	/**
	 * links (bind tokens) enable you to link two systems
	 * @return the linkToken
	 */
	public String getLinkToken() {
		// Returns the key value this reference was built with.
		return getAttributeValue(UnitOfWorkLinkType.LINK_TOKEN);
	}
	
}
