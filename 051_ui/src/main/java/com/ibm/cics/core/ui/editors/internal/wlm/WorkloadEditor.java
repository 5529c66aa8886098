/*
 * Editor for a workload that, when it is opened from routing rule input, puts a targets page and a
 * transactions page ahead of the inherited pages. The workbench must call init before addPages,
 * because init stores the routing rule input and the workload. addPages tests that stored input,
 * and the part name is built from the workload.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.RoutingRuleEditorInput;
import com.ibm.cics.core.ui.editors.TypedObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.IWorkload;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class WorkloadEditor extends TypedObjectEditor {

	private static final Debug debug = new Debug(WorkloadEditor.class);

	private IWorkload workload;
	private RoutingRuleEditorInput routingRuleEditorInput;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		debug.event("init", input); //$NON-NLS-1$
		
		// Only routing rule input enables the extra pages. With any other input the field stays
		// null and addPages adds only the inherited pages.
		if(input instanceof RoutingRuleEditorInput){
			this.routingRuleEditorInput = (RoutingRuleEditorInput)getEditorInput();
		}
		
		// This relies on super.init having set editorInput to a TypedObjectExplorerEditorInput
		// that wraps an IWorkload. Any other input fails here with a ClassCastException.
		workload = (IWorkload) ((TypedObjectExplorerEditorInput) editorInput).getObject();

		setPartName(MessageFormat.format(Messages.WorkloadEditor_defaultRouting, workload.getName()));
	}

	@Override
	protected void addPages() {
		if (routingRuleEditorInput != null) {			
			// The two pages share one binder, so fields the workload lacks are blanked the same
			// way on both.
			WorkloadBinder binder = new WorkloadBinder(bindingFactory);
			try {
				addPage(new ActiveWorkloadDefinitionTargetsPage(this, "wlm.activeWorkloadDefinitionTargets", Messages.ActiveWorkloadDefinitionEditor_targets, "com.ibm.cics.core.ui.editors.WorkloadEditor_targets", routingRuleEditorInput, binder)); //$NON-NLS-1$ $NON-NLS-2$

				addPage(new ActiveWorkloadDefinitionTransactionsPage(this, "wlm.activeWorkloadDefinitionTransactions", Messages.ActiveWorkloadDefinitionEditor_transactions, "com.ibm.cics.core.ui.editors.WorkloadEditor_transactions", routingRuleEditorInput, binder)); //$NON-NLS-1$ $NON-NLS-2$
			} catch (PartInitException e) {
				// If the targets page throws, the transactions page after it is skipped as well.
				// The inherited pages are still added below.
				EditorsActivator.getDefault().logError("Failed to add editor page: ", e);
			}
		} 
		super.addPages();
	}
}
