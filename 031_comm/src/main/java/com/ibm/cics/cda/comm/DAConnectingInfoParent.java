/*
 * Supplies the child connecting info for a connection whose configuration names an FTP
 * configuration through its FTP_CONFIG_ID extended attribute. getChildInfos looks that
 * configuration up in the registry's configuration store. When it exists and uses a different
 * credentials ID from the parent, getChildInfos wraps it in a one-off IConnectingInfo. In every
 * other case there is no child.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectingInfoParent;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.Collection;
import java.util.Collections;

/**
 * Recognizes the child connection to be used by {@link DAConnection}
 */

public class DAConnectingInfoParent implements IConnectingInfoParent {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp.";
	
		
	public DAConnectingInfoParent() {
	}
	
	public Collection<IConnectingInfo> getChildInfos(IConnectingInfo parent) {
		ConnectionConfiguration daConnectionConfiguration = parent.getConnectionConfiguration();
		String ftpConfigId = daConnectionConfiguration.getExtendedAttribute("FTP_CONFIG_ID");
		
		if (!StringUtil.isEmpty(ftpConfigId)) {
			final ConnectionConfiguration ftpConnectionConfiguration = ConnectionRegistry.getConfigurationStore().findConfiguration("com.ibm.cics.zos.comm.connection.ftp", ftpConfigId);
			if (ftpConnectionConfiguration != null) {
				String ftpCredentialsID = ftpConnectionConfiguration.getCredentialsID();
				// If both credentials IDs are equal, the method falls through to the empty list,
				// so no child is reported.
				if (!StringUtil.safeEquals(daConnectionConfiguration.getCredentialsID(), ftpCredentialsID)) {
					IConnectingInfo result = new IConnectingInfo()
					{
						// Filled on the first getCredentialsConfiguration call and reused
						// afterwards; a null lookup result is not cached, so the store is asked
						// again on the next call.
						private CredentialsConfiguration credentialsConfiguration = null;
						
						public ConnectionConfiguration getConnectionConfiguration() {
							return ftpConnectionConfiguration;
						}

						// Looked up again on every call rather than stored.
						public IConnectionDescriptor getDescriptor() {
							return ConnectionRegistry.getConnectionRegistry().find("com.ibm.cics.zos.comm.connection.ftp");
						}

						public CredentialsConfiguration getCredentialsConfiguration() {
							if (credentialsConfiguration == null) {
								credentialsConfiguration = ConnectionRegistry.getCredentialsStore().findCredentialsConfigurationByID(ftpCredentialsID);
							}
							return credentialsConfiguration;
						}

						public boolean isUsingCredentials() {
							return true;
						}
					};	
					return Collections.singleton(result);
				}			
			}
		}
		return Collections.emptyList();
	}
}
