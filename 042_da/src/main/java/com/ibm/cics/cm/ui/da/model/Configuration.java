/*
 * Labels a configuration by name and classifies it by looking the name up in the current
 * Configuration Manager's cached configurations. Validation adds a warning when a live connection
 * has no cached entry for the name, and the label renders as CONFIGURATION=name or inside a
 * CCONFIG XML tag.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.da.Messages;

import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Configuration extends DALabel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	public enum ConfigurationType {
		CICSPlexSM,
		CSD,
		NO_CM_CONNECTION,
		UNKNOWN_CONFIGURATION,
		NO_CONFIGURATION
	}
	
	public Configuration(String label) {
		super(label);
	}
	
	@Override
	protected String basicString() {
		return Messages.getString("Model.configuration"); //$NON-NLS-1$
	}

	@Override
	protected String jclParameter() {
		return "CONFIGURATION"; //$NON-NLS-1$
	}

	/**
	 * Checks run in order. Without a connected connection the result is NO_CM_CONNECTION; a cache
	 * miss gives UNKNOWN_CONFIGURATION; a CPSMConfiguration gives CICSPlexSM; any other cached
	 * configuration gives CSD. NO_CONFIGURATION is never returned here.
	 */
	public ConfigurationType getConfigurationType() {
		
		CMConnection cmConnection = ConfigurationManager.getCurrent().getConnection();
		if (cmConnection != null && cmConnection.isConnected()) {
			com.ibm.cics.cm.model.Configuration configuration = ConfigurationManager.getCurrent().getCachedConfiguration(getLabel());
			if (configuration == null) {
				return ConfigurationType.UNKNOWN_CONFIGURATION;
			}
			if (configuration instanceof CPSMConfiguration) {
				return ConfigurationType.CICSPlexSM;
			}
			return ConfigurationType.CSD;
		}
		
		return ConfigurationType.NO_CM_CONNECTION;
	}

	/**
	 * Adds to the inherited template-character check; with no connection no warning is raised,
	 * since the type is then NO_CM_CONNECTION.
	 */
	@Override
	public List<MarkerInformation> getErrors() {
		List<MarkerInformation> errors = super.getErrors();
		ConfigurationType type = getConfigurationType();
		
		if (type == ConfigurationType.UNKNOWN_CONFIGURATION) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_WARNING, Messages.getString("Validation.UNKNOWN_CONFIGURATION"), position)); //$NON-NLS-1$
		}
		
		return errors;
	}

	@Override
	protected String getXMLTag() {
		// The {0} is filled with the label, so "PROD" renders as <CCONFIG>PROD</CCONFIG>.
		return "<CCONFIG>{0}</CCONFIG>"; //$NON-NLS-1$
	}

}
