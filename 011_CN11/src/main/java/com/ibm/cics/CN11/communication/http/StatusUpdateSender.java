package com.ibm.cics.CN11.communication.http;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.communication.SchedulerMetaDataStore;
import com.ibm.ws.gridcontainer.communication.StatusUpdateMessage;
import com.ibm.ws.gridcontainer.exceptions.GridCommunicationException;

/**
 * Posts job status updates to the job schedulers of the store: to all of them, or to the one named.
 */
public class StatusUpdateSender {

	/**
	 * Passed as the retry count of every post.
	 */
	private static final int RETRIES = 3;

	private final SchedulerMetaDataStore store;
	private final HTTPMessager messager = new HTTPMessager();

	public StatusUpdateSender(IPGCConfig pgcConfig, SchedulerMetaDataStore store) {
		this.store = store;
	}

	public void sendJobStatusUpdate(StatusUpdateMessage message) throws GridCommunicationException {
		for (String url : store.getSchedulerURLList()) {
			// A failure ends the loop, so schedulers after the failing one get no update.
			send(url, message);
		}
	}

	public void sendJobStatusUpdate(StatusUpdateMessage message, String schedulerName)
			throws GridCommunicationException {
		String url = store.getSchedulerURL(schedulerName);
		// An unknown scheduler name gives no URL and is skipped without an error.
		if (url != null) {
			send(url, message);
		}
	}

	private void send(String url, StatusUpdateMessage message) throws GridCommunicationException {
		// A failed post surfaces as a GridCommunicationException; the returned code carries no HTTP status.
		messager.sendPOSTMessageWithRetries(url, message, RETRIES);
	}

	public void shutdown() {
	}
}
