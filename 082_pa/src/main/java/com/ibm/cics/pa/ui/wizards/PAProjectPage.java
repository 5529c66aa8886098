package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.builder.ResourceChangeListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page that asks for a project name and creates a project with the query folder tree.
 */
public class PAProjectPage extends WizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
		+ "5655-Y23 " + "(c) Copyright IBM Corp. "
		+ "2010, 2015 " + "All Rights Reserved. US "
		+ "Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(PAProjectPage.class
		.getPackage().getName());
	/**
	 * Read once at class load, so the queries folder name follows the locale in effect when the
	 * class is first used.
	 */
	private static final String FOLDER_QUERIES = Messages.getString("QueriesFolderName"); //$NON-NLS-1$
	private static final int STANDARD_TEXT_FIELD_WIDTH = 250;
	private Text projectNameField;

	public PAProjectPage(String pageName) {
		super(pageName);
		// Starts incomplete so Finish stays disabled until validatePage has run on the built
		// controls.
		setPageComplete(false);
	}

	/**
	 * Create the control for displaying this page.
	 */
	public void createControl(Composite parent) {

		Debug.enter(logger, this.getClass().getName(), "createControl"); //$NON-NLS-1$

		Composite composite = new Composite(parent, SWT.NULL);
		composite.setFont(parent.getFont());

		initializeDialogUnits(parent);
		PlatformUI.getWorkbench().getHelpSystem()
			.setHelp(composite,
				"com.ibm.cics.pa.ui.projectWizard");

		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL
			| GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL
			| GridData.VERTICAL_ALIGN_FILL));

		createProjectNameGroup(composite);

		setErrorMessage(null);
		setMessage(null);
		// Validates the prefilled default name at once, so Finish is enabled straight away when
		// that default is free.
		setPageComplete(validatePage());
		setControl(composite);

		Debug.exit(logger, this.getClass().getName(), "createControl"); //$NON-NLS-1$

	}

	/*
	 * Create the selection for the Project name used by the wizard.
	 */
	private final void createProjectNameGroup(final Composite parent) {

		Debug.enter(logger, this.getClass().getName(),
			"createProjectNameGroup"); //$NON-NLS-1$

		Composite projectGroup = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		projectGroup.setLayout(layout);

		projectGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// new project label
		Label projectLabel = new Label(projectGroup, SWT.NONE);
		projectLabel.setText(Messages.getString("NewProject_nameLabel")); //$NON-NLS-1$
		projectLabel.setFont(parent.getFont());

		// new project name entry field
		projectNameField = new Text(projectGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(projectNameField, projectLabel);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = STANDARD_TEXT_FIELD_WIDTH;
		projectNameField.setLayoutData(data);
		projectNameField.setFont(parent.getFont());
		// Setting the text here, before the Modify listener is added, means no validation runs
		// while the controls are only half built.
		projectNameField.setText(Messages.getString("QueriesProjectName")); //$NON-NLS-1$
		projectNameField.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event e) {
				boolean valid = validatePage();
				setPageComplete(valid);
			}
		});

		Debug.exit(logger, this.getClass().getName(), "createProjectNameGroup"); //$NON-NLS-1$
	}

	/**
	 * Checks that the entered project name is valid and not already in use.
	 */
	protected boolean validatePage() {

		Debug.enter(logger, this.getClass().getName(), "validatePage"); //$NON-NLS-1$
		boolean result = false;

		IStatus status;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		if (!Utilities.hasContent(projectNameField)) {
			setErrorMessage(null);
			setMessage(Messages.getString("NewProject_missingname")); //$NON-NLS-1$
		} else {
			status = workspace.validateName(
				projectNameField.getText().trim(),
				IResource.PROJECT);

			if (!status.isOK()) {
				setErrorMessage(status.getMessage());
			} else {
				IProject project = ResourcesPlugin.getWorkspace().getRoot()
					.getProject(projectNameField.getText().trim());
				if (project.exists()) {
					setErrorMessage(Messages
						.getString("NewProject_projectExistsMessage")); //$NON-NLS-1$
				} else {
					result = true;
					setErrorMessage(null);
					setMessage(null);
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "validatePage", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * Define the visibility of this page
	 */
	public void setVisible(boolean visible) {

		super.setVisible(visible);
		if (visible) {
			// Only focuses when shown; the field exists because createControl always runs before
			// the page becomes visible.
			projectNameField.setFocus();
		}
	}

	/**
	 * Creates the project and the folder structure.
	 * 
	 * @return true if the project was created or opened, false otherwise
	 */
	protected boolean createExternalQueriesProject() {

		Debug.enter(logger, this.getClass().getName(),
			"createExternalQueriesProject"); //$NON-NLS-1$

		IProject rootProject = null;
		try {
			// Use the Resources plug-in to get access to the
			// resource tree of the workbench
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			
			ResourceChangeListener resourceListener = new ResourceChangeListener();
			// The listener is added on every call and never removed here, so it stays registered
			// after the wizard closes.
			workspace.addResourceChangeListener(resourceListener);
			
			// Now get a handle to the resources root
			IWorkspaceRoot root = workspace.getRoot();

			// Get the project that was requested
			rootProject = root.getProject(projectNameField.getText()
				.trim());

			// If the project does not already exist, create the rootProject and
			// open it
			if (!rootProject.exists()) {
				rootProject.create(null);
				rootProject.open(null);

				// check we now have a project, and apply our nature if missing
				if (rootProject.isAccessible()) {
					if (!rootProject
						.hasNature("com.ibm.cics.pa.ui.panature")) { //$NON-NLS-1$
						// setNature logs its own CoreException rather than throwing, so the
						// folders are still created when adding the nature fails.
						setNature(rootProject);
					}
				}
				
				if ( rootProject.isAccessible() ) {
					
					IFolder queriesFolder = rootProject.getFolder(FOLDER_QUERIES);
					
					if ( queriesFolder != null ) {
						
						// check for the existence of the queries folder
						IResource queriesRsc = rootProject.findMember(queriesFolder.getProjectRelativePath());
						// Folders are only built when the queries folder is missing; sub-folders
						// are created only under a top-level folder that was just made, so an
						// existing branch is never filled in.
						if ( queriesRsc == null ) {
							
							queriesFolder.create(true, true, null);
							
							// Also check for and create, if necessary, the "application-specific" sub-folders 
							for ( Object child : TableCategorisationEnum.Root.getChildren() ) {
								if ( child instanceof TableCategorisationEnum ) {
									IFolder folder = queriesFolder.getFolder(((TableCategorisationEnum) child).getLabel());
									
									// and does that top-level folder exist?
									IResource folderRsc = queriesFolder.findMember(folder.getProjectRelativePath());
									if ( folderRsc == null ) {
										folder.create(true, true, null);
										
										// now it exists, check for the existence and create, of the application-specific sub-folders
										for ( Object urchin : ((TableCategorisationEnum) child).getChildren() ) {
											if ( urchin instanceof TableCategorisationEnum ) {
												IFolder subFolder = folder.getFolder(((TableCategorisationEnum) urchin).getLabel());
												IResource subFolderRsc = folder.findMember(subFolder.getProjectRelativePath());
												if ( subFolderRsc == null ) {
													subFolder.create(true, true, null);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// Reached for both a new and an existing project, so an existing but closed project is
			// opened here too.
			rootProject.open(null);

			Debug.exit(logger, this.getClass().getName(),
				"createExternalQueriesProject", true); //$NON-NLS-1$
			return true;

		} catch (CoreException e) {
			// The log record names QueryCache and getExternalQueriesFolder as its source, not this
			// class and method.
			logger.logp(Level.SEVERE,
				com.ibm.cics.pa.ui.QueryCache.class.getName(),
				"getExternalQueriesFolder", //$NON-NLS-1$
				"Unable to create folder containing the queries", e); //$NON-NLS-1$
			Debug.exit(logger, this.getClass().getName(),
				"getExternalQueriesFolder", false); //$NON-NLS-1$
			return false;
		}
	}

	/**
	 * Utility method to add our nature to the projects .
	 */
	private void setNature(IProject project) {
		Debug.enter(logger, this.getClass().getName(), "setNature"); //$NON-NLS-1$
		try {
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			// cycle through and check to see if we have it.
			for (int i = 0; i < natures.length; i++) {
				if ("com.ibm.cics.pa.ui.panature".equals(natures[i])) { //$NON-NLS-1$
					return;
				}
			}
			// The nature is not found already (otherwise we 'returned'),
			// add it.
			//
			String[] newNatures = new String[natures.length + 1];
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			newNatures[natures.length] = "com.ibm.cics.pa.ui.panature"; //$NON-NLS-1$
			description.setNatureIds(newNatures);
			project.setDescription(description, null);

		} catch (CoreException e) {
			logger.logp(Level.SEVERE,
				com.ibm.cics.pa.ui.QueryCache.class.getName(),
				"setNature", //$NON-NLS-1$
				"Core exception", e); //$NON-NLS-1$
		}

		Debug.exit(logger, this.getClass().getName(), "setNature"); //$NON-NLS-1$
	}
}
