/*
 * A DALabel for a GRPLIST name tied to an optional owning phase; it adds checks for a missing
 * value and for use under CICSPlexSM, and writes the value as GRPLISTNAME inside GRPLISTELEMENT.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class GrpList extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	private Phase phase;

	public GrpList(String label, Phase phase) 
	{
		super(label);
		this.phase=phase;		
	}
	
	@Override
	public List<MarkerInformation> getErrors() {
		// Both checks add to whatever the superclass reported; they are independent, so a null
		// label under a CICSPlexSM phase yields two errors, both placed at this label's position.
		List<MarkerInformation> errors = super.getErrors();
		if (getLabel()==null)
		{
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, 
					                 MessageFormat.format(Messages.getString("Validation.NO_FIELD_VALUE"),jclParameter()), 
						             position));
		}
		
		// Without an owning phase there is no configuration to check, so only the empty-value rule
		// applies.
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
		return Messages.getString("Model.GroupList");
	}

	@Override
	protected String jclParameter() {
		return "GRPLIST";
	}
	
	@Override
	protected String getXMLTag() {
		// This shares the GRPLISTELEMENT wrapper with Group and differs only in the inner
		// GRPLISTNAME tag.
		return "<GRPLISTELEMENT><GRPLISTNAME>{0}</GRPLISTNAME></GRPLISTELEMENT>";
	}
}
