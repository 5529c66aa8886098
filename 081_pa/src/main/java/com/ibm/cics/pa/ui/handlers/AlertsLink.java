/*
 * Sends alerts-view commands to the active part, chosen by command id. Refresh and reset-columns
 * act on the view directly. Hide acts only when the first selected element is an AlertElement. Any
 * other id does nothing, and execute always returns null.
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

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		String id = event.getCommand().getId();
		
		// The cast throws ClassCastException if the active part is not an AlertsView, so this
		// handler suits only commands contributed to that view.
		AlertsView alertsview = (AlertsView) HandlerUtil.getActivePart(event);
		
		if (id.equals("com.ibm.cics.pa.ui.commands.alerts.refresh")){ //$NON-NLS-1$
			
			// This is the same tableSelected(null) call the alert menu handler makes after a
			// severity filter changes.
			alertsview.tableSelected(null);
			
		} else if(id.equals("com.ibm.cics.pa.ui.commands.resetColumns")){ //$NON-NLS-1$
			
			alertsview.resetColumns();
			
		} else {
			
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			// The cast assumes a structured selection. An empty one gives a null first element,
			// which fails the instanceof test, so nothing happens.
			final Object element = ((StructuredSelection) selection).getFirstElement();
			
			if(element instanceof AlertElement) {
				if(id.equals("com.ibm.cics.pa.ui.commands.alerts.hide")){ //$NON-NLS-1$

					alertsview.hide();

				}
				
			}
		}
		
		return null;
	}
}
