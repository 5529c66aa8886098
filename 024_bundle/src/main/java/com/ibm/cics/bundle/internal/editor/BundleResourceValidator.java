/*
 * Validates the name a user types for a bundle resource and returns an error message, or null when
 * the name passes. validateName runs its checks in a fixed order and stops at the first failure:
 * the name attribute must exist, then length, allowed characters and the "DFH" prefix rule, then
 * printable characters, then the attribute's own validation. validateAttribute only checks that
 * the type has a name attribute.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import org.eclipse.jface.dialogs.TitleAreaDialog;

public class BundleResourceValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Returns the first failing check's message, or null if every check passes or if type is null,
	 * since no check runs without a type.
	 */
	public static String validateName(String nameText, ICICSType<?> type, BundleTypeHelper.BundlePartType bundlePartType, TitleAreaDialog dialog) {

		String nameLabel = getNameLabel(dialog);
		if (type != null) {
			// The name attribute supplies both the length limit and the final validation.
			ICICSAttribute<?> attr = type.findAttributeByCicsName(type.getNameAttribute());
			if (attr == null) {//Not expected
				return BundleUIMessages.BundleResourceValidator_missingValidatorMessage;
			}

			try {										
				if (attr.getValuesHint().hasMaxLength()) {
					// Runs only when the attribute declares a maximum length.
					SimpleValidationHelper.validateMaxLength(nameText, attr.getValuesHint().getMaxLength(), nameLabel);
				}
				if (bundlePartType.getNameValidExpression() != null) {
					SimpleValidationHelper.validateCharacters(nameText, bundlePartType.getNameValidExpression(), bundlePartType.getNameValidCharacter(), BundleUIMessages.EntryPointDialog_nameLabel);	
				}
				// Program resources may not have names that begin with "DFH".
				if (bundlePartType.getResourceTableName().equals(ProgramType.getInstance().getResourceTableName())) {
					SimpleValidationHelper.validateNotToStartWith(nameText, nameLabel, "DFH"); //$NON-NLS-1$
				}
			} catch (IllegalArgumentException e) {
				return e.getMessage();
			}

			if (StringUtil.containsNonLatin1PrintableChars(nameText)) {
				return BundleUIMessages.BundleResourceValidator_unprintableCharMessage;
			}

			try {
				attr.validate(nameText);
			} catch (IllegalCICSAttributeException e) {
				// Any rejection by the attribute gets one generic message, not the exception's own
				// text.
				return BundleUIMessages.ImportPropertiesDialog_invalidNameMessage;
			}
		}
		return null;
	}
	
	/**
	 * Gives the same missing-attribute message as validateName without checking any name.
	 */
	public static String validateAttribute(ICICSType<?> type) {
		if (type != null) {
			ICICSAttribute<?> attr = type.findAttributeByCicsName(type.getNameAttribute());
			if (attr == null) {//Not expected
				return BundleUIMessages.BundleResourceValidator_missingValidatorMessage;
			}
		}
		return null;
	}
	
	/**
	 * Picks the label used in the length and prefix messages, based on which dialog is asking.
	 */
	private static String getNameLabel(TitleAreaDialog dialog) {
		if (dialog instanceof EntryPointDialog) {
			return BundleUIMessages.EntryPointDialog_nameLabel;
		} else {
			return BundleUIMessages.ImportPropertiesDialog_nameLabel;
		}
	}
}
