/*
 * A DALabel for a LOCALSYSID value belonging to an optional phase; it validates that the value is
 * present and not used under CICSPlexSM, and renders as a SYSID element.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Localsysid extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	private Phase phase;

	public Localsysid(String label, Phase phase) {
		super(label);
		this.phase = phase;
	}
	
	@Override
	public List<MarkerInformation> getErrors() {
		// NO_FIELD_VALUE and FIELD_INVALID_IN_CPSM_CONTEXT are both formatted with the keyword
		// LOCALSYSID and placed at this label's position, after the inherited errors.
		List<MarkerInformation> errors = super.getErrors();
		if (getLabel()==null)
		{
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, 
					                 MessageFormat.format(Messages.getString("Validation.NO_FIELD_VALUE"),jclParameter()), 
						             position));
		}
		
		if (phase != null) {
			// The configuration type is asked from the owning phase, so the same value can be
			// accepted under one phase and rejected under another.
			Configuration.ConfigurationType configType = phase.getConfigurationTypeForPhase();
			if (configType == Configuration.ConfigurationType.CICSPlexSM) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, 
								 MessageFormat.format(Messages.getString("Validation.FIELD_INVALID_IN_CPSM_CONTEXT"),jclParameter()), 
							     position));
			}			
		}
		return errors;
	}	
	
	@Override
	protected String basicString() {
		return Messages.getString("Model.localsysid");
	}
	
	@Override
	protected String jclParameter() {
		return "LOCALSYSID";
	}
	
	@Override
	protected String getXMLTag() {
		return "<SYSID>{0}</SYSID>";
	}

}
