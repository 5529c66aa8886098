/*
 * Supplies a CM connection's linked system management connection as its only child connecting
 * info, so that connection can be opened with its own credentials. The link comes from the CM
 * configuration's ID and NAME extended attributes. An empty collection is returned when either
 * attribute is empty, no matching configuration is found, or both connections share a credentials
 * ID. The child resolves its credentials only when asked; if none are stored, it creates a new set
 * and records it on the system management configuration.
 */
package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectingInfoParent;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.preferences.CredentialsManager;

import java.util.Collection;
import java.util.Collections;

import org.osgi.service.prefs.BackingStoreException;

public class CMConnectingInfoParent implements IConnectingInfoParent {

	public Collection<IConnectingInfo> getChildInfos(
			final IConnectingInfo connectingInfo) {
		ConnectionConfiguration cmConnectionConfiguration = connectingInfo
				.getConnectionConfiguration();

		// Find the linked system management connection
		String smConfigId = cmConnectionConfiguration
				.getExtendedAttribute("ID");
		String smConfigName = cmConnectionConfiguration
				.getExtendedAttribute("NAME");
		if (StringUtil.isEmpty(smConfigId) || StringUtil.isEmpty(smConfigName)) {
			return Collections.emptyList();
		}

		final ConnectionConfiguration smConnectionConfiguration = CMUtilities
				.getConnectionConfigurationByNameAndClass(smConfigId,
						smConfigName);

		if (smConnectionConfiguration == null) {
			return Collections.emptyList();
		}

		// Captured once here, so later getCredentialsConfiguration calls look up this ID, not any
		// ID set on the configuration afterwards.
		final String smCredentialsID = smConnectionConfiguration
				.getCredentialsID();

		if (StringUtil.safeEquals(
				cmConnectionConfiguration.getCredentialsID(),
				smConnectionConfiguration.getCredentialsID())) {
			return Collections.emptyList();
		}

		IConnectingInfo result = new IConnectingInfo() {

			public ConnectionConfiguration getConnectionConfiguration() {
				return smConnectionConfiguration;
			}

			// The descriptor is looked up in the registry by the ID attribute on each call.
			public IConnectionDescriptor getDescriptor() {
				return ConnectionRegistry.getConnectionRegistry().find(
						smConfigId);
			}

			public CredentialsConfiguration getCredentialsConfiguration() {
				CredentialsConfiguration creds = ConnectionRegistry
						.getCredentialsStore()
						.findCredentialsConfigurationByID(smCredentialsID);
				// No stored credentials: a new configuration is created with the credentials
				// manager's next name, IDFactory.getUserid8() as user and an empty string, and its
				// ID is written into the system management configuration.
				if (creds == null) {
					CredentialsManager m = CredentialsManager
							.getCredentialsManager("com.ibm.cics.core.ui"); //$NON-NLS-1$
					// Create from scratch
					String name = m.createNewName();
					creds = CredentialsManager
							.createCredentialsConfigurationWithNewId(name,
									IDFactory.getUserid8(), "", false); //$NON-NLS-1$
					ConnectionConfiguration connConfig = getConnectionConfiguration();
					connConfig.setCredentialsID(creds.getID());
					// A BackingStoreException from update is ignored, so updateConfiguration below
					// still runs with the new credentials ID.
					try {
						UIPlugin
								.getDefault()
								.getConnectionManager()
								.update(smConfigId,
										connConfig);
					} catch (BackingStoreException e) {
						// Ignored
					}
					UIPlugin
							.getDefault()
							.getConnectionManager()
							.updateConfiguration(smConfigId,
									connConfig);

				}
				return creds;
			}

			// Always true, so callers treat this child as needing credentials.
			public boolean isUsingCredentials() {
				return true;
			}

		};

		return Collections.singleton(result);
	}

}
