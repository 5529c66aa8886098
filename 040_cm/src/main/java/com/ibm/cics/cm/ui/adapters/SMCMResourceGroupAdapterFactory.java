/*
 * Finds the CM resource definition group behind a resource group definition or a CSD group
 * definition. getAdapter needs a CM system connection. It then resolves the object's context to a
 * CM group context, asking the connection to translate a definition context into one, and caches
 * the group it finds.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory for converting {@link IResourceGroupDefinition} and {@link ICSDGroupDefinition} objects into {@link ResourceDefinitionGroup}
 */
public class SMCMResourceGroupAdapterFactory implements IAdapterFactory {
	
	private WeakHashMap<Object, ResourceDefinitionGroup> cachedAdapters = new WeakHashMap<Object, ResourceDefinitionGroup>();
	
	/** {@inheritDoc} */
	public Object getAdapter(Object adaptableObject, Class adapterType) {		
		// For us to do anything we need a CM system connection
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		if (connection == null || !(connection instanceof ICMSMConnection)){
			return null;
		}

		String resourceType = null;
		
		// RESGROUP is tested first, so an object that is both kinds is treated as a resource
		// group.
		if (adaptableObject instanceof IResourceGroupDefinition) {
			// resource group definition
			resourceType = "RESGROUP";
		} else if (adaptableObject instanceof ICSDGroupDefinition) {
			resourceType = "CSDGROUP";
		}
		
		if (adaptableObject instanceof IResourceGroupDefinition
				|| adaptableObject instanceof ICSDGroupDefinition) {
			ResourceDefinitionGroup group = cachedAdapters.get(adaptableObject);
			if (group == null) {
				Object iContext = CMUtilities.getIContext(adaptableObject);
				// A filtered context is unwrapped once so that its underlying definition context
				// can be translated.
				if (iContext instanceof IFilteredContext) {
					iContext = ((IFilteredContext) iContext).getParentContext();
				}
				if (iContext instanceof IDefinitionContext) {
					// The type string tells the connection whether to build a resource group
					// context or a CSD group context.
					iContext = ((ICMSMConnection)connection).getResourceGroupContext((IContext) iContext, resourceType);
				}
				// Only a resolved group is cached; otherwise null is returned and the lookup is
				// retried on the next call.
				if (iContext instanceof ResourceDefinitionGroupContext) {
					ResourceDefinitionGroupContext cmContext = (ResourceDefinitionGroupContext) iContext;
					group = cmContext.getResourceDefinitionGroup();
					cachedAdapters.put(adaptableObject, group);
				}
			}
			return group;
		} else {
			return null;
		}
	}

	/**	{@inheritDoc} */
	public Class[] getAdapterList() {
		return new Class[]{ResourceDefinitionGroup.class, IHistoryProvider.class};
	}
}
