package com.ibm.cics.core.ui.editors.binding;

import java.util.Set;

import org.eclipse.swt.widgets.Control;

/**
 * Implements two way binding between an editor and some other data structure.
 */
public interface IBinding {

	/**
	 * Two way binding means the UI is refreshed from the model with alignBindingToModel and
	 * written back with alignModelToBinding; implementations keep these two directions separate.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Align a binding to given data.  Calling this method informs the binding that non-UI change
	 * has been made and the controls controlled by the binding should refresh themselves.
	 * 
	 * @param data
	 * @throws AlignException if there is an error aligning
	 */
	public abstract void alignBindingToModel(IModelState data) throws AlignException;

	/**
	 * Align given data to the binding.  This is called to request the binding alters some data
	 * structure to be consistent with its controls.
	 * 
	 * @param data to alter to be consistent with binding state.
	 */
	public abstract void alignModelToBinding(IBindingState data);

	/**
	 * Enables or disabled controls controlled by the binding
	 * @param enabled
	 */
	public abstract void setEnabled(boolean enabled);
	
	/**
	 * @return true if the controls controlled by the binding are enabled
	 */
	public abstract boolean isEnabled();
	
	/**
	 * Sets the name of the binding.  The name should match the property name which is
	 * used by the binding.
	 * 
	 * @param name unique name
	 */
	public abstract void setName(String name);
	
	/**
	 * @return the unique name of the binding
	 */
	public abstract String getName();
	
	/**
	 * Sets the listener to be notified when changes occur
	 * 
	 * @param listener
	 */
	public abstract void setListener(IBindingChangeListener listener);
	
	/**
	 * Unsets any listener currently attached.
	 */
	public abstract void unsetListener();

	/**
	 * Get controls for errors that have the given messageIds
	 * 
	 * @param messageIds
	 * 
	 * @return set of controls relevant to these messages
	 */
	public Set<Control> getControlsForError(Set<?> messageIds);
	
	/**
	 * Sets the maximum 'lock-free' time.  When a control value is changed, the model is not updated until
	 * a certain time has elapsed.  This has the effect of reducing the number of 'model updated' events 
	 * that are fired.  Once this maximum time period has expired, values are uploaded to the model.  This
	 * means that the user can still freely type, select etc. into/from controls without worrying that 
	 * their data will be lost.
	 * <p>
	 *  <b>Note</b> that this method must be called before {@link #setListener(IBindingChangeListener)} is called 
	 *  to have effect. 
	 *  
	 * @param travTime maximum 'lock-free' time in milliseconds
	 */
	public void setTraverseTime(int travTime);
	
	/**
	 * Thrown if there is an error aligning to model data.
	 */
	public static class AlignException extends Exception {
		
		/**
		 * Carries a plain message when aligning fails without an underlying exception.
		 */
		public AlignException(String message){
			super(message);
		}

		/**
		 * Wraps the exception that caused aligning to fail.
		 */
		public AlignException(Throwable cause){
			super(cause);
		}

	}
	
}
