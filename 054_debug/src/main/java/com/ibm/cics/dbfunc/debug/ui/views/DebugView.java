/*
 * Shows the status messages logged through DBFuncPlugin in a three-column table of message, date
 * and thread id. createPartControl builds a TableViewer over the shared statuses list, registers a
 * plugin listener and adds the toolbar and copy actions. The listener appends each incoming status
 * on the UI thread and refreshes the table. The SQL logging toggle stays in step with the plugin
 * both ways: running the action sets the plugin's flag, and the plugin's logSQLChanged callback
 * sets the action's check state. dispose unregisters the same listener object that was registered,
 * which the listener field keeps.
 */
package com.ibm.cics.dbfunc.debug.ui.views;

import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.debug.ImageFactory;
import com.ibm.cics.dbfunc.debug.Messages;
import com.ibm.cics.dbfunc.debug.ui.listeners.ColumnSelectionListener;
import com.ibm.cics.dbfunc.debug.ui.providers.StatusContentProvider;
import com.ibm.cics.dbfunc.debug.ui.providers.StatusLabelProvider;
import com.ibm.cics.dbfunc.debug.ui.providers.StatusTableItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.ViewPart;

/**
 * Debug view showing log statuses
 *
 */
public class DebugView extends ViewPart {

	final static String COPYRIGHT =
		"Licensed Materials - Property of IBM " +  //$NON-NLS-1$
		"5655-Y22,5655-Y23 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "com.ibm.cics.dbfunc.debug.ui.views.DebugView";//$NON-NLS-1$

	/**
	 * Date formatter to format the date of statuses
	 */
	public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	/**
	 * Created in createPartControl; the actions and the listener's runnable use it, so they depend
	 * on the part control already existing.
	 */
	private TableViewer viewer;
	
	/**
	 * All the current statuses being viewed
	 */
	private ArrayList<StatusTableItem> statuses = new ArrayList<StatusTableItem>();

	/**
	 * Created lazily by getDBFuncListener and then kept, so that dispose can remove exactly the
	 * instance that was added.
	 */
	private com.ibm.cics.dbfunc.DBFuncPlugin.Listener listener;

	/**
	 * Action to turn on and off the logging of all database interaction.
	 */
	final Action logSQLAction = new Action(Messages.getString("DebugView.Action.SQLMessages.Text"), ImageDescriptor.createFromImageData(ImageFactory.getDatabaseImage().getImageData())) { //$NON-NLS-1$

		// The check box style makes the toolbar button a toggle whose isChecked value the run
		// method reads.
		public int getStyle() {
			return IAction.AS_CHECK_BOX;
		}

		public void run() {
			// Passes the action's current checked state to the plugin as the new SQL logging flag.
			DBFuncPlugin.getDefault().setLogSQL(logSQLAction.isChecked());
			// The tooltip text comes from the plugin's flag rather than from the action, so it
			// shows the state the plugin now reports.
			this.setToolTipText(getLoggingEnablementTooltip());
		}

		public String getToolTipText() {
			return getLoggingEnablementTooltip();
		}
	};

	/**
	 * Action to clear the log table
	 */
	final Action clearLogAction = new Action(Messages.getString("DebugView.Action.Clear.Text"), ImageDescriptor.createFromImageData(ImageFactory.getClearImage().getImageData())) { //$NON-NLS-1$

		public void run() {
			MessageBox box = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
					SWT.YES | SWT.NO | SWT.ICON_QUESTION);
			box.setText(Messages.getString("DebugView.MessageBox.Clear.Text")); //$NON-NLS-1$
			box.setMessage(Messages.getString("DebugView.MessageBox.ClearLogTable.Text")); //$NON-NLS-1$
			// open blocks until the user answers; only YES clears the table, and NO or closing the
			// box leaves every row in place.
			int result = box.open();
			if (result == SWT.YES) {
				// The list is the viewer's input object, so it is emptied in place; the refresh is
				// needed or the table would keep drawing the old rows.
				statuses.clear();
				viewer.refresh();
			}
		}

		public String getToolTipText() {
			return Messages.getString("DebugView.Action.Clear.Tooltip"); //$NON-NLS-1$
		}
		
	};

	/**
	 * Action to copy the current selection to the clipboard
	 */
	final Action copyAction = new Action() {
		public void run() {
			ISelection selection = viewer.getSelection();
			// With nothing selected the action does nothing and leaves the clipboard unchanged.
			if (selection instanceof IStructuredSelection	&& ((IStructuredSelection) selection).size() > 0) {
				Clipboard clipboard = new Clipboard(Display.getCurrent());
				StringBuffer result = new StringBuffer();

				IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				Iterator iterator = structuredSelection.iterator();
				while (iterator.hasNext()) {
					Object object = iterator.next();
					if (object instanceof StatusTableItem) {
						StatusTableItem statusItem = (StatusTableItem) object;
						// Produces one line per item in the form "message, date, thread id", e.g.
						// a status "Connected" on thread 12 gives "Connected, <date in
						// dateFormat>, 12" plus the line separator; selected objects of other
						// types are skipped.
						result.append(statusItem.getStatus().getMessage() + ", " + dateFormat.format(statusItem.getDate()) + ", " + statusItem.getThreadId() + DBUtilities.LINE_SEPARATOR); //$NON-NLS-1$
					}
				}
				// The text is offered only as plain text through TextTransfer.
				clipboard.setContents(new Object[] {result.toString()}, new Transfer[]{TextTransfer.getInstance()});
			}
		}
	};

	public DebugView() {
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		viewer.setContentProvider(new StatusContentProvider());
		viewer.setLabelProvider(new StatusLabelProvider());
		
		// Passes the same list instance that the listener and the clear action change, so a
		// refresh is enough to show new rows without calling setInput again.
		viewer.setInput(statuses);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		
		TableColumn messageColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		messageColumn.setWidth(400);
		messageColumn.setText(Messages.getString("DebugView.Column.Message")); //$NON-NLS-1$
		
		TableColumn dateColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		dateColumn.setWidth(150);
		dateColumn.setText(Messages.getString("DebugView.Column.Date")); //$NON-NLS-1$
		
		TableColumn threadColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		threadColumn.setWidth(100);
		threadColumn.setText(Messages.getString("DebugView.Column.ThreadId")); //$NON-NLS-1$
		
		// The index handed to each ColumnSelectionListener matches the order in which the columns
		// were created: message 0, date 1, thread 2.
		messageColumn.addListener(SWT.Selection, new ColumnSelectionListener(viewer, 0));
		dateColumn.addListener(SWT.Selection, new ColumnSelectionListener(viewer, 1));
		threadColumn.addListener(SWT.Selection, new ColumnSelectionListener(viewer, 2));
		
		//Add a listener to show messages logged through this plugin.
		DBFuncPlugin.getDefault().addListener(getDBFuncListener());

		contributeToActionBars();
		PlatformUI.getWorkbench().getHelpSystem() .setHelp(parent, "com.ibm.cics.dbfunc.DBFuncDebugView");
	}

	/**
	 * Called to add actions into the contribution items
	 */
	private void contributeToActionBars() {
		getViewSite().getActionBars().getToolBarManager().add(logSQLAction);
		// Starts from the plugin's current flag, because SQL logging may already be on when the
		// view opens.
		logSQLAction.setChecked(DBFuncPlugin.getDefault().isSQLLoggingActive());
		logSQLAction.setToolTipText(getLoggingEnablementTooltip());

		getViewSite().getActionBars().getToolBarManager().add(clearLogAction);

		// Binds the workbench's global Copy command to copyAction while this view is active.
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(),copyAction);
	}

	private DBFuncPlugin.Listener getDBFuncListener() {
		// Returning the cached object makes addListener and removeListener receive the same
		// instance.
		if (listener != null) {
			return listener;
		}
		listener = new DBFuncPlugin.Listener() {

			public void logStatus(final Status status, final Date date, final long threadId) {
				// The date and thread id come from the caller at logging time. The list change and
				// the refresh are posted to the UI thread with asyncExec, so the list and the
				// viewer are only touched there, even when the plugin logs from a worker thread.
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						StatusTableItem tableItem = new StatusTableItem(date, status, threadId);
						statuses.add(tableItem);
						viewer.refresh();
					}
				});
			}

			public void logStatus(MultiStatus status) {
				// Uses the current time and the calling thread's id.
				logStatus(status, new Date(), Thread.currentThread().getId());
			}

			public void logStatus(MultiStatus status, Status theStatus) {
				// Logs only theStatus; the enclosing MultiStatus is not shown.
				logStatus(theStatus, new Date(), Thread.currentThread().getId());
			}

			// Command-logging changes have no effect on this view.
			public void logCommandChanged(boolean doLog) {
			}

			/**
			 * When the plugin changes value update the action to reflect that in the UI
			 */
			public void logSQLChanged(boolean logSQL) {
				// setChecked only updates the button; it does not call run, so this does not send
				// the value back to the plugin.
				logSQLAction.setChecked(logSQL);
			}	
		};
		return listener;
	}


	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Goes through getDBFuncListener so the cached instance added in createPartControl is the
		// one removed.
		DBFuncPlugin.getDefault().removeListener(getDBFuncListener());
	}

	private String getLoggingEnablementTooltip() {
		// Chooses between the two tooltip messages from the plugin's current SQL logging flag.
		String toolTip = DBFuncPlugin.getDefault().isSQLLoggingActive() ? Messages.getString("DebugView.Tooltip.SQLLoggingOn") : Messages.getString("DebugView.Tooltip.SQLLoggingOg"); //$NON-NLS-1$
		return toolTip;
	}
}
