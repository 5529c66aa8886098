/*
 * Gives enqueue model definitions a resources view. The constructor hands the enqueue model
 * definition type to ResourcesView, and the two overrides supply the help context id and the
 * starting column list that the superclass asks for.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing <code>ENQMODELDEF</code>s.
 */
public class EnqueueModelDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructs a view of <code>ENQMODELDEF</code>s.
	 */
	public EnqueueModelDefinitionsView() {
		// The type passed here decides which resources the inherited view lists.
		super(EnqueueModelDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// The same constant is returned on every call, and the marker keeps it out of translation.
		return "com.ibm.cics.core.ui.view_enqueueModelDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All five columns come from the attributes shared by definition types, none from the
		// enqueue model type itself. Each call wraps a new array, and the list it returns is
		// fixed-size.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION});
	}

}
