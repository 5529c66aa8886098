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

/**
 * This is the form editor for viewing a MigrationScheme.
 */
public class MigrationSchemeEditor extends FormEditor {
	
    static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor "
		+ "5697-CIC (c) Copyright ExampleVendor Inc. 2013, 2023 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication"
		+ " or disclosure restricted by GSA ADP Schedule Contract"
		+ " with ExampleVendor Inc.";

    /** Editor ID for this class */
	public static final String ID = "com.ibm.cics.cm.ui.scheme.editor"; //$NON-NLS-1$

	private MigrationScheme.MigrationSchemeListener schemeListener;
	private MigrationSchemeOverviewPage overviewPage;
	private MigrationScheme scheme;
	private boolean dirty;
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		
		setPartName(MessageFormat.format(Messages.getString("MigrationSchemeEditor.partname"), input.getName())); //$NON-NLS-1$
		setTitleImage(UIActivator.getImage(UIActivator.IMGD520_MIGRATION_SCHEME));
	}

	@Override
	public FormToolkit getToolkit() {
		// The toolkit is created lazily on the current display thread. Display.getCurrent()
		// returns null when called off the UI thread.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}

		return super.getToolkit();
	}

	@Override
	protected void addPages() {
		try {
			overviewPage = new MigrationSchemeOverviewPage(this);
			addPage(overviewPage);

			IEditorInput input = this.getEditorInput();
			if (input instanceof MigrationSchemeEditorInput) {
				MigrationScheme scheme = ((MigrationSchemeEditorInput) input)
						.getMigrationScheme();
				// The same scheme object is passed as both arguments, and it is stored here so
				// dispose can unregister the listener. If the input is not a
				// MigrationSchemeEditorInput, scheme and schemeListener stay null and dispose
				// fails.
				schemeListener = new MigrationSchemeEditorClosure(this, scheme, scheme);
				scheme.addListener(schemeListener);

				this.scheme = scheme;
			}
		} catch (PartInitException e) {
			// Page creation failures are ignored
		}
	}

	/**
	 * Close the editor asynchronously on the display thread so that the caller is not blocked.
	 */
	final void closeEditor() {
		final MigrationSchemeEditor editor = this;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editor,
				        false);
			}
		});
	}

	/**
	 * Refresh the editor if not dirty; otherwise prompt the user as to whether they want to
	 * discard their changes.
	 */
	final void refreshEditor(boolean changed) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				boolean refreshOK = true;
				
				// The dirty flag is read when the runnable executes, not when refreshEditor was
				// called. If the user answers No, the edits are kept and the editor stays dirty.
				if (dirty) {
				    MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.YES | SWT.NO | SWT.ICON_QUESTION );
				    messageBox.setText(Messages.getString("MigrationSchemeEditor.message.refreshDirtyEditor.title")); //$NON-NLS-1$
				    messageBox.setMessage(Messages.getString("MigrationSchemeEditor.message.refreshDirtyEditor.description")); //$NON-NLS-1$
				
				    int response = messageBox.open();
				    if (response == SWT.NO) 
				        refreshOK = false;
				}
				
				if (refreshOK) {
					overviewPage.refresh();
					setDirty(false);
				}
			}
		});
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		
		// Apply changes to the real scheme object
		scheme.setDescription(overviewPage.getDescription());
		scheme.setApproval(overviewPage.getApproval());
		scheme.setMigrationPaths(overviewPage.getMigrationPaths());
		scheme.setTransformationVariables(overviewPage.getTransformationVariables());
		
		// Save results are logged. The editor is marked clean only when the update returns OK or
		// WARNING; otherwise the user is told and the editor stays dirty.
		MessageResponse lastResponse = scheme.update();
		boolean saved = false;
		
		// Dealing with a successful/unsuccessful update
		if ( lastResponse != null ) {
			
			Status status = this.getStatusToLog(lastResponse);
			UIActivator.getDefault().getLog().log(status);
			saved = status.getSeverity() == IStatus.OK || status.getSeverity() == IStatus.WARNING;
			if (!saved) {
				MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.OK | SWT.ICON_ERROR);
				messageBox.setText(getPartName());
				messageBox.setMessage(status.getMessage());
				messageBox.open();
			}
		}
		if (saved) {
			setDirty(false);
		} else if (monitor != null) {
			monitor.setCanceled(true);
		}
	}

	/**
	 * Creates and returns a status object for the migration scheme save operation.
	 * 
	 * @param mr contains the success or failure information for the save operation
	 * 
	 * A {@link MultiStatus} object is constructed; unless the save succeeded it gets a child
	 * containing the reason code.
	 * 
	 * @return {@link MultiStatus} object containing the save information.
	 */
	private Status getStatusToLog(final MessageResponse mr) {
		
		int logLevel = IStatus.INFO;
		
		// Return code 0 maps to OK, 4 to WARNING, and 8, 12 and 16 to ERROR. Any other code, for
		// example 20, is logged as INFO.
		switch ( mr.returnCode ) {
		case 0 :
        	logLevel = IStatus.OK;
        	break;
		case 4 :
			logLevel = IStatus.WARNING;
        	break;
		case 8 :
		case 12 :
		case 16 :
        	logLevel = IStatus.ERROR;
        	break;
		default:
			logLevel = IStatus.INFO;
		}
		
		String message = MessageFormat.format(Messages.getString("MigrationSchemeEditor.status.saved"), scheme.getName(), mr.getReadableReturnCode());	 //$NON-NLS-1$
		
		final MultiStatus status = new MultiStatus("com.ibm.cics.cm.ui", logLevel, message, null); //$NON-NLS-1$
		
		// A child status carrying the reason code is added only when the save was not OK, and that
		// includes unknown codes logged as INFO.
		if ( logLevel != IStatus.OK )
			status.add( new Status(logLevel, "com.ibm.cics.cm.ui", mr.getReadableReasonCode())); //$NON-NLS-1$
		
		return status;
	}

	@Override
	public void doSaveAs() {
		// Saving as is not supported
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		scheme.removeListener(schemeListener);
		schemeListener.dispose();
		super.dispose();
	}

	@Override
	public boolean isDirty() {
		// An editor with page errors reports not dirty, which disables save until the errors are
		// cleared.
		if (dirty && !overviewPage.hasErrors())
			return true;

		return false;
	}
	
	protected void setDirty(boolean value) {
		dirty = value;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}
	
	protected void refreshDirty() {
		// The dirty flag is left unchanged; firing the event only makes the workbench re-query
		// isDirty, for example after the page error state changes.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

}
