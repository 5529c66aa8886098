/*
 * Shows one form page holding a table of workload affinities, limited to the workload and
 * transaction group of the active workload definition being edited. createFormContent reads the
 * definition from the editor input and takes its context from the definition's primary key. It
 * then builds a ResourcesTableSection with a default column set and its own preference store, and
 * registers that section with the managed form. The table gets its context through a provider that
 * filters on workload and transaction group. That provider is handed to the section from a
 * background job, which posts the call back to the display thread.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.CICSObjectEditorPage;
import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ElementTypeServiceImpl;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSAttribute;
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
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Editor page for workload affinities
 * 
 */
public class ActiveWorkloadDefinitionAffinitiesPage extends CICSObjectEditorPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Qualifier of the instance-scope preference node returned to the affinities table as its
	 * preference store.
	 */
	private static final String PREFERENCE_STORE_NAME = "com.ibm.cics.core.ui.editors.wlm.activeWorkloadDefinition"; //$NON-NLS-1$

	private ResourceDefinitionEditor editor;

	/**
	 * Context name of the definition, set in createFormContent from its primary key and read by
	 * the base context provider each time it builds a context; null until the form content is
	 * created.
	 */
	private String context = null;
	private TypedObjectExplorerEditorInput editorInput;

	public ActiveWorkloadDefinitionAffinitiesPage(ResourceDefinitionEditor editor, String id, String title,
			String web, TypedObjectExplorerEditorInput editorInput) {
		super(editor, id, title, web);
		this.editor = editor;
		this.editorInput = editorInput;
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);
		Composite body = managedForm.getForm().getBody();
		body.setLayout(new GridLayout());

		// The editor input must wrap an IActiveWorkloadDefinition; the cast rejects anything else
		// with ClassCastException.
		final IActiveWorkloadDefinition activeWorkloadDef = (IActiveWorkloadDefinition) editorInput.getObject();

		// The definition is adapted to its primary key to get the context name that scopes the
		// affinities query.
		IPrimaryKey pk = (IPrimaryKey) ((ICoreObject) activeWorkloadDef).getAdapter(IPrimaryKey.class);
		context = pk.getContext();

		final ResourcesTableSection affinitiesSection = new ResourcesTableSection(
				Messages.ActiveWorkloadDefinitionAffinitiesPage_affinities, new ResourcesTable(new ElementTypeServiceImpl(
						WorkloadAffinityType.getInstance()), new IDefaultColumnsProvider() {

					public List<ICICSAttribute<?>> getDefaultColumns() {
						return Arrays.asList(new ICICSAttribute[] {
								WorkloadAffinityType.ROUTING_REGION,
								WorkloadAffinityType.AFFINITY,
								WorkloadAffinityType.LIFETIME,
								WorkloadAffinityType.USER_ID,
								WorkloadAffinityType.LU_NAME,
								WorkloadAffinityType.ROUTING_REGION,
								WorkloadAffinityType.TERMINAL_ID,
								WorkloadAffinityType.NETWORK_UOWID,
								WorkloadAffinityType.LOCAL_UOWID,
								WorkloadAffinityType.CBTS_ACTIVITY_ID });
					}

				}, "com.ibm.cics.sm.connection", true) { //$NON-NLS-1$

					// A new store object is returned on each call, and every one of them reads and
					// writes the same instance-scope node named by PREFERENCE_STORE_NAME.
					@Override
					protected IPreferenceStore getPreferenceStore() {
						return new ScopedPreferenceStore(InstanceScope.INSTANCE, PREFERENCE_STORE_NAME);
					}

				}, editor, this, body, false);
		// The section grabs space in both directions so the table fills the page, and its client
		// composite has zero margins so the table sits flush with the section edges.
		affinitiesSection.getSection().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		((Composite) affinitiesSection.getSection().getClient()).setLayout(GridLayoutFactory.fillDefaults()
				.margins(0, 0).create());
		// Registering the section as a form part lets the managed form include it in its part
		// lifecycle, such as refresh and dispose.
		managedForm.addPart(affinitiesSection);

		final BaseContextProvider provider = new BaseContextProvider() {
			public String getDescription() {
				return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
			}

			// Builds a new FilteredContext on every call from the stored context name plus two
			// attribute filters. For example, workload W1 and transaction group G1 restrict the
			// table to affinities whose WORKLOAD is W1 and whose TRANSACTION_GROUP is G1.
			public IContext getContext() {
				FilteredContext context = new FilteredContext(new Context(ActiveWorkloadDefinitionAffinitiesPage.this.context));
				context.setAttributeValue(WorkloadAffinityType.WORKLOAD, activeWorkloadDef.getWorkload());
				context.setAttributeValue(WorkloadAffinityType.TRANSACTION_GROUP,
						activeWorkloadDef.getTransactionGroup());
				return context;
			}

		};

		// The provider is set from a job rather than directly, so the call happens after
		// createFormContent has returned; asyncExec then moves it onto the display thread, where
		// SWT widget calls must run.
		Job setResourceTableContextJob = new Job(Messages.ActiveWorkloadDefinitionTargetsPage_setting_context) {
			@SuppressWarnings("synthetic-access")
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The page may have been closed before the job runs, and a disposed section has no
				// display to post to, so the update is skipped.
				if (!affinitiesSection.getSection().isDisposed()) {
					affinitiesSection.getSection().getDisplay().asyncExec(new Runnable() {
						public void run() {
							affinitiesSection.setBaseContextProvider(provider);
						}
					});
				}
				// The job reports OK whether or not the update was posted, since the table change
				// itself happens later on the UI thread.
				return Status.OK_STATUS;
			}
		};
		setResourceTableContextJob.schedule();
	}
}
