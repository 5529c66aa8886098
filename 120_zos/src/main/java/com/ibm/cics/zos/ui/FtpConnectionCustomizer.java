/*
 * Builds the FTP settings controls of a connection editor and moves values between them and the
 * extended attributes of a ConnectionConfiguration. createControl must run first, because
 * setConfiguration and updateCurrentConfiguration use the widgets without null checks.
 * setConfiguration loads the stored AP_MODE, ATTEMPT_SECURE, MBCS, SBCS_LOCAL and SBCS_REMOTE
 * values into the widgets, and updateCurrentConfiguration writes the widget state back under the
 * same keys. Each widget listener also reports its key and new value through modified() to the
 * registered customizer listeners, so they hear about edits as they happen.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.zos.comm.ftp.FTPConnectionMode;
import com.ibm.cics.zos.comm.ftp.MBCSUtility;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class FtpConnectionCustomizer extends AbstractConnectionCustomizer {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	private static final Debug DEBUG = new Debug(FtpConnectionCustomizer.class);

	/**
	 * The configuration being edited. setConfiguration sets it and clear() sets it to null; while
	 * it is null, updateCurrentConfiguration writes nothing.
	 */
	private ConnectionConfiguration configuration;
	
	private Button activeButton; 
	private Button secureCheckbox;
	/**
	 * Item 0 is the "none" entry, and the MBCS labels follow it from index 1.
	 */
	private Combo mbcsChoice;
	// Flag to avoid issues with user input when updating UI due to changed model values
	private boolean settingUIStateUIFromModelValues = false;
	

	
	private Text sbcsLocalText;

	
	private Text sbcsRemoteText;


	//=======================================================================================
	//	CLASS OVERRIDE methods
	//=======================================================================================
	public void clear() {
		// Only the model reference is dropped; the widgets keep what they show.
		configuration = null;
	}

	public void performDefaults() {
		// The null check lets this run before createControl. Only the mode checkbox is reset, to
		// passive; the other widgets are left as they are.
		if(activeButton != null) {
			activeButton.setSelection(false);
		}
	}

	public void updateCurrentConfiguration() {
		DEBUG.enter("updateCurrentConfiguration"); //$NON-NLS-1$
		// With no configuration loaded nothing is written; otherwise every one of the five keys is
		// overwritten from the current widget state.
		if(configuration != null) {
			FTPConnectionMode connectionMode = activeButton.getSelection() ? FTPConnectionMode.ACTIVE : FTPConnectionMode.PASSIVE;
			configuration.setExtendedAttribute("AP_MODE", connectionMode.toString()); //$NON-NLS-1$
			boolean secure = secureCheckbox.getSelection();
			configuration.setExtendedAttribute("ATTEMPT_SECURE", String.valueOf(secure)); //$NON-NLS-1$
			// A null value is stored when "none" is selected (see getMBCSSelection).
			configuration.setExtendedAttribute("MBCS", getMBCSSelection()); //$NON-NLS-1$
			configuration.setExtendedAttribute("SBCS_LOCAL", getSBCSLocal()); //$NON-NLS-1$
			configuration.setExtendedAttribute("SBCS_REMOTE", getSBCSRemote()); //$NON-NLS-1$
		}
		DEBUG.exit("updateCurrentConfiguration"); //$NON-NLS-1$
	}

	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		DEBUG.enter("setConfiguration",connectionConfiguration); //$NON-NLS-1$
		configuration = connectionConfiguration;
		if(connectionConfiguration != null) {
			String modeString = connectionConfiguration.getExtendedAttribute("AP_MODE"); //$NON-NLS-1$
			// Only a parse result equal to ACTIVE checks the box below; any other result shows
			// passive.
			FTPConnectionMode connectionMode = FTPConnectionMode.parse(modeString);
			String secureString = connectionConfiguration.getExtendedAttribute("ATTEMPT_SECURE"); //$NON-NLS-1$
			// Secure defaults to on, so an absent or empty value gives true. Otherwise only "true"
			// in any letter case gives true, so "yes" gives false.
			boolean secure = StringUtil.isEmpty(secureString) || Boolean.parseBoolean(secureString);

			// The flag makes modified() stay silent while the two checkboxes are set from stored
			// values, so loading a configuration is not reported as a user edit.
			settingUIStateUIFromModelValues = true;
			try {
				activeButton.setSelection(connectionMode == FTPConnectionMode.ACTIVE);
				secureCheckbox.setSelection(secure);
			} finally {
				settingUIStateUIFromModelValues = false;
			}
			//MBCS
			String typeString = connectionConfiguration.getExtendedAttribute("MBCS"); //$NON-NLS-1$
			// If MBCS type setting, find it in list
			if (Utilities.hasContent(typeString)) {
				// If the stored name is not in the list, "none" stays selected. If it
				// occurs more than once, the last match wins.
				mbcsChoice.select(0);
				for (int i=0; i < mbcsChoice.getItems().length; i++){
					if (mbcsChoice.getItems()[i].equals(typeString)){
						mbcsChoice.select(i);
					}
				}
			// None, so select none to be shown as first label in list which corresponds to null.
			}else{
				mbcsChoice.select(0);
			}
			//SBCS local
			String sbcsLocalString = connectionConfiguration.getExtendedAttribute("SBCS_LOCAL"); //$NON-NLS-1$
			// A missing local value falls back to the JVM default charset name, for example
			// "UTF-8".
			if (sbcsLocalString != null){
				sbcsLocalText.setText(sbcsLocalString);
			}else{
				sbcsLocalText.setText(Charset.defaultCharset().name());
			}
			//SBCS remote
			String sbcsRemoteString = connectionConfiguration.getExtendedAttribute("SBCS_REMOTE"); //$NON-NLS-1$
			// A missing remote value leaves the field with whatever text it already has.
			if (sbcsRemoteString != null){
				sbcsRemoteText.setText(sbcsRemoteString);
			}

		}
		DEBUG.exit("updateCurrentConfiguration"); //$NON-NLS-1$
	}

	public void createControl(Composite parent) {
		DEBUG.enter("createControl",parent); //$NON-NLS-1$
		//Used to determine whether the current transfer mode is ACTIVE or PASSIVE
		activeButton = new Button(parent, SWT.CHECK);
		// Filler after the checkbox, like the label/control pairs further down, so each row holds
		// two widgets.
		new Label(parent, SWT.NONE); // blank label to take up space in layout
		activeButton.setText(ZOSCoreUIMessages.FtpConnectionCustomizer_Active_Button_Label);
		activeButton.setToolTipText(ZOSCoreUIMessages.FtpConnectionCustomizer_Active_button_tooltip);
		SelectionListener listener = new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// Reports the same mode string that updateCurrentConfiguration stores under
				// AP_MODE.
				modified("AP_MODE",activeButton.getSelection() ? FTPConnectionMode.ACTIVE.toString() : FTPConnectionMode.PASSIVE.toString()); //$NON-NLS-1$
			}};
		activeButton.addSelectionListener(listener);

		DEBUG.event("createControl", "Creating secureCheckbox"); //$NON-NLS-1$ //$NON-NLS-2$
		// Boolean to set whether to use secure transmission if available or not
		secureCheckbox = new Button(parent, SWT.CHECK);
		new Label(parent, SWT.NONE); // blank label to take up space in layout

		secureCheckbox.setText(ZOSCoreUIMessages.FtpConnectionCustomizer_Secure_Checkbox_label);
		secureCheckbox.setToolTipText(ZOSCoreUIMessages.FtpConnectionCustomizer_Secure_checkbox_tooltip);
		// Starts checked, matching the default that setConfiguration uses when no ATTEMPT_SECURE
		// value is stored.
		secureCheckbox.setSelection(true);
		SelectionListener listener2 = new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// Sends "true" or "false", the form that setConfiguration later reads with
				// Boolean.parseBoolean.
				modified("ATTEMPT_SECURE",secureCheckbox.getSelection() ? Boolean.TRUE.toString() : Boolean.FALSE.toString()); //$NON-NLS-1$
			}};
		secureCheckbox.addSelectionListener(listener2);
		
		//Multi-Byte Character Set selection
		DEBUG.event("createControl", "Creating mbcsLabel"); //$NON-NLS-1$ //$NON-NLS-2$
		Label mbcsLabel = new Label(parent, SWT.NONE);
		mbcsLabel.setText(ZOSCoreUIMessages.FtpConnectionCustomizer_Enable_MBCS_label);
		mbcsChoice = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		Set<String> mbcsLabels = MBCSUtility.getLabels();
		// set first entry to be 'none' followed by MBCS types
		List<String> mbcsLabelsToShow = new ArrayList<String>(mbcsLabels);
		// Putting "none" at index 0 shifts every MBCS label up by one. Their order beyond that
		// follows the iteration order of the set that MBCSUtility returns.
		mbcsLabelsToShow.add(0, ZOSCoreUIMessages.FtpConnectionCustomizer_none);
		mbcsChoice.setItems(mbcsLabelsToShow.toArray(new String[]{}));
		mbcsChoice.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Passes null when "none" is chosen.
				modified("MBCS", getMBCSSelection());
			}});
		// Lets the combo stretch across the spare width of its row.
		mbcsChoice.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		//SBCS Local
		DEBUG.event("createControl", "Creating sbcsLocalLabel"); //$NON-NLS-1$ //$NON-NLS-2$
		Label sbcsLocalLabel =  new Label(parent, SWT.NONE);
		sbcsLocalLabel.setText(ZOSCoreUIMessages.FtpConnectionCustomizer_sbcs_local);

		sbcsLocalText = new Text(parent, SWT.BORDER);
		sbcsLocalText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		sbcsLocalText.addModifyListener(new ModifyListener(){		
			public void modifyText(ModifyEvent e) {
				// A modify listener fires on every change to the text, including each keystroke
				// and setText calls from setConfiguration.
				modified("SBCS_LOCAL",getSBCSLocal());
			}});
		DEBUG.event("createControl", "Creating sbcsRemoteLabel"); //$NON-NLS-1$ //$NON-NLS-2$
		//SBCS Remote
		Label sbcsRemoteLabel = new Label(parent, SWT.NONE);
		sbcsRemoteLabel.setText(ZOSCoreUIMessages.FtpConnectionCustomizer_sbcs_remote);
		sbcsRemoteText = new Text(parent, SWT.BORDER);
		sbcsRemoteText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		sbcsRemoteText.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				modified("SBCS_REMOTE",getSBCSRemote());
			}});
		
		DEBUG.exit("createControl"); //$NON-NLS-1$
	}
	
	private String getMBCSSelection(){
		// Index 0 is the "none" entry and maps to null. Any other index returns that item's label,
		// for example index 2 gives the second MBCS label.
		return mbcsChoice.getSelectionIndex() == 0 ? null : mbcsChoice.getItem(mbcsChoice.getSelectionIndex());
	}
	
	private String getSBCSLocal(){
		return sbcsLocalText.getText();
	}

	private String getSBCSRemote(){
		return sbcsRemoteText.getText();
	}

	//=======================================================================================
	//	HELPER METHODS
	//=======================================================================================
	protected void modified(String propertyID, String text) {
		DEBUG.enter("modified",propertyID, text); //$NON-NLS-1$
		// Broadcasts the key and value to each listener from the inherited getListeners(), but
		// only while no model-to-UI update is in progress.
		if (! settingUIStateUIFromModelValues){
			for(IConnectionCustomizerListener listener : getListeners()){
				listener.propertyChanged(propertyID, text);
			}
		}
		DEBUG.exit("modified"); //$NON-NLS-1$
	}
}
