package com.ibm.cph.common.commands.impl;

/**
 * Has the server discover the sysplex (its MVS images and what runs on them, the CMASes and
 * CICSplexes) into its model; answered by a discovery response with the report.
 */
public class DiscoveryModelCommand extends RetrieveModelCommand {

	public DiscoveryModelCommand() {
		super("Discovery"); //$NON-NLS-1$
	}

	/**
	 * Each setter replaces its parameter. A null string removes it, and the numbers are always
	 * sent.
	 */
	public void setJobCardDef(String jobCard) {
		setParameter("JOBCARD", jobCard); //$NON-NLS-1$
	}

	public void setJobName(String jobName) {
		setParameter("JOBNAME", jobName); //$NON-NLS-1$
	}

	public void setConsole(String console) {
		setParameter("CONSOLE", console); //$NON-NLS-1$
	}

	public void setDelay(int delay) {
		setParameter("DELAY", Integer.toString(delay)); //$NON-NLS-1$
	}

	public void setRetryCount(int count) {
		setParameter("RETRYCOUNT", Integer.toString(count)); //$NON-NLS-1$
	}

	public void setSysid(String sysid) {
		setParameter("SYSID", sysid); //$NON-NLS-1$
	}
}
