/*
 * Edit part for a region-to-region line; it installs no policies and keeps the superclass's
 * default connection figure.
 */
package com.ibm.cics.da.ui.gef;

import org.eclipse.gef.editparts.AbstractConnectionEditPart;

public class CICSToCICSConnectionEditPart extends AbstractConnectionEditPart {

	public CICSToCICSConnectionEditPart(Object model) {
		setModel(model);
	}

	@Override
	protected void createEditPolicies() {
	}

}
