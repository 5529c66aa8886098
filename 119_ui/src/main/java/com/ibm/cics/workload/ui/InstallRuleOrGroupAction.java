/*
 * A menu action that installs one workload rule or group into a workload chosen in a dialog. Its
 * enabled state follows the editor's dirty flag, so it is only enabled when the editor has no
 * unsaved changes. A caller sets the selection, then run opens a blocking PerformActionDialog with
 * a fresh InstallUIDelegate. That dialog calls the inner execution delegate, which builds the
 * primary key and type for the rule or group and sends the install request through cpsm.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.ui.internal.WorkloadRulesLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;

public class InstallRuleOrGroupAction extends Action {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Ltd. 5655-Y04 (c) Copyright Example Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Ltd."; //$NON-NLS-1$

	private final Debug DEBUG = new Debug(InstallRuleOrGroupAction.class);

	private final WorkloadRulesLabelProvider labelProvider;

	private Object selection;

	private InstallUIDelegate uiDelegate;

	private final ICPSM cpsm;
	
	private final IContext context;
	
	public InstallRuleOrGroupAction(final FormEditor editor, WorkloadRulesLabelProvider labelProvider, ICPSM cpsm, IContext context) {
		this.labelProvider = labelProvider;
		this.cpsm = cpsm;
		this.context = context;
		setText(Messages.Install);
		
		// Recomputes enablement on each dirty-state change so the action turns off as soon as the
		// editor has unsaved edits and back on after a save.
		editor.addPropertyListener(new IPropertyListener() {
			
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_DIRTY == propId) {
					setEnabled(calculateEnablement(editor));
				}
			}
		});
		setEnabled(calculateEnablement(editor));
	}
	
	private boolean calculateEnablement(FormEditor editor) {
		return !editor.isDirty();
	}
	
	public void setSelection(Object selection) {
		this.selection = selection;
	}
	
	@Override
	public void run() {
		// setSelection must be called before each run, because the selection is cleared once the
		// dialog closes.
		Assert.isNotNull(cpsm);
		Assert.isNotNull(context);
		Assert.isNotNull(selection);
		// A new UI delegate per run means the workload chosen in one dialog does not carry over to
		// the next.
		this.uiDelegate = new InstallUIDelegate(new InstallWLMExecutionDelegate(), labelProvider, cpsm, context);
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		List<Object> targets = new ArrayList<Object>();
		targets.add(selection);
		PerformActionDialog<Object> performActionDialog = new PerformActionDialog<Object>(shell, this.uiDelegate, targets);
		// Blocking on open makes the selection reset below happen only after the dialog closes.
		performActionDialog.setBlockOnOpen(true);
		performActionDialog.open();
		selection = null;
	}

	
	private class InstallWLMExecutionDelegate implements IOperationExecutionDelegate<Object> {
		/**
		 * Set by execute to the type of the last installed object; getOperationDescription reads
		 * it to name the table type.
		 */
		private ICICSType<?> objectType;

		public void execute(Object object) throws ExecutionFailedException {
			// The target workload is the one chosen in the dialog, and the install action is named
			// by its name and owning system ID.
			IWorkload workload = uiDelegate.getSelectedWorkload();
			SystemManagerActions.InstallWorkloadManagementDefinition action = new SystemManagerActions.InstallWorkloadManagementDefinition(workload.getName(), workload.getOwningSystemID());
			IPrimaryKey primaryKey;
			// A RuleInGroup installs its rule's definition by rule name. Any other object is cast
			// to GroupInSpecification and installs the group by group name.
			if(object instanceof RuleInGroup) {
				Rule rule = ((RuleInGroup) object).getRule();
				objectType = WorkloadDefinitionType.getInstance();
				primaryKey = WorkloadDefinitionType.getPrimaryKey(context, rule.getName());
			} else {
				Group group = ((GroupInSpecification) object).getGroup();
				objectType = WorkloadGroupType.getInstance();
				primaryKey = WorkloadGroupType.getPrimaryKey(context, group.getName());
			}

			try {
				cpsm.perform(primaryKey, objectType, action);
			} catch (CICSSystemManagerException e) {
				// Converts the system manager failure into a status so the dialog can report it
				// against this target instead of propagating the checked exception.
				IStatus status = ExceptionMessageHelper.getStatus(e, workload.getObjectType(), 2);
				throw new ExecutionFailedException(status);
			}
		}
		
		public String getOperationName() {
			return SystemManagerActions.Install.getActionName();
		}

		public int getID() {
			return 611;
		}

		/**
		 * The description binds the table type name, the rule or group name and the selected
		 * workload's name into the localized install message.
		 */
		public String getOperationDescription(Object target) {
			String name;
			if(target instanceof RuleInGroup) {
				name = ((RuleInGroup) target).getRule().getName();
			} else {
				name = ((GroupInSpecification) target).getGroup().getName();
			}
			IWorkload selectedWorkload = uiDelegate.getSelectedWorkload();
			String location = selectedWorkload.getName();
			String typeName = com.ibm.cics.core.ui.Messages.getTableDescription(objectType.getResourceTableName());
			return NLS.bind(Messages.InstallRuleOrGroupAction_operation_install_description, new Object[]{typeName, name, location});      
		}
	}
	
}
