package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

/**
 * READY statement. Both a CPID and a scheme must be set for it to be valid.
 */
public class Ready extends DALabel
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "  //$NON-NLS-1$
		+ "5697-CIC (c) Copyright IBM Corp. 2012, 2013"  //$NON-NLS-1$
		+ " All Rights Reserved."  //$NON-NLS-1$
		+ " US Government Users Restricted Rights - Use, duplication or"  //$NON-NLS-1$
		+ " disclosure restricted by GSA ADP Schedule Contract with"  //$NON-NLS-1$
		+ " IBM Corp.";  //$NON-NLS-1$

	private static final Debug debug = new Debug(Ready.class);

	private String scheme = null;
	private String cpid = null;
	
	public Ready(final String label) {
		super(label);
	}
	
	@Override
	public List<MarkerInformation> getErrors()
	{
		debug.enter("getErrors"); //$NON-NLS-1$
		
		// Each missing value adds its own error, so one statement can report two.
		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		if (scheme == null) {
			errors.add(new MarkerInformation(
					IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_SCHEME"), position)); //$NON-NLS-1$
		}
		if (cpid == null) {
			errors.add(new MarkerInformation(
					IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_CPID"), position)); //$NON-NLS-1$
		}
		
		debug.exit("getErrors", errors); //$NON-NLS-1$
		return errors;	}
	
	@Override
	public String toString()
	{
		// For example, CPID "P1" and scheme "S1" give "READY P1:S1". With neither set the result
		// is "READY no CPID: no scheme".
		return "READY " + (cpid == null ? "no CPID" : cpid.toString()) + ":" + (scheme == null ? " no scheme" : scheme.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public String toCCVPARMSString()
	{
		// For example, READY with CPID "P1" and scheme "S1" gives "    READY      CPID=P1,SCHEME=S1",
		// laid out as the CONNECT and DEPLOY statements are; a value not set is left out.
		StringBuilder result = new StringBuilder(String.format("    %-11s", getLabel())); //$NON-NLS-1$
		if (cpid != null) {
			result.append("CPID=").append(cpid); //$NON-NLS-1$
		}
		if (scheme != null) {
			result.append(cpid != null ? "," : "").append("SCHEME=").append(scheme); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result.toString();
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	

	public void setCpid(String cpid) {
	
		this.cpid = cpid;
	}

	@Override
	protected String jclParameter()
	{
		return null;
	}

	@Override
	protected String getXMLTag()
	{
		return null;
	}

}
