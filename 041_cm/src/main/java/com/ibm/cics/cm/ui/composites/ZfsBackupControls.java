package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.dialogs.BrowseZfsDialog;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Not a Composite itself: the checkbox goes directly into the parent, and the remaining controls
 * go into a 3-column child composite.
 */
public class ZfsBackupControls {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2017, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	public Button backup;
	public Spinner backupCount;
	public TextInput backupDir;
	public Text backupDirText;
	private Button backupDirBrowseButton;
	private Label backupCountLabel;
	private Label backupDirLabel;
	private TextInput backupDirInput;
	private ControlDecoration backupDirDec;
	private ControlDecoration backupCountDec;
	private ControlDecoration backupDec;

	/**
	 * Creates a composite containing the backup controls, creating and adding them to the specified parent
	 * @param parent to which to add the composite containing the backup controls
	 * @param style of the composite holding the backup options
	 * @param toolkit the Form toolkit to use when creating the composite
	 */
	public ZfsBackupControls(final Composite parent, int style, FormToolkit toolkit) {
		// Create checkbox toggle for backups
		backup = new Button(parent, SWT.CHECK);
		backup.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		backup.setText(Messages.getString("Configuration.zfs.backup"));
		// This decoration marks the checkbox; the count and directory decorations are attached to
		// their labels.
		backupDec = Utilities.addMandatoryField(backup);

		// Create composite to hold all the other options
		Composite comp;
		if (toolkit == null) {
			comp = new Composite(parent, style);
		} else {
			comp = toolkit.createComposite(parent, style);
		}

		GridLayout layoutMain = new GridLayout(3, false);
		layoutMain.horizontalSpacing = 15;
		comp.setLayout(layoutMain);
		// Give all available space
		GridData data = new GridData(SWT.FILL, -1, true, false);
		comp.setLayoutData(data);
		// Create label for backup count
		backupCountLabel = new Label(comp, SWT.NONE);
		backupCountLabel.setText(Messages
				.getString("Configuration.zfs.backupcount"));
		backupCountLabel.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		backupCountDec = Utilities.addMandatoryField(backupCountLabel);
		// On each repaint the mandatory marker follows the label's enabled state, so it stays
		// right even when enablement is changed elsewhere.
		backupCountLabel.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (backupCountLabel.isEnabled()) {
					backupCountDec.show();
				} else {
					backupCountDec.hide();
				}
			}
		});
		// Create spinner for backup count
		backupCount = new Spinner(comp, 1);
		// The backup count is limited to 3 through 9.
		backupCount.setMinimum(3);
		backupCount.setMaximum(9);
		// Span spinner over two columns, allows free space to go beyond spinner
		backupCount.setLayoutData(new GridData(SWT.LEFT, -1, false, false, 2, 1));

		// Create label
		backupDirLabel = new Label(comp, SWT.NONE);
		backupDirLabel.setText(Messages
				.getString("Configuration.zfs.label.backupdirectory"));
		backupDirLabel.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		backupDirDec = Utilities.addMandatoryField(backupDirLabel);
		backupDirLabel.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (backupDirLabel.isEnabled()) {
					backupDirDec.show();
				} else {
					backupDirDec.hide();
				}
			}
		});
		backupDirInput = new TextInput(comp, backupDirLabel);
		backupDirInput.setLayoutData(new GridData(SWT.FILL, -1, true, false));
		backupDirText = backupDirInput.text;
		// The directory path is capped at 255 characters.
		backupDirText.setTextLimit(255);
		backupDirText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				// A trailing '/' is added only when no error is flagged. For example, "/u/bk"
				// becomes "/u/bk/", and empty text becomes "/".
				if (!UIHelper.hasError(backupDirText)) {
					String text = backupDirText.getText();
					if (!text.endsWith("/")) {
						// directories end in '/'
						backupDirText.setText(text + "/");
					}
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		this.backupDirBrowseButton = new Button(comp, SWT.PUSH);
		backupDirBrowseButton.setText(Messages
				.getString("BrowseZfs.buttonText"));
		backupDirBrowseButton
				.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		// Browse stays disabled until the checkbox is ticked.
		backupDirBrowseButton.setEnabled(false);
		backupDirBrowseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				BrowseZfsDialog dialog = new BrowseZfsDialog(
						parent.getShell(), null, "BackupDir");
				if (dialog.open() == Window.OK) {
					// The chosen path is inserted as returned; the trailing-slash rule applies
					// only when the field loses focus.
					backupDirText.setText(dialog.getSelectedPath());
				}
			}
		});

		// Listener to disable rest of backup options when the checkbox is toggled
		backup.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean enabled = backup.getSelection();
				// Enable or disable all remaining controls
				backupCountLabel.setEnabled(enabled);
				backupCount.setEnabled(enabled);
				backupDirLabel.setEnabled(enabled);
				backupDirInput.setEnabled(enabled);
				backupDirText.setEnabled(enabled);
				backupDirBrowseButton.setEnabled(enabled);
				if (enabled) {
					backupCountDec.show();
					backupDirDec.show();
				} else {
					backupCountDec.hide();
					backupDirDec.hide();
				}
			}
		});

		// Paint listener to ensure that all controls are enabled correctly
		// (e.g. if this composite is hidden and shown again)
		backup.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				boolean enabled = backup.isEnabled() && backup.getSelection();
				// Enable or disable all remaining controls
				backupCountLabel.setEnabled(enabled);
				backupCount.setEnabled(enabled);
				backupDirLabel.setEnabled(enabled);
				backupDirInput.setEnabled(enabled);
				backupDirText.setEnabled(enabled);
				backupDirBrowseButton.setEnabled(enabled);
				if (enabled) {
					backupDec.show();
				} else {
					backupDec.hide();
				}
			}
		});
	}

	/**
	 * The other controls are enabled only when this group is enabled and the checkbox is ticked;
	 * with the checkbox cleared, the group's controls stay disabled even when setEnabled(true) is
	 * called.
	 */
	public void setEnabled(boolean enabled) {
		backup.setEnabled(enabled);
		if (enabled) {
			backupDec.show();
		} else {
			backupDec.hide();
		}
		
		boolean enableRest = enabled && backup.getSelection();
		// Enable or disable all remaining controls
		backupCountLabel.setEnabled(enableRest);
		backupCount.setEnabled(enableRest);
		backupDirLabel.setEnabled(enableRest);
		backupDirInput.setEnabled(enableRest);
		backupDirText.setEnabled(enableRest);
		backupDirBrowseButton.setEnabled(enableRest);
		if (enableRest) {
			backupCountDec.show();
			backupDirDec.show();
		} else {
			backupCountDec.hide();
			backupDirDec.hide();
		}
	}

}
