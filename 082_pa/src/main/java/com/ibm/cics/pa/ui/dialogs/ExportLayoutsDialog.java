/*
 * Dialog that asks for a file path and writes the saved layouts to it as an .lpref file. The text
 * field is prefilled from the last successful export stored in the plug-in instance preferences,
 * or else from a default file in the workspace folder. A browse button opens a save dialog, and
 * editing the field enables OK only while it holds text. Pressing OK runs the export; on failure
 * the error is shown and the dialog stays open, on success it closes and the path is remembered
 * for next time.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.LayoutImportExportUtils;

import java.io.File;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

public class ExportLayoutsDialog extends TitleAreaDialog {

	private static final Debug debug = new Debug(ExportLayoutsDialog.class);
	/**
	 * Preference key holding the path of the last export that succeeded; read in createDialogArea
	 * and written in buttonPressed.
	 */
	public static String LAST_EXPORT_FILE = "LAST_EXPORT_FILE";
	
	public ExportLayoutsDialog(Shell shell) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("LayoutExportDialog_text")); //$NON-NLS-1$
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts enabled because the text field is always prefilled by createDialogArea, which
		// runs before the button bar is built.
		getButton(IDialogConstants.OK_ID).setEnabled(true);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);
		
		setTitle(Messages.getString("LayoutExportDialog_title")); //$NON-NLS-1$
		setMessage(Messages.getString("LayoutExportDialog_msg")); //$NON-NLS-1$
		
		//The child's area
		Composite childArea = new Composite(c, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		childArea.setLayoutData(data);
		
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.marginTop = 10;
		childArea.setLayout(gridLayout);
		
		//Location label and text field
		Label l = new Label(childArea, SWT.NONE);
		l.setText(Messages.getString("FileLocation"));
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		l.setLayoutData(data);
		
		locationText = new Text(childArea, SWT.BORDER);
		TextInput.setAccessibleLabel(locationText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		locationText.setLayoutData(data);
		
		Button browseButton = new Button(childArea, SWT.PUSH);
		browseButton.setText(Messages.getString("SampleNewCSVPage.browse")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		browseButton.setLayoutData(data);
		
		browseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Save mode with overwrite confirmation; a cancelled dialog returns null and the
				// field is left unchanged.
				FileDialog fd = new FileDialog(getShell(), SWT.SAVE);
				fd.setOverwrite(true);
				fd.setFilterExtensions(new String[]{"*.lpref"}); //$NON-NLS-1$
				String file = fd.open();
				if(file != null){
					locationText.setText(file);
				}
			}
			
		});
		
		// An empty default means no earlier export has been recorded, which selects the workspace
		// fallback below.
		String lastFile = Activator.getDefault()
							.getPluginInstancePreferences()
							.get(LAST_EXPORT_FILE, ""); //$NON-NLS-1$

		if(StringUtil.hasContent(lastFile)){
			locationText.setText(lastFile);
		} else {
			// Fallback path is the workspace URL path with the placeholder name appended, e.g. a
			// path of /ws/ gives /ws/my_layouts.lpref, then normalised through File.
			Location instanceLocation = Platform.getInstanceLocation();
			URL workspaceURL = instanceLocation.getURL();
			String absolutePath = workspaceURL.getPath();
			String fileNamePlaceholder = "my_layouts"; //$NON-NLS-1$
			File exportLocation = new File(absolutePath + fileNamePlaceholder + ".lpref"); //$NON-NLS-1$
			locationText.setText(exportLocation.getAbsolutePath());
		}
		
		// Added after the text is prefilled so that setText above does not fire it while the OK
		// button does not yet exist and getButton would return null.
		locationText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				getButton(IDialogConstants.OK_ID).setEnabled(StringUtil.hasContent(locationText.getText()));
			}
			
		});
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.pa.ui.exportlayouts"); //$NON-NLS-1$
		
		return c;
	}
	
	/**
	 * Holds the path typed or browsed by the user; read when OK is pressed.
	 */
	Text locationText;
	
	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.OK_ID){
			// Cleared first so the check after the export reflects only this attempt.
			setErrorMessage(null);
			
			String fileName = locationText.getText();
			
			// The extension is forced, e.g. layouts becomes layouts.lpref while a.lpref is left as
			// is.
			if(!fileName.endsWith(".lpref")) //$NON-NLS-1$
				fileName += ".lpref"; //$NON-NLS-1$
			
			exportPreferencesTo(fileName);
			
			// exportPreferencesTo reports failure only through the error message, so a non-null
			// message keeps the dialog open for another try.
			if(getErrorMessage() == null){
				// The base handler closes the dialog with OK, and the path is stored only after an
				// export that raised no exception.
				super.buttonPressed(buttonId);
				Activator.getDefault()
					.getPluginInstancePreferences()
					.put(LAST_EXPORT_FILE, fileName);
			}
		} else {
			super.buttonPressed(buttonId);
		}
	}
	
	/**
	 * Any exception from the export is caught and shown in the title area with its localized text,
	 * and also logged with the path; nothing is rethrown to the caller.
	 */
	public void exportPreferencesTo(String filePath){
		debug.enter("exportPreferencesTo"); //$NON-NLS-1$
		
		try {
			LayoutImportExportUtils.exportTo(filePath);
		} catch (Exception e) {
			setErrorMessage(Messages.getString("Layout_export_failed_msg") + " " + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			debug.error("exportPreferencesTo", filePath, e); //$NON-NLS-1$
		}
		
		debug.exit("exportPreferencesTo"); //$NON-NLS-1$
	}
}
