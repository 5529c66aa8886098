/*
 * Shows the transactions section for a rule that has no transaction group and offers two ways to
 * give it one. The select button opens an artifact dialog that accepts only TransactionGroup
 * elements, then sets the chosen group on the rule. The create button builds a new group with
 * default settings, attaches it to the workloads model and sets it on the rule. Both changes run
 * through the EMF editing domain's command stack, so each can be undone as one step.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupStatus;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.loader.TransactionGroupLoaderUtils;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;
import com.ibm.cics.workload.ui.wasd.SelectableArtifacts;
import com.ibm.cics.workload.ui.wasd.WorkloadArtifactSelectionDialog;

import java.util.Collections;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class NoTransactionGroupSection extends WorkloadSectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private final WorkloadsModel workloadsModel;

	/**
	 * Its value is read again at each click, so a button acts on whichever rule is current at that
	 * moment.
	 */
	private final IObservableValue selectedRule;

	private final EditingDomain domain;

	/**
	 * Supplies the description text for each newly created group.
	 */
	private final IndexedStringProvider descriptionProvider;

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.TransactionGroupSection";

	public NoTransactionGroupSection(WorkloadSpecificationOverviewPage page, Composite parent, FormToolkit toolkit, EditingDomain domain, IObservableValue selectedRule, IndexedStringProvider descriptionProvider) {
		super(page, parent, toolkit, Section.TITLE_BAR, Messages.TransactionGroupSection_transactions, HELP_CONTEXT_ID);
		this.domain = domain;
		this.selectedRule = selectedRule;
		this.descriptionProvider = descriptionProvider;
		// Requires a non-null Rule in selectedRule at construction. The workloads model is
		// captured once here and then used for both the dialog and new groups.
		this.workloadsModel = ((Rule)selectedRule.getValue()).getWorkloadsModel();
	}

	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		Composite clientComposite = toolkit.createComposite(section);
		clientComposite.setLayout(GridLayoutFactory.fillDefaults().create());

		Label label = toolkit.createLabel(clientComposite, Messages.NoTransactionGroupSection_noTransactionsLabel, SWT.WRAP);
		label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(100, -1).create());

		Button selectTransactionGroupButton = toolkit.createButton(clientComposite, Messages.NoTransactionGroupSection_selectTransactionGroupButton, SWT.PUSH);
		selectTransactionGroupButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				// The SelectableArtifacts filter allows only TransactionGroup elements to be
				// chosen; the dialog shows the select-group text as its selection message.
				WorkloadArtifactSelectionDialog workloadArtifactSelectionDialog = new WorkloadArtifactSelectionDialog(shell, Messages.NoTransactionGroupSection_importTransactionGroup, workloadsModel, new SelectableArtifacts() {
					public boolean isSelectable(Object element) {
						return (element instanceof TransactionGroup);
					}
					public String getSelectableMessage() {
						return Messages.NoTransactionGroupSection_selectTransactionGroupText;
					}
				});
				workloadArtifactSelectionDialog.setBlockOnOpen(true);
				// open() blocks until the dialog closes; Cancel leaves the rule unchanged.
				if (workloadArtifactSelectionDialog.open() == Window.OK) {
					// The cast relies on the filter above, which accepts only TransactionGroup
					// elements.
					TransactionGroup group = (TransactionGroup)workloadArtifactSelectionDialog.getSelectedObject();
					// SetCommand replaces the rule's transaction group reference, and running it
					// on the command stack makes the change undoable.
					Command setCommand = domain.createCommand(SetCommand.class, new CommandParameter(selectedRule.getValue(), WorkloadPackage.Literals.RULE__TRANSACTION_GROUP, group));
					domain.getCommandStack().execute(setCommand);
				}
			}
		});

		Button createTransactionGroupButton = toolkit.createButton(clientComposite, Messages.NoTransactionGroupSection_createTransactionGroupButton, SWT.PUSH);
		createTransactionGroupButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Builds a group described by the next indexed string, with default affinity and
				// abend details, the INHERIT algorithm, the LUNAME primary search criterion,
				// ACTIVE status and an empty entry list.
				TransactionGroup group = TransactionGroupLoaderUtils.createTransactionGroup(null, descriptionProvider.getNextIndexedString(), WorkloadsModelLoader.createDefaultAffinityDetails(), WorkloadsModelLoader.createDefaultAbendDetails(), TransactionGroupAlgorithm.INHERIT, PrimarySearchCriterion.LUNAME, TransactionGroupStatus.ACTIVE, "", Collections.<TransactionGroupEntry> emptyList());
				CompoundCommand compoundCommand = new CompoundCommand();
				// The group is first attached to the workloads model and then set on the rule. The
				// compound command executes and undoes both sets together, so the rule is never
				// left pointing at an unattached group.
				compoundCommand.append(domain.createCommand(SetCommand.class, new CommandParameter(group, WorkloadPackage.Literals.TRANSACTION_GROUP__WORKLOADS_MODEL, workloadsModel)));
				compoundCommand.append(domain.createCommand(SetCommand.class, new CommandParameter(selectedRule.getValue(), WorkloadPackage.Literals.RULE__TRANSACTION_GROUP, group)));
				domain.getCommandStack().execute(compoundCommand);
			}
		});

		return clientComposite;
	}

}
