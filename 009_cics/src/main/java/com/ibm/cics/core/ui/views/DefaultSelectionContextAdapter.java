/*
 * Turns a selected object into an IContext, taking the element type from an IElementTypeService.
 * getContextFor returns null for null input and otherwise calls adapt. adapt first skips region
 * group definitions, platforms and applications when the service's type is not an ICICSResource
 * type. It then asks the Eclipse adapter manager for an IContextProvider, falling back to the
 * element's own interfaces. A definition context is rewrapped as a plain Context when the current
 * type is not a definition type.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IStrategicContextProvider;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

import org.eclipse.core.runtime.Platform;

/**
 * An adapter for IContexts using the Platform adapt mechanism and element types provided by an element type service.
 *
 */
public class DefaultSelectionContextAdapter implements SelectionContextProvider.IContextProviderAdapter {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	private static final Debug debug = new Debug(DefaultSelectionContextAdapter.class);
	/**
	 * The element type is read from this service on every adapt call rather than cached, so a
	 * later change to the service's type affects all subsequent lookups.
	 */
	private final IElementTypeService elementTypeService;
	
	/**
	 * Constructor
	 * 
	 * @param elementTypeProvider
	 */
	public DefaultSelectionContextAdapter(IElementTypeService elementTypeProvider) {
		this.elementTypeService = elementTypeProvider;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.SelectionContextProvider.IContextProviderAdapter#getContextFor(java.lang.Object)
	 */
	@Override
	public IContext getContextFor(Object element) {
		// Because the method has a single return point, the exit trace always records the result,
		// including null.
		debug.enter("getContextFor", element);
		IContext context = null;
		if (element != null) {
			context = adapt(element);
		}
		
		debug.exit("getContextFor", context);
		return context;
	}
	
	/**
	 * Despite its name, this filter also covers IPlatform and IApplication elements. A true result
	 * makes adapt return null.
	 */
	private boolean cicsRegionGroupDefinitionFilter(Object element) {
		if (!(element instanceof ICICSRegionGroupDefinition) &&
				!(element instanceof IPlatform) &&
				!(element instanceof IApplication)) {
			return false;
		}
		// This returns true only when the element type's interface is neither ICICSResource nor a
		// subtype of it. For example, an IPlatform under a type whose interface extends
		// ICICSResource gives false, so the platform is still adapted.
		return ICICSResource.class.isAssignableFrom(elementTypeService.getElementType().getInterfaceType()) ? false : true;
	}
	
	private IContext adapt(Object element) {
		if (cicsRegionGroupDefinitionFilter(element)) {
			return null;
		}
		IContext elementContext = null;
		String adapterTypeName = IContextProvider.class.getName(); 
		// loadAdapter may activate the contributing plug-in to find an adapter. A registered
		// adapter takes precedence over any provider interface the element implements itself.
		IContextProvider adapter = (IContextProvider) Platform
				.getAdapterManager().loadAdapter(element, adapterTypeName);
		if (adapter != null) {
			// A strategic provider receives the current element type so it can choose a context
			// for that type. A plain provider is asked without one.
			elementContext = (adapter instanceof IStrategicContextProvider) ? 
					((IStrategicContextProvider) adapter).getStrategicIContext(elementTypeService.getElementType()) : adapter.getIContext();
		} else if (element instanceof IStrategicContextProvider) {
			IStrategicContextProvider provider = (IStrategicContextProvider) element;
			elementContext = provider.getStrategicIContext(elementTypeService.getElementType());
		} else if (element instanceof IContextProvider) {
			IContextProvider provider = (IContextProvider) element;
			elementContext = provider.getIContext();
		} 
		// Definition contexts are kept only when the element type is itself a definition type.
		// Otherwise the context's getContext value is wrapped in a new Context, so a definition
		// selected in a resource view yields a plain context.
		if (elementContext != null && elementContext instanceof IDefinitionContext &&
				!elementTypeService.getElementType().isDefinition()) {
			IContext context = new Context(elementContext.getContext());
			debug.event("getAppropriateContextFor", this, context);
			return context;
		}
		return elementContext;
	}
	

}
