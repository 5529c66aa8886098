/*
 * Holds the attribute type, a property source built for it and a Validator shared by the block's
 * controls, and adds the block to the page's component list while it is being constructed. Most
 * public methods pass straight through to the validator, and validate runs the validator's control
 * checks followed by the subclass's own checks.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Base of the blocks of a create-definition wizard page: it joins the page's list of components
 * and validates its controls, bound to attributes of the type, through its own {@link Validator}.
 */
public abstract class AbstractWizardUI implements IWizardUI {

	protected final ICICSType<?> cicsType;
	protected final CICSTypePropertySource propertySource;
	/**
	 * There is one validator per block, and controls bound to attributes are reached through it by
	 * getControl.
	 */
	protected final Validator validator = new Validator();

	public AbstractWizardUI(ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents) {
		cicsType = aCICSType;
		propertySource = new CICSTypePropertySource(aCICSType);
		// The validator is given the type, property source, source object and listener before the
		// block joins the page list, so it is set up by the time other components can reach the
		// block.
		validator.setTypeAndPropertySource(aCICSType, propertySource);
		validator.setSourceObject(sourceObject);
		validator.setUiListener(newListener);
		// The block is added while the superclass constructor runs, before any subclass fields are
		// set, so the page list holds it even if a subclass constructor later throws.
		pageComponents.add(this);
	}

	/**
	 * Checks what the bound controls cannot check alone.
	 */
	protected abstract void validateExtra();

	public void validate() {
		// Both steps run on every call; validateExtra is not skipped when a control check fails.
		validator.validateControls();
		validateExtra();
	}

	/**
	 * Both attribute label methods read the display name through the block's property source and
	 * differ only in the required decoration.
	 */
	protected Label createLabelForAttribute(Composite parent, ICICSAttribute<?> attribute) {
		return createLabel(parent, Utilities.getDisplayName(propertySource, attribute), false);
	}

	protected Label createLabelForRequiredAttribute(Composite parent, ICICSAttribute<?> attribute) {
		return createLabel(parent, Utilities.getDisplayName(propertySource, attribute), true);
	}

	protected Label createLabelForMessageID(Composite parent, String messageID, boolean required) {
		return createLabel(parent, Messages.getString(messageID), required);
	}

	private Label createLabel(Composite parent, String text, boolean required) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(LabelUtil.appendColon(text));
		// Only required labels get the control decoration; the text is the same either way.
		if (required) {
			Utilities.addRequiredControlDecoration(label);
		}
		return label;
	}

	public void clearErrorsAndWarnings() {
		validator.clearErrorsAndWarnings();
	}

	public void setMandatoryFieldsReady() {
		validator.setMandatoryFieldsReady();
	}

	public boolean isMandatoryFieldsReady() {
		return validator.isMandatoryFieldsReady();
	}

	public Control getControl(ICICSAttribute<?> attribute) {
		return validator.getControl(attribute);
	}

	public void setCreationError(Control c, String errorMessage) {
		validator.setCreationError(c, errorMessage);
	}

	public void clearCreationErrors() {
		validator.clearCreationErrors();
	}
}
