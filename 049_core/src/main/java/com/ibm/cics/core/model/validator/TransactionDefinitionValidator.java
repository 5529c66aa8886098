/*
 * Validates single attributes of a transaction definition, with one nested class per attribute,
 * each an ICICSAttributeValidator for that attribute's value type. Every nested class takes the
 * same path: validate asks its own getValuesHint for a hint and passes the value and that hint to
 * SimpleValidationRules.validateFromHint, so the check and the hint a caller reads come from one
 * place. Hints take three shapes: a maximum length for String attributes, CICSAttributeHint.NONE
 * for enum attributes, and a numeric range plus a static map of named special values for Long
 * attributes.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITransactionDefinition;

import java.util.HashMap;
import java.util.Map;

/*
 * Static inner classes for each attribute of {@link ITransactionDefinition}.
 * For attributes with simple enum values, just validate and provide values hint.
 * 
 */
public class TransactionDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Limits the value to 4 characters. validate builds no limit of its own, so callers that read
	 * the hint see the same number the check uses.
	 */
	public static class Alias implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	// getValuesHint is called on each validation rather than cached, so a change to the
        	// limit there changes both the hint and the check.
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
    }

	
	/**
	 * Limit of 8 characters, the length that most String attributes in this class share.
	 */
	public static class Brexit implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	/**
	 * For enum-typed attributes the hint is CICSAttributeHint.NONE, so this class adds no limit
	 * beyond its parameter type, YesNoValue. The same pattern repeats for every enum attribute
	 * below.
	 */
	public static class Cmdsec implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class Dtimout implements ICICSAttributeValidator<Long>{
	    /**
	     * Static, so every Dtimout instance shares it, and it is built only once, when the class
	     * is initialised. getValuesHint passes this same map on every call, so changing its
	     * contents would change the hint for every caller.
	     */
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			// Loads the named values from ITransactionDefinition.DtimoutValue through
			// ValidatorHelper before the unspecified entry is added.
			ValidatorHelper.putSpecialFields(ITransactionDefinition.DtimoutValue.class, specials);	    	
			// This put runs after the helper, so if the helper stored an entry under the same
			// empty key, this line replaces it with ICICSAttributeConstants.UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		/**
		 * The Long is passed on unchanged, including null. How null is handled is decided in
		 * validateFromHint, not here.
		 */
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			// The lower bound is 1, while every other numeric attribute in this class starts at 0.
			// A value of 0 therefore falls below this range, but it sits on the lower bound for
			// Priority or Twasize.
			return CICSAttributeHint.rangeAndSpecial(1L, 6800L, specials);
		}
    }

	
	public static class Dump implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class DynamicRoutingOption implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Same NONE pattern, but the value type is FailactionValue, which is declared on
	 * ITransactionDefinition rather than taken from ICICSEnums.
	 */
	public static class Failaction implements ICICSAttributeValidator<ITransactionDefinition.FailactionValue>{
        public void validate(ITransactionDefinition.FailactionValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class Isolation implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Uses ITransactionDefinition.LocalQueueingValue. Its allowed values come only from that type,
	 * since the hint is NONE.
	 */
	public static class LocalQueueing implements ICICSAttributeValidator<ITransactionDefinition.LocalQueueingValue>{
        public void validate(ITransactionDefinition.LocalQueueingValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Typed as String, so the check here is a length of at most 6 characters, not a numeric range.
	 */
	public static class Otstimeout implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
    }

	
	public static class Partitionset implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class Priority implements ICICSAttributeValidator<Long>{
	    /**
	     * Holds only the unspecified entry. Unlike Dtimout and RunawayTime, no named values are
	     * loaded from an ITransactionDefinition value class.
	     */
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 255. For example, 300 lies above the upper bound, and 0 sits on the
			// lower one.
			return CICSAttributeHint.rangeAndSpecial(0L, 255L, specials);
		}
    }

	
	/**
	 * Limit of 8 characters, the same as ProgramName, Remotename and Tranclass. Each class keeps
	 * its own literal, so changing one leaves the others as they are.
	 */
	public static class Profile implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class ProgramName implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class Remotename implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	/**
	 * Limit of 4, half the 8 allowed for Remotename just above. The two attributes are checked
	 * independently of each other.
	 */
	public static class Remotesystem implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
    }

	
	/**
	 * YesNoValue with a NONE hint, the same shape as Cmdsec.
	 */
	public static class Ressec implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class Restart implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class Routable implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Pairs the widest numeric range in this class, 0 to 2700000, with named values loaded from
	 * ITransactionDefinition.RunawayTimeValue.
	 */
	public static class RunawayTime implements ICICSAttributeValidator<Long>{
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			// Runs first, as in Dtimout, so the helper's entries are in the map before the
			// unspecified entry is added.
			ValidatorHelper.putSpecialFields(ITransactionDefinition.RunawayTimeValue.class, specials);
			// Because this put comes after the helper, this entry wins if both use the same key.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 2700000L, specials);
		}
    }

	
	/**
	 * Uses EnablementValue rather than YesNoValue. Status below shares that type and the NONE
	 * hint.
	 */
	public static class Shutdown implements ICICSAttributeValidator<ICICSEnums.EnablementValue>{
        public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue>{
        public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * YesNoValue with NONE, like the other yes/no attributes. Any limit beyond the enum type would
	 * have to be added in getValuesHint.
	 */
	public static class Storageclear implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class SuppressUserData implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class SystemPurge implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Uses the ITransactionDefinition.TaskDataKeyValue enum, and TaskDataLocation below uses
	 * TaskDataLocationValue. Both return NONE.
	 */
	public static class TaskDataKey implements ICICSAttributeValidator<ITransactionDefinition.TaskDataKeyValue>{
        public void validate(ITransactionDefinition.TaskDataKeyValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	public static class TaskDataLocation implements ICICSAttributeValidator<ITransactionDefinition.TaskDataLocationValue>{
        public void validate(ITransactionDefinition.TaskDataLocationValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Limit of 4 characters, the same as Alias and Remotesystem.
	 */
	public static class Taskreq implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
    }

	
	public static class TerminalPurge implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Limit of 64 characters. Xtpname further down allows 128, and the two limits are not linked.
	 */
	public static class Tpname implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(64);
		}
    }

	
	public static class Trace implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Limit of 8 characters, kept as a literal in this class alone.
	 */
	public static class Tranclass implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class Trprof implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	/**
	 * Range 0 to 32767. Like Priority, its special map holds only the unspecified entry.
	 */
	public static class Twasize implements ICICSAttributeValidator<Long>{
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			// The only special entry. Without it, the hint would carry an empty special map and
			// only the numeric range.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}
    }

	
	/**
	 * Userdata1, Userdata2 and Userdata3 each hold their own 8-character limit, so changing one
	 * does not affect the other two.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class Userdata2 implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	public static class Userdata3 implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

	
	/**
	 * YesNoValue with NONE, like Cmdsec, and the last enum attribute in the class.
	 */
	public static class Wait implements ICICSAttributeValidator<ICICSEnums.YesNoValue>{
        public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
    }

	
	/**
	 * Waittimedd, Waittimehh and Waittimemm are validated separately, each against its own bounds.
	 * No check here relates the three values to one another.
	 */
	public static class Waittimedd implements ICICSAttributeValidator<Long>{
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 93. A value of 94 is above the upper bound even though the hh and mm
			// parts are validated elsewhere.
			return CICSAttributeHint.rangeAndSpecial(0L, 93L, specials);
		}
    }

	
	public static class Waittimehh implements ICICSAttributeValidator<Long>{
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 23. A value of 24 is above the upper bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 23L, specials);
		}
    }

	
	public static class Waittimemm implements ICICSAttributeValidator<Long>{
	    private static Map<String,Long> specials = new HashMap<String, Long>();
	    static{
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
	    }
		public void validate(Long value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 59. A value of 60 is above the upper bound, and nothing here carries it
			// over into Waittimehh.
			return CICSAttributeHint.rangeAndSpecial(0L, 59L, specials);
		}
    }

	
	/**
	 * Limit of 128 characters, the largest length limit in this class and twice Tpname's 64.
	 */
	public static class Xtpname implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(128);
		}
    }

	
	/**
	 * Limit of 8 characters, twice that of Alias and Taskreq.
	 */
	public static class Xtranid implements ICICSAttributeValidator<String>{
        public void validate(String value) throws RuntimeException {
        	SimpleValidationRules.validateFromHint(value, getValuesHint());
        }
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
    }

}
