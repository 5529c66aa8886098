/*
 * Per-attribute validators for a TCP/IP service model: each nested class pairs a validate method
 * with a getValuesHint that describes acceptable values as a maximum string length, a numeric
 * range, or CICSAttributeHint.NONE. Only Backlog, Dnsstatus, Maxdatalen, ServiceStatus and Urm
 * pass the incoming value and their own hint to SimpleValidationRules.validateFromHint. Every
 * other validate body is empty and accepts anything, including null, so for those classes the hint
 * is only a description of the value. The classes share no state and need no call order; the hint
 * a checking validator enforces is exactly what its getValuesHint returns.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITCPIPService;

import java.util.Date;

/**
 * Holder for the static nested validators; because each one is static, it can be created and used
 * without an instance of this outer class.
 */
public class TCPIPServiceValidator {

	/**
	 * Package-private licence text; the trailing NON-NLS marker tells Eclipse string
	 * externalization to leave this literal alone.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Enum-typed attribute with a NONE hint and an empty validate, so every AttachsecValue
	 * constant and null are accepted.
	 */
	public static class Attachsec implements ICICSAttributeValidator<ITCPIPService.AttachsecValue> {
		
		/**
		 * The empty body never throws, despite the RuntimeException in the signature.
		 */
		public void validate(com.ibm.cics.model.ITCPIPService.AttachsecValue attachsec) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Authenticate implements ICICSAttributeValidator<ITCPIPService.AuthenticateValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.AuthenticateValue authenticate) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * One of the few numeric validators that checks its value, but the hint spans every long
	 * value, so no non-null Long can fall outside it; only validateFromHint's own handling of null
	 * can make this call fail.
	 */
	public static class Backlog implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long backlog) throws RuntimeException {	
			// Reads the bounds from getValuesHint instead of repeating them, so the range reported
			// to callers and the range enforced here cannot drift apart.
			SimpleValidationRules.validateFromHint(backlog, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-range hint with an empty validate: any Long, negative or null, is accepted. Bytercvd,
	 * Bytesent, Closetimeout, Maxpersist, Nonpersist, NumOfConnections, Numciphers, Peakconns,
	 * Port, Receives, Sends and Tranattach follow the same pattern.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long basdefinever) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Bytercvd implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long bytercvd) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Bytesent implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long bytesent) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The 32-character limit is advisory only: validate is empty, so a 40-character value passes
	 * without error.
	 */
	public static class Certificate implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String certificate) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
	}

	public static class ChangeAgent implements ICICSAttributeValidator<ITCPIPService.ChangeAgentValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.ChangeAgentValue changeAgent) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same advisory-length pattern with a limit of 4; ChangeUserID, DefineSource, InstallUserID
	 * and Name use 8, and nothing here enforces any of them.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String changeAgentRelease) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Date attributes (ChangeTime, DefineTime, Gmtservopn, InstallTime, Timeopen) have no hint and
	 * no check, so any Date or null passes.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		
		public void validate(java.util.Date changeTime) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String changeUserID) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Ciphers and Realm both advertise 56 characters, and Dnsgroup advertises 18; all three are
	 * unchecked.
	 */
	public static class Ciphers implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String ciphers) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}

	public static class Closetimeout implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long closetimeout) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class DefineSource implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String defineSource) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {
		
		public void validate(java.util.Date defineTime) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Dnsgroup implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String dnsgroup) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(18);
		}
	}

	/**
	 * Checks its value like ServiceStatus, but with a NONE hint, so whether any DnsstatusValue is
	 * rejected depends only on how validateFromHint treats NONE.
	 */
	public static class Dnsstatus implements ICICSAttributeValidator<ITCPIPService.DnsstatusValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.DnsstatusValue dnsstatus) throws RuntimeException {	
			// Passing NONE still routes the value through the shared rules, so a rule that
			// validateFromHint applies regardless of the hint also applies to this attribute.
			SimpleValidationRules.validateFromHint(dnsstatus, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Gmtservopn implements ICICSAttributeValidator<Date> {
		
		public void validate(java.util.Date gmtservopn) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Grpcritical implements ICICSAttributeValidator<ITCPIPService.GrpcriticalValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.GrpcriticalValue grpcritical) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Host advertises 116 characters, the longest string limit in this class, and is unchecked.
	 */
	public static class Host implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String host) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}
	}

	public static class Hosttype implements ICICSAttributeValidator<ITCPIPService.HosttypeValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.HosttypeValue hosttype) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * IPAddress (15) and Ipresolved (39) both advertise length limits that validate never applies.
	 */
	public static class IPAddress implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String iPAddress) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(15);
		}
	}

	public static class InstallAgent implements ICICSAttributeValidator<ITCPIPService.InstallAgentValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.InstallAgentValue installAgent) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {
		
		public void validate(java.util.Date installTime) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallUserID implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String installUserID) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Ipfamily implements ICICSAttributeValidator<ITCPIPService.IpfamilyValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.IpfamilyValue ipfamily) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ipresolved implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String ipresolved) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(39);
		}
	}

	/**
	 * The only validator whose range actually narrows the accepted values, so it is the one place
	 * where a numeric attribute can be rejected for size.
	 */
	public static class Maxdatalen implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long maxdatalen) throws RuntimeException {	
			// For example, 1000 lies inside 3..524288 and is accepted, while 1 and 600000 lie
			// outside it and fail the check; whether the end values 3 and 524288 themselves pass
			// depends on how CICSAttributeHint.range treats its bounds.
			SimpleValidationRules.validateFromHint(maxdatalen, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Changing either bound here changes both the advertised range and what validate
			// rejects, because validate reads this hint.
			return CICSAttributeHint.range(3L, 524288L);
		}
	}

	public static class Maxpersist implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long maxpersist) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String name) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Nonpersist implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long nonpersist) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class NumOfConnections implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long numOfConnections) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Numciphers implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long numciphers) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Peakconns implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long peakconns) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Port accepts any Long, including negative values, since its hint covers the full long range
	 * and validate is empty.
	 */
	public static class Port implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long port) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum-typed attributes (Privacy, Protocol, SocketCloseAction, Ssltype, plus ChangeAgent,
	 * Grpcritical, Hosttype, InstallAgent, Ipfamily) are unchecked and carry NONE.
	 */
	public static class Privacy implements ICICSAttributeValidator<ITCPIPService.PrivacyValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.PrivacyValue privacy) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Protocol implements ICICSAttributeValidator<ITCPIPService.ProtocolValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.ProtocolValue protocol) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Realm implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String realm) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}

	public static class Receives implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long receives) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Sends implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long sends) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Together with Dnsstatus, one of the two enum validators that forward to validateFromHint,
	 * both with a NONE hint.
	 */
	public static class ServiceStatus implements ICICSAttributeValidator<ITCPIPService.ServiceStatusValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.ServiceStatusValue serviceStatus) throws RuntimeException {	
			// Any rejection here comes from SimpleValidationRules, not from this class, since the
			// hint adds no constraint of its own.
			SimpleValidationRules.validateFromHint(serviceStatus, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class SocketCloseAction implements ICICSAttributeValidator<ITCPIPService.SocketCloseActionValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.SocketCloseActionValue socketCloseAction) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ssltype implements ICICSAttributeValidator<ITCPIPService.SsltypeValue> {
		
		public void validate(com.ibm.cics.model.ITCPIPService.SsltypeValue ssltype) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * A six-character limit advertised for the prefix; a longer string still passes validate.
	 */
	public static class TSQueuePrefix implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String tSQueuePrefix) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
	}

	public static class Timeopen implements ICICSAttributeValidator<Date> {
		
		public void validate(java.util.Date timeopen) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Tranattach implements ICICSAttributeValidator<Long> {
		
		public void validate(java.lang.Long tranattach) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Transid advertises a four-character limit, but its validate never checks it.
	 */
	public static class Transid implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String transid) throws RuntimeException {	
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * The one string validator whose length limit is enforced.
	 */
	public static class Urm implements ICICSAttributeValidator<String> {
		
		public void validate(java.lang.String urm) throws RuntimeException {	
			// For example, an eight-character value fits the limit of 8 from getValuesHint, while
			// a nine-character value exceeds it and is what validateFromHint checks against.
			SimpleValidationRules.validateFromHint(urm, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Raising or lowering this number changes both the advertised limit and the enforced
			// one.
			return CICSAttributeHint.maxLength(8);
		}
	}

}
