/*
 * Turns one CMASLIST connection record into a typed object. The constructor converts nine values
 * after CPSMManager has taken the record. Plain getters serve those values, and getAttributeValue
 * serves them to generic callers, deferring to the superclass for any attribute it does not
 * declare.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASListReference;
import com.ibm.cics.core.model.CMASListType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASList read from one CMASLIST record; each field is converted through its attribute in CMASListType.
 */
public class CMASList extends CPSMManager implements ICMASList {

	/**
	 * These fields are assigned only in the constructor; nothing in this class changes them
	 * afterwards.
	 */
	private String _name;
	private String _transitcmas;
	private String _sysid;
	private String _cpsmver;
	private StatusValue _status;
	private AccesstypeValue _accesstype;
	private Long _transitcnt;
	private String _jobname;
	private String _jobid;

	public CMASList(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The NAME attribute is fed from the record key CMASNAME, not NAME, so this pairing must
		// change together with either side. The other eight keys match their attribute names.
		_name = (String) ((CICSAttribute) CMASListType.NAME).get(record.get("CMASNAME"), normalizers);
		_transitcmas = (String) ((CICSAttribute) CMASListType.TRANSITCMAS).get(record.get("TRANSITCMAS"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASListType.SYSID).get(record.get("SYSID"), normalizers);
		_cpsmver = (String) ((CICSAttribute) CMASListType.CPSMVER).get(record.get("CPSMVER"), normalizers);
		_status = (StatusValue) ((CICSAttribute) CMASListType.STATUS).get(record.get("STATUS"), normalizers);
		_accesstype = (AccesstypeValue) ((CICSAttribute) CMASListType.ACCESSTYPE).get(record.get("ACCESSTYPE"), normalizers);
		_transitcnt = (Long) ((CICSAttribute) CMASListType.TRANSITCNT).get(record.get("TRANSITCNT"), normalizers);
		_jobname = (String) ((CICSAttribute) CMASListType.JOBNAME).get(record.get("JOBNAME"), normalizers);
		_jobid = (String) ((CICSAttribute) CMASListType.JOBID).get(record.get("JOBID"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getTransitcmas() {
		return _transitcmas;
	}

	public String getSysid() {
		return _sysid;
	}

	public String getCpsmver() {
		return _cpsmver;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public AccesstypeValue getAccesstype() {
		return _accesstype;
	}

	public Long getTransitcnt() {
		return _transitcnt;
	}

	public String getJobname() {
		return _jobname;
	}

	public String getJobid() {
		return _jobid;
	}

	public CMASListType getObjectType() {
		return CMASListType.getInstance();
	}

	public CMASListReference getCICSObjectReference() {
		// A new reference object is created on every call from the current container and this
		// object.
		return new CMASListReference(getCICSContainer(), this);
	}

	/**
	 * Attributes match by identity (==) against the CMASListType constants. The unchecked (V)
	 * casts depend on each constant's type matching its field; a matched attribute returns its
	 * field even when null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CMASListType.NAME) {
			return (V) getName();
		}
		if (attribute == CMASListType.TRANSITCMAS) {
			return (V) getTransitcmas();
		}
		if (attribute == CMASListType.SYSID) {
			return (V) getSysid();
		}
		if (attribute == CMASListType.CPSMVER) {
			return (V) getCpsmver();
		}
		if (attribute == CMASListType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == CMASListType.ACCESSTYPE) {
			return (V) getAccesstype();
		}
		if (attribute == CMASListType.TRANSITCNT) {
			return (V) getTransitcnt();
		}
		if (attribute == CMASListType.JOBNAME) {
			return (V) getJobname();
		}
		if (attribute == CMASListType.JOBID) {
			return (V) getJobid();
		}
		// For attributes not matched above, the superclass value is used, but a null from it is
		// treated like an unknown attribute and leads to IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASListType.getInstance());
	}
}
