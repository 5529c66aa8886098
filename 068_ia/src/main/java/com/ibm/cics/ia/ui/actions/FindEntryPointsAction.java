/*
 * Opens the entry-points wizard for the resource or operation last picked in the workbench,
 * choosing its model, presenter, page, title and help topic from the invoking action's id.
 * selectionChanged stores the first selected Resource or Operation in the resource field, and run
 * reads it later. For the ciuspeps and ciuspep2 ".specificregion" ids, run first asks for a
 * region; otherwise the model gets a null region.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Ciuspep2EntryPointsModel;
import com.ibm.cics.ia.model.Ciuspep3EntryPointsModel;
import com.ibm.cics.ia.model.CiuspepsEntryPointsModel;
import com.ibm.cics.ia.model.EntryPointsModel;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Ciuspep2EntryPointsPresenter;
import com.ibm.cics.ia.ui.Ciuspep3EntryPointsPresenter;
import com.ibm.cics.ia.ui.CiuspepsEntryPointsPresenter;
import com.ibm.cics.ia.ui.EntryPointsPage;
import com.ibm.cics.ia.ui.EntryPointsPageWithoutStoredProcInput;
import com.ibm.cics.ia.ui.EntryPointsPresenter;
import com.ibm.cics.ia.ui.EntryPointsView;
import com.ibm.cics.ia.ui.EntryPointsViewImpl;
import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.MoreRegionsDialog;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class FindEntryPointsAction extends Action implements IWorkbenchWindowActionDelegate {

	private static final Logger logger = Logger.getLogger(FindEntryPointsAction.class.getPackage().getName());

	/**
	 * Typed as Object because it may hold either a Resource or an Operation; it keeps its last
	 * value when a later selection holds neither.
	 */
	private Object resource;

	/**
	 * Compared with equals, so only this exact id selects the ciuspep3 model, the page without
	 * stored-procedure input and the cloud-resource help topic.
	 */
	private static final String CIUSPEP3_ACTION_ID = "com.ibm.cics.ia.ui.actions.createapplicationusingciuspep3"; //$NON-NLS-1$

	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Region region = null;

		// An action with no id can't be matched to any variant, so run does nothing.
		if (action.getId() == null) {
			return;
		}

		// The character class [s2] limits the region dialog to the ciuspeps and ciuspep2
		// ".specificregion" ids; for example "createapplicationusingciuspep2.allregions" skips it
		// and leaves region null.
		if (action.getId().matches("com\\.ibm\\.cics\\.ia\\.ui\\.actions\\.createapplicationusingciuspep[s2]\\.specificregion")) { //$NON-NLS-1$
			// get user to select a region
			MoreRegionsDialog regionSelectionDialog = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), (Resource)resource, Messages
					.getString("Popup.CreateApplication.SpecificRegion"), //$NON-NLS-1$
					false);
			// The dialog above is built with false as its last flag, the one
			// MoreRegionsAction.getRegion(boolean) calls isSearchAllowed; any result other than OK
			// ends run before a wizard is built.
			int returnCode = regionSelectionDialog.open();
			if (returnCode != Dialog.OK) {
				Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
				return;
			} else {
				region = regionSelectionDialog.getRegion();
			}
		}

		/*
		 * Set up presenter and model according to which action was used
		 */
		EntryPointsPresenter presenter = null;
		EntryPointsModel model = null;
		String title;
		String help;

		// The ciuspeps and ciuspep2 branches match by prefix, so both their specificregion and
		// allregions ids land in them; an id matching no branch returns before any view exists.
		if (action.getId().startsWith("com.ibm.cics.ia.ui.actions.createapplicationusingciuspeps")) { //$NON-NLS-1$
			title = Messages.getString("ApplicationCreationWizard.title.ApplicationEntryPointsByResourceUsed");
			presenter = new CiuspepsEntryPointsPresenter();
			// Casting to Resource throws ClassCastException if the stored selection was an
			// Operation; only the ciuspep3 branch takes the raw object.
			model = new CiuspepsEntryPointsModel((Resource) resource);
			help = "com.ibm.cics.ia.help.entrypoints_wizard_by_resource_used";
		} else if (action.getId().startsWith("com.ibm.cics.ia.ui.actions.createapplicationusingciuspep2")) { //$NON-NLS-1$
			if (resource instanceof Program) {
				title = Messages.getString("ApplicationCreationWizard.title.ApplicationEntryPointsByProgramResourceUsage");
			} else if (resource instanceof Transaction) {
				title = Messages.getString("ApplicationCreationWizard.title.ApplicationEntryPointsByTransactionResourceUsage");
			} else {
				// Any other stored object, null included, gets the web-service title.
				title = Messages.getString("ApplicationCreationWizard.title.ApplicationEntryPointsByWebserviceResourceUsage");
			}
			presenter = new Ciuspep2EntryPointsPresenter();
			model = new Ciuspep2EntryPointsModel((Resource) resource);
			help = "com.ibm.cics.ia.help.entrypoints_wizard_by_resource_usage";
		} else if (action.getId().equals(CIUSPEP3_ACTION_ID)) {
			// The ciuspep3 wizard uses the action's own label as its title.
			title = action.getText();
			presenter = new Ciuspep3EntryPointsPresenter();
			model = new Ciuspep3EntryPointsModel(resource);
			help = "com.ibm.cics.ia.help.entrypoints_wizard_by_cloud_resource";
		} else {
			Debug.exit(logger, getClass().getName(), "run");
			return;
		}
		
		// set region, which may be null if "all regions" was selected
		model.setRegionParam(region != null ? region.getName() : null);

		/*
		 * Set up view
		 */
		EntryPointsView entryPointsView = new EntryPointsViewImpl(title);
		if (action.getId().equals(CIUSPEP3_ACTION_ID)) {
			entryPointsView.setEntryPointsPage(new EntryPointsPageWithoutStoredProcInput());
		} else {
			entryPointsView.setEntryPointsPage(new EntryPointsPage());
		}
		
		/*
		 * Hookup the MVP triad
		 */
		presenter.setView(entryPointsView);
		// The view and model reach the presenter, and the presenter the view, before the labels
		// are changed and the view is shown.
		presenter.setModel(model);
		entryPointsView.setPresenter(presenter);
		
		// modify the labels for the routine selection components to suit the action
		if (action.getId().matches("com\\.ibm\\.cics\\.ia\\.ui\\.actions\\.createapplicationusingciuspeps\\.(specificregion|allregions)")) {
			// Unlike the earlier region check, these patterns accept both suffixes; ciuspep3 keeps
			// the page's default first-combo label.
			entryPointsView.getUpdatePage().setCombo1Label(Messages.getString("ApplicationCreationWizard.selectCallType"));
		} else if (action.getId().matches("com\\.ibm\\.cics\\.ia\\.ui\\.actions\\.createapplicationusingciuspep2\\.(specificregion|allregions)")) {
			entryPointsView.getUpdatePage().setCombo1Label(Messages.getString("ApplicationCreationWizard.selectObjectType2"));
		}

		model.setCicsTsLevel(EntryPointsModel.CicsTsLevel.LEVEL_51);

		entryPointsView.show();

        // The page's level and help context are set only once show() has returned.
        entryPointsView.getUpdatePage().setCicsTsLevel(0);
		
		entryPointsView.getUpdatePage().setHelpContextId(help);
        
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Non-structured selections, and a first element that is neither a Resource nor an Operation,
	 * leave the stored object unchanged; enablement is never touched.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, getClass().getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// remember the selected object if it is a resource or operation
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection)selection;
			Object selectedObject = structuredSelection.getFirstElement();
			if (selectedObject instanceof Resource) {
				resource = (Resource)selectedObject;
			} else if (selectedObject instanceof Operation) {
				resource = (Operation)selectedObject;
			}
		}

		Debug.exit(logger, getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

}
