package com.ibm.cics.core.ui.editors.binding;

/**
 * Represents a consistent state of a model.  That is, all values in a model state are
 * written or read with no intervening updates.
 */
public interface IModelState {

	/**
	 * get returns null both for an id that was never set and for one set to null, so callers
	 * cannot tell these cases apart.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * @param id
	 * 
	 * @return value for id, or <code>null</code> if no value
	 */
	Object get(Object id);

	/**
	 * Get the editable value as a String.
	 * 
	 * @param messageId id of the wanted editable value
	 * 
	 * @return an editable value
	 */ 
	public String getEditable(Object messageId) throws ModelStateException;

	/**
	 * Adds the new value for the given id
	 * 
	 * @param id
	 * @param value
	 */
	void addChange(Object id, Object value);
	
	/**
	 * Thrown if we can't create an editable.
	 */
	public static class ModelStateException extends Exception {

		/**
		 * Wraps the failure raised while converting a stored value to its editable form.
		 */
		public ModelStateException(Throwable cause) {
			super(cause);
		}
		
	}
}
