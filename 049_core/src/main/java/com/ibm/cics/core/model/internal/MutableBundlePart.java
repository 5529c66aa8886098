/*
 * Wraps a read-only bundle part with the same holding record and dirty check as the other mutable
 * resources, but without setters, so every getter reads the wrapped part directly.
 * getAttributeValue maps each bundle part attribute to its getter by identity and passes any other
 * attribute to MutableCICSResource. getCICSObjectReference identifies the part by its container,
 * bundle, part name and sequence number.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundlePartReference;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableBundlePart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableBundlePart extends MutableCICSResource implements IMutableBundlePart {

	private IBundlePart delegate;
	/**
	 * Created for the BUNDPART table. No method in this class adds entries to it.
	 */
	private MutableSMRecord record;

	public MutableBundlePart(ICPSM cpsm, IContext context, IBundlePart cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		
		record = new MutableSMRecord("BUNDPART");
	}

	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Nothing in this class writes to record, so the result depends only on what the
		// MutableSMRecord constructor puts in it.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	public String getBundle() {
        return delegate.getBundle();
    }

	public String getBundlePart() {
        return delegate.getBundlePart();
    }

	public IBundlePart.EnableStatusValue getEnableStatus() {
        return delegate.getEnableStatus();
    }

	public IBundlePart.PartClassValue getPartClass() {
        return delegate.getPartClass();
    }

	public String getMetaDataFile() {
        return delegate.getMetaDataFile();
    }

	public String getPartType() {
        return delegate.getPartType();
    }

	public Long getSeqnumber() {
        return delegate.getSeqnumber();
    }

	public IBundlePart.AvailabilityValue getAvailability() {
        return delegate.getAvailability();
    }

	public String getOperationName() {
        return delegate.getOperationName();
    }

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Every attribute listed here is answered from the wrapped part, since this class holds no
		// edits to prefer over it.
		if (attribute == BundlePartType.BUNDLE) {
			return (V) getBundle();
		} else if (attribute == BundlePartType.BUNDLE_PART) {
			return (V) getBundlePart();
		} else if (attribute == BundlePartType.ENABLE_STATUS) {
			return (V) getEnableStatus();
		} else if (attribute == BundlePartType.PART_CLASS) {
			return (V) getPartClass();
		} else if (attribute == BundlePartType.META_DATA_FILE) {
			return (V) getMetaDataFile();
		} else if (attribute == BundlePartType.PART_TYPE) {
			return (V) getPartType();
		} else if (attribute == BundlePartType.SEQNUMBER) {
			return (V) getSeqnumber();
		} else if (attribute == BundlePartType.AVAILABILITY) {
			return (V) getAvailability();
		} else if (attribute == BundlePartType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public BundlePartType getObjectType() {
		return BundlePartType.getInstance();
	}

	@Override
	public BundlePartReference getCICSObjectReference() {
		// Bundle, part name and sequence number together identify the part within its container,
		// and all three come from the wrapped part.
		return new BundlePartReference(getCICSContainer(), getBundle(), getBundlePart(), getSeqnumber());
	}
}
