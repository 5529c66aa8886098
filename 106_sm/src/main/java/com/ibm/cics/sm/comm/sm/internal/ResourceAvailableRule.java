package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.sm.IModelNames;

import java.util.List;

/**
 * Implementation of {@link IOperationRule} that checks if a resource type is
 * supported by the underlying API
 */
public class ResourceAvailableRule implements IOperationRule {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    List<String> supportedResources;

    /**
     * Rule with a list of all supported resource types (model names)
     * 
     * @param supportedResources the supported model names
     */
    public ResourceAvailableRule(List<String> supportedResources) {
        this.supportedResources = supportedResources;
    }

    /**
     * Match only for non-empty resource type supported lists and get calls
     * 
     * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#matches(java.lang.String,
     * com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
     */
    @Override
    public boolean matches(String resourceType, IContext context, ICICSOperation operation) {
        // An empty supported list disables this rule entirely, so every resource type is allowed.
        return ((operation.getOperationType() == ICICSOperation.OperationType.GET) && (!supportedResources.isEmpty()));
    }

    /**
     * Check the resource type is in the supported list
     * 
     * @see com.ibm.cics.sm.comm.sm.internal.IOperationRule#passes(java.lang.String,
     * com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
     */
    @Override
    public boolean passes(String resourceType, IContext context, ICICSOperation operation) {
        // Kept as a guard even though matches already excludes the empty list, so passes can be
        // called on its own.
        if (supportedResources.isEmpty()) {
            return true;
        }

        // Convert into model name for look up
        String modelName;
        try {
            modelName = IModelNames.ModelNamesHelper.getModelName(resourceType);
        }
        catch (TypeNotFoundException e) {
            // If the resource type isn't listed, then we try it anyway and let
            // the server give us an error
            return true;
        }

        // The lookup is by model name, not by the resource type passed in.
        return supportedResources.contains(modelName);
    }

}
