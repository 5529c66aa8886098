/*
 * Resource view for Web service definitions, bound to the WebServiceDefinitionType singleton. Its
 * default attributes come from AbstractCICSDefinitionType, not from WebServiceDefinitionType
 * itself.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Web service definitions View
 */
public class WebServiceDefinitionsView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WebServiceDefinitionsView() {
		// Binds the view to the definition type by handing its singleton to ResourcesView.
		super(WebServiceDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// The trailing NON-NLS marker keeps Eclipse string externalization checks from flagging
		// this ID for translation.
		return "com.ibm.cics.core.ui.view_webServiceDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Lists name, version, create time, change time and description, in that order. All five
		// are the common attribute objects declared on the abstract definition type.
		return Arrays.asList(AbstractCICSDefinitionType.NAME, AbstractCICSDefinitionType.VERSION, AbstractCICSDefinitionType.CREATE_TIME, AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION);
	}

}
