/*
 * Opens the IA details view for the program or transaction that is first in the current selection.
 * It uses the inherited getResource to map the selected element to an IA resource. The handler is
 * enabled only when the system property wsaa.active is "true".
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.wsaa.LaunchProgramDetailsObjectActionDelegate;
import com.ibm.cics.ia.ui.wsaa.LaunchTransactionDetailsObjectActionDelegate;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AssetDetailsHandler extends ResourceHandler {

	private static final Logger logger = Logger.getLogger(AssetDetailsHandler.class.getPackage().getName());
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, AssetDetailsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());
		StructuredSelection sel = (StructuredSelection)HandlerUtil.getCurrentSelection(event);		
		Object element = sel.getFirstElement();
		Resource resource = getResource(element);
		// Elements that map to no IA resource, or to a resource that is neither a Program nor a
		// Transaction, do nothing.
		if (resource != null) {
			if (resource instanceof Program) {
				LaunchProgramDetailsObjectActionDelegate action = new LaunchProgramDetailsObjectActionDelegate();
				action.setProgramName(resource.getName());
				// The delegate runs with no IAction. Only the program name set above drives it.
				action.run(null);
			} else if (resource instanceof Transaction) {
				LaunchTransactionDetailsObjectActionDelegate action = new LaunchTransactionDetailsObjectActionDelegate();
				action.setTransactionName(resource.getName());
				action.run(null);
			}
		}
		Debug.exit(logger, AssetDetailsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());
		return null;
	}
	
	@Override
	public boolean isEnabled() {
		// Calling equals on the literal makes a missing property give false.
		return "true".equals(System.getProperty("wsaa.active"));
	}

}
