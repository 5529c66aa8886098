/*
 * Handles the command that opens PackageCommandsDialog for objects chosen in a context menu.
 * execute first lets the inherited handler settle targetPackage and stops when none is set. It
 * then sorts the menu selection into definitions, groups and resource lists, adapting CICS model
 * objects to their CM types, and passes just one of those lists to the dialog. The handler reports
 * itself enabled and handled in every state.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;

public class PackageCommandsHandler extends AbstractAddToPackageHandler {

	/** The plug-in COPYRIGHT notice */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2012, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public PackageCommandsHandler() {
		super();
	}

	/**
	 * Returns the innermost active context below the workbench's context; execute reads the
	 * current menu selection from it.
	 */
	private static IEclipseContext getActiveContext() {
		IEclipseContext parentContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
		return parentContext.getActiveLeaf();
	}

	@Override
	public Object execute(ExecutionEvent event) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		IEclipseContext context = getActiveContext();
		// Read before super.execute runs. A selection that is not an IStructuredSelection leaves
		// all three lists empty.
		Object selection = context.get(ISources.ACTIVE_MENU_SELECTION_NAME);

		super.execute(event);
		// With no target package the dialog is never opened.
		if (targetPackage == null) {
			return null;
		}
		List<ICMDefinition> definitions = new ArrayList<ICMDefinition>();
		List<ResourceDefinitionGroup> groups = new ArrayList<ResourceDefinitionGroup>();
		List<ResourceList> resourceLists = new ArrayList<ResourceList>();

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structSel = (IStructuredSelection)selection;
			for (Iterator<?> iterator = structSel.toList().iterator(); iterator.hasNext();) {
				Object next = iterator.next();

				ICMDefinition cmDef = null;
				ResourceDefinitionGroup cmGroupDef = null;
				ResourceList rl = null;

				// ICICSDefinition is tested before ICMDefinition, so an object of both types goes
				// through the adapter. A definition that cannot be adapted is dropped, logged as a
				// warning and shown by name as a deferred status message.
				if (next instanceof ICICSDefinition) {
					cmDef = Platform.getAdapterManager().getAdapter(next, ICMDefinition.class);
					if (cmDef != null){
						definitions.add(cmDef);
					}else{
						Status status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("PackageResourcesHandler.warning.adaptResourceFailed"), //$NON-NLS-1$ //$NON-NLS-2$
								((ICICSDefinition)next).getName()));
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
					}
				}else if (next instanceof ICMDefinition) {
					definitions.add((ICMDefinition)next);
				}else if (next instanceof ResourceDefinitionGroup) {
					groups.add((ResourceDefinitionGroup)next);
				}else if (next instanceof ICSDGroupDefinition) {
					// Groups and lists that fail to adapt are dropped without any warning, unlike
					// definitions.
					cmGroupDef = Platform.getAdapterManager().getAdapter(next, ResourceDefinitionGroup.class);
					if (cmGroupDef != null){
						groups.add(cmGroupDef);
					}
				}else if (next instanceof IResourceGroupDefinition) {
					cmGroupDef = Platform.getAdapterManager().getAdapter(next, ResourceDefinitionGroup.class);
					if (cmGroupDef != null){
						groups.add(cmGroupDef);
					}
				} else if (next instanceof ResourceList) {
					rl = (ResourceList)next;
					// Only CSD resource lists are used
					if(rl.getConfiguration().getAttributes().get("FILETYPE").equals("CSD")) {  //$NON-NLS-1$//$NON-NLS-2$
						resourceLists.add(rl);
					}
				}else if (next instanceof ICSDListDefinition) {
					rl = Platform.getAdapterManager().getAdapter(next, ResourceList.class);
					if (rl != null){
						resourceLists.add(rl);
					}
				}
			}
		}

		List<ICMObject> inputObjects = new ArrayList<ICMObject>();

		// Only the first non-empty kind of selected object is passed to the dialog
		if(definitions.size() > 0) {
			inputObjects.addAll(definitions);
		}else if(groups.size() > 0) {
			inputObjects.addAll(groups);
		}else if(resourceLists.size() > 0) {
			inputObjects.addAll(resourceLists);
		}

		PackageCommandsDialog dialog = new PackageCommandsDialog(shell, targetPackage, inputObjects);
		dialog.open();
		return null;
	}

	@Override
	public boolean isEnabled() {
		// Enabled whatever the selection; an empty selection just opens the dialog with no
		// objects.
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}
}
