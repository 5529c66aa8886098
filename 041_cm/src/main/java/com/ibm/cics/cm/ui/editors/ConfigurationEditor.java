/*
 * Form editor that shows and saves one Configuration through a single overview page. init names
 * the part and sets its icon from the input. addPages creates the page and, for a
 * ConfigurationEditorInput, registers a listener on the configuration so that outside changes can
 * call closeEditor or refreshEditor. On save, the page writes its edits back first,
 * configuration.update() then runs, and the server response is logged with a severity based on its
 * return code. The editor counts as dirty only when the dirty flag is set and the page reports no
 * errors.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.CMServerException;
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

public class ConfigurationEditor extends FormEditor {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Corp. 2013, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/** The ID of the editor */
	public static final String ID = "com.ibm.cics.cm.ui.config.editor"; //$NON-NLS-1$

	/**
	 * Released in dispose; it is null when the input was not a ConfigurationEditorInput.
	 */
	private Configuration.ConfigurationListener configurationListener;
	private ConfigurationOverviewPage overviewPage;

	/**
	 * Target of doSave and source of the logged name; set only in addPages.
	 */
	private Configuration configuration;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(Messages.getString("ConfigurationEditor.partname"), input.getName()));//$NON-NLS-1$

		Configuration configuration = ((ConfigurationEditorInput) input).getConfiguration();
		setTitleImage(UIActivator.getImage(configuration));

	}

	public FormToolkit getToolkit() {
		// The toolkit is created lazily on the calling thread's display, so the first call must
		// come from the UI thread, where Display.getCurrent() is non-null.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		return super.getToolkit();
	}

	@Override
	protected void addPages() {
		try {

			overviewPage = ConfigurationOverviewPage.getConfigurationOverviewPage(this);
			addPage(overviewPage);

			IEditorInput input = getEditorInput();
			if (input instanceof ConfigurationEditorInput) {
				Configuration configuration = ((ConfigurationEditorInput) input).getConfiguration();
				// The listener is only attached for ConfigurationEditorInput. For any other input
				// it stays null, and dispose then skips it.
				configurationListener = new ConfigurationEditorClosure(this, configuration, configuration);
				configuration.addListener(configurationListener);
				this.configuration = configuration;
			}
		} catch (PartInitException e) {
		}
	}

	/**
	 * Closes the editor asynchronously.
	 */
	final void closeEditor() {
		final ConfigurationEditor editor = this;
		// asyncExec runs the close on the UI thread, so callers on any thread, such as listener
		// callbacks, can request it. Passing false closes without prompting to save, so unsaved
		// edits are lost.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editor, false);
			}
		});
	}

	/**
	 * Raw dirty flag; isDirty also checks page errors before reporting it.
	 */
	private boolean dirty;

	/**
	 * Refreshes the editor asynchronously, asking first if there are unsaved changes.
	 */
	final void refreshEditor(boolean changed) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				boolean refreshOK = true;

				if (dirty) {
					MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
					messageBox.setText(Messages.getString("ConfigurationEditor.message.refreshDirtyEditor.title"));
					messageBox.setMessage(Messages.getString("ConfigurationEditor.message.refreshDirtyEditor.description"));
					// Answering No keeps the user's edits and leaves the page and dirty flag
					// unchanged.
					if (messageBox.open() == SWT.NO) {
						refreshOK = false;
					}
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
		// The page's edits must be written into the model before update() sends it, or the save
		// would submit stale values.
		overviewPage.savePage();

		MessageResponse lastResponse = null;
		try {
			lastResponse = configuration.update();
			// Only reached when update() succeeds. After a CMServerException the editor stays
			// dirty so the user can retry.
			setDirty(false);
		} catch (CMServerException e) {
			lastResponse = e.getMessageResponse();
			if (e.isError()) {
				overviewPage.setServerError(e);
			}
		}

		if (lastResponse != null) {
			Status status = getStatusToLog(lastResponse);
			UIActivator.getDefault().getLog().log(status);
		}
	}

	/**
	 * Maps the return code to a severity: 0 gives OK, 4 gives WARNING, 8, 12 and 16 give ERROR,
	 * and any other code gives INFO. For example, code 4 produces a WARNING status with the
	 * readable reason code as a child entry. Code 0 produces an OK status with no child.
	 */
	private Status getStatusToLog(MessageResponse response) {
		int logLevel = IStatus.INFO;
		switch (response.returnCode) {
		case 0:
			logLevel = IStatus.OK;
			break;
		case 4:
			logLevel = IStatus.WARNING;
			break;
		case 8:
		case 12:
		case 16:
			logLevel = IStatus.ERROR;
			break;
		default:
			logLevel = IStatus.INFO;
			break;
		}
		String message = MessageFormat.format("Configuration {0}: Save: {1}", new Object[] { configuration.getName(),
				response.getReadableReturnCode() });
		MultiStatus status = new MultiStatus("com.ibm.cics.cm.ui", logLevel, message, null); //$NON-NLS-1$
		if (logLevel != IStatus.OK)
			status.add(new Status(logLevel, "com.ibm.cics.cm.ui", response.getReadableReasonCode())); //$NON-NLS-1$

		return status;
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	public void dispose() {
		if (configurationListener != null) {
			configurationListener.dispose();
		}
		super.dispose();
	}

	@Override
	public boolean isDirty() {
		// A page with validation errors hides the dirty state, so the workbench does not offer to
		// save invalid content.
		if (dirty && !overviewPage.hasErrors())
			return true;
		else
			return false;
	}

	public void setDirty(boolean value) {
		this.dirty = value;
		this.firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * Fires a dirty-state change without changing the flag, so the workbench checks isDirty again
	 * after the page's error state changes.
	 */
	public void refreshDirty() {
		this.firePropertyChange(IEditorPart.PROP_DIRTY);
	}

}
