/*
 * Gives wizard pages per-field error and warning tracking plus text-field validation. setData
 * stores a field's name, prior value, maximum length, required flag and numeric range on the Text
 * widget, and validate(Text) reads them back and runs the checks. Every validate call reports its
 * outcome through setErrorMessage(fieldName, message), which keeps one message per field and shows
 * the earliest one still recorded. Warnings follow the same scheme in a separate map, used here by
 * checkApplIDMAS.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.StringUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Text;

/**
 * Wizardpage with error handling and field validation methods
 * 
 * 
 */
public abstract class ErrorWizardPage extends AbstractDAConnectedWizardPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static final int APPLID_LENGTH = 8;

	protected static final int CICSPLEX_LENGTH = 8;

	protected static final int SYSID_LENGTH = 4;

	protected static final int DESCRIPTION_LENGTH = 58;

	/* Max length MAS can be which is the same as jobname */
	protected static final int MAS_LENGTH = 8;

	protected static final int JOBNAME_LENGTH = 8;

	/**
	 * Keys under which setData stores a field's validation settings on the Text widget and
	 * validate(Text) reads them back.
	 */
	protected static final String FIELD_NAME = "FIELD_NAME"; //$NON-NLS-1$

	protected static final String EXISTING_VALUE = "EXISTING_VALUE"; //$NON-NLS-1$

	protected static final String FIELD_LENGTH = "FIELD_LENGTH"; //$NON-NLS-1$

	protected static final String FIELD_REQUIRED = "FIELD_REQUIRED"; //$NON-NLS-1$

	/**
	 * Warning-map key for the APPLID/MAS mismatch, so that warning is set and cleared apart from
	 * the others.
	 */
	private static final String APPLIDMAS = "APPLIDMAS"; //$NON-NLS-1$

	protected static final String MIN_VALUE = "MIN_VALUE"; //$NON-NLS-1$

	protected static final String MAX_VALUE = "MAX_VALUE"; //$NON-NLS-1$

	protected ErrorWizardPage(String pageName) {
		super(pageName);
	}

	protected ErrorWizardPage(String pageName, IProject aProject) {
		super(pageName, aProject);
	}

	/**
	 * Insertion order decides which remaining error is shown after one field's error is cleared. A
	 * field that already has an entry keeps its place when its message changes.
	 */
	Map<String, String> errorMessages = new LinkedHashMap<String, String>();

	Map<String, String> warningMessages = new LinkedHashMap<String, String>();

	/**
	 * A null message clears only this field's entry. If others remain, the first is shown again
	 * through the non-null branch; otherwise the page error is cleared. The wizard buttons are
	 * then refreshed, but only when the container already has a current page.
	 */
	protected void setErrorMessage(String fieldName, String message) {
		if (message == null) {
			errorMessages.remove(fieldName);
			if (errorMessages.size() > 0) {
				Map.Entry<String, String> firstEntry = errorMessages.entrySet().iterator().next();
				setErrorMessage(firstEntry.getKey(), firstEntry.getValue());
			} else {
				setErrorMessage(null);
			}
		} else {
			errorMessages.put(fieldName, message);
			setErrorMessage(message);
		}
		if (this.getWizard().getContainer().getCurrentPage() != null) {
			this.getWizard().getContainer().updateButtons();
		}
	}

	/**
	 * Same scheme as the error map, but shown as a warning-type message and without a button
	 * refresh.
	 */
	protected void setWarningMessage(String key, String message) {
		if (message == null) {
			warningMessages.remove(key);
			if (warningMessages.size() > 0) {
				Map.Entry<String, String> firstEntry = warningMessages.entrySet().iterator().next();
				setWarningMessage(firstEntry.getKey(), firstEntry.getValue());
			} else {
				setMessage(null, IMessageProvider.WARNING);
			}
		} else {
			warningMessages.put(key, message);
			setMessage(message, IMessageProvider.WARNING);
		}
	}

	protected void checkApplIDMAS(String applID, String MAS) {
		checkApplIDMAS(applID, MAS, Messages.CloneRegionWizardPage_applid_mas_Warning);
	}

	protected void checkApplIDMAS(String applID, String MAS, String message) {

		// When either value is empty nothing changes, so an earlier mismatch warning stays until
		// both are filled in again.
		if (StringUtil.hasContent(applID) && StringUtil.hasContent(MAS)) {
			if (!applID.equals(MAS)) {
				setWarningMessage(APPLIDMAS, message);
			} else {
				setWarningMessage(APPLIDMAS, null);
			}
		}
	}

	protected boolean validate(Text text) {
		String fieldValue = text.getText();
		// setData must have run for this widget first; otherwise getData gives null and these
		// casts fail.
		int minValue = ((Integer) text.getData(MIN_VALUE)).intValue();
		int maxValue = ((Integer) text.getData(MAX_VALUE)).intValue();
		int fieldLength = ((Integer) text.getData(FIELD_LENGTH)).intValue();
		String fieldName = (String) text.getData(FIELD_NAME);
		boolean isRequired = ((Boolean) text.getData(FIELD_REQUIRED)).booleanValue();
		String existingValue = (String) text.getData(EXISTING_VALUE);

		return validate(fieldValue, fieldLength, fieldName, existingValue, isRequired, minValue, maxValue);
	}

	protected boolean validate(String fieldValue, int fieldLength, String fieldName, String existingValue,
			boolean isRequired) {
		return validate(fieldValue, fieldLength, fieldName, existingValue, isRequired, -1, -1);
	}

	protected boolean validate(String fieldValue, int fieldLength, String fieldName, String existingValue,
			boolean isRequired, int minValue, int maxValue) {

		// Later checks overwrite the message from earlier ones, in this order: required-and-empty,
		// over-length, equal-to-existing, then numeric range. Example: required, fieldLength 8 and
		// a 9-character value give the must-be-between message with bounds 1 and 8. A fieldLength
		// of -1 skips the length check.
		String message = null;
		if (isRequired && StringUtil.isEmpty(fieldValue)) {
			message = NLS.bind(Messages.CloneRegionWizardPage_validate_message_must_be_entered, fieldName);
		} else if (fieldLength > -1 && fieldValue.length() > fieldLength) {
			String minLength = (isRequired) ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
			message = NLS.bind(Messages.CloneRegionWizardPage_validate_message_must_be_between, new Object[] {
					fieldName, minLength, Integer.valueOf(fieldLength) });
		}

		if (existingValue != null && fieldValue.equals(existingValue)) {
			message = NLS.bind(Messages.CloneRegionWizardPage_new_values_must_be_different_error, fieldName);
		}
		// -1 for both bounds turns the range check off; if only one bound is set, the other -1 is
		// still used as a bound. Example: with range 1 to 999, "abc" gives must-be-numeric and "0"
		// gives out-of-range.
		if (minValue != -1 || maxValue != -1) {
			// test the fields for valid value if range is set

			if (fieldValue != null && !fieldValue.equals("")) { //$NON-NLS-1$
				try {
					int i = Integer.parseInt(fieldValue);
					if (i < minValue || i > maxValue) {
						message = NLS.bind(Messages.ErrorWizardPage_validate_number_must_be_in_range, new Object[] {
								fieldName, minValue, maxValue });
					}
				} catch (NumberFormatException e) {
					message = NLS.bind(Messages.ErrorWizardPage_validate_must_be_numeric, fieldName);
				}
			} else {
				if (isRequired) {
					message = NLS.bind(Messages.CloneRegionWizardPage_validate_message_must_be_entered, fieldName);
				}
			}
		}
		// A null message also clears any earlier error for this field, so a passing value removes
		// its old message.
		setErrorMessage(fieldName, message);
		if (message != null) {
			return false;
		}
		return true;
	}

	/**
	 * These overloads default isRequired to true and both bounds to -1, which leaves the range
	 * check off.
	 */
	protected void setData(Text text, int fieldLength, String fieldName, String existingValue) {
		setData(text, fieldLength, fieldName,existingValue, true, -1, -1);
	}

	protected void setData(Text text, int fieldLength, String fieldName, String existingValue, int minValue,
			int maxValue) {
		setData(text, fieldLength, fieldName,  existingValue, true, minValue, maxValue);
	}

	protected void setData(Text text, int fieldLength, String fieldName, String existingValue, boolean isRequired) {
		setData(text, fieldLength, fieldName, existingValue, isRequired,-1, -1);
	}

	protected void setData(Text text, int fieldLength, String fieldName, String existingValue, boolean isRequired, int minValue,
			int maxValue) {
		text.setData(FIELD_NAME, fieldName);
		text.setData(EXISTING_VALUE, existingValue);
		text.setData(FIELD_LENGTH, Integer.valueOf(fieldLength));
		text.setData(FIELD_REQUIRED, Boolean.valueOf(isRequired));
		text.setData(MIN_VALUE, minValue);
		text.setData(MAX_VALUE, maxValue);
	}

}
