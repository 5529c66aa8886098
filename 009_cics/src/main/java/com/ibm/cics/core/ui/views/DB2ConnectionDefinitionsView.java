/*
 * A resources view of DB2 connection definitions. It binds the superclass to the DB2 connection
 * definition type and shows name, version, creation and change times, and description by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View showing DB2 connection definitions
 */
public class DB2ConnectionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public DB2ConnectionDefinitionsView() {
		// Binds the view to the single shared DB2 connection definition type instance.
		super(DB2ConnectionDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_db2ConnectionDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A fixed-size list from Arrays.asList, so callers that try to add or remove default
		// columns get UnsupportedOperationException.
		return Arrays.asList(new ICICSAttribute<?>[] {
				DB2ConnectionDefinitionType.NAME, 
				DB2ConnectionDefinitionType.VERSION,
				DB2ConnectionDefinitionType.CREATE_TIME,
				DB2ConnectionDefinitionType.CHANGE_TIME,
				DB2ConnectionDefinitionType.DESCRIPTION
				});
	}


}
