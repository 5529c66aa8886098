/*
 * Collects a project name for a one-page wizard step, prefilled from a constructor argument, and
 * keeps the page's complete state in step with whether that name can be used. createControl builds
 * a two-column label and text row and validates the prefilled name once. A Modify listener then
 * validates again on every edit. validatePage checks the name for content, for the workspace's
 * project naming rules and for an existing project, and sets the prompt or error shown.
 * getProjectName returns the same trimmed text that was validated.
 */
package com.ibm.cics.zos.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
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

public class NewJCLProjectPage extends WizardPage
{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655EXP (c) Copyright Acme Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static final Debug debug = new Debug(NewJCLProjectPage.class);
	
	private static final int STANDARD_TEXT_FIELD_WIDTH = 250;

	private Text projectNameField;
	private String projectName;

	public NewJCLProjectPage(String pageName, String directoryLabel)
	{
		super(pageName);
		// The page stays incomplete until createControl has validated the initial name.
		setPageComplete(false);
		// Holds only the initial text; once the control exists, getProjectName reads the text
		// field instead.
		projectName = directoryLabel;
	}

	public void createControl(Composite parent)
	{
		debug.enter("createControl");
		// create region of page
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setFont(parent.getFont());
		// Computes dialog-unit metrics from the parent's font, which the page's unit conversion
		// helpers depend on.
		initializeDialogUnits(parent);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.ibm.cics.zos.core.ui.jcl_project_wizard"); //$NON-NLS-1$

		// create component
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		createProjectNameGroup(composite);

		// initialise
		setErrorMessage(null);
		setMessage(null);
		// Validating the prefilled name here sets the page's state on first display; for example,
		// a default name that already exists opens the page with an error and Finish disabled.
		boolean valid = validatePage();
		setPageComplete(valid);

		// set as control
		setControl(composite);
		debug.exit("createControl");
	}

	private final void createProjectNameGroup(Composite parent)
	{
		debug.enter("createProjectNameGroup");
		// table container
		Composite projectGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		projectGroup.setLayout(layout);
		projectGroup.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		// project label
		Label projectLabel= new Label(projectGroup, SWT.NONE);
		projectLabel.setText(ZOSWizardMessages.getString("NewProject_nameLabel"));//$NON-NLS-1$
		projectLabel.setFont(parent.getFont());

		// project name field
		projectNameField = new Text(projectGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(projectNameField, projectLabel);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = STANDARD_TEXT_FIELD_WIDTH;
		projectNameField.setLayoutData(data);
		projectNameField.setFont(parent.getFont());
		// The text is set before the Modify listener is added, so it does not trigger validation;
		// createControl validates it explicitly afterwards.
		projectNameField.setText(this.projectName);
		projectNameField.addListener(SWT.Modify, new Listener()
		{
			public void handleEvent(Event e)
			{
				boolean valid = validatePage();
				setPageComplete(valid);
			}
		});
		debug.exit("createProjectNameGroup");
	}
	

	protected boolean validatePage()
	{
		debug.enter("validatePage");
		boolean result = false;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// An empty entry is treated as incomplete rather than wrong: any error is cleared and a
		// prompt is shown instead, and the result stays false.
		if (!Utilities.hasContent(projectNameField))
		{
			setErrorMessage(null);
			setMessage(ZOSWizardMessages.getString("NewProject_missingname")); //$NON-NLS-1$
		}
		else
		{
			// The name is trimmed before checking, so " jcl " is judged as "jcl", the same value
			// getProjectName will return.
			IStatus nameStatus = workspace.validateName(projectNameField.getText().trim(),IResource.PROJECT);
			if (!nameStatus.isOK())
			{
				setErrorMessage(nameStatus.getMessage());
			}
			else 
			{
				// Only reached for a well-formed name; the handle can be obtained whether or not
				// the project exists, and exists() decides between the error and acceptance.
				IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectNameField.getText().trim());
				if(project.exists()){
					setErrorMessage(ZOSWizardMessages.getString("NewProject_projectExistsMessage"));//$NON-NLS-1$ 
				}
				else {
					result = true;
					setErrorMessage(null);
					setMessage(null);
				}
			}
		}
		debug.exit("validatePage");
		return result;
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (visible)
		{
			// Puts the cursor in the name field each time the page is shown.
			projectNameField.setFocus();
		}
	}
	
	public String getProjectName()
	{
		// Requires createControl to have run, since the field is created there.
		return projectNameField.getText().trim();
	}
}
