/*
 * Holds one bundle part as read from a connection record. The constructor pulls each field out of
 * the record by its key, converts it through the matching BundlePartType attribute using the
 * record's normalizers, and stores the result once. The getters return these stored values.
 * getAttributeValue maps each of the type's attribute constants back to its getter, passes any
 * other attribute to the superclass, and throws if that gives null. getName and the reference
 * builder both rest on these fields, so the constructor must fill them before either is of use.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundlePartReference;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * BundlePart read from one BUNDPART record; each field is converted through its attribute in BundlePartType.
 */
public class BundlePart extends CICSResource implements IBundlePart {

	/**
	 * Fields are private and set only in the constructor, so each keeps, for the life of the
	 * object, whatever its attribute conversion returned.
	 */
	private String _bundle;
	private String _bundlepart;
	private EnableStatusValue _enablestatus;
	private PartClassValue _partclass;
	private String _metadatafile;
	private String _parttype;
	private Long _seqnumber;
	private AvailabilityValue _availability;
	private String _operationname;

	public BundlePart(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The record's normalizer map is fetched once and passed to every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_bundle = (String) ((CICSAttribute) BundlePartType.BUNDLE).get(record.get("BUNDLE"), normalizers);
		_bundlepart = (String) ((CICSAttribute) BundlePartType.BUNDLE_PART).get(record.get("BUNDLEPART"), normalizers);
		_enablestatus = (EnableStatusValue) ((CICSAttribute) BundlePartType.ENABLE_STATUS).get(record.get("ENABLESTATUS"), normalizers);
		_partclass = (PartClassValue) ((CICSAttribute) BundlePartType.PART_CLASS).get(record.get("PARTCLASS"), normalizers);
		_metadatafile = (String) ((CICSAttribute) BundlePartType.META_DATA_FILE).get(record.get("METADATAFILE"), normalizers);
		_parttype = (String) ((CICSAttribute) BundlePartType.PART_TYPE).get(record.get("PARTTYPE"), normalizers);
		_seqnumber = (Long) ((CICSAttribute) BundlePartType.SEQNUMBER).get(record.get("SEQNUMBER"), normalizers);
		// Record keys need not match attribute names: AVAILSTATUS fills the availability field,
		// just as OPERATION fills the operation name on the next line.
		_availability = (AvailabilityValue) ((CICSAttribute) BundlePartType.AVAILABILITY).get(record.get("AVAILSTATUS"), normalizers);
		_operationname = (String) ((CICSAttribute) BundlePartType.OPERATION_NAME).get(record.get("OPERATION"), normalizers);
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

	public AvailabilityValue getAvailability() {
		return _availability;
	}

	public String getOperationName() {
		return _operationname;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the name attribute by its CICS name BUNDLEPART and reads it back through
		// getAttributeValue. If the lookup yields the BUNDLE_PART constant, that branch returns
		// _bundlepart. A null value becomes the text "null" through String.valueOf.
		return String.valueOf(getAttributeValue(BundlePartType.getInstance().findAttributeByCicsName("BUNDLEPART")));
	}

	public BundlePartType getObjectType() {
		return BundlePartType.getInstance();
	}

	public BundlePartReference getCICSObjectReference() {
		// A new reference is built on every call, pairing the container from getCICSContainer with
		// this object.
		return new BundlePartReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity, so only the BundlePartType constants themselves
		// match; an equal but distinct attribute object falls through to the superclass.
		if (attribute == BundlePartType.BUNDLE) {
			return (V) getBundle();
		}
		if (attribute == BundlePartType.BUNDLE_PART) {
			return (V) getBundlePart();
		}
		if (attribute == BundlePartType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		}
		if (attribute == BundlePartType.PART_CLASS) {
			return (V) getPartClass();
		}
		if (attribute == BundlePartType.META_DATA_FILE) {
			return (V) getMetaDataFile();
		}
		if (attribute == BundlePartType.PART_TYPE) {
			return (V) getPartType();
		}
		if (attribute == BundlePartType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		if (attribute == BundlePartType.AVAILABILITY) {
			return (V) getAvailability();
		}
		if (attribute == BundlePartType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		// Any attribute not declared here goes to the superclass chain. A null answer from it,
		// which CICSObject gives for anything it does not know, is taken to mean the attribute is
		// not one of this type's, and the exception below follows.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + BundlePartType.getInstance());
	}
}
