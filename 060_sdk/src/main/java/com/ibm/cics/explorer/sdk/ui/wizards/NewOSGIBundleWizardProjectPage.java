/*
 * Defines the wizard page that picks the Java project behind the bundle file and asks for a JVM
 * server name. A table lists the Java projects that have a manifest. Picking one fills the
 * read-only symbolic name and version from PluginDetails and, unless the wizard reports an
 * overridden file name, derives a default file name from the project name. Each file name change
 * or JVM server edit reruns validatePage, which hands the file name to the wizard and marks a bad
 * server name with a decoration. Back always returns to the wizard's fileCreationPage, and when
 * this page is shown again it copies an overridden name from there.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.common.util.ValidationRules;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.explorer.sdk.PluginDetails;

import java.util.Iterator;
import java.util.TreeSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewOSGIBundleWizardProjectPage extends WizardPage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private Table projectsTable;
	private Text jvmProfileNameText;
	private Text symbolicNameLabel;
	private Text versionLabel;
	/**
	 * Null until exactly one table row is selected, and reset to null whenever the selection count
	 * is not one.
	 */
	IProject selectedProject;
	/**
	 * Mirrors the JVM server text on every edit and stays null until the first one, so the page
	 * cannot complete before the user types a name.
	 */
	private String jvmServerName;
	private Label fileNameLabel;
	private Text fileNameText;
	/**
	 * Null until setFileName runs, and validatePage skips the wizard's file name check while it is
	 * null.
	 */
	private String fileName;
	private String version;

	public static final String ERROR_DECORATION = "ERROR_DECORATION"; //$NON-NLS-1$
	
	/**
	 * A regular-expression character-class body passed to ValidationRules.validateMatchRegEx;
	 * backslashes escape characters that are special in a regex.
	 */
	public static final String VALID_JVMSERVER_CHARS = "A-Za-z0-9\\$@#\\.\\-_%\\?!:\\|,;" ;

	/**
	 * Create a new NewOSGIBundleWizardProjectPage to pick the project for the OSGi Directive
	 */
	protected NewOSGIBundleWizardProjectPage() {
		super("java.project");
		setDescription(Messages.NewOSGIBundleWizardProjectPage_Choose_Java_Project);
		setTitle(Messages.NewOSGIBundleWizard_CICS_Bundle_OSGi_Directive);
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns: the prompt label and the table span all three, and the details group
		// spans two.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.verticalSpacing = 10;
		composite.setLayout(gridLayout);
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Select_Java_Project_Label);
		GridData gridData = new GridData();
		gridData.horizontalSpan = 3;
		label.setLayoutData(gridData);
		projectsTable = new Table(composite, SWT.BORDER);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridData.horizontalSpan = 3;
		projectsTable.setLayoutData(gridData);

		Group group = new Group(composite, SWT.NONE);
		group.setText(Messages.NewOSGIBundleWizardProjectPage_OSGI_Bundle_Details);
		group.setLayout(new GridLayout(3, false));
		gridData = new GridData(GridData.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 2;
		group.setLayoutData(gridData);
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Symbolic_Name_Lbl);
		symbolicNameLabel = new Text(group, SWT.READ_ONLY);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		gridData.horizontalSpan = 2;
		symbolicNameLabel.setLayoutData(gridData);
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Version_Lbl);
		versionLabel = new Text(group, SWT.READ_ONLY);
		// Reuses the symbolic name field's GridData, so this field also spans two columns of the
		// group.
		versionLabel.setLayoutData(gridData);
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_JVM_Server_lbl);
		// Has no layout data, so it takes one column and the "required" label fills the third.
		jvmProfileNameText = new Text(group, SWT.BORDER);
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_required);
		EnsureUppercaseListener.attach(jvmProfileNameText);

		group = new Group(composite, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		gridData = new GridData(GridData.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 3;
		group.setLayoutData(gridData);
		fileNameLabel = new Label(group, SWT.NONE);
		fileNameLabel.setText(Messages.NewOSGIBundleWizardProjectPage_File_Name_Lbl);
		fileNameText = new Text(group, SWT.READ_ONLY);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		fileNameText.setLayoutData(gridData);
		label = new Label(group, SWT.NONE);
		gridData = new GridData(GridData.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 2;
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Use_The_Back_Button_To_Change_File_Name); 
		label.setLayoutData(gridData);
		
		// The table is filled before any listener is attached.
		initializeContents();
		
		jvmProfileNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Stores the raw, untrimmed text; validation trims its own copy, and updateButtons
				// then rereads isPageComplete.
				jvmServerName = jvmProfileNameText.getText();
				validatePage();
				getContainer().updateButtons();
			}
		});

		projectsTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table is created without SWT.MULTI, so at most one row can be selected; zero
				// rows falls to the else branch.
				if (projectsTable.getSelectionCount()==1) {
					selectedProject = (IProject) projectsTable.getSelection()[0].getData();
					PluginDetails pluginDetails = PluginDetails.getPluginDetails(selectedProject);
					// Without plugin details, setSymbolicName(null) falls back to the name derived
					// from the project, and the version is shown blank.
					if (pluginDetails != null) {
						setSymbolicName(pluginDetails.symbolicName);
						setVersion(pluginDetails.version);
						jvmProfileNameText.setFocus();
					} else {
						setSymbolicName(null);
						setVersion(null);
					}
					// Runs for every selected project, even one without plugin details.
					calculateFileName();
				} else {
					selectedProject = null;
					versionLabel.setText("");
					symbolicNameLabel.setText("");
				}
				// Runs after either branch so the buttons track whether a project is selected.
				getContainer().updateButtons();
			}
		});

		setControl(composite);
		/**
		 * Assign the page its help id
		 */
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(),"com.ibm.cics.explorer.sdk.NewOSGIDirectiveWizardPage");
	}

	/**
	 * If the fileName hasn't been overridden using the back button then calculate its default
	 * based off the selected project
	 */
	private void calculateFileName() {
		// The cast ties this page to NewOSGIBundleWizard; under any other wizard it throws
		// ClassCastException.
		NewOSGIBundleWizard parentWizard = (NewOSGIBundleWizard) getWizard();
		if (!parentWizard.hasOverridenFileName()) {			
		setFileName(calculateSymbolicNameFromProject(selectedProject) + "." + "osgibundle");
		}
	}

	/**
	 * Work out the symbolic name for the bundle from the name of the project.
	 * This is a valid HFS file name that follows the CICS requirements (last bit of the 
	 * package-like name)
	 */
	private String calculateSymbolicNameFromProject(IProject aProject) {
		// After Utilities.asValidHFSFileName, only the text after the last period is kept, so
		// "com.example.orders" gives "orders". A name with no period is returned whole, and one
		// ending in a period gives "".
		String projectName = Utilities.asValidHFSFileName(selectedProject.getName());
		int lastPeriod = projectName.lastIndexOf(".");
		if (lastPeriod==-1) {
			return projectName;			
		} else {
			return projectName.substring(lastPeriod+1, projectName.length());
		}
	}

	/**
	 * Clear an error, if a coloring decoration is set and then it repaints
	 * @param aControl 
	 */
	public void clearError(Control aControl) {
		// errorControl stores the decoration under ERROR_DECORATION. It is disposed and the key
		// cleared so the next error builds a fresh one, and the parent and grandparent are redrawn
		// so the area where the decoration was drawn is repainted.
		ControlDecoration controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
		if (controlDecoration != null) {
			controlDecoration.dispose();
			aControl.getParent().getParent().redraw();
			aControl.getParent().redraw();
			aControl.setData(ERROR_DECORATION, null);
		}
		// Runs even with no decoration, and restores the default background that errorControl
		// replaced.
		aControl.setBackground(null);
	}


	
	/**
	 * Checks run in order and the first error stops: the file name error from the wizard, then the
	 * JVM server name; a version ending in "qualifier" only adds a warning. Each call starts by
	 * clearing earlier messages and the field decoration.
	 */
	private void validatePage() {
		
		// Need to clear the messages on the page			
		setErrorMessage(null);
		setMessage(null);
		clearError(jvmProfileNameText);

		// Ask the parent wizard what it thinks of our file name
		if (fileName!=null) {
			NewOSGIBundleWizard bundleWizard = (NewOSGIBundleWizard)getWizard();
			// The wizard stores the name and returns an error message or null, so every validation
			// pass resends it, not only a changed name.
			String fileNameErrorMessage = bundleWizard.setFileName(fileName);
			if (fileNameErrorMessage!=null) {
				if (getErrorMessage()==null) {
					setErrorMessage(fileNameErrorMessage);
					return;
				}
			}
		}

		// Check version not finishing in "qualifier"
		if (com.ibm.cics.eclipse.common.Utilities.hasContent(version)) {
			if (version.endsWith("qualifier")) {
				setMessage(Messages.BundleOSGIValidator_version_qualifier_not_allowed, IMessageProvider.WARNING);
			}
		}
		
		if (com.ibm.cics.eclipse.common.Utilities.hasContent(jvmServerName)) {
			// Length is measured after trimming, so "  ABC  " counts as 3. A name such as
			// "JVMSERVER1", with 10 characters, fails here and skips the character checks.
			if (jvmServerName.trim().length() > 8) {
				errorControl(jvmProfileNameText, Messages.BundleOSGIValidator_jvmServer_lengthmustbelessthanorequalto8);
			} else {
				try {
					// Both checks share one try, so whichever throws first supplies the message,
					// shown after the field's label text.
					ValidationRules.validateMatchRegEx(jvmServerName.trim(), NewOSGIBundleWizardProjectPage.VALID_JVMSERVER_CHARS);
					ValidationRules.validateCicsAllowableChars(jvmServerName.trim());
				} catch ( IllegalArgumentException e) {			
					errorControl(jvmProfileNameText, Messages.NewOSGIBundleWizardProjectPage_JVM_Server_lbl + " " + e.getMessage());   //$NON-NLS-1$
				}
			}
		}

	}

	/**
	 * Reuses a decoration already stored on the control. Setting the page error message also makes
	 * isPageComplete return false until the next validation clears it.
	 */
	protected void errorControl(Control aControl, String anErrorMessage) {
		ControlDecoration controlDecoration;
		controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
		if (controlDecoration == null) {
			controlDecoration= new ControlDecoration(aControl,SWT.LEFT | SWT.CENTER);
			aControl.setData(ERROR_DECORATION,controlDecoration);
		}

		aControl.setBackground(EditorHelper.getErrorColor());
		controlDecoration.setImage(UIPlugin.getImage(UIPlugin.IMGD_ERROR_CONTENT_OVERLAY));
		controlDecoration.setDescriptionText(anErrorMessage);
		setErrorMessage(anErrorMessage);
		EditorHelper.announceError(aControl, anErrorMessage);
	}

	/**
	 * Each file name change revalidates the whole page, including the JVM server name.
	 */
	private void setFileName(String aFileName) {
		fileName = aFileName;
		fileNameText.setText(aFileName);		
		validatePage();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// On each showing, an overridden name from the file creation page replaces the derived
		// default; otherwise the derived name is kept.
		if (visible) {
			NewOSGIBundleWizard wizard = (NewOSGIBundleWizard)getWizard();
			if (wizard.hasOverridenFileName()) {			
				setFileName(wizard.fileCreationPage.getFileName());
			}
		}
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Back leads to the file creation page whatever order the wizard holds its pages in.
		NewOSGIBundleWizard wizard = (NewOSGIBundleWizard)getWizard();
		return wizard.fileCreationPage;
	}

	private void setVersion(String aVersion) {
		if (aVersion==null) {
			// Null becomes "" so the field never receives null and validatePage sees an empty
			// version.
			aVersion ="";
		}
		versionLabel.setText(aVersion);
		version = aVersion;
	}

	private void setSymbolicName(String symbolicName) {
		if (symbolicName==null) {
			// Uses the same last-segment name as the default file name.
			if (selectedProject != null) {
				symbolicName = calculateSymbolicNameFromProject(selectedProject);
			} else {
				symbolicName = "";
			}
		}
		symbolicNameLabel.setText(symbolicName);		
	}

	public boolean isPageComplete() {
		if (com.ibm.cics.eclipse.common.Utilities.hasContent(getJVMServer()) && selectedProject!=null && getErrorMessage()==null) {
			return true;
		} else {
			return false;
		}
	}

	protected void initializeContents() {
		// TreeSet iteration gives the rows in sorted order. Each row's data holds its IProject,
		// which the selection listener casts back.
		TreeSet<IProject> projects = com.ibm.cics.eclipse.common.Utilities.getJavaProjectsWithManifest();
		Iterator<IProject> iterator = projects.iterator();
		while (iterator.hasNext()) {
			IProject pdeProject = iterator.next();
			TableItem tableItem = new TableItem(projectsTable, SWT.NONE);
			tableItem.setText(pdeProject.getName());
			tableItem.setData(pdeProject);
			tableItem.setImage(Activator.getImage("IMG_PROJECT_JAVA"));
		}
	}
	/**
	 * Reads the widget rather than a field, so it returns the detected or derived name shown, or
	 * "" after the selection is cleared.
	 */
	public String getSymbolicName() {
		return symbolicNameLabel.getText();
	}
	public String getVersion() {
		return versionLabel.getText();
	}
	public String getJVMServer() {
		return jvmServerName;
	}

}
