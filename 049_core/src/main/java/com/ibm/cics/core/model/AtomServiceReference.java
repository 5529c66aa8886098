/*
 * Identifies one atom service in a resource container by its name alone. The name is either given
 * directly or copied from an existing IAtomService, and getName reads it back through
 * AtomServiceType.NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IAtomService}, by its key attributes.
 */
public class AtomServiceReference extends CICSResourceReference<IAtomService> implements IAtomServiceReference {

	/**
	 * The container is kept by CICSResourceReference and returned by its getCICSContainer.
	 */
	public AtomServiceReference(ICICSResourceContainer container, String _name) {
		super(AtomServiceType.getInstance(), container, AttributeValue.av(AtomServiceType.NAME, _name));
	}

	/**
	 * Copies only the name from the object.
	 */
	public AtomServiceReference(ICICSResourceContainer container, IAtomService object) {
		super(AtomServiceType.getInstance(), container, AttributeValue.av(AtomServiceType.NAME, object.getAttributeValue(AtomServiceType.NAME)));
	}

	public AtomServiceType getObjectType() {
		return AtomServiceType.getInstance();
	}

	public String getName() {
		return getAttributeValue(AtomServiceType.NAME);
	}

}
