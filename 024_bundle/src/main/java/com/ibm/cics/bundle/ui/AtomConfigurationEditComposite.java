/*
 * Builds an edit form for an Atom service configuration: two radio groups, for service type and
 * resource type, and text fields for feed title, entry title, resource name, default URI and XML
 * transform name. The layout has two columns, so each helper adds a label in the first column and
 * its control in the second. Every text modification or radio selection calls updateControls,
 * which copies all widget values into plain string fields and then runs the owner's
 * CommandWrapper. The validate methods and getters read those cached fields, not the widgets, so
 * they reflect the last widget event or the last setter call, whichever came later.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class AtomConfigurationEditComposite extends Composite {
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Widths in characters for the text inputs; the resource name, URI and transform sizes are
	 * also passed to their FieldValidators.
	 */
	private static final int CICS_RESOURCE_NAME_SIZE = 16;
	private static final int CICS_XML_TRANSFORM_NAME_SIZE = 32;
	private static final int CICS_DEFAULT_URI_DISPLAY_SIZE = 45;
	private static final int CICS_FEED_TITLE_DISPLAY_SIZE = 45;

	/**
	 * Key under which each created text widget stores its Label as widget data, so other code can
	 * reach the label from the text.
	 */
	public static final String ASSOCIATED_LABEL = "ASSOCIATED_LABEL"; //$NON-NLS-1$

	private class UpdateControlListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			updateControls();
		}
	}

	/**
	 * Default selection is routed to widgetSelected, so both kinds of event refresh the cached
	 * values identically.
	 */
	private class ButtonSelectionListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}

	/**
	 * Starts empty but is overwritten by updateControls at the end of construction with the first
	 * service type, which is selected by default.
	 */
	private String atomServiceType = ""; //$NON-NLS-1$
	private Text textAtomServiceName;
	private String resourceName;

	private String resourceType;

	private Text textDefaultURI;
	private String defaultURI;

	private Text textXMLTransform;
	private String xmlTransform;

	private Text textFeedTitle;
	private Text textEntryTitle;
	private String feedTitle;
	private String entryTitle;

	/**
	 * Run after every refresh of the cached values so the owner can react to the change.
	 */
	private final CommandWrapper parentDialogUpdateCommand;
	private final FieldValidator resourceNameValidator;

	private Composite groupServiceType;
	private Composite groupResourceType;
	private FieldValidator xmlTransformValidator;
	private FieldValidator defaultURIValidator;

	/**
	 * Constructor for AtomConfigurationEditComposite.
	 * 
	 * @param parent
	 * @param style
	 * @param cmdWrapper
	 */
	public AtomConfigurationEditComposite(Composite parent, int style, final CommandWrapper cmdWrapper) {
		super(parent, style);

		parentDialogUpdateCommand = cmdWrapper;

		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "com.ibm.cics.bundle.ui_AtomConfigurationEditComposite"); //$NON-NLS-1$

		TableWrapLayout layout = new TableWrapLayout();
		layout.numColumns = 2;
		layout.horizontalSpacing = 20;
		setLayout(layout);
		TableWrapData gdComposite = new TableWrapData(TableWrapData.FILL);
		setLayoutData(gdComposite);

		// Creation order defines the row order, because every helper appends its label and control
		// to this two-column layout.
		groupServiceType = createRadioGroupFromStringArray(BundleUIMessages.AtomConfigurationEditComposite_ServiceType, AtomServiceImplWrapper.getAtomServiceTypes(),
				1);
		textFeedTitle = createText(BundleUIMessages.AtomConfigurationEditComposite_FeedTitle, BundleUIMessages.AtomConfigurationEditComposite_FeedTitle_Hint,
				CICS_FEED_TITLE_DISPLAY_SIZE, 1, false, 3, SWT.BORDER);
		textEntryTitle = createText(BundleUIMessages.AtomConfigurationEditComposite_EntryTitle, BundleUIMessages.AtomConfigurationEditComposite_EntryTitle_Hint,
				CICS_FEED_TITLE_DISPLAY_SIZE, 1, false, 3, SWT.BORDER);
		groupResourceType = createRadioGroupFromStringArray(BundleUIMessages.AtomConfigurationEditComposite_ResourceType, AtomServiceImplWrapper.getCicsResourceTypes(),
				1);
		textAtomServiceName = createText(BundleUIMessages.AtomConfigurationEditComposite_ResourceName, BundleUIMessages.AtomConfigurationEditComposite_AtomServiceName_Hint,
				CICS_RESOURCE_NAME_SIZE, 1, false, 3, SWT.BORDER);
		// The resourceName passed here is still null; each validate method replaces the target
		// with the current cached value before validating. The pattern and hint strings list the
		// same allowed characters, and the numeric arguments are 1 and the field's size constant.
		resourceNameValidator = new FieldValidator(resourceName, 1, CICS_RESOURCE_NAME_SIZE, "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", //$NON-NLS-1$
				"A-Z, a-z, 0-9, $@#/%&?!:|\"=,;<>.\\-_", null, false); //$NON-NLS-1$
		textDefaultURI = createText(BundleUIMessages.AtomConfigurationEditComposite_DefaultURI, BundleUIMessages.AtomConfigurationEditComposite_DefaultURI_Hint,
				CICS_DEFAULT_URI_DISPLAY_SIZE, 1, false, 3, SWT.BORDER);
		// The URI limit reuses the display width constant, so the display size and the validator's
		// numeric bound stay equal.
		defaultURIValidator = new FieldValidator(defaultURI, 1, CICS_DEFAULT_URI_DISPLAY_SIZE, "[A-Za-z0-9,\\-_\\.~!*'();:@&=+\\$,/?#\\[\\]]*", //$NON-NLS-1$
				"a-z, A-Z, 0-9,-_.~!*'();@&=+$,/?#[]", null, false); //$NON-NLS-1$
		textXMLTransform = createText(BundleUIMessages.AtomConfigurationEditComposite_XMLTransformName, BundleUIMessages.AtomConfigurationEditComposite_XMLTransformName_Hint,
				CICS_XML_TRANSFORM_NAME_SIZE, 1, false, 3, SWT.BORDER);
		xmlTransformValidator = new FieldValidator(xmlTransform, 1, CICS_XML_TRANSFORM_NAME_SIZE,
				"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*", "A-Z, a-z, 0-9, $@#/%&?!:|\"=,;<>.\\-_", null, false); //$NON-NLS-1$ //$NON-NLS-2$

		
		// Needed once after all widgets exist, since updateControls reads every text and group; it
		// fills the cached fields and notifies the owner before any user input.
		updateControls();
	}

	/**
	 * Adds a label in the first column and a nested three-column composite holding one radio
	 * button per string, so more than three options wrap onto further rows.
	 */
	private Composite createRadioGroupFromStringArray(String text, String[] radioTexts, int span) {
		Label l = new Label(this, SWT.NONE);
		l.setText(LabelUtil.appendColon(text));
		TableWrapData ld = new TableWrapData(TableWrapData.FILL);
		ld.valign = TableWrapData.MIDDLE;
		l.setLayoutData(ld);
		
		Composite group = new Composite(this, SWT.NONE);
		TableWrapLayout layout = new TableWrapLayout();
		layout.numColumns = 3;
		group.setLayout(layout);
		TableWrapData gd = new TableWrapData(TableWrapData.FILL);
		gd.valign = TableWrapData.MIDDLE;
		// Every caller passes 1, so the group always occupies one column.
		if (span>1) {
			gd.colspan = span;
		}
		group.setLayoutData(gd);

		for (String radioText : radioTexts) {
			createRadioButton(group, radioText);
		}
		// radioTexts must not be empty, otherwise indexing the first child throws; selecting it
		// programmatically raises no selection event, so the cached value is set later by
		// updateControls.
		Button rb = (Button) group.getChildren()[0];
		rb.setSelection(true);
		
		return group;
	}

	/**
	 * Returns the text of the first selected button, which for a radio group is the single chosen
	 * option.
	 */
	private String getSelectedRadioText(Composite composite) {
		for (Control c : composite.getChildren()) {
			if (c instanceof Button) {
				Button b = (Button) c;
				if (b.getSelection()) {
					return b.getText();
				}
			}
		}
		// Reached when no button is selected, so the cached type becomes the empty string.
		return ""; //$NON-NLS-1$
	}

	/**
	 * Create a radio button from the given string. Listen to any selection
	 * events and update the variables from the contents of the widget.
	 * 
	 * @param group
	 * @param text
	 * @return
	 */
	private Button createRadioButton(Composite group, String text) {
		Button radioButton = new Button(group, SWT.RADIO);
		radioButton.setText(text);
		radioButton.addSelectionListener(new ButtonSelectionListener());
		return radioButton;
	}

	/**
	 * Create a label and a text box from the given parameters and listen to any
	 * events - update the widget and write the contents of the widget back to
	 * an internal variable
	 * 
	 * @param aLabel
	 * @param toolTipText
	 * @param charLength
	 * @param span
	 * @param grabHorizontal
	 * @param indent
	 * @param style
	 * @return
	 */
	private Text createText(String aLabel, String toolTipText, int charLength, int span,
			boolean grabHorizontal, int indent, int style) {
		Label label = null;
		if (aLabel != null) {
			label = new Label(this, SWT.LEFT);
			label.setText(LabelUtil.appendColon(aLabel));
			TableWrapData data = new TableWrapData();
			data.valign = TableWrapData.MIDDLE;
			label.setLayoutData(data);
			// Every labelled text gets the required-field decoration on its label.
			UIHelper.addRequiredControlDecoration(label);
		}
		
		TextInput textInput;
		if (label != null) {
			textInput = new TextInput(this, label);
			// Links the raw Text back to its label under ASSOCIATED_LABEL.
			textInput.text.setData(ASSOCIATED_LABEL, label);
		} else {
			textInput = new TextInput(this, ""); //$NON-NLS-1$
		}

		// Sizes the input by character count, e.g. 16 characters for the resource name.
		textInput.setNumberOfCharacters(charLength);
		
		// All callers pass false, so each text is left-aligned at its natural width rather than
		// stretched.
		TableWrapData data = null;
		if (grabHorizontal) {
			data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.MIDDLE);
		} else {
			data = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);			
		}
		
		data.colspan = span;
		data.indent = 2;
		textInput.setLayoutData(data);
		// Each keystroke triggers a full refresh of every cached value, not just this field's.
		textInput.text.addModifyListener(new UpdateControlListener());

		return textInput.text;
	}

	/**
	 * Update this composite's variables from the values in the widgets
	 */
	private void updateControls() {
		// All fields are re-read together, so a setter's value for any field is lost at the next
		// widget event.
		atomServiceType = getSelectedRadioText(groupServiceType);
		resourceName = textAtomServiceName.getText();
		resourceType = getSelectedRadioText(groupResourceType);
		defaultURI = textDefaultURI.getText();
		xmlTransform = textXMLTransform.getText();
		feedTitle = textFeedTitle.getText();
		entryTitle = textEntryTitle.getText();
		// The owner is notified only after every field has been updated, so it sees a consistent
		// set of values.
		parentDialogUpdateCommand.doCommand();
	}
		
	/**
	 * Calls the Atom Resource Name Field validator to validate resourceName.
	 * @return String - will be "" (empty) for resourceName which is valid or a problem
	 * string for resourceName which is not
	 */
	public String validateResourceName() {
		// Validates the cached value, e.g. a name typed then overwritten by setResourceName("X")
		// is checked as "X".
		resourceNameValidator.setValidationTarget(resourceName);
		ValidationResponse validate = resourceNameValidator.validate();
		// Any response other than VALID is turned into its user-visible message.
		if (validate == ValidationResponse.VALID) {
			return ""; //$NON-NLS-1$
		}
		return validate.toUserVisibleString();
	}
	
	/**
	 * Calls the xmlTransformName Field validator to validate xmlTransformName.
	 * @return String - will be "" (empty) for xmlTransformName which is valid or a problem
	 * string for xmlTransformName which is not
	 */
	public String validateXmlTransform() {
		// Same pattern as validateResourceName, against the XML transform name's limit of 32
		// characters.
		xmlTransformValidator.setValidationTarget(xmlTransform);
		ValidationResponse validate = xmlTransformValidator.validate();
		if (validate == ValidationResponse.VALID) {
			return ""; //$NON-NLS-1$
		}
		return validate.toUserVisibleString();
	}
	
	/**
	 * Calls the Default URI Field validator to validate defaultURI.
	 * @return String - will be "" (empty) for defaultURI which is valid or a problem
	 * string for defaultURI which is not
	 */
	public String validateDefaultURI() {
		// Same pattern, with a bound of 45 and a character set meant for URIs.
		defaultURIValidator.setValidationTarget(defaultURI);
		ValidationResponse validate = defaultURIValidator.validate();
		if (validate == ValidationResponse.VALID) {
			return ""; //$NON-NLS-1$
		}
		return validate.toUserVisibleString();
	}

	public String getAtomServiceType() {
		return atomServiceType;
	}

	/**
	 * Setters change only the cached value; the widgets are not updated, and the next text or
	 * selection event replaces it with the widget's content.
	 */
	public void setAtomServiceType(String atomServiceType) {
		this.atomServiceType = atomServiceType;
	}

	public String getFeedTitle() {
		return feedTitle;
	}

	public String getEntryTitle() {
		return entryTitle;
	}

	public void setEntryTitle(String entryTitle) {
		this.entryTitle = entryTitle;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getDefaultURI() {
		return defaultURI;
	}

	public void setDefaultURI(String defaultURI) {
		this.defaultURI = defaultURI;
	}

	public String getXmlTransform() {
		return xmlTransform;
	}

	public void setXmlTransform(String xmlTransform) {
		this.xmlTransform = xmlTransform;
	}

	public void setFeedTitle(String feedTitle) {
		this.feedTitle = feedTitle;
	}

}
