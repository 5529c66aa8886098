/*
 * Declares one operation: fill a tab folder with pie-chart tabs for a view part, and return the
 * tab items it created.
 */
package com.ibm.cics.pa.ui.views.internal;

import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public interface IPerformanceListRecordViewVariance {

	public abstract TabItem[] populatePieSection(IViewPart viewPart,
			TabFolder tabFolder, FormToolkit pcontext, FocusListener listener);

}
