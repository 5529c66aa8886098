/*
 * Provides an editable view of a terminal that layers pending changes over a wrapped ITerminal.
 * Each writable attribute is stored, in the external string form produced by its CICSAttribute,
 * under a fixed key in a private TERMNL MutableSMRecord. Its getter reads that key first and falls
 * back to the wrapped object when the key holds null. Setters compare the new value with the
 * wrapped object's value, so setting an attribute back to its original clears the pending entry
 * instead of recording a change. getRecord hands out a keyed record built from the pending one,
 * and getAttributeValue routes generic lookups through the same getters, so pending edits show on
 * both access paths.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.model.ITerminal;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTerminal;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Terminal: changed values are kept, in their external form, in a pending TERMNL record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTerminal extends MutableCICSResource implements IMutableTerminal {

	/**
	 * Wrapped terminal that every getter falls back to and every setter compares against; this
	 * class only reads from it, so its values stay the baseline for the whole life of the object.
	 */
	private final ITerminal delegate;

	/**
	 * Pending changes keyed by record field name, each held as an external string rather than a
	 * typed value; it starts empty, so a fresh instance reports every value from the delegate.
	 */
	private final MutableSMRecord record;

	/**
	 * The delegate goes both to the superclass and into the field here, so the getters can call
	 * the typed ITerminal methods directly.
	 */
	public MutableTerminal(ICPSM cpsm, IContext context, ITerminal delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// The record is created empty under the TERMNL type, so no edit is pending until a setter
		// stores a value that differs from the delegate's.
		this.record = new MutableSMRecord("TERMNL");
	}

	/**
	 * Builds the record to send: a new record made from the pending one, with the key values set
	 * from this resource on that new record only, so the pending record gains no key entries from
	 * this call.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Only the entry count of the pending record is checked, so whether clearing an edit makes the
	 * object clean again depends on how record.set treats the null that setters pass for an
	 * unchanged value.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Name has no pending key, so no setter here can change what this returns.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Pattern shared by every writable getter: a non-null entry under the record key means a
	 * pending edit, converted back from its external string; a null entry means no edit, so the
	 * delegate's current value is returned.
	 */
	public AcquireStatusValue getAcquireStatus() {
		String result = record.get("ACQSTATUS");
		if (result == null) {
			return delegate.getAcquireStatus();
		}
		// The cast gives access to the CICSAttribute string-to-value conversion, and the record's
		// own normalizers are passed so reading uses the same normalizers the setter used to
		// write.
		return ((CICSAttribute<AcquireStatusValue>) TerminalType.ACQUIRE_STATUS).get(result, record.getNormalizers());
	}

	public ATIStatusValue getATIStatus() {
		String result = record.get("ATISTATUS");
		if (result == null) {
			return delegate.getATIStatus();
		}
		return ((CICSAttribute<ATIStatusValue>) TerminalType.ATI_STATUS).get(result, record.getNormalizers());
	}

	public SessionStatusValue getSessionStatus() {
		// The key is CREATESESS, not a name built from SESSION_STATUS; setSessionStatus must write
		// this same key or its edits would never be seen here.
		String result = record.get("CREATESESS");
		if (result == null) {
			return delegate.getSessionStatus();
		}
		return ((CICSAttribute<SessionStatusValue>) TerminalType.SESSION_STATUS).get(result, record.getNormalizers());
	}

	/**
	 * Read-only attributes like this have no record key and pass straight through to the delegate,
	 * so they never show pending changes.
	 */
	public AccessmethodValue getAccessmethod() {
		return delegate.getAccessmethod();
	}

	public SecurityValue getSecurity() {
		return delegate.getSecurity();
	}

	public String getDevice() {
		return delegate.getDevice();
	}

	public ExittracingValue getExittracing() {
		String result = record.get("EXITTRACING");
		if (result == null) {
			return delegate.getExittracing();
		}
		return ((CICSAttribute<ExittracingValue>) TerminalType.EXITTRACING).get(result, record.getNormalizers());
	}

	public Long getGchars() {
		return delegate.getGchars();
	}

	public Long getGcodes() {
		return delegate.getGcodes();
	}

	public String getModename() {
		return delegate.getModename();
	}

	public String getNature() {
		return delegate.getNature();
	}

	public String getNatlang() {
		return delegate.getNatlang();
	}

	public String getNetworkName() {
		return delegate.getNetworkName();
	}

	public String getOperid() {
		return delegate.getOperid();
	}

	public PagestatusValue getPagestatus() {
		String result = record.get("PAGESTATUS");
		if (result == null) {
			return delegate.getPagestatus();
		}
		return ((CICSAttribute<PagestatusValue>) TerminalType.PAGESTATUS).get(result, record.getNormalizers());
	}

	public Long getScreenheight() {
		return delegate.getScreenheight();
	}

	public Long getScreenwidth() {
		return delegate.getScreenwidth();
	}

	public ServiceStatusValue getServiceStatus() {
		// Read from SERVSTATUS, the key setServiceStatus writes; the key and the attribute
		// constant must stay paired in both methods.
		String result = record.get("SERVSTATUS");
		if (result == null) {
			return delegate.getServiceStatus();
		}
		return ((CICSAttribute<ServiceStatusValue>) TerminalType.SERVICE_STATUS).get(result, record.getNormalizers());
	}

	public SignonstatusValue getSignonstatus() {
		return delegate.getSignonstatus();
	}

	public Long getTaskID() {
		return delegate.getTaskID();
	}

	/**
	 * Example: after setTermpriority(5L) on a terminal whose delegate reports 3, the record holds
	 * the external form of 5 and this converts it back through TERMPRIORITY; had the delegate
	 * reported 5, the entry would be cleared and the delegate's 5 returned.
	 */
	public Long getTermpriority() {
		String result = record.get("TERMPRIORITY");
		if (result == null) {
			return delegate.getTermpriority();
		}
		return ((CICSAttribute<Long>) TerminalType.TERMPRIORITY).get(result, record.getNormalizers());
	}

	public TracingValue getTracing() {
		String result = record.get("TRACING");
		if (result == null) {
			return delegate.getTracing();
		}
		return ((CICSAttribute<TracingValue>) TerminalType.TRACING).get(result, record.getNormalizers());
	}

	public String getTransactionID() {
		return delegate.getTransactionID();
	}

	public TTIStatusValue getTTIStatus() {
		String result = record.get("TTISTATUS");
		if (result == null) {
			return delegate.getTTIStatus();
		}
		return ((CICSAttribute<TTIStatusValue>) TerminalType.TTI_STATUS).get(result, record.getNormalizers());
	}

	public String getUserarea() {
		return delegate.getUserarea();
	}

	public Long getTermmodel() {
		return delegate.getTermmodel();
	}

	public Long getUserarealen() {
		return delegate.getUserarealen();
	}

	public String getUserID() {
		return delegate.getUserID();
	}

	public ZcptracingValue getZcptracing() {
		String result = record.get("ZCPTRACING");
		if (result == null) {
			return delegate.getZcptracing();
		}
		return ((CICSAttribute<ZcptracingValue>) TerminalType.ZCPTRACING).get(result, record.getNormalizers());
	}

	public String getNexttransid() {
		// Even String attributes are converted through their attribute on the way out, because the
		// record holds the external form rather than the exact string given to the setter.
		String result = record.get("NEXTTRANSID");
		if (result == null) {
			return delegate.getNexttransid();
		}
		return ((CICSAttribute<String>) TerminalType.NEXTTRANSID).get(result, record.getNormalizers());
	}

	public SessiontypeValue getSessiontype() {
		return delegate.getSessiontype();
	}

	public String getUsername() {
		return delegate.getUsername();
	}

	public String getRemotename() {
		return delegate.getRemotename();
	}

	public String getRemotesystem() {
		return delegate.getRemotesystem();
	}

	public String getPollcnt() {
		return delegate.getPollcnt();
	}

	/**
	 * Message and error counters are read-only here, so they come from the delegate whatever edits
	 * are pending.
	 */
	public Long getInpmsgcnt() {
		return delegate.getInpmsgcnt();
	}

	public Long getOutmsgcnt() {
		return delegate.getOutmsgcnt();
	}

	public Long getTrancnt() {
		return delegate.getTrancnt();
	}

	public Long getStgvcnt() {
		return delegate.getStgvcnt();
	}

	public Long getXerrcnt() {
		return delegate.getXerrcnt();
	}

	public Long getTerrcnt() {
		return delegate.getTerrcnt();
	}

	public Long getPmsgcnt() {
		return delegate.getPmsgcnt();
	}

	public Long getPmsggrpcnt() {
		return delegate.getPmsggrpcnt();
	}

	public Long getPmsgconsec() {
		return delegate.getPmsgconsec();
	}

	/**
	 * Terminal type is read-only here and has no record key.
	 */
	public Long getTermtype() {
		return delegate.getTermtype();
	}

	public String getTcamcontrol() {
		// TCAMCONTROL is one of the String attributes that can be edited, so it follows the
		// record-first pattern.
		String result = record.get("TCAMCONTROL");
		if (result == null) {
			return delegate.getTcamcontrol();
		}
		return ((CICSAttribute<String>) TerminalType.TCAMCONTROL).get(result, record.getNormalizers());
	}

	public Long getAltpageht() {
		return delegate.getAltpageht();
	}

	public Long getAltpagewd() {
		return delegate.getAltpagewd();
	}

	public String getAltprinter() {
		// ALTPRINTER has its own key, separate from PRINTER, so each printer setting can be
		// pending on its own.
		String result = record.get("ALTPRINTER");
		if (result == null) {
			return delegate.getAltprinter();
		}
		return ((CICSAttribute<String>) TerminalType.ALTPRINTER).get(result, record.getNormalizers());
	}

	public AltprtcopystValue getAltprtcopyst() {
		String result = record.get("ALTPRTCOPYST");
		if (result == null) {
			return delegate.getAltprtcopyst();
		}
		return ((CICSAttribute<AltprtcopystValue>) TerminalType.ALTPRTCOPYST).get(result, record.getNormalizers());
	}

	public Long getAltscrnht() {
		return delegate.getAltscrnht();
	}

	public Long getAltscrnwd() {
		return delegate.getAltscrnwd();
	}

	public AplkybdstValue getAplkybdst() {
		return delegate.getAplkybdst();
	}

	public ApltextstValue getApltextst() {
		return delegate.getApltextst();
	}

	public AudalarmstValue getAudalarmst() {
		return delegate.getAudalarmst();
	}

	public BacktransstValue getBacktransst() {
		return delegate.getBacktransst();
	}

	public ColorstValue getColorst() {
		return delegate.getColorst();
	}

	public CopystValue getCopyst() {
		return delegate.getCopyst();
	}

	public Long getDefpageht() {
		return delegate.getDefpageht();
	}

	public Long getDefpagewd() {
		return delegate.getDefpagewd();
	}

	public Long getDefscrnht() {
		return delegate.getDefscrnht();
	}

	public Long getDefscrnwd() {
		return delegate.getDefscrnwd();
	}

	public DiscreqstValue getDiscreqst() {
		// DISCREQST follows the same record-first pattern; the key string must match the one
		// setDiscreqst writes.
		String result = record.get("DISCREQST");
		if (result == null) {
			return delegate.getDiscreqst();
		}
		return ((CICSAttribute<DiscreqstValue>) TerminalType.DISCREQST).get(result, record.getNormalizers());
	}

	public DualcasestValue getDualcasest() {
		return delegate.getDualcasest();
	}

	public ExtendeddsstValue getExtendeddsst() {
		return delegate.getExtendeddsst();
	}

	public FmhparmstValue getFmhparmst() {
		return delegate.getFmhparmst();
	}

	public FormfeedstValue getFormfeedst() {
		return delegate.getFormfeedst();
	}

	public HilightstValue getHilightst() {
		return delegate.getHilightst();
	}

	public HformstValue getHformst() {
		return delegate.getHformst();
	}

	public KatakanastValue getKatakanast() {
		return delegate.getKatakanast();
	}

	public LightpenstValue getLightpenst() {
		return delegate.getLightpenst();
	}

	public MsrcontrolstValue getMsrcontrolst() {
		return delegate.getMsrcontrolst();
	}

	public ObformatstValue getObformatst() {
		// OBFORMATST is read record-first like the other editable status values.
		String result = record.get("OBFORMATST");
		if (result == null) {
			return delegate.getObformatst();
		}
		return ((CICSAttribute<ObformatstValue>) TerminalType.OBFORMATST).get(result, record.getNormalizers());
	}

	public OboperidstValue getOboperidst() {
		return delegate.getOboperidst();
	}

	public OutlinestValue getOutlinest() {
		return delegate.getOutlinest();
	}

	public Long getPageht() {
		return delegate.getPageht();
	}

	public Long getPagewd() {
		return delegate.getPagewd();
	}

	public PartitionsstValue getPartitionsst() {
		return delegate.getPartitionsst();
	}

	public PrintadaptstValue getPrintadaptst() {
		return delegate.getPrintadaptst();
	}

	public String getPrinter() {
		// PRINTER is read from its own key; an edit to ALTPRINTER does not affect it.
		String result = record.get("PRINTER");
		if (result == null) {
			return delegate.getPrinter();
		}
		return ((CICSAttribute<String>) TerminalType.PRINTER).get(result, record.getNormalizers());
	}

	public ProgsymbolstValue getProgsymbolst() {
		return delegate.getProgsymbolst();
	}

	public PrtcopystValue getPrtcopyst() {
		String result = record.get("PRTCOPYST");
		if (result == null) {
			return delegate.getPrtcopyst();
		}
		return ((CICSAttribute<PrtcopystValue>) TerminalType.PRTCOPYST).get(result, record.getNormalizers());
	}

	public QuerystValue getQueryst() {
		return delegate.getQueryst();
	}

	public RelreqstValue getRelreqst() {
		String result = record.get("RELREQST");
		if (result == null) {
			return delegate.getRelreqst();
		}
		return ((CICSAttribute<RelreqstValue>) TerminalType.RELREQST).get(result, record.getNormalizers());
	}

	public SosistValue getSosist() {
		return delegate.getSosist();
	}

	public TextkybdstValue getTextkybdst() {
		return delegate.getTextkybdst();
	}

	public TextprintstValue getTextprintst() {
		return delegate.getTextprintst();
	}

	public UctranstValue getUctranst() {
		String result = record.get("UCTRANST");
		if (result == null) {
			return delegate.getUctranst();
		}
		return ((CICSAttribute<UctranstValue>) TerminalType.UCTRANST).get(result, record.getNormalizers());
	}

	public ValidationstValue getValidationst() {
		return delegate.getValidationst();
	}

	public VformstValue getVformst() {
		return delegate.getVformst();
	}

	public String getAltsuffix() {
		return delegate.getAltsuffix();
	}

	/**
	 * Storage is read-only here and always comes from the delegate.
	 */
	public Long getStorage() {
		return delegate.getStorage();
	}

	public AsciiValue getAscii() {
		return delegate.getAscii();
	}

	public AutoconnectValue getAutoconnect() {
		return delegate.getAutoconnect();
	}

	public DatastreamValue getDatastream() {
		return delegate.getDatastream();
	}

	public String getMapsetname() {
		// Map set name and map name are held under separate keys, so a pending change to one
		// leaves the other reading from wherever it did before.
		String result = record.get("MAPSETNAME");
		if (result == null) {
			return delegate.getMapsetname();
		}
		return ((CICSAttribute<String>) TerminalType.MAPSETNAME).get(result, record.getNormalizers());
	}

	public String getMapname() {
		String result = record.get("MAPNAME");
		if (result == null) {
			return delegate.getMapname();
		}
		return ((CICSAttribute<String>) TerminalType.MAPNAME).get(result, record.getNormalizers());
	}

	public String getCorrelid() {
		return delegate.getCorrelid();
	}

	public String getRemotesysnet() {
		return delegate.getRemotesysnet();
	}

	public String getLinksystem() {
		return delegate.getLinksystem();
	}

	public String getConsole() {
		return delegate.getConsole();
	}

	/**
	 * Last read-only attribute; like the others it has no record key.
	 */
	public String getNqname() {
		return delegate.getNqname();
	}

	/**
	 * Shared setter pattern: the new value is compared with the delegate's value, not with any
	 * pending edit, through Objects.equals so null on either side is handled; a match clears the
	 * key, otherwise the value is validated and stored in external form.
	 */
	public void setAcquireStatus(AcquireStatusValue value) {
		// Example with delegate value A: setAcquireStatus(B) stores B; a later setAcquireStatus(A)
		// clears the entry, and getAcquireStatus again returns the delegate's A.
		if (Objects.equals(value, delegate.getAcquireStatus())) {
			record.set("ACQSTATUS", null);
		} else {
			// Validation runs before the record is written, so if validate throws, the existing
			// entry for this key stays as it was.
			TerminalType.ACQUIRE_STATUS.validate(value);
			// The external form is produced with the record's normalizers, the same ones the
			// getter passes when reading it back.
			record.set("ACQSTATUS", ((CICSAttribute<AcquireStatusValue>) TerminalType.ACQUIRE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setATIStatus(ATIStatusValue value) {
		if (Objects.equals(value, delegate.getATIStatus())) {
			record.set("ATISTATUS", null);
		} else {
			TerminalType.ATI_STATUS.validate(value);
			record.set("ATISTATUS", ((CICSAttribute<ATIStatusValue>) TerminalType.ATI_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setSessionStatus(SessionStatusValue value) {
		if (Objects.equals(value, delegate.getSessionStatus())) {
			// Must write CREATESESS, the key getSessionStatus reads.
			record.set("CREATESESS", null);
		} else {
			TerminalType.SESSION_STATUS.validate(value);
			record.set("CREATESESS", ((CICSAttribute<SessionStatusValue>) TerminalType.SESSION_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setExittracing(ExittracingValue value) {
		if (Objects.equals(value, delegate.getExittracing())) {
			record.set("EXITTRACING", null);
		} else {
			TerminalType.EXITTRACING.validate(value);
			record.set("EXITTRACING", ((CICSAttribute<ExittracingValue>) TerminalType.EXITTRACING).set(value, record.getNormalizers()));
		}
	}

	public void setPagestatus(PagestatusValue value) {
		if (Objects.equals(value, delegate.getPagestatus())) {
			record.set("PAGESTATUS", null);
		} else {
			TerminalType.PAGESTATUS.validate(value);
			record.set("PAGESTATUS", ((CICSAttribute<PagestatusValue>) TerminalType.PAGESTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setServiceStatus(ServiceStatusValue value) {
		// Writes SERVSTATUS, matching getServiceStatus.
		if (Objects.equals(value, delegate.getServiceStatus())) {
			record.set("SERVSTATUS", null);
		} else {
			TerminalType.SERVICE_STATUS.validate(value);
			record.set("SERVSTATUS", ((CICSAttribute<ServiceStatusValue>) TerminalType.SERVICE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setTermpriority(Long value) {
		// Long.equals compares numeric values, so a different Long object holding the same number
		// as the delegate's still counts as unchanged and clears the entry.
		if (Objects.equals(value, delegate.getTermpriority())) {
			record.set("TERMPRIORITY", null);
		} else {
			TerminalType.TERMPRIORITY.validate(value);
			record.set("TERMPRIORITY", ((CICSAttribute<Long>) TerminalType.TERMPRIORITY).set(value, record.getNormalizers()));
		}
	}

	public void setTracing(TracingValue value) {
		if (Objects.equals(value, delegate.getTracing())) {
			record.set("TRACING", null);
		} else {
			TerminalType.TRACING.validate(value);
			record.set("TRACING", ((CICSAttribute<TracingValue>) TerminalType.TRACING).set(value, record.getNormalizers()));
		}
	}

	/**
	 * TTI status is stored under TTISTATUS and read back by getTTIStatus.
	 */
	public void setTTIStatus(TTIStatusValue value) {
		if (Objects.equals(value, delegate.getTTIStatus())) {
			record.set("TTISTATUS", null);
		} else {
			TerminalType.TTI_STATUS.validate(value);
			record.set("TTISTATUS", ((CICSAttribute<TTIStatusValue>) TerminalType.TTI_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setZcptracing(ZcptracingValue value) {
		if (Objects.equals(value, delegate.getZcptracing())) {
			record.set("ZCPTRACING", null);
		} else {
			TerminalType.ZCPTRACING.validate(value);
			record.set("ZCPTRACING", ((CICSAttribute<ZcptracingValue>) TerminalType.ZCPTRACING).set(value, record.getNormalizers()));
		}
	}

	public void setNexttransid(String value) {
		// A null argument equals a null delegate value and clears the entry; a null against a
		// non-null delegate value goes on to validate.
		if (Objects.equals(value, delegate.getNexttransid())) {
			record.set("NEXTTRANSID", null);
		} else {
			TerminalType.NEXTTRANSID.validate(value);
			record.set("NEXTTRANSID", ((CICSAttribute<String>) TerminalType.NEXTTRANSID).set(value, record.getNormalizers()));
		}
	}

	public void setTcamcontrol(String value) {
		if (Objects.equals(value, delegate.getTcamcontrol())) {
			record.set("TCAMCONTROL", null);
		} else {
			TerminalType.TCAMCONTROL.validate(value);
			record.set("TCAMCONTROL", ((CICSAttribute<String>) TerminalType.TCAMCONTROL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Only the ALTPRINTER key is touched; a pending PRINTER edit is left as it is.
	 */
	public void setAltprinter(String value) {
		if (Objects.equals(value, delegate.getAltprinter())) {
			record.set("ALTPRINTER", null);
		} else {
			TerminalType.ALTPRINTER.validate(value);
			record.set("ALTPRINTER", ((CICSAttribute<String>) TerminalType.ALTPRINTER).set(value, record.getNormalizers()));
		}
	}

	public void setAltprtcopyst(AltprtcopystValue value) {
		if (Objects.equals(value, delegate.getAltprtcopyst())) {
			record.set("ALTPRTCOPYST", null);
		} else {
			TerminalType.ALTPRTCOPYST.validate(value);
			record.set("ALTPRTCOPYST", ((CICSAttribute<AltprtcopystValue>) TerminalType.ALTPRTCOPYST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * DISCREQST is compared against the delegate like every other setter, so repeated calls with
	 * the original value keep clearing the entry.
	 */
	public void setDiscreqst(DiscreqstValue value) {
		if (Objects.equals(value, delegate.getDiscreqst())) {
			record.set("DISCREQST", null);
		} else {
			TerminalType.DISCREQST.validate(value);
			record.set("DISCREQST", ((CICSAttribute<DiscreqstValue>) TerminalType.DISCREQST).set(value, record.getNormalizers()));
		}
	}

	public void setObformatst(ObformatstValue value) {
		if (Objects.equals(value, delegate.getObformatst())) {
			record.set("OBFORMATST", null);
		} else {
			TerminalType.OBFORMATST.validate(value);
			record.set("OBFORMATST", ((CICSAttribute<ObformatstValue>) TerminalType.OBFORMATST).set(value, record.getNormalizers()));
		}
	}

	public void setPrinter(String value) {
		if (Objects.equals(value, delegate.getPrinter())) {
			record.set("PRINTER", null);
		} else {
			TerminalType.PRINTER.validate(value);
			record.set("PRINTER", ((CICSAttribute<String>) TerminalType.PRINTER).set(value, record.getNormalizers()));
		}
	}

	public void setPrtcopyst(PrtcopystValue value) {
		if (Objects.equals(value, delegate.getPrtcopyst())) {
			record.set("PRTCOPYST", null);
		} else {
			TerminalType.PRTCOPYST.validate(value);
			record.set("PRTCOPYST", ((CICSAttribute<PrtcopystValue>) TerminalType.PRTCOPYST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * RELREQST is stored under the same key getRelreqst reads.
	 */
	public void setRelreqst(RelreqstValue value) {
		if (Objects.equals(value, delegate.getRelreqst())) {
			record.set("RELREQST", null);
		} else {
			TerminalType.RELREQST.validate(value);
			record.set("RELREQST", ((CICSAttribute<RelreqstValue>) TerminalType.RELREQST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * UCTRANST is validated before its external form is stored.
	 */
	public void setUctranst(UctranstValue value) {
		if (Objects.equals(value, delegate.getUctranst())) {
			record.set("UCTRANST", null);
		} else {
			TerminalType.UCTRANST.validate(value);
			record.set("UCTRANST", ((CICSAttribute<UctranstValue>) TerminalType.UCTRANST).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Clearing or setting the map set name never touches the MAPNAME key.
	 */
	public void setMapsetname(String value) {
		if (Objects.equals(value, delegate.getMapsetname())) {
			record.set("MAPSETNAME", null);
		} else {
			TerminalType.MAPSETNAME.validate(value);
			record.set("MAPSETNAME", ((CICSAttribute<String>) TerminalType.MAPSETNAME).set(value, record.getNormalizers()));
		}
	}

	public void setMapname(String value) {
		if (Objects.equals(value, delegate.getMapname())) {
			record.set("MAPNAME", null);
		} else {
			TerminalType.MAPNAME.validate(value);
			record.set("MAPNAME", ((CICSAttribute<String>) TerminalType.MAPNAME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The type comes from the TerminalType singleton, not the delegate, so it is the same whatever
	 * terminal is wrapped.
	 */
	public TerminalType getObjectType() {
		return TerminalType.getInstance();
	}

	/**
	 * The reference comes from the delegate, and no setter here alters it, so pending edits never
	 * change which terminal is referred to.
	 */
	public ITerminalReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Generic lookup that maps each TerminalType attribute constant to its typed getter by
	 * identity, so writable attributes reflect pending edits exactly as the typed getters do; the
	 * unchecked casts rely on each constant's value type matching its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Comparison is by ==, so only the TerminalType constants themselves match; an equal but
		// distinct attribute object falls through to the superclass.
		if (attribute == TerminalType.NAME) {
			return (V) getName();
		}
		// Goes through getAcquireStatus instead of the delegate so a pending ACQSTATUS edit is
		// returned.
		if (attribute == TerminalType.ACQUIRE_STATUS) {
			return (V) getAcquireStatus();
		}
		if (attribute == TerminalType.ATI_STATUS) {
			return (V) getATIStatus();
		}
		// SESSION_STATUS maps to getSessionStatus, which reads the CREATESESS key.
		if (attribute == TerminalType.SESSION_STATUS) {
			return (V) getSessionStatus();
		}
		if (attribute == TerminalType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		if (attribute == TerminalType.SECURITY) {
			return (V) getSecurity();
		}
		if (attribute == TerminalType.DEVICE) {
			return (V) getDevice();
		}
		if (attribute == TerminalType.EXITTRACING) {
			return (V) getExittracing();
		}
		if (attribute == TerminalType.GCHARS) {
			return (V) getGchars();
		}
		if (attribute == TerminalType.GCODES) {
			return (V) getGcodes();
		}
		if (attribute == TerminalType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == TerminalType.NATURE) {
			return (V) getNature();
		}
		if (attribute == TerminalType.NATLANG) {
			return (V) getNatlang();
		}
		if (attribute == TerminalType.NETWORK_NAME) {
			return (V) getNetworkName();
		}
		if (attribute == TerminalType.OPERID) {
			return (V) getOperid();
		}
		if (attribute == TerminalType.PAGESTATUS) {
			return (V) getPagestatus();
		}
		if (attribute == TerminalType.SCREENHEIGHT) {
			return (V) getScreenheight();
		}
		if (attribute == TerminalType.SCREENWIDTH) {
			return (V) getScreenwidth();
		}
		if (attribute == TerminalType.SERVICE_STATUS) {
			return (V) getServiceStatus();
		}
		if (attribute == TerminalType.SIGNONSTATUS) {
			return (V) getSignonstatus();
		}
		if (attribute == TerminalType.TASK_ID) {
			return (V) getTaskID();
		}
		// Returns the pending priority when one is set, for example 5 after setTermpriority(5L)
		// against a delegate reporting 3.
		if (attribute == TerminalType.TERMPRIORITY) {
			return (V) getTermpriority();
		}
		if (attribute == TerminalType.TRACING) {
			return (V) getTracing();
		}
		if (attribute == TerminalType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == TerminalType.TTI_STATUS) {
			return (V) getTTIStatus();
		}
		if (attribute == TerminalType.USERAREA) {
			return (V) getUserarea();
		}
		if (attribute == TerminalType.TERMMODEL) {
			return (V) getTermmodel();
		}
		if (attribute == TerminalType.USERAREALEN) {
			return (V) getUserarealen();
		}
		if (attribute == TerminalType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == TerminalType.ZCPTRACING) {
			return (V) getZcptracing();
		}
		if (attribute == TerminalType.NEXTTRANSID) {
			return (V) getNexttransid();
		}
		if (attribute == TerminalType.SESSIONTYPE) {
			return (V) getSessiontype();
		}
		if (attribute == TerminalType.USERNAME) {
			return (V) getUsername();
		}
		if (attribute == TerminalType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == TerminalType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TerminalType.POLLCNT) {
			return (V) getPollcnt();
		}
		if (attribute == TerminalType.INPMSGCNT) {
			return (V) getInpmsgcnt();
		}
		if (attribute == TerminalType.OUTMSGCNT) {
			return (V) getOutmsgcnt();
		}
		if (attribute == TerminalType.TRANCNT) {
			return (V) getTrancnt();
		}
		if (attribute == TerminalType.STGVCNT) {
			return (V) getStgvcnt();
		}
		if (attribute == TerminalType.XERRCNT) {
			return (V) getXerrcnt();
		}
		if (attribute == TerminalType.TERRCNT) {
			return (V) getTerrcnt();
		}
		if (attribute == TerminalType.PMSGCNT) {
			return (V) getPmsgcnt();
		}
		if (attribute == TerminalType.PMSGGRPCNT) {
			return (V) getPmsggrpcnt();
		}
		if (attribute == TerminalType.PMSGCONSEC) {
			return (V) getPmsgconsec();
		}
		if (attribute == TerminalType.TERMTYPE) {
			return (V) getTermtype();
		}
		// TCAMCONTROL goes through its getter, so a pending edit shows here.
		if (attribute == TerminalType.TCAMCONTROL) {
			return (V) getTcamcontrol();
		}
		if (attribute == TerminalType.ALTPAGEHT) {
			return (V) getAltpageht();
		}
		if (attribute == TerminalType.ALTPAGEWD) {
			return (V) getAltpagewd();
		}
		if (attribute == TerminalType.ALTPRINTER) {
			return (V) getAltprinter();
		}
		if (attribute == TerminalType.ALTPRTCOPYST) {
			return (V) getAltprtcopyst();
		}
		if (attribute == TerminalType.ALTSCRNHT) {
			return (V) getAltscrnht();
		}
		if (attribute == TerminalType.ALTSCRNWD) {
			return (V) getAltscrnwd();
		}
		if (attribute == TerminalType.APLKYBDST) {
			return (V) getAplkybdst();
		}
		if (attribute == TerminalType.APLTEXTST) {
			return (V) getApltextst();
		}
		if (attribute == TerminalType.AUDALARMST) {
			return (V) getAudalarmst();
		}
		if (attribute == TerminalType.BACKTRANSST) {
			return (V) getBacktransst();
		}
		if (attribute == TerminalType.COLORST) {
			return (V) getColorst();
		}
		if (attribute == TerminalType.COPYST) {
			return (V) getCopyst();
		}
		if (attribute == TerminalType.DEFPAGEHT) {
			return (V) getDefpageht();
		}
		if (attribute == TerminalType.DEFPAGEWD) {
			return (V) getDefpagewd();
		}
		if (attribute == TerminalType.DEFSCRNHT) {
			return (V) getDefscrnht();
		}
		if (attribute == TerminalType.DEFSCRNWD) {
			return (V) getDefscrnwd();
		}
		if (attribute == TerminalType.DISCREQST) {
			return (V) getDiscreqst();
		}
		if (attribute == TerminalType.DUALCASEST) {
			return (V) getDualcasest();
		}
		if (attribute == TerminalType.EXTENDEDDSST) {
			return (V) getExtendeddsst();
		}
		if (attribute == TerminalType.FMHPARMST) {
			return (V) getFmhparmst();
		}
		if (attribute == TerminalType.FORMFEEDST) {
			return (V) getFormfeedst();
		}
		if (attribute == TerminalType.HILIGHTST) {
			return (V) getHilightst();
		}
		if (attribute == TerminalType.HFORMST) {
			return (V) getHformst();
		}
		if (attribute == TerminalType.KATAKANAST) {
			return (V) getKatakanast();
		}
		if (attribute == TerminalType.LIGHTPENST) {
			return (V) getLightpenst();
		}
		if (attribute == TerminalType.MSRCONTROLST) {
			return (V) getMsrcontrolst();
		}
		if (attribute == TerminalType.OBFORMATST) {
			return (V) getObformatst();
		}
		if (attribute == TerminalType.OBOPERIDST) {
			return (V) getOboperidst();
		}
		if (attribute == TerminalType.OUTLINEST) {
			return (V) getOutlinest();
		}
		if (attribute == TerminalType.PAGEHT) {
			return (V) getPageht();
		}
		if (attribute == TerminalType.PAGEWD) {
			return (V) getPagewd();
		}
		if (attribute == TerminalType.PARTITIONSST) {
			return (V) getPartitionsst();
		}
		if (attribute == TerminalType.PRINTADAPTST) {
			return (V) getPrintadaptst();
		}
		// PRINTER and ALTPRINTER map to separate getters and keys.
		if (attribute == TerminalType.PRINTER) {
			return (V) getPrinter();
		}
		if (attribute == TerminalType.PROGSYMBOLST) {
			return (V) getProgsymbolst();
		}
		if (attribute == TerminalType.PRTCOPYST) {
			return (V) getPrtcopyst();
		}
		if (attribute == TerminalType.QUERYST) {
			return (V) getQueryst();
		}
		if (attribute == TerminalType.RELREQST) {
			return (V) getRelreqst();
		}
		if (attribute == TerminalType.SOSIST) {
			return (V) getSosist();
		}
		if (attribute == TerminalType.TEXTKYBDST) {
			return (V) getTextkybdst();
		}
		if (attribute == TerminalType.TEXTPRINTST) {
			return (V) getTextprintst();
		}
		if (attribute == TerminalType.UCTRANST) {
			return (V) getUctranst();
		}
		if (attribute == TerminalType.VALIDATIONST) {
			return (V) getValidationst();
		}
		if (attribute == TerminalType.VFORMST) {
			return (V) getVformst();
		}
		if (attribute == TerminalType.ALTSUFFIX) {
			return (V) getAltsuffix();
		}
		if (attribute == TerminalType.STORAGE) {
			return (V) getStorage();
		}
		if (attribute == TerminalType.ASCII) {
			return (V) getAscii();
		}
		if (attribute == TerminalType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == TerminalType.DATASTREAM) {
			return (V) getDatastream();
		}
		// Map set name and map name are among the editable attributes, so lookups here see pending
		// values.
		if (attribute == TerminalType.MAPSETNAME) {
			return (V) getMapsetname();
		}
		if (attribute == TerminalType.MAPNAME) {
			return (V) getMapname();
		}
		if (attribute == TerminalType.CORRELID) {
			return (V) getCorrelid();
		}
		if (attribute == TerminalType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == TerminalType.LINKSYSTEM) {
			return (V) getLinksystem();
		}
		if (attribute == TerminalType.CONSOLE) {
			return (V) getConsole();
		}
		if (attribute == TerminalType.NQNAME) {
			return (V) getNqname();
		}
		// Any attribute not matched above is resolved by the superclass, which is also where the
		// constants this class does not list end up.
		return super.getAttributeValue(attribute);
	}
}
