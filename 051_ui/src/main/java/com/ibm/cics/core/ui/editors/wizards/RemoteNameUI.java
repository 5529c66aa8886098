/*
 * Adds a remote system field and a remote name field to a wizard page, optionally after a spacer,
 * and binds each to a validator attribute chosen by the caller. The caller also passes its own
 * name field; when an existing definition stores a remote name equal to its name, text typed into
 * that name field is copied into the remote name until the user first focuses the remote name
 * field. validateExtra then reports an error on the remote system field when a remote name is
 * given without a remote system. Display names for that message are resolved once in the
 * constructor.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

class RemoteNameUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$  
			+ "(c) Copyright IBM Corp. 2014 " //$NON-NLS-1$  
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$        
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$      
			+ "Contract with IBM Corp."; //$NON-NLS-1$    

	private IDefinition sourceObject;
	
	private Text nameText;	
	private Text remoteNameText;

	private Text remoteSystemText;
	
	private ICICSAttribute<String> remoteNameAttribute;
	private ICICSAttribute<String> remoteSystemAttribute;
	private ICICSAttribute<String> nameAttribute;

	/**
	 * Stays 0, meaning no spacer, unless the constructor receives a spacer count.
	 */
	private int spacerColumnsRequired = 0;
	
	private String remoteSystemDisplayName;

	/**
	 * Holds the display name string of the remote name attribute, passed only as a message
	 * argument.
	 */
	private Object remoteNameDisplayName;
	
	public RemoteNameUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents,
			Text nameText,
			ICICSAttribute<String> nameAttribute,
			ICICSAttribute<String> remoteNameAttribute,
			ICICSAttribute<String> remoteSystemAttribute, int... spacersRequired) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.sourceObject = sourceObject;
		this.nameText = nameText;
		this.nameAttribute = nameAttribute;
		this.remoteNameAttribute = remoteNameAttribute;
		this.remoteSystemAttribute = remoteSystemAttribute;
		// Only the first varargs value is used; further values are ignored, and an empty array
		// leaves the default of 0.
		if (spacersRequired.length > 0)
			spacerColumnsRequired = spacersRequired[0];
		remoteSystemDisplayName = Utilities.getDisplayName(propertySource, remoteSystemAttribute);
		remoteNameDisplayName = Utilities.getDisplayName(propertySource, remoteNameAttribute);
		createControls(parent);
	}

	private void createControls(Composite parent) {		
		
		// A positive count puts a spacer of that many columns ahead of the remote system label;
		// zero or a negative count adds nothing.
		if (spacerColumnsRequired>0)
			WizardUtilities.createSpacer(parent, spacerColumnsRequired);
		
		Label remoteSystemLabel = createLabelForAttribute(parent, remoteSystemAttribute);
		remoteSystemText = TextInput.createText(parent, 8, remoteSystemLabel);
		EnsureUppercaseListener.attach(remoteSystemText);
		validator.bind(remoteSystemText, remoteSystemAttribute);

		Label remoteNameLabel = createLabelForAttribute(parent, remoteNameAttribute);
		// Unlike the remote system field, no uppercase listener is attached, so the remote name
		// keeps whatever case is typed or copied.
		remoteNameText = TextInput.createText(parent, 8, remoteNameLabel);

		validator.bind(remoteNameText, remoteNameAttribute);

		//bind remote name to the name - will automatically fill in remote name with the same we type into 
		//the real name unless we put something explicitly in the remote name field
		if (shouldBindRemoteName()) {
			bindRemoteNameToName();
		}
	}

	private void bindRemoteNameToName() {
		
		// Replaces the whole remote name on every change to the name, so typing "AB" into the name
		// leaves the remote name as "AB".
		final ModifyListener nameModifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				remoteNameText.setText(nameText.getText());
			}
		};
		nameText.addModifyListener(nameModifyListener);
		
		remoteNameText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
			}
			// The first focus on the remote name detaches the copy listener, so values the user
			// types there are not overwritten by later name edits; the disposed check avoids
			// calling into a widget SWT has already disposed.
			public void focusGained(FocusEvent e) {
				if (!nameText.isDisposed() && nameModifyListener!=null) { 
					nameText.removeModifyListener(nameModifyListener);
				}
			}
		});
	}
	
	@Override
	protected void validateExtra() {
		
		// Only a non-empty trimmed remote name triggers the check: remote name "PROG1" with an
		// empty remote system raises the error, while an empty remote name raises nothing.
		if (!getRemoteName().isEmpty()) {
			if (getRemoteSystem().isEmpty()) {
				// The error is placed on the remote system control, and the message is built from
				// both display names.
				validator.errorControlAndMessage(getRemoteSystemText(), 
						Messages.getString("RemoteNameUI.remoteSystemRequiredErrorMessage", 
								remoteSystemDisplayName, remoteNameDisplayName)); //$NON-NLS-1$
			}
		}
		
	}

	/**
	 * Only an existing definition can bind. A new object (null) never binds. When editing, the
	 * remote name attribute is cast to String and compared with the name; a null remote name
	 * value never binds.
	 */
	private boolean shouldBindRemoteName() {
		if (sourceObject==null)
			return false;
		// The comparison uses String.equals, so it is case-sensitive: stored values "ABC" and
		// "ABC" bind, while "abc" and "ABC" do not.
		String remoteName = sourceObject.getAttributeValue(remoteNameAttribute);
		return (remoteName != null && remoteName
		.equals(sourceObject.getAttributeValue(nameAttribute)));
	}
	
	public String getRemoteName() {
		return remoteNameText.getText().trim();
	}

	public String getRemoteSystem() {
		return remoteSystemText.getText().trim();
	}
	
	/**
	 * Exposes the control so subclasses can mark it or read it directly.
	 */
	protected Text getRemoteSystemText() {
		return remoteSystemText;
	}
	
	protected Text getRemoteNameText() {
		return remoteNameText;
	}
	
}
