/*
 * Opens the CICS system-management editor for the resource last chosen in the workbench. The
 * resource comes from selectionChanged or setResource. run() then narrows the choice in four
 * steps: it checks the connection, picks one of the resource's regions, finds the CICSplexes that
 * manage a region of that name, and picks one of them. Where more than one candidate exists a
 * dialog asks the user; where none exists it reports and stops. Only a Program resource is fetched
 * and opened; other resource types pass every check and then do nothing.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.MoreCICSPlexesDialog;
import com.ibm.cics.ia.ui.MoreRegionsDialog;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenSMEditorAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2012" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(OpenSMEditorAction.class.getPackage().getName());
	/**
	 * The resource that run() acts on. It stays null until a Resource selection or a setResource
	 * call arrives, and dispose sets it back to null.
	 */
	private Resource resource;

	
	@Override
	public void run(IAction action) {
		Debug.enter(logger, OpenSMEditorAction.class.getName(), "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		// With no resource chosen yet there is nothing to look up, so run() returns at once. Every
		// early return here calls Debug.exit first, so enter and exit traces stay paired.
		if (resource == null) {
			// wait for selection
			Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
			return;
		}
		// The connection is looked up by its id and cast to ICPSM. The later getCICSplexes,
		// getManagedRegions and get calls all go through this object.
		ICPSM cpsm = (ICPSM) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		// Without a live connection none of the later plex or region lookups can run, so the user
		// sees an error box and the method stops.
		if (!cpsm.isConnected()) {
			MessageBox mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
			mb.setText(Messages.getString("OpenSMEditorAction.CouldntConnectToCICSSM.title"));
			mb.setMessage(Messages.getString("OpenSMEditorAction.CouldntConnectToCICSSM.message"));
			mb.open();
			Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
			return;
		}
		// first we have to get the regions where resources will be found
		Region r = null;
		// The region count picks the path. More than one region asks the user to choose, exactly
		// one is used directly, and zero is logged and ends the action.
		if (resource.getRegions().size() > 1) {
			MoreRegionsDialog dialog = new MoreRegionsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), resource, Messages
					.getString("MoreRegionsDialog.MoreRegionsDialog.title.text"), false);
			int returnCode = dialog.open();
			// A non-zero return code, which is anything but JFace's OK_ID, means the dialog was
			// not confirmed, so the action stops without a region.
			if (returnCode != 0) {
				Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
				return;
			}
			r = dialog.getRegion();
		} else if (resource.getRegions().size() == 1) {
			r = (Region) resource.getRegions().get(0);
		} else {
			// No dialog is shown in this case; the missing region is only written to the plugin
			// log as information.
			IAPlugin.getDefault().logInformation("Couldn't find any region for " + ResourceTypeRenderer.asText(resource.getTypeName()) + " (" + resource.getTypeName() + ")"
					+ "in CIU_RESOURCE table. Check if IA database is consistent");
			Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
			return;
		}
		// collect the plexes that contain the region
		ICICSplex[] plexes = cpsm.getCICSplexes();
		ArrayList<ICICSplex> candidatePlexes = new ArrayList<ICICSplex>();
		// Each plex is tested by comparing the region's name with every managed region in it. A
		// plex is added once for each managed region whose name matches, so the list can hold the
		// same plex more than once.
		for (ICICSplex splex : plexes) {
			/*
			 * Since we need to be sure that the region belong to the plex, we have to get managed regions first
			 */
			for (IManagedRegion mr : cpsm.getManagedRegions(splex)) {
				if (r.getName().equals(mr.getName())) {
					candidatePlexes.add(splex);
				}
			}
		}
		// check if region belongs to more than one plex
		ICICSplex targetPlex = null;
		// The same three-way split is used for plexes: several go to a dialog, one is taken
		// directly, and none shows an error naming the region.
		if (candidatePlexes.size() > 1) {
			MoreCICSPlexesDialog dialog = new MoreCICSPlexesDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), r, candidatePlexes);
			int returnCode = dialog.open();
			// As with the region dialog, any code other than 0 ends the action without a target
			// plex.
			if (returnCode != 0) {
				Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
				return;
			}
			targetPlex = dialog.getSelection();

		} else if (candidatePlexes.size() == 1) {
			targetPlex = candidatePlexes.get(0);
		} else {
			MessageBox mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
			mb.setText(MessageFormat.format(Messages.getString("OpenSMEditorAction.CouldntFindCICSPlex.title"), r.getName()));
			mb.setMessage(MessageFormat.format(Messages.getString("OpenSMEditorAction.CouldntFindCICSPlex.message"), r.getName()));
			mb.open();
			Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
			return;
		}
		// Only Program resources reach the system-management lookup; for any other type the method
		// falls through to the final exit with no editor opened.
		if (resource instanceof Program) {
			ProgramType type = ProgramType.getInstance();
			// The key is scoped first by plex name and then by region name, and the program name
			// is added last. For example, plex P1, region R1 and program PROGA give a key for
			// PROGA within P1/R1.
			IPrimaryKey pk = ProgramType.getPrimaryKey(new ScopedContext(targetPlex.getName(), r.getName()), resource.getName());

			try {
				IProgram program = (IProgram) cpsm.get(type, pk);
				EditCICSObjectHelper.openEditor(program, true);
			} catch (CICSSystemManagerException e) {
				// A failed fetch is traced as a warning and then shown to the user. The message
				// gives the resource's type text and name, the region and the plex.
				Debug.warning(logger, OpenSMEditorAction.class.getName(), "run", e, new HashMap<String,String>());
				MessageBox mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.OK);
				mb.setText(MessageFormat.format(Messages.getString("OpenSMEditorAction.CounlntFindResource.title"), ResourceTypeRenderer.asText(resource.getTypeName()) + " (" + resource.getName() + ")"));
				mb.setMessage(MessageFormat.format(Messages.getString("OpenSMEditorAction.CouldntFindResource.message"), ResourceTypeRenderer.asText(resource.getTypeName()) + " (" + resource.getName() + ")", r.getName(), targetPlex.getName()));
				mb.open();
			} catch (PartInitException e) {
				// A failure to open the editor is only logged; unlike a failed fetch, no message
				// box is shown.
				IAPlugin.getDefault().logError("Couldn''t open CICS Object editor for " + ResourceTypeRenderer.asText(resource.getTypeName()) + " (" + resource.getTypeName() + ")", e);
			}
			Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
			return;
		}
		Debug.exit(logger, OpenSMEditorAction.class.getName(), "run");
	}
	
	/**
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, OpenSMEditorAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
		// Only a structured selection whose first element is a Resource replaces the stored
		// resource. Any other selection leaves the previous resource in place for the next run.
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object selectedItem = structuredSelection.getFirstElement();
			if (selectedItem instanceof Resource) {
				resource = (Resource) selectedItem;
			}
		}
		Debug.exit(logger, OpenSMEditorAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	@Override
	public void dispose() {
		Debug.enter(logger, OpenSMEditorAction.class.getName(), "dispose"); //$NON-NLS-1$
		// Clearing the reference means a run after dispose returns early until a new selection or
		// setResource supplies a resource.
		resource = null;
		Debug.exit(logger, OpenSMEditorAction.class.getName(), "dispose"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	@Override
	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Lets code set the resource directly instead of waiting for a workbench selection; run()
	 * treats it the same way.
	 */
	public void setResource(Resource aResource) {
		resource = aResource;
	}
}
