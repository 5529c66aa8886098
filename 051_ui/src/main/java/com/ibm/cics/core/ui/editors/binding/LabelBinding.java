/*
 * Shows a model value read-only in an SWT label. alignBindingToModelImpl looks up the descriptor's
 * id in the model state, turns the value into text and lays out the label again within its parent.
 * The binding tracks no undoable controls and cannot write back: alignModelToBinding always throws
 * UnsupportedOperationException.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;

import java.util.Date;
import java.util.Set;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A binding that allows control of a {@link Label}.
 */
public class LabelBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Label label;

	private final IPropertyDescriptor descriptor;
	
	public LabelBinding(Label aLabel, IPropertyDescriptor descriptor) {
		// An empty undoable-control array is passed because a label takes no user input to track.
		super(new IUndoableControl[0], "LabelBinding"); //$NON-NLS-1$
		this.descriptor = descriptor;
		label = aLabel;
		aLabel.setData("DESCRIPTOR_KEY", descriptor); //$NON-NLS-1$
		addFieldLevelHelpSupport(aLabel, (String)descriptor.getHelpContextIds()); 
	}

	public void alignBindingToModelImpl(IModelState modelChanges) {
		Object modelValue = modelChanges.get(descriptor.getId());
		ILabelProvider labelProvider = descriptor.getLabelProvider();
		// A label provider from the descriptor takes priority; without one, a Date uses the shared
		// date format and any other value its String.valueOf form, so a null value shows as
		// "null".
		if (labelProvider != null) {
			// a value the definition does not hold (a bundle part's CSD group) has no text: empty
			String text = labelProvider.getText(modelValue);
			label.setText(text == null ? "" : EditorUtilities.escapeMnemonic(text)); //$NON-NLS-1$
		} else {
			if (modelValue instanceof Date) {
				label.setText(EditorUtilities.dateFormat.format(modelValue));
			}else{
				label.setText(EditorUtilities.escapeMnemonic(String.valueOf(modelValue)));
			}
		}
		layoutChangedWidgets(label);
	}

	/**
	 * Lays out only the changed label inside its parent, so the label's size is recomputed for the
	 * new text.
	 */
	private void layoutChangedWidgets(Control changedControl) {
		changedControl.getParent().layout(new Control[] { changedControl });
	}

	public void alignModelToBinding(IBindingState bindingState){
		throw new UnsupportedOperationException();
	}

	protected void setBehavioursEnabled(boolean enabled) {
		label.setEnabled(enabled);
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return toSet(label);
	}
}
