package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.CComboBehaviour;

import java.util.Set;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Binding for a CCombo
 * 
 */
public class CComboBinding extends Binding {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Object[] values;

	private CComboBehaviour cComboBehaviour;

	private Object id;

	/**
	 * Binding for the given CCombo, it will be bound to the value which
	 * corresponds to the array value
	 * 
	 * @param comboBehaviour
	 *            to bind
	 * @param descriptor
	 *            to get the property id from
	 * @param modelValues
	 *            with which to correlate the index of the selected item in the
	 *            CCombo
	 */
	public CComboBinding(CComboBehaviour comboBehaviour, IPropertyDescriptor descriptor, Object[] modelValues) {
		super(comboBehaviour, descriptor.getDescription());
		values = modelValues;
		this.id = descriptor.getId();
		this.cComboBehaviour = comboBehaviour;
		
		/* Field level help */ 
		comboBehaviour.cCombo.setData("DESCRIPTOR_KEY", descriptor);
		addFieldLevelHelpSupport(comboBehaviour.cCombo, (String) descriptor.getHelpContextIds());
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(cComboBehaviour.cCombo);
	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// Index -1 means nothing is selected, and then no change is added.
		if (cComboBehaviour.cCombo.getSelectionIndex() != -1) {
			// The selection index picks the model value by position, so the combo items and
			// modelValues must be in the same order.
			bindingState.addChange(id, values[cComboBehaviour.cCombo.getSelectionIndex()]);
		}
	}

	@Override
	public void alignBindingToModelImpl(IModelState modelState) {
		Object modelValue = modelState.get(id);
		for (int i = 0; i < values.length; i++) {
			// Compared by identity, not equals, so the model must hand back the very objects in
			// modelValues; no match leaves the selection as it is.
			if (values[i] == modelValue) {
				cComboBehaviour.select(i);
				break;
			}
		}
	}

	@Override
	protected void setBehavioursEnabled(boolean enabled) {
		cComboBehaviour.setEnabled(enabled);
	}
}
