/*
 * Specialises ShowResourcesForRegionMenuAction by reporting MAP as its resource type, leaving all
 * selection and run handling to the base class.
 */
package com.ibm.cics.core.ia.actions;

public class ShowMapsForRegionMenuAction extends ShowResourcesForRegionMenuAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected String getResourceType() {
		return "MAP";
	}
}
