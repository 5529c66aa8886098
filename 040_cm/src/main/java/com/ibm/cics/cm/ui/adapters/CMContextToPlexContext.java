/*
 * Adapts configuration-manager contexts to IContext. A resource definition group context becomes
 * an anonymous IContext whose value is its plex name. A CPSM context yields its SM context. A
 * filtered context is resolved one level up through its parent in the same two ways. Anything else
 * is returned unchanged if it already has the requested type, otherwise null.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.CPSMContext;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;

import org.eclipse.core.runtime.IAdapterFactory;

public class CMContextToPlexContext implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof ResourceDefinitionGroupContext) {
			final ResourceDefinitionGroupContext context= (ResourceDefinitionGroupContext)adaptableObject;
			// The anonymous context reads the plex name on each call rather than copying it once.
			return new IContext() {

				public String getContext() {
					return context.getPlexName();
				}
				
			};
		}
		if (adaptableObject instanceof CPSMContext) {
			final CPSMContext context= (CPSMContext)adaptableObject;
			return context.getSMContext();
		}
		// Only the immediate parent is examined; a filtered context whose parent is neither kind
		// falls through to the generic check below.
		if (adaptableObject instanceof IFilteredContext) {
			final IFilteredContext context= (IFilteredContext)adaptableObject;
			IContext parentContext = context.getParentContext();
			if (parentContext instanceof ResourceDefinitionGroupContext) {
				final ResourceDefinitionGroupContext plexContext= (ResourceDefinitionGroupContext)parentContext;
				return new IContext() {

					public String getContext() {
						return plexContext.getPlexName();
					}
					
				};
			}
			if (parentContext instanceof CPSMContext) {
				CPSMContext cpsmContext = (CPSMContext)parentContext;
				return cpsmContext.getSMContext();
			}
		}
		// Fallback for objects that already implement the requested adapter type.
		if (adapterType.isInstance(adaptableObject)) return adaptableObject;
		return null;

	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		return new Class[] {IContext.class};
	}

}
