/*
 * Holds edits to a monitor specification as pending string values layered over a read-only
 * delegate. Each setter compares the new value with the delegate's, validates it and stores it
 * under a fixed key, encoded through the attribute's CICSAttribute and the record's normalizers.
 * Each getter decodes a stored value back, or asks the delegate when the key has none. isDirty and
 * getRecord read the same private record, so they reflect what the setters stored.
 * getAttributeValue routes attribute constants to these getters, so generic readers also see
 * pending values.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorSpecificationReference;
import com.ibm.cics.core.model.MonitorSpecificationType;
import com.ibm.cics.model.IMonitorSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMonitorSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable implementation of IMonitorSpecification.
 */
public class MutableMonitorSpecification extends MutableCPSMDefinition implements IMutableMonitorSpecification {
	
	/**
	 * Unedited original; getters fall back to it, and setters compare against it to decide whether
	 * a value is a change.
	 */
	private IMonitorSpecification delegate;

	/**
	 * Pending changes keyed by attribute name, each held in its connection-specific external
	 * string form rather than as a typed value.
	 */
	private MutableSMRecord record;

	public MutableMonitorSpecification(ICPSM cpsm, IContext context, IMonitorSpecification cicsObject) {
		super(cpsm, context, cicsObject);
		
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("MONSPEC");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Builds a new record from the pending one and passes this object to setKeyValueFrom, so
		// the result carries the key values alongside the edits; the field itself is only read
		// here.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any entry in the pending record counts as dirty; only the entry count is checked, with
		// no comparison against the delegate.
		if (record.size() != 0) { return true; }
		return false;
	}

	@Override
	public String getName() {
		// The name has no setter and is the key used by getCICSObjectReference, so it comes
		// straight from the delegate.
		return delegate.getName();
	}

	public Long getRetention() {
		// Example: after setRetention(7L) on a delegate whose retention is 5, this key holds the
		// encoded form of 7 and the else branch decodes it back to 7; after setRetention(5L) the
		// key is set to null and the delegate's 5 is returned.
		String result = record.get("RETENTION");
		
		if (result == null) {
			return delegate.getRetention();
		} else {
			// The raw CICSAttribute cast lets the decoded Object through; the Long cast relies on
			// RETENTION decoding to a Long, and any other type raises ClassCastException here.
			return (Long) ((CICSAttribute)MonitorSpecificationType.RETENTION).get(result, record.getNormalizers());
		}
	}

	public Long getCicssamp() {
		// Same override-then-delegate lookup as getRetention, under the CICSSAMP key.
		String result = record.get("CICSSAMP");
		
		if (result == null) {
			return delegate.getCicssamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.CICSSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getGlblsamp() {
		String result = record.get("GLBLSAMP");
		
		if (result == null) {
			return delegate.getGlblsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.GLBLSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getDbxsamp() {
		String result = record.get("DBXSAMP");
		
		if (result == null) {
			return delegate.getDbxsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.DBXSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getConnsamp() {
		String result = record.get("CONNSAMP");
		
		if (result == null) {
			return delegate.getConnsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.CONNSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getFilesamp() {
		String result = record.get("FILESAMP");
		
		if (result == null) {
			return delegate.getFilesamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.FILESAMP).get(result, record.getNormalizers());
		}
	}

	public Long getJrnlsamp() {
		String result = record.get("JRNLSAMP");
		
		if (result == null) {
			return delegate.getJrnlsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.JRNLSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getProgsamp() {
		String result = record.get("PROGSAMP");
		
		if (result == null) {
			return delegate.getProgsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.PROGSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getTermsamp() {
		String result = record.get("TERMSAMP");
		
		if (result == null) {
			return delegate.getTermsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.TERMSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getTdqsamp() {
		String result = record.get("TDQSAMP");
		
		if (result == null) {
			return delegate.getTdqsamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.TDQSAMP).get(result, record.getNormalizers());
		}
	}

	public Long getTransamp() {
		String result = record.get("TRANSAMP");
		
		if (result == null) {
			return delegate.getTransamp();
		} else {
			return (Long) ((CICSAttribute)MonitorSpecificationType.TRANSAMP).get(result, record.getNormalizers());
		}
	}

	/**
	 * Same lookup order as the numeric getters, but the decoded value is cast to ActstatusValue.
	 */
	public ActstatusValue getActstatus() {
		String result = record.get("ACTSTATUS");
		
		if (result == null) {
			return delegate.getActstatus();
		} else {
			return (ActstatusValue) ((CICSAttribute)MonitorSpecificationType.ACTSTATUS).get(result, record.getNormalizers());
		}
	}

	public String getDesc() {
		// Text values also pass through the attribute's decode step with the record's normalizers
		// instead of the stored string being returned directly.
		String result = record.get("DESC");
		
		if (result == null) {
			return delegate.getDesc();
		} else {
			return (String) ((CICSAttribute)MonitorSpecificationType.DESC).get(result, record.getNormalizers());
		}
	}

	public String getRodmcmas() {
		String result = record.get("RODMCMAS");
		
		if (result == null) {
			return delegate.getRodmcmas();
		} else {
			return (String) ((CICSAttribute)MonitorSpecificationType.RODMCMAS).get(result, record.getNormalizers());
		}
	}

	public void setRetention(Long _retention) {
		// Calling equals on the argument means a null value throws NullPointerException before any
		// validation; a value equal to the delegate's clears the override instead of storing it.
		if (_retention.equals(delegate.getRetention())) {
			// Setting the key to null rather than to an encoded copy of the original sends
			// getRetention's null check back to the delegate.
			record.set("RETENTION", null);
		} else {
			// Validation runs only for values that differ from the delegate, and before encoding;
			// if it throws, the record.set below is not reached and any earlier entry for the key
			// stays as it was.
			MonitorSpecificationType.RETENTION.validate(_retention);
			// Encodes the typed value into its connection-specific string using the record's
			// normalizers; getRetention reverses this with CICSAttribute.get.
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.RETENTION).set(_retention, record.getNormalizers());
			record.set("RETENTION", connectionSpecificExternalValue);
		}
	}

	public void setCicssamp(Long _cicssamp) {
		// Same compare, validate, encode and store sequence as setRetention, for the CICSSAMP key.
		if (_cicssamp.equals(delegate.getCicssamp())) {
			record.set("CICSSAMP", null);
		} else {
			MonitorSpecificationType.CICSSAMP.validate(_cicssamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.CICSSAMP).set(_cicssamp, record.getNormalizers());
			record.set("CICSSAMP", connectionSpecificExternalValue);
		}
	}

	public void setGlblsamp(Long _glblsamp) {
		if (_glblsamp.equals(delegate.getGlblsamp())) {
			record.set("GLBLSAMP", null);
		} else {
			MonitorSpecificationType.GLBLSAMP.validate(_glblsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.GLBLSAMP).set(_glblsamp, record.getNormalizers());
			record.set("GLBLSAMP", connectionSpecificExternalValue);
		}
	}

	public void setDbxsamp(Long _dbxsamp) {
		if (_dbxsamp.equals(delegate.getDbxsamp())) {
			record.set("DBXSAMP", null);
		} else {
			MonitorSpecificationType.DBXSAMP.validate(_dbxsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.DBXSAMP).set(_dbxsamp, record.getNormalizers());
			record.set("DBXSAMP", connectionSpecificExternalValue);
		}
	}

	public void setConnsamp(Long _connsamp) {
		if (_connsamp.equals(delegate.getConnsamp())) {
			record.set("CONNSAMP", null);
		} else {
			MonitorSpecificationType.CONNSAMP.validate(_connsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.CONNSAMP).set(_connsamp, record.getNormalizers());
			record.set("CONNSAMP", connectionSpecificExternalValue);
		}
	}

	public void setFilesamp(Long _filesamp) {
		if (_filesamp.equals(delegate.getFilesamp())) {
			record.set("FILESAMP", null);
		} else {
			MonitorSpecificationType.FILESAMP.validate(_filesamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.FILESAMP).set(_filesamp, record.getNormalizers());
			record.set("FILESAMP", connectionSpecificExternalValue);
		}
	}

	public void setJrnlsamp(Long _jrnlsamp) {
		if (_jrnlsamp.equals(delegate.getJrnlsamp())) {
			record.set("JRNLSAMP", null);
		} else {
			MonitorSpecificationType.JRNLSAMP.validate(_jrnlsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.JRNLSAMP).set(_jrnlsamp, record.getNormalizers());
			record.set("JRNLSAMP", connectionSpecificExternalValue);
		}
	}

	public void setProgsamp(Long _progsamp) {
		if (_progsamp.equals(delegate.getProgsamp())) {
			record.set("PROGSAMP", null);
		} else {
			MonitorSpecificationType.PROGSAMP.validate(_progsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.PROGSAMP).set(_progsamp, record.getNormalizers());
			record.set("PROGSAMP", connectionSpecificExternalValue);
		}
	}

	public void setTermsamp(Long _termsamp) {
		if (_termsamp.equals(delegate.getTermsamp())) {
			record.set("TERMSAMP", null);
		} else {
			MonitorSpecificationType.TERMSAMP.validate(_termsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.TERMSAMP).set(_termsamp, record.getNormalizers());
			record.set("TERMSAMP", connectionSpecificExternalValue);
		}
	}

	public void setTdqsamp(Long _tdqsamp) {
		if (_tdqsamp.equals(delegate.getTdqsamp())) {
			record.set("TDQSAMP", null);
		} else {
			MonitorSpecificationType.TDQSAMP.validate(_tdqsamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.TDQSAMP).set(_tdqsamp, record.getNormalizers());
			record.set("TDQSAMP", connectionSpecificExternalValue);
		}
	}

	public void setTransamp(Long _transamp) {
		if (_transamp.equals(delegate.getTransamp())) {
			record.set("TRANSAMP", null);
		} else {
			MonitorSpecificationType.TRANSAMP.validate(_transamp);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.TRANSAMP).set(_transamp, record.getNormalizers());
			record.set("TRANSAMP", connectionSpecificExternalValue);
		}
	}

	public void setActstatus(ActstatusValue _actstatus) {
		// ActstatusValue equality goes through its equals method, so passing the delegate's
		// current status clears the override just as matching numbers do.
		if (_actstatus.equals(delegate.getActstatus())) {
			record.set("ACTSTATUS", null);
		} else {
			MonitorSpecificationType.ACTSTATUS.validate(_actstatus);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.ACTSTATUS).set(_actstatus, record.getNormalizers());
			record.set("ACTSTATUS", connectionSpecificExternalValue);
		}
	}

	public void setDesc(String _desc) {
		// The comparison is exact String equality, so text differing from the delegate's in any
		// character, including case or spaces, is treated as a change and stored.
		if (_desc.equals(delegate.getDesc())) {
			record.set("DESC", null);
		} else {
			MonitorSpecificationType.DESC.validate(_desc);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.DESC).set(_desc, record.getNormalizers());
			record.set("DESC", connectionSpecificExternalValue);
		}
	}

	public void setRodmcmas(String _rodmcmas) {
		if (_rodmcmas.equals(delegate.getRodmcmas())) {
			record.set("RODMCMAS", null);
		} else {
			MonitorSpecificationType.RODMCMAS.validate(_rodmcmas);
			String connectionSpecificExternalValue = ((CICSAttribute)MonitorSpecificationType.RODMCMAS).set(_rodmcmas, record.getNormalizers());
			record.set("RODMCMAS", connectionSpecificExternalValue);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matched by reference against the MonitorSpecificationType constants in the order listed;
		// NAME is read from the delegate, while the other listed attributes go through getters
		// that see pending edits.
		if (attribute == MonitorSpecificationType.NAME) {
			return (V)getName();
		}
		if (attribute == MonitorSpecificationType.RETENTION) {
			return (V)getRetention();
		}
		if (attribute == MonitorSpecificationType.CICSSAMP) {
			return (V)getCicssamp();
		}
		if (attribute == MonitorSpecificationType.GLBLSAMP) {
			return (V)getGlblsamp();
		}
		if (attribute == MonitorSpecificationType.DBXSAMP) {
			return (V)getDbxsamp();
		}
		if (attribute == MonitorSpecificationType.CONNSAMP) {
			return (V)getConnsamp();
		}
		if (attribute == MonitorSpecificationType.FILESAMP) {
			return (V)getFilesamp();
		}
		if (attribute == MonitorSpecificationType.JRNLSAMP) {
			return (V)getJrnlsamp();
		}
		if (attribute == MonitorSpecificationType.PROGSAMP) {
			return (V)getProgsamp();
		}
		if (attribute == MonitorSpecificationType.TERMSAMP) {
			return (V)getTermsamp();
		}
		if (attribute == MonitorSpecificationType.TDQSAMP) {
			return (V)getTdqsamp();
		}
		if (attribute == MonitorSpecificationType.TRANSAMP) {
			return (V)getTransamp();
		}
		if (attribute == MonitorSpecificationType.ACTSTATUS) {
			return (V)getActstatus();
		}
		if (attribute == MonitorSpecificationType.DESC) {
			return (V)getDesc();
		}
		if (attribute == MonitorSpecificationType.RODMCMAS) {
			return (V)getRodmcmas();
		}
		// Attributes not listed above, including an equal but not identical instance, are left to
		// MutableCPSMDefinition.
		return super.getAttributeValue(attribute);
	}

	@Override
	public MonitorSpecificationType getObjectType() {
		return MonitorSpecificationType.getInstance();
	}

	@Override
	public MonitorSpecificationReference getCICSObjectReference() {
		// Built on each call from the container and the delegate's name, so pending edits never
		// change the reference.
		return new MonitorSpecificationReference(getCICSContainer(), getName());
	}
}
