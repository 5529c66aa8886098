package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttribute;

/**
 * A {@link IAttribute} which refers to another {@link ICICSObject}.
 * 
 * @param <From>
 *            the type of the {@link ICICSObject} which can refer to this
 *            attribute
 * @param <To>
 *            the type of the {@link ICICSObject} that is referred to
 */
public interface IReferenceAttribute<From extends ICICSObject, To extends ICICSObject>
		extends IAttribute<ICICSObjectReference<To>> {

	/**
	 * Returns the type of CICS Object that this reference is defined on.
	 * 
	 * @return CICS Object type
	 */
	public ICICSType<From> getFromType();

	/**
	 * Add a filter which uses this reference to obtain all items which refer to
	 * a specific object.
	 * 
	 * @param list
	 *            the list that you wish to filter
	 * @param to
	 *            a reference to the object which is to be referred to by the
	 *            items in the list
	 */
	void addReferenceFilter(ICICSObjectListFactory<From> list,
			ICICSObjectReference<To> to);

}
