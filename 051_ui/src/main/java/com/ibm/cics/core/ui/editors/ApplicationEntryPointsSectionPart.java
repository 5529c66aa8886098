/*
 * Lists a cloud application's entry points in a form section table, built from the operations of
 * programs and URI maps that belong to the application on its platform. Each refresh cancels any
 * previous retrieval job and schedules a new one. That job disposes old models, resolves the
 * platform, and creates, activates and fully fetches a program model and a URI map model, whose
 * listeners fill programList and urimapList. entryPoints merges those two lists, and
 * uniqueEntryPoints sorts and de-duplicates the result to feed the table. The open and search
 * actions work only on a single selected row.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.ui.OperationTypesWrapper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.search.cloud.RulesSearchAction;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.core.ui.views.ResourcesViewJobs;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.IApplicationContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.databinding.viewers.ObservableSetContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class ApplicationEntryPointsSectionPart extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ApplicationEntryPointsSectionPart.class);

	/**
	 * Viewer whose input is uniqueEntryPoints, so rows change whenever that computed set
	 * recalculates.
	 */
	TableViewer entryPointsTableViewer;

	/**
	 * Owning page, which supplies the application and its enable status.
	 */
	private ApplicationOverviewPage formPage;

	/**
	 * Kept so disposeModel can remove each listener from the model it was added to.
	 */
	private AbstractObservableListModelListener<OperationTypesWrapper> programResourceModelListener;
	private AbstractObservableListModelListener<OperationTypesWrapper> urimapResourceModelListener;

	/**
	 * Filled by the URI map model listener and cleared in disposeModel; read by entryPoints.
	 */
	private IObservableList urimapList = new WritableList();
	private IObservableList programList = new WritableList();
	/**
	 * Concatenates program entries and then URI map entries, skipping non-wrapper elements and
	 * wrappers whose operation name is the empty string. Both lists are read inside calculate, so
	 * Eclipse databinding recomputes this list when either of them changes.
	 */
	private IObservableList entryPoints = new ComputedList() {

		@Override
		protected List<?> calculate() {
			List<OperationTypesWrapper> allAvailableEntryPoints = new ArrayList<OperationTypesWrapper>();

			for (Object resource : programList) {
				if (resource instanceof OperationTypesWrapper) {
					OperationTypesWrapper operationResource = (OperationTypesWrapper) resource;
					// A wrapper with an empty operation name is not an entry point, so it never
					// reaches the table.
					if (!operationResource.getOperationName().equals("")) { //$NON-NLS-1$
						allAvailableEntryPoints.add(operationResource);
					}
				}
			}

			for (Object resource : urimapList) {
				if (resource instanceof OperationTypesWrapper) {
					OperationTypesWrapper operationResource = (OperationTypesWrapper) resource;
					if (!operationResource.getOperationName().equals("")) { //$NON-NLS-1$
						allAvailableEntryPoints.add(operationResource);
					}
				}
			}

			return allAvailableEntryPoints;
		}
	};

	/**
	 * Orders rows by operation name, then resource name, platform, application and the three
	 * version parts. Wrappers equal on all seven keys collapse into one row. For example, two
	 * wrappers for operation "op1" with the same resource name, platform, application and version
	 * 1.0.0 give a single row.
	 */
	private IObservableSet uniqueEntryPoints = new ComputedSet() {

		@Override
		protected Set<?> calculate() {
			Set<?> set = new TreeSet<OperationTypesWrapper>(new Comparator<OperationTypesWrapper>() {

				@Override
				public int compare(OperationTypesWrapper o1, OperationTypesWrapper o2) {
					int result = 0;

					result = o1.getOperationName().compareTo(o2.getOperationName());
					if (result != 0)
						return result;

					// Compares resource names rather than resource objects, so two distinct
					// objects with the same name count as the same resource here.
					result = o1.getCicsResourceWithOperation().getName().compareTo(o2.getCicsResourceWithOperation().getName());
					if (result != 0)
						return result;

					result = o1.getPlatformName().compareTo(o2.getPlatformName());
					if (result != 0)
						return result;

					result = o1.getApplicationName().compareTo(o2.getApplicationName());
					if (result != 0)
						return result;

					result = o1.getMajorVersion().compareTo(o2.getMajorVersion());
					if (result != 0)
						return result;

					result = o1.getMinorVersion().compareTo(o2.getMinorVersion());
					if (result != 0)
						return result;

					result = o1.getMicroVersion().compareTo(o2.getMicroVersion());
					if (result != 0)
						return result;

					// Zero marks a duplicate: TreeSet.addAll keeps the element already present and
					// discards the later one.
					return 0;
				}
			});
			// Reading entryPoints here makes this set depend on it, so it recalculates whenever
			// the merged list changes.
			set.addAll(entryPoints);
			return set;
		}
	};

	/**
	 * The most recently scheduled retrieval job; refresh and dispose cancel it before doing
	 * anything else.
	 */
	private Job retrieveJob;

	/**
	 * Replaced on each run of the retrieval job; disposeModel removes its listener and schedules
	 * its disposal.
	 */
	private IResourcesModel programResourceModel;

	private IResourcesModel urimapResourceModel;

	private IAction openAction;

	private IAction searchAction;

	/**
	 * Builds the section, the table, its listeners and the actions; the table shows nothing until
	 * refresh schedules a retrieval.
	 */
	public ApplicationEntryPointsSectionPart(ApplicationOverviewPage formPage, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.TITLE_BAR | Section.DESCRIPTION);

		this.formPage = formPage;

		Section section = getSection();
		TableWrapData sectionData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
		section.setLayoutData(sectionData);

		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.getString("ApplicationEntryPointsSectionPart.title")); //$NON-NLS-1$
		section.setDescription(Messages.getString("ApplicationEntryPointsSectionPart.description")); //$NON-NLS-1$
		Composite client = toolkit.createComposite(section);
		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 3));
		section.setClient(client);

		// MULTI allows several rows to be selected, but every action below acts only when exactly
		// one row is selected.
		entryPointsTableViewer = new TableViewer(toolkit.createTable(client, SWT.VIRTUAL | SWT.MULTI));
		Table table = entryPointsTableViewer.getTable();
		// The small width hint stops the table's preferred width from widening the form; grab lets
		// it fill the space it is given.
		table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(10, 0).create());

		// Observes uniqueEntryPoints directly, so additions and removals in the set update the
		// table without explicit refreshes.
		entryPointsTableViewer.setContentProvider(new ObservableSetContentProvider());
		entryPointsTableViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new ApplicationEntryPointsLabelProvider(), null, null));

		entryPointsTableViewer.setInput(uniqueEntryPoints);

		// Double-click or Enter opens the attribute view for a single selected row.
		entryPointsTableViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				openResourceAttributeView(selection);
			}
		});

		// Give the section whatever height is left over by the parent's other children
		parent.addControlListener(new ControlAdapter() {

			// Sets the section's height hint to the parent's client height minus its margins, the
			// spacing between children and the heights of all other children. Example: height 600,
			// margins 5 and 5, three children with spacing 10, and the other two children 100 and
			// 50 high give 600-10-20-150 = 420. The cast assumes the parent uses a
			// TableWrapLayout.
			public void controlResized(ControlEvent e) {
				Widget widget = e.widget;
				if (widget instanceof Composite) {
					Composite composite = (Composite) widget;

					Control[] children = composite.getChildren();

					int height = composite.getClientArea().height;

					TableWrapLayout compositeLayout = (TableWrapLayout) composite.getLayout();
					height -= compositeLayout.topMargin;
					height -= compositeLayout.bottomMargin;

					for (int i = 0; i < children.length; i++) {
						if (i != 0)
							height -= compositeLayout.verticalSpacing;
						Control child = children[i];
						if (child != section) {
							height -= child.getBounds().height;
						}
					}

					// New layout data is set on each resize, and composite.layout() applies it
					// immediately.
					TableWrapData sectionData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
					sectionData.heightHint = height;
					section.setLayoutData(sectionData);

					composite.layout();
				}
			}
		});

		Control control = entryPointsTableViewer.getControl();
		fillContextMenu(control);

		// Same behaviour as the open listener, reading the viewer's current selection.
		openAction = new Action(Messages.getString("RegionObjectActionDelegate.open")) { //$NON-NLS-1$
			@Override
			public void run() {

				ISelection selection = entryPointsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					openResourceAttributeView(structuredSelection);
				}
			}
		};

		// Delegates to RulesSearchAction by giving it the one selected wrapper as its selection,
		// then running it; other selections do nothing.
		searchAction = new Action(Messages.getString("RegionObjectActionDelegate.searchForRule")) { //$NON-NLS-1$

			@Override
			public void run() {
				ISelection selection = entryPointsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						Object element = structuredSelection.getFirstElement();
						if (element instanceof OperationTypesWrapper) {
							RulesSearchAction rulesSearchAction = new RulesSearchAction();
							rulesSearchAction.selectionChanged(null, structuredSelection);
							rulesSearchAction.run(null);
						}
					}

				}
			}
		};

		// Asks the toolkit to paint text-style borders around the client's controls, including the
		// table.
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}

	/**
	 * Open and search are offered only when exactly one row is selected; for any other selection
	 * the menu gets no entries from here.
	 */
	private void fillContextMenu(Control control) {
		EditorUtilities.fillContextMenu(control, new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {

				ISelection selection = entryPointsTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						manager.add(openAction);
						manager.add(searchAction);
					}
				}
			}
		});
	}

	/**
	 * Ignores empty and multiple selections, and opens the default view for the CICS resource
	 * carried by the selected wrapper.
	 */
	private void openResourceAttributeView(IStructuredSelection selection) {
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element instanceof OperationTypesWrapper) {
				OperationTypesWrapper operationWrapper = (OperationTypesWrapper) element;
				final ICICSResource resource = operationWrapper.getCicsResourceWithOperation();
				UIPlugin.performDefaultViewAction(resource);
			}
		}
	}

	/**
	 * Causes the Entry Points to be refreshed.
	 */
	@Override
	public void refresh() {
		super.refresh();

		// Cancelling only signals the running job; it stops at its next monitor check, so a
		// superseded job does not keep filling the lists.
		if (retrieveJob != null)
			retrieveJob.cancel();

		// only enable the table for certain enable statuses
		IApplication.EnableStatusValue status = formPage.getApplicationProperty(ApplicationType.ENABLE_STATUS);
		// The table is enabled only for statuses that
		// ApplicationInfoSectionPart.canDisableFromStatus accepts; the data is retrieved either
		// way.
		entryPointsTableViewer.getTable().setEnabled(ApplicationInfoSectionPart.canDisableFromStatus(status));

		// A fresh job is built on every refresh because the previous one may still be winding down
		// after cancellation.
		retrieveJob = createRetrieveJob();
		retrieveJob.schedule();
	}

	@Override
	public void dispose() {
		// Cancel first so the job stops creating models, then release the models already created.
		if (retrieveJob != null)
			retrieveJob.cancel();
		disposeModel();
		super.dispose();
	}

	private Job createRetrieveJob() {
		Job retrieveJob = new Job(Messages.getString("ApplicationEntryPointsSectionPart.jobTitle")) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {

				// Releases the models from any earlier run before new ones are assigned, so stale
				// listeners stop writing into the lists.
				if (programResourceModel != null || urimapResourceModel != null) {
					disposeModel();
				}

				// Cancellation is checked between each step. A model created before cancellation
				// stays assigned and is released by the next disposeModel.
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				final IApplication application = formPage.getApplication();
				// Assumes the application object also implements ICoreObject, which gives access
				// to the CPSM connection and its primary key.
				final ICoreObject coreObject = (ICoreObject) application;

				ICPSM cpsm = coreObject.getCPSM();

				IPlatform platform;
				try {
					// A failed resolve ends the job with an error status, so no models are
					// created.
					platform = application.getPlatformReference().resolve();

				} catch (CICSActionException e) {
					DEBUG.error("run", "Error when retrieving platform for an application.", e); //$NON-NLS-1$ //$NON-NLS-2$
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString("ApplicationEntryPointsSectionPart.errorRetrievingPlatform"), e); //$NON-NLS-1$ //$NON-NLS-2$
				}

				if (platform == null) {
					DEBUG.error("run", "No platform identified for an application."); //$NON-NLS-1$ //$NON-NLS-2$
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", Messages.getString("ApplicationEntryPointsSectionPart.noPlatformIdentified")); //$NON-NLS-1$ //$NON-NLS-2$

				}

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// Create Program model
				programResourceModel = cpsm.getModel(ProgramType.getInstance(), createApplicationContext(platform, application));

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				// The model is activated before the listener is attached. The listener turns each
				// batch of objects into wrappers with getOperations and writes them into
				// programList.
				programResourceModel.activate();
				programResourceModel.addListener(programResourceModelListener = new AbstractObservableListModelListener<OperationTypesWrapper>(programResourceModel, programList) {
					@Override
					protected List<OperationTypesWrapper> createViewerInputEntries(ICICSObject... objects) {
						return getOperations(objects);

					}
				});
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				int size = programResourceModel.size();
				// Requests rows 0 to size, so every program in the model is loaded rather than
				// just a visible page.
				programResourceModel.maybeFetch(0, size);

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// Create URIMap model
				urimapResourceModel = cpsm.getModel(URIMapType.getInstance(), createUrimapFilteredContext(createBaseContext(coreObject), platform, application));

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				urimapResourceModel.activate();
				// Same pattern as the program model, but entries go to urimapList; entryPoints
				// merges both lists.
				urimapResourceModel.addListener(urimapResourceModelListener = new AbstractObservableListModelListener<OperationTypesWrapper>(urimapResourceModel, urimapList) {
					@Override
					protected List<OperationTypesWrapper> createViewerInputEntries(ICICSObject... objects) {
						return getOperations(objects);

					}
				});
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				int sizeOfUrimap = urimapResourceModel.size();
				urimapResourceModel.maybeFetch(0, sizeOfUrimap);

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				return ValidationStatus.ok();
			}
		};

		// SHORT priority schedules this job ahead of longer-running background jobs.
		retrieveJob.setPriority(Job.SHORT);
		return retrieveJob;
	}

	/**
	 * Called from the UI on dispose and from the job thread on re-run. Model disposal runs in
	 * separate jobs. The lists are cleared through their realm because Realm.exec runs the code at
	 * once on the realm's thread, or asynchronously from any other thread.
	 */
	private void disposeModel() {
		if (programResourceModel != null) {
			programResourceModel.removeListener(programResourceModelListener);
			new ResourcesViewJobs.DisposeJob(programResourceModel).schedule();
		}
		if (urimapResourceModel != null) {
			urimapResourceModel.removeListener(urimapResourceModelListener);
			new ResourcesViewJobs.DisposeJob(urimapResourceModel).schedule();
		}

		urimapList.getRealm().exec(new Runnable() {

			@Override
			public void run() {
				urimapList.clear();
			}
		});

		programList.getRealm().exec(new Runnable() {

			@Override
			public void run() {
				programList.clear();
			}
		});
	}

	/**
	 * The parent context of the application's primary key is the base that the URI map filter
	 * narrows.
	 */
	private IContext createBaseContext(ICoreObject coreObject) {
		IPrimaryKey key = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		return key.getParentContext();
	}

	/**
	 * Wraps each object in its own wrapper and sorts them by operation name only. Each item is
	 * cast to ICICSResource.
	 */
	private ArrayList<OperationTypesWrapper> getOperations(ICICSObject[] items) {
		final ArrayList<OperationTypesWrapper> operations = new ArrayList<OperationTypesWrapper>();

		for (ICICSObject resource : items) {
			addOperation(operations, (ICICSResource) resource);
		}

		Collections.sort(operations, new Comparator<OperationTypesWrapper>() {

			@Override
			public int compare(OperationTypesWrapper wrapper1, OperationTypesWrapper wrapper2) {
				return wrapper1.getOperationName().compareTo(wrapper2.getOperationName());
			}
		});

		return operations;
	}

	private void addOperation(final List<OperationTypesWrapper> operations, ICICSResource resource) {
		// Each wrapper pairs the page's current application with the resource, so its platform,
		// application name and version keys come from that pairing.
		operations.add(new OperationTypesWrapper(formPage.getApplication(), resource));
	}

	private IFilteredContext createUrimapFilteredContext(IContext baseContext, IPlatform platform, IApplication application) {
		FilteredContext filteredContext = new FilteredContext(baseContext);
		filteredContext.setAttributeValue(URIMapType.APPLICATION_NAME, application.getName());
		filteredContext.setAttributeValue(URIMapType.PLATFORM_NAME, platform.getName());
		filteredContext.setAttributeValue(URIMapType.MAJOR_VERSION, application.getMajorVersion());
		filteredContext.setAttributeValue(URIMapType.MINOR_VERSION, application.getMinorVersion());
		filteredContext.setAttributeValue(URIMapType.MICRO_VERSION, application.getMicroVersion());
		return filteredContext;
	}

	/**
	 * Uses the same parent context as createBaseContext, narrowed to the given platform and
	 * application for the program model.
	 */
	private IApplicationContext createApplicationContext(IPlatform platform, IApplication application) {
		ICoreObject coreObject = (ICoreObject) application;
		IPrimaryKey applicationKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		IContext parent = applicationKey.getParentContext();
		return new ApplicationContext(parent, platform, application);
	}
}
