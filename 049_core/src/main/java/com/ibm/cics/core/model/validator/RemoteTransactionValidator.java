/*
 * Defines the validators for IRemoteTransaction attributes as static nested classes implementing
 * ICICSAttributeValidator. getValuesHint describes acceptable values. In four classes, Priority,
 * Purgeability, Status and TransactionClass, validate passes the value together with that class's
 * own hint to SimpleValidationRules.validateFromHint, so for them the hint is the rule actually
 * enforced; the other validate bodies are empty. RemoteStartCount is the only nested class with
 * state: a static map of named special values, filled once when the class is initialised and
 * handed to every hint it builds.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IRemoteTransaction;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Class containing definitions of the validators for IRemoteTransaction attributes 
 */
public class RemoteTransactionValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	 /**
	  * Full long range hint, so no numeric bound is placed on the value.
	  */
	 static public class Basdefinever implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class ChangeAgent implements ICICSAttributeValidator<IRemoteTransaction.ChangeAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTransaction.ChangeAgentValue value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Capped at 4, while the user ID, source and profile attributes use 8.
	  */
	 static public class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 static public class ChangeTime implements ICICSAttributeValidator<Date> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(Date value) throws RuntimeException {
		 }
	}
	 
	 static public class ChangeUserID implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 static public class DefineSource implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 static public class DefineTime implements ICICSAttributeValidator<Date> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(Date value) throws RuntimeException {
		 }
	}
	
	 /**
	  * The IRemoteTransaction.InstallAgentValue type carries the restriction, so the hint is NONE.
	  */
	 static public class InstallAgent implements ICICSAttributeValidator<IRemoteTransaction.InstallAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTransaction.InstallAgentValue value) throws RuntimeException {
		 }
	}
	 
	 static public class InstallTime implements ICICSAttributeValidator<Date> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(Date value) throws RuntimeException {
		 }
	}
	 
	 static public class InstallUserID implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Name is capped at 4, but RemoteName below allows 8, so a local name and its remote
	  * counterpart differ in width.
	  */
	 static public class Name implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * validate fetches getValuesHint again, so the check always follows whatever range is
	  * returned here; with the full long range, values such as -5 and 300 both lie inside it.
	  */
	 static public class Priority implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
			// Narrowing the range in getValuesHint would tighten this check too, since both use
			// the same hint object source.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		 }
	}
	 
	 static public class Profile implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * validateFromHint receives CICSAttributeHint.NONE, so no range or length is supplied and any
	  * restriction comes from the PurgeabilityValue type and from validateFromHint itself.
	  */
	 static public class Purgeability implements ICICSAttributeValidator<IRemoteTransaction.PurgeabilityValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTransaction.PurgeabilityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		 }
	}
	 
	 static public class ReadTimeout implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * RemoteName allows 8, twice the local Name width.
	  */
	 static public class RemoteName implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * The only counter here that names a special value alongside its numeric range.
	  */
	 static public class RemoteStartCount implements ICICSAttributeValidator<Long> {
		 
		 /**
		  * Static, so all RemoteStartCount instances share one map; the static block adds the
		  * "N/A" label mapped to ICICSAttributeConstants.NA_CODE when the class is initialised,
		  * before any getValuesHint call can run.
		  */
		 private static Map<String, Long> specials = new HashMap<String, Long>();
		 static {
				specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		 }

		 public ICICSAttributeHint getValuesHint() {
			// Combines the full long range with the specials map and an empty Long array, so "N/A"
			// is the only named value given to the hint builder.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[]{});
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class RemoteSystem implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 static public class RemoteUseCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Enum-like value types such as RoutingValue and ScreenSizeValue get the NONE hint and an
	  * empty validate.
	  */
	 static public class Routing implements ICICSAttributeValidator<IRemoteTransaction.RoutingValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTransaction.RoutingValue value) throws RuntimeException {
		 }
	}
	 
	 static public class ScreenSize implements ICICSAttributeValidator<IRemoteTransaction.ScreenSizeValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTransaction.ScreenSizeValue value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Typed by the shared ICICSEnums.EnablementValue, not an IRemoteTransaction nested type; the
	  * NONE hint is still passed through validateFromHint.
	  */
	 static public class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		 }
	}
	 
	 /**
	  * validate checks the value against maxLength(8), so an 8-character class name is within the
	  * hint and a 9-character one exceeds it.
	  */
	 static public class TransactionClass implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		 }
	}
	 
	 /**
	  * Same maxLength(8) hint as TransactionClass, but its validate does not pass the value to
	  * validateFromHint.
	  */
	 static public class TransactionRoutingProfile implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Like RemoteUseCount, it reports the full long range and no special values.
	  */
	 static public class UseCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	

}
