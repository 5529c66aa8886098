/*
 * Text-editor page that shows and edits the JCL held inside an affinity builder output file, for
 * use as one page of a multi-page form editor. init parses the file into a JFace document and
 * attaches a JCL partitioner to it. It then registers the page as a document listener and a
 * preference listener, and runs the validators over the document once. createPartControl wires the
 * text widget and the global edit actions. Each later document change re-runs validation and asks
 * the parent AffinityBuildEditor, set through initialize, to refresh its dirty state. dispose
 * removes both listener registrations.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.ColorManager;
import com.ibm.cics.zos.ui.editor.jcl.JCLConfiguration;
import com.ibm.cics.zos.ui.editor.jcl.JCLPartitionTokenScanner;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
import com.ibm.cics.zos.ui.editor.jcl.JCLValidator;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.ITextViewerExtension8;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.custom.StyledTextPrintOptions;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.editors.text.FileDocumentProvider;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.FileEditorInput;

public class AffinityBuildJCLPage extends TextEditor implements
		IDocumentListener, IFormPage, IEclipsePreferences.IPreferenceChangeListener{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(AffinityBuildJCLPage.class.getPackage().getName());
	/**
	 * Set from the provider in init. It is null before init, or if document creation failed, so
	 * both listener registration and removal are guarded on it.
	 */
	private IDocument document;
	/**
	 * Null when the no-argument constructor was used; getConfiguration then creates and caches a
	 * default.
	 */
	private SourceViewerConfiguration configuration;
	private JCLPartitionTokenScanner partitions;
	/**
	 * Tag-to-validator map passed whole to JCLUtilities.validateJCLFile on every validation.
	 */
	private Map<String, Validator> validators;
	/**
	 * Set by initialize; documentChanged casts it to AffinityBuildEditor, so initialize must run
	 * before any edit reaches the document.
	 */
	private FormEditor parentEditor;
	private boolean isActive;
	private int index;
	/**
	 * Composite given to createPartControl, returned by getPartControl; null until the control is
	 * created.
	 */
	private Composite parent;
	
	/**
	 * Creates the page with the given configuration and partition scanner.
	 * @param configuration the source viewer configuration to use
	 * @param partitions the JCL partition scanner to use
	 */
	public AffinityBuildJCLPage(SourceViewerConfiguration configuration, JCLPartitionTokenScanner partitions) {
		// Delegating first registers the default JCL validator before the supplied configuration
		// and scanner are stored.
		this();
		this.configuration = configuration;
		this.partitions = partitions;
	}

	/**
	 * No SourceViewerConfiguration or JCLPartitionTokenScanner specified;
	 * defaults are created when first needed.
	 */
	public AffinityBuildJCLPage() {
		validators = new HashMap<String, Validator>();
		// Default validator under "JCL_tag"; calling addValidator with the same tag replaces it.
		validators.put("JCL_tag", new JCLValidator());  //$NON-NLS-1$
	}
	
	/**
	 * Adds a validator to the set of validators that will be used to validate this deployment file
	 * 
	 * @param tag The tag that this validator should be used for
	 * @param validator The validator to use
	 */
	public void addValidator(String tag, Validator validator) {
		// A tag already present is overwritten. A validator added after init is first used at the
		// next document change, because init validates only once.
		validators.put(tag, validator);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		
		Debug.enter(logger, AffinityBuildJCLPage.class.getName(), "init", //$NON-NLS-1$
				new String[] {"Thread ID: " + Thread.currentThread().getId(),  //$NON-NLS-1$
							"site id: " + site.getId(),  //$NON-NLS-1$
							"input: " + input.getName()});  //$NON-NLS-1$
		
		// The superclass must record site and input before the viewer configuration and document
		// provider are installed.
		super.init(site, input);
		
		setSourceViewerConfiguration(getConfiguration());
		
		// Custom provider so the editor holds only the JCL extracted from the builder output, not
		// the raw file text.
		FileDocumentProvider documentProvider = new FileDocumentProvider() {
			@Override
			protected IDocument createDocument(Object element) {
				IDocument newDocument = null;

				try {
					// Any input that is not a FileEditorInput fails this cast and ends in the
					// catch below.
					FileEditorInput editorInput = (FileEditorInput) element;
					IFile file = editorInput.getFile();
					File actualFile = new File(file.getLocation().toOSString());
					// A missing file gives an empty document, so the page still opens.
					if (actualFile.exists()) {
						AffinityBuilderOutput affinityBuilderOutput = AffinityBuilderOutput.parse(actualFile);
						Document jclDocument = new Document(affinityBuilderOutput.getJcl());
						newDocument = jclDocument;
					} else {
						newDocument = new Document();
					}
					// Partitioner built from the shared JCL scanner and the content types the
					// configuration declares. During init the source viewer has not yet been
					// created.
					final IDocumentPartitioner partitioner = new FastPartitioner(
							getPartitionScanner(), getConfiguration()
									.getConfiguredContentTypes(getSourceViewer()));
					// The partitioner is connected to the document first and then installed, so
					// partition queries on the document are answered by it.
					partitioner.connect(newDocument);
					newDocument.setDocumentPartitioner(partitioner);
				} catch (Exception e) {
					// Any failure is logged and newDocument is returned as it stands. That is null
					// if parsing failed, or a document without a partitioner if only the
					// partitioner step failed.
					Debug.warning(logger, AffinityBuildJCLPage.class.getName(), "init create document", "empty catch", e); //$NON-NLS-1$
				}

				return newDocument;
			}

		};
		
		setDocumentProvider(documentProvider);

		try {
			// connect invokes createDocument above. On CoreException init returns early, with no
			// listener, no validation, no preference registration and no part name.
			documentProvider.connect(input);
		} catch (CoreException e) {
			Debug.warning(logger, AffinityBuildJCLPage.class.getName(), "init", "return from method", e); //$NON-NLS-1$
			Debug.exit(logger, AffinityBuildJCLPage.class.getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			return;
		}

		document = documentProvider.getDocument(input);
		// A null document is logged as an error, and listening and validation are skipped.
		if (document != null) {
			document.addDocumentListener(this);
			// Initial validation, so the file is checked before the first edit.
			JCLUtilities.validateJCLFile(((FileEditorInput)input).getFile(), document, validators);
		} else {
			Debug.error(logger, AffinityBuildJCLPage.class.getName(), "init", null); //$NON-NLS-1$
		}
		
		// Paired with the removal in dispose.
		ZOSActivator.getDefault().getPluginInstancePreferences().addPreferenceChangeListener(this);
		setPartName(Messages.getString("AffinityBuildEditor.DeploymentJCL.Title"));	 //$NON-NLS-1$

		Debug.exit(logger, AffinityBuildJCLPage.class.getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		setHelpContextId("com.ibm.cics.zos.core.ui.jcl_editor");//$NON-NLS-1$
	}
	
	/**
	 * Returns the inherited preference page ids with the JCL preference page put first; two
	 * inherited ids become three, the JCL page at index 0.
	 */
	protected String[] collectContextMenuPreferencePages() {
		String[] contextMenuPreferencePages = super.collectContextMenuPreferencePages();

		String[] newPages = new String[contextMenuPreferencePages.length + 1];
		newPages[0] = "com.ibm.cics.zos.core.ui.jcl_preference_page"; //$NON-NLS-1$
		System.arraycopy(contextMenuPreferencePages, 0, newPages, 1, contextMenuPreferencePages.length);

		return newPages;
	}
	
	/**
	 * Lazily creates a JCLConfiguration using the default ColorManager. Caching it means init,
	 * createDocument and preferenceChange all use one instance.
	 */
	private SourceViewerConfiguration getConfiguration() {
		if (this.configuration == null) {
			this.configuration = new JCLConfiguration(ColorManager.getDefault());
		}
		return this.configuration;
	}

	/**
	 * Same lazy pattern; the cached scanner is the one given to the FastPartitioner in
	 * createDocument.
	 */
	public JCLPartitionTokenScanner getPartitionScanner() {
		if (this.partitions == null) {
			this.partitions = new JCLPartitionTokenScanner();
		}
		return this.partitions;
	}

	
	public void createPartControl(Composite parent) {
		this.parent = parent;
		super.createPartControl(parent);
		final StyledText widget = getSourceViewer().getTextWidget();
		widget.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {

				// The preference is read on every text insertion, so toggling Caps_on takes effect
				// at once. Only inserted text is upper-cased: typing "dd" inserts "DD", and
				// existing text is left as it is.
				if (ZOSActivator.getDefault().getPluginInstancePreferences().getBoolean("Caps_on", false)) {
					e.text = e.text.toUpperCase();
				}
			}
		});
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.zos.core.ui.jcl_editor"); //$NON-NLS-1$
		
		// Routes the workbench's global edit actions to this editor's own actions;
		// updateActionBars at the end applies them.
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.DELETE.getId(), getAction(ActionFactory.DELETE.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.FIND.getId(), getAction(ActionFactory.FIND.getId()));
				
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.SELECT_ALL.getId(), getAction(ActionFactory.SELECT_ALL.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.NEXT.getId(), getAction(ActionFactory.NEXT.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.PREVIOUS.getId(), getAction(ActionFactory.PREVIOUS.getId()));

		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.SELECT_ALL.getId(), getAction(ActionFactory.SELECT_ALL.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.COPY.getId(), getAction(ActionFactory.COPY.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.CUT.getId(), getAction(ActionFactory.CUT.getId()));
		
		getEditorSite().getActionBars().setGlobalActionHandler(
				  ActionFactory.PASTE.getId(), getAction(ActionFactory.PASTE.getId()));
		
		getEditorSite().getActionBars().updateActionBars();
	}
	
	@Override
	public void dispose() {
		// A removal here matches each registration made in init.
		Debug.enter(logger, AffinityBuildJCLPage.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (document != null) {
			document.removeDocumentListener(this);
		}
		ZOSActivator.getDefault().getPluginInstancePreferences().removePreferenceChangeListener(this);
		super.dispose();
		Debug.exit(logger, AffinityBuildJCLPage.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	public void documentAboutToBeChanged(DocumentEvent event) {
		// Do nothing
	}

	/**
	 * fireDirty is posted with asyncExec so the editor's dirty state updates on the UI thread
	 * after the change has been applied. Validation runs synchronously on every change, using the
	 * input's file and the changed document.
	 */
	public void documentChanged(DocumentEvent event) {
		Debug.enter(logger, AffinityBuildJCLPage.class.getName(), "documentChanged",  //$NON-NLS-1$
				new String[] {"Thread ID: " + Thread.currentThread().getId(),  //$NON-NLS-1$
						"event: " + event.getText()});  //$NON-NLS-1$
		
		getSourceViewer().getTextWidget().getDisplay().asyncExec(new Runnable() {
			public void run() {
				((AffinityBuildEditor)getEditor()).fireDirty();
			}});

		IFile resource = ((FileEditorInput)getEditorInput()).getFile();
		JCLUtilities.validateJCLFile(resource, event.fDocument,  validators);
		Debug.exit(logger, AffinityBuildJCLPage.class.getName(), "documentChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}
	
	/**
	 * Prints through ITextViewerExtension8, keeping font style and colours. The job name is the
	 * title, and the header is a tab followed by the title.
	 */
	protected void doPrint() {
		Debug.enter(logger, AffinityBuildJCLPage.class.getName(), "doPrint", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		StyledTextPrintOptions options = new StyledTextPrintOptions();
		options.printTextFontStyle = true;
		options.printTextForeground = true;
		options.printTextBackground = true;
		options.jobName = getTitle();
		options.header = "\t" + getTitle(); //$NON-NLS-1$
		((ITextViewerExtension8) getSourceViewer()).print(options);
		Debug.exit(logger, AffinityBuildJCLPage.class.getName(), "doPrint", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	// IFormPage methods
	public void initialize(FormEditor editor) {
		// Stored for getEditor, which documentChanged relies on.
		parentEditor = editor;
	}

	public FormEditor getEditor() {
		return parentEditor;
	}

	public IManagedForm getManagedForm() {
		// No managed form backs this page, so null is returned.
		return null;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public boolean isActive() {
		return isActive;
	}

	public boolean canLeaveThePage() {
		// The page never blocks switching to another page.
		return true;
	}

	public Control getPartControl() {
		// Returns the composite passed to createPartControl, not the text widget itself.
		return parent;
	}

	public String getId() {
		// Fixed page id, independent of index.
		return "jcl"; //$NON-NLS-1$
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
		// Wraps the object in a one-element selection and reports success unconditionally.
		getSelectionProvider().setSelection(new StructuredSelection(object));
		return true;
	}

	// IPreferenceChangeListener methods
	
	/**
	 * Called whenever the z/OS plug-in preferences change; the JCL configuration
	 * is updated and the text presentation redrawn.
	 * @param event the preference change
	 */
	public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
		((JCLConfiguration)getConfiguration()).adaptToPreferenceChange(null);
		// Invalidating forces the viewer to recolour all text with the configuration just adapted
		// on the line above.
		getSourceViewer().invalidateTextPresentation();
	}


	/**
	 * Empty override, so Save As performs no action on this page.
	 */
	protected void performSaveAs(IProgressMonitor progressMonitor) {
		// Do nothing
	}

	/**
	 * The document from init; null before init or if it could not be created.
	 */
	public IDocument getDocument() {
		return document;
	}
}
