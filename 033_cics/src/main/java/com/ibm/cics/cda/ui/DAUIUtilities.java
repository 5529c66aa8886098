package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.ModelElementComparator;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.util.Collection;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility functions for Deployment Assistant Eclipse UI components.
 * <br/>
 */
public class DAUIUtilities {

	/**
	 * One leading letter or national character (#, $, @), then letters, digits or national
	 * characters.
	 */
	private static final Pattern namePattern = Pattern
			.compile("^[a-zA-Z#$@][a-zA-Z0-9#$@]*$"); //$NON-NLS-1$

	/**
	 * Results of validating a name.
	 */
	public enum NameValidation {
		/** Valid */
		Valid,
		/** Empty */
		Empty,
		/** Too short */
		TooShort,
		/** Too long */
		TooLong,
		/** Invalid characters */
		InvalidCharacters
	}

	/**
	 * Results of validating a dataset name
	 */
	public enum DSNValidation {
		/** Valid */
		Valid,
		/** Empty */
		Empty,
		/** Zero length qualifier */
		ZeroLengthQualifier,
		/** Qualifier is too long */
		QualifierTooLong,
		/** Dataset name too long */
		DSNTooLong,
		/** Member name too long */
		MemberNameTooLong,
		/** Invalid characters */
		InvalidCharacters,
		/** Invalid format */
		InvalidFormat,
	}

	/**
	 * Creates a collection consisting of the elements of collection, but sorted using the
	 * {@link ModelElementComparator}.
	 * @param collection collection to sort - must not be null
	 * @return a new collection, containing the same elements of collection, but sorted
	 */
	public static Collection<? extends IModelElement> asSortedCollection(
			Collection<? extends IModelElement> collection) {
		// The comparator decides equality, so elements it treats as equal are kept only once in
		// the result.
		TreeSet<IModelElement> sortedSet = 
			new TreeSet<IModelElement>(ModelElementComparator
				.getSingleton());
		sortedSet.addAll(collection);
		return sortedSet;
	}

	/**
	 * Validate a general MVS name
	 * @param minLength minimum length
	 * @param name name to validate
	 * @return name validation result
	 */
	public static NameValidation isValidMVSName(int minLength, String name) {
		NameValidation result;
		// Checks run in order, so an over-long name is reported TooLong even if it also has
		// invalid characters.
		if ((null == name) || (StringUtil.isEmpty(name))) {
			result = NameValidation.Empty;
		} else if (name.length() > 8) {
			result = NameValidation.TooLong;
		} else if (name.length() < minLength) {
			result = NameValidation.TooShort;
		} else {
			Matcher m = namePattern.matcher(name);
			if (!m.matches()) {
				result = NameValidation.InvalidCharacters;
			} else
				result = NameValidation.Valid;
		}
		return result;
	}

	/**
	 * Validate a dataset name (ensuring that no member name is attached)
	 * @param name name to validate
	 * @return result of validating name
	 */
	public static DSNValidation isValidDSNNoMember(String name) {
		DSNValidation result = DSNValidation.Valid;
		// The name must not be null; it is trimmed before every check, so "  A.B  " is judged as
		// "A.B".
		name = name.trim();
		if (StringUtil.isEmpty(name)) {
			result = DSNValidation.Empty;
		} else if (name.length() > 44) {
			result = DSNValidation.DSNTooLong;
		} else if (name.startsWith(".")) { //$NON-NLS-1$
			result = DSNValidation.InvalidFormat;
		} else if (name.endsWith(".")) { //$NON-NLS-1$
			result = DSNValidation.InvalidFormat;
		} else if (name.contains("..")) { //$NON-NLS-1$
			result = DSNValidation.ZeroLengthQualifier;
		} else {
			String[] qualifiers = name.split("\\."); //$NON-NLS-1$
			// The first failing qualifier decides the result; later qualifiers are not checked.
			for (String qualifier : qualifiers) {
				if (qualifier == null || qualifier.length() == 0) {
					result = DSNValidation.ZeroLengthQualifier;
					break;
				}

				if (qualifier.length() > 8) {
					result = DSNValidation.QualifierTooLong;
					break;
				}

				Matcher m = ZOSUIUtilities.DATASET_QUALIFIER_PATTERN
						.matcher(qualifier);
				if (!m.matches()) {
					result = DSNValidation.InvalidCharacters;
					break;
				}
			}
		}
		return result;
	}
}
