/*
 * Opens the compare editor for two objects picked from a view's context menu, and decides whether
 * the compare command is enabled. When the active part is a resource description or resource group
 * definitions view, execute first swaps each of the first two selected elements for the
 * ResourceList or ResourceDefinitionGroup of that name in the view's configuration. It then builds
 * one of three editor inputs: CICS objects of equal object type, two groups, or two lists. Any
 * other pair that reaches a check gets an error dialog. isEnabled reads the workbench selection
 * instead of the menu selection, and it allows some mixes that execute later rejects.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.CMContext;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.ui.views.HistoryView;
import com.ibm.cics.cm.ui.views.SearchResultsView;
import com.ibm.cics.core.ui.views.ResourceDescriptionDefinitionsView;
import com.ibm.cics.core.ui.views.ResourceGroupDefinitionsView;
import com.ibm.cics.core.ui.views.ResourcesView;
import com.ibm.cics.model.ICICSObject;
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
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler class for compare requests in the explorer for providers.
 */
public class CompareCommandHandler implements IHandler {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2008, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * The logger is named after the package, so its output follows that package's logging
	 * settings.
	 */
	private static Logger		logger				= Logger.getLogger(CompareCommandHandler.class.getPackage().getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener )
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/**
	 * This method handles the custom compare actions for resources in the explorer view, and operations for viewing
	 * differences in the history view
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Only the first two elements of this menu selection are used below.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object[] selectedElements = selection.toArray();
		// The active part decides whether definition elements are replaced by configuration model
		// objects below.
		IWorkbenchPart part = HandlerUtil.getActivePart(event);

		/*
		 * If we're in the resource description definition view or the resource group definition view, we may need to
		 * retrieve the real ResourceList or ResourceDefinitionGroup from the configuration, if we can. We don't care
		 * about selection of different object types, as those are handled elsewhere. We do not on this occasion compare
		 * List or ResourceDefinitionGroup with a different object type!
		 */
		if (part instanceof ResourceDescriptionDefinitionsView) {
			// A CMContext carries its configuration directly; any other context is resolved
			// through CMSMConnection.
			CMContext cmContext = null;
			IContext inputContext = ((ResourceDescriptionDefinitionsView) part).getContext();
			if (inputContext instanceof CMContext) {
				cmContext = (CMContext) inputContext;
			}
			Configuration conf = null;
			if (cmContext != null) {
				conf = cmContext.getConfiguration();
			} else {
				conf = CMSMConnection.getConfiguration(inputContext);
			}
			// With no configuration, both elements are left as they were.
			if (conf != null) {
				// Either kind of list definition is looked up by its name. When the configuration
				// has no list of that name, the element stays as it was and is later taken as an
				// ICICSObject or adapted.
				if (selectedElements[0] instanceof ICSDListDefinition) {
					ResourceList temporaryResourceList = conf.getResourceList(((ICSDListDefinition) selectedElements[0]).getName());
					if (temporaryResourceList != null) {
						selectedElements[0] = temporaryResourceList;
					}
				} else if (selectedElements[0] instanceof IResourceDescriptionDefinition) {
					ResourceList temporaryResourceList = conf.getResourceList(((IResourceDescriptionDefinition) selectedElements[0]).getName());
					if (temporaryResourceList != null) {
						selectedElements[0] = temporaryResourceList;
					}
				}
				// The second element gets the same lookup on its own, so one side may be replaced
				// while the other is not.
				if (selectedElements[1] instanceof ICSDListDefinition) {
					ResourceList temporaryResourceList = conf.getResourceList(((ICSDListDefinition) selectedElements[1]).getName());
					if (temporaryResourceList != null) {
						selectedElements[1] = temporaryResourceList;
					}
				} else if (selectedElements[1] instanceof IResourceDescriptionDefinition) {
					ResourceList temporaryResourceList = conf.getResourceList(((IResourceDescriptionDefinition) selectedElements[1]).getName());
					if (temporaryResourceList != null) {
						selectedElements[1] = temporaryResourceList;
					}
				}
			}
		} else if (part instanceof ResourceGroupDefinitionsView) {
			// Same resolution as for the description view, but group definitions are mapped to
			// ResourceDefinitionGroup objects.
			CMContext cmContext = null;
			IContext inputContext = ((ResourceGroupDefinitionsView) part).getContext();
			if (inputContext instanceof CMContext) {
				cmContext = (CMContext) inputContext;
			}
			Configuration conf = null;
			if (cmContext != null) {
				conf = cmContext.getConfiguration();
			} else {
				conf = CMSMConnection.getConfiguration(inputContext);
			}
			if (conf != null) {
				if (selectedElements[0] instanceof ICSDGroupDefinition) {
					ResourceDefinitionGroup temporaryResourceGroup = conf.getResourceGroup(((ICSDGroupDefinition) selectedElements[0]).getName());
					if (temporaryResourceGroup != null) {
						selectedElements[0] = temporaryResourceGroup;
					}
				} else if (selectedElements[0] instanceof IResourceGroupDefinition) {
					ResourceDefinitionGroup temporaryResourceGroup = conf.getResourceGroup(((IResourceGroupDefinition) selectedElements[0]).getName());
					if (temporaryResourceGroup != null) {
						selectedElements[0] = temporaryResourceGroup;
					}
				}
				if (selectedElements[1] instanceof ICSDGroupDefinition) {
					ResourceDefinitionGroup temporaryResourceGroup = conf.getResourceGroup(((ICSDGroupDefinition) selectedElements[1]).getName());
					if (temporaryResourceGroup != null) {
						selectedElements[1] = temporaryResourceGroup;
					}
				} else if (selectedElements[1] instanceof IResourceGroupDefinition) {
					ResourceDefinitionGroup temporaryResourceGroup = conf.getResourceGroup(((IResourceGroupDefinition) selectedElements[1]).getName());
					if (temporaryResourceGroup != null) {
						selectedElements[1] = temporaryResourceGroup;
					}
				}
			}
		}

		// Stays null when the pair is rejected, so no editor is opened.
		CICSCompareEditorInput input = null;

		ICICSObject leftObj;

		// An element that is not already an ICICSObject is adapted through the platform adapter
		// manager. A null result sends control on to the group and list branches.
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
				// Both sides must report equal object types; two objects of different types get
				// the error dialog instead.
				input = new CompareCICSObjectEditorInput(leftObj, rightObj);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared.");
			}
		} else if (selectedElements[0] instanceof ResourceDefinitionGroup) {
			// A mixed selection is reported as not comparable.
			if (selectedElements[1] instanceof ResourceDefinitionGroup) {
				input = new CompareResourceDefinitionGroupEditorInput((ResourceDefinitionGroup) selectedElements[0], (ResourceDefinitionGroup) selectedElements[1]);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared.");
			}
		} else if (selectedElements[0] instanceof ResourceList) {
			// Lists compare only with lists; any other right element gets the error dialog.
			if (selectedElements[1] instanceof ResourceList) {
				input = new CompareResourceListEditorInput((ResourceList) selectedElements[0], (ResourceList) selectedElements[1]);
			} else {
				MessageDialog.openError(HandlerUtil.getActiveShell(event), "Resources cannot be compared", "The selected resource types cannot be compared.");
			}
		}

		// If the left element matched none of the three cases, input is still null and the command
		// ends without a dialog.
		try {
			if (input != null) {
				// The editor opens under the compare editor id. A failure to create it is logged
				// rather than passed back to the caller.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "com.ibm.cics.cm.compare.editor"); //$NON-NLS-1$
			}
		} catch (PartInitException e) {
			logger.log(Level.SEVERE, "Exception opening compare editor", e); //$NON-NLS-1$
		}

		// No result value is produced for the command framework.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		// Without an active window there is no page, part or selection to inspect.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null) {
			return false;
		}

		// Stays null for any part other than these three views, and that null context is then
		// passed to CMSMConnection.
		IContext context = null;
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();

		if (part instanceof ResourcesView) {
			context = ((ResourcesView) part).getContext();
		} else if (part instanceof ResourceDescriptionDefinitionsView) {
			context = ((ResourceDescriptionDefinitionsView) part).getContext();
		} else if (part instanceof ResourceGroupDefinitionsView) {
			context = ((ResourceGroupDefinitionsView) part).getContext();
		}

		// Search results and history views need no configuration. Every other part is disabled
		// when no configuration can be found for its context.
		if (!(part instanceof SearchResultsView) && !(part instanceof HistoryView)) {
			Configuration config = null;
			if (!(context instanceof CMContext)) {
				config = CMSMConnection.getConfiguration(context);
			} else {
				config = ((CMContext) context).getConfiguration();
			}

			if (config == null) {
				return false;
			}
		}

		// This is the window's current selection, which can differ from the menu selection that
		// execute reads.
		IStructuredSelection selection = (IStructuredSelection) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if (selection == null) {
			return false;
		} else {
			// A selection of fewer than two elements disables the command. It rejects only pairs
			// of ICICSObject with different object types; other mixes are allowed here.
			Object[] myobjs = selection.toArray();
			if (myobjs.length < 2) {
				return false;
			}

			if (myobjs[0] instanceof ICICSObject && 
					myobjs[1] instanceof ICICSObject && 
					!((ICICSObject) myobjs[0]).getObjectType().equals(((ICICSObject) myobjs[1]).getObjectType())) {
				return false;
			}
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		// Always handled, so enablement rests on isEnabled alone.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener )
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
