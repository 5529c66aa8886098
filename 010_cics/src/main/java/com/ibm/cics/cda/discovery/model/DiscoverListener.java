package com.ibm.cics.cda.discovery.model;

public interface DiscoverListener {
	
	/**
	 * Status values reported to a listener as each subsystem's discovery starts, ends or fails.
	 */
	public static enum Status {
		Started,
		Ended,
		Error
	}
	
	/**
	 * This method is called by the discovery process to indicate the status of transferring a part of the model discovery.
	 * @param connectableResource
	 * 			the resource that has been started, ended, or suffered an error
	 * @param status
	 *			one of {@link Status} that indicate the status of the discovery of this resource
	 * @param code
	 * 			if status == {@link Status.Error} contains the error reason.
	 * 		Otherwise an Exception instance representing an internal error.
	 */
	public void status(ISubSystem connectableResource, Status status, Object code);
	
}
