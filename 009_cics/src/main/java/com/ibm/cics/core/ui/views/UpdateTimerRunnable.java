/*
 * Task that, when run, calls maybeSetInput on the resources view its scheduler holds.
 */
package com.ibm.cics.core.ui.views;

class UpdateTimerRunnable implements Runnable {
	
	final ResourcesView.UpdateScheduler scheduler;
	
	UpdateTimerRunnable(ResourcesView.UpdateScheduler scheduler) { 
		this.scheduler = scheduler;
	}

	public void run() {
		
		scheduler.resourcesView.maybeSetInput();
			
	}
}
