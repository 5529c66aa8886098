package com.ibm.cics.bundle.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * Wizard page which provides a GUI to import the
 * z/OS C XML transform.
 */
public class XmlTransformImportWizardPage extends WizardNewFileCreationPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	protected FileFieldEditor editor;

	/**
	 * Get MappingLevel from the UIfield in the wizard page
	 * 
	 * @return the mapping level as a String
	 */
	public String getMappingLevel() {
		return mappingLevel;
	}


	private class MappingComboSelectionListener implements SelectionListener
	{

		/**
		 * When a selection event occurs we want to get the current value.
		 * @param e The event that occurred
		 */
		public void widgetSelected(SelectionEvent e)
		{
			Combo c = (Combo)e.widget;
			// The combo is read-only, so the text is always one of mappingLevelChoices, which
			// getMappingLevelFromString accepts.
			mappingLevel = c.getText();
		}

		public void widgetDefaultSelected(SelectionEvent e)
		{
			// Default selection, such as pressing Enter, is treated the same as a normal
			// selection.
			widgetSelected(e);
		}
	};
	
	private String[] mappingLevelChoices = {"1.0", "1.1", "1.2", "2.0", "2.1", "2.2", "3.0"};  //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  //$NON-NLS-6$  //$NON-NLS-7$ 
	/**
	 * The default is the last entry in the choices, so the highest level must stay last.
	 */
	private String defaultMappingLevel = mappingLevelChoices[mappingLevelChoices.length - 1];
	/**
	 * mappingLevel holds the default until the user picks from the combo, so getMappingLevel never
	 * returns null.
	 */
	private String mappingLevel = defaultMappingLevel;
	
	/**
	 * Constructor method for XmlTransformImportWizardPage
	 * 
	 * @param pageName used for both the page name and the title
	 * @param selection the currently selected resource when the action invoking the wizard is chosen.
	 * @param preferenceStoreName the name of the last source file used; not used by this page
	 */
	public XmlTransformImportWizardPage(String pageName, IStructuredSelection selection, String preferenceStoreName) {
		super(pageName, selection);
		setTitle(pageName);
		setDescription(BundleUIMessages.XmlTransformImportWizardPage_0);
	
	}
	

	/**
	 * Provide the user with controls to select a source 
	 * file and the mapping level 
	 * @param parent The parent who will hold the input controls 
	 */
	protected void createAdvancedControls(Composite parent) {
		
		Composite fileSelectionArea = new Composite(parent, SWT.NONE);
		GridData fileSelectionData = new GridData(GridData.FILL_HORIZONTAL);
		fileSelectionArea.setLayoutData(fileSelectionData);
		GridLayout fileSelectionLayout = new GridLayout();
		fileSelectionLayout.numColumns = 3;
		fileSelectionLayout.makeColumnsEqualWidth = false;
		fileSelectionLayout.marginWidth = 0;
		fileSelectionLayout.marginHeight = 0;
		fileSelectionArea.setLayout(fileSelectionLayout);
		
		editor = new FileFieldEditor("xmlimportfileSelect", BundleUIMessages.XmlTransformImportWizardPage_1, //$NON-NLS-1$
		fileSelectionArea);
		
			
		
		// Listen for changes to the 'Import File'
		editor.getTextControl(fileSelectionArea).addModifyListener
	    (
				new ModifyListener()
				{
					public void modifyText(ModifyEvent e)
					{
						// The new-file name follows the last segment of the chosen path. Typing
						// into the field overwrites any name the user entered in the file-name
						// field.
						IPath path = new Path(editor.getStringValue());
						setFileName(path.lastSegment());
					}
				}
		);
		
		// Allow any file to be selected
		String[] extensions = {"*.*"};  //$NON-NLS-1$
		
		editor.setFileExtensions(extensions);
		
		// By default the editor component puts itself at the end of the list
		// of controls for the dialog.  We want it above the composite that
		// contains the 'Advanced >>' button, so move it.
		fileSelectionArea.moveAbove(null);
		
		Composite xmlAssistantOptions = new Composite(parent, SWT.NONE); // create container for XML Assistant mapping level
		
		GridData xmlAssistantData = new GridData(GridData.FILL_HORIZONTAL);
		xmlAssistantOptions.setLayoutData(xmlAssistantData);
		GridLayout xmlAssistantLayout = new GridLayout();
		xmlAssistantLayout.numColumns = 2;
		xmlAssistantLayout.makeColumnsEqualWidth = false;
		xmlAssistantLayout.marginWidth = 0;
		xmlAssistantLayout.marginHeight = 0;
		xmlAssistantOptions.setLayout(xmlAssistantLayout);
		
		// create label for mapping level
		Label labelMappingLevel = new Label(xmlAssistantOptions, SWT.READ_ONLY);
		labelMappingLevel.setText(BundleUIMessages.XmlTransformImportWizardPage_2);
		GridData labelMappingData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		labelMappingLevel.setLayoutData(labelMappingData);

		// create combo box to hold the mapping level
		Combo comboMappingLevel = new Combo(xmlAssistantOptions, SWT.READ_ONLY);
		comboMappingLevel.setItems(mappingLevelChoices);
		comboMappingLevel.setText(defaultMappingLevel);
		
		comboMappingLevel.addSelectionListener(new MappingComboSelectionListener());


		//
		// Set help for this page
		//
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,  
				"com.ibm.cics.bundle.ui.XmlTransformImportWizard"); //$NON-NLS-1$
	}
	
	/**
	 * This is left empty so the page never offers to create a linked resource.
	 * validateLinkedResource always reports OK for the same reason.
	 */
	protected void createLinkTarget() {
		//Dont create any links
	}

	
	/**
	 * Set up the stream. This is a standard method of
	 * WizardNewFileCreationPage. 
	 * Its purpose is to be the contents of the file we create in the project:
	 * the contents of the selected source file, or null if it cannot be found.
	 */
	protected InputStream getInitialContents() {
		try {
			// The stream is returned open to the page for reading the contents.
			return new FileInputStream(new File(editor.getStringValue()));

		} catch (FileNotFoundException e) {
			// If the selected path does not exist, null is returned, and the new file is created
			// from that null contents.
			return null;
		}
	}
	
	/**
	 * Get the label for the new file name field
	 * @return the label for the new file name.
	 */
	protected String getNewFileLabel() {
		return BundleUIMessages.XmlTransformImportWizardPage_3;
	}
	
	protected IStatus validateLinkedResource() {
		// The status is always OK, so the link-target check never blocks Finish.
		return new Status(IStatus.OK,"com.ibm.cics.core.ui.editors",IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}	
}
