/*
 * Supplies validators for IRemoteTDQueue attributes, one static nested class per attribute, each
 * implementing ICICSAttributeValidator for that attribute's type. getValuesHint returns a newly
 * built CICSAttributeHint: the full Long range for Basdefinever and RequestCount, NONE for Date
 * values and IRemoteTDQueue value types, and a maximum length for strings. The classes share no
 * state, and every validate body here is empty, so callers learn limits only from the hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IRemoteTDQueue;

import java.util.Date;

/**
 * Class containing definitions of the validators for IRemoteTDQueue attributes 
 */
public class RemoteTDQueueValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	 /**
	  * The hint covers Long.MIN_VALUE to Long.MAX_VALUE, so it places no numeric bound on the
	  * value.
	  */
	 static public class Basdefinever implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * NONE hint: the IRemoteTDQueue.ChangeAgentValue type is the only restriction expressed for
	  * this attribute.
	  */
	 static public class ChangeAgent implements ICICSAttributeValidator<IRemoteTDQueue.ChangeAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTDQueue.ChangeAgentValue value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Length capped at 4, unlike the 8 used for the user ID and source attributes.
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
	 
	 /**
	  * ChangeUserID and InstallUserID share maxLength(8); keep them in step.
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
	
	 /**
	  * As with ChangeAgent, the IRemoteTDQueue.InstallAgentValue type carries the restriction and
	  * the hint is NONE.
	  */
	 static public class InstallAgent implements ICICSAttributeValidator<IRemoteTDQueue.InstallAgentValue> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		 }

		 public void validate(IRemoteTDQueue.InstallAgentValue value) throws RuntimeException {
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
	  * Name is capped at 4 here, not the 8 used by the IRemoteFile Name validator, so the two
	  * classes are not interchangeable.
	  */
	 static public class Name implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * RemoteName follows the local Name width of 4.
	  */
	 static public class RemoteName implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Same limit of 4 as RemoteSystem in the file and transaction validators.
	  */
	 static public class RemoteSystem implements ICICSAttributeValidator<String> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		 }

		 public void validate(String value) throws RuntimeException {
		 }
	}
	 
	 /**
	  * Only counter in this class; its hint spans the whole long range, so a count of 0 or a very
	  * large count both fall inside it.
	  */
	 static public class RequestCount implements ICICSAttributeValidator<Long> {

		 public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		 }

		 public void validate(Long value) throws RuntimeException {
		 }
	}
	

}
