/*
 * Narrows the model element to ICICSRegion and, after the asset fields are filled, fills
 * sysidText, which the asset editor creates but never fills.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.ICICSRegion;

public abstract class AbstractCICSRegionEditor extends AbstractCICSAssetEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29" + " (c) Copyright Example Corp. 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights -" + " Use, duplication or disclosure restricted by" + " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	@Override
	public ICICSRegion getModelElement() {
		return (ICICSRegion) super.getModelElement();
	}

	@Override
	protected void populateContents() {
		super.populateContents();
		sysidText.setText(getDisplayString(getModelElement().getSysid()));
	}

}
