/*
 * Defines a resources view for document template definitions. It hands the
 * DocumentTemplateDefinitionType instance to ResourcesView and overrides the help context id and
 * the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for documentTemplate definitions
 */
public class DocumentTemplateDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DocumentTemplateDefinitionsView() {
		super(DocumentTemplateDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_documentTemplateDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These are the same five generic attributes from AbstractCICSDefinitionType that the
		// other definition views use, with no region name and no template-specific column. The
		// list is fixed-size because it comes from Arrays.asList.
		return Arrays.asList(
			AbstractCICSDefinitionType.NAME,
			AbstractCICSDefinitionType.VERSION,
			AbstractCICSDefinitionType.CREATE_TIME,
			AbstractCICSDefinitionType.CHANGE_TIME,
			AbstractCICSDefinitionType.DESCRIPTION
		);
	}
}
