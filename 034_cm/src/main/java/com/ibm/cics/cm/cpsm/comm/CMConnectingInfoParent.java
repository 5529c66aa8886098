/*
 * Works out whether a connection to the Configuration Manager has one child connection that must
 * be signed on separately, and builds it. The parent's configuration names a second configuration
 * through its ID and NAME extended attributes, which is looked up through CMUtilities. A child is
 * returned only when both attributes are set, the lookup finds a configuration, and that
 * configuration's credentials ID differs from the parent's. Otherwise the result is an empty list.
 * The child's credentials lookup falls back to the parent's credentials. When it does, it rewrites
 * the child configuration's credentials ID and pushes the change to the connection manager.
 */
package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectingInfoParent;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import java.util.Collection;
import java.util.Collections;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Provides child connection info for connections to the Configuration Manager.
 */
public class CMConnectingInfoParent implements IConnectingInfoParent {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5697-CIC (c) Copyright Acme Systems 2008, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	public Collection<IConnectingInfo> getChildInfos(IConnectingInfo connectingInfo) {
		ConnectionConfiguration cmConnectionConfiguration = connectingInfo.getConnectionConfiguration();
		String smConfigId = cmConnectionConfiguration.getExtendedAttribute("ID"); //$NON-NLS-1$
		String smConfigName = cmConnectionConfiguration.getExtendedAttribute("NAME"); ////$NON-NLS-1$
		// A blank ID or NAME means no child configuration is named, so the method stops before
		// doing any lookup.
		if (StringUtil.isEmpty(smConfigId) || StringUtil.isEmpty(smConfigName)){
			return Collections.emptyList();
		}
		final ConnectionConfiguration smConnectionConfiguration = CMUtilities.getConnectionConfigurationByNameAndClass(smConfigId, smConfigName);
		if (smConnectionConfiguration != null){
			// The ID is captured here, when the child is built. Even after the fallback below
			// rewrites the configuration's credentials ID, later calls still try this original ID
			// first.
			final String smCredentialsID = smConnectionConfiguration.getCredentialsID(); 
			// When both configurations share the same credentials ID, no separate child is offered
			// and control falls through to the empty list at the end.
			if (!StringUtil.safeEquals(cmConnectionConfiguration.getCredentialsID(), smConnectionConfiguration.getCredentialsID())){
				IConnectingInfo result = new IConnectingInfo() {
					
					public ConnectionConfiguration getConnectionConfiguration() {
						return smConnectionConfiguration;
					}
					
					public IConnectionDescriptor getDescriptor() {
						return ConnectionRegistry.getConnectionRegistry().find(smConfigId);
					}
					
					public CredentialsConfiguration getCredentialsConfiguration() {
						// First looks up the credentials the child configuration itself names,
						// then tries the parent's credentials.
						CredentialsConfiguration creds = ConnectionRegistry.getCredentialsStore().findCredentialsConfigurationByID(smCredentialsID);
						if (creds == null){
							creds =  ConnectionRegistry.getCredentialsStore().findCredentialsConfigurationByID(cmConnectionConfiguration.getCredentialsID());
							// Neither ID resolves to stored credentials, so null is returned and
							// the configuration is left unchanged.
							if (creds == null){
								return null;
							}
							// This is the same object captured above, so setting its credentials
							// ID changes the configuration every caller of this child sees.
							ConnectionConfiguration connConfig = getConnectionConfiguration();
							connConfig.setCredentialsID(creds.getID());
							try {
								// A BackingStoreException from update is discarded, and
								// updateConfiguration below runs whether or not update succeeded.
								ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().update(smConfigId, connConfig);
							} catch (BackingStoreException e) {}
							ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().updateConfiguration(smConfigId, connConfig);
						}
						return creds;
						 
					}
					
					// The child always reports that it uses credentials, even when
					// getCredentialsConfiguration returns null.
					public boolean isUsingCredentials() {
						return true;
					}

				}; 
				return Collections.singleton(result);
			}
		}
		return Collections.emptyList();
	} 
}
