/*
 * Builds and validates the controls shared by pages that move a bundle project between the
 * workspace and an HFS directory over FTP: a group for host, port, user, password and directory,
 * and a checkbox table of open bundle projects. Connection fields are prefilled from
 * instance-scope preferences, which keep one child node per host name, and the password comes from
 * a connection password store keyed by host and user. Each text change asks the wizard container
 * to refresh its buttons, which calls isPageComplete and so the subclass's validateInput. After
 * that, if the Browse button is enabled, modifyText rebuilds the FTPHost that the HFS browse
 * dialog uses. savePreferences writes the fields back only when validation passes.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.ftp.ui.BrowseHFSDialog;
import com.ibm.cics.sm.comm.ftp.FTPHost;

import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Abstract class for data transfer wizard pages. Provides basic controls for a wizard that copies data to and from HFS
 * 
 */
public abstract class BundleDataTransferWizardPage extends WizardPage implements
		ModifyListener, SelectionListener {

	
	private static final Logger logger = Logger
			.getLogger(BundleExportWizardPage.class.getPackage().getName());

	/**
	 * Holds "lastHost" and "savePassword", plus a "hosts" child with one node per host name that
	 * stores "port", "user" and "dir".
	 */
	private Preferences pref;

	/**
	 * Passwords are read and saved under the key ("ftp", host, user text).
	 */
	private IConnectionPasswordStorage passwordStore;

	/**
	 * fillProjectsTable pre-checks the table row whose project equals this resource, if there is
	 * one.
	 */
	private IResource selectedResource;

	@SuppressWarnings("unused")
	private Text projectText;
	private IProject project;
	
	/** Name of selected project from table **/
	protected String checkedProjectName;
	
	/** Table containing all bundle Projects **/
	protected Table projectsTable;
	
	/**
	 * Supplies the default host and user ID only when it is non-null and connected; otherwise the
	 * defaults are empty strings.
	 */
	private ICPSM cpsm;
	
	protected Button browseButton;
	
	protected Combo hostText;
	
	protected Text portText;
	
	protected Text userText;
	
	protected Text pwText;
	
	protected Text directoryText;
	
	protected Button clearDirectoryButton;
	
	protected Button savePasswordButton;
	
	/** FTPHost generated when needed to browse HFS **/
	private FTPHost ftpHost;
	



	/**
	 * selectedResource may be null; in that case project stays unset and no table row is
	 * pre-checked.
	 */
	public BundleDataTransferWizardPage(String pageName,
			IResource selectedResource) {
		super(pageName);
		this.selectedResource = selectedResource;
		if (selectedResource != null) {
			project = selectedResource.getProject();
		}
		pref = new InstanceScope()
				.getNode("com.ibm.cics.bundle.ui").node("ftp");
		passwordStore = IConnectionPasswordStorage.Factory
				.create("com.ibm.cics.bundle.ui");

		cpsm = CICSCore.getCPSM();
	}

	/**
	 * Lays out a four-column grid in which each row is a label, a field spanning two columns and
	 * an empty filler cell. loadPreferences runs last because it fills controls that must already
	 * exist. The host combo also listens for selection, so picking a saved host reloads that
	 * host's settings through widgetSelected.
	 */
	protected void createSystemDetailsGroup(String groupName,
			Composite parent, boolean deleteButton) {
		Group g = new Group(parent, SWT.NONE);
		g.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		g.setText(groupName);
		g.setLayout(new GridLayout(4, false));

		Label hostLabel = new Label(g, SWT.NONE);
		hostLabel.setText(BundleUIMessages.BundleExportWizardPage_text_host);
		hostText = new Combo(g, SWT.SINGLE);
		hostText.addModifyListener(this);
		hostText.addSelectionListener(this);
		GridData hostGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		hostText.setLayoutData(hostGd);

		// The empty label fills the fourth cell, so the next label starts a new row.
		new Label(g, SWT.NONE);

		Label l = new Label(g, SWT.NONE);
		l.setText(BundleUIMessages.BundleExportWizardPage_text_ftpport);
		portText = new Text(g, SWT.BORDER);
		portText.addModifyListener(this);
		GridData portGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		portText.setLayoutData(portGd);

		new Label(g, SWT.NONE);

		Label userLabel = new Label(g, SWT.NONE);
		userLabel
				.setText(BundleUIMessages.BundleExportWizardPage_text_username);
		userText = new Text(g, SWT.BORDER);
		userText.addModifyListener(this);
		GridData userGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		userText.setLayoutData(userGd);

		new Label(g, SWT.NONE);

		Label pwLabel = new Label(g, SWT.NONE);

		pwLabel
				.setText(BundleUIMessages.BundleExportWizardPage_text_password);
		pwText = new Text(g, SWT.PASSWORD | SWT.BORDER);
		pwText.addModifyListener(this);
		GridData pwGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		pwText.setLayoutData(pwGd);

		// These two empty cells sit under the label and start columns, so the checkbox lines up
		// under the input fields.
		new Label(g, SWT.NONE);
		new Label(g, SWT.NONE);

		savePasswordButton = new Button(g, SWT.CHECK);
		savePasswordButton
				.setText(BundleUIMessages.BundleExportWizardPage_button_savepassword);
		GridData spGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		savePasswordButton.setLayoutData(spGd);

		new Label(g, SWT.NONE);
		
		Label directoryLabel = new Label(g, SWT.NONE);
		directoryLabel.setText(BundleUIMessages.BundleExportWizardPage_label_hfsdirectory);
		
		directoryText = new Text(g, SWT.BORDER);
		directoryText.addModifyListener(this);
		GridData dirGd = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		directoryText.setLayoutData(dirGd);
		
		browseButton = new Button(g, SWT.PUSH);
		browseButton.setText(BundleUIMessages.BundleExportWizardPage_button_browse);
		browseButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				hfsBrowseClicked();
				
			}});
		// Browse stays disabled until validateSystemDetails accepts the host, port, user and
		// password.
		browseButton.setEnabled(false);
		
		// clearDirectoryButton is created only when deleteButton is true; getDeleteContents reads
		// its selection.
		if (deleteButton) {
			
			new Label(g, SWT.NONE);
			clearDirectoryButton = new Button(g, SWT.CHECK);
			clearDirectoryButton.setSelection(true);
			clearDirectoryButton.setText(BundleUIMessages.BundleExportWizardPage_button_hfsdirectorydelete);
			clearDirectoryButton.setSelection(false);
		}

		loadPreferences();
	}
	
	protected void createSelectProjectGroup(String groupName,
			Composite parent) {
		Group g = new Group(parent, SWT.NONE);
		g.setLayout(new GridLayout(3, false));
		g.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		g.setText(groupName);
	
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		projectsTable = new Table(g, SWT.CHECK | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		// Gives the table a fixed height of 75 pixels, because the grab flag is false.
		data.heightHint = 75;
		projectsTable.setLayoutData(data);
		projectsTable.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
			
				// Only one project may be checked at a time
				if (e.detail == SWT.CHECK){
			
					// Makes the checkboxes behave like radio buttons. For example, checking B
					// while A is checked unchecks A and sets the name to B's text, and unchecking
					// B sets the name to null.
					for (TableItem item: projectsTable.getItems()){
						if (item != e.item){
							item.setChecked(false);
						} else {
							if (item.getChecked()){
								checkedProjectName = item.getText();
							} else {
								checkedProjectName = null;
							}
						}
					}
				}
				// Refreshes the buttons so isPageComplete re-runs against the new
				// checkedProjectName.
				getWizard().getContainer().updateButtons();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			}
		});
		
		fillProjectsTable();
	}

	/**
	 * Collects open projects with the bundle nature and adds one table row for each, in
	 * case-insensitive name order.
	 */
	protected void fillProjectsTable(){
		
		ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();

		IProject[] projects = ResourcesPlugin.getWorkspace()
				.getRoot().getProjects();

		// Because the comparator ignores case, two projects whose names differ only in case
		// compare equal, and only the first one added is kept.
		Set<IProject> bundleProjects = new TreeSet<IProject>(
				new Comparator<IProject>() {
					public int compare(IProject project0, IProject project1) {
						return project0.getName().compareToIgnoreCase(project1.getName());
					}
				});

		for (IProject project : projects) {
			// Closed projects are skipped before their description is read.
			if (!project.isOpen()) {
				continue;
			}
			try {
				IProjectDescription description = project
						.getDescription();
				String[] natures = description.getNatureIds();
				for (String nature : natures) {
					if ("com.ibm.cics.bundle.ui.bundlenature".equals(nature)) {
						bundleProjects.add(project);
						break;
					}
				}
			} catch (CoreException e) {
				logger
						.logp(
								Level.SEVERE,
								getClass().getName(),
								"fillProjectsTable",
								"Unable to determine the nature for project "
										+ project.getName(), e);
			}
		}
		
		for (IProject bundleProject: bundleProjects){
			TableItem projectTableItem = new TableItem(projectsTable, SWT.NONE);
			// checkedProjectName later stores this label text, and getProject looks the project up
			// by it.
			projectTableItem.setText(workbenchLabelProvider.getText(bundleProject));
			projectTableItem.setImage(workbenchLabelProvider.getImage(bundleProject));
			// The equality test is against the selected resource itself, so only selecting the
			// project itself pre-checks its row.
			if (bundleProject.equals(selectedResource)){
				projectTableItem.setChecked(true);
				checkedProjectName = projectTableItem.getText();
			} 
		}
	}
	
	
	/**
	 * Opens the dialog with the FTPHost last built by modifyText and starts it at the current
	 * directory text. On OK, the selected path replaces the directory text, which fires modifyText
	 * again.
	 */
	protected void hfsBrowseClicked(){
		
		BrowseHFSDialog dlg = new BrowseHFSDialog(getContainer().getShell(),
				ftpHost,
				BrowseHFSDialog.SelectionType.DIRECTORY,
				directoryText.getText());
		
		
		int returnCode = dlg.open();
		
		if (returnCode == Dialog.OK)
		{
			directoryText.setText(dlg.getSelectedPath());
		}
		
	}
	
	public String getFtpHost() {
		return (hostText.getText()).trim();
	}

	public int getFtpPort() {

		// Empty text gives 0; any other non-numeric text makes parseInt throw. modifyText calls
		// this only while Browse is enabled, and that happens only after the port has parsed.
		return (portText.getText().equals("")) ? 0 : Integer.parseInt(portText
				.getText());
	}

	public String getDestinationPath() {
		return directoryText.getText();
	}

	public String getFtpUser() {
		return userText.getText();
	}

	public String getFtpPw() {
		return pwText.getText();
	}
	
	public boolean getDeleteContents(){
		return clearDirectoryButton.getSelection();
	}

	@Override
	public boolean isPageComplete() {
		// The wizard container calls this on updateButtons, so each change re-runs the subclass's
		// validation.
		return validateInput();
	}
	
	protected abstract boolean validateInput();

	
	/**
	 * Checks in this order: host, the mandatory fields, port range, then the directory. Each
	 * failure returns false, and all but an empty host also set an error message. For example,
	 * port "0" or "70000" fails, while "21" passes.
	 */
	protected boolean validateSystemDetails() {
		
		String host = getFtpHost();
		if (host == null || host.equals("")) {
			if (browseButton != null){
				browseButton.setEnabled(false);
			}

			return false;
		}

		// The checks short-circuit, so only the first empty field's message is shown.
		if (!(validateMandatory(portText, BundleUIMessages.BundleExportWizardPage_message_port) &&
			  validateMandatory(userText, BundleUIMessages.BundleExportWizardPage_mesesage_username) &&
			  validateMandatory(pwText, BundleUIMessages.BundleExportWizardPage_message_password))){
			if (browseButton != null){
				browseButton.setEnabled(false);
			}
			return false;
		}
			
		try {
			int portNumber = Integer.parseInt(portText.getText());
			if (portNumber < 1 || portNumber > 65535){

				setErrorMessage(BundleUIMessages.BundleExportWizardPage_message_validport);
				if (browseButton != null){
					browseButton.setEnabled(false);
				}
				return false;
			}
		} catch (NumberFormatException nfe) {
			
			setErrorMessage(BundleUIMessages.BundleExportWizardPage_message_validport);
			if (browseButton != null){
				browseButton.setEnabled(false);
			}
			return false;
		}
		
		// Browse is enabled before the directory checks, so the user can browse to fix a missing
		// or invalid directory.
		if (browseButton != null){
			browseButton.setEnabled(true);
		}
		
		if (!validateMandatory(directoryText, BundleUIMessages.BundleExportWizardPage_message_hfsdirectory)){
			return false;
		}
			
		if (directoryText.getText().indexOf(' ') != -1) {
			setErrorMessage(BundleUIMessages.BundleDataTransferWizardPage_HFS_error_spaces);
			return false;
		}
		
		try {
			// Each "/"-separated segment is validated separately. For example, "/u/abc" splits
			// into "", "u" and "abc".
			for (String dirPart: directoryText.getText().split("/"))
			{
				Utilities.validateHFSDirectory(dirPart);
			}
		} catch (IllegalArgumentException iae) {
			setErrorMessage(BundleUIMessages.BundleDataTransferWizardPage_HFS_error_invalid + iae.getMessage());
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks that an item in the project selection has been selected
	 * 
	 */
	protected boolean validateProjectTable(){
		
		// A null name means no row is checked.
		if (checkedProjectName == null){
			setErrorMessage(BundleUIMessages.BundleExportWizardPage_message_mandatory_message);
			return false;
		} else if (checkedProjectName.indexOf(" ") != -1){
			
			setErrorMessage(BundleUIMessages.BundleDataTransferWizardPage_error_imbedded_spaces);
			return false;
		} else { 
			try {
				// The project name goes through the same check as a directory segment, because
				// deployBundle uses it as a directory name under the HFS path.
				Utilities.validateHFSDirectory(checkedProjectName);
				return true;
			} catch (IllegalArgumentException e) {
				setErrorMessage(BundleUIMessages.BundleDataTransferWizardPage_projectname_error_invalid + e.getMessage());
				return false;
			}
		}
		
	}

	/**
	 * Validate a text UI element, ensuring that it is not blank or null
	 * 
	 * @param textField
	 *            Text field to validate
	 * @param description
	 *            Text to use in an error message if the check fails
	 * @return true if validation passed, false otherwise
	 */
	protected boolean validateMandatory(Text textField, String description) {
		
		if (textField.getText() == null || textField.getText().equals("")) {
			String errorMessage = MessageFormat
					.format(
							BundleUIMessages.BundleExportWizardPage_message_mandatory_description,
							description);
			setErrorMessage(errorMessage);
			return false;
		}
		return true;
	}

	public IProject getProject() {
		// Resolves the project from the checked row's text through the workspace root.
		return ResourcesPlugin.getWorkspace().getRoot().getProject(
				checkedProjectName);
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	/**
	 * The host defaults to the connected CPSM host, the port to 21 and the user to the CPSM user
	 * ID. The directory defaults to "/u/" plus the lowercased user, so user "ABC" gives "/u/abc".
	 * The host text is only replaced when it is empty.
	 */
	private void loadPreferences() {
		String lastHost = pref.get("lastHost", (cpsm != null && cpsm
				.isConnected()) ? cpsm.getConnection().getHost() : "");
		
		try {
			// The combo's drop-down items are the saved host names, one per child of "hosts".
			hostText.setItems(pref.node("hosts").childrenNames());
		} catch (BackingStoreException e) {
			logger.log(Level.WARNING, e.getMessage(), e);
		}
		
		String host = getFtpHost();
		if (host == null || host.equals("")){
			hostText.setText(lastHost.trim());			
		}
		
		
		// Port, user and directory are read from the last host's node, not from whatever host the
		// combo already shows.
		Preferences lastHostNode = pref.node("hosts").node(lastHost);
		portText.setText(lastHostNode.get("port", Integer
				.toString(21)));
		userText.setText(lastHostNode.get("user", (cpsm != null && cpsm
				.isConnected()) ? cpsm.getConnection().getUserID() : ""));
		String pw = passwordStore.read("ftp", lastHost,
				userText.getText());
		if (pw != "") {
			pwText.setText(pw);
		}
		
		directoryText.setText(lastHostNode.get("dir", "/u/" +  userText.getText().toLowerCase()));
		savePasswordButton
				.setSelection(pref.getBoolean("savePassword", false));
	}

	/**
	 * updateButtons runs first so that validation sets Browse's enabled state from the new text
	 * before this check decides whether to rebuild the FTPHost.
	 */
	public void modifyText(ModifyEvent e) {
		getWizard().getContainer().updateButtons();
		
		//Configure ftp
		if (browseButton.isEnabled()){
			ftpHost = new FTPHost(getFtpHost(), getFtpPort(), getFtpUser(), getFtpPw());
		}
	}
	
	
	public FTPHost getFtp(){
		return ftpHost;
	}

	/**
	 * Runs only when validateInput passes. The password is stored only if the checkbox is
	 * selected; clearing the checkbox does not remove a password that was stored earlier. A failed
	 * flush is logged, not thrown.
	 */
	public void savePreferences() {
		if (validateInput()) {

			pref.put("lastHost", getFtpHost());
			Preferences hostNode = pref.node("hosts").node(getFtpHost());
			hostNode.put("port", portText.getText());
			hostNode.put("user", userText.getText());
			hostNode.put("dir", directoryText.getText());
			pref.putBoolean("savePassword", savePasswordButton.getSelection());

			if (savePasswordButton.getSelection()) {
				passwordStore.save("ftp", getFtpHost(),
						userText.getText(), pwText.getText());
			}

			try {
				pref.flush();
			} catch (BackingStoreException e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}

	}

	/**
	 * Pressing Enter in the host combo reloads the host's settings, the same as picking it from
	 * the list.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}

	/**
	 * Reloads port, user, password and directory for the host now in the combo, using the same
	 * defaults as loadPreferences. The save-password checkbox is left unchanged.
	 */
	public void widgetSelected(SelectionEvent e) {

		Preferences hostNode = pref.node("hosts").node(getFtpHost());
		portText.setText(hostNode.get("port", Integer
				.toString(21)));
		userText.setText(hostNode.get("user", (cpsm != null && cpsm
				.isConnected()) ? cpsm.getConnection().getUserID() : ""));
		String pw = passwordStore.read("ftp", getFtpHost(),
				userText.getText());
		if (pw != "") {
			pwText.setText(pw);
		}
		
		
		directoryText.setText(hostNode.get("dir", "/u/" +  userText.getText().toLowerCase()));
		
	}




}
