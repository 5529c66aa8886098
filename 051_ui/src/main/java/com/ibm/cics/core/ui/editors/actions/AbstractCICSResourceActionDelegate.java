/*
 * Supplies resource actions with their perform step and their texts. perform sends the subclass's
 * getAction to the object's CPSM connection for just that object. getMessage reports success from
 * the action and object names, and getExceptionMessage adds the scope name and the throwable.
 * getActionWithConfirmation asks the user with an OK/Cancel question dialog before returning the
 * action.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSAction;

import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;

/**
 * A class that provides support for carrying out an Action for a CICS Resource
 */
public abstract class AbstractCICSResourceActionDelegate extends AbstractCICSObjectPerformActionDelegate implements IObjectActionDelegate {

	private static final Logger logger = Logger.getLogger(AbstractCICSResourceActionDelegate.class.getPackage().getName());


	public AbstractCICSResourceActionDelegate() {
		super();
	}

	@Override
	public String getMessage(ICICSObject cicsObject) {
		String actionName = getAction().getActionName();
		String name = cicsObject.getName();

		return Messages.getString("Action.perform", actionName, name); //$NON-NLS-1$
	}
	
	@Override
	public String getExceptionMessage(ICICSObject cicsObject, Throwable th){
		String actionName = getAction().getActionName();
		String name = cicsObject.getName();
		String scopeName = getContextOrScopeNameFor((ICoreObject)cicsObject);
		
		Object [] inserts = new Object[]{
				actionName,
				name,
				scopeName,
				th,
		};
		
		return ExceptionMessageHelper.getString(th, "Action.perform.exception", inserts); //$NON-NLS-1$
	}
	
	
	public void perform(ICICSObject object) throws CICSSystemManagerException {
		ICPSM cpsm =((ICoreObject)object).getCPSM();
		// The single object is wrapped in a one-element array for the CPSM perform call.
		cpsm.perform(new ICICSObject[]{object}, getAction());
	}

	public abstract ICICSAction getAction();

	
	/**
	 * Brings up a question Dialog to get confirmation from the user
	 * 
	 * @return the {@link ICICSAction} if the user pressed OK on the confirmation
	 *         dialog or <code>null</code> otherwise.
	 */
	protected ICICSAction getActionWithConfirmation() {


		ICICSAction cicsAction = getAction();

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		// Parented on the active workbench window's shell so the question is modal to it.
		MessageBox dialog = new MessageBox(shell, SWT.OK | SWT.CANCEL
				| SWT.ICON_QUESTION);
		dialog.setMessage(Messages.getString("Action.confirmare.you.sure")); //$NON-NLS-1$
		dialog.setText(Messages.getString("Action.confirm.title", cicsAction //$NON-NLS-1$
				.getActionName()));

		int id = dialog.open();
		// Cancel or closing the dialog returns null, so callers must check before using the
		// action.
		if (id == SWT.OK) {
			return cicsAction;
		} 
		return null;

	}
}
