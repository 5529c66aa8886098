/*
 * Lets the user pick, from a tree of platforms and the application binding projects under them,
 * the binding and target platform for exporting an application, and checks that choice against the
 * connected system. Connection events for the "com.ibm.cics.sm.connection" category become
 * ConnectionState values in connectedValue. Each change schedules an
 * UpdateApplicationBindingViewerJob to refill the tree, and the tree is enabled only while
 * CONNECTED. The tree selection is bound twice to the wizard: once to its binding value, after a
 * marker check, and once to its platform value, taken from the selected node's parent.
 * ApplicationLocationMultiValidator then queries the platform for installed applications that
 * already use the target folders.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.internal.wizard.ApplicationBindingExportUtilities;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * Page in {@link ApplicationProjectExportWizard} where user selects the Platform they want to install the
 * {@link IApplicationProject} to, and the {@link IApplicationBindingProject} they want to use as the binding.
 */
public class ApplicationBindingChoiceWizardPage extends WizardPage
{
		
	/**
	 * Maps each connection listener event class to a state. If one event class extended another,
	 * getByEventClass would return whichever constant is declared first, so the declaration order
	 * decides the result.
	 */
	enum ConnectionState
	{
		EXCEPTION(ConnectionServiceListener.ExceptionEvent.class),
		CONNECTING(ConnectionServiceListener.ConnectingEvent.class),
		DISCONNECTING(ConnectionServiceListener.DisconnectingEvent.class),
		DISCONNECTED(ConnectionServiceListener.DisconnectedEvent.class),
		CONNECTED(ConnectionServiceListener.ConnectedEvent.class);

		private final Class<? extends ConnectionServiceListener.ConnectionServiceEvent> eventClass;
		
		ConnectionState(Class<? extends ConnectionServiceListener.ConnectionServiceEvent> eventClass)
		{
			this.eventClass = eventClass;
		}
		
		/**
		 * Returns null when no constant matches. The null still reaches connectedValue: its change
		 * listener then schedules no query job, and the enablement converter turns it into a
		 * disabled tree.
		 */
		public static ConnectionState getByEventClass(Class<? extends ConnectionServiceListener.ConnectionServiceEvent> clazz)
		{
			for(ConnectionState state : values())
			{
				if(state.eventClass.isAssignableFrom(clazz))
				{
					return state;
				}
			}
			return null;
		}
	}

	/**
	 * Reports the exception caught while reading project markers during binding validation.
	 */
	private static final Debug DEBUG = new Debug(ApplicationBindingChoiceWizardPage.class);

	/**
	 * Registered on the page control at the end of createControl so the help system can find this
	 * page.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.application.ui.ApplicationPlatformChoiceWizardPage"; //$NON-NLS-1$

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * The data binding context for this page
	 */
	private DataBindingContext ctx = new DataBindingContext();

	private TreeViewer bindingViewer;

	private ConnectionServiceListener listener;

	/**
	 * Holds the current ConnectionState. It is created in createDataBindings and written both by
	 * the connection listener and by createControl. Every change to it schedules a query job and
	 * recomputes whether the tree is enabled.
	 */
	private IObservableValue connectedValue;
	
	/** Checkbox to toggle whether to create an application definition. */
	Button createApplDef;
	/** Checkbox to toggle whether to resolve variables. */
	private Button resolveVariables;
	
	/**
	 * Logs exceptions thrown while the location validation runs in the wizard container.
	 */
	private final Logger logger = Logger.getLogger(ApplicationBindingChoiceWizardPage.class
			.getPackage().getName());

	/**
	 * Supplied by the constructor and used for the status widget, listener registration, the query
	 * jobs and the ICPSM lookup during validation.
	 */
	private IConnectionService connectionService;
		
	/**
	 * Create a new instance of {@link ApplicationBindingChoiceWizardPage}
	 */
	public ApplicationBindingChoiceWizardPage(IConnectionService connectionService)
	{
		// Uses the class name as the page name.
		super(ApplicationBindingChoiceWizardPage.class.getName());
		this.connectionService = connectionService;
		setTitle(Messages.ApplicationBindingChoiceWizardPage_title);
		setDescription(Messages.ApplicationBindingChoiceWizardPage_description);
	}

	
	@Override
	public void createControl(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		setControl(composite);
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		// Replaces the field's initial context. All bindings and WizardPageSupport use this new
		// instance.
		ctx = new DataBindingContext();
		
		Label instructionLabel = new Label(composite, SWT.NONE);
		instructionLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		instructionLabel.setText(Messages.ApplicationBindingChoiceWizardPage_chooseSMConnectionLabel);

		Label connectionLabel = new Label(composite, SWT.NONE);
		connectionLabel.setText(Messages.ApplicationBindingChoiceWizardPage_connectionLabel);

		// The status widget's dispose listener disposes this manager, so it lives exactly as long
		// as the page's controls.
		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);		
		ConnectionStatus connectionStatus = new ConnectionStatus(composite, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		connectionStatus.addDisposeListener(new DisposeListener()
		{
			@Override
			public void widgetDisposed(DisposeEvent e)
			{
				connectionWidgetManager.dispose();
			}
		});
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		// This category id must match the one checked in the listener, in the isConnected test and
		// in the ICPSM lookup. Otherwise events or queries would refer to a different connection.
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.sm.connection"); //$NON-NLS-1$

		bindingViewer = new TreeViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE);
		bindingViewer.getTree().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, true).span(2, 1).hint(100, 150).create());
		bindingViewer.setLabelProvider(new ApplicationPlatformChoiceLabelProvider());
		
		IApplicationBindingProject selectedApplicationBinding = null;
		// Reads the wizard's current binding before the content provider is built. The provider
		// receives null when no project is set or the project does not adapt to
		// IApplicationBindingProject.
		IProject selectedApplicationBindingProject = (IProject) ((ApplicationProjectExportWizard) getWizard())
				.getApplicationBindingValue().getValue();
		if(selectedApplicationBindingProject != null)
		{
			selectedApplicationBinding = selectedApplicationBindingProject
					.getAdapter(IApplicationBindingProject.class);
		}
		bindingViewer.setContentProvider(new ApplicationBindingQueryTreeContentProvider(
				((ApplicationProjectExportWizard)getWizard()).getApplicationValue(), selectedApplicationBinding));
		bindingViewer.setComparator(new ViewerComparator());
		// Expands every level, so bindings nested under platforms are visible without user action.
		bindingViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		// Applies only when the wizard was opened on a binding project. The tree is then narrowed
		// to that one binding and the page description is replaced.
		if(((ApplicationProjectExportWizard) getWizard()).initialSelectionIsApplicationBindingProject()) {
			// Filter out any application binding projects that don't match the one we've been given
			bindingViewer.addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer viewer, Object parentElement, Object element) {
					IProject selectedApplicationBindingProject = (IProject) ((ApplicationProjectExportWizard) getWizard())
							.getApplicationBindingValue().getValue();
					if(selectedApplicationBindingProject != null) {
						IApplicationBindingProject selectedApplicationBinding = selectedApplicationBindingProject
								.getAdapter(IApplicationBindingProject.class);
						if(selectedApplicationBinding != null && element instanceof IProject) {
							IApplicationBindingProject applicationBindingProject = ((IProject) element)
									.getAdapter(IApplicationBindingProject.class);
							if(applicationBindingProject != null && 
									applicationBindingProject.getProject().equals(selectedApplicationBindingProject)) {
								return true;
							} else {
								return false;
							}
						}
					}
					
					return true;
				}
			});
			
			// Add a message to the wizard page to say we are just exporting this binding
			Label filterLabel = new Label(composite, SWT.NONE);
			filterLabel.setText(Messages.ApplicationBindingChoiceWizardPage_filter);
			filterLabel.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
			// Overrides the description set in the constructor.
			setDescription(Messages.ApplicationBindingChoiceWizardPage_bindingExportDescription);
		}

		// Enable tooltips
		ColumnViewerToolTipSupport.enableFor(bindingViewer, ToolTip.NO_RECREATE);

		// Leaves an empty grid cell ahead of the options group.
		new Label(composite, SWT.NONE); // blank
		
		final Group optionGroup = new Group(composite, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 3;
		optionGroup.setLayoutData(data);
		optionGroup.setText(BundleUIMessages.BundleExportWizardPage_options);
		optionGroup.setLayout(new GridLayout(1, false));

		// Read later through resolveVariables().
		resolveVariables = ExportUtilities.createResolveVariablesButton(optionGroup, BundleUIMessages.AbstractExportWizardChoicePage_resolveVariablesButtonMultiple);
		// Read later through startCreateDefinitionWizard().
		createApplDef = new Button(optionGroup, SWT.CHECK);
		createApplDef.setText(Messages.ApplicationBindingChoiceWizardPage_createApplDef);
		createApplDef.setToolTipText(Messages.ApplicationBindingChoiceWizardPage_createApplDef_tooltipText);
		
		// Refresh the viewer whenever the application changes
		((ApplicationProjectExportWizard) getWizard()).getApplicationValue().addValueChangeListener(new IValueChangeListener()
		{
			@Override
			public void handleValueChange(ValueChangeEvent event)
			{
				// The content provider was built around the wizard's application value, so the
				// tree is refreshed to recompute its children for the new application.
				bindingViewer.refresh();
			}
		});
		
		// Must run after bindingViewer exists and before createConnectionListener and the
		// isConnected test, because both of those write connectedValue, which is created here.
		createDataBindings();
		
		createConnectionListener();
		// connectedValue starts as DISCONNECTED, and an already open connection sends no new
		// event. Setting CONNECTED here fires the change listener, so the first query job is
		// scheduled. When the connection is not open, no job runs until an event arrives.
		if(connectionService.getConnectable("com.ibm.cics.sm.connection").isConnected()) //$NON-NLS-1$
		{
			connectedValue.setValue(ConnectionState.CONNECTED);
		}

		// Shows the context's validation statuses, including the multi validator, as the page's
		// messages and completion state.
		WizardPageSupport.create(this, ctx);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CONTEXT_ID);
	}


	private void createConnectionListener()
	{
		listener = new ConnectionServiceListener()
		{
			@Override
			public void event(final ConnectionServiceEvent event)
			{
				// Events can arrive after the page controls are gone or for other connection
				// categories, and both cases are ignored. The update is handed to the value's
				// realm because the event may arrive on a thread outside it.
				if (!getControl().isDisposed()
						&& "com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) //$NON-NLS-1$
				{
					connectedValue.getRealm().exec(new Runnable()
					{
						@Override
						public void run()
						{
							connectedValue.setValue(ConnectionState.getByEventClass(event.getClass()));
						}
					});
				}
			}

		};
		// dispose() marks this listener stale.
		connectionService.addConnectionServiceListener(listener);
	}

	private void createDataBindings()
	{
		// Starts as DISCONNECTED and only accepts ConnectionState values.
		connectedValue = new WritableValue(ConnectionState.DISCONNECTED, ConnectionState.class);
		connectedValue.addValueChangeListener(new IValueChangeListener()
		{
			@Override
			public void handleValueChange(ValueChangeEvent event)
			{
				// Filters out the null that getByEventClass returns for unknown events, so such an
				// event never schedules a query job.
				if (event.diff.getNewValue() instanceof ConnectionState)
				{
					ConnectionState state = (ConnectionState) event.diff.getNewValue();
					runQueryJob(state);
				}
			}
		});
		
		// Copies the viewer's single selection into the wizard's binding value after validation.
		// An error or cancel status from the validator stops the copy, so the wizard keeps its
		// previous value.
		ctx.bindValue(ViewerProperties.singleSelection().observe(bindingViewer),
				((ApplicationProjectExportWizard) getWizard()).getApplicationBindingValue(),
				new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
					
					@Override
					public IStatus validate(Object value) {
						// For a project, collects every error-severity marker on it and on all of
						// its descendants. The MultiStatus takes the highest severity among its
						// children, so it reports as an error even though its code is OK.
						if(value instanceof IProject) {
							IProject project = (IProject) value;							
							try {
								IMarker[] markers = project.findMarkers(null, true, IResource.DEPTH_INFINITE);								
								List<IStatus> errorStatuses = new ArrayList<IStatus>();
								for(IMarker marker : markers) {
									// A marker without a severity attribute is not treated as an
									// error.
									if(marker.getAttribute(IMarker.SEVERITY, -1) == IMarker.SEVERITY_ERROR) {
										errorStatuses.add(ValidationStatus.error((String) marker.getAttribute(IMarker.MESSAGE)));
									}
								}
								if(!errorStatuses.isEmpty()) {
									return new MultiStatus("com.ibm.cics.appbinding.ui", IStatus.OK, errorStatuses.toArray(new IStatus[0]),  //$NON-NLS-1$
											Messages.ApplicationBindingChoiceWizardPage_correctApplicationBindingErrorsError, null);
								} else {
									// A project with no error markers is still rejected if it does
									// not adapt to IApplicationBindingProject.
									IApplicationBindingProject applicationBundleProject = project.getAdapter(IApplicationBindingProject.class);
									if(applicationBundleProject == null) {
										return ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_notValidApplicationBindingError);
									}
								}
							} catch (CoreException e) {
								DEBUG.error("validate", e); //$NON-NLS-1$
								return ValidationStatus.error(e.getLocalizedMessage(), e);
							}
						} else {
							// No project is selected, either nothing or a platform node. The
							// result is a cancel status carrying the page description that fits
							// how the wizard was opened, rather than an error message.
							if(((ApplicationProjectExportWizard) getWizard()).initialSelectionIsApplicationBindingProject()) {
								return ValidationStatus.cancel(Messages.ApplicationBindingChoiceWizardPage_bindingExportDescription);
							} else {
								return ValidationStatus.cancel(Messages.ApplicationBindingChoiceWizardPage_description);
							}
						}
						
						return ValidationStatus.ok();
					}
				}), 
				null);
		// Binds the same selection to the wizard's platform value through the converter below.
		// Example: selecting a binding under platform P gives the path [P, binding], whose parent
		// path ends in P, so P becomes the platform. Selecting a platform node, or a project with
		// no platform parent, yields null.
		ctx.bindValue(ViewerProperties.singleSelection().observe(bindingViewer),
				((ApplicationProjectExportWizard) getWizard()).getPlatformValue(),
				new UpdateValueStrategy().setConverter(new Converter(IProject.class, IPlatform.class)
				{
					@Override
					public Object convert(Object fromObject)
					{
						if (fromObject instanceof IProject)
						{
							ISelection selection = bindingViewer.getSelection();
							if(selection instanceof ITreeSelection)
							{
								TreePath[] paths = ((ITreeSelection)selection).getPaths();
								if(paths.length > 0)
								{
									TreePath parentPath = paths[0].getParentPath();
									if(parentPath != null)
									{
										Object lastSegment = parentPath.getLastSegment();
										if(lastSegment != null && lastSegment instanceof IPlatform)
										{
											return (IPlatform)lastSegment;
										}
									}
								}
							}
						}
						return null;
					}
				}), 
				null);
		
		// Only the model-to-target direction is set, so the tree's enabled state follows
		// connectedValue and never writes back. Example: CONNECTING, DISCONNECTED or a null state
		// all convert to false, and only CONNECTED enables the tree.
		ctx.bindValue(WidgetProperties.enabled().observe(bindingViewer.getTree()), connectedValue, null,
				new UpdateValueStrategy().setConverter(new Converter(ConnectionState.class, Boolean.TYPE)
				{
					public Object convert(Object fromObject)
					{
						if (fromObject instanceof ConnectionState)
						{
							switch ((ConnectionState) fromObject)
							{
								case CONNECTED:
									return true;
								default:
									break;
							}
						}
						return false;
					}
				}));
		
		// MultiValidator re-runs validate whenever an observable it read during validation
		// changes. Here those are the wizard's platform, application and binding values.
		ctx.addValidationStatusProvider(new ApplicationLocationMultiValidator());
	}


	@Override
	public void dispose()
	{
		// listener is null if createControl never ran.
		if (listener != null)
		{
			listener.makeStale();
		}

		super.dispose();
	}

	@Override
	public IWizardPage getPreviousPage() {
		// When the wizard starts from an application project, there is no earlier page to go back
		// to.
		if(((ApplicationProjectExportWizard) getWizard()).initialSelectionIsApplicationProject()) {
			return null;
		}
		return super.getPreviousPage();
	}

	private void runQueryJob(ConnectionState state)
	{
		// A new job is scheduled for every state change. It receives the viewer and the state it
		// should query for.
		Job job = new UpdateApplicationBindingViewerJob(bindingViewer, state, connectionService);
		job.schedule();
	}
	
	/**
	 * Returns whether user has indicated that applications definitions should be created.
	 * 
	 * @return true if application definitions should be created
	 */
	public boolean startCreateDefinitionWizard() {
		// Valid only after createControl has created the checkbox.
		return createApplDef.getSelection();
	}
		
	/**
	 * Validator that checks the selected application and binding are not already installed on the selected platform.
	 */
	private class ApplicationLocationMultiValidator extends MultiValidator
	{
		/**
		 * Lets the progress runnable hand its result back to validate. It is reset to null before
		 * each run, so a null afterwards means the runnable did not reach its end.
		 */
		private IStatus status = null;

		@Override
		protected IStatus validate()
		{
			final IPlatform platform = (IPlatform) ((ApplicationProjectExportWizard) getWizard())
					.getPlatformValue().getValue();
			final IApplicationProject application = (IApplicationProject) ((ApplicationProjectExportWizard) getWizard())
					.getApplicationValue().getValue();
			final IProject appBinding = (IProject) ((ApplicationProjectExportWizard) getWizard())
					.getApplicationBindingValue().getValue();

			// The remote check runs only when the platform, application and binding are all set.
			// Otherwise the validator reports OK.
			if (platform != null && application != null && appBinding != null)
			{
				final IApplicationBindingProject applicationBindingProject = 
						appBinding.getAdapter(IApplicationBindingProject.class);
				
				// Clears the page's error message before the long-running check starts.
				ApplicationBindingChoiceWizardPage.this.setErrorMessage(null);
				
				status = null;
				
				try
				{
					// Runs forked and cancelable in the wizard container, and validate waits for
					// it to finish. Both checks always run. If both fail, the binding status
					// overwrites the application status; if only the application check fails, its
					// status stays.
					getContainer().run(true, true, new IRunnableWithProgress()
					{

						@Override
						public void run(IProgressMonitor monitor) throws InvocationTargetException,
								InterruptedException
						{
							// -1 is IProgressMonitor.UNKNOWN, so the progress bar shows no fixed
							// amount of work.
							monitor.beginTask(
									BundleUIMessages.bind(
											Messages.ApplicationBindingChoiceWizardPage_validationBegin,
											new Object[] {
											applicationBindingProject.getAppbinding().getName(),
											applicationBindingProject.getAppbinding().getMajorVersion(),
											applicationBindingProject.getAppbinding().getMinorVersion(),
											applicationBindingProject.getAppbinding().getMicroVersion()}), -1);
							
							if (monitor.isCanceled()) {
								status =  ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser);
								return;
							}
							
							IStatus applicationStatus = validateApplicationNotInstalled(platform, application, monitor);
							if (!applicationStatus.isOK()) {
								status = applicationStatus;
							}
							
							IStatus applicationBindingStatus = validateApplicationBindingNotInstalled(platform, appBinding, monitor);
							if (!applicationBindingStatus.isOK()) {
								status = applicationBindingStatus;
							}
							
							if (status == null) {
								status = ValidationStatus.ok();
							}
						}


					});
				}
				catch (InvocationTargetException e)
				{
					// If the runnable throws after status was already set, that status is still
					// returned below. Otherwise status stays null and the validation-failed error
					// is reported.
					logger.log(Level.SEVERE, e.getMessage(), e);
				}
				catch (InterruptedException e)
				{
					logger.log(Level.SEVERE, e.getMessage(), e);
				}
				
				if (status == null) {
					// Validation did not complete, so report it as an error
					return ValidationStatus.error(
							BundleUIMessages.bind(
									Messages.ApplicationBindingChoiceWizardPage_validationFailed,
									new Object[] {
									applicationBindingProject.getAppbinding().getName(),
									applicationBindingProject.getAppbinding().getMajorVersion(),
									applicationBindingProject.getAppbinding().getMinorVersion(),
									applicationBindingProject.getAppbinding().getMicroVersion()}));
				}
				
				return status;
			}

			return ValidationStatus.ok();
		}


		private IStatus validateApplicationNotInstalled(IPlatform platform, IApplicationProject applicationProject, IProgressMonitor monitor)
		{
			// Cancellation is checked at each step and reported as an error status, so a cancelled
			// check never reads as OK.
			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser);
			}
			
			if (monitor != null) {
				monitor.subTask(Messages.bind(Messages.ApplicationBindingChoiceWizardPage_validationForApplication,
						new Object[] {
						applicationProject.getApplication().getName(),
						applicationProject.getApplication().getMajorVersion(),
						applicationProject.getApplication().getMinorVersion(),
						applicationProject.getApplication().getMicroVersion()}));
			}
			

			try
			{
				String applicationFolderName = com.ibm.cics.application.ui.project.ExportUtilities
						.getApplicationBundleProjectFolderName(applicationProject.getProject());
				// Checks first that the application's folder under the platform home is not
				// already used by an installed application. Only then are the bundles checked.
				IStatus applicationStatus = validateFolderNotPartOfInstalledApplication(platform,
						applicationFolderName, ApplicationType.APPLICATION_DIRECTORY, monitor);
				
				if (!applicationStatus.isOK()) {
					return applicationStatus;
				}

				BundleList bundleList = applicationProject.getBundleList();
				// Required bundles are checked only when the platform's parent context is a
				// Context and the application has a bundle list. Each required bundle must resolve
				// against the workspace's bundle projects, and the first one that does not resolve
				// produces the error.
				IPrimaryKey key = (IPrimaryKey) ((ICoreObject) platform).getAdapter(IPrimaryKey.class);
				IContext context = key.getParentContext();
				if(context instanceof Context && bundleList != null) {
					List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
					for(CICSBundle requiredBundle : bundleList.getBundle())
					{
						ICICSBundleProject candidate = ManagementUtilities.resolve(requiredBundle, bundleProjects);
						if(candidate == null) {
							return ValidationStatus.error(Messages.bind(Messages.ApplicationProjectExportWizard_unableToFindRequiredCICSBundle,
									new Object[] {requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion()}));
						}
					}
				}
			}
			catch (CICSSystemManagerException e)
			{
				// A failed query gives a warning rather than an error, meaning the clash could not
				// be checked.
				return ValidationStatus.warning(Messages.ApplicationBindingChoiceWizardPage_unableToDetectApplicationClash);
			}
			
			return ValidationStatus.ok();
		}

		/**
		 * Mirrors validateApplicationNotInstalled, but checks the binding's folder against the
		 * binding directory attribute and the binding's own bundle list.
		 */
		private IStatus validateApplicationBindingNotInstalled(IPlatform platform, IProject appBinding, IProgressMonitor monitor)
		{
			final IApplicationBindingProject applicationBindingProject = 
					appBinding.getAdapter(IApplicationBindingProject.class);

			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser);
			}
			
			if (monitor != null) {
				monitor.subTask(Messages.bind(Messages.ApplicationBindingChoiceWizardPage_validationForApplicationBinding,
						new Object[] {
						applicationBindingProject.getAppbinding().getName(),
						applicationBindingProject.getAppbinding().getMajorVersion(),
						applicationBindingProject.getAppbinding().getMinorVersion(),
						applicationBindingProject.getAppbinding().getMicroVersion()}));
			}
			
			try
			{
				String bindingFolderName = ApplicationBindingExportUtilities.getAppbindingBundleProjectFolderName(appBinding);
				IStatus applicationBindingStatus = validateFolderNotPartOfInstalledApplication(platform,
						bindingFolderName, ApplicationType.BINDING_DIRECTORY, monitor);
				
				if (!applicationBindingStatus.isOK()) {
					return applicationBindingStatus;
				}
				
				BundleList bundleList = applicationBindingProject.getBundleList();
				
				IPrimaryKey key = (IPrimaryKey) ((ICoreObject) platform).getAdapter(IPrimaryKey.class);
				IContext context = key.getParentContext();
				if(context instanceof Context && bundleList != null) {
					List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
					for(CICSBundle requiredBundle : bundleList.getBundle())
					{
						ICICSBundleProject candidate = ManagementUtilities.resolve(requiredBundle, bundleProjects);
						if(candidate == null) {
							return ValidationStatus.error(Messages.bind(Messages.ApplicationProjectExportWizard_unableToFindRequiredCICSBundle,
									new Object[] {requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion()}));
						}
					}
				}
			}
			catch (CICSSystemManagerException e)
			{
				// As with the application, a failed query gives a warning rather than an error.
				return ValidationStatus.warning(Messages.ApplicationBindingChoiceWizardPage_unableToDetectApplicationBindingClash);
			}
			
			return ValidationStatus.ok();
		}


		/**
		 * Builds the folder path under the platform home and returns an error if any application
		 * definition's directory attribute matches it. Cancellation is checked before and after
		 * the query.
		 */
		private IStatus validateFolderNotPartOfInstalledApplication(IPlatform platform,
				String folderName, ICICSAttribute<String> attribute, IProgressMonitor monitor) throws CICSSystemManagerException
		{			
			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser);
			}
			
			String platformHome = platform.getPlatformHome();

			// Appends a slash unless the home already ends with one. Example: "/plat/home" and
			// "/plat/home/" both give "/plat/home/applications/" followed by the folder name.
			int pos = platformHome.lastIndexOf('/');
			if (pos != platformHome.length() - 1)
			{
				platformHome += '/';
			}

			final String path = platformHome + "applications" + '/' + folderName; //$NON-NLS-1$
			// Each path is queried both with and without a trailing slash, so a definition is
			// matched whichever form its attribute holds.
			final String pathWithSlash = path + '/';

			if (monitor != null) {
				monitor.subTask(Messages.bind(Messages.ApplicationBindingChoiceWizardPage_validationForApplicationFolder, path));
			}
			
			IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) platform).getAdapter(IPrimaryKey.class);
			IContext context = primaryKey.getParentContext();

			FilteredContext pathContext = new FilteredContext(context); 
			pathContext.setAttributeValue(attribute, path);

			FilteredContext pathWithSlashContext = new FilteredContext(context);
			pathWithSlashContext.setAttributeValue(attribute, pathWithSlash);

			// The query goes through the same connection category that drives the tree.
			ICPSM cpsm = (ICPSM)connectionService.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
			
			final List<IFilteredContext> filteredContexts = Arrays.asList(new IFilteredContext[] {pathContext, pathWithSlashContext});
			
			// Wraps both filtered contexts into one compound context for a single getDefinitions2
			// call. The parent context is the one without the trailing slash, and iteration yields
			// both.
			ICompoundFilteredContext compoundContext = new ICompoundFilteredContext(){

				@Override
				public String getContext() {
					return getParentContext().getContext();
				}

				@Override
				public IContext getParentContext() {
					return filteredContexts.iterator().next();
				}

				@Override
				public Iterator iterator() {
					return filteredContexts.iterator();
				}		
			};

			// Query for applications
			ICICSObject[] applications = cpsm.getDefinitions2(ApplicationType.getInstance(), compoundContext );

			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser);
			}

			// Any definition returned means the folder is already part of an installed
			// application.
			if(applications.length != 0) {
				return ValidationStatus.error(Messages.ApplicationPlatformChoiceWizardPage_applicationBundleIsInstalled);
			}

			return ValidationStatus.ok();
		}
	}


	/**
	 * Reports the resolve-variables checkbox state. Valid only after createControl has created the
	 * button.
	 */
	boolean resolveVariables() {
		return resolveVariables.getSelection();
	}
}
