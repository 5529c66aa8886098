package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * A search of the configuration server whose results the search results view shows as they
 * arrive. The search runs as a job over the configurations it was given; each configuration's
 * results are handed to the listeners, and the completion listeners are told when it ends.
 */
public abstract class CMSearchQuery {

	/** Told of each batch of results (configuration objects). */
	public interface Listener {
		/**
		 * Raw list: each batch is what search returned for one configuration.
		 */
		void addResults(List results);
	}

	/** Told when the search has ended. */
	public interface CompletionListener {
		void complete();
	}

	private final String description;
	protected final List<Configuration> configurations;
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<CompletionListener> completionListeners = new ArrayList<CompletionListener>();
	private IWorkbenchSiteProgressService progressService;
	/**
	 * volatile, because cancel sets it from another thread and the job reads it between
	 * configurations.
	 */
	private volatile boolean running;
	private Job job;

	protected CMSearchQuery(String aDescription, List<Configuration> someConfigurations) {
		description = aDescription;
		// Copied, so later changes to the caller's list do not alter the search. With null, the
		// job has nothing to search and ends at once, still telling the completion listeners.
		configurations = someConfigurations == null ? new ArrayList<Configuration>() : new ArrayList<Configuration>(someConfigurations);
	}

	public String getDescription() {
		return description;
	}

	/** The results of this search in one configuration. */
	protected abstract List<? extends ICMObject> search(Configuration configuration);

	/** @return true if the results are best shown under their groups */
	public boolean showGroups() {
		return false;
	}

	/** @return true if the results may be shown under their groups */
	public boolean allowGroups() {
		return true;
	}

	/** @return true if the search covers more than one configuration (results go under each) */
	public boolean hasMultipleSources() {
		return configurations.size() > 1;
	}

	/** @return true if the results are lists */
	public boolean hasLists() {
		return false;
	}

	/** @return true if the results are groups or belong to groups */
	public boolean hasGroups() {
		return true;
	}

	/** @return true if the results are definitions */
	public boolean hasResources() {
		return true;
	}

	/** @return true if the results may be of more than one type (results go under each) */
	public boolean hasMultipleTypes() {
		return true;
	}

	public void setWorkbenchPSiterogressService(IWorkbenchSiteProgressService aProgressService) {
		progressService = aProgressService;
	}

	public synchronized void addListener(Listener listener) {
		listeners.add(listener);
	}

	public synchronized void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public synchronized void addCompletionListener(CompletionListener listener) {
		completionListeners.add(listener);
	}

	public synchronized void removeCompletionListener(CompletionListener listener) {
		completionListeners.remove(listener);
	}

	public boolean isRunning() {
		return running;
	}

	/** Starts the search job; the listeners get the results of each configuration in turn. */
	public void start() {
		// Set before the job is scheduled, so isRunning is true as soon as start returns.
		running = true;
		job = new Job(description) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// One unit of work per configuration.
				monitor.beginTask(description, configurations.size());
				try {
					for (Configuration configuration : configurations) {
						// Checked only between configurations. A configuration already being
						// searched finishes, and its results are still handed on.
						if (!running || monitor.isCanceled()) {
							break;
						}
						monitor.subTask(configuration.getName());
						List<? extends ICMObject> results = search(configuration);
						// The listeners are called on the job's thread, not the display thread.
						// They iterate over a copy, so a listener may remove itself during
						// addResults.
						for (Listener listener : listeners()) {
							listener.addResults(results);
						}
						monitor.worked(1);
					}
				} finally {
					// In finally, so the completion listeners are told even when search throws or
					// the job is cancelled.
					running = false;
					monitor.done();
					for (CompletionListener listener : completionListeners()) {
						listener.complete();
					}
				}
				return Status.OK_STATUS;
			}
		};
		if (progressService != null) {
			// Scheduled at once through the site's progress service, which marks the part busy
			// while the job runs.
			progressService.schedule(job, 0, true);
		} else {
			job.schedule();
		}
	}

	/** Stops the search; results still to come are not handed on. */
	public void cancel() {
		// Cleared first, so the loop stops at the next configuration even if the monitor is not
		// checked.
		running = false;
		// job is null if start was never called.
		if (job != null) {
			job.cancel();
		}
	}

	private synchronized List<Listener> listeners() {
		return new ArrayList<Listener>(listeners);
	}

	private synchronized List<CompletionListener> completionListeners() {
		return new ArrayList<CompletionListener>(completionListeners);
	}
}
