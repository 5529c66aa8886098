/*
 * Wraps a read-only corba server object so that three of its attributes (session bean time,
 * autopublish and enable status) can be edited, holding pending edits as strings in an SM record
 * keyed by external attribute names. Getters for those three look in the record first and fall
 * back to the delegate; every other getter forwards to the delegate unchanged. Setters compare
 * against the delegate, store null under the key when the value matches and otherwise validate and
 * convert before storing. isDirty and getRecord expose the pending record, and getAttributeValue
 * routes attribute lookups through the same getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CorbaServerReference;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICorbaServer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCorbaServer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableCorbaServer extends MutableCICSResource implements IMutableCorbaServer {

	/**
	 * The unedited object; it supplies every value not held in the record and is the baseline each
	 * setter compares against.
	 */
	private ICorbaServer delegate;
	/**
	 * Pending edits, keyed by the same external names used in the matching getters and setters;
	 * those key strings must stay in step.
	 */
	private MutableSMRecord record;
	
	public MutableCorbaServer(ICPSM cpsm, IContext context, ICorbaServer cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record starts empty, so a new wrapper reports no changes until a setter stores a
		// value that differs from the delegate.
		record = new MutableSMRecord("EJCOSE"); //$NON-NLS-1$
	}
	
	public SMConnectionRecord getRecord() {
		// The key values are added to a new record built from the pending one, so the held record
		// never gains key fields from this call.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Any entry in the record counts as a change, for example after setStatus was given a
		// value different from the delegate's status.
		if (record.size() != 0) {
			return true;
		}		
		return false;
	}

    public String getName() {
       return delegate.getName();
    }

    public Long getSessbeantime() {
        String result = record.get("SESSBEANTIME"); //$NON-NLS-1$
        // No stored string for this key means no pending edit, so the delegate's current value is
        // returned.
        if (result == null) {
            return delegate.getSessbeantime();
        }
        else {
            // The stored string is the connection-specific form written by setSessbeantime, turned
            // back into a Long with the same normalizers used to write it.
            return (java.lang.Long) ((CICSAttribute)CorbaServerType.SESSBEANTIME).get(result, record.getNormalizers()); 
        }
    }

    public StateValue getState() {
       return delegate.getState();
    }

    public java.lang.String getJndiprefix() {
       return delegate.getJndiprefix();
    }

    public java.lang.String getHost() {
       return delegate.getHost();
    }

    public java.lang.String getCertificate() {
       return delegate.getCertificate();
    }

    public java.lang.String getShelf() {
       return delegate.getShelf();
    }

    public java.lang.String getDjardir() {
       return delegate.getDjardir();
    }

    public AutopublishValue getAutopublish() {
        String result = record.get("AUTOPUBLISH"); //$NON-NLS-1$
        if (result == null) {
            return delegate.getAutopublish();
        }
        else {
            // Same decoding as the session bean time getter, yielding an AutopublishValue from the
            // stored string.
            return (AutopublishValue) ((CICSAttribute)CorbaServerType.AUTOPUBLISH).get(result, record.getNormalizers()); 
        }
    }

    public java.lang.String getUnauth() {
       return delegate.getUnauth();
    }

    public java.lang.String getClientcert() {
       return delegate.getClientcert();
    }

    public java.lang.String getSslunauth() {
       return delegate.getSslunauth();
    }

    public StatusValue getStatus() {
        // The key is ENABLESTATUS while the attribute is STATUS; setStatus writes under the same
        // key, so both must change together.
        String result = record.get("ENABLESTATUS"); //$NON-NLS-1$
        if (result == null) {
            return delegate.getStatus();
        }
        else {
            return (StatusValue) ((CICSAttribute)CorbaServerType.STATUS).get(result, record.getNormalizers()); 
        }
    }

    public java.lang.Long getObjactivates() {
       return delegate.getObjactivates();
    }

    public java.lang.Long getObjstores() {
       return delegate.getObjstores();
    }

    public java.lang.Long getFailactivate() {
       return delegate.getFailactivate();
    }

    public java.lang.String getAsserted() {
       return delegate.getAsserted();
    }

    public OutprivacyValue getOutprivacy() {
       return delegate.getOutprivacy();
    }

    public java.lang.String getCiphers() {
       return delegate.getCiphers();
    }

    public java.lang.Long getNumciphers() {
       return delegate.getNumciphers();
    }

    public ChangeAgentValue getChangeAgent() {
       return delegate.getChangeAgent();
    }

    public java.lang.String getChangeUserID() {
       return delegate.getChangeUserID();
    }

    public java.lang.String getChangeAgentRelease() {
       return delegate.getChangeAgentRelease();
    }

    public java.util.Date getChangeTime() {
       return delegate.getChangeTime();
    }

    public java.lang.String getDefineSource() {
       return delegate.getDefineSource();
    }

    public java.util.Date getDefineTime() {
       return delegate.getDefineTime();
    }

    public java.lang.String getInstallUserID() {
       return delegate.getInstallUserID();
    }

    public java.util.Date getInstallTime() {
       return delegate.getInstallTime();
    }

    public InstallAgentValue getInstallAgent() {
       return delegate.getInstallAgent();
    }

    public java.lang.Long getBasdefinever() {
       return delegate.getBasdefinever();
    }

    public java.lang.String getIpresolved() {
       return delegate.getIpresolved();
    }

    public IpfamilyValue getIpfamily() {
       return delegate.getIpfamily();
    }

    public HostTypeValue getHostType() {
       return delegate.getHostType();
    }

    public void setSessbeantime(java.lang.Long _sessbeantime){
        // The argument must not be null, because equals is called on it. A value equal to the
        // delegate's stores null under the key, undoing any earlier edit so the getter falls back
        // to the delegate.
        if (_sessbeantime.equals(delegate.getSessbeantime())) {
            record.set("SESSBEANTIME",null); //$NON-NLS-1$
        }
        else {
            // Validation runs before conversion and storage, so the record is only written after
            // the attribute has checked the value.
            CorbaServerType.SESSBEANTIME.validate(_sessbeantime);

            // Converts the value to the external string form for this connection using the
            // record's normalizers; getSessbeantime reverses this step.
            String connectionSpecificExternalValue = ((CICSAttribute)CorbaServerType.SESSBEANTIME).set(_sessbeantime,record.getNormalizers());
            record.set("SESSBEANTIME",connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }

    public void setAutopublish(AutopublishValue _autopublish){
        // Same revert-or-store pattern as setSessbeantime, keyed by AUTOPUBLISH.
        if (_autopublish.equals(delegate.getAutopublish())) {
            record.set("AUTOPUBLISH",null); //$NON-NLS-1$
        }
        else {
            CorbaServerType.AUTOPUBLISH.validate(_autopublish);

            String connectionSpecificExternalValue = ((CICSAttribute)CorbaServerType.AUTOPUBLISH).set(_autopublish,record.getNormalizers());
            record.set("AUTOPUBLISH",connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }

    public void setStatus(StatusValue _status){
        // Same revert-or-store pattern, but stored under ENABLESTATUS to match getStatus.
        if (_status.equals(delegate.getStatus())) {
            record.set("ENABLESTATUS",null); //$NON-NLS-1$
        }
        else {
            CorbaServerType.STATUS.validate(_status);

            String connectionSpecificExternalValue = ((CICSAttribute)CorbaServerType.STATUS).set(_status,record.getNormalizers());
            record.set("ENABLESTATUS",connectionSpecificExternalValue); //$NON-NLS-1$
        }
    }

	/**
	 * Attributes are matched by identity, not equals, and each match calls this class's own
	 * getter, so edited attributes return their pending values. An attribute not listed here is
	 * passed to the superclass.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
	   if (attribute == CorbaServerType.NAME) return (V) this.getName();
	   if (attribute == CorbaServerType.SESSBEANTIME) return (V) this.getSessbeantime();
	   if (attribute == CorbaServerType.STATE) return (V) this.getState();
	   if (attribute == CorbaServerType.JNDIPREFIX) return (V) this.getJndiprefix();
	   if (attribute == CorbaServerType.HOST) return (V) this.getHost();
	   if (attribute == CorbaServerType.CERTIFICATE) return (V) this.getCertificate();
	   if (attribute == CorbaServerType.SHELF) return (V) this.getShelf();
	   if (attribute == CorbaServerType.DJARDIR) return (V) this.getDjardir();
	   if (attribute == CorbaServerType.AUTOPUBLISH) return (V) this.getAutopublish();
	   if (attribute == CorbaServerType.UNAUTH) return (V) this.getUnauth();
	   if (attribute == CorbaServerType.CLIENTCERT) return (V) this.getClientcert();
	   if (attribute == CorbaServerType.SSLUNAUTH) return (V) this.getSslunauth();
	   if (attribute == CorbaServerType.STATUS) return (V) this.getStatus();
	   if (attribute == CorbaServerType.OBJACTIVATES) return (V) this.getObjactivates();
	   if (attribute == CorbaServerType.OBJSTORES) return (V) this.getObjstores();
	   if (attribute == CorbaServerType.FAILACTIVATE) return (V) this.getFailactivate();
	   if (attribute == CorbaServerType.ASSERTED) return (V) this.getAsserted();
	   if (attribute == CorbaServerType.OUTPRIVACY) return (V) this.getOutprivacy();
	   if (attribute == CorbaServerType.CIPHERS) return (V) this.getCiphers();
	   if (attribute == CorbaServerType.NUMCIPHERS) return (V) this.getNumciphers();
	   if (attribute == CorbaServerType.CHANGE_AGENT) return (V) this.getChangeAgent();
	   if (attribute == CorbaServerType.CHANGE_USER_ID) return (V) this.getChangeUserID();
	   if (attribute == CorbaServerType.CHANGE_AGENT_RELEASE) return (V) this.getChangeAgentRelease();
	   if (attribute == CorbaServerType.CHANGE_TIME) return (V) this.getChangeTime();
	   if (attribute == CorbaServerType.DEFINE_SOURCE) return (V) this.getDefineSource();
	   if (attribute == CorbaServerType.DEFINE_TIME) return (V) this.getDefineTime();
	   if (attribute == CorbaServerType.INSTALL_USER_ID) return (V) this.getInstallUserID();
	   if (attribute == CorbaServerType.INSTALL_TIME) return (V) this.getInstallTime();
	   if (attribute == CorbaServerType.INSTALL_AGENT) return (V) this.getInstallAgent();
	   if (attribute == CorbaServerType.BASDEFINEVER) return (V) this.getBasdefinever();
	   if (attribute == CorbaServerType.IPRESOLVED) return (V) this.getIpresolved();
	   if (attribute == CorbaServerType.IPFAMILY) return (V) this.getIpfamily();
	   if (attribute == CorbaServerType.HOST_TYPE) return (V) this.getHostType();

		// Reached only when none of the corba server attributes above matched.
		return super.getAttributeValue(attribute);
	}

	public CorbaServerType  getObjectType() {
	   return CorbaServerType.getInstance();
	}

    /**
     * The reference is built from the container and the delegate's name, so pending edits never
     * change which resource it points to.
     */
    public CorbaServerReference getCICSObjectReference() {
        return new CorbaServerReference(getCICSContainer(), getName());
    }

}
