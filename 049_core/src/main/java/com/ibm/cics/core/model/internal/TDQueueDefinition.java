/*
 * Turns one management record for a TDQ definition into a Java object and serves its values by
 * attribute. The constructor reads each raw value from the record by its key string. It converts
 * that value through the matching TDQueueDefinitionType attribute, using the record's normalizers,
 * and stores the typed result in a private field. The getters return those fields unchanged.
 * getAttributeValue maps an attribute constant to the right getter and passes anything it does not
 * recognise to CICSDefinition. The fields are set only in the constructor, so every read gives the
 * values as they stood when the record was converted.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TDQueueDefinition read from one TDQDEF record; each field is converted through its attribute in TDQueueDefinitionType.
 */
public class TDQueueDefinition extends CICSDefinition implements ITDQueueDefinition {

	/**
	 * These 31 fields match the 31 attributes that getAttributeValue checks. Each is assigned
	 * exactly once in the constructor. A field holds null whenever its conversion returns null,
	 * because the cast lets null through.
	 */
	private AtifacilityValue _atifacility;
	private RecordformatValue _recordformat;
	private BlockformatValue _blockformat;
	private DispositionValue _disposition;
	private ErroroptionValue _erroroption;
	private OpentimeValue _opentime;
	private PrintcontrolValue _printcontrol;
	private RecovstatusValue _recovstatus;
	private RewindValue _rewind;
	private WaitValue _wait;
	private WaitactionValue _waitaction;
	private TypefileValue _typefile;
	/**
	 * Numeric values are kept as boxed Long, so a caller that unboxes one holding null gets a
	 * NullPointerException.
	 */
	private Long _blocksize;
	private Long _recordsize;
	private Long _databuffers;
	private Long _triggerlevel;
	private Long _remotelength;
	/**
	 * The constant names and the record keys do not always match. TDQ_TYPE is read from "TDQTYPE",
	 * so a new field must use the key exactly as the record spells it.
	 */
	private TDQTypeValue _tdqtype;
	private String _sysoutclass;
	private String _ddname;
	private String _dsname;
	private String _facilityid;
	private String _transid;
	private String _userid;
	private String _indirectname;
	private String _remotename;
	private String _remotesystem;
	private String _termid;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * The superclass constructor runs first, as Java requires. The lookups then run in field
	 * order, and the first failing conversion or cast stops construction.
	 */
	public TDQueueDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by every conversion below, so all fields
		// of this object use the same rules from this record.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every assignment follows the same pattern. The constant is cast to raw CICSAttribute so
		// its get can take the untyped record value, and the result is cast to the field's type.
		// If get returns an object of another class, the cast throws ClassCastException and the
		// object is never built.
		_atifacility = (AtifacilityValue) ((CICSAttribute) TDQueueDefinitionType.ATIFACILITY).get(record.get("ATIFACILITY"), normalizers);
		_recordformat = (RecordformatValue) ((CICSAttribute) TDQueueDefinitionType.RECORDFORMAT).get(record.get("RECORDFORMAT"), normalizers);
		_blockformat = (BlockformatValue) ((CICSAttribute) TDQueueDefinitionType.BLOCKFORMAT).get(record.get("BLOCKFORMAT"), normalizers);
		_disposition = (DispositionValue) ((CICSAttribute) TDQueueDefinitionType.DISPOSITION).get(record.get("DISPOSITION"), normalizers);
		_erroroption = (ErroroptionValue) ((CICSAttribute) TDQueueDefinitionType.ERROROPTION).get(record.get("ERROROPTION"), normalizers);
		_opentime = (OpentimeValue) ((CICSAttribute) TDQueueDefinitionType.OPENTIME).get(record.get("OPENTIME"), normalizers);
		_printcontrol = (PrintcontrolValue) ((CICSAttribute) TDQueueDefinitionType.PRINTCONTROL).get(record.get("PRINTCONTROL"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) TDQueueDefinitionType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_rewind = (RewindValue) ((CICSAttribute) TDQueueDefinitionType.REWIND).get(record.get("REWIND"), normalizers);
		_wait = (WaitValue) ((CICSAttribute) TDQueueDefinitionType.WAIT).get(record.get("WAIT"), normalizers);
		_waitaction = (WaitactionValue) ((CICSAttribute) TDQueueDefinitionType.WAITACTION).get(record.get("WAITACTION"), normalizers);
		_typefile = (TypefileValue) ((CICSAttribute) TDQueueDefinitionType.TYPEFILE).get(record.get("TYPEFILE"), normalizers);
		_blocksize = (Long) ((CICSAttribute) TDQueueDefinitionType.BLOCKSIZE).get(record.get("BLOCKSIZE"), normalizers);
		_recordsize = (Long) ((CICSAttribute) TDQueueDefinitionType.RECORDSIZE).get(record.get("RECORDSIZE"), normalizers);
		_databuffers = (Long) ((CICSAttribute) TDQueueDefinitionType.DATABUFFERS).get(record.get("DATABUFFERS"), normalizers);
		_triggerlevel = (Long) ((CICSAttribute) TDQueueDefinitionType.TRIGGERLEVEL).get(record.get("TRIGGERLEVEL"), normalizers);
		_remotelength = (Long) ((CICSAttribute) TDQueueDefinitionType.REMOTELENGTH).get(record.get("REMOTELENGTH"), normalizers);
		_tdqtype = (TDQTypeValue) ((CICSAttribute) TDQueueDefinitionType.TDQ_TYPE).get(record.get("TDQTYPE"), normalizers);
		_sysoutclass = (String) ((CICSAttribute) TDQueueDefinitionType.SYSOUTCLASS).get(record.get("SYSOUTCLASS"), normalizers);
		_ddname = (String) ((CICSAttribute) TDQueueDefinitionType.DDNAME).get(record.get("DDNAME"), normalizers);
		_dsname = (String) ((CICSAttribute) TDQueueDefinitionType.DSNAME).get(record.get("DSNAME"), normalizers);
		_facilityid = (String) ((CICSAttribute) TDQueueDefinitionType.FACILITYID).get(record.get("FACILITYID"), normalizers);
		_transid = (String) ((CICSAttribute) TDQueueDefinitionType.TRANSID).get(record.get("TRANSID"), normalizers);
		_userid = (String) ((CICSAttribute) TDQueueDefinitionType.USERID).get(record.get("USERID"), normalizers);
		_indirectname = (String) ((CICSAttribute) TDQueueDefinitionType.INDIRECTNAME).get(record.get("INDIRECTNAME"), normalizers);
		_remotename = (String) ((CICSAttribute) TDQueueDefinitionType.REMOTENAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) TDQueueDefinitionType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_termid = (String) ((CICSAttribute) TDQueueDefinitionType.TERMID).get(record.get("TERMID"), normalizers);
		// The three user data constants carry an underscore that the keys "USERDATA1" to
		// "USERDATA3" lack.
		_userdata1 = (String) ((CICSAttribute) TDQueueDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) TDQueueDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) TDQueueDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	/**
	 * The getters return the stored field with no copying or conversion. getAttributeValue calls
	 * them rather than the fields, so changing a getter also changes what that method returns for
	 * the same attribute.
	 */
	public AtifacilityValue getAtifacility() {
		return _atifacility;
	}

	public RecordformatValue getRecordformat() {
		return _recordformat;
	}

	public BlockformatValue getBlockformat() {
		return _blockformat;
	}

	public DispositionValue getDisposition() {
		return _disposition;
	}

	public ErroroptionValue getErroroption() {
		return _erroroption;
	}

	public OpentimeValue getOpentime() {
		return _opentime;
	}

	public PrintcontrolValue getPrintcontrol() {
		return _printcontrol;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public RewindValue getRewind() {
		return _rewind;
	}

	public WaitValue getWait() {
		return _wait;
	}

	public WaitactionValue getWaitaction() {
		return _waitaction;
	}

	public TypefileValue getTypefile() {
		return _typefile;
	}

	public Long getBlocksize() {
		return _blocksize;
	}

	public Long getRecordsize() {
		return _recordsize;
	}

	public Long getDatabuffers() {
		return _databuffers;
	}

	public Long getTriggerlevel() {
		return _triggerlevel;
	}

	public Long getRemotelength() {
		return _remotelength;
	}

	public TDQTypeValue getTDQType() {
		return _tdqtype;
	}

	public String getSysoutclass() {
		return _sysoutclass;
	}

	public String getDdname() {
		return _ddname;
	}

	public String getDsname() {
		return _dsname;
	}

	public String getFacilityid() {
		return _facilityid;
	}

	public String getTransid() {
		return _transid;
	}

	public String getUserid() {
		return _userid;
	}

	public String getIndirectname() {
		return _indirectname;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getTermid() {
		return _termid;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	/**
	 * Returns whatever TDQueueDefinitionType.getInstance() gives; getCICSObjectReference passes
	 * that same value on.
	 */
	public TDQueueDefinitionType getObjectType() {
		return TDQueueDefinitionType.getInstance();
	}

	/**
	 * A new reference is built on every call from the object type, the container and this object.
	 * Two calls therefore give two distinct reference objects that both point back to this
	 * instance.
	 */
	public CICSDefinitionReference<ITDQueueDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITDQueueDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Finds one attribute's value by comparing the argument with each TDQueueDefinitionType
	 * constant using ==, so only those exact constant objects match. The (V) casts are unchecked
	 * because of erasure, so a mismatched type surfaces only where the caller uses the result. The
	 * annotation silences the warnings those casts raise.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: TDQueueDefinitionType.BLOCKSIZE fails the first twelve checks and matches the
		// thirteenth, returning getBlocksize(). A matched constant returns its field even when it
		// is null, so these 31 constants never reach the exception.
		if (attribute == TDQueueDefinitionType.ATIFACILITY) {
			return (V) getAtifacility();
		}
		if (attribute == TDQueueDefinitionType.RECORDFORMAT) {
			return (V) getRecordformat();
		}
		if (attribute == TDQueueDefinitionType.BLOCKFORMAT) {
			return (V) getBlockformat();
		}
		if (attribute == TDQueueDefinitionType.DISPOSITION) {
			return (V) getDisposition();
		}
		if (attribute == TDQueueDefinitionType.ERROROPTION) {
			return (V) getErroroption();
		}
		if (attribute == TDQueueDefinitionType.OPENTIME) {
			return (V) getOpentime();
		}
		if (attribute == TDQueueDefinitionType.PRINTCONTROL) {
			return (V) getPrintcontrol();
		}
		if (attribute == TDQueueDefinitionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TDQueueDefinitionType.REWIND) {
			return (V) getRewind();
		}
		if (attribute == TDQueueDefinitionType.WAIT) {
			return (V) getWait();
		}
		if (attribute == TDQueueDefinitionType.WAITACTION) {
			return (V) getWaitaction();
		}
		if (attribute == TDQueueDefinitionType.TYPEFILE) {
			return (V) getTypefile();
		}
		if (attribute == TDQueueDefinitionType.BLOCKSIZE) {
			return (V) getBlocksize();
		}
		if (attribute == TDQueueDefinitionType.RECORDSIZE) {
			return (V) getRecordsize();
		}
		if (attribute == TDQueueDefinitionType.DATABUFFERS) {
			return (V) getDatabuffers();
		}
		if (attribute == TDQueueDefinitionType.TRIGGERLEVEL) {
			return (V) getTriggerlevel();
		}
		if (attribute == TDQueueDefinitionType.REMOTELENGTH) {
			return (V) getRemotelength();
		}
		if (attribute == TDQueueDefinitionType.TDQ_TYPE) {
			return (V) getTDQType();
		}
		if (attribute == TDQueueDefinitionType.SYSOUTCLASS) {
			return (V) getSysoutclass();
		}
		if (attribute == TDQueueDefinitionType.DDNAME) {
			return (V) getDdname();
		}
		if (attribute == TDQueueDefinitionType.DSNAME) {
			return (V) getDsname();
		}
		if (attribute == TDQueueDefinitionType.FACILITYID) {
			return (V) getFacilityid();
		}
		if (attribute == TDQueueDefinitionType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TDQueueDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == TDQueueDefinitionType.INDIRECTNAME) {
			return (V) getIndirectname();
		}
		if (attribute == TDQueueDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == TDQueueDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TDQueueDefinitionType.TERMID) {
			return (V) getTermid();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TDQueueDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// An attribute not matched above is looked up by CICSDefinition's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// Only a non-null result from the superclass is returned. A null result is handled like an
		// unknown attribute and leads to the exception below.
		if (value != null) {
			return value;
		}
		// The message shows the attribute and the type object through their string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TDQueueDefinitionType.getInstance());
	}
}
