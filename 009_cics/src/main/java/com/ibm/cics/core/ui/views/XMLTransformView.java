/*
 * Shows XML transform resources in a table built by the ResourcesView base, which is bound to the
 * XML transform type singleton. It supplies a fixed help context id and a default set of seven
 * columns, starting with region name and ending with install time.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.XMLTransformType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * View on XMLTransforms.
 * 
 */
public class XMLTransformView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Constructor.
	 */
	public XMLTransformView() {
		super(XMLTransformType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_xmlTransforms";
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list backed by this array.
		return Arrays.asList(new ICICSAttribute<?>[] { XMLTransformType.REGION_NAME, XMLTransformType.NAME,
				XMLTransformType.VALIDATION_STATUS, XMLTransformType.ENABLE_STATUS, XMLTransformType.USE_COUNT,
				XMLTransformType.BUNDLE, XMLTransformType.INSTALL_TIME
		});
	}
}
