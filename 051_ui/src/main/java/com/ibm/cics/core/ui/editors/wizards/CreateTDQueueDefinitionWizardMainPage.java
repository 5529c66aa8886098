/*
 * Wizard page for creating a transient data queue definition. For a new queue it adds a group of
 * four radio buttons, for extrapartition, intrapartition, indirect and remote. Three of them have
 * a text field that is enabled only while its button is selected, and the selection decides which
 * field is mandatory and which builder subclass createDefinitionBuilder returns. A prefilled page
 * shows no type controls, skips their validation and builds a generic builder from the selected
 * definition. The queue name is capped at 4 characters and keeps mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.model.builders.ExtrapartitionTDQueueBuilder;
import com.ibm.cics.core.model.builders.IndirectTDQueueBuilder;
import com.ibm.cics.core.model.builders.IntrapartitionTDQueueBuilder;
import com.ibm.cics.core.model.builders.RemoteTDQueueBuilder;
import com.ibm.cics.core.model.builders.TDQueueDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ITDQueueDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateTDQueueDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$ 
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
			" All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by" + //$NON-NLS-1$
			" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
	/**
	 * All seven controls stay null on a prefilled page. Validation and builder creation check
	 * isPrefilled() before reading them, and setEnablementState is called only from the type
	 * group's setup and its listener.
	 */
	Button extrapartitionButton;
	Text ddNameText;
	Button intrapartitionButton;
	Button indirectButton;
	Text indirectText;
	Button remoteButton;
	Text remoteSystemText;

	
	public CreateTDQueueDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		if (isPrefilled()) {
			// The type is not changeable
			return;
		}
		Group typeComposite = new Group(configurationComposite, SWT.NONE);
		typeComposite.setText(Messages.getString("CreateTDQueueDefinitionWizardMainPage.type")); //$NON-NLS-1$
		// The group has two columns: each radio button goes in the first and its text field in the
		// second. The intrapartition button has no field, so it spans both columns.
		GridLayout layout = new GridLayout(2, false);
		layout.marginLeft = 5;
		typeComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 7;
		typeComposite.setLayoutData(data);
		
		extrapartitionButton = new Button(typeComposite, SWT.RADIO);
		extrapartitionButton.setText(Messages.getString("CreateTDQueueDefinitionWizardMainPage.extraPartitionDescription")); //$NON-NLS-1$
		ddNameText = TextInput.createText(typeComposite, 8);
		// The layout data is set on the text's parent, the cell that TextInput.createText placed
		// in typeComposite. This right-aligns the field beside its radio button.
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		ddNameText.getParent().setLayoutData(data);
		
		intrapartitionButton = new Button(typeComposite, SWT.RADIO);
		intrapartitionButton.setText(Messages.getString("CreateTDQueueDefinitionWizardMainPage.intraPartitionDescription")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		intrapartitionButton.setLayoutData(data);
		
		indirectButton = new Button(typeComposite, SWT.RADIO);
		indirectButton.setText(Messages.getString("CreateTDQueueDefinitionWizardMainPage.indirectDescription")); //$NON-NLS-1$
		indirectText = TextInput.createText(typeComposite, 8);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		indirectText.getParent().setLayoutData(data);
		EnsureUppercaseListener.attach(indirectText);
		
		remoteButton = new Button(typeComposite, SWT.RADIO);
		remoteButton.setText(Messages.getString("CreateTDQueueDefinitionWizardMainPage.remoteDescription")); //$NON-NLS-1$
		remoteSystemText = TextInput.createText(typeComposite, 8);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		remoteSystemText.getParent().setLayoutData(data);
		
		// One listener serves all four buttons. On a selection change it re-enables the fields to
		// match and revalidates the page, so switching type moves the mandatory check to the newly
		// active field.
		SelectionAdapter buttonListener = new SelectionAdapter() {		
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnablementState();
				validateControls(null);
			}
		
		};
		
		extrapartitionButton.addSelectionListener(buttonListener);
		intrapartitionButton.addSelectionListener(buttonListener);
		indirectButton.addSelectionListener(buttonListener);
		remoteButton.addSelectionListener(buttonListener);
		
		// Extrapartition is the initial type. A programmatic setSelection does not fire the
		// selection listener, so setEnablementState must be called here, or all three fields would
		// start enabled.
		extrapartitionButton.setSelection(true);
		setEnablementState();
		
		ddNameText.addModifyListener(getValidationListener());
		indirectText.addModifyListener(getValidationListener());
		remoteSystemText.addModifyListener(getValidationListener());
	
		bind(ddNameText, TDQueueDefinitionType.DDNAME);
		bind(indirectText, TDQueueDefinitionType.INDIRECTNAME);
		bind(remoteSystemText, TDQueueDefinitionType.REMOTESYSTEM);
	}


	/**
	 * Intrapartition has no field, so selecting it disables all three.
	 */
	protected void setEnablementState() {
		ddNameText.setEnabled(extrapartitionButton.getSelection());
		indirectText.setEnabled(indirectButton.getSelection());
		remoteSystemText.setEnabled(remoteButton.getSelection());
	}

	/**
	 * Checks the length of the queue name before the base class validation.
	 */
	@Override
	protected void validateAdditionalControlsBefore(Widget sourceWidget) {
		// The limit is 4 characters, so a five-character name such as "ABCDE" is reported here
		// before the base checks run.
		validateMaxLength(nameText, getDisplayName(TDQueueDefinitionType.NAME), 4);
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		if (isPrefilled()) {
			return;
		}
		// Only the field of the selected type is required; intrapartition needs none, so nothing
		// is checked for it.
		if (extrapartitionButton.getSelection()) {
			validateMandatory(ddNameText, getDisplayName(TDQueueDefinitionType.DDNAME));
		} else if (indirectButton.getSelection()) {
			validateMandatory(indirectText, getDisplayName(TDQueueDefinitionType.INDIRECTNAME));
		} else if (remoteButton.getSelection()) {
			validateMandatory(remoteSystemText, getDisplayName(TDQueueDefinitionType.REMOTESYSTEM));
		}
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		if (isPrefilled()) {
			try {
				// The selected definition keeps its type, so a generic TDQueueDefinitionBuilder is
				// built from it rather than a type-specific one. On an exception the error is
				// logged and null is returned.
				return new TDQueueDefinitionBuilder(nameText.getText(), getVersion(), (ITDQueueDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
				return null;
			} 
			
		} else {
			// The radio selection picks the builder subclass and passes the matching field's text;
			// intrapartition needs only name and version.
			if (extrapartitionButton.getSelection()) {
				return new ExtrapartitionTDQueueBuilder(nameText.getText(), getVersion(), ddNameText.getText());
			} else if (intrapartitionButton.getSelection()) {
				return new IntrapartitionTDQueueBuilder(nameText.getText(), getVersion());
			} else if (indirectButton.getSelection()) {
				return new IndirectTDQueueBuilder(nameText.getText(), getVersion(), indirectText.getText());
			} else if (remoteButton.getSelection()) {
				return new RemoteTDQueueBuilder(nameText.getText(), getVersion(), remoteSystemText.getText());
			} 
		}
		// Reached only when none of the four type buttons is selected.
		return null;
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
	
}
