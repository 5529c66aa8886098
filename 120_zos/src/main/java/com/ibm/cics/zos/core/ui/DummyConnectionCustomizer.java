/*
 * Stands in as a connection customizer that adds no controls, keeps no configuration and ignores
 * dirty state and extension data. Every method is a no-op except performOk, which always returns
 * false.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.ui.IConnectionCustomizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.widgets.Composite;

/**
 * A dummy customizer for systems that don't require connection details
 */
public class DummyConnectionCustomizer implements IConnectionCustomizer {

	public void createControl(Composite container) {
	}

	/**
	 * Nothing is ever stored, so there is nothing for this method to commit.
	 */
	public boolean performOk() {
		return false;
	}

	public void setConfiguration(ConnectionConfiguration configuration) {
	}

	public void setDirty(boolean dirty) {
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
	}

}
