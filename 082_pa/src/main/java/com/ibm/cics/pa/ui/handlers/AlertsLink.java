/*
 * Dispatches commands aimed at the alerts view by command id. Refresh reloads the view with no
 * table chosen, reset columns restores its column layout, and hide acts only when the first
 * selected element is an alert element. The active part is cast to the alerts view before the id
 * is checked, so this handler must be bound to that view.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.ui.views.AlertsView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AlertsLink extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		String id = event.getCommand().getId();
		AlertsView alertsview = (AlertsView) HandlerUtil.getActivePart(event);
		
		if (id.equals("com.ibm.cics.pa.ui.commands.alerts.refresh")) {		
			// Refresh passes null rather than a manifest record.
			alertsview.tableSelected(null);				
		} else if (id.equals("com.ibm.cics.pa.ui.commands.resetColumns")) {
			alertsview.resetColumns();				
		} else {
			// Any other command id, or a first element that is not an alert, leaves the view
			// unchanged.
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			Object element = ((StructuredSelection) selection).getFirstElement();
	
			if (element instanceof AlertElement) {
				if (id.equals("com.ibm.cics.pa.ui.commands.alerts.hide")) {
					alertsview.hide();
				}
			}
		}

		return null;
	}

}
