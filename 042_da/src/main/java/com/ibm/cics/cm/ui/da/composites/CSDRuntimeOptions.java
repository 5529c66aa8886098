/*
 * Builds the mandatory connection field for a phase's runtime options and keeps the phase's
 * Connection label in step with what the user types. The constructor records the label and input
 * in the caller's control map. It then attaches listeners for uppercase entry, focus validation,
 * edits and disposal. Last, it fills the field from any Connection the phase already holds. A
 * blank field is stored as a placeholder label while editing, and the Connection is dropped again
 * when the field is disposed.
 */
package com.ibm.cics.cm.ui.da.composites;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.editors.ValidationUtilities;
import com.ibm.cics.cm.ui.da.model.Connection;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.widgets.CSDConnectionsForConfigurationTextInput;
import com.ibm.cics.cm.utilities.Utilities;

import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CSDRuntimeOptions {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private Phase phase;
	private CSDConnectionsForConfigurationTextInput connectionInput;
	
	public CSDRuntimeOptions(Composite runtime,
			FormToolkit toolkit, Phase pPhase, HashMap<Control, String> controls) {
		phase = pPhase;
		Label connectionLabel = toolkit.createLabel(runtime, Messages.getString("ReportQueryEditor.field.CONNECTION")); //$NON-NLS-1$
		// The label and the input both go into the caller's map under the same key "csd".
		controls.put(connectionLabel, "csd"); //$NON-NLS-1$
		Utilities.addMandatoryField(connectionLabel);
		connectionInput = new CSDConnectionsForConfigurationTextInput(runtime, connectionLabel);
		controls.put(connectionInput, "csd"); //$NON-NLS-1$
		connectionInput.setLayoutData(new GridData(SWT.LEFT, -1, false, false));
		Text connectionText = connectionInput.text;
		
		connectionText.addVerifyListener(EnsureUppercaseListener.getSingleton());			
		// The phase must be non-null here because it is read directly. The Connection handed to
		// the validator is whichever one the phase holds at this moment, so one created later by
		// the modify listener is a different object.
		connectionText.addFocusListener(ValidationUtilities.getControlFocusValidationListener(phase.getConnection()));
		
		connectionText.addModifyListener(new ModifyListener() {			
			public void modifyText(ModifyEvent e) {
				if (e.widget instanceof Text) {										
					Text connection = (Text) e.widget;
					if (phase != null) {
						if (phase.getConnection() == null) {
							// Creates the Connection lazily, with an empty label and a link back
							// to the phase, the first time the user edits the field.
							phase.setConnection(new Connection("", phase)); //$NON-NLS-1$
						}
						String connectionString = connection.getText();
						// Blank or whitespace-only text, such as "  ", stores the placeholder
						// label rather than an empty one.
						if (connectionString == null || connectionString.trim().isEmpty()) {
							phase.getConnection().setLabel("<Connection used by the CICS CM server>"); //$NON-NLS-1$
						} else {
							phase.getConnection().setLabel(connectionString);
						}
					}
				}								
			}
		});
		
		connectionText.addDisposeListener(new DisposeListener() {			
			public void widgetDisposed(DisposeEvent e) {
				// null out the Connection if its label is empty or still the placeholder
				if ( phase.getConnection() == null 
						|| phase.getConnection().getLabel().trim().isEmpty() 
						|| phase.getConnection().getLabel().equals("<Connection used by the CICS CM server>") ) { //$NON-NLS-1$
					// A Connection that still has an empty or placeholder label is removed, so the
					// phase keeps no connection the user never filled in.
					phase.setConnection(null);
				}
			}
		});
		
		// The listeners are attached before the initial text is set, so this setText goes through
		// the modify listener and writes the label back to the phase.
		if (phase != null && phase.getConnection() != null) {
			String connectionName = phase.getConnection().getLabel();
			// For example, the placeholder label contains both "<" and ">", so the field shows as
			// empty, while a label such as "CONN1" is shown as it is.
			if(connectionName != null && !connectionName.isEmpty()) {
				//if a connection name contains the characters "<>" it is a placeholder, not a real connection alias
				if ( connectionName.contains("<") && connectionName.contains(">") )  //$NON-NLS-1$ //$NON-NLS-2$
					connectionText.setText(""); //$NON-NLS-1$
				else 
					connectionText.setText(connectionName);
			}
		}

	}

	/**
	 * @return the connectionInput
	 */
	public CSDConnectionsForConfigurationTextInput getConnectionInput() {
		return connectionInput;
	}

}
