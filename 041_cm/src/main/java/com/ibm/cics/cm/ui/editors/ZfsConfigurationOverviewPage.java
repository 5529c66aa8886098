/*
 * Adds a zFS options section to the configuration overview page: a mandatory root directory field
 * with a browse button, and backup on/off, count and directory controls taken from a
 * ZfsBackupControls composite. Every edit marks the page dirty, and edits to the root, the backup
 * toggle and the backup directory also rerun validation. That validation checks the root first and
 * the backup directory only after the root passes. refresh copies the ZfsConfiguration's values
 * into the widgets, and saveTypeSpecificAttributes copies them back, adding a trailing slash to
 * directories.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.composites.ZfsBackupControls;
import com.ibm.cics.cm.ui.dialogs.BrowseZfsDialog;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Overview editor page for zFS Configuration resources.
 * <p> 
 * Adds the zFS root directory and backup fields, populates them in refresh
 * and saves them in saveTypeSpecificAttributes.
 */
public class ZfsConfigurationOverviewPage extends ConfigurationOverviewPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
	protected ZfsConfigurationOverviewPage(ConfigurationEditor configurationEditor) {
		super(configurationEditor);
	}

	// Fields specifically for ZFS
	private Text zfsRootText;
	/**
	 * These widgets are read by validation, refresh, save and error handling, and they stay null
	 * until createFiletypeSpecificContent has run, so that method must come first.
	 */
	private Button backup;
	private Spinner backupCount;
	private Text backupDirText;

	/**
	 * Builds a one-column area inside an expanded section, with a three-column row for the root
	 * directory above the backup composite, and hooks listeners that keep the dirty flag and error
	 * markers current.
	 */
	@Override
	protected void createFiletypeSpecificContent(final IManagedForm managedForm, FormToolkit toolkit, final Composite body) {
		// ZFS options section
		Section zfsOptionsSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED);
		zfsOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.zfsoptions.title")); //$NON-NLS-1$
		zfsOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite zfsOptionsArea = toolkit.createComposite(zfsOptionsSection);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15;
		zfsOptionsArea.setLayout(layout);
		zfsOptionsSection.setClient(zfsOptionsArea);
		zfsOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
		Composite zfsOptionsAreaMain = toolkit.createComposite(zfsOptionsArea);
		// Three columns hold the label, the text input and the browse button.
		GridLayout layoutMain = new GridLayout(3, false);
		layoutMain.horizontalSpacing = 15;
		zfsOptionsAreaMain.setLayout(layoutMain);
		zfsOptionsAreaMain.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));

		// ZFS root directory
		Label zfsRootLabel = new Label(zfsOptionsAreaMain, SWT.NONE);
		zfsRootLabel.setText(Messages.getString("Configuration.zfs.root")); //$NON-NLS-1$
		zfsRootLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		Utilities.addMandatoryField(zfsRootLabel);
		TextInput zfsRootInput = new TextInput(zfsOptionsAreaMain, zfsRootLabel);
		zfsRootInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		// Keeps the inner SWT Text of the TextInput, because validation, error markers and save
		// all work on that widget.
		zfsRootText = zfsRootInput.text;
		// This matches the 1 to 255 length allowed by the pattern in validateDirectoryField.
		zfsRootText.setTextLimit(255);
		// Runs for typed text and also for setText calls from focus loss, browse, refresh and
		// save, so each of those marks the page dirty and revalidates.
		zfsRootText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});

		// On focus loss a root without an error gains a trailing slash, for example /u/cm becomes
		// /u/cm/. An entry flagged in error is left as typed.
		zfsRootText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				if (!UIHelper.hasError(zfsRootText)) {
					String text = zfsRootText.getText();
					if (!text.endsWith("/")) { //$NON-NLS-1$
						zfsRootText.setText(text + "/"); //$NON-NLS-1$
					}
				}
			}
			public void focusGained(FocusEvent e) {
				// Do nothing
			}
		});

		Button zfsBrowseButton = new Button(zfsOptionsAreaMain, SWT.PUSH);
		zfsBrowseButton.setText(Messages.getString("BrowseZfs.buttonText")); //$NON-NLS-1$
		zfsBrowseButton.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		zfsBrowseButton.setEnabled(true);

		zfsBrowseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The chosen path replaces the root text only when the dialog ends with OK, and
				// that setText runs the modify listener.
				BrowseZfsDialog dialog = new BrowseZfsDialog(body.getShell(), null, "RootDir"); //$NON-NLS-1$
				if (dialog.open() == Dialog.OK) {
					zfsRootText.setText(dialog.getSelectedPath());
				}
			}
		});

		// Backup controls
		ZfsBackupControls backupComposite = new ZfsBackupControls(zfsOptionsArea, SWT.NONE, toolkit);

		// The check box, spinner and directory text belong to ZfsBackupControls; this page keeps
		// references to them and adds its own listeners.
		backup = backupComposite.backup;
		// Toggling backups revalidates, so the backup directory gains or drops its error marker.
		backup.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDirty(true);
				validateInputs();
			}
		});

		backupCount = backupComposite.backupCount;
		// A count change only sets the dirty flag; no check is run on the count.
		backupCount.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
			}
		});

		backupDirText = backupComposite.backupDirText;
		backupDirText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});
	}

	/**
	 * Validate the text input fields.
	 */
	@Override
	protected void validateInputs() {
		// Nothing is validated while pageLoading is set. When the root fails, the backup field's
		// marker is left as it was, and refreshDirty runs whether or not validation passed.
		if (!pageLoading) {
			if (validateDirectoryField(zfsRootText, "Configuration.zfs.root")) { //$NON-NLS-1$
				if (backup.getSelection()) {// If backups on
					validateDirectoryField(backupDirText, "Configuration.zfs.backupdirectory"); //$NON-NLS-1$
				} else {
					// With backups off the directory is ignored on save, so any stale error on it
					// is removed.
					UIHelper.clearError(backupDirText);
				}
			}
			((ConfigurationEditor) editor).refreshDirty();
		}
	}

	/**
	 * Validate a directory field.
	 */
	protected boolean validateDirectoryField(Text directoryText, String propertyName) {
		// Checks run in order and only the first failure is reported: empty, no leading slash, a
		// character outside the allowed set or more than 255 characters, a double slash, and a
		// 255-character name without a trailing slash. For example, /u//cm passes the first three
		// checks and fails the slash check.
		String fieldName = Messages.getString(propertyName);
		String errorMessage = null;

		// Get the field
		String directory = directoryText.getText();

		// Check empty
		if (directory.isEmpty()) {
			// Only the empty-field message key is built from the property name, so each field
			// needs its own .errorMessage.empty entry; the other messages are shared and take the
			// field's display name.
			errorMessage = Messages.getString(propertyName + ".errorMessage.empty"); //$NON-NLS-1$
		}

		// Check starts with /
		else if (!directory.startsWith("/")) { //$NON-NLS-1$
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.mustStart"), fieldName); //$NON-NLS-1$
		}
		// Check entire directory name
		else if (!directory.matches("[A-Za-z0-9$@#\\./\\-_%&?!:|\"=,;<> ]{1,255}")) { //$NON-NLS-1$
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.chars"), fieldName); //$NON-NLS-1$
		}
		// Check no adjacent forward slashes
		else if (directory.matches(".*//.*")) { //$NON-NLS-1$
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.slash"), fieldName); //$NON-NLS-1$
		}
		// Check a full-length name already ends with /
		else if (directory.length() == 255 && !directory.endsWith("/")) { //$NON-NLS-1$
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.mustEnd"), fieldName); //$NON-NLS-1$
		}
		
		if (errorMessage != null) {
			setErrorMessage(directoryText, errorMessage, errorMessage);
			return false;
		}
		clearErrorMessage(directoryText);
		return true;
	}

	@Override
	protected void refresh() {
		// The cast assumes the editor's configuration is a ZfsConfiguration. The zFS widgets are
		// filled first, then the inherited fields are filled through super.refresh.
		ZfsConfiguration zfs = (ZfsConfiguration)configuration;
		// ZFS properties
		zfsRootText.setText(zfs.getZfsRootDir());
		backup.setSelection(zfs.getZfsBackup());
		backupCount.setSelection(zfs.getZfsBackupCount());
		backupDirText.setText(zfs.getZfsBackupDir());
		super.refresh();
	}

	@Override
	protected void saveTypeSpecificAttributes() {
		ZfsConfiguration zfs = (ZfsConfiguration)configuration;
		
		// ZFS properties
		String rootDir = zfsRootText.getText();
		// The root is stored with a trailing slash, for example /u/cm is saved as /u/cm/, and the
		// field is updated to match.
		if (!rootDir.endsWith("/")) { //$NON-NLS-1$
			rootDir = rootDir + "/"; //$NON-NLS-1$
			zfsRootText.setText(rootDir);
		}
		zfs.setZfsRootDir(rootDir);
		boolean backupSelected = backup.getSelection();
		zfs.setZfsBackup(backupSelected);
		// With backups off, the model gets count 0 and an empty directory, whatever the fields
		// still show.
		if (backupSelected) {
			zfs.setZfsBackupCount(backupCount.getSelection());
			
			String backupDir = backupDirText.getText();
			if (!backupDir.endsWith("/")) { //$NON-NLS-1$
				backupDir = backupDir + "/"; //$NON-NLS-1$
				backupDirText.setText(backupDir);
			}
			zfs.setZfsBackupDir(backupDir);
		} else {// Backup not selected
			zfs.setZfsBackupCount(0);
			zfs.setZfsBackupDir(""); //$NON-NLS-1$
		}
	}

	@Override
	public void setServerError(CMServerException e) {
		// ZFS specific errors
		if (e.isZfsFileNotFound()) {
			// The same message goes on the root field and, when backups are on, also on the backup
			// directory. In that case the message names both fields joined by a slash.
			boolean backupSpecified = backup.getSelection();
			String fieldName = Messages.getString("Configuration.zfs.root"); //$NON-NLS-1$
			if (backupSpecified) {
				fieldName = fieldName + "/" + Messages.getString("Configuration.zfs.backupdirectory"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.notFound"), fieldName); //$NON-NLS-1$
			setErrorMessage(zfsRootText, errorMessage, errorMessage);
			if (backupSpecified) {
				setErrorMessage(backupDirText, errorMessage, errorMessage);
			}
		} else {
			super.setServerError(e);
		}
	}
}
