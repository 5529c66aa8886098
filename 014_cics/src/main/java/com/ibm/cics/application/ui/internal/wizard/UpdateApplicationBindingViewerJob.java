/*
 * Works out in the background what the wizard's viewer should show for the current connection
 * state, then passes that input to the viewer on the UI thread. When connected, it checks GET
 * permission for platforms through the CPSM connectable and collects platform definitions from
 * each unique CICSplex into a PlatformQueryResult. If permission is missing or no platforms are
 * found, it uses a message string instead. Every other state maps straight to a message. The
 * scheduling rule makes any two instances of this job conflict, so they run one after another.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.bundle.ui.PlatformQueryResult;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ICICSOperation;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * A job that updates the wizard page's viewer
 */
@SuppressWarnings("restriction")
public class UpdateApplicationBindingViewerJob extends Job {

	static final String COPYRIGHT = "PID @PID###@ Copyright IBM Corp. 2012, 2024."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(UpdateApplicationBindingViewerJob.class);

	private final Viewer viewer;
	/**
	 * Family marker matched by reference in belongsTo, so only this shared object selects these
	 * jobs.
	 */
	private static final Object FAMILY_UPDATE_APPLICATION_BINDING_VIEWER_JOB = new Object();
	private final ApplicationBindingChoiceWizardPage.ConnectionState state;
	private IConnectionService connectionService;

	public UpdateApplicationBindingViewerJob(Viewer viewer, ApplicationBindingChoiceWizardPage.ConnectionState state,
			IConnectionService conn) {
		super(Messages.UpdateApplicationBindingViewerJob_retrievingPlatformsJob);
		this.viewer = viewer;
		this.state = state;
		connectionService = conn;
		// Each job gets its own rule object, but isConflicting matches any rule of the same class,
		// so two of these jobs never run at the same time.
		setRule(new UpdateApplicationBindingViewerJobRule());
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			DEBUG.enter("run");

			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}

			Object newInput = null;
			switch (state) {
				case CONNECTED:
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}

					PlatformQueryResult result = new PlatformQueryResult();

					ICPSM cpsm = (ICPSM) connectionService.getConnectable("com.ibm.cics.sm.connection");

					if (!cpsm.checkPermission(ICICSOperation.GET, PlatformType.getInstance())) {
						newInput = Messages.UpdateApplicationBindingViewerJob_platformNotSupported;
						break;
					}

					Map<String, ICICSplex> allCICSplexes = ModelUtilities.getUniqueCICSplexes(cpsm);

					for (ICICSplex cicsPlex : allCICSplexes.values()) {
						// A failure for one CICSplex is only logged, so platforms from the
						// remaining CICSplexes still reach the result.
						try {
							for (ICICSObject object : cpsm.getDefinitions2(PlatformType.getInstance(), new Context(cicsPlex.getName()))) {
								result.addPlatform((IPlatform) object, cicsPlex);
							}
						} catch (CICSSystemManagerException e) {
							DEBUG.error("run", e);
						}

						// Cancellation is checked after each CICSplex's query completes; returning
						// here leaves the viewer's input unchanged.
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
					}

					// For example, three CICSplexes with no platform definitions give a length of
					// 0, so the viewer shows the no-data message rather than an empty result.
					if (result.getPlatforms().length > 0) {
						newInput = result;
					} else {
						newInput = Messages.UpdateApplicationBindingViewerJob_noDataInput;
					}
					break;
				case DISCONNECTED:
					newInput = Messages.UpdateApplicationBindingViewerJob_notConnectedInput;
					break;
				case DISCONNECTING:
					newInput = Messages.UpdateApplicationBindingViewerJob_disconnectingInput;
					break;
				case CONNECTING:
					newInput = Messages.UpdateApplicationBindingViewerJob_connectingInput;
					break;
				case EXCEPTION:
					newInput = Messages.UpdateApplicationBindingViewerJob_errorInput;
					break;
			}

			// Stays null only when the state matches none of the cases, in which case the viewer
			// keeps its current input.
			if (newInput != null) {
				final Object finalNewInput = newInput;
				// The viewer must be changed on the UI thread, and asyncExec lets the job finish
				// without waiting for it.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// The wizard may have closed before this runnable runs, and setting input
						// on a disposed control would fail.
						if (!viewer.getControl().isDisposed()) {
							viewer.setInput(finalNewInput);
						}
					}
				});
			}

			return Status.OK_STATUS;

		} finally {
			DEBUG.exit("run");
		}
	}

	@Override
	public boolean belongsTo(Object family) {
		if (family == FAMILY_UPDATE_APPLICATION_BINDING_VIEWER_JOB) {
			return true;
		} else {
			return super.belongsTo(family);
		}
	}

	/**
	 * Scheduling rule for the UpdateApplicationBindingViewerJob.
	 */

	private class UpdateApplicationBindingViewerJobRule implements ISchedulingRule {

		public boolean contains(ISchedulingRule rule) {
			if (this == rule) {
				return true;
			}
			return false;
		}

		/**
		 * A conflict with any rule of this class, not just this exact instance, is what serializes
		 * separate jobs.
		 */
		public boolean isConflicting(ISchedulingRule rule) {
			if (this == rule) {
				return true;
			}
			if (rule instanceof UpdateApplicationBindingViewerJobRule) {
				return true;
			}
			return false;
		}

	}

}
