/*
 * Shows a resizable dialog that lists each event specification of the mediator's event binding as
 * a checked table row, and writes one export file per checked row and chosen format into a
 * user-chosen directory. The SchemaExportOption decides whether formats come from the option
 * itself, from a single combo, or from four check boxes. Every listener updates the shared fields
 * and then calls updateControls, which alone decides whether Save, Select All and Deselect All are
 * enabled. Save runs save, which collects the formats, calls saveOneFormat for each one, lists the
 * written file names and closes the dialog.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.exporters.ExportException;
import com.ibm.cics.ep.model.eventbinding.exporters.copybook.CopybookCreator;
import com.ibm.cics.ep.model.eventbinding.exporters.wbe.WBESchemaCreator;
import com.ibm.cics.ep.model.eventbinding.exporters.wbm.SchemaCreator;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class SchemaExportDialog extends TitleAreaDialog {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 "   //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2009, 2013 All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
		+ "with Example Vendor.";   //$NON-NLS-1$
	
	/**
	 * Keeps the previous directory so that cancelling the directory dialog, which returns null,
	 * restores it rather than leaving the field null. Only a chosen directory is copied into the
	 * text field.
	 */
	private class buttonBrowseSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			String dirBeforeBrowse = directory;
			directory = browseDirectory();
			if (directory != null) {
				updateDirectoryText();
				updateControls();
			} else {
				directory = dirBeforeBrowse;
			}
		}
	}
	
	/**
	 * Save is disabled first. Because save usually closes the dialog, the updateControls call that
	 * follows then finds the table disposed and does nothing.
	 */
	private class buttonSaveSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			buttonSave.setEnabled(false);
			save();
			updateControls();
		}
	}
	
	/**
	 * After every row is unchecked, updateControls leaves Deselect All disabled and Save disabled,
	 * because the checked count is zero.
	 */
	private class deselectAllSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			buttonDeselectAll.setEnabled(false);
			selection(false);
			updateControls();
		}
	}
	
	/**
	 * Keeps directory in step with each keystroke, so the empty-directory rule in updateControls
	 * sees the typed text.
	 */
	private class directoryTextModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			directory = directoryText.getText();
			updateControls();
		}
	}

	/**
	 * After every row is checked, updateControls keeps Select All disabled, because the checked
	 * count then equals eventSpecCount.
	 */
	private class selectAllSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			buttonSelectAll.setEnabled(false);
			selection(true);
			updateControls();
		}
	}
	
	/**
	 * One instance is shared by all four format check boxes, since each of them only needs a
	 * refresh of button states.
	 */
	private class checkButtonSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}
	
	/**
	 * Set once in the constructor; it decides which format controls exist and which formats save
	 * exports.
	 */
	private SchemaExportOption option = null;
	
	/**
	 * Only some of these exist. The combo is created for EXPORT_FOR_EPADAPTER, and the four check
	 * boxes for the other type, both only when the user may pick formats; otherwise they stay
	 * null.
	 */
	private Combo comboDataFormat;
	private Button btnCBECheckButton;
	private Button btnCBERCheckButton;
	private Button btnCFECheckButton;
	private Button btnWBECheckButton;
	
	private Table eventSpecTable;
	/**
	 * Row i of eventSpecTable and element i of this list describe the same specification, and
	 * eventSpecCount caches the size at fill time and bounds every row loop.
	 */
	private ArrayList<EMEventSpecification> eventSpecList;
	private int eventSpecCount;
	/**
	 * Seeded from the mediator's last export folder, then changed by typing or browsing; save
	 * gives it a trailing separator before file names are appended.
	 */
	private String directory = null;

	
	/**
	 * Rewritten by saveOneFormat for each exported specification before the file name is built,
	 * for example "_CBE" and ".xsd", or "" and ".cpy".
	 */
	private String fileSuffix = ""; //$NON-NLS-1$
	private String fileExtension = ""; //$NON-NLS-1$
	
	private final EditorMediator editorMediator;
	
	private Text directoryText;
	private Button buttonSave;
	private Button buttonSelectAll;
	private Button buttonDeselectAll;
	private TableColumn checkColumn;
	
	private static final Logger logger = Logger.getLogger(SchemaExportDialog.class
	        .getPackage().getName());
	
	/**
	 * getShellStyle is overridden below to add SWT.RESIZE, so the shell ends up both resizable and
	 * maximizable.
	 */
	public SchemaExportDialog(Shell shell, EditorMediator mediator, SchemaExportOption opt) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.MAX);
		option = opt;
		editorMediator = mediator;
	}
	
	/**
	 * Opens a dialog for the user to browse for a directory.
	 * 
	 * @return a valid directory or null if no directory was chosen.
	 */
	private String browseDirectory() {
		DirectoryDialog dd = new DirectoryDialog(getShell(), SWT.NONE);
		dd.setText(EditorMessages.getString("SchemaExport.2")); //$NON-NLS-1$
		dd.setMessage(EditorMessages.getString("SchemaExport.3")); //$NON-NLS-1$
		return dd.open();
	}


	/**
	 * Fill the table with all event specifications of the event binding, one row
	 * per event specification showing its name.
	 * 
	 */
	private void fillTable() {
		// Populate the table with one row per event specification.
		eventSpecList = editorMediator.getEMEventBinding().getEventSpecifications();
		// Rows are added in list order, which is the pairing saveOneFormat and updateControls rely
		// on when they index the table by i.
		eventSpecCount = eventSpecList.size();
		for (int i = 0; i < eventSpecCount; i++) {
			EventSpecification eventSpec = eventSpecList.get(i).getEventSpecification();
			String eventSpecName = eventSpec.getName();
			TableItem item = new TableItem(eventSpecTable, SWT.NONE);
			item.setText(new String[] {eventSpecName });
			item.setImage(ImageCache.getImage("icons/ecl16/eventspec.gif"));
		}
		// Sizes the single column to its widest name, replacing the initial width of 350 set in
		// createDialogArea.
		checkColumn.pack();
	}
	
	/**
	 * Expects a non-empty directory, because charAt(length - 1) needs at least one character;
	 * updateControls enables Save only when directory is not empty.
	 */
	void save() {
		// Tell editor mediator the last used folder
		editorMediator.setLastSchemaExportFolder(directory);
		
		// Add a file separator
		char lastChar = directory.charAt(directory.length()-1);
		// Either separator style is accepted. Where the separator is '/', "/tmp/out" becomes
		// "/tmp/out/" while "/tmp/out/" is kept, since saveOneFormat appends file names directly
		// to this string.
		if(lastChar!='\\'&&lastChar!='/') {
			directory = directory + System.getProperty("file.separator"); //$NON-NLS-1$
		}
		
		File dir = new File(directory);
		// A path that is not an existing directory shows an error and returns without closing, so
		// the user can correct it.
		if (!dir.isDirectory()) {
			editorMediator.errorBox(getShell(), 
			        EditorMessages.getString("SchemaExport.5"), 
			        EditorMessages.getString("SchemaExport.6")); //$NON-NLS-1$
			return;
		}
		
		List<String> savedfile = null;
		
		// Set export: each selected format is exported in turn, in the sorted order of the
		// TreeSet.
		if(option.getExportResourceType()!=SchemaExportOption.ExportResourceType.EXPORT_FOR_EPADAPTER) {
			Set<String> selectedFormats = new TreeSet<String>();
			// The check-box labels are friendly strings, so each one is mapped back to its raw
			// format value before it is added.
			if(option.isAllowUserSelectFormat())
			{
				if(btnCBECheckButton.getSelection())
					selectedFormats.add(editorMediator.friendlyStringToRawValue(btnCBECheckButton.getText()));
				if(btnCBERCheckButton.getSelection())
					selectedFormats.add(editorMediator.friendlyStringToRawValue(btnCBERCheckButton.getText()));
				if(btnCFECheckButton.getSelection())
					selectedFormats.add(editorMediator.friendlyStringToRawValue(btnCFECheckButton.getText()));
				if(btnWBECheckButton.getSelection())
					selectedFormats.add(editorMediator.friendlyStringToRawValue(btnWBECheckButton.getText()));
			}
			else
				selectedFormats = option.getDataFormat();
	
			savedfile = new ArrayList<String>();
			// A null from saveOneFormat means the user cancelled an overwrite; the dialog then
			// closes at once with no summary, and any files already written stay on disk.
			for (String format : selectedFormats) {
				List<String> filenames = saveOneFormat(format);
				if(filenames != null)
					for(String file : filenames)
						savedfile.add(file);
				else
					{
						close();
						return ;
					}
			}
		}
		else {
			// Adapter export uses a single format, taken from the combo's label or from the
			// option's first, alphabetically lowest, format.
			String dataFormat = "";
			if(option.isAllowUserSelectFormat())
				dataFormat = editorMediator.friendlyStringToRawValue(comboDataFormat.getText());
			else
				dataFormat = option.getFirstDataFormat();
			
			// A null here, from a cancelled overwrite, skips the summary below and falls through
			// to close.
			savedfile = saveOneFormat(dataFormat);
		}
		
		String filesep = System.getProperty("file.separator");
		if(savedfile!=null && !savedfile.isEmpty()) {
			StringBuffer buf = new StringBuffer();
			for(int i=0;i<savedfile.size();i++) {
				String filepath = savedfile.get(i);
				// Only file names are shown. For "/tmp/out/Order_CBE.xsd" the last separator is at
				// index 8 and substring(9) gives "Order_CBE.xsd"; a path without a separator is
				// shown whole, and names are joined with ", ".
				int sep_pos = filepath.lastIndexOf(filesep);
				if(sep_pos == -1)   sep_pos = 0;
				buf.append(filepath.substring(sep_pos==0?0:sep_pos+1));
				if(i!=savedfile.size()-1)	buf.append(", ");
			}
			
			editorMediator.informationBox(getShell(), 
			        EditorMessages.getString("SchemaExport.Complete"), 
			        EditorMessages.getString("SchemaExport.Exported", //$NON-NLS-1$
			                new Object[] { directory , buf.toString() }));
		}
		
		close();
	}

	/**
	 * Exports every checked row in one format and returns the paths written. Returns null only
	 * when the user cancels an overwrite prompt; any other failure is logged and reported, and the
	 * paths written so far are returned.
	 */
	private List<String> saveOneFormat(String dataFormat) {
		List<String> ret = new ArrayList<String>();
		try {
			// Walks the rows by index, and only checked rows are exported.
			for (int i = 0; i < eventSpecCount; i++) {
				// export each checked event specification in the table
				if (eventSpecTable.getItem(i).getChecked()) {
					ByteArrayInputStream input = null;
					EventSpecification eventSpec = eventSpecList.get(i).getEventSpecification();
					try {
						// CBE and CBER both use SchemaCreator output and differ only in the
						// suffix, and WBE uses its own creator. Any other value, CFE included,
						// produces a copybook with no suffix.
						if(dataFormat.equals("CBE")) { //$NON-NLS-1$
							SchemaCreator sc = new SchemaCreator(); 
							input = sc.createSchema(eventSpec);
							fileExtension = ".xsd"; //$NON-NLS-1$
							fileSuffix = "_CBE"; //$NON-NLS-1$
						}
						else if(dataFormat.equals("CBER")) { //$NON-NLS-1$
							SchemaCreator sc = new SchemaCreator(); 
							input = sc.createSchema(eventSpec);
							fileExtension = ".xsd"; //$NON-NLS-1$
							fileSuffix = "_CBER"; //$NON-NLS-1$
						}
						else if(dataFormat.equals("WBE")) { //$NON-NLS-1$
							WBESchemaCreator sc = new WBESchemaCreator(); 
							input = sc.createSchema(eventSpec);
							fileExtension = ".xsd"; //$NON-NLS-1$
							fileSuffix = "_WBE"; //$NON-NLS-1$
						}
						else {
							CopybookCreator cc = new CopybookCreator();
							input = cc.createCopybook(eventSpec);
							fileExtension = ".cpy"; //$NON-NLS-1$
							fileSuffix = ""; //$NON-NLS-1$
						}
					} catch (ExportException ee) {
						logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), 
						        "save", ee.getLocalizedMessage(), ee); //$NON-NLS-1$
						editorMediator
								.errorBox(
										getShell(),
										EditorMessages.getString("SchemaExport.2"), //$NON-NLS-1$
										EditorMessages.getString("SchemaExport.14") + ee.getMessage()); //$NON-NLS-1$
						continue;
					}

					// For example, directory "/tmp/out/", name "Order" and format WBE give
					// "/tmp/out/Order_WBE.xsd".
					String fileName = directory + eventSpec.getName() +  
					                  fileSuffix + fileExtension;
					File file = new File(fileName);
					Object[] inserts = new Object[] {fileName};
					// An existing file needs confirmation. Cancel returns null at once, so this
					// and any later rows and formats are not written.
					if(file.isFile()) {
						boolean result = editorMediator.okCancelBox(getShell(), EditorMessages.getString("SchemaExport.7"), EditorMessages.getString("SchemaExport.8", inserts)); //$NON-NLS-1$ //$NON-NLS-2$
						if (!result) {
							return null;
						}
					}
						
					// Copies the generated stream into the file in 128-byte chunks until read
					// returns -1.
					FileOutputStream fouts = new FileOutputStream(fileName);
					BufferedOutputStream bouts = new BufferedOutputStream(fouts);
					byte[] buffer = new byte[128];
					int readBytes = 0;
					while ((readBytes = input.read(buffer, 0, buffer.length)) != -1) {
						bouts.write(buffer, 0, readBytes);
					}
					// Closing the buffered stream first flushes its remaining bytes into the file.
					bouts.close();
					fouts.close();
					ret.add(fileName);
				}
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), 
			        "save", e.getLocalizedMessage(), e); //$NON-NLS-1$
			editorMediator.errorBox(getShell(),
			        EditorMessages.getString("SchemaExport.2"), //$NON-NLS-1$
			        EditorMessages.getString("SchemaExport.14") + e.getMessage()); //$NON-NLS-1$
		}
		return ret;
	}
	
	/**
	 * Select or deselect all of the event specifications in the check table.
	 * 
	 * @param checked - true if all should be checked, false if all should be unchecked.
	 */
	private void selection(Boolean checked) {
		// Programmatic setChecked sends no SWT.Selection event, so callers refresh the buttons
		// themselves afterwards.
		for (int i = 0; i < eventSpecCount; i++) {
			eventSpecTable.getItem(i).setChecked(checked);
		}
	}
	
	private void updateControls() {
		// The Save listener calls this after save has usually closed the dialog, and this check
		// makes that call do nothing.
		if (!eventSpecTable.isDisposed()) {
			// Select All and Deselect All buttons
			int checkedCount = 0;
			for (int i = 0; i < eventSpecCount; i++) {
				if (eventSpecTable.getItem(i).getChecked()) {
					checkedCount++;
				}
			}
		
			boolean formatIsSelected = false;
			// With user choice, adapter-set export needs at least one ticked check box and adapter
			// export needs a combo selection. When formats come from the option, the format is
			// always treated as chosen.
			if(option.isAllowUserSelectFormat())
				if(option.getExportResourceType()==SchemaExportOption.ExportResourceType.EXPORT_FOR_EPADAPTERSET)
					if(btnCBECheckButton.getSelection()||btnCBERCheckButton.getSelection()||btnCFECheckButton.getSelection()||btnWBECheckButton.getSelection())
						formatIsSelected = true;
					else
						formatIsSelected = false;
				else 
					formatIsSelected = comboDataFormat.getSelectionIndex()==-1?false:true;
			else
				formatIsSelected = true;
			
			// Example: three rows with two checked, a non-empty directory and a chosen format
			// enable Save, Deselect All and Select All; checking the third row then disables only
			// Select All.
			if (directory.isEmpty() || checkedCount == 0 || !formatIsSelected)
				buttonSave.setEnabled(false);
			else
				buttonSave.setEnabled(true);
			buttonDeselectAll.setEnabled((checkedCount > 0));
			buttonSelectAll.setEnabled((checkedCount != eventSpecCount));
			
		}
	}
	
	private void updateDirectoryText() {
		if (directory != null) {
			directoryText.setText(directory);
		}
	}

	// Overriding methods
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("SchemaExport.15")); //$NON-NLS-1$
		newShell.setImage(ImageCache.getImage("icons/ecl16/eventspecexport.gif"));
		setTitleImage(ImageCache.getImage("icons/wizban/eventspecexportwiz.gif"));
	}
	
	/**
	 * Creates the export and cancel buttons for the button bar.
	 * 
	 * @param parent the parent composite
	 */	
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		// CLIENT_ID + 1 is not OK_ID, so pressing it does not run the dialog's default OK close;
		// its selection listener drives the export instead.
		buttonSave = createButton(parent, IDialogConstants.CLIENT_ID + 1, EditorMessages.getString("SchemaExport.16"), true); //$NON-NLS-1$
		buttonSave.addSelectionListener(new buttonSaveSelectionListener());
		
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// JFace builds the dialog area before the button bar, so the table exists here and this is
		// the first evaluation that also has buttonSave.
		updateControls();
	}
	
	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		// Attaches the help context id to the whole dialog contents.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(result, "com.ibm.cics.ep.editor.pages_SchemaExport");
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite body = new Composite(area, SWT.NONE);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		body.setFont(parent.getFont());
		TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
		tableWrapLayout_1.numColumns = 3;
		body.setLayout(tableWrapLayout_1);
		
		setTitle(EditorMessages.getString("SchemaExport.17")); //$NON-NLS-1$
		setMessage(EditorMessages.getString("SchemaExport.18")); //$NON-NLS-1$
		
		// SWT.CHECK gives each row its own check box, and those boxes are what decide which
		// specifications are exported.
		eventSpecTable = new Table(body, SWT.CHECK | SWT.BORDER);
		eventSpecTable.getHorizontalBar().setVisible(false);
		final TableWrapData twd_eventSpecTable = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL_GRAB);
		twd_eventSpecTable.heightHint = 113;
		twd_eventSpecTable.rowspan = 2;
		twd_eventSpecTable.maxWidth = 241;
		twd_eventSpecTable.colspan = 2;
		twd_eventSpecTable.grabVertical = true;
		
		eventSpecTable.setLayoutData(twd_eventSpecTable);
		eventSpecTable.setHeaderVisible(false);
		// Clicking a row's check box fires SWT.Selection, so button states are refreshed on each
		// toggle.
		eventSpecTable.addListener(SWT.Selection,   new Listener() {
			public void handleEvent(Event event) { updateControls(); }
		});
		checkColumn = new TableColumn(eventSpecTable, SWT.NONE);
		checkColumn.setWidth(350);
		
		buttonSelectAll = new Button(body, SWT.NONE);
		buttonSelectAll.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonSelectAll.setText(EditorMessages.getString("SchemaExport.19")); //$NON-NLS-1$
		buttonSelectAll.addSelectionListener(new selectAllSelectionListener());
		buttonDeselectAll = new Button(body, SWT.NONE);
		buttonDeselectAll.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonDeselectAll.setText(EditorMessages.getString("SchemaExport.20")); //$NON-NLS-1$
		buttonDeselectAll.addSelectionListener(new deselectAllSelectionListener());
		
		final Label directoryLabel = new Label(body, SWT.NONE);
		final TableWrapData twd_directoryLabel = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		directoryLabel.setLayoutData(twd_directoryLabel);
		directoryLabel.setText(EditorMessages.getString("SchemaExport.21")); //$NON-NLS-1$
		
		directoryText = new Text(body, SWT.BORDER);
		TextInput.setAccessibleLabel(directoryText, directoryLabel);
		TableWrapData twd_directoryText = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_directoryText.grabHorizontal = true;
		twd_directoryText.maxWidth = 400;
		directoryText.setLayoutData(twd_directoryText);
		directory = editorMediator.getLastSchemaExportFolder();
		directoryText.setText(directory);
		// The listener is added only after the initial setText, so seeding the text does not call
		// updateControls before buttonSave exists.
		directoryText.addModifyListener(new directoryTextModifyListener());
		
		final Button browseButton = new Button(body, SWT.NONE);
		browseButton.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		browseButton.setText(EditorMessages.getString("SchemaExport.22")); //$NON-NLS-1$
		browseButton.addSelectionListener(new buttonBrowseSelectionListener());

		// Every row starts checked, so the default export covers the whole binding.
		fillTable();
		selection(true);
		
		if(option.isAllowUserSelectFormat()) {

			final Label formatLabel = new Label(body, SWT.NONE);
			final TableWrapData twd_formatLabel = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
			formatLabel.setLayoutData(twd_formatLabel);
			formatLabel.setText(EditorMessages.getString("DispatcherPage.54")); //$NON-NLS-1$
			
			if(option.getExportResourceType()==SchemaExportOption.ExportResourceType.EXPORT_FOR_EPADAPTER) {
		
				// Read-only and with no initial selection, so Save stays disabled until the user
				// picks a format.
				comboDataFormat = new Combo(body, SWT.READ_ONLY);
				TableWrapData twd_comboMQDataFormat = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
				twd_comboMQDataFormat.grabHorizontal = true;
				comboDataFormat.setLayoutData(twd_comboMQDataFormat);
				comboDataFormat.add(editorMediator.rawValueToFriendlyString("CBE")); //$NON-NLS-1$
				comboDataFormat.add(editorMediator.rawValueToFriendlyString("CBER")); //$NON-NLS-1$
				comboDataFormat.add(editorMediator.rawValueToFriendlyString("CFE")); //$NON-NLS-1$
				comboDataFormat.add(editorMediator.rawValueToFriendlyString("WBE")); //$NON-NLS-1$
		
				comboDataFormat.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updateControls();
					}
				});
			}
			else {	
				Composite multiFormatComp = new Composite(body, SWT.NONE);
				GridLayout gl_multiFormatComp = new GridLayout(1, false);
				gl_multiFormatComp.marginHeight = 0;
				gl_multiFormatComp.marginWidth = 0;
				multiFormatComp.setLayout(gl_multiFormatComp);

				checkButtonSelectionListener checkButtonSelectionListener = new checkButtonSelectionListener();
				btnCBECheckButton = new Button(multiFormatComp, SWT.CHECK);
				btnCBECheckButton.setText(editorMediator.rawValueToFriendlyString("CBE")); //$NON-NLS-1$
				btnCBECheckButton.addSelectionListener(checkButtonSelectionListener);
				// Each check box starts ticked when the option already lists that format.
				if(option.exist("CBE")) //$NON-NLS-1$
					btnCBECheckButton.setSelection(true);
				
				btnCBERCheckButton = new Button(multiFormatComp, SWT.CHECK);
				btnCBERCheckButton.setText(editorMediator.rawValueToFriendlyString("CBER")); //$NON-NLS-1$
				btnCBERCheckButton.addSelectionListener(checkButtonSelectionListener);
				if(option.exist("CBER")) //$NON-NLS-1$
					btnCBERCheckButton.setSelection(true);
				
				btnCFECheckButton = new Button(multiFormatComp, SWT.CHECK);
				btnCFECheckButton.setText(editorMediator.rawValueToFriendlyString("CFE")); //$NON-NLS-1$
				btnCFECheckButton.addSelectionListener(checkButtonSelectionListener);
				if(option.exist("CFE")) //$NON-NLS-1$
					btnCFECheckButton.setSelection(true);
				
				btnWBECheckButton = new Button(multiFormatComp, SWT.CHECK);
				btnWBECheckButton.setText(editorMediator.rawValueToFriendlyString("WBE")); //$NON-NLS-1$
				btnWBECheckButton.addSelectionListener(checkButtonSelectionListener);
				if(option.exist("WBE")) //$NON-NLS-1$
					btnWBECheckButton.setSelection(true);
			}
		}
		
		body.layout();

		return area;
	}
	
	protected int getShellStyle() {
		// Adds SWT.RESIZE to the style, and the constructor adds SWT.MAX on top of it.
		return super.getShellStyle() | SWT.RESIZE;
	}
}
