/*
 * Sets up a table view of program definitions by passing the ProgramDefinitionType singleton to
 * ResourcesView. It overrides the help context id and the default column list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

public class ProgramDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ProgramDefinitionsView() {
		super(ProgramDefinitionType.getInstance());
	}
	
	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_programDefinitions"; //$NON-NLS-1$
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These six attributes are shown in array order. The trailing comma after STATUS is legal
		// and adds no seventh entry.
		return Arrays.asList(new ICICSAttribute<?>[] {
				ProgramDefinitionType.NAME,
				ProgramDefinitionType.VERSION,
				ProgramDefinitionType.CREATE_TIME,
				ProgramDefinitionType.CHANGE_TIME,
				ProgramDefinitionType.DESCRIPTION,
				ProgramDefinitionType.STATUS,
		});
	}

}
