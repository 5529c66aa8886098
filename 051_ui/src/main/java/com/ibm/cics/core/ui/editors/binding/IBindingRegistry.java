package com.ibm.cics.core.ui.editors.binding;

import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

/**
 * Contains bindings.  Allows growing or shrinking of binding UI etc.
 */
public interface IBindingRegistry {

	/**
	 * The varargs binding group in register may be empty, so a binding need not belong to any
	 * group.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Sets the listener which will be notified when changes occur.
	 * 
	 * @param listener
	 */
	public void setListener(IBindingRegistryListener listener);
	
	/**
	 * Unsets the listener if any exists.
	 */
	public void unsetListener();
	
	/**
	 * Deregisters (removes) a binding
	 * 
	 * @param binding to remove
	 */
	public void deregister(IBinding binding);

	/**
	 * Registers a binding
	 * 
	 * @param bindingGroup
	 * @param binding
	 */
	public void register(IBinding binding, Object... bindingGroup);
	
	/**
	 * Refreshes controls controlled by binding, keeps UI up to date
	 * with model.
	 */
	public void refreshUI();

	/**
	 * Sets the enabled state of controlled controls.
	 * 
	 * @param enabled
	 */
	public void setEnabled(boolean enabled);
	
	/**
	 * Get controls for errors with given messageIds
	 * 
	 * @param messageIds
	 * @return controls for errors with these message ids
	 */
	public List<Control> getControlsForError(Set<?> messageIds);
	
	/**
	 * See {@link IBinding#setTraverseTime(int)}
	 */ 
	public void setTraverseTime(int travTime);
	
	
	/**
	 * Clears all bindings 
	 */
	public void clear();
	
}
