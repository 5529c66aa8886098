package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IZosWorkLoad;
import com.ibm.cics.model.IZosWorkLoadReference;

/**
 * A reference to a CICS ZosWorkLoad
 */

@SuppressWarnings("all")
public class ZosWorkLoadReference extends CICSResourceReference<IZosWorkLoad>
		implements IZosWorkLoadReference {

	/**
	 * Construct a reference to a ZosWorkLoad
	 * 
	 * @param container
	 *            {@link ICICSResourceContainer} containing the resource
	 */
	public ZosWorkLoadReference(ICICSResourceContainer container) {
		// No attribute values are passed. The type's key attribute array is empty, so a container
		// identifies the resource by itself.
		super(ZosWorkLoadType.getInstance(), container);

	}

	/**
	 * cicsObject is accepted but never read. There is no key attribute to copy, so this behaves
	 * exactly like the one-argument constructor.
	 */
	public ZosWorkLoadReference(ICICSResourceContainer container,
			IZosWorkLoad cicsObject) {
		super(ZosWorkLoadType.getInstance(), container);
	}

	/**
	 * This narrows the return type, so callers get ZosWorkLoadType without a cast.
	 */
	public ZosWorkLoadType getObjectType() {
		return ZosWorkLoadType.getInstance();
	}

}
