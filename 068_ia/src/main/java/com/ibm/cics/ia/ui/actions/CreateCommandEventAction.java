/*
 * Creates an event binding for a command capture point. run picks one resource from the candidate
 * list and one region of that resource. Whenever either list does not hold exactly one entry, it
 * asks the user through a dialog. It then builds a default description and passes it, with the
 * action id, to AutoCreateEventBinding. For a Program it also sets the program name, plus a
 * transaction id when that program has exactly one target transaction. Cancelling either dialog
 * ends run without creating anything.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ep.editor.AutoCreateEventBinding;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.MoreRegionsDialog;
import com.ibm.cics.ia.ui.MoreResourcesDialog;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Create command event action class
 *
 */
public class CreateCommandEventAction extends Action implements IWorkbenchWindowActionDelegate {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The logger for this class
	 */
	private static final Logger logger = Logger.getLogger(CreateCommandEventAction.class.getPackage().getName());
	
	/**
	 * The fixed resource type that becomes the first argument of the default description.
	 */
	private static final String RESOURCE_TYPE_STUB = "TEXT"; //$NON-NLS-1$
	
	private static final String RESOURCE_NAME_STUB = ""; //$NON-NLS-1$
	
	private final String commandName;
	
	/**
	 * The list must be non-null. An empty list goes through the selection dialog, because its size
	 * is not 1.
	 */
	private List<Resource> resources;
	
	/**
	 * Constructor
	 * @param commandName name of command to trap e.g. TEST
	 * @param resources candidate resources for the event
	 */
	public CreateCommandEventAction(String commandName, List<Resource> resources) {
		this.commandName = commandName;
		// The list is stored as given, not copied.
		this.resources=resources;
	}
	
	/**
	 * @see org.eclipse.jface.action.IAction#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action)
	{
		// The delegate entry point routes into run() so both paths share one body; the action
		// argument is ignored.
		run();
	}

	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		Debug.enter(logger, CreateCommandEventAction.class.getName(), "run", "Thread ID: "+Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The action id becomes the capture point. Action.getId returns null if no id was ever
		// set, so the id must be assigned before run.
		String capturePoint = getId();
		
		// Create a default description
		Calendar now = Calendar.getInstance();
		// Full date and medium time in the default locale, used for the timestamp in the
		// description.
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
		
		Region region = null;
		
		Resource resource = null;
		// Exactly one candidate is used directly. With two candidates, for example, the user picks
		// one in the dialog.
		if(this.resources.size() == 1) {
			resource=this.resources.get(0);
		} else {
			MoreResourcesDialog moreResources = new MoreResourcesDialog(Display.getCurrent().getActiveShell(), this.resources, Messages.getString("MoreResourcesDialog.message")); //$NON-NLS-1$
			// Debug.exit is called before each early return so the trace's enter and exit stay
			// paired.
			if(moreResources.open() != Dialog.OK) {
				Debug.exit(logger, CreateCommandEventAction.class.getName(), "run"); //$NON-NLS-1$
				return;
			}
			resource = moreResources.getResource();
		}
		// The chosen resource's regions follow the same rule: use a lone entry, otherwise ask.
		List<Region> regions = resource.getRegions();
		
		if(regions.size() == 1) {
			region = regions.get(0);
		} else {
			MoreRegionsDialog moreRegions = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), regions, Messages.getString("MoreRegionsDialog.message"), false); //$NON-NLS-1$
			if(moreRegions.open() != Dialog.OK) {
				Debug.exit(logger, CreateCommandEventAction.class.getName(), "run"); //$NON-NLS-1$
				return;
			}
			region = moreRegions.getRegion();
		}
		
		String resType = RESOURCE_TYPE_STUB;
		String resName = RESOURCE_NAME_STUB;
		
		//Create a default description for the command event
		String [] args = new String[]{resType, resName, region.toString(), format.format(now.getTime())};
		// The cast passes the String array as the varargs array itself, so type, name, region and
		// time fill placeholders 0 to 3 in the message.
		String defaultDescription = MessageFormat.format(Messages.getString("CreateEventAction.text"), (Object[])args); //$NON-NLS-1$
		
		java.util.Map environmentSettings = new HashMap();

		AutoCreateEventBinding autoCreateEvent = new AutoCreateEventBinding(capturePoint,defaultDescription);
		
		
		if (resource instanceof Program) {
			Program program = (Program) resource;
			autoCreateEvent.setProgram(program.getName());
			// Only the keys of this map, the transactions, are used here.
			Map<Transaction, List> transactions = program.getTargetInteractionsForTransaction();
			Set<Transaction> transactionSet = transactions.keySet();
			// A transid is set only when exactly one transaction targets the program. For a
			// program run by two transactions, it is left unset.
			if (transactionSet.size() == 1) {				
				// toArray()[0] takes the set's only element.
				Transaction transaction = (Transaction) transactionSet.toArray()[0];			
				autoCreateEvent.setTransid(transaction.getName());
			}
			
		}
		// create runs for every resource type; a Program only adds the extra fields set above.
		autoCreateEvent.create();
		
		
		Debug.exit(logger, CreateCommandEventAction.class.getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
	}

}
