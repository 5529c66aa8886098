/*
 * Presents a read-only management part through the mutable CPSM manager interface. Every
 * attribute, from the change times and user to the platform, application and bundle names and
 * version numbers, is read straight from the wrapped delegate. There are no setters, so the
 * private record is never written by this class. getAttributeValue maps the type's attribute
 * constants to those getters, and getCICSObjectReference identifies the part by its id alone.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagementPartReference;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableManagementPart extends MutableCPSMManager implements IMutableManagementPart { 

    /**
     * Stays as constructed, because no method in this class sets a value in it.
     */
    private MutableSMRecord record;
    private IManagementPart delegate;

	public MutableManagementPart(ICPSM cpsm, IContext context, IManagementPart cicsObject) {
        super(cpsm, context, cicsObject);
        delegate = cicsObject;
        record = new MutableSMRecord("MGMTPART"); //$NON-NLS-1$
    }

	/**
	 * Builds a new record from the stored one and sets this object's key values on that new
	 * record, leaving the stored record untouched.
	 */
	public SMConnectionRecord getRecord() {
        MutableSMRecord result = new MutableSMRecord(record);
        result.setKeyValueFrom(this);
        return result;
    }

    /**
     * Depends only on the size of a record this class never writes to.
     */
    public boolean isDirty() {
        if (record.size() != 0) return true;
        return false;
    }		
	/**
	 * Each getter from here down returns the delegate's value unchanged, with no conversion and no
	 * record lookup.
	 */
	public Date getChangetime() {
        return delegate.getChangetime();
    }
	public ChangeagentValue getChangeagent() {
        return delegate.getChangeagent();
    }
	public Date getCreatetime() {
        return delegate.getCreatetime();
    }
	public String getChangeusrid() {
        return delegate.getChangeusrid();
    }
	public String getChangeagrel() {
        return delegate.getChangeagrel();
    }
	public String getId() {
        return delegate.getId();
    }
	public String getPlatformName() {
        return delegate.getPlatformName();
    }
	public String getPlatformDefinitionName() {
        return delegate.getPlatformDefinitionName();
    }
	public String getApplicationName() {
        return delegate.getApplicationName();
    }
	public String getApplicationDefinitionName() {
        return delegate.getApplicationDefinitionName();
    }
	/**
	 * The version parts come back as Long objects, exactly as the delegate supplies them.
	 */
	public Long getApplicationMajorVersion() {
        return delegate.getApplicationMajorVersion();
    }
	public Long getApplicationMinorVersion() {
        return delegate.getApplicationMinorVersion();
    }
	public Long getApplicationMicroVersion() {
        return delegate.getApplicationMicroVersion();
    }
	public String getRegionType() {
        return delegate.getRegionType();
    }
	public String getInstallScope() {
        return delegate.getInstallScope();
    }
	public String getBundleID() {
        return delegate.getBundleID();
    }
	public Long getBundleMajorVersion() {
        return delegate.getBundleMajorVersion();
    }
	public Long getBundleMinorVersion() {
        return delegate.getBundleMinorVersion();
    }
	public Long getBundleMicroVersion() {
        return delegate.getBundleMicroVersion();
    }
	public EnableStatusValue getEnableStatus() {
        return delegate.getEnableStatus();
    }
	public AvailabilityValue getAvailability() {
        return delegate.getAvailability();
    }
	/**
	 * Matches by reference equality, one constant per getter. For example, BUNDLE_MINOR_VERSION
	 * returns getBundleMinorVersion(), the delegate's value. An attribute matching none of the 21
	 * constants falls through to the superclass.
	 */
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
        if (attribute == ManagementPartType.CHANGETIME) return (V) getChangetime();
        if (attribute == ManagementPartType.CHANGEAGENT) return (V) getChangeagent();
        if (attribute == ManagementPartType.CREATETIME) return (V) getCreatetime();
        if (attribute == ManagementPartType.CHANGEUSRID) return (V) getChangeusrid();
        if (attribute == ManagementPartType.CHANGEAGREL) return (V) getChangeagrel();
        if (attribute == ManagementPartType.ID) return (V) getId();
        if (attribute == ManagementPartType.PLATFORM_NAME) return (V) getPlatformName();
        if (attribute == ManagementPartType.PLATFORM_DEFINITION_NAME) return (V) getPlatformDefinitionName();
        if (attribute == ManagementPartType.APPLICATION_NAME) return (V) getApplicationName();
        if (attribute == ManagementPartType.APPLICATION_DEFINITION_NAME) return (V) getApplicationDefinitionName();
        if (attribute == ManagementPartType.APPLICATION_MAJOR_VERSION) return (V) getApplicationMajorVersion();
        if (attribute == ManagementPartType.APPLICATION_MINOR_VERSION) return (V) getApplicationMinorVersion();
        if (attribute == ManagementPartType.APPLICATION_MICRO_VERSION) return (V) getApplicationMicroVersion();
        if (attribute == ManagementPartType.REGION_TYPE) return (V) getRegionType();
        if (attribute == ManagementPartType.INSTALL_SCOPE) return (V) getInstallScope();
        if (attribute == ManagementPartType.BUNDLE_ID) return (V) getBundleID();
        if (attribute == ManagementPartType.BUNDLE_MAJOR_VERSION) return (V) getBundleMajorVersion();
        if (attribute == ManagementPartType.BUNDLE_MINOR_VERSION) return (V) getBundleMinorVersion();
        if (attribute == ManagementPartType.BUNDLE_MICRO_VERSION) return (V) getBundleMicroVersion();
        if (attribute == ManagementPartType.ENABLE_STATUS) return (V) getEnableStatus();
        if (attribute == ManagementPartType.AVAILABILITY) return (V) getAvailability();
		return super.getAttributeValue(attribute);
	}
	public ManagementPartType getObjectType() {
		return ManagementPartType.getInstance();
	}

	/**
	 * Only the id is used, so two parts with the same id in the same container give equal key
	 * values.
	 */
	public ManagementPartReference getCICSObjectReference() {
		return new ManagementPartReference(this.getCICSContainer(), getId());
	}

}
