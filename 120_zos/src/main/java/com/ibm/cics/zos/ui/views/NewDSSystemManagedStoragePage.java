/*
 * Collects a data set name and the optional data, storage and management class names, with every
 * field forced to upper case. Edits to the name are sent to the wizard's other pages and then
 * validated. Edits to a class field are only validated. updateControls checks the name with the
 * wizard's validator first and then each class length against an 8-character limit, and it shows
 * only the first failure. The page is complete exactly when no error is set. An initial path takes
 * effect only if setInitialPath is called before createControl.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewDSSystemManagedStoragePage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug DEBUG = new Debug(NewDSSystemManagedStoragePage.class);
	public Text textDatasetName;
	/**
	 * Class names longer than this fail validation; for example, "STANDARD1" has 9 characters and
	 * is rejected, while an empty class is accepted.
	 */
	private static final int MAX_CLASS_NAME_LENGTH = 8;
	private DataSetWizard parentWizard;
	private Text textDataClass;
	private Text textStorageClass;
	private Text textManagementClass;
	private String initialPath;

	/**
	 * One instance is attached to each class field. It only revalidates, because class names are
	 * not shared with the other pages.
	 */
	private class TextModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			updateControls();
		}
	}

	public NewDSSystemManagedStoragePage(DataSetWizard parentWizard) {
		super("dsSmsPage");
		setTitle(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_Title);
		setDescription(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_Description);
		this.parentWizard = parentWizard;
	}

	/**
	 * These getters return the raw field text, which may be empty. They throw if called before
	 * createControl has created the fields.
	 */
	public String getDataClass() {
		return textDataClass.getText();
	}

	public String getStorageClass() {
		return textStorageClass.getText();
	}

	public String getManagementClass() {
		return textManagementClass.getText();
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		container.setLayout(new GridLayout(2, false));
		
		Label lblDatasetName = new Label(container, SWT.NONE);
		lblDatasetName.setText(ZOSCoreUIMessages.NewDSNamePage_DatasetName);
		
		TextInput textInput= new TextInput(container, lblDatasetName);
		textInput.setNumberOfCharacters(44);
		textDatasetName= textInput.text;
		EnsureUppercaseListener.attach(textDatasetName);
		// Sending the name on before validating keeps the other pages' copy in step with what this
		// page checks.
		textDatasetName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateOtherDatasetNames();
				updateControls();
			}
		});
		
		Label lblDataClass = new Label(container, SWT.NONE);
		lblDataClass.setText(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_DataClass);
		textDataClass = new Text(container, SWT.BORDER);
		// The class fields are plain Text widgets, so they are linked to their labels here instead
		// of through a TextInput.
		TextInput.setAccessibleLabel(textDataClass, lblDataClass);
		GridData gd_textDataClass = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textDataClass.widthHint = 130;
		textDataClass.setLayoutData(gd_textDataClass);
		textDataClass.addModifyListener(new TextModifyListener());
		EnsureUppercaseListener.attach(textDataClass);

		Label lblStorageClass = new Label(container, SWT.NONE);
		lblStorageClass.setText(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_StorageClass);
		textStorageClass = new Text(container, SWT.BORDER);
		TextInput.setAccessibleLabel(textStorageClass, lblStorageClass);
		GridData gd_textStorageClass = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textStorageClass.widthHint = 130;
		textStorageClass.setLayoutData(gd_textStorageClass);
		textStorageClass.addModifyListener(new TextModifyListener());
		EnsureUppercaseListener.attach(textStorageClass);

		Label lblManagementClass = new Label(container, SWT.NONE);
		lblManagementClass.setText(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_ManagementClass);
		textManagementClass = new Text(container, SWT.BORDER);
		TextInput.setAccessibleLabel(textManagementClass, lblManagementClass);
		GridData gd_textManagememtClass = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textManagememtClass.widthHint = 130;
		textManagementClass.setLayoutData(gd_textManagememtClass);
		textManagementClass.addModifyListener(new TextModifyListener());
		EnsureUppercaseListener.attach(textManagementClass);

		// Only a non-null initial path triggers validation here, because setText fires the name's
		// modify listener. Otherwise completion keeps the WizardPage default until a field
		// changes.
		setDefaults();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.new_dataset_wizard"; //$NON-NLS-1$
	}

	/**
	 * Must run after textDatasetName exists. The caret is placed at the end of the inserted name.
	 */
	private void setDefaults() {
		if (initialPath != null) {
			textDatasetName.setText(initialPath);
			textDatasetName.setFocus();
			textDatasetName.setSelection(textDatasetName.getText().length());
		}
	}

	public void setInitialPath(String anInitialPath) {
		initialPath = anInitialPath;
	}

	/**
	 * The checks form an else-if chain: a name error hides any class-length error, and data class
	 * is checked before storage class, which is checked before management class. Unlike the name
	 * page, an empty name blocks completion only if the wizard's validator reports it.
	 */
	public void updateControls() {
		DEBUG.enter("updateControls");
		setErrorMessage(null);
		String datasetName = textDatasetName.getText();
		String message = parentWizard.validateDatasetName(datasetName);
		if (message != null) {
			setErrorMessage(message);
		}
		else if (textDataClass.getText().length() > MAX_CLASS_NAME_LENGTH) {
			setErrorMessage(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_DataClass_Max_Length);
		}
		else if (textStorageClass.getText().length() > MAX_CLASS_NAME_LENGTH) {
			setErrorMessage(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_StorageClass_Max_Length);
		}
		else if (textManagementClass.getText().length() > MAX_CLASS_NAME_LENGTH) {
			setErrorMessage(ZOSCoreUIMessages.NewDSSystemManagedStoragePage_ManagementClass_Max_Length);
		}
		setPageComplete(getErrorMessage() == null);
		DEBUG.exit("updateControls");
	}
	/**
	 * Passes this page so the wizard knows which page the new name came from.
	 */
	private void updateOtherDatasetNames() {
		parentWizard.updateDataSetNameInOtherPages(textDatasetName.getText(), NewDSSystemManagedStoragePage.this);
	}
}
