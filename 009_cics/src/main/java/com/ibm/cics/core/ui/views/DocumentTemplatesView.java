/*
 * Defines a resources view for installed document templates. It gives ResourcesView the
 * DocumentTemplateType instance and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for documentTemplates
 */
public class DocumentTemplatesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DocumentTemplatesView() {
		super(DocumentTemplateType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_documentTemplates"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Three columns are returned: region name from AbstractCICSResourceType, then the
		// template's name and its template type. The list is fixed-size, so adding or removing
		// entries throws.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			DocumentTemplateType.NAME,
			DocumentTemplateType.TEMPLATE_TYPE
		);
	}
}
