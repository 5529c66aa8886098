/*
 * Abstract resources table whose subclasses must supply the model behind the table through
 * getInput, from a connectable, a context and a listener. The constructor passes its arguments
 * straight to ResourcesTable.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.IModelBasedConnectable;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.IElementTypeService;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.sm.comm.IContext;

public abstract class FilteredResourcesTable extends ResourcesTable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public FilteredResourcesTable(IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider, String connectionService, boolean multiSel) {
		super(elementTypeService, defaultColumnsProvider, connectionService, multiSel);
	}

	/**
	 * Each subclass chooses the IResourcesModel built for the given connectable, context and
	 * listener.
	 */
	protected abstract IResourcesModel getInput(IModelBasedConnectable connectable, IContext context, IModelListener listener);

}
