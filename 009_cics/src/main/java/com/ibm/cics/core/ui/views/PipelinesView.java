/*
 * Lists pipeline resources, giving the base view the pipeline type singleton, a help context id
 * and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PipelinesView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PipelinesView() {
		super(PipelineType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_pipelines"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is taken from AbstractCICSResourceType and placed first, ahead of the
		// pipeline's own name, status, use count, configuration file and WS_DIRECTORY.
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME, PipelineType.NAME, PipelineType.STATUS,
				PipelineType.USE_COUNT, PipelineType.CONFIGURATION_FILE, PipelineType.WS_DIRECTORY);
	}
}
