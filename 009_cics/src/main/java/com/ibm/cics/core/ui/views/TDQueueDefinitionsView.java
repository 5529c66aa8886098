/*
 * Resource view for TD queue definitions on ResourcesView, supplying the definition type, a help
 * context id and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TDQueueDefinitionsView extends ResourcesView {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public TDQueueDefinitionsView() {
		super(TDQueueDefinitionType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tdQueueDefinitions"; //$NON-NLS-1$
	}
	
	/**
	 * The usual five definition columns, here read from TDQueueDefinitionType itself, with
	 * TDQ_TYPE added as the sixth and last column.
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.<ICICSAttribute<?>>asList(TDQueueDefinitionType.NAME, TDQueueDefinitionType.VERSION, TDQueueDefinitionType.CREATE_TIME, TDQueueDefinitionType.CHANGE_TIME, TDQueueDefinitionType.DESCRIPTION, TDQueueDefinitionType.TDQ_TYPE);
	}

}
