/*
 * Converts one SMConnectionRecord into fourteen typed physical data set fields. After super(cpsm,
 * context, record) runs, each field is filled by reading the raw string under its CICS attribute
 * name and converting it with the matching PhysicalDataSetType attribute and the record's
 * normalizers. Getters simply return what the constructor stored; nothing here updates the fields
 * later, so newer record data needs a new object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of the IPhysicalDataSet interface
 */
public abstract class PhysicalDataSetGen extends CICSResource implements IPhysicalDataSet {
	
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


	 public PhysicalDataSetGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		 // Java requires the superclass constructor to run first; the conversions below use only
		 // the record and its normalizers.
		 super(cpsm, context, record);
		 
		 Map<String, INormalizer> normalizers = record.getNormalizers();
		 
		 String stringValue = record.get("DSNAME");
		 _dsname = (String)((CICSAttribute)PhysicalDataSetType.DSNAME).get(stringValue, normalizers);
		 
		 stringValue = record.get("ACCESSMETHOD");
		 _accessmethod = (AccessmethodValue)((CICSAttribute)PhysicalDataSetType.ACCESS_METHOD).get(stringValue, normalizers);
		 
		 stringValue = record.get("BACKUPTYPE");
		 _backuptype = (BackuptypeValue)((CICSAttribute)PhysicalDataSetType.BACK_UP_TYPE).get(stringValue, normalizers);
		 
		 stringValue = record.get("BASEDSNAME");
		 _basedsname = (String)((CICSAttribute)PhysicalDataSetType.BASE_DS_NAME).get(stringValue, normalizers);
		 
		 stringValue = record.get("FILECOUNT");
		 // FILECOUNT is converted to a Long; like every field here, a null result passes the cast
		 // and is kept as null.
		 _filecount = (Long)((CICSAttribute)PhysicalDataSetType.FILE_COUNT).get(stringValue, normalizers);
		 
		 stringValue = record.get("OBJECT");
		 // Here the record key and the attribute constant differ in name: the OBJECT value is
		 // converted by DATA_SET_TYPE, and the result must be an ObjectValue.
		 _object = (ObjectValue)((CICSAttribute)PhysicalDataSetType.DATA_SET_TYPE).get(stringValue, normalizers);
		 
		 stringValue = record.get("RECOVSTATUS");
		 _recovstatus = (RecovstatusValue)((CICSAttribute)PhysicalDataSetType.RECOVERY_STATUS).get(stringValue, normalizers);
		 
		 stringValue = record.get("VALIDITY");
		 // VALIDITY is likewise read through DATA_SET_VALIDITY, so renaming either side means
		 // updating this pair together.
		 _validity = (ValidityValue)((CICSAttribute)PhysicalDataSetType.DATA_SET_VALIDITY).get(stringValue, normalizers);
		 
		 stringValue = record.get("FWDRECOVLOG");
		 // FWDRECOVLOG and FWDRECOVLSN are converted by JOURNAL_NUMBER and LOG_STREAM_NAME; the
		 // first yields a Long and the second a String, and swapping the casts would throw
		 // ClassCastException.
		 _fwdrecovlog = (Long)((CICSAttribute)PhysicalDataSetType.JOURNAL_NUMBER).get(stringValue, normalizers);
		 
		 stringValue = record.get("FWDRECOVLSN");
		 _fwdrecovlsn = (String)((CICSAttribute)PhysicalDataSetType.LOG_STREAM_NAME).get(stringValue, normalizers);
		 
		 stringValue = record.get("AVAILABILITY");
		 _availability = (AvailabilityValue)((CICSAttribute)PhysicalDataSetType.AVAILABILITY).get(stringValue, normalizers);
		 
		 stringValue = record.get("LOSTLOCKS");
		 _lostlocks = (LostlocksValue)((CICSAttribute)PhysicalDataSetType.LOST_LOCKS).get(stringValue, normalizers);
		 
		 stringValue = record.get("QUIESCESTATE");
		 _quiescestate = (QuiescestateValue)((CICSAttribute)PhysicalDataSetType.QUIESCE_STATE).get(stringValue, normalizers);
		 
		 stringValue = record.get("RETLOCKS");
		 // RETLOCKS pairs with RETAINED_RECORD_LOCKS; this is the last assignment, after which
		 // every field has been set exactly once.
		 _retlocks = (RetlocksValue)((CICSAttribute)PhysicalDataSetType.RETAINED_RECORD_LOCKS).get(stringValue, normalizers);
	 }
	 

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
	

}
