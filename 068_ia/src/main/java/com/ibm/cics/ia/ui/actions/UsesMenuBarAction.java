/*
 * Provides a drop-down menu-bar action whose menu comes from a UsesObjectActionDelegate and which
 * is enabled only while the selection is exactly one Transaction or Program. On each qualifying
 * selection change, it stores the selected object in the delegate's resource field, so the menu
 * the delegate builds refers to that object. Part lifecycle events disable the action but do not
 * clear that field.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

public class UsesMenuBarAction extends Action implements ISelectionListener,
		IPartListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "	+		//$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or " +//$NON-NLS-1$
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";		//$NON-NLS-1$
private static final Logger logger = Logger.getLogger(UsesMenuBarAction.class.getPackage().getName());

	public static final String ID = "usesaction"; //$NON-NLS-1$


	/**
	 * Created once in the constructor and returned as the menu creator, so the same delegate
	 * builds every drop-down menu and keeps the last qualifying selection.
	 */
	private UsesObjectActionDelegate usesObjectActionDelegate;

	@Override
	public IMenuCreator getMenuCreator() {
		// Returning the delegate ties the drop-down contents to the resource stored in
		// selectionChanged.
		return usesObjectActionDelegate;
	}

	@Override
	public int getStyle() {
		return IAction.AS_DROP_DOWN_MENU;
	
	}

	public UsesMenuBarAction() {
		super();
		setText(Messages.getString("UsesAction.txt"));//$NON-NLS-1$
		// The action starts disabled until a qualifying selection arrives.
		setEnabled(false);
		setId(ID);
		usesObjectActionDelegate = new UsesObjectActionDelegate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.
	 * IWorkbenchPart, org.eclipse.jface.viewers.ISelection) enable/disable the
	 * action based on the current selection
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		Debug.enter(logger, UsesMenuBarAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());//$NON-NLS-1$ //$NON-NLS-2$

		// be pessimistic - set the action insensitive until we know otherwise
		setEnabled(false);

		// can't do anything with an empty selection
		if (selection.isEmpty()) {
			return;
		}

		if (selection instanceof StructuredSelection) {

			StructuredSelection structuredSelection = (StructuredSelection) selection;

			// Any selection size other than one, for example two programs, returns with the action
			// disabled.
			if (structuredSelection.size() != 1) {
				return;
			}
			Object selectedObject = structuredSelection.getFirstElement();

			// Only a Transaction or a Program enables the action; any other object leaves it
			// disabled and keeps the delegate's previous resource.
			if ((selectedObject instanceof Transaction)
					|| (selectedObject instanceof Program)) {
				setEnabled(true);
				// This is the only place the delegate's resource is set, so after a disabling
				// event it still holds the last Transaction or Program selected.
				usesObjectActionDelegate.resource = (Resource) selectedObject;
			}

		}
		
		Debug.exit(logger, UsesMenuBarAction.class.getName(), "selectionChanged");//$NON-NLS-1$
	}

	public void partActivated(IWorkbenchPart part) {
		// Part lifecycle events disable the action until the next qualifying selectionChanged.
		setEnabled(false);
	}

	public void partBroughtToTop(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partClosed(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partDeactivated(IWorkbenchPart part) {
		setEnabled(false);
	}

	public void partOpened(IWorkbenchPart part) {
		setEnabled(false);
	}

}
