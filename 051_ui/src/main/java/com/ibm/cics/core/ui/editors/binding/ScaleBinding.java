/*
 * Binds one property to an SWT scale whose position i stands for values[i]. Aligning to the model
 * moves the scale to the index of the entry that is the same object as the model value; aligning
 * back reads the scale's selection and records the entry at that index. The scale itself is the
 * control reported for errors.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorConstants;
import com.ibm.cics.core.ui.editors.behaviour.ScaleBehaviour;

import java.util.Set;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A binding that allows control of a {@link Scale} control.
 */
public class ScaleBinding extends Binding implements EditorConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	protected ScaleBehaviour scaleBehaviour;
	/**
	 * Indexed by scale position, so entry i is the value for selection i.
	 */
	private Object[] values;
	private final IPropertyDescriptor descriptor;
	
	public ScaleBinding(ScaleBehaviour scaleBehaviour, IPropertyDescriptor descriptor, Object[] values) {
		super(scaleBehaviour, descriptor.getDescription());
		this.scaleBehaviour = scaleBehaviour;
		this.descriptor = descriptor;
		scaleBehaviour.scale.setData("DESCRIPTOR_KEY", descriptor); //$NON-NLS-1$
		this.values = values;
		addFieldLevelHelpSupport(scaleBehaviour.scale, (String)descriptor.getHelpContextIds()); 
	}

	public void alignBindingToModelImpl(IModelState modelState) {
		Object modelValue = modelState.get(descriptor.getId());
		for (int i = 0; i < values.length; i++){
			// Identity match: with values {LOW, MEDIUM, HIGH} and the model holding MEDIUM,
			// select(1) is called; an unmatched value leaves the scale where it is.
			if (values[i] == modelValue) {
				scaleBehaviour.select(i);
				return;
			}
		}
	}

	/**
	 * @see Binding#alignModelToBinding(IBindingState)
	 */
	public void alignModelToBinding(IBindingState bindingState){
		// The selection is used directly as an array index, so a selection outside 0 to
		// values.length - 1 throws ArrayIndexOutOfBoundsException.
		int selectionIndex = scaleBehaviour.scale.getSelection();
		bindingState.addChange(descriptor.getId(), values[selectionIndex]);
	}

	/**
	 * @see Binding#setEnabled(boolean)
	 */
	public void setBehavioursEnabled(boolean enabled) {
		scaleBehaviour.setEnabled(enabled);
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(scaleBehaviour.scale);
	}
	
}
