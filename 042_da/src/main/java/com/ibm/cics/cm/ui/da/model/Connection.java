/*
 * A connection-name label tied to an optional phase. Validation reports a missing name and reports
 * any use in a phase whose configuration is CICSPlexSM. It renders as CONNECTION=name or in a
 * CONNECTION XML tag.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.Configuration.ConfigurationType;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Connection extends DALabel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	
	/**
	 * May be null; then the CICSPlexSM context check is skipped.
	 */
	private Phase phase;
	public Connection(String label, Phase phase) {
		super(label);
		this.phase = phase;
	}

	/**
	 * Extends the inherited template-character check. A null label gives NO_FIELD_VALUE naming
	 * CONNECTION, and a phase resolving to CICSPlexSM adds FIELD_INVALID_IN_CPSM_CONTEXT.
	 */
	@Override
	public List<MarkerInformation> getErrors() {
		List<MarkerInformation> errors = super.getErrors();
		if (getLabel() == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.NO_FIELD_VALUE"), jclParameter()), position)); //$NON-NLS-1$
		}
		if (phase != null) {
			ConfigurationType configType = phase.getConfigurationTypeForPhase();
			if (configType == ConfigurationType.CICSPlexSM) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.FIELD_INVALID_IN_CPSM_CONTEXT"), jclParameter()), position)); //$NON-NLS-1$
			}
		}
		return errors;
	}

	@Override
	protected String basicString() {
		return Messages.getString("Model.connection_name"); //$NON-NLS-1$
	}

	@Override
	protected String jclParameter() {
		return "CONNECTION"; //$NON-NLS-1$
	}

	@Override
	protected String getXMLTag() {
		return "<CONNECTION>{0}</CONNECTION>"; //$NON-NLS-1$
	}
	
}
