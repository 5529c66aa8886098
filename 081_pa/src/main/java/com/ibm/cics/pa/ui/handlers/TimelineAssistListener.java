package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.DateCaveat;

/**
 * The listener interface for receiving timelineAssist events. The class that is
 * interested in processing a timelineAssist event implements this interface,
 * and the object created with that class is registered with a component using
 * the component's addTimelineAssistListener method. When the timelineAssist
 * event occurs, that object's appropriate method is invoked.
 */
public interface TimelineAssistListener {

	/**
	 * Dates updated. Informs calling class that the date caveat date has
	 * changed.
	 * 
	 * @param dateCaveat
	 *            the date caveat date has changed.
	 */
	public void datesUpdated(DateCaveat dateCaveat);
	
}
