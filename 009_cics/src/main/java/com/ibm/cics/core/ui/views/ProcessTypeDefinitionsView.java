/*
 * Sets up a table view of process type definitions by passing the ProcessTypeDefinitionType
 * singleton to ResourcesView and overriding two hooks: one gives the help context id and the other
 * gives the default column list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * View of definitions for a particular type of process
 * 
 */
public class ProcessTypeDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ProcessTypeDefinitionsView() {
		super(ProcessTypeDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_processTypeDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Columns appear in array order. The trailing comma after FILE is legal Java and adds no
		// element, so the list has seven entries.
		return Arrays.asList(new ICICSAttribute<?>[] {
				ProcessTypeDefinitionType.NAME,
				ProcessTypeDefinitionType.VERSION,
				ProcessTypeDefinitionType.CREATE_TIME,
				ProcessTypeDefinitionType.CHANGE_TIME,
				ProcessTypeDefinitionType.DESCRIPTION,
				ProcessTypeDefinitionType.STATUS,
				ProcessTypeDefinitionType.FILE,
		});
	}

}
