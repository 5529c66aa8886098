package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IGlobalUserExit;
import com.ibm.cics.model.IGlobalUserExitReference;

/**
 * The GlobalUserExit type represents a reference to a resource or
 * collection. It holds the resource type and enough information to
 * uniquely identify the resource instance.
 * 
 */
public class GlobalUserExitReference extends CICSResourceReference<IGlobalUserExit> implements IGlobalUserExitReference {

	/**
	 * Construct a new reference
	 */
	public GlobalUserExitReference(ICICSResourceContainer container, String _program, String _exitpoint) {
		// The key values are passed in the same order as the type's key array: program name first,
		// then exit point. Swapping the arguments would build a reference to a different exit, or
		// to none.
		super(GlobalUserExitType.getInstance(), container, 
				AttributeValue.av(GlobalUserExitType.PROGRAM_NAME, _program), AttributeValue.av(GlobalUserExitType.EXIT_POINT, _exitpoint));
	}

	/**
	 * Construct a new reference
	 */
	public GlobalUserExitReference(ICICSResourceContainer container, IGlobalUserExit cicsObject) {
		// The key is copied from the object's own PROGRAM_NAME and EXIT_POINT values. A null
		// cicsObject throws NullPointerException before the superclass constructor runs.
		super(GlobalUserExitType.getInstance(), container, 
				AttributeValue.av(GlobalUserExitType.PROGRAM_NAME, cicsObject.getAttributeValue(GlobalUserExitType.PROGRAM_NAME)), AttributeValue.av(GlobalUserExitType.EXIT_POINT, cicsObject.getAttributeValue(GlobalUserExitType.EXIT_POINT)));
	}

	@Override
	public GlobalUserExitType getObjectType() {
		return GlobalUserExitType.getInstance();
	}

	public String getProgramName() {
		// This returns the key value the reference was built with, not a value read back from the
		// live resource.
		return getAttributeValue(GlobalUserExitType.PROGRAM_NAME);
	}

	public String getExitPoint() {
		return getAttributeValue(GlobalUserExitType.EXIT_POINT);
	}

}
