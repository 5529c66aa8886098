/*
 * Holds validators for two string attributes of a group entry record. Both accept any value in
 * validate, but each advertises a maximum length of 8 through getValuesHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * This class contains the validators for all attributes in its intended record.
 */
public class GroupSystemGroupEntryValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";


	public static class GroupName implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			// The 8-character limit is only a hint here: validate does not call
			// SimpleValidationRules, so a longer string still passes this class.
			return CICSAttributeHint.maxLength(8);
		}

	}


	public static class Togroup implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			// Togroup has the same 8-character hint as GroupName and, like it, enforces nothing in
			// validate.
			return CICSAttributeHint.maxLength(8);
		}

	}


}
