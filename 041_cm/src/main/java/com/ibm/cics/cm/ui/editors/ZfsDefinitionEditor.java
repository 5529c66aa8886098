package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This is the Zfs Definition editor itself.
 * <p> 
 * It implements a <strong>multi-page form editor</strong>.
 * <p>
 * It contains ZfsDefinitionOverviewPage.
 */
public class ZfsDefinitionEditor extends FormEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	public static final String ID = "com.ibm.cics.cm.ui.zfsdefinition.editor"; //$NON-NLS-1$

	private ZfsDefinition.ZfsDefinitionListener definitionListener;
	private ZfsDefinitionOverviewPage overviewPage;
	private ZfsDefinition definition;
	private boolean dirty;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(Messages.getString("ZfsDefinitionEditor.partname"), input.getName())); //$NON-NLS-1$
		setTitleImage(UIActivator.getImage(UIActivator.IMG_ZFS_DEFINITION));
	}

	@Override
	// create the toolkit ourselves if it doesn't exist
	public FormToolkit getToolkit() {
		// The toolkit is created lazily on the current display, so pages can ask for it before
		// FormEditor has created one.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		return super.getToolkit();
	}

	/**
	 * Called by superclass to add the pages to the editor
	 */
	@Override
	protected void addPages() {
		try {
			// Create the 'Overview' page
			overviewPage = new ZfsDefinitionOverviewPage(this);
			addPage(overviewPage);

			// Add a listener to be notified if the definition changes
			IEditorInput input = getEditorInput();
			// The definition listener is only registered for a ZfsDefinitionEditorInput. With any
			// other input, definition and definitionListener remain null.
			if (input != null && input instanceof ZfsDefinitionEditorInput) {
				final ZfsDefinition definition = ((ZfsDefinitionEditorInput)input).getZfsDefinition();
				definitionListener = definition.new ZfsDefinitionListener(definition) {
					public void notify(boolean pingInitiated, ZfsDefinition source) {
						// The listener may run off the UI thread, so closeEditor and refreshEditor
						// both hand their work to asyncExec.
						if (source.isDeleted()) {
							closeEditor();
						} 
						else {
							refreshEditor(pingInitiated);
						}
					}
				};
				definition.addListener(definitionListener);
				this.definition = definition;
			}

		} catch (PartInitException e) {
			// Not able to happen
		}
	}

	/**
	 * Close the editor on the SWT UI thread.
	 */
	final void closeEditor() {
		final ZfsDefinitionEditor editor = this;
		Display.getDefault().asyncExec(new Runnable() {	public void run() {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editor, false);
		}});
	}

	/**
	 * Refresh the editor on the SWT UI thread.
	 */
	final void refreshEditor(boolean pingInitiated) {
		Display.getDefault().asyncExec(new Runnable() {	public void run() {
			boolean refreshOK = true;
			// Unsaved edits are only overwritten by a refresh with the user's consent. Answering
			// No keeps the edits, and the dirty flag is left set.
			if (dirty) {
				// If the editor has been modified, we need to check with the user to see if it's ok to refresh.
		  		MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO );
		  		messageBox.setText(Messages.getString("ZfsDefinitionEditor.message.refreshDirtyEditor.title")); //$NON-NLS-1$
		  		messageBox.setMessage(Messages.getString("ZfsDefinitionEditor.message.refreshDirtyEditor.description")); //$NON-NLS-1$

		      	if (messageBox.open() == SWT.NO) {
		      		refreshOK = false;
		      	}
			}
			if (refreshOK) {
				// Refresh the page
				overviewPage.refresh();
				setDirty(false);
			}
		}});
	}

	/**
	 * Save the editor
	 */
	public void doSave(IProgressMonitor monitor) {

		// Update the model from the editor fields
		overviewPage.savePage();
		
		// Update the definition on the server
		MessageResponse lastResponse = null;
		try {
			// The new integrity token must be stored after each successful update, because the
			// next update is checked against it.
			lastResponse = definition.update();
			definition.setIntegrityToken(lastResponse.integrityToken);
			setDirty(false);
		} catch (CMServerException e) {
			lastResponse = e.getMessageResponse();

			// Identify failure modes
			if (e.isIntegrityTokenMismatch()) {
				// Integrity token mismatch
				ZfsDefinition newDefinition =
					ConfigurationManager.getCurrent().getZfsDefinition(definition.getName(), definition.getConfigurationName());
				definition.setAttributes(newDefinition.getAttributes());
				definition.notifyListeners(true);
			} 
			else if (e.isError()) {
				overviewPage.setServerError(e);
			}
		}
		// Log the result to the error log
		if (lastResponse!=null) {
			Status status = getStatusToLog(lastResponse);
			UIActivator.getDefault().getLog().log(status);
		}
	}

	private Status getStatusToLog(MessageResponse mr) {
		int logLevel = IStatus.INFO;
		// Return codes map to log levels as 0 to OK, 4 to WARNING, and 8, 12 and 16 to ERROR. Any
		// other code is logged as INFO.
		switch (mr.returnCode) {
			case 0 :
				logLevel = IStatus.OK;
				break;
			case 4 :
				logLevel = IStatus.WARNING;
				break;
			case 8 :
				logLevel = IStatus.ERROR;
				break;
			case 12 :
				logLevel = IStatus.ERROR;
				break;
			case 16 :		
				logLevel = IStatus.ERROR;
				break;
			default : 
				logLevel = IStatus.INFO;
		}
		String message = MessageFormat.format(
				Messages.getString("ZfsDefinitionEditor.status.saved"), //$NON-NLS-1$
				definition.getName(),
				mr.getReadableReturnCode());

		MultiStatus status = new MultiStatus("com.ibm.cics.cm.ui", logLevel, message, null); //$NON-NLS-1$
		// The reason code is attached as a child status only when the level is not OK.
		if (logLevel!=IStatus.OK) {
			status.add(new Status(logLevel, "com.ibm.cics.cm.ui", mr.getReadableReasonCode())); //$NON-NLS-1$
		}
		return status;
	}

	public void doSaveAs() {
		// saveAs not supported
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
	
	@Override
	public void dispose() {
		// This assumes addPages registered a listener. With a different input type, definition and
		// definitionListener are null here.
		definition.removeListener(definitionListener);
		definitionListener.dispose();
		
		super.dispose();
	}

	public boolean isDirty() {
		// The editor never reports itself dirty while the page has errors, so the workbench will
		// not offer to save invalid input.
		if (dirty && !overviewPage.hasErrors() ) {
			return true;
		}
		return false;
	}

	/**
	 * Sets the dirty flag and notifies listeners.
	 */
	protected void setDirty(boolean value) {
		dirty = value;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}
	
	/**
	 * Will recalculate whether the editor is currently dirty and notify listeners if this has changed.
	 */
	protected void refreshDirty() {
		// Only the dirty flag is left unchanged here. The event makes the workbench call isDirty
		// again, which picks up changes in page errors.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}
}
