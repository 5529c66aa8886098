/*
 * Signals that a query's record count went over a warning count, with a fixed message.
 */
package com.ibm.cics.sm.comm;

public class WarningCountExceededException extends SystemManagerConnectionException{
	
	private int currentRecordCount;
	private int defaultWarningCount;
	private boolean overrideable;
	
	/**
	 * The three values are stored as given; overrideable tells whether the caller may go past the
	 * limit.
	 */
	public WarningCountExceededException(int currentRecordCount, int defaultWarningCount, boolean overrideable) {
		super("Warning count exceeded");
		this.currentRecordCount = currentRecordCount;
		this.defaultWarningCount = defaultWarningCount;
		this.overrideable = overrideable;
 	}
	
	public int getCurrentRecordCount(){
		return currentRecordCount;
	}
	
	public int getDefaultWarningCount(){
		return defaultWarningCount;
	}
	
	public boolean isOverrideable(){
		return overrideable;
	}
	

}
