/*
 * Wraps a read-only IPIC connection so that six status and action attributes can be edited before
 * they are sent in an IPCONN record. Each editable getter looks up its record field name and
 * converts a pending string back to the attribute's value type; otherwise it reads the delegate.
 * Each setter does the reverse, and stores null when the new value matches the delegate's. All
 * other getters read the delegate directly. getRecord copies the pending record and adds this
 * object's key, isDirty reports pending entries, and getAttributeValue routes attribute constants
 * through the getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableIPICConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable IPICConnection: changed values are kept, in their external form, in a pending IPCONN record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableIPICConnection extends MutableCICSResource implements IMutableIPICConnection {

	/**
	 * Source of every value without a pending change, and the baseline each setter compares
	 * against; the same object is also given to the superclass.
	 */
	private final IIPICConnection delegate;

	/**
	 * Pending edits, keyed by record field name and stored as strings. The keys (CONNSTATUS,
	 * PENDSTATUS, RECOVSTATUS, SERVSTATUS, PURGETYPE, UOWACTION) do not all match the attribute
	 * constant names, so each getter and its setter must use the identical string, or an edit
	 * would be stored but never read back.
	 */
	private final MutableSMRecord record;

	/**
	 * The record starts empty, so a new instance is not dirty until a setter stores something.
	 */
	public MutableIPICConnection(ICPSM cpsm, IContext context, IIPICConnection delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("IPCONN");
	}

	/**
	 * Copies the pending record and sets the key on the copy rather than on the field, so each
	 * call returns a separately built record that carries both the pending values and this
	 * object's key.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record has any entry; no comparison with the delegate is made here.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Name, application ID and autoconnect have no setter here and come only from the delegate.
	 */
	public String getName() {
		return delegate.getName();
	}

	public String getApplID() {
		return delegate.getApplID();
	}

	public AutoconnectValue getAutoconnect() {
		return delegate.getAutoconnect();
	}

	/**
	 * Reads the pending string under CONNSTATUS, the same key setConnectionStatus writes, although
	 * the attribute constant is CONNECTION_STATUS. A null entry means there is no pending change,
	 * either because nothing was set or because the last value set equalled the delegate's, and
	 * the delegate answers instead.
	 */
	public ConnectionStatusValue getConnectionStatus() {
		String result = record.get("CONNSTATUS");
		if (result == null) {
			return delegate.getConnectionStatus();
		}
		// Turns the stored string back into a ConnectionStatusValue through the attribute and the
		// record's normalizers, the inverse of the conversion in setConnectionStatus.
		return ((CICSAttribute<ConnectionStatusValue>) IPICConnectionType.CONNECTION_STATUS).get(result, record.getNormalizers());
	}

	public String getHost() {
		return delegate.getHost();
	}

	public Long getMaxqtime() {
		return delegate.getMaxqtime();
	}

	/**
	 * Same pattern as getConnectionStatus; here the record key and the attribute constant share
	 * the name PENDSTATUS.
	 */
	public PendstatusValue getPendstatus() {
		String result = record.get("PENDSTATUS");
		if (result == null) {
			return delegate.getPendstatus();
		}
		return ((CICSAttribute<PendstatusValue>) IPICConnectionType.PENDSTATUS).get(result, record.getNormalizers());
	}

	public Long getPort() {
		return delegate.getPort();
	}

	public Long getQueuelimit() {
		return delegate.getQueuelimit();
	}

	public Long getReceivecount() {
		return delegate.getReceivecount();
	}

	/**
	 * Same lookup-then-fallback pattern, with RECOVSTATUS as both the key and the constant.
	 */
	public RecovstatusValue getRecovstatus() {
		String result = record.get("RECOVSTATUS");
		if (result == null) {
			return delegate.getRecovstatus();
		}
		return ((CICSAttribute<RecovstatusValue>) IPICConnectionType.RECOVSTATUS).get(result, record.getNormalizers());
	}

	public Long getSendcount() {
		return delegate.getSendcount();
	}

	/**
	 * The key SERVSTATUS differs from the constant SERVICE_STATUS; it must stay identical to the
	 * key used in setServiceStatus.
	 */
	public ServiceStatusValue getServiceStatus() {
		String result = record.get("SERVSTATUS");
		if (result == null) {
			return delegate.getServiceStatus();
		}
		return ((CICSAttribute<ServiceStatusValue>) IPICConnectionType.SERVICE_STATUS).get(result, record.getNormalizers());
	}

	public String getTcpipService() {
		return delegate.getTcpipService();
	}

	public String getNetworkid() {
		return delegate.getNetworkid();
	}

	public LinkauthValue getLinkauth() {
		return delegate.getLinkauth();
	}

	/**
	 * Same pattern with PURGETYPE; the pending value is read back through the PURGETYPE
	 * attribute's conversion.
	 */
	public PurgetypeValue getPurgetype() {
		String result = record.get("PURGETYPE");
		if (result == null) {
			return delegate.getPurgetype();
		}
		return ((CICSAttribute<PurgetypeValue>) IPICConnectionType.PURGETYPE).get(result, record.getNormalizers());
	}

	/**
	 * Same pattern with UOWACTION, the last of the six editable attributes.
	 */
	public UowactionValue getUowaction() {
		String result = record.get("UOWACTION");
		if (result == null) {
			return delegate.getUowaction();
		}
		return ((CICSAttribute<UowactionValue>) IPICConnectionType.UOWACTION).get(result, record.getNormalizers());
	}

	/**
	 * The counters from here on have no setter and are returned exactly as the delegate gives
	 * them, with no record lookup.
	 */
	public Long getFspcbytesent() {
		return delegate.getFspcbytesent();
	}

	public Long getFspcbyterecd() {
		return delegate.getFspcbyterecd();
	}

	/**
	 * These four time values come from the delegate as strings, unlike the Date-typed change,
	 * define and install times further down; nothing is parsed here.
	 */
	public String getLocctime() {
		return delegate.getLocctime();
	}

	public String getLocdtime() {
		return delegate.getLocdtime();
	}

	public String getGmtctime() {
		return delegate.getGmtctime();
	}

	public String getGmtdtime() {
		return delegate.getGmtdtime();
	}

	public Long getCsendsess() {
		return delegate.getCsendsess();
	}

	public Long getPsendsess() {
		return delegate.getPsendsess();
	}

	public Long getCrecvsess() {
		return delegate.getCrecvsess();
	}

	public Long getPrecvsess() {
		return delegate.getPrecvsess();
	}

	public Long getTotalloc() {
		return delegate.getTotalloc();
	}

	public Long getCurrqueued() {
		return delegate.getCurrqueued();
	}

	public Long getPeakqueued() {
		return delegate.getPeakqueued();
	}

	public Long getAllcfaillink() {
		return delegate.getAllcfaillink();
	}

	public Long getAllcfailoth() {
		return delegate.getAllcfailoth();
	}

	public Long getQlimallocrej() {
		return delegate.getQlimallocrej();
	}

	public Long getMqtallqpurg() {
		return delegate.getMqtallqpurg();
	}

	public Long getMqtallpurg() {
		return delegate.getMqtallpurg();
	}

	public Long getExitallcrej() {
		return delegate.getExitallcrej();
	}

	public Long getExitallcqpur() {
		return delegate.getExitallcqpur();
	}

	public Long getExitallcpur() {
		return delegate.getExitallcpur();
	}

	public Long getTransattch() {
		return delegate.getTransattch();
	}

	public Long getFspgreqs() {
		return delegate.getFspgreqs();
	}

	/**
	 * The security-related values are read-only through this class and always come from the
	 * delegate.
	 */
	public SsltypeValue getSsltype() {
		return delegate.getSsltype();
	}

	public UserauthValue getUserauth() {
		return delegate.getUserauth();
	}

	public String getCertificate() {
		return delegate.getCertificate();
	}

	public Long getNumciphers() {
		return delegate.getNumciphers();
	}

	public String getCiphers() {
		return delegate.getCiphers();
	}

	public String getSecurityname() {
		return delegate.getSecurityname();
	}

	/**
	 * Change, define and install details are taken from the delegate; edits made through the
	 * setters here do not alter them.
	 */
	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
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

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public String getClientloc() {
		return delegate.getClientloc();
	}

	public String getPartner() {
		return delegate.getPartner();
	}

	public String getIpresolved() {
		return delegate.getIpresolved();
	}

	public IpfamilyValue getIpfamily() {
		return delegate.getIpfamily();
	}

	public HosttypeValue getHosttype() {
		return delegate.getHosttype();
	}

	public Long getTrreqs() {
		return delegate.getTrreqs();
	}

	public Long getTrbytesent() {
		return delegate.getTrbytesent();
	}

	public Long getTrbyterecd() {
		return delegate.getTrbyterecd();
	}

	public Long getFsicreqs() {
		return delegate.getFsicreqs();
	}

	public Long getFsicbytesent() {
		return delegate.getFsicbytesent();
	}

	public Long getFsicbyterecd() {
		return delegate.getFsicbyterecd();
	}

	public IdpropValue getIdprop() {
		return delegate.getIdprop();
	}

	public Long getRemtrmstrt() {
		return delegate.getRemtrmstrt();
	}

	public MirrorlifeValue getMirrorlife() {
		return delegate.getMirrorlife();
	}

	public Long getFsfcreqs() {
		return delegate.getFsfcreqs();
	}

	public Long getFsfcbytesent() {
		return delegate.getFsfcbytesent();
	}

	public Long getFsfcbyterecd() {
		return delegate.getFsfcbyterecd();
	}

	public Long getFstdreqs() {
		return delegate.getFstdreqs();
	}

	public Long getFstdbytesent() {
		return delegate.getFstdbytesent();
	}

	public Long getFstdbyterecd() {
		return delegate.getFstdbyterecd();
	}

	public Long getFstsreqs() {
		return delegate.getFstsreqs();
	}

	public Long getFstsbytesent() {
		return delegate.getFstsbytesent();
	}

	public Long getFstsbyterecd() {
		return delegate.getFstsbyterecd();
	}

	public Long getUnsupreqs() {
		return delegate.getUnsupreqs();
	}

	/**
	 * Final read-only getter; it has no record entry and no setter.
	 */
	public HighAvailabilityStatusValue getHighAvailabilityStatus() {
		return delegate.getHighAvailabilityStatus();
	}

	/**
	 * An equal value, including null against a null delegate value under Objects.equals, stores
	 * null under CONNSTATUS so the getter falls back to the delegate. A differing value is
	 * validated and stored as a string. Example: the delegate reports status A;
	 * setConnectionStatus(A) stores null, and setConnectionStatus(B) validates B and stores its
	 * converted string, which getConnectionStatus then returns as B.
	 */
	public void setConnectionStatus(IIPICConnection.ConnectionStatusValue value) {
		if (Objects.equals(value, delegate.getConnectionStatus())) {
			record.set("CONNSTATUS", null);
		} else {
			// Runs only when the value differs from the delegate's; if it throws, the set below is
			// skipped and any earlier pending entry stays as it was.
			IPICConnectionType.CONNECTION_STATUS.validate(value);
			record.set("CONNSTATUS", ((CICSAttribute<IIPICConnection.ConnectionStatusValue>) IPICConnectionType.CONNECTION_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare, validate and store steps as setConnectionStatus, under the PENDSTATUS key.
	 */
	public void setPendstatus(IIPICConnection.PendstatusValue value) {
		if (Objects.equals(value, delegate.getPendstatus())) {
			record.set("PENDSTATUS", null);
		} else {
			IPICConnectionType.PENDSTATUS.validate(value);
			record.set("PENDSTATUS", ((CICSAttribute<IIPICConnection.PendstatusValue>) IPICConnectionType.PENDSTATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps under RECOVSTATUS; the key must match the one getRecovstatus reads.
	 */
	public void setRecovstatus(IIPICConnection.RecovstatusValue value) {
		if (Objects.equals(value, delegate.getRecovstatus())) {
			record.set("RECOVSTATUS", null);
		} else {
			IPICConnectionType.RECOVSTATUS.validate(value);
			record.set("RECOVSTATUS", ((CICSAttribute<IIPICConnection.RecovstatusValue>) IPICConnectionType.RECOVSTATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes under SERVSTATUS, not SERVICE_STATUS, matching the key getServiceStatus reads.
	 */
	public void setServiceStatus(IIPICConnection.ServiceStatusValue value) {
		if (Objects.equals(value, delegate.getServiceStatus())) {
			record.set("SERVSTATUS", null);
		} else {
			IPICConnectionType.SERVICE_STATUS.validate(value);
			record.set("SERVSTATUS", ((CICSAttribute<IIPICConnection.ServiceStatusValue>) IPICConnectionType.SERVICE_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps under PURGETYPE; validation uses the PURGETYPE attribute constant.
	 */
	public void setPurgetype(IIPICConnection.PurgetypeValue value) {
		if (Objects.equals(value, delegate.getPurgetype())) {
			record.set("PURGETYPE", null);
		} else {
			IPICConnectionType.PURGETYPE.validate(value);
			record.set("PURGETYPE", ((CICSAttribute<IIPICConnection.PurgetypeValue>) IPICConnectionType.PURGETYPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps under UOWACTION; an unchanged value leaves no string pending for this attribute.
	 */
	public void setUowaction(IIPICConnection.UowactionValue value) {
		if (Objects.equals(value, delegate.getUowaction())) {
			record.set("UOWACTION", null);
		} else {
			IPICConnectionType.UOWACTION.validate(value);
			record.set("UOWACTION", ((CICSAttribute<IIPICConnection.UowactionValue>) IPICConnectionType.UOWACTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type instance rather than asking the delegate.
	 */
	public IPICConnectionType getObjectType() {
		return IPICConnectionType.getInstance();
	}

	public IIPICConnectionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Dispatches by identity (==) against IPICConnectionType constants, so only those exact
	 * instances match. Each match calls the matching getter, so the six editable attributes yield
	 * pending values where they exist and every other attribute yields the delegate's value. The
	 * unchecked cast relies on each constant's value type agreeing with its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == IPICConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == IPICConnectionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == IPICConnectionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		// This branch goes through getConnectionStatus and not the delegate, so generic readers
		// also see an edit that has not been sent yet.
		if (attribute == IPICConnectionType.CONNECTION_STATUS) {
			return (V) getConnectionStatus();
		}
		if (attribute == IPICConnectionType.HOST) {
			return (V) getHost();
		}
		if (attribute == IPICConnectionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == IPICConnectionType.PENDSTATUS) {
			return (V) getPendstatus();
		}
		if (attribute == IPICConnectionType.PORT) {
			return (V) getPort();
		}
		if (attribute == IPICConnectionType.QUEUELIMIT) {
			return (V) getQueuelimit();
		}
		if (attribute == IPICConnectionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == IPICConnectionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == IPICConnectionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == IPICConnectionType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == IPICConnectionType.TCPIP_SERVICE) {
			return (V) getTcpipService();
		}
		if (attribute == IPICConnectionType.NETWORKID) {
			return (V) getNetworkid();
		}
		if (attribute == IPICConnectionType.LINKAUTH) {
			return (V) getLinkauth();
		}
		if (attribute == IPICConnectionType.PURGETYPE) {
			return (V) getPurgetype();
		}
		if (attribute == IPICConnectionType.UOWACTION) {
			return (V) getUowaction();
		}
		if (attribute == IPICConnectionType.FSPCBYTESENT) {
			return (V) getFspcbytesent();
		}
		if (attribute == IPICConnectionType.FSPCBYTERECD) {
			return (V) getFspcbyterecd();
		}
		if (attribute == IPICConnectionType.LOCCTIME) {
			return (V) getLocctime();
		}
		if (attribute == IPICConnectionType.LOCDTIME) {
			return (V) getLocdtime();
		}
		if (attribute == IPICConnectionType.GMTCTIME) {
			return (V) getGmtctime();
		}
		if (attribute == IPICConnectionType.GMTDTIME) {
			return (V) getGmtdtime();
		}
		if (attribute == IPICConnectionType.CSENDSESS) {
			return (V) getCsendsess();
		}
		if (attribute == IPICConnectionType.PSENDSESS) {
			return (V) getPsendsess();
		}
		if (attribute == IPICConnectionType.CRECVSESS) {
			return (V) getCrecvsess();
		}
		if (attribute == IPICConnectionType.PRECVSESS) {
			return (V) getPrecvsess();
		}
		if (attribute == IPICConnectionType.TOTALLOC) {
			return (V) getTotalloc();
		}
		if (attribute == IPICConnectionType.CURRQUEUED) {
			return (V) getCurrqueued();
		}
		if (attribute == IPICConnectionType.PEAKQUEUED) {
			return (V) getPeakqueued();
		}
		if (attribute == IPICConnectionType.ALLCFAILLINK) {
			return (V) getAllcfaillink();
		}
		if (attribute == IPICConnectionType.ALLCFAILOTH) {
			return (V) getAllcfailoth();
		}
		if (attribute == IPICConnectionType.QLIMALLOCREJ) {
			return (V) getQlimallocrej();
		}
		if (attribute == IPICConnectionType.MQTALLQPURG) {
			return (V) getMqtallqpurg();
		}
		if (attribute == IPICConnectionType.MQTALLPURG) {
			return (V) getMqtallpurg();
		}
		if (attribute == IPICConnectionType.EXITALLCREJ) {
			return (V) getExitallcrej();
		}
		if (attribute == IPICConnectionType.EXITALLCQPUR) {
			return (V) getExitallcqpur();
		}
		if (attribute == IPICConnectionType.EXITALLCPUR) {
			return (V) getExitallcpur();
		}
		if (attribute == IPICConnectionType.TRANSATTCH) {
			return (V) getTransattch();
		}
		if (attribute == IPICConnectionType.FSPGREQS) {
			return (V) getFspgreqs();
		}
		if (attribute == IPICConnectionType.SSLTYPE) {
			return (V) getSsltype();
		}
		if (attribute == IPICConnectionType.USERAUTH) {
			return (V) getUserauth();
		}
		if (attribute == IPICConnectionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == IPICConnectionType.NUMCIPHERS) {
			return (V) getNumciphers();
		}
		if (attribute == IPICConnectionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == IPICConnectionType.SECURITYNAME) {
			return (V) getSecurityname();
		}
		if (attribute == IPICConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == IPICConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == IPICConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == IPICConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == IPICConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == IPICConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == IPICConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == IPICConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == IPICConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == IPICConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		if (attribute == IPICConnectionType.CLIENTLOC) {
			return (V) getClientloc();
		}
		if (attribute == IPICConnectionType.PARTNER) {
			return (V) getPartner();
		}
		if (attribute == IPICConnectionType.IPRESOLVED) {
			return (V) getIpresolved();
		}
		if (attribute == IPICConnectionType.IPFAMILY) {
			return (V) getIpfamily();
		}
		if (attribute == IPICConnectionType.HOSTTYPE) {
			return (V) getHosttype();
		}
		if (attribute == IPICConnectionType.TRREQS) {
			return (V) getTrreqs();
		}
		if (attribute == IPICConnectionType.TRBYTESENT) {
			return (V) getTrbytesent();
		}
		if (attribute == IPICConnectionType.TRBYTERECD) {
			return (V) getTrbyterecd();
		}
		if (attribute == IPICConnectionType.FSICREQS) {
			return (V) getFsicreqs();
		}
		if (attribute == IPICConnectionType.FSICBYTESENT) {
			return (V) getFsicbytesent();
		}
		if (attribute == IPICConnectionType.FSICBYTERECD) {
			return (V) getFsicbyterecd();
		}
		if (attribute == IPICConnectionType.IDPROP) {
			return (V) getIdprop();
		}
		if (attribute == IPICConnectionType.REMTRMSTRT) {
			return (V) getRemtrmstrt();
		}
		if (attribute == IPICConnectionType.MIRRORLIFE) {
			return (V) getMirrorlife();
		}
		if (attribute == IPICConnectionType.FSFCREQS) {
			return (V) getFsfcreqs();
		}
		if (attribute == IPICConnectionType.FSFCBYTESENT) {
			return (V) getFsfcbytesent();
		}
		if (attribute == IPICConnectionType.FSFCBYTERECD) {
			return (V) getFsfcbyterecd();
		}
		if (attribute == IPICConnectionType.FSTDREQS) {
			return (V) getFstdreqs();
		}
		if (attribute == IPICConnectionType.FSTDBYTESENT) {
			return (V) getFstdbytesent();
		}
		if (attribute == IPICConnectionType.FSTDBYTERECD) {
			return (V) getFstdbyterecd();
		}
		if (attribute == IPICConnectionType.FSTSREQS) {
			return (V) getFstsreqs();
		}
		if (attribute == IPICConnectionType.FSTSBYTESENT) {
			return (V) getFstsbytesent();
		}
		if (attribute == IPICConnectionType.FSTSBYTERECD) {
			return (V) getFstsbyterecd();
		}
		if (attribute == IPICConnectionType.UNSUPREQS) {
			return (V) getUnsupreqs();
		}
		if (attribute == IPICConnectionType.HIGH_AVAILABILITY_STATUS) {
			return (V) getHighAvailabilityStatus();
		}
		// Anything unmatched above, including a null attribute, is passed to the superclass.
		return super.getAttributeValue(attribute);
	}
}
