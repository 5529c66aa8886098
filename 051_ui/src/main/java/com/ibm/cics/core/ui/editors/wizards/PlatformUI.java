/*
 * Builds the platform definition wizard section: an FTP connection area, a required multi-line
 * platform directory field, and a Browse button whose adapter picks the dialog's start folder. The
 * constructor creates the connection listener before createControls, because the connection area
 * is built with it; dispose marks that listener stale. validateExtra always runs the mandatory
 * check and, once the field is dirty, validatePlatformDirectory, which requires the directory's
 * parent folder to be named platform.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.zos.core.ui.ZOSUtilities;

import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Generate new platform definition
 */
public class PlatformUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ "5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2013" + " All Rights Reserved." //$NON-NLS-1$ //$NON-NLS-2$
			+ " US Government Users Restricted Rights -" //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private final ZosFtpConnectionListener connectionListener;
	private final AbstractRepositoryUI repositoryUI;
	// Common field for platform directory text
	Text platformDirectoryText;
	// Common label
	private Label platformDirectoryLabel;
	private Button browseDirectoryButton;
	private SelectionAdapter platformDirSelectionAdapter;
	/**
	 * Separator used both to test for a path and to split it; PLATFORM_SUFFIX is the folder name
	 * that must directly contain the platform directory.
	 */
	final String PLATFORM_PATH_SEP = "/"; //$NON-NLS-1$
	final String PLATFORM_SUFFIX = "platform"; //$NON-NLS-1$

	public PlatformUI(Composite parent, ICICSType<?> aCICSType,
			IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, WizardPage theWizardPage,
			AbstractRepositoryUI theRepositoryUI) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.repositoryUI = theRepositoryUI;
		this.connectionListener= new ZosFtpConnectionListener(theWizardPage,
				new Button[] { browseDirectoryButton });
		createControls(parent);
	}

	private void createControls(Composite parent) {
		CreateDefinitionWithFtpConnectionHelper.createFtpConnectionArea(parent,
				connectionListener);
		
		platformDirectoryLabel = createLabelForRequiredAttribute(parent,
				PlatformDefinitionType.PLATFORM_DIRECTORY);

		Utilities.setLabelVerticalTop(platformDirectoryLabel);

		platformDirectoryText = WizardUtilities
				.createMultiLineText(parent);

		WizardUtilities.setLayoutData(platformDirectoryText, 2, SWT.FILL, 200);

		validator.bind(platformDirectoryText,
				PlatformDefinitionType.PLATFORM_DIRECTORY);

		browseDirectoryButton = new Button(parent, SWT.PUSH);

		GridData data = new GridData(SWT.FILL, SWT.TOP, false, false);
		browseDirectoryButton.setLayoutData(data);

		browseDirectoryButton.setText(Messages
				.getString("PlatformUI.browse")); //$NON-NLS-1$

		browseDirectoryButton.setEnabled(true);

		// The repository is read from repositoryUI once, here; the adapter keeps that value for
		// every later browse.
		platformDirSelectionAdapter = new PlatformDefinitionWizardSelectionAdapter(repositoryUI.getRepository(),
				platformDirectoryText);

		ZOSUtilities.bindHFSBrowse(platformDirectoryText,
				browseDirectoryButton, false, platformDirSelectionAdapter);

	}

	public String getPlatformDirectory() {
		// Trimmed here, while validatePlatformDirectory checks the untrimmed text.
		return platformDirectoryText.getText().trim();
	}

	public void dispose() {
		if (connectionListener != null) {
			connectionListener.makeStale();
		}
	}

	@Override
	public void validateExtra() {
		validator.validateMandatory(
				platformDirectoryText,
				Utilities.getDisplayName(propertySource,
						PlatformDefinitionType.PLATFORM_DIRECTORY));

		// Path shape is checked only after the user has edited the field; the mandatory check
		// above always runs.
		if (Utilities.isDirty(platformDirectoryText)) {

			validatePlatformDirectory(
					platformDirectoryText,
					Utilities.getDisplayName(propertySource,
							PlatformDefinitionType.PLATFORM_DIRECTORY));
		}

	}

	/**
	 * Worked example: /u/cics/platform/PLAT1/ has a slash, loses its one trailing slash, splits
	 * into "", u, cics, platform, PLAT1, and passes because the second-to-last part is platform.
	 */
	private void validatePlatformDirectory(final Text textField,
			final String aDescription) {
		String directory = textField.getText();
		if (!directory.contains(PLATFORM_PATH_SEP)) {
			validator.errorControlAndMessage(
					textField,
					Messages.getString("PlatformUI.invalidPlatformDirectory", //$NON-NLS-1$
							aDescription));
			return;
		}
		int pos = directory.lastIndexOf(PLATFORM_PATH_SEP);
		// Only one trailing slash is removed, so the last element is the platform's own folder and
		// the one before it is its parent.
		if (pos == (directory.length() - 1)) {
			directory = directory.substring(0, directory.length() - 1);
		}
		String[] splitTargetDirectory = directory.split(PLATFORM_PATH_SEP);

		// A one-part result, such as PLAT1/ becoming PLAT1, has no parent folder to check.
		if (splitTargetDirectory.length < 2) {
			validator.errorControlAndMessage(
					textField,
					Messages.getString("PlatformUI.invalidPlatformDirectory", //$NON-NLS-1$
							aDescription));
			return;
		}
		String platformString = splitTargetDirectory[splitTargetDirectory.length - 2];
		// The match is case-sensitive: /u/PLATFORM/PLAT1 fails, and so does /PLAT1, whose parent
		// part is the empty string before the leading slash.
		if (!platformString.equals(PLATFORM_SUFFIX)) {
			validator.errorControlAndMessage(
					textField,
					Messages.getString("PlatformUI.badPlatformSubDirectory", //$NON-NLS-1$
							aDescription));
			return;
		}
	}
}
