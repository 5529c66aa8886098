/*
 * Lists file definitions by passing the file definition type to ResourcesView, and overrides the
 * help id and the default column list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class FileDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public FileDefinitionsView() {
		super(FileDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// A constant id, returned the same way on every call.
		return "com.ibm.cics.core.ui.view_fileDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These are the same five shared definition attributes as the enqueue model view, plus
		// FileDefinitionType.STATUS as a sixth column specific to files.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION,
				FileDefinitionType.STATUS});
	}

}
