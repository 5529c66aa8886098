/*
 * Groups small validator classes for one kind of definition. Each class implements
 * ICICSAttributeValidator and describes the values one attribute may take as an
 * ICICSAttributeHint. The numeric validators give a lower bound, an upper bound and a per-class
 * map holding one special entry. The string validators give only a maximum length of 8. A call to
 * validate asks the same class's getValuesHint for the hint and passes the value and that hint to
 * SimpleValidationRules.validateFromHint, so checking and describing always use one definition.
 * The only shared state is each numeric class's static specials map, which is filled once at class
 * initialization, so callers need no particular call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

import java.util.HashMap;
import java.util.Map;

public class LSRPoolDefinitionValidator {
	/**
	 * This is static final and built only from string literals joined with +, so Java folds it
	 * into a single compile-time constant string.
	 */
	final static String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems "
		+ "5655-S97 "
		+ "(c) Copyright Acme Systems 2009, 2012 "
		+ "All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Acme Systems";

	/**
	 * Takes a Long in the numeric range 3 to 32767, plus the one special entry. For example, 2 and
	 * 40000 both lie outside this range, and 3 and 32767 are exactly the ends passed to
	 * rangeAndSpecial.
	 */
	public static class Data12k implements ICICSAttributeValidator<Long> {
		 /**
		  * This map is static, so every instance of this class and every hint it builds share one
		  * map. It is a mutable HashMap, so any later put inside this class would change what all
		  * subsequent hints carry.
		  */
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        // This runs once, when the JVM initializes the class, which finishes before any
		        // validate or getValuesHint call on it. By then the map always holds exactly this
		        // one entry: the empty-string key mapped to
		        // ICICSAttributeConstants.UNSPECIFIED_LONG.
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		/**
		 * Gets its bounds through getValuesHint instead of repeating the numbers, so the value
		 * checked here and the values shown to a caller cannot drift apart. The method returns
		 * void, so a rejected value can only be reported by a thrown unchecked exception.
		 */
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * Calls rangeAndSpecial again on every call instead of keeping a hint, passing the fixed
		 * bounds and this class's shared specials map.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same bounds, 3 to 32767, and the same special entry as Data12k. The map and the
	 * bounds are separate copies, though, so editing this class leaves the others unchanged.
	 */
	public static class Data16k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Also checks 3 to 32767, so for example 100 passes the range test here just as in Data12k and
	 * Data16k.
	 */
	public static class Data1k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same 3 to 32767 range and one-entry specials map as the other Data classes above.
	 */
	public static class Data20k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the 3 to 32767 bounds. A value of 32768 lies just past the upper end passed to the
	 * hint.
	 */
	public static class Data24k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the 3 to 32767 bounds with its own static specials map, which is filled before first
	 * use.
	 */
	public static class Data28k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same range as the other Data validators. Changing the numbers in getValuesHint
	 * changes validate too, because validate reads them from there.
	 */
	public static class Data2k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767. A value of 2 sits one below the lower bound given to rangeAndSpecial.
	 */
	public static class Data32k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same bounds and special entry as the other Data validators.
	 */
	public static class Data4k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767 and its own map, initialized once by the static block below.
	 */
	public static class Data512 implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * This is the last of the Data validators and uses the same 3 to 32767 range.
	 */
	public static class Data8k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * The range widens here to 0 through 16777215. So 0 and 40000, which are both outside
	 * Data12k's numeric range, fall inside this one, while 16777216 lies just above it.
	 */
	public static class Hsdata12k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the wide 0 to 16777215 range of Hsdata12k, with its own static specials map.
	 */
	public static class Hsdata16k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses 0 to 16777215. The value 0 is the lower end given to the hint here, whereas the Data
	 * classes start at 3.
	 */
	public static class Hsdata20k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the same wide range and special entry as the other Hsdata validators.
	 */
	public static class Hsdata24k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses 0 to 16777215. A value of 50000, for example, lies inside this range but above the Data
	 * upper bound of 32767.
	 */
	public static class Hsdata28k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the Hsdata range, and its hint is rebuilt on every call from the same fixed numbers.
	 */
	public static class Hsdata32k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the 0 to 16777215 bounds with the usual single special entry.
	 */
	public static class Hsdata4k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * This is the last Hsdata validator and uses the same range as the rest of its group.
	 */
	public static class Hsdata8k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * The Hsindex validators use the same 0 to 16777215 range as the Hsdata group. So any value
	 * one group accepts by range, the other accepts too.
	 */
	public static class Hsindex12k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses 0 to 16777215 and keeps a separate static map, so each class owns its specials.
	 */
	public static class Hsindex16k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the wide Hsindex range. For example, 16777215 is the upper end passed to
	 * rangeAndSpecial.
	 */
	public static class Hsindex20k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the same bounds and special entry as the other Hsindex validators.
	 */
	public static class Hsindex24k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses 0 to 16777215. The static block fills the map before validate can first run.
	 */
	public static class Hsindex28k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses the Hsindex range, with the bounds read through getValuesHint in validate.
	 */
	public static class Hsindex32k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * Uses 0 to 16777215 with the single empty-string special entry.
	 */
	public static class Hsindex4k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * This is the last Hsindex validator and uses the same wide range.
	 */
	public static class Hsindex8k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 16777215L, specials);
		}
	}

	/**
	 * The Index validators return to the narrower 3 to 32767 range used by the Data group. So
	 * 40000, for example, is outside here even though the Hsindex classes include it.
	 */
	public static class Index12k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same 3 to 32767 bounds as Index12k.
	 */
	public static class Index16k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767. The value 0, for example, lies below this lower bound but is the lower
	 * bound of the Hsindex classes.
	 */
	public static class Index1k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same range and special entry as the other Index validators.
	 */
	public static class Index20k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767, with its own static specials map.
	 */
	public static class Index24k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the Index range, so 32767 is the largest number passed to the hint.
	 */
	public static class Index28k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767, and validate and getValuesHint share these bounds.
	 */
	public static class Index2k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same range as the other Index validators.
	 */
	public static class Index32k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses 3 to 32767 with one special entry.
	 */
	public static class Index4k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Uses the same 3 to 32767 bounds as the Index and Data groups.
	 */
	public static class Index512 implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * This is the last Index validator and uses the 3 to 32767 range.
	 */
	public static class Index8k implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(3L, 32767L, specials);
		}
	}

	/**
	 * Passes bounds of 1 to 255 instead. So 0 lies below the lower end and 256 above the upper
	 * end.
	 */
	public static class Lsrpoolid implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 
		
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}
	}

	/**
	 * Uses 0 to 255. It differs from Lsrpoolid and Strings only in its lower bound, so 0 falls
	 * inside this range but below theirs.
	 */
	public static class Maxkeylength implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 255L, specials);
		}
	}

	/**
	 * Uses 1 to 100, the narrowest range in this file. So 100 is the upper end and 101 lies above
	 * it.
	 */
	public static class Sharelimit implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 
		 
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 100L, specials);
		}
	}

	/**
	 * Despite holding Long values, it uses the same 1 to 255 bounds and special entry as
	 * Lsrpoolid.
	 */
	public static class Strings implements ICICSAttributeValidator<Long> {
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 
		 static {
		        specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		  } 

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(1L, 255L, specials);
		}
	}

	/**
	 * This validator checks a String instead of a Long and keeps no specials map. Its hint is only
	 * maxLength(8), so an 8-character string such as ABCDEFGH is at the limit and a 9-character
	 * string exceeds it.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Only the length limit of 8 is passed, with no range or special values.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Uses the same 8-character limit as Userdata1, held in a separate class.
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
	 * Uses the same maxLength(8) hint as Userdata1 and Userdata2.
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
