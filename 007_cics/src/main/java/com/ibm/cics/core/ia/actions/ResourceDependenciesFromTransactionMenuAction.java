/*
 * Opens the used-by view for the resource in the region resolved from the application ID, with the
 * last two flags set false then true, the opposite order to the program variant.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.Activator;

public class ResourceDependenciesFromTransactionMenuAction extends ResourceDependenciesFromMenuAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected void openUsedByView(Resource aResource, String applID) {
		// The ID used here was derived by the base class from the selected resource's region name.
		Region region = ResourceFactory.getSingleton().getRegion(applID);
		Activator.getUsedByView().setInput(aResource, region, false, true);
	}

}
