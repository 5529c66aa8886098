/*
 * Turns one SMConnectionRecord into typed bundle-part values. The constructor reads each raw
 * string from the record by its CICS attribute name, converts it through the matching
 * BundlePartType attribute together with the record's normalizers, and keeps the result in a
 * field. The getters only return those stored fields, so the values reflect the record as it was
 * at construction and nothing here reads it again.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of the IBundlePart interface
 */
public abstract class BundlePartGen extends CICSResource implements IBundlePart {
	
	private String _bundle;
	private String _bundlepart;
	private EnableStatusValue _enablestatus;
	private PartClassValue _partclass;
	private String _metadatafile;
	private String _parttype;
	private Long _seqnumber;


	 public BundlePartGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		 super(cpsm, context, record);
		 
		 // Fetched once and passed to every conversion below, so each attribute is converted with
		 // the same record-level map.
		 Map<String, INormalizer> normalizers = record.getNormalizers();
		 
		 String stringValue = record.get("BUNDLE");
		 // The raw CICSAttribute cast allows calling get(String, Map); the result is then cast to
		 // the field's type, so if the attribute yielded another type this line would throw
		 // ClassCastException, while a null result passes the cast and is stored as null.
		 _bundle = (String)((CICSAttribute)BundlePartType.BUNDLE).get(stringValue, normalizers);
		 
		 stringValue = record.get("BUNDLEPART");
		 _bundlepart = (String)((CICSAttribute)BundlePartType.BUNDLE_PART).get(stringValue, normalizers);
		 
		 stringValue = record.get("ENABLESTATUS");
		 _enablestatus = (EnableStatusValue)((CICSAttribute)BundlePartType.ENABLE_STATUS).get(stringValue, normalizers);
		 
		 stringValue = record.get("PARTCLASS");
		 _partclass = (PartClassValue)((CICSAttribute)BundlePartType.PART_CLASS).get(stringValue, normalizers);
		 
		 stringValue = record.get("METADATAFILE");
		 _metadatafile = (String)((CICSAttribute)BundlePartType.META_DATA_FILE).get(stringValue, normalizers);
		 
		 stringValue = record.get("PARTTYPE");
		 _parttype = (String)((CICSAttribute)BundlePartType.PART_TYPE).get(stringValue, normalizers);
		 
		 stringValue = record.get("SEQNUMBER");
		 _seqnumber = (Long)((CICSAttribute)BundlePartType.SEQNUMBER).get(stringValue, normalizers);
	 }
	 

	public String getBundle() {
		return _bundle;
	}
	
	public String getBundlePart() {
		return _bundlepart;
	}
	
	public EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}
	
	public PartClassValue getPartClass() {
		return _partclass;
	}
	
	public String getMetaDataFile() {
		return _metadatafile;
	}
	
	public String getPartType() {
		return _parttype;
	}
	
	public Long getSeqnumber() {
		return _seqnumber;
	}
	

}
