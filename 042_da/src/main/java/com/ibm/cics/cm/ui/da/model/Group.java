/*
 * A DALabel for one GROUP name, optionally tied to the phase that owns it; it adds two checks to
 * the inherited validation and writes the name inside a GRPLISTELEMENT element.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Group extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	private Phase phase; 

	public Group(String label, Phase phase) {
		super(label);
		this.phase = phase;
	}

	
	@Override
	public List<MarkerInformation> getErrors() {
		// A null label adds NO_FIELD_VALUE naming GROUP, and an owning phase with configuration
		// type CICSPlexSM adds FIELD_INVALID_IN_CPSM_CONTEXT; both errors can appear together.
		// With no owning phase, the context check is skipped.
		List<MarkerInformation> errors = super.getErrors();
		if (getLabel()==null)
		{
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, 
					                 MessageFormat.format(Messages.getString("Validation.NO_FIELD_VALUE"),jclParameter()), 
						             position));
		}
		
		if (phase != null) {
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
		return Messages.getString("Model.group");
	}

	@Override
	protected String jclParameter() {
		return "GROUP";
	}
	
	@Override
	protected String getXMLTag() {
		// The name fills {0}, nested as GROUPNAME inside the same GRPLISTELEMENT wrapper that
		// GrpList uses.
		return "<GRPLISTELEMENT><GROUPNAME>{0}</GROUPNAME></GRPLISTELEMENT>";
	}

}
