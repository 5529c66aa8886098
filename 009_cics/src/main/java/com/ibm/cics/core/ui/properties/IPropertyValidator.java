/*
 * Checks property values against a CICS attribute's own rules, with the factory wrapping one
 * attribute in an anonymous validator whose isValid runs validate and reports false instead of
 * throwing.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

public interface IPropertyValidator {

	public boolean isValid(Object value);
	
	public void validate(Object value) throws PropertyValidationException;
	
	public class IPropertyValidatorFactory {
		
		public static IPropertyValidator getValidator(final ICICSAttribute<?> attribute, ICICSType type) {
			return new IPropertyValidator() {

				public boolean isValid(Object value) {
					try {
						// Any PropertyValidationException from validate means the value is
						// invalid.
						validate(value);
						return true;
					} catch (PropertyValidationException e) {
						return false;
					}
				}

				public void validate(Object value) throws PropertyValidationException {
					try {
						attribute.validate(value);
					} catch (IllegalCICSAttributeException ex) {
						// Wraps the attribute's exception so callers catch only
						// PropertyValidationException.
						throw new PropertyValidationException(ex);
					}
				}
			};
		}
		
	}
	
}
