/*
 * Identifies one bundle in a resource container by its name. The constructors set the single NAME
 * key from an argument or from an existing IBundle, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IBundle}, by its key attributes.
 */
public class BundleReference extends CICSResourceReference<IBundle> implements IBundleReference {

	public BundleReference(ICICSResourceContainer container, String _name) {
		super(BundleType.getInstance(), container, AttributeValue.av(BundleType.NAME, _name));
	}

	/**
	 * Copies only the name from the object.
	 */
	public BundleReference(ICICSResourceContainer container, IBundle object) {
		super(BundleType.getInstance(), container, AttributeValue.av(BundleType.NAME, object.getAttributeValue(BundleType.NAME)));
	}

	public BundleType getObjectType() {
		return BundleType.getInstance();
	}

	public String getName() {
		return getAttributeValue(BundleType.NAME);
	}

}
