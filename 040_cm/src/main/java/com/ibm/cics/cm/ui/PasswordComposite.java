/*
 * Builds a two-column form with a labelled userid field, a labelled masked password field, and a
 * full-width composite on its own row beneath them. The two Text fields are public, so callers
 * read the entered values straight from them. setUserID can prefill the userid after construction.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Composite that allows user input of userid and password. Use {@link #setUserID(String)} to 
 * set an initial userid. 
 */
public class PasswordComposite extends Composite {
	
	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software "
		+ "5697-CIC "
		+ "(c) Copyright Acme Software 2011, 2013 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with Acme Software.";
	
	public Text passwordText;
	public Text userIDText;
		
	public PasswordComposite(Composite parent, int style,  boolean showUserID) {
		super(parent,style);
		
		// Two columns of unequal width: labels go in the first column and input fields in the
		// second.
		GridLayout theLayout = new GridLayout(2,false);
		setLayout(theLayout);
			
		Label label = new Label(this,SWT.NONE);
		label.setText(Messages.getString("PasswordComposite.LabelTextUserID")); //$NON-NLS-1$
		userIDText = new Text(this, SWT.BORDER);
		TextInput.setAccessibleLabel(userIDText, label);
		// The field fills its column horizontally and grabs extra width. The 20-pixel indent
		// separates it from its label, and the 100-pixel width hint sets the userid field's
		// preferred width.
		GridData data = new GridData(GridData.FILL, GridData.CENTER, true, false);
		data.horizontalIndent = 20;
		data.widthHint = 100;
		userIDText.setLayoutData(data);
		// Both fields get the same shared listener instance, so every edit to either field is
		// verified by it before the text changes.
		userIDText.addVerifyListener(EnsureUppercaseListener.getSingleton());
				
		label = new Label(this,SWT.NONE);
		label.setText("Password"); //$NON-NLS-1$
		passwordText = new Text(this, SWT.BORDER | SWT.PASSWORD);
		TextInput.setAccessibleLabel(passwordText, label);
		passwordText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		data = new GridData(GridData.FILL, GridData.CENTER, true, false);
		data.horizontalIndent = 20;
		passwordText.setLayoutData(data);
		
		Composite passwordWarningComposite = new Composite(this, SWT.NONE);
		data = new GridData(GridData.FILL, SWT.NONE, true, false);
		// Spanning both columns puts this composite on its own row below the password field.
		data.horizontalSpan = 2;
		passwordWarningComposite.setLayoutData(data);
		
		GridLayout warningLayout = new GridLayout(2,false);
		passwordWarningComposite.setLayout(warningLayout);
	}
	
	/**
	 * SWT rejects a null string here. The new text also raises a verify event, so it passes
	 * through the listener attached in the constructor.
	 */
	public void setUserID(String userID) {
		userIDText.setText(userID);
	}
}
