/*
 * Turns a ResourceDefinitionGroupContext, or a filtered context whose direct parent is one, into
 * an IContext whose getContext() returns that group context's plex name; any other object is
 * returned as-is if it already matches the requested type, otherwise null.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Allows a context on a ResourceDefinitionGroup to adapt to an IContext
 */
public class ResourceDefinitionGroupContextToPlexContext implements IAdapterFactory {

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		if (adaptableObject instanceof ResourceDefinitionGroupContext) {

			final ResourceDefinitionGroupContext context = (ResourceDefinitionGroupContext) adaptableObject;

			return new IContext() {

				@Override
				public String getContext() {
					return context.getPlexName();
				}
			};

		} else if (adaptableObject instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) adaptableObject;

			IContext parentContext = filteredContext.getParentContext();

			// Only the immediate parent is checked, so other parents fall through to the type test
			// below.
			if (parentContext instanceof ResourceDefinitionGroupContext) {
				final ResourceDefinitionGroupContext context = (ResourceDefinitionGroupContext) parentContext;

				return new IContext() {

					@Override
					public String getContext() {
						return context.getPlexName();
					}
				};
			}
		}

		// Fallback for objects neither branch above handled.
		if (adapterType.isInstance(adaptableObject)) {
			return adaptableObject;
		} else {
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		// IContext is the sole type advertised, matching what getAdapter builds.
		return new Class[] { IContext.class };
	}
}
