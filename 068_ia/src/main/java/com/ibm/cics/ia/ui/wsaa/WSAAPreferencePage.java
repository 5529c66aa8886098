/*
 * Lets the user view and change the server name and port that the browser actions read, stored
 * under the WSAA_SERVER_NAME and WSAA_PORT_NUMBER preference keys. createContents builds a group
 * with a labelled text field for each, fills them from the stored values and makes every port edit
 * run validate, which sets the page's message and validity. performOk writes both fields back,
 * saves the preferences and then calls the activator, while performDefaults only refills the
 * fields from the default values.
 */
package com.ibm.cics.ia.ui.wsaa;

import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.Activator;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class WSAAPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	private Text urlAddressText;
	/**
	 * Fetched once when the page is created; loading, defaults and saving below all use this same
	 * object.
	 */
	private Preferences pluginPreferences = IAPlugin.getDefault().getPluginPreferences();
	private Text portText;

	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// One column holds the group, and the group's two columns put each label beside its field.
		composite.setLayout(new GridLayout(1, false));

		Group urlArea = new Group(composite, SWT.NONE);
		urlArea.setText(Messages.getString("WSAAPreferencePage.groupTextLocation")); //$NON-NLS-1$
		GridData data = new GridData(GridData.FILL, SWT.NONE, true, false);
		urlArea.setLayoutData(data);
		urlArea.setLayout(new GridLayout(2, false));

		Label l = new Label(urlArea, SWT.NONE);
		l.setText(Messages.getString("WSAAPreferencePage.labelTextServer")); //$NON-NLS-1$

        urlAddressText = new Text(urlArea, SWT.BORDER);
        TextInput.setAccessibleLabel(urlAddressText, l);
        urlAddressText.forceFocus();
		data = new GridData(GridData.FILL, GridData.CENTER, true, false);
		urlAddressText.setLayoutData(data);
		
		l = new Label(urlArea, SWT.NONE);
		l.setText(Messages.getString("WSAAPreferencePage.labelTextPort")); //$NON-NLS-1$
        portText = new Text(urlArea, SWT.BORDER);
        TextInput.setAccessibleLabel(portText, l);
		// The port field is not stretched; the width hint of 50 pixels keeps it narrow.
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		data.widthHint = 50;
        portText.setLayoutData(data);
		// The listener is attached before the stored port is written into the field, so that
		// initial setText already runs validate once.
		portText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                validate();
            }
        });

		urlAddressText.setText(pluginPreferences.getString("WSAA_SERVER_NAME")); //$NON-NLS-1$
		portText.setText(Integer.toString(pluginPreferences.getInt("WSAA_PORT_NUMBER"))); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.ia.help.wsaa_preference_page"); //$NON-NLS-1$
		
		return composite;
	}
	
	protected void validate(){
	    // Both messages are cleared first so a value that has become acceptable leaves no old
	    // error or warning behind.
	    setErrorMessage(null);
	    setMessage(null);

	    try {
            int parseInt = Integer.parseInt(portText.getText());
            // For example -1 gives an error and makes the page invalid, 70000 is above 65535 but
            // only gives a warning and the page stays valid, and 8080 is simply valid.
            if (parseInt < 0){
                setErrorMessage(Messages.getString("WSAAPreferencePage.errorPortNumNegative")); //$NON-NLS-1$
                setValid(false);
            } else if (parseInt > 65535){
                setMessage(Messages.getString("WSAAPreferencePage.warningPortNum"), IMessageProvider.WARNING); //$NON-NLS-1$
                setValid(true);
            } else {
                setValid(true);
            }
        } catch (NumberFormatException e) {
            // Any text that does not parse as an int, an empty field included, makes the page
            // invalid.
            setErrorMessage(Messages.getString("WSAAPreferencePage.errorPortNum")); //$NON-NLS-1$
            setValid(false);
        }
	}

	public void init(IWorkbench workbench) {
	}
	
	@Override
	public boolean performOk() {
	    pluginPreferences.setValue("WSAA_SERVER_NAME", urlAddressText.getText()); //$NON-NLS-1$
	    // The port text is parsed again here, and a value above 65535 that validate only warned
	    // about is stored as typed.
	    pluginPreferences.setValue("WSAA_PORT_NUMBER", Integer.parseInt(portText.getText())); //$NON-NLS-1$
        
        // The values are saved first and setSystemActiveProperty is called after that save.
        IAPlugin.getDefault().savePluginPreferences();
        Activator.getDefault().setSystemActiveProperty();
        
		return super.performOk();
	}
	
    @Override
    protected void performDefaults() {
        super.performDefaults();
        
        // Only the fields change here; the stored values are written when OK is pressed, and
        // setting the port text runs validate again.
        urlAddressText.setText(pluginPreferences.getDefaultString("WSAA_SERVER_NAME")); //$NON-NLS-1$
        portText.setText(Integer.toString(pluginPreferences.getDefaultInt("WSAA_PORT_NUMBER"))); //$NON-NLS-1$
    }

}
