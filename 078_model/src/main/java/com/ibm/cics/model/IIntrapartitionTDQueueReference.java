package com.ibm.cics.model;

/**
 * A reference to a {@link IIntrapartitionTDQueue}
 * <br/>
 * Used to identify {@link IIntrapartitionTDQueue}s in the CICS model 
 *
 * @see IIntrapartitionTDQueue
 */
public interface IIntrapartitionTDQueueReference extends ICICSResourceReference<IIntrapartitionTDQueue> {

	/**
	 * The name identifies the referenced queue.
	 */
	String getName();

	ICICSType<IIntrapartitionTDQueue> getObjectType();
	
}
