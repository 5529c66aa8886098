/*
 * Groups one validator per IRemoteFile attribute as static nested classes, each implementing
 * ICICSAttributeValidator for that attribute's Java type: Long for counters and KeyLength, String
 * for names and user IDs, Date for timestamps, and IRemoteFile nested value types for the agent
 * attributes. Each class answers two independent calls: getValuesHint builds a new
 * CICSAttributeHint describing acceptable values, and validate receives a candidate value. No
 * class holds state, and every validate body in this file is empty, so the hint is the only
 * constraint these classes express and callers may use them in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IRemoteFile;

import java.util.Date;

/**
 * Class containing definitions of the validators for IRemoteFile attributes 
 */
public class RemoteFileValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	 /**
	  * The hint spans Long.MIN_VALUE to Long.MAX_VALUE, so the range itself rules out no long
	  * value, negative counts included.
	  */
	 static public class AddCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Uses the same full-width Long range as the counters, so the hint sets no numeric bound on
	  * this attribute.
	  */
	 static public class Basdefinever implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class BrowseCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Returns CICSAttributeHint.NONE: no range or length is given, so any limit on the value
	  * comes only from the IRemoteFile.ChangeAgentValue type.
	  */
	 static public class ChangeAgent implements ICICSAttributeValidator<IRemoteFile.ChangeAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteFile.ChangeAgentValue value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * The hint caps length at 4, half the 8 used by the user ID, source and name attributes
	  * below; keep the widths distinct when editing.
	  */
	 static public class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Date attributes get the NONE hint, so nothing here bounds the timestamp.
	  */
	 static public class ChangeTime implements ICICSAttributeValidator<Date> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(Date value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Same maxLength(8) hint as InstallUserID; change both if the width of a user ID changes.
	  */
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
	
	 static public class InstallAgent implements ICICSAttributeValidator<IRemoteFile.InstallAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteFile.InstallAgentValue value) throws RuntimeException {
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
	  * Although it describes a length, this attribute is typed Long and uses the full-range hint,
	  * not a maxLength hint like the String attributes.
	  */
	 static public class KeyLength implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Name and RemoteName both use maxLength(8) here, whereas IRemoteTDQueue and
	  * IRemoteTransaction in this package cap Name at 4.
	  */
	 static public class Name implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 static public class ReadCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class ReadUpdateCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class RemoteDeleteCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 static public class RemoteName implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * RemoteSystem is limited to 4 in this file and in both other validator files in this
	  * package.
	  */
	 static public class RemoteSystem implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Last of the counters; like the others it reports the full long range as its hint.
	  */
	 static public class UpdateCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	

}
