/*
 * Sets up a table view of platform resources by passing the platform type singleton to the
 * ResourcesView superclass and overriding two hooks: one gives the help context id and the other
 * gives the default column list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * A view for browsing the {@link IPlatformType platforms} from a single CICSplex as a virtual table. 
 * 
 */
public class PlatformsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public PlatformsView() {
		super(PlatformType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This view's help is looked up under this key; the NON-NLS marker keeps the string out of
		// translation.
		return "com.ibm.cics.core.ui.view_platforms"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The array order is the column order. Arrays.asList returns a fixed-size list, so callers
		// can read it or copy it but cannot add or remove entries.
		return Arrays.asList(new ICICSAttribute<?> [] {
				PlatformType.NAME,
				PlatformType.DESCRIPTION,
				PlatformType.STATUS,
				PlatformType.PLATFORM_HOME,
				PlatformType.PLATFORM_DIRECTORY,
				PlatformType.PLATFORM_DEFINITION_NAME
		});
	}

}
