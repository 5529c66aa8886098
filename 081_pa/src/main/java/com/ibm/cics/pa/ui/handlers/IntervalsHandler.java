/*
 * Keeps five interval preferences in step with the check state of their menu items, and refreshes
 * the overview when one changes. execute reads the triggering menu item's contribution id and
 * stores the item's selection as a boolean plugin preference under that same id. It then makes the
 * IntervalsCaveat singleton reassess and passes the timeline dialog's date caveat to the active
 * Overview, so the preference is written before reassess runs. updateElement reads those
 * preferences back, keyed by a command parameter, to tick the items when menus are drawn.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.IntervalsCaveat;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.views.Overview;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * Handler and IElementUpdater for the interval menu items (and their checks)
 */
public class IntervalsHandler extends CommonHandler implements IElementUpdater {
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y23 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, IntervalsHandler.class.getName(), "execute"); //$NON-NLS-1$
		
		// The trigger must be an SWT Event from a MenuItem whose data is a ContributionItem; any
		// other trigger fails these casts with ClassCastException.
		MenuItem item = (MenuItem) ((Event) event.getTrigger()).widget;
		ContributionItem data = (ContributionItem) item.getData();
		
        // The active part must be an Overview, because datesUpdated is called on it below.
        Overview part = (Overview) HandlerUtil.getActivePart(event);
		
        // The contribution id doubles as the preference key, so toggling
        // "com.ibm.cics.pa.ui.commands.rrt" on stores true under that key. An id outside the five
        // still reassesses and refreshes but writes nothing.
        if (data.getId().equals("com.ibm.cics.pa.ui.commands.int")) { //$NON-NLS-1$
        	Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.commands.int", item.getSelection()); //$NON-NLS-1$
        } else if (data.getId().equals("com.ibm.cics.pa.ui.commands.eod")) { //$NON-NLS-1$
        	Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.commands.eod", item.getSelection()); //$NON-NLS-1$
        } else if (data.getId().equals("com.ibm.cics.pa.ui.commands.rrt")) { //$NON-NLS-1$
        	Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.commands.rrt", item.getSelection()); //$NON-NLS-1$
        } else if (data.getId().equals("com.ibm.cics.pa.ui.commands.uss")) { //$NON-NLS-1$
        	Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.commands.uss", item.getSelection()); //$NON-NLS-1$
        } else if (data.getId().equals("com.ibm.cics.pa.ui.commands.req")) { //$NON-NLS-1$
        	Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.commands.req", item.getSelection()); //$NON-NLS-1$
        }
        
        IntervalsCaveat.getInstance().reassess();
        part.datesUpdated(TimelineAssistDialog.getInstance().getDateCaveat());
        
		Debug.exit(logger, this.getClass().getName(), "execute"); //$NON-NLS-1$

		return ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.commands.IElementUpdater#updateElement(org.eclipse.ui.menus.UIElement, java.util.Map)
	 */
	@SuppressWarnings("rawtypes")
	public void updateElement(UIElement element, Map parameters) {
		// An unset preference defaults to true, so an interval counts as on until it is first
		// turned off; a false value leaves the element's check state as it was.
		if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				(String) parameters.get("com.ibm.cics.pa.ui.commands.interval"), true, null)) { //$NON-NLS-1$
			element.setChecked(true);
		}		
	}

}
