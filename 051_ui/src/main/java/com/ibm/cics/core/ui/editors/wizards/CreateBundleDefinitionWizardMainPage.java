/*
 * Adds a bundle directory field with a file system browse button to the shared create-definition
 * page, checks that the directory is not empty, and builds a BundleDefinitionBuilder from the name
 * and directory text. When the page was opened on an HFSFolder, the directory is prefilled with
 * that folder's path. fillProjectsTable lists open workspace projects that carry the bundle
 * project nature. The inner runnable creates the definition through CICSCore.getCPSM() and records
 * success in its own flag.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.BundleDefinitionBuilder;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.zos.core.ui.ZOSUtilities;
import com.ibm.cics.zos.model.HFSFolder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class CreateBundleDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Compared with each open project's nature IDs in fillProjectsTable; because it is declared as
	 * Object, the match relies on equals against the project's strings.
	 */
	private static final Object BundleProjectNature_ID = "com.ibm.cics.bundle.ui.bundlenature"; //$NON-NLS-1$

	@SuppressWarnings("hiding")
	Text directoryText;
	private Button browseDirectoryButton;
	private Table projectsTable;

	private static final Logger logger = Logger
			.getLogger(CreateBundleDefinitionWizardMainPage.class.getPackage()
					.getName());

	public CreateBundleDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		Label directoryLabel = new Label(configurationComposite, SWT.NONE);
		directoryLabel.setText(getAttributeLabelText(BundleDefinitionType.BUNDLEDIR));
		setVerticalTop(directoryLabel);

		directoryText = createMultiLineText(configurationComposite);
		setLayoutData(directoryText, 2, SWT.FILL);

		browseDirectoryButton = new Button(configurationComposite, SWT.PUSH);
		GridData browseDirectoryButtonLD = new GridData(SWT.FILL, SWT.TOP,
				false, false);
		browseDirectoryButton.setLayoutData(browseDirectoryButtonLD);
		browseDirectoryButton
				.setText(Messages.getString("CreateBundleDefinitionWizardMainPage.browse")); //$NON-NLS-1$
		browseDirectoryButton.setEnabled(false); // Enabled only when
													// connection is set
		ZOSUtilities.bindHFSBrowse(directoryText, browseDirectoryButton, false);
		// The button's state after binding decides whether the hint is shown; the hint is an
		// information message, not an error.
		if (!browseDirectoryButton.isEnabled()) {
			setMessage(Messages.getString("CreateBundleDefinitionWizardMainPage.browseEnableHint"), //$NON-NLS-1$
					DialogPage.INFORMATION);
		}
		directoryText.addModifyListener(getValidationListener());
		bind(directoryText, BundleDefinitionType.BUNDLEDIR);
		
		// Runs after the validation listener and binding are attached, so the modify event from
		// setting the folder path is validated like typed input.
		if(selectedObject instanceof HFSFolder) {
			directoryText.setText(((HFSFolder)selectedObject).getPath());
		}
	}

	/**
	 * Adds one table row per open project whose nature IDs include the bundle nature, taking text
	 * and icon from the workbench's decorating label provider. Closed projects are skipped, and a
	 * project whose description cannot be read is logged and left out while the loop goes on with
	 * the rest.
	 */
	protected void fillProjectsTable() {
		ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot workspaceRoot = workspace.getRoot();
		IProject[] workspaceProjects = workspaceRoot.getProjects();

		List<IProject> projects = new ArrayList<IProject>(
				workspaceProjects.length);

		for (IProject project : workspaceProjects) {
			if (project.isOpen()) {
				try {
					IProjectDescription description = project.getDescription();
					String[] natures = description.getNatureIds();
					for (String nature : natures) {
						if (BundleProjectNature_ID.equals(nature)) {
							TableItem projectTableItem = new TableItem(
									projectsTable, SWT.NONE);
							projectTableItem.setText(workbenchLabelProvider
									.getText(project));
							projectTableItem.setImage(workbenchLabelProvider
									.getImage(project));
							// Stops at the first matching nature, so a project that lists the
							// nature more than once still gets only one row.
							break;
						}
					}
				} catch (CoreException e) {
					logger.logp(
							Level.SEVERE,
							getClass().getName(),
							"fillProjectsTable", //$NON-NLS-1$
							"Unable to determine the nature for project " + project.getName(), //$NON-NLS-1$
							e);
				}
			}
		}
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		// Remains null when the prefilled constructor throws, so after logging this method returns
		// null.
		BundleDefinitionBuilder b = null;
		
		if (isPrefilled()) {
			try {
				// Prefilled: the base scope and the template both come from the selected
				// IBundleDefinition; a selection of another type fails the cast and is logged.
				b = new BundleDefinitionBuilder(nameText.getText(),
						NEXT_VERSION, directoryText.getText(), ((IBundleDefinition) selectedObject).getBasescope(), (IBundleDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			// Without a template, an empty string goes in the argument slot where the prefilled
			// path passes the base scope.
			b = new BundleDefinitionBuilder(nameText.getText(),
					NEXT_VERSION, directoryText.getText(), ""); //$NON-NLS-1$
		}
	
		return b;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(directoryText, getDisplayName(BundleDefinitionType.BUNDLEDIR));
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}

	/**
	 * Runnable that creates the definition from its builder in the current context and reports the
	 * outcome through its own flag instead of the inherited check.
	 */
	class CreateDefinitionRunnableWithDeploy extends
			CreateDefinitionRunnable {
		private boolean completed = false;
		private IProject project;
		
		public CreateDefinitionRunnableWithDeploy(boolean shouldOpenEditor,
				IDefinitionBuilder definitionBuilder, IProject proj) {
			super(shouldOpenEditor, definitionBuilder);
			this.project = proj;
		}
		
		@Override
		public boolean completedWithoutErrors() {
			// True only after create returned without throwing; any exception leaves it false.
			return completed;
		}
		
		@Override
		public void start(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			// Both catch branches log and swallow the exception, so start returns normally and a
			// failure shows only through completedWithoutErrors.
			try {
				CICSCore.getCPSM().create(getContext(), definitionBuilder);
				completed = true;
			} catch (CICSSystemManagerException e) {
				logger.log(Level.SEVERE, e.toString(), e);
			} catch (Exception e) {
				logger.log(Level.SEVERE, e.toString(), e);
			}
			
		}
		
	}

}
