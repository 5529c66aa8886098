/*
 * Lets the user pick one of four TD queue kinds with radio buttons in a group. Every kind except
 * intrapartition is paired with a text field for the value it needs: a DD name, an indirect name
 * or a remote system. Clicking a button enables only that button's field, shows its required
 * marker and asks the validator to recheck. When the validator reports prefilled values, no
 * controls are built and validateExtra does nothing. In that state every widget field stays null,
 * so the getters and is methods must not be called.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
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
import org.eclipse.swt.widgets.Text;

public class TDQueueUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	Button extrapartitionButton;
	Text ddNameText;

	Button intrapartitionButton;

	Button indirectButton;
	Text indirectText;

	Button remoteButton;
	Text remoteSystemText;

	public TDQueueUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents) {
		super(aCICSType, sourceObject, newListener,pageComponents);
		createControls(parent);
	}

	private void createControls(Composite parent) {
		// Returning here leaves every widget field null.
		if (validator.isPrefilled()){
			return;
		}
		Group typeComposite = new Group(parent, SWT.NONE);
		typeComposite.setText(Messages.getString("TDQueueUI.type")); //$NON-NLS-1$
		// Two columns per row: a radio button and, where that kind needs one, its text field.
		GridLayout layout = new GridLayout(2, false);
		layout.marginLeft = 5;
		layout.horizontalSpacing = 20;
		typeComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Makes the group span seven columns of the parent's grid.
		data.horizontalSpan = 7;
		typeComposite.setLayoutData(data);

		this.extrapartitionButton = new Button(typeComposite, SWT.RADIO);
		extrapartitionButton.setText(Messages.getString("TDQueueUI.extraPartitionDescription")); //$NON-NLS-1$

		// The text field sits inside its own parent composite, so the layout data is set on
		// getParent() rather than on the text.
		this.ddNameText = TextInput.createText(typeComposite, 8, extrapartitionButton.getText());
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		ddNameText.getParent().setLayoutData(data);	
		Utilities.addRequiredControlDecorationToLeft(ddNameText);
 
		this.intrapartitionButton = new Button(typeComposite, SWT.RADIO);
		intrapartitionButton.setText(Messages.getString("TDQueueUI.intraPartitionDescription")); //$NON-NLS-1$
		// Intrapartition has no value field, so its button spans both columns and the indirect
		// button starts a new row.
		data = new GridData(SWT.FILL, 0, true, false);
		data.horizontalSpan = 2;
		intrapartitionButton.setLayoutData(data);

		this.indirectButton = new Button(typeComposite, SWT.RADIO);
		indirectButton.setText(Messages.getString("TDQueueUI.indirectDescription")); //$NON-NLS-1$

		this.indirectText = TextInput.createText(typeComposite, 8, indirectButton.getText());
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		indirectText.getParent().setLayoutData(data);
		Utilities.addRequiredControlDecorationToLeft(indirectText);
		EnsureUppercaseListener.attach(indirectText);
		
		this.remoteButton = new Button(typeComposite, SWT.RADIO);
		remoteButton.setText(Messages.getString("TDQueueUI.remoteDescription")); //$NON-NLS-1$

		this.remoteSystemText = TextInput.createText(typeComposite, 8, remoteButton.getText());
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		remoteSystemText.getParent().setLayoutData(data);
		Utilities.addRequiredControlDecorationToLeft(remoteSystemText);

		// One listener serves all four buttons. It recomputes enablement from the current
		// selections, not from which button fired, then triggers validation for the clicked
		// widget.
		SelectionAdapter buttonListener = new SelectionAdapter(){
			public void widgetSelected (SelectionEvent e) {
				setEnablementState();
				validator.notifyListenerToValidate(e.widget);
			}
		};

		extrapartitionButton.addSelectionListener(buttonListener);
		intrapartitionButton.addSelectionListener(buttonListener);
		indirectButton.addSelectionListener(buttonListener);
		remoteButton.addSelectionListener(buttonListener);

		// toggle the desired default
		extrapartitionButton.setSelection(true);

		// setSelection raises no selection event, so enablement is applied directly here. Without
		// this call the text fields would not match the default choice.
		setEnablementState();
		
		// do not need to handle field values for intrapartition
		validator.bind(ddNameText, TDQueueDefinitionType.DDNAME);
		validator.bind(indirectText, TDQueueDefinitionType.INDIRECTNAME);
		validator.bind(remoteSystemText, TDQueueDefinitionType.REMOTESYSTEM);
	}

	public String getDDname() {
		return ddNameText.getText().trim();
	}

	public String getIndirect() {
		return indirectText.getText().trim();
	}

	public String getRemoteSystem(){
		return remoteSystemText.getText().trim();
	}

	public boolean isExtrapartition() {
		return extrapartitionButton.getSelection();
	}

	public boolean isIndirect() {
		return indirectButton.getSelection();
	}

	public boolean isIntrapartition() {
		return intrapartitionButton.getSelection();
	}

	public boolean isRemote() {
		return remoteButton.getSelection();
	}

	/**
	 * SWT radio buttons sharing a parent are mutually exclusive, so at most one field ends up
	 * enabled. With intrapartition chosen, all three fields are disabled.
	 */
	private void setEnablementState() {
		setTextEnablementForButton(ddNameText, isExtrapartition());
		setTextEnablementForButton(indirectText, isIndirect());
		setTextEnablementForButton(remoteSystemText, isRemote());
	}

	/**
	 * Keeps the required marker in step with enablement, so a disabled field never shows as
	 * required.
	 */
	private void setTextEnablementForButton(Text text, boolean enabled) {
		text.setEnabled(enabled);
		Utilities.showRequiredControlDecoration(text, enabled);
	}

	/**
	 * Only the field for the selected kind is checked for emptiness. With intrapartition selected,
	 * nothing is checked.
	 */
	public void validateExtra() {
		if (!validator.isPrefilled()){
			if (isExtrapartition()) {
				validator.validateMandatory(ddNameText, Utilities.getDisplayName(propertySource, TDQueueDefinitionType.DDNAME));
			} else if (isIndirect()) {
				validator.validateMandatory(indirectText, Utilities.getDisplayName(propertySource, TDQueueDefinitionType.INDIRECTNAME));
			} else if (isRemote()) {
				validator.validateMandatory(remoteSystemText, Utilities.getDisplayName(propertySource, TDQueueDefinitionType.REMOTESYSTEM));
			}
		}
	}	
}
