/*
 * A resources view of event capture specifications. It binds the superclass to the capture
 * specification type and picks seven default columns, from region name through to the count of
 * events captured.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View showing capture specifications
 */
public class CaptureSpecificationsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CaptureSpecificationsView() {
		// Binds the view to the single shared capture specification type instance.
		super(CaptureSpecificationType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_captureSpecifications"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A fixed-size list from Arrays.asList, so callers cannot add or remove default columns at
		// run time.
		return Arrays.asList(new ICICSAttribute<?>[] {
				CaptureSpecificationType.REGION_NAME,
				CaptureSpecificationType.CAPTURE_SPECIFICATION,
				CaptureSpecificationType.EVENT_BINDING,
				CaptureSpecificationType.CAPTURE_TYPE,
				CaptureSpecificationType.CAPTURE_POINT,
				CaptureSpecificationType.EVENT_NAME,
				CaptureSpecificationType.EVENTS_CAPTURED
		});
	}
}
