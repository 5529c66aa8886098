/*
 * Opens the usage tree editor for a chosen resource, filled with what uses it. The resource comes
 * from a workbench selection through selectionChanged or from setResource, and the region comes
 * only from setRegion. run hands both, plus the two collect flags, to the UsageTree editor.
 * setActivePart keeps one shared listener on the selection provider of the active part, so
 * selections made there also update the resource. Subclasses narrow the flags to programs only or
 * transactions only.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.UsageTree;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class UsedByAction extends Action implements IWorkbenchWindowActionDelegate {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Logger logger = Logger.getLogger(UsedByAction.class.getPackage().getName());
	
	/**
	 * These are passed to the editor together. run does nothing while resource is null, but region
	 * may still be null when it runs.
	 */
	protected Resource resource;
	protected Region region;
	/**
	 * Both flags start true, so the base action collects programs and transactions alike.
	 * Subclasses clear one of them in their constructors.
	 */
	protected boolean collectPrograms = true;
	protected boolean collectTransactions = true;
	
	private ISelectionChangedListener selectionChangedListener;
	private IWorkbenchPart currentPart;

	public UsedByAction() {
	}
	
	/**
	 * @return the region
	 */
	public Region getRegion() {
		return region;
	}

	/**
	 * @param aRegion the region to set
	 */
	public void setRegion(Region aRegion) {
		this.region = aRegion;
	}

	/**
	 * @param aResource the resource to set
	 */
	public void setResource(Resource aResource) {
		this.resource = aResource;
	}

	@Override
	public void run() {
		Debug.enter(logger, UsedByAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());
		if (resource != null) {
			
			// The editor opens with a fixed default input, so the real data arrives only through
			// setInput below. A null editor means nothing is set.
			IEditorPart editor = Activator.openEditor(UsageTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.usagetree", true);
			if (editor != null) {
				((UsageTree)editor).setInput(resource, region, collectPrograms, collectTransactions);
			}
		}
		Debug.exit(logger, UsedByAction.class.getName(), "run");
	}

	public void run(IAction action) {
		// Delegate entry point: the IAction is ignored and the stored resource and region are
		// used.
		run();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, UsedByAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection)selection;
			Object element = structuredSelection.getFirstElement();
			// Only the first selected element counts. If it is not a Resource, the previously
			// stored resource is kept, so run can still act on an older selection.
			if (element instanceof Resource) {
				resource = (Resource)element;
			} 
		}
		Debug.exit(logger, UsedByAction.class.getName(), "selectionChanged");
	}
	
	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// nothing to do
	}

	public void dispose() {
		// nothing to do		
	}

	/**
	 * Moves the selection listener from the previously active part to the new one.
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		Debug.enter(logger, UsedByAction.class.getName(), "setActivePart", "Thread ID: " + Thread.currentThread().getId());
		// Passing the same part again changes nothing, which keeps the listener from being added
		// twice to one provider.
		if (targetPart != currentPart) {
			if (currentPart != null) {
				// Removal needs the very instance that was added, and the lazy getter always
				// returns the same one.
				currentPart.getSite().getSelectionProvider().removeSelectionChangedListener(getSelectionChangedListener());
			}
			if (targetPart != null) {
				targetPart.getSite().getSelectionProvider().addSelectionChangedListener(getSelectionChangedListener());
			}
			currentPart = targetPart;
		}
		Debug.exit(logger, UsedByAction.class.getName(), "setActivePart");
	}

	/**
	 * @return the selectionChangedListener
	 */
	protected ISelectionChangedListener getSelectionChangedListener() {
		if (selectionChangedListener == null) {
			selectionChangedListener = new ISelectionChangedListener() {
				
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// Forwards part selections to selectionChanged with a null action, which that
					// method never reads.
					UsedByAction.this.selectionChanged(null, event.getSelection());
				}
			};
		}
		return selectionChangedListener;
	}
}
