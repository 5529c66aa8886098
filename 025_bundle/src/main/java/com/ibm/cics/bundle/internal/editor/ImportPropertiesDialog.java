/*
 * Shows a dialog where the user enters an import's type, name and install behaviour, checks the
 * entries on every edit, and on OK builds a new ImportWrapper from the fields. createDialogArea
 * builds the widgets and wires their listeners, then loadImport copies any existing wrapper into
 * the fields. createContents sets the titles and runs the first validate once the OK button
 * exists. validate relies on shared state: showMessages decides whether anything is reported,
 * bundleImport separates editing from creating for the duplicate check, and importList is searched
 * for clashes. Callers read the result through getImportWrapper after the dialog closes.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest.Import;
import com.ibm.cics.bundle.internal.fieldassist.ImportTypeContentProposalLabelProvider;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import org.eclipse.jface.bindings.TriggerSequence;
import org.eclipse.jface.bindings.keys.KeySequence;
import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.bindings.keys.ParseException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

public class ImportPropertiesDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Stays true unless the editing constructor runs, and picks the create or modify title, image
	 * and default message.
	 */
	private boolean newImport = true;
	private Button requiredRadioButton;
	private Button optionalRadioButton;
	private Button warnCheckButton;
	private Text typeText;
	private Text nameText;
	/**
	 * In edit mode this is the wrapper being changed, which lets the duplicate check skip the
	 * import itself. okPressed replaces it with a wrapper built from the fields, so after OK it
	 * holds the dialog's result.
	 */
	private ImportWrapper bundleImport;

	/**
	 * For a new import this stays false until the first change to a field. Until then validate
	 * only disables OK and shows no errors on the empty dialog. Edit mode sets it true from the
	 * start.
	 */
	private boolean showMessages = false;
	
	/**
	 * Existing imports, matched through ImportWrapper.equals on type and name only, so that a
	 * second import with the same pair is rejected.
	 */
	private final ImportedResourcesSection.ImportWrapperList importList;
	/**
	 * Set only when the content assist setup below completes, and disposed in close.
	 */
	private ILabelProvider contentAssistLabelProvider;
	/**
	 * The verify listener now attached to the name field, kept so it can be removed when the type
	 * changes.
	 */
	private VerifyListener nameVerifyListener;

	public ImportPropertiesDialog(Shell parentShell, ImportedResourcesSection.ImportWrapperList importList) {
		super(parentShell);
		this.importList = importList;
	}

	/**
	 * Pre-filled fields are validated at once, so messages are turned on from the start.
	 */
	public ImportPropertiesDialog(Shell parentShell, final ImportedResourcesSection.ImportWrapperList importList, ImportWrapper bundleImport) {
		this(parentShell, importList);
		this.bundleImport = bundleImport;
		showMessages = true;
		newImport = false;
		
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);

		Composite topSection = new Composite(composite, SWT.NONE);
		GridLayout mainSectionLayout = new GridLayout();
		mainSectionLayout.marginHeight = convertVerticalDLUsToPixels(7);
		mainSectionLayout.marginWidth = convertHorizontalDLUsToPixels(7);
		mainSectionLayout.verticalSpacing = convertVerticalDLUsToPixels(4);
		mainSectionLayout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
		mainSectionLayout.makeColumnsEqualWidth = false;
		mainSectionLayout.numColumns = 2;
		topSection.setLayout(mainSectionLayout);
		topSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Label typeLabel = new Label(topSection, SWT.NONE);
		typeLabel.setText(LabelUtil.appendColon(BundleUIMessages.ImportPropertiesDialog_resourceTypeLabel)); 
		typeLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		Utilities.addRequiredControlDecoration(typeLabel);

		typeText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		typeText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Add a content assistant to the type field.
		try {
			IBindingService service = (IBindingService) PlatformUI.getWorkbench().getService(IBindingService.class);
			// Ctrl+Space is the default trigger and is kept unless the workbench has a usable
			// binding for content assist.
			KeyStroke keyStroke = KeyStroke.getInstance("Ctrl+Space");
			if (service != null) {
				// If ctrl+space is not the binding for this command, use that instead.
				TriggerSequence binding = service.getBestActiveBindingFor("org.eclipse.ui.edit.text.contentAssist.proposals");  //$NON-NLS-1$
				// Only a binding of a single keystroke can drive the adapter, so multi-stroke
				// sequences fall back to Ctrl+Space.
				if (binding != null && binding instanceof KeySequence) {
					KeyStroke[] strokes = ((KeySequence)binding).getKeyStrokes();
					if (strokes.length == 1) {
						keyStroke = strokes[0];
					}
				}
			}
			ContentProposalAdapter adapter = new ContentProposalAdapter(typeText, new TextContentAdapter(),
				BundleTypeHelper.createContentProposalProvider(), keyStroke, BundleTypeHelper.getAutoActivationCharacters());
			// Accepting a proposal replaces the whole field text rather than inserting at the
			// caret.
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
			contentAssistLabelProvider = new DecoratingLabelProvider(new ImportTypeContentProposalLabelProvider(), null);
			adapter.setLabelProvider(contentAssistLabelProvider);
			
		} catch (ParseException e) {
			// Ignore - no content assist.
		}
		
		Label nameLabel = new Label(topSection, SWT.NONE);
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.ImportPropertiesDialog_nameLabel)); 
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		Utilities.addRequiredControlDecoration(nameLabel);

		nameText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Group enableBehaviourGroup = new Group(topSection, SWT.NONE);
		enableBehaviourGroup.setText(BundleUIMessages.ImportPropertiesDialog_installBehaviour); 
		GridLayout groupLayout = new GridLayout(1, false);
		enableBehaviourGroup.setLayout(groupLayout);
		enableBehaviourGroup.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		requiredRadioButton = new Button(enableBehaviourGroup, SWT.RADIO);
		requiredRadioButton.setText(BundleUIMessages.ImportPropertiesDialog_requiredText); 
		// A new import starts as required, with the warn box ticked but disabled until Optional is
		// chosen.
		requiredRadioButton.setSelection(true);
		optionalRadioButton = new Button(enableBehaviourGroup, SWT.RADIO);
		optionalRadioButton.setText(BundleUIMessages.ImportPropertiesDialog_optionalText); 
		warnCheckButton = new Button(enableBehaviourGroup, SWT.CHECK);
		warnCheckButton.setText(BundleUIMessages.ImportPropertiesDialog_warnText); 
		// Indented so the warn box reads as a sub-option of Optional.
		warnCheckButton.setLayoutData(GridDataFactory.swtDefaults().indent(convertHorizontalDLUsToPixels(21), 0).create());
		warnCheckButton.setSelection(true);

		ModifyListener validationListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// The first user change turns messages on, so a new import starts reporting errors
				// from this point.
				showMessages = true;
				validate();
			}
		};

		SelectionListener selectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				showMessages = true;
				validate();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		};

		typeText.addModifyListener(validationListener);
		nameText.addModifyListener(validationListener);
		requiredRadioButton.addSelectionListener(selectionListener);
		optionalRadioButton.addSelectionListener(selectionListener);
		warnCheckButton.addSelectionListener(selectionListener);

		// Shows the standard content-proposal cue beside the type field, only while the field has
		// focus.
		ControlDecoration decoration = new ControlDecoration(typeText, SWT.LEFT | SWT.TOP);
		decoration.setShowOnlyOnFocus(true);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_CONTENT_PROPOSAL);
		decoration.setImage(fieldDecoration.getImage());
		decoration.setDescriptionText(fieldDecoration.getDescription());
		
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Properties");
		
		// Set up a verify listener on the name which is dynamically changed based on the selected type
		typeText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// The swap happens only when the text names a known bundle part type. Otherwise
				// the previous type's verify listener stays attached to the name.
				BundlePartType type = getBundleType();
				if(getBundleType() != null)
					updateNameVerifyListener(type);
			}
		});
		
		// Runs after every listener is attached, so filling the fields also triggers validation
		// and the name-filter swap. validate's finally checks for a missing OK button because the
		// button bar does not exist yet at this point.
		loadImport();
		return composite;
	}

	private BundleTypeHelper.BundlePartType getBundleType() {
		// Returns null when the text does not name a bundle part type.
		BundlePartType type = BundlePartType.lookupByBundlePartTypeName(typeText.getText());
		return type;
	}

	/**
	 * A null listener from the new type leaves the name field unfiltered after the old listener is
	 * removed.
	 */
	private void updateNameVerifyListener(BundlePartType type) {
		VerifyListener verifyListener = type.getVerifyListener();
		if(nameVerifyListener != null)
			nameText.removeVerifyListener(nameVerifyListener);
		
		nameVerifyListener = verifyListener;
		if(nameVerifyListener != null) {
			nameText.addVerifyListener(nameVerifyListener);
			// Set the current value again so that it passes through the new verify listener
			nameText.setText(nameText.getText());
		}
		
	}

	protected Control createContents(Composite parent) {
		// super.createContents builds the button bar, so the validate below can set the OK
		// button's state. For a new import it starts disabled because showMessages is still false.
		Control control = super.createContents(parent);

		getShell().setText(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportTitle : BundleUIMessages.ImportPropertiesDialog_modifyImportTitle); 
		setTitle(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportTitle : BundleUIMessages.ImportPropertiesDialog_modifyImportTitle);
		
		setTitleImage(newImport ? BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_IMPORT").createImage() : BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_IMPORT").createImage()); 
		
		setMessage(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportDescription : BundleUIMessages.ImportPropertiesDialog_modifyImportDescription); 
		validate();
		return control;
	}

	protected void okPressed() {
		// A new Import object is built rather than editing the old one, so the wrapper passed in
		// is left unchanged.
		Import tempImport = new Import();
		tempImport.setName(nameText.getText());
		tempImport.setType(typeText.getText());
		tempImport.setOptional(optionalRadioButton.getSelection());
		// Warn is saved only together with Optional, so a ticked warn box under Required is stored
		// as false.
		tempImport.setWarn(optionalRadioButton.getSelection() && warnCheckButton.getSelection());
		this.bundleImport = new ImportWrapper(tempImport);
		super.okPressed();
	}

	public ImportWrapper getImportWrapper() {
		return bundleImport;
	}

	/**
	 * Any field the wrapper leaves null keeps the widget default (Required, warn ticked).
	 */
	private void loadImport() {
		if (bundleImport != null) {

			String type = bundleImport.getType();
			if (type != null) {
				// The type is set before the name, so the type's verify listener is attached
				// before the name text passes through it.
				typeText.setText(type);
			}
			
			String name = bundleImport.getName();
			if (name != null) {
				nameText.setText(name);
			}

			Boolean optional = bundleImport.isOptional();
			if (optional != null) {
				optionalRadioButton.setSelection(optional.booleanValue());
				requiredRadioButton.setSelection(!optional.booleanValue());
			}

			Boolean warn = bundleImport.isWarn();
			if (warn != null) {
				warnCheckButton.setSelection(warn.booleanValue());
			}
		}
	}

	/**
	 * Errors are shown at once and end the checks with OK disabled. Warnings and info are only
	 * collected and are shown at the end if no error occurs. The finally block runs on every
	 * return, so the OK button and the warn box are always updated. Example: type "FOO", known
	 * neither as a CICS type nor as a part type, with an empty name gives a warning and a disabled
	 * OK.
	 */
	private void validate() {
		boolean okEnabled = true;
		String warningMessage = null;
		String infoMessage = null;
		try {
			// Before messages are enabled, the current message is left as it is and only OK is
			// disabled, through the finally block.
			if (!showMessages) {
				okEnabled = false;
				return;
			}

			ICICSType<?> type = null;
			if (typeText.getText().length() == 0) {
				okEnabled = false;
				// An empty type always blocks OK. The prompt to give a type appears only once a
				// name has been typed.
				if (nameText.getText().length() != 0) {
					if (infoMessage == null) {
						infoMessage = BundleUIMessages.ImportPropertiesDialog_specifyTypeMessage;
					}
				}
			} else {
				// The type may be a CICS resource type or a bundle part type. If it is unknown to
				// both, that is only a warning and OK can stay enabled.
				type = BundleTypeHelper.getCICSType(typeText.getText());
				if (type == null && BundlePartType.lookupByBundlePartTypeName(typeText.getText()) == null) {
					if (warningMessage == null) {
						warningMessage = BundleUIMessages.ImportPropertiesDialog_unknownTypeMessage;
					}
				}
			}

			// The detailed name checks run only for a CICS type. A name under a bundle part type
			// is checked only for being non-empty and for duplicates.
			if (nameText.getText().length() == 0) {
				okEnabled = false;
			} else if (type != null) {
				// The attribute that holds the type's name gives the rules for the name. If it is
				// missing, that is a warning and the name is left unchecked.
				ICICSAttribute<?> attr = type.findAttributeByCicsName(type.getNameAttribute());
				if (attr == null) {
					if (warningMessage == null) {
						warningMessage = BundleUIMessages.ImportPropertiesDialog_missingValidatorMessage;
					}
				} else {
					final String name = nameText.getText();
					ICICSAttributeHint hint = attr.getValuesHint();
					// Example: with a maximum length of 8, a 9-character name fails here and the
					// error reports 8.
					if (hint.hasMaxLength() && name.length() > hint.getMaxLength().intValue()) {
						setMessage(BundleUIMessages.bind(BundleUIMessages.ImportPropertiesDialog_nameTooLongMessage, hint.getMaxLength()), IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}

					if (StringUtil.containsNonLatin1PrintableChars(name)) {
						setMessage(BundleUIMessages.ImportPropertiesDialog_unprintableCharMessage, IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}

					try {
						attr.validate(nameText.getText());
					} catch (IllegalCICSAttributeException e) {
						setMessage(BundleUIMessages.bind(BundleUIMessages.ImportPropertiesDialog_invalidNameMessage, e.getMessage()), IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}

					try {
						SimpleValidationHelper.validateCicsAllowableCharsForLength(nameText.getText(), hint.getMaxLength(),
								BundleUIMessages.ImportPropertiesDialog_nameLabel);
					} catch (IllegalArgumentException e) {
						setMessage(e.getMessage(), IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}
				}
			}


			// Duplicates are checked only once both fields are filled, and compare by type and
			// name alone.
			if (typeText.getText().length() > 0 && nameText.getText().length() > 0) {
				if (bundleImport == null) {
					Import tempImport = new Import();
					tempImport.setType(typeText.getText());
					tempImport.setName(nameText.getText());
					if (importList.contains(new ImportWrapper(tempImport))) {
						setMessage(BundleUIMessages.ImportPropertiesDialog_alreadyExistsMessage, IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}
				} else {					
					Import tempImport = new Import();
					tempImport.setType(typeText.getText());
					tempImport.setName(nameText.getText());
					ImportWrapper tempWrapper = new ImportWrapper(tempImport);
					
					// In edit mode the import's own unchanged type and name match itself, so the
					// clash counts only when the pair differs from the original. Example: changing
					// only Optional to Required passes.
					if (!bundleImport.equals(tempWrapper) && importList.contains(tempWrapper)) {
						setMessage(BundleUIMessages.ImportPropertiesDialog_alreadyExistsMessage, IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}
				}
			}

			// No error messages so set warning or info if needed.
			if (warningMessage != null) {
				setMessage(warningMessage, IMessageProvider.WARNING);
			} else if (infoMessage != null) {
				setMessage(infoMessage, IMessageProvider.INFORMATION);
			} else {
				// With nothing to report, the default description returns, replacing any earlier
				// error text.
				setMessage(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportDescription : BundleUIMessages.ImportPropertiesDialog_modifyImportDescription); 
			}
		} finally {
			Button button2 = getButton(IDialogConstants.OK_ID);
			if (button2 != null) {
				button2.setEnabled(okEnabled);
			}
			// The warn box can only be changed while Optional is selected.
			warnCheckButton.setEnabled(optionalRadioButton.getSelection());
		}
	}
	
	/**
	 * Both accessors return null until createDialogArea has run.
	 */
	Text getTypeField() {
		return typeText;
	}
	
	Text getResourceNameField() {
		return nameText;	
	}

	/**
	 * Frees the label provider created for content assist before the dialog closes.
	 */
	public boolean close() {
		contentAssistLabelProvider.dispose();
		return super.close();
	}
}
