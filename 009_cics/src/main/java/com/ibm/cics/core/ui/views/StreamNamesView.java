/*
 * Resource view for stream names, giving ResourcesView the stream name type, a help context id and
 * four default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class StreamNamesView extends ResourcesView {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public StreamNamesView() {
		super(StreamNameType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_streamNames"; //$NON-NLS-1$
	}
	
	/**
	 * No region name column is listed here; the four defaults are stream name, status, SYSTEMLOG
	 * and use count, returned as a fixed-size list.
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.<ICICSAttribute<?>>asList(
			StreamNameType.STREAMNAME, StreamNameType.STATUS, 
			StreamNameType.SYSTEMLOG, StreamNameType.USECOUNT
		);
	}
	
}
