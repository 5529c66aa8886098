/*
 * Runs a discovery against the connected system as a background job, prints a formatted report to
 * the z/OS console and brings the Console view to the front. execute passes the event to
 * runWithException, which schedules nothing while the inherited discoveryRunning() check returns
 * true. Otherwise it schedules a job under RULE_DISCOVERY. Inside that job a CancellableRunnable
 * drives DiscoverDAModelRunnable on the job's monitor. formatReport then turns the resulting
 * DiscoveryReport into text, while DiscoverySummaryCount tallies the levels of the messages met on
 * the way for the closing summary line.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.wizards.load.DiscoverDAModelRunnable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.response.daresponsemodel.CPSMResult;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.MVSImageResult;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class DiscoverDAModelHandler extends AbstractDAIsConnectedHandler implements IHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(DiscoverDAModelHandler.class);

	/**
	 * Scheduling rule shared by discovery jobs, so the job manager treats two discovery jobs, or a
	 * discovery job and a job holding a workspace resource rule, as conflicting.
	 */
	public static final ISchedulingRule RULE_DISCOVERY = new ISchedulingRule() {

		public boolean contains(ISchedulingRule rule) {
			// Returns true for this same rule or any IResource, so a thread holding it may nest
			// rules on workspace resources; any other rule gives false.
			if (RULE_DISCOVERY != rule
					&& !(rule instanceof IResource)) {
				return false;
			}
			return true;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			// Same test as contains: conflict with itself or any IResource rule, and with nothing
			// else.
			if (RULE_DISCOVERY != rule
					&& !(rule instanceof IResource)) {
				return false;
			}
			return true;
		}
	};

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// EMPTY
	}

	@Override
	public void dispose() {
		// EMPTY
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Any exception from building or scheduling the job is only logged; the command always
		// returns null.
		try {
			runWithException(event);
		} catch (final Exception ex) {
			debug.error("execute", ex); //$NON-NLS-1$
		}

		return null;
	}

	void runWithException(final ExecutionEvent event) throws Exception {
		if (!discoveryRunning()) {
			// The job body runs off the UI thread; the event is captured so the later UI step can
			// find the active site.
			final Job discoveryJob = new Job(DAUIMessages.DiscoverDAModelHandler_jobName) {

				@Override
				protected IStatus run(final IProgressMonitor monitor) {
					try {
						final CancellableRunnable runnable = new CancellableRunnable() {

							@Override
							protected Object performLongWork() throws Exception {
								// connectable is the inherited connection; a new runnable is made
								// for each run.
								final DiscoverDAModelRunnable discrunnable = new DiscoverDAModelRunnable(connectable);
								ZOSConsole.printToConsole(DAUIMessages.DiscoverDAModelHandler_discoveryIssued_console_message, true, true);
								// Passing the job's monitor lets a cancel of the job reach the
								// discovery itself.
								discrunnable.run(monitor);

								// formatReport accepts a null report and then prints only
								// DiscoveryReport_none.
								ZOSConsole.printToConsole(formatReport(discrunnable.getReport()), true, true);
								// Workbench pages must be touched on the display thread, so
								// activation is posted with asyncExec and the job does not wait
								// for it.
								Display.getDefault().asyncExec(new Runnable() {

									@Override
									public void run() {
										final IWorkbenchPage page = HandlerUtil.getActiveSite(event).getPage();
										final IViewPart part = page.findView("org.eclipse.ui.console.ConsoleView");
										page.activate(part);
									}
								});
								return DAMessageHandler.writeAndGetIStatus("runWithException", discrunnable.getMessage());
							}

						};

						// run may throw InterruptedException, which is caught below and ends the
						// job as cancelled without logging.
						runnable.run(monitor);

						monitor.done();

						// A finished run counts as OK unless the monitor was cancelled while it
						// ran.
						if (!monitor.isCanceled()) {
							return Status.OK_STATUS;
						} else {
							return Status.CANCEL_STATUS;
						}
					} catch (final InterruptedException e) {
						// Interruption is ignored without logging.
					} catch (final Exception e) {
						debug.error("runWithException", e); //$NON-NLS-1$
					}

					// Reached only after an exception; both catch paths end with CANCEL_STATUS.
					monitor.done();
					return Status.CANCEL_STATUS;
				}
			};
			// The rule must be set before schedule so the job manager applies it when the job
			// starts.
			discoveryJob.setRule(RULE_DISCOVERY);

			discoveryJob.schedule();

		}

	}

	/**
	 * Builds plain text: title, sysplex job id and message, then one block per z/OS image and one
	 * per CPSM server, and finally the counts. For example, one authorised image with a WARNING
	 * address-space message and an ERROR port message, plus one unauthorised image, gives errors
	 * 1, warnings 1, infos 1.
	 */
	private String formatReport(final DiscoveryReport report) {
		final StringBuffer result = new StringBuffer();

		if (report != null) {
			final DiscoverySummaryCount summary = new DiscoverySummaryCount();
			result.append(DAUIMessages.DiscoveryReport_title).append("\n\n"); //$NON-NLS-1$
			result.append(NLS.bind(DAUIMessages.DiscoveryReport_JOBID_SysplexLPARs, report.getSysplexMVSImageJobId())).append("\n"); //$NON-NLS-1$

			// Got a result message -- so show it.
			if (report.getSysplexMVSImageResultMessageCode() != null) {
				final DAMessage daMessage = DAMessageFactory.createDAMessage(report.getSysplexMVSImageResultMessageCode(), report.getSysplexMVSImageResultInsertList());
				result.append(" ").append(daMessage.getNLSMessage()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
				summary.addDAMessage(daMessage);
			}

			result.append("\n"); //$NON-NLS-1$
			// The count line is printed before the loop, from the list size.
			result.append(NLS.bind(DAUIMessages.DiscoveryReport_LPARs_found, report.getMvsImageResults().size())).append("\n"); //$NON-NLS-1$

			for (final MVSImageResult r : report.getMvsImageResults()) {
				result.append(NLS.bind(DAUIMessages.DiscoveryReport_zOS_system, r.getSmfId())).append("\n"); //$NON-NLS-1$

				// An unauthorised image gets no job ids, only CPHUI0003, and counts as one
				// information item.
				if (r.isAuth()) {
					// A null job id gets its own message instead of being bound into the job-id
					// text.
					if (r.getAddrSpaceJobId() == null) {
						result.append(" ").append(DAUIMessages.DiscoveryReport_NULL_JOBID_AddressSpaces).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$		
					} else {
						result.append(" ").append(NLS.bind(DAUIMessages.DiscoveryReport_JOBID_AddressSpaces, r.getAddrSpaceJobId())).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					// Got a result message -- so show it.
					if (r.getAddrSpaceResultMessageCode() != null) {
						final DAMessage daMessage = DAMessageFactory.createDAMessage(r.getAddrSpaceResultMessageCode(), r.getAddrSpaceResultInsertList());
						// Two spaces nest the message under the job line it belongs to.
						result.append("  ").append(daMessage.getNLSMessage()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
						summary.addDAMessage(daMessage);
					}

					if (r.getPortJobId() == null) {
						result.append(" ").append(DAUIMessages.DiscoveryReport_NULL_JOBID_PortAnalysis).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$		
					} else {
						result.append(" ").append(NLS.bind(DAUIMessages.DiscoveryReport_JOBID_PortAnalysis, r.getPortJobId())).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					// Got a result message -- so show it.
					if (r.getPortResultMessageCode() != null) {
						final DAMessage daMessage = DAMessageFactory.createDAMessage(r.getPortResultMessageCode(), r.getPortResultInsertList());
						result.append("  ").append(daMessage.getNLSMessage()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
						summary.addDAMessage(daMessage);
					}
				} else {
					result.append(" ").append(Messages.CPHUI0003).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
					summary.addInformation();
				}

			}

			result.append("\n"); //$NON-NLS-1$
			result.append(NLS.bind(DAUIMessages.DiscoveryReport_CPSMServers_found, report.getCpsmResults().size())).append("\n"); //$NON-NLS-1$
			for (final CPSMResult c : report.getCpsmResults()) {
				result.append(NLS.bind(DAUIMessages.DiscoveryReport_CPSMServer_APPLID, c.getApplid())).append("\n"); //$NON-NLS-1$
				// A connection line is written only when its host is known; the port is joined as
				// "host:port".
				if (c.getCmciConnectionHost() != null) {
					result.append(" ").append(NLS.bind(DAUIMessages.DiscoveryReport_CPSMServer_CMCIConnection, c.getCmciConnectionHost() + ":" + c.getCmciConnectionPort())).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				if (c.getCpsmDataConnectionHost() != null) {
					result.append(" ").append(NLS.bind(DAUIMessages.DiscoveryReport_CPSMServer_DataConnection, c.getCpsmDataConnectionHost() + ":" + c.getCpsmDataConnectionPort())).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				// Got a result message -- so show it.
				if (c.getResultMessageCode() != null) {
					final DAMessage daMessage = DAMessageFactory.createDAMessage(c.getResultMessageCode(), c.getResultInsertList());
					result.append("  ").append(daMessage.getNLSMessage()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
					summary.addDAMessage(daMessage);
				}

			}
			result.append("\n"); //$NON-NLS-1$
			// Appended last, so it includes every message counted above.
			result.append(summary.toString()).append("\n"); //$NON-NLS-1$
		} else {
			result.append(DAUIMessages.DiscoveryReport_none);
		}

		return result.toString();
	}

	/**
	 * Per-report tally of message levels; counters start at zero and only ever grow, and
	 * formatReport makes a fresh one for each call.
	 */
	private class DiscoverySummaryCount {
		private int errors = 0;
		private int warnings = 0;
		private int infos = 0;

		public void addDAMessage(final DAMessage daMessage) {
			final DAMessage.Level messageLevel = daMessage.getMessageLevel();
			// A level outside these three cases adds to no counter.
			switch (messageLevel) {
			case INFO:
				addInformation();
				break;
			case WARNING:
				addWarning();
				break;
			case ERROR:
				addError();
				break;
			}
		}

		public void addInformation() {
			infos++;
		}

		public void addWarning() {
			warnings++;
		}

		public void addError() {
			errors++;
		}

		public int getWarnings() {
			return warnings;
		}

		public int getInfos() {
			return infos;
		}

		public int getErrors() {
			return errors;
		}

		@Override
		public String toString() {
			// Arguments go in the order errors, warnings, infos, matching the placeholders of
			// DiscoveryReport_Summary.
			return NLS.bind(DAUIMessages.DiscoveryReport_Summary, new Object[] { getErrors(), getWarnings(), getInfos() });
		}
	}

}
