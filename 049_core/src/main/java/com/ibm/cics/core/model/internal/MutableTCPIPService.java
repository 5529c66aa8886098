/*
 * Wraps a read-only TCP/IP service view so that a caller can edit five of its attributes and later
 * send only the changes. Each setter compares the new value with the wrapped object's current
 * value. A value that differs is validated and stored as a string in a pending record, and a value
 * that is equal clears that entry. The five matching getters read the pending entry first and fall
 * back to the wrapped object, while all other getters read the wrapped object directly. getRecord
 * hands the pending changes, keyed to this resource, to whatever sends them, and getAttributeValue
 * routes generic attribute lookups through these same getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTCPIPService;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TCPIPService: changed values are kept, in their external form, in a pending TCPIPS record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTCPIPService extends MutableCICSResource implements IMutableTCPIPService {

	/**
	 * Source of every unedited value and the baseline each setter compares against; it is final,
	 * so the baseline object never changes after construction.
	 */
	private final ITCPIPService delegate;

	/**
	 * Pending changes, looked up by record field name and holding each value in its external
	 * string form. Each getter and setter pair must use the same field name, such as OPENSTATUS
	 * for the service status.
	 */
	private final MutableSMRecord record;

	/**
	 * The pending record is created with the type name TCPIPS, and the delegate is also passed to
	 * the superclass.
	 */
	public MutableTCPIPService(ICPSM cpsm, IContext context, ITCPIPService delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TCPIPS");
	}

	/**
	 * Returns a new MutableSMRecord built from the pending one rather than the field itself, then
	 * applies setKeyValueFrom with this resource, so the key is set on the returned record and not
	 * on the pending field.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Dirty as soon as the pending record holds any entry; setters pass null for a value that
	 * matches the wrapped object, and that is how an edit is undone.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	/**
	 * Port, like name, has no setter here, so it always comes from the wrapped object.
	 */
	public Long getPort() {
		return delegate.getPort();
	}

	/**
	 * A pending string, when present, wins over the wrapped value and is turned back into a Long
	 * by the BACKLOG attribute using the record's normalizers. A null lookup means there is no
	 * pending change.
	 */
	public Long getBacklog() {
		String result = record.get("BACKLOG");
		if (result == null) {
			return delegate.getBacklog();
		}
		return ((CICSAttribute<Long>) TCPIPServiceType.BACKLOG).get(result, record.getNormalizers());
	}

	/**
	 * The status is stored under OPENSTATUS, not under a name derived from SERVICE_STATUS;
	 * setServiceStatus must use the same key, or its edits would never be seen here.
	 */
	public ServiceStatusValue getServiceStatus() {
		String result = record.get("OPENSTATUS");
		if (result == null) {
			return delegate.getServiceStatus();
		}
		return ((CICSAttribute<ServiceStatusValue>) TCPIPServiceType.SERVICE_STATUS).get(result, record.getNormalizers());
	}

	public String getTransid() {
		return delegate.getTransid();
	}

	/**
	 * Same pending-then-wrapped lookup as getBacklog, keyed URM and converted by the URM
	 * attribute.
	 */
	public String getUrm() {
		String result = record.get("URM");
		if (result == null) {
			return delegate.getUrm();
		}
		return ((CICSAttribute<String>) TCPIPServiceType.URM).get(result, record.getNormalizers());
	}

	public SsltypeValue getSsltype() {
		return delegate.getSsltype();
	}

	public Long getNumOfConnections() {
		return delegate.getNumOfConnections();
	}

	public String getTSQueuePrefix() {
		return delegate.getTSQueuePrefix();
	}

	public String getIPAddress() {
		return delegate.getIPAddress();
	}

	public Long getTranattach() {
		return delegate.getTranattach();
	}

	public Long getPeakconns() {
		return delegate.getPeakconns();
	}

	public Date getGmtservopn() {
		return delegate.getGmtservopn();
	}

	public Date getTimeopen() {
		return delegate.getTimeopen();
	}

	public Long getSends() {
		return delegate.getSends();
	}

	public Long getBytesent() {
		return delegate.getBytesent();
	}

	public Long getReceives() {
		return delegate.getReceives();
	}

	public Long getBytercvd() {
		return delegate.getBytercvd();
	}

	public SocketCloseActionValue getSocketCloseAction() {
		return delegate.getSocketCloseAction();
	}

	public Long getClosetimeout() {
		return delegate.getClosetimeout();
	}

	public AuthenticateValue getAuthenticate() {
		return delegate.getAuthenticate();
	}

	public String getCertificate() {
		return delegate.getCertificate();
	}

	public ProtocolValue getProtocol() {
		return delegate.getProtocol();
	}

	public String getDnsgroup() {
		return delegate.getDnsgroup();
	}

	/**
	 * Same pattern, keyed DNSSTATUS and converted back to the enum by the DNSSTATUS attribute.
	 */
	public DnsstatusValue getDnsstatus() {
		String result = record.get("DNSSTATUS");
		if (result == null) {
			return delegate.getDnsstatus();
		}
		return ((CICSAttribute<DnsstatusValue>) TCPIPServiceType.DNSSTATUS).get(result, record.getNormalizers());
	}

	public GrpcriticalValue getGrpcritical() {
		return delegate.getGrpcritical();
	}

	public AttachsecValue getAttachsec() {
		return delegate.getAttachsec();
	}

	public PrivacyValue getPrivacy() {
		return delegate.getPrivacy();
	}

	public String getCiphers() {
		return delegate.getCiphers();
	}

	public Long getNumciphers() {
		return delegate.getNumciphers();
	}

	/**
	 * Same pattern as getBacklog, under MAXDATALEN.
	 */
	public Long getMaxdatalen() {
		String result = record.get("MAXDATALEN");
		if (result == null) {
			return delegate.getMaxdatalen();
		}
		return ((CICSAttribute<Long>) TCPIPServiceType.MAXDATALEN).get(result, record.getNormalizers());
	}

	public String getRealm() {
		return delegate.getRealm();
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

	public String getIpresolved() {
		return delegate.getIpresolved();
	}

	public HosttypeValue getHosttype() {
		return delegate.getHosttype();
	}

	public IpfamilyValue getIpfamily() {
		return delegate.getIpfamily();
	}

	public String getHost() {
		return delegate.getHost();
	}

	public Long getMaxpersist() {
		return delegate.getMaxpersist();
	}

	public Long getNonpersist() {
		return delegate.getNonpersist();
	}

	public String getSpecificTCPIPService() {
		return delegate.getSpecificTCPIPService();
	}

	public String getGenericTCPIPService() {
		return delegate.getGenericTCPIPService();
	}

	/**
	 * Objects.equals is null-safe, so null against a null wrapped value also counts as unchanged.
	 * The comparison is against the wrapped object rather than getBacklog. For example, with a
	 * wrapped backlog of 5, setBacklog(10) stores a pending entry, and a later setBacklog(5) sets
	 * it to null, so getBacklog again returns 5 from the wrapped object.
	 */
	public void setBacklog(Long value) {
		if (Objects.equals(value, delegate.getBacklog())) {
			record.set("BACKLOG", null);
		} else {
			// Validation runs before the record is touched, so if it throws, the previous pending
			// value stays in place.
			TCPIPServiceType.BACKLOG.validate(value);
			record.set("BACKLOG", ((CICSAttribute<Long>) TCPIPServiceType.BACKLOG).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rules as setBacklog; the key OPENSTATUS must match the one getServiceStatus reads.
	 */
	public void setServiceStatus(ServiceStatusValue value) {
		if (Objects.equals(value, delegate.getServiceStatus())) {
			record.set("OPENSTATUS", null);
		} else {
			TCPIPServiceType.SERVICE_STATUS.validate(value);
			record.set("OPENSTATUS", ((CICSAttribute<ServiceStatusValue>) TCPIPServiceType.SERVICE_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rules as setBacklog, keyed URM.
	 */
	public void setUrm(String value) {
		if (Objects.equals(value, delegate.getUrm())) {
			record.set("URM", null);
		} else {
			TCPIPServiceType.URM.validate(value);
			record.set("URM", ((CICSAttribute<String>) TCPIPServiceType.URM).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rules as setBacklog, keyed DNSSTATUS.
	 */
	public void setDnsstatus(DnsstatusValue value) {
		if (Objects.equals(value, delegate.getDnsstatus())) {
			record.set("DNSSTATUS", null);
		} else {
			TCPIPServiceType.DNSSTATUS.validate(value);
			record.set("DNSSTATUS", ((CICSAttribute<DnsstatusValue>) TCPIPServiceType.DNSSTATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same rules as setBacklog, keyed MAXDATALEN.
	 */
	public void setMaxdatalen(Long value) {
		if (Objects.equals(value, delegate.getMaxdatalen())) {
			record.set("MAXDATALEN", null);
		} else {
			TCPIPServiceType.MAXDATALEN.validate(value);
			record.set("MAXDATALEN", ((CICSAttribute<Long>) TCPIPServiceType.MAXDATALEN).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Type metadata comes from the shared TCPIPServiceType instance, not from the wrapped object.
	 */
	public TCPIPServiceType getObjectType() {
		return TCPIPServiceType.getInstance();
	}

	public ITCPIPServiceReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Attribute constants are matched by identity, so only the exact TCPIPServiceType instances
	 * are recognised, and an equal but distinct attribute object falls through to the superclass.
	 * Each branch calls this class's own getter, so the five editable attributes return pending
	 * values. The unchecked cast relies on each constant's value type matching its getter's return
	 * type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TCPIPServiceType.NAME) {
			return (V) getName();
		}
		if (attribute == TCPIPServiceType.PORT) {
			return (V) getPort();
		}
		// BACKLOG and the other four editable attributes reach the pending record through their
		// getters; all remaining branches read the wrapped object.
		if (attribute == TCPIPServiceType.BACKLOG) {
			return (V) getBacklog();
		}
		if (attribute == TCPIPServiceType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == TCPIPServiceType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TCPIPServiceType.URM) {
			return (V) getUrm();
		}
		if (attribute == TCPIPServiceType.SSLTYPE) {
			return (V) getSsltype();
		}
		if (attribute == TCPIPServiceType.NUM_OF_CONNECTIONS) {
			return (V) getNumOfConnections();
		}
		if (attribute == TCPIPServiceType.TS_QUEUE_PREFIX) {
			return (V) getTSQueuePrefix();
		}
		if (attribute == TCPIPServiceType.IP_ADDRESS) {
			return (V) getIPAddress();
		}
		if (attribute == TCPIPServiceType.TRANATTACH) {
			return (V) getTranattach();
		}
		if (attribute == TCPIPServiceType.PEAKCONNS) {
			return (V) getPeakconns();
		}
		if (attribute == TCPIPServiceType.GMTSERVOPN) {
			return (V) getGmtservopn();
		}
		if (attribute == TCPIPServiceType.TIMEOPEN) {
			return (V) getTimeopen();
		}
		if (attribute == TCPIPServiceType.SENDS) {
			return (V) getSends();
		}
		if (attribute == TCPIPServiceType.BYTESENT) {
			return (V) getBytesent();
		}
		if (attribute == TCPIPServiceType.RECEIVES) {
			return (V) getReceives();
		}
		if (attribute == TCPIPServiceType.BYTERCVD) {
			return (V) getBytercvd();
		}
		if (attribute == TCPIPServiceType.SOCKET_CLOSE_ACTION) {
			return (V) getSocketCloseAction();
		}
		if (attribute == TCPIPServiceType.CLOSETIMEOUT) {
			return (V) getClosetimeout();
		}
		if (attribute == TCPIPServiceType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == TCPIPServiceType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == TCPIPServiceType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == TCPIPServiceType.DNSGROUP) {
			return (V) getDnsgroup();
		}
		if (attribute == TCPIPServiceType.DNSSTATUS) {
			return (V) getDnsstatus();
		}
		if (attribute == TCPIPServiceType.GRPCRITICAL) {
			return (V) getGrpcritical();
		}
		if (attribute == TCPIPServiceType.ATTACHSEC) {
			return (V) getAttachsec();
		}
		if (attribute == TCPIPServiceType.PRIVACY) {
			return (V) getPrivacy();
		}
		if (attribute == TCPIPServiceType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == TCPIPServiceType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == TCPIPServiceType.MAXDATALEN) {
			return (V) getMaxdatalen();
		}
		if (attribute == TCPIPServiceType.REALM) {
			return (V) getRealm();
		}
		if (attribute == TCPIPServiceType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == TCPIPServiceType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == TCPIPServiceType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == TCPIPServiceType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == TCPIPServiceType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == TCPIPServiceType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == TCPIPServiceType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == TCPIPServiceType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == TCPIPServiceType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == TCPIPServiceType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == TCPIPServiceType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == TCPIPServiceType.HOSTTYPE) {
			return (V) getHosttype();
		}
		if (attribute == TCPIPServiceType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == TCPIPServiceType.HOST) {
			return (V) getHost();
		}
		if (attribute == TCPIPServiceType.MAXPERSIST) {
			return (V) getMaxpersist();
		}
		if (attribute == TCPIPServiceType.NONPERSIST) {
			return (V) getNonpersist();
		}
		if (attribute == TCPIPServiceType.SPECIFIC_TCPIP_SERVICE) {
			return (V) getSpecificTCPIPService();
		}
		if (attribute == TCPIPServiceType.GENERIC_TCPIP_SERVICE) {
			return (V) getGenericTCPIPService();
		}
		// Any attribute not listed above, including one from another resource type, is resolved by
		// the superclass.
		return super.getAttributeValue(attribute);
	}
}
