package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IList;

/**
 * A model object whose children of a type can be listed (the managed regions of a CICSplex, the
 * members of a group).
 */
public interface IParent {

	/**
	 * The same children of one type, offered as a list, as an array and as a model.
	 */
	public IList getChildren(ICICSType childType);

	public ICICSObject[] getChildrenAsArray(ICICSType childType);

	public ResourcesModel getChildrenAsModel(ICICSType childType);
}
