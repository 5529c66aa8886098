/*
 * Wraps a read-only bundle as an editable copy in which status and availability can be changed.
 * Each change is held as an encoded string in a separate record and is not applied to the wrapped
 * bundle. Status is stored under the external key ENABLESTATUS and availability under AVAILSTATUS.
 * getStatus and getAvailability decode a held string with the record's normalizers or fall back to
 * the wrapped bundle, while every other getter reads the wrapped bundle. getAttributeValue
 * dispatches through these getters, and isDirty and getRecord hand the held state to callers.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundleReference;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableBundle;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableBundle extends MutableCICSResource implements IMutableBundle {

	/**
	 * The read source for all unedited values and the baseline that both setters compare against.
	 */
	private IBundle delegate;
	/**
	 * Holds edits for the BUNDLE table. In this class only setStatus and setAvailability write to
	 * it.
	 */
	private MutableSMRecord record;

	public MutableBundle(ICPSM cpsm, IContext context, IBundle cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		
		record = new MutableSMRecord("BUNDLE");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Key values are set on the new record, not on the field, so the field keeps only
		// attribute entries.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Only the two setters add entries to record, so the read-only getters can never make this
		// return true.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	public IBundle.ChangeAgentValue getChangeAgent() {
        return delegate.getChangeAgent();
    }

	public String getChangeAgentRelease() {
        return delegate.getChangeAgentRelease();
    }

	public String getChangeUserID() {
        return delegate.getChangeUserID();
    }

	public String getDefineSource() {
        return delegate.getDefineSource();
    }

	public IBundle.InstallAgentValue getInstallAgent() {
        return delegate.getInstallAgent();
    }

	public String getInstallUserID() {
        return delegate.getInstallUserID();
    }

	public IBundle.StatusValue getStatus() {
		// The status attribute lives under ENABLESTATUS, not a STATUS key. This lookup and
		// setStatus must use the same key, or a held status would never be read back.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
        return delegate.getStatus();
		} else {
			return ((CICSAttribute<IBundle.StatusValue>) BundleType.STATUS).get(result, record.getNormalizers());
		}
    }

	public Date getDefineTime() {
        return delegate.getDefineTime();
    }

	public Date getChangeTime() {
        return delegate.getChangeTime();
    }

	public Date getInstallTime() {
        return delegate.getInstallTime();
    }

	public String getBundledir() {
        return delegate.getBundledir();
    }

	public Long getBasdefinever() {
        return delegate.getBasdefinever();
    }

	public String getBasescope() {
        return delegate.getBasescope();
    }

	/**
	 * The part, target and enabled counts come only from the wrapped bundle, so they do not change
	 * when a status edit is held.
	 */
	public Long getPartcount() {
        return delegate.getPartcount();
    }

	public Long getTargetcount() {
        return delegate.getTargetcount();
    }

	public Long getEnabledcount() {
        return delegate.getEnabledcount();
    }

	public String getBundleID() {
        return delegate.getBundleID();
    }

	public Long getMajorVersion() {
        return delegate.getMajorVersion();
    }

	public Long getMinorVersion() {
        return delegate.getMinorVersion();
    }

	public Long getMicroVersion() {
        return delegate.getMicroVersion();
    }

	public String getMgmtpart() {
        return delegate.getMgmtpart();
    }

	public IBundle.AvailabilityValue getAvailability() {
		// Availability uses the AVAILSTATUS key. A null lookup means no change is held, and the
		// wrapped bundle's value is returned.
		String result = record.get("AVAILSTATUS");
		if (result == null) {
        return delegate.getAvailability();
		} else {
			return ((CICSAttribute<IBundle.AvailabilityValue>) BundleType.AVAILABILITY).get(result, record.getNormalizers());
		}
    }

	public void setStatus(IBundle.StatusValue _status) {
		// Passing the wrapped bundle's current status stores null, so getStatus falls back to it.
		// Validation and encoding run only for a different value. A null argument throws
		// NullPointerException at this equals call.
		if (_status.equals(delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
		BundleType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute<IBundle.StatusValue>) BundleType.STATUS).set(_status, record.getNormalizers());
		record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}

	public void setAvailability(IBundle.AvailabilityValue _availability) {
		// Follows the same rule as setStatus, for availability under the AVAILSTATUS key that
		// getAvailability reads.
		if (_availability.equals(delegate.getAvailability())) {
			record.set("AVAILSTATUS", null);
		} else {
		BundleType.AVAILABILITY.validate(_availability);
		String connectionSpecificExternalValue = ((CICSAttribute<IBundle.AvailabilityValue>) BundleType.AVAILABILITY).set(_availability, record.getNormalizers());
		record.set("AVAILSTATUS", connectionSpecificExternalValue);
		}
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity checks against the BundleType constants pick the getter, so STATUS and
		// AVAILABILITY reflect held edits. Unmatched attributes go to MutableCICSResource.
		if (attribute == BundleType.NAME) {
			return (V) getName();
		} else if (attribute == BundleType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		} else if (attribute == BundleType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		} else if (attribute == BundleType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		} else if (attribute == BundleType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		} else if (attribute == BundleType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		} else if (attribute == BundleType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		} else if (attribute == BundleType.STATUS) {
			return (V) getStatus();
		} else if (attribute == BundleType.DEFINE_TIME) {
			return (V) getDefineTime();
		} else if (attribute == BundleType.CHANGE_TIME) {
			return (V) getChangeTime();
		} else if (attribute == BundleType.INSTALL_TIME) {
			return (V) getInstallTime();
		} else if (attribute == BundleType.BUNDLEDIR) {
			return (V) getBundledir();
		} else if (attribute == BundleType.BASDEFINEVER) {
			return (V) getBasdefinever();
		} else if (attribute == BundleType.BASESCOPE) {
			return (V) getBasescope();
		} else if (attribute == BundleType.PARTCOUNT) {
			return (V) getPartcount();
		} else if (attribute == BundleType.TARGETCOUNT) {
			return (V) getTargetcount();
		} else if (attribute == BundleType.ENABLEDCOUNT) {
			return (V) getEnabledcount();
		} else if (attribute == BundleType.BUNDLE_ID) {
			return (V) getBundleID();
		} else if (attribute == BundleType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		} else if (attribute == BundleType.MINOR_VERSION) {
			return (V) getMinorVersion();
		} else if (attribute == BundleType.MICRO_VERSION) {
			return (V) getMicroVersion();
		} else if (attribute == BundleType.MGMTPART) {
			return (V) getMgmtpart();
		} else if (attribute == BundleType.AVAILABILITY) {
			return (V) getAvailability();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public BundleType getObjectType() {
		return BundleType.getInstance();
	}

	@Override
	public BundleReference getCICSObjectReference() {
		// Identified by container and name, neither of which can be changed here, so held edits
		// never alter the reference.
		return new BundleReference(getCICSContainer(), getName());
	}
}
