/*
 * Provides the base wizard page for exporting a project: the user picks a project by typing,
 * browsing or content assist, and subclasses build the area where a platform or other target is
 * chosen. The project text drives a project validator created by the subclass, and every edit
 * reruns that validator and then the label and platform hooks. A platform selection bound through
 * getPlatformHomeValidatator is checked by PlatformChoiceValidator, which runs the subclass's
 * validatePlatformSelection in a forked progress task. All statuses go into one DataBindingContext
 * that WizardPageSupport shows on the page. createControl must run before setVisible, getProject
 * or resolveVariables, because those use the widgets and validator it creates.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.ContentProposal;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public abstract class AbstractExportChoiceWizardPage extends AbstractExportWizardPage implements HelpTargetable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Validator that is used by DataBindingContext to watch for changes in the
	 * selected platform.
	 */
	private class PlatformChoiceValidator implements IValidator {

		/**
		 * Written inside the progress runnable and reset to null before each run, so a null after
		 * the run means the runnable never produced a status.
		 */
		private IStatus status = null;

		@Override
		public IStatus validate(Object value) {
			// Only a selection holding exactly one IPlatform is checked; empty, multiple or other
			// selections fall through to the error built from getNoPlatformErrorString.
			if (value != null && value instanceof IStructuredSelection) {
				IStructuredSelection strSelection = (IStructuredSelection) value;
				if (strSelection.size() == 1 && (strSelection.getFirstElement() instanceof IPlatform)) {
					final IPlatform platform = (IPlatform) strSelection.getFirstElement();
					// The viewer input is expected to be the PlatformQueryResult from
					// useIoToGetPlatforms, which gives back the CICSplex each platform was found
					// in.
					PlatformQueryResult result = (PlatformQueryResult) platformViewer.getInput();

					setErrorMessage(null);
					status = null;

					// Run long running checks in a separate thread
					try {
						// Forked and cancelable: the check runs on another thread while the wizard
						// shows progress, and validate waits for run to return before reading
						// status.
						getContainer().run(true, true, new IRunnableWithProgress() {
							public void run(IProgressMonitor monitor)
									throws InvocationTargetException, InterruptedException {

								monitor.beginTask(BundleUIMessages.bind(
										BundleUIMessages.BundleExportWizardPage_validationPlatformBegin,
										platform.getName()), IProgressMonitor.UNKNOWN);

								// Cancellation is checked only once, before the subclass check
								// starts.
								if (monitor.isCanceled()) {
									status = ValidationStatus.error(BundleUIMessages.BundleExportWizardPage_validationPlatformCanceled);
								} else {
									status = validatePlatformSelection(platform, result.getCICSplex(platform),
											getCPSM(), monitor);
								}
							}
						});

					} catch (InvocationTargetException e) {
						// After either exception status is still null, so the generic failure
						// status below is returned.
						logger.log(Level.SEVERE, e.getMessage(), e);
					} catch (InterruptedException e) {
						logger.log(Level.SEVERE, e.getMessage(), e);

					}

					// For example, if the runnable threw before assigning status, the user sees
					// the failure message with the platform's name instead of no error.
					if (status == null) {
						return new Status(
								IStatus.ERROR,
								"com.ibm.cics.bundle.ui", //$NON-NLS-1$
								BundleUIMessages.bind(
										BundleUIMessages.BundleExportWizardPage_platformValidationFailed,
										platform.getName()));

					} else {
						return status;
					}
				}
			}

			// This class's getNoPlatformErrorString returns null, so the message comes only from a
			// subclass override.
			return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", getNoPlatformErrorString()); //$NON-NLS-1$

		}
	}

	/**
	 * Viewer showing the available platforms.
	 */
	protected TreeViewer platformViewer;
	/**
	 * Shared by this page and subclasses through getDataBindingContext; the project validator is
	 * added to it in createControl, and its combined status drives the page's messages and
	 * completion.
	 */
	private DataBindingContext ctx = new DataBindingContext();
	private IConnectionService connectionService;
	private ConnectionServiceListener listener;
	private Text projectText;
	private Button browseProjectsButton;

	protected IProject initiallySelectedProject;
	private AbstractProjectExportValidator validator;

	/**
	 * Used both to find the connectable and to read its connection state from the connection
	 * service.
	 */
	protected static final String connectionCategory = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	private Logger logger = Logger.getLogger(AbstractExportChoiceWizardPage.class.getPackage().getName());
	private Button resolveVariablesButton;

	public AbstractExportChoiceWizardPage(String pageName) {
		// Uses the plugin's shared connection service; the second constructor lets a different
		// service be supplied.
		this(pageName, ConnectionsPlugin.getDefault().getConnectionService());
	}

	public AbstractExportChoiceWizardPage(String pageName, IConnectionService connectionService) {
		super(pageName);
		this.connectionService = connectionService;
	}

	protected DataBindingContext getDataBindingContext() {
		return ctx;
	}

	/**
	 * The order matters: createValidator needs projectText from createProjectArea, and the modify
	 * listener is added only after the validator exists, since each edit calls updateProject.
	 * Setting the initial project name before the listener is added avoids validating during
	 * creation.
	 */
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		initializeDialogUnits(parent);
		setControl(c);

		c.setLayout(GridLayoutFactory.fillDefaults().create());

		createProjectArea(c);

		Label separator = new Label(c, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create());

		validator = createValidator(projectText, initiallySelectedProject, getRequiredNatures());

		createChoiceArea(c);
		createOptionsArea(c);
		createLinksArea(c);

		addValidationListeners();

		ctx.addValidationStatusProvider(validator);
		WizardPageSupport.create(this, ctx);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextId());
	}

	protected Composite createOptionsArea(Composite c) {
		Group g = new Group(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 3;
		g.setLayoutData(data);
		g.setText(BundleUIMessages.BundleExportWizardPage_options);
		g.setLayout(new GridLayout(1, false));

		// The button is kept so resolveVariables can read its checked state.
		resolveVariablesButton = ExportUtilities.createResolveVariablesButton(g, getResolveButtonText());
		return g;
	}

	protected void createLinksArea(Composite c) {
	}

	protected abstract String getResolveButtonText();

	/**
	 * When shown, an existing connection is replayed to the subclass as a ConnectedEvent, so the
	 * page matches a connection made before it was displayed. The project is then revalidated and
	 * the project field focused.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			IConnectable connectable = connectionService.getConnectable(connectionCategory);
			IConnectionState state = connectionService.getConnectionState(connectionCategory);
			if (state instanceof ConnectedState) {
				IConnectionCategory category = ConnectionRegistry.getConnectionRegistry().findCategory(
						connectionCategory);
				ConnectionServiceListener.ConnectedEvent event = new ConnectionServiceListener.ConnectedEvent(category, connectable,
						state.getConnectionProfile());
				updateUI(event);
			}
			if (connectable != null) {
				IConnection connection = connectable.getConnection();
				if (connection != null) {
					connection.isConnected();
				}
			}
			updateProject();
			projectText.setFocus();
		}
	}

	/**
	 * Every change to the project text, including text set by the browse dialog or content assist,
	 * reruns updateProject.
	 */
	private void addValidationListeners() {

		projectText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateProject();
			}
		});
	}

	public IProject getProject() {
		return validator.getSelectedProject();
	}

	/**
	 * Project validation runs first, then the subclass hooks for the connection label and platform
	 * checks.
	 */
	protected void updateProject() {
		validator.validate();
		updateConnectionDescriptionLabelText();
		validatePlatform();
	}

	protected void createProjectArea(Composite c) {

		Composite projectArea = new Composite(c, SWT.NONE);

		// Three columns hold the label, text field and browse button; margins are 7 dialog units
		// horizontally and 7 pixels vertically.
		projectArea.setLayout(GridLayoutFactory.fillDefaults()
				.numColumns(3)
				.margins(convertHorizontalDLUsToPixels(7), 7)
				.create());

		projectArea.setLayoutData(GridDataFactory.fillDefaults().create());

		Label l = new Label(projectArea, SWT.NONE);
		l.setText(getProjectLabelString());

		projectText = new Text(projectArea, SWT.BORDER);
		TextInput.setAccessibleLabel(projectText, l);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		projectText.setLayoutData(data);

		if (initiallySelectedProject != null) {
			projectText.setText(initiallySelectedProject.getName());
		}

		browseProjectsButton = new Button(projectArea, SWT.PUSH);

		browseProjectsButton.setText(BundleUIMessages.BundleExportWizardPage_button_browse);

		browseProjectsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Sets a default ViewerComparator after the table is created so projects are
				// listed in sorted order.
				ListDialog dialog = new ListDialog(getShell()) {
					@Override
					protected Control createDialogArea(Composite container) {
						Control dialogArea = super.createDialogArea(container);
						getTableViewer().setComparator(new ViewerComparator());
						return dialogArea;
					}
				};
				dialog
						.setInput(ExportUtilities
								.getProjects(getRequiredNatures()).toArray());
				dialog.setContentProvider(ArrayContentProvider.getInstance());
				dialog
						.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
				dialog
						.setMessage(getBrowseDialogMessageString());
				dialog
						.setTitle(getBrowseDialogTitleString());
				dialog.setHelpAvailable(false);
				dialog.setBlockOnOpen(true);
				int returnCode = dialog.open();
				// Only the first chosen project is used; setting the text fires the modify
				// listener, which revalidates.
				if (returnCode == IDialogConstants.OK_ID
						&& dialog.getResult().length > 0) {
					projectText
							.setText(((IProject) dialog.getResult()[0])
									.getName());
				}
			}
		});
		// The project list is read once when the area is created, so projects that appear later
		// are not offered by content assist.
		Set<IProject> projectChoices = ExportUtilities.getProjects(getRequiredNatures());
		assignProjectContentAssist(projectChoices);
	}

	/**
	 * Proposals are project names; the map turns a chosen name back into its IProject so the popup
	 * shows the workbench label and icon. Keyed by name, so projects with the same name keep only
	 * the last one.
	 */
	private void assignProjectContentAssist(Set<IProject> projectChoices) {
		final Map<String, IProject> projectNameMap = new HashMap<String, IProject>();
		for (IProject project : projectChoices) {
			projectNameMap.put(project.getName(), project);
		}
		IContentProposalProvider contentProposalProvider = new SimpleContentProposalProvider(projectNameMap.keySet()
				.toArray(new String[0]));
		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(
				projectText, new TextContentAdapter(), contentProposalProvider, null, null, true);
		// An accepted proposal replaces the whole text rather than being inserted at the cursor.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalAdapter.setLabelProvider(new LabelProvider() {
			ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

			@Override
			public String getText(Object element) {
				return workbenchLabelProvider.getText(projectNameMap.get(((ContentProposal) element).getContent()));
			}

			@Override
			public Image getImage(Object element) {
				return workbenchLabelProvider.getImage(projectNameMap.get(((ContentProposal) element).getContent()));
			}
		});
	}

	protected abstract void updateUI(ConnectionServiceListener.ConnectionServiceEvent connectionEvent);

	protected abstract void refreshEnablement();

	/**
	 * Created lazily and cached, so each call returns the same instance, which can be added to and
	 * later removed from the connection service; every event is passed to updateUI.
	 */
	protected ConnectionServiceListener getConnectionServiceListener() {
		if (listener == null) {
			listener = new ConnectionServiceListener() {
				public void event(ConnectionServiceEvent event) {
					updateUI(event);
				}
			};
		}
		return listener;
	}

	protected abstract AbstractProjectExportValidator createValidator(final Text projectText,
			final IProject initiallySelectedProject, final String[] requiredNatures);

	protected abstract void createChoiceArea(Composite c);

	public abstract String getPlatformHome();

	protected abstract String[] getRequiredNatures();

	protected abstract String getProjectLabelString();

	protected abstract String getBrowseDialogMessageString();

	protected abstract String getBrowseDialogTitleString();

	protected abstract IStatus validatePlatformSelection(final IPlatform platform, final ICICSplex plex,
			ICPSM cpsm, IProgressMonitor monitor);

	protected ICPSM getCPSM() {
		// Casts whatever connectable is registered for the category to ICPSM.
		return (ICPSM) connectionService.getConnectable(connectionCategory);
	}

	protected Text getProjectText() {
		return projectText;
	}

	public boolean resolveVariables() {
		return resolveVariablesButton.getSelection();
	}

	/**
	 * The validator sees the raw selection after it is read from the viewer; the converter then
	 * turns the single IPlatform into its platform home string. When validation fails the update
	 * stops before conversion.
	 */
	protected UpdateValueStrategy getPlatformHomeValidatator() {
		return new UpdateValueStrategy().setAfterGetValidator(new PlatformChoiceValidator()).setConverter(
				new Converter(IStructuredSelection.class, String.class) {
					public Object convert(Object fromObject) {
						if (fromObject == null) {
							return null;
						}

						return ((IPlatform) ((IStructuredSelection) fromObject).getFirstElement()).getPlatformHome();
					}
				});
	}

	/**
	 * Collects CICSplexes into a TreeMap keyed by name, so the result is ordered by name and holds
	 * one plex per name, then gathers each plex's platform definitions.
	 */
	protected PlatformQueryResult useIoToGetPlatforms() {
		PlatformQueryResult result = new PlatformQueryResult();

		Map<String, ICICSplex> allCICSplexes = new TreeMap<String, ICICSplex>();
		for (ICICSplex cicsPlex : getCPSM().getCICSplexes()) {
			String name = cicsPlex.getName();
			ICICSplex old = allCICSplexes.get(name);
			// For a repeated name: a new maintenance point replaces the old entry; otherwise the
			// old one is kept if it is a maintenance point or the new one is not LOCAL; otherwise
			// the new one wins. For example, plex A seen first with MP status YES and then with NO
			// and REMOTE access keeps the first.
			if (old != null) {
				if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
					allCICSplexes.remove(name);
				} else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES
						|| cicsPlex.getAccessType() != ICICSplex.AccessTypeValue.LOCAL) {
					cicsPlex = old;
				}
			}
			allCICSplexes.put(name, cicsPlex);
		}

		for (ICICSplex cicsPlex : allCICSplexes.values()) {
			try {
				// Platforms are read in the context of the plex name, and each is recorded with
				// the plex it came from.
				for (ICICSObject object : getCPSM().getDefinitions2(PlatformType.getInstance(),
						new Context(cicsPlex.getName()))) {
					result.addPlatform((IPlatform) object, cicsPlex);
				}
			} catch (CICSSystemManagerException e) {
				// A failure for one plex is logged and the loop goes on, so the result may hold
				// platforms from only some plexes.
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}
		return result;
	}

	/**
	 * Empty hook called by updateProject; subclasses override it to check the platform choice.
	 */
	protected void validatePlatform() {
	}

	/**
	 * Empty hook called by updateProject before validatePlatform.
	 */
	protected void updateConnectionDescriptionLabelText() {
	}

	/**
	 * Returns null here, giving the no-platform error status a null message unless a subclass
	 * overrides it.
	 */
	protected String getNoPlatformErrorString() {
		return null;
	}

}
