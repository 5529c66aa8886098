/*
 * Builds the program-type section of a program definition wizard: a Native/Java radio pair and two
 * required Java-only fields, the JVM class and the JVM server name. Selecting a radio button
 * enables or disables the Java fields, shows or hides their required markers, and asks the
 * validator to revalidate. createControls sets the first selection from the source definition's
 * JVM value when prefilled, or Native otherwise, then fires both listeners so the field state
 * matches. validateExtra checks the Java fields only while Java is selected, and
 * validateServiceName enforces Java class name syntax.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IProgramDefinition;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ProgramUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ //$NON-NLS-1$
			"5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2013"  //$NON-NLS-1$
			+ " All Rights Reserved."  //$NON-NLS-1$
			+ " US Government Users Restricted Rights -"  //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by"   //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	Button nativeRadioButton;
	Button javaRadioButton;
	Text serviceNameText;
	Text jvmServerNameText;
	
	/**
	 * Left indent for the two Java field labels, supplied by the caller so they sit beneath the
	 * Java option.
	 */
	private final int indentPixels;
	
	public ProgramUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, int theIndentPixels	) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.indentPixels = theIndentPixels;
		createControls(parent);	
	}

	private void createControls(Composite parent) {
		
		Composite mainSection = new Composite(parent, SWT.NONE);
		mainSection.setFont(JFaceResources.getDialogFont());
		GridLayout mainSectionLayout = new GridLayout();
		mainSectionLayout.marginLeft = 0;
		mainSectionLayout.marginRight = 0;
		mainSectionLayout.makeColumnsEqualWidth = false;
		mainSectionLayout.numColumns = 2;
		mainSection.setLayout(mainSectionLayout);
		mainSection.setLayoutData(GridDataFactory.fillDefaults().span(5,1).grab(true, true).create());

		Group programTypeGroup = new Group(mainSection, SWT.NONE);
		programTypeGroup.setText(Messages
				.getString("CreateProgramDefinitionWizardMainPage.programTypeGroup")); //$NON-NLS-1$

		GridLayout groupLayout = new GridLayout(2, false);
		groupLayout.horizontalSpacing = 20;
		programTypeGroup.setLayout(groupLayout);
		programTypeGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true)
				.span(5,1).create());

		nativeRadioButton = new Button(programTypeGroup, SWT.RADIO);
		nativeRadioButton
				.setText(Messages
						.getString("CreateProgramDefinitionWizardMainPage.nativeRadioButton")); //$NON-NLS-1$
		nativeRadioButton.setLayoutData(GridDataFactory.swtDefaults().span(2,1).create());
		nativeRadioButton.setToolTipText(Messages
				.getString("CreateProgramDefinitionWizardMainPage.nativeRadioButton_ToolTipText")); //$NON-NLS-1$

		javaRadioButton = new Button(programTypeGroup, SWT.RADIO);
		javaRadioButton
				.setText(Messages
						.getString("CreateProgramDefinitionWizardMainPage.javaRadioButton")); //$NON-NLS-1$
		javaRadioButton.setLayoutData(GridDataFactory.swtDefaults().span(2,1).create());
		javaRadioButton.setToolTipText(Messages
				.getString("CreateProgramDefinitionWizardMainPage.javaRadioButton_ToolTipText")); //$NON-NLS-1$

		final Label serviceNameLabel = createLabelForRequiredAttribute(programTypeGroup,
				ProgramDefinitionType.JVMCLASS);
		serviceNameLabel.setLayoutData(GridDataFactory.swtDefaults().indent(indentPixels, 0).create());

		serviceNameText = new Text(programTypeGroup, SWT.BORDER | SWT.SINGLE);
		TextInput.setAccessibleLabel(serviceNameText, serviceNameLabel);
		GridData fillDefaults = GridDataFactory.fillDefaults().grab(true, false).create();
		serviceNameText.setLayoutData(fillDefaults);
		
		serviceNameText
				.setToolTipText(Messages
						.getString("CreateProgramDefinitionWizardMainPage.serviceNameTextLabel_ToolTipText")); //$NON-NLS-1$
		
		// Both Java fields are bound to their JVMCLASS and JVMSERVER attributes before the radio
		// listeners start enabling and disabling them.
		validator.bind(serviceNameText, ProgramDefinitionType.JVMCLASS);

		final Label jvmServerNameLabel = createLabelForRequiredAttribute(programTypeGroup,
				ProgramDefinitionType.JVMSERVER);
		jvmServerNameLabel.setLayoutData(GridDataFactory.swtDefaults().indent(indentPixels, 0).create());

		jvmServerNameText = new Text(programTypeGroup, SWT.BORDER | SWT.SINGLE);
		TextInput.setAccessibleLabel(jvmServerNameText, jvmServerNameLabel);
		jvmServerNameText
				.setToolTipText(Messages
						.getString("CreateProgramDefinitionWizardMainPage.jvmServerNameText_ToolTipText")); //$NON-NLS-1$
		validator.bind(jvmServerNameText, ProgramDefinitionType.JVMSERVER);

		nativeRadioButton.addSelectionListener(new SelectionListener() {

			// Each handler tests its own button, so an event changes field state only when that
			// button is now selected; revalidation is requested either way.
			public void widgetSelected(SelectionEvent e) {
				if (nativeRadioButton.getSelection()) {
					// validateExtra skips these fields while Native is selected, so here they are
					// disabled and their required markers hidden.
					serviceNameLabel.setEnabled(false);
					serviceNameText.setEnabled(false);
					Utilities.hideRequiredControlDecoration(serviceNameLabel);
					jvmServerNameLabel.setEnabled(false);

					jvmServerNameText.setEnabled(false);
					Utilities.hideRequiredControlDecoration(jvmServerNameLabel);

				}
				validator.notifyListenerToValidate(nativeRadioButton);

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Nothing to do
			}
		});

		javaRadioButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (javaRadioButton.getSelection()) {
					
					serviceNameLabel.setEnabled(true);
					serviceNameText.setEnabled(true);
					Utilities.showRequiredControlDecoration(serviceNameLabel);
					jvmServerNameLabel.setEnabled(true);
					jvmServerNameText.setEnabled(true);
					Utilities.showRequiredControlDecoration(jvmServerNameLabel);

				}
				validator.notifyListenerToValidate(javaRadioButton);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Nothing to do
			}
		});

		// When prefilled, the source object is cast to IProgramDefinition, so prefilling must come
		// from a program definition; a JVM value of YES selects Java, and anything else selects
		// Native.
		if (validator.isPrefilled()) {
			IDefinition selectedObject = validator.getSourceObject();
			boolean jvmEnabled = isJVMEnabled(ProgramDefinitionType.JVM,
					((IProgramDefinition) selectedObject).getJvm());
			nativeRadioButton.setSelection(!jvmEnabled);
			javaRadioButton.setSelection(jvmEnabled);

		} else {
			nativeRadioButton.setSelection(true);
		}
		// SWT's setSelection sends no selection event, so both listeners are fired by hand; only
		// the one whose button is selected changes the fields, so the Native default disables both
		// Java fields.
		nativeRadioButton.notifyListeners(SWT.Selection, new Event());
		javaRadioButton.notifyListeners(SWT.Selection, new Event());
	}
	
	/**
	 * Returns true only when the attribute is ProgramDefinitionType.JVM and the value is YES; NO,
	 * null or any other attribute gives false.
	 */
	private boolean isJVMEnabled(ICICSAttribute<IProgramDefinition.JvmValue> attribute,
			IProgramDefinition.JvmValue value) {
		if (attribute.equals(ProgramDefinitionType.JVM)) {
			if (value == IProgramDefinition.JvmValue.YES) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Callers learn the Java choice from the radio state, not from whether the Java fields hold
	 * text.
	 */
	public boolean isJavaSelected() {
		return javaRadioButton.getSelection();
	}
	
	public String getJVMServerName() {
		return jvmServerNameText.getText().trim();
	}
	
	public String getServiceName() {
		return serviceNameText.getText().trim();
	}
	
	@Override
	public void validateExtra() {
		// While Native is selected, leftover text in the disabled Java fields produces no error
		// from this method.
		if (javaRadioButton.getSelection()) {
			validator.validateMandatory(
					serviceNameText,
					Utilities.getDisplayName(propertySource, ProgramDefinitionType.JVMCLASS));
			validateServiceName();
			validator.validateMandatory(jvmServerNameText,
					Utilities.getDisplayName(propertySource, ProgramDefinitionType.JVMSERVER));
		}
	}
	
	/**
	 * Scans the raw, untrimmed text one char index at a time and calls the validator at each
	 * failing position, so one name can produce several error calls.
	 */
	protected void validateServiceName() {
		String trimmedClassText = serviceNameText.getText();

		int cp = 0x0;
		int prevcp = 0x0;
		for (int i = 0; i < trimmedClassText.length() ; i++ ) {
			// prevcp keeps the previous position's code point for the consecutive-dot test.
			if (i > 0) prevcp = cp;
			cp = trimmedClassText.codePointAt(i);
			
			// Reject leading or trailing dots
			if ((i == 0 || i == trimmedClassText.length() - 1) && cp == 0x2E) {
				String errorMessage = Messages.getString("ProgramUI.leadingOrTrailingDot", //$NON-NLS-1$
								new String(new int[]{trimmedClassText.codePointAt(i)}, 0 , 1));	
				validator.errorControlAndMessage(serviceNameText,errorMessage);
			}


			// Reject characters that are not valid in a Java class name
			if ((i == 0 && !Character.isJavaIdentifierStart(cp)) 
					|| (i != 0 && !Character.isJavaIdentifierPart(cp) && !Character.isIdentifierIgnorable(cp) && (cp != 0x2E))) {
				String errorMessage = Messages.getString("ProgramUI.invalidJvmClassCharacter",  //$NON-NLS-1$
							new String(new int[]{trimmedClassText.codePointAt(i)}, 0 , 1));	
				validator.errorControlAndMessage(serviceNameText,errorMessage);
			}
			
			// Reject consecutive dots in names
			if (i != 0 && prevcp == cp && cp == 0x2E ) {
				String errorMessage = Messages.getString("ProgramUI.consecutiveDots"); //$NON-NLS-1$				
				validator.errorControlAndMessage(serviceNameText,errorMessage);	
			}
					
		}
	}
}
