/*
 * Eclipse command handler that adapts the first selected element to a historical transaction
 * record and shows that transaction and its region in the uses view. The handler is always enabled
 * and handled, so it never notifies listeners and ignores their registration.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class HistoricHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM" + //$NON-NLS-1$
	" 5655-Y22 (c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
	" All Rights Reserved." + //$NON-NLS-1$
	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(HistoricHandler.class.getPackage().getName());
	/**
	 * Listeners are not stored because the enabled and handled states never change.
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		// do nothing
	}

	public void dispose() {
		// do nothing
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, HistoricHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		// The cast requires a StructuredSelection; getFirstElement yields null when the selection
		// is empty.
		StructuredSelection selection = (StructuredSelection) currentSelection;
		Object firstSelection = selection.getFirstElement();
		
		// getAdapter can still return null even when an adapter is registered, hence the second
		// check below.
		if (Platform.getAdapterManager().hasAdapter(firstSelection, IHistoricalTransaction.class.getName())) {
			IHistoricalTransaction record = Platform.getAdapterManager().getAdapter(firstSelection, IHistoricalTransaction.class);
			if (record != null) {
				// got back an IA record
				Resource iaResource = ResourceFactory.getSingleton().getTransaction(record.getTransactionName());
				// The transaction is looked up by name and the region by applid, both through the
				// shared ResourceFactory singleton.
				Region iaRegion = ResourceFactory.getSingleton().getRegion(record.getApplid());
				Activator.getUsesView().setInput(iaResource, iaRegion);
				Debug.exit(logger, HistoricHandler.class.getName(), "execute"); //$NON-NLS-1$
				// An empty string marks success; null marks a selection that could not be adapted.
				return "";
			}
		}
		
		Debug.exit(logger, HistoricHandler.class.getName(), "execute"); //$NON-NLS-1$
		return null;
	}


	/**
	 * Unsuitable selections are not filtered here; execute ignores them instead.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
