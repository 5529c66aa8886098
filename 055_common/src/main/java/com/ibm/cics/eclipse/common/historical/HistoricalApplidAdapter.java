package com.ibm.cics.eclipse.common.historical;

/**
 * A region, named by its applid, for which historical data can be shown.
 */
public class HistoricalApplidAdapter implements IHistoricalApplid {

	private final String applid;

	public HistoricalApplidAdapter(String applid) {
		this.applid = applid;
	}

	@Override
	public String getApplid() {
		return applid;
	}

	@Override
	public String toString() {
		// E.g. "Applid: APPL1"; a null applid shows as "Applid: null".
		return "Applid: " + applid; //$NON-NLS-1$
	}
}
