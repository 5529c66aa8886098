/*
 * A DALabel subclass whose JCL parameter name and XML tag are both null, so it carries only a
 * label.
 */
package com.ibm.cics.cm.ui.da.model;

public class DAParameterContainer extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	public DAParameterContainer(String label) {
		super(label);
	}

	@Override
	protected String jclParameter() {
		return null;
	}
	
	@Override
	protected String getXMLTag() {
		return null;
	}
}
