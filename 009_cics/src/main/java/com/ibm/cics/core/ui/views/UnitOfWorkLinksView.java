/*
 * Table view of local unit-of-work link resources. It is bound to the UnitOfWorkLinkType instance
 * and supplies a help id. Its eight default columns show, per region, the link token, unit of
 * work, role, type, network-wide name, exit qualifier and resynchronization status.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.UnitOfWorkLinkType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Local unit of work links resources view.
 */
public class UnitOfWorkLinksView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public UnitOfWorkLinksView() {
		// Passes the UnitOfWorkLinkType instance to ResourcesView.
		super(UnitOfWorkLinkType.getInstance());
	}

	protected String getHelpContextId() {
		// Fixed help context id, distinct from the enqueues view's id by its final word.
		return "com.ibm.cics.core.ui.view_unitOfWorkLinks";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// REGION_NAME comes from AbstractCICSResourceType and seven link attributes from
		// UnitOfWorkLinkType. Arrays.asList keeps them as eight columns in this order.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, 
				UnitOfWorkLinkType.LINK_TOKEN,
				UnitOfWorkLinkType.UNIT_OF_WORK_ID,
				UnitOfWorkLinkType.ROLE,
				UnitOfWorkLinkType.TYPE,
				UnitOfWorkLinkType.NETWORK_WIDE_UNIT_OF_WORK_NAME,
				UnitOfWorkLinkType.TASK_RELATED_USER_EXIT_QUALIFIER,
				UnitOfWorkLinkType.RESYNCHRONIZATION_STATUS   		
		);
	}

}
