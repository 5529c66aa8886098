/*
 * Prompts for a user ID and password in a title-area dialog whose title names the database server
 * and schema. Callers set the public fields before opening. createDialogArea seeds the composite
 * from them, and okPressed copies the entered values back for reading after close.
 */
package com.ibm.cics.pa.ui.runtime;

import com.ibm.cics.core.ui.PasswordComposite;
import com.ibm.cics.pa.ui.ImageFactory;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class PasswordDialog extends TitleAreaDialog {
     
    public String password;
    public boolean savePassword;
    public String userID;
    public String databaseName;
    public String schemaName;
    private PasswordComposite passwordComposite;
    
    public PasswordDialog(Shell parentShell) {
        super(parentShell);
    }

    
    protected Control createDialogArea(Composite parent) {
    	getShell().setText(Messages.getString("PasswordDialog.txt.enterpasswd")); //$NON-NLS-1$
        setTitleImage(ImageFactory.getPasswordRequiredImage());
        // The title is the server label, databaseName, a newline, the schema label and schemaName.
        // A null field is appended as the text null.
        StringBuffer msg = new StringBuffer();
        msg.append(Messages.getString("PasswordDialog.txt.servername")); //$NON-NLS-1$
        msg.append(databaseName);
        msg.append(Messages.getString("SheetEditor.newline")); //$NON-NLS-1$
        msg.append(Messages.getString("PasswordDialog.txt.db2schema")); //$NON-NLS-1$
        msg.append(schemaName);
        setTitle(msg.toString());
        
        passwordComposite = new PasswordComposite(parent, SWT.NONE, true, false);
        passwordComposite.setSavePassword(savePassword);
        passwordComposite.setUserID(userID);
        // The cast relies on PasswordComposite using a GridLayout. The margins add 10 pixels of
        // padding on each side.
        GridLayout layout = (GridLayout)passwordComposite.getLayout();
        layout.marginTop = 10;
        layout.marginBottom = 10;
        layout.marginRight = 10;
        layout.marginLeft = 10;
        passwordComposite.passwordText.setFocus();

       return passwordComposite;
    }
    
    protected void okPressed() {
    	// Widget values are read here, before super.okPressed closes the dialog and its widgets
    	// are disposed.
    	password = passwordComposite.passwordText.getText();
    	savePassword = passwordComposite.savePasswordButton.getSelection();
    	userID = passwordComposite.userIDText.getText();
        super.okPressed();
    }
    
}
