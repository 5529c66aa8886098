/*
 * Declares the control surface of a paged query engine: its lifecycle states, the listener
 * callbacks for status, data batches and result counts, and the start, pause, resume, cancel and
 * reset methods with their tuning settings.
 */
package com.ibm.cics.dbfunc.command;

import java.util.Collection;

public interface EngineShell {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public enum EngineStatus {Initial, Running, Paused, Complete, PageLimitReached, Cancelled, Error, Resetting}
	
	/**
	 * In Engine, dataAvailable receives the batch list itself, which is replaced rather than
	 * cleared after delivery, and notifyResultCount receives -1 when no count was obtained.
	 */
	public interface EngineListener {
		public void statusUpdate(EngineShell.EngineStatus es);
		public void dataAvailable(Collection<Object> objects);
		public void notifyResultCount(int resultCount);
	}
	
	public EngineShell.EngineStatus getStatus();

	public void start();

	public void pause();

	public void resume();

	public void cancel();
	
	public void reset();
	
	public int getPageSize();

	public void setPageSize(int pageSize);
	
	public int getSignalThreshold();

	public void setSignalThreshold(int signalThreshold);

	public void addListener(EngineShell.EngineListener el);
	
	public void removeListener(EngineShell.EngineListener el);
	
	public Collection<Object> getAllResults();
	
	public void setAsynchronous(boolean async);
	
	public boolean isAsynchronous();
	
	public void setGenericProcessing(boolean genericProcessing);
	
	public boolean isGenericProcessing();
	
	public void setNotifyOnCount(boolean notifyOnCount);
	
	public boolean isNotifyOnCount();
}
