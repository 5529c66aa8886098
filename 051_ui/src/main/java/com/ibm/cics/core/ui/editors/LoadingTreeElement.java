package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSObjectReference;

/**
 * The placeholder shown at the root of a tree while its contents are being read.
 */
public class LoadingTreeElement implements ICICSTreeElement {

	/**
	 * No CICS object stands behind the placeholder, so it has neither a reference nor a parent.
	 */
	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	public String getLabel() {
		return Messages.getString("LoadingTreeElement.loading"); //$NON-NLS-1$
	}

	public ICICSTreeElement getParent() {
		return null;
	}

	@Override
	public String toString() {
		return getLabel();
	}
}
