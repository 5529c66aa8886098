/*
 * Models the SCOPE parameter of a request as a label that is written as a SCOPE XML element and
 * checked when validated. Validation adds two checks to the base class's list: an error when no
 * label is set, and another when the owning phase maps to the CSD configuration type.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IMarker;

/**
 * Label for the SCOPE parameter.
 *
 */
public class Scope extends DALabel {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The phase in which this scope is used.
	 */
	private Phase phase;
	
	/**
	 * Constructor
	 */
	public Scope( String label, Phase phase ) {
		super( label );
		this.phase = phase;
	}
	
	@Override
	public List<MarkerInformation> getErrors() {
		// The base class's list is extended in place, so it must accept additions, and the base
		// checks always come first in the result.
		List<MarkerInformation> errors = super.getErrors();
		if (getLabel() == null)
		{
			errors.add( new MarkerInformation( IMarker.SEVERITY_ERROR, MessageFormat.format( Messages.getString( "Validation.NO_FIELD_VALUE"), jclParameter()), position)); //$NON-NLS-1$
		}
		// A null phase skips the context check, so a scope built without a phase never gets the
		// CSD error, only the missing-value one.
		if (phase != null)
		{
			Configuration.ConfigurationType configType = phase.getConfigurationTypeForPhase();
			if (configType == Configuration.ConfigurationType.CSD)
			{
				errors.add( new MarkerInformation( IMarker.SEVERITY_ERROR, Messages.getString( "Validation.SCOPE_INVALID_IN_CONTEXT"), position)); //$NON-NLS-1$
			}
		}
		return errors;
	}

	@Override
	protected String basicString() {
		return Messages.getString( "Model.scope" ); //$NON-NLS-1$
	}

	@Override
	protected String jclParameter() {
		return "SCOPE"; //$NON-NLS-1$
	}

	@Override
	protected String getXMLTag() {
		return "<SCOPE>{0}</SCOPE>"; //$NON-NLS-1$
	}
}
