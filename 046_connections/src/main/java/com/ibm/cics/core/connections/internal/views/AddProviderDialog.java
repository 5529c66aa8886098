/*
 * Dialog that takes a file path or http URL of connection definitions and does one of two things.
 * With the load radio selected, it registers that location as a live provider in the registry.
 * With the import radio selected, it copies the connections once into the registry's local
 * writable provider. If setConnectionProvider was called before the dialog was created, it edits
 * that provider instead: import is disabled, the location is prefilled, and OK swaps the old
 * provider for one at the new location. validateInterface runs on every text change and radio
 * change, and it decides whether OK is enabled.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.internal.BadLocationException;
import com.ibm.cics.core.connections.internal.ConnectionParameterImporter;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.FileConnectionXMLDeserializer;
import com.ibm.cics.core.connections.internal.IConnectionDeserializer;
import com.ibm.cics.core.connections.internal.ILocationConnectionProvider;
import com.ibm.cics.core.connections.internal.URLConnectionXMLDeserializer;
import com.ibm.cics.core.connections.internal.WritableConnectionProvider;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AddProviderDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * Source of the registered providers used for the duplicate check, and the target of add,
	 * remove and import.
	 */
	private ConnectionProviderRegistry connectionProviderRegistry;
	/**
	 * Non-null means edit mode; it is read only while the dialog area and button bar are built and
	 * when OK is pressed.
	 */
	private ILocationConnectionProvider connectionProvider;
	Text locationText;
	Button importButton;
	/**
	 * Shares childArea with importButton, so SWT groups the two radios and selecting one clears
	 * the other.
	 */
	Button loadButton;
	private ProgressMonitorPart progressMonitorPart;
	private Button browseFileButton;

	/**
	 * Constructor
	 * @param parentShell
	 */
	public AddProviderDialog(Shell parentShell) {
		// Uses the default provider registry.
		this(parentShell, ConnectionProviderRegistry.getDefault());
	}

	/**
	 * Constructor
	 * @param parentShell
	 */
	public AddProviderDialog(Shell parentShell, ConnectionProviderRegistry connectionProviderRegistry) {
		super(parentShell);
		// Adds resize and maximize to the inherited shell style.
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.connectionProviderRegistry=connectionProviderRegistry;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.AddProviderDialog_Title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// In add mode OK starts disabled because the location is empty; in edit mode it stays
		// enabled for the prefilled location.
		if (connectionProvider == null) {
			getButton(OK).setEnabled(false);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		setTitle(Messages.AddProviderDialog_Title);
		setMessage(Messages.AddProviderDialog_Message);
		setTitleImage(ConnectionsImages.getImage("CONNECTIONS_IMPORT_WIZ_BAN")); //$NON-NLS-1$
		
		// Outer composite with zero margins and spacing, so the separator below runs edge to edge.
		Composite c = new Composite(parent, SWT.NONE);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		c.setLayout(gridLayout);
		c.setLayoutData(new GridData(GridData.FILL_BOTH));

		c.setFont(parent.getFont());
				
		Label titleBarSeparator = new Label(c, SWT.HORIZONTAL | SWT.SEPARATOR);
		titleBarSeparator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Composite childArea = new Composite(c, SWT.NONE);
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, false);
		childArea.setLayoutData(data);
		
		// Three columns: label, text field and browse button; full-width rows use horizontalSpan
		// 3.
		gridLayout = new GridLayout(3, false);
		gridLayout.marginTop=10;
		gridLayout.marginRight=10;
		gridLayout.marginLeft=10;
		childArea.setLayout(gridLayout);
		
		createFileControls(childArea);
		
		loadButton = new Button(childArea, SWT.RADIO);
		loadButton.setText(Messages.AddProviderDialog_Dynamic_import_lbl);
		data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		data.horizontalSpan = 3;
		loadButton.setLayoutData(data);
		// Re-validates on radio changes, since the duplicate check only applies in load mode; SWT
		// also sends a selection event to the radio being deselected, so choosing import reaches
		// this listener.
		loadButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				validateInterface();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Label l = new Label(childArea, SWT.WRAP);
		l.setText(Messages.AddProviderDialog_DynamicImport_dsc);
		data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		data.horizontalSpan=3;
		// The width hint lets the wrapping description break into lines instead of widening the
		// dialog.
		data.widthHint = 400;
		data.horizontalIndent=10;
		l.setLayoutData(data);
		
		importButton = new Button(childArea, SWT.RADIO);
		importButton.setText(Messages.AddProviderDialog_Static_import_lbl);
		data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		data.horizontalSpan = 3;
		importButton.setLayoutData(data);

		
		l = new Label(childArea, SWT.WRAP);
		l.setText(Messages.AddProviderDialog_StaticImport_dsc);
		data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		data.horizontalSpan=3;
		data.widthHint = 400;
		data.horizontalIndent=10;
		l.setLayoutData(data);
		
		// When editing, only load (replace) is offered.
		if (connectionProvider != null){
			importButton.setEnabled(false);
			
		}
	
		if (connectionProvider != null){
			locationText.setText(connectionProvider.getLocation().toString());
			setTitle(Messages.AddProviderDialog_Edit_Title);
		}
		else
			setTitle(Messages.AddProviderDialog_Add_Title);

		// The listener is added after the prefilled setText, so that text does not trigger
		// validateInterface before the OK button exists; JFace builds the dialog area before the
		// button bar.
		locationText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				validateInterface();
			}
		});
		
		// Load is the default mode; setSelection does not fire the selection listener.
		if(loadButton != null) loadButton.setSelection(true);
		
		progressMonitorPart = new ProgressMonitorPart(childArea, null);
		data = new GridData(GridData.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 3;
		progressMonitorPart.setLayoutData(data);
		progressMonitorPart.setVisible(false);
		
		// Binds the context help id to the parent composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connection_import_dialog"); //$NON-NLS-1$
		
		c.pack();
		return c;
	}

	/**
	 * OK is enabled only for non-empty text that, in load mode, does not canonicalize to any
	 * registered location provider's path. For example, "/data/x/../conn.pref" becomes
	 * "/data/conn.pref" and matches a provider at "/data/conn.pref", so OK is disabled and the
	 * already-registered error is shown.
	 */
	void validateInterface() {
		boolean validText = false;
		// Clears any earlier error so it does not stay once the input changes.
		setErrorMessage(null);
		if (StringUtil.hasContent(locationText.getText())) {
			
			if (loadButton.getSelection()){
				validText = true;
				for (IConnectionProvider provider : connectionProviderRegistry.getConnectionProviders()){
						if (provider instanceof ILocationConnectionProvider){
							try {
								// If either canonical path throws IOException, that provider is
								// skipped and the text stays valid; the loop never breaks, so a
								// later match still flags it.
								String normalisedLocationText = new File(new Path(locationText.getText()).toOSString()).getCanonicalPath();
								if (normalisedLocationText.equals(new File(((ILocationConnectionProvider) provider).getLocation()).getCanonicalPath())) {
									validText = false;
									setErrorMessage(Messages.AddProviderDialog_file_already_registered);
								}
							} catch (IOException e){
								//ignore
							}
						}
				}
			}
			else validText = true;
		}
		
		// Restores the default message only when it differs.
		if (validText && !Messages.AddProviderDialog_Message.equals(getMessage())) {
			setMessage(Messages.AddProviderDialog_Message);
		}

		// Requires the button bar to exist; it is only reached from listeners that fire after
		// creation.
		getButton(OK).setEnabled(validText);
	}

	private void createFileControls(Composite childArea) {
		Label l = new Label(childArea, SWT.NONE);
		l.setText(Messages.AddProviderDialog_Location_lbl);
		GridData data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		l.setLayoutData(data);
		
		locationText = new Text(childArea, SWT.BORDER);
		TextInput.setAccessibleLabel(locationText, l);
		data = new GridData(GridData.FILL, GridData.CENTER, true, false);
		locationText.setLayoutData(data);
		locationText.setFocus();
		
		browseFileButton = new Button(childArea, SWT.PUSH);
		browseFileButton.setText(Messages.AddProviderDialog_Browse_btn);
		data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		browseFileButton.setLayoutData(data);
		// Each example row fills the first column with an empty label and spans the other two.
		createStyledExample(childArea, Messages.AddProviderDialog_How_to_enter_File_URL_msg, Messages.AddProviderDialog_How_to_enter_File_URL_example);
		
		createStyledExample(childArea, Messages.AddProviderDialog_How_to_enter_HTTP_URL_msg, Messages.AddProviderDialog_How_to_enter_HTTP_URL_example);
		
		browseFileButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Prefills the chooser with the current text and filters *.pref first; cancel
				// returns null and leaves the text unchanged.
				FileDialog fileDialog = new FileDialog(getShell(), SWT.NONE);
				fileDialog.setFilterExtensions(new String[] { "*.pref", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$

				fileDialog.setFileName(locationText.getText());
				String fileName = fileDialog.open();
				if (fileName != null) {
					locationText.setText(fileName);
				}
			}
		});
	}

	/**
	 * Creates a label to contain an example.
	 * @param childArea
	 * @param label
	 * @param example
	 */
	private void createStyledExample(Composite childArea, String label, String example) {
		// Empty placeholder for the first grid column, so the example lines up under the text
		// field.
		new Label(childArea, SWT.NONE);
		StyledText styledText = new StyledText(childArea, SWT.READ_ONLY);
		styledText.setBackground(childArea.getBackground());
		styledText.setText(label + " " + example); //$NON-NLS-1$
		StyleRange style1 = new StyleRange();
		// Bold starts after the label and its single joining space; with label "e.g." (4
		// characters) it starts at 5 and covers example.length() characters.
		style1.start = label.length() + 1;
		style1.length = example.length();
		style1.fontStyle = SWT.BOLD;
		styledText.setStyleRange(style1);
		GridData data = new GridData(GridData.FILL, GridData.CENTER, false, false);
		data.horizontalSpan = 2;
		data.widthHint = 200;
		styledText.setLayoutData(data);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// When editing, the old provider is removed only after the new one is added, so a failed add
		// keeps it registered.
		if (buttonId == OK) {
			// In load mode the text is handed to the registry, which raises BadLocationException
			// for a location it cannot use.
			if (loadButton != null && loadButton.getSelection()) {
				try {
					setControlsEnabled(false);
					connectionProviderRegistry.addConnectionProvider(locationText.getText());
					if (connectionProvider != null)
						connectionProviderRegistry.removeConnectionProvider(connectionProvider);
					
				} catch (BadLocationException ex ){
					// Creation errors are shown here, and returning keeps the dialog open.
					setErrorMessage(NLS.bind(Messages.AddProviderDialog_providerCreationFailed, ex.getLocalizedMessage()));
					return;
				}
				finally {
					// Runs on success and on failure, so the controls and OK are enabled again
					// either way.
					setControlsEnabled(true);
				}
			}
			
			else if ((importButton == null) || importButton.getSelection()){ 
				if (locationText.getText().startsWith("http://")) {
					try {
						// The URL constructor raises MalformedURLException, and reading raises
						// IOException; both show the import-failed message and keep the dialog
						// open.
						IConnectionDeserializer reader = new URLConnectionXMLDeserializer(new URL(locationText.getText()));
						importConnections(reader);
					} catch (MalformedURLException ex) {
						setImportFailedMessage(ex);
						return;
					} catch (IOException e){
						setImportFailedMessage(e);
						return;
					}
				} else {
					IConnectionDeserializer reader = new FileConnectionXMLDeserializer(new Path(locationText.getText()));
					try {
						importConnections(reader);
					} catch (IOException e){
						setImportFailedMessage(e);
						return;
					}
				} 
			}						  
		}
		// Reached only after success or for buttons other than OK; the superclass then handles the
		// button as usual, which closes the dialog for OK.
		super.buttonPressed(buttonId);
	}

	private void importConnections(IConnectionDeserializer reader)
			throws IOException {
		try {
			setControlsEnabled(false);
			
			// Imported connections always go into the local writable provider, whatever the source
			// location is.
			WritableConnectionProvider localConnectionProvider = connectionProviderRegistry.getLocalConnectionProvider();
			new ConnectionParameterImporter(ConnectionRegistry.getConnectionRegistry(), localConnectionProvider).importConnections(reader, true);
			
		} finally {
			setControlsEnabled(true);
		}
	}

	/**
	 * The error text is the fixed failure message, a space, and the exception's localized message.
	 */
	public void setImportFailedMessage(Exception e) {
		setErrorMessage(Messages.Connection_import_failed_msg+" "+e.getLocalizedMessage());
	}

	/**
	 * Disables every input and OK while the registry or import work runs in buttonPressed; callers
	 * re-enable them in finally blocks.
	 */
	private void setControlsEnabled(boolean controlsEnabled) {
		locationText.setEnabled(controlsEnabled);
		importButton.setEnabled(controlsEnabled);
		loadButton.setEnabled(controlsEnabled);
		browseFileButton.setEnabled(controlsEnabled);
		getButton(OK).setEnabled(controlsEnabled);
	}

	/**
	 * Must be called before the dialog is created, because the edit-mode setup reads this field
	 * only while the controls are built.
	 */
	public void setConnectionProvider(
			ILocationConnectionProvider aConnectionProvider) {
		connectionProvider = aConnectionProvider;
	}
	
	
	@Override
	protected Button getButton(int button) {
		return super.getButton(button);
	}
}
