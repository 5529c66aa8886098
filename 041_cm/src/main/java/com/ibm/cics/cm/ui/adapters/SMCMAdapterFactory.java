package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapter Factory from a CICS definition object to a Configuration Manager
 * definition object, which also serves as a history provider.
 */
public class SMCMAdapterFactory implements IAdapterFactory {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2011, 2015 All Rights Reserved."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(SMCMAdapterFactory.class.getPackage().getName());

    /*
     * Keep CM definitions cached. A WeakHashMap is used so that the cache does
     * not keep the CICS definitions in memory.
     */
    private Map<ICICSDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<ICICSDefinition, ICMDefinition>();

    /**
     * Returns null unless the active connection is a CM connection, so nothing adapts while
     * connected to a plain CPSM system.
     */
    @Override
    public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {

        ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();

        if (connection == null || !(connection instanceof ICMSMConnection)) {
            return null;
        }

        if (adaptableObject instanceof ICICSDefinition) {
            // The cache check, lookup and put all run under one lock, so two threads adapting the
            // same definition get one cached result.
            synchronized (cachedAdapters) {
                ICICSDefinition cicsDefinition = (ICICSDefinition) adaptableObject;

                // A cached null is not told apart from a missing entry, so orphans are looked up
                // again on every call.
                ICMDefinition definition = cachedAdapters.get(cicsDefinition);
                if (definition != null) {
                    return definition;
                }

                /* Consult the context to find what configuration to use */
                IContext context = (IPrimaryKey) ((ICoreObject) cicsDefinition).getAdapter(IPrimaryKey.class);

                Configuration config = null;
                ResourceDefinitionGroup resGroup = null;

                // The configuration is resolved from the outer context before the type checks, so
                // the group branches can use it to find the resource group.
                config = CMSMConnection.getConfiguration(context);

                if (context instanceof ResourceDefinitionGroupContext) {
                    resGroup = ((ResourceDefinitionGroupContext) context).getResourceDefinitionGroup();
                } else if (context instanceof IGroupContext) {
                    if (config == null) {
                        /*
                         * The config from the outer context was not found,
                         * therefore the CICS resource cannot belong to a CM
                         * configuration; it is an orphan.
                         */
                        return null;
                    }
                    IGroupContext groupContext = (IGroupContext) context;
                    String resourceGroup = groupContext.getResourceGroup();
                    // A group context without a resource group name falls back to the CSDGROUP
                    // attribute of the primary key.
                    if (resourceGroup == null) {
                        resourceGroup = ((IPrimaryKey) groupContext).getAttributeValue("CSDGROUP"); //$NON-NLS-1$
                    }
                    resGroup = config.getResourceGroup(resourceGroup);
                } else if (context instanceof IFilteredContext) {
                    /*
                     * Unwrap the filter to reach the context holding the
                     * resource group
                     */
                    IFilteredContext filteredContext = (IFilteredContext) context;
                    // Only one filter level is unwrapped; a filter wrapping another filter ends
                    // with no group and no configuration found here.
                    context = filteredContext.getParentContext();
                    if (context instanceof ResourceDefinitionGroupContext) {
                        resGroup = ((ResourceDefinitionGroupContext) context).getResourceDefinitionGroup();
                    } else if (context instanceof IGroupContext) {
                        if (config == null) {
                            /*
                             * The config from the outer context was not found,
                             * therefore the CICS resource cannot belong to a CM
                             * configuration; it is an orphan.
                             */
                            return null;
                        }
                        IGroupContext groupContext = (IGroupContext) context;
                        String resourceGroup = groupContext.getResourceGroup();
                        resGroup = config.getResourceGroup(resourceGroup);
                    }
                }

                // With a group, the definition is looked up inside that group; otherwise the whole
                // configuration is searched by type and name.
                if (resGroup != null) {
                    definition = resGroup.getDefinition(CMUIUtilities.getTypeAsString(cicsDefinition),
                            cicsDefinition.getName());
                } else if (config != null) {
                    definition = config.getDefinition(CMUIUtilities.getTypeAsString(cicsDefinition),
                            cicsDefinition.getName());
                    if (definition == null) {
                        /*
                         * The CICS resource cannot be mapped to a CM
                         * definition, it is an orphan.
                         */
                        String defType = CMUIUtilities.getTypeAsString(cicsDefinition);
                        String defName = cicsDefinition.getName();
                        logger.logp(Level.WARNING, SMCMAdapterFactory.class.getName(), "getAdapter", new StringBuilder(
                                "Failed to adapt CICS Definition ").append(defType).append(" ").append(defName)
                                .append(" to CM Definition. Is it an orphan?").toString());
                    }
                }

                // The result is cached even when null, keyed weakly on the CICS definition so the
                // entry goes once that definition is collected.
                cachedAdapters.put(cicsDefinition, definition);
                return definition;
            }
        }

        return null;
    }

    @Override
    public Class[] getAdapterList() {
        // Both types map to the same CM definition object, which serves as its own history
        // provider.
        return new Class[] { ICMDefinition.class, IHistoryProvider.class };
    }
}
