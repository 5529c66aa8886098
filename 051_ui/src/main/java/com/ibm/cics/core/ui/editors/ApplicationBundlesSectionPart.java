/*
 * Shows a table of the management parts (bundles) that belong to the page's application, and opens
 * the bundles of a chosen part. The table viewer is bound to the observable list bundles. refresh
 * cancels any running retrieval job and schedules a new one. That job disposes the previous
 * resource model and gets a new model from the application's CPSM, filtered to this application's
 * definition, platform and version. It then attaches a listener that keeps bundles in step with
 * the model. dispose cancels the job and releases the model. disposeModel clears the list inside
 * the list's realm, because the job runs off the UI thread.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.ui.editors.actions.ShowBundlesForManagementPartAction;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.core.ui.views.ResourcesViewJobs;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class ApplicationBundlesSectionPart extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	TableViewer bundlesTableViewer;
	
	/**
	 * Rows shown in the table. The model listener writes to this list and disposeModel clears it
	 * through its realm; it is never replaced, because it is the viewer input.
	 */
	private IObservableList bundles = new WritableList();
	
	private ApplicationOverviewPage formPage;
	
	/**
	 * Model set by the current retrieval job on its own thread. The next job and dispose read it
	 * again so they can release it.
	 */
	private IResourcesModel resourceModel;

	private Job retrieveJob;

	/**
	 * Listener registered on resourceModel, kept so disposeModel removes that same instance.
	 */
	private IModelListener resourceModelListener;

	private IAction openAction;
	
	public ApplicationBundlesSectionPart(ApplicationOverviewPage formPage, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.DESCRIPTION | Section.TITLE_BAR);
		
		this.formPage = formPage;
		
		Section section = getSection();
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.getString("ApplicationBundlesSectionPart.title")); //$NON-NLS-1$
		section.setDescription(Messages.getString("ApplicationBundlesSectionPart.description")); //$NON-NLS-1$

		Composite client = toolkit.createComposite(section);
		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 3));
		section.setClient(client);
		
		// VIRTUAL together with the observable list content provider lets the table create items
		// as rows become visible. MULTI allows several rows to be selected, although opening needs
		// exactly one.
		bundlesTableViewer = new TableViewer(toolkit.createTable(client, SWT.MULTI | SWT.VIRTUAL));
		
		Table table = bundlesTableViewer.getTable();
		// Grab makes the table fill the client, and the small width hint keeps the table's
		// preferred width from widening the section.
		table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(10, 0).create());
		bundlesTableViewer.setContentProvider(new ObservableListContentProvider());
		// The decorating wrapper has no decorator or decoration context here, so it only renders
		// the styled labels of ApplicationBundlesLabelProvider.
		bundlesTableViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new ApplicationBundlesLabelProvider(), null, null));
		bundlesTableViewer.setInput(bundles);
		// An open gesture on exactly one management part runs ShowBundlesForManagementPartAction
		// on that part under a busy cursor. The delegate gets no action object, only a selection
		// holding the part.
		bundlesTableViewer.addOpenListener(new IOpenListener() {
			
			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.size() == 1) {
					Object element = selection.getFirstElement();
					if (element instanceof IManagementPart) {
						final IManagementPart managementPart = (IManagementPart)element;
						BusyIndicator.showWhile(event.getViewer().getControl().getDisplay(), new Runnable() {
							@Override
							public void run() {
								IActionDelegate showBundlesAction = new ShowBundlesForManagementPartAction();
								showBundlesAction.selectionChanged(null, new StructuredSelection(managementPart));
								showBundlesAction.run(null);
							}
						});
					}
				}
			}
		});
		

		final Control control = bundlesTableViewer.getControl();
		// The menu is wired before openAction is assigned. This works because the menu listener
		// reads the field each time the menu shows, not when it is registered.
		fillContextMenu(control);
		// Repeats the open listener's behaviour for the context menu, reading the viewer's current
		// selection when run.
		openAction = new Action(Messages.getString("RegionObjectActionDelegate.open")) { //$NON-NLS-1$
			@Override
			public void run() {
				ISelection selection = bundlesTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						Object element = structuredSelection.getFirstElement();
						if (element instanceof IManagementPart) {
							final IManagementPart managementPart = (IManagementPart)element;
							BusyIndicator.showWhile(bundlesTableViewer.getControl().getDisplay(), new Runnable() {
								@Override
								public void run() {
									IActionDelegate showBundlesAction = new ShowBundlesForManagementPartAction();
									showBundlesAction.selectionChanged(null, new StructuredSelection(managementPart));
									showBundlesAction.run(null);
								}
							});
						}
					}
				}
			}
		};
		
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.paintBordersFor(client);
	}
	
	private void fillContextMenu(final Control control) {
		EditorUtilities.fillContextMenu(control, new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = bundlesTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() == 1) {
						manager.add(openAction);
					}
				}
			}	
		});
	}

	@Override
	public void refresh() {
		super.refresh();
		if(retrieveJob != null)
			retrieveJob.cancel();
		retrieveJob = createRetrieveJob();
		retrieveJob.schedule();
	}

	private Job createRetrieveJob() {
		Job retrieveJob = new Job(Messages.getString("ApplicationBundlesSectionPart.jobTitle")) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (resourceModel != null) {
					disposeModel();
				}
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				
				// The page's application is cast to ICoreObject to reach its CPSM connection and
				// its primary key.
				IApplication application = formPage.getApplication();
				ICoreObject coreObject = (ICoreObject) application;
				
				ICPSM cpsm = coreObject.getCPSM();
				
				resourceModel = cpsm.getModel(ManagementPartType.getInstance(), createFilteredContext(createBaseContext(coreObject), application));
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				resourceModel.activate();
				
				// The listener is stored so disposeModel can unregister it. It is added before the
				// fetch, so it is in place when the fetch fills the model.
				resourceModel.addListener(resourceModelListener = new AbstractObservableListModelListener.ObservableListModelListener(resourceModel, bundles));
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				
				// Fetches from index 0 across the model's whole size; with 12 parts this is
				// maybeFetch(0, 12).
				int size = resourceModel.size();
				resourceModel.maybeFetch(0, size);
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				
				return ValidationStatus.ok();
			}};
		
		// Job.SHORT schedules the retrieval ahead of longer-running jobs.
		retrieveJob.setPriority(Job.SHORT);
		
		return retrieveJob;
	}

	/**
	 * Narrows the parent context to management parts whose application definition name, platform
	 * definition name and major, minor and micro versions all equal the application's, so only
	 * this application version's parts are listed.
	 */
	private IFilteredContext createFilteredContext(IContext baseContext, IApplication application) {
		FilteredContext filteredContext = new FilteredContext(baseContext);
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_DEFINITION_NAME, application.getApplicationDefinitionName());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MAJOR_VERSION, application.getMajorVersion());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MINOR_VERSION, application.getMinorVersion());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MICRO_VERSION, application.getMicroVersion());
		return filteredContext;
	}

	/**
	 * The base context is the parent context of the application's primary key, obtained through
	 * its adapter.
	 */
	private IContext createBaseContext(ICoreObject coreObject) {
		IPrimaryKey key = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
	    return key.getParentContext();  		
	}

	@Override
	public void dispose() {
		if (retrieveJob != null)
			retrieveJob.cancel();
		if (resourceModel != null) {
			disposeModel();
		}
		super.dispose();
	}

	/**
	 * Removes the listener before scheduling disposal, so no further model changes reach bundles.
	 * The clear runs through the list's realm because this method can be called from the job
	 * thread.
	 */
	private void disposeModel() {
		resourceModel.removeListener(resourceModelListener);
		new ResourcesViewJobs.DisposeJob(resourceModel).schedule();
		bundles.getRealm().exec(new Runnable() {

			@Override
			public void run() {
				bundles.clear();
			}});
	}

}
