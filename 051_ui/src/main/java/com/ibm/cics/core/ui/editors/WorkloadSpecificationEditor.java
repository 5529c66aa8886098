/*
 * Edits which workload groups belong to a workload specification, alongside the base object
 * editor. On init and on every UI refresh, a background job fetches the specification's group
 * associations and wraps them in a list property source with an update provider. It installs the
 * result as a second editor input, which the members page table is bound to through a separate
 * binding registry. If the user may create associations, another job then fetches every workload
 * group in the plex and offers those not already included as available. On save, updateEditorInput
 * calls that input's update, which creates an association for each added group and deletes each
 * removed association before detaching the input.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.builders.WorkloadGroupInWorkloadSpecificationBuilder;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.behaviour.TableListMembersBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ListTransferBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.SelectionDialogListMembersBehaviour;
import com.ibm.cics.core.ui.editors.binding.BindingRegistry;
import com.ibm.cics.core.ui.editors.binding.ListTransferBinding;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.core.ui.ops.internal.GetAndFetchJob;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SMUpdateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.views.properties.IPropertySource;

public class WorkloadSpecificationEditor extends CICSObjectEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Registry for the group list binding only, kept apart from the base editor's bindings; it is
	 * cleared in dispose.
	 */
	private BindingRegistry workloadGroupsBindingRegistry = new BindingRegistry(executor, messageController);
	/**
	 * Holds the included, available, added and removed group lists. It is null until the first
	 * load job finishes and again after a successful update, and it is read and replaced from job
	 * threads as well as the UI thread.
	 */
	private IExplorerEditorInput workloadGroupsEditorInput;
	/**
	 * These three values are set once in init and then scope every fetch, create and delete made
	 * by the jobs and the update provider.
	 */
	private String workloadSpecificationName;
	private ICPSM cpsm;
	private IContext plexContext;

	/**
	 * The listener moves to each new input in setWorkloadGroupsEditorInput, so only the current
	 * input can mark the editor dirty.
	 */
	private IPropertyValueChangeListener workloadGroupsEditorInputListener = new IPropertyValueChangeListener() {

		public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue, Object newValue) {
			/** when the editor inputs are updated mark the editor as dirty */
			asyncSignalDirty();
		}
	};

	public WorkloadSpecificationEditor() {
		super();
	}

	@Override
	public void dispose() {
		// The registry is cleared inside try so that super.dispose still runs if clearing throws.
		try {
			workloadGroupsBindingRegistry.clear();
		} finally {
			super.dispose();
		}
	}

	/**
	 * Initialise the editor object from the editor input and start loading the workload groups of the specification.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Both asserts guard the casts that follow, which would otherwise fail with a less
		// specific error.
		Assert.isTrue(input instanceof TypedObjectExplorerEditorInput);
		TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) input;
		IType type = cicsObjectEditorInput.getObjectType();
		Assert.isTrue(type instanceof WorkloadSpecificationType);
		IWorkloadSpecification workloadSpecification = (IWorkloadSpecification) cicsObjectEditorInput.getObject();
		ICoreObject coreObject = (ICoreObject) workloadSpecification;
		IPrimaryKey context = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		workloadSpecificationName = workloadSpecification.getName();
		cpsm = coreObject.getCPSM();
		// The plex context is taken from the specification's primary key, so group queries and new
		// associations stay in the same context as the edited object.
		plexContext = new Context(context.getContext());

		// Loading starts here on a background job rather than when the page is drawn; the binding
		// receives its input only once the fetch completes.
		new UpdateGroupsEditorInputJob().schedule();
	}

	@Override
	protected void updateEditorInput(IProgressMonitor monitor) throws UpdateException {
		super.updateEditorInput(monitor);
		// The group input is updated only when its included list differs from the original. The
		// null check covers saving before the load job has finished or after an earlier update has
		// cleared the input.
		if (workloadGroupsEditorInput != null && !workloadGroupsEditorInput.isOriginalValue(ListMembersPropertySource.INCLUDED_GROUPS_ID)) {
			workloadGroupsEditorInput.update();
		}
	}

	/**
	 * populates the editor input lists asynchronously.
	 * 
	 * 
	 */
	private class UpdateGroupsEditorInputJob extends Job {

		public UpdateGroupsEditorInputJob() {
			super(Messages.getString("WorkloadSpecificationEditor.UpdateWorkloadGroupsEditorInputJobTitle")); //$NON-NLS-1$
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// Filtering on the SPECIFICATION attribute limits the fetch to associations that name
			// this specification.
			FilteredContext groupsInSpecFilteredContext = new FilteredContext(plexContext);
			groupsInSpecFilteredContext.setAttributeValue(WorkloadGroupInWorkloadSpecificationType.SPECIFICATION, workloadSpecificationName);
			GetAndFetchJob getFetch = new GetAndFetchJob(cpsm, WorkloadGroupInWorkloadSpecificationType.getInstance(), groupsInSpecFilteredContext);
			getFetch.schedule();
			try {
				// join blocks this job's thread until the fetch ends; an interrupt is reported as
				// a cancel rather than an error.
				getFetch.join();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}
			// Any severity other than OK, warnings included, is returned as is, and the previous
			// group input stays in place.
			if (getFetch.getResult().getSeverity() != IStatus.OK) {
				return getFetch.getResult();
			}

			IWorkloadGroupInWorkloadSpecification[] groupsInSpec = (IWorkloadGroupInWorkloadSpecification[]) getFetch.getCICSObjects();
			IPropertySource workloadGroupsPropertySource = new ListMembersPropertySource(Arrays.asList(groupsInSpec),
					Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsPluralName")); //$NON-NLS-1$

			IUpdateProvider updateProvider = new WorkloadGroupsInWorkloadSpecificationUpdateProvider();
			// The list can be edited only with both CREATE and DELETE permission, because adding
			// creates associations and removing deletes them.
			setWorkloadGroupsEditorInput(new AbstractExplorerEditorInput(workloadGroupsPropertySource, updateProvider) {
				@Override
				protected boolean isMutableImpl(Object id) {
					if (cpsm.checkPermission(ICICSOperation.CREATE, WorkloadGroupInWorkloadSpecificationType.getInstance())
							&& (cpsm.checkPermission(ICICSOperation.DELETE, WorkloadGroupInWorkloadSpecificationType.getInstance()))) {
						return true;
					}
					return false;
				}
			});
			// The available list is fetched only with CREATE permission. It is scheduled after the
			// new input is set, because the next job reads that input.
			if (cpsm.checkPermission(ICICSOperation.CREATE, WorkloadGroupInWorkloadSpecificationType.getInstance())) {
				new UpdateWorkloadGroupsJob().schedule();
			}
			return Status.OK_STATUS;
		}
	}

	/**
	 * populates the editor input lists asynchronously.
	 * 
	 * 
	 */
	private class UpdateWorkloadGroupsJob extends Job {

		public UpdateWorkloadGroupsJob() {
			super(Messages.getString("WorkloadSpecificationEditor.UpdateworkloadGroupsJobTitle")); //$NON-NLS-1$
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// All workload groups in the plex context are fetched, with no filter.
			GetAndFetchJob getFetch = new GetAndFetchJob(cpsm, WorkloadGroupType.getInstance(), plexContext);
			getFetch.schedule();
			try {
				getFetch.join();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}

			if (getFetch.getResult().getSeverity() != IStatus.OK) {
				return getFetch.getResult();
			}
			IWorkloadGroup[] workloadGroups = (IWorkloadGroup[]) getFetch.getCICSObjects();
			List<Object> availableWorkloadGroups = new ArrayList<Object>(workloadGroups.length);
			Set<String> includedGroupNames = new HashSet<String>();
			List<?> includedGroups = (List<?>) workloadGroupsEditorInput.getPropertyValue(ListMembersPropertySource.INCLUDED_GROUPS_ID);
			// Matching is by name because the included list holds association objects while the
			// fetch returns group objects. For example, if the specification includes A and the
			// plex has A and B, only B becomes available.
			for (Object includedGroup : includedGroups) {
				includedGroupNames.add(((ICICSObject) includedGroup).getName());
			}
			for (IWorkloadGroup group : workloadGroups) {
				if (!includedGroupNames.contains(group.getName())) {
					availableWorkloadGroups.add(group);
				}
			}

			workloadGroupsEditorInput.setPropertyValue(ListMembersPropertySource.AVAILABLE_GROUPS_ID, availableWorkloadGroups);
			return Status.OK_STATUS;
		}
	}

	private class WorkloadGroupsInWorkloadSpecificationUpdateProvider implements IUpdateProvider {

		public WorkloadGroupsInWorkloadSpecificationUpdateProvider() {
		}

		/**
		 * Updating depends on UPDATE permission, which is checked separately from the CREATE and
		 * DELETE checks that decide whether the list can be edited.
		 */
		public boolean isUpdateable() {
			return cpsm.checkPermission(ICICSOperation.UPDATE, WorkloadGroupInWorkloadSpecificationType.getInstance());
		}

		public IPropertySource update() throws UpdateException {
			// Added entries are workload groups and removed entries are associations, hence the
			// different casts below.
			List<Object> added = (List<Object>) workloadGroupsEditorInput.getPropertyValue(ListMembersPropertySource.ADDED_GROUPS_ID);
			if (added.size() > 0) {
				List<IWorkloadGroupInWorkloadSpecification> newAssociations = new LinkedList<IWorkloadGroupInWorkloadSpecification>();
				for (Object add : added) {
					IWorkloadGroup addedGroup = (IWorkloadGroup) add;
					// Each association is created in its own call. The first failure throws, which
					// leaves earlier creations in place and skips all removals.
					try {
						cpsm.create(plexContext, new WorkloadGroupInWorkloadSpecificationBuilder(
								workloadSpecificationName, addedGroup.getName()));
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, WorkloadGroupInWorkloadSpecificationType.getInstance(),
								2);
						throw new UpdateException(status);
					} catch (SMUpdateException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, WorkloadGroupInWorkloadSpecificationType.getInstance(),
								2);
						throw new UpdateException(status);
					}
				}
			}
			// Removals run only after every addition has succeeded.
			List<Object> removed = (List<Object>) workloadGroupsEditorInput.getPropertyValue(ListMembersPropertySource.REMOVED_GROUPS_ID);
			if (removed.size() > 0) {
				for (Object remove : removed) {
					IWorkloadGroupInWorkloadSpecification groupInSpec = (IWorkloadGroupInWorkloadSpecification) remove;
					try {
						cpsm.delete(groupInSpec);
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, WorkloadGroupInWorkloadSpecificationType.getInstance());
						throw new UpdateException(status);
					}
				}
			}
			// Clearing the input detaches the dirty listener and leaves the binding registry
			// without an input; null is returned in place of a new property source.
			setWorkloadGroupsEditorInput(null);
			return null;
		}

		public String getName() {
			return null;
		}

		public String getTooltip() {
			return null;
		}

		/**
		 * It always returns false, so no other provider is treated as equal to this one.
		 */
		public boolean matches(IUpdateProvider updateProvider) {
			return false;
		}

		public String getTypeHelpContextId() {
			return null;
		}
	}

	@Override
	protected void refreshUI() {
		super.refreshUI();
		// Each refresh replaces the group input with a freshly fetched one, so list edits that
		// have not been saved are discarded.
		new UpdateGroupsEditorInputJob().schedule();
	}

	public void setWorkloadGroupsEditorInput(IExplorerEditorInput editorInput) {
		// The listener comes off the old input first so that a replaced input can no longer mark
		// the editor dirty.
		if (workloadGroupsEditorInput != null) {
			workloadGroupsEditorInput.removePropertyValueChangeListener(workloadGroupsEditorInputListener);
		}
		workloadGroupsEditorInput = editorInput;
		if (workloadGroupsEditorInput != null) {
			workloadGroupsEditorInput.addPropertyValueChangeListener(workloadGroupsEditorInputListener);
		}

		// This method is called from job threads, where Display.getCurrent returns null, so the
		// default display is used. syncExec blocks the caller until the registry has the new input
		// on the UI thread.
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		display.syncExec(new Runnable() {
			public void run() {
				workloadGroupsBindingRegistry.setEditorInput(workloadGroupsEditorInput);
			}
		});
	}

	/**
	 * Overrides the superclass to add the pages specific to this editor
	 */
	@Override
	protected void addPages() {
		try {
			// The members page is added before the superclass pages, so it comes first. If adding
			// it fails, the error is logged and the base pages are still added.
			addPage(new MembersPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
		super.addPages();
	}

	/**
	 * Section containing the available and included workload group lists
	 */
	private class WorkloadGroupsSection extends ResourceDefinitionEditorSection {

		public WorkloadGroupsSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsSectionTitle"), 2); //$NON-NLS-1$
			// A multi-select table with scroll bars lists the included groups.
			final Table table = new Table(sectionClient, SWT.BORDER + SWT.V_SCROLL + SWT.H_SCROLL + SWT.MULTI);
			TableWrapData layoutData = createTableWrapData(TableWrapData.FILL, true, TableWrapData.TOP, false);
			// The height hint fixes the table at about 200 pixels so that the section does not
			// grow with the number of groups.
			layoutData.heightHint = 200;
			table.setLayoutData(layoutData);
			TableViewer tableViewer = new TableViewer(table);
			tableViewer.setLabelProvider(new CICSObjectLabelProvider());

			Composite buttonsComposite = getToolkit().createComposite(sectionClient, SWT.NO_RADIO_GROUP);
			TableWrapData layoutData2 = createTableWrapData(TableWrapData.RIGHT, false, TableWrapData.TOP, false);
			buttonsComposite.setLayoutData(layoutData2);
			TableWrapLayout layout = new TableWrapLayout();
			setMarginsToNull(layout);
			buttonsComposite.setLayout(layout);

			Button addButton = createButton(buttonsComposite, Messages.getString("WorkloadSpecificationEditor.AddButton"), 1); //$NON-NLS-1$
			Button removeButton = createButton(buttonsComposite, Messages.getString("WorkloadSpecificationEditor.RemoveButton"), 1); //$NON-NLS-1$

			// The remove button works on the table selection, the add button opens a selection
			// dialog, and ListTransferBehaviour joins the two so that items move between the
			// included and available lists.
			TableListMembersBehaviour tableListMembersBehaviour = new TableListMembersBehaviour(tableViewer, removeButton, executor);
			SelectionDialogListMembersBehaviour selectionDialogListMembersBehaviour = new SelectionDialogListMembersBehaviour(
					Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsDialogTitle"), //$NON-NLS-1$
					UIPlugin.getTableImage(WorkloadGroupType.getInstance().getResourceTableName()),
					Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsDialogMessage"), true, new CICSObjectLabelProvider(), //$NON-NLS-1$
					Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsDialogEmptySelectionMessage"), addButton); //$NON-NLS-1$
			ListTransferBehaviour listTransferBehaviour = new ListTransferBehaviour(tableListMembersBehaviour, selectionDialogListMembersBehaviour);
			ListTransferBinding listTransferBinding = new ListTransferBinding(listTransferBehaviour,
					Messages.getString("WorkloadSpecificationEditor.WorkloadGroupsBindingName"), //$NON-NLS-1$
					ListMembersPropertySource.INCLUDED_GROUPS_ID, ListMembersPropertySource.AVAILABLE_GROUPS_ID);
			// The binding is registered under both list ids, so it receives whichever input
			// setWorkloadGroupsEditorInput supplies later, even if the section is built before
			// loading ends.
			workloadGroupsBindingRegistry.register(listTransferBinding, ListMembersPropertySource.INCLUDED_GROUPS_ID,
					ListMembersPropertySource.AVAILABLE_GROUPS_ID);
		}

	}

	/**
	 * Page which shows the workload lists
	 */
	public class MembersPage extends CICSObjectEditorPage {

		public static final String ID = "MEMBERS_PAGE_ID"; //$NON-NLS-1$
		public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.editors.WorkloadSpecificationEditor_members";

		/**
		 * The constructor is private, so pages are created only through this editor's addPages.
		 */
		private MembersPage() {
			super(WorkloadSpecificationEditor.this, ID, Messages.getString("WorkloadSpecificationEditor.MembersPageTitle"), HELP_CTX_ID); //$NON-NLS-1$
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);

			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			// The section builds its controls and registers its binding in its constructor, so no
			// reference to it needs to be kept.
			new WorkloadGroupsSection(body);
		}

	}
}
