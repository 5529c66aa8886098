/*
 * Provides a form editor for one configuration with a single overview page. init sets the part
 * name and a title image chosen by the configuration's type. addPages adds the page and registers
 * a listener that closes the editor when the configuration is deleted and otherwise refreshes it;
 * both reactions are queued on the UI thread, and a refresh asks before discarding unsaved edits.
 * doSave copies the page's fields into the configuration, calls update, logs a status derived from
 * the return code, and clears the dirty flag unless that status is an error. dispose detaches the
 * listener.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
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
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The editor for the configurations.  It consists of an overview page.
 */
public class ConfigurationEditor extends FormEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String ID = "com.ibm.cics.cm.ui.config.editor";

	private Configuration.ConfigurationListener configurationListener;
	private ConfigurationOverviewPage overviewPage;
	/**
	 * Set in addPages only when the input is a ConfigurationEditorInput; doSave relies on it.
	 */
	private Configuration configuration;

	/**
	 * This is the raw edit flag; isDirty also requires the page to have no errors before it
	 * reports the editor as dirty.
	 */
	private boolean dirty;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);

		setPartName(MessageFormat.format(Messages.getString("ConfigurationEditor.partname"), input.getName()));

		Configuration configuration = ((ConfigurationEditorInput)input).getConfiguration();
		// Configuration types other than CPSM and CSD keep the default title image.
		if (configuration instanceof CPSMConfiguration) {
			setTitleImage(UIActivator.getImage(UIActivator.IMGD520_DATA_REPOSITORY_CONFIGURATION));
		}
		else if (configuration instanceof CSDConfiguration) {
			setTitleImage(UIActivator.getImage(UIActivator.IMGD520_CSD_CONFIGURATION));
		}

	}


	public FormToolkit getToolkit() {
		// Creates the toolkit on first request from the calling thread's display, then returns the
		// same toolkit on later calls.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		return super.getToolkit();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#addPages()
	 */
	protected void addPages() {
		try {
			overviewPage = new ConfigurationOverviewPage(this);
			addPage(overviewPage);

			IEditorInput input = getEditorInput();
			if (input instanceof ConfigurationEditorInput) {
				Configuration configuration = ((ConfigurationEditorInput)input).getConfiguration();

				// The listener is kept in a field so dispose can detach it; the deleted state of
				// the configuration passed to notify decides between closing and refreshing.
				configurationListener = configuration.new ConfigurationListener(configuration) {

					public void notify(boolean properties, Configuration configuration) {
						if (configuration.isDeleted()) {
							closeEditor();
						} else {
							refreshEditor(properties);
						}
					}

				};
				configuration.addListener(configurationListener);

				this.configuration = configuration;
			}
		} catch (PartInitException e) {
			// If the page fails to initialise, the stack trace is only printed, and neither the
			// listener nor the configuration field is set.
			e.printStackTrace();
		}
	}

	final void closeEditor() {
		final ConfigurationEditor editor = this;
		// Queued with asyncExec so the close runs on the UI thread; passing false closes without
		// prompting to save, so unsaved edits are dropped.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editor, false);
			}

		});
	}

	final void refreshEditor(boolean properties) {
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				// Checks the raw dirty field rather than isDirty, so the prompt also appears when
				// the page has errors; answering No keeps the user's edits and skips the refresh.
				boolean refreshOK = true;

				if (dirty) {
					MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.YES | SWT.NO | SWT.ICON_QUESTION);
					messageBox.setText(Messages.getString("ConfigurationEditor.message.refreshDirtyEditor.title"));
					messageBox.setMessage(Messages.getString("ConfigurationEditor.message.refreshDirtyEditor.description"));
					if (messageBox.open() == SWT.NO) {
						refreshOK = false;
					}
				}

				if (refreshOK) {
					// After the page refresh the editor is marked clean.
					overviewPage.refresh();
					setDirty(false);
				}

			}
		});
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {

		// Page values are copied into the configuration before update is called; the type-specific
		// setters run only for CPSM or CSD configurations.
		configuration.setDescription(overviewPage.getDescription());

		if (configuration instanceof CPSMConfiguration) {
			((CPSMConfiguration) configuration).setCPSMContext(overviewPage.getCPSMContext());
		}
		else if (configuration instanceof CSDConfiguration) {
			((CSDConfiguration) configuration).setCSDFile(overviewPage.getCSDFile());
			((CSDConfiguration) configuration).setCSDRLS(overviewPage.getCSDRLS());
			((CSDConfiguration) configuration).setMROLinks(overviewPage.getCSDConnections());
		}

		configuration.setTransformationVariables(overviewPage.getTransformationVariables());

		// A null response logs nothing and still counts as success.
		MessageResponse lastResponse = configuration.update();
		boolean failed = false;
		if (lastResponse != null) {
			Status status = getStatusToLog(lastResponse);
			UIActivator.getDefault().getLog().log(status);
			failed = status.getSeverity() == IStatus.ERROR;
		}

		// The editor stays dirty when the update returned an error code; that outcome is also
		// logged.
		if (!failed) {
			setDirty(false);
		}
	}

	private Status getStatusToLog(MessageResponse mr) {
		int logLevel = IStatus.INFO;
		// Return codes map to severities: 0 is OK, 4 is WARNING, 8, 12 and 16 are ERROR, and
		// anything else is INFO. For example, code 8 yields an ERROR status, so doSave leaves the
		// editor dirty.
		switch(mr.returnCode) {
		case 0:
			logLevel = IStatus.OK;
			break;
		case 4:
			logLevel = IStatus.WARNING;
			break;
		case 8:
			logLevel = IStatus.ERROR;
			break;
		case 12:
			logLevel = IStatus.ERROR;
			break;
		case 16:
			logLevel = IStatus.ERROR;
			break;
		default:
			logLevel = IStatus.INFO;
			break;
		}

		String message = MessageFormat.format("Configuration {0}: Save: {1}",
				configuration.getName(),
				mr.getReadableReturnCode());
		MultiStatus status = new MultiStatus("com.ibm.cics.cm.ui", logLevel, message, null);
		// The readable reason code is attached as a child status for every level other than OK,
		// including INFO for unknown codes.
		if (logLevel != IStatus.OK) {
			status.add(new Status(logLevel, "com.ibm.cics.cm.ui", mr.getReadableReasonCode()));
		}

		return status;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#doSaveAs()
	 */
	public void doSaveAs() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#dispose()
	 */
	public void dispose() {
		// Removes the listener so the configuration stops calling back into this editor after it
		// is closed. The listener is null when addPages did not attach it.
		if (configurationListener != null) {
			configurationListener.dispose();
		}
		super.dispose();
	}

	public boolean isDirty() {
		// Reports unsaved changes only while the page has no errors, so the workbench does not
		// offer to save input the page has flagged.
		if (dirty && !(overviewPage.hasErrors())) {
			return true;
		} else {
			return false;
		}
	}

	protected void setDirty(boolean value) {
		dirty = value;
		firePropertyChange(PROP_DIRTY);
	}

	protected void refreshDirty() {
		// Fires PROP_DIRTY without changing the flag, so listeners re-query isDirty when only the
		// page's error state has changed.
		firePropertyChange(PROP_DIRTY);
	}


}
