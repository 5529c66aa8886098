/*
 * Wraps a read-only Atom service as an editable copy in which only the enable status can be
 * changed. A change is held as an encoded string under ENABLESTATUS in a separate record and is
 * not applied to the wrapped object. getEnablestatus decodes a held value through the attribute's
 * normalizers and otherwise returns the wrapped value; every other getter reads the wrapped object
 * directly. getAttributeValue routes attribute lookups through these getters, and isDirty and
 * getRecord expose the held record to callers.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AtomServiceReference;
import com.ibm.cics.core.model.AtomServiceType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IAtomService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableAtomService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableAtomService extends MutableCICSResource implements IMutableAtomService {

	/**
	 * Supplies all unedited values and the baseline that setEnablestatus compares against.
	 */
	private IAtomService delegate;
	/**
	 * Holds edits for the ATOMSERV table. In this class only setEnablestatus writes to it.
	 */
	private MutableSMRecord record;

	public MutableAtomService(ICPSM cpsm, IContext context, IAtomService cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		
		record = new MutableSMRecord("ATOMSERV");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Key values go onto a new record built from the held one, leaving the field with
		// attribute entries only.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// ENABLESTATUS is the only key written in this class, so this check reflects only what
		// setEnablestatus has stored.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	public IAtomService.EnablestatusValue getEnablestatus() {
		// No held entry means the wrapped status is current. A held string is decoded with the
		// same normalizers that setEnablestatus used to encode it.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
        return delegate.getEnablestatus();
		} else {
			return ((CICSAttribute<IAtomService.EnablestatusValue>) AtomServiceType.ENABLESTATUS).get(result, record.getNormalizers());
		}
    }

	/**
	 * This getter and the others down to getXmltransname pass straight to the wrapped service.
	 * Values such as the ATMSRV counters are therefore never affected by a held status change.
	 */
	public IAtomService.AtomTypeValue getAtomType() {
        return delegate.getAtomType();
    }

	public IAtomService.ResourcetypeValue getResourcetype() {
        return delegate.getResourcetype();
    }

	public IAtomService.InstallAgentValue getInstallAgent() {
        return delegate.getInstallAgent();
    }

	public String getResourcename() {
        return delegate.getResourcename();
    }

	public String getBindfile() {
        return delegate.getBindfile();
    }

	public String getConfigfile() {
        return delegate.getConfigfile();
    }

	public String getChangeUserID() {
        return delegate.getChangeUserID();
    }

	public IAtomService.ChangeAgentValue getChangeAgent() {
        return delegate.getChangeAgent();
    }

	public String getChangeAgentRelease() {
        return delegate.getChangeAgentRelease();
    }

	public Date getChangeTime() {
        return delegate.getChangeTime();
    }

	public String getDefineSource() {
        return delegate.getDefineSource();
    }

	public Date getDefineTime() {
        return delegate.getDefineTime();
    }

	public String getInstallUserID() {
        return delegate.getInstallUserID();
    }

	public Date getInstallTime() {
        return delegate.getInstallTime();
    }

	public Long getBasdefinever() {
        return delegate.getBasdefinever();
    }

	public Long getAtmsrvrefct() {
        return delegate.getAtmsrvrefct();
    }

	public Long getAtmsrvrefdis() {
        return delegate.getAtmsrvrefdis();
    }

	public Long getAtmsrvpstfed() {
        return delegate.getAtmsrvpstfed();
    }

	public Long getAtmsrvgetfed() {
        return delegate.getAtmsrvgetfed();
    }

	public Long getAtmsrvgetent() {
        return delegate.getAtmsrvgetent();
    }

	public Long getAtmsrvputent() {
        return delegate.getAtmsrvputent();
    }

	public Long getAtmsrvdelent() {
        return delegate.getAtmsrvdelent();
    }

	public String getUrimapname() {
        return delegate.getUrimapname();
    }

	public String getXmltransname() {
        return delegate.getXmltransname();
    }

	public void setEnablestatus(IAtomService.EnablestatusValue _enablestatus) {
		// Passing the wrapped object's current status stores null, which getEnablestatus treats as
		// no change. A null argument fails here with NullPointerException.
		if (_enablestatus.equals(delegate.getEnablestatus())) {
			record.set("ENABLESTATUS", null);
		} else {
		// Validation and encoding happen only for a real change. The stored string is the external
		// form produced with this record's normalizers.
		AtomServiceType.ENABLESTATUS.validate(_enablestatus);
		String connectionSpecificExternalValue = ((CICSAttribute<IAtomService.EnablestatusValue>) AtomServiceType.ENABLESTATUS).set(_enablestatus, record.getNormalizers());
		record.set("ENABLESTATUS", connectionSpecificExternalValue);
		}
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// An identity comparison against the AtomServiceType constants selects the getter, so
		// ENABLESTATUS reflects a held edit. Attributes not listed here fall through to
		// MutableCICSResource.
		if (attribute == AtomServiceType.NAME) {
			return (V) getName();
		} else if (attribute == AtomServiceType.ENABLESTATUS) {
			return (V) getEnablestatus();
		} else if (attribute == AtomServiceType.ATOM_TYPE) {
			return (V) getAtomType();
		} else if (attribute == AtomServiceType.RESOURCETYPE) {
			return (V) getResourcetype();
		} else if (attribute == AtomServiceType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		} else if (attribute == AtomServiceType.RESOURCENAME) {
			return (V) getResourcename();
		} else if (attribute == AtomServiceType.BINDFILE) {
			return (V) getBindfile();
		} else if (attribute == AtomServiceType.CONFIGFILE) {
			return (V) getConfigfile();
		} else if (attribute == AtomServiceType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		} else if (attribute == AtomServiceType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		} else if (attribute == AtomServiceType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		} else if (attribute == AtomServiceType.CHANGE_TIME) {
			return (V) getChangeTime();
		} else if (attribute == AtomServiceType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		} else if (attribute == AtomServiceType.DEFINE_TIME) {
			return (V) getDefineTime();
		} else if (attribute == AtomServiceType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		} else if (attribute == AtomServiceType.INSTALL_TIME) {
			return (V) getInstallTime();
		} else if (attribute == AtomServiceType.BASDEFINEVER) {
			return (V) getBasdefinever();
		} else if (attribute == AtomServiceType.ATMSRVREFCT) {
			return (V) getAtmsrvrefct();
		} else if (attribute == AtomServiceType.ATMSRVREFDIS) {
			return (V) getAtmsrvrefdis();
		} else if (attribute == AtomServiceType.ATMSRVPSTFED) {
			return (V) getAtmsrvpstfed();
		} else if (attribute == AtomServiceType.ATMSRVGETFED) {
			return (V) getAtmsrvgetfed();
		} else if (attribute == AtomServiceType.ATMSRVGETENT) {
			return (V) getAtmsrvgetent();
		} else if (attribute == AtomServiceType.ATMSRVPUTENT) {
			return (V) getAtmsrvputent();
		} else if (attribute == AtomServiceType.ATMSRVDELENT) {
			return (V) getAtmsrvdelent();
		} else if (attribute == AtomServiceType.URIMAPNAME) {
			return (V) getUrimapname();
		} else if (attribute == AtomServiceType.XMLTRANSNAME) {
			return (V) getXmltransname();
		}
		return super.getAttributeValue(attribute);
	}

	@Override
	public AtomServiceType getObjectType() {
		return AtomServiceType.getInstance();
	}

	@Override
	public AtomServiceReference getCICSObjectReference() {
		// Identified by container and name alone. Neither can be changed through this class, so
		// the reference stays the same after edits.
		return new AtomServiceReference(getCICSContainer(), getName());
	}
}
