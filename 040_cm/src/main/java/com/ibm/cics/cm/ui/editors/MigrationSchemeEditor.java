/*
 * Hosts a form editor for a migration scheme with a single overview page and keeps that page in
 * step with the scheme held by the editor input. addPages registers a listener on the scheme. A
 * deletion closes the editor, and any other notification reloads the page, both posted to the UI
 * thread. The page reports edits through setDirty and refreshDirty. doSave copies the page values
 * into the scheme, calls update, and logs the response as a status whose severity decides whether
 * the dirty flag is cleared.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.MigrationScheme;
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

public class MigrationSchemeEditor extends FormEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC" //$NON-NLS-1$
			+ " (c) Copyright Example Corp. 2013" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights -" //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cm.ui.scheme.editor";
	/**
	 * Registered in addPages and removed in dispose; it is assigned only when the input is a
	 * MigrationSchemeEditorInput.
	 */
	private MigrationScheme.MigrationSchemeListener schemeListener;

	private MigrationSchemeOverviewPage overviewPage;
	private MigrationScheme scheme;
	/**
	 * Raw edit flag set by the page; isDirty also consults the page's error state before reporting
	 * it.
	 */
	private boolean dirty;

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// The part name is the localized pattern filled in with the input's name, which is the
		// scheme name.
		this.setPartName(MessageFormat.format(
				Messages.getString("MigrationSchemeEditor.partname"), //$NON-NLS-1$
				input.getName()));
		this.setTitleImage(UIActivator
				.getImage(UIActivator.IMGD520_MIGRATION_SCHEME));
	}

	public FormToolkit getToolkit() {
		// Creates the toolkit on demand on the current display, so a caller gets one even if the
		// form framework has not made it yet.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		return super.getToolkit();
	}

	protected void addPages() {
		try {
			overviewPage = new MigrationSchemeOverviewPage(this);
			addPage(overviewPage);
			IEditorInput input = getEditorInput();
			if (input instanceof MigrationSchemeEditorInput) {
				final MigrationScheme scheme = ((MigrationSchemeEditorInput) input)
						.getMigrationScheme();
				// Deletion closes the editor; every other notification reloads the page, whatever
				// the changed flag says.
				schemeListener = scheme.new MigrationSchemeListener(scheme) {
					public void notify(boolean changed, final MigrationScheme e) {
						if (e.isDeleted()) {
							closeEditor();
						} else {
							refreshEditor(changed);
						}
					}
				};
				scheme.addListener(schemeListener);
				this.scheme = scheme;
			}
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	final void closeEditor() {
		final MigrationSchemeEditor editor = this;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The false argument closes without saving, so any pending edits are dropped when
				// the scheme is deleted.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().closeEditor(editor, false);

			}
		});
	}

	final void refreshEditor(final boolean changed) {
		// asyncExec queues the reload on the UI thread, so the page's widgets are touched only
		// there, whichever thread calls notify.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				boolean refreshOK = true;
				// With unsaved edits the user is asked first; answering No skips the reload and
				// leaves the editor dirty with its edits intact.
				if (dirty) {
					MessageBox messageBox = new MessageBox(Display.getCurrent()
							.getActiveShell(), SWT.ICON_QUESTION | SWT.YES
							| SWT.NO);
					messageBox
							.setText(Messages
									.getString("MigrationSchemeEditor.message.refreshDirtyEditor.title")); //$NON-NLS-1$
					messageBox
							.setMessage(Messages
									.getString("MigrationSchemeEditor.message.refreshDirtyEditor.description")); //$NON-NLS-1$
					if (messageBox.open() == SWT.NO) {
						refreshOK = false;
					}
				}
				if (refreshOK) {
					MigrationSchemeEditor.this.overviewPage.refresh();
					// After a reload the page matches the scheme, so the flag is cleared and the
					// workbench is told.
					setDirty(false);
				}
			}
		});
	}

	/**
	 * Copies every page value into the scheme before calling update, then clears dirty unless
	 * the response reported an error.
	 */
	public void doSave(IProgressMonitor monitor) {
		// set description, approval, paths and variables
		scheme.setDescription(overviewPage.getDescription());
		scheme.setApproval(overviewPage.getApproval());
		scheme.setMigrationPaths(overviewPage.getMigrationPaths());
		scheme.setTransformationVariables(overviewPage.getTransformationVariables());
		MessageResponse lastResponse = scheme.update();
		if (lastResponse != null) {
			Status status = getStatusToLog(lastResponse);
			UIActivator.getDefault().getLog().log(status);
			// Return codes 8, 12 and 16 map to ERROR. For example, a code of 8 is logged and the
			// method returns here, leaving the editor dirty.
			if (status.getSeverity() == IStatus.ERROR) {
				return;
			}
		}
		setDirty(false);
	}
	
	private Status getStatusToLog(MessageResponse mr) {
		int logLevel = IStatus.INFO;
		// Mapping: 0 gives OK, 4 gives WARNING, 8, 12 and 16 give ERROR, and any other code gives
		// INFO.
		switch(mr.returnCode) {
			case 0:
			{
				// ok
				logLevel = IStatus.OK;
			} break;
			case 16:
			{
				logLevel = IStatus.ERROR;
			} break;
			case 4:
			{
				logLevel = IStatus.WARNING;
			} break;
			case 8:
			{
				logLevel = IStatus.ERROR;
			} break;
			case 12:
			{
				logLevel = IStatus.ERROR;
			} break;
			default:
			{
				logLevel = IStatus.INFO;
			} break;
		}
		String message = MessageFormat.format(Messages.getString("MigrationSchemeEditor.status.saved"), scheme.getName(), mr.getReadableReturnCode()); //$NON-NLS-1$
		MultiStatus status = new MultiStatus("com.ibm.cics.cm.ui", logLevel, message, null); //$NON-NLS-1$
		// Only non-OK results get a child status carrying the readable reason code; for code 0 the
		// status holds just the summary message.
		if (logLevel != IStatus.OK) {
			status.add(new Status(logLevel, "com.ibm.cics.cm.ui", mr.getReadableReasonCode())); //$NON-NLS-1$
		}
		return status;
	}

	public void doSaveAs() {
		// not allowed

	}

	public boolean isSaveAsAllowed() {
		// not allowed
		return false;
	}

	public void dispose() {
		// Unregisters the listener before disposing it and the editor, so no notification can
		// reach a disposed page.
		scheme.removeListener(schemeListener);
		schemeListener.dispose();
		super.dispose();
	}

	public boolean isDirty() {
		// Reports dirty only while the page shows no validation error, so Save stays unavailable
		// while, for example, the path list is empty.
		if (dirty && !overviewPage.hasErrors()) {
			return true;
		}
		return false;
	}

	protected void setDirty(boolean value) {
		this.dirty = value;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	protected void refreshDirty() {		
		// Fires the dirty property without changing the flag, so the workbench rereads isDirty
		// after the page's error state changes.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

}
