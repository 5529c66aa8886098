/*
 * Lets the user choose one application, from a list fetched from the host, in a tree row that
 * shows the choice as read-only text next to a "..." button. Pressing the button first checks that
 * the host supports the required columns. It then runs a blocking command under a progress dialog
 * to fetch the list and opens a selection dialog; a pick that differs from the baseline oldInfo
 * marks the row bold and the editor dirty. refreshValue redraws the text and records the baseline,
 * enablement follows the appl_mode field, and an enabled row with no application name is reported
 * as an editor error.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.GetApplicationInfoCommand;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.query.QueryCompatibilityHelper;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ApplicationSelectionDialog;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class ApplicationInfoPropertyItem extends GenericPropertyItem implements ISwitchablePropertyItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static Logger logger = Logger.getLogger(ApplicationInfoPropertyItem.class.getPackage().getName());

	/**
	 * Read-only text field with a trailing button, laid out as two columns with no margins or
	 * spacing so it fills the tree editor cell.
	 */
	static class TextWithButton extends Composite {
		private Text text;
		private Button button;

		public TextWithButton(Composite parent, int style) {
			super(parent, style);

			GridLayout layout = new GridLayout(2, false);
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			layout.marginHeight = 0;
			layout.marginWidth = 0;
			setLayout(layout);

			text = new Text(this, SWT.NONE);
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			text.setLayoutData(gridData);
			text.setEditable(false);
			text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			button = new Button(this, 0);
			gridData = new GridData();
			gridData.grabExcessVerticalSpace = true;
			button.setLayoutData(gridData);
			button.setText("..."); //$NON-NLS-1$
		}

		public void setButtonEnabled(boolean enabled) {
			button.setEnabled(enabled);
		}

		public void setText(String string) {
			text.setText(string);
		}

		public boolean isButtonEnabled() {
			return button.isEnabled();
		}

		public void addButtonListener(Listener listener) {
			button.addListener(SWT.Selection, listener);
		}

		public void setTextFont(Font boldFont) {
			text.setFont(boldFont);
		}

		public void setForeground(Color color) {
			text.setForeground(color);
		}
	}

	/**
	 * Editor widget placed in column 1 of the row; it is also the key for errors added to and
	 * removed from the editor.
	 */
	private TextWithButton composite;

	/**
	 * Application IDs handed to the fetch command; filled from the CMDFLOW_APPLIDS fields on the
	 * first fetch unless setApplIds set them first.
	 */
	private String[] applIds;

	private List<GetApplicationInfoCommand.ApplicationInfo> applicationInfos;

	/**
	 * Baseline captured by refreshValue(false); isModified compares currentInfo against it.
	 */
	private GetApplicationInfoCommand.ApplicationInfo oldInfo = new GetApplicationInfoCommand.ApplicationInfo();
	private GetApplicationInfoCommand.ApplicationInfo currentInfo = new GetApplicationInfoCommand.ApplicationInfo();

	public ApplicationInfoPropertyItem(TreeItem parent, final CollectorOptionsEditor atomEditor, String elementName, String toolTip) {
		super(parent, atomEditor, elementName, toolTip);

		Debug.enter(logger, ApplicationInfoPropertyItem.class.getName(), "ApplicationInfoPropertyItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		composite = new TextWithButton(parent.getParent(), SWT.NONE);
		composite.addButtonListener(new Listener() {
			@Override
			public void handleEvent(Event event) {
				Debug.enter(logger, "ApplicationInfoPropertyItem.ApplicationInfoPropertyItem().addButtonListener()", "handleEvent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

				String errorMessage = retrieveApplicationInfos();

				// A null message means the list was fetched and is non-empty, so the selection
				// dialog always has entries to show.
				if (errorMessage == null) {
					ApplicationSelectionDialog dialog = new ApplicationSelectionDialog(Display.getCurrent().getActiveShell(), applicationInfos);
					if (dialog.open() == Window.OK) {
						currentInfo = dialog.getSelected();
						// Only a selection that differs from the baseline redraws in bold and
						// flags the editor dirty; picking the baseline again leaves the fonts
						// unchanged.
						if (isModified()) {
							refreshValue(true); // mark the field as dirty
							atomEditor.fireDirty();
						}
						// Any OK clears the empty-name error that setEnabled may have registered
						// against the composite.
						atomEditor.removeError(composite);
					}
				} else {
					MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.OK);

					messageBox.setText(Messages.getString("CollectorOptionsEditor.ApplicationSelection.error.title")); //$NON-NLS-1$
					messageBox.setMessage(errorMessage);
					messageBox.open();
				}

				Debug.exit(logger, "ApplicationInfoPropertyItem.ApplicationInfoPropertyItem().addButtonListener()", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});

		TreeEditor editor = new TreeEditor(parent.getParent());
		editor.grabHorizontal = true;
		editor.setEditor(composite, treeItem, 1);

		Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "ApplicationInfoPropertyItem"); //$NON-NLS-1$
	}

	/**
	 * Flags an error when the row is enabled with no application name chosen and clears it
	 * otherwise, then shows enablement as black or dark-gray text plus the button state.
	 */
	@Override
	public void setEnabled(boolean enable) {
		Debug.enter(logger, ApplicationInfoPropertyItem.class.getName(), "setEnabled", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// if this property is selected but has no data then flag it as an error
		if (enable && (getCurrentInfo().getName() == null)) {
			// The message is the empty-text template filled with the appl_name label, and it also
			// becomes the composite's tooltip.
			String errorMessage = MessageFormat.format(com.ibm.cics.ia.ui.Messages.getString("CollectorOptionsEditor.invalid.text.empty"), //$NON-NLS-1$
					com.ibm.cics.ia.ui.Messages.getString("CollectorOptionsEditor.Property.appl_name")); //$NON-NLS-1$
			composite.setToolTipText(errorMessage);
			atomEditor.addError(composite, errorMessage);
		} else {
			atomEditor.removeError(composite);
		}

		// show the enablement state through the foreground color
		Color color = enable ? Display.getCurrent().getSystemColor(SWT.COLOR_BLACK) : Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
		treeItem.setForeground(color);
		composite.setForeground(color);
		composite.setButtonEnabled(enable);

		Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "setEnabled"); //$NON-NLS-1$
	}

	/**
	 * Enablement is read back from the button, which setEnabled keeps in step.
	 */
	@Override
	public boolean isEnabled() {
		return composite.isButtonEnabled();
	}

	/**
	 * Shows currentInfo in the text field; with markDirty false it also copies currentInfo into
	 * oldInfo as the new baseline. In every case it re-derives enablement from appl_mode.
	 */
	public void refreshValue(boolean markDirty) {
		Debug.enter(logger, ApplicationInfoPropertyItem.class.getName(), "refreshValue", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// With no name the empty placeholder is shown, and neither the fonts nor the baseline
		// change.
		if (currentInfo.getName() == null) {
			composite.setText(getEmptyValue());
		} else {
			composite.setText(currentInfo.toString());
			if (markDirty) {
				treeItem.setFont(BOLD_FONT);
				composite.setTextFont(BOLD_FONT);
			} else {
				treeItem.setFont(NORMAL_FONT);
				composite.setTextFont(NORMAL_FONT);
				// A copy is stored, so the baseline is a separate object from currentInfo.
				oldInfo = new GetApplicationInfoCommand.ApplicationInfo(currentInfo);
			}
		}

		/*
		 * We enable/disable the Application Info property depending on the
		 * appl_mode property field, so let's get that first
		 */
		ApplicationModePropertyItem item = (ApplicationModePropertyItem) atomEditor.getPropertyField("appl_mode", false); //$NON-NLS-1$
		// Enabled only when appl_mode holds the second application mode; this also re-runs the
		// empty-name error check in setEnabled.
		setEnabled(AtomDefinitions.APPLICATION_MODE_FIELDS[1].equals(item.getValue()));

		Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "refreshValue"); //$NON-NLS-1$
	}

	/**
	 * Checks that the attributes required to retrieve the Application Info list
	 * are available on the host
	 * 
	 * @return If all the required attributes are supported then an empty
	 *         string is returned. Otherwise, a string listing the attributes
	 *         that are not compatible is returned.
	 */
	private String getCompatibilityInfo() {
		Debug.enter(logger, ApplicationInfoPropertyItem.class.getName(), "getCompatibilityInfo", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The required columns are the ia51-specific attributes; any that CICS_ATTRIBUTES reports
		// as unsupported are written into reason with the CICS.Column. prefix.
		List<String> requiredColumns = Arrays.asList(SQLDefinitions.ia51SpecificAttributes.getAttributes());
		Map<String, String> unsupportedAttributes = SQLDefinitions.CICS_ATTRIBUTES.checkCompatibility(requiredColumns);

		StringBuilder reason = new StringBuilder();
		QueryCompatibilityHelper.getCompatibilityInfo("CICS.Column.", reason, unsupportedAttributes); //$NON-NLS-1$

		Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "getCompatibilityInfo"); //$NON-NLS-1$
		return reason.toString();
	}

	/**
	 * Retrieves a list of application infos for the current connection
	 * 
	 * @return An error message in case of failures; otherwise null
	 */
	private String retrieveApplicationInfos() {
		Debug.enter(logger, ApplicationInfoPropertyItem.class.getName(), "retrieveApplicationInfos", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// A connection is ensured before both the compatibility check and the fetch.
		Activator.getDefault().ensureConnected();

		String compatibilityError = getCompatibilityInfo();

		// An empty compatibility string means no required column was reported unsupported;
		// otherwise that string is returned as the error.
		if (compatibilityError.isEmpty()) {
			ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
			try {
				// A fork value of true runs the fetch off the UI thread while the dialog shows
				// progress, and a cancelable value of false means the fetch cannot be cancelled
				// from the dialog.
				dialog.run(true, false, new IRunnableWithProgress() {
					@Override
					public void run(IProgressMonitor monitor) {
						monitor.beginTask(Messages.getString("CollectorOptionsEditor.ApplicationSelection.progress"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
						// The IDs are collected only once, so later fetches reuse them even if
						// those fields change after the first fetch.
						if (applIds == null) {
							applIds = new String[AtomDefinitions.CMDFLOW_APPLIDS.length];
							for (int i = 0; i < AtomDefinitions.CMDFLOW_APPLIDS.length; i++) {
								applIds[i] = atomEditor.getPropertyField(AtomDefinitions.CMDFLOW_APPLIDS[i], false).getValue();
							}
						}
						GetApplicationInfoCommand cmd = new GetApplicationInfoCommand(applIds);
						// Running the command synchronously lets its result be read right after
						// start.
						cmd.setAsync(false);
						cmd.start();
						applicationInfos = cmd.getApplicationInfos();
						monitor.done();
					}
				});
			} catch (Exception e) {
				Debug.error(logger, getClass().getName(), "retrieveApplicationInfos", e); //$NON-NLS-1$
				Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "retrieveApplicationInfos"); //$NON-NLS-1$
				// ProgressMonitorDialog.run wraps failures thrown by the runnable in an
				// InvocationTargetException, so the cause carries the underlying error; the
				// returned text is that throwable's toString.
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				return cause.toString();
			}
			Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "retrieveApplicationInfos"); //$NON-NLS-1$
			// A failed run has already returned its error above; an empty
			// list yields the "empty" message.
			return applicationInfos.isEmpty() ? Messages.getString("CollectorOptionsEditor.ApplicationSelection.empty") : null; //$NON-NLS-1$
		} else {
			Debug.exit(logger, ApplicationInfoPropertyItem.class.getName(), "retrieveApplicationInfos"); //$NON-NLS-1$
			return compatibilityError;
		}
	}

	public GetApplicationInfoCommand.ApplicationInfo getCurrentInfo() {
		return this.currentInfo;
	}

	public GetApplicationInfoCommand.ApplicationInfo getOldInfo() {
		return this.oldInfo;
	}

	/**
	 * Relies on ApplicationInfo.equals.
	 */
	public boolean isModified() {
		return !(oldInfo.equals(currentInfo));
	}

	/**
	 * Presetting the IDs skips reading them from the CMDFLOW_APPLIDS fields on the first fetch.
	 */
	public void setApplIds(String... applIds) {
		this.applIds = applIds;
	}
}
