/*
 * Property source provider for a WLM node. It keeps the node it was made for, and
 * getPropertySource returns null for any object passed in, so no property source is offered.
 */
package com.ibm.cics.core.ui.adapters;

import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Provider for the WLM nodes, which have no related properties.
 * 
 */
class WorkbenchAdapterFactoryWLMNodeClosure implements IPropertySourceProvider {
	final WorkbenchAdapterFactory.WLMNode wlmNode;
	
	WorkbenchAdapterFactoryWLMNodeClosure(WorkbenchAdapterFactory.WLMNode wlmNode) {
		this.wlmNode = wlmNode;
	}

	@Override
	public IPropertySource getPropertySource(Object object) {
		return null;
	}
}
