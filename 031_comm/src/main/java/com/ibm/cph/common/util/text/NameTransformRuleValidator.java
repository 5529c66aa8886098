package com.ibm.cph.common.util.text;

import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.NameTransformRuleType;

import org.eclipse.osgi.util.NLS;

/**
 * Checks a name transform rule: its source and target are given and are valid parts of a name of
 * its type (letters, digits, national characters, {@code *} as a wildcard; a data set name may
 * have qualifiers of up to 8 characters and up to 44 in all; an APPLID or job name up to 8
 * characters, a SYSID up to 4).
 */
public class NameTransformRuleValidator {

	/** A value is missing (insert: the field). */
	public static final String EMPTY = "CPHVA0001"; //$NON-NLS-1$
	/** A value has a character its type does not allow (inserts: the field, the value). */
	public static final String BAD_CHARACTER = "CPHVA0002"; //$NON-NLS-1$
	/** A value is too long for its type (inserts: the field, the value, the longest length). */
	public static final String TOO_LONG = "CPHVA0003"; //$NON-NLS-1$

	/** What is wrong with a rule. */
	public static class NameTransformRuleValidatorError {

		private final String messageCode;
		private final Object[] inserts;

		/**
		 * The inserts fill the message's placeholders in order when NLS.bind formats it.
		 */
		NameTransformRuleValidatorError(String messageCode, Object... inserts) {
			this.messageCode = messageCode;
			this.inserts = inserts;
		}

		public String getMessageCode() {
			return messageCode;
		}

		public String getMessageText() {
			return NLS.bind(Messages.getString(messageCode), inserts);
		}
	}

	private NameTransformRuleValidator() {
	}

	/** The first fault of the rule, or null when it is valid. */
	public static NameTransformRuleValidatorError validateNameTransformRule(String source, String target, NameTransformRuleType type,
			String sourceLabel, String targetLabel) {
		// The source is checked first, so a rule that is bad on both sides reports only its
		// source.
		NameTransformRuleValidatorError error = validate(source, type, sourceLabel);
		return error != null ? error : validate(target, type, targetLabel);
	}

	private static NameTransformRuleValidatorError validate(String value, NameTransformRuleType type, String label) {
		// A value of only blanks counts as missing, not as a bad character.
		if (value == null || value.trim().length() == 0) {
			return new NameTransformRuleValidatorError(EMPTY, label);
		}
		boolean dataset = type == NameTransformRuleType.DATASET;
		// Only data set names may hold dots and hyphens; * passes for every type.
		if (!value.matches(dataset ? "[A-Za-z0-9@#$*.-]+" : "[A-Za-z0-9@#$*]+")) { //$NON-NLS-1$ //$NON-NLS-2$
			return new NameTransformRuleValidatorError(BAD_CHARACTER, label, value);
		}
		// Every type other than DATASET and SYSID gets 8, for example APPLID and job name.
		int longest = dataset ? 44 : type == NameTransformRuleType.SYSID ? 4 : 8;
		if (value.length() > longest) {
			return new NameTransformRuleValidatorError(TOO_LONG, label, value, longest);
		}
		// Checked after the total length: "ABCDEFGHI.X" (11 characters) passes the 44 limit but
		// fails here on its 9-character qualifier.
		if (dataset) {
			for (String qualifier : value.split("\\.")) { //$NON-NLS-1$
				if (qualifier.length() > 8) {
					return new NameTransformRuleValidatorError(TOO_LONG, label, qualifier, 8);
				}
			}
		}
		return null;
	}
}
