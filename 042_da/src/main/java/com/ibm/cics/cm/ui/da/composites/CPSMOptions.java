/*
 * Builds the mandatory CPSM scope field on a form and keeps its text in step with the phase's
 * Scope model object. The constructor adds a label and a scope text input, puts both in the
 * caller's control map under the tag "cpsm", and then wires listeners. Each edit copies the text
 * into the Scope label, and disposal drops a Scope that holds nothing real. Any existing scope
 * label is then shown, and getScopeInput exposes the input.
 */
package com.ibm.cics.cm.ui.da.composites;

import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.editors.ValidationUtilities;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.Scope;
import com.ibm.cics.cm.ui.widgets.CPSMScopeTextInput;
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

public class CPSMOptions {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private Phase phase;
	private CPSMScopeTextInput scopeInput;

	public CPSMOptions(Composite parent, FormToolkit toolkit, Phase pPhase, HashMap<Control, String> controls, ConfigurationComposite configurationComposite) {
		this.phase = pPhase;
		Label scopeLabel = toolkit.createLabel(parent, Messages.getString("ReportQueryEditor.field.SCOPE")); //$NON-NLS-1$
		controls.put(scopeLabel, "cpsm"); //$NON-NLS-1$
		Utilities.addMandatoryField(scopeLabel);

		// Set relative controls for validation.
		this.scopeInput = new CPSMScopeTextInput(parent, scopeLabel);
		controls.put(this.scopeInput, "cpsm"); //$NON-NLS-1$
		this.scopeInput.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		Text scopeText = this.scopeInput.text;
		scopeText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		scopeText.addFocusListener(ValidationUtilities.getControlFocusValidationListener(phase.getScope()));
		scopeText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (e.widget instanceof Text) {
					Text scope = (Text) e.widget;
					if (CPSMOptions.this.phase != null) {
						if (CPSMOptions.this.phase.getScope() == null) {
							// The Scope is created on the first edit, so a phase with no scope
							// gains one as soon as the user types; the dispose listener below can
							// remove it again.
							CPSMOptions.this.phase.setScope(new Scope("", CPSMOptions.this.phase)); //$NON-NLS-1$
						}
						String scopeString = scope.getText();
						// Blank or whitespace-only text stores the angle-bracket placeholder
						// instead of an empty label.
						if (scopeString == null || scopeString.trim().isEmpty()) {
							CPSMOptions.this.phase.getScope()
									.setLabel("<CICS region to be used as scope>"); //$NON-NLS-1$
						}
						else {
							CPSMOptions.this.phase.getScope().setLabel(scopeString);
						}
					}
				}
			}
		});
		scopeText.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// A scope that is missing, blank or still the placeholder is removed on disposal,
				// so a placeholder is not left in the phase after the field goes away.
				if (CPSMOptions.this.phase.getScope() == null || CPSMOptions.this.phase.getScope().getLabel().trim().isEmpty()
						|| CPSMOptions.this.phase.getScope().getLabel().equals("<CICS region to be used as scope>")) { //$NON-NLS-1$
					CPSMOptions.this.phase.setScope(null);
				}
			}
		});

		// Listeners are attached first, so this setText runs the modify listener and writes the
		// text back into the Scope. A label containing both '<' and '>' is treated as a
		// placeholder and shown as an empty field.
		if (this.phase != null && this.phase.getScope() != null) {
			String scope = this.phase.getScope().getLabel();
			if (scope != null && !scope.isEmpty()) {
				if (scope.contains("<") && scope.contains(">")) { //$NON-NLS-1$ //$NON-NLS-2$
					scopeText.setText(""); //$NON-NLS-1$
				}
				else {
					scopeText.setText(scope);
				}
			}
		}
	}

	public CPSMScopeTextInput getScopeInput() {
		return this.scopeInput;
	}

}
