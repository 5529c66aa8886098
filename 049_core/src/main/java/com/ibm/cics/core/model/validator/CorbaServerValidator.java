/*
 * Describes the attributes of an installed CORBA server, with one ICICSAttributeValidator per
 * attribute that pairs a validate method with a hint from getValuesHint. Only Autopublish,
 * Sessbeantime and Status pass the value to SimpleValidationRules.validateFromHint. Every other
 * validate has an empty body and accepts any value, so its hint reaches callers only through
 * getValuesHint. String attributes carry maximum lengths, Long attributes carry a range that spans
 * every long, and Date and value-type attributes carry CICSAttributeHint.NONE. No class holds
 * state, so instances can be shared.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICorbaServer;

import java.util.Date;

/**
 * Simple field validation.
 */
public class CorbaServerValidator {
	
	
	/**
	 * Validator for the CHANGEUSERID attribute.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		
		/**
		 * The body is empty, so any value passes here, including null or one longer than the hint
		 * allows.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Callers are told eight characters; a nine-character ID exceeds this hint, but
			// validate above still does not reject it.
			return CICSAttributeHint.maxLength(8);
		}
		
	}


	/**
	 * Validator for the CHANGETIME attribute.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		
		/**
		 * The body is empty, so any Date passes; the matching NONE hint sets no limit either.
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}


	/**
	 * Validator for the CHANGEAGENT attribute.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<ICorbaServer.ChangeAgentValue> {
		
		public void validate(ICorbaServer.ChangeAgentValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}	


	/**
	 * Validator for the CHANGEAGREL attribute.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is four characters, the same as Name below.
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	

	/**
	 * Covers the STATE value type; validate accepts every value and the hint sets no limit.
	 */
	public static class State implements ICICSAttributeValidator<ICorbaServer.StateValue> {
		
		public void validate(ICorbaServer.StateValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	
	/**
	 * Like ChangeTime and InstallTime, this Date attribute has an empty validate and a NONE hint.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {
		
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}


	public static class InstallAgent implements ICICSAttributeValidator<ICorbaServer.InstallAgentValue> {
		
		public void validate(ICorbaServer.InstallAgentValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	
	
	public static class InstallTime implements ICICSAttributeValidator<Date> {
		
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	
	/**
	 * The body of validate is empty, so the eight-character hint is only reported to callers and
	 * never enforced here.
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	

	/**
	 * Unlike most of its neighbours, validate here forwards to SimpleValidationRules with a NONE
	 * hint, the same pairing as AUTOPUBLISH in CorbaServerDefinitionValidator.
	 */
	public static class Autopublish implements ICICSAttributeValidator<ICorbaServer.AutopublishValue> {
		
		public void validate(ICorbaServer.AutopublishValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	
	public static class DefineSource implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}


	/**
	 * The limit reported is four characters; validate itself accepts any name.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	
		

	public static class Basdefinever  implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so the hint sets
			// no narrower bound than the Long type itself.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	
	public static class Certificate implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	
	
	}
	
	
	public static class Clientcert implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	
	
	}
	
	
	
	public static class Ciphers implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	
	
	}
	
	
	public static class Failactivate implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
		}

		
		/**
		 * The annotation only silences compiler warnings about autoboxing and does not change the
		 * hint that is returned.
		 */
		@SuppressWarnings("boxing")
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	
	
	}
	
	
	public static class Host implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	
	
	}
	
	
	/**
	 * Both HostType and Ipfamily below take value types with NONE hints and empty validate bodies.
	 */
	public static class HostType implements ICICSAttributeValidator<ICorbaServer.HostTypeValue> {
		
		public void validate(ICorbaServer.HostTypeValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	
	
	}
	
	


	public static class Ipfamily implements ICICSAttributeValidator<ICorbaServer.IpfamilyValue> {
		
		public void validate(ICorbaServer.IpfamilyValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	
	
	}

	
	public static class Ipresolved implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 39 characters, which is the only string length in this class that is
			// not shared with another attribute here or in CorbaServerDefinitionValidator.
			return CICSAttributeHint.maxLength(39);
		}
	
	
	}
	
	
	public static class Djardir implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	
	
	}

	
	public static class Jndiprefix implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	
	
	}

	
	/**
	 * Numciphers, Objactivates and Objstores use the same full-range hint and an empty validate,
	 * so every Long passes.
	 */
	public static class Numciphers implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	
	
	}

	
	public static class Objactivates implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	
	
	}
	
	
	public static class Objstores implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	
	
	}
	
	
	public static class Outprivacy implements ICICSAttributeValidator<ICorbaServer.OutprivacyValue> {
		
		public void validate(ICorbaServer.OutprivacyValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}


	/**
	 * This is one of the three delegating classes here; because its hint spans every long, the
	 * delegated check has no bound narrower than the Long type.
	 */
	public static class Sessbeantime implements ICICSAttributeValidator<Long> {
		
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	
	public static class Shelf implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	
	/**
	 * The eight-character limit matches SSLUNAUTH in CorbaServerDefinitionValidator, but here
	 * validate does no check.
	 */
	public static class Sslunauth implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	

	public static class Status implements ICICSAttributeValidator<ICorbaServer.StatusValue> {
		
		public void validate(ICorbaServer.StatusValue value) throws RuntimeException {
			// Status delegates like Autopublish, and with NONE the hint adds no length or range
			// limit.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	
	/**
	 * Unauth and Asserted below both report eight characters with an empty validate, whereas the
	 * versions in CorbaServerDefinitionValidator pass the value on for checking.
	 */
	public static class Unauth implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}




	public static class Asserted implements ICICSAttributeValidator<String> {
		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	

	
}
