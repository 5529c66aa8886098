/*
 * Opens an active workload definition as a multi-page editor whose title combines the definition's
 * description and name. When the input is a routing-rule input, init subscribes to attribute
 * changes on the linked transaction-group input so the editor is marked dirty. addPages then
 * builds one binder, shares it between the targets and transactions pages, adds an affinities page
 * and selects the page the input asks to open. The binder gets a second binding factory only when
 * a transaction-group object is present, and its availability flag reflects that.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.BindingFactory;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.IPropertyValueChangeListener;
import com.ibm.cics.core.ui.editors.RoutingRuleEditorInput;
import com.ibm.cics.core.ui.editors.TypedObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.binding.BindingRegistry;
import com.ibm.cics.model.IActiveWorkloadDefinition;

import java.text.MessageFormat;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * Multi-page editor for viewing or editing an workload definition
 * 
 */
public class ActiveWorkloadDefinitionEditor extends TypedObjectEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final static Debug debug = new Debug(ActiveWorkloadDefinitionEditor.class);

	private IActiveWorkloadDefinition workloadDef;
	/**
	 * Set only when init receives a RoutingRuleEditorInput; addPages adds its three pages only
	 * when this is non-null.
	 */
	private RoutingRuleEditorInput routingRuleEditorInput;
	private TypedObjectExplorerEditorInput workloadTransactionEditorInput;

	public ActiveWorkloadDefinitionEditor() {
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		debug.event("init", input);
		// Other input kinds skip the routing-rule setup and leave routingRuleEditorInput null, so
		// only the superclass's pages get added.
		if (input instanceof RoutingRuleEditorInput) {
			routingRuleEditorInput = (RoutingRuleEditorInput) getEditorInput();
			workloadTransactionEditorInput = routingRuleEditorInput.getWorkloadTransactionGroupInput();
			if (workloadTransactionEditorInput != null) {
				// Transaction-group edits happen on a separate input, so any attribute change
				// there calls asyncSignalDirty, whatever the old and new values.
				workloadTransactionEditorInput.addPropertyValueChangeListener(new IPropertyValueChangeListener() {
					public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue,
							Object newValue) {
						asyncSignalDirty();
					}
				});
			}
		}

		// The inherited editorInput is cast to TypedObjectExplorerEditorInput for every input
		// kind, so any input given to this editor must be one.
		workloadDef = (IActiveWorkloadDefinition) ((TypedObjectExplorerEditorInput) editorInput).getObject();
		setPartName(MessageFormat.format(Messages.ActiveWorkloadDefinitionEditor_routing_rule_title,
				workloadDef.getDescription(), workloadDef.getName()));
	}

	@Override
	protected void addPages() {
		if (routingRuleEditorInput != null) {

			// One binder serves both pages, so their fields share the same binding factories and
			// registries.
			ActiveWorkloadDefinitionBinder bf = createWorkloadDefinitionBinder();

			try {
				addPage(new ActiveWorkloadDefinitionTargetsPage(this, "wlm.activeWorkloadDefinitionTargets", //$NON-NLS-1$
						Messages.ActiveWorkloadDefinitionEditor_targets,
						"com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_targets", routingRuleEditorInput, //$NON-NLS-1$
						bf));

				addPage(new ActiveWorkloadDefinitionTransactionsPage(this, "wlm.activeWorkloadDefinitionTransactions", //$NON-NLS-1$
						Messages.ActiveWorkloadDefinitionEditor_transactions,
						"com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_transactions", //$NON-NLS-1$
						routingRuleEditorInput, bf));

				addPage(new ActiveWorkloadDefinitionAffinitiesPage(this, "wlm.activeWorkloadDefinitionAffinities", //$NON-NLS-1$
						Messages.ActiveWorkloadDefinitionEditor_affinities,
						"com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_affinities", //$NON-NLS-1$
						routingRuleEditorInput));

				// The page is selected only after all three pages exist, since the page the input
				// names must already be added to be activated.
				setActivePage(routingRuleEditorInput.getOpenPage());
			} catch (PartInitException e) {
				EditorsActivator.getDefault().logError("Failed to add editor page: ", e);
			}

		}

		super.addPages();
	}

	private ActiveWorkloadDefinitionBinder createWorkloadDefinitionBinder() {

		// This registry and factory share the editor's executor and message controller with the
		// transaction group's pair below, but each pair is built on its own input.
		BindingRegistry br = new BindingRegistry(getExecutor(), routingRuleEditorInput, getMessageController());
		BindingFactory bindingFactory = new BindingFactory(br, getExecutor(), routingRuleEditorInput);

		BindingFactory workloadTransactionGroupBindingFactory = null;
		// Both the group input and its object must be non-null; otherwise the factory stays null
		// and the binder reports transaction information as unavailable.
		if (routingRuleEditorInput.getWorkloadTransactionGroupInput() != null
				&& routingRuleEditorInput.getWorkloadTransactionGroupInput().getObject() != null) {

			debug.event("createWorkloadDefinitionBinder", routingRuleEditorInput.getObject(), 
					routingRuleEditorInput.getWorkloadTransactionGroupInput().getObject());
			BindingRegistry br2 = new BindingRegistry(getExecutor(), routingRuleEditorInput
					.getWorkloadTransactionGroupInput(), getMessageController());
			workloadTransactionGroupBindingFactory = new BindingFactory(br2, getExecutor(), routingRuleEditorInput
					.getWorkloadTransactionGroupInput());
		} else {
			debug.event("createWorkloadDefinitionBinder", routingRuleEditorInput.getObject(), 
					"No transaction group available");
		}

		return new ActiveWorkloadDefinitionBinder(bindingFactory,
				workloadTransactionGroupBindingFactory);
	}

}
