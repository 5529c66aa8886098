/*
 * Details side of a master/details block for an application's resources: it shows program, library
 * and library data set name tables in a tab folder and points all of them at a context derived
 * from the node selected in the master part. A selection schedules a background job that resolves
 * the application's platform, cached per application, and builds an application context, scoped by
 * name when a region group, managed region or region definition was picked. The job then returns
 * to the UI thread to give every tab's table a base context provider for that context. A workbench
 * part listener, registered in addListeners and removed in dispose, makes the selected table
 * visible or hidden as the editor is shown or hidden, and asks it to load input when the editor is
 * activated. initialize must run before createContents, which takes its toolkit from the managed
 * form.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.IApplicationContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Implementation of the details page. Contains the contents of the form part
 * brought onto its own page.
 */
public class ApplicationResourcesDetailPage implements IDetailsPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private IManagedForm form;
	/**
	 * Keyed by each tab's CTabItem so that tab folder selections and selection events map straight
	 * back to the tab and its resources table.
	 */
	private Map<CTabItem, ApplicationResourcesTab> tabs = new HashMap<CTabItem, ApplicationResourcesTab>();
	private CTabFolder tabFolder;
	
	private ApplicationResourcesPage page;
	
	/**
	 * Held so that dispose can remove the listener that addListeners registered with the workbench
	 * window's part service; null when none is registered.
	 */
	private IPartListener2 partListener;
	
	/*
	 * Cache of application to platform relationships, reducing the number of calls to the server.
	 */
	private Map<IApplication, IPlatform> applicationToPlatformMap = new HashMap<IApplication, IPlatform>();

	public ApplicationResourcesDetailPage(ApplicationResourcesPage page) {
		this.page = page;
	}

	public void initialize(IManagedForm form) {
		this.form = form;
	}

	public void dispose() {
		if (partListener != null) {
			page.getSite().getPage().getWorkbenchWindow().getPartService().removePartListener(partListener);
			partListener = null;
		}
	}

	/**
	 * The page holds no editable state, so it never reports itself dirty or stale, and commit,
	 * refresh and setFormInput have nothing to do.
	 */
	public boolean isDirty() {
		return false;
	}

	public void commit(boolean onSave) {
	}

	public boolean setFormInput(Object input) {
		return false;
	}

	public void setFocus() {
		
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
		
	}

	/**
	 * Acts only on a single-element structured selection from the master part whose element is a
	 * resources wrapper adapter. Choosing the application node schedules a job with the
	 * application as its selection. Any other wrapped object is passed as the selection alongside
	 * the page's application, so the job can scope the context by that object's name.
	 */
	public void selectionChanged(IFormPart part, ISelection selection) {

		if (part instanceof ApplicationResourcesMasterPart && selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// Only single selections so does not make sense for
			// multi-selections at this time
			if (structuredSelection.size() == 1) {
				Object element = structuredSelection.getFirstElement();
				if (element instanceof ApplicationAbstractResourcesWrapperAdapter) {
					Object wrappedObject = ((ApplicationAbstractResourcesWrapperAdapter) element).getWrappedObject();
					if (wrappedObject instanceof IApplication) {
						// Selected the application node so set the context on
						// this to use the default
						new SetApplicationContextJob((IApplication)wrappedObject).schedule();
					} else {
						// A particular region item selected so the application
						// and region object will be used
						new SetApplicationContextJob(page.getApplication(),wrappedObject).schedule();
					}
				}
			}
			
		}
	}
	
	/**
	 * Every tab receives its own provider, but each returns the same context, and its description
	 * is the context or scope name computed from that context. This runs through Display.asyncExec
	 * from the job, so the tables are changed on the UI thread.
	 */
	private void setBaseContextProviders(final IContext context) {
		for (ApplicationResourcesTab tab : tabs.values()) {
			tab.getResourcesTable().setBaseContextProvider(new BaseContextProvider() {
				
				@Override
				public String getDescription() {
					return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
				}
				
				@Override
				public IContext getContext() {
					return context;
				}
			});
		}
	}

	/**
	 * Creates the contents of the details page.
	 * 
	 * @param parent
	 *            the composite to render the details of the page into
	 */
	public void createContents(Composite parent) {

		// The form set in initialize supplies the toolkit, so calling this before initialize would
		// fail.
		FormToolkit toolkit = form.getToolkit();

		parent.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Create a section to represent all the resources table tabs.
		final Section section = toolkit.createSection(parent, 320);
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		section.setText(Messages.getString("ApplicationResourcesDetailPage.resourcesSectionTitle")); //$NON-NLS-1$

		final Composite client = toolkit.createComposite(section, SWT.NONE);

		client.setLayout(LayoutFactory.createSectionClientGridLayout(true, 1));

		section.setClient(client);
		
		tabFolder = new CTabFolder(client, SWT.TOP | SWT.FLAT);
		tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		tabFolder.setTabHeight(SWT.DEFAULT);
		
		createTab(toolkit, ProgramType.getInstance(), "programs", new IDefaultColumnsProvider() { //$NON-NLS-1$

			@Override
			public List<ICICSAttribute<?>> getDefaultColumns() {
				return Arrays.<ICICSAttribute<?>>asList(ProgramType.REGION_NAME, ProgramType.NAME, ProgramType.STATUS, ProgramType.CONCURRENT_USE_COUNT, 
						ProgramType.LANGUAGE, ProgramType.OPERATION_NAME);
			}
		});
		createTab(toolkit, LibraryType.getInstance(), "libraries", new IDefaultColumnsProvider() { //$NON-NLS-1$

			@Override
			public List<ICICSAttribute<?>> getDefaultColumns() {
				return Arrays.<ICICSAttribute<?>>asList(LibraryType.REGION_NAME, LibraryType.NAME, LibraryType.SEARCH_POSITION, LibraryType.RANKING, 
						LibraryType.CRITICAL_STATUS, LibraryType.ENABLE_STATUS, LibraryType.NUMDSNAMES, LibraryType.INSTALL_TIME);
			}
		});
		createTab(toolkit, LibraryDSNameType.getInstance(), "libraryDSNames", new IDefaultColumnsProvider() { //$NON-NLS-1$

			@Override
			public List<ICICSAttribute<?>> getDefaultColumns() {
				return Arrays.<ICICSAttribute<?>>asList(LibraryDSNameType.REGION_NAME, LibraryDSNameType.NAME, LibraryDSNameType.DS_NUMBER, 
						LibraryDSNameType.DS_NAME, LibraryDSNameType.DS_NAME_SEARCH_POSITION);
			}
		});

		// Selecting the first tab, the programs tab, before addListeners lets addListeners make
		// that table the visible one. The job scheduled last passes the application as its own
		// selection, so the initial context is unscoped.
		tabFolder.setSelection(0);
		
		addListeners();
		
		new SetApplicationContextJob(page.getApplication()).schedule();
	}
	
	/**
	 * The first call for an application resolves its platform reference and stores the result;
	 * later calls for the same application return the stored platform without resolving it again.
	 * A CICSActionException from resolve reaches the caller, and nothing is stored in that case.
	 */
	private IPlatform resolveApplicationPlatform(IApplication application) throws CICSActionException {
		/*
		 * Re-use a previously resolved platform for this application where possible.
		 */
		IPlatform platform; 
		if ((platform = applicationToPlatformMap.get(application)) == null) {
			platform = application.getPlatformReference().resolve();
			applicationToPlatformMap.put(application, platform);
		}
		return platform;
	}

	/**
	 * The parent context comes from the application's primary key, found by casting the
	 * application to ICoreObject and adapting it to IPrimaryKey. With a scope such as "REGA", the
	 * parent is wrapped in a ScopedContext for that name; with a null scope, the key's parent
	 * context is used unchanged.
	 */
	private IApplicationContext createApplicationContext(String scope, IPlatform platform, IApplication application) {
		
		ICoreObject coreObject = (ICoreObject)application;
		IPrimaryKey applicationKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		
		IContext parent = applicationKey.getParentContext();
		if (scope != null) {
			parent = new ScopedContext(parent, scope);
		}
		
		return new ApplicationContext(parent, platform, application);
	}

	/**
	 * The tab title is looked up by the given key in the plugin's resource bundle;
	 * ResourceBundle.getString throws MissingResourceException if the key is absent.
	 */
	private void createTab(FormToolkit toolkit, ICICSType<?> type, String viewTitleKey, IDefaultColumnsProvider defaultColumnsProvider) {
		ApplicationResourcesTab tab = new ApplicationResourcesTab(type, defaultColumnsProvider, Platform.getResourceBundle(UIPlugin.getDefault().getBundle()).getString(viewTitleKey)); 
		tab.createTab(toolkit, page.getEditorSite(), tabFolder);
		
		tabs.put(tab.getTabItem(), tab);
	}
	
	/*
	 * Job to set the application context depending upon the node selected in the master section.
	 * A region, region group or region definition selection scopes the context.
	 */
	private final class SetApplicationContextJob extends Job {
		
		private Object selection;
		private IApplication application;
		
		/**
		 * The application also serves as the selection, which is what selectionChanged does when
		 * the application node is chosen.
		 */
		private SetApplicationContextJob(IApplication application) {
			this(application, application);
		}

		private SetApplicationContextJob(IApplication application, Object selection) {
			super(Messages.getString("ApplicationResourcesDetailPage.settingApplicationContextJobName")); //$NON-NLS-1$
			this.application = application;
			this.selection = selection;
		}
		
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// The first matching check, in the order region group definition, managed region,
			// region definition, supplies the scope name; any other selection leaves the scope
			// null.
			String scope = null;
			if (selection instanceof ICICSRegionGroupDefinition) {
				scope = ((ICICSRegionGroupDefinition) selection).getName();
			} else if (selection instanceof IManagedRegion) {
				scope = ((IManagedRegion) selection).getName();
			} else if (selection instanceof ICICSRegionDefinition) {
				scope = ((ICICSRegionDefinition) selection).getName();
			}
			
			try {
				IPlatform platform = resolveApplicationPlatform(application);
				final IApplicationContext applicationContext = createApplicationContext(scope, platform, application);

				Display.getDefault().asyncExec(new Runnable() {
					
					@Override
					public void run() {
						/** set for each tab in the folder */
						setBaseContextProviders(applicationContext);
					}
				});
				
				// Returns OK once the UI update has been queued, before the tables are actually
				// updated. A CICSActionException from platform resolution ends the job with an
				// error status carrying the exception's message, and in that case the tables keep
				// whatever context they had before.
				return Status.OK_STATUS;
			} catch (CICSActionException e) {
				return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
		}

	}
	
	/**
	 * Relies on some tab being selected; createContents ensures this by selecting the first tab
	 * before any listener can call this.
	 */
	private ResourcesTable getSelectedTabResourcesTable() {
		return tabs.get(tabFolder.getSelection()).getResourcesTable();
	}
	
	protected void addListeners() {
		/*
		 * Notify every table that it has been opened; only the table of the selected tab is made visible.
		 */
		for (ApplicationResourcesTab tab : tabs.values()) {
			ResourcesTable resourcesTable = tab.getResourcesTable();
			resourcesTable.opened();
			if (tab.getTabItem() == tabFolder.getSelection()) {
				resourcesTable.visible(true);
			}
		}
		
		/* Detect change to selected tab and update the visibility of each table accordingly */
		tabFolder.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				for (Entry<CTabItem, ApplicationResourcesTab> tabEntry : tabs.entrySet()) {
					// Each table is told whether it is visible, so the newly selected table is
					// shown and every other table is hidden.
					tabEntry.getValue().getResourcesTable().visible(tabEntry.getKey() == e.item);
				}
			}
		});
		
		/*
		 * Track visibility and activation of the editor within the workbench window.
		 */
		page.getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener = new IPartListener2() {
			
			public void partVisible(IWorkbenchPartReference partRef) {
				// Each callback compares against this page's editor, so events for other parts are
				// ignored; getPart(false) asks only for an already created part and does not
				// restore one.
				if (partRef.getPart(false) == page.getEditor()) {
					getSelectedTabResourcesTable().visible(true);
				}
			}
			
			public void partOpened(IWorkbenchPartReference partRef) {
				
			}
			
			public void partInputChanged(IWorkbenchPartReference partRef) {
				
			}
			
			public void partHidden(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == page.getEditor()) {
					getSelectedTabResourcesTable().visible(false);
				}
			}
			
			public void partDeactivated(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == page.getEditor()) {
					getSelectedTabResourcesTable().clearStatusMessage();
				}
			}
			
			public void partClosed(IWorkbenchPartReference partRef) {

			}
			
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			
			}
			
			// Activating the editor gives the table of the selected tab a chance to load its
			// input, which the table decides through maybeSetInput.
			public void partActivated(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == page.getEditor()) {
					getSelectedTabResourcesTable().maybeSetInput();
				}
			}
		});
	}

}
