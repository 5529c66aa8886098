/*
 * Dialog for creating a bundle import or editing an existing one: the user enters a resource type
 * (with content assist) and a name, and chooses a required or optional install, with an optional
 * warning. createDialogArea builds the widgets and wires every field change to validate(), then
 * loadImport fills the fields from the wrapper given to the editing constructor. createContents
 * sets the titles and validates again once the OK button exists. validate drives the message area
 * and OK enablement, blocking on empty fields, validator errors and type/name pairs already in
 * importList. okPressed builds a new ImportWrapper from the fields, which the caller reads through
 * getImportWrapper.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.ImportWrapper;
import com.ibm.cics.bundle.internal.fieldassist.ImportTypeContentProposalLabelProvider;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.model.ICICSType;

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

	/**
	 * Stays true unless the editing constructor ran; it picks the create or modify titles, image
	 * and default message.
	 */
	private boolean newImport = true;
	private Button requiredRadioButton;
	private Button optionalRadioButton;
	private Button warnCheckButton;
	private Text typeText;
	private Text nameText;
	private ImportWrapper bundleImport;
	/**
	 * While false, validate skips every check and keeps OK disabled, so a new, empty dialog opens
	 * without error messages; the first edit or selection sets it, and the editing constructor
	 * sets it from the start.
	 */
	private boolean showMessages = false;
	/**
	 * Imports already in the section; validate checks it to reject a type/name pair that already
	 * exists.
	 */
	private final ImportedResourcesSection.ImportWrapperList importList;
	private ILabelProvider contentAssistLabelProvider;
	/**
	 * Verify listener of the bundle part type matched last, kept so it can be removed from the
	 * name field when the type changes.
	 */
	private VerifyListener nameVerifyListener;

	/**
	 * Constructs a new dialog instance.
	 *
	 * @param shell
	 *            The parent shell
	 */
	public ImportPropertiesDialog(final Shell shell, final ImportedResourcesSection.ImportWrapperList importList) {
		super(shell);
		this.importList = importList;
	}

	/**
	 * Constructs a new dialog instance.
	 *
	 * @param shell
	 *            The parent shell
	 */
	public ImportPropertiesDialog(final Shell shell, final ImportedResourcesSection.ImportWrapperList importList, final ImportWrapper bundleImport) {
		// Chains to the first constructor so importList is set before the edited wrapper is
		// stored.
		this(shell, importList);
		this.bundleImport = bundleImport;
		this.showMessages = true;
		newImport = false;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		final Composite composite = (Composite) super.createDialogArea(parent);

		final Composite topSection = new Composite(composite, 0);

		final GridLayout mainSectionLayout = new GridLayout();
		mainSectionLayout.marginHeight = this.convertVerticalDLUsToPixels(7);
		mainSectionLayout.marginWidth = this.convertHorizontalDLUsToPixels(7);
		mainSectionLayout.verticalSpacing = this.convertVerticalDLUsToPixels(4);
		mainSectionLayout.horizontalSpacing = this.convertHorizontalDLUsToPixels(4);
		mainSectionLayout.makeColumnsEqualWidth = false;
		mainSectionLayout.numColumns = 2;
		topSection.setLayout(mainSectionLayout);
		topSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		final Label typeLabel = new Label(topSection, 0);
		typeLabel.setText(LabelUtil.appendColon(BundleUIMessages.ImportPropertiesDialog_resourceTypeLabel));
		typeLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(typeLabel);

		typeText = new Text(topSection, SWT.BORDER | SWT.DROP_DOWN);
		typeText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The content assist key defaults to Ctrl+Space and is replaced by the workbench's active
		// binding for the content assist command only when that binding is a single keystroke; a
		// multi-stroke sequence keeps the default.
		try {
			IBindingService bindingService = PlatformUI.getWorkbench().getService(IBindingService.class);
			KeyStroke keyStroke = KeyStroke.getInstance("Ctrl+Space");
			if (bindingService != null) {
				TriggerSequence bestBinding = bindingService.getBestActiveBindingFor("org.eclipse.ui.edit.text.contentAssist.proposals");
				if (bestBinding != null && bestBinding instanceof KeySequence) {
					KeyStroke[] keyStrokes = ((KeySequence) (bestBinding)).getKeyStrokes();
					if (keyStrokes.length == 1) {
						keyStroke = keyStrokes[0];
					}
				}
			}

			ContentProposalAdapter adapter = new ContentProposalAdapter(typeText, new TextContentAdapter(), BundleTypeHelper.createContentProposalProvider(), keyStroke,
					BundleTypeHelper.getAutoActivationCharacters());
			// An accepted proposal replaces the whole field text instead of being inserted at the
			// cursor.
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

			// Kept in a field so close() can dispose it.
			contentAssistLabelProvider = new DecoratingLabelProvider(new ImportTypeContentProposalLabelProvider(), null);
			adapter.setLabelProvider(contentAssistLabelProvider);
		} catch (ParseException e) {
			// Ignore parse exception and do not set content assist
		}

		final Label nameLabel = new Label(topSection, 0);
		nameLabel.setText(LabelUtil.appendColon(BundleUIMessages.ImportPropertiesDialog_nameLabel));
		nameLabel.setLayoutData(GridDataFactory.swtDefaults().create());
		UIHelper.addRequiredControlDecoration(nameLabel);

		nameText = new Text(topSection, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		final Group enableBehaviourGroup = new Group(topSection, 0);
		enableBehaviourGroup.setText(BundleUIMessages.ImportPropertiesDialog_installBehaviour);
		final GridLayout groupLayout = new GridLayout(1, false);
		enableBehaviourGroup.setLayout(groupLayout);
		enableBehaviourGroup.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		requiredRadioButton = new Button(enableBehaviourGroup, SWT.RADIO);
		requiredRadioButton.setText(BundleUIMessages.ImportPropertiesDialog_requiredText);
		// Required is the default for a new import; loadImport or the user can switch to optional.
		requiredRadioButton.setSelection(true);

		optionalRadioButton = new Button(enableBehaviourGroup, SWT.RADIO);
		optionalRadioButton.setText(BundleUIMessages.ImportPropertiesDialog_optionalText);

		warnCheckButton = new Button(enableBehaviourGroup, SWT.CHECK);
		warnCheckButton.setText(BundleUIMessages.ImportPropertiesDialog_warnText);
		// The indent places the check box under the radio buttons; validate enables it only while
		// optional is selected.
		warnCheckButton.setLayoutData(GridDataFactory.swtDefaults().indent(convertHorizontalDLUsToPixels(21), 0).create());
		warnCheckButton.setSelection(true);

		// Shared by both text fields: any change switches messages on and revalidates.
		final ModifyListener validationListener = new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				showMessages = true;
				validate();
			}
		};

		final SelectionListener selectionListener = new SelectionListener() {

			public void widgetSelected(final SelectionEvent e) {
				showMessages = true;
				validate();
			}

			// Default selection (e.g. Enter) needs no revalidation beyond what widgetSelected
			// does.
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		};

		typeText.addModifyListener(validationListener);
		nameText.addModifyListener(validationListener);
		requiredRadioButton.addSelectionListener(selectionListener);
		optionalRadioButton.addSelectionListener(selectionListener);
		warnCheckButton.addSelectionListener(selectionListener);

		// Shows the content-proposal cue at the type field's top-left corner, only while the field
		// has focus.
		ControlDecoration decoration = new ControlDecoration(typeText, SWT.TOP | SWT.LEFT);
		decoration.setShowOnlyOnFocus(true);
		FieldDecoration dec = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_CONTENT_PROPOSAL);
		decoration.setImage(dec.getImage());
		decoration.setDescriptionText(dec.getDescription());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Properties");

		// When the type text names a known bundle part type, the name field's verify listener is
		// swapped for that type's; text naming no part type leaves the previous listener in place.
		typeText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				final BundleTypeHelper.BundlePartType type = getBundleType();
				if (getBundleType() != null) {
					updateNameVerifyListener(type);
				}
			}
		});

		// Runs after every listener is attached, so setting the texts here triggers validation and
		// the verify listener swap; the OK button does not exist yet, which is why validate
		// null-checks it.
		loadImport();

		return composite;
	}

	/**
	 * Returns null when the typed text matches no bundle part type name.
	 */
	private BundleTypeHelper.BundlePartType getBundleType() {
		return BundleTypeHelper.BundlePartType.lookupByBundlePartTypeName(typeText.getText());
	}

	/**
	 * Removes the old listener first so only one is ever attached; resetting the text to itself
	 * pushes the current name through the new listener, so text typed under the old type is
	 * checked against the new type's rules. A type without a listener just clears the old one.
	 */
	private void updateNameVerifyListener(BundleTypeHelper.BundlePartType type) {
		final VerifyListener l = type.getVerifyListener();
		if (nameVerifyListener != null) {
			nameText.removeVerifyListener(nameVerifyListener);
		}
		nameVerifyListener = l;
		if (nameVerifyListener != null) {
			nameText.addVerifyListener(nameVerifyListener);
			nameText.setText(nameText.getText());
		}
	}

	@Override
	protected Control createContents(final Composite parent) {
		Control control = super.createContents(parent);
		// super.createContents builds the dialog area and then the button bar, so the OK button
		// exists from here on.
		getShell().setText(
				newImport ? BundleUIMessages.ImportPropertiesDialog_createImportTitle : //
						BundleUIMessages.ImportPropertiesDialog_modifyImportTitle);
		setTitle(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportTitle : //
				BundleUIMessages.ImportPropertiesDialog_modifyImportTitle);
		setTitleImage(newImport ? BundleActivator.getDefault().getImageRegistry().getDescriptor("CREATE_IMPORT").createImage() : //
				BundleActivator.getDefault().getImageRegistry().getDescriptor("MODIFY_IMPORT").createImage());
		setMessage(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportDescription : //
				BundleUIMessages.ImportPropertiesDialog_modifyImportDescription);

		// First validation with the OK button present; for a new import showMessages is still
		// false, so OK stays disabled until the user edits something.
		validate();

		return control;
	}

	@Override
	protected void okPressed() {
		// Builds a fresh Manifest.Import from the fields instead of changing the edited wrapper;
		// warn is stored only when optional is selected, so a required import always gets warn
		// false even if the box remains checked.
		Manifest.Import tempImport = new Manifest.Import();
		tempImport.setName(nameText.getText());
		tempImport.setType(typeText.getText());
		tempImport.setOptional(optionalRadioButton.getSelection());
		tempImport.setWarn(optionalRadioButton.getSelection() && warnCheckButton.getSelection());
		bundleImport = new ImportWrapper(tempImport);

		super.okPressed();
	}

	/**
	 * Null for a new import until OK is pressed; after Cancel on an edit it is still the wrapper
	 * that was passed in.
	 */
	public ImportWrapper getImportWrapper() {
		return bundleImport;
	}

	/**
	 * Copies only non-null attributes; a null optional keeps the required default and a null warn
	 * keeps the box checked.
	 */
	private void loadImport() {
		if (bundleImport != null) {
			final String type = bundleImport.getType();
			if (type != null) {
				typeText.setText(type);
			}

			final String name = bundleImport.getName();
			if (name != null) {
				nameText.setText(name);
			}

			final Boolean optional = bundleImport.isOptional();
			if (optional != null) {
				optionalRadioButton.setSelection(optional);
				requiredRadioButton.setSelection(!optional);
			}

			final Boolean warn = bundleImport.isWarn();
			if (warn != null) {
				warnCheckButton.setSelection(warn);
			}
		}
	}

	/**
	 * Order matters: type checks only gather info or warning text, validator errors and duplicates
	 * set an error and return early, and otherwise warning beats info beats the default
	 * description. The finally block runs even on those early returns, so OK and the warn box are
	 * always updated.
	 */
	private void validate() {
		boolean okEnabled = true;
		String warningMessage = null;
		String infoMessage = null;
		String errorMessage = null;
		try {
			if (showMessages) {
				ICICSType<?> type = null;
				// An empty type disables OK; the hint to specify a type appears only once a name
				// has been entered.
				if (typeText.getText().length() == 0) {
					okEnabled = false;

					if (nameText.getText().length() != 0) {
						if (infoMessage == null) {
							infoMessage = BundleUIMessages.ImportPropertiesDialog_specifyTypeMessage;
						}
					}
				} else {
					type = BundleTypeHelper.getCICSType(typeText.getText());
					// A type unknown both as a CICS type and as a bundle part type only warns, so
					// OK stays enabled if nothing else fails.
					if (type == null && BundleTypeHelper.BundlePartType.lookupByBundlePartTypeName(typeText.getText()) == null) {
						if (warningMessage == null) {
							warningMessage = BundleUIMessages.ImportPropertiesDialog_unknownTypeMessage;
						}
					}
				}

				if (nameText.getText().length() == 0) {
					okEnabled = false;
				} else {

					// type may be null here (empty or unknown type text); attribute validation
					// runs first and the name is checked only if it passes.
					errorMessage = BundleResourceValidator.validateAttribute(type);
					if (errorMessage == null) {
						errorMessage = BundleResourceValidator.validateName(nameText.getText(), type, getBundleType(), this);
					}
					if (errorMessage != null) {
						setMessage(errorMessage, IMessageProvider.ERROR);
						okEnabled = false;
						return;
					}
				}

				// Duplicate check on a wrapper holding just type and name: for a new import any
				// match blocks OK; when editing, a match blocks only if that wrapper differs from
				// the one being edited, so saving an import unchanged is not flagged as its own
				// duplicate.
				if (typeText.getText().length() > 0) {
					if (nameText.getText().length() > 0) {
						if (bundleImport == null) {
							Manifest.Import tempImport = new Manifest.Import();
							tempImport.setType(typeText.getText());
							tempImport.setName(nameText.getText());
							if (importList.contains(new ImportWrapper(tempImport))) {
								setMessage(BundleUIMessages.ImportPropertiesDialog_alreadyExistsMessage, IMessageProvider.ERROR);
								okEnabled = false;
								return;
							}
						} else {
							Manifest.Import tempImport = new Manifest.Import();
							tempImport.setType(typeText.getText());
							tempImport.setName(nameText.getText());
							ImportWrapper tempWrapper = new ImportWrapper(tempImport);
							if (!bundleImport.equals(tempWrapper) && importList.contains(tempWrapper)) {
								setMessage(BundleUIMessages.ImportPropertiesDialog_alreadyExistsMessage, IMessageProvider.ERROR);
								okEnabled = false;
								return;
							}
						}
					}
				}

				if (warningMessage != null) {
					setMessage(warningMessage, IMessageProvider.WARNING);
				} else if (infoMessage != null) {
					setMessage(infoMessage, IMessageProvider.INFORMATION);
				} else {
					setMessage(newImport ? BundleUIMessages.ImportPropertiesDialog_createImportDescription : BundleUIMessages.ImportPropertiesDialog_modifyImportDescription);
				}
			} else {
				// Before the first edit of a new import, OK stays disabled and the message area is
				// left as set.
				okEnabled = false;
			}
		} finally {
			Button button = getButton(IDialogConstants.OK_ID);
			if (button != null) {
				button.setEnabled(okEnabled);
			}
			// Warn only applies to optional imports, so the box is disabled while required is
			// selected.
			warnCheckButton.setEnabled(optionalRadioButton.getSelection());
		}
	}

	/**
	 * Package-level access to the fields; validateName receives this dialog as an argument.
	 */
	Text getTypeField() {
		return typeText;
	}

	Text getResourceNameField() {
		return nameText;
	}

	@Override
	public boolean close() {
		// Releases the content assist label provider along with the dialog.
		contentAssistLabelProvider.dispose();
		return super.close();
	}

}
