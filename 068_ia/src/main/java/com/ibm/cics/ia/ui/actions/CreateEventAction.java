/*
 * Builds and creates an event binding for one mined resource, using the action's ID as the capture
 * point. The workbench supplies the target through selectionChanged, or callers set the resource,
 * resource type and region through the setters before running. run then picks a region and formats
 * a description. It fills the transaction, program and user ID context filters only where the
 * capture point uses them and one value can be found. Both run entry points share one path, and
 * the fields persist between runs.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.ep.editor.AutoCreateEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.CapturePointContextFilters;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.MoreRegionsDialog;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * An action which creates an event binding for a resource in a region.
 * The transaction, program and user ID context filters are filled in
 * where they can be determined from the mined interactions and the
 * current connection.
 *
 */
public class CreateEventAction extends Action implements IWorkbenchWindowActionDelegate {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2012" +  //$NON-NLS-1$
	                                " All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +  //$NON-NLS-1$
	                                "or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// Initialize Logger
    private static final Logger logger = Logger.getLogger(CreateEventAction.class.getPackage().getName());
	
	/** resource */
	private Resource resource;
	
	/** event binding resource type */
	private String epResourceType;
	
	/** region */
	private Region region;

	/**
	 * Runs the action.
	 */
	public void run(IAction action) {
		// The delegate entry point ignores the passed action and goes through the same path as the
		// JFace run(), using the fields set by selectionChanged or the setters.
		run();
	}

	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		Debug.enter(logger, CreateEventAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The resource type is both a description insert and the binding's resource type; it comes
		// only from setEpResourceType, since selectionChanged never sets it.
		String resourceType = epResourceType;
		String resourceName = resource.getName();
		// The action ID doubles as the capture point, and is used again below to decide which
		// context filters apply.
		String capturePoint = this.getId();
		
		Calendar cal = Calendar.getInstance();
		// Formats the creation time with a full date and a medium time in the default locale, for
		// the last description insert.
		DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
		
		// A local copy, so a region chosen in the dialog is used for this run only and the field
		// stays null, which leads to a new prompt next time.
		Region region = this.region;
		if (region == null) {
			// With exactly one region there is nothing to ask; zero or several regions open the
			// dialog instead.
			if (resource.getRegions().size() == 1) {
				region = (Region) resource.getRegions().get(0);
			} else {
				MoreRegionsDialog d;
				d = new MoreRegionsDialog(Display.getCurrent().getActiveShell(),
						resource, Messages.getString("MoreRegionsDialog.message"), false); //$NON-NLS-1$
				d.open();
				region = d.getRegion();
			}
		}
		
		// No region was set, found or chosen, so nothing is created.
		if (region == null) {
			// Cannot determine which region to use
			Debug.exit(logger, CreateEventAction.class.getName(), "run"); //$NON-NLS-1$
			return;
		}
		
		// The inserts fill placeholders 0 to 3 of the CreateEventAction.text message in this
		// order: type, name, region, timestamp.
		Object[] messageInserts = new Object[]{
				resourceType, 
				resourceName,
				region.toString(),
				formatter.format(cal.getTime())
		};
		String description = MessageFormat.format(Messages.getString("CreateEventAction.text"), messageInserts); //$NON-NLS-1$
		// The binding starts with type, name, capture point and description; the filter setters
		// below only add to it before create().
		AutoCreateEventBinding autoCreateEventBinding = new AutoCreateEventBinding(resourceType, resourceName, capturePoint, description);
		
		CapturePointContextFilters contextFilters = new CapturePointContextFilters(this.getId());
		if (contextFilters.isTransactionUsed()) {
			List<Interaction> interactions = resource.getSourceTransactionInteractions();
			
			Transaction transid = null;
			boolean moreThanOne = false;
			// Keeps the first transaction that drove this resource in this region and stops at the
			// first different one. For matching sources TRN1, TRN1, TRN2 the filter is left unset;
			// for TRN1, TRN1 it is set to TRN1; with no matching interaction it stays unset.
			for (Interaction minedInteraction : interactions) {
				if (minedInteraction.getRegion().equals(region) && minedInteraction.getResource().equals(resource)) {
					if (transid == null) {
						transid = (Transaction)minedInteraction.getSource();
					} else if (!transid.equals((Transaction)minedInteraction.getSource())){
						moreThanOne = true;
						break;
					}
				}
			}
			
			// Only a single distinct transaction makes a usable filter; an ambiguous or missing
			// one leaves it unset.
			if (transid != null && !moreThanOne) {
				autoCreateEventBinding.setTransid(transid.getName());
			}
		}

		if (contextFilters.isProgramUsed()) {
			List<Interaction> interactions = resource.getSourceProgramInteractions();
			
			Program program = null;
			boolean moreThanOne = false;
			// Same single-value rule as for transactions, applied to the programs that use this
			// resource in the chosen region.
			for (Interaction minedInteraction : interactions) {
				if (minedInteraction.getRegion().equals(region) && minedInteraction.getResource().equals(resource)) {
					if (program == null) {
						program = (Program)minedInteraction.getSource();
					} else if (!program.equals((Program)minedInteraction.getSource())){
						moreThanOne = true;
						break;
					}
				}
			}

			if (program != null && !moreThanOne) {
				autoCreateEventBinding.setProgram(program.getName());
			}
		}
		
		if (contextFilters.isUseridUsed()) {
			// The user ID comes from the credentials of the connection registered under this
			// connectable ID, not from the mined data.
			IConnectable conbectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
			// Without a current connection the user ID filter is left unset.
			if (conbectable.getConnection() != null) {
				ICredentialsManager credentialsManger = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
				// Looks up the connection configuration's credentials ID in the shared credentials
				// manager to reach the stored user ID.
				CredentialsConfiguration credentials = credentialsManger.findCredentialsConfigurationByID(conbectable.getConnection().getConfiguration().getCredentialsID());
				autoCreateEventBinding.setUserid(credentials.getUserID());
			}
		}
		
		// Creates the binding from everything gathered above.
		autoCreateEventBinding.create();

		Debug.exit(logger, CreateEventAction.class.getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Handles the changing selection in the Navigator View.
	 * 
	 * @param action the action.
	 * @param selection the selection.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, CreateEventAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Cleared first, so a selection that is empty, not structured or not a Resource leaves no
		// resource behind. Only the first element of a multi-selection is used.
		resource = null;
		if (!selection.isEmpty()) {
			if (selection instanceof StructuredSelection) {
				StructuredSelection ss = (StructuredSelection) selection;
				Object o = ss.getFirstElement();
				if (o instanceof Resource) {
					resource = (Resource) o;
				}
			}
		}
		
		Debug.exit(logger, CreateEventAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/**
	 * Set the resource. 
	 * 
	 * @param aResource Resource for which events will be notified
	 */
	public void setResource(Resource aResource) {
		// Lets callers outside the workbench selection flow supply the resource; a later
		// selectionChanged replaces it.
		resource = aResource;
	}	
	
	/**
	 * Set the event capture binding resource type. 
	 * 
	 * @param aType Event capture binding resource type 
	 */
	public void setEpResourceType(String aType) {
		epResourceType = aType;
	}	
	
	/**
	 * Set the region. 
	 * 
	 * @param aRegion Region for which events will be notified
	 */
	public void setRegion(Region aRegion) {
		// A non-null region skips both the single-region lookup and the dialog in run.
		region = aRegion;
	}	
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) 
	{
		// Do nothing
		return;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() 
	{
		// Do nothing
		return;
	}
}
