package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSObjectReference;

/**
 * An element of the trees of the selection dialogs and the group editors: a reference to a CICS
 * object placed under a parent element. The trees are given as maps from an element to its
 * children, the top-level elements under the null key (see {@link TreeContentProvider}).
 */
public interface ICICSTreeElement {

	/**
	 * @return the reference of the object this element shows, or null for an element that shows
	 *         no object
	 */
	public ICICSObjectReference<?> getCICSObjectReference();

	/**
	 * @return the text shown for this element
	 */
	public String getLabel();

	/**
	 * @return the element this one is placed under, or null for an element at the root
	 */
	public ICICSTreeElement getParent();
}
