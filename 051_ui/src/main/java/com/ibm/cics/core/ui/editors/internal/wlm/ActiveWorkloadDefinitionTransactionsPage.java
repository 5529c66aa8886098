/*
 * Builds an editor page for a workload definition with two parts: a details section of bound
 * routing fields and, when the binder reports transaction information and the edited object is an
 * IActiveWorkloadDefinition, a table of the workload's transactions. The table's scope comes from
 * the object's primary-key context, narrowed by a FilteredContext to the definition's workload and
 * transaction group. The context string is captured in a field during form creation, and the
 * anonymous provider reads it each time it builds a context. The provider reaches the table
 * section through a background job that hands the work back to the display thread, so it is
 * applied after the section has been added to the form.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.CICSObjectEditorPage;
import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ElementTypeServiceImpl;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class ActiveWorkloadDefinitionTransactionsPage extends CICSObjectEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String PREFERENCE_STORE_NAME = "com.ibm.cics.core.ui.editors.wlm.activeWorkloadDefinition"; //$NON-NLS-1$

	/**
	 * Kept so the nested DetailsSection can reach the editor's form toolkit, and passed on to the
	 * table section.
	 */
	private ResourceDefinitionEditor editor;

	/**
	 * Filled from the primary key only on the transaction-table path of createFormContent and
	 * stays null otherwise; the provider's getContext reads it on every call.
	 */
	private String context = null;
	private AbstractRoutingRuleBinder binder;
	private ICICSObject workloadDefinition;

	public ActiveWorkloadDefinitionTransactionsPage(ResourceDefinitionEditor editor, String id, String title, String contextId,
			TypedObjectExplorerEditorInput input, AbstractRoutingRuleBinder binder) {
		super(editor, id, title, contextId);
		this.editor = editor;
		this.binder = binder;
		// The input's object is cast without a check, so inputs for this page must hold an
		// ICICSObject; whether it is also an active definition is tested later.
		workloadDefinition = (ICICSObject) input.getObject();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		final Composite body = managedForm.getForm().getBody();

		body.setLayout(new GridLayout());

		// The details section is added on every path and shows either the bound fields or an
		// information notice, depending on the binder.
		managedForm.addPart(new DetailsSection(body, binder));

		// Both conditions are needed: the primary-key lookup and the casts to
		// IActiveWorkloadDefinition inside the provider rely on the instanceof test.
		if (binder.isTransactionInformationAvailable() && workloadDefinition instanceof IActiveWorkloadDefinition) {
			// Adapting the object to its primary key recovers the context it was fetched from,
			// which then scopes the transaction query.
			IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) workloadDefinition).getAdapter(IPrimaryKey.class);
			context = primaryKey.getContext();

			// The default columns are transaction ID and pseudo mode; column preferences come from
			// an instance-scoped store named by PREFERENCE_STORE_NAME.
			ResourcesTable workloadTransactionTable = new ResourcesTable(new ElementTypeServiceImpl(WorkloadTransactionType.getInstance()),
					new IDefaultColumnsProvider() {

						public List<ICICSAttribute<?>> getDefaultColumns() {
							return Arrays.<ICICSAttribute<?>> asList(WorkloadTransactionType.TRANSACTION_ID, WorkloadTransactionType.PSEUDO_MODE);
						}
					}, "com.ibm.cics.sm.connection", true) { //$NON-NLS-1$

				@Override
				protected IPreferenceStore getPreferenceStore() {
					// A new store object is built on each call, but each one points at the same
					// instance-scope node.
					return new ScopedPreferenceStore(InstanceScope.INSTANCE, PREFERENCE_STORE_NAME);
				}

			};

			// Passing false makes the section non-expandable, with no twistie; it grabs space in
			// both directions so the table fills the rest of the page.
			final ResourcesTableSection ts = new ResourcesTableSection(Messages.ActiveWorkloadDefinitionTransactionsPage_title, workloadTransactionTable, editor, this,
					body, false);
			ts.getSection().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			((Composite) ts.getSection().getClient()).setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).create());
			managedForm.addPart(ts);

			// Builds the query context on demand: the base context named by the primary key, with
			// WORKLOAD and TRANSACTION_GROUP set from the definition, so only that group's
			// transactions are listed.
			final BaseContextProvider provider = new BaseContextProvider() {

				@Override
				public String getDescription() {
					// The description is derived from the same filtered context that getContext
					// returns.
					return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
				}

				@Override
				public IContext getContext() {
					final FilteredContext c = new FilteredContext(new Context(context));
					c.setAttributeValue(WorkloadTransactionType.WORKLOAD, ((IActiveWorkloadDefinition) workloadDefinition).getWorkload());
					c.setAttributeValue(WorkloadTransactionType.TRANSACTION_GROUP, ((IActiveWorkloadDefinition) workloadDefinition).getTransactionGroup());
					return c;
				}

			};

			// Setting the provider is deferred: the job only queues a runnable on the display
			// thread, and skips even that when the section widget is already disposed.
			final Job setResourceTableContextJob = new Job(Messages.ActiveWorkloadDefinitionTargetsPage_setting_context) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					if (!ts.getSection().isDisposed()) {
						ts.getSection().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								// Stores the provider in the section and forwards it to the table;
								// see ResourcesTableSection.setBaseContextProvider.
								ts.setBaseContextProvider(provider);
							}
						});
					}
					return Status.OK_STATUS;
				}
			};
			setResourceTableContextJob.schedule();

		}

	}

	/**
	 * Top section of the page; its contents depend only on
	 * binder.isTransactionInformationAvailable, the same check the page makes before adding the
	 * table.
	 */
	private class DetailsSection extends ResourceDefinitionEditorSection {

		/**
		 * Filler label text; each spacer label takes a layout cell, so the next bound field starts
		 * after it.
		 */
		final String spacer = "     "; //$NON-NLS-1$

		public DetailsSection(Composite parent, AbstractRoutingRuleBinder binder) {
			super(parent, editor.getToolkit(), Messages.ActiveWorkloadDefinitionTargetsPage_details,
					5, Section.TWISTIE | Section.EXPANDED);
			// Grabs horizontal space only, leaving vertical space for the transaction table below.
			getSection().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			sectionClient.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
			FormToolkit toolkit = editor.getToolkit();
			// The toolkit applies this border style to controls it creates afterwards, including
			// those the binder creates below.
			toolkit.setBorderStyle(SWT.NULL);

			// The order of these calls decides where each field lands, and the spacer labels fill
			// the cells between the groups.
			if (binder.isTransactionInformationAvailable()) {
				binder.createAndBindTransactionGroupStatus(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindAcceptableLoadLevel(toolkit, sectionClient);
				binder.createAndBindAlgorithmType(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindAbendCriticalLevel(toolkit, sectionClient);
				binder.createAndBindTransactionCount(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindDefaultAffinityRelation(toolkit, sectionClient);
				binder.createAndBindFilterCriterion(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindAffinityLifetime(toolkit, sectionClient);
				binder.createAndBindTransactionGroup(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindAffinityAutomaticCreation(toolkit, sectionClient);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);
				// Three spacers in a row pad out the cells after the single affinity-creation
				// field before the event field.
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);
				toolkit.createLabel(sectionClient, spacer, SWT.NULL);

				binder.createAndBindEvent(toolkit, sectionClient);
			} else {
				// Without transaction information only a notice is shown; the constructor adds the
				// composite to sectionClient itself.
				new InfoComposite(sectionClient, toolkit);
			}

		}

	}

}
