/*
 * Extends the system manager connection with CM operations: reaching the underlying CM connection,
 * building a resource group context, and getting a CM definition either by type and key or from an
 * existing CICS definition.
 */
package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

/**
 * Interface to add CM operations to ISystemManagerConnection
 */
public interface ICMSMConnection extends ISystemManagerConnection {

	CMConnection getCMConnection();

	ResourceDefinitionGroupContext getResourceGroupContext(IContext tempContext, String resourceGroupName);

	ICMDefinition getCMDefinitionByFindingFirstResourceGroup(String type, IPrimaryKey key);

	ICMDefinition getCMDefinitionByFindingFirstResourceGroup(ICICSDefinition definition);

}
