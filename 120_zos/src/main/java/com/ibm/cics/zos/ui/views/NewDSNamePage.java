/*
 * Collects the name of a new data set and offers a table of preset characteristics. Selecting a
 * row copies its type, record format, record length, primary and secondary values into the
 * wizard's characteristics page, together with fixed space units, block size and directory blocks.
 * Each edit of the name is first sent to the wizard's other pages and then checked by the wizard's
 * validator, which decides the error message and whether the page is complete. setInitialPath and
 * setSourceDataset are read only inside createControl, so callers must set them before the page's
 * control is created.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewDSNamePage extends WizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug DEBUG = new Debug(NewDSNamePage.class);
	/**
	 * Stays null until createControl runs, so getDataSetPath throws a NullPointerException if it
	 * is called earlier.
	 */
	public Text textDatasetName;
	private Table tableCharacteristics;
	private DataSetWizard parentWizard;
	private String initialPath;
	/**
	 * A value of -1 means no row is preselected; only createControl changes it, and only when
	 * setSourceDataset is true.
	 */
	private int selectionIndex = -1;
	/**
	 * When true at createControl time, the first preset row is highlighted.
	 */
	public boolean setSourceDataset = false;

	public NewDSNamePage(DataSetWizard parentWizard) {
		super("dsNamePage");
		DEBUG.enter("NewDSNamePage");
		// The page starts incomplete; only updateControls can mark it complete, once the validator
		// accepts a non-empty name.
		setPageComplete(false);
		setTitle(ZOSCoreUIMessages.NewDSNamePage_Title);
		setDescription(ZOSCoreUIMessages.NewDSNamePage_Description);
		setImageDescriptor(ZOSActivator.getImageDescriptor("WIZBAN_DATASET_CREATE")); //$NON-NLS-1$
		this.parentWizard = parentWizard;
		DEBUG.exit("NewDSNamePage");
	}
	
	public String getDataSetPath() {
		return textDatasetName.getText();
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		GridLayout gl_container = new GridLayout(2, false);
		container.setLayout(gl_container);
	
		Label lblDatasetName = new Label(container, SWT.NONE);
		lblDatasetName.setText(ZOSCoreUIMessages.NewDSNamePage_DatasetName);
		
		TextInput textInput= new TextInput(container, lblDatasetName);
		textInput.setNumberOfCharacters(44);
		textDatasetName= textInput.text;
		EnsureUppercaseListener.attach(textDatasetName);
		// The name is sent to the other pages before validation, so those pages already hold the
		// new text when this page's completion state changes.
		textDatasetName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateOtherDatasetNames();
				updateControls();
			}
		});
		
		Label lblCharacteristics = new Label(container, SWT.NONE);
		lblCharacteristics.setText(ZOSCoreUIMessages.NewDSNamePage_PreDefinedCharacteristics);
		lblCharacteristics.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		tableCharacteristics = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		tableCharacteristics.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		tableCharacteristics.setHeaderVisible(true);
		tableCharacteristics.setLinesVisible(true);
		TableColumn columnName = new TableColumn(tableCharacteristics, SWT.NONE);
		columnName.setWidth(130);
		columnName.setText(ZOSCoreUIMessages.NewDSNamePage_ColumnName);
		TableColumn columnType = new TableColumn(tableCharacteristics, SWT.NONE);
		columnType.setWidth(60);
		columnType.setText(ZOSCoreUIMessages.NewDSNamePage_ColumnType);
		TableColumn columnRecfm = new TableColumn(tableCharacteristics, SWT.NONE);
		columnRecfm.setWidth(110);
		columnRecfm.setText(ZOSCoreUIMessages.NewDSNamePage_ColumnRecordFormat);
		TableColumn columnLrecl = new TableColumn(tableCharacteristics, SWT.NONE);
		columnLrecl.setWidth(110);
		columnLrecl.setText(ZOSCoreUIMessages.NewDSNamePage_ColumnRecordLength);
		TableColumn columnPrimary = new TableColumn(tableCharacteristics, SWT.NONE);
		columnPrimary.setWidth(80);
		columnPrimary.setText(ZOSCoreUIMessages.NewDSNamePage_Column_Primary);
		TableColumn columnSecondary = new TableColumn(tableCharacteristics, SWT.NONE);
		columnSecondary.setWidth(70);
		columnSecondary.setText(ZOSCoreUIMessages.NewDSNamePage_Column_Secondary);
		
		tableCharacteristics.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			public void widgetSelected(SelectionEvent e) {
				selectionChanged();
			}
		});

		// The table must exist before this call because the preset rows are added to it. Setting
		// an initial path fires the modify listener, which sends the name on and validates it.
		setDefaults();

		if (setSourceDataset) {
			selectionIndex = 0;
		}
		// A programmatic setSelection sends no SWT selection event, so this only highlights the
		// row and selectionChanged does not run here.
		if (selectionIndex != -1) {
		    tableCharacteristics.setSelection(selectionIndex);
		}
		// Runs even when no initial path was set, so an empty name still leaves the page
		// incomplete without showing an error.
		updateControls();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.new_dataset_wizard";  //$NON-NLS-1$
	}
	
	/**
	 * Values are given in column order: name, type, record format, record length, primary,
	 * secondary. selectionChanged reads them back by index, so any new row must keep this order.
	 */
	private void addPredefinedCharacteristics() {
	
		addRow("Source Code, JCL", "PDSE", "FB", "80", "300", "100");
		addRow("Listing - ASM", "PDSE", "FBA", "133", "300", "150");
		addRow("Listing - BINDER", "PDSE", "FBA", "121", "300", "150");
		addRow("Listing - COBOL", "PDSE", "FBA", "133", "300", "150");
		addRow("Listing - PLIv3r1", "PDSE", "VBA", "132", "300", "150");
		addRow("Listing - PLIv3r2", "PDSE", "VBA", "137", "300", "150");
		addRow("ADATA[ASM]", "PDSE", "VBA", "8188", "300", "100");
		addRow("DRMLIB", "PDSE", "FB", "80", "300", "100");
		addRow("EQALANGX", "PDSE", "VBA", "1562", "300", "100");
		addRow("LOADMOD", "PDS", "U", "0", "300", "100");
		addRow("OBJECT", "PDSE", "FB", "80", "200", "100");
		addRow("Program Object", "PDSE", "U", "0", "300", "100");
		addRow("SYSDEBUG", "PDSE", "FB", "1024", "300", "100");
		addRow("SYSEVENT", "PDSE", "VB", "4095", "300", "100");
		addRow("SYSDEFSD", "PDSE", "FB", "80", "200", "100");
		addRow("XML", "PDSE", "VBA", "16383", "200", "100");
	}

	/**
	 * The value at array index N is shown in table column N, and this must match the six columns
	 * created in createControl.
	 */
	private void addRow(String name, String type, String Recfm, String Lrecl, String Primary, String Secondary) {
		TableItem newTableItem = new TableItem(tableCharacteristics, SWT.NONE);
		String[] rowData = new String[6];
		int counter = 0;

		rowData[counter++] = name;
		rowData[counter++] = type;
		rowData[counter++] = Recfm;
		rowData[counter++] = Lrecl;
		rowData[counter++] = Primary;
		rowData[counter++] = Secondary;
		newTableItem.setText(rowData);
	}

	/**
	 * Reads from index 1 because column 0 holds only the display name. The type must be exactly
	 * "PDS" to give PDS; any other text gives PDSE. For example, the LOADMOD row sets PDS, format
	 * U, length 0, primary 300 and secondary 100, plus blocks, block size 0 and 20 directory
	 * blocks.
	 */
	public void selectionChanged() {
		DEBUG.enter("selectionChanged");
		// The error is cleared even when nothing is selected; with a selection, the updateControls
		// call below sets it again from the current name.
		setErrorMessage(null);
		int selectionCount = tableCharacteristics.getSelectionCount();
		if (selectionCount > 0) {
			TableItem item = tableCharacteristics.getSelection()[0];
			NewDSCharacteristicsPage dsCharacteristicsPage = parentWizard.getDsCharacteristicsPage();
			int counter = 1;
			if (item.getText(counter++).equals("PDS")) {
				dsCharacteristicsPage.setDatasetType(DataSet.NewDatasetType.PDS);
			}
			else {
				dsCharacteristicsPage.setDatasetType(DataSet.NewDatasetType.PDSE);
			}
			dsCharacteristicsPage.setRecordFormat(item.getText(counter++));
			dsCharacteristicsPage.setRecordLength(item.getText(counter++));
			dsCharacteristicsPage.setPrimary(item.getText(counter++));
			dsCharacteristicsPage.setSecondary(item.getText(counter++));
			dsCharacteristicsPage.setSpaceUnits(DataSet.SpaceUnits.BLOCKS);
			dsCharacteristicsPage.setBlockSize("0");
			dsCharacteristicsPage.setDirectoryBlocks("20");
			updateControls();
		}
		DEBUG.exit("selectionChanged");
	}

	private void updateOtherDatasetNames() {
		parentWizard.updateDataSetNameInOtherPages(textDatasetName.getText(), NewDSNamePage.this);
	}

	/**
	 * The page is complete only when the validator returns null and the name is non-empty. An
	 * empty name that the validator accepts shows no error but still blocks Next and Finish.
	 */
	public void updateControls() {
		setErrorMessage(null);
		String datasetName = textDatasetName.getText();
		String message = parentWizard.validateDatasetName(datasetName);
		if (message != null) {
			setErrorMessage(message);
		}
		// getErrorMessage returns the message just set above, or null if the validator accepted
		// the name.
		boolean complete = getErrorMessage() == null && datasetName.length() > 0;
		setPageComplete(complete);
	}

	/**
	 * Must run after the table and the name field exist, because it fills the first and may write
	 * to the second.
	 */
	private void setDefaults() {
		addPredefinedCharacteristics();
		if (initialPath != null) {
			textDatasetName.setText(initialPath);
			textDatasetName.setFocus();
			textDatasetName.setSelection(textDatasetName.getText().length());
		}
	}

	/**
	 * Has an effect only if called before createControl, because setDefaults reads the value just
	 * once.
	 */
	public void setInitialPath(String anInitialPath) {
		initialPath = anInitialPath;
	}
}
