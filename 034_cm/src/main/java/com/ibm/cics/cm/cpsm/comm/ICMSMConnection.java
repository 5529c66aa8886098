/*
 * Describes a connection that is both a system-manager connection and a composite connection, and
 * adds CM-specific services on top of them. These services reach the underlying CM connection,
 * resolve a named resource group within a context, find a CM definition through a resource's first
 * resource group, install resources through configuration connections, and list repositories
 * usable for installs. Implementations supply all behaviour, and callers work against this
 * contract.
 */
package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.core.comm.ICompositeConnection;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.List;

public abstract interface ICMSMConnection
  extends ISystemManagerConnection2, ICompositeConnection
{
  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  public abstract CMConnection getCMConnection();
  
  public abstract ResourceDefinitionGroupContext getResourceGroupContext(IContext context, String groupName);
  
  /**
   * There are two ways to reach the same lookup: by a context name plus a primary key, or directly
   * from a CICS definition.
   */
  public abstract ICMDefinition getCMDefinitionByFindingFirstResourceGroup(String contextName, IPrimaryKey primaryKey);
  
  public abstract ICMDefinition getCMDefinitionByFindingFirstResourceGroup(ICICSDefinition definition);
  
  /**
   * Declared to throw CMServerException, so callers must handle server failures as well as inspect
   * the returned response.
   */
  public abstract SMConnectionResponse install(String type, IFilteredContext context, ConfigurationConnection[] connections, boolean quiesce, boolean discard) throws CMServerException;

  /**
   * Get a list of valid repositories for installations
   * 
   * @return A valid list of repositories
   */
  public abstract List<IRepository> getRepositories();
}
