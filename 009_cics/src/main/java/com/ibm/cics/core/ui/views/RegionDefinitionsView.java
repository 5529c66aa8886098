/*
 * Sets up a table view of region definitions by passing the CICSRegionDefinitionType singleton to
 * ResourcesView. It supplies a help context id and a ten-column default list that covers identity,
 * network and change-tracking attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/*
 * A view for browsing the {@link ICICSRegionDefinition CICS region
 * definitions} from a single CICSPlex
 * 
 */
public class RegionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public RegionDefinitionsView() {
		super(CICSRegionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_regionDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The ten columns appear in array order: name and description, then APPL_ID, SYS_ID, HOST,
		// NETWORK_ID and PORT, then the create origin and the change time and user.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				CICSRegionDefinitionType.NAME,
				CICSRegionDefinitionType.DESCRIPTION,
				CICSRegionDefinitionType.APPL_ID,
				CICSRegionDefinitionType.SYS_ID,
				CICSRegionDefinitionType.HOST,
				CICSRegionDefinitionType.NETWORK_ID, 
				CICSRegionDefinitionType.PORT,
				CICSRegionDefinitionType.CREATE_ORIGIN,
				CICSRegionDefinitionType.CHANGE_TIME,
				CICSRegionDefinitionType.CHANGE_USER_ID });
	}

}
