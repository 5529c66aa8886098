/*
 * Provides a text editor for remote z/OS objects: HFS files, partitioned data set members and
 * sequential data sets. createPartControl stacks a loading page, the real editor and an error page
 * in a StackLayout, then hands a progress monitor to the editor input; the input's listener
 * callbacks, registered in createEditorInput, choose which page is on top and load the fetched
 * text into the document. Saving first refuses while any line-too-long annotation exists, then
 * compares the object with its host copy off the UI thread. On a conflict or error the editor
 * control is moved into a message page with buttons. Dirty state is read from the viewer's undo
 * history, so the undo manager is reconnected whenever contents are reset from the host.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.LoadLibraryMember;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.SequentialDataSet;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewerExtension6;
import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.IUndoManagerExtension;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Wraps the CICS sourceviewer and adds in the main functionality for opening a
 * remote file.
 */
@SuppressWarnings("restriction")
public class ZEditor extends AbstractDecoratedTextEditor {
	
	/**
	 * Marker subclass that lets checkRecordLengthOK and clearRecordLengthAnnotationOnLineForOffset
	 * pick out this editor's own annotations from everything else in the shared annotation model.
	 */
	private class RecordLengthAnnotation extends Annotation {
		
		public RecordLengthAnnotation(String type, boolean isPersistent, String text) {
			super(type, isPersistent, text);
		}

	}

	/**
	 * Installs the z/OS source viewer configuration, built on this editor's preference store, only
	 * when no configuration is set yet.
	 */
	public ZEditor() {
		if (getSourceViewerConfiguration() == null) {
			setSourceViewerConfiguration(new ZSourceViewerConfiguration(getPreferenceStore()));
		}
	}

	/**
	 * Container for all of the components of the Editor.
	 */
	Composite stackParent;
	/**
	 * Stack layout to flick between the various pages
	 * of the editor.
	 */
	StackLayout stackLayout = new StackLayout();
	Label loadingLabel;
	/**
	 * Delegate editor control
	 */
	Control editorControl;

	/**
	 * Cancels the fetch in progress through the progress monitor part, and also cancels the input
	 * and closes the editor.
	 */
	private Button cancelButton;

	private Composite messageComposite;
	private Composite messageInnerComposite;
	private Composite messageInnerInnerComposite;
	private Composite messageButtonComposite;
	private Composite messageEditorComposite;
	private Button messageCancelButton;
	private Button messageSaveButton;
	private Button messageDetailButton;
	private Label messageIcon;
	private Label messageLabel;

	/**
	 * Editor bounds captured before a message page is built; handleEditorResizeAfterMessageDispose
	 * puts them back.
	 */
	private Rectangle editorOriginalBounds;

	/**
	 * Title image saved while the clash image is shown, restored by closeMessageComposite.
	 */
	private Image currentTitleImage;

	/**
	 * Parent the editor control is moved back into when a message page closes; set by each path
	 * that shows a message.
	 */
	private Composite editorParent;

	/**
	 * Chosen by detectClash according to the object type and shown as the title image while a
	 * message page is up; a load library member leaves it unchanged.
	 */
	private Image clashImage;

	/**
	 * Set by detectFileClash just before detectClash reads it inside the clash runnable.
	 */
	private IZOSObject zosObject;

	/**
	 * True while the message label shows the short text plus the detail text.
	 */
	private boolean moreDetail = false;

	/**
	 * Short message text kept while the detail text is shown, so the detail button can switch
	 * back.
	 */
	private String currentText;

	private ErrorComposite errorComposite;

	/**
	 * Document listener to set dirty contents when the document
	 * is modified
	 */
	private IDocumentListener documentListener;

	/**
	 * The last contents that were retrieved from the server
	 * or saved to the server.
	 */
	private String lastSavedContents = ""; //$NON-NLS-1$

	/**
	 * The current document
	 */
	private IDocument currentDocument;
	private ITextSelection textSelection = null;

	private static final Debug debug = new Debug(ZEditor.class);
	/**
	 * Passed to the editor input in fetchData, which reports fetch progress into it.
	 */
	private ProgressMonitorPart progressMonitorPart;
	/**
	 * Monitor of the most recent clash runnable or save job; detectFileClash passes it, not its
	 * own argument, to the plain save.
	 */
	private IProgressMonitor saveProgressMonitor;
	/** length of a record for fixed record format members */
	private int recordLength = -1;
	/**
	 * Taken from the document provider in init; the record-length methods add to, remove from and
	 * scan this model.
	 */
	private IAnnotationModel annotationModel;
	private static final String NEW_LINE = "\n";
	/**
	 * Lets doSave close a message page that is still on top before it validates and saves again.
	 */
	private boolean isMessageCompositeDisplayed = false;
	private Composite loadingComposite;

	@Override
	public void createPartControl(Composite parent) {
		// super.createPartControl must run before any other child is added to stackParent, because
		// the editor control is then found as its first child.
		debug.enter("createPartControl", this, parent); //$NON-NLS-1$
		
		stackParent = new Composite(parent, SWT.NONE);
		stackParent.setLayout(stackLayout);
		super.createPartControl(stackParent);
		editorControl = stackParent.getChildren()[0];
		
		// Create the loading progress monitor
        loadingComposite = new Composite(stackParent, SWT.NONE);
        loadingComposite.setLayout(new GridLayout());
		progressMonitorPart = new ProgressMonitorPart(loadingComposite, new GridLayout());
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		progressMonitorPart.setLayoutData(data);
		cancelButton = new Button(loadingComposite, SWT.NONE);
		cancelButton.setText(ZOSCoreUIMessages.ZEditor_cancel);
		// Pressing the cancel button marks the loading monitor as cancelled.
		progressMonitorPart.attachToCancelComponent(cancelButton);
		progressMonitorPart.setVisible(true);
		loadingComposite.layout();
		// Error page used by the input listener for fetch errors, cancellation and a lost
		// connection.
		errorComposite = new ErrorComposite(stackParent, SWT.NONE);
		
		// Start off by fetching the data
		fetchData();
		// Besides cancelling the monitor, cancel stops the input's retrieval and closes the editor
		// without a save prompt.
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ZOSObjectEditorInput dataEntryEditorInput = (ZOSObjectEditorInput) getEditorInput();
				dataEntryEditorInput.cancel();
				close(false);
			}
		});

		// Loads host metadata, including the record length that turns on the line-length
		// annotations.
		refreshMetadata();
		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	/**
	 * @param lessMess short message text
	 * @param moreMess additional detail shown on request
	 * @param buttonText text of the save button
	 */
	private void createClashMessageParts(final String lessMess, final String moreMess,
			String buttonText) {
		// Builds a bordered panel with icon, wrapping label and three buttons, above an empty
		// messageEditorComposite into which each caller moves the editor control; nothing is
		// visible until a caller makes messageComposite the top control.
		debug.enter("createClashMessageParts"); //$NON-NLS-1$
		
		// Saved before any caller moves the editor, so closeMessageComposite can restore its size.
		editorOriginalBounds = editorControl.getBounds();
		
		messageComposite = new Composite(stackParent, SWT.RESIZE);
		GridLayoutFactory.fillDefaults().margins(5, 5).spacing(0, 5).applyTo(messageComposite);

		messageInnerComposite = new Composite(messageComposite, SWT.RESIZE | SWT.BORDER);
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(messageInnerComposite);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = SWT.FILL;
		gridData.grabExcessHorizontalSpace = true;
		messageInnerComposite.setLayoutData(gridData);
		
		messageInnerInnerComposite = new Composite(messageInnerComposite, SWT.RESIZE);
		// Three columns: the icon, then the label spanning the other two.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(messageInnerInnerComposite);
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.FILL;
		gridData.grabExcessHorizontalSpace = true;
		messageInnerInnerComposite.setLayoutData(gridData);
		
		messageIcon = new Label(messageInnerInnerComposite, SWT.NONE);
		messageIcon.setImage(ZOSActivator.getImage("IMG_FILE_CLASH_WARN_LARGE")); //$NON-NLS-1$

		messageLabel = new Label(messageInnerInnerComposite, SWT.WRAP);
		messageLabel.setText(lessMess);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		// A small width hint lets the wrapping label follow the available width rather than
		// widening the panel to its full text.
		gridData.widthHint = 200;
		gridData.horizontalSpan = 2;
		messageLabel.setLayoutData(gridData);
		// Gives the panel the label's current text as its accessible name, so detail text is read
		// too once it is shown.
		messageInnerInnerComposite.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent event)
			{
				event.result = messageLabel.getText();
			}
		});
		
		messageButtonComposite = new Composite(messageInnerComposite, SWT.RESIZE);
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 5;
		messageButtonComposite.setLayout(fillLayout);
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.RIGHT;
		messageButtonComposite.setLayoutData(gridData);
		
		// Its text comes from buttonText further down; error-only callers pass an empty string and
		// hide the button.
		messageSaveButton = new Button(messageButtonComposite, SWT.CENTER);
		messageCancelButton = new Button(messageButtonComposite, SWT.CENTER);
		messageCancelButton.setText(ZOSCoreUIMessages.ZEditor_cancel);
		messageDetailButton = new Button(messageButtonComposite, SWT.CENTER);
		messageDetailButton.setText(ZOSCoreUIMessages.ZEditor_more_detail);
		
		messageEditorComposite = new Composite(messageComposite, SWT.RESIZE);
		gridData = new GridData(GridData.FILL_BOTH);
		messageEditorComposite.setLayoutData(gridData);
		
		// messageEditorComposite has no layout, so each resize is handled here by stretching the
		// moved editor control to fill it.
		messageEditorComposite.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.Resize:
					handleEditorResize();
					break;
				}
			}
		});
		
		messageCancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				closeMessageComposite();
			}
		});
		
		// Save here skips this class's doSave, so neither the record-length check nor clash
		// detection runs again; the local text is written over the host copy in a background job.
		messageSaveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				closeMessageComposite();
				Job saveFileJob = new Job(ZOSCoreUIMessages.getString("ZEditor_saveJob", ((ZOSObjectEditorInput) getEditorInput()).getName())) { //$NON-NLS-1$
					protected IStatus run(IProgressMonitor monitor) {
						saveProgressMonitor = monitor;
						// doSave works with widgets, so it runs on the UI thread; syncExec holds
						// the job until that save and the metadata refresh finish.
						editorControl.getDisplay().syncExec(new Runnable() {
							public void run() {
								ZEditor.super.doSave(ZEditor.this.saveProgressMonitor);
								refreshMetadata();
							}
						});
						debug.event("messageSaveButton.widgetSelected", Status.OK_STATUS); //$NON-NLS-1$
						return Status.OK_STATUS;
					}
				};
				saveFileJob.schedule();
			}
		});
		messageSaveButton.setText(buttonText);
		
		messageDetailButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// Toggles between the short text and the short text, two newlines and the detail
				// text, keeping the short text in currentText to switch back.
				if (moreDetail) {
					moreDetail = false;
					messageLabel.setText(currentText);
					messageDetailButton.setText(ZOSCoreUIMessages.ZEditor_more_detail);
				} else {
					currentText = messageLabel.getText();
					moreDetail = true;
					messageLabel.setText(currentText + NEW_LINE + NEW_LINE + moreMess);
					messageDetailButton.setText(ZOSCoreUIMessages.ZEditor_less_detail);
				}
				
				// After relayout the panel is set one pixel smaller than its current size and a
				// Resize event is sent to its listeners, so the wrapped label's new height is laid
				// out.
				stackParent.layout(true);
				messageComposite.setBounds(new Rectangle(0, 0, (messageComposite.getBounds()).width - 1, (messageComposite.getBounds()).height - 1));
				
				Event event = new Event();
				event.type = SWT.Resize;
				event.widget = messageComposite;
				messageComposite.notifyListeners(SWT.Resize, event);
				messageInnerInnerComposite.setFocus(); 
			}
		});

		messageComposite.layout();
		debug.exit("createClashMessageParts"); //$NON-NLS-1$
	}

	private void closeMessageComposite() {
		// Undoes what the message-showing paths did: title image, parent, top page and bounds. It
		// must only run after one of them has set editorParent and currentTitleImage.
		isMessageCompositeDisplayed = false;
		super.setTitleImage(currentTitleImage);
		editorControl.setParent(editorParent);
		Control control = ((Composite) editorControl).getChildren()[0];
		control = ((Composite) control).getChildren()[0];
		stackLayout.topControl = editorControl;
		stackParent.layout(true);
		handleEditorResizeAfterMessageDispose();
		editorControl.setFocus();
	}

	/**
	 * Fetch the Data for this editor
	 */
	protected void fetchData() {
		// Re-register document listener
		removeDocumentListener();
		
		// Set loading label visible
		stackLayout.topControl = loadingComposite;
		// Removing the listener first means setting the fetched text into the document neither
		// fires a dirty change nor updates annotations; dataRetrieved adds it back.
		stackParent.layout();
		((ZOSObjectEditorInput) getEditorInput()).setProgressMonitor(progressMonitorPart, this);
		// The results arrive through the listener registered in createEditorInput.
		debug.event("fetchData", this); //$NON-NLS-1$
	}
	
	/**
	 * @param progressMonitor 
	 * @throws InterruptedException 
	 * @throws InvocationTargetException 
	 */
	private void detectFileClash(final IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
		// Saves at once when the host copy matches; otherwise shows a message page whose save
		// button overwrites and marks the caller's monitor cancelled so the save is treated as not
		// done.
		debug.enter("detectFileClash"); //$NON-NLS-1$
		
		// Get the input for the editor
		ZOSObjectEditorInput editorInput = (ZOSObjectEditorInput)getEditorInput();
		zosObject = editorInput.getZOSObject();

		// Runs the host queries; failures reach doSave as InvocationTargetException or
		// InterruptedException.
		FileClash clashType = detectClash(progressMonitor);
		
		if(clashType != FileClash.None) {
			String errorString;
			String buttonText;
			String helpString;
			// Set up message composite
			switch(clashType) {
			// Save means the host copy has changed since it was fetched; any other clash (Delete)
			// means it is gone, so the button offers to create it.
			case Save:
				errorString = MessageFormat.format(ZOSCoreUIMessages.ZEditor_saveConflict, editorInput.getName());
				buttonText = ZOSCoreUIMessages.ZEditor_save;
				helpString = MessageFormat.format(ZOSCoreUIMessages.ZEditor_saveConflict_detail, editorInput.getName());
				break;
			default:
				errorString = MessageFormat.format(ZOSCoreUIMessages.ZEditor_saveConflictDelete, editorInput.getName());
				buttonText = ZOSCoreUIMessages.ZEditor_create;
				helpString = MessageFormat.format(ZOSCoreUIMessages.ZEditor_saveConflictDelete_detail, editorInput.getName());
				break;
			}
				
			createClashMessageParts(errorString, helpString, buttonText);			
			
			moreDetail = false;

			currentTitleImage = super.getTitleImage();

			super.setTitleImage(clashImage);
			
			// The editor control is moved rather than rebuilt, so unsaved text and undo history
			// stay in place under the message.
			editorParent = editorControl.getParent();
			editorControl.setParent(messageEditorComposite);
			Control control = ((Composite) editorControl).getChildren()[0];
			control = ((Composite) control).getChildren()[0];			
			stackLayout.topControl = messageComposite;
			stackParent.layout();
			
			handleEditorResize();

			messageInnerInnerComposite.setFocus(); 
			
			isMessageCompositeDisplayed = true;
			progressMonitor.setCanceled(true);
		
		} else {
			// Else save the document as normal
			super.doSave(saveProgressMonitor);
			refreshMetadata();
		}
	}
	
	/**
	 * @param progressMonitor progressMonitor to detect
	 * @return FileClash 
	 * @throws InvocationTargetException 
	 * @throws InterruptedException 
	 */
	private FileClash detectClash(final IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
		
		// Used an array here because Java only allows final local
		// variables to be accessed from inner classes.
		final FileClash[] clashType = new FileClash[1];
		// Starts as no clash; only the runnable below can change it.
		clashType[0] = FileClash.None;

		// Each branch fetches the host's current copy into o, or records Delete when the host no
		// longer has it; the final test turns an unequal copy into Save.
		IRunnableWithProgress clashRunnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				saveProgressMonitor = monitor;
				Object o = null;
				// Detect the type of resource clash, if any
				if (zosObject instanceof HFSFile) {
					clashImage = ZOSActivator.getImage("IMG_FILE_CLASH_WARN"); //$NON-NLS-1$
					// Get the HFSFile children of the parent
					HFSFile hfsFile = (HFSFile) zosObject;
					IZOSConnection zosConnection = (IZOSConnection)zosObject.getZOSConnectable().getConnection();
					try {
						// Lists the parent directory and keeps the entry whose NAME matches; the
						// loop does not stop early, so with duplicates the last match wins.
						for (ZOSConnectionResponse hfsEntry : zosConnection.getHFSChildren(hfsFile.getParent().getPath(), true)) {
							if (hfsFile.getName().equals(hfsEntry.getAttribute("NAME"))) { //$NON-NLS-1$
								o = HFSEntry.newFrom(hfsEntry, ZOSConnectable.getSingleton());
							}
						}
						// No matching entry means the file was removed on the host.
						if(o == null) {
							clashType[0] = FileClash.Delete;
						}
					} catch (ConnectionException e) {
						throw new InvocationTargetException(e);
					}
				} else if (zosObject instanceof LoadLibraryMember) {
					o = zosObject;
				} else if (zosObject instanceof Member) {
					clashImage = ZOSActivator.getImage("IMG_MEMBER_CLASH_WARN"); //$NON-NLS-1$
					// Get the local connection
					Member member = (Member) zosObject;
					// Compare the Member with the one on the host
					if (member.getParentPath() != null) {
						try {
							PartitionedDataSet dataSet = (PartitionedDataSet) getZOSConnectable().getDataSet(member.getParentPath());
							
							if (dataSet != null) {
								o = getZOSConnectable().getDataSetMember(dataSet, member.getName());
							}
						} catch (PermissionDeniedException e) {
							throw new InvocationTargetException(e);
						} catch (ConnectionException e) {
							throw new InvocationTargetException(e);
						} catch (FileNotFoundException e) {
							// The data set or member is missing on the host, so saving would
							// recreate it.
							clashType[0] = FileClash.Delete;
						}
					}
				} else if (zosObject instanceof SequentialDataSet) {
					clashImage = ZOSActivator.getImage("IMG_DATA_SET_SEQ_CLASH_WARN"); //$NON-NLS-1$
					try {
						SequentialDataSet sds = (SequentialDataSet) zosObject;
						o = getZOSConnectable().getDataSet(sds.getFullPath());
						
						ByteArrayOutputStream os = null;
						// The host contents are downloaded only to measure their size, so equals
						// can compare sizes as well as other attributes.
						os = getZOSConnectable().getContents((SequentialDataSet) o, IZOSConstants.FileType.ASCII);
						((SequentialDataSet) o).setSize(os.toByteArray().length);
					} catch (PermissionDeniedException e) {
						throw new InvocationTargetException(e);
					} catch (ConnectionException e) {
						throw new InvocationTargetException(e);
					} catch (FileNotFoundException e) {
						clashType[0] = FileClash.Delete;
					}
				}  
				
				// Detect any documents changes on the host since this 
				// document was opened.
				if(clashType[0] == FileClash.None && o != null && !zosObject.equals(o)) {
					clashType[0] = FileClash.Save;
				}
			}
		};
		
		// fork=true runs the queries on a separate thread while the UI keeps processing events.
		ModalContext.run(clashRunnable, true, progressMonitor, getSite().getShell().getDisplay());
		
		return clashType[0];
	}
	
	private void handleErrorDuringClashDetect() {
		debug.enter("handleErrorDuringClashDetect"); //$NON-NLS-1$
		// Set before the page is built, so the next doSave closes this page first.
		isMessageCompositeDisplayed = true;
		
		// Only the dismiss button is left visible, since there is no detail text and no save
		// choice.
		createClashMessageParts(ZOSCoreUIMessages.ZEditor_errorDuringClashDetect, "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		messageButtonComposite.setVisible(true);
		messageCancelButton.setText(ZOSCoreUIMessages.ZEditor_dismiss);
		messageDetailButton.setVisible(false);
		messageSaveButton.setVisible(false);
		
		currentTitleImage = super.getTitleImage();

		super.setTitleImage(clashImage);
		
		editorParent = editorControl.getParent();
		editorControl.setParent(messageEditorComposite);
		Control control = ((Composite) editorControl).getChildren()[0];
		control = ((Composite) control).getChildren()[0];			
		stackLayout.topControl = messageComposite;
		stackParent.layout();
		
		handleEditorResize();
		
		messageInnerInnerComposite.setFocus(); 
	}

	private void handleEditorResize() {
		// Fills messageEditorComposite from its origin and fires Resize, so the editor lays out
		// its own children to the new size.
		editorControl.setBounds(new Rectangle(0, 0, messageEditorComposite.getBounds().width, messageEditorComposite.getBounds().height));
		Event event = new Event();
		event.type = SWT.Resize;
		event.widget = editorControl;
		editorControl.notifyListeners(SWT.Resize, event);
	}

	private void handleEditorResizeAfterMessageDispose() {
		// Puts back the bounds saved in createClashMessageParts and fires Resize so the editor
		// lays out again.
		editorControl.setBounds(editorOriginalBounds);
		Event event = new Event();
		event.type = SWT.Resize;
		event.widget = editorControl;
		editorControl.notifyListeners(SWT.Resize, event);
	}

	/**
	 * Refresh Metadata
	 */
	private void refreshMetadata()
	{
		// check if metadata refresh is needed
		if (((ZOSObjectEditorInput) getEditorInput()).getZOSObject() instanceof HFSFile) {
			// After half a second a background job sets the file size from the document length and
			// refreshes the object from the matching host entry.
			Job refreshJob = new Job(ZOSCoreUIMessages.DataSetRequestFilter_fetchChildrenOf) {
				protected IStatus run(IProgressMonitor monitor) {
					// Get the HFSFile children of the parent
					HFSFile hfsFile = (HFSFile)((HFSFileEditorInput)getEditorInput()).getZOSObject();
					
					// Set the document length as the size of the HFSFile
					IDocument document = getDocumentProvider().getDocument(getEditorInput());
					// The local document length is taken as the size before the host entry, if
					// found, overwrites it.
					hfsFile.setSize(document.getLength());					
					
					// Refresh from the matching entry on the host
					if (hfsFile.getParent() != null) {
						try {
							List<HFSEntry> entries = hfsFile.getZOSConnectable().getChildren(hfsFile.getParent(), true);
							for (HFSEntry entry : entries) {
								if(entry.getName().equals(hfsFile.getName())) {
									hfsFile.refreshFrom(entry);
									break;
								}
							}
						} catch (PermissionDeniedException e) {
							debug.error("refreshMetadata", e); //$NON-NLS-1$
						} catch (FileNotFoundException e) {
							debug.error("refreshMetadata", e); //$NON-NLS-1$
						} catch (ConnectionException e) {
							// A MultiStatus takes the most severe child's severity, so after the
							// warning is added this job returns a warning, not OK.
							MultiStatus multiStatus = new MultiStatus("com.ibm.cics.zos.core.ui", IStatus.OK, ZOSCoreUIMessages.bind( //$NON-NLS-1$
									ZOSCoreUIMessages.HFSFileEditor_hfsSaveFail, hfsFile.getPath()), e);
							multiStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.zos.core.ui", e.getMessage(), e)); //$NON-NLS-1$
							return multiStatus;
						}
					}
					
					debug.exit("refreshMetadata", Status.OK_STATUS); //$NON-NLS-1$
					return Status.OK_STATUS;
				}
			};
			// Schedule the job to start after a short delay
			refreshJob.schedule(500);
		}
		if(((ZOSObjectEditorInput) getEditorInput()).getZOSObject() instanceof Member){
			// After half a second a background job refetches the member, refreshes the local
			// object and takes the record length from the parent data set; until then
			// record-length checking stays off.
			Job refreshJob = new Job(ZOSCoreUIMessages.DataSetRequestFilter_fetchChildrenOf) {
				protected IStatus run(IProgressMonitor monitor) {
					if(((DataEntryEditorInput)getEditorInput()).getZOSObject() instanceof Member){
						debug.event("refreshMetadata", "Instance of Member");  //$NON-NLS-1$ //$NON-NLS-2$
						Member member = (Member) ((DataEntryEditorInput) getEditorInput()).getZOSObject();
						// Re-fetch this member from the host
						if (member.getParentPath() != null) {
							try {
								PartitionedDataSet dataSet = (PartitionedDataSet) getZOSConnectable().getDataSet(member.getParentPath());
								if (dataSet != null) {
									Member refreshed = getZOSConnectable().getDataSetMember(dataSet, member.getName());
									member.refreshFrom(refreshed);
									recordLength = dataSet.getRecordLength();
								}
							} catch (PermissionDeniedException e) {
								debug.error("refreshMetadata", e); //$NON-NLS-1$
							}  catch (FileNotFoundException e) {
								debug.error("refreshMetadata", e); //$NON-NLS-1$
							} catch (ConnectionException e) {
								debug.error("refreshMetadata", e); //$NON-NLS-1$
							}
						} 
					}
					
					debug.exit("refreshMetadata", Status.OK_STATUS); //$NON-NLS-1$
					return Status.OK_STATUS;
				}
			};
			// Schedule the job to start after a short delay
			refreshJob.schedule(500);
		}
		// Unlike the other two cases this runs on the calling thread, and only a missing data set
		// is caught.
		if(((ZOSObjectEditorInput) getEditorInput()).getZOSObject() instanceof SequentialDataSet){
			debug.event("refreshMetadata", "Instance of Sequential Data Set"); //$NON-NLS-1$ //$NON-NLS-2$
				try {
					SequentialDataSet seqds = (SequentialDataSet) ((DataEntryEditorInput)getEditorInput()).getZOSObject();
					DataSet ds = getZOSConnectable().getDataSet(seqds.getFullPath());
					seqds.refreshFrom(ds);
					recordLength = ds.getRecordLength();
				} catch (FileNotFoundException e) {
					debug.error("refreshMetadata", e); //$NON-NLS-1$
				}
		}
	}
	

	/**
	 * Refresh the contents of a document that is not dirty with the current on host contents
	 */
	public void refresh() {
		// A dirty editor is left alone so a refetch cannot overwrite unsaved edits.
		if (this.isDirty()) {
			return;
		}
		// The selection is restored by dataRetrieved once the new contents are in place.
		saveTextSelection();
		
		fetchData();
	}
	 

	public boolean isDirty() {
		// Dirty means the workbench history can undo something in this viewer's undo context; with
		// no context the editor counts as clean.
		if(this.getUndoContext() == null)
			return false;
		return PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().canUndo(this.getUndoContext());
	}
	
	// Get undo context from the sourceviewer
	public IUndoContext getUndoContext() {
		IUndoManager undoManager = ((ITextViewerExtension6)getSourceViewer()).getUndoManager();
		return ((IUndoManagerExtension)undoManager).getUndoContext();
	}

	public IDocumentProvider getDocumentProvider() {
		// Every editor shares the plugin's single provider; dispose drops this object's document
		// from it.
		return ZOSActivator.getDefault().getMemberDocumentProvider();
	}

	private void resetDirtyState() {
		((UndoActionHandler)getAction(ITextEditorActionConstants.UNDO)).update();
		// Hook to allow us to set editor dirty state
		IUndoManager undoManager = ((ITextViewerExtension6) getSourceViewer()).getUndoManager();
		undoManager.disconnect();
		undoManager.connect(getSourceViewer());
	}

	@Override
	protected void editorSaved() {
		debug.enter("editorSaved"); //$NON-NLS-1$
		super.editorSaved();
		// Keeps the saved text as the point that doRevertToSaved returns to.
		lastSavedContents = getCurrentDocumentContents();
		resetDirtyState();
		// Fire property change - NB Required to clear dirty state in Workbench UI
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	private void addDocumentListener(IDocument aDocument) {
		// Register us a document listener to the drop member provider
		if (this.documentListener == null) {
			this.documentListener = new IDocumentListener() {
				public void documentAboutToBeChanged(DocumentEvent event) {
					// Do nothing
				}

				public void documentChanged(DocumentEvent event) {
					// Every change both refreshes the workbench dirty marker and rechecks line
					// lengths around the edit.
					setDocumentDirty();
					updateRecordLengthAnnotationOnDocumentChange(event);
				}

				private void setDocumentDirty() {
					// Reset the dirty state
					getSourceViewer().getTextWidget().getDisplay().asyncExec(new Runnable() {

						public void run() {
							// Fire property change - NB Required to set dirty state in Workbench UI
							firePropertyChange(IEditorPart.PROP_DIRTY);
						}
					});
				}
			};
			aDocument.addDocumentListener(this.documentListener);
		}
	}
	
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The input listener is registered before super.init uses the input.
		createEditorInput(input);
		
		// The job spool editor gets no Submit Job action.
		if (!"com.ibm.cics.zos.ui.jobspool.editor".equals(site.getId())) { //$NON-NLS-1$
			registerActions();
		}
		
		super.init(site, input);
		
		// Read after super.init, from the same provider that holds the document.
		annotationModel = getDocumentProvider().getAnnotationModel(input);
	}

	/**
	 * Registers a listener on the editor input that shows the retrieved
	 * contents, an error or the cancellation.
	 */
	protected void createEditorInput(IEditorInput input) {
		debug.enter("createEditorInput", input); //$NON-NLS-1$
		
		final ZOSObjectEditorInput editorInput = (ZOSObjectEditorInput) input;
		// Add editor input listener
		editorInput.addListener(new ZOSObjectEditorInput.Listener() {
			public void dataRetrieved() {
				debug.enter("dataRetrieved", editorInput.getContents()); //$NON-NLS-1$
				// Retrieval can finish after the editor closed; the check is repeated inside the
				// runnable because the editor can also close before it runs.
				if (editorControl.isDisposed()) {
					return;
				}
				editorControl.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (editorControl.isDisposed()) {
							return;
						}
						debug.enter("createEditorInput - run"); //$NON-NLS-1$
						// Retrieved data is only shown while the shared connection is up;
						// otherwise the not-connected message is shown.
						if (ZOSConnectable.getSingleton() != null && ZOSConnectable.getSingleton().isConnected()) {
							// Show the editor
							stackLayout.topControl = editorControl;
							stackParent.layout();
							setFocus();
							
							// Remember the retrieved contents
							lastSavedContents = editorInput.getContents(); 

							// Set the contents on the document
							getCurrentDocument().set(lastSavedContents);
							// Reset dirty state before listeners added
							resetDirtyState();
							// Re-register document listener
							addDocumentListener(getCurrentDocument());

							restoreSavedSelection();
						} else {
							debug.event("createEditorInput - run", "Not connected or ZOSConnectable is null"); //$NON-NLS-1$ //$NON-NLS-2$
							stackLayout.topControl = errorComposite;
							errorComposite.setText(ZOSCoreUIMessages.ZEditor_notConnected);
							stackParent.layout();
							setFocus();
						}
						debug.exit("createEditorInput - run"); //$NON-NLS-1$
					}
				});
				debug.exit("dataRetrieved"); //$NON-NLS-1$
			}

			public void error(final Exception e) {
				debug.enter("createEditorInput - error", e); //$NON-NLS-1$
				if (editorControl.isDisposed()) {
					return;
				}
				editorControl.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (editorControl.isDisposed()) {
							return;
						}
						stackLayout.topControl = errorComposite;
						// A missing file gets a formatted message; any other exception is handed
						// to the error page whole.
						if (e instanceof FileNotFoundException) {
							String errorString = ZOSCoreUIMessages.ZEditor_fileNotFound;
							errorString = MessageFormat.format(errorString, e.getMessage());
							errorComposite.setText(errorString);
						} else {
							errorComposite.setException(e);
						}
						stackParent.layout();
					}
				});
				debug.exit("createEditorInput - error"); //$NON-NLS-1$
			}
			public void cancelled() {
				// The page switch is posted to the UI thread like the other callbacks.
				editorControl.getDisplay().asyncExec(new Runnable() {
					public void run() {
						stackLayout.topControl = errorComposite;
						errorComposite.setText(ZOSCoreUIMessages.bind(ZOSCoreUIMessages.WrapperZEditorPart_openCancelled1, editorInput.getName()));
					}
				});
			}
		});

		debug.exit("createEditorInput"); //$NON-NLS-1$
	}

	protected void createActions() {
		// The inherited refresh action is replaced with none.
		super.createActions();
		// Remove refresh from the global menu
		setAction(org.eclipse.ui.texteditor.ITextEditorActionConstants.REFRESH, null);
		
	}
	
	private void registerActions() {
		final SubmitJobAction submitJobAction = new SubmitJobAction();
		IAction submitAction = new Action(ZOSCoreUIMessages.Submit_Job_Label, Activator.getImageDescriptor("IMG_JOB")) { //$NON-NLS-1$
			public void run() {
				// Submits the document's current text, saved or not, as JCL through the object's
				// connectable.
				submitJobAction.setActivePart(this, ZEditor.this);
				submitJobAction.setJCL(getZOSConnectable(), getCurrentDocumentContents());
				submitJobAction.run(this);				
			}
		};
		setAction("com.ibm.cics.zos.ui.SubmitJobAction", submitAction); //$NON-NLS-1$

	}

	/**
	 * @return String
	 */
	String getCurrentDocumentContents() {
		return getSourceViewer().getDocument().get();
	}
	
	/**
	 * @return IZOSConnectable
	 */
	IZOSConnectable getZOSConnectable() {
		// The connectable belongs to the input's z/OS object, so its connection is the one the
		// object was fetched through.
		return ((ZOSObjectEditorInput) getEditorInput()).getZOSObject().getZOSConnectable();
	}

	protected void editorContextMenuAboutToShow(IMenuManager menu)
	{
		super.editorContextMenuAboutToShow(menu);
		// Drops the preferences entry, adds Save As to the save group, then removes any submenu
		// that contains the Show In item.
		menu.remove("Preferences.ContextAction"); //$NON-NLS-1$
		addAction(menu, "group.save", ActionFactory.SAVE_AS.getId()); //$NON-NLS-1$
		IContributionItem showInContributionItem = null;
		for (IContributionItem item1 : menu.getItems())
		{
			if (item1 instanceof MenuManager)
			{
				for (IContributionItem menuManagerItem : ((MenuManager)item1).getItems()) {
					if (menuManagerItem.getId() == ContributionItemFactory.VIEWS_SHOW_IN.getId())
					{
						showInContributionItem = item1;
					}
				}
			}
		}
		if (showInContributionItem != null)
		{
			menu.remove(showInContributionItem);
		}
	}

	protected void initializeEditor()
	{
		super.initializeEditor();
		setEditorContextMenuId("#TextEditorContext"); //$NON-NLS-1$
		setRulerContextMenuId("#TextRulerContext"); //$NON-NLS-1$
		setHelpContextId("org.eclipse.ui.text_editor_context"); //$NON-NLS-1$
		// Smart insert mode is turned off and plain insert mode selected.
		configureInsertMode(SMART_INSERT, false);
		setInsertMode(INSERT);
	}
	
	public void dispose() {
		// The listener and the shared provider's document for this object are released before the
		// superclass tears down the viewer.
		removeDocumentListener();
		((ZOSObjectDocumentProvider)getDocumentProvider()).removeDocument(((ZOSObjectEditorInput)getEditorInput()).getZOSObject());
		super.dispose();
	}

	private void removeDocumentListener() {
		if (this.documentListener != null && getCurrentDocument() != null) {
			getCurrentDocument().removeDocumentListener(this.documentListener);
			this.documentListener = null;
		}
	}
	
	/**
	 * @return IDocument
	 */
	private IDocument getCurrentDocument() {
		// Cached on first use; the record-length methods read the field directly and rely on
		// dataRetrieved having filled it through addDocumentListener(getCurrentDocument()).
		if (currentDocument == null) { // Test whether the document is in the document provider
			ZOSObjectDocumentProvider documentProvider = (ZOSObjectDocumentProvider) getDocumentProvider();
			currentDocument = documentProvider.getDocument(getEditorInput());
		}
		return currentDocument;
	}
	
	/**
	 * Revert to the saved contents of the document.
	 */
	public void doRevertToSaved() {
		// Set document to reverted state
		getCurrentDocument().set(this.lastSavedContents);
		// Must manually reset dirty state to reflect undo changes
		resetDirtyState();
	}
	
	public void setFocus() {
		// Focuses whichever page is on top; fetchData sets one before the editor can receive
		// focus.
		stackLayout.topControl.setFocus();
	}
	
	public void doSaveAs()
	{
		super.doSaveAs();
	}
	
	/**
	 * @param progressMonitor 
	 */
	public void doSave(IProgressMonitor progressMonitor) {

		// Clear any current error messages
		getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		
		// A page still on top is closed first, so a new message page is not built over it.
		if(isMessageCompositeDisplayed) {
			closeMessageComposite();
		}
		// Any line past the record length blocks the save and shows its own message; otherwise
		// clash detection decides whether to save.
		if(checkRecordLengthOK()) {
			try {
				detectFileClash(progressMonitor);
			} catch (InvocationTargetException ex) {
				// A failed check counts as a cancelled save, and the error page replaces the
				// editor until dismissed.
				progressMonitor.setCanceled(true);
				handleErrorDuringClashDetect();
				debug.error("doSave", "A problem occurred whilst performing resource collision detection", ex); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (InterruptedException ex) {
				progressMonitor.setCanceled(true);
				handleErrorDuringClashDetect();
				debug.error("doSave", "A problem occurred whilst performing resource collision detection", ex); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	
	/**
	 * @return true if ok, false if some violations were detected
	 */
	private boolean checkRecordLengthOK() {
		debug.enter("checkRecordLengthOK"); //$NON-NLS-1$
		// A single RecordLengthAnnotation is enough to stop the save.
		for (Iterator<?> iter = annotationModel.getAnnotationIterator(); iter.hasNext();) {
			Object annotation = iter.next();
			if (annotation instanceof RecordLengthAnnotation) {
				displayRecordLengthError();
				debug.exit("checkRecordLengthOK", Boolean.valueOf(false)); //$NON-NLS-1$
				return false;
			}
		}
		debug.exit("checkRecordLengthOK", Boolean.valueOf(true)); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Update the record length annotations
	 * 
	 * @param event the DocumentEvent that triggered this update request
	 */
	private void updateRecordLengthAnnotationOnDocumentChange(DocumentEvent event) {
		debug.enter("updateRecordLengthAnnotationOnDocumentChange", event); //$NON-NLS-1$  
		
		// Runs only once refreshMetadata has set a positive record length. Deletions carry empty
		// text and fall to the last branch, which rechecks the line at the edit offset.
		if (recordLength > 0) {
			int offset = event.fOffset;
			if (event.fText.equals(NEW_LINE)) {
				// A lone newline splits a line: offset-1 lies on the first half and offset+1 at
				// the start of the second.
				updateRecordLengthAnnotationForLineAt(offset - 1);
				updateRecordLengthAnnotationForLineAt(offset + 1);
			} else if (event.fText.contains(NEW_LINE)) {
				// Rechecks the line before the insert, the line holding each inserted newline and
				// the line after it. For "ab\ncd\nef" inserted at 10 it checks 9, then 11 and 13
				// for the first newline, then 16 for the second.
				updateRecordLengthAnnotationForLineAt(offset - 1);
				int lastNewLineIndex = 0;
				int newLineIndex;
				do {
					newLineIndex = event.fText.indexOf('\n', lastNewLineIndex);
					if (newLineIndex > -1) {
						if (lastNewLineIndex == 0) {
							updateRecordLengthAnnotationForLineAt(offset + newLineIndex - 1);
						}
						
						updateRecordLengthAnnotationForLineAt(offset + newLineIndex + 1);
						lastNewLineIndex = newLineIndex + 1;
					}
				} while(newLineIndex != -1);
			} else {
				updateRecordLengthAnnotationForLineAt(offset);
			}
		}
		
		debug.exit("updateRecordLengthAnnotationOnDocumentChange"); //$NON-NLS-1$
	}
	
	private void updateRecordLengthAnnotationForLineAt(int offset) {
		debug.enter("updateRecordLengthAnnotationForLineAt", Integer.valueOf(offset)); //$NON-NLS-1$
		// Negative offsets, as offset-1 at the start of the document, clamp to 0; an offset equal
		// to the length is still accepted.
		offset = Math.max(offset, 0);
		if (currentDocument.getLength() >= offset) {
			try {
				IRegion lineInformation = null;
				lineInformation = currentDocument.getLineInformationOfOffset(offset);
				
				// Clears first, so a line that is now short enough loses its marker and a long one
				// gets a single fresh one.
				clearRecordLengthAnnotationOnLineForOffset(offset);
				
				// Line length excludes the delimiter. With a record length of 80 and an
				// 85-character line, an annotation covers the last 5 characters.
				if (lineInformation.getLength() > recordLength) {
					createRecordLengthAnnotation(lineInformation);
				}
				
			} catch (BadLocationException badLocationException) {
				debug.error("updateRecordLengthAnnotationForLineAt", badLocationException); //$NON-NLS-1$
			}
		}
		debug.exit("updateRecordLengthAnnotationForLineAt"); //$NON-NLS-1$ 
	}

	private void clearRecordLengthAnnotationOnLineForOffset(int offset) {
		debug.enter("clearRecordLengthAnnotationOnLineForOffset", Integer.valueOf(offset)); //$NON-NLS-1$
		try {
			Iterator<?> iterator = annotationModel.getAnnotationIterator();
			int lineOfOffset = currentDocument.getLineOfOffset(offset);
			IRegion lineInformationOfOffset = currentDocument.getLineInformation(lineOfOffset);
			while (iterator.hasNext()) {
				Object annotation = iterator.next();
				if (annotation instanceof RecordLengthAnnotation) {
					Position position = annotationModel.getPosition((Annotation) annotation);
					// overlapsWith does not count a marker that starts exactly at the line's end,
					// so that case is matched separately.
					if (position.overlapsWith(lineInformationOfOffset.getOffset(), lineInformationOfOffset.getLength())
							|| lineInformationOfOffset.getOffset() + lineInformationOfOffset.getLength() == position.getOffset()) {
						annotationModel.removeAnnotation((Annotation) annotation);
					}
				}
			}
		} catch (BadLocationException badLocationException) {
			debug.error("clearRecordLengthAnnotationOnLineForOffset", badLocationException); //$NON-NLS-1$
		}
		debug.exit("clearRecordLengthAnnotationOnLineForOffset"); //$NON-NLS-1$
	}

	private void createRecordLengthAnnotation(IRegion lineInformation) {
		debug.enter("createRecordLengthAnnotation", lineInformation); //$NON-NLS-1$
		
		// Uses the JDT error annotation type so the excess is shown as an error.
		Annotation annotation = new RecordLengthAnnotation("org.eclipse.jdt.ui.error", false, ZOSCoreUIMessages.ZEditor_lineExceedsRecordLength); //$NON-NLS-1$
		
		int annotationLength = lineInformation.getLength() - recordLength;
		// Starts recordLength characters into the line and runs to its end.
		Position position = new Position(lineInformation.getOffset() + recordLength, annotationLength);
		
		annotationModel.addAnnotation(annotation, position);
		
		debug.exit("createRecordLengthAnnotation"); //$NON-NLS-1$
	}
	
	
	private void displayRecordLengthError() {
		debug.enter("displayRecordLengthError"); //$NON-NLS-1$
		
		String message = ZOSCoreUIMessages.bind(ZOSCoreUIMessages.ZEditor_saveRecordLengthError, Integer.valueOf(recordLength));
		
		// The error goes to the status line and the plugin log as well as the message page.
		IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.zos.ui.editor", message); //$NON-NLS-1$
		getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(status.getMessage());
		ZOSActivator.getDefault().getLog().log(status);

		// Dismiss and detail stay visible; with no save choice the user must shorten the lines and
		// save again.
		createClashMessageParts(message, ZOSCoreUIMessages.ZEditor_saveRecordLength_detail, ""); //$NON-NLS-1$
		
		messageButtonComposite.setVisible(true);
		messageCancelButton.setText(ZOSCoreUIMessages.ZEditor_dismiss);
		messageDetailButton.setVisible(true);
		messageSaveButton.setVisible(false);
		
		currentTitleImage = super.getTitleImage();

		super.setTitleImage(clashImage);
		
		editorParent = editorControl.getParent();
		editorControl.setParent(messageEditorComposite);
		Control control = ((Composite) editorControl).getChildren()[0];
		control = ((Composite) control).getChildren()[0];			
		stackLayout.topControl = messageComposite;
		stackParent.layout();
		
		handleEditorResize();
		
		messageInnerInnerComposite.setFocus(); 
		
		isMessageCompositeDisplayed = true;
		
		debug.exit("displayRecordLengthError"); //$NON-NLS-1$
	}
	/** 
	 * This implementation also shows the message of an update failed status
	 * in the status bar and the console, and logs it.
	 * @see org.eclipse.ui.texteditor.AbstractDecoratedTextEditor#handleExceptionOnSave(org.eclipse.core.runtime.CoreException, org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void handleExceptionOnSave(CoreException exception, IProgressMonitor progressMonitor) {
		super.handleExceptionOnSave(exception, progressMonitor);
		IStatus status = exception.getStatus();
		// Only update-failure statuses are also shown in the status line, printed to the console
		// and logged.
		if (status instanceof IUpdateFailedStatus) {
			getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(status.getMessage());
			ZOSConsole.printToConsole(status.getMessage(), true, true);
			ZOSActivator.getDefault().getLog().log(status);
		}
	}

	/**
	 * Reset the text widget selection
	 */
	protected void restoreSavedSelection() {
		if (this.textSelection != null) {
			this.selectAndReveal(this.textSelection.getOffset(), this.textSelection.getLength());
		}
	}

	/**
	 * Save the current text selection
	 */
	protected void saveTextSelection() 	{
		// Assumes the site's selection provider returns a text selection.
		this.textSelection = (ITextSelection) getSite().getSelectionProvider().getSelection();
	}
	
	/**
	 * None lets the save go ahead; Save means the host copy changed and Delete that it no longer
	 * exists.
	 */
	private static enum FileClash { Save, Delete, None };
	
}
