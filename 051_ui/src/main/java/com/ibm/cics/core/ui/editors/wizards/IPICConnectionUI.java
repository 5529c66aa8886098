/*
 * Builds the IPIC connection part of a creation wizard page: a TCP/IP service field, then an
 * outgoing group with a can-send checkbox, host, port and applid fields. Each field is bound to
 * its definition attribute through the inherited validator. The checkbox listener swaps host and
 * port between the user's values and inbound-only values, keeping their text and dirty state in
 * the cache fields, then asks the validator to revalidate. validateExtra checks host, port and
 * applid only while the box is ticked.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class IPICConnectionUI extends AbstractWizardUI {

	/**
	 * Port text written when can-send is unticked. On a new definition, a bound port with this
	 * value is cleared instead.
	 */
	private static final String PORT_NO_FOR_INBOUND = "NO";

	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Text tcpipServiceText;
	Text hostText;
	Text applidText;
	Text portText;
	Text sendCountText;
	Text receiveCountText;
	Button canSendButton;
	/**
	 * Holds the port text from the last untick so that re-ticking restores it. If the first event
	 * is a tick, the field becomes empty.
	 */
	private String cachedNumericPortValue = ""; //$NON-NLS-1$

	private String cachedTextHostValue = ""; //$NON-NLS-1$

	/**
	 * Dirty flags taken at untick time, so restoring a value the user never edited leaves it clean
	 * rather than marking it as user input.
	 */
	private boolean cachedHostIsDirty;
	private boolean cachedPortIsDirty;

	private Label applidLabel;

	private Label hostLabel;

	private Label portLabel;

	
	/**
	 * Constructor for PICConnection UI
	 * @param parent
	 * @param aCICSType
	 * @param sourceObject
	 * @param newListener
	 * @param pageComponents 
	 */
	public IPICConnectionUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		// createControls uses the inherited validator and label helpers, so it runs only after the
		// superclass constructor.
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		Label l = createLabelForRequiredAttribute(parent, IPICConnectionDefinitionType.TCPIP_SERVICE);
		tcpipServiceText = TextInput.createText(parent, 8, l);
		WizardUtilities.createSpacer(parent, 4);
		
		validator.bind(tcpipServiceText, IPICConnectionDefinitionType.TCPIP_SERVICE);
		
		Group outgoingGroup = new Group(parent, SWT.NONE);
		outgoingGroup.setText(Messages.getString("IPICConnectionUI.outgoing")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 5;
		outgoingGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginLeft = 20;
		gridLayout.horizontalSpacing = 20;
		outgoingGroup.setLayout(gridLayout);

		canSendButton = new Button(outgoingGroup, SWT.CHECK);
		canSendButton.setText(Messages.getString("IPICConnectionUI.canSend")); //$NON-NLS-1$
		data = new GridData(SWT.LEFT, SWT.TOP, true, true);
		data.horizontalIndent = -20;
		data.horizontalSpan = 2;
		canSendButton.setLayoutData(data);
		// Default state; host and port read it just below to set their enabled state before any
		// listener exists.
		canSendButton.setSelection(true);
		
		// Binds the checkbox to PORT with a callback that chooses its initial tick from the port
		// value, for example 1435 gives ticked and 0 gives unticked.
		validator.bind(canSendButton,IPICConnectionDefinitionType.PORT, new CreateDefinitionWizardMainPage.CheckboxInitialState<Long>() {
			
			@Override
			public boolean getInitialState(ICICSAttribute<Long> attribute, Long value) {
				// For any attribute other than PORT the box starts unticked.
				if(attribute.equals(IPICConnectionDefinitionType.PORT)? value > 0 : false)
					return true;
				else
					return false;
			}
		},false);
		
		
		hostLabel =  createLabelForRequiredAttribute(outgoingGroup, IPICConnectionDefinitionType.HOST);

		hostText = new Text(outgoingGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(hostText,hostLabel);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);

		hostText.setLayoutData(data);
		hostText.setEnabled(canSendButton.getSelection());

		validator.bind(hostText, IPICConnectionDefinitionType.HOST);

		portLabel =  createLabelForRequiredAttribute(outgoingGroup, IPICConnectionDefinitionType.PORT);

		portText = TextInput.createText(outgoingGroup, 4, portLabel);
		portText.setEnabled(canSendButton.getSelection());
		
		validator.bind(portText, IPICConnectionDefinitionType.PORT);		
		// For a new definition (no source object) whose port reads the inbound-only value, the
		// field starts empty and clean rather than showing that value.
		if(getPort().equals(PORT_NO_FOR_INBOUND) && validator.getSourceObject()==null)
		{
			portText.setText(""); //$NON-NLS-1$
			Utilities.clearDirty(portText);
		}

		applidLabel = createLabelForRequiredAttribute(outgoingGroup, IPICConnectionDefinitionType.APPLICATION_ID);

		applidText = TextInput.createText(outgoingGroup, 8, applidLabel);
		// Applid stays enabled whatever the checkbox says; the listener toggles only its required
		// decoration.
		applidText.setEnabled(true);
		
		validator.bind(applidText, IPICConnectionDefinitionType.APPLICATION_ID);
		
		// Add the canSendButton listener
		canSendButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Enablement and required decorations follow the new state before the values are
				// swapped, and revalidation runs last so it sees the final text.
				boolean canSend = canSendButton.getSelection();
				portText.setEnabled(canSend);
				Utilities.showRequiredControlDecoration(portLabel, canSend);
				hostText.setEnabled(canSend);
				Utilities.showRequiredControlDecoration(hostLabel, canSend);
				Utilities.showRequiredControlDecoration(applidLabel, canSend);
				if (!canSend) {
					// unticking canSend: cache and clear host, and set port to the inbound-only value
					cachedTextHostValue = hostText.getText();
					cachedHostIsDirty = Utilities.isDirty(hostText);
					hostText.setText(""); //$NON-NLS-1$
					Utilities.clearDirty(hostText);
					cachedNumericPortValue = portText.getText();
					cachedPortIsDirty = Utilities.isDirty(portText);
					portText.setText(PORT_NO_FOR_INBOUND);
					Utilities.clearDirty(portText);
				} else {
					// Restores the cached values. The dirty mark is cleared only if the value was
					// clean when cached.
					hostText.setText(cachedTextHostValue);
					if(!cachedHostIsDirty)
						Utilities.clearDirty(hostText);
					portText.setText(cachedNumericPortValue);
					if(!cachedPortIsDirty)
						Utilities.clearDirty(portText);
				}
				
				//ensure validation occurs
				validator.notifyListenerToValidate(canSendButton);
			}
		});
		
	}

	/**
	 * Retrieves the applid entered by the user, trimmed of leading and trailing
	 * whitespace
	 * 
	 * @return The selected applid
	 */
	public String getApplid() {
		return applidText.getText().trim();
	}

	/**
	 * Retrieves the host entered by the user, trimmed of leading and trailing
	 * whitespace
	 * 
	 * @return The entered host
	 */
	public String getHost() {
		return hostText.getText().trim();
	}

	/**
	 * Retrieves the port entered by the user, trimmed of leading and trailing
	 * whitespace
	 * 
	 * @return The entered port
	 */
	public String getPort() {
		// While can-send is unticked this returns the inbound-only value, not a number.
		return portText.getText().trim();
	}

	/**
	 * Retrieves the tcpipService entered by the user, trimmed of leading and
	 * trailing whitespace
	 * 
	 * @return The entered tcpipService
	 */
	public String getTcpipService() {
		return tcpipServiceText.getText().trim();
	}

	/**
	 * @return <code>true</code> if canSend button of outgoing group ticked,
	 *         <code>false</code> otherwise
	 */
	public boolean isCanSendSelected() {
		return canSendButton.getSelection();
	}

	@Override
	public void validateExtra() {
		// The TCP/IP service is mandatory whether or not the connection can send.
		validator.validateMandatory(tcpipServiceText, Utilities.getDisplayName(propertySource, IPICConnectionDefinitionType.TCPIP_SERVICE));
		
		// When unticked, host, port and applid are not checked, so the inbound-only port text
		// never fails the numeric test.
		if (canSendButton.getSelection()) {
			validator.validateMandatory(hostText, Utilities.getDisplayName(propertySource, IPICConnectionDefinitionType.HOST));
			validator.validateMandatory(portText, Utilities.getDisplayName(propertySource, IPICConnectionDefinitionType.PORT));
			// The numeric check runs only on a port the user has edited, so a clean preset or
			// restored value is never checked against it.
			if (Utilities.isDirty(portText)) {
				validator.validateNumeric(portText, Utilities.getDisplayName(propertySource, IPICConnectionDefinitionType.PORT));
			}
			validator.validateMandatory(applidText, Utilities.getDisplayName(propertySource, IPICConnectionDefinitionType.APPLICATION_ID));
		}
	}

}
