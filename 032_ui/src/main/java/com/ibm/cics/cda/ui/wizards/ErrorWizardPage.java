/*
 * Field validation and message bookkeeping for wizard pages that edit CICS region settings.
 * Messages are kept per field in three insertion-ordered maps: critical errors, ordinary errors
 * and warnings. The page shows one message at a time. A critical error outranks an ordinary one,
 * and when a field's message is cleared the earliest remaining entry is shown again. Subclasses
 * attach each text field's limits with setData, and validate(Text) reads them back, checks the
 * value, and records the result under the field's name.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.common.util.StringUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Text;

public abstract class ErrorWizardPage extends AbstractDAConnectedWizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static final int APPLID_LENGTH = 8;
	protected static final int CICSPLEX_LENGTH = 8;
	protected static final int SYSID_LENGTH = 4;
	protected static final int DESCRIPTION_LENGTH = 58;
	protected static final int MAS_LENGTH = 8;
	protected static final int JOBNAME_LENGTH = 8;

	protected static final String FIELD_NAME = "FIELD_NAME"; //$NON-NLS-1$
	protected static final String EXISTING_VALUE = "EXISTING_VALUE"; //$NON-NLS-1$
	protected static final String FIELD_LENGTH = "FIELD_LENGTH"; //$NON-NLS-1$
	protected static final String FIELD_REQUIRED = "FIELD_REQUIRED"; //$NON-NLS-1$
	private static final String APPLIDMAS = "APPLIDMAS"; //$NON-NLS-1$
	protected static final String MIN_VALUE = "MIN_VALUE"; //$NON-NLS-1$
	protected static final String MAX_VALUE = "MAX_VALUE"; //$NON-NLS-1$

	/**
	 * By default setErrorMessage(String) will be called with the first error
	 * message in the map, in the event that is setErrorMessage(null,null) is
	 * called the first message in the critical messages map will be used, if
	 * that does not exit the first message from the error messages map will be
	 * used. This ensures that no error messages will be lost.
	 */
	Map<String, String> criticalErrorMessages = new LinkedHashMap<String, String>();
	/**
	 * Holds each field's current error message. Clearing one entry brings back the next earliest
	 * one, so several invalid fields can each stay reported.
	 */
	Map<String, String> errorMessages = new LinkedHashMap<String, String>();
	/**
	 * Kept apart from the error maps, so a warning never replaces or clears an error entry.
	 */
	Map<String, String> warningMessages = new LinkedHashMap<String, String>();

	protected ErrorWizardPage(String pageName) {
		super(pageName);
	}

	protected ErrorWizardPage(String pageName, IProject aProject) {
		super(pageName, aProject);
	}

	protected void setCriticalErrorMessageOnce(String fieldName, String message) {
		setErrorMessageOnce(fieldName, message, criticalErrorMessages);
	}

	protected void setErrorMessageOnce(String fieldName, String message) {
		setErrorMessageOnce(fieldName, message, errorMessages);
	}

	protected void setCriticalErrorMessage(String fieldName, String message) {
		setErrorMessage(fieldName, message, criticalErrorMessages);
	}

	protected void setErrorMessage(String fieldName, String message) {
		setErrorMessage(fieldName, message, errorMessages);
	}

	protected void setErrorMessageOnce(String fieldName, String message,
			Map<String, String> errors) {
		// Updates the message only when it would change: a new non-null message for a field with
		// no entry, or a value that differs from the stored one, including null to clear it. A
		// null message for a field with no entry does nothing, so the buttons are not refreshed.
		if ((!errors.containsKey(fieldName) && message != null)
				|| (errors.containsKey(fieldName) && !errors.get(fieldName)
						.equals(message))) {
			applyErrorMessage(fieldName, message, errors);
		}
	}

	protected void setErrorMessage(String fieldName, String message,
			Map<String, String> errors) {
		applyErrorMessage(fieldName, message, errors);
	}

	protected void applyErrorMessage(String fieldName, String message,
			Map<String, String> errors) {
		// A null message clears this field. The earliest critical entry is re-applied, or else the
		// earliest ordinary one, and only when both maps are empty is the page message cleared.
		if (message == null) {
			errors.remove(fieldName);
			if (criticalErrorMessages.size() > 0) {
				Entry<String, String> firstEntry = criticalErrorMessages
						.entrySet().iterator().next();
				// Re-applying puts the same key back, which keeps its place in the LinkedHashMap.
				// Because the message is non-null, the recursive call takes the other branch,
				// shows the message and refreshes the buttons itself, so the early return skips
				// nothing.
				applyErrorMessage(firstEntry.getKey(), firstEntry.getValue(),
						criticalErrorMessages);
				return;
			}
			if (errorMessages.size() > 0) {
				Entry<String, String> firstEntry = errorMessages.entrySet()
						.iterator().next();
				applyErrorMessage(firstEntry.getKey(), firstEntry.getValue(),
						errorMessages);
				return;
			}
			setErrorMessage(null);
		} else {
			errors.put(fieldName, message);
			// The stored message is still kept, but if any critical error exists it is shown
			// instead. For example, setting an ordinary error for a field while a critical error
			// is present leaves the critical text displayed.
			if (errors != criticalErrorMessages
					& criticalErrorMessages.size() > 0) {
				Entry<String, String> firstEntry = criticalErrorMessages
						.entrySet().iterator().next();
				message = firstEntry.getValue();
			}
			setErrorMessage(message);
		}

		// This is required to ensure that the setIsPageComplete method is
		// called.
		if (getWizard().getContainer().getCurrentPage() != null) {
			// Makes the container ask the page again whether it is complete. This is skipped while
			// the container has no current page.
			getWizard().getContainer().updateButtons();
		}
	}

	/**
	 * Shows the same message that applyErrorMessage would choose, but changes no map and does not
	 * refresh the buttons. With both maps empty it leaves the displayed message as it is.
	 */
	protected void displayFirstErrorMessage() {
		Entry<String, String> firstEntry = null;
		if (criticalErrorMessages.size() > 0) {
			firstEntry = criticalErrorMessages.entrySet().iterator().next();
		} else if (errorMessages.size() > 0) {
			firstEntry = errorMessages.entrySet().iterator().next();
		}
		if (firstEntry != null) {
			setErrorMessage(firstEntry.getValue());
		}
	}

	/**
	 * Sets a warning message which may have been generated for a field. Note: A
	 * warning should not take precedence over an existing error message.
	 */
	protected void setWarningMessage(String key, String message) {

		// Works like the error bookkeeping, but with one warning map. Messages are sent with the
		// WARNING type so the page shows the warning icon.
		if (message == null) {
			warningMessages.remove(key);
			if (warningMessages.size() > 0) {
				Entry<String, String> firstEntry = warningMessages.entrySet()
						.iterator().next();
				setWarningMessage(firstEntry.getKey(), firstEntry.getValue());
			} else {
				setMessage(null, IMessageProvider.WARNING);
			}
		} else {
			warningMessages.put(key, message);
			setMessage(message, IMessageProvider.WARNING);
		}
	}

	/**
	 * Warn users if the applid and mas are different, they can be the same or
	 * different but we strongly advise having them the same
	 */
	protected void checkApplIDMAS(String applID, String MAS) {
		checkApplIDMAS(applID, MAS,
				Messages.CloneRegionWizardPage_applid_mas_Warning);
	}

	protected void checkApplIDMAS(String applID, String MAS, String message) {
		// Does nothing unless both values have content. If either is blank, any earlier APPLIDMAS
		// warning stays as it was.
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
		// Needs setData to have run on this Text first. The casts unbox the stored Integer and
		// Boolean values, so a missing entry cannot be read as a number or flag.
		int minValue = (Integer) text.getData(MIN_VALUE);
		int maxValue = (Integer) text.getData(MAX_VALUE);
		int fieldLength = (Integer) text.getData(FIELD_LENGTH);
		String fieldName = (String) text.getData(FIELD_NAME);
		boolean isRequired = (Boolean) text.getData(FIELD_REQUIRED);
		String existingValue = (String) text.getData(EXISTING_VALUE);
		return validate(fieldValue, fieldLength, fieldName, existingValue,
				isRequired, minValue, maxValue);
	}

	protected boolean validate(String fieldValue, int fieldLength,
			String fieldName, String existingValue, boolean isRequired) {
		return validate(fieldValue, fieldLength, fieldName, existingValue,
				isRequired, -1, -1);
	}

	protected boolean validate(String fieldValue, int fieldLength,
			String fieldName, String existingValue, boolean isRequired,
			int minValue, int maxValue) {
		String message = null;
		// Checks run in order, and each later one overwrites the message. A value equal to
		// existingValue, or a failed numeric check, replaces a length or required-field message.
		if (isRequired && StringUtil.isEmpty(fieldValue)) {
			message = NLS
					.bind(
							Messages.CloneRegionWizardPage_validate_message_must_be_entered,
							fieldName);
		} else if (fieldLength > -1 && fieldValue.length() > fieldLength) {
			// The lower bound shown in the message depends only on whether the field is required.
			// A required field of length 8 holding "ABCDEFGHI" is reported with the range 1 to 8.
			String minLength = (isRequired) ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
			message = NLS
					.bind(
							Messages.CloneRegionWizardPage_validate_message_must_be_between,
							new Object[] { fieldName, minLength, fieldLength });
		}
		if (existingValue != null && fieldValue.equals(existingValue)) {
			message = NLS
					.bind(
							Messages.CloneRegionWizardPage_new_values_must_be_different_error,
							fieldName);
		}
		// Passing -1 for both bounds turns the numeric check off. For example, with bounds 1 and
		// 10, "abc" gives the must-be-numeric message and "11" gives the range message.
		if (minValue != -1 || maxValue != -1) {
			if (fieldValue != null && !fieldValue.equals("")) { //$NON-NLS-1$
				try {
					int intValue = Integer.parseInt(fieldValue);
					if (intValue < minValue || intValue > maxValue) {
						message = NLS
								.bind(
										Messages.ErrorWizardPage_validate_number_must_be_in_range,
										new Object[] { fieldName, minValue,
												maxValue });
					}

				} catch (NumberFormatException e) {
					message = NLS
							.bind(
									Messages.ErrorWizardPage_validate_must_be_numeric,
									fieldName);
				}
			} else if (isRequired) {
				message = NLS
						.bind(
								Messages.CloneRegionWizardPage_validate_message_must_be_entered,
								fieldName);
			}
		}
		// The result is recorded under the field name, so a valid value clears that field's
		// earlier error.
		setErrorMessage(fieldName, message);
		if (message == null) {
			return true;
		} else {
			return false;
		}
	}

	protected void setData(Text text, int fieldLength, String fieldName,
			String existingValue) {
		setData(text, fieldLength, fieldName, existingValue, true, -1, -1);
	}

	protected void setData(Text text, int fieldLength, String fieldName,
			String existingValue, int minValue, int maxValue) {
		setData(text, fieldLength, fieldName, existingValue, true, minValue,
				maxValue);
	}

	protected void setData(Text text, int fieldLength, String fieldName,
			String existingValue, boolean isRequired) {
		setData(text, fieldLength, fieldName, existingValue, isRequired, -1, -1);
	}

	/**
	 * Saves the limits on the widget itself, under the key constants, so that validate(Text) can
	 * find them from the widget alone. The shorter overloads default to a required field and to -1
	 * bounds, which turn the numeric check off.
	 */
	protected void setData(Text text, int fieldLength, String fieldName,
			String existingValue, boolean isRequired, int minValue, int maxValue) {
		text.setData(FIELD_NAME, fieldName);
		text.setData(EXISTING_VALUE, existingValue);
		text.setData(FIELD_LENGTH, fieldLength);
		text.setData(FIELD_REQUIRED, isRequired);
		text.setData(MIN_VALUE, minValue);
		text.setData(MAX_VALUE, maxValue);
	}

}
