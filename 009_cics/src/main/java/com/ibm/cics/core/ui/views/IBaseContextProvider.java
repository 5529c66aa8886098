package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.sm.comm.IContext;

/**
 * Provides context information that attached views will need.
 */
public interface IBaseContextProvider {
	
	/**
	 * The base event class 
	 */
	public class Event {
		
	}
	
	/**
	 * Event that gets fired when the context changes
	 */
	public class ContextChangedEvent extends Event {
		
		/**
		 * Both fields are final, so an event's context and description never change after the
		 * event is built.
		 */
		private final IContext context;
		private final String description;

		/**
		 * Constructor
		 * 
		 * @param context new context
		 * @param description description of context
		 */
		public ContextChangedEvent(IContext context, String description) {
			// Neither argument is checked, so a null context or description is passed through to
			// listeners as is.
			this.context = context;
			this.description = description;
		}

		/**
		 * @return the context
		 */
		public IContext getContext() {
			return context;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
	}
	
	/**
	 * Receives {@link Event} instances from the {@link IBaseContextProvider}
	 */
	public static abstract class Listener extends StaleableEventListener<Event> {
		
	}
	
	/**
	 * @return the current context
	 */
	public IContext getContext();
	
	/**
	 * @return the currently associated description
	 */
	public String getDescription();

	/**
	 * @param listener the {@link Listener} instance
	 */
	public void addListener(Listener listener);
	
	/**
	 * Disposes this {@link IBaseContextProvider}
	 */
	public void dispose();
}
