package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Base customizer that accepts everything: performOk is always true and validateEnteredData never
 * reports an error.
 */
public abstract class AbstractConnectionCustomizer implements IConnectionCustomizer2 {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * Listeners are kept in a plain list, so adding the same listener twice stores it twice and
	 * removal drops one entry.
	 */
	protected List<Listener> listeners = new ArrayList<Listener>();
	/** The parent preference page for connections */
	protected IConnectionsInfoProvider connectionPreferencePage;
	/** The ConnectionConfiguration about which the user is being questioned */
	protected ConnectionConfiguration connectionConfiguration;

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public void setConnectionsInfoProvider(IConnectionsInfoProvider connectionsPreferencePage) {
		this.connectionPreferencePage = connectionsPreferencePage;
	}

	public boolean performOk() {
		return true;
	}

	public void setDirty(boolean isDirty) {
	}

	public String validateEnteredData() {
		return null;
	}
	
	/**
	 * Returns the default value of the given extended attribute.
	 * @param extendedAttributeName
	 * @return the default value, or "" if none could be found.
	 */
	protected String getDefaultValue(String extendedAttributeName) {
		String defaultValue = ""; //$NON-NLS-1$
		final IConnectionDescriptor currentDescriptor = connectionPreferencePage.getCurrentDescriptor();
		if (currentDescriptor != null) {
			final IConnectionDescriptor.ExtendedAttribute extendedAttribute = currentDescriptor.getExtendedAttribute(extendedAttributeName);
			if (extendedAttribute != null) {
				// The descriptor's default is returned as given, which may itself be null.
				defaultValue = extendedAttribute.getDefault();
			}
		}
		return defaultValue;
	}

}
