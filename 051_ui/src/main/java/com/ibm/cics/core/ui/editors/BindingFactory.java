/*
 * Connects SWT controls to properties of the editor input. Most bind overloads wrap the controls
 * in a behaviour that shares the executor given at construction, fetch the property's descriptor
 * from the editor input by id, build the matching binding, register it in the registry under that
 * same id and return it; the label overload skips the behaviour. The registry therefore holds
 * every binding made through this factory, keyed by property id. Both text overloads also attach
 * accessibility listeners that announce an attached error, or the property description otherwise.
 * Callers can use isAvailable to check that a property exists before binding it.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.editors.behaviour.CheckboxBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.CComboBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ComboBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ScaleBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TableItemBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.CComboBinding;
import com.ibm.cics.core.ui.editors.binding.CheckboxBinding;
import com.ibm.cics.core.ui.editors.binding.ComboBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingRegistry;
import com.ibm.cics.core.ui.editors.binding.LabelBinding;
import com.ibm.cics.core.ui.editors.binding.RadioButtonBinding;
import com.ibm.cics.core.ui.editors.binding.ScaleBinding;
import com.ibm.cics.core.ui.editors.binding.TableItemBinding;
import com.ibm.cics.core.ui.editors.binding.TextAndRadioBinding;
import com.ibm.cics.core.ui.editors.binding.TextBinding;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;

import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Permits bindings between models and views. This is a convenience wrapper around the BindingRegistry and
 * various behaviours and bindings.
 * 
 * 
 */
public class BindingFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Receives every binding this factory creates, registered under the property id it was bound
	 * to.
	 */
	private final IBindingRegistry bindingRegistry;
	/**
	 * Every behaviour created here gets this same executor.
	 */
	private final IUndoableOperationExecutor executor;
	/**
	 * Source of the property descriptors, which are looked up by the id passed to each bind call.
	 */
	private final IExplorerEditorInput editorInput;

	public BindingFactory(IBindingRegistry bindingRegistry,
			IUndoableOperationExecutor undoableOperationExecutor, IExplorerEditorInput editorInput) {
		this.bindingRegistry = bindingRegistry;
		this.executor = undoableOperationExecutor;
		this.editorInput = editorInput;
	}

	public RadioButtonBinding bind(Button[] radioButtons, Object idOfPropertyToBind, Object[] modelValues) {
		// All of the buttons share one behaviour and feed a single binding.
		RadioButtonBehaviour radioButtonBehaviour = new RadioButtonBehaviour(radioButtons, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		RadioButtonBinding binding = new RadioButtonBinding(radioButtonBehaviour, descriptor, modelValues);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	public TableItemBinding bind(TableItem tableItem, Object idOfPropertyToBind, Object trueModelValue, Object falseModelValue) {
		TableItemBehaviour tableItemBehaviour = new TableItemBehaviour(tableItem, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		TableItemBinding binding = new TableItemBinding(tableItemBehaviour, descriptor, trueModelValue, falseModelValue);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	public TextAndRadioBinding bind(final Button[] radioButtons, final Object idOfPropertyToBind,
			final Object[] modelValues,
			final ButtonWithText explicitButtonWithText) {

		// The text field belonging to the explicit button has its own text behaviour, next to the
		// radio behaviour.
		TextBehaviour textBehaviour = new TextBehaviour(explicitButtonWithText.getText(), executor);
		// The combined array has one extra slot, and the explicit button goes last: three plain
		// buttons sit at indices 0 to 2, with the explicit button at 3. The explicit button is
		// also passed to the binding on its own.
		Button[] allRadioButtons = new Button[radioButtons.length + 1];
		System.arraycopy(radioButtons, 0, allRadioButtons, 0, radioButtons.length);
		allRadioButtons[radioButtons.length] = explicitButtonWithText.getButton();
		RadioButtonBehaviour radioBehaviour = new RadioButtonBehaviour(allRadioButtons, executor);

		// Declared final so that the accessibility listener below can read it.
		final IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);

		TextAndRadioBinding binding = new TextAndRadioBinding(radioBehaviour,
				textBehaviour, descriptor, modelValues, explicitButtonWithText.getButton());

		bindingRegistry.register(binding, idOfPropertyToBind);

		// The name is worked out again on every accessibility query, so it always follows the
		// error currently attached to the text field.
		explicitButtonWithText.getText().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// This cast expects the "ERROR" data to be an IError or null; anything else would
				// throw ClassCastException here.
				IError error = (IError) explicitButtonWithText.getText().getData("ERROR"); //$NON-NLS-1$
				if (error != null) {
					e.result = EditorHelper.asErrorAnnouncement(error.getWidgetMessage());
				} else {
					e.result = descriptor.getDescription();
				}
			}
		});

		return binding;
	}

	public LabelBinding bind(Label aLabel, Object idOfPropertyToBind) {
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		// No behaviour is made for a label, so the executor plays no part in this binding.
		LabelBinding binding = new LabelBinding(aLabel, descriptor);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	public ComboBinding bind(Combo aCombo, Object idOfPropertyToBind, Object[] modelValues) {
		ComboBehaviour comboBehaviour = new ComboBehaviour(aCombo, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		ComboBinding binding = new ComboBinding(comboBehaviour, descriptor, modelValues);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	/**
	 * Whether the input has the property, so a control for it may be bound.
	 */
	public boolean isAvailable(Object idOfProperty) {
		// Delegates directly to the editor input.
		return editorInput.isAvailable(idOfProperty);
	}

	public CComboBinding bind(CCombo aCCombo, Object idOfPropertyToBind, Object[] modelValues) {
		CComboBehaviour cComboBehaviour = new CComboBehaviour(aCCombo, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		CComboBinding binding = new CComboBinding(cComboBehaviour, descriptor, modelValues);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	public CheckboxBinding bind(Button aCheckBox, Object idOfPropertyToBind, Object trueEnumValue, Object falseEnumValue) {
		CheckboxBehaviour checkBoxBehaviour = new CheckboxBehaviour(aCheckBox, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		// The two enum values passed in are handed to the binding along with the check box's
		// behaviour.
		CheckboxBinding binding = new CheckboxBinding(checkBoxBehaviour, descriptor, trueEnumValue, falseEnumValue);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

	public TextBinding bind(final Text aTextField, Object idOfPropertyToBind) {
		TextBehaviour textBehaviour = new TextBehaviour(aTextField, executor);
		final IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		TextBinding binding = new TextBinding(textBehaviour, descriptor);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		aTextField.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Recomputed on every query, so the announcement reflects the field's current
				// error state, with the property description as the fallback.
				e.result = EditorHelper.getErrorAnnoucementFor(aTextField, descriptor.getDescription());
			}
		});
		return binding;
	}

	public ScaleBinding bind(Scale scale, Object idOfPropertyToBind, Object[] scaleValues) {
		ScaleBehaviour scaleBehaviour = new ScaleBehaviour(scale, executor);
		IPropertyDescriptor descriptor = this.editorInput.getPropertyDescriptor(idOfPropertyToBind);
		// The scale values are passed through to the binding unchanged.
		ScaleBinding binding = new ScaleBinding(scaleBehaviour, descriptor, scaleValues);
		this.bindingRegistry.register(binding, idOfPropertyToBind);
		return binding;
	}

}
