package com.ibm.cics.cda.connectable;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.exceptions.CPHErrorResponseException;
import com.ibm.cph.common.exceptions.CPHException;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * Command Sender
 * <p>
 * Send a collection of commands to the server
 * <p>
 * Within a job, check cancelled flag before each command
 * <p>
 * Fire messages to any registered listeners
 */
public class CommandSender {
	
	/**
	 * Job family of the jobs that send DA commands
	 */
	public static final Object DA_COMMAND_FAMILY = new Object();

	/**
	 * Copyright statement
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y29"
			+ "(c) Copyright Acme Software 2012 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use,"
			+ " duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "    " + "Acme Software.";

	private static final Debug debug = new Debug(CommandSender.class);

	private final IDAConnectable connectable;

	/**
	 * Listeners are called from the job thread while other threads may be adding to this
	 * unsynchronised list.
	 */
	private List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Create a command sender to send commands to the given connectable
	 * 
	 * @param aConnectable
	 */
	public CommandSender(IDAConnectable aConnectable) {
		connectable = aConnectable;
	}

	/**
	 * Register a listener with the command sender
	 * 
	 * @param listener
	 */
	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * This runs the job as a user job, the same as calling send with userFlag set to true.
	 */
	public void send(final List<IModelCommand> commands, String jobName, 
			final RootModelElement root) {
		send(commands, jobName, root, true);
	}
	
	/**
	 * Send all these commands within a job with name jobName. This method will
	 * run the following loop:<code>
	 * <br> for each command in list
	 * <br>    if job cancelled, break;
	 * <br>    send command to server
	 * <br>    notify listeners
	 * <br> end for </code> If the job is cancelled or an error occurs it will
	 * stop sending further commands
	 * 
	 * @param commands
	 * @param jobName
	 * @param root
	 */
	public void send(final List<IModelCommand> commands, String jobName, 
			final RootModelElement root, boolean userFlag) {
		debug.enter("send", jobName); //$NON-NLS-1$
		
		// The commands run on a background job, so send returns before any command has been sent.
		// All outcomes reach callers only through the listeners.
		Job updateJob = new JobWithCancelingSupport(jobName) {
			protected IStatus runSub(IProgressMonitor monitor) {
				debug.enter("run", monitor); //$NON-NLS-1$
				
				DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
				monitor.beginTask("", commands.size()); //$NON-NLS-1$
				
				try {
					int i = 0;
					// The loop stops at the first failure: any exception thrown below skips the
					// remaining commands, and the job then returns a WARNING status instead of OK.
					for (IModelCommand command : commands) {
						if (monitor.isCanceled()) {
							// This sets the counter to the full size so it reflects that the
							// remaining commands were dropped. The final status comes from
							// isCanceled, not from this count.
							i = commands.size();
							break;
						}
						// canApply runs before the send, so a command that fails this check throws
						// before anything reaches the server and before the model is touched.
						command.canApply(root);// check command can be applied first
						CPHResponse resp = connectable.sendCommand(command);
						String commandString = NLS.bind(Messages
								.getString(resp.getResponseCode()), resp
								.getInsertList().toArray());
						// Progress text is one-based, so with three commands the second one shows
						// as "[2/3]" followed by its formatted message.
						monitor.subTask(MessageFormat.format("[{0}/{1}] {2}", //$NON-NLS-1$
								(i + 1), commands.size(), commandString));

						// Apply the command to the model
						command.apply(root, factory);
						notifyCommandSuccess(command, resp);
						monitor.worked(1);
						i++;
					}
					monitor.done();

					// A cancel request that arrives after the last command has been sent still
					// reports CANCEL_STATUS, even though every command was applied.
					IStatus finalStatus = (monitor.isCanceled()) ? 
							Status.CANCEL_STATUS : Status.OK_STATUS; 
					notifyJobCompleted(finalStatus);
					debug.exit("run", finalStatus); //$NON-NLS-1$
					return finalStatus;
				} catch (CPHModelCommandException e) {
					notifyFailure(e);
					
				} catch (CPHErrorResponseException e) {
					CPHResponse response = e.getResponse();
					// A CommandErrorResponse is turned into a CPHModelCommandException that
					// carries the feature ID. Any other error response becomes a plain
					// CPHException with the same code and inserts.
					if (response instanceof CommandErrorResponse) {
						CPHModelCommandException cphCommandException = new CPHModelCommandException(
								response.getResponseCode(), response
										.getInsertList());
						cphCommandException
								.setFeatureID(((CommandErrorResponse) response)
										.getFeatureId());
						notifyFailure(cphCommandException);
					} else {
						notifyFailure(new CPHException(response.getResponseCode(),
							response.getInsertList()));
					}
					
				} catch (AbstractCPHException e) {
					notifyFailure(e);
					
				} catch (OperationCanceledException e) {
					// Deal with requests to cancel running jobs
					notifyJobCompleted(Status.CANCEL_STATUS);
				}
				
				monitor.done();
				return new Status(IStatus.WARNING, "com.ibm.cics.cda.model",
						"Commands were not all sent successfully");
			}

			// Listeners are told about the cancel as soon as it is requested. If runSub later sees
			// the cancelled monitor, jobCancelled can fire a second time.
			protected void cancelingSub() {
				notifyJobCancelled();
			}

			private void notifyCommandSuccess(IModelCommand command,
					CPHResponse response) {
				debug.enter("notifyCommandSuccess", response); //$NON-NLS-1$
				for (Listener listener : listeners) {
					listener.commandSucceeded(command, response);
				}
				debug.exit("notifyCommandSuccess"); //$NON-NLS-1$
			}

			private void notifyJobCompleted(IStatus status) {
				if (status.equals(Status.CANCEL_STATUS)) {
					notifyJobCancelled();
				} else {
					notifyJobSuccess();
				}
			}

			private void notifyJobSuccess() {
				debug.enter("notifyJobSuccess"); //$NON-NLS-1$
				for (Listener listener : listeners) {
					listener.jobSucceeded();
				}
				debug.exit("notifyJobSuccess"); //$NON-NLS-1$
			}

			private void notifyJobCancelled() {
				// Inform listeners that the job was cancelled
				// A cancelled job is not considered successful
				debug.enter("notifyJobCancelled"); //$NON-NLS-1$
				for (Listener listener : listeners) {
					listener.jobCancelled();
				}
				debug.exit("notifyJobCancelled"); //$NON-NLS-1$
			}

			private void notifyFailure(AbstractCPHException ex) {
				debug.enter("notifyFailure", ex); //$NON-NLS-1$
				for (Listener listener : listeners) {
					listener.cphException(ex);
				}
				debug.exit("notifyFailure"); //$NON-NLS-1$
			}

			private void notifyIOFailure(IOException e) {
				debug.enter("notifyIOFailure", e); //$NON-NLS-1$
				for (Listener listener : listeners) {
					listener.ioException(e);
				}
				debug.exit("notifyIOFailure"); //$NON-NLS-1$
			}

			// This tags the job as part of DA_COMMAND_FAMILY so callers can find, join or cancel
			// all DA command jobs as a group through the Job manager.
			public boolean belongsTo(Object family) {
				if (family == DA_COMMAND_FAMILY) {
					return true;
				}
				return false;
			}
		};
		// When userFlag is true the platform treats the job as user-initiated and may show
		// progress to the user.
		updateJob.setUser(userFlag);
		updateJob.schedule();
	}

	/**
	 * Callbacks for a send. They run on the job's thread, not on the thread that called send.
	 */
	public interface Listener {

		void commandSucceeded(IModelCommand command, CPHResponse response);

		void jobSucceeded();

		void cphException(AbstractCPHException ex);

		void ioException(Exception e);

		void jobCancelled();

	}

}
