/*
 * Builds the wizard page for a new IPIC connection definition. It adds a TCP/IP service field and
 * an outgoing group whose checkbox turns the host and port fields on or off, binding each control
 * to its attribute. The checkbox listener shares the two cached strings with the fields: clearing
 * the box saves the host and port text and replaces it with an empty host and a port of "NO", and
 * checking it again puts the saved text back. validateAdditionalControls applies the mandatory and
 * numeric rules that depend on the checkbox. createDefinitionBuilder turns the field values into a
 * builder, taking the send and receive counts from the selected definition when the page is
 * prefilled.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.model.builders.IPICConnectionDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIPICConnectionDefinition;

import java.util.logging.Level;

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
import org.eclipse.swt.widgets.Widget;

/**
 * A wizard page for creating an IPCONN
 * 
 */
public class CreateIPICConnectionDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	Text tcpipServiceText;
	Text hostText;
	Text applidText;
	Text portText;
	Text sendCountText;
	Text receiveCountText;
	Button canSendButton;
	
	/**
	 * Port text saved when the checkbox is cleared, so checking it again restores what the user
	 * typed instead of leaving "NO". It starts empty, so if the box is checked without ever being
	 * cleared, the port field is restored to an empty string.
	 */
	private String cachedNumericPortValue = ""; //$NON-NLS-1$
	/**
	 * Host text saved when the checkbox is cleared, so checking it again restores it. It starts
	 * empty, just like the port cache.
	 */
	private String cachedTextHostValue = ""; //$NON-NLS-1$
		
	public CreateIPICConnectionDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		new Label(configurationComposite, SWT.NONE).setText(getAttributeLabelText(IPICConnectionDefinitionType.TCPIP_SERVICE));
		tcpipServiceText = TextInput.createText(configurationComposite, 8);
		createSpacer(configurationComposite, 4);
		
		tcpipServiceText.addModifyListener(getValidationListener());
		bind(tcpipServiceText, IPICConnectionDefinitionType.TCPIP_SERVICE);
		
		Group outgoingGroup = new Group(configurationComposite, SWT.NONE);
		outgoingGroup.setText(com.ibm.cics.core.ui.editors.wizards.Messages.getString("CreateIPICConnectionDefinitionWizardMainPage.outgoing")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 5;
		outgoingGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginLeft = 20;
		outgoingGroup.setLayout(gridLayout);

		canSendButton = new Button(outgoingGroup, SWT.CHECK);
		canSendButton.setText(com.ibm.cics.core.ui.editors.wizards.Messages.getString("CreateIPICConnectionDefinitionWizardMainPage.canSend")); //$NON-NLS-1$
		data = new GridData(SWT.LEFT, SWT.TOP, true, true);
		// The negative indent cancels the group's left margin of 20. The checkbox then sits at the
		// group edge while the host, port and applid rows stay indented beneath it.
		data.horizontalIndent = -20;
		data.horizontalSpan = 2;
		canSendButton.setLayoutData(data);
		canSendButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// portText and hostText are created later in this method. In SWT, calling
				// setSelection in code sends no selection event, so this listener runs only on
				// user clicks, by which time both fields exist.
				portText.setEnabled(canSendButton.getSelection());
				hostText.setEnabled(canSendButton.getSelection());
				
				// The values are saved before they are cleared. For example, host "myhost" and
				// port "1435" are cached, then the fields show "" and "NO". Checking the box again
				// restores "myhost" and "1435".
				if (!canSendButton.getSelection()) {
					cachedTextHostValue = hostText.getText();
					hostText.setText(""); //$NON-NLS-1$
				
					cachedNumericPortValue = portText.getText();
					portText.setText("NO"); //$NON-NLS-1$
				} else {
					hostText.setText(cachedTextHostValue);
					portText.setText(cachedNumericPortValue);						
				}
				// Revalidates the page so that the host and port errors appear or disappear along
				// with the checkbox.
				validateControls(canSendButton);
			}
		});
		canSendButton.setSelection(true);
		// Ties the checkbox to the PORT attribute. It starts checked only for a positive port:
		// 1435 gives checked, and 0 or less gives unchecked.
		bind(canSendButton, IPICConnectionDefinitionType.PORT, new CheckboxInitialState<Long>() {
			@Override
			public boolean getInitialState(ICICSAttribute<Long> attribute, Long value) {
				if (attribute.equals(IPICConnectionDefinitionType.PORT) && value>0) {
					return true;
				}
				return false;
			}
		}, false);
		
		new Label(outgoingGroup, SWT.NONE).setText(getAttributeLabelText(IPICConnectionDefinitionType.HOST));
		hostText = new Text(outgoingGroup, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		hostText.setLayoutData(data);
		// Host and port take their enabled state from the checkbox as it stands after binding.
		hostText.setEnabled(canSendButton.getSelection());
		bind(hostText, IPICConnectionDefinitionType.HOST);

		new Label(outgoingGroup, SWT.NONE).setText(getAttributeLabelText(IPICConnectionDefinitionType.PORT));
		portText = TextInput.createText(outgoingGroup, 4);
		portText.setEnabled(canSendButton.getSelection());
		bind(portText, IPICConnectionDefinitionType.PORT);

		new Label(outgoingGroup, SWT.NONE).setText(getAttributeLabelText(IPICConnectionDefinitionType.APPLICATION_ID));
		applidText = TextInput.createText(outgoingGroup, 8);
		// The applid field stays enabled in both checkbox states, but it is only required while
		// the box is checked.
		applidText.setEnabled(true);
		bind(applidText, IPICConnectionDefinitionType.APPLICATION_ID);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		
		String hostName = IPICConnectionDefinitionType.HOST.externalToInternal(hostText.getText());
		String applid = IPICConnectionDefinitionType.APPLICATION_ID.externalToInternal(applidText.getText());
		Long defaultPortNumber;
		Long sendCount;
		
		// When checked, the port is parsed from the field and the send count is 10. When cleared,
		// the port is the "NO" special value from the PORT hint, and the send count is whatever
		// SENDCOUNT makes of empty text.
		if (canSendButton.getSelection()) {
			defaultPortNumber = IPICConnectionDefinitionType.PORT.externalToInternal(portText.getText());
			sendCount = 10L;
		} else {
			defaultPortNumber = IPICConnectionDefinitionType.PORT.getValuesHint().getSpecialValues().get("NO"); //$NON-NLS-1$
			sendCount = IPICConnectionDefinitionType.SENDCOUNT.externalToInternal(""); //$NON-NLS-1$
		}
		// Used only for a new definition. A prefilled builder takes its receive and send counts
		// from the selected definition.
		Long receiveCount = IPICConnectionDefinitionType.RECEIVECOUNT.externalToInternal(""); //$NON-NLS-1$
		
		IPICConnectionDefinitionBuilder builder = null;		
		if (isPrefilled()) {
			try {
				builder = new IPICConnectionDefinitionBuilder(nameText.getText(),
						getVersion(),
						defaultPortNumber, 
						tcpipServiceText.getText(),
						applid, 
						hostName,
						((IIPICConnectionDefinition)selectedObject).getReceivecount(),
						((IIPICConnectionDefinition)selectedObject).getSendcount(), 						
						(IIPICConnectionDefinition) selectedObject);
			} catch (Exception e) {
				// On failure the error is logged and builder stays null, so this method returns
				// null.
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		}
		else {
			builder = new IPICConnectionDefinitionBuilder(nameText.getText(), 
					getVersion(), 
					defaultPortNumber, 
					tcpipServiceText.getText(), 
					applid, 
					hostName,
					receiveCount,
					sendCount);
		}

		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(tcpipServiceText, getDisplayName(IPICConnectionDefinitionType.TCPIP_SERVICE));
		// When the box is cleared, the port field holds "NO", so the numeric check must be skipped
		// in that state.
		if (canSendButton.getSelection()) {
			validateMandatory(hostText, getDisplayName(IPICConnectionDefinitionType.HOST));
			validateMandatory(portText, getDisplayName(IPICConnectionDefinitionType.PORT));
			validateNumeric(portText, getDisplayName(IPICConnectionDefinitionType.PORT));
			validateMandatory(applidText, getDisplayName(IPICConnectionDefinitionType.APPLICATION_ID));
		}
	}
	
	/**
	 * Parses the text as an int, so "abc", an empty field or "99999999999" (past the int range)
	 * all count as not numeric. The message is set only if no earlier check has already set one,
	 * so the first error is kept.
	 */
	private void validateNumeric(Text aTextField, String aDescription) {
		boolean isNumeric = true;
		try {
			Integer.parseInt(aTextField.getText());
		} catch (NumberFormatException e) {
			isNumeric = false;
		}
		if (this.getErrorMessage() == null && !isNumeric) {
			this.setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.mustBeNumeric", aDescription)); //$NON-NLS-1$
		}
	}
}
