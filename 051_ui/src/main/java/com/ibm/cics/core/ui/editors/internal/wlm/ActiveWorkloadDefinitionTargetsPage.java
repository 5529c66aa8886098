/*
 * Builds an editor page for an active workload definition or a workload, with a details section
 * above two resource tables split by a draggable sash: workload targets (distribution factors) and
 * workload target status (statistics). createFormContent lays out the widgets and reads the target
 * scope, workload name and owner from the editor input, choosing how by the binder's type. It then
 * schedules a background Job that looks up the owner's CMAS and fills a shared region collection,
 * from a single region or from a recursively expanded system group. Only after that does the job
 * set context providers on both tables, on the display thread. Both table models test each row's
 * target region against that shared collection, and the distribution table also requires a
 * matching workload owner.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CMASListType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IModelBasedConnectable;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.CICSObjectEditorPage;
import com.ibm.cics.core.ui.editors.OpenCICSObjectReference;
import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.core.ui.editors.RoutingRuleEditorInput;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ElementTypeServiceImpl;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICPSMDefinitionReference;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.IWorkloadTargetStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class ActiveWorkloadDefinitionTargetsPage extends CICSObjectEditorPage {

	/**
	 * Both tables build their preference stores from this one instance-scope node, so their table
	 * preferences are kept under the same name.
	 */
	private static final String PREFERENCE_STORE_NAME = "com.ibm.cics.core.ui.editors.wlm.activeWorkloadDefinition";

	private ResourceDefinitionEditor editor;
	/**
	 * Context string taken from the input object's primary key in createFormContent, before the
	 * job is scheduled; both context providers read it each time they build a Context.
	 */
	private String context = null;

	private RoutingRuleEditorInput editorInput;

	/**
	 * The binder's concrete type decides which model interface the editor input object is cast to,
	 * and it also creates the bound detail fields.
	 */
	private AbstractRoutingRuleBinder binder;

	/**
	 * Constructs the workload targets page
	 * 
	 * @param editor
	 *            the CICS resource definition editor to which this page belongs
	 * @param pageIdentifier
	 *            the page identifier
	 * @param pageTitle
	 *            the title of this page
	 * @param helpContextId
	 *            the help context id
	 * @param editorInput
	 *            the editor input that is affecting this page
	 * @param binder
	 *            the binder that supplies the detail fields
	 */
	public ActiveWorkloadDefinitionTargetsPage(ResourceDefinitionEditor editor, String pageIdentifier, String pageTitle, String helpContextId,
			RoutingRuleEditorInput editorInput, AbstractRoutingRuleBinder binder) {
		super(editor, pageIdentifier, pageTitle, helpContextId);
		this.editor = editor;
		this.editorInput = editorInput;
		this.binder = binder;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {

		// The body becomes a single column: the details section on top, then the sash container,
		// which grabs the remaining space.
		super.createFormContent(managedForm);
		final Composite body = managedForm.getForm().getBody();

		body.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).create());

		// Details section
		final DetailsSection detailsSection = new DetailsSection(body, binder);

		final Composite sashContainer = new Composite(body, SWT.NONE);
		sashContainer.setBackground(sashContainer.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		sashContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		FormLayout layout = new FormLayout();
		// A FormLayout lets the two table sections attach their edges to the sash, so moving the
		// sash resizes both.
		sashContainer.setLayout(layout);

		// The sash starts at 50% of the container's height, spans the full width and is 3 pixels
		// tall.
		final Sash sash = new Sash(sashContainer, SWT.HORIZONTAL | SWT.BORDER);
		FormData fd = new FormData();
		fd.top = new FormAttachment(50, 0);
		fd.left = new FormAttachment(0, 0);
		fd.right = new FormAttachment(100, 0);
		fd.height = 3;
		sash.setLayoutData(fd);
		sash.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// On a drag the sash is re-attached at the event's absolute y offset from the top,
				// for example top = FormAttachment(0, 200) when dropped at y=200. layout(true)
				// then re-lays the container so both attached sections follow.
				sash.setBounds(e.x, e.y, e.width, e.height);
				FormData fd = new FormData();
				fd.top = new FormAttachment(0, e.y);
				fd.left = new FormAttachment(0, 0);
				fd.right = new FormAttachment(100, 0);
				fd.height = 3;
				sash.setLayoutData(fd);
				sashContainer.layout(true);
			}
		});

		managedForm.addPart(detailsSection);

		String targetScope;
		String workload;
		String workloadOwner;
		final Object cicsObject;
		// An ActiveWorkloadDefinitionBinder means the input is an IActiveWorkloadDefinition and a
		// WorkloadBinder means an IWorkload. Any other binder throws here, so the page works only
		// with these two.
		if (binder instanceof ActiveWorkloadDefinitionBinder) {
			IActiveWorkloadDefinition activeWorkloadDef = (IActiveWorkloadDefinition) editorInput.getObject();
			targetScope = activeWorkloadDef.getTargetScope();
			workload = activeWorkloadDef.getWorkload();
			workloadOwner = activeWorkloadDef.getWorkloadOwner();
			cicsObject = activeWorkloadDef;
		} else if (binder instanceof WorkloadBinder) {
			IWorkload workloadObj = (IWorkload) editorInput.getObject();
			targetScope = workloadObj.getDefaultTargetScope();
			workload = workloadObj.getName();
			workloadOwner = workloadObj.getOwningSystemID();
			cicsObject = workloadObj;
		} else {
			throw new RuntimeException("Unrecognised binding type: " + binder.getClass());
		}

		// The input object must adapt to IPrimaryKey; its context names where both tables are
		// queried.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) editorInput.getObject()).getAdapter(IPrimaryKey.class);
		context = key.getContext();

		// Starts empty and is shared by both table filters and the job, which fills it later.
		final Collection<String> relevantRegions = new ArrayList<String>();
		final ResourcesTableSection targetDistributionFactorsSection = createTargetDistributionFactorsSection(sashContainer, workloadOwner, relevantRegions);
		final ResourcesTableSection targetStatisticsSection = createTargetStatisticsSection(sashContainer, relevantRegions);
		FormData layoutData;

		layoutData = new FormData();
		layoutData.left = new FormAttachment(0);
		layoutData.right = new FormAttachment(100);
		layoutData.top = new FormAttachment(detailsSection.getSection());
		// The distribution section runs from the details section down to the sash.
		layoutData.bottom = new FormAttachment(sash, 5);
		targetDistributionFactorsSection.getSection().setLayoutData(layoutData);
		((Composite) targetStatisticsSection.getSection().getClient()).setLayout(GridLayoutFactory.fillDefaults().margins(0, 10).create());
		layoutData = new FormData();
		layoutData.left = new FormAttachment(0);
		layoutData.right = new FormAttachment(100);
		layoutData.bottom = new FormAttachment(100);
		// The statistics section runs from the sash to the bottom of the container.
		layoutData.top = new FormAttachment(sash, 5);
		targetStatisticsSection.getSection().setLayoutData(layoutData);
		((Composite) targetDistributionFactorsSection.getSection().getClient()).setLayout(GridLayoutFactory.fillDefaults().margins(0, 5).create());

		// Registering the sections as form parts puts them in the managed form's lifecycle
		// alongside the details section.
		managedForm.addPart(targetDistributionFactorsSection);
		managedForm.addPart(targetStatisticsSection);

		// Copied into a final local so the anonymous Job can read it.
		final String finalTargetScope = targetScope;
		final String[] cmasNameList = { "" }; // array is to let us set the value inside the inner Job
		// The CMAS lookup and group expansion query the CPSM, so they run in a Job rather than on
		// the display thread.
		Job setResourceTableContextJob = new Job(Messages.ActiveWorkloadDefinitionTargetsPage_setting_context) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {

				// Both supported input types are treated as ICPSMManager here to reach their CICS
				// container.
				final ICPSMManagerContainer cicsContainer = ((ICPSMManager) cicsObject).getCICSContainer();

				// find out the CMAS name for the workload owner
				final ICICSObjectSet<ICMASList> cmasListSet = cicsContainer.getCICSObjectSet(CMASListType.getInstance());
				// Selects the CMAS list entries whose SYSID equals the workload owner.
				cmasListSet.setFilter(FilterExpression.eq(CMASListType.SYSID, workloadOwner));

				try {
					final List<ICMASList> cmases = cmasListSet.get();
					// Exactly one match is expected. Zero or several return an error status, and
					// so does an exception below, ending the job before any context provider is
					// set.
					if (cmases.size() != 1) {
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors",
								MessageFormat.format(Messages.ActiveWorkloadDefinitionTargetsPage_cmas_list_contained_x_entries, cmases.size()));
					}
					cmasNameList[0] = cmases.get(0).getName();

				} catch (CICSActionException e1) {
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.ActiveWorkloadDefinitionTargetsPage_exception_retrieving_cmas_list,
							e1);
				}

				try {
					// add the scope groups to the set of interesting regions...
					if (ActiveWorkloadDefinitionTargetsPage.this.editorInput.getTargetScope() instanceof CICSRegionDefinitionReference) {
						relevantRegions.add(((CICSRegionDefinitionReference) ActiveWorkloadDefinitionTargetsPage.this.editorInput.getTargetScope()).getName());
					} else {
						relevantRegions.addAll(findTargetRegionsForGroup(finalTargetScope, cicsContainer.getCPSMDefinitionContainer()));
					}
				} catch (CICSActionException e) {
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors",
							MessageFormat.format(Messages.ActiveWorkloadDefinitionTargetsPage_failed_to_find_targets, ((ICPSMManager) cicsObject).getName()), e);
				}

				// The editor may have been closed while the job ran, so nothing is posted once the
				// section is disposed. Widgets are updated through asyncExec because this code
				// runs on the job's thread.
				if (!targetStatisticsSection.getSection().isDisposed()) {
					targetStatisticsSection.getSection().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							// Finally we can set a context provider
							targetStatisticsSection.setBaseContextProvider(new BaseContextProvider() {
								@Override
								public String getDescription() {
									return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
								}

								@Override
								public IContext getContext() {
									return new Context(ActiveWorkloadDefinitionTargetsPage.this.context);
								}
							});

							targetDistributionFactorsSection.setBaseContextProvider(new BaseContextProvider() {

								@Override
								public String getDescription() {
									return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
								}

								@Override
								public IContext getContext() {
									// The distribution table's context is further restricted to
									// targets whose WORKLOAD attribute equals this workload's
									// name.
									FilteredContext filtered = new FilteredContext(new Context(ActiveWorkloadDefinitionTargetsPage.this.context));
									filtered.setAttributeValue(WorkloadTargetType.WORKLOAD, workload);
									return filtered;
								}
							});
						}
					});
				}
				return Status.OK_STATUS;
			}
		};
		setResourceTableContextJob.schedule();
	}

	/**
	 * Creates the statistics table over WorkloadTargetStatusType with a fixed list of default
	 * columns. Its model calls filter for each row and reads relevantRegions at that moment, so
	 * regions the job adds later are taken into account.
	 */
	private ResourcesTableSection createTargetStatisticsSection(Composite container, final Collection<String> relevantRegions) {
		return new ResourcesTableSection(
				Messages.ActiveWorkloadDefinitionTargetsPage_target_statistics,
				new FilteredResourcesTable(new ElementTypeServiceImpl(WorkloadTargetStatusType.getInstance()), new IDefaultColumnsProvider() {
					@Override
					public List<ICICSAttribute<?>> getDefaultColumns() {
						return Arrays.asList(WorkloadTargetStatusType.TARGET_REGION, WorkloadTargetStatusType.REPORTING_CMAS,
								WorkloadTargetStatusType.OPTIMIZATION_STATUS, WorkloadTargetStatusType.OPTIMIZATION_ENABLEMENT,
								WorkloadTargetStatusType.ROUTING_WEIGHT, WorkloadTargetStatusType.ROUTING_LOAD, WorkloadTargetStatusType.TASK_LOAD,
								WorkloadTargetStatusType.TASK_LOAD_HEALTH_THRESHOLD, WorkloadTargetStatusType.ROUTE_SELECTIONS,
								WorkloadTargetStatusType.ROUTE_ABENDS, WorkloadTargetStatusType.ROUTE_ERRORS, WorkloadTargetStatusType.ROUTE_NOTIFIES,
								WorkloadTargetStatusType.ROUTE_TERMINATES, WorkloadTargetStatusType.ROUTE_COMPLETES,
								WorkloadTargetStatusType.ROUTE_INITIATES);
					}
				}, "com.ibm.cics.sm.connection", true) {

			@Override
			protected IResourcesModel getInput(IModelBasedConnectable cpsm, IContext currentContext, IModelListener modelListener) {
				return new FilteredResourcesModel((ICPSM) cpsm, currentContext, modelListener, WorkloadTargetStatusType.getInstance()) {

					@Override
					protected boolean filter(ICICSObject object) {
						// The model is built for WorkloadTargetStatusType, so each object is cast
						// to IWorkloadTargetStatus.
						final IWorkloadTargetStatus workloadTargetStatus = (IWorkloadTargetStatus) object;
						return !relevantRegions.contains(workloadTargetStatus.getTargetRegion()); // filter OUT irrelevant regions
					}
				};
			}

			@Override
			protected IPreferenceStore getPreferenceStore() {
				// Each call makes a new store object, but all of them use the same node named by
				// PREFERENCE_STORE_NAME.
				return new ScopedPreferenceStore(InstanceScope.INSTANCE, PREFERENCE_STORE_NAME);
			}
		}, editor, this, container, false);
	}

	/**
	 * Creates the distribution factors table over WorkloadTargetType with a fixed list of default
	 * columns.
	 */
	private ResourcesTableSection createTargetDistributionFactorsSection(Composite container, final String workloadOwner,
			final Collection<String> relevantRegions) {
		return new ResourcesTableSection(
				Messages.ActiveWorkloadDefinitionTargetsPage_target_distribution_factors,
				new FilteredResourcesTable(new ElementTypeServiceImpl(WorkloadTargetType.getInstance()), new IDefaultColumnsProvider() {

					@Override
					public List<ICICSAttribute<?>> getDefaultColumns() {
						return Arrays.asList(WorkloadTargetType.TARGET_REGION, WorkloadTargetType.STATUS, WorkloadTargetType.CONTACT_STATUS,
								WorkloadTargetType.ROUTING_LOAD, WorkloadTargetType.MAXTASKS, WorkloadTargetType.TASK_COUNT_INCREMENT,
								WorkloadTargetType.HEALTH_SHORT_ON_STORAGE, WorkloadTargetType.HEALTH_STALL, WorkloadTargetType.HEALTH_DUMP,
								WorkloadTargetType.HEALTH_MAXTASKS, WorkloadTargetType.HEALTH_MAS_NONRESPONSIVE, WorkloadTargetType.EVENTS);
					}
				}, "com.ibm.cics.sm.connection", true) {

			@Override
			protected IResourcesModel getInput(IModelBasedConnectable cpsm, IContext currentContext, IModelListener modelListener) {
				return new FilteredResourcesModel((ICPSM) cpsm, currentContext, modelListener, WorkloadTargetType.getInstance()) {

					@Override
					protected boolean filter(ICICSObject object) {
						final IWorkloadTarget workloadTarget = (IWorkloadTarget) object;
						// Returns false only when both the region is relevant and the owner
						// matches. For example, a target whose region is in the set but whose
						// owner is a different SYSID still returns true.
						return !(relevantRegions.contains(workloadTarget.getTargetRegion()) && workloadTarget.getWorkloadOwner().equals(
								workloadOwner));
					}
				};
			}

			@Override
			protected IPreferenceStore getPreferenceStore() {
				return new ScopedPreferenceStore(InstanceScope.INSTANCE, PREFERENCE_STORE_NAME);
			}
		}, editor, this, container, false);
	}

	/**
	 * A details section representing the workload definition fields that do not change the grouping
	 * 
	 */
	private class DetailsSection extends ResourceDefinitionEditorSection {

		public DetailsSection(Composite parent, AbstractRoutingRuleBinder binder) {
			// The details section is laid out in 5 columns. Its client takes its natural size
			// rather than grabbing space, leaving the rest to the sash container.
			super(parent, ActiveWorkloadDefinitionTargetsPage.this.editor.getToolkit(), Messages.ActiveWorkloadDefinitionTargetsPage_details, 5, 0x42);
			sectionClient.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
			FormToolkit toolkit = ActiveWorkloadDefinitionTargetsPage.this.editor.getToolkit();
			// This changes the border style on the editor's shared toolkit, so it also applies to
			// controls the toolkit creates afterwards.
			toolkit.setBorderStyle(SWT.NULL);

			String systemGroup;
			// The scope text shown comes from the same source createFormContent uses: the target
			// scope of an active definition, or the default target scope of a workload.
			if (binder instanceof ActiveWorkloadDefinitionBinder) {
				ICPSMManager cicsObject = (ICPSMManager) ActiveWorkloadDefinitionTargetsPage.this.editorInput.getObject();
				systemGroup = ((IActiveWorkloadDefinition) cicsObject).getTargetScope();
			} else {
				ICPSMManager cicsObject = (ICPSMManager) ActiveWorkloadDefinitionTargetsPage.this.editorInput.getObject();
				systemGroup = ((IWorkload) cicsObject).getDefaultTargetScope();
			}
			// Target Scope
			Hyperlink targets = toolkit.createHyperlink(sectionClient, Messages.ActiveWorkloadDefinitionTargetsPage_target_scope, 8388608);
			targets.addHyperlinkListener(new HyperlinkAdapter() {

				@Override
				public void linkActivated(HyperlinkEvent e) {
					// The link opens the target scope reference held by the editor input, not the
					// name shown in the label, and does nothing when that reference is null.
					ICPSMDefinitionReference<?> targetScopeObject = ActiveWorkloadDefinitionTargetsPage.this.editorInput.getTargetScope();
					if (targetScopeObject != null) {
						OpenCICSObjectReference.open(ActiveWorkloadDefinitionTargetsPage.this.getSite(), targetScopeObject);
					}
				}
			});

			toolkit.createLabel(sectionClient, systemGroup);

			// Blank labels fill a cell of the 5-column grid so the binder's fields line up, and
			// the same spacer is repeated before the process type.
			toolkit.createLabel(sectionClient, "           ", SWT.NONE);

			// Each binder call adds its own labelled, data-bound widgets to the section client.
			binder.createAndBindLuName(toolkit, sectionClient);

			binder.createAndBindUserId(toolkit, sectionClient);

			toolkit.createLabel(sectionClient, "           ", SWT.NONE);

			binder.createAndBindProcessType(toolkit, sectionClient);

		}

	}

	/**
	 * Work out which regions are interesting to the page
	 * 
	 * @param targetScope
	 *            the system group whose regions are collected
	 * @param container
	 *            the definition container holding the group entries
	 * @return the names of the regions in the group and its nested groups
	 * @throws CICSActionException
	 */
	protected Collection<String> findTargetRegionsForGroup(String targetScope, ICPSMDefinitionContainer container) throws CICSActionException {
		// Loads every group-in-group entry and every system-in-group entry of the container once.
		// addGroupContents then walks these in-memory lists without further queries.
		ICICSObjectSet<IGroupSystemGroupEntry> groupGroupEntriesListFactory = container.getCICSObjectSet(GroupSystemGroupEntryType.getInstance());

		List<IGroupSystemGroupEntry> groupEntries = groupGroupEntriesListFactory.get();

		ICICSObjectSet<ISystemSystemGroupEntry> systemGroupEntriesListFactory = container.getCICSObjectSet(SystemSystemGroupEntryType.getInstance());

		List<ISystemSystemGroupEntry> systemEntries = systemGroupEntriesListFactory.get();
		// A HashSet holds each region once, even when it is reachable through several nested
		// groups.
		Set<String> interestingRegions = new HashSet<String>();
		addGroupContents(targetScope, interestingRegions, groupEntries, systemEntries);
		return interestingRegions;
	}

	/**
	 * Adds the systems listed directly in groupName, then recurses into every group whose entry
	 * has groupName as its target group. For example, if system A is in G1, an entry (group G2,
	 * togroup G1) exists and system B is in G2, expanding G1 yields A and B.
	 */
	private void addGroupContents(String groupName, Collection<String> regionCollection, List<IGroupSystemGroupEntry> groupEntries,
			List<ISystemSystemGroupEntry> systemEntries) {

		for (ISystemSystemGroupEntry sysEntry : systemEntries) {
			if (sysEntry.getGroup().equals(groupName)) {
				regionCollection.add(sysEntry.getSystemName());
			}
		}

		for (IGroupSystemGroupEntry groupEntry : groupEntries) {
			if (groupEntry.getTogroup().equals(groupName)) {
				addGroupContents(groupEntry.getGroupName(), regionCollection, groupEntries, systemEntries);
			}
		}

	}

}
