/*
 * Lists pipeline definitions. The constructor hands the pipeline definition type singleton to the
 * base view, and the overrides supply a help context id and eight default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PipelineDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PipelineDefinitionsView() {
		super(PipelineDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_pipelineDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Unlike the partition set and partner views, every attribute here is referenced through
		// PipelineDefinitionType. Name, version, times and description come first, followed by
		// configuration file, WS_DIRECTORY and status.
		return Arrays.<ICICSAttribute<?>>asList(PipelineDefinitionType.NAME, PipelineDefinitionType.VERSION,
				PipelineDefinitionType.CREATE_TIME, PipelineDefinitionType.CHANGE_TIME,
				PipelineDefinitionType.DESCRIPTION,
				PipelineDefinitionType.CONFIGURATION_FILE,
				PipelineDefinitionType.WS_DIRECTORY,
				PipelineDefinitionType.STATUS); 
	}
}
