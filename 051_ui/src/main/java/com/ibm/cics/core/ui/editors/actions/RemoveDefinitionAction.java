/*
 * Removes the selected CICS definition from the resource group named by the plugin's current
 * context. selectionChanged must run before perform, getMessage and getExceptionMessage, because
 * it stores the definition and the group context they read. perform builds a primary key for the
 * group, fetches the group from the CPSM and asks the CPSM to remove the stored definition from
 * it. shouldRemove offers an OK/Cancel confirmation box.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;

/**
 * Action which removes a CICS definition from its resource group.
 */
public class RemoveDefinitionAction extends
		AbstractCICSObjectPerformActionDelegate implements IObjectActionDelegate {

	/**
	 * Set by selectionChanged from the plugin's context; null when that context is not a
	 * definition context.
	 */
	private IDefinitionContext groupContext;
	private ICICSDefinition definition;
	private static final Logger logger = Logger.getLogger(RemoveDefinitionAction.class.getPackage().getName());


	public RemoveDefinitionAction() {
	}
	
	public ICICSAction getAction() {
		return SystemManagerActions.Delete;
	}

	/**
	 * The object argument is only logged; the definition removed is the one captured by the last
	 * selectionChanged.
	 */
	public void perform(ICICSObject object) throws CICSSystemManagerException {
		Debug.enter(logger, RemoveDefinitionAction.class.getName(), "perform", object);
		
		ICPSM cpsm = CICSCore.getCPSM();
		// Key for the resource group itself: its type, the definition context it lives in and the
		// group name read from that context.
		CPSMDefinitionPrimaryKey primaryKey = new CPSMDefinitionPrimaryKey(
				CICSTypes.ResourceGroupDefinition, groupContext,
				groupContext.getResourceGroup());
		Debug.event(logger, getClass().getName(), "perform", primaryKey);

		IResourceGroupDefinition group = (IResourceGroupDefinition) cpsm
				.get(CICSTypes.ResourceGroupDefinition, primaryKey);
		Debug.event(logger, getClass().getName(), "perform", group, definition);

		CICSCore.getCPSM().remove(group, definition);

		Debug.exit(logger, RemoveDefinitionAction.class.getName(), "perform");
	}

	public String getMessage(ICICSObject cicsObject) {
		String name = cicsObject.getName();
		String groupName = groupContext.getResourceGroup();
		return Messages.getString("Action.remove",
				name, groupName);
	}

	public String getExceptionMessage(ICICSObject cicsObject, Throwable th) {
		String name = cicsObject.getName();
		String groupName = groupContext.getResourceGroup();
		// Inserts are the object name, the group name and the throwable, in that order, for the
		// message key.
		Object[] inserts = new Object[] { name, groupName, th };
		return ExceptionMessageHelper.getString(th, "Action.remove.exception", inserts);
	}

	public void selectionChanged(IAction action, ISelection selection) {
		super.selectionChanged(action, selection);

		if (selection instanceof StructuredSelection) {
			// Only the first selected element is used. An empty selection yields null, and an
			// element that is not an ICICSDefinition fails the cast.
			definition = (ICICSDefinition) ((StructuredSelection) selection)
					.getFirstElement();

			// The group comes from the plugin's current context, not from the selected object.
			IContext context = UIPlugin.getDefault().getContext();
			if (context instanceof IDefinitionContext) {
				groupContext = (IDefinitionContext) context;
			} else {
				groupContext = null;
			}
		} else {
			// groupContext keeps its previous value in this branch.
			definition = null;
		}
	}

	
	/**
	 * Pop up an <code>MessageBox</code> to check if the user really wants
	 * to do a REMOVE action.
	 * @return true if the user confirmed
	 */
	protected boolean shouldRemove() {

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		
		MessageBox messageBox = new MessageBox(shell, SWT.ICON_QUESTION
				| SWT.OK | SWT.CANCEL);
		messageBox.setText(Messages
				.getString("RemoveDefinitionAction.confirmREMOVE"));
		messageBox.setMessage(Messages
				.getString("RemoveDefinitionAction.areYouSure"));
		// open blocks until the box closes; only the OK button counts as confirmation, and
		// anything else returns false.
		int id = messageBox.open();
		if (id == SWT.OK) {
			return true;
		}
		return false;

	}

	/**
	 * return the name of this delegate
	 */
	public String getName() {
		return Messages.getString("RemoveDefinitionAction.remove");
	}	
}
