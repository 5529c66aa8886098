/*
 * Builds a wizard section that collects a document template's name and where its content comes
 * from: a CICS resource of a chosen kind, a partitioned data set DD name with an optional member,
 * or an HFS file. Three radio buttons pick the source. One shared listener keeps exactly one of
 * them selected, enables only that option's inputs and required markers, and asks the validator to
 * revalidate. The resource text is rebound to a validator attribute whenever the kind combo
 * changes, and validateExtra checks only the mandatory field of the selected source. The combo's
 * display names and the list of kinds are read with the same selection index, so they must be in
 * the same order.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IDocumentTemplate;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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

public class DocumentTemplateUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Source kinds returned by getTemplateType and accepted by setTemplateType. PDS is also the
	 * fallback when neither the CICS nor the HFS radio is selected.
	 */
	public static enum TemplateType {
		CICS, PDS, HFS
	};

	Text cicsResourceText;

	Button hfsRadioButton;

	Text hfsText;

	Button partitionedDataSetButton;

	Text pdsMemberText;

	Text pdsDDNameText;

	Button cicsRadioButton;

	Combo cicsTypeCombo;

	Text templateNameText;

	/**
	 * Display names shown in the combo. The entry at the combo's selection index also names the
	 * resource in the mandatory-field message.
	 */
	private final String[] cicsTypeNames;
	/**
	 * Kinds in the same order as cicsTypeNames, so the combo entry at index 2 maps to
	 * cicsTypes.get(2) when the validator binding is chosen.
	 */
	private final List<IDocumentTemplate.TemplateTypeValue> cicsTypes;
	private Label cicsResourceLabel;
	/**
	 * The last name passed to nameChanged, compared with the template name to tell whether the
	 * user has typed a template name of their own. It starts empty, so the first name received
	 * fills an empty field.
	 */
	private String nameCache = ""; //$NON-NLS-1$

	public DocumentTemplateUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, String[] cicsTypeNames,
			List<IDocumentTemplate.TemplateTypeValue> cicsTypes) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.cicsTypeNames = cicsTypeNames;
		this.cicsTypes = cicsTypes;
		createControls(parent);
	}

	private void createControls(Composite parent) {

		Label label = createLabelForAttribute(parent, DocumentTemplateDefinitionType.TEMPLATE_NAME);
		TextInput templateNameInput = new TextInput(parent, label);
		templateNameText = templateNameInput.text;
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		templateNameInput.setLayoutData(data);
		validator.bind(templateNameText, DocumentTemplateDefinitionType.TEMPLATE_NAME);

		Group typeComposite = createTypeComposite(parent);

		cicsRadioButton = new Button(typeComposite, SWT.RADIO);
		cicsRadioButton.setText(LabelUtil.appendColon(Messages.getString("DocumentTemplateUI.cicsResource"))); //$NON-NLS-1$

		cicsTypeCombo = new Combo(typeComposite, SWT.READ_ONLY);

		for (int i = 0; i < cicsTypeNames.length; i++) {
			cicsTypeCombo.add(cicsTypeNames[i]);
		}

		// Preselects the first kind. With an empty names array nothing is selected and
		// getSelectionIndex stays at -1.
		cicsTypeCombo.select(0);

		cicsTypeCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				bindResourceToType();
				// Revalidate so the resource text is checked against the newly bound attribute.
				validator.notifyListenerToValidate(null);
			}
		});

		cicsResourceLabel = createLabelForRequiredAttribute(typeComposite, DocumentTemplateDefinitionType.NAME);
		WizardUtilities.indent(cicsResourceLabel, 10);
		cicsResourceText = TextInput.createText(typeComposite, 8, cicsResourceLabel);
		// The text is bound first to the generic name attribute. The guarded call below rebinds it
		// to the attribute of the preselected kind, and runs only when an entry is selected, so an
		// empty combo keeps the generic binding.
		validator.bind(cicsResourceText, DocumentTemplateDefinitionType.NAME);
		if (cicsTypeCombo.getSelectionIndex() >= 0) {
			bindResourceToType();
		}

		partitionedDataSetButton = new Button(typeComposite, SWT.RADIO);
		partitionedDataSetButton.setText(Utilities.getDisplayName(propertySource, DocumentTemplateDefinitionType.DDNAME));
		// The accessible label comes from the radio button's text, since no separate label is
		// created for the DD name.
		pdsDDNameText = TextInput.createText(typeComposite, 8, partitionedDataSetButton.getText());
		validator.bind(pdsDDNameText, DocumentTemplateDefinitionType.DDNAME);
		// The required indicator is placed beside the text input rather than the radio button.
		Utilities.addRequiredControlDecorationToLeft(pdsDDNameText);

		label = createLabelForAttribute(typeComposite, DocumentTemplateDefinitionType.MEMBERNAME);
		WizardUtilities.indent(label, 10);
		pdsMemberText = TextInput.createText(typeComposite, 8, label);
		validator.bind(pdsMemberText, DocumentTemplateDefinitionType.MEMBERNAME);

		hfsRadioButton = new Button(typeComposite, SWT.RADIO);
		// Aligns the HFS radio with the top of the multi-line text beside it.
		data = new GridData(SWT.TOP, SWT.NONE, false, false);
		hfsRadioButton.setLayoutData(data);
		hfsRadioButton.setText(Utilities.getDisplayName(propertySource, DocumentTemplateDefinitionType.HFSFILE));
		hfsText = WizardUtilities.createMultiLineText(typeComposite);
		WizardUtilities.setLayoutData(hfsText, 2, 3);
		validator.bind(hfsText, DocumentTemplateDefinitionType.HFSFILE);
		Utilities.addRequiredControlDecorationToLeft(hfsText);

		addButtonSelectionListeners();

		// Starts on the CICS source. setEnablementState must follow, because setTemplateType only
		// changes the radio selections and does not enable, disable or mark any input.
		setTemplateType(TemplateType.CICS);
		setEnablementState();
	}

	private void addButtonSelectionListeners() {
		// Create a simple button listener to turn off the other selections when selecting one of
		// them.
		SelectionAdapter buttonListener = new SelectionAdapter() {
			// Each radio's selection is set from whether it is the event source, so the clicked
			// one ends up selected and the other two are cleared before enablement and validation
			// are refreshed.
			public void widgetSelected(SelectionEvent e) {
				Button button = (Button) e.widget;
				cicsRadioButton.setSelection(cicsRadioButton == button);
				hfsRadioButton.setSelection(hfsRadioButton == button);
				partitionedDataSetButton.setSelection(partitionedDataSetButton == button);
				setEnablementState();
				validator.notifyListenerToValidate(null);
			}
		};

		cicsRadioButton.addSelectionListener(buttonListener);
		hfsRadioButton.addSelectionListener(buttonListener);
		partitionedDataSetButton.addSelectionListener(buttonListener);
	}

	/**
	 * Keeps the template name in step with the incoming name until the user edits it, by
	 * overwriting the field only while it still equals the last name received. For example, with
	 * an empty cache and an empty field, the name "ABC" fills in "ABC". If the user then types
	 * "XYZ", a later name "ABD" leaves "XYZ" alone because it differs from the cached "ABC". The
	 * cache is updated in both cases, and the comparison uses the trimmed text.
	 */
	protected void nameChanged(String name) {
		if (getTemplateName().equals(nameCache)) {
			templateNameText.setText(name);
		}
		nameCache = name;
	}

	private Group createTypeComposite(Composite parent) {
		Group typeComposite = new Group(parent, SWT.NONE);
		typeComposite.setText(Messages.getString("CreateDocumentTemplateDefinitionWizardMainPage.typeGroupName")); //$NON-NLS-1$

		// Each row has four columns, and the group itself spans seven columns of the parent grid.
		GridLayout layout = new GridLayout(4, false);
		layout.marginLeft = 5;
		typeComposite.setLayout(layout);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 7;
		typeComposite.setLayoutData(data);
		return typeComposite;
	}

	/**
	 * Checks CICS first, then HFS. Anything else, including no radio being selected, is reported
	 * as PDS.
	 */
	public TemplateType getTemplateType() {
		if (cicsRadioButton.getSelection()) {
			return TemplateType.CICS;
		}

		if (hfsRadioButton.getSelection()) {
			return TemplateType.HFS;
		}

		return TemplateType.PDS;
	}

	public int getSelectedCicsTypeIndex() {
		return cicsTypeCombo.getSelectionIndex();
	}

	/**
	 * SWT ignores an out-of-range index and leaves the current selection as it was.
	 */
	public void selectCicsType(int index) {
		cicsTypeCombo.select(index);
	}

	/**
	 * This getter and the ones below return trimmed text, so leading and trailing spaces never
	 * reach the caller.
	 */
	public String getTemplateName() {
		return templateNameText.getText().trim();
	}

	public String getResource() {
		return cicsResourceText.getText().trim();
	}

	public String getHfs() {
		return hfsText.getText().trim();
	}

	public String getPdsDDName() {
		return pdsDDNameText.getText().trim();
	}

	public String getPdsMember() {
		return pdsMemberText.getText().trim();
	}

	public void setPdsMember(String name) {
		pdsMemberText.setText(name);
	}

	/**
	 * Programmatic setSelection sends no selection event, so the shared button listener does not
	 * run. Enablement and required markers stay as they were until setEnablementState is called.
	 */
	public void setTemplateType(TemplateType type) {
		cicsRadioButton.setSelection(type == TemplateType.CICS);
		hfsRadioButton.setSelection(type == TemplateType.HFS);
		partitionedDataSetButton.setSelection(type == TemplateType.PDS);
	}

	public Button getHfsButton() {
		return hfsRadioButton;
	}

	public Button getPdsButton() {
		return partitionedDataSetButton;
	}

	/**
	 * Maps the selected kind to the validator attribute for the resource text. Kinds without a
	 * case keep whatever binding the text already had. A selected entry is required, since the
	 * index is passed straight to List.get.
	 */
	private void bindResourceToType() {
		IDocumentTemplate.TemplateTypeValue cicsType = cicsTypes.get(cicsTypeCombo.getSelectionIndex());
		switch (cicsType) {
		case EXITPGM:
			validator.bind(cicsResourceText, DocumentTemplateDefinitionType.EXIT_PROGRAM);
			break;
		case FILE:
			validator.bind(cicsResourceText, DocumentTemplateDefinitionType.FILE);
			break;
		case PROGRAM:
			validator.bind(cicsResourceText, DocumentTemplateDefinitionType.PROGRAM);
			break;
		case TDQUEUE:
			validator.bind(cicsResourceText, DocumentTemplateDefinitionType.TDQUEUE);
			break;
		case TSQUEUE:
			validator.bind(cicsResourceText, DocumentTemplateDefinitionType.TSQUEUE);
			break;
		default:
			// Not applicable
			break;
		}
	}

	/**
	 * Each input follows its own radio: it is enabled, and shown as required, only while that
	 * radio is selected. The member name is enabled together with the DD name but is never marked
	 * required.
	 */
	protected void setEnablementState() {
		cicsResourceText.setEnabled(cicsRadioButton.getSelection());
		Utilities.showRequiredControlDecoration(cicsResourceLabel, cicsRadioButton.getSelection());
		cicsTypeCombo.setEnabled(cicsRadioButton.getSelection());
		hfsText.setEnabled(hfsRadioButton.getSelection());
		Utilities.showRequiredControlDecoration(hfsText, hfsRadioButton.getSelection());
		pdsDDNameText.setEnabled(partitionedDataSetButton.getSelection());
		Utilities.showRequiredControlDecoration(pdsDDNameText, partitionedDataSetButton.getSelection());
		pdsMemberText.setEnabled(partitionedDataSetButton.getSelection());
	}

	@Override
	public void validateExtra() {
		// When the validator reports prefilled values, none of the mandatory checks run.
		if (validator.isPrefilled()) {
			return;
		}
		if (cicsRadioButton.getSelection()) {
			// The message names the field after the selected kind's display name, so an empty
			// resource is reported in terms of the chosen kind.
			String resourceName = Messages.getString("DocumentTemplateUI.resourceNameComboDescription",cicsTypeNames[cicsTypeCombo.getSelectionIndex()]);  //$NON-NLS-1$
			validator.validateMandatory(cicsResourceText, resourceName);
		}
		else if (hfsRadioButton.getSelection()) {
			validator.validateMandatory(hfsText, Utilities.getDisplayName(propertySource, DocumentTemplateDefinitionType.HFSFILE));
		}
		else if (partitionedDataSetButton.getSelection()) {
			validator.validateMandatory(pdsDDNameText, Utilities.getDisplayName(propertySource, DocumentTemplateDefinitionType.DDNAME));
		}
	}

}
