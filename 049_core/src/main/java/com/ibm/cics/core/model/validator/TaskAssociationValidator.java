/*
 * Groups one nested validator per ITaskAssociation attribute, each implementing
 * ICICSAttributeValidator for the attribute's Java type: String, Long, or one of the
 * ITaskAssociation enum value types. No state is shared and no call order is needed, because every
 * validate method returns immediately and every getValuesHint builds its hint from constants
 * alone. Input rules therefore exist only as hints: maximum lengths of 4, 8, 21, 32, 39, 40 or 64
 * characters for most strings, the full long range for numeric fields, and CICSAttributeHint.NONE
 * for enum fields and several free-form strings. No hint in this class adds named special values.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITaskAssociation;

public class TaskAssociationValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-S97 (c) Copyright Acme Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	
	public static class ApplData implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// Accepts any string, whether null or longer than 40 characters, and throws nothing;
			// the 40-character limit reaches callers only through getValuesHint.
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(40);
		}
	}
	
	public static class ApplID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Eight characters, the bound shared by many identifier strings in this class, such as
			// NetID, UserID and Program.
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class ClientIPAddress implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Allows 39 characters; OriginIPAddress and ServerIPAddress use the same bound.
			return CICSAttributeHint.maxLength(39);
		}
	}
	
	public static class ClientIPFormat implements ICICSAttributeValidator<ITaskAssociation.ClientIPFormatValue> {
		/**
		 * The parameter is the enum type ITaskAssociation.ClientIPFormatValue, so the compiler
		 * already limits input to its constants, apart from null, which this method also accepts.
		 */
		public void validate(ITaskAssociation.ClientIPFormatValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ClientPort implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Spans every long value, so the hint says the field is numeric without bounding it;
			// OriginPort, ServerPort and PrevHopCount use the same range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class ClusterConnType implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// 32 characters, the only use of that bound in this class.
			return CICSAttributeHint.maxLength(32);
		}
	}
	
	public static class DistinguishedName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// No length hint, so unlike most string fields here a caller gets no character limit
			// for this one.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class FacilityName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class FacilityType implements ICICSAttributeValidator<ITaskAssociation.FacilityTypeValue> {
		/**
		 * Same pattern as ClientIPFormat: an enum parameter accepted unchecked, with a NONE hint
		 * below.
		 */
		public void validate(ITaskAssociation.FacilityTypeValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class IPCONNResource implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class InitiatingUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class MVSImage implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class NetID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class Odaptrdata1 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// 64 characters, the bound shared by the three Odaptrdata fields, Odaptrid and
			// UserCorrelationData.
			return CICSAttributeHint.maxLength(64);
		}
	}
	
	public static class Odaptrdata2 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(64);
		}
	}
	
	public static class Odaptrdata3 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(64);
		}
	}
	
	public static class Odaptrid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(64);
		}
	}
	
	public static class OriginApplID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OriginApplIDNetID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OriginFacilityName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OriginFacilityType implements ICICSAttributeValidator<ITaskAssociation.OriginFacilityTypeValue> {
		/**
		 * Enum-typed like FacilityType, and equally unchecked; a null value passes.
		 */
		public void validate(ITaskAssociation.OriginFacilityTypeValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OriginIPAddress implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(39);
		}
	}
	
	public static class OriginIPAddressFormat implements ICICSAttributeValidator<ITaskAssociation.OriginIPAddressFormatValue> {
		/**
		 * Another enum field; any OriginIPAddressFormatValue constant or null is accepted.
		 */
		public void validate(ITaskAssociation.OriginIPAddressFormatValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OriginNetID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OriginPort implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class OriginTask implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// NONE even though the value is a String, so the hint offers no length check; TaskID
			// and PrevHopTaskID are handled the same way.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OriginTaskStartDate implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// 21 characters, the bound used for each start-date string here, while the matching
			// start-time strings get NONE.
			return CICSAttributeHint.maxLength(21);
		}
	}
	
	public static class OriginTaskStartTime implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OriginTransactionID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Four characters, the same bound as TransID, PrevHopTransID and the Transid validator
			// for queues.
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	public static class OriginUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OriginVTAMLUName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class PrevHopApplId implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class PrevHopCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// A Long count hinted across the full long range, so the hint does not exclude
			// negative values.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class PrevHopNetID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class PrevHopStartDate implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Same 21-character bound as StartDate and OriginTaskStartDate.
			return CICSAttributeHint.maxLength(21);
		}
	}
	
	public static class PrevHopStartTime implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class PrevHopTaskID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class PrevHopTransID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	public static class Program implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class Realm implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// A free-form string with no hint, so any length is presented as acceptable.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ServerIPAddress implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(39);
		}
	}
	
	public static class ServerIPFormat implements ICICSAttributeValidator<ITaskAssociation.ServerIPFormatValue> {
		/**
		 * Enum-typed; like the other format fields it accepts any constant or null without
		 * checking.
		 */
		public void validate(ITaskAssociation.ServerIPFormatValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ServerPort implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Full long range, so a value such as -1 or one above 65535 is not ruled out by the
			// hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class StartDate implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(21);
		}
	}
	
	public static class StartTime implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// NONE, unlike StartDate above, which gets a 21-character bound.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class TCPIPJob implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class TCPIPSecurityZone implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class TCPIPService implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class TaskID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class TransGroupID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// No hint, so this string gets no length limit, whereas TransID below gets four
			// characters.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class TransID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
	public static class UserCorrelationData implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// 64 characters, matching the Odaptr fields.
			return CICSAttributeHint.maxLength(64);
		}
	}
	
	public static class UserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class VTAMLUName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// Returns with no check, so the eight-character limit for this field is only advisory
			// through the hint.
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
}
