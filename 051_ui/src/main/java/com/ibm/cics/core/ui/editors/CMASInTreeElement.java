package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICMASListReference;

/**
 * A {@link ICICSTreeElement} for a CMAS in the tree of connections.
 * 
 */
public class CMASInTreeElement implements ICICSTreeElement {

	private ICICSTreeElement parent;
	private ICMASListReference cmas;

	/**
	 * Creation
	 * @param parent
	 * @param cmas
	 */
	public CMASInTreeElement(ICICSTreeElement parent, ICMASListReference cmas) {
		this.parent = parent;
		this.cmas = cmas;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.ICICSTreeElement#getCICSObjectReference()
	 */
	public ICICSObjectReference<?> getCICSObjectReference() {
		// The cast relies on the CMAS list reference also being an ICICSObjectReference.
		return cmas;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.ICICSTreeElement#getLabel()
	 */
	public String getLabel() {
		return cmas.getName();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.ICICSTreeElement#getParent()
	 */
	public ICICSTreeElement getParent() {
		return parent;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The hash code is appended so that two elements for the same CMAS name can be told apart
		// in debug output.
		return "CMASInTreeElement[" + getLabel() + "]@" + hashCode(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
