package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

/**
 * A model object shown under a parent object (a managed region under its CICSplex).
 */
public interface IChild {

	public ICICSObject getParent();
}
