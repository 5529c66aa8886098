package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.eclipse.common.AbstractContextManager;
import com.ibm.cics.sm.comm.bundle.BundleContext;
import com.ibm.cics.sm.comm.bundle.ContainerBundleContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * Tracks whether a single bundle is selected in the Project Explorer and provides the BundleContext for a selection
 */
public class BundleContextManager extends AbstractContextManager {

	public static final String PROJECT_EXPLORER_ID = "org.eclipse.ui.navigator.ProjectExplorer"; //$NON-NLS-$

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-$

	/**
	 * Context to be activated when the user selected a single bundle in the Bundle Explorer
	 */
	public static final String BUNDLE_CONTEXT_AVAILABLE = "com.ibm.cics.explorer.cancreatecicsdef.bundle.context"; //$NON-NLS-$

	private ISelectionService selectionService;
	private ISelectionListener selectionListener;
	private IPartService partService;
	private IPartListener2 partListener;

	public BundleContextManager() {
		debug.event("BundleContextManager()<init>", ""); //$NON-NLS-$

		// Registration is deferred with asyncExec because the active workbench window may not
		// exist yet while this manager is being built.
		org.eclipse.ui.PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

			public void run() {
				selectionService = org.eclipse.ui.PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getSelectionService();
				selectionService.addSelectionListener(selectionListener = new ISelectionListener() {

					public void selectionChanged(IWorkbenchPart part, ISelection selection) {
						// Only selections from a common navigator part change the context;
						// selections in other parts leave it as it was.
						if (selection instanceof IStructuredSelection && part instanceof CommonNavigator) {
							if (selectedOneBundle((IStructuredSelection) selection)) {
								activate(BUNDLE_CONTEXT_AVAILABLE);
							} else {
								deactivate(BUNDLE_CONTEXT_AVAILABLE);
							}
						}
					}

					private boolean selectedOneBundle(IStructuredSelection sel) {
						// The context is active only for exactly one selected resource that has
						// bundle nature; an empty or multiple selection deactivates it.
						if (sel.size() == 1) {
							Object obj = sel.getFirstElement();
							if (obj instanceof IResource) {
								IResource resource = (IResource) obj;
								// check if resource is a bundle in a CICS Bundle Project
								if (BundleContext.hasBundleNature(resource)) {
									return true;
								}
							}
						}
						return false;
					}
				});

				partService = org.eclipse.ui.PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService();
				partService.addPartListener(partListener = new IPartListener2() {
					public void partVisible(IWorkbenchPartReference partRef) {

					}

					public void partOpened(IWorkbenchPartReference partRef) {

					}

					public void partInputChanged(IWorkbenchPartReference partRef) {

					}

					public void partHidden(IWorkbenchPartReference partRef) {

					}

					public void partDeactivated(IWorkbenchPartReference partRef) {

					}

					public void partClosed(IWorkbenchPartReference partRef) {
						// Closing the Project Explorer leaves no bundle selected
						if (partRef.getId().equals(PROJECT_EXPLORER_ID)) {
							deactivate(BUNDLE_CONTEXT_AVAILABLE);
						}
					}

					public void partBroughtToTop(IWorkbenchPartReference partRef) {

					}

					public void partActivated(IWorkbenchPartReference partRef) {

					}
				});
			}

		});

	}

	/**
	 * Returns true if the context {@link BundleContextManager#BUNDLE_CONTEXT_AVAILABLE} is active
	 * 
	 * @return whether a definition can be created in the selected bundle
	 */
	public boolean canCreateCICSDefinitionInBundle() {
		return isContextActive(BUNDLE_CONTEXT_AVAILABLE);
	}

	/**
	 * Convenience method that will return the BundleContext from the currently selected resource.
	 * <p>
	 * If given selection results in a null value, the selection is taken from the Common Navigator where 
	 * the view id = {@link BundleContextManager#PROJECT_EXPLORER_ID}
	 * 
	 * @return BundleContext for the selected resource
	 * @throws IllegalStateException if neither selection contains a bundle resource
	 */
	public static ContainerBundleContext getBundleContext(IStructuredSelection selection) {
		ContainerBundleContext context = getBundleContextImpl(selection);
		// If the given selection has no bundle, the Project Explorer's current selection is tried
		// next.
		if (context == null) {
			IStructuredSelection projectExplorerSelection = (IStructuredSelection) org.eclipse.ui.PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection(PROJECT_EXPLORER_ID);
			context = getBundleContextImpl(projectExplorerSelection);
			if (context == null) {
				throw new IllegalStateException("Couldn't determine a BundleContext for " + selection + " or " + projectExplorerSelection); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$
			}
		}
		return context;
	}

	private static ContainerBundleContext getBundleContextImpl(IStructuredSelection selection) {
		// Any other selection type, including null, gives null.
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			debug.event("getBundleContext", firstElement); //$NON-NLS-$
			if (firstElement != null) {
				if (firstElement instanceof IResource) {
					if (BundleContext.hasBundleNature((IResource) firstElement)) {
						IResource resource = (IResource) firstElement;
						// The context is always built from the resource's project, even when a
						// file or folder inside it is selected.
						return new ContainerBundleContext(resource.getProject());
					}
				}
			}
		}
		return null;
	}

	/**
	 * Removes the listeners added in the constructor
	 */
	public void dispose() {
		// The fields are null if dispose runs before the deferred registration has happened, so
		// nothing is removed in that case.
		if (selectionService != null && selectionListener != null) {
			selectionService.removeSelectionListener(selectionListener);
		}
		if (partService != null && partListener != null) {
			partService.removePartListener(partListener);
		}
	}

}
