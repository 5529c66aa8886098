/*
 * Lets a pipeline's enable status and response wait time be changed before sending, while the
 * remaining attributes are read from the wrapped object. The two setters either store the value's
 * external string form under ENABLESTATUS or RESPWAIT in one pending record, or pass null when the
 * value equals the wrapped object's current one. The matching getters parse a stored string back
 * and otherwise fall back to the wrapped object. getAttributeValue routes each pipeline attribute
 * through the local getters, so a lookup by attribute sees pending edits, and getRecord produces
 * the record to send.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePipeline;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Pipeline: changed values are kept, in their external form, in a pending PIPELINE record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutablePipeline extends MutableCICSResource implements IMutablePipeline {

	/**
	 * Source of every value without a pending edit and of the value each setter compares against.
	 */
	private final IPipeline delegate;

	/**
	 * Pending edits under the keys ENABLESTATUS and RESPWAIT, held as strings; starts empty.
	 */
	private final MutableSMRecord record;

	public MutablePipeline(ICPSM cpsm, IContext context, IPipeline delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("PIPELINE");
	}

	/**
	 * The record to send is built from the pending entries, then given the key taken from this
	 * object.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty while the pending record holds at least one entry.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public StatusValue getStatus() {
		// The record key ENABLESTATUS differs from the getter's name; setStatus writes the same
		// key.
		String result = record.get("ENABLESTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) PipelineType.STATUS).get(result, record.getNormalizers());
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}

	public String getConfigurationFile() {
		return delegate.getConfigurationFile();
	}

	public String getShelf() {
		return delegate.getShelf();
	}

	public String getWSDirectory() {
		return delegate.getWSDirectory();
	}

	public OperationModeValue getOperationMode() {
		return delegate.getOperationMode();
	}

	public Long getResponseWaitTime() {
		// Example: after setResponseWaitTime(30L) while the wrapped object reports 10, the record
		// holds the string form of 30 and this returns 30 parsed back; before any set the entry is
		// null and 10 comes from the wrapped object.
		String result = record.get("RESPWAIT");
		if (result == null) {
			return delegate.getResponseWaitTime();
		}
		return ((CICSAttribute<Long>) PipelineType.RESPONSE_WAIT_TIME).get(result, record.getNormalizers());
	}

	public Long getSOAPVersion() {
		return delegate.getSOAPVersion();
	}

	public Long getSOAPRelease() {
		return delegate.getSOAPRelease();
	}

	public String getSOAPLevel() {
		return delegate.getSOAPLevel();
	}

	public String getContentIDDomain() {
		return delegate.getContentIDDomain();
	}

	public MTOMStatusValue getMTOMStatus() {
		return delegate.getMTOMStatus();
	}

	public SendMTOMStatusValue getSendMTOMStatus() {
		return delegate.getSendMTOMStatus();
	}

	public ICICSEnums.YesNoValue getMTOMNoXOPStatus() {
		return delegate.getMTOMNoXOPStatus();
	}

	public XOPSupportStatusValue getXOPSupportStatus() {
		return delegate.getXOPSupportStatus();
	}

	public XOPDirectStatusValue getXOPDirectStatus() {
		return delegate.getXOPDirectStatus();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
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

	public String getMessageFormat() {
		return delegate.getMessageFormat();
	}

	public void setStatus(StatusValue value) {
		// Objects.equals also treats two nulls as equal, so setting null while the wrapped status
		// is null skips validation and passes null to the record.
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("ENABLESTATUS", null);
		} else {
			// Validation runs before the record is written, so if it throws, the earlier pending
			// entry is kept.
			PipelineType.STATUS.validate(value);
			record.set("ENABLESTATUS", ((CICSAttribute<StatusValue>) PipelineType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setResponseWaitTime(Long value) {
		// Setting 10 again after 30 in the example above passes null for RESPWAIT, so
		// getResponseWaitTime returns the wrapped 10 again.
		if (Objects.equals(value, delegate.getResponseWaitTime())) {
			record.set("RESPWAIT", null);
		} else {
			PipelineType.RESPONSE_WAIT_TIME.validate(value);
			record.set("RESPWAIT", ((CICSAttribute<Long>) PipelineType.RESPONSE_WAIT_TIME).set(value, record.getNormalizers()));
		}
	}

	public PipelineType getObjectType() {
		return PipelineType.getInstance();
	}

	/**
	 * The reference comes from the wrapped object rather than being built around this object.
	 */
	public IPipelineReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each pipeline attribute is matched by identity and answered by its local getter, so
		// STATUS and RESPONSE_WAIT_TIME reflect pending edits; any attribute not listed goes to
		// the superclass.
		if (attribute == PipelineType.NAME) {
			return (V) getName();
		}
		if (attribute == PipelineType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == PipelineType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == PipelineType.CONFIGURATION_FILE) {
			return (V) getConfigurationFile();
		}
		if (attribute == PipelineType.SHELF) {
			return (V) getShelf();
		}
		if (attribute == PipelineType.WS_DIRECTORY) {
			return (V) getWSDirectory();
		}
		if (attribute == PipelineType.OPERATION_MODE) {
			return (V) getOperationMode();
		}
		if (attribute == PipelineType.RESPONSE_WAIT_TIME) {
			return (V) getResponseWaitTime();
		}
		if (attribute == PipelineType.SOAP_VERSION) {
			return (V) getSOAPVersion();
		}
		if (attribute == PipelineType.SOAP_RELEASE) {
			return (V) getSOAPRelease();
		}
		if (attribute == PipelineType.SOAP_LEVEL) {
			return (V) getSOAPLevel();
		}
		if (attribute == PipelineType.CONTENT_ID_DOMAIN) {
			return (V) getContentIDDomain();
		}
		if (attribute == PipelineType.MTOM_STATUS) {
			return (V) getMTOMStatus();
		}
		if (attribute == PipelineType.SEND_MTOM_STATUS) {
			return (V) getSendMTOMStatus();
		}
		if (attribute == PipelineType.MTOM_NO_XOP_STATUS) {
			return (V) getMTOMNoXOPStatus();
		}
		if (attribute == PipelineType.XOP_SUPPORT_STATUS) {
			return (V) getXOPSupportStatus();
		}
		if (attribute == PipelineType.XOP_DIRECT_STATUS) {
			return (V) getXOPDirectStatus();
		}
		if (attribute == PipelineType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == PipelineType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == PipelineType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == PipelineType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == PipelineType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == PipelineType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == PipelineType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == PipelineType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == PipelineType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == PipelineType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == PipelineType.MESSAGE_FORMAT) {
			return (V) getMessageFormat();
		}
		return super.getAttributeValue(attribute);
	}
}
