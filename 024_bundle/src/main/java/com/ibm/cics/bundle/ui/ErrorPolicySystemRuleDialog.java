package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * The policy error dialog containing a tabular view of system policy rule repository errors, for presentation to the user
 */
public class ErrorPolicySystemRuleDialog extends TitleAreaDialog {
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2016 " + //$NON-NLS-1$ 
			"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/*
	 * Final values passed into the dialog
	 */
	private final List<PolicyBundleSystemRules> ruleList; 
	private final String errorMessageText;

	/**
	 * Build the dialog with a shell and a list of policy objects, and the corresponding errors
	 * 
	 * @param parentShell the parent shell
	 * @param ruleList a List of objects detailing the policy bundles and policy definitions which have errors
	 * @param errorMessageText a Summary message
	 */
	public ErrorPolicySystemRuleDialog(Shell parentShell, List<PolicyBundleSystemRules> ruleList, String errorMessageText) {
		// Storing the fields after super() is safe because TitleAreaDialog builds no widgets until
		// open(); createDialogArea reads these fields later.
		super(parentShell);
		
		this.ruleList =  ruleList;
		this.errorMessageText = errorMessageText;

		// Display.getCurrent() returns null off the UI thread, so this constructor must run on the
		// SWT UI thread or addErrorIcon throws a NullPointerException.
		addErrorIcon();

		// Make the dialog resizable and maximizable
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
	}

	// Set the title of the shell
    @Override
    protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(BundleUIMessages.PolicySystemRuleDialog_Title);
	}

	// Override the button bar to eliminate the cancel button so the dialog only has an OK button
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
		// Turn off the help button, on by default
		setDialogHelpAvailable(false);
		
		// Remove the cancel button and so leave just the OK button
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}
	
	/**
	 * Create the title area, containing the error message, followed by the list of rule objects which have errors, using the shared class ErrorPolicySystemRuleTable 
	 */
    @Override
	protected Control createDialogArea(Composite parent) {
		// Set the title of the dialog
		setTitle(BundleUIMessages.PolicySystemRuleDialog_Title);
		
    	// Display the error text message in the title area
    	setMessage(errorMessageText);

    	// Call the standard, empty title area container setup
		Composite childArea = (Composite) super.createDialogArea(parent);

        // Prepare a grid data object  to handle the resize of the dialog
        GridData data = new GridData(GridData.FILL_BOTH);
        // FILL_BOTH lets the child area grow with the shell, which the RESIZE and MAX style bits
        // allow.
        childArea.setLayoutData(data);
        GridLayoutFactory.fillDefaults()
        .margins(10,10)
        .numColumns(1)
        .equalWidth(false)
        .applyTo(childArea);

        // Build a table to hold the list of policy objects with their errors
        new ErrorPolicySystemRuleTable(childArea, ruleList);
        
        // Pack (auto-size) the composite
        childArea.pack();
		
		// The packed child area is returned so the dialog can compute its initial size from the
		// table's height hint and column widths.
		return childArea;
	}

    // Allow the dialog to be resized, by dragging the border
    @Override
    protected boolean isResizable() {
        // This duplicates the RESIZE bit set in the constructor; JFace adds RESIZE to the style
        // when this returns true.
        return true;
    }

    // Put the system error icon in the title area
	private void addErrorIcon() {
		// Images from getSystemImage belong to the display and must not be disposed here.
		Display display = Display.getCurrent(); //Get the current display
		Image image = display.getSystemImage(SWT.ICON_ERROR); //Get the error icon

		setTitleImage(image); //Add the icon to the title area
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Delegates unchanged, so OK closes the dialog with the OK return code.
		super.buttonPressed(buttonId);
	}
}
