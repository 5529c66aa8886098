/*
 * Opens the new member wizard from the data sets view. selectionChanged enables the action only
 * when the connection supports data sets and data set creation, and only when the first selected
 * element is a member or a partitioned data set. For a member, it records the parent path as the
 * wizard's initial path. run builds the wizard with the stored selection and path, then opens it
 * in a dialog on the view's shell. init must run before run, because run uses the view's site.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;

public class NewDataSetMemberAction implements IViewActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private DataSetsExplorer mvsBrowserView;

	String initialPath;

	private IStructuredSelection selection;

	public void init(IViewPart view) {
		// The cast throws a ClassCastException if the action is contributed to any other view.
		mvsBrowserView = (DataSetsExplorer)view;
	}

	/**
	 * The initial path is set before the second init call, which passes the window's workbench and
	 * a null selection.
	 */
	public void run(IAction action) {
		DataSetMemberWizard wizard = new DataSetMemberWizard();
		if (selection != null)
		{
			wizard.init(PlatformUI.getWorkbench(), selection);
		}
		wizard.setInitialPath(initialPath);
		IWorkbenchPartSite site = mvsBrowserView.getSite();
		wizard.init(site.getWorkbenchWindow().getWorkbench(), null);
		WizardDialog wizardDialog = new WizardDialog(site.getShell(), wizard);
		wizardDialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Both fields are reset on every call, so a path or selection from an earlier call never
		// carries over.
		this.selection = null;
		this.initialPath = null;
		IZOSConnectable iZosConnectable = ZOSConnectable.getSingleton();
		boolean enabled = 
				iZosConnectable.canPerform("ACTION_SUPPORT_DATA_SETS", null) && 
				iZosConnectable.canPerform("ACTION_CREATE", DataSet.class.getName());
		action.setEnabled(enabled);
		// An empty selection gives a null first element, which is not a partitioned data set, so
		// the action is disabled.
		if (enabled && selection instanceof IStructuredSelection) {
			Object firstElement = ((IStructuredSelection) selection).getFirstElement();
			if (firstElement instanceof Member) {
				this.initialPath = ((Member) firstElement).getParentPath();
			}
			else if (! (firstElement instanceof PartitionedDataSet)) {
				action.setEnabled(false);
			}
		}
		// The selection is stored even when the action has been disabled, so run always sees the
		// latest structured selection.
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) selection;
		}
	}
}
