/*
 * Maps one SMConnectionRecord onto typed capture-specification fields. The constructor lets the
 * superclass take the record first, then for each of the nine fields looks up the raw string under
 * its CICS attribute name and hands it, with the record's normalizers, to the
 * CaptureSpecificationType attribute that yields the typed value. The getters return these stored
 * values unchanged and never consult the record again.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of the ICaptureSpecification interface
 */
public abstract class CaptureSpecificationGen extends CICSResource implements ICaptureSpecification {
	
	private String _capturespec;
	private String _eventbinding;
	private CaptureTypeValue _capturetype;
	private String _eventname;
	private Long _evntcaptured;
	private String _capturepoint;
	private Long _evntcapfail;
	private Long _evntsemitf;
	private EvntemitmodeValue _evntemitmode;


	 public CaptureSpecificationGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		 super(cpsm, context, record);
		 
		 // One normalizer map serves every conversion in this constructor.
		 Map<String, INormalizer> normalizers = record.getNormalizers();
		 
		 String stringValue = record.get("CAPTURESPEC");
		 _capturespec = (String)((CICSAttribute)CaptureSpecificationType.CAPTURE_SPECIFICATION).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVENTBINDING");
		 _eventbinding = (String)((CICSAttribute)CaptureSpecificationType.EVENT_BINDING).get(stringValue, normalizers);
		 
		 stringValue = record.get("CAPTURETYPE");
		 // Enum-valued attributes such as this one come back through the same get call as strings
		 // and counts; the cast must name the enum type the attribute produces, or construction
		 // fails with ClassCastException.
		 _capturetype = (CaptureTypeValue)((CICSAttribute)CaptureSpecificationType.CAPTURE_TYPE).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVENTNAME");
		 _eventname = (String)((CICSAttribute)CaptureSpecificationType.EVENT_NAME).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVNTCAPTURED");
		 // Each record key and its attribute constant are paired by hand on adjacent lines;
		 // changing one without the other would read a different value from the record or convert
		 // it with the wrong attribute.
		 _evntcaptured = (Long)((CICSAttribute)CaptureSpecificationType.EVENTS_CAPTURED).get(stringValue, normalizers);
		 
		 stringValue = record.get("CAPTUREPOINT");
		 _capturepoint = (String)((CICSAttribute)CaptureSpecificationType.CAPTURE_POINT).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVNTCAPFAIL");
		 _evntcapfail = (Long)((CICSAttribute)CaptureSpecificationType.EVNTCAPFAIL).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVNTSEMITF");
		 _evntsemitf = (Long)((CICSAttribute)CaptureSpecificationType.EVNTSEMITF).get(stringValue, normalizers);
		 
		 stringValue = record.get("EVNTEMITMODE");
		 _evntemitmode = (EvntemitmodeValue)((CICSAttribute)CaptureSpecificationType.EVNTEMITMODE).get(stringValue, normalizers);
	 }
	 

	public String getCaptureSpecification() {
		return _capturespec;
	}
	
	public String getEventBinding() {
		return _eventbinding;
	}
	
	public CaptureTypeValue getCaptureType() {
		return _capturetype;
	}
	
	public String getEventName() {
		return _eventname;
	}
	
	public Long getEventsCaptured() {
		return _evntcaptured;
	}
	
	public String getCapturePoint() {
		return _capturepoint;
	}
	
	public Long getEvntcapfail() {
		return _evntcapfail;
	}
	
	public Long getEvntsemitf() {
		return _evntsemitf;
	}
	
	public EvntemitmodeValue getEvntemitmode() {
		return _evntemitmode;
	}
	

}
