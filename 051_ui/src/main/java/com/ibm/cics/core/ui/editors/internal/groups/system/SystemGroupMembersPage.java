/*
 * Shows and edits the members of a system group, which are systems and nested groups, and writes
 * the changes back through CICSPlex SM. The constructor builds two object sets filtered to this
 * group and stores them under the keys "Group-SystemEntries" and "Group-GroupEntries". It wraps
 * them in an editor input that the editor updates on save. createFormContent builds a tree section
 * bound to those keys and, unless the group is read-only, a conflicts section. The inner update
 * provider compares the current lists with the ".original" lists, creates the added entries,
 * deletes the removed ones and then stores the current lists as the new originals. update uses
 * treeSection and conflictSection, so it depends on createFormContent having run first.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.GroupSystemGroupEntryReference;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.SystemSystemGroupEntryReference;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.model.builders.SystemSystemGroupEntryBuilder;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.CICSObjectEditorPage;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.IPropertyValueChangeListener;
import com.ibm.cics.core.ui.editors.IUpdateProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.TreeContentProvider;
import com.ibm.cics.core.ui.editors.UpdateException;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.binding.BindingRegistry;
import com.ibm.cics.core.ui.editors.internal.groups.GroupEntryAdapter;
import com.ibm.cics.core.ui.editors.internal.groups.SystemGroupMembersEditorInput;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.actions.ICICSRegionDefinitionAddtogrp;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ParameterisedContext;
import com.ibm.cics.sm.comm.SMUpdateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Members page of the system group definition editor
 * 
 * 
 */
public class SystemGroupMembersPage extends CICSObjectEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String ID = "SG_MEMBERS_PAGE_ID";
	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.editors.SystemGroupDefinitionEditor_members";

	private final IUndoableOperationExecutor executor;
	private final BindingRegistry registry;
	private final GroupEntryAdapter adapter;
	private final TreeContentProvider<ICICSTreeElement> contentProvider;
	private final Map<String, ICICSObjectSet<?>> factoryMap;
	private final ICICSRegionGroupDefinition group;
	private boolean readOnly = false;

	private IExplorerEditorInput groupMembersEditorInput;

	private SystemGroupTreeSection treeSection;

	private SystemGroupConflictsSection conflictSection;

	public SystemGroupMembersPage(SystemGroupDefinitionEditor editor, GroupEntryAdapter adapter,
			ICICSRegionGroupDefinition group, TreeContentProvider<ICICSTreeElement> contentProvider) {
		super(editor, ID, Messages.getString("DefinitionGroupMembersPage_Overview"), HELP_CTX_ID);
		this.adapter = adapter;
		executor = editor.getExecutor();
		registry = new BindingRegistry(executor, editor.getMessageController());
		this.contentProvider = contentProvider;
		this.group = group;

		// Both object sets come from the group's own container, so the entries are read from the
		// same place as the group.
		ICPSMDefinitionContainer container = group.getCICSContainer();

		// Create list factories for the group's members
		ICICSObjectSet<ISystemSystemGroupEntry> groupSystemEntriesListFactory = container
				.getCICSObjectSet(SystemSystemGroupEntryType.getInstance());
		// System entries are matched on GROUP, while group entries are matched on TOGROUP, the
		// group that a nested group is added to. Both are compared with this group's name.
		groupSystemEntriesListFactory.setFilter(FilterExpression.is(SystemSystemGroupEntryType.GROUP, group.getName()));
		ICICSObjectSet<IGroupSystemGroupEntry> groupGroupEntriesListFactory = container
				.getCICSObjectSet(GroupSystemGroupEntryType.getInstance());
		groupGroupEntriesListFactory.setFilter(FilterExpression.is(GroupSystemGroupEntryType.TOGROUP, group.getName()));

		// These keys are property ids of the editor input. update reads them, with ".original"
		// appended for the saved state, and the tree binding is registered under them.
		Map<String, ICICSObjectSet<? extends ICICSObject>> listOfFactories = new HashMap<String, ICICSObjectSet<? extends ICICSObject>>();
		listOfFactories.put("Group-SystemEntries", groupSystemEntriesListFactory);
		listOfFactories.put("Group-GroupEntries", groupGroupEntriesListFactory);
		factoryMap = listOfFactories;

		groupMembersEditorInput = new SystemGroupMembersEditorInput(factoryMap, new SystemGroupMembersUpdateProvider());
		// Registration is what makes the editor's updateEditorInput call this input's update
		// provider on save.
		editor.registerEditorInput(groupMembersEditorInput);
		groupMembersEditorInput.addPropertyValueChangeListener(new IPropertyValueChangeListener() {

			@Override
			public void attributeValueChanged(IExplorerEditorInput source, Object id, Object oldValue, Object newValue) {				
					// Display.asyncExec queues the dirty-state refresh on the UI thread, so the
					// editor does not recompute its state within the listener call.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							editor.editorDirtyStateChanged();
						}
					});
			}
		});
		// Later calls to registry.register bind widgets to this input's properties.
		registry.setEditorInput(groupMembersEditorInput);
	}

	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm scrolledForm = managedForm.getForm();
		String membersTitle = Messages.getString("DefinitionGroupMembersPage_Members");
		scrolledForm.setText(membersTitle);

		FormToolkit toolkit = managedForm.getToolkit();
		toolkit.decorateFormHeading(scrolledForm.getForm());

		// Must run before the tree section is built, because readOnly is passed to its constructor
		// and decides whether a conflicts section exists.
		checkReadOnly();

		Composite body = scrolledForm.getBody();
		body.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).create());

		SashForm sashForm = new SashForm(body, SWT.VERTICAL | SWT.SMOOTH);
		sashForm.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());
		toolkit.adapt(sashForm);

		treeSection = new SystemGroupTreeSection(sashForm, managedForm.getToolkit(), managedForm.getMessageManager(),
				executor, membersTitle, contentProvider, readOnly, group);
		managedForm.addPart(treeSection);

		// The cast assumes the tree section's binding is a SystemGroupTreeBinding.
		SystemGroupTreeBinding binding = (SystemGroupTreeBinding) treeSection.getBinding(adapter, group);

		// One binding is registered for both keys, so the tree reads and writes the system entries
		// and the group entries together.
		registry.register(binding, factoryMap.keySet().toArray());

		if (!readOnly) {
			String conflictsTitle = Messages.getString("DefinitionGroupMembersPage_Conflicts");
			// The conflicts section gets the tree's conflict error listener so that it can mark
			// conflicting systems in the tree. The binding then forwards input changes to the
			// conflicts section through setChangeInputListener.
			conflictSection = new SystemGroupConflictsSection(sashForm, managedForm.getToolkit(), conflictsTitle, group,
					treeSection.getConflictErrorListener(), groupMembersEditorInput);
			binding.setChangeInputListener(conflictSection.getChangeInputListener());
			managedForm.addPart(conflictSection);

			// The weights are set only here, where the sash holds two children and gives 60 to the
			// tree and 40 to the conflicts section.
			sashForm.setWeights(new int[] { 60, 40 });
		}

	}

	private void checkReadOnly() {
		String platdefValue = group.getAttributeValue(CICSRegionGroupDefinitionType.PLATDEF);
		// The page is read-only when PLATDEF holds a value other than the type's unsupported
		// value. With a null, empty or unsupported PLATDEF the page stays editable.
		if (StringUtil.hasContent(platdefValue)
				&& !platdefValue.equals(CICSRegionGroupDefinitionType.PLATDEF.getUnsupportedValue())) {
			readOnly = true;
			setContentDescription(Messages.getString("SystemGroupMembersPage.read_only_because"));
		}
	}

	@Override
	public void dispose() {
		// Clears the bindings before the base class disposes the page's controls.
		registry.clear();
		super.dispose();
	}

	/**
	 * Updates the group's members
	 * 
	 * 
	 */
	private class SystemGroupMembersUpdateProvider implements IUpdateProvider {

		@Override
		public boolean isUpdateable() {
			// Saving needs UPDATE permission on both entry types, because a single save can create
			// or delete either kind. Lacking either permission gives false.
			ICPSM cpsm = ((ICoreObject) group).getCPSM();
			if (cpsm.checkPermission(ICICSOperation.UPDATE, SystemSystemGroupEntryType.getInstance())
					&& cpsm.checkPermission(ICICSOperation.UPDATE, GroupSystemGroupEntryType.getInstance())) {
				return true;
			}
			return false;
		}

		/**
		 * Returns true if an entry with the same target group and group name as
		 * the provided IGroupSystemGroupEntry is already present in the list.
		 * 
		 * @param group
		 * @param entry
		 * @return true if an equivalent entry is in the list
		 */
		private boolean groupContainsEquivalent(List<IGroupSystemGroupEntry> group, IGroupSystemGroupEntry entry) {
			// Entries match on their two names rather than on object identity, so an entry
			// re-added in the UI with the same names counts as unchanged.
			for (IGroupSystemGroupEntry testEntry : group) {
				if (testEntry.getTogroup().equals(entry.getTogroup())
						&& testEntry.getGroupName().equals(entry.getGroupName())) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Returns true if an entry with the same group and system name as the
		 * provided ISystemSystemGroupEntry is already present in the list.
		 * 
		 * @param system
		 * @param entry
		 * @return true if an equivalent entry is in the list
		 */
		private boolean groupContainsEquivalent(List<ISystemSystemGroupEntry> system, ISystemSystemGroupEntry entry) {
			for (ISystemSystemGroupEntry testEntry : system) {
				if (testEntry.getGroup().equals(entry.getGroup())
						&& testEntry.getSystemName().equals(entry.getSystemName())) {
					return true;
				}
			}
			return false;
		}

		public IPropertySource update() throws UpdateException {
			// No save is made while the tree reports any conflict error, and nothing has been
			// created or deleted when this is thrown.
			if (treeSection.getConflictErrorCount() > 0) {
				throw new UpdateException(new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors",
						Messages.getString("SystemGroupMembersPage.resolve_conflicts"), null));
			}

			// The casts assume the input stores lists of the matching entry type under these keys.
			// The ".original" lists hold the state as last saved.
			List<IGroupSystemGroupEntry> proposedGroups = (List<IGroupSystemGroupEntry>) groupMembersEditorInput
					.getPropertyValue("Group-GroupEntries");
			List<ISystemSystemGroupEntry> proposedSystems = (List<ISystemSystemGroupEntry>) groupMembersEditorInput
					.getPropertyValue("Group-SystemEntries");
			List<IGroupSystemGroupEntry> originalGroups = (List<IGroupSystemGroupEntry>) groupMembersEditorInput
					.getPropertyValue("Group-GroupEntries.original");
			List<ISystemSystemGroupEntry> originalSystems = (List<ISystemSystemGroupEntry>) groupMembersEditorInput
					.getPropertyValue("Group-SystemEntries.original");

			List<ICPSMDefinition> toAdd = new ArrayList<ICPSMDefinition>();
			List<ICPSMDefinition> toRemove = new ArrayList<ICPSMDefinition>();

			// Only add items which aren't in the original list
			for (IGroupSystemGroupEntry proposedGroup : proposedGroups) {
				if (!groupContainsEquivalent(originalGroups, proposedGroup)) {
					toAdd.add(proposedGroup);
				}
			}
			for (IGroupSystemGroupEntry originalGroup : originalGroups) {
				if (!groupContainsEquivalent(proposedGroups, originalGroup)) {
					// A removed entry is found again in the container from its names, so that the
					// live definition is deleted. A resolve failure aborts the update before any
					// create or delete runs.
					GroupSystemGroupEntryReference reference = new GroupSystemGroupEntryReference(group.getCICSContainer(), originalGroup
							.getTogroup(), originalGroup.getGroupName());
					try {
						ICPSMDefinition removed = reference.resolve();
						toRemove.add(removed);
					} catch (CICSActionException e) {
						throw new UpdateException(new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString(
								"SystemGroupMembersPage.failedToResolveRef", reference), e));
					}
				}
			}
			for (ISystemSystemGroupEntry proposedSystem : proposedSystems) {
				if (!groupContainsEquivalent(originalSystems, proposedSystem)) {
					toAdd.add(proposedSystem);
				}
			}
			for (ISystemSystemGroupEntry originalSystem : originalSystems) {
				if (!groupContainsEquivalent(proposedSystems, originalSystem)) {
					SystemSystemGroupEntryReference reference = new SystemSystemGroupEntryReference(group.getCICSContainer(),
							originalSystem.getGroup(), originalSystem.getSystemName());
					try {
						ICPSMDefinition removed = reference.resolve();
						toRemove.add(removed);
					} catch (CICSActionException e) {
						throw new UpdateException(new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString(
								"SystemGroupMembersPage.failedToResolveRef", reference), e));
					}
				}
			}

			ICPSM cpsm = (((ICoreObject) group).getCPSM());

			if (toAdd.size() > 0) {
				for (ICPSMDefinition add : toAdd) {
					// Each creation uses a new context built from the group's primary key.
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject) group).getAdapter(IPrimaryKey.class);
					IContext context = new Context(key.getContext());
					// Only new system entries made by the builder get the WLMSPC_INHRT parameter,
					// set to the inherit value chosen in the conflicts section for that system
					// name.
					if (add instanceof SystemSystemGroupEntryBuilder) {
						ICICSRegionDefinitionAddtogrp.Wlmspc_inhrtValue inheritValue = conflictSection
								.getInheritValueForSystem(((SystemSystemGroupEntryBuilder) add).getSystemName());
						ParameterisedContext parameterisedContext = new ParameterisedContext(context);
						parameterisedContext.setParameterValue("WLMSPC_INHRT", inheritValue.name());
						context = parameterisedContext;
					}
					try {
						// The cast assumes every added entry is a definition builder, meaning a
						// new entry made in the UI. The first failure throws, and entries created
						// before it are not undone by this loop.
						cpsm.create(context, (IDefinitionBuilder) add);
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, add.getObjectType(), 2);
						throw new UpdateException(status);
					} catch (SMUpdateException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, add.getObjectType(), 2);
						throw new UpdateException(status);
					}
				}
			}

			// Deletions run only after all creations have succeeded.
			if (toRemove.size() > 0) {
				for (ICPSMDefinition remove : toRemove) {
					try {
						cpsm.delete(remove);
					} catch (CICSSystemManagerException ex) {
						IStatus status = ExceptionMessageHelper.getStatus(ex, remove.getObjectType(), 2);
						throw new UpdateException(status);
					}
				}
			}

			// After a successful save the proposed lists become the baseline, so the next save
			// only diffs against what was just written.
			groupMembersEditorInput.setPropertyValue("Group-GroupEntries.original", proposedGroups);
			groupMembersEditorInput.setPropertyValue("Group-SystemEntries.original", proposedSystems);
			conflictSection.resetInheritValues();
			// Returns null, so no property source is given back to the caller after the save.
			return null;
		}

		public IPropertySource refresh() throws UpdateException {
			return null;
		}

		public String getName() {
			return null;
		}

		public String getTooltip() {
			return null;
		}

		@Override
		public boolean matches(IUpdateProvider updateProvider) {
			// Always returns false, so this provider is never treated as matching another.
			return false;
		}

		@Override
		public String getTypeHelpContextId() {
			return null;
		}
	}
}
