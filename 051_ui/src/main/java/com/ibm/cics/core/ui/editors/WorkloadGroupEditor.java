/*
 * Edits which workload definitions belong to a workload group, on a Members page added alongside
 * the pages from the base editor. init records the group's name, its plex context and the CPSM
 * connection, then schedules a job that fetches the group's current definition-in-group links and
 * wraps them in a separate explorer editor input. That input is bound to the members table through
 * workloadDefinitionsBindingRegistry. When create permission is held, a second job fetches every
 * definition in the plex and stores those not yet included as the available list. On save, the
 * update provider creates a link for each added definition and deletes each removed link, then
 * detaches the input.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupType;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.builders.WorkloadDefinitionInWorkloadGroupBuilder;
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
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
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

public class WorkloadGroupEditor extends CICSObjectEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Holds the single list-transfer binding registered by WorkloadDefinitionsSection; its editor
	 * input is swapped only through setWorkloadDefinitionsEditorInput and it is cleared on
	 * dispose.
	 */
	private BindingRegistry workloadDefinitionsBindingRegistry = new BindingRegistry(executor, messageController);

	/**
	 * Holds the included, available, added and removed member lists; null until the first fetch
	 * job finishes and again after update() completes.
	 */
	private IExplorerEditorInput workloadDefinitionsEditorInput;

	/**
	 * Set once in init from the edited group; the background jobs and the update provider all read
	 * these three fields.
	 */
	private String workloadGroupName;
	private IContext plexContext;
	private ICPSM cpsm;

	/**
	 * Attached to whichever members input is current, so any property change on it marks the
	 * editor dirty; the async call lets it be triggered from the background jobs' threads.
	 */
	private IPropertyValueChangeListener workloadGroupsEditorInputListener = new IPropertyValueChangeListener() {

		@Override
		public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue, Object newValue) {
			// When an attribute value is changed, fire the signal dirty event
			asyncSignalDirty();
		}
	};

	@Override
	public void dispose() {
		// The finally block still runs super.dispose() if clearing the registry throws.
		try {
			workloadDefinitionsBindingRegistry.clear();
		} finally {
			super.dispose();
		}
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Both assertions stop the editor before the unchecked casts below when the input is not a
		// typed explorer input for a workload group.
		Assert.isTrue((input instanceof TypedObjectExplorerEditorInput));
		TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) input;
		IType type = cicsObjectEditorInput.getObjectType();
		Assert.isTrue(type instanceof WorkloadGroupType);
		IWorkloadGroup workloadGroup = (IWorkloadGroup) cicsObjectEditorInput.getObject();
		ICoreObject coreObject = (ICoreObject) workloadGroup;
		IPrimaryKey context = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		workloadGroupName = workloadGroup.getName();
		// The plex context comes from the group's primary key, so the fetches and later creates
		// target the same plex as the group.
		plexContext = new Context(context.getContext());
		cpsm = coreObject.getCPSM();
		// Scheduled only after the fields above are set, because the job reads workloadGroupName,
		// plexContext and cpsm.
		new UpdateDefinitionsEditorInputJob().schedule();
	}

	@Override
	protected void updateEditorInput(IProgressMonitor monitor) throws UpdateException {
		super.updateEditorInput(monitor);
		// Membership is written only when the included list differs from its original value; the
		// null check covers a save before the fetch job has built the input.
		if (workloadDefinitionsEditorInput != null
				&& !workloadDefinitionsEditorInput.isOriginalValue(ListMembersPropertySource.INCLUDED_GROUPS_ID)) {
			workloadDefinitionsEditorInput.update();
		}
	}

	/**
	 * Builds the members editor input from the server's current links, then starts the fetch of
	 * available definitions; run at init and on every refreshUI.
	 */
	private class UpdateDefinitionsEditorInputJob extends Job {

		public UpdateDefinitionsEditorInputJob() {
			super(Messages.getString("WorkloadGroupEditor.UpdateDefinitionsEditorInputJobName")); //$NON-NLS-1$
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {

			// Get the workload definitions in the group
			FilteredContext defsInGroupFilteredContext = new FilteredContext(plexContext);
			// The filter narrows the fetched definition-in-group records to this group's name.
			defsInGroupFilteredContext.setAttributeValue(WorkloadDefinitionInWorkloadGroupType.GROUP, workloadGroupName);
			GetAndFetchJob getFetch = new GetAndFetchJob(cpsm,
					WorkloadDefinitionInWorkloadGroupType.getInstance(), defsInGroupFilteredContext);
			getFetch.schedule();
			try {
				// Blocks this job until the fetch finishes; an interrupt is reported as a cancel,
				// and any result that is not OK, warnings included, is returned as is, leaving the
				// previous members input in place.
				getFetch.join();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}
			if (getFetch.getResult().getSeverity() != IStatus.OK) {
				return getFetch.getResult();
			}
			final IWorkloadDefinitionInWorkloadGroup[] defsInGroup = (IWorkloadDefinitionInWorkloadGroup[]) getFetch.getCICSObjects();
			IPropertySource workloadDefsPropertySource = new ListMembersPropertySource(Arrays.asList(defsInGroup), Messages.getString("WorkloadGroupEditor.WorkloadGroupsPluralName")); //$NON-NLS-1$
			IUpdateProvider updateProvider = new WorkloadDefinitionsInWorkloadGroupUpdateProvider();
			// The members list is editable only when both create and delete permission are held,
			// since saving needs both operations.
			setWorkloadDefinitionsEditorInput(new AbstractExplorerEditorInput(workloadDefsPropertySource, updateProvider) {

				@Override
				protected boolean isMutableImpl(Object id) {
					if (cpsm.checkPermission(ICICSOperation.CREATE, WorkloadDefinitionInWorkloadGroupType.getInstance())  &&
							cpsm.checkPermission(ICICSOperation.DELETE, WorkloadDefinitionInWorkloadGroupType.getInstance())) {
						return true;
					}
					return false;
				}
			});

			// This runs after the input is set because UpdateWorkloadDefinitionsJob reads the
			// included list from it.
			if (cpsm.checkPermission(ICICSOperation.CREATE, WorkloadDefinitionInWorkloadGroupType.getInstance())) {
				new UpdateWorkloadDefinitionsJob().schedule();
			}
			return Status.OK_STATUS;
		}
	}

	private class UpdateWorkloadDefinitionsJob extends Job {

		public UpdateWorkloadDefinitionsJob() {
			super(Messages.getString("WorkloadGroupEditor.UpdateWorkloadDefinitionsJobName")); //$NON-NLS-1$
		}

		/**
		 * Builds the available list: plex definitions minus those already in the group.
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {

			// Get all workload definitions and offer those not already in the group
			GetAndFetchJob getFetch = new GetAndFetchJob(cpsm, WorkloadDefinitionType.getInstance(), plexContext);
			getFetch.schedule();
			try {
				getFetch.join();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}

			if (getFetch.getResult().getSeverity() != IStatus.OK) {
				return getFetch.getResult();
			}

			IWorkloadDefinition[] workloadDefs = (IWorkloadDefinition[]) getFetch.getCICSObjects();
			List<Object> availableWorkloadGroups = new ArrayList<Object>(workloadDefs.length);
			// Matching is by name. For example, with plex definitions A, B and C and included link
			// B, the set is {B} and the available list becomes [A, C].
			Set<String> includedDefsNames = new HashSet<String>();
			List<?> includedGroups = (List<?>) workloadDefinitionsEditorInput.getPropertyValue(ListMembersPropertySource.INCLUDED_GROUPS_ID);
			for (Object includedGroup : includedGroups) {
				includedDefsNames.add(((ICICSObject)includedGroup).getName());
			}

			for (IWorkloadDefinition def : workloadDefs) {
				if (!includedDefsNames.contains(def.getName())) {
					availableWorkloadGroups.add(def);
				}
			}

			workloadDefinitionsEditorInput.setPropertyValue(ListMembersPropertySource.AVAILABLE_GROUPS_ID, availableWorkloadGroups);
			return Status.OK_STATUS;
		}
	}

	/**
	 * Writes the member changes back to the server; no name, tooltip or help id is given, and it
	 * never matches another provider.
	 */
	private class WorkloadDefinitionsInWorkloadGroupUpdateProvider implements IUpdateProvider {

		public String getName() {
			return null;
		}

		public String getTooltip() {
			return null;
		}

		public boolean isUpdateable() {
			// Saving requires UPDATE permission on the link type, separate from the create and
			// delete checks that control editing.
			return cpsm.checkPermission(com.ibm.cics.sm.comm.ICICSOperation.UPDATE,
					WorkloadDefinitionInWorkloadGroupType.getInstance());
		}

		public boolean matches(IUpdateProvider updateProvider) {
			return false;
		}

		public String getTypeHelpContextId() {
			return null;
		}

		/**
		 * Adds are applied before removes, and the first failure throws UpdateException, so
		 * earlier creates or deletes in the same save stay applied.
		 */
		public IPropertySource update() throws UpdateException {

			// First add the definitions that were added
			List<Object> added = (List<Object>) workloadDefinitionsEditorInput.getPropertyValue(ListMembersPropertySource.ADDED_GROUPS_ID);
			if (added.size() > 0) {
				List<IWorkloadDefinitionInWorkloadGroup> writtenObjects = new LinkedList<IWorkloadDefinitionInWorkloadGroup>();
				for (Object add : added) {
					IWorkloadDefinition addedDef = (IWorkloadDefinition) add;
					try {
						// Each added entry is a plain workload definition; a new link is built
						// from the group name and that definition's name.
						cpsm.create(plexContext, new WorkloadDefinitionInWorkloadGroupBuilder(workloadGroupName, addedDef.getName()));
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex,
								WorkloadDefinitionInWorkloadGroupType.getInstance(), 2);
						throw new UpdateException(status);
					} catch (SMUpdateException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex,
								WorkloadDefinitionInWorkloadGroupType.getInstance(), 2);
						throw new UpdateException(status);
					}
				}
			}

			// Now remove the relationships that were removed
			List<Object> removed = (List<Object>) workloadDefinitionsEditorInput.getPropertyValue(ListMembersPropertySource.REMOVED_GROUPS_ID);
			// Removed entries are the existing link objects, so each is deleted directly.
			if (removed.size() > 0) {
				for (Object remove : removed) {
					IWorkloadDefinitionInWorkloadGroup defInGroup = (IWorkloadDefinitionInWorkloadGroup) remove;
					try {
						cpsm.delete(defInGroup);
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex,
								WorkloadDefinitionInWorkloadGroupType.getInstance(), 2);
						throw new UpdateException(status);
					}
				}
			}

			// Clear the workload definitions editor input
			setWorkloadDefinitionsEditorInput(null);
			return null;
		}
	}

	@Override
	protected void refreshUI() {
		super.refreshUI();

		// Update the groups when a refresh of the relationships is kicked off
		new UpdateDefinitionsEditorInputJob().schedule();
	}

	/**
	 * Moves the dirty listener from the old input to the new one and rebinds the registry; a null
	 * input only detaches. The binding change runs through syncExec, which blocks the caller until
	 * the UI thread applies it, so this can be called from background jobs; getCurrent is null off
	 * the UI thread, hence the fallback to the default display.
	 */
	public void setWorkloadDefinitionsEditorInput(
			IExplorerEditorInput editorInput) {
		if (workloadDefinitionsEditorInput != null) {
			workloadDefinitionsEditorInput.removePropertyValueChangeListener(workloadGroupsEditorInputListener);
		}
		workloadDefinitionsEditorInput = editorInput;
		if (workloadDefinitionsEditorInput != null) {
			workloadDefinitionsEditorInput.addPropertyValueChangeListener(workloadGroupsEditorInputListener);
		}
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		display.syncExec(new Runnable() {
			public void run() {
				workloadDefinitionsBindingRegistry.setEditorInput(workloadDefinitionsEditorInput);
			}
		});
	}

	/**
	 * The Members page is added before the base pages; if it fails, the error is logged and the
	 * base pages are still added.
	 */
	protected void addPages() {
		try {
			addPage(new MembersPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
		super.addPages();
	}

	/**
	 * Builds a multi-select table with Add and Remove buttons beside it. The table behaviour
	 * handles removal, and the selection dialog behaviour offers additions. The binding links the
	 * included list to the table and the available list to the dialog.
	 */
	private class WorkloadDefinitionsSection extends ResourceDefinitionEditorSection {

		public WorkloadDefinitionsSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("WorkloadGroupEditor.WorkloadDefinitionsSectionTitle"), 2); //$NON-NLS-1$
			//Create a table viewer
			Table table = new Table(sectionClient, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
			TableWrapData layoutData = createTableWrapData(128, true, 16, false);
			layoutData.heightHint = 200;
			table.setLayoutData(layoutData);

			TableViewer tableViewer = new TableViewer (table);
			tableViewer.setLabelProvider(new CICSObjectLabelProvider());
			// create the button composite
			Composite buttonsComposite = getToolkit().createComposite(sectionClient, 4194304);
			TableWrapData layoutData2 = createTableWrapData(8, false, 16, false);
			buttonsComposite.setLayoutData(layoutData2);
			TableWrapLayout layout = new TableWrapLayout();
			setMarginsToNull(layout);
			buttonsComposite.setLayout(layout);
			Button addButton = createButton(buttonsComposite, Messages.getString("WorkloadGroupEditor.AddButton"), 1); //$NON-NLS-1$
			Button removeButton = createButton(buttonsComposite, Messages.getString("WorkloadGroupEditor.RemoveButton"), 1); //$NON-NLS-1$

			// The remove button is passed here and the add button to the dialog behaviour, so each
			// behaviour manages its own button.
			TableListMembersBehaviour tableListMembersBehaviour = new TableListMembersBehaviour(tableViewer, removeButton, executor);
			SelectionDialogListMembersBehaviour selectionDialogListMembersBehaviour = new SelectionDialogListMembersBehaviour(Messages.getString("WorkloadGroupEditor.WorkloadDefinitionsSelectionDialogTitle"), UIPlugin.getTableImage(WorkloadGroupType.getInstance().getResourceTableName()), Messages.getString("WorkloadGroupEditor.WorkloadDefinitionsDialogDescription"), true, new CICSObjectLabelProvider(), Messages.getString("WorkloadGroupEditor.WorkloadDefinitoinsDialogEmptySelectionMessage"), addButton); //$NON-NLS-1$ //$NON-NLS-2$
			ListTransferBehaviour listTransferBehaviour = new ListTransferBehaviour(tableListMembersBehaviour, selectionDialogListMembersBehaviour);
			// Bind the list to the model
			ListTransferBinding listTransferBinding = new ListTransferBinding(listTransferBehaviour, Messages.getString("WorkloadGroupEditor.WorkloadDefinitionsBindingName"), ListMembersPropertySource.INCLUDED_GROUPS_ID, ListMembersPropertySource.AVAILABLE_GROUPS_ID); //$NON-NLS-1$
			// Registered under both property ids, so a change to either list reaches this binding.
			workloadDefinitionsBindingRegistry.register(listTransferBinding, ListMembersPropertySource.INCLUDED_GROUPS_ID,ListMembersPropertySource.AVAILABLE_GROUPS_ID);
		}
	}

	public class MembersPage extends CICSObjectEditorPage {

		/**
		 * The Page Id
		 */
		public static final String ID = "MEMBERS_PAGE_ID"; //$NON-NLS-1$

		/**
		 * The help context id
		 */
		public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.editors.WorkloadGroupEditor_members"; //$NON-NLS-1$

		/**
		 * Private, so pages of this type are created only by this editor in addPages.
		 */
		private MembersPage() {
			super(WorkloadGroupEditor.this, ID, Messages.getString("WorkloadGroupEditor.MembersPageTitle"), HELP_CTX_ID); //$NON-NLS-1$
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			// The section builds its widgets and registers its binding in its constructor, so no
			// reference needs to be kept.
			new WorkloadDefinitionsSection(body);
		}
	}
}
