/*
 * Opens a side-by-side compare editor for the two elements picked in a context menu, and decides
 * when that menu command is enabled. execute reads the menu selection and, when the active table
 * or resources view shows resource description or resource group definitions, swaps each selected
 * definition for the CM resource list or resource definition group of the same name from the CM
 * configuration. It then picks one of three editor inputs: two CICS objects of one type, two
 * resource definition groups, or two resource lists. isEnabled asks for a CM configuration (except
 * in the search results and history views), at least two selected elements, and, when both are
 * CICS objects, matching object types.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.CMContext;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.ui.views.HistoryView;
import com.ibm.cics.cm.ui.views.SearchResultsView;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.views.ResourcesView;
import com.ibm.cics.explorer.tables.ui.TableView;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Command handler class for compare run to compare CPSM resources/objects.
 */
public class CompareCommandHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Logger named after this class's package; it is only used to record a failure to open the
	 * compare editor.
	 */
	private static Logger logger = Logger.getLogger(CompareCommandHandler.class.getPackage().getName());

	/**
	 * Listeners are not stored, so no enablement change is ever reported to them.
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// no-op
	}

	@Override
	public void dispose() {
		// no-op
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The menu selection is cast to a structured selection; the code below then reads
		// positions 0 and 1 of its array, so at least two elements are expected, which isEnabled
		// checks.
		IStructuredSelection selection = (IStructuredSelection)HandlerUtil.getActiveMenuSelection(event);
		Object[] selectedElements = selection.toArray();

		// if the scope is for a Resource List or Resource Group definition then compare the containers,
		// not the definitions themselves
		ICICSType<?> type = null;
		IContext inputContext = null;
		// The view type and connection context come from whichever part was active when the menu
		// was raised, either a table view or a resources view.
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		TableView tableView = TableView.getTableViewForIWorkbenchPart(part);
		if (tableView != null) {
			type = tableView.getTable().getType();
			inputContext = tableView.getContext();
		} else if (part instanceof ResourcesView) {
			ResourcesView resourcesView = (ResourcesView) part;
			type = resourcesView.getCICSType();
			inputContext = resourcesView.getContext();
		}
		// type stays null when the active part is neither a table view nor a resources view, so
		// the container lookup is skipped; isEnabled returns true for search results and history views
		// without setting a type.
		if (type != null && (type.equals(ResourceDescriptionDefinitionType.getInstance()) || type.equals(ResourceGroupDefinitionType.getInstance()))) {

			// A CMContext carries its own configuration; any other context is resolved through the
			// CPSM connection instead.
			CMContext cmContext = null;
			if (inputContext instanceof CMContext) {
				cmContext = (CMContext) inputContext;
			}
			Configuration conf = null;
			if (cmContext != null) {
				// we can get the CM configuration directly from the context in the model
				conf = cmContext.getConfiguration();
			} else {
				// get the CM configuration from the CPSM connection
				conf = CMSMConnection.getConfiguration(inputContext);
			}
			// With no configuration the selection is left unchanged and goes on to the CICS object
			// and adapter path below.
			if (conf != null) {

				// Resource description definitions are replaced by the resource list with the same
				// name. An element is replaced only when the lookup finds a list, so an unknown
				// name leaves the original definition in place.
				if (type.equals(ResourceDescriptionDefinitionType.getInstance())) {
					// left object of compare
					if (selectedElements[0] instanceof ICSDListDefinition) {
						// CSD list definitions and resource description definitions are both
						// looked up by name in the same configuration.
						com.ibm.cics.cm.model.ResourceList temporaryResourceList = conf
								.getResourceList(((ICSDListDefinition) selectedElements[0]).getName());
						if (temporaryResourceList != null) {
							selectedElements[0] = temporaryResourceList;
						}
					} else if (selectedElements[0] instanceof IResourceDescriptionDefinition) {
						com.ibm.cics.cm.model.ResourceList temporaryResourceList = conf
								.getResourceList(((IResourceDescriptionDefinition) selectedElements[0]).getName());
						if (temporaryResourceList != null) {
							selectedElements[0] = temporaryResourceList;
						}
					}
					// right object of compare
					if (selectedElements[1] instanceof ICSDListDefinition) {
						com.ibm.cics.cm.model.ResourceList temporaryResourceList = conf
								.getResourceList(((ICSDListDefinition) selectedElements[1]).getName());
						if (temporaryResourceList != null) {
							selectedElements[1] = temporaryResourceList;
						}
					} else if (selectedElements[1] instanceof IResourceDescriptionDefinition) {
						com.ibm.cics.cm.model.ResourceList temporaryResourceList = conf
								.getResourceList(((IResourceDescriptionDefinition) selectedElements[1]).getName());
						if (temporaryResourceList != null) {
							selectedElements[1] = temporaryResourceList;
						}
					}
				} else if (type.equals(ResourceGroupDefinitionType.getInstance())) {
					// left object of compare
					if (selectedElements[0] instanceof ICSDGroupDefinition) {
						com.ibm.cics.cm.model.ResourceDefinitionGroup temporaryResourceGroup = conf
								.getResourceGroup(((ICSDGroupDefinition) selectedElements[0]).getName());
						if (temporaryResourceGroup != null) {
							selectedElements[0] = temporaryResourceGroup;
						}
					} else if (selectedElements[0] instanceof IResourceGroupDefinition) {
						com.ibm.cics.cm.model.ResourceDefinitionGroup temporaryResourceGroup = conf
								.getResourceGroup(((IResourceGroupDefinition) selectedElements[0]).getName());
						if (temporaryResourceGroup != null) {
							selectedElements[0] = temporaryResourceGroup;
						}
					}
					// right object of compare
					if (selectedElements[1] instanceof ICSDGroupDefinition) {
						com.ibm.cics.cm.model.ResourceDefinitionGroup temporaryResourceGroup = conf
								.getResourceGroup(((ICSDGroupDefinition) selectedElements[1]).getName());
						if (temporaryResourceGroup != null) {
							selectedElements[1] = temporaryResourceGroup;
						}
					} else if (selectedElements[1] instanceof IResourceGroupDefinition) {
						com.ibm.cics.cm.model.ResourceDefinitionGroup temporaryResourceGroup = conf
								.getResourceGroup(((IResourceGroupDefinition) selectedElements[1]).getName());
						if (temporaryResourceGroup != null) {
							selectedElements[1] = temporaryResourceGroup;
						}
					}
				} 
			}
		}

		CICSCompareEditorInput input = null;

		// The left element is used directly if it is already a CICS object; otherwise the platform
		// adapter manager is asked to load an adapter, which may yield null. The CM model branches
		// further down are reached only when this stays null.
		ICICSObject leftObj = null;
		if (selectedElements[0] instanceof ICICSObject) {
			leftObj = (ICICSObject) selectedElements[0];
		} else {
			leftObj = (ICICSObject) Platform.getAdapterManager().loadAdapter(selectedElements[0], ICICSObject.class.getName());
		}

		if (leftObj != null) {
			ICICSObject rightObj = null;
			if (selectedElements[1] instanceof ICICSObject) {
				rightObj = (ICICSObject) selectedElements[1];
			} else {
				rightObj = (ICICSObject) Platform.getAdapterManager().loadAdapter(selectedElements[1], ICICSObject.class.getName());
			}
			// A right element that cannot be adapted is reported as not comparable.
			if (rightObj != null && leftObj.getObjectType().equals(rightObj.getObjectType())) {
				// Comparing two CICS objects of the same type
				input = new CompareCICSObjectEditorInput(leftObj, rightObj);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (selectedElements[0] instanceof com.ibm.cics.cm.model.ResourceDefinitionGroup) {
			// CM result - resource definition group; a mixed selection is reported as not comparable
			if (selectedElements[1] instanceof com.ibm.cics.cm.model.ResourceDefinitionGroup) {
				// A group on the left and a group on the right give a group compare input; a group
				// paired with anything else shows the error dialog.
				input = new CompareResourceDefinitionGroupEditorInput(
						(com.ibm.cics.cm.model.ResourceDefinitionGroup) selectedElements[0],
						(com.ibm.cics.cm.model.ResourceDefinitionGroup) selectedElements[1]
						);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (selectedElements[0] instanceof com.ibm.cics.cm.model.ResourceList) {
			// CM result - resource list
			if (selectedElements[1] instanceof com.ibm.cics.cm.model.ResourceList) {
				// Two resource lists give a list compare input, handled in the same way as groups.
				input = new CompareResourceListEditorInput(
						(com.ibm.cics.cm.model.ResourceList) selectedElements[0],
						(com.ibm.cics.cm.model.ResourceList) selectedElements[1]
						);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// else drop through

		try {
			// input stays null after an error dialog, and also when the first element matched none
			// of the three kinds; in both cases nothing opens, and in the second case no message
			// is shown.
			if (input != null) {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.cm.compare.editor"); //$NON-NLS-1$
			}

		} catch (PartInitException e) {
			// A failure to open the editor is logged at SEVERE and not shown to the user.
			logger.log(Level.SEVERE, "Exception opening compare editor", e); //$NON-NLS-1$
		}
		// The handler returns no result in every case.
		return null;
	}

	@Override
	public boolean isEnabled() {

		// With no active workbench window there is no page or part to inspect, so the command is
		// disabled.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null) {
			return false;
		}

		IContext context = null;
		// isEnabled has no execution event, so the active part comes from the workbench window's
		// active page.
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		TableView tableView = TableView.getTableViewForIWorkbenchPart(part);
		if (tableView != null) {
			context = tableView.getContext();
		} else if (part instanceof ResourcesView) {
			context = ((ResourcesView) part).getContext();
		}

		// outside the search results and history views a CM configuration is required
		if ((part instanceof SearchResultsView) || (part instanceof HistoryView)) {
			// ok
		} else {
			Configuration config = null;
			// The configuration is resolved the same way as in execute; a null context also takes
			// the CPSM connection path.
			if (!(context instanceof CMContext)) {
				// get CM configuration from the CPSM connection
				config = CMSMConnection.getConfiguration(context);
			} else {
				// get CM configuration from CMContext
				config = ((CMContext) context).getConfiguration();
			}
			if (config == null) {
				return false;
			}
		}

		// Without an event, the menu selection is read from the active leaf of the workbench's
		// Eclipse context under the "activeMenuSelection" key.
		IEclipseContext eclipseContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
		Object selection = eclipseContext.getActiveLeaf().get("activeMenuSelection"); //$NON-NLS-1$
		if (selection == null || !(selection instanceof IStructuredSelection)) {
			return false;
		} else {
			// must be 2 selected
			Object[] selectedElements = ((IStructuredSelection) selection).toArray();
			// Extra elements past the second are allowed, but execute compares only the first two.
			if (selectedElements.length < 2) {
				return false;
			}
			// If the elements are CICS objects, only enable if the types are the same
			if (selectedElements[0] instanceof ICICSObject && selectedElements[1] instanceof ICICSObject) {
				// For example, two CICS objects whose object types differ disable the command
				// here, so execute never shows the type mismatch dialog for them.
				if (!((ICICSObject)selectedElements[0]).getObjectType().equals(((ICICSObject)selectedElements[1]).getObjectType())) {
					return false;
				}
			}
			// Other mixes, such as definitions that execute later replaces or adapts, are enabled,
			// and execute reports any pair it cannot compare.
			return true;
		}
	}

	/**
	 * The handler always claims to handle the command; whether it can run is decided by isEnabled.
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// no-op
	}

}
