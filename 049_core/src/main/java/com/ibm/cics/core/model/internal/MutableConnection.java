/*
 * Wraps a read-only connection so that six of its attributes (status, exit tracing, service
 * status, pending status, ZCP tracing and recovery status) can be changed and sent as a CONNECT
 * record. Each setter compares the new value with the wrapped object's current value and validates
 * it only when it differs. It then stores the value's string form under a record key. Each
 * matching getter turns that string back into a typed value, or reads the wrapped object when the
 * key holds null. getRecord hands out a record carrying the edits plus key values, and
 * getAttributeValue routes generic lookups through the same getters so edits show up there too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Connection: changed values are kept, in their external form, in a pending CONNECT record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableConnection extends MutableCICSResource implements IMutableConnection {

	/**
	 * Source of every attribute with no pending edit. It is also the baseline each setter compares
	 * against when deciding whether to store a value or set its key to null.
	 */
	private final IConnection delegate;

	/**
	 * Pending edits keyed by record field name, each held as the string produced by the
	 * attribute's converter. It starts empty, so a freshly built wrapper reports no edits.
	 */
	private final MutableSMRecord record;

	/**
	 * The same wrapped object goes to the superclass and to the field here. The record name given
	 * to the new record fixes the kind of record getRecord produces.
	 */
	public MutableConnection(ICPSM cpsm, IContext context, IConnection delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CONNECT");
	}

	/**
	 * Builds a new record from the pending one and applies this object's key values to that new
	 * record, not to the field. The pending record therefore keeps only edited attributes, and
	 * isDirty goes on counting only those.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record holds at least one entry; only the six setters below write to
	 * it.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * No setter writes a name, so the name always comes from the wrapped object.
	 */
	public String getName() {
		return delegate.getName();
	}

	public ProtocolValue getProtocol() {
		return delegate.getProtocol();
	}

	public TypeValue getType() {
		return delegate.getType();
	}

	public AccessmethodValue getAccessmethod() {
		return delegate.getAccessmethod();
	}

	/**
	 * A null CONNSTATUS entry means no edit is pending, so the wrapped status is returned.
	 * Otherwise the STATUS attribute converts the stored string back with the record's
	 * normalizers, reversing the conversion in setStatus. The key is not the attribute's name, so
	 * getter and setter must use the same string or edits would be stored but never read back.
	 */
	public StatusValue getStatus() {
		String result = record.get("CONNSTATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<StatusValue>) ConnectionType.STATUS).get(result, record.getNormalizers());
	}

	public AutostatusValue getAutostatus() {
		return delegate.getAutostatus();
	}

	/**
	 * Same read-first pattern as getStatus, under the EXITTRACING key written by setExittracing.
	 */
	public ExittracingValue getExittracing() {
		String result = record.get("EXITTRACING");
		if (result == null) {
			return delegate.getExittracing();
		}
		return ((CICSAttribute<ExittracingValue>) ConnectionType.EXITTRACING).get(result, record.getNormalizers());
	}

	public String getNetName() {
		return delegate.getNetName();
	}

	/**
	 * Uses the SERVSTATUS key, which must match the one setServiceStatus writes.
	 */
	public ServiceStatusValue getServiceStatus() {
		String result = record.get("SERVSTATUS");
		if (result == null) {
			return delegate.getServiceStatus();
		}
		return ((CICSAttribute<ServiceStatusValue>) ConnectionType.SERVICE_STATUS).get(result, record.getNormalizers());
	}

	/**
	 * Uses the PENDSTATUS key, paired with setPendingStatus.
	 */
	public PendingStatusValue getPendingStatus() {
		String result = record.get("PENDSTATUS");
		if (result == null) {
			return delegate.getPendingStatus();
		}
		return ((CICSAttribute<PendingStatusValue>) ConnectionType.PENDING_STATUS).get(result, record.getNormalizers());
	}

	public XlnstatusValue getXlnstatus() {
		return delegate.getXlnstatus();
	}

	/**
	 * Reads the ZCPTRACING entry before falling back to the wrapped object.
	 */
	public ZcptracingValue getZcptracing() {
		String result = record.get("ZCPTRACING");
		if (result == null) {
			return delegate.getZcptracing();
		}
		return ((CICSAttribute<ZcptracingValue>) ConnectionType.ZCPTRACING).get(result, record.getNormalizers());
	}

	/**
	 * This counter and the others down to getMaxqtallcprg have no setters, so they always show the
	 * wrapped object's values even while edits are pending.
	 */
	public Long getAids() {
		return delegate.getAids();
	}

	public Long getNonspecaids() {
		return delegate.getNonspecaids();
	}

	public Long getConcurbids() {
		return delegate.getConcurbids();
	}

	public Long getMaxsecond() {
		return delegate.getMaxsecond();
	}

	public Long getMaxbids() {
		return delegate.getMaxbids();
	}

	public Long getOutsalloc() {
		return delegate.getOutsalloc();
	}

	public Long getAtisbpri() {
		return delegate.getAtisbpri();
	}

	public Long getAtisbsec() {
		return delegate.getAtisbsec();
	}

	public Long getBidssent() {
		return delegate.getBidssent();
	}

	public Long getAllocates() {
		return delegate.getAllocates();
	}

	public Long getQuedallocate() {
		return delegate.getQuedallocate();
	}

	public Long getFailinkalloc() {
		return delegate.getFailinkalloc();
	}

	public Long getFailedothers() {
		return delegate.getFailedothers();
	}

	public Long getFcfuncship() {
		return delegate.getFcfuncship();
	}

	public Long getIcfuncship() {
		return delegate.getIcfuncship();
	}

	public Long getTdfuncship() {
		return delegate.getTdfuncship();
	}

	public Long getTsfuncship() {
		return delegate.getTsfuncship();
	}

	public Long getDlifuncship() {
		return delegate.getDlifuncship();
	}

	public Long getTermsharereq() {
		return delegate.getTermsharereq();
	}

	public Long getMaxprimaries() {
		return delegate.getMaxprimaries();
	}

	public Long getMaxqtpurgcnt() {
		return delegate.getMaxqtpurgcnt();
	}

	public Long getExit_rejallc() {
		return delegate.getExit_rejallc();
	}

	public ConntypeValue getConntype() {
		return delegate.getConntype();
	}

	public Long getReceivecount() {
		return delegate.getReceivecount();
	}

	public Long getSendcount() {
		return delegate.getSendcount();
	}

	public Long getMaxqtime() {
		return delegate.getMaxqtime();
	}

	public Long getAllocqlimit() {
		return delegate.getAllocqlimit();
	}

	public Long getXziqrejs() {
		return delegate.getXziqrejs();
	}

	public Long getXziqprgcnt() {
		return delegate.getXziqprgcnt();
	}

	public Long getXziqallcprg() {
		return delegate.getXziqallcprg();
	}

	public Long getMaxqtallcprg() {
		return delegate.getMaxqtallcprg();
	}

	/**
	 * The last editable attribute in this class, read from the RECOVSTATUS entry first like
	 * getStatus.
	 */
	public RecovstatusValue getRecovstatus() {
		String result = record.get("RECOVSTATUS");
		if (result == null) {
			return delegate.getRecovstatus();
		}
		return ((CICSAttribute<RecovstatusValue>) ConnectionType.RECOVSTATUS).get(result, record.getNormalizers());
	}

	/**
	 * Remote, link and timing details have no setters and pass straight through.
	 */
	public String getRemotesystem() {
		return delegate.getRemotesystem();
	}

	public String getRemotesysnet() {
		return delegate.getRemotesysnet();
	}

	public String getRemotename() {
		return delegate.getRemotename();
	}

	public String getLinksystem() {
		return delegate.getLinksystem();
	}

	public String getGmtcreatime() {
		return delegate.getGmtcreatime();
	}

	public String getConncreatime() {
		return delegate.getConncreatime();
	}

	public String getGmtdeletime() {
		return delegate.getGmtdeletime();
	}

	public String getConndeletime() {
		return delegate.getConndeletime();
	}

	public Long getPricurrused() {
		return delegate.getPricurrused();
	}

	public Long getSeccurrused() {
		return delegate.getSeccurrused();
	}

	public String getGrname() {
		return delegate.getGrname();
	}

	public String getMembername() {
		return delegate.getMembername();
	}

	public Long getDplfuncship() {
		return delegate.getDplfuncship();
	}

	public String getNqname() {
		return delegate.getNqname();
	}

	public Long getEstpcchnl() {
		return delegate.getEstpcchnl();
	}

	public Long getEstpcchnsent() {
		return delegate.getEstpcchnsent();
	}

	public Long getEstpcchnrcvd() {
		return delegate.getEstpcchnrcvd();
	}

	public Long getEsticchnl() {
		return delegate.getEsticchnl();
	}

	public Long getEsticchnsent() {
		return delegate.getEsticchnsent();
	}

	public Long getEsticchnrcvd() {
		return delegate.getEsticchnrcvd();
	}

	public Long getEsttcchnl() {
		return delegate.getEsttcchnl();
	}

	public Long getEsttcchnsent() {
		return delegate.getEsttcchnsent();
	}

	public Long getEsttcchnrcvd() {
		return delegate.getEsttcchnrcvd();
	}

	/**
	 * Change and install details are read only here and come from the wrapped object.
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

	/**
	 * Objects.equals accepts null on either side. Example: if the wrapped status is A,
	 * setStatus(B) stores B's string form, so getStatus returns B. A later setStatus(A) sets the
	 * key to null, and getStatus reads A from the wrapped object again.
	 */
	public void setStatus(StatusValue value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("CONNSTATUS", null);
		} else {
			// Validation runs only for a changed value and before the record is touched. If
			// validate rejects the value by throwing, any earlier edit stays in place.
			ConnectionType.STATUS.validate(value);
			// The attribute's set converts the typed value into the string kept in the record,
			// using the same normalizers getStatus uses to convert it back.
			record.set("CONNSTATUS", ((CICSAttribute<StatusValue>) ConnectionType.STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare-then-validate-then-store steps as setStatus, under the EXITTRACING key.
	 */
	public void setExittracing(ExittracingValue value) {
		if (Objects.equals(value, delegate.getExittracing())) {
			record.set("EXITTRACING", null);
		} else {
			ConnectionType.EXITTRACING.validate(value);
			record.set("EXITTRACING", ((CICSAttribute<ExittracingValue>) ConnectionType.EXITTRACING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the SERVSTATUS key read by getServiceStatus.
	 */
	public void setServiceStatus(ServiceStatusValue value) {
		if (Objects.equals(value, delegate.getServiceStatus())) {
			record.set("SERVSTATUS", null);
		} else {
			ConnectionType.SERVICE_STATUS.validate(value);
			record.set("SERVSTATUS", ((CICSAttribute<ServiceStatusValue>) ConnectionType.SERVICE_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes the PENDSTATUS key read by getPendingStatus.
	 */
	public void setPendingStatus(PendingStatusValue value) {
		if (Objects.equals(value, delegate.getPendingStatus())) {
			record.set("PENDSTATUS", null);
		} else {
			ConnectionType.PENDING_STATUS.validate(value);
			record.set("PENDSTATUS", ((CICSAttribute<PendingStatusValue>) ConnectionType.PENDING_STATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps as setStatus for ZCP tracing.
	 */
	public void setZcptracing(ZcptracingValue value) {
		if (Objects.equals(value, delegate.getZcptracing())) {
			record.set("ZCPTRACING", null);
		} else {
			ConnectionType.ZCPTRACING.validate(value);
			record.set("ZCPTRACING", ((CICSAttribute<ZcptracingValue>) ConnectionType.ZCPTRACING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same steps as setStatus, under the RECOVSTATUS key.
	 */
	public void setRecovstatus(RecovstatusValue value) {
		if (Objects.equals(value, delegate.getRecovstatus())) {
			record.set("RECOVSTATUS", null);
		} else {
			ConnectionType.RECOVSTATUS.validate(value);
			record.set("RECOVSTATUS", ((CICSAttribute<RecovstatusValue>) ConnectionType.RECOVSTATUS).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared type whose attribute constants getAttributeValue compares against.
	 */
	public ConnectionType getObjectType() {
		return ConnectionType.getInstance();
	}

	/**
	 * The reference comes from the wrapped object, so it identifies the same resource the edits
	 * apply to.
	 */
	public IConnectionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches the attribute by reference identity against each ConnectionType constant, then calls
	 * the matching getter. The six editable attributes therefore report pending edits, and the
	 * rest read the wrapped object. For example, after setStatus(B), asking for STATUS returns B.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The checks are independent, so their order does not change the result; an attribute with
		// no constant here falls through to the end.
		if (attribute == ConnectionType.NAME) {
			return (V) getName();
		}
		if (attribute == ConnectionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == ConnectionType.TYPE) {
			return (V) getType();
		}
		if (attribute == ConnectionType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		// Goes through getStatus rather than the wrapped object, so a pending status edit is seen.
		if (attribute == ConnectionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ConnectionType.AUTOSTATUS) {
			return (V) getAutostatus();
		}
		if (attribute == ConnectionType.EXITTRACING) {
			return (V) getExittracing();
		}
		if (attribute == ConnectionType.NET_NAME) {
			return (V) getNetName();
		}
		if (attribute == ConnectionType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == ConnectionType.PENDING_STATUS) {
			return (V) getPendingStatus();
		}
		if (attribute == ConnectionType.XLNSTATUS) {
			return (V) getXlnstatus();
		}
		if (attribute == ConnectionType.ZCPTRACING) {
			return (V) getZcptracing();
		}
		if (attribute == ConnectionType.AIDS) {
			return (V) getAids();
		}
		if (attribute == ConnectionType.NONSPECAIDS) {
			return (V) getNonspecaids();
		}
		if (attribute == ConnectionType.CONCURBIDS) {
			return (V) getConcurbids();
		}
		if (attribute == ConnectionType.MAXSECOND) {
			return (V) getMaxsecond();
		}
		if (attribute == ConnectionType.MAXBIDS) {
			return (V) getMaxbids();
		}
		if (attribute == ConnectionType.OUTSALLOC) {
			return (V) getOutsalloc();
		}
		if (attribute == ConnectionType.ATISBPRI) {
			return (V) getAtisbpri();
		}
		if (attribute == ConnectionType.ATISBSEC) {
			return (V) getAtisbsec();
		}
		if (attribute == ConnectionType.BIDSSENT) {
			return (V) getBidssent();
		}
		if (attribute == ConnectionType.ALLOCATES) {
			return (V) getAllocates();
		}
		if (attribute == ConnectionType.QUEDALLOCATE) {
			return (V) getQuedallocate();
		}
		if (attribute == ConnectionType.FAILINKALLOC) {
			return (V) getFailinkalloc();
		}
		if (attribute == ConnectionType.FAILEDOTHERS) {
			return (V) getFailedothers();
		}
		if (attribute == ConnectionType.FCFUNCSHIP) {
			return (V) getFcfuncship();
		}
		if (attribute == ConnectionType.ICFUNCSHIP) {
			return (V) getIcfuncship();
		}
		if (attribute == ConnectionType.TDFUNCSHIP) {
			return (V) getTdfuncship();
		}
		if (attribute == ConnectionType.TSFUNCSHIP) {
			return (V) getTsfuncship();
		}
		if (attribute == ConnectionType.DLIFUNCSHIP) {
			return (V) getDlifuncship();
		}
		if (attribute == ConnectionType.TERMSHAREREQ) {
			return (V) getTermsharereq();
		}
		if (attribute == ConnectionType.MAXPRIMARIES) {
			return (V) getMaxprimaries();
		}
		if (attribute == ConnectionType.MAXQTPURGCNT) {
			return (V) getMaxqtpurgcnt();
		}
		if (attribute == ConnectionType.EXIT_REJALLC) {
			return (V) getExit_rejallc();
		}
		if (attribute == ConnectionType.CONNTYPE) {
			return (V) getConntype();
		}
		if (attribute == ConnectionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == ConnectionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == ConnectionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == ConnectionType.ALLOCQLIMIT) {
			return (V) getAllocqlimit();
		}
		if (attribute == ConnectionType.XZIQREJS) {
			return (V) getXziqrejs();
		}
		if (attribute == ConnectionType.XZIQPRGCNT) {
			return (V) getXziqprgcnt();
		}
		if (attribute == ConnectionType.XZIQALLCPRG) {
			return (V) getXziqallcprg();
		}
		if (attribute == ConnectionType.MAXQTALLCPRG) {
			return (V) getMaxqtallcprg();
		}
		// Goes through getRecovstatus so a pending recovery status edit is seen.
		if (attribute == ConnectionType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == ConnectionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == ConnectionType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == ConnectionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == ConnectionType.LINKSYSTEM) {
			return (V) getLinksystem();
		}
		if (attribute == ConnectionType.GMTCREATIME) {
			return (V) getGmtcreatime();
		}
		if (attribute == ConnectionType.CONNCREATIME) {
			return (V) getConncreatime();
		}
		if (attribute == ConnectionType.GMTDELETIME) {
			return (V) getGmtdeletime();
		}
		if (attribute == ConnectionType.CONNDELETIME) {
			return (V) getConndeletime();
		}
		if (attribute == ConnectionType.PRICURRUSED) {
			return (V) getPricurrused();
		}
		if (attribute == ConnectionType.SECCURRUSED) {
			return (V) getSeccurrused();
		}
		if (attribute == ConnectionType.GRNAME) {
			return (V) getGrname();
		}
		if (attribute == ConnectionType.MEMBERNAME) {
			return (V) getMembername();
		}
		if (attribute == ConnectionType.DPLFUNCSHIP) {
			return (V) getDplfuncship();
		}
		if (attribute == ConnectionType.NQNAME) {
			return (V) getNqname();
		}
		if (attribute == ConnectionType.ESTPCCHNL) {
			return (V) getEstpcchnl();
		}
		if (attribute == ConnectionType.ESTPCCHNSENT) {
			return (V) getEstpcchnsent();
		}
		if (attribute == ConnectionType.ESTPCCHNRCVD) {
			return (V) getEstpcchnrcvd();
		}
		if (attribute == ConnectionType.ESTICCHNL) {
			return (V) getEsticchnl();
		}
		if (attribute == ConnectionType.ESTICCHNSENT) {
			return (V) getEsticchnsent();
		}
		if (attribute == ConnectionType.ESTICCHNRCVD) {
			return (V) getEsticchnrcvd();
		}
		if (attribute == ConnectionType.ESTTCCHNL) {
			return (V) getEsttcchnl();
		}
		if (attribute == ConnectionType.ESTTCCHNSENT) {
			return (V) getEsttcchnsent();
		}
		if (attribute == ConnectionType.ESTTCCHNRCVD) {
			return (V) getEsttcchnrcvd();
		}
		if (attribute == ConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == ConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == ConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Reached only when the attribute is none of the constants above, for example an attribute
		// belonging to another type.
		return super.getAttributeValue(attribute);
	}
}
