/*
 * A DALabel for the FILTERDATASET value; it takes its display name from the Model.filterdataset
 * message, and its XML template puts the value in place of {0}.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

public class FilterDataSet extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	public FilterDataSet(String label) {
		super(label);
	}

	@Override
	protected String basicString() {
		return Messages.getString("Model.filterdataset");
	}
	
	@Override
	protected String jclParameter() {
		return "FILTERDATASET";
	}
	
	@Override
	protected String getXMLTag() {
		return "<FILTERDATASET>{0}</FILTERDATASET>";
	}
}
