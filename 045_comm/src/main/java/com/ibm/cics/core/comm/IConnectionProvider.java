/*
 * Describes a source of connections that has an id, a description and an exception, can be
 * refreshed under a progress monitor, and accepts listeners. Listener receives the provider itself
 * through updated.
 */
package com.ibm.cics.core.comm;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IConnectionProvider {
	
	public static interface Listener {
		public void updated(IConnectionProvider aConnectionProvider);
	}
	
	/**
	 * Null-object provider with a fixed id and description, no exception, and refresh and listener
	 * methods that do nothing, so listeners added to it are never called.
	 */
	public static IConnectionProvider NO_PROVIDER = new IConnectionProvider() {
		@Override
		public String getId() {
			return "NO_PROVIDER";
		}

		@Override
		public String getDescription() {
			return "Local (workbench)";
		}

		@Override
		public Exception getException() {
			return null;
		}

		@Override
		public void refresh(IProgressMonitor aProgressMonitor) {
		}

		@Override
		public void addListener(Listener aListener) {
		}

		@Override
		public void removeListener(Listener aListener) {
		}
	};
	
	public String getId();
	public String getDescription();
	public Exception getException();
	
	public void refresh(IProgressMonitor aProgressMonitor);

	public void addListener(Listener aListener);
	public void removeListener(Listener aListener);
	
}
