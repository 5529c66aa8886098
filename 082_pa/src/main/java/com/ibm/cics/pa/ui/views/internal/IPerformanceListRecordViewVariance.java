/*
 * Declares how a performance list record view builds its pie-chart tab section.
 */
package com.ibm.cics.pa.ui.views.internal;

import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public interface IPerformanceListRecordViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Builds the pie section in the given tab folder and returns its tab items; the focus listener
	 * is passed in for refresh handling.
	 */
	TabItem[] populatePieSection(IViewPart viewPart, TabFolder parent, FormToolkit toolkit,
			FocusListener refreshListener);
}
