package com.ibm.cics.pa.ui.remote;

/**
 * Told when the analyser's database connection is made or ends.
 */
public interface PAConnectionListener {

	/** Which tables the connected database holds: the later manifest tables, the earlier ones, or none. */
	public enum Era {
		PRE, POST, ABSENT
	}

	public void connected(Era era);

	public void disconnecting();

	public void disconnected();
}
