/*
 * Provides a JCL text editor that can also sit as a page inside a form editor. During init it
 * installs a document provider whose documents get a FastPartitioner built from the shared
 * partition scanner, then listens to the document. Each change marks the editor dirty and reruns
 * JCLUtilities.validateJCLFile with the validators map, whose keys are partition types. Plugin
 * preference changes trigger recolouring, and the Caps_on preference upper-cases typed text. Save
 * As moves the document listener to the newly saved file's document.
 */
package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.KeyCodeCheck;
import com.ibm.cics.zos.ui.ZOSActivator;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.ITextViewerExtension8;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.custom.StyledTextPrintOptions;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.editors.text.FileDocumentProvider;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * JCL text editor, which can also be used as a page of a form editor.
 */
public class JCLTextEditor extends TextEditor implements IDocumentListener, IFormPage, IEclipsePreferences.IPreferenceChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Tracer used for the enter, exit and error records in this class.
	 */
	private static final Debug debug = new Debug (JCLTextEditor.class);

	/*
	 * The document being edited.
	 */
	private IDocument         document;

	/*
	 * The configuration we use for the source viewer
	 */
	private SourceViewerConfiguration configuration;

	/*
	 * The partitions the text is divided into by the document partitioner
	 */
	private JCLPartitionTokenScanner partitions;

	/*
	 * Lookup for validators
	 */
	private Map<String , Validator> validators = new HashMap<String, Validator>();

	/*
	 * to support IFormPage
	 */
	private FormEditor parenteditor;
	/**
	 * IFormPage state: isActive and index are stored for the form editor, and parent is captured
	 * in createPartControl so getPartControl can return it.
	 */
	private boolean    isActive;
	private int        index;
	private Composite  parent;
	

	/**
	 * this() runs first, so the default JCL_tag validator is registered here too; a null argument
	 * falls back to the lazy defaults in getConfiguration and getPartitionScanner.
	 */
	public JCLTextEditor( SourceViewerConfiguration configuration , JCLPartitionTokenScanner partitions ) {
		this();

		this.configuration = configuration ;
		this.partitions    = partitions ;
	}

	public JCLTextEditor() {

		// The key must equal a partition type, because validateJCLFile looks validators up by
		// region type; this one only sees JCL_tag regions.
		validators.put("JCL_tag", new JCLValidator());
	}

	/**
	 * A tag that is already present replaces the old validator, including the default JCL_tag one.
	 * Validators added after init are used from the next document change onward.
	 */
	public void addValidator (String tag, Validator validator) {

		validators.put(tag, validator);
	}

	/**
	 * Here we need to associate the document partitioner with the document. Then listen to
	 * the document for any changes
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {

		debug.enter ("init");

		super.init(site, input);

		// For an input that does not exist, no provider, document listener or preference listener
		// is set up, and document stays null.
		if (input.exists()) {

			setSourceViewerConfiguration(getConfiguration ()) ;
			// The document provider attaches the JCL partitioner to each document it creates

			FileDocumentProvider provider = new FileDocumentProvider() {

				protected IDocument createDocument( Object element ) {

					IDocument newDocument = null ;

					try {
						newDocument = super.createDocument(element);

						// validateJCLFile calls getDocumentPartitioner() on this document, so
						// every document this provider creates must carry the partitioner; connect
						// binds it to the text before it is installed.
						IDocumentPartitioner partitioner  = new FastPartitioner ( getPartitionScanner(),
								getConfiguration().getConfiguredContentTypes(getSourceViewer()) );

						partitioner.connect(newDocument);
						newDocument.setDocumentPartitioner(partitioner);

					} catch (CoreException e) {
						// If the superclass fails, the exception is only logged, and
						// createDocument returns whatever document it holds, possibly null.
						debug.error ("init", e);
					}

					return newDocument;
				}
			};

			setDocumentProvider (provider);

			try {

				// Connecting makes the provider call createDocument above. On failure init returns
				// early, skipping the document listener, the preference listener and the exit
				// trace.
				provider.connect(input);
			} catch (CoreException e) {
				debug.error ("init", e);
				return;
			}

			document = provider.getDocument (input);

			if (document != null) {

				// From here on, every edit reaches documentChanged; dispose and performSaveAs
				// remove this listener again.
				document.addDocumentListener(this);

				// Also validate the existing content
				if("jcl".equals(((FileEditorInput)input).getFile ().getFileExtension ())) {
					// The existing content is validated at open only for files with the jcl
					// extension. The input must be a FileEditorInput for this cast.
					JCLUtilities.validateJCLFile ( ( (FileEditorInput)input).getFile (), document, validators);
				}
			} else {
				debug.error ("init", "document is null");
			}

			// Registered only when the input exists; dispose removes it in all cases.
			ZOSActivator.getDefault().getPluginInstancePreferences().addPreferenceChangeListener (this);
		}

		debug.exit ("init");

	}

	protected void initializeEditor() {
		super.initializeEditor();

		setHelpContextId("com.ibm.cics.zos.core.ui.jcl_editor");

	}

	/*
	 * Adds the JCL preference page to the pages offered from the context menu
	 */
	@Override
	protected String[] collectContextMenuPreferencePages()
	{
		// The result is one element longer, with the JCL page first, e.g. two inherited ids become
		// an array of three with the inherited ones at indexes 1 and 2.
		String[] ids = super.collectContextMenuPreferencePages();
		String[] more=new String[ids.length+1];
		more[0]="com.ibm.cics.zos.core.ui.jcl_preference_page";
		System.arraycopy(ids, 0, more, 1, ids.length);
		return more;
	}

	/**
	 * preferenceChange casts this value to JCLConfiguration, so a configuration passed to the
	 * constructor must be of that type.
	 */
	private SourceViewerConfiguration getConfiguration() {
		if (configuration == null)
		{
			configuration = new JCLConfiguration(ColorManager.getDefault());
		}
		return configuration;
	}

	/**
	 * Created once and reused by every document the provider creates.
	 */
	public JCLPartitionTokenScanner getPartitionScanner()
	{
		if (partitions == null)
		{
			partitions = new JCLPartitionTokenScanner();
		}
		return partitions;
	}

	/**
	 * Creates the editor control, adds upper-casing of typed text when the caps preference
	 * is set, and registers the global edit actions.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {

		this.parent = parent;

		super.createPartControl(parent);

		getSourceViewer().getTextWidget().addVerifyListener(new VerifyListener() {

			public void verifyText(VerifyEvent e) {

				// The Caps_on preference defaults to false and is read on each verify event, so
				// toggling it takes effect on the next keystroke without reopening the editor.
				if (!KeyCodeCheck.isKeyCodeLostByTextReplace(e.keyCode)) {
					if(ZOSActivator.getDefault().getPluginInstancePreferences ().getBoolean("Caps_on", false)) {
						e.text = e.text.toUpperCase();
					}
				}
			}

		});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.zos.core.ui.jcl_editor");

		// Route the global edit actions to this editor
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.DELETE.getId(), getAction(ActionFactory.DELETE.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.FIND.getId(), getAction(ActionFactory.FIND.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.SELECT_ALL.getId(), getAction(ActionFactory.SELECT_ALL.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.NEXT.getId(), getAction(ActionFactory.NEXT.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.PREVIOUS.getId(), getAction(ActionFactory.PREVIOUS.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.SELECT_ALL.getId(), getAction(ActionFactory.SELECT_ALL.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.COPY.getId(), getAction(ActionFactory.COPY.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.CUT.getId(), getAction(ActionFactory.CUT.getId()));
		getEditorSite().getActionBars().setGlobalActionHandler
		(ActionFactory.PASTE.getId(), getAction(ActionFactory.PASTE.getId()));

		// Refreshes the action bars so the handlers set above take effect.
		getEditorSite().getActionBars().updateActionBars();

	}

	public void dispose() {

		debug.enter ("dispose");

		// document is null when init skipped or failed to set it up.
		if (document != null) {
			document.removeDocumentListener(this);
		}

		ZOSActivator.getDefault().getPluginInstancePreferences().removePreferenceChangeListener (this);

		super.dispose();

		debug.exit ("dispose");
	}

	/**
	 * Method declared on IDocumentListener
	 * @param event the event
	 */
	public void documentAboutToBeChanged(DocumentEvent event) {

	}

	/**
	 * Runs on every edit. Unlike init, it validates regardless of the file extension, and it casts
	 * the editor input to FileEditorInput.
	 */
	public void documentChanged( final DocumentEvent event ) {

		debug.enter ("documentChanged");

		// The dirty notification is posted to the widget's display thread and runs after this
		// change has finished.
		getSourceViewer().getTextWidget().getDisplay().asyncExec(new Runnable() {

			public void run() {
				firePropertyChange(PROP_DIRTY);
			}
		});
		// Validate the changed content
		JCLUtilities.validateJCLFile ( ((FileEditorInput)getEditorInput ()).getFile (), event.fDocument, validators);

		debug.exit ("documentChanged");
	}

	protected void submitJob() {

		// Submits the widget's current text, so unsaved edits are included.
		SubmissableHandler.submit(getSourceViewer().getTextWidget().getText(), this);

	}

	protected void doSave() {

		debug.enter ("doSave");

		super.doSave(getProgressMonitor ());

		debug.exit ("doSave");
	}

	protected void doPrint() {

		debug.enter ("doPrint");

		StyledTextPrintOptions options = new StyledTextPrintOptions();

		// The header's tab puts the title in the centre segment, because SWT splits header text on
		// tabs into left, centre and right parts.
		options.printTextFontStyle       = true;
		options.printTextForeground      = true ;
		options.printTextBackground      = true ;
		options.jobName                  = getTitle();
		options.header                   = "\t" + getTitle();

		( (ITextViewerExtension8)getSourceViewer()).print(options);

		debug.exit ("doPrint");

	}

	/**
	 * Support IFormPage
	 */
	public void initialize(FormEditor editor) {

		parenteditor = editor;
	}

	public FormEditor getEditor() {

		return parenteditor;
	}

	/**
	 * This page is a plain text editor, so it has no managed form.
	 */
	public IManagedForm getManagedForm() {
		return null;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public boolean isActive() {
		return isActive;
	}

	public boolean canLeaveThePage() {
		return true;
	}

	public Control getPartControl() {
		return parent;
	}

	public String getId() {
		return "jcl";
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isEditor() {
		return true;
	}

	public boolean selectReveal(Object object) {
		// The object is wrapped in a structured selection, and true is returned whatever the
		// provider does with it.
		getSelectionProvider().setSelection(new StructuredSelection(object));
		return true;
	}

	/**
	 * When a preference changes the text has to be recoloured.
	 */
	public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {

		( (JCLConfiguration)getConfiguration ()).adaptToPreferenceChange (null);

		// Any preference change, whatever its key, adapts the configuration (passing a null event)
		// and then repaints the text with the new settings.
		getSourceViewer().invalidateTextPresentation ();
	}

	protected void performSaveAs(IProgressMonitor progressMonitor) {

		Shell shell = getSite().getShell();
		IDocumentProvider provider= getDocumentProvider();

		SaveAsDialog dialog = new SaveAsDialog(shell);

		IFileEditorInput input= (IFileEditorInput) getEditorInput();
		IFile original= input.getFile();
		// Every occurrence of jct in the name is replaced, e.g. job.jct becomes job.jcl.
		String originalName = original.getName().replaceAll("jct", "jcl");
        IProject project= original.getProject();
        // The suggested target is inside the project folder named by User_defined when it exists,
        // otherwise at the project root.
        IFolder folder = project.getFolder(ZOSJCLMessages.User_defined);
        if (folder.exists()) {
        	dialog.setOriginalFile(folder.getFile(originalName));
        } else {
        	dialog.setOriginalFile(project.getFile(originalName));
        }
		// The dialog is created before the messages are set because those calls need its controls.
		dialog.create();

		if (provider.isDeleted(input) && original != null) {
			String message= MessageFormat.format(ZOSJCLMessages.SaveAsDialog_No_Original, original.getName());
			dialog.setErrorMessage(null);
			dialog.setMessage(message, IMessageProvider.WARNING);
		}

		// Cancelling the dialog, or getting a null path, marks the monitor cancelled and leaves
		// the input unchanged.
		if (dialog.open() == Window.CANCEL) {
			if (progressMonitor != null)
				progressMonitor.setCanceled(true);
			return;
		}

		IPath filePath= dialog.getResult();
		if (filePath == null) {
			if (progressMonitor != null)
				progressMonitor.setCanceled(true);
			return;
		}

		IWorkspace workspace= ResourcesPlugin.getWorkspace();
		IFile file= workspace.getRoot().getFile(filePath);
		final FileEditorInput newInput= new FileEditorInput(file);

		boolean success= false;
		try {

			// aboutToChange is paired with changed in the finally block, so the provider is
			// notified even when saving fails.
			provider.aboutToChange(newInput);
			// The old input's document is written to the new file, with overwrite set to true.
			provider.saveDocument(progressMonitor, newInput, provider.getDocument(input), true);
			success= true;

		} catch (CoreException x) {
			IStatus status= x.getStatus();
			// A cancel status is not reported; any other failure shows an error dialog with the
			// exception message.
			if (status == null || status.getSeverity() != IStatus.CANCEL) {
				String title= ZOSJCLMessages.SaveAsDialog_error_saveAs_title; 
				String msg= MessageFormat.format(ZOSJCLMessages.SaveAsDialog_error_saveAs_message, x.getMessage());
				MessageDialog.openError(shell, title, msg);
			}
		} finally {
			provider.changed(newInput);
			if (success) {
				// Only after a successful save does the editor switch input and move its listener
				// to the new document, so dirty updates and validation follow the new file.
				setInput(newInput);
				if (document != null)
					document.removeDocumentListener(this);
				document = provider.getDocument(newInput);
				if (document != null)
					document.addDocumentListener(this);
			}
		}

		// The monitor ends up cancelled exactly when the save did not succeed.
		if (progressMonitor != null)
			progressMonitor.setCanceled(!success);
	}

	/**
	 * Returns null until init has connected a document.
	 */
	public IDocument getDocument() {
		return document;
	}
}
