/*
 * Handles the alerts view's check menu items. execute reads the triggering item's contribution id
 * and stores the item's checked state as a boolean plugin preference under that same id. It then
 * reloads the AlertsView: the three severity items always reload with a null manifest, and the two
 * table items reload with an aliased manifest only when they become checked. updateElement does
 * the reverse, reading a stored preference back to tick the menu element. Both methods therefore
 * depend on the preference key and the contribution id being identical.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.views.AlertsView;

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

public class AlertsMenuHandler extends CommonHandler implements IElementUpdater{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException { 

		Debug.enter(logger,this.getClass().getName(), "execute"); //$NON-NLS-1$
		
		// The trigger must be an SWT event from a menu item that carries a ContributionItem as its
		// data. Any other trigger makes these casts throw.
		MenuItem item = (MenuItem) ((Event)event.getTrigger()).widget; 
		ContributionItem data = (ContributionItem) item.getData();
		
		AlertsView alertsview = (AlertsView) HandlerUtil.getActivePart(event);
		
		ManifestRecord manifest = null;

		if(data.getId().equals("com.ibm.cics.pa.ui.alert.critical")){ //$NON-NLS-1$

			// Using the contribution id as the preference key is what lets updateElement find the
			// value again by id.
			Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.critical", item.getSelection()); //$NON-NLS-1$
			alertsview.tableSelected(null);

		} else if(data.getId().equals("com.ibm.cics.pa.ui.alert.warning")){ //$NON-NLS-1$

			Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.warning", item.getSelection()); //$NON-NLS-1$
			alertsview.tableSelected(null);
			
		} else if(data.getId().equals("com.ibm.cics.pa.ui.alert.information")){ //$NON-NLS-1$
			
			Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.information", item.getSelection()); //$NON-NLS-1$
			alertsview.tableSelected(null);
			
		} else if(data.getId().equals("com.ibm.cics.pa.ui.alert.table.ts")){ //$NON-NLS-1$
			
			Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.ts", item.getSelection()); //$NON-NLS-1$
			
			// Unchecking a table item only records the preference; the view is not reloaded in
			// that case.
			if(item.getSelection()){				
				// Each table item maps to its own fixed alias, resolved through
				// ManifestRecord.getAlias, and the view loads that manifest.
				manifest = ManifestRecord.getAlias("HST0SAA"); //$NON-NLS-1$
				alertsview.tableSelected(manifest);			

			}
			
		} else if(data.getId().equals("com.ibm.cics.pa.ui.alert.table.tg")){ //$NON-NLS-1$
			
			Activator.getDefault().getPluginInstancePreferences().putBoolean("com.ibm.cics.pa.ui.alert.table.tg", item.getSelection()); //$NON-NLS-1$
			
			if(item.getSelection()){				
				manifest = ManifestRecord.getAlias("HSTG0SAA"); //$NON-NLS-1$
				alertsview.tableSelected(manifest);			

			}
		}
		
		Debug.exit(logger,this.getClass().getName(), "execute"); //$NON-NLS-1$

		return null;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void updateElement(UIElement element, Map map) {

		// The parameter map carries the preference id under the command parameter key, so each
		// menu contribution names its own preference.
		String id = (String) map.get("com.ibm.cics.pa.ui.commands.alerts.tools"); //$NON-NLS-1$

		// A preference that was never stored defaults to true, so an untouched item shows as
		// checked. This method only ever sets checked, never clears it.
		boolean pref = Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), id, true ,  null);

		if(pref){
			element.setChecked(true);
		}
	}	

}
