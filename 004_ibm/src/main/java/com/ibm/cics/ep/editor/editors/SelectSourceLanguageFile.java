/*
 * Runs a modal dialog where the user picks a source file and its language, and names a structure
 * when the language is C or C++, then parses that file in place with a progress bar. Starting
 * values come from the editor mediator's last import, and setUp loads them into the widgets built
 * by createDialogArea. Each radio click and each file choice goes through updateControls, which
 * sets sourceLanguage and the structure field's enabled state and then calls validate to set the
 * error message and the OK button. okPressed locks the inputs, runs ParseCopyBookRunnable through
 * ModalContext, keeps it for getParseCopyBookRunnable and then closes the dialog.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.importers.LanguageImporter;
import com.ibm.cics.ep.importers.LanguageImporter.LANGUAGES;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Title-area dialog whose fields hold both the SWT widgets and the current selection (file,
 * language, structure), which the modify and selection listeners keep in step.
 */
public class SelectSourceLanguageFile extends TitleAreaDialog implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private Button buttonChooseFile;
	private Text textSourceFileName;
	private Composite compositeChooseFile;
	private Button buttonPl1Enterprise;
	private Button buttonPl1;
	private Button buttonCPlusPLus;
	private Button buttonCobol;
	private Button buttonC;

	private Group groupRadio;
	private ProgressMonitorPart progressBar;
	/**
	 * Stays null until okPressed gets a runnable back from a finished parse, so callers must check
	 * for null after the dialog closes.
	 */
	private ParseCopyBookRunnable parseCopyBookRunnable = null;

	/**
	 * Uses the package name of EventBindingEditor, so this dialog logs through the same logger as
	 * that package.
	 */
	private final static Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());

	final String shellTitlePrefix = EditorMessages.getString("SelectSourceLanguage.0");

	private Button buttonOk = null;
	private Button buttonCancel = null;

	private String sourceFileName = ""; //$NON-NLS-1$
	private LANGUAGES sourceLanguage;
	private EditorMediator editorMediator;
	/**
	 * True only while startParsingJob is inside ModalContext.run, and cancelPressed reads it to
	 * decide whether Cancel may close the dialog.
	 */
	private boolean running;
	private Composite compositeStructure;
	private Text textStructureName;
	/**
	 * Kept trimmed by the structure field's modify listener, so a value of only spaces counts as
	 * empty in validate.
	 */
	private String structure;
	private final Shell parentShell;
	private Label labelStructure;

	/**
	 * Dialog to manage the select of a source language file and the structure to import. Once the
	 * import is complete the results can be obtained by calling getParseCopyBookRunnable().
	 *
	 * @param parentShell
	 * @param editorMediator
	 */

	public SelectSourceLanguageFile(Shell parentShell, EditorMediator editorMediator) {
		super(parentShell);
		// Adds resize and maximize to the default shell style so the user can enlarge the dialog.
		this.setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.parentShell = parentShell;
		this.editorMediator = editorMediator;
		// The mediator must return a non-null name here, because selectCopyBookFile and setUp call
		// isEmpty on it.
		sourceFileName = editorMediator.getLastCopyBookImported();
		structure = editorMediator.getLastStructure();

	}

	/**
	 * Opens a native open-file dialog, copies the chosen path into the read-only text field,
	 * guesses the language from the extension and then refreshes the derived state.
	 */
	private void selectCopyBookFile() {
		FileDialog fd = new FileDialog(parentShell, SWT.OPEN);

		String initialFolder = "";

		if (!sourceFileName.isEmpty()) {
			// A copy book has already been parsed. Use this location for initial folder
			Path p = new Path(sourceFileName);

			// Uses the folder of the last file, for example "/u/src/rec.cpy" gives "/u/src".
			initialFolder = p.removeLastSegments(1).toOSString();

		} else {
			// We have no copy book selected yet, we may have a value in preferences we can use an
			// initial folder.
			Path p = new Path(editorMediator.getLastCopyBookImportedPath());
			initialFolder = p.toOSString();
		}

		// With no usable folder, the file dialog keeps its own default location.
		if (!initialFolder.isEmpty()) {
			fd.setFilterPath(initialFolder);
		}

		String[] filterExtensions = new String[] { "*.*" }; //$NON-NLS-1$
		fd.setText(EditorMessages.getString("SelectSourceLanguage.12")); //$NON-NLS-1$
		fd.setFilterExtensions(filterExtensions);

		String newSourceFileName = fd.open();

		// Gives focus back to this dialog once the native file dialog has closed.
		getShell().setFocus();

		// A null result means the user cancelled the file dialog, so the earlier file stays, but
		// updateControls still runs.
		if (newSourceFileName != null) {

			// Setting the text fires the modify listener, which already updates sourceFileName and
			// runs validate before the language is guessed.
			textSourceFileName.setText(newSourceFileName);
			textSourceFileName.getParent().layout();
			setLanguageByFileExtension(newSourceFileName);
			compositeChooseFile.layout();
			compositeChooseFile.getParent().layout();

			sourceFileName = newSourceFileName;
		}

		updateControls();
	}

	/**
	 * Clears every radio first, so after this call at most one is selected. For example
	 * "payroll.CPY" selects COBOL. An extension it does not know, or no extension at all, leaves
	 * none selected and validate then reports an unknown language. PL/I Enterprise is never chosen
	 * from an extension.
	 */
	private void setLanguageByFileExtension(String sourceFileName) {
		buttonC.setSelection(false);
		buttonCobol.setSelection(false);
		buttonCPlusPLus.setSelection(false);
		buttonPl1.setSelection(false);
		buttonPl1Enterprise.setSelection(false);

		if (sourceFileName != null) {
			Path p = new Path(sourceFileName);
			String fileExtension = p.getFileExtension();
			if (fileExtension == null) {
				// No extension, so the language cannot be guessed
				return;
			}
			if (fileExtension.equalsIgnoreCase("C") || fileExtension.equalsIgnoreCase("H")) {
				buttonC.setSelection(true);
			} else if (fileExtension.equalsIgnoreCase("CPP") || fileExtension.equalsIgnoreCase("HPP")) {
				buttonCPlusPLus.setSelection(true);
			} else if (fileExtension.equalsIgnoreCase("CBL") || fileExtension.equalsIgnoreCase("COB") || fileExtension.equalsIgnoreCase("CCP")
					|| fileExtension.equalsIgnoreCase("CPY")) {
				buttonCobol.setSelection(true);
			} else if (fileExtension.equalsIgnoreCase("PLI") || fileExtension.equalsIgnoreCase("MAC") || fileExtension.equalsIgnoreCase("INC")) {
				buttonPl1.setSelection(true);
			}
		}
	}

	/**
	 * Start the parsing job.
	 *
	 * @return
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	private ParseCopyBookRunnable startParsingJob() throws InvocationTargetException, InterruptedException {

		// Runs the parse on a forked thread while the dialog's event loop keeps running, with the
		// progress bar as the monitor. Exceptions from the runnable reach okPressed.
		ParseCopyBookRunnable parseCopyBookRunnable;
		try {
			running = true;
			// Links the Cancel button to the progress monitor, so pressing Cancel asks the running
			// parse to stop.
			progressBar.attachToCancelComponent(buttonCancel);
			progressBar.setVisible(true);

			parseCopyBookRunnable = new ParseCopyBookRunnable(sourceFileName, sourceLanguage, structure);
			ModalContext.run(parseCopyBookRunnable, true, progressBar, getShell().getDisplay());
		} finally {
			// The shell may have been disposed while the parse ran, and touching its widgets then
			// would fail, so cleanup is skipped in that case.
			if (!getShell().isDisposed()) {
				progressBar.setVisible(false);
				progressBar.removeFromCancelComponent(buttonCancel);
			}
			running = false;
		}

		return parseCopyBookRunnable;
	}

	/**
	 * Fills the widgets from the mediator's last import. It needs every widget to exist, so
	 * createDialogArea calls it last.
	 */
	private void setUp() {

		// Setup our copy book file name
		sourceFileName = editorMediator.getLastCopyBookImported();

		if (!sourceFileName.isEmpty()) {
			textSourceFileName.setText(sourceFileName);
		}

		sourceLanguage = editorMediator.getLastSourceLanguage();
		// Needs a non-null language from the mediator, because a switch on null throws.
		switch (sourceLanguage) {
		case C:
			buttonC.setSelection(true);
			break;
		case COBOL:
			buttonCobol.setSelection(true);
			break;
		case PL1ENTERPRISE:
			buttonPl1Enterprise.setSelection(true);
			break;
		case PL1OTHER:
			buttonPl1.setSelection(true);
			break;
		case CPP:
			buttonCPlusPLus.setSelection(true);

			break;
		// Falls through to default, where the only step is break.
		case UNKNOWN:
			// We may have imported this file before, but, what language did we use.
			// Usually this would happen on first use

			// So hopefully, we will be able to select from file extension the language.
			// Hope the user didn't rename it.

			if (!sourceFileName.isEmpty()) {
				{
					// Tries to guess the language from the remembered file's extension. If that
					// fails, no radio is selected and sourceLanguage stays UNKNOWN.
					setLanguageByFileExtension(sourceFileName);
				}
			}
		default:
			break;
		}
		// Turns the chosen radio into sourceLanguage and the structure field's state, then
		// validates. The extra validate call repeats that check.
		updateControls();
		validate();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("SelectSourceLanguage.0"));
		newShell.setImage(ImageCache.getImage("icons/ecl16/langstructureimport.gif"));

		// Sets the banner image here, since configureShell runs before the dialog area is built.
		setTitleImage(ImageCache.getImage("icons/wizban/languagestructureeditwiz.gif"));

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// Adjust button bar layout to maintain widths
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;

		parent.setLayout(gridLayout);

		buttonOk = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		// The text field already exists because the dialog area is built before the button bar. OK
		// starts enabled only if a file name is shown.
		buttonOk.setEnabled(textSourceFileName.getText().length() > 0);
		buttonCancel = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected void okPressed() {

		// Disables the file chooser and every language radio so the selection cannot change while
		// the parse runs.
		for (Control c : compositeChooseFile.getChildren()) {
			c.setEnabled(false);
		}

		for (Control c : groupRadio.getChildren()) {
			c.setEnabled(false);
		}

		buttonOk.setEnabled(false);

		try {
			parseCopyBookRunnable = startParsingJob();
		} catch (InterruptedException e) {
		} catch (Exception e) {
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "okPressed",
					//$NON-NLS-1$
					e.getLocalizedMessage(), e);
		}

		super.okPressed();

	}

	@Override
	protected void cancelPressed() {

		// While a parse runs, Cancel only signals the progress monitor, and the dialog stays open
		// until the parse returns.
		if (!running) {
			setReturnCode(Dialog.CANCEL);
			close();
		}

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		// Links the dialog area to the workbench help context under this ID, matching
		// setHelpAvailable below.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(area, "com.ibm.cics.ep.editor.SelectSourceLanguageFile"); //$NON-NLS-1$

		// The area fills the width but stays at the top without taking extra height.
		area.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		Composite body = new Composite(area, SWT.NONE);

		GridData gd_scrolledForm = new GridData(SWT.FILL, SWT.FILL, true, true);
		body.setLayoutData(gd_scrolledForm);

		setTitle(EditorMessages.getString("SelectSourceLanguage.2"));
		setHelpAvailable(true);
		setMessage(EditorMessages.getString("SelectSourceLanguage.3"));

		body.setLayout(new GridLayout());

		compositeChooseFile = new Composite(body, SWT.NONE);

		compositeChooseFile.setLayout(new GridLayout());
		compositeChooseFile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		buttonChooseFile = new Button(compositeChooseFile, SWT.NONE);
		buttonChooseFile.setText(EditorMessages.getString("SelectSourceLanguage.1"));
		buttonChooseFile.addSelectionListener(new ButtonChooseFileSelectionListener());

		textSourceFileName = new Text(compositeChooseFile, SWT.NONE);
		TextInput.setAccessibleLabel(textSourceFileName, buttonChooseFile.getText());
		textSourceFileName.setBackground(compositeChooseFile.getBackground());
		GridData gd_textSourceFileName = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textSourceFileName.setLayoutData(gd_textSourceFileName);
		// The user cannot type a path, so only selectCopyBookFile and setUp change the field, and
		// the listener below copies the text into sourceFileName.
		textSourceFileName.setEditable(false);
		textSourceFileName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				sourceFileName = textSourceFileName.getText();
				validate();
			}
		});

		groupRadio = new Group(body, SWT.NONE);
		// Three equal columns place the five language radios on two rows.
		groupRadio.setLayout(new GridLayout(3, true));
		groupRadio.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		groupRadio.setText(EditorMessages.getString("SelectSourceLanguage.Source.Language"));

		buttonCobol = new Button(groupRadio, SWT.RADIO);
		buttonCobol.setText(EditorMessages.getString("SelectSourceLanguageFile.1"));
		buttonCobol.addSelectionListener(new RadioButtonSelectionListener());

		buttonC = new Button(groupRadio, SWT.RADIO);
		buttonC.setText(EditorMessages.getString("SelectSourceLanguageFile.2"));
		buttonC.addSelectionListener(new RadioButtonSelectionListener());

		buttonCPlusPLus = new Button(groupRadio, SWT.RADIO);
		buttonCPlusPLus.setText(EditorMessages.getString("SelectSourceLanguageFile.3"));
		buttonCPlusPLus.addSelectionListener(new RadioButtonSelectionListener());

		buttonPl1 = new Button(groupRadio, SWT.RADIO);
		buttonPl1.setText(EditorMessages.getString("SelectSourceLanguageFile.5"));
		buttonPl1.addSelectionListener(new RadioButtonSelectionListener());

		buttonPl1Enterprise = new Button(groupRadio, SWT.RADIO);
		buttonPl1Enterprise.setText(EditorMessages.getString("SelectSourceLanguageFile.4"));
		buttonPl1Enterprise.addSelectionListener(new RadioButtonSelectionListener());

		compositeStructure = new Composite(body, SWT.NONE);
		compositeStructure.setLayout(new GridLayout(2, true));
		compositeStructure.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		labelStructure = new Label(compositeStructure, SWT.NONE);
		labelStructure.setText(EditorMessages.getString("SelectSourceLanguage.Structure.Label"));

		textStructureName = new Text(compositeStructure, SWT.BORDER);
		TextInput.setAccessibleLabel(textStructureName, labelStructure);
		GridData gd_textStructureName = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textStructureName.setLayoutData(gd_textStructureName);
		// The mediator's last structure must be non-null, or setText fails.
		textStructureName.setText(structure);
		textStructureName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				structure = textStructureName.getText().trim();
				validate();
			}
		});

		// The progress bar lives inside the dialog body, and startParsingJob shows it only while a
		// parse runs.
		progressBar = new ProgressMonitorPart(body, new GridLayout());

		setUp();

		return area;
	}

	/**
	 * Validate our file and structure name. Disable ok button if invalid selection.
	 */
	private void validate() {
		// Checks run in order and only the first failure is shown. A file name (not the whole
		// path) over 32 characters fails first, then no language selected, then C or C++ with an
		// empty structure.
		String errorMessage = null;

		// Validate file name
		File f = new File(sourceFileName);
		int filenameLength = f.getName().length();

		if (filenameLength > 32) {

			errorMessage = EditorMessages.getString("SelectSourceLanguage.Name.Too.Long"); //$NON-NLS-1$

		} else if (!buttonC.getSelection() && !buttonCobol.getSelection() && !buttonCPlusPLus.getSelection()
				&& !buttonPl1.getSelection()
				&& !buttonPl1Enterprise.getSelection()) {
			errorMessage = EditorMessages.getString("SelectSourceLanguage.Language.Unknown"); //$NON-NLS-1$
		} else if (structure.isEmpty() && (buttonC.getSelection() || buttonCPlusPLus.getSelection())) {
			errorMessage = EditorMessages.getString("SelectSourceLanguage.Structure.Required"); //$NON-NLS-1$
		}

		setErrorMessage(errorMessage);
		// buttonOk is still null when validate runs during createDialogArea, since the button bar
		// is built afterwards.
		if (buttonOk != null) {
			// An empty name such as "" gives length 0. That passes every check above, so it shows
			// no error message but still disables OK.
			if (filenameLength == 0) {
				buttonOk.setEnabled(false);
			} else {
				buttonOk.setEnabled(errorMessage == null);
			}
		}

	}

	/**
	 * Returns the runnable that holds the parse results, or null if no parse has finished.
	 */
	public ParseCopyBookRunnable getParseCopyBookRunnable() {
		return parseCopyBookRunnable;
	}

	public String getSourceFileName() {
		return sourceFileName;
	}

	public LanguageImporter.LANGUAGES getSourceLanguage() {
		return sourceLanguage;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * If no radio is selected, sourceLanguage keeps its previous value. Only C and C++ enable the
	 * structure field, which matches the structure check in validate.
	 */
	public void updateControls() {
		boolean enableStructure = false;

		if (buttonC.getSelection()) {
			this.sourceLanguage = LANGUAGES.C;
			enableStructure = true;
		} else if (buttonCPlusPLus.getSelection()) {
			this.sourceLanguage = LANGUAGES.CPP;
			enableStructure = true;
		} else if (buttonCobol.getSelection()) {
			this.sourceLanguage = LANGUAGES.COBOL;
		} else if (buttonPl1.getSelection()) {
			this.sourceLanguage = LANGUAGES.PL1OTHER;
		} else if (buttonPl1Enterprise.getSelection()) {
			this.sourceLanguage = LANGUAGES.PL1ENTERPRISE;
		}

		textStructureName.setEnabled(enableStructure);
		labelStructure.setEnabled(enableStructure);

		validate();
	}

	/**
	 * Shared by all five language radios, so any change of language runs updateControls again.
	 */
	private class RadioButtonSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}

	/**
	 * Runs selectCopyBookFile each time the choose-file button is pressed.
	 */
	private class ButtonChooseFileSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			selectCopyBookFile();
		}
	}

}
