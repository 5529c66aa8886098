/*
 * Declares the detail panel of a plot view. createDetailSection builds the controls and returns
 * their composite, and updateDetailSection refreshes them for one interval figure. Resize requests
 * and key presses are forwarded to the panel as well.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.views.PlotView;

import org.eclipse.swt.widgets.Composite;

public interface IPlotViewVariance {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	Composite createDetailSection(PlotView viewPart, Composite parent, Composite sectionClient);

	/* update the content within the detail section */
	void updateDetailSection(SingleIntervalFigure fig);

	void resize(boolean releaseRequested);

	public void keyPress(int keyCode);
}
