/*
 * Builds the TCP/IP service part of a definition wizard: a required port number, a read-only
 * protocol combo and a URM field whose state follows the chosen protocol. The combo's selection
 * listener calls updateControls, which enables or clears the URM field and toggles its required
 * marker. validateExtra then checks only the fields that updateControls left enabled. The getters
 * and protocol tests read the widgets directly, so they reflect the user's current choice at the
 * time of each call.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.ITCPIPServiceDefinition.ProtocolValue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TCPIPServiceUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Text portNumberText;
	Combo protocolChoice;
	Text urmText;
	Label urmLabel;
	/**
	 * Protocols supplied by the caller, added to the combo in this order.
	 */
	private final ProtocolValue[] protocolChoiceValues;
	/**
	 * Read in createControls to decide whether IIOP is offered.
	 */
	private final IContext context;

	public TCPIPServiceUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents,ProtocolValue[] theProtocolChoiceValues, IContext aContext) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		this.protocolChoiceValues = theProtocolChoiceValues;
		this.context = aContext;
		createControls(parent);

	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, TCPIPServiceDefinitionType.PORTNUMBER);
		portNumberText = TextInput.createText(parent, 4, l);
		WizardUtilities.createSpacer(parent, 4);
		validator.bind(portNumberText, TCPIPServiceDefinitionType.PORTNUMBER);

		createLabelForAttribute(parent, TCPIPServiceDefinitionType.PROTOCOL);
		protocolChoice = new Combo(parent, SWT.READ_ONLY);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		protocolChoice.setLayoutData(data);
		//If we're in a bundle we don't want to allow IIOP service definitions
		for (ProtocolValue protocolChoiceValue : protocolChoiceValues) {
			// In a BundleContext IIOP is skipped, so the combo holds one entry fewer and the
			// entries after it move up one index.
			if (! ((context instanceof BundleContext) && protocolChoiceValue==ProtocolValue.IIOP)){
				protocolChoice.add(getExternalProtocol(protocolChoiceValue));
			}
		}
		// Selects the second entry actually added. SWT ignores an out-of-range index, so with
		// fewer than two entries nothing is selected.
		protocolChoice.select(1);
		validator.bind(protocolChoice, TCPIPServiceDefinitionType.PROTOCOL);
		// Default selection (for example pressing Enter) takes the same path as a normal
		// selection.
		protocolChoice.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				updateControls (e);
			}
		});

		urmLabel = createLabelForRequiredAttribute(parent, TCPIPServiceDefinitionType.URM);
		urmText = TextInput.createText(parent, 8, urmLabel);
		validator.bind(urmText, TCPIPServiceDefinitionType.URM);
		
		WizardUtilities.createSpacer(parent, 2);
		
		EnsureUppercaseListener.attach(urmText);

		// Combo.select raises no selection event, so the listener is fired by hand to apply the
		// initial protocol. The direct call that follows passes null, which updateControls accepts
		// because it never reads its event.
		protocolChoice.notifyListeners(SWT.Selection, new Event());
		updateControls(null); // to cover other controls
	}

	/**
	 * Converts the enum to the text the combo shows, using the PROTOCOL attribute's
	 * internal-to-external mapping. The combo entries and isProtocolChoice both rely on this form.
	 */
	private String getExternalProtocol(ProtocolValue protocolChoiceValue) {
		return TCPIPServiceDefinitionType.PROTOCOL.internalToExternal(protocolChoiceValue);
	}

	/**
	 * Long.valueOf throws NumberFormatException for empty or non-numeric text, so read this only
	 * after validateExtra has accepted the field.
	 */
	public Long getPortNumber() {
		return Long.valueOf(portNumberText.getText().trim());
	}

	/**
	 * Looks up the enum constant by the combo's visible text, so it depends on that text matching
	 * a constant name.
	 */
	public ProtocolValue getProtocol() {
		return ProtocolValue.valueOf(protocolChoice.getText());
	}

	public String getUrm() {
		return urmText.getText().trim();
	}

	/**
	 * Compares case-insensitively against the external form of the given value. For example, it is
	 * true for ECI only when the combo shows ECI's external text.
	 */
	private boolean isProtocolChoice(ProtocolValue protocolChoiceValue) {
		return protocolChoice.getText().equalsIgnoreCase(getExternalProtocol(protocolChoiceValue));
	}

	public boolean isProtocolECI() {
		return isProtocolChoice(ProtocolValue.ECI);
	}

	public boolean isProtocolHTTP() {
		return isProtocolChoice(ProtocolValue.HTTP);
	}

	public boolean isProtocolIIOP() {
		return isProtocolChoice(ProtocolValue.IIOP);
	}

	public boolean isProtocolIPIC() {
		return isProtocolChoice(ProtocolValue.IPIC);
	}

	public boolean isProtocolUser() {
		return isProtocolChoice(ProtocolValue.USER);
	}
	
	/**
	 * True unless ECI is chosen, because updateControls disables the field only in that case.
	 */
	public boolean isUrmAllowed() {
		return urmText.isEnabled();
	}

	/**
	 * Starts from enabled so that switching away from ECI re-enables the field. For ECI the field
	 * is emptied and its dirty flag cleared, so no earlier value carries over. The required marker
	 * is shown only for USER.
	 */
	private void updateControls (SelectionEvent e) {
		urmText.setEnabled(true);
		urmLabel.setEnabled(true);
		if (isProtocolECI()) {
			urmText.setEnabled(false);
			urmLabel.setEnabled(false);
			
			urmText.setText("");
			Utilities.clearDirty(urmText);
		}
		Utilities.showRequiredControlDecoration(urmLabel, isProtocolUser());
	}

	/**
	 * The port number is always mandatory. The URM is mandatory only for USER; whenever it is
	 * enabled, its characters are checked against the program-name pattern.
	 */
	public void validateExtra() {
		validator.validateMandatory(portNumberText, Utilities.getDisplayName(propertySource, TCPIPServiceDefinitionType.PORTNUMBER));
		if (urmText.isEnabled()){
			String urmDisplayName = Utilities.getDisplayName(propertySource, TCPIPServiceDefinitionType.URM);
			if (isProtocolUser()){
				validator.validateMandatory(urmText, urmDisplayName);
			}
			validator.validateCharacters(urmText, CreateProgramDefinitionWizardMainPage.programNameValidationRegexAndMessage, urmDisplayName);
		}
	}
	
}
