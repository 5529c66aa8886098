package com.ibm.cics.model;

/**
 * Extends ICPSMManagerReference rather than ICICSResourceReference like the other references here.
 * Its key getters are name, target, severity, priority, sequence and context, and severity uses
 * IEvent's own SeverityValue.
 */
public interface IEventReference extends ICPSMManagerReference<IEvent> {

	/**
	 * <p>The name of the event type.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getName();

	/**
	 * <p>The target application.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getTarget();

	/**
	 * <p>The severity of the event.</p>
	 * 
	 * 
	 * @return Returns the SeverityValue value.
	 */
	public IEvent.SeverityValue getSeverity();

	/**
	 * <p>The priority of the event.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getPriority();

	/**
	 * <p>The sequence number of events with the same timestamp.</p>
	 * 
	 * 
	 * @return Returns the Long value.
	 */
	public Long getSequence();

	/**
	 * <p>A piece of relevant optional data that further describes the event.</p>
	 * 
	 * 
	 * @return Returns the String value.
	 */
	public String getContext();

	/**
	 * Returns the EVENT type.
	 * 
	 * @return The EVENT type.
	 */
	public ICICSType<IEvent> getObjectType();

}
