package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Validators for the attributes of a system group entry.
 */
public class SystemSystemGroupEntryValidator  {
	/**
	 * Licence text held as a constant so it is carried in the compiled class; nothing in this file
	 * reads it.
	 */
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator class for the group attribute.
	 */
	public static class Group implements ICICSAttributeValidator<String> {

		/**
		 * Empty body: the 8-character hint is not enforced, so any string, null included, passes.
		 */
		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A hint of at most 8 characters, the same as SystemName below.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator class for the system name attribute.
	 */
	public static class SystemName implements ICICSAttributeValidator<String> {

		/**
		 * Empty body: any string, null included, passes.
		 */
		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A hint of at most 8 characters; validate does not check it.
			return CICSAttributeHint.maxLength(8);
		}

	}

}
