/*
 * Lets the user choose where a document template comes from and builds a
 * DocumentTemplateDefinitionBuilder for that choice. The choices are a named resource of a type
 * picked from a combo, a data set DD name with a member name, or an HFS file. Three radio buttons
 * drive the choice. setEnablementState enables only the controls of the selected source, and
 * validateAdditionalControls and createDefinitionBuilder read only those controls. For a
 * pre-filled page, none of these controls is created, and the builder is seeded from the selected
 * definition instead.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.DocumentTemplateDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IDocumentTemplate.TemplateTypeValue;
import com.ibm.cics.model.IDocumentTemplateDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The main page of the new document template definition wizard.
 */
public class CreateDocumentTemplateDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	Text cicsResourceText;

	Button hfsRadioButton;

	Text hfsText;

	Button partitionedDataSetButton;

	Text pdsMemberText;

	Text pdsDDNameText;

	Button cicsRadioButton;

	Combo cicsTypeCombo;

	/**
	 * Kept index-aligned with cicsTypeNames. Combo entry 2, the exit program name, maps to EXITPGM
	 * here, so reordering either one alone changes which type is built and which length limit
	 * applies.
	 */
	List<TemplateTypeValue> cicsTypes = new ArrayList<TemplateTypeValue>();

	private String[] cicsTypeNames = new String[] { Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.fileResourceName"), //$NON-NLS-1$
			Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.programResourcename"), //$NON-NLS-1$
			Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.exitProgramResourceName"), //$NON-NLS-1$
			Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.tdqResourceName"), //$NON-NLS-1$
			Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.tsqResourceName") }; //$NON-NLS-1$

	public CreateDocumentTemplateDefinitionWizardMainPage(String pageName) {
		super(pageName);
		// The adds follow the order of the display names above, which gives the combo index to
		// type mapping.
		cicsTypes.add(TemplateTypeValue.FILE);
		cicsTypes.add(TemplateTypeValue.PROGRAM);
		cicsTypes.add(TemplateTypeValue.EXITPGM);
		cicsTypes.add(TemplateTypeValue.TDQUEUE);
		cicsTypes.add(TemplateTypeValue.TSQUEUE);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {

		// The type controls are not shown for pre-filled wizards.
		if (isPrefilled()) {
			return;
		}
		
		// The group spans seven columns of the parent grid and lays its own children out in four
		// columns of unequal width.
		Group typeComposite = new Group(configurationComposite, SWT.NONE);
		typeComposite.setText(Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.typeGroupName")); //$NON-NLS-1$
		GridLayout layout = new GridLayout(4, false);
		layout.marginLeft = 5;
		typeComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 7;
		typeComposite.setLayoutData(data);

		cicsRadioButton = new Button(typeComposite, SWT.RADIO);
		cicsRadioButton.setText(LabelUtil.appendColon(Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.cicsResource"))); //$NON-NLS-1$
		cicsTypeCombo = new Combo(typeComposite, SWT.READ_ONLY);
		for (int i = 0; i < cicsTypeNames.length; i++) {
			cicsTypeCombo.add(cicsTypeNames[i]);
		}
		// Selecting the first entry up front means getSelectionIndex returns a valid index into
		// cicsTypes as soon as the page is built.
		cicsTypeCombo.select(0);
		Label l = new Label(typeComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DocumentTemplateDefinitionType.NAME));
		indent(l, 10);
		cicsResourceText = TextInput.createText(typeComposite, 8);

		partitionedDataSetButton = new Button(typeComposite, SWT.RADIO);
		partitionedDataSetButton.setText(getAttributeLabelText(DocumentTemplateDefinitionType.DDNAME));
		pdsDDNameText = TextInput.createText(typeComposite, 8);

		l = new Label(typeComposite, SWT.NONE);
		l.setText(getAttributeLabelText(DocumentTemplateDefinitionType.MEMBERNAME));
		indent(l, 10);
		pdsMemberText = TextInput.createText(typeComposite, 8);

		hfsRadioButton = new Button(typeComposite, SWT.RADIO);
		data = new GridData(SWT.TOP, 0, false, false);
		hfsRadioButton.setLayoutData(data);
		hfsRadioButton.setText(getAttributeLabelText(DocumentTemplateDefinitionType.HFSFILE));
		hfsText = createMultiLineText(typeComposite);
		setLayoutData(hfsText, 2, 3);

		// Each radio click sets the clicked button and clears the other two, so exactly one source
		// is selected. It then re-enables the matching controls and re-runs validation with no
		// source widget.
		SelectionAdapter buttonListener = new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				Button button = (Button) e.widget;
				cicsRadioButton.setSelection(cicsRadioButton == button);
				hfsRadioButton.setSelection(hfsRadioButton == button);
				partitionedDataSetButton.setSelection(partitionedDataSetButton == button);
				setEnablementState();
				validateControls(null);
			}

		};
		cicsRadioButton.addSelectionListener(buttonListener);
		hfsRadioButton.addSelectionListener(buttonListener);
		partitionedDataSetButton.addSelectionListener(buttonListener);
		// The resource option starts selected, and the enablement call syncs the controls to it
		// before any click happens.
		cicsRadioButton.setSelection(true);
		setEnablementState();

		cicsResourceText.addModifyListener(getValidationListener());
		cicsTypeCombo.addModifyListener(getValidationListener());
		hfsText.addModifyListener(getValidationListener());
		pdsDDNameText.addModifyListener(getValidationListener());
		pdsMemberText.addModifyListener(getValidationListener());
		// Only the data set and file fields are bound to attributes. The resource name and combo
		// are read directly when the builder is made.
		bind(hfsText, DocumentTemplateDefinitionType.HFSFILE);
		bind(pdsDDNameText, DocumentTemplateDefinitionType.DDNAME);
		bind(pdsMemberText, DocumentTemplateDefinitionType.MEMBERNAME);

	}

	/**
	 * Called only after createAdditionalDetails has built every control. On a pre-filled page
	 * these fields are null.
	 */
	protected void setEnablementState() {
		cicsResourceText.setEnabled(cicsRadioButton.getSelection());
		cicsTypeCombo.setEnabled(cicsRadioButton.getSelection());
		hfsText.setEnabled(hfsRadioButton.getSelection());
		pdsDDNameText.setEnabled(partitionedDataSetButton.getSelection());
		pdsMemberText.setEnabled(partitionedDataSetButton.getSelection());
	}

	protected IDefinitionBuilder createDefinitionBuilder() {
		
		// This check has to come first, because a pre-filled page never created the radio buttons
		// or text fields that the branches below read.
		if (isPrefilled()) {
			try {
				return new DocumentTemplateDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						(IDocumentTemplateDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
				return null;
			}
		}

		// The first selected radio decides the template type and arguments. If none is selected,
		// null is returned.
		if (cicsRadioButton.getSelection()) {
			TemplateTypeValue cicsType = cicsTypes.get(cicsTypeCombo.getSelectionIndex());
			return new DocumentTemplateDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()), cicsType,
					cicsResourceText.getText());
		}
		if (hfsRadioButton.getSelection()) {
			return new DocumentTemplateDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
					TemplateTypeValue.HFS, hfsText.getText());
		}
		if (partitionedDataSetButton.getSelection()) {
			return new DocumentTemplateDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
					TemplateTypeValue.MEMBER, pdsDDNameText.getText(), pdsMemberText.getText());
		}
		return null;
	}

	protected void validateAdditionalControls(Widget sourceWidget) {
		// Returns early because a pre-filled page has none of these controls to validate.
		if (isPrefilled()) {
			return;
		}
		if (cicsRadioButton.getSelection()) {
			// The message names the chosen resource type from the combo, for example the file
			// resource name when index 0 is selected.
			String resourceName = Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.resourceNameComboDescription", cicsTypeNames[cicsTypeCombo.getSelectionIndex()]); //$NON-NLS-1$
			validateMandatory(cicsResourceText, resourceName);
			int maxLength = getResourceNameMaxLength();
			validateMaxLength(cicsResourceText, resourceName, maxLength);
		} else if (hfsRadioButton.getSelection()) {
			validateMandatory(hfsText, getDisplayName(DocumentTemplateDefinitionType.HFSFILE));
		} else if (partitionedDataSetButton.getSelection()) {
			// For the data set option, only the DD name is mandatory; the member name is not
			// checked here.
			validateMandatory(pdsDDNameText, getDisplayName(DocumentTemplateDefinitionType.DDNAME));
		}
	}

	/**
	 * Looks up the combo's type and returns the max length from that attribute's values hint. Any
	 * type outside the five listed falls back to 8.
	 */
	private int getResourceNameMaxLength() {
		TemplateTypeValue cicsType = cicsTypes.get(cicsTypeCombo.getSelectionIndex());
		switch (cicsType) {
		case EXITPGM:
			return DocumentTemplateDefinitionType.EXIT_PROGRAM.getValuesHint().getMaxLength();
		case FILE:
			return DocumentTemplateDefinitionType.FILE.getValuesHint().getMaxLength();
		case PROGRAM:
			return DocumentTemplateDefinitionType.PROGRAM.getValuesHint().getMaxLength();
		case TDQUEUE:
			return DocumentTemplateDefinitionType.TDQUEUE.getValuesHint().getMaxLength();
		case TSQUEUE:
			return DocumentTemplateDefinitionType.TSQUEUE.getValuesHint().getMaxLength();
		default:
			return 8;
		}
	}
	
	protected boolean nameAcceptsMixedCase() {
		// The definition name may be entered in mixed case.
		return true;
	}

}
