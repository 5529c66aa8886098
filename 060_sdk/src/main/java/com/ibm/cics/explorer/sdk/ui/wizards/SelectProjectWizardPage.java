/*
 * Builds a wizard page where the user picks a project from a table and types a JVM server name,
 * while read-only fields show the project's symbolic name, an optional version and a file name.
 * Subclasses supply the project list, group label, back-button text, whether a version row exists,
 * and the file name calculation run after each single-row selection. Each edit of the JVM server
 * name stores the text and reruns validatePage, which hands any known file name to the owning
 * NewBundlePartWizard and then checks the server name's length and characters. isPageComplete
 * relies on the error message left by that validation, so buttons are refreshed after each change.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.common.util.ValidationRules;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.explorer.sdk.PluginDetails;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Lets the user pick a project from a list and enter a JVM server name
 * 
 *
 */
public abstract class SelectProjectWizardPage extends WizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	Text jvmServerNameText;
	protected Text symbolicNameLabel;
	protected IProject selectedProject;
	/**
	 * Raw text of the JVM server field, null until the first edit; getJVMServer and isPageComplete
	 * read it.
	 */
	private String jvmServerName;
	private Label fileNameLabel;
	private Text fileNameText;
	/**
	 * Null until setFileName runs; validatePage forwards it to the wizard only once it is set.
	 */
	private String fileName;
	private Text versionLabel;
	/**
	 * Set only through setVersion and read by validatePage for the qualifier warning.
	 */
	private String version;
	
	/**
	 * The key to store the decoration against the control.
	 */
	public static final String ERROR_DECORATION = "ERROR_DECORATION";
	/** All valid characters */
	public static final String VALID_JVMSERVER_CHARS = "A-Za-z0-9\\$@#\\.\\-_%\\?!:\\|,;"; //$NON-NLS-1$
	
	TableViewer tableViewer;

	/**
	 * Create a new page with the given page name
	 */
	public SelectProjectWizardPage(String pageName) {
		super(pageName);
	}

	public SelectProjectWizardPage(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}
	
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		// Three columns: the prompt, table and file group span all three, and the name group spans
		// two.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.verticalSpacing = 10;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Select_Java_Project_Label);
		GridData data = new GridData();
		data.horizontalSpan = 3;
		label.setLayoutData(data);
		
		Table projectsTable = new Table(composite, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 3;
	
		projectsTable.setLayoutData(data);
		tableViewer = new TableViewer(projectsTable);
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		
		Group group = new Group(composite, SWT.NONE);
		group.setText(getDirectiveGroupLabel());
		group.setLayout(new GridLayout(3, false));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		
		group.setLayoutData(data);
		
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_Symbolic_Name_Lbl);
		symbolicNameLabel = new Text(group, SWT.READ_ONLY);
		TextInput.setAccessibleLabel(symbolicNameLabel, label);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 2;
		symbolicNameLabel.setLayoutData(data);
		symbolicNameLabel.setBackground(symbolicNameLabel.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		// Without a version row versionLabel stays null, so the selection listener and validation
		// guard each use with showVersionLabel().
		if (showVersionLabel()){
			label = new Label(group, SWT.NONE);
			label.setText(Messages.NewOSGIBundleWizardProjectPage_Version_Lbl);
			versionLabel = new Text(group, SWT.READ_ONLY);
			TextInput.setAccessibleLabel(versionLabel, label);
			// Reuses the two-column GridData built for the symbolic name field.
			versionLabel.setLayoutData(data);
			versionLabel.setBackground(versionLabel.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		}
		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_JVM_Server_lbl);
		// Takes one column, leaving the third for the "required" label.
		jvmServerNameText = new Text(group, SWT.BORDER);
		TextInput.setAccessibleLabel(jvmServerNameText, label);

		label = new Label(group, SWT.NONE);
		label.setText(Messages.NewOSGIBundleWizardProjectPage_required);
		
		group = new Group(composite, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 3;
		group.setLayoutData(data);
		
		fileNameLabel = new Label(group, SWT.NONE);
		fileNameLabel.setText(Messages.NewOSGIBundleWizardProjectPage_File_Name_Lbl);
		fileNameText = new Text(group, SWT.READ_ONLY);
		TextInput.setAccessibleLabel(fileNameText, fileNameLabel);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		fileNameText.setLayoutData(data);
		fileNameText.setBackground(fileNameText.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

		label = new Label(group, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		label.setText(getBackButtonMsg());
		label.setLayoutData(data);
		
		// getProjects is called once, here; the table is not reloaded later.
		tableViewer.setInput(getProjects());
		
		jvmServerNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Stored untrimmed; validation trims only for its checks.
				jvmServerName = jvmServerNameText.getText();
				validatePage();
				// updateButtons re-queries isPageComplete, which sees the error message just set.
				getContainer().updateButtons();
			}
			
		});
		
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				// The table is single-select, so any other size here means the selection was
				// cleared.
				if (selection.size() == 1){
					selectedProject = (IProject)selection.getFirstElement();
					PluginDetails pluginDetails = PluginDetails.getPluginDetails(selectedProject);
					// With plugin details the name and version come from them and focus moves to
					// the server field; without them setSymbolicName(null) derives a name from the
					// project.
					if (pluginDetails != null) {
						setSymbolicName(pluginDetails.symbolicName);
						if(showVersionLabel())
							setVersion(pluginDetails.version);					
						jvmServerNameText.setFocus();
					} else {
						setSymbolicName(null);
						if(showVersionLabel())
							setVersion(null);
					}
					calculateFileName();
				} else {
					// Only the project and read-only labels are cleared; the file name and server
					// name keep their values.
					selectedProject = null;
					if (showVersionLabel()){
						versionLabel.setText("");
					}
					symbolicNameLabel.setText("");
				}
				getContainer().updateButtons();
			}
		});
		setControl(composite);
	}
	protected abstract void calculateFileName();

	/**
	 * Makes the project name HFS-valid and keeps the text after the last period, so
	 * "com.example.app" gives "app"; a name with no period is returned whole.
	 */
	protected String calculateSymbolicNameFromProject(IProject aProject){
		String projectName =  Utilities.asValidHFSFileName( selectedProject.getName());
		int lastPeriod = projectName.lastIndexOf(".");
		if (lastPeriod == -1){
			return projectName;
		} else {
			return projectName.substring(lastPeriod + 1, projectName.length());
		}
	}

	/**
	 * Cleared the error against the control.
	 * @param aControl the control that was previously decorated
	 */
	public void clearError(final Control aControl) {
		// The decoration is found under the ERROR_DECORATION key that errorControl stored.
		ControlDecoration controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
		if (controlDecoration != null) {
			controlDecoration.dispose();
			
			// A ControlDecoration paints on the parent composite, so the parents are redrawn to
			// erase the icon.
			aControl.getParent().getParent().redraw();
			aControl.getParent().redraw();
			aControl.setData(ERROR_DECORATION, null);
		}
		
		// Restores the default background even when no decoration existed.
		aControl.setBackground(null);
	}

	private void validatePage() {
		// Clears every message and the field decoration first, so only errors from this pass
		// remain.
		setErrorMessage(null);
		setMessage(null);
		clearError(jvmServerNameText);

		// may be this page is not the 1st page
		// if we have entered the file name then we need to ensure it's OK
		// at this point as well
		if (fileName != null) {
			// The wizard's setFileName returns error text or null; returning here skips the JVM
			// server checks so only the file name error shows.
			NewBundlePartWizard bundleWizard = (NewBundlePartWizard) getWizard();
			String fileNameErrorMessage = bundleWizard.setFileName(fileName);
			if ((fileNameErrorMessage != null) && (getErrorMessage() == null)) {
				setErrorMessage(fileNameErrorMessage);
				return;
			}
		}	
		
		// A version ending in "qualifier" only produces a warning; the JVM server checks still run.
		if (showVersionLabel() && com.ibm.cics.eclipse.common.Utilities.hasContent(version) && version.endsWith("qualifier")) { //$NON-NLS-1$			
			setMessage(Messages.BundleOSGIValidator_version_qualifier_not_allowed,WARNING);
		}
		
		if (com.ibm.cics.eclipse.common.Utilities.hasContent(jvmServerName)) {
			
			// Checked after trimming: "ABCDEFGH" (8) passes, "ABCDEFGHI" (9) fails; an empty or
			// null name skips all checks, and isPageComplete rejects it instead.
			if (jvmServerName.trim().length() > 8) {
				errorControl(jvmServerNameText, Messages.BundleOSGIValidator_jvmServer_lengthmustbelessthanorequalto8);
			} else {

				try {
			
					// Both validators report by throwing IllegalArgumentException, whose message
					// is shown after the field label.
					ValidationRules.validateMatchRegEx(jvmServerName.trim(),
							VALID_JVMSERVER_CHARS);
					ValidationRules.validateCicsAllowableChars(jvmServerName.trim());

				} catch (IllegalArgumentException e) {
					
					errorControl(jvmServerNameText, Messages.NewOSGIBundleWizardProjectPage_JVM_Server_lbl+ " " //$NON-NLS-1$
							+ e.getMessage());
				}
			}
		}

	}
	/**
	 * Set an error against the control, and give the control the error background colour
	 * @param aControl The control to decorate
	 * @param anErrorMessage The message
	 */
	protected void errorControl(Control aControl, String anErrorMessage) {
		// One decoration per control is created and reused, so repeated errors update it rather
		// than stacking icons.
		ControlDecoration controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
		if (controlDecoration == null) {
			controlDecoration = new ControlDecoration(aControl, SWT.CENTER | SWT.LEFT);
			aControl.setData(ERROR_DECORATION, controlDecoration);
		}
		aControl.setBackground(EditorHelper.getErrorColor());
		controlDecoration.setImage(UIPlugin.getImage(UIPlugin.IMGD_ERROR_CONTENT_OVERLAY));
		controlDecoration.setDescriptionText(anErrorMessage);
		// Setting the page error also makes isPageComplete return false.
		setErrorMessage(anErrorMessage);
		EditorHelper.announceError(aControl, anErrorMessage);
	}

	protected void setFileName(String aFileName) {
		fileName = aFileName;
		fileNameText.setText(aFileName);
		// Validates straight away so the wizard learns of the new name.
		validatePage();
	}

	@Override
	public void setVisible(boolean visible){
		super.setVisible(visible);
		if (visible) {
			// Each time the page is shown, a file name overridden on the wizard's fileCreationPage
			// is pulled in, which also revalidates.
			NewBundlePartWizard wizard =  (NewBundlePartWizard) getWizard();
			if (wizard.hasOverridenFileName()) {
				setFileName(wizard.fileCreationPage.getFileName());
			}
		}
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Back always leads to the wizard's fileCreationPage, whatever page came before.
		return ((NewBundlePartWizard)getWizard()).fileCreationPage;
	}
	
	protected void setSymbolicName(String symbolicName){
		// Null falls back to a name derived from the selected project, or to empty text when none
		// is selected.
		if (symbolicName == null){
			if (selectedProject != null){
				symbolicName = calculateSymbolicNameFromProject(selectedProject);
			} else {
				symbolicName = "";
			}
		} 
		symbolicNameLabel.setText(symbolicName);
	}

	@Override
	public boolean isPageComplete() {
		// Needs a non-empty server name, a selected project and no error left by the last
		// validation.
		if (com.ibm.cics.eclipse.common.Utilities.hasContent(getJVMServer()) && selectedProject != null && getErrorMessage() == null){
			return true;
		} else {
			return false;
		}
	}
	
	protected abstract List<? extends IProject> getProjects();

	public String getSymbolicName() {
		// Reads the displayed text, so derived names are returned too.
		return symbolicNameLabel.getText() ;
	}

	public String getJVMServer() {
		return jvmServerName ;
	}

	void setVersion(String aVersion){
		// Null is shown and stored as empty text; versionLabel must exist, so callers check
		// showVersionLabel() first.
		if (aVersion == null){
			aVersion = "";
		}
		versionLabel.setText(aVersion);
		version = aVersion;
	}

	public String getVersion() {
		// Reads the widget, not the version field.
		return versionLabel.getText() ;
	}
	
	protected abstract boolean showVersionLabel();

	protected abstract String getDirectiveGroupLabel();

	protected abstract String getBackButtonMsg();
}
