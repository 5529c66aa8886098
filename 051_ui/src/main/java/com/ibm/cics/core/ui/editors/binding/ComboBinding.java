package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.ComboBehaviour;

import java.util.Set;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A binding that allows control of a {@link Combo} control for sets
 * of values which are represented by Objects.
 */
public class ComboBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Object id;
	
	protected ComboBehaviour myComboBehaviour;
	
	private Object[] values;
	
	/**
	 * A binding that allows control of a {@link Combo} control for sets
	 * of values which are represented by Objects.
	 */
	public ComboBinding(ComboBehaviour comboBehaviour, IPropertyDescriptor descriptor, Object[] values) {
		super(comboBehaviour, descriptor.getDescription());
		id = descriptor.getId();
		myComboBehaviour = comboBehaviour;
		this.values = values;
		// Stores the descriptor on the widget under "DESCRIPTOR_KEY" so it can be found later from
		// the control alone.
		comboBehaviour.combo.setData("DESCRIPTOR_KEY", descriptor); //$NON-NLS-1$
		addFieldLevelHelpSupport(myComboBehaviour.combo, (String)descriptor.getHelpContextIds()); 
	}

	/**
	 * The model value is matched by reference (==), not equals(), so it must be the same object
	 * held in values; an unmatched or null value leaves the current selection unchanged.
	 */
	public void alignBindingToModelImpl(IModelState modelState) {
		Object modelValue = modelState.get(id);
		for (int i = 0; i < values.length; i++){
			if (values[i] == modelValue) {
				myComboBehaviour.select(i);
				break;
			}
		}
	}

	/**
	 * @see Binding#alignModelToBinding(IBindingState)
	 */
	public void alignModelToBinding(IBindingState myChanges){
		// An index of -1 means nothing is selected, and then no change is recorded rather than
		// reading values out of range.
		if (myComboBehaviour.combo.getSelectionIndex() != -1) {
			// Relies on the combo items being in the same order as values, so index i in the combo
			// maps to values[i].
			myChanges.addChange(id, values[myComboBehaviour.combo.getSelectionIndex()]);
		}
	}

	/**
	 * @see Binding#setEnabled(boolean)
	 */
	protected void setBehavioursEnabled(boolean enabled) {
		myComboBehaviour.setEnabled(enabled);
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(myComboBehaviour.combo);
	}
	
}
