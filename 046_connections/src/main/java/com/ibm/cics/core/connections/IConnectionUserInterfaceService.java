package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;

import org.eclipse.swt.widgets.Composite;

/**
 * Opens the connection dialogs and views for other plug-ins.
 */
public interface IConnectionUserInterfaceService {

	/**
	 * Lets the user define a connection of one of the given connection types.
	 */
	void createConnectionConfiguration(String... connectionDescriptorIds);

	/**
	 * Lets the user define new credentials.
	 */
	void createCredentialsConfiguration();

	void editConnectionCategory(String connectionCategoryId);

	void editConnectionConfiguration(ConnectionConfiguration connectionConfiguration);

	/**
	 * Edits the parameters of the connection with the given ID.
	 */
	void editConnectionParameters(String connectionId);

	void editCredentialsConfiguration(CredentialsConfiguration credentialsConfiguration);

	/**
	 * Shows the Host Connections view.
	 */
	void manageConnections();

	/**
	 * @return a status widget of the connection category
	 */
	Composite createConnectionWidget(Composite parent, String connectionCategoryId, boolean showNoConnection);
}
