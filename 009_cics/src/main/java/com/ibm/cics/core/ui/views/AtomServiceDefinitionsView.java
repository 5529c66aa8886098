/*
 * Lists Atom service definitions through the generic resources view, which it configures with the
 * definition type, a help context id and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class AtomServiceDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public AtomServiceDefinitionsView() {
		super(AtomServiceDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_atomServiceDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Name, version and description lead, then the Atom type and the last change time and user
		// id.
		return Arrays.<ICICSAttribute<?>> asList(
				AtomServiceDefinitionType.NAME, 
				AtomServiceDefinitionType.VERSION,
				AtomServiceDefinitionType.DESCRIPTION,
				AtomServiceDefinitionType.ATOM_TYPE,
				AtomServiceDefinitionType.CHANGE_TIME,
				AtomServiceDefinitionType.CHANGE_USER_ID);
	}
}
