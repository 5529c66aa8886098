/*
 * Combines a left and a right explorer editor input into one input for a comparison editor. Every
 * editor input method is forwarded to a single default input: the right input when it is non-null,
 * otherwise the left one. Property reads and writes, update, and listener registration therefore
 * all act on that one side only. The two wrapped inputs are fixed at construction, so the default
 * side never changes over the object's life. matches is the only method that looks at both sides.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.IInputAccepter;
import com.ibm.cics.core.ui.editors.IPropertyValueChangeListener;
import com.ibm.cics.core.ui.editors.UpdateException;

import java.util.Collection;
import java.util.Objects;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class CompareResourceExplorerEditorInput implements IExplorerEditorInput {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2015 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	/**
	 * Assigned only by the constructor; either side may be null, and which one is null decides the
	 * default input.
	 */
	private IExplorerEditorInput leftInput;
	private IExplorerEditorInput rightInput;
	
	public CompareResourceExplorerEditorInput(IExplorerEditorInput left, IExplorerEditorInput right) {
		this.leftInput = left;
		this.rightInput = right;
	}

	@Override
	public boolean exists() {
		return getDefaultInput().exists();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return getDefaultInput().getImageDescriptor();
	}

	@Override
	public String getName() {
		return getDefaultInput().getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		return getDefaultInput().getPersistable();
	}

	@Override
	public String getToolTipText() {
		return getDefaultInput().getToolTipText();
	}

	@Override
	public Object getAdapter(Class adapter) {
		return getDefaultInput().getAdapter(adapter);
	}

	@Override
	public boolean isAvailable(Object id) {
		return getDefaultInput().isAvailable(id);
	}

	@Override
	public Object getPropertyValue(Object id) {
		return getDefaultInput().getPropertyValue(id);
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// Writes reach only the default input; with both sides present, setting a value changes
		// the right input and leaves the left one untouched.
		getDefaultInput().setPropertyValue(id, value);
	}

	@Override
	public boolean isMutable(Object id) {
		return getDefaultInput().isMutable(id);
	}

	@Override
	public void update() throws UpdateException {
		// Only the default side is updated; a left input shadowed by a right input is never
		// updated through this wrapper.
		getDefaultInput().update();
	}

	@Override
	public boolean isOriginalValue(Object id) {
		return getDefaultInput().isOriginalValue(id);
	}

	@Override
	public Collection<IPropertyDescriptor> getPropertyDescriptors() {
		return getDefaultInput().getPropertyDescriptors();
	}

	@Override
	public IPropertyDescriptor getPropertyDescriptor(Object id) {
		return getDefaultInput().getPropertyDescriptor(id);
	}

	@Override
	public String getTypeHelpContextId() {
		return getDefaultInput().getTypeHelpContextId();
	}

	@Override
	public void addPropertyValueChangeListener(
			IPropertyValueChangeListener aAttributeValueChangeListener) {
		// The listener is added to the default input alone, so with both sides set it is attached
		// to the right input only; removal targets the same side because the fields never change.
		getDefaultInput().addPropertyValueChangeListener(aAttributeValueChangeListener);
	}

	@Override
	public void removePropertyValueChangeListener(
			IPropertyValueChangeListener aAttributeValueChangeListener) {
		getDefaultInput().removePropertyValueChangeListener(aAttributeValueChangeListener);
	}

	@Override
	public IInputAccepter getInputAccepter() {
		return getDefaultInput().getInputAccepter();
	}

	/**
	 * True only for another compare input whose left and right sides are each equal by
	 * Objects.equals, so two null sides count as equal; an ordinary input with the same right side
	 * still gives false.
	 */
	public boolean matches(IExplorerEditorInput editorInput) {
		if (editorInput instanceof CompareResourceExplorerEditorInput) {
			if (Objects.equals(((CompareResourceExplorerEditorInput)editorInput).getLeftInput(), getLeftInput()) 
					&& Objects.equals(((CompareResourceExplorerEditorInput)editorInput).getRightInput(), getRightInput()) ) {
				return true;
			}
		}		
		return false;
	}

	public IExplorerEditorInput getLeftInput() {
		return leftInput;
	}

	public IExplorerEditorInput getRightInput() {
		return rightInput;
	}

	// Prefers the right input, falling back to the left one when it is absent
	private IExplorerEditorInput getDefaultInput() {
    	return getRightInput() != null ? getRightInput() : getLeftInput();    	
    }
}
