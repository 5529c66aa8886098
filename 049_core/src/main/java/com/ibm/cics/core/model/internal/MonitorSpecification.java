/*
 * Snapshot of a monitor specification built from a CPSM connection record. The constructor reads
 * fifteen keys from the record in turn and converts each raw string through the same-named
 * MonitorSpecificationType attribute with the record's normalizers. It casts each result to the
 * field's type: String for NAME, DESC and RODMCMAS, Long for RETENTION and the ten SAMP keys, and
 * ActstatusValue for ACTSTATUS. The fields are private and written only in the constructor, so the
 * getters and getAttributeValue return the values as they were converted then.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorSpecificationReference;
import com.ibm.cics.core.model.MonitorSpecificationType;
import com.ibm.cics.model.IMonitorSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class MonitorSpecification extends CPSMDefinition implements IMonitorSpecification {
	private String _name;
	/**
	 * Boxed Long fields hold whatever Long or null the attribute conversion yields, so callers
	 * that unbox a getter's result must allow for null.
	 */
	private Long _retention;
	private Long _cicssamp;
	private Long _glblsamp;
	private Long _dbxsamp;
	private Long _connsamp;
	private Long _filesamp;
	private Long _jrnlsamp;
	private Long _progsamp;
	private Long _termsamp;
	private Long _tdqsamp;
	private Long _transamp;
	/**
	 * Because the field is typed as ActstatusValue, the ACTSTATUS attribute's get must return that
	 * type or the constructor's cast throws ClassCastException.
	 */
	private ActstatusValue _actstatus;
	private String _desc;
	private String _rodmcmas;

	public MonitorSpecification(ICPSM container, IContext context, SMConnectionRecord record) {
		super(container, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// v is reused for each raw string, and every conversion uses the same normalizers map
		// taken from the record.
		String v = null;

		v = record.get("NAME");
		_name = (String) ((CICSAttribute<?>) MonitorSpecificationType.NAME).get(v, normalizers);

		v = record.get("RETENTION");
		// The record gives the value as text, and the RETENTION attribute turns it into the Long
		// stored here. A result of any other type would fail the cast.
		_retention = (Long) ((CICSAttribute<?>) MonitorSpecificationType.RETENTION).get(v, normalizers);

		v = record.get("CICSSAMP");
		_cicssamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.CICSSAMP).get(v, normalizers);

		v = record.get("GLBLSAMP");
		_glblsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.GLBLSAMP).get(v, normalizers);

		v = record.get("DBXSAMP");
		_dbxsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.DBXSAMP).get(v, normalizers);

		v = record.get("CONNSAMP");
		_connsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.CONNSAMP).get(v, normalizers);

		v = record.get("FILESAMP");
		_filesamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.FILESAMP).get(v, normalizers);

		v = record.get("JRNLSAMP");
		_jrnlsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.JRNLSAMP).get(v, normalizers);

		v = record.get("PROGSAMP");
		_progsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.PROGSAMP).get(v, normalizers);

		v = record.get("TERMSAMP");
		_termsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.TERMSAMP).get(v, normalizers);

		v = record.get("TDQSAMP");
		_tdqsamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.TDQSAMP).get(v, normalizers);

		v = record.get("TRANSAMP");
		_transamp = (Long) ((CICSAttribute<?>) MonitorSpecificationType.TRANSAMP).get(v, normalizers);

		v = record.get("ACTSTATUS");
		_actstatus = (ActstatusValue) ((CICSAttribute<?>) MonitorSpecificationType.ACTSTATUS).get(v, normalizers);

		v = record.get("DESC");
		_desc = (String) ((CICSAttribute<?>) MonitorSpecificationType.DESC).get(v, normalizers);

		v = record.get("RODMCMAS");
		_rodmcmas = (String) ((CICSAttribute<?>) MonitorSpecificationType.RODMCMAS).get(v, normalizers);
	}

	public String getName()
	{
		return _name;
	}

	public Long getRetention()
	{
		return _retention;
	}

	/**
	 * Each of the ten samp getters returns the Long converted from the record key of the same name
	 * in upper case, such as CICSSAMP for this one.
	 */
	public Long getCicssamp()
	{
		return _cicssamp;
	}

	public Long getGlblsamp()
	{
		return _glblsamp;
	}

	public Long getDbxsamp()
	{
		return _dbxsamp;
	}

	public Long getConnsamp()
	{
		return _connsamp;
	}

	public Long getFilesamp()
	{
		return _filesamp;
	}

	public Long getJrnlsamp()
	{
		return _jrnlsamp;
	}

	public Long getProgsamp()
	{
		return _progsamp;
	}

	public Long getTermsamp()
	{
		return _termsamp;
	}

	public Long getTdqsamp()
	{
		return _tdqsamp;
	}

	public Long getTransamp()
	{
		return _transamp;
	}

	public ActstatusValue getActstatus()
	{
		return _actstatus;
	}

	public String getDesc()
	{
		return _desc;
	}

	public String getRodmcmas()
	{
		return _rodmcmas;
	}

	/**
	 * Returns the shared instance from getInstance(), the same one named in the error message of
	 * getAttributeValue.
	 */
	public MonitorSpecificationType getObjectType() {
		return MonitorSpecificationType.getInstance();
	}

	/**
	 * The reference is built from the container and this object itself.
	 */
	public MonitorSpecificationReference getCICSObjectReference() {
		return new MonitorSpecificationReference(getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The chain tests each of the fifteen constants by identity, in field order. For example,
		// TDQSAMP returns getTdqsamp(), that is _tdqsamp. A new field needs its own branch here,
		// or lookups for it fall through to the superclass.
		if (attribute == MonitorSpecificationType.NAME) {
			return (V) getName();
		} else if (attribute == MonitorSpecificationType.RETENTION) {
			return (V) getRetention();
		} else if (attribute == MonitorSpecificationType.CICSSAMP) {
			return (V) getCicssamp();
		} else if (attribute == MonitorSpecificationType.GLBLSAMP) {
			return (V) getGlblsamp();
		} else if (attribute == MonitorSpecificationType.DBXSAMP) {
			return (V) getDbxsamp();
		} else if (attribute == MonitorSpecificationType.CONNSAMP) {
			return (V) getConnsamp();
		} else if (attribute == MonitorSpecificationType.FILESAMP) {
			return (V) getFilesamp();
		} else if (attribute == MonitorSpecificationType.JRNLSAMP) {
			return (V) getJrnlsamp();
		} else if (attribute == MonitorSpecificationType.PROGSAMP) {
			return (V) getProgsamp();
		} else if (attribute == MonitorSpecificationType.TERMSAMP) {
			return (V) getTermsamp();
		} else if (attribute == MonitorSpecificationType.TDQSAMP) {
			return (V) getTdqsamp();
		} else if (attribute == MonitorSpecificationType.TRANSAMP) {
			return (V) getTransamp();
		} else if (attribute == MonitorSpecificationType.ACTSTATUS) {
			return (V) getActstatus();
		} else if (attribute == MonitorSpecificationType.DESC) {
			return (V) getDesc();
		} else if (attribute == MonitorSpecificationType.RODMCMAS) {
			return (V) getRodmcmas();
		} else {
			// Anything not matched above is offered to the superclass. A null answer ends in
			// IllegalArgumentException naming the attribute and MonitorSpecificationType.
			V value = super.getAttributeValue(attribute);
			if (value != null) {
				return value;
			} else {
				throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorSpecificationType.getInstance());
			}
		}
	}

}
