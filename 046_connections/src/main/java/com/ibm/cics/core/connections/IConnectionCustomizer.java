package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.swt.widgets.Composite;

/**
 * The part of the connection dialog that edits the extended attributes of one connection type.
 */
public interface IConnectionCustomizer extends IExecutableExtension {

	void setConfiguration(ConnectionConfiguration connectionConfiguration);

	void createControl(Composite parent);

	boolean performOk();

	void setDirty(boolean isDirty);

	void addListener(IConnectionCustomizerListener listener);

	void removeListener(IConnectionCustomizerListener listener);

	void clear();

	void performDefaults();

	void setConnectionsInfoProvider(IConnectionsInfoProvider provider);

	/**
	 * Copies the values of the controls into the configuration.
	 */
	void updateCurrentConfiguration();

	/**
	 * @return an error message for the values entered, or null
	 */
	String validateEnteredData();
}
