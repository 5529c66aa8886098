/*
 * Shows a modal, resizable dialog in which the user picks one data set from a DataSetSelectionTree
 * and reads it back through getDataEntry. Every tree selection event, plus one call made while the
 * dialog area is built, goes through updateSelection. updateSelection keeps the chosen entry,
 * shows its display name in a label and enables OK only when exactly one entry is chosen. The
 * createButton override repeats that enablement because the buttons are created after the dialog
 * area.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.ui.DataSetSelectionTree;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for selection of a data set
 */
public class SelectDataSetDialog extends TrayDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP" //$NON-NLS-1$
			+ " (c) Copyright IBM Corp. 2011, 2013" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights"  //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" //$NON-NLS-1$
			+ " with IBM Corp."; //$NON-NLS-1$
	
	private Label dataEntryLabel;

	private DataEntry dataEntry;

	private String filterTextString;

	/**
	 * Passed to the tree when the dialog area is built and fixed for the dialog's life.
	 */
	private final boolean showOnlyPartitionedDataSets;

	/**
	 * Create Dialog
	 * 
	 * @param aShell
	 */
	public SelectDataSetDialog(Shell aShell  ) {
		this(aShell, null );
	}
	
	/**
	 * Create Dialog
	 * 
	 * @param aShell
	 * @param filter
	 */
	public SelectDataSetDialog(Shell aShell, String filter) {		
		this(aShell, filter, false);
	}
	
	/**
	 * Create Dialog
	 * @param aShell
	 * @param filter
	 * @param showOnlyPartitionedDataSets
	 */
	public SelectDataSetDialog(Shell aShell, String filter, boolean showOnlyPartitionedDataSets) {
		// The dialog is parented on a new child shell of aShell rather than on aShell itself; the
		// style adds application modality and resizing to the inherited style.
		super(new Shell(aShell));
		this.showOnlyPartitionedDataSets = showOnlyPartitionedDataSets; 
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);	
		filterTextString = filter;
	}

	/**
	 * Set title
	 * 
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(ZOSCoreUIMessages.Open_DataSet_Title);
	}

	/**
	 * Setup dialog elements 
	 * 
	 * @param parent
	 * @return control
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// The filter and the partitioned-only flag from the constructor are read only here, so
		// they take effect when the dialog opens.
		final DataSetSelectionTree tree = new DataSetSelectionTree(parent, filterTextString, showOnlyPartitionedDataSets, false);
		tree.addTreeSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateSelection(tree.getSelections());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click or Enter in the tree updates the selection just as a single click
				// does; it does not close the dialog.
				widgetSelected(e);
			}
		});

		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		c.setLayout(new GridLayout(1, false));
		
		dataEntryLabel = new Label(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		dataEntryLabel.setLayoutData(data);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(c.getShell(), "com.ibm.cics.zos.core.ui.select_datasets"); //$NON-NLS-1$
		
		// Seeds the label and dataEntry from any selection the tree starts with; the button bar
		// does not exist yet at this point, which is why updateSelection checks for a null OK
		// button.
		updateSelection(tree.getSelections());
		return c;
	}

	private void updateSelection(List<DataEntry> dataEntries) {
		// Only a single selection counts: no entry or, say, two entries leave dataEntry null and
		// OK disabled. When dataEntry becomes null the label keeps its previous text.
		dataEntry = dataEntries != null && dataEntries.size() == 1 ? dataEntries.get(0) : null;	
		if (dataEntry != null) {
			dataEntryLabel.setText(dataEntry.toDisplayName());
		}

		Button ok = getButton(IDialogConstants.OK_ID);
		if (ok != null) {
			ok.setEnabled(dataEntry != null);
		}
	}

	/**
	 * Returns the last single entry chosen, or null; it can still be read after the dialog closes
	 * because it is a plain field.
	 */
	public DataEntry getDataEntry() {
		return dataEntry;
	}

	/**
	 * Creates a button, clears the default button and enables OK only
	 * when a data entry is selected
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
		// Clearing the default button after each creation stops Enter from pressing OK. The
		// unchecked getButton call requires OK to exist by the time any button is made, as in the
		// standard button bar where OK is created first.
		getShell().setDefaultButton(null);
		getButton(IDialogConstants.OK_ID).setEnabled(dataEntry != null);
		return createButton;
	}
}
