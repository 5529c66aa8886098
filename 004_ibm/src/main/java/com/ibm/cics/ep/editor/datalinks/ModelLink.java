package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.model.EMConstants;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * This class represents an utility for creation of instances of ModelLink
 * classes based on the type of model widget.
 */
public final class ModelLink implements EMConstants {

	/**
	 * Copyright Statement
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Sample Vendor 2009, 2011 " //$NON-NLS-1$
		+ "All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


	/**
	 * Adds an accessibility listener to the control.
	 *
	 * @param control the control to initialise
	 * @param aLabel the label describing the control
	 */
	private static void initialize(Control control, Label aLabel) {
		// Uses the label to give the control its accessible name.
		control.getAccessible().addAccessibleListener(
				new AccessibilityListener(control, aLabel));
	}

	/**
	 * creates a ComboModelLink. 
	 *
	 * @param aCombo the combo widget
	 * @param aLabel the label for this combo widget
	 * @param aDataLink the DataLink to be used to get/set data to/from the model
	 * @param aMessageController the message controller
	 * @return a ModelLink instance, linking the combo control to the 
	 * IModelLink interface
	 */
	public static IModelLink create(Combo aCombo, Label aLabel, AbstractDataLink aDataLink,
			IMessageController aMessageController) {

		// Accessibility is wired before the link is built, so every control made by this factory
		// has it.
		initialize(aCombo, aLabel);
		ComboModelLink comboModelLink = new ComboModelLink(aCombo, aLabel,
				aDataLink, aMessageController);
		// Storing the link in the control's data lets code holding only the widget find its link;
		// it replaces any earlier data on the control.
		aCombo.setData(comboModelLink);
		return comboModelLink;
	}

	/**
	 * Creates a ComboModelLink. 
	 *
	 * @param aCombo the combo widget
	 * @param aLabel the label for this combo widget
	 * @param aDataLink the DataLink to be used to get/set data to/from the model.
	 * @param aMessageController the message controller
	 * @param aIsDirtyAffectsEditor whether updates mark the editor dirty
	 * @return a ModelLink instance, linking the combo control to the IModelLink interface
	 */
	public static IModelLink create(Combo aCombo, Label aLabel, AbstractDataLink aDataLink,
			IMessageController aMessageController, UpdateSetsEditorDirty aIsDirtyAffectsEditor) {
		// Same as the plain combo variant, but the caller chooses whether updates mark the editor
		// dirty.
		initialize(aCombo, aLabel);
		ComboModelLink comboModelLink = new ComboModelLink(aCombo, aLabel,
				aDataLink, aMessageController, aIsDirtyAffectsEditor);
		aCombo.setData(comboModelLink);
		return comboModelLink;
	}

	/**
	 * creates a ButtonModelLink.
	 *
	 * @param aButton the button widget
	 * @param aLabel the label for this button widget
	 * @param aDataLink the DataLink to be used to get/set data to/from the model.
	 * @param aMessageController the message controller
	 * @return a ModelLink instance, linking the button control to the 
	 * IModelLink interface
	 */
	public static IModelLink create(Button aButton, Label aLabel, AbstractDataLink aDataLink,
			IMessageController aMessageController) {
		// Buttons get the same accessibility and data wiring as the other controls.
		initialize(aButton, aLabel);
		ButtonModelLink buttonModelLink = new ButtonModelLink(aButton, aLabel,
				aDataLink, aMessageController);
		// The link becomes the button's data, replacing any earlier data.
		aButton.setData(buttonModelLink);
		return buttonModelLink;
	}

	/**
	 * This method creates a SpinnerModelLink.
	 * 
	 * @param spinner the spinner widget
	 * @param spinnerLabel the label for this spinner widget
	 * @param spinnerDataLink the DataLink to be used to get/set data to/from the model.
	 * @param messageController the message controller
	 * @return a ModelLink instance, linking the spinner control to the 
	 * IModelLink interface
	 */
	public static IModelLink create(Spinner spinner, Label spinnerLabel,
			AbstractDataLink spinnerDataLink, IMessageController messageController) {
		
		// Accessibility is wired first, as for every control made by this factory.
		initialize(spinner, spinnerLabel);
		SpinnerModelLink spinnerModelLink = new SpinnerModelLink(spinner,
																spinnerLabel,
																spinnerDataLink,
																messageController);
		// Lets later code get the spinner's link from the widget alone.
		spinner.setData(spinnerModelLink);
		
		return spinnerModelLink;
	}

	/**
	 * This method creates a SpinnerModelLink.
	 * 
	 * @param spinner the spinner widget
	 * @param spinnerLabel the label for this spinner widget
	 * @param spinnerDataLink the DataLink to be used to get/set data to/from the model
	 * @param messageController which should be used
	 * @param isDirtyAffectsEditor to decide whether this spinner will mark the editor dirty or not
	 * @return a ModelLink instance, linking the spinner control to the 
	 * IModelLink interface
	 */
	public static IModelLink create(Spinner spinner, Label spinnerLabel,
			AbstractDataLink spinnerDataLink, IMessageController messageController,
			UpdateSetsEditorDirty isDirtyAffectsEditor) {
		
		// Dirty marking is chosen by the caller here instead of the link's default.
		initialize(spinner, spinnerLabel);
		SpinnerModelLink spinnerModelLink = new SpinnerModelLink(spinner,
																spinnerLabel,
																spinnerDataLink,
																messageController,
																isDirtyAffectsEditor);

		// Overwrites any earlier data on the spinner with this link.
		spinner.setData(spinnerModelLink);			
		return spinnerModelLink;
	}


	/**
	 * A utility method which creates an instance of TextModelLink.
	 * 
	 * Initializes the Accessibility properties for the control
	 *
	 * @param aText the text control
	 * @param aLabel the label for the text control
	 * @param aDataLink the DataLink to be used to get/set data to/from the model.
	 * @param aMessageController the IMessageController to be used by the MLink
	 * @return a ModelLink instance, linking the text control to the 
	 * IModelLink interface
	 */
	public static IModelLink create(Text aText, Label aLabel, AbstractDataLink aDataLink,
			IMessageController aMessageController) {
		// Text links use the message controller given here.
		initialize(aText, aLabel);
		TextModelLink textModelLink = new TextModelLink(aText, aLabel, aDataLink,
				aMessageController);
		// The widget's data now refers to this link; only one link per control can be held this
		// way.
		aText.setData(textModelLink);
		return textModelLink;
	}

	/**
	 * This method creates a TextModelLink and the links the
	 * corresponding text control. This also initializes the Accessibility
	 * properties for the control and the label.
	 * 
	 * @param textField the text control 
	 * @param textFieldLabel the label for this text control widget
	 * @param textFieldDataLink the DataLink to be used to get/set data to/from the model.
	 * @param messageController the IMessageController to be used by the MLink
	 * @param isDirtyAffectsEditor to coordinate the Dirty related information.
	 * @return a ModelLink instance, linking the text control to the
	 *          IModelLink interface.
	 */
	public static IModelLink create(Text textField, Label textFieldLabel,
			AbstractDataLink textFieldDataLink, IMessageController messageController,
			UpdateSetsEditorDirty isDirtyAffectsEditor) {
		
		// Same as the basic text variant, plus the caller's dirty-marking choice.
		initialize(textField, textFieldLabel);
		TextModelLink textModelLink = new TextModelLink(textField,
														textFieldLabel,
														textFieldDataLink,
														messageController,
														isDirtyAffectsEditor);
		// Replaces any previous data object on the text field.
		textField.setData(textModelLink);
		
		return textModelLink;
	}

	/**
	 * This method creates a TextModelLink and the links the
	 * corresponding text control. This also initializes the Accessibility
	 * properties for the control and the label.
	 * 
	 * @param textField the text control 
	 * @param textFieldLabel the label for this text control widget
	 * @param textFieldDataLink the DataLink to be used to get/set data to/from the model.
	 * @param messageController the IMessageController to be used by the MLink
	 * @param isDirtyAffectsEditor to coordinate the Dirty related information.
	 * @param sendFiringEvent to coordinate whether the text updation to model will happen
	 *                         on each character change
	 * @return a ModelLink instance, linking the text control to the
	 *          IModelLink interface.
	 */
	public static IModelLink create(Text textField, Label textFieldLabel,
			AbstractDataLink textFieldDataLink, IMessageController messageController,
			UpdateSetsEditorDirty isDirtyAffectsEditor,
			UpdateModelAutomatically sendFiringEvent) {
		
		// This variant also lets the caller choose whether the model updates automatically on each
		// change.
		initialize(textField, textFieldLabel);
		TextModelLink textModelLink = new TextModelLink(textField,
														textFieldLabel,
														textFieldDataLink,
														messageController,
														isDirtyAffectsEditor,
														sendFiringEvent);
		
		// As in the other factories, the text field's data is set to this link last, once it is
		// fully built.
		textField.setData(textModelLink);
		return textModelLink;
	}

}
