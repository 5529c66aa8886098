/*
 * Base for the named values of a deployment description. Each holds a label and a marker position,
 * checks the label for leftover angle brackets, and renders it three ways: display text, a
 * CCVPARMS key=value pair, and an XML element from the subclass's pattern.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public abstract class DALabel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	private String label;
	
	public String getLabel() {
		return label;
	}
	
	public DALabel(String label){
		this.label = label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}	

	/**
	 * Returns a new list on each call, which subclasses extend. A label containing < or > is an
	 * error; a null label passes.
	 */
	public List<MarkerInformation> getErrors() {
		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		
		if (label != null && (label.indexOf('<') > -1 || label.indexOf('>') > -1)) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), basicString()), position)); //$NON-NLS-1$
		}
		
		return errors;
	}
	
	/**
	 * Position reported on every marker this label creates; set through setDisplacement.
	 */
	protected int position;
	
	public void setDisplacement(int i) {
		position = i;
	}
	public int getDisplacement() {
		return position;
	}
	
	protected abstract String jclParameter();
	
	protected String basicString() {
		return ""; //$NON-NLS-1$
	}
	
	public String toString() {
		// For example, a Connection labelled CICS1 gives its display name, a space, then CICS1; a
		// null label prints as "null".
		return new StringBuilder().append(basicString()).append(' ').append(getLabel()).toString();
	}
	
	/**
	 * For example, a Connection labelled CICS1 gives "CONNECTION=CICS1".
	 */
	public String toCCVPARMSString() {
		return new StringBuilder().append(jclParameter()).append('=').append(getLabel()).toString();
	}

	abstract protected String getXMLTag();
	
	public String toXMLTag() {
		// MessageFormat substitutes the label for {0} in the subclass pattern.
		return MessageFormat.format(getXMLTag(), getLabel());
	}
}
