/*
 * Adapts resource group and CSD group definitions to the Configuration Manager
 * ResourceDefinitionGroup, but only while the active CPSM connection is a CM connection. A request
 * first checks a weak per-object cache. On a miss, it resolves the object's context through
 * CMUtilities, strips one filter layer, and asks the connection for the group context if it holds
 * a definition context. It then takes the group from a ResourceDefinitionGroupContext and caches
 * it. An object whose context never becomes a group context yields null and is not cached, so
 * later calls try again.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapter factory from a resource group or CSD group definition to a
 * ResourceDefinitionGroup.
 */
public class SMCMResourceGroupAdapterFactory implements IAdapterFactory {

    /*
     * Keep CM Resource Definition Groups cached. A WeakHashMap is used so that
     * the cache does not keep the adapted objects in memory.
     */
    private WeakHashMap<Object, ResourceDefinitionGroup> cachedAdapters = new WeakHashMap<Object, ResourceDefinitionGroup>();

    @Override
    public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {

        ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();

        // The cast to ICMSMConnection further down depends on this check passing.
        if (connection == null || !(connection instanceof ICMSMConnection)) {
            return null;
        }

        // resourceType tells the connection which group kind to resolve: RESGROUP for resource
        // group definitions and CSDGROUP for CSD group definitions. It stays null for any other
        // object, and those are rejected below.
        String resourceType = null;

        if (adaptableObject instanceof IResourceGroupDefinition) {
            resourceType = "RESGROUP"; //$NON-NLS-1$
        } else if (adaptableObject instanceof ICSDGroupDefinition) {
            resourceType = "CSDGROUP"; //$NON-NLS-1$
        }

        if ((adaptableObject instanceof IResourceGroupDefinition)
                || (adaptableObject instanceof ICSDGroupDefinition)) {

            // The cache is keyed on the adaptable object itself, and an entry disappears once that
            // key is no longer strongly reachable elsewhere.
            ResourceDefinitionGroup group = cachedAdapters.get(adaptableObject);
            if (group == null) {
                Object iContext = CMUtilities.getIContext(adaptableObject);
                if (iContext instanceof IFilteredContext) {
                    // Only one filter layer is removed, so a filter nested inside another filter
                    // is not unwrapped any further.
                    iContext = ((IFilteredContext) iContext).getParentContext();
                }
                if (iContext instanceof IDefinitionContext) {
                    /*
                     * We have a definition instead of a group context, but we
                     * want the group, so ask the connection for it.
                     */
                    iContext = ((ICMSMConnection) connection).getResourceGroupContext(
                            (IContext) iContext, resourceType);
                }
                // Only a group context produces a result, so a failed resolution leaves group null
                // and nothing is cached for it.
                if (iContext instanceof ResourceDefinitionGroupContext) {
                    ResourceDefinitionGroupContext cmContext = (ResourceDefinitionGroupContext) iContext;

                    group = cmContext.getResourceDefinitionGroup();

                    cachedAdapters.put(adaptableObject, group);
                }
            }
            return group;
        }

        return null;
    }

    /**
     * getAdapter does not look at the requested type, so a request for either listed type returns
     * the same ResourceDefinitionGroup.
     */
    @Override
    public Class[] getAdapterList() {
        return new Class[] { ResourceDefinitionGroup.class, IHistoryProvider.class };
    }

}
