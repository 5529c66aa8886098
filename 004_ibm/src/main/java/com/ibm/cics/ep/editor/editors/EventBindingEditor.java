/*
 * Multi-page form editor for event binding (.evbind) and adapter (.epadapter) files. init picks
 * the editor type from the file extension, loads the model from the file's contents and registers
 * a workspace listener. createPages then adds the pages: binding, specification and dispatcher for
 * event bindings, and only the dispatcher for adapters. Pages report edits through setDirty, and
 * doSave writes the model back, clears the modified flag and flushes the undo history. The closing
 * flag is set by the perspective listener and by partRemoved, and is read through isClosing.
 * navigateToRoute turns a route into page and tab switches, and the last import and export choices
 * are kept in the workbench preference store.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.ep.editor.listeners.ResourceChangeListener;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEPAdapter;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.model.outline.OutlinePage;
import com.ibm.cics.ep.editor.pages.DispatcherPage;
import com.ibm.cics.ep.editor.pages.EventBindingPage;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.importers.LanguageImporter;
import com.ibm.cics.ep.importers.LanguageSubstructure;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.navigator.NamedModelComponent;
import com.ibm.cics.ep.model.navigator.Route;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener3;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class EventBindingEditor extends MultiPageFormEditorPart implements EMConstants, IGotoMarker
{
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp "+ //$NON-NLS-1$
			"5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. "+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted "+ //$NON-NLS-1$
			"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public EditorType getEditorType() {
		return editorType;
	}


	/**
	 * Tracing channel used only by logString.
	 */
	private static final Debug debug = new Debug(EventBindingEditor.class);

	private DispatcherPage dispatcherPage = null;

	private EventBindingPage ebPage = null;

	private EMEventBinding eMeventBinding = null;

	private IFile file = null;

	private IFileEditorInput iFileEditorInput = null;

	/**
	 * Stream from IFile.getContents opened in init; the model is loaded from it only when it is a
	 * FileInputStream.
	 */
	private InputStream inputStream = null;

	/**
	 * Edit flag set by setDirty and cleared by a successful doSave; isDirty combines it with the
	 * superclass state.
	 */
	private boolean isPageModified = false;

	private SpecPageSimple specPageSimple = null;

	protected FormToolkit toolkit = null;

	/**
	 * Starts at construction time, so the first logString call reports the time since the editor
	 * was created.
	 */
	private long lastEntryTime = System.currentTimeMillis();

	/**
	 * Friendly labels for every DataType, built once by initialiseOperatorChoices in the
	 * constructor.
	 */
	private String[] dataTypeOperatorChoices;
	private String[] floatDataTypeOperatorChoices;
	private OutlinePage myOutlinePage;

	private LanguageSubstructure languageSubStructure = null;
	private final boolean showOutlineView = false;

	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());
	private final ScopedPreferenceStore preferenceStore;
	/**
	 * Custom property id that doSave fires before saving; listeners must compare the property id
	 * against this value to tell it apart from the standard ones.
	 */
	public static final int BINDING_SAVED = 3699843;

	private IResourceChangeListener resourceChangeListener;
	private IWorkbenchPart workbenchPart;

	/**
	 * Set when an editor close is seen in the window or when this file is removed; it is never
	 * reset to false.
	 */
	private boolean closing = false;
	private final PerspectiveListener perspectiveListener;
	private final IWorkbenchWindow perspectiveWindow;
	public final static String ID = "com.ibm.cics.ep.editor.editors.EventBinding.editor";

	/**
	 * Defaults to EVBIND until init replaces it from the file extension; createPages depends on
	 * init having run first.
	 */
	private EditorType editorType = EditorType.EVBIND;


	/**
	 * Public mutable state shared with callers through the accessors below; starts as RESTING.
	 */
	public CommandStatus commandStatus = CommandStatus.RESTING;



	/**
	 * Return the available codepages, with the default entry first.
	 *
	 * @return
	 */
	public String[] getCodepagesAvailable() {
		// Charset.availableCharsets is a sorted map, so the names follow its key order, and the
		// localised default label is pushed in front of them at index 0.
		LinkedList<String> codepages = new LinkedList<String>();
		codepages.addAll(Charset.availableCharsets().keySet());
		String defaultCodepage = EditorMessages.getString("EventBindingEditor.4"); //$NON-NLS-1$
		codepages.addFirst(defaultCodepage);
		return codepages.toArray(new String[] {});
	}

	/**
	 * Marks the editor as closing when an editor is closed in the perspective.
	 */
	private class PerspectiveListener implements IPerspectiveListener3
	{

		public void perspectiveActivated(IWorkbenchPage page,
				IPerspectiveDescriptor perspective)
		{
		}

		public void perspectiveChanged(IWorkbenchPage page,
				IPerspectiveDescriptor perspective, IWorkbenchPartReference partRef,
				String changeId)
		{
		}



		public void perspectiveChanged(IWorkbenchPage page,
				IPerspectiveDescriptor perspective, String changeId)
		{
			// The change id does not say which editor closed, so the flag is set for any editor
			// closed in this window's pages.
			if (changeId.equals(IWorkbenchPage.CHANGE_EDITOR_CLOSE))
			{
				closing = true;
			}
		}

		public void perspectiveClosed(IWorkbenchPage page,
				IPerspectiveDescriptor perspective)
		{
		}

		public void perspectiveDeactivated(IWorkbenchPage page,
				IPerspectiveDescriptor perspective)
		{
		}

		public void perspectiveOpened(IWorkbenchPage page,
				IPerspectiveDescriptor perspective)
		{
		}

		public void perspectiveSavedAs(IWorkbenchPage page,
				IPerspectiveDescriptor oldPerspective,
				IPerspectiveDescriptor newPerspective)
		{
		}

	}

	public EventBindingEditor()
	{
		super();
		// The workbench preference store is cast to ScopedPreferenceStore so that save() is
		// available in savePreferenceStore.
		preferenceStore = (ScopedPreferenceStore) PlatformUI.getPreferenceStore();
		// Runs before any page exists, so the choice arrays are ready when pages build their
		// combos.
		initialiseOperatorChoices();
		perspectiveListener = new PerspectiveListener();
		// The constructor needs an active workbench window; the same window reference is used in
		// dispose to remove the listener.
		perspectiveWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		perspectiveWindow.addPerspectiveListener(perspectiveListener);
	}

	public void trackFocus(Composite aComposite)
	{
		super.trackFocus(aComposite);
	}

	/**
	 * Save the binding to its file, then reset the dirty state and the undo history.
	 *
	 * @param monitor
	 */
	public void doSave(IProgressMonitor monitor)
	{
		try
		{
			// Fired before the model is written, so listeners see it even if the save then fails.
			firePropertyChange(BINDING_SAVED);

			eMeventBinding.Save(file, monitor);

			// Cleared only after Save returns; if Save throws, control jumps to the catch and the
			// editor stays dirty.
			isPageModified = false;

			super.isDirty();
			firePropertyChange(IEditorPart.PROP_DIRTY);

			// Flushes the undo and redo stacks and the context for this editor, so edits made
			// before the save cannot be undone.
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory()
					.dispose(getUndoContext(), true, true, true);
		}
		catch (Exception e)
		{
			String title = EditorMessages.getString("EventBindingEditor.2"); //$NON-NLS-1$
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "doSave", e.getLocalizedMessage(), e); //$NON-NLS-1$
			// A failed save is logged and shown in an error dialog instead of propagating to the
			// workbench.
			errorBox(getShell(), title, e.toString());
		}
	}

	public void doSaveAs()
	{
	}

	/**
	 * Display an error dialog box with details of an error.
	 *
	 * @param parentShell
	 * @param title
	 * @param message
	 */
	public void errorBox(Shell parentShell, String title, String message)
	{
		logger.log(Level.SEVERE, message);
		// The title comes from a message template with the supplied title inserted, and the dialog
		// opens on the editor site's shell.
		String warningTitle = EditorMessages.getString("EventBindingEditor.3", new Object[] {title}); //$NON-NLS-1$
		MessageDialog.openError(getSite().getShell(), warningTitle, message);
	}

	/**
	 * Get raw value from friendly value for operator List
	 *
	 * @param value
	 * @return
	 */
	public String friendlyStringToRawValue(String value)
	{
		String ret = value;
		// Linear search of the parallel arrays: the first friendly match returns the raw value at
		// the same index, and unmatched input comes back unchanged. A null value throws from
		// equals.
		for (int i = 0; i < FRIENDLY_VALUES.length; i++)
		{
			if (ret.equals(FRIENDLY_VALUES[i]))
			{
				ret = RAW_VALUES[i];
				break;
			}
		}
		return ret;
	}

	public Object getAdapter(Class adapter)
	{

		return super.getAdapter(adapter);
	}

	/**
	 * Return the available data type list.
	 *
	 * @return
	 */
	public String[] getDataTypeOperatorChoices()
	{
		return this.dataTypeOperatorChoices;
	}

	
	public String[] getFloatDataTypeOperatorChoices()
	{
		return this.floatDataTypeOperatorChoices;
	}

	/**
	 * Return the dispatcher page.
	 *
	 * @return
	 */
	public DispatcherPage getDispatcherPage()
	{
		return dispatcherPage;
	}

	/**
	 * Return the Event Binding page.
	 *
	 * @return
	 */
	public EventBindingPage getEbPage()
	{
		return ebPage;
	}

	/**
	 * Return the Event Binding model.
	 *
	 * @return
	 */
	public EMEventBinding getEMEventBinding()
	{
		return eMeventBinding;
	}

	/**
	 * Return the Image with the supplied name.
	 *
	 * @param s
	 * @return
	 */
	public Image getImage(String s)
	{
		// Images are served from the shared ImageCache by name.
		return ImageCache.getImage(s);
	}

	/**
	 * Return the language substructure model.
	 *
	 * @return
	 */
	public LanguageSubstructure getLanguageSubStructure()
	{
		return languageSubStructure;
	}

	/**
	 * Return the last copybook imported
	 *
	 * @return
	 */
	public String getLastCopyBookImported()
	{
		// Read from the workbench preference store, so the value persists across editor instances.
		return preferenceStore.getString("LastCopybookImported"); //$NON-NLS-1$
	}

	/**
	 * Return the specification page.
	 *
	 * @return
	 */
	public SpecPageSimple getSpecPageSimple()
	{
		return specPageSimple;
	}

	/**
	 * Display an information dialog box with details.
	 *
	 * @param parentShell
	 * @param title
	 * @param message
	 */
	public void informationBox(Shell parentShell, String title, String message)
	{

		String informationBoxTitle = EditorMessages.getString("EventBindingEditor.5",//
				new Object[] {title});
		MessageDialog.openInformation(getSite().getShell(), informationBoxTitle,
				message);
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException
	{
		super.init(site, input);

		String name = input.getName();
		// Takes the text after the last dot: for "orders.evbind" lastIndexOf gives 6, so the
		// substring starts at 7 and yields "evbind". A name without a dot is compared whole.
		String extension = name.substring(name.lastIndexOf(".") + 1, name.length()); //$NON-NLS-1$
		if (extension.equalsIgnoreCase("evbind")) //$NON-NLS-1$
		{
			editorType = EditorType.EVBIND;
		}
		else if (extension.equalsIgnoreCase("epadapter")) //$NON-NLS-1$
		{
			editorType = EditorType.EPADAPTER;
		}
		else{
			// Any other extension aborts opening the editor.
			throw new PartInitException(EditorMessages.getString("EventBindingEditor.InvalidFileExtenstion")); //$NON-NLS-1$
		}


		setPartName(name);
		this.workbenchPart = site.getPart();
		if (input instanceof IFileEditorInput)
		{
			iFileEditorInput = (IFileEditorInput) input;
			file = iFileEditorInput.getFile();

			try
			{
				inputStream = file.getContents();



				// Only a FileInputStream leads to a model; for any other stream type
				// eMeventBinding stays null.
				if (inputStream instanceof FileInputStream)
				{
					FileInputStream fileInputStream = (FileInputStream) inputStream;
					// construct the model class for the editor type

					switch (editorType) {
					case EVBIND:
						// Both model types get a mediator wrapping this editor, and EMEPAdapter is
						// stored in the EMEventBinding field.
						eMeventBinding = new EMEventBinding(new EditorMediator(this));
						break;
					case EPADAPTER:
						eMeventBinding = new EMEPAdapter(new EditorMediator(this));
						break;
					default:
						break;
					}


					eMeventBinding.Load(fileInputStream);


				}
			}
			catch (CoreException e)
			{
				// Core and other load failures are both wrapped with the same message prefix and
				// rethrown, so the workbench does not open the editor.
				PartInitException partInitException = new PartInitException(EditorMessages
						.getString("EventBindingEditor.6")//$NON-NLS-1$
						+ e.getMessage(), e);
				throw partInitException;
			}
			catch (Exception e)
			{
				PartInitException partInitException = new PartInitException(EditorMessages
						.getString("EventBindingEditor.6")//$NON-NLS-1$
						+ e.getMessage(), e);
				throw partInitException;
			}
			// add a resource listener to allow closing this editor if
			// the resource is deleted or closed
			resourceChangeListener = new ResourceChangeListener(this);

			// Subscribes to post-change, pre-close, pre-delete and both build events.
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener,
					IResourceChangeEvent.POST_CHANGE | IResourceChangeEvent.PRE_CLOSE
							| IResourceChangeEvent.PRE_DELETE | IResourceChangeEvent.POST_BUILD
							| IResourceChangeEvent.PRE_BUILD);
		}
		else
		{
			PartInitException partInitException = new PartInitException(EditorMessages
					.getString("EventBindingEditor.7")); //$NON-NLS-1$
			throw partInitException;
		}
	}

	public void partRemoved(IPath partPath)
	{
		// Matches on the full workspace path of the edited file.
		if (file.getFullPath().equals(partPath))
		{
			// The close runs later on the display thread because SWT widgets may only be touched
			// there, and closing is set before the close starts.
			getSite().getShell().getDisplay().asyncExec(new Runnable()
			{
				public void run()
				{
					closing = true;
					// Closes without saving, so unsaved edits to the removed file are discarded.
					getSite().getPage()
							.closeEditor((IEditorPart) workbenchPart, false);
				}
			});

		}
	}

	/**
	 * Return the shell associated with the editor site.
	 *
	 * @return
	 */
	public Shell getShell()
	{
		return getSite().getShell();
	}

	public void dispose()
	{
		if (resourceChangeListener != null)
		{
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		}
		// Uses the window captured in the constructor, which is the same one the listener was
		// added to.
		perspectiveWindow.removePerspectiveListener(perspectiveListener);
		super.dispose();
	}

	public boolean isDirty()
	{
		boolean dirty = false;

		// Dirty when either the page flag is set or the superclass reports dirty; the editor is
		// clean only when both are false.
		if (isPageModified == true)
		{
			dirty = true;
		}
		else if (super.isDirty())
		{
			dirty = true;
		}
		else
		{
			dirty = false;
		}

		return dirty;
	}

	public boolean isSaveAsAllowed()
	{
		return true;
	}


	/**
	 * Log the supplied string into the log
	 */
	public void logString(String s)
	{
		long currentTime = System.currentTimeMillis();

		StringBuffer debugString = new StringBuffer();

		// Elapsed milliseconds since the previous call, formatted to a fixed width so log columns
		// line up.
		debugString.append(formatElapsedTime(currentTime - lastEntryTime));
		debugString.append(": ");
		debugString.append(s);

		debug.event("logString", debugString.toString());

		// Updated after logging, so each entry measures the gap to the previous logString call.
		lastEntryTime = currentTime;
	}

	/**
	 * Display a dialog box which is a Yes-No question.
	 *
	 * @param parentShell
	 * @param title
	 * @param message
	 * @return
	 */
	public boolean yesNoBox(Shell parentShell, String title, String message)
	{
		return MessageDialog.openQuestion(getSite().getShell(), title, message);
	}

	/**
	 * Display a dialog box which is an Ok-Cancel question.
	 *
	 * @param parentShell
	 * @param title
	 * @param message
	 * @return
	 */
	public boolean okCancelBox(Shell parentShell, String title, String message)
	{
		return MessageDialog.openConfirm(getSite().getShell(), title, message);
	}

	/**
	 * Get a friendly value from the raw value for operator List
	 *
	 * @param value
	 * @return
	 */
	public String rawValueToFriendlyString(String value)
	{
		String ret = value;
		// The reverse lookup of friendlyStringToRawValue over the same parallel arrays; unmatched
		// values are returned unchanged.
		for (int i = 0; i < RAW_VALUES.length; i++)
		{
			if (ret.equals(RAW_VALUES[i]))
			{
				ret = FRIENDLY_VALUES[i];
				break;
			}
		}
		return ret;
	}

	/**
	 * Return the Safe FormToolkit object.
	 *
	 * @return
	 */
	public FormToolkit safeGetToolkit()
	{
		// Fetched once and then cached in the field.
		if (toolkit == null)
			toolkit = getFormToolkit();

		return toolkit;
	}

	public void setDirty()
	{
		// The state is captured before the flag changes, so PROP_DIRTY fires only on the
		// clean-to-dirty transition and not on every edit.
		boolean wasDirty = isDirty();
		isPageModified = true;
		if (!wasDirty)
			firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * Set the language sub structure model.
	 *
	 * @param languageSubStructure
	 */
	public void setLanguageSubStructure(LanguageSubstructure languageSubStructure)
	{
		this.languageSubStructure = languageSubStructure;
	}

	/**
	 * Set the last CopyBook Imported.
	 *
	 * @param lastCopyBookImported
	 */
	public void setLastCopyBookImported(String lastCopyBookImported)
	{
		// The value is written to the store and then saved at once; savePreferenceStore only logs
		// a failed save, so the value stays in memory either way.
		preferenceStore.setValue("LastCopybookImported", lastCopyBookImported); //$NON-NLS-1$
		savePreferenceStore();
	}

	/**
	 * Display a dialog box which shows some warning text.
	 *
	 * @param parentShell
	 * @param title
	 * @param message
	 */
	public void warningBox(Shell parentShell, String title, String message)
	{
		String warningTitle = EditorMessages.getString("EventBindingEditor.11", new Object[] {title}); //$NON-NLS-1$
		MessageDialog.openWarning(getSite().getShell(), warningTitle, message);
	}

	/**
	 * Format an elapsed time into a String ready for logging.
	 *
	 * @param elapsed
	 * @return
	 */
	private String formatElapsedTime(long elapsed)
	{
		String result;
		StringBuffer padder;
		// The elapsed milliseconds are formatted as a Date, so the pattern fields read as the
		// parts of the duration.
		Date elapsedDate = new Date(elapsed);

		SimpleDateFormat formatMilli = new SimpleDateFormat("SSS"); //$NON-NLS-1$
		SimpleDateFormat formatSecs = new SimpleDateFormat("ss.SSS"); //$NON-NLS-1$
		SimpleDateFormat formatMins = new SimpleDateFormat("mm:ss.SSS"); //$NON-NLS-1$
		SimpleDateFormat formatHours = new SimpleDateFormat("hh:mm:ss.SSS"); //$NON-NLS-1$

		if (elapsed > 0)
		{
			// The pattern is picked by size: 250 gives "250", and 1500 gives "01.500" from the
			// "ss.SSS" pattern.
			if (elapsed < 1000)
				result = formatMilli.format(elapsedDate);
			else if (elapsed < 60000)
				result = formatSecs.format(elapsedDate);
			else if (elapsed < 3600000)
				result = formatMins.format(elapsedDate);
			else
				result = formatHours.format(elapsedDate);
			padder = new StringBuffer(result);
			// Left-pads to 13 characters, then "+" makes 14: 1500 becomes "+" followed by seven
			// spaces and "01.500".
			while (padder.length() < 13)
				padder.insert(0, " ");
			padder.insert(0, "+");
		}
		else
		{
			// Zero or negative elapsed times become 14 blanks, the same width as the padded case.
			padder = new StringBuffer(14);
			for (int i = 0; i < 14; i++)
				padder.append(" ");
		}
		return padder.toString();
	}

	/**
	 * Initialising the operator data structures.
	 */
	private void initialiseOperatorChoices()
	{
		// The lookups share one index across both arrays, so unequal lengths would pair labels
		// with the wrong raw values.
		if (RAW_VALUES.length != FRIENDLY_VALUES.length)
			throw new RuntimeException(
					"Raw values do not match friendly values"); //$NON-NLS-1$

		int offset = 0;
		DataType[] dataTypes = DataType.values();

		dataTypeOperatorChoices = new String[dataTypes.length];
		offset = 0;
		for (DataType dataType : dataTypes)
		{
			String rawDataType = dataType.toString();
			// Labels are stored in DataType declaration order; a type with no friendly form keeps
			// its toString text.
			dataTypeOperatorChoices[offset++] = rawValueToFriendlyString(rawDataType);
		}
		// Holds three entries, filled in order from DataType.getFloatValueList.
		floatDataTypeOperatorChoices = new String[3];
		offset=0;
		for (String dataType : DataType.getFloatValueList()) {
			String floatDataType = new String(rawValueToFriendlyString(dataType));
			floatDataTypeOperatorChoices[offset++] = floatDataType;
		}

	}

	/**
	 * Add a page to the forms editor.
	 */
	protected void addPageBusinessEventCapSpec()
	{
		final String pageId = "BECS"; //$NON-NLS-1$
		final String pageTitle = EditorMessages.getString("EventBindingEditor.22"); //$NON-NLS-1$
		final EventBindingEditor pg = this;
		final int numColumns = 2;
		// Anonymous page that only sets its title and a two-column TableWrapLayout; it adds no
		// controls.
		final EditorPage page = new EditorPage(pg, pageId, pageTitle, null)
		{

			protected void createContents(Composite aComposite)
			{
				// reset the title
				setTitleText(EditorMessages.getString("EventBindingEditor.23")); //$NON-NLS-1$
				// create a layout
				TableWrapLayout tableWrapLayout = new TableWrapLayout();
				tableWrapLayout.numColumns = numColumns;
				aComposite.setLayout(tableWrapLayout);

			}
		};
		addPage(page);

	}

	/**
	 * Method declared on IEditorPart.
	 */
	protected void createPages()
	{
		 
		// The specification page is created only for event bindings, so getSpecPageSimple and
		// getEbPage return null in an adapter editor.
		if (this.editorType == EditorType.EVBIND) { //we don't need these pages for the adapter set editor
			ebPage = new EventBindingPage(this, "Binding", //$NON-NLS-1$
					EditorMessages.getString("EventBindingEditor.25")); //$NON-NLS-1$
			addPage(ebPage);
		
			/* Create the spec page simple */
			specPageSimple = new SpecPageSimple(this, "Specification", //$NON-NLS-1$
					EditorMessages.getString("EventBindingEditor.27")); //$NON-NLS-1$
			addPage(specPageSimple);
		}
		/* Create the Dispatcher page */
		dispatcherPage = new DispatcherPage(this, "Dispatcher", //$NON-NLS-1$
				EditorMessages.getString("EventBindingEditor.29")); //$NON-NLS-1$
		addPage(dispatcherPage);
		
		// Clear the undo history for this editor.
		PlatformUI.getWorkbench().getOperationSupport().getOperationHistory()
		.dispose(getUndoContext(), true, true, false);
		
	}

	public String getOverallHelpContextId()
	{
		return null;
	}

	public void gotoMarker(IMarker marker)
	{
		try
		{
			// Reads the problem XPath attribute from the marker; a CoreException from the read is
			// logged.
			String attribute = (String) marker
					.getAttribute("Problem_XPATH"); //$NON-NLS-1$
		}
		catch (CoreException e)
		{
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "gotoMarker", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
	}

	public String getLastSchemaExportFolder()
	{
		return preferenceStore.getString("LastSchemaExportFolder"); //$NON-NLS-1$
	}

	/**
	 * Set the last schema export folder.
	 *
	 * @param lastSchemaExportFolder
	 */
	public void setLastSchemaExportFolder(String lastSchemaExportFolder)
	{
		preferenceStore.setValue("LastSchemaExportFolder", lastSchemaExportFolder); //$NON-NLS-1$
		savePreferenceStore();

	}

	private void savePreferenceStore()
	{
		try
		{
			// Persists the store at once; an IOException is logged and not rethrown.
			preferenceStore.save();
		}
		catch (IOException e)
		{
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "savePreferenceStore", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Get the editor undo context.
	 */
	public IUndoContext getUndoContext()
	{
		return super.getUndoContext();
	}

	/**
	 * Navigate to Route.
	 * @param route
	 */
	public void navigateToRoute(Route route)
	{
		// A null or empty route does nothing.
		if (route.namedModelComponents == null || route.namedModelComponents.isEmpty()){
			return;
		}
		// Components are applied in order and each may change the page or tab. For example,
		// EVENTSPEC "E1", then CAPSPEC "C1", then APPLICATION_DATA shows E1, selects capture C1 on
		// tab 0, and then moves to tab 1.
		for (Object component : route.namedModelComponents)
		{
			NamedModelComponent nmc = (NamedModelComponent) component;
			switch (nmc.getModelComponent())
			{
				case MODEL_EVENTSPEC:
					switchToEventSpecification(nmc.getName());
					break;
				case MODEL_CAPSPEC:
					// The capture name is looked up inside the currently selected event
					// specification, so an EVENTSPEC entry earlier in the route decides where it
					// is found.
					switchToCaptureSpecification(nmc.getName());
					// flip to the first tab
					specPageSimple.selectCaptureSpecificationTab(0);
					break;
				case MODEL_ADAPTER_CUSTOM:
				case MODEL_ADAPTER_SET:
				case MODEL_ADAPTER_CICSTRAN:
				case MODEL_ADAPTER_HTTP:
				case MODEL_ADAPTER_WMQ:
				case MODEL_ADAPTER_TSQ:
				case MODEL_DISPATCHER:
				case MODEL_DSPOLICY:
					// Every adapter, dispatcher and policy component leads to the dispatcher page;
					// no item within that page is selected.
					this.setActivePage(getDispatcherPage().getPageId());
					break;
				case MODEL_CAPSPEC_CONTEXTFILTER:
				case MODEL_CAPSPEC_APPLICATION_COMMAND_OPTIONS:
				case MODEL_CAPSPEC_APPLICATION_DATA:
					// flip to the second tab
					specPageSimple.selectCaptureSpecificationTab(1);
					break;
				case MODEL_CAPSPEC_INFORMATION_SOURCE:
					// flip to the third tab
					specPageSimple.selectCaptureSpecificationTab(2);
					break;
				default:
					break;
			}
		}
	}

	private void switchToEventSpecification(String eventSpecificationName)
	{
		for (EMEventSpecification emEventSpec : eMeventBinding.getEventSpecifications())
		{
			// Compares the model name's data with the requested name; the first match wins, and no
			// match leaves the active page unchanged.
			if (emEventSpec.getName().getData().equals(eventSpecificationName))
			{
				setActivePage(specPageSimple.getPageId());
				specPageSimple.switchToEvent(emEventSpec);
				break;
			}
		}
	}

	private void switchToCaptureSpecification(String captureSpecificationName)
	{
		// Searches only the capture specifications of the event specification selected on the spec
		// page.
		for (EMCaptureSpecification emCaptureSpec : specPageSimple.getSelectedEventSpecification().getEMCaptureSpecifications())
		{
			if (emCaptureSpec.getName().getData().equals(captureSpecificationName))
			{
				setActivePage(specPageSimple.getPageId());
				specPageSimple.switchToEventCapture(emCaptureSpec.getCaptureSpecification());
				break;
			}
		}
	}

	public Logger getLogger()
	{
		return logger;
	}

	public CommandStatus getCommandStatus() {
		return commandStatus;
	}

	public void setCommandStatus(CommandStatus commandStatus) {
		this.commandStatus = commandStatus;
	}

	public boolean isClosing()
	{
		return closing;
	}

	public void setLastStructure(String structure)
	{
		// An empty name is stored as "DFHDATA"; a null name throws from isEmpty.
		if (structure.isEmpty())
		{
			structure = "DFHDATA";
		}
		preferenceStore.setValue("LastStructure", structure);
		savePreferenceStore();
	}
	
	public String getLastStructure()
	{
		// The default is set again on every read, so "DFHDATA" is returned until a value has been
		// stored.
		preferenceStore.setDefault("LastStructure",
				"DFHDATA");
		return preferenceStore.getString("LastStructure");
	}

	public LanguageImporter.LANGUAGES getLastSourceLanguage()
	{
		// Falls back to "UNKNOWN" when nothing has been stored, then converts the text through
		// LANGUAGES.fromValue.
		preferenceStore.setDefault("LastSourceLanguage", "UNKNOWN");
		return LanguageImporter.LANGUAGES.fromValue(preferenceStore
				.getString("LastSourceLanguage"));
	}

	public void setLastSourceLanguage(LanguageImporter.LANGUAGES lastSourceLanguage)
	{
		// Stores the enum's value() text, the same form that getLastSourceLanguage converts back.
		preferenceStore.setValue("LastSourceLanguage",
				lastSourceLanguage.value());
		savePreferenceStore();
	}


	public void updateStatusBarMessage()
	{
		// The status bar shows only the most severe error, and is cleared when getMostSevereError
		// returns null.
		IError error = getMostSevereError();
		if(error!=null){
			setStatusErrorMessage(error);
		}else{
			clearStatusMessage();
		}
	}
}
