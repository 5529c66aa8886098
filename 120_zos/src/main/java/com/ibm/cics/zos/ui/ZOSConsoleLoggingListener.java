/*
 * Echoes z/OS connection activity to a console. The outer listener watches the connection service
 * for the z/OS category. On connect it attaches one shared connectable listener to that
 * connection, and on disconnect it detaches it again. The connectable listener turns each change
 * action and element into a one-line message and prints it, skipping actions or element types that
 * produce no text.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IEditableDataEntry;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;

import java.text.MessageFormat;

class ZOSConsoleLoggingListener extends ConnectionServiceListener {

	private final ZOSConsole console;

	public ZOSConsoleLoggingListener(ZOSConsole zosConsole) {
		this.console = zosConsole;
	}

	@Override
	public void event(ConnectionServiceEvent event) {
		// Only the z/OS category is handled, and the same listener instance is both added and
		// removed, so the removal matches what was added.
		if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
			if (event instanceof ConnectedEvent<?>) {
				IZOSConnectable connectable = (IZOSConnectable)event.getConnectable();
				connectable.addListener(zosConnectableListener);
			} else if (event instanceof DisconnectedEvent) {
				IZOSConnectable connectable = (IZOSConnectable)event.getConnectable();
				connectable.removeListener(zosConnectableListener);
			}
		}
	}

	private IZOSConnectable.Listener zosConnectableListener = new IZOSConnectable.Listener() {

		public void changed(ChangeAction changeAction, Object element) {
			String string = getStringRepresentation(changeAction, element);
			// An empty string means the action or element type is not reported, so nothing is
			// printed.
			if (!string.isEmpty()) {
				console.print(string, false, true);
			}
		}

		private String getStringRepresentation(ChangeAction action, Object object) {
			StringBuilder sb = new StringBuilder();
			switch (action) {
			case SUBMITTED:
				// SUBMITTED and CANCELLED cast without a type check, so the element for these
				// actions must be an IJobDetails. For job id JOB00123 the message is
				// "JOBID=JOB00123" followed by a space and the submitted text.
				IJobDetails submittedJobDetails = (IJobDetails)object;
				// jobID is declared here but is in scope for the whole switch block, so the
				// DELETED and CANCELLED cases assign and reuse it. Moving this declaration inside
				// braces would stop those cases compiling.
				String jobID = submittedJobDetails.getId();
				sb.append(SUBMITTED_JOBID_PREFIX + jobID + SUBMITTED_JOBID_SUFFIX);
				break;

			case CUSTOM:
				// Event objects use their display string, and any other custom element falls back
				// to toString, which needs a non-null element.
				if (object instanceof ZOSConnectable.ZOSEventObject) {
					sb.append(((ZOSConnectable.ZOSEventObject)object).toDisplayString());
					break;
				}else
					sb.append(object.toString());

				break;

			case DELETED:
				// IEditableDataEntry is tested before DataEntry, so an element that is both is
				// shown by its display name rather than its path. In each case the first matching
				// branch wins.
				if (object instanceof IEditableDataEntry) {
					IEditableDataEntry dsn = (IEditableDataEntry)object;
					sb.append("DSN=" + dsn.toDisplayName() + " " + ZOSCoreUIMessages.ZOSConsole_dsnDeleted);
				} else if (object instanceof DataEntry) {
					DataEntry dataEntry = (DataEntry)object;
					sb.append("DSN=" + dataEntry.getPath() + " " + ZOSCoreUIMessages.ZOSConsole_dsnDeleted);
				} else if (object instanceof HFSFolder) {
					// The name pattern and the path fill arguments 0 and 1 of the message
					// template.
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsFolderDeleted, ZOSCoreUIMessages.ZOSZFSDirectoryNamePattern, ((HFSFolder)object).getPath()));
				} else if (object instanceof HFSFile) {
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsFileDeleted, ZOSCoreUIMessages.ZOSZFSFileNamePattern, ((HFSFile)object).getPath()));
				} else if (object instanceof IJobDetails) {
					IJobDetails deletedJobDetails = (IJobDetails)object;
					jobID = deletedJobDetails.getId();
					sb.append(DELETED_JOBID_PREFIX + jobID + DELETED_JOBID_SUFFIX);
				}
				break;
			// Unlike DELETED, the ADDED and SAVED cases have no job branch, so job elements give
			// an empty string here and nothing is printed.
			case ADDED:
				if (object instanceof IEditableDataEntry) {
					IEditableDataEntry dsn = (IEditableDataEntry)object;
					sb.append("DSN=" + dsn.toDisplayName() + " " + ZOSCoreUIMessages.ZOSConsole_dsnCreated);
				} else if (object instanceof DataEntry) {
					DataEntry dataEntry = (DataEntry)object;
					sb.append("DSN=" + dataEntry.getPath() + " " + ZOSCoreUIMessages.ZOSConsole_dsnCreated);
				} else if (object instanceof HFSFolder) {
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsCreated, ZOSCoreUIMessages.ZOSZFSDirectoryNamePattern, ((HFSEntry)object).getPath()));
				} else if (object instanceof HFSFile) {
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsCreated, ZOSCoreUIMessages.ZOSZFSFileNamePattern, ((HFSEntry)object).getPath()));
				}
				break;
			case SAVED:
				if (object instanceof IEditableDataEntry) {
					IEditableDataEntry dsn = (IEditableDataEntry)object;
					sb.append("DSN=" + dsn.toDisplayName() + " " + ZOSCoreUIMessages.ZOSConsole_dsnSaved);
				} else if (object instanceof DataEntry) {
					DataEntry dataEntry = (DataEntry)object;
					sb.append("DSN=" + dataEntry.getPath() + " " + ZOSCoreUIMessages.ZOSConsole_dsnSaved);
				} else if (object instanceof HFSFile) {
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsSaved, ZOSCoreUIMessages.ZOSZFSFileNamePattern, ((HFSEntry)object).getPath()));
				} else if (object instanceof HFSFolder) {
					sb.append(MessageFormat.format(ZOSCoreUIMessages.ZOSConsole_zfsSaved, ZOSCoreUIMessages.ZOSZFSDirectoryNamePattern, ((HFSEntry)object).getPath()));
				}
				break;
			case CANCELLED:
				IJobDetails cancelledJobDetails = (IJobDetails)object;
				jobID = cancelledJobDetails.getId();
				sb.append(CANCELLED_JOBID_PREFIX + jobID + CANCELLED_JOBID_SUFFIX);
				break;
			}
			return sb.toString();
		}

	};

	/**
	 * These constants are set once when the class loads, so the messages are read only then. Each
	 * suffix begins with a space to separate it from the job id.
	 */
	private static final String CANCELLED_JOBID_PREFIX = "JOBID="; //$NON-NLS-1$
	private static final String CANCELLED_JOBID_SUFFIX = " " + ZOSCoreUIMessages.ZOSConsole_cancelled_message; //$NON-NLS-1$
	private static final String SUBMITTED_JOBID_PREFIX = "JOBID="; //$NON-NLS-1$
	private static final String SUBMITTED_JOBID_SUFFIX = " " + ZOSCoreUIMessages.ZOSConsole_jobSubmitted; //$NON-NLS-1$
	private static final String DELETED_JOBID_PREFIX = "JOBID="; //$NON-NLS-1$
	private static final String DELETED_JOBID_SUFFIX = " " + ZOSCoreUIMessages.ZOSConsole_jobDeleted; //$NON-NLS-1$
}
