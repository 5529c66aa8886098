/*
 * Hosts a TextEditor inside a StackLayout that shows one of three children: a loading panel with a
 * progress monitor and a cancel button, the text editor's control, or an error composite. init
 * registers a listener on the ZOSObjectEditorInput whose dataRetrieved, error and cancelled
 * callbacks switch the visible child on the UI thread, then creates and initialises the wrapped
 * editor. createPartControl must follow init because it builds the wrapped editor's control and
 * hands the progress monitor to the input. Saving is not supported and the editor never reports
 * itself dirty.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.FileNotFoundException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * A z editor which wraps another editor. While the editor input is loading it
 * shows a progress monitor with a cancel button, then shows either the wrapped
 * editor or an error.
 */

public class WrapperZEditorPart extends EditorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 "+ //$NON-NLS-1$
    "(c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. "+ //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+ //$NON-NLS-1$
    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug		DEBUG = new Debug(WrapperZEditorPart.class);
	EditorPart delegateEditorPart;

	public static String ID = "com.ibm.cics.zos.ui.hfsfile.wrapper.editor"; //$NON-NLS-1$

	/**
	 * Only the top control of this layout is visible, so changing topControl and calling layout()
	 * switches between loading, editor and error views.
	 */
	StackLayout			stackLayout = new StackLayout();
	Composite			stackParent;
	Label				loadingLabel;
	/**
	 * The wrapped text editor's root control, also used to reach the Display from listener
	 * callbacks.
	 */
	Control				editorControl;
	
	private Button		cancelButton;
	private ErrorComposite errorComposite;
	private EditorPart wrappedEditor;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
		// not supported
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#doSaveAs()
	 */
	public void doSaveAs() {
		// not supported
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		DEBUG.enter("init",site,input); //$NON-NLS-1$
		// The input must be a ZOSObjectEditorInput; any other input type fails here with a
		// ClassCastException.
		final ZOSObjectEditorInput editorInput = (ZOSObjectEditorInput) input;
		editorInput.addListener(new ZOSObjectEditorInput.Listener(){

			
			/* (non-Javadoc)
			 * @see com.ibm.cics.zos.ui.editor.ZOSObjectEditorInput.Listener#dataRetrieved()
			 */
			public void dataRetrieved() {
				// Skips the UI update if the editor was closed before the data arrived.
				if (editorControl.isDisposed()){
					return;
				}
				editorControl.getDisplay().asyncExec(new Runnable(){

					public void run() {
						// Connection is checked on the UI thread at display time, so data
						// retrieved while disconnected shows the not-connected error instead.
						if (ZOSActivator.getZOSConnectable() == null || !ZOSActivator.getZOSConnectable().isConnected()){ 
							stackLayout.topControl = errorComposite;
							errorComposite.setText(ZOSCoreUIMessages.ZEditor_notConnected);
							stackParent.layout();
							setFocus();
						} else { //connected, so show the contents.
							((TextEditor) wrappedEditor).getDocumentProvider().getDocument(editorInput).set(editorInput.getContents());
							stackLayout.topControl = editorControl;
							stackParent.layout();	
							setFocus();	
						}
					}
					
				});
			}

			/* (non-Javadoc)
			 * @see com.ibm.cics.zos.ui.editor.ZOSObjectEditorInput.Listener#error(java.lang.Exception)
			 */
			public void error(final Exception e) {
				editorControl.getDisplay().asyncExec(new Runnable(){

					public void run() {
						stackLayout.topControl = errorComposite;		
						// A missing file gets a formatted not-found message; any other exception
						// is rendered by the error composite itself.
						if (e instanceof FileNotFoundException){
							String errorString = ZOSCoreUIMessages.ZEditor_fileNotFound;
							errorString = MessageFormat.format(errorString, e.getMessage());
							
							errorComposite.setText(errorString);
						} else {
							errorComposite.setException(e);						
						}
						stackParent.layout();							
					}
					
				});
			}

			// Shows the open-cancelled message with the input's name in the error composite.
			public void cancelled() {
				editorControl.getDisplay().asyncExec(new Runnable(){
					public void run() {
						stackLayout.topControl = errorComposite;
						errorComposite.setText(
								ZOSCoreUIMessages.bind(ZOSCoreUIMessages.WrapperZEditorPart_openCancelled1,
								        editorInput.getName()));
					}
				});
			}});
		// Site and input are set before the wrapped editor is initialised with the same site and
		// input, so both parts share them.
		setSite(site);
		setInput(input);
		ensureWrappedEditorCreated();
		wrappedEditor.init(site, input);
	DEBUG.exit("init"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isDirty()
	 */
	public boolean isDirty() {
		// TODO pass this through to the delegate
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		// TODO check with delegate
		return false;
	}
	
	protected void ensureWrappedEditorCreated(){
		// No document provider is registered for z/OS inputs, so the wrapped editor is given one.
		wrappedEditor = new TextEditor() {
			@Override
			public IDocumentProvider getDocumentProvider() {
				return ZOSActivator.getDefault().getHFSFileDocumentProvider();
			}
		};
		
		if (wrappedEditor == null) {
			IExtensionPoint[] editorExtensionPoints = 
				Platform.getExtensionRegistry().getExtensionPoints("org.eclipse.ui.editors"); //$NON-NLS-1$
			for (IExtensionPoint editorExtensionPoint : editorExtensionPoints) {
				IConfigurationElement[] configurationElements = editorExtensionPoint.getConfigurationElements();
				for (IConfigurationElement configurationElement : configurationElements) {
					configurationElement.toString();					
				}
			}
			
		}
	}
	
	@Override
	public void createPartControl(Composite parent) {
		DEBUG.enter("createPartControl", parent); //$NON-NLS-1$

		stackParent      = new Composite(parent, SWT.NONE);
		stackParent.setLayout(stackLayout);

		wrappedEditor.createPartControl(stackParent);
		// Relies on the wrapped editor's control being the first child, which holds because it is
		// created before the loading and error composites.
		editorControl = stackParent.getChildren()[0];

		Composite loadingComposite = new Composite(stackParent,SWT.NONE);
		loadingComposite.setLayout(new GridLayout());

		ProgressMonitorPart progressMonitorPart = new ProgressMonitorPart(loadingComposite,new GridLayout());

		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		progressMonitorPart.setLayoutData(data);
		
		cancelButton = new Button(loadingComposite,SWT.NONE);
		cancelButton.setText(ZOSCoreUIMessages.ZEditor_cancel);
		progressMonitorPart.attachToCancelComponent(cancelButton);
		progressMonitorPart.setVisible(true);

		loadingComposite.layout();
		
		errorComposite = new ErrorComposite(stackParent, SWT.NONE);

		// The loading panel is shown first until one of the listener callbacks replaces it.
		stackLayout.topControl = loadingComposite;

		((ZOSObjectEditorInput)getEditorInput()).setProgressMonitor(progressMonitorPart,this);
		
		// Cancelling asks the input to stop loading; the listener's cancelled callback then shows
		// the cancelled message.
		cancelButton.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				ZOSObjectEditorInput dataEntryEditorImput = (ZOSObjectEditorInput) getEditorInput();
				dataEntryEditorImput.cancel();
			}
			
		});
		
		DEBUG.exit("createPartControl"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#setFocus()
	 */
	public void setFocus() {
		// todo focus the wrapped editor
		
	}

	@Override
	public void dispose() {
		// The wrapped editor is disposed first so its resources are released before this part's
		// own disposal.
		wrappedEditor.dispose();
		super.dispose();
	}

	@Override
	public void setInitializationData(IConfigurationElement cfig,
			String propertyName, Object data) {
		super.setInitializationData(cfig, propertyName, data);
	}

}
