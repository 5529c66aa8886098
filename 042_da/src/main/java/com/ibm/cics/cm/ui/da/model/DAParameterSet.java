/*
 * Groups the CONNECT, DEPLOY and READY parts of a parameter set under the label PARAMETERS,
 * validates them together and writes them out as CCVPARMS text. Each part is set through its own
 * setter and may be left null. getErrors reports a missing CONNECT, and reports a missing DEPLOY
 * only when READY is also absent. When both DEPLOY and READY are set, only DEPLOY is validated and
 * written. findMaxProblemSeverity reduces the result of getErrors to its highest severity.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class DAParameterSet extends DAParameterContainer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";
	private static final Debug debug = new Debug(DAParameterSet.class);
	private Connect connectObject;
	private Deploy deployObject;
	private Ready readyObject;

	public DAParameterSet()
	{
		super("PARAMETERS");
	}

	/**
	 * @return the connectObject
	 */
	public Connect getConnectObject() {
		return connectObject;
	}

	/**
	 * @param connectObject the connectObject to set
	 */
	public void setConnectObject(Connect connectObject) {
		this.connectObject = connectObject;
	}

	/**
	 * @return the deployObject
	 */
	public Deploy getDeployObject() {
		return deployObject;
	}

	/**
	 * @param deployObject the deployObject to set
	 */
	public void setDeployObject(Deploy deployObject) {
		this.deployObject = deployObject;
	}

	/**
	 * @return the readyObject
	 */
	public Ready getReadyObject() {
		return readyObject;
	}

	/**
	 * @param readyObject the readyObject to set
	 */
	public void setReadyObject(Ready readyObject) {
		this.readyObject = readyObject;
	}
	
	@Override
	public List<MarkerInformation> getErrors() {

		String method = "getErrors";
		debug.enter(method);

		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		if (connectObject == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_CONNECT"), 0));
		} else {
			errors.addAll(connectObject.getErrors());
		}
		
		// READY is consulted only when DEPLOY is null, so a set READY part is never validated
		// while DEPLOY is present.
		if ((deployObject == null)
		   && (readyObject == null)) { 
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_DEPLOY"), 0));
		} else if (deployObject != null)
		{
			errors.addAll(deployObject.getErrors());
		} else
		{
			errors.addAll(readyObject.getErrors());
		}

		debug.exit(method, errors);

		return errors;
	}

	public int findMaxProblemSeverity() {
		List<MarkerInformation> errors = getErrors();
		// -1 is returned for an empty error list and is below every IMarker severity; for example,
		// one warning (1) and one error (2) give 2.
		int maxSeverity = -1;
		if (errors != null) {
			for (MarkerInformation marker : errors) {
				int severity = marker.getSeverity();
				if (severity > maxSeverity) {
					maxSeverity = severity;
				}
			}
		}
		return maxSeverity;
	}

	@Override
	public String toString() {
		// READY does not appear in this debug text, even when it is set.
		return "PARAMETERS " + (connectObject==null?"no CONNECT":connectObject.toString()) + " " + (deployObject==null?"no DEPLOY":deployObject.toString()) ;
	}	
	
	@Override
	public String toCCVPARMSString() {
		return     (connectObject != null?connectObject.toCCVPARMSString():"")
				+ (deployObject != null?("\n" + deployObject.toCCVPARMSString()) : "")
				+ (deployObject == null && readyObject != null?("\n" + readyObject.toCCVPARMSString()) : "")
		        + "\n"
				+ "/*";
	}


}
