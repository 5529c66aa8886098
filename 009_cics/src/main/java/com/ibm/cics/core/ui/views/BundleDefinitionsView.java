/*
 * Lists bundle definitions in the generic resources view, configured with the bundle definition
 * type, a help context id and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class BundleDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public BundleDefinitionsView() {
		super(BundleDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_bundleDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Five columns: name, version, description, then when and by whom the definition last
		// changed; the list is fixed size.
		return Arrays.<ICICSAttribute<?>> asList(
				BundleDefinitionType.NAME, 
				BundleDefinitionType.VERSION,
				BundleDefinitionType.DESCRIPTION,
				BundleDefinitionType.CHANGE_TIME,
				BundleDefinitionType.CHANGE_USER_ID);
	}
}
