/*
 * Lists bundle parts in the generic resources view, which it configures with the bundle part type,
 * a help context id and eight default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class BundlePartsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public BundlePartsView() {
		super(BundlePartType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_bundleParts"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region and owning bundle come before the part name, then its enable and availability
		// states and its metadata file, class and type.
		return Arrays.<ICICSAttribute<?>> asList(
				BundlePartType.REGION_NAME,
				BundlePartType.BUNDLE, 
				BundlePartType.BUNDLE_PART,
				BundlePartType.ENABLE_STATUS,
				BundlePartType.AVAILABILITY,
				BundlePartType.META_DATA_FILE,
				BundlePartType.PART_CLASS,
				BundlePartType.PART_TYPE);
	}
}
