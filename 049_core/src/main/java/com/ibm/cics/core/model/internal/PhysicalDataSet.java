/*
 * Reads one DSNAME record into a physical data set resource. The constructor converts each of the
 * fourteen fields once through its PhysicalDataSetType attribute with the record's normalizers and
 * caches the result, and the getters return those cached values. getName looks up the attribute
 * whose CICS name is DSNAME and turns its value into text. getAttributeValue routes this type's
 * constants to the getters and otherwise uses CICSResource. If the superclass returns null, it
 * throws IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PhysicalDataSetReference;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * PhysicalDataSet read from one DSNAME record; each field is converted through its attribute in PhysicalDataSetType.
 */
public class PhysicalDataSet extends CICSResource implements IPhysicalDataSet {

	/**
	 * Fields follow the record's key names, while the attribute constants sometimes use different
	 * names, such as OBJECT read through DATA_SET_TYPE and FWDRECOVLOG through JOURNAL_NUMBER.
	 */
	private String _dsname;
	private AccessmethodValue _accessmethod;
	private BackuptypeValue _backuptype;
	private String _basedsname;
	private Long _filecount;
	private ObjectValue _object;
	private RecovstatusValue _recovstatus;
	private ValidityValue _validity;
	private Long _fwdrecovlog;
	private String _fwdrecovlsn;
	private AvailabilityValue _availability;
	private LostlocksValue _lostlocks;
	private QuiescestateValue _quiescestate;
	private RetlocksValue _retlocks;

	/**
	 * Each field is read from the same record and converted once, so the getters have no further
	 * conversion cost.
	 */
	public PhysicalDataSet(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_dsname = (String) ((CICSAttribute) PhysicalDataSetType.DSNAME).get(record.get("DSNAME"), normalizers);
		_accessmethod = (AccessmethodValue) ((CICSAttribute) PhysicalDataSetType.ACCESS_METHOD).get(record.get("ACCESSMETHOD"), normalizers);
		_backuptype = (BackuptypeValue) ((CICSAttribute) PhysicalDataSetType.BACK_UP_TYPE).get(record.get("BACKUPTYPE"), normalizers);
		_basedsname = (String) ((CICSAttribute) PhysicalDataSetType.BASE_DS_NAME).get(record.get("BASEDSNAME"), normalizers);
		_filecount = (Long) ((CICSAttribute) PhysicalDataSetType.FILE_COUNT).get(record.get("FILECOUNT"), normalizers);
		// The record key is OBJECT, but the attribute doing the conversion is DATA_SET_TYPE;
		// changing either name breaks the pairing used by getAttributeValue.
		_object = (ObjectValue) ((CICSAttribute) PhysicalDataSetType.DATA_SET_TYPE).get(record.get("OBJECT"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) PhysicalDataSetType.RECOVERY_STATUS).get(record.get("RECOVSTATUS"), normalizers);
		_validity = (ValidityValue) ((CICSAttribute) PhysicalDataSetType.DATA_SET_VALIDITY).get(record.get("VALIDITY"), normalizers);
		// FWDRECOVLOG is converted to a Long, and FWDRECOVLSN below to a String.
		_fwdrecovlog = (Long) ((CICSAttribute) PhysicalDataSetType.JOURNAL_NUMBER).get(record.get("FWDRECOVLOG"), normalizers);
		_fwdrecovlsn = (String) ((CICSAttribute) PhysicalDataSetType.LOG_STREAM_NAME).get(record.get("FWDRECOVLSN"), normalizers);
		_availability = (AvailabilityValue) ((CICSAttribute) PhysicalDataSetType.AVAILABILITY).get(record.get("AVAILABILITY"), normalizers);
		_lostlocks = (LostlocksValue) ((CICSAttribute) PhysicalDataSetType.LOST_LOCKS).get(record.get("LOSTLOCKS"), normalizers);
		_quiescestate = (QuiescestateValue) ((CICSAttribute) PhysicalDataSetType.QUIESCE_STATE).get(record.get("QUIESCESTATE"), normalizers);
		_retlocks = (RetlocksValue) ((CICSAttribute) PhysicalDataSetType.RETAINED_RECORD_LOCKS).get(record.get("RETLOCKS"), normalizers);
	}

	/**
	 * Each getter returns the value cached by the constructor.
	 */
	public String getDsname() {
		return _dsname;
	}

	public AccessmethodValue getAccessmethod() {
		return _accessmethod;
	}

	public BackuptypeValue getBackuptype() {
		return _backuptype;
	}

	public String getBasedsname() {
		return _basedsname;
	}

	public Long getFilecount() {
		return _filecount;
	}

	public ObjectValue getObject() {
		return _object;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public ValidityValue getValidity() {
		return _validity;
	}

	public Long getFwdrecovlog() {
		return _fwdrecovlog;
	}

	public String getFwdrecovlsn() {
		return _fwdrecovlsn;
	}

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	public LostlocksValue getLostlocks() {
		return _lostlocks;
	}

	public QuiescestateValue getQuiescestate() {
		return _quiescestate;
	}

	public RetlocksValue getRetlocks() {
		return _retlocks;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// String.valueOf turns a null data set name into the four-letter text "null" instead of
		// returning null. A name of "A.B" comes back as "A.B", because the attribute found for
		// DSNAME is routed to getDsname.
		return String.valueOf(getAttributeValue(PhysicalDataSetType.getInstance().findAttributeByCicsName("DSNAME")));
	}

	public PhysicalDataSetType getObjectType() {
		return PhysicalDataSetType.getInstance();
	}

	/**
	 * A new PhysicalDataSetReference is built from the container and this object on every call.
	 */
	public PhysicalDataSetReference getCICSObjectReference() {
		return new PhysicalDataSetReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are matched by identity against PhysicalDataSetType constants; a matched
	 * attribute returns its cached value even when that value is null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PhysicalDataSetType.DSNAME) {
			return (V) getDsname();
		}
		if (attribute == PhysicalDataSetType.ACCESS_METHOD) {
			return (V) getAccessmethod();
		}
		if (attribute == PhysicalDataSetType.BACK_UP_TYPE) {
			return (V) getBackuptype();
		}
		if (attribute == PhysicalDataSetType.BASE_DS_NAME) {
			return (V) getBasedsname();
		}
		if (attribute == PhysicalDataSetType.FILE_COUNT) {
			return (V) getFilecount();
		}
		if (attribute == PhysicalDataSetType.DATA_SET_TYPE) {
			return (V) getObject();
		}
		if (attribute == PhysicalDataSetType.RECOVERY_STATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == PhysicalDataSetType.DATA_SET_VALIDITY) {
			return (V) getValidity();
		}
		if (attribute == PhysicalDataSetType.JOURNAL_NUMBER) {
			return (V) getFwdrecovlog();
		}
		if (attribute == PhysicalDataSetType.LOG_STREAM_NAME) {
			return (V) getFwdrecovlsn();
		}
		if (attribute == PhysicalDataSetType.AVAILABILITY) {
			return (V) getAvailability();
		}
		if (attribute == PhysicalDataSetType.LOST_LOCKS) {
			return (V) getLostlocks();
		}
		if (attribute == PhysicalDataSetType.QUIESCE_STATE) {
			return (V) getQuiescestate();
		}
		if (attribute == PhysicalDataSetType.RETAINED_RECORD_LOCKS) {
			return (V) getRetlocks();
		}
		// Inherited attributes come from CICSResource; a null there, whether from an unknown
		// attribute or a null value, is treated as a failure.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown for any attribute neither this class nor the superclass answers with a non-null
		// value.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PhysicalDataSetType.getInstance());
	}
}
