/*
 * Opens the package commands dialog for the current selection. execute sorts the selected objects
 * into definitions, resource groups and resource lists. CICS model objects are converted to their
 * configuration manager counterparts through the platform adapter manager. Only one category is
 * then passed to the dialog. The superclass's execute runs first, and the inherited targetPackage
 * field is given to the dialog.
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
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class PackageCommandsHandler extends AbstractAddToPackageHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC" //$NON-NLS-1$
			+ " (c) Copyright Example Corp. 2012, 2013" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights -" //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public Object execute(ExecutionEvent event) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		// Runs before the selection is sorted; the targetPackage read below is inherited from the
		// superclass.
		super.execute(event);

		List<ICMDefinition> definitions = new ArrayList<ICMDefinition>();
		List<ResourceDefinitionGroup> groups = new ArrayList<ResourceDefinitionGroup>();
		List<ResourceList> resourceLists = new ArrayList<ResourceList>();

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structSel = (IStructuredSelection) selection;
			for (Object next : structSel.toList()) {
				// ICICSDefinition is tested before ICMDefinition, so an object implementing both
				// is always adapted rather than added directly.
				if (next instanceof ICICSDefinition) {
					ICMDefinition cmDef = (ICMDefinition) Platform
							.getAdapterManager().getAdapter(next,
									ICMDefinition.class);
					if (cmDef != null) {
						definitions.add(cmDef);
					} else {
						Status status = new Status(
								IStatus.WARNING,
								"com.ibm.cics.cm.ui", //$NON-NLS-1$
								MessageFormat
										.format(Messages
												.getString("PackageResourcesHandler.warning.adaptResourceFailed"), ((ICICSDefinition) next).getName())); //$NON-NLS-1$
						UIActivator.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
					}
				} else if (next instanceof ICMDefinition) {
					definitions.add((ICMDefinition) next);
				} else if (next instanceof ResourceDefinitionGroup) {
					groups.add((ResourceDefinitionGroup) next);
				} else if (next instanceof ICSDGroupDefinition) {
					ResourceDefinitionGroup cmGroupDef = (ResourceDefinitionGroup) Platform
							.getAdapterManager().getAdapter(next,
									ResourceDefinitionGroup.class);
					if (cmGroupDef != null) {
						groups.add(cmGroupDef);
					}
				} else if (next instanceof IResourceGroupDefinition) {
					ResourceDefinitionGroup cmGroupDef = (ResourceDefinitionGroup) Platform
							.getAdapterManager().getAdapter(next,
									ResourceDefinitionGroup.class);
					if (cmGroupDef != null) {
						groups.add(cmGroupDef);
					}
				} else if (next instanceof ResourceList) {
					ResourceList rl = (ResourceList)next;
					// Only lists whose configuration FILETYPE attribute is "CSD" are kept; lists
					// obtained by adapting an ICSDListDefinition are not checked.
					if (((String)rl.getConfiguration().getAttributes().get("FILETYPE")).equals("CSD")) { //$NON-NLS-1$ //$NON-NLS-2$
						resourceLists.add(rl);
					}
				} else if (next instanceof ICSDListDefinition) {
					ResourceList rl = (ResourceList)Platform
					.getAdapterManager().getAdapter(next, ResourceList.class);
					if (rl != null) {
						resourceLists.add(rl);
					}
				}
			}
		}
		List<ICMObject> inputObjects = new ArrayList<ICMObject>();

		// The categories are exclusive, and definitions win over groups, which win over lists. For
		// example, two definitions plus one group pass only the two definitions; if nothing
		// matched, the dialog gets an empty list.
		if (definitions.size() > 0) {
			inputObjects.addAll(definitions);
		} else if (groups.size() > 0) {
			inputObjects.addAll(groups);
		} else if (resourceLists.size() > 0) {
			inputObjects.addAll(resourceLists);
		}

		PackageCommandsDialog dialog = new PackageCommandsDialog(shell,
				targetPackage, inputObjects);
		dialog.open();
		return null;
	}

	public boolean isEnabled() {
		// Always enabled and handled, so even an empty or unrelated selection opens the dialog.
		return true;
	}

	public boolean isHandled() {
		return true;
	}

}
