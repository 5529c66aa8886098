package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.model.ICICSType;

/**
 * Provides the current element type and notifies listeners when it changes.
 */
public interface IElementTypeService {

	/**
	 * Events signalled from an {@link IElementTypeService}
	 */
	public class Event {
		
	}
	
	/**
	 * Signals that the {@link IElementTypeService} element type has changed
	 */
	public class ElementTypeChangedEvent extends Event {
		
		/**
		 * Both types are final. Carrying the old type lets listeners compare the previous element
		 * type with the new one.
		 */
		private final ICICSType<?> oldType;
		private final ICICSType<?> newType;

		/**
		 * Constructor
		 */
		public ElementTypeChangedEvent(ICICSType<?> oldType, ICICSType<?> newType) {
			// Neither type is checked, so either may reach listeners as null.
			this.oldType = oldType;
			this.newType = newType;
		}
		
		/**
		 * @return the newType
		 */
		public ICICSType<?> getNewType() {
			return newType;
		}
		
		/**
		 * @return the oldType
		 */
		public ICICSType<?> getOldType() {
			return oldType;
		}
	}

	/**
	 * Receives {@link Event} instances from the {@link IElementTypeService}
	 */
	public static abstract class ElementTypeServiceListener extends StaleableEventListener<Event> {
		
	}
	
	/**
	 * @return the {@link ICICSType} for this {@link IElementTypeService}
	 */
	public ICICSType<?> getElementType();
	
	/**
	 * Adds an {@link ElementTypeServiceListener} to this {@link IElementTypeService}
	 * 
	 * @param listener the {@link ElementTypeServiceListener} instance
	 */
	public void addElementTypeServiceListener(ElementTypeServiceListener listener);

}
