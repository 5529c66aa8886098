/*
 * Shows a modal, resizable dialog for choosing a file system entry from an HFSSelectionTree built
 * for a given connection, and returns the choice through getHFSEntry. Tree selection events and
 * one initial call feed updateSelection, which stores the entry, shows its display name and
 * enables OK only when an entry is set. The dialog's location and size are kept in the plug-in
 * preference store. updateBounds writes them when the dialog area is disposed, and
 * initializeBounds reads them back the next time a dialog opens.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.HFSSelectionTree;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for selection of UNIX directory
 */
public class SelectZFSDialog extends TrayDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP" //$NON-NLS-1$
			+ " (c) Copyright IBM Corp. 2011, 2012" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights"  //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" //$NON-NLS-1$
			+ " with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(SelectZFSDialog.class);

	private Label zfsLabel;

	private HFSEntry hfsEntry;

	private String filterTextString;

	private final boolean showFiles;
	/**
	 * Connection handed to the tree when the dialog area is built; the dialog does not use it
	 * otherwise.
	 */
	private IZOSConnectable zOSConnectable;
	
	/**
	 * Preference keys shared by initializeBounds and updateBounds. A stored value of 0, which is
	 * also what getInt returns for an unset key, is treated as no saved value.
	 */
	static final String X_LOCATION = "SelectZFSDialog.x_location"; //$NON-NLS-1$
	static final String Y_LOCATION = "SelectZFSDialog.y_location"; //$NON-NLS-1$
	static final String WIDTH = "SelectZFSDialog.width"; //$NON-NLS-1$
	static final String HEIGHT = "SelectZFSDialog.height"; //$NON-NLS-1$

	/**
	 * Create Dialog
	 * 
	 * @param aShell
	 * @param aZOSConnectable 
	 * @param filter
	 * @param showFiles 
	 */
	public SelectZFSDialog(Shell aShell, IZOSConnectable aZOSConnectable, String filter, boolean showFiles) {
		super(new Shell(aShell));
		DEBUG.enter("SelectZFSDialog", aShell, aZOSConnectable, filter, Boolean.valueOf(showFiles)); //$NON-NLS-1$
		zOSConnectable = aZOSConnectable;
		this.showFiles = showFiles;
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		filterTextString = filter;
		DEBUG.exit("SelectZFSDialog"); //$NON-NLS-1$
	}

	/**
	 * Set title
	 * 
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(ZOSCoreUIMessages.SelectZFSDialog_dialog_title);
	}

	/**
	 * Setup dialog elements 
	 * 
	 * @param parent
	 * @return control
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// filterTextString is read only here, so setFilterText has an effect only when it is
		// called before the dialog is opened.
		final HFSSelectionTree tree = new HFSSelectionTree(parent, zOSConnectable, filterTextString, showFiles);
		tree.addTreeSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateSelection(tree.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Two columns, with the label below set to span both.
		c.setLayout(new GridLayout(2, false));

		zfsLabel = new Label(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		zfsLabel.setLayoutData(data);

		// Saving bounds when the dialog area is disposed captures the shell's final position and
		// size each time the dialog closes, whether by OK, Cancel or the window's close button.
		parent.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				updateBounds();
			}
		});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(c.getShell(), getHelpContextId());
		// Buttons do not exist yet here, so the initial OK state is set later by createButton.
		updateSelection(tree.getSelection());

		return c;
	}

	private String getHelpContextId() {
		return "com.ibm.cics.zos.core.ui.select_zfs_dir";//$NON-NLS-1$
	}

	private void updateSelection(HFSEntry directory) {
		// Any entry the tree reports is accepted as it is; null disables OK but leaves the label's
		// last text in place.
		this.hfsEntry = directory;
		if (hfsEntry != null) {
			zfsLabel.setText(hfsEntry.toDisplayName());
		}

		final Button ok = getButton(IDialogConstants.OK_ID);
		if (ok != null) {
			ok.setEnabled(hfsEntry != null);
		}
	}

	public HFSEntry getHFSEntry() {
		return hfsEntry;
	}
	
	public void setFilterText(String filterTextString) {
		this.filterTextString = filterTextString;
	}

	/**
	 * Set position and size according to preferences
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		int x_location = getPreferenceValue(X_LOCATION);
		int y_location = getPreferenceValue(Y_LOCATION);
		// Both coordinates must be non-zero for the saved location to be used; a dialog saved at x
		// = 0, y = 200 opens at the default location instead.
		if (x_location != 0 && y_location != 0) {
			getShell().setLocation(x_location, y_location);
		}
		int width = getPreferenceValue(WIDTH);
		int height = getPreferenceValue(HEIGHT);
		// Example: with no saved preferences both reads give 0, so the shell is sized 300 by 475;
		// after a dialog is closed at 400 by 600, the next one opens at 400 by 600.
		if (width != 0 && height != 0) {
			getShell().setSize(width, height);
		} else {
			getShell().setSize(300, 475);
		}
	}

	private int getPreferenceValue(String preferenceKey) {
		// Reads the ZOSActivator plug-in's preference store, so the saved bounds are shared by
		// every instance of this dialog.
		return ZOSActivator.getDefault().getPreferenceStore().getInt(preferenceKey);
	}
	
	protected void updateBounds() {
		DEBUG.enter("updateBounds"); //$NON-NLS-1$
		Point location = getShell().getLocation();
		Point size = getShell().getSize();
		final IPreferenceStore preferenceStore = ZOSActivator.getDefault().getPreferenceStore();
		preferenceStore.setValue(X_LOCATION, location.x);
		preferenceStore.setValue(Y_LOCATION, location.y);
		preferenceStore.setValue(WIDTH, size.x);
		preferenceStore.setValue(HEIGHT, size.y);
		DEBUG.exit("updateBounds"); //$NON-NLS-1$
	}

	/**
	 * Creates a button, clears the default button and enables OK only
	 * when an entry is selected
	 * 
	 * @param parent composite
	 * @param id int
	 * @param label String
	 * @param defaultButton boolean
	 * @return Button
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		Button createButton = super.createButton(parent, id, label, defaultButton);
		// Clearing the default button stops Enter from pressing OK. The unchecked getButton call
		// requires OK to exist before any other button is created, as in the standard button bar.
		getShell().setDefaultButton(null);
		getButton(IDialogConstants.OK_ID).setEnabled(hfsEntry != null);
		return createButton;
	}
}
