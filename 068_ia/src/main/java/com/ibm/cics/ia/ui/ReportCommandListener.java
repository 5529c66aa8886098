package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.ia.commands.ThreadsafeReportCommand;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTSR;

import java.util.Collection;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * A simple class designed to be an EngineListener that is notified as results become available.
 */
public class ReportCommandListener implements EngineShell.EngineListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ReportCommandListener.class.getPackage().getName());

	private ThreadsafeReportCommand command;
	
	private ReportView reportView;
	
	/**
	 * Constructs a listener with a command
	 * 
	 * @param reportView the view that receives the results
	 * @param command the command to listen to
	 */
	public ReportCommandListener(ReportView reportView, ThreadsafeReportCommand command) {
		this.command = command;
		this.reportView = reportView;
	}

	@Override
	public void dataAvailable(Collection<Object> values) {
		reportView.resultsFound(values, command);
	}

	@Override
	public void notifyResultCount(int count) {
		// Nothing Needed
	}

	@Override
	public void statusUpdate(EngineShell.EngineStatus es) {
		// Only Paused, Complete and Error need action; every other status is ignored.
		switch (es) {
		case Paused:
			// Paused means the engine stopped at its scroll limit, so the view is told it can
			// offer to fetch more rows for this command.
			reportView.scrollLimitReached(command);
			break;
		case Complete:
		case Error:
			/* The command has ended, there are no more output rows to fetch. */
			reportView.getDisplay().asyncExec(new Runnable() {
				public void run() {
					Debug.enter(logger, "ReportCommandListener.statusUpdate.new Runnable()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					reportView.clearSearchState();
					// Search state is cleared first so the view is reset even if a message box
					// then blocks.
					analyzeOutput();
					Debug.exit(logger, "ReportCommandListener.statusUpdate.new Runnable()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			});
			break;
		default:
			break;
		}
	}

	/*
	 * Analyze the output of the procedure to see if worthy of a message box
	 */
	private void analyzeOutput() {
		ProcedureCIUSPTSR.Result result = command.getResult();
		if (!result.isSuccessful()) {
			String message = result.getMessage();
			// A failed result with no message text shows nothing; a warning gets a warning icon,
			// anything else an error icon.
			if (IAUtilities.hasContent(message)) {
				String title;
				int style;
				if (result.isWarning()) {
					title = Messages.getString("ReportView.ProcedureCIUSPTSR.output.warning"); //$NON-NLS-1$
					style = SWT.ICON_WARNING | SWT.OK;
				} else {
					title = Messages.getString("ReportView.ProcedureCIUSPTSR.output.error"); //$NON-NLS-1$
					style = SWT.ICON_ERROR | SWT.OK;
				}
				Shell parent = reportView.getDisplay().getActiveShell();
				Shell temporaryShell = null;
				if (parent == null) {
					parent = temporaryShell = new Shell(reportView.getDisplay());
				}
				MessageBox messageBox = new MessageBox(parent, style);
				messageBox.setMessage(message);
				messageBox.setText(title);
				try {
					messageBox.open();
				} finally {
					if (temporaryShell != null) {
						temporaryShell.dispose();
					}
				}
			}
		} 
	}

}
