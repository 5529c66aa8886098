package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.views.Overview;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the Tables command.  When the active part is the Overview, this switches the 
 * Overview's displayed composite.  Otherwise it opens the table named by the command parameter.
 *
 */
public class TablesHandler extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs 5655-Y23 (c) Copyright Northwind Labs 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, TablesHandler.class.getName(), "execute"); //$NON-NLS-1$
		
		// Alias of the table to open, passed as a command parameter
		String alias = event.getParameter("com.ibm.cics.pa.ui.commandMenu"); //$NON-NLS-1$ 

		// An active Overview takes precedence, and the alias is ignored there.
		IWorkbenchPart inputPart = HandlerUtil.getActivePart(event);
		if (inputPart instanceof Overview) {
			((Overview)inputPart).doCompositeSwitch(1);
		} else if (alias != null && ManifestRecord.getAlias(alias) != null) {
			// Remember it as the last selected table
			Activator.getDefault().getPluginInstancePreferences().put("LAST_TABLE", alias); //$NON-NLS-1$
			// The alias must resolve to a manifest record. Otherwise nothing is read and
			// LAST_TABLE is left unchanged, including when the parameter is absent.
			PAContextTracker.getInstance().readRecordFromManifest(ManifestRecord.getAlias(alias));
		}

		Debug.exit(logger, TablesHandler.class.getName(), "execute", alias); //$NON-NLS-1$
		// Always null, whichever branch ran.
		return null;
	}
}
