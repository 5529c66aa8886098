/*
 * Sets up a table view of RPL list entries by passing the RPLListType singleton to ResourcesView.
 * It overrides the help context id and a three-column default list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * View of RPL list objects for a CICSplex.
 * 
 */
public class RPLListView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * Create new instance of view.
	 */
	public RPLListView() {
		super(RPLListType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_rplList"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns are the shared region name, then RPL_NUMBER and DS_NAME, in that display
		// order.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSResourceType.REGION_NAME,
				RPLListType.RPL_NUMBER,
				RPLListType.DS_NAME
		});
	}

}
