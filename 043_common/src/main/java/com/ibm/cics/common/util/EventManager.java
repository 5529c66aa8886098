package com.ibm.cics.common.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A helper class for implementing APIs which take
 * IStaleableEventListener as parameters
 */
public class EventManager<T> {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2011, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$
	
	/** Debug ******************************************************************************************************/
	private static final Debug DEBUG = new Debug(EventManager.class);

	/** Member variables ***********************************************************************************************/

	 /**
     * List of all the Listeners
     */
    private CopyOnWriteArrayList<IStaleableEventListener<T>> listeners = new CopyOnWriteArrayList<IStaleableEventListener<T>>();
	
	/** Public methods *************************************************************************************************/

    /**
     * Register a listener
     * @param listener the listener to add
     */
    public void addListener(IStaleableEventListener<T> listener) {
        DEBUG.enter("addListener", listener); //$NON-NLS-1$
        // A null listener is not stored; a SEVERE entry is logged, with a new Throwable recording
        // the calling stack.
        if (listener != null) {
        	listeners.add(listener);
        }
        else {
        	DEBUG.error("addListener", new Throwable("Added null listener"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        DEBUG.exit("addListener", listeners);//$NON-NLS-1$
    }

    /**
     * Invoke the listeners, removing stale ones
     * @param event the event to pass to each listener
     */
    public void notifyListeners(T event) {
        DEBUG.enter("notifyListeners", event); //$NON-NLS-1$

        for (IStaleableEventListener<T> listener: listeners) {
        	// Locks each listener during its check-and-notify, so a makeStale call from another
        	// thread holding the same lock cannot cut in partway.
        	synchronized (listener) {
        		if (listener.isStale()) {
        			DEBUG.event("notifyListeners", "Removing stale listener: " + listener); //$NON-NLS-1$ //$NON-NLS-2$
	        		// Removal does not disturb the current loop, which goes on over its snapshot.
	        		listeners.remove(listener);
	        	}
	        	else {
	        		try {
		        		DEBUG.event("notifyListeners", "Notifying: " + listener); //$NON-NLS-1$ //$NON-NLS-2$
		        		// Listeners are called on the notifying thread while its lock is held.
		        		listener.event(event);
		        	}
	        		catch (Exception ex) {
	        			DEBUG.error("notifyListeners", "Exception occurred processing listener '" + listener + "'. Listener has been disabled", ex);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        			// A listener that throws is only marked stale here; it is removed at the
	        			// next notification.
	        			listener.makeStale();
	        		}
	        	}
	        }
        }

        DEBUG.exit("notifyListeners"); //$NON-NLS-1$
    }

    /**
     * Clean up any resources used by the class
     */
    public void dispose() {
    	// Listeners are dropped without being marked stale.
    	listeners.clear();
    }
}
