/*
 * Checks single attribute values of a CORBA server definition before they are used. Each nested
 * class implements ICICSAttributeValidator for one attribute. Its validate method passes the
 * value, together with the hint from its own getValuesHint, to
 * SimpleValidationRules.validateFromHint, so getValuesHint is the one place each attribute's rule
 * is set. String attributes carry a maximum-length hint, while the three attributes typed by
 * ICorbaServerDefinition value types carry CICSAttributeHint.NONE. None of the classes has fields
 * or shared state, so one instance can check any number of values.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICorbaServerDefinition;

/**
 * Simple field validation.
 */
public class CorbaServerDefinitionValidator {
	
	
	/**
	 * Validator for the AUTOPUBLISH attribute.
	 */
	public static class Autopublish implements ICICSAttributeValidator<ICorbaServerDefinition.AutopublishValue> {
		
		/**
		 * The value is checked only against whatever getValuesHint returns, so editing the hint
		 * below changes both what validate accepts and what callers are told.
		 */
		public void validate(ICorbaServerDefinition.AutopublishValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * NONE sets no length or range limit for this typed value.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}


	/**
	 * Validator for the SSLUNAUTH attribute.
	 */
	public static class Sslunauth implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * The limit is eight characters, so a nine-character value is over this hint.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	/**
	 * Validator for the CERTIFICATE attribute.
	 */
	public static class Certificate implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 56 characters, the same as CIPHERS below and as CERTIFICATE in
			// CorbaServerValidator.
			return CICSAttributeHint.maxLength(56);
		}
		
	}
	
	
	/**
	 * Validator for the CIPHERS attribute.
	 */
	public static class Ciphers implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
		
	}
	
	
	/**
	 * Validator for the OUTPRIVACY attribute.
	 */
	public static class Outprivacy implements ICICSAttributeValidator<ICorbaServerDefinition.OutprivacyValue> {
		
		public void validate(ICorbaServerDefinition.OutprivacyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE is used here, as it is for AUTOPUBLISH and STATUS, the other attributes typed
			// by an ICorbaServerDefinition value type.
			return CICSAttributeHint.NONE;
		}
	}


	/**
	 * Validator for the JNDIPREFIX attribute.
	 */
	public static class Jndiprefix implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 255 characters, shared with HOST, DJARDIR and SHELF in this class.
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	

	
	/**
	 * Validator for the HOST attribute.
	 */	
	public static class Host implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	
	/**
	 * Validator for the UNAUTH attribute.
	 */
	public static class Unauth implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is eight characters, the same as SSLUNAUTH, ASSERTED and CLIENTCERT.
			return CICSAttributeHint.maxLength(8);
		}
		
	}

	
	/**
	 * Validator for the DJARDIR attribute.
	 */
	public static class Djardir implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}

	
	/**
	 * Validator for the SHELF attribute.
	 */
	public static class Shelf implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	
	/**
	 * Validator for the ASSERTED attribute.
	 */
	public static class Asserted implements ICICSAttributeValidator<String> {
		
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	
	/**
	 * Validator for the SESSBEANTIME attribute.
	 */
	public static class Sessbeantime implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// SESSBEANTIME is held as text here, limited to six characters, whereas
			// CorbaServerValidator types the same attribute as a Long with a range hint.
			return CICSAttributeHint.maxLength(6);
		}
		
	}

	
	/**
	 * Validator for the CLIENTCERT attribute.
	 */
	public static class Clientcert implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}


	/**
	 * Validator for the STATUS attribute.
	 */
	public static class Status implements ICICSAttributeValidator<ICorbaServerDefinition.StatusValue> {
		
		public void validate(ICorbaServerDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE again, so validate adds no length or range check for the status value.
			return CICSAttributeHint.NONE;
		}
	}
	
	
	/**
	 * Validator for the USERDATA1 attribute.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// USERDATA1, USERDATA2 and USERDATA3 each allow up to eight characters, and each is
			// checked through the same delegated call.
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	
	/**
	 * Validator for the USERDATA2 attribute.
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	
	/**
	 * Validator for the USERDATA3 attribute.
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	
}
