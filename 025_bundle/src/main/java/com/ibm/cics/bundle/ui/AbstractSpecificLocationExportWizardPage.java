/*
 * Builds a wizard page where the user picks a workspace project, a connection and a remote HFS
 * parent folder, and from these derives the directory that the project will be exported into.
 * createControl builds the project, connection, folder and options areas in turn, asks the
 * subclass for a validator, fills in initial values, and only then attaches modify listeners. It
 * then binds enablement and status observables into one DataBindingContext, which
 * WizardPageSupport turns into the page message and completion state. Connection events and the
 * shared connectable's state drive a connected flag that enables the remote widgets and reloads
 * the folder tree. Typing in the folder field starts a delayed tree search, which
 * primSetFolderText suppresses for folder changes the code makes itself.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.ProjectContentProposal;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.HFSLabelProvider;
import com.ibm.cics.zos.ui.HFSRequestFilter;
import com.ibm.cics.zos.ui.ZOSTreeContentProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Base wizard page for exporting a project to a chosen z/OS UNIX directory
 */
public abstract class AbstractSpecificLocationExportWizardPage extends WizardPage implements HelpTargetable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Read in createControl to seed the validator and in initializeControls to prefill the project
	 * text, so it must be assigned before createControl runs.
	 */
	protected IProject initiallySelectedProject;
	protected Text projectText;
	protected Text hfsFolderText;
	private TreeViewer treeViewer;
	private ZOSTreeContentProvider treeContentProvider;
	/**
	 * Used for every connected check and for every HFSFolder this page builds, including the one
	 * returned by getHFSFolder.
	 */
	protected IZOSConnectable zOSConnectable = ZOSConnectable.getSingleton();
	private Tree ftpTree;
	protected Button browseBundleProjectsButton;

	/**
	 * The delayed search waiting to run. Each edit of the folder text cancels it and replaces it,
	 * so only the most recent edit leads to a search.
	 */
	private TimerTask searchTimerTask;
	/**
	 * One daemon timer shared by all instances of the page. Its tasks run on the timer thread, so
	 * they hand their work to the display thread with asyncExec.
	 */
	private static Timer timer = new Timer(true);

	/**
	 * Its state is stored in the plugin preference store under CLEAR_DIRECTORY, and
	 * deleteFolderContents returns it.
	 */
	Button clearDirectoryButton;

	private ConnectionServiceListener connectionServiceListener;
	/**
	 * Set to false only while primSetFolderText changes the folder text, so that this change does
	 * not schedule a search.
	 */
	private boolean searchAllowed = true;
	private ToolItem parentFolderToolItem;
	/**
	 * Hidden button that becomes the shell's default button while the folder text has focus.
	 */
	private Button dummyButton;
	
	protected Text bundleDirectoryText;
	
	/**
	 * Starts false and is set to true by setVisible. Its binding reports a "Page not shown" error
	 * until then, so the page cannot be complete before it has been displayed.
	 */
	private IObservableValue pageShown = new WritableValue(Boolean.valueOf(false), Boolean.class);
	
	/**
	 * Created in createControl. updateProject and getProject use it directly, so neither may be
	 * called before the controls exist.
	 */
	protected AbstractProjectExportValidator validator;
	
	private DataBindingContext ctx = new DataBindingContext();
	
	/**
	 * Bound to the enabled state of the tree, the folder text, the check box and the directory
	 * text, and validated so that a false value gives the no-connection error.
	 */
	IObservableValue connectedValue = new WritableValue();
	/**
	 * Holds the message of the last connection exception, or null. A non-null value becomes an
	 * error status.
	 */
	private IObservableValue errorValue = new WritableValue();
	private ConnectionWidgetManager connectionWidgetManager;
	private IConnectionService connectionService;

	/**
	 * Creates a new instance of this class
	 * @param pageName
	 * @param connectionService 
	 */
	public AbstractSpecificLocationExportWizardPage(String pageName, IConnectionService connectionService) {
		super(pageName);
		// The service is kept until createControl, which passes it to the connection widget
		// manager and registers this page's listener with it.
		this.connectionService = connectionService;
	}

	
	public AbstractSpecificLocationExportWizardPage(String pageName, String title, ImageDescriptor titleImage, IConnectionService connectionService) {
		// Does the same as the other constructor, and also passes the title and title image to
		// WizardPage.
		super(pageName, title, titleImage);
		this.connectionService = connectionService;
	}

	protected void createProjectArea(Composite c) {

		/* Project */
		Label l = new Label(c, SWT.NONE);
		// The label, the text and the browse button fill the three columns of one grid row.
		l.setText(getProjectLabelString());
		projectText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(projectText, l);
		projectText.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.CENTER).grab(true, false).create());
		// The set of matching projects is worked out once, here, and shared by the browse dialog
		// and by content assist.
		final Set<IProject> projectChoices = ExportUtilities.getProjects(getRequiredNatures());
		
		browseBundleProjectsButton = new Button(c, SWT.PUSH);
		browseBundleProjectsButton.setText(getBrowseButtonString());
		browseBundleProjectsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ListDialog dialog = new ListDialog(getShell());
				dialog.setInput(projectChoices.toArray());
				dialog.setContentProvider(ArrayContentProvider.getInstance());
				dialog.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
				dialog.setMessage(getBrowseDialogMessageString());
				dialog.setTitle(getBrowseDialogTitleString());
				dialog.setHelpAvailable(false);
				dialog.setBlockOnOpen(true);
				int returnCode = dialog.open();
				// Only the first result is used. A cancelled dialog or an empty result leaves the
				// text as it was. Setting the text fires the modify listener, which revalidates.
				if (returnCode == Window.OK
						&& dialog.getResult().length > 0) {
					projectText.setText(((IProject) dialog.getResult()[0]).getName());
				}

			}
		});

		attachProjectContentAssist(projectText, projectChoices);
	}

	private void createConnectableArea(Composite c) {

		/* Connection */
		Label l = new Label(c, SWT.NONE);
		l.setText(getConnectionLabelString());

		connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
		// The label plus a status widget spanning two columns fill one three-column row.
		ConnectionStatus connectionStatus = new ConnectionStatus(c, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan=2;
		connectionStatus.setLayoutData(data);
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		// The same category id is what the connection listener filters on and what setVisible
		// connects with.
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$

	}

	private void createOptionsArea(Composite c) {
		// This empty label fills the first column, so the group lines up under the input columns.
		new Label(c, SWT.NONE);
		Group g = new Group(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 2;
		g.setLayoutData(data);
		g.setText(getOptionsGroupString());
		g.setLayout(new GridLayout(1, false));

		clearDirectoryButton = new Button(g, SWT.CHECK);
		clearDirectoryButton.setText(getClearContentsString());
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		clearDirectoryButton.setLayoutData(data);
		// The initial state comes from the preference store. Each toggle writes the state back and
		// then revalidates.
		clearDirectoryButton.setSelection(getActivator().getPreferenceStore().getBoolean("CLEAR_DIRECTORY")); //$NON-NLS-1$
		clearDirectoryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getActivator().getPreferenceStore().setValue("CLEAR_DIRECTORY", clearDirectoryButton.getSelection()); //$NON-NLS-1$
				updateProject();
			}
		});
	}

	private void createHFSArea(Composite c) {
		
		/* HFS folder */
		Label l = new Label(c, SWT.NONE);
		l.setText(getParentDirectoryString());
		// The first row holds the label, the folder text and the up toolbar. After it, the
		// invisible dummy button takes column one, the tree spans the other two columns, and the
		// directory label and text form the last row.
		hfsFolderText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(hfsFolderText, l);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		hfsFolderText.setLayoutData(data);
		
		// okButton is captured when this listener is created, and focusLost restores that button
		// as the default.
		hfsFolderText.addFocusListener(new FocusAdapter() {
			/*
			 * While the folder text has focus a hidden dummy button is the
			 * default button, so that hitting return doesn't press OK
			 */
			Button okButton = getShell().getDefaultButton();

			@Override
			public void focusGained(FocusEvent e) {
				getShell().getDefaultButton();
				getShell().setDefaultButton(dummyButton);
			}

			@Override
			public void focusLost(FocusEvent e) {
				getShell().setDefaultButton(okButton);
			}

		});

		/* Up button to go to the parent folder */
		ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		data = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(data);
		parentFolderToolItem = new ToolItem(toolBar, SWT.FLAT);
		// Starts disabled. The folder text's modify listener enables it once the text has at least
		// one segment.
		parentFolderToolItem.setEnabled(false);
		parentFolderToolItem.setImage(Activator.getImage("IMG_FOLDER_UP")); //$NON-NLS-1$
		parentFolderToolItem.setToolTipText(getParentDirectoryTooltipString());
		parentFolderToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String currentFolderTextString = hfsFolderText.getText();
				Path currentPath = new Path(currentFolderTextString);
				if (currentPath != null) {
					// Removes the last segment, so "/u/user/bundles" becomes "/u/user". Setting
					// the text fires the modify listener, which revalidates and schedules a
					// search.
					IPath newPath = currentPath.removeLastSegments(1);
					hfsFolderText.setText(newPath.toPortableString());
				}
			}
		});

		dummyButton = new Button(c, SWT.NULL);
		dummyButton.setVisible(false);
		
		ftpTree = new Tree(c, SWT.VIRTUAL | SWT.BORDER);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd.heightHint = 180;
		gd.horizontalSpan = 2;
		ftpTree.setLayoutData(gd);

		treeViewer = new TreeViewer(ftpTree);
		// Needs an active workbench window with an active part at the time the page is built.
		IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart().getSite();
		treeContentProvider = new ZOSTreeContentProvider(treeViewer, site);
		if (zOSConnectable != null){
			treeContentProvider.setZOSConnectable(zOSConnectable);
		}
		treeViewer.setContentProvider(treeContentProvider);
		HFSLabelProvider.attachTo(treeViewer);
		
		// A single click copies the folder path through primSetFolderText, so no search is
		// started. A double click also re-roots the tree at that folder, because getRoot reads the
		// text that was just set.
		ftpTree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.item.getData() instanceof HFSRequestFilter) {
					HFSRequestFilter hfsRequestFilter = (HFSRequestFilter) e.item.getData();
					primSetFolderText(hfsRequestFilter.getHFSFolder().getPath());
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (e.item.getData() instanceof HFSRequestFilter) {
					HFSRequestFilter hfsRequestFilter = (HFSRequestFilter) e.item.getData();
					primSetFolderText(hfsRequestFilter.getHFSFolder().getPath());
					treeViewer.setInput(getRoot());
				}
			}
		});

		/* Directory section */
		Label label = new Label(c, SWT.NONE);
		label.setText(getProjectDirectoryString());
		// Editable, and getHFSFolder reads it, so the user can override the derived path. It is
		// rewritten whenever the project, the folder or the clear option changes.
		bundleDirectoryText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(bundleDirectoryText, label);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.verticalIndent = 5;
		data.horizontalSpan = 2;
		bundleDirectoryText.setLayoutData(data);

	}

	/**
	 * Attach content assist to a text box for the project to export from. Proposals are the
	 * projects whose names start with the typed text, ignoring case.
	 * @param bundleProjectText
	 * @param projects
	 */
	protected void attachProjectContentAssist(Text bundleProjectText, final Collection<IProject> projects) {
		IContentProposalProvider contentProposalProvider = new IContentProposalProvider() {
			// The position is not used for filtering: the whole field is compared. For example
			// "myb" matches "MyBundle", and empty contents match every project.
			public IContentProposal[] getProposals(String contents, int position) {
				List<IContentProposal> listResult = new ArrayList<IContentProposal>();
				for (IProject project : projects){
					if (project.getName().toLowerCase(Locale.ENGLISH).startsWith(contents.toLowerCase(Locale.ENGLISH))) {
						listResult.add(new ProjectContentProposal(project, position));
					}
				}
				return (IContentProposal[]) listResult.toArray(new IContentProposal[0]);
			}
		};
		// The null command id selects the default content-assist command, and true adds the field
		// decoration. Accepting a proposal replaces the whole text.
		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(bundleProjectText, new TextContentAdapter(), contentProposalProvider, null, null, true);
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalAdapter.setLabelProvider(getContentAssistLabelProvider());
	}

	/**
	 * Creates a label provider with the appropriate images for the content
	 * assist to use
	 */
	protected abstract LabelProvider getContentAssistLabelProvider();

	/*
	 * Revalidates the selected project and refreshes the bundle directory text
	 */
	protected void updateProject() {
		// Validation runs first, and then updateBundleProjectLabel reads the selected project from
		// the validator.
		validator.validate();
		updateBundleProjectLabel();
	}

	private void updateBundleProjectLabel() {
		// With no project selected, the directory text is left as it is. Otherwise, folder
		// "/u/user" and a standard name "b1" give "/u/user/b1".
		if (validator.getSelectedProject() != null){
			IPath path = new Path(hfsFolderText.getText());
			path = path.append(getStandardFileName(validator.getSelectedProject()));
			bundleDirectoryText.setText(path.toPortableString());
		}
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		setControl(c);
		
		GridLayout gridLayout = new GridLayout(3, false);
		c.setLayout(gridLayout);
		
		// The areas must exist before the validator is created, because the validator is handed
		// projectText. initializeControls runs before the listeners are attached, so its setText
		// calls neither schedule searches nor trigger listener validation.
		createProjectArea(c);
		
		Label l = new Label(c, SWT.SEPARATOR|SWT.HORIZONTAL);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 3;
		l.setLayoutData(data);
		
		createConnectableArea(c);
		createHFSArea(c);
		createOptionsArea(c);

		validator = createValidator(projectText, initiallySelectedProject, getRequiredNatures());
		initializeControls();
		addValidationListeners();

		ctx.addValidationStatusProvider(validator);

		// These four widgets are enabled only while connectedValue is true.
		ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(ftpTree));
		ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(hfsFolderText));
		ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(clearDirectoryButton));
		ctx.bindValue(connectedValue, WidgetProperties.enabled().observe(bundleDirectoryText));
		
		// errorValue is bound to a throwaway target purely so that its after-get validator feeds
		// an error status into the context.
		ctx.bindValue(errorValue, new WritableValue(), new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			
			public IStatus validate(Object value) {
				if (value != null){
					return new org.eclipse.core.runtime.Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", value.toString());
				}
				return org.eclipse.core.runtime.Status.OK_STATUS;
			}
		}), null);
		
		ctx.bindValue(pageShown, new WritableValue(Boolean.valueOf(false), Boolean.class), new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			
			public IStatus validate(Object value) {
				boolean localValue = ((Boolean)value).booleanValue();
				if (localValue){
					return org.eclipse.core.runtime.Status.OK_STATUS;
				} else {
					return new org.eclipse.core.runtime.Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", "Page not shown");
				}
			}
		}), null);
	
		ctx.bindValue(connectedValue, new WritableValue(Boolean.valueOf(false), Boolean.class), new UpdateValueStrategy().setAfterGetValidator(new IValidator(){	
			public IStatus validate(Object value) {
				boolean localValue = ((Boolean)value).booleanValue();
				if (localValue){
					return org.eclipse.core.runtime.Status.OK_STATUS;
				}
				return new org.eclipse.core.runtime.Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.BundleExportWizardPage_noConnection);
			}}), null);
		
		// WizardPageSupport shows the most severe status from the context as the page message and
		// sets page completion from it.
		WizardPageSupport.create(this, ctx);

		// The listener is registered, and then the flag is seeded from the singleton for a
		// connection that already existed at this point.
		connectionService.addConnectionServiceListener(getConnectionServiceListener());
		if (ZOSConnectable.getSingleton().isConnected()){
			connectedValue.setValue(true);
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextId());
	}

	/**
	 * Create a validator for the type of export
	 * @param projectText
	 * @param initiallySelectedProject
	 * @param requiredNatures
	 */
	protected abstract AbstractProjectExportValidator createValidator(Text projectText, IProject initiallySelectedProject, String[] requiredNatures);

	@Override
	public void dispose() {
		super.dispose();
		connectionWidgetManager.dispose();
		// The same lazily created listener instance that createControl registered is made stale
		// here.
		getConnectionServiceListener().makeStale();
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		// Created once and cached, so registration and dispose refer to the same object.
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {

				@Override
				public void event(final ConnectionServiceEvent event) {					
					// Only events for the z/OS connection category are handled, and only while the
					// page control is alive. Updates to observables and widgets are queued to the
					// display thread.
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection") //$NON-NLS-1$
							&& !getControl().isDisposed()){
						getControl().getDisplay().asyncExec(new Runnable(){
							public void run(){
								// An exception disables the widgets, shows its message, and resets
								// the tree. getRoot returns null when not connected, which empties
								// the tree input. Any other event clears the error. A connected
								// event enables the widgets and reloads the tree from the current
								// folder text.
								if (event instanceof ExceptionEvent) {
									connectedValue.setValue(Boolean.valueOf(false));
									errorValue.setValue(((ExceptionEvent)event).getException().getMessage());
									if (treeViewer != null) {
										treeViewer.setInput(getRoot());
									}
								} else {
									errorValue.setValue(null);
									if (event instanceof ConnectingEvent){
										connectedValue.setValue(Boolean.valueOf(false));
									} else if (event instanceof ConnectedEvent){
										connectedValue.setValue(Boolean.valueOf(true));
										if (treeViewer != null) {
											treeViewer.setInput(getRoot());
										}
									} else if (event instanceof DisconnectedEvent){
										connectedValue.setValue(Boolean.valueOf(false));
										if (treeViewer != null) {
											treeViewer.setInput(getRoot());
										}
									}
								}
							}
						});
					}
				}

			};
		}
		return connectionServiceListener;
	}

	private void addValidationListeners() {
		projectText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateProject();
			}
		});

		// A folder edit refreshes the derived directory, revalidates, and updates the up button.
		// It then restarts a one-second countdown, so typing "/u/a" quickly leads to only one
		// search, run after the pause.
		hfsFolderText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateBundleProjectLabel();
				updateProject();
				// Going up is only possible when there's at least one segment
				int numberOfSegments = new Path(hfsFolderText.getText()).segmentCount();
				parentFolderToolItem.setEnabled(numberOfSegments > 0);
				if (searchTimerTask != null) {
					searchTimerTask.cancel();
				}
				if (searchAllowed) {
					final Display display = hfsFolderText.getDisplay();
					searchTimerTask = new TimerTask() {
						public void run() {
							// The timer thread can fire after the display has closed. The text
							// widget is checked again on the UI thread before it is read.
							if (display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									if (!hfsFolderText.isDisposed()) {
										hfsSsearchRequested(hfsFolderText.getText());
									}
								}
							});
						}
					};
					timer.schedule(searchTimerTask, 1000);
				}
			}
		});
	}

	/**
	 * Internal setting of the text field without starting a folder search.
	 * 
	 * @param aPath
	 */
	protected void primSetFolderText(String aPath) {
		// The pending search is cancelled and scheduling is blocked while the text is set. The
		// finally block turns searching back on even if setText throws. The derived directory is
		// then refreshed once more.
		try {
			if (searchTimerTask != null) {
				searchTimerTask.cancel();
			}
			searchAllowed = false;
			hfsFolderText.setText(aPath);
			updateProject();
		} finally {
			searchAllowed = true;
		}
		updateBundleProjectLabel();
	}

	private void hfsSsearchRequested(String aText) {
		// Reads the folder text again when it runs and, if connected, roots the tree at that
		// folder.
		if (searchAllowed && zOSConnectable.isConnected()) {
			HFSFolder folder = new HFSFolder(zOSConnectable, hfsFolderText.getText());
			treeViewer.setInput(new HFSRequestFilter(folder, false));
		}
	}

	private void initializeControls() {
		// The folder text starts at the subclass's last-used folder. A project's stored export
		// folder can then replace it.
		hfsFolderText.setText(getLastUsedFolder());
		if (initiallySelectedProject != null){
			projectText.setText(initiallySelectedProject.getName());
			updateProject();
		}

		
		String initialFolderToExport = null;
		String initialParentFolderToExport = null;
		IProject project = getProject();
		if (project != null){
			try {
				// If the project stored "/u/user/bundles/b1" as its last export folder, the parent
				// folder becomes "/u/user/bundles". A CoreException leaves both values null.
				initialFolderToExport = project.getPersistentProperty(new QualifiedName("export.folder", "export.folder")); //$NON-NLS-1$ //$NON-NLS-2$
				if (!StringUtil.isEmpty(initialFolderToExport)){
					IPath parentPath = new Path(initialFolderToExport).removeLastSegments(1);
					initialParentFolderToExport = parentPath.toPortableString();
				}
			} catch (CoreException ce) {
				// Do nothing - best effort
			}
		}
		String parentFolderForBundleProject = initialParentFolderToExport;
		// Without a stored parent, the last value from the shared folder history is used. The
		// project's standard name is appended when a project is known.
		if (StringUtil.isEmpty(parentFolderForBundleProject)) {
			parentFolderForBundleProject = HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.zfshistory");
		}
		if (StringUtil.hasContent(parentFolderForBundleProject)){
			IPath  path = new Path(parentFolderForBundleProject);
			if (project != null){
				path = path.append(getStandardFileName(project));
			}
			initialFolderToExport = path.toPortableString();
		}
		
		// The folder text is overwritten only by a parent that came from the stored property, not
		// by one from the history. The up button is enabled because that path has segments.
		if (!StringUtil.isEmpty(initialParentFolderToExport)){
			hfsFolderText.setText(initialParentFolderToExport);
			parentFolderToolItem.setEnabled(true);
		}
		if (!StringUtil.isEmpty(initialFolderToExport)){
			bundleDirectoryText.setText(initialFolderToExport);
		}
		if (zOSConnectable.isConnected()) {
			treeViewer.setInput(getRoot());
		}
	}

	protected HFSRequestFilter getRoot() {
		// Returns null when there is no connection. An empty folder text roots the tree at "/".
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			HFSFolder folder = null;
			if (Utilities.isEmpty(hfsFolderText)) {
				folder = new HFSFolder(zOSConnectable, "/"); //$NON-NLS-1$
			} else {
				folder = new HFSFolder(zOSConnectable, hfsFolderText.getText());
			}
			return new HFSRequestFilter(folder, false);
		}
		return null;
	}
	
	public IProject getProject(){
		// Valid only after createControl has created the validator.
		return validator.getSelectedProject();
	}

	public HFSFolder getHFSFolder() {
		// Built from the possibly user-edited directory text each time it is called, not from the
		// parent folder.
		return new HFSFolder(zOSConnectable, bundleDirectoryText.getText());
	}

	public boolean deleteFolderContents() {
		return clearDirectoryButton.getSelection();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible){
			pageShown.setValue(true);
			if (!ZOSConnectable.getSingleton().isConnected()){
				
				IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
				IConnectionState connectionState = connectionService.getConnectionState("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
				if (StringUtil.hasContent(connectionState.getID())){
					connectionService.connect(connectionState.getID());
				}
			}
			updateProject();
			projectText.setFocus();
		}
	}

	@Override
	public IWizardPage getNextPage() {
		// Returning null means there is no next page.
		return null;
	}

	public IWizardPage getPreviousPage() {
		// Requires the page to be hosted by an AbstractExportToPlatformWizard, and goes back to
		// that wizard's export-type choice page.
		return ((AbstractExportToPlatformWizard)getWizard()).exportTypeChoiceWizardPage;
	}

	/*
	 * Installation platform specific methods
	 */

	/**
	 * String array listing the natures expected on the project.
	 */
	protected abstract String[] getRequiredNatures();
	
	/**
	 * Text for the label in front of the project field.
	 */
	protected abstract String getProjectLabelString();

	protected abstract String getBrowseButtonString();
	protected abstract String getBrowseDialogMessageString();
	protected abstract String getBrowseDialogTitleString();
	
	protected abstract String getConnectionLabelString();

	protected abstract String getOptionsGroupString();
	protected abstract String getClearContentsString();

	/**
	 * The plugin whose preference store holds the CLEAR_DIRECTORY setting.
	 */
	protected abstract AbstractUIPlugin getActivator();

	/**
	 * The last segment that is appended to the parent folder to form the target directory, both
	 * when the page opens and on later updates.
	 */
	protected abstract String getStandardFileName(IProject project);

	/**
	 * The initial folder text, which initializeControls may then replace with the parent of the
	 * project's stored export folder.
	 */
	protected abstract String getLastUsedFolder();

	protected abstract String getParentDirectoryString();
	protected abstract String getParentDirectoryTooltipString();

	/**
	 * Text for the label of the derived target directory field.
	 */
	protected abstract String getProjectDirectoryString();
}
