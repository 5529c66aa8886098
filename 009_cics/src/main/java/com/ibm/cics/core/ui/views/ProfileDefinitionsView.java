/*
 * Sets up a table view of profile definitions by passing the ProfileDefinitionType singleton to
 * ResourcesView. The overrides supply the help context id and a default column list built only
 * from attributes declared on AbstractCICSDefinitionType.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

public class ProfileDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ProfileDefinitionsView() {
		super(ProfileDefinitionType.getInstance());
	}

	protected String getHelpContextId() {
		// This view's help is looked up under this key.
		return "com.ibm.cics.core.ui.view_profileDefinitions"; //$NON-NLS-1$
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Every default column is a shared definition attribute from AbstractCICSDefinitionType,
		// in display order. The trailing comma adds no element.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME,
				AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION,
		});
	}

}
