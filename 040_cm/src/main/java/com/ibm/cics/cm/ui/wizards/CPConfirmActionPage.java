/*
 * Wizard page that summarises the pending change-package action (its command, package and scheme,
 * plus the chosen event for a backout) and lets the user choose between processing it directly and
 * requesting JCL. The two radio buttons record that choice on the wizard and set allowNextPage,
 * which together with the wizard's readiness decides whether Next is enabled. After each change
 * the container is told to refresh its buttons. update copies the current wizard state into the
 * labels and checks that each label exists and is not disposed before touching it. Previous goes
 * back to the backout page for a backout command and to the scheme page otherwise.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.model.PackageSchemeEvent.EventAttribute;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Confirm the action to be performed on the Change Package.
 */
public class CPConfirmActionPage extends ChangePackageWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Create the page.
	 * 
	 */
	protected CPConfirmActionPage(ChangePackageCommand changePackageCommand) {
		super("choose.scheme", changePackageCommand); //$NON-NLS-1$
		setMessage(Messages.getString("ChangePackageActionWizard.confirm.action"));
	}

	/**
	 * Starts true to match the direct-processing radio button, which is preselected below.
	 */
	private boolean allowNextPage = true;
	private Composite base;
	private Label schemeName;
	private Label packageName;
	private Label commandName;

	private Label eventLabel;
	private Label eventDetail;

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		// Create the composite widget
		base = new Composite(parent, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);
		// Margins of 20 pixels on the left, right and top; the bottom keeps the layout default.
		gLayout.marginLeft = 20;
		gLayout.marginRight = 20;
		gLayout.marginTop = 20;
		base.setLayout(gLayout);

		// The command to be processed
		Label commandLabel = new Label(base, SWT.NONE);
		commandLabel.setText(Messages.getString("ChangePackageActionWizard.commandLabel")); //$NON-NLS-1$
		commandLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		// Value labels start empty and are filled by update.
		commandName = new Label(base, SWT.NONE);
		commandName.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		// What change package to perform it on?
		Label packageLabel = new Label(base, SWT.NONE);
		packageLabel.setText(Messages.getString("ChangePackageActionWizard.packageLabel")); //$NON-NLS-1$
		packageLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		packageName = new Label(base, SWT.NONE);
		packageName.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		// What scheme to use?
		Label schemeLabel = new Label(base, SWT.NONE);
		schemeLabel.setText(Messages.getString("ChangePackageActionWizard.schemeLabel")); //$NON-NLS-1$
		schemeLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		schemeName = new Label(base, SWT.NONE);
		schemeName.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		// For a backout we have more information
		eventLabel = new Label(base, SWT.NONE);
		// Left empty here; update sets the caption only when there is a backout event to show.
		eventLabel.setText(""); //$NON-NLS-1$
		// This row takes any spare vertical space, which pushes the method group toward the bottom
		// of the page.
		eventLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, true));

		eventDetail = new Label(base, SWT.NONE);
		eventDetail.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

		Group chooseMethodGroup = new Group(base, SWT.BORDER);
		chooseMethodGroup.setLayout(new GridLayout(1, false));
		// The group spans both columns and stretches to the full width.
		chooseMethodGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		chooseMethodGroup.setText(Messages.getString("ChangePackageActionWizard.chooseMethodGroupText"));

		Button directButton = new Button(chooseMethodGroup, SWT.RADIO);
		directButton.setSelection(true);
		directButton.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Direct processing permits Next again; updateButtons makes the container re-query
				// canFlipToNextPage at once.
				allowNextPage = true;
				getCPWizard().setProcessNow();
				getCPWizard().getContainer().updateButtons();
			}
		});
		directButton.setText(Messages.getString("ChangePackageActionWizard.directButtonText"));

		Button jclButton = new Button(chooseMethodGroup, SWT.RADIO);
		jclButton.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Choosing JCL disables Next whatever the wizard's readiness, because
				// canFlipToNextPage requires allowNextPage.
				allowNextPage = false;
				getCPWizard().setJCLRequested();
				getCPWizard().getContainer().updateButtons();
			}
		});
		jclButton.setText(Messages.getString("ChangePackageActionWizard.jclButtonText"));

		// Labels are filled from the wizard state right after they are created.
		update();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		setControl(base);
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizardPage#getPreviousPage()
	 */
	public IWizardPage getPreviousPage() {
		ChangePackageCommand command = getCPWizard().getPackageCommand();
		// A null command leads back to the scheme page.
		if (command != null && command.equals(ChangePackageCommand.BACKOUT)) {
			return getCPWizard().backoutPage;
		} else {
			return getCPWizard().schemePage;
		}
	}

	/**
	 * Allow flipping to the next page only when direct processing has been
	 * chosen and the wizard is ready to process the action.
	 */
	public boolean canFlipToNextPage() {
		// Both conditions must hold. For example, with JCL chosen, Next stays disabled even when
		// readyToProcess returns true.
		return allowNextPage & getCPWizard().readyToProcess();
	}

	/**
	 * Update the text fields shown, checking first that the fields exist and
	 * have not been disposed.
	 */
	public void update() {
		// Each label is checked separately, so calling update before createControl or after
		// disposal skips those labels instead of failing on them.
		if (commandName != null && !commandName.isDisposed()) {
			ChangePackageCommand packageCommand = getCPWizard().getPackageCommand();
			commandName.setText(packageCommand != null ? packageCommand.toString() : ""); //$NON-NLS-1$
		}
		if (packageName != null && !packageName.isDisposed()) {
			ChangePackage changePackage = getCPWizard().getChangePackage();
			packageName.setText(changePackage != null ? changePackage.getName() : ""); //$NON-NLS-1$
		}
		if (schemeName != null && !schemeName.isDisposed()) {
			MigrationScheme migrationScheme = getCPWizard().getMigrationScheme();
			schemeName.setText(migrationScheme != null ? migrationScheme.getName() : ""); //$NON-NLS-1$
		}
		if (eventDetail != null && !eventDetail.isDisposed()) {
			ChangePackageCommand packageCommand = getCPWizard().getPackageCommand();
			// Event details are shown only for a backout; for other commands both event labels are
			// left as they are.
			if (packageCommand != null && packageCommand.equals(ChangePackageCommand.BACKOUT)) {
				PackageSchemeEvent backoutEvent = getCPWizard().getBackoutEvent();
				if (backoutEvent != null) {
					eventLabel.setText(Messages.getString("ChangePackageActionWizard.eventLabel"));
					StringBuffer detailBuffer = new StringBuffer();

					// The detail text is one line of the form "event id - API command -
					// date/time", followed by three captioned lines for the user id, return code
					// and reason.
					detailBuffer.append(backoutEvent.getAttribute(EventAttribute.CH_EVID) + " - ");
					detailBuffer.append(backoutEvent.getAttribute(EventAttribute.CH_APICMD) + " - ");
					detailBuffer.append(backoutEvent.getAttribute(EventAttribute.CH_DATIME) + "\n");
					detailBuffer.append(Messages.getString("PackageSchemeEvent.userid") + " " + backoutEvent.getAttribute(EventAttribute.CH_USERID) + "\n");
					detailBuffer.append(Messages.getString("PackageSchemeEvent.return") + " " + backoutEvent.getAttribute(EventAttribute.CH_RC) + "\n");
					detailBuffer.append(Messages.getString("PackageSchemeEvent.reason") + " " + backoutEvent.getAttribute(EventAttribute.CH_RSN) + "\n");
					eventDetail.setText(detailBuffer.toString());
				} else {
					eventLabel.setText("");
					eventDetail.setText("");
				}
			}
			// The resize is queued with asyncExec so it runs after the current event has been
			// handled and the new label text is in place. The shell keeps its width and takes the
			// height it needs at that width.
			getCPWizard().getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					base.pack(true);
					Shell shell = getCPWizard().getShell();
					Point size = shell.computeSize(shell.getSize().x, SWT.DEFAULT, true);
					shell.setSize(size);
				}
			});
		}
		// Lays out the composite at once with the new label texts, ahead of the queued resize.
		base.layout();
	}

}
