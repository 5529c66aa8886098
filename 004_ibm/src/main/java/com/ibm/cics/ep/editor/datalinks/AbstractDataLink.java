/*
 * Connects one field of an event binding to the editor UI. Subclasses supply getData and
 * setDataToModel, and this base adds line-break normalisation, change detection and dirty marking
 * in setData. The entry rules offered to the UI (case, new lines, underscore conversion, whether
 * entry is required) come from fixed defaults or from the field's validator. Validation and the
 * field id are also delegated to that validator. Automatic updating can be switched off, and while
 * it is off setData leaves the model untouched.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDataLink implements EMConstants {

	public enum CaseEntry {

		Lower, Mixed, Upper
	}

	public interface Listener {

		static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

		void valueChanged(String oldValue, String newValue);
	}

	public enum NewLinesPermitted {
		No, Yes
	}

	public enum SpacesConvertToUnderscores {
		No, Yes
	}

	// reference to EventBinding, so we can mark dirty, can be null
	protected EMEventBinding eMeventBinding;
	/**
	 * Several methods call this without a null check, so it must be non-null.
	 */
	protected final FieldValidator validator;
	/**
	 * AbstractModelLink switches this off in setUp and back on in dispose.
	 */
	private UpdateModelAutomatically updateModelAutomatically = UpdateModelAutomatically.Yes;

	public AbstractDataLink (EMEventBinding eventBinding, FieldValidator validator) {
		super();
		this.eMeventBinding = eventBinding;
		this.validator = validator;
	}
	
	/**
	 * Duplicates are kept, and removeListener removes one occurrence per call.
	 */
	private List<Listener> listeners = new ArrayList<Listener>(1);

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	public CaseEntry getCaseEntry() {
		return CaseEntry.Mixed;
	}

	public NewLinesPermitted getNewLinesPermittedInMultiLineText() {
		return NewLinesPermitted.Yes;
	}

	/** 
	 * get data from the model
	 */
	public abstract String getData();

	public final SpacesConvertToUnderscores getSpacesConvertToUnderscores() {

		if (validator.isAllowWhitespace() != true) {
			return SpacesConvertToUnderscores.Yes;
		} else {
			return SpacesConvertToUnderscores.No;
		}
	}

	/**
	 * A minimum length of 0 or less means the field may be left empty.
	 */
	public final boolean isDataEntryRequired() {
        if (validator.getMinLength() > 0)
            return true;
        return false;
	}
	
	public UpdateModelAutomatically isModelUpdatedAutomatically() {
		return updateModelAutomatically;
	}


	/**
	 * Set the data into the model when automatic updating is on and the
	 * value differs from the current one; optionally marks the binding dirty.
	 */
	public final void setData(String newData, boolean setDirtyWhenEdited) {

		// newData must be non-null here, because replaceLineSeparators calls replaceAll on it.
		if (updateModelAutomatically == UpdateModelAutomatically.Yes) {
			// normalise line separators to the platform's before comparing
			String modelValue = replaceLineSeparators(newData);

			if (modelValue.equals(getData()) != true) {
				setDataToModel(modelValue);
				// The binding may be null, and then no dirty mark is made even when one is
				// requested.
				if (setDirtyWhenEdited && eMeventBinding != null) {
					eMeventBinding.setDirty();
				}
			}
		}
	}

	/**
	 * The alternatives match a lone CR, a lone LF or a CRLF pair, so each break becomes one
	 * separator. For example, with an LF separator, a CRLF b CR c becomes "a\nb\nc".
	 */
	protected String replaceLineSeparators(String aValue) {
		return aValue.replaceAll("\r(?!\n)|(?<!\r)\n|\r\n", System.getProperty("line.separator")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Set the data into model, 
	 */
	public abstract void setDataToModel(String newData);

	public void setUpdateModelAutomatically(UpdateModelAutomatically updateModelAutomatically) {
		this.updateModelAutomatically = updateModelAutomatically;
	}

	public ValidationResponse validate() {
		return validator.validate();
	}

	public ValidationResponse validate(Object validationTarget) {
		return validator.validate(validationTarget);
	}

	public ModelField getModelElementType() {
		return validator.getFieldId();
	}
}
