/*
 * Builds the overview form page of the editor for one ZFS definition. The page shows an editable
 * description, a read-only location, a mandatory relative path with a browse button, and four
 * short data fields, all loaded from the definition taken from the editor input. Each text field's
 * modify listener marks the editor dirty and revalidates the path, so after every edit the page
 * error flag, form header message and status line match the current path text. refresh copies
 * model values into the widgets, savePage copies them back, and setServerError maps a server
 * failure onto the path field or shows a generic message. createFormContent must run before
 * refresh, savePage, getDescription or any validation, because those use the widgets it creates.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.dialogs.BrowseZfsDialog;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class ZfsDefinitionOverviewPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5697-CIC (c) Copyright IBM Corp. 2017, 2018 All Rights Reserved. US Government Users "
    		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Page identifier passed to the FormPage constructor.
	 */
	public static final String PAGE_ID = "overviewpage";
	
    private FormEditor editor;
    /**
     * Model shown and edited by this page; it is assigned only when the editor input is a
     * ZfsDefinitionEditorInput.
     */
    private ZfsDefinition definition;
    
    // Flag to indicate whether the page currently contains errors. 
    // This should be updated if creating a form error so that the editor knows not to save.
    private boolean errorsOnPage = false;

	/**
	 * Text widgets taken from the composites built in createFormContent; they stay null until that
	 * method has run.
	 */
	private Text descText;
	private Text pathText;
	private Text data1Text;
	private Text data2Text;
	private Text data3Text;
	private Text data4Text;

	public ZfsDefinitionOverviewPage(ZfsDefinitionEditor editor) {
		super(editor, 
		        PAGE_ID, 
		        Messages.getString("ConfigurationOverviewPage.title"));
		
		// The definition is read from the editor input here, so the model is available before the
		// form content is created.
		initialize(editor);
		this.editor = editor;
		if (this.editor != null && this.editor.getEditorInput() instanceof ZfsDefinitionEditorInput) {
			definition = ((ZfsDefinitionEditorInput)editor.getEditorInput()).getZfsDefinition();
		}
	}
	
	protected void createFormContent(IManagedForm managedForm) {

		final IManagedForm mForm = managedForm;
		FormToolkit toolkit = mForm.getToolkit();
		Form form = mForm.getForm().getForm();
		final Composite body = form.getBody();
		// Single-column body, so each section takes a full row and stretches horizontally.
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = 0;
		layout.marginRight = 0;
		body.setLayout(layout);
		toolkit.decorateFormHeading(form);
		form.setText(Messages.getString("ConfigurationOverviewPage.title"));
        form.setImage(editor.getTitleImage());

        // The same help context ID backs both the toolbar help button and the workbench help for
        // the form.
        HelpAction action = new HelpAction(getHelpContextID());
        form.getToolBarManager().add(action);
        form.updateToolBar();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());        

		
		// GENERAL INFORMATION SECTION
		Section genInfoSection = toolkit.createSection(body, Section.EXPANDED | Section.TITLE_BAR);
		genInfoSection.setText(Messages.getString("ConfigurationOverviewPage.section.generalinformation.title"));	
		genInfoSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		Composite genInfoArea = toolkit.createComposite(genInfoSection, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15;
		genInfoArea.setLayout(layout);
		genInfoSection.setClient(genInfoArea);
		genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));	
		
		{
			// The composite shows the definition name and supplies the description field, which
			// this page then uses as descText.
			NameDescriptionComposite nameDesc = new NameDescriptionComposite(genInfoArea, 
					SWT.NONE, 
					definition.getName());
			
	        nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
	        descText = nameDesc.descText;
	        descText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});
		}
		
		// ZFS OPTIONS SECTION
		Section zfsOptionsSection = toolkit.createSection(body, Section.EXPANDED | Section.TITLE_BAR);
		zfsOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.zfsoptions.title"));	
		zfsOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		Composite zfsOptionsArea = toolkit.createComposite(zfsOptionsSection, SWT.NONE);
		// Three columns: a label, then a field, then either the browse button (path row) or a
		// two-column span (location and data rows), so the rows line up.
		layout = new GridLayout(3, false);
		layout.horizontalSpacing = 15;
		zfsOptionsArea.setLayout(layout);
		zfsOptionsSection.setClient(zfsOptionsArea);
		zfsOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		Label locationLabel = new Label(zfsOptionsArea, SWT.NONE);
		locationLabel.setText(Messages.getString("zfsDefinition.location")); //$NON-NLS-1$
		locationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		
		Label location = new Label(zfsOptionsArea, SWT.NONE);
		location.setText(definition.getLocation());
		location.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false, 2, 1));
		
		Label pathLabel = new Label(zfsOptionsArea, SWT.NONE);
		pathLabel.setText(Messages.getString("zfsDefinition.path"));
		pathLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));		
		Utilities.addMandatoryField(pathLabel);
		TextInput pathInput = new TextInput(zfsOptionsArea, pathLabel);
		pathInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		pathText = pathInput.text;	
		// Matches the upper bound of 255 in the character check in validateInputs.
		pathText.setTextLimit(255); 
		pathText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});
		
		final Button zfsBrowseButton = new Button(zfsOptionsArea, SWT.PUSH);
		zfsBrowseButton.setText(Messages.getString("BrowseZfs.buttonText"));
		zfsBrowseButton.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		zfsBrowseButton.setEnabled(true);
		zfsBrowseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The configuration is cast to ZfsConfiguration to scope the browse dialog. On OK,
				// setText fires the path modify listener, which marks the editor dirty and
				// revalidates.
				BrowseZfsDialog dialog = new BrowseZfsDialog(body.getShell(), (ZfsConfiguration) definition.getConfiguration(), "RelativePath");
				if (dialog.open() == Window.OK) {
					pathText.setText(dialog.getSelectedPath());
				}
			}	
		});		
		
		Label data1Label = new Label(zfsOptionsArea, SWT.NONE);
		data1Label.setText(Messages.getString("zfsDefinition.data1"));
		data1Label.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));	
		TextInput data1Input = new TextInput(zfsOptionsArea, data1Label);
		data1Input.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, true, false, 2, 1));
		data1Text = data1Input.text;
		// Each data field is limited to 16 characters. None of the four data fields is validated.
		data1Text.setTextLimit(16);		
		data1Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});	
		
		Label data2Label = new Label(zfsOptionsArea, SWT.NONE);
		data2Label.setText(Messages.getString("zfsDefinition.data2"));
		data2Label.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));	
		TextInput data2Input = new TextInput(zfsOptionsArea, data2Label);
		data2Input.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, true, false, 2, 1));
		data2Text = data2Input.text;
		data2Text.setTextLimit(16);		
		data2Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});

		Label data3Label = new Label(zfsOptionsArea, SWT.NONE);
		data3Label.setText(Messages.getString("zfsDefinition.data3"));
		data3Label.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));	
		TextInput data3Input = new TextInput(zfsOptionsArea, data3Label);
		data3Input.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, true, false, 2, 1));
		data3Text = data3Input.text;
		data3Text.setTextLimit(16);		
		data3Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});

		Label data4Label = new Label(zfsOptionsArea, SWT.NONE);
		data4Label.setText(Messages.getString("zfsDefinition.data4"));
		data4Label.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));	
		TextInput data4Input = new TextInput(zfsOptionsArea, data4Label);
		data4Input.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, true, false, 2, 1));
		data4Text = data4Input.text;
		data4Text.setTextLimit(16);		
		data4Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});		

		// Fills the new widgets from the model. The setText calls fire the modify listeners, which
		// is why refresh clears the dirty flag afterwards.
		refresh();
	}	
	
	private String getHelpContextID() {
        return "com.ibm.cics.cm.ui.editor_migrationscheme";
	}

	/**
	 * Returns the outcome of the most recent path validation or server error. It becomes false
	 * only when clearErrorMessage runs.
	 */
	protected boolean hasErrors() {
		return errorsOnPage;
	}

	// Input Validation
	private void validateInputs() {	
		String errorMessage = null;
		String relativePath = pathText.getText();
		if (relativePath.isEmpty()) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.empty");
			setErrorMessage(pathText, errorMessage, errorMessage);
		} else if( !relativePath.matches("[A-Za-z0-9$@#\\./\\-_%&?!:|\"=,;<> ]{1,255}")) {
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.chars"), Messages.getString("ZfsDefinitionsView.column.path"));
			setErrorMessage(pathText, errorMessage, errorMessage);
		} else if (relativePath.startsWith("/")) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.mustNotStart");
			setErrorMessage(pathText, errorMessage, errorMessage);
		} else if (relativePath.matches(".*//.*")) {
			errorMessage = MessageFormat.format(Messages.getString("ZfsDirectoryDefinitions.errorMessage.slash"), Messages.getString("ZfsDefinitionsView.column.path"));
			setErrorMessage(pathText, errorMessage, errorMessage);
		} else {
			clearErrorMessage(pathText);
		}
		
		((ZfsDefinitionEditor)editor).refreshDirty();
	}
	
    /**
     * The short message goes to the form header and the long message goes to the control
     * decoration and the status line. A null control skips only the decoration. The header, status
     * line and errorsOnPage are still set.
     */
    private void setErrorMessage(Control control, String shortMessage, String longMessage){
        ScrolledForm form = getManagedForm().getForm();
        IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
        if (control != null){
        	UIHelper.errorControl(control, longMessage); 
        }
        form.setMessage(shortMessage, IMessageProvider.ERROR);
        status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);		
        errorsOnPage = true;
        status.update(true);
    }    
    
	/**
	 * Undoes everything setErrorMessage sets: the control decoration, the header message (null
	 * with type -1), the status line error and the page error flag.
	 */
	private void clearErrorMessage(Control control){
        ScrolledForm form = getManagedForm().getForm();
    	IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
    	if (control != null){
    		UIHelper.clearError(control);
    	}
        form.setMessage(null, -1);
        status.setErrorMessage(null);        
        errorsOnPage = false;
        status.update(true);
	}	

	/**
	 * Dirty state is held by the editor, not by the page.
	 */
	private void setDirty(boolean value) {		
		((ZfsDefinitionEditor)editor).setDirty(value);
	}

	/**
	 * Order matters here. Setting the texts fires the listeners, which mark the editor dirty.
	 * setDirty(false) then resets this, so freshly loaded content does not look modified. The
	 * final validation shows any error in the stored path.
	 */
	protected void refresh() {	
		descText.setText(definition.getDescription());
		pathText.setText(definition.getRelPath());
		data1Text.setText(definition.getData1());
		data2Text.setText(definition.getData2());
		data3Text.setText(definition.getData3());
		data4Text.setText(definition.getData4());	
		
		setDirty( false);
		
		validateInputs();
	}
	
	/**
	 * Reads the live widget text, which may differ from the saved model value.
	 */
	protected String getDescription() {
        return descText.getText();
    }	
	
	/**
	 * Copies the widget text into the model without validating it. hasErrors reports whether the
	 * last check failed.
	 */
	protected void savePage() {
		definition.setDescription(descText.getText());
		definition.setRelPath(pathText.getText());		
		definition.setData1(data1Text.getText());	
		definition.setData2(data2Text.getText());	
		definition.setData3(data3Text.getText());	
		definition.setData4(data4Text.getText());	
	}
	
	/**
	 * A missing file or an already-defined path is reported on the path field. For any other
	 * server error, the path decoration is cleared first. Because field stays null, the generic
	 * message then appears only in the header and the status line. In every case errorsOnPage ends
	 * up true.
	 */
	public void setServerError(CMServerException e) {
		Control field = null;
		String errorMessage;
		if (e.isZfsFileNotFound()) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.notFound");
			field = pathText;
		} else if (e.isZfsPathAlreadyDefined()) {
			errorMessage = Messages.getString("ZfsDefinitionWizardDetailsPage.errorMessage.relativePath.alreadyDefined");
			field = pathText;
		} else {
			clearErrorMessage(pathText);
			errorMessage = MessageFormat.format(Messages.getString("ZfsDefinitionEditor.errorMessage.genericServer"),e.getMessage());
		}
		
		setErrorMessage(field, errorMessage, errorMessage);	
	}
}
