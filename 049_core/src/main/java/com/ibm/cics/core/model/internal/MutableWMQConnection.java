/*
 * Tracks edits to a WMQ connection. Only MQNAME, RESYNCMEMBER and CONNECTST can change. Each is
 * held as an external string under its own key in the pending MQCON record, and its getter prefers
 * a stored value over the wrapped connection's. Every other getter passes straight through to the
 * wrapped object: queue manager, release, task counts, the counters, the connect and disconnect
 * times, and the change and install details. Setters compare with the wrapped value: on a match
 * they write null; otherwise they validate, convert with the record's normalizers and store.
 * getAttributeValue maps each attribute constant it lists to its getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWMQConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WMQConnection: changed values are kept, in their external form, in a pending MQCON record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWMQConnection extends MutableCICSResource implements IMutableWMQConnection {

	/**
	 * Baseline for the three setters' comparisons and the source of every read-only value.
	 */
	private final IWMQConnection delegate;

	/**
	 * Holds at most the keys MQNAME, RESYNCMEMBER and CONNECTST, the only ones the setters write.
	 */
	private final MutableSMRecord record;

	public MutableWMQConnection(ICPSM cpsm, IContext context, IWMQConnection delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("MQCON");
	}

	/**
	 * Key values go onto the new record, not onto the pending one that isDirty measures.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record has entries; a reset writes null under the key rather than
	 * removing it.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The name is read only from the wrapped connection.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Null under MQNAME means no pending edit. Otherwise the stored string is converted back with
	 * the same normalizers used to store it.
	 */
	public String getMqname() {
		String result = record.get("MQNAME");
		if (result == null) {
			return delegate.getMqname();
		}
		return ((CICSAttribute<String>) WMQConnectionType.MQNAME).get(result, record.getNormalizers());
	}

	/**
	 * The queue manager and release are read-only here and always show the wrapped connection's
	 * values, even after setMqname.
	 */
	public String getMqqmgr() {
		return delegate.getMqqmgr();
	}

	public String getMqrelease() {
		return delegate.getMqrelease();
	}

	/**
	 * A pending RESYNCMEMBER value is returned in place of the wrapped one.
	 */
	public IWMQConnection.ResyncmemberValue getResyncmember() {
		String result = record.get("RESYNCMEMBER");
		if (result == null) {
			return delegate.getResyncmember();
		}
		return ((CICSAttribute<IWMQConnection.ResyncmemberValue>) WMQConnectionType.RESYNCMEMBER).get(result, record.getNormalizers());
	}

	/**
	 * A pending CONNECTST value is returned in place of the wrapped one.
	 */
	public IWMQConnection.ConnectstValue getConnectst() {
		String result = record.get("CONNECTST");
		if (result == null) {
			return delegate.getConnectst();
		}
		return ((CICSAttribute<IWMQConnection.ConnectstValue>) WMQConnectionType.CONNECTST).get(result, record.getNormalizers());
	}

	/**
	 * From here through getMqgtbufmh, every getter passes straight through to the wrapped object;
	 * none of these values is ever held in the record.
	 */
	public Long getTasks() {
		return delegate.getTasks();
	}

	public Long getTrigmontasks() {
		return delegate.getTrigmontasks();
	}

	public String getMqginitq() {
		return delegate.getMqginitq();
	}

	public Long getMqgtfutatt() {
		return delegate.getMqgtfutatt();
	}

	public Long getMqgtapi() {
		return delegate.getMqgtapi();
	}

	public Long getMqgtapiok() {
		return delegate.getMqgtapiok();
	}

	public Long getMqgtcall() {
		return delegate.getMqgtcall();
	}

	public Long getMqgtcallsync() {
		return delegate.getMqgtcallsync();
	}

	public Long getMqgtcallio() {
		return delegate.getMqgtcallio();
	}

	public Long getMqgtwaitmsg() {
		return delegate.getMqgtwaitmsg();
	}

	public Long getMqgtsubtask() {
		return delegate.getMqgtsubtask();
	}

	public Long getMqgtopen() {
		return delegate.getMqgtopen();
	}

	public Long getMqgtclose() {
		return delegate.getMqgtclose();
	}

	public Long getMqgtget() {
		return delegate.getMqgtget();
	}

	public Long getMqgtgetwait() {
		return delegate.getMqgtgetwait();
	}

	public Long getMqgtput() {
		return delegate.getMqgtput();
	}

	public Long getMqgtput1() {
		return delegate.getMqgtput1();
	}

	public Long getMqgtinq() {
		return delegate.getMqgtinq();
	}

	public Long getMqgtset() {
		return delegate.getMqgtset();
	}

	public Long getMqgindbtuow() {
		return delegate.getMqgindbtuow();
	}

	public Long getMqgunresuow() {
		return delegate.getMqgunresuow();
	}

	public Long getMqgrescomuw() {
		return delegate.getMqgrescomuw();
	}

	public Long getMqgresbacuw() {
		return delegate.getMqgresbacuw();
	}

	public Long getMqgtbackuow() {
		return delegate.getMqgtbackuow();
	}

	public Long getMqgtcommuow() {
		return delegate.getMqgtcommuow();
	}

	public Long getMqgttaskend() {
		return delegate.getMqgttaskend();
	}

	public Long getMqgtspcomm() {
		return delegate.getMqgtspcomm();
	}

	public Long getMqgt2pcomm() {
		return delegate.getMqgt2pcomm();
	}

	/**
	 * The connect and disconnect times come from the wrapped object as Date values; nothing in
	 * this class changes them.
	 */
	public Date getMqggmtconn() {
		return delegate.getMqggmtconn();
	}

	public Date getMqglocconn() {
		return delegate.getMqglocconn();
	}

	public Date getMqggmtdisc() {
		return delegate.getMqggmtdisc();
	}

	public Date getMqglocdisc() {
		return delegate.getMqglocdisc();
	}

	/**
	 * The change and install details are read-only as well.
	 */
	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public IWMQConnection.ChangeAgentValue getChangeAgent() {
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

	public IWMQConnection.InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	/**
	 * These later counters follow the same pass-through rule as the earlier ones.
	 */
	public Long getMqgtcb() {
		return delegate.getMqgtcb();
	}

	public Long getMqgtconsume() {
		return delegate.getMqgtconsume();
	}

	public Long getMqgtctl() {
		return delegate.getMqgtctl();
	}

	public Long getMqgtsub() {
		return delegate.getMqgtsub();
	}

	public Long getMqgtsubrq() {
		return delegate.getMqgtsubrq();
	}

	public Long getMqgtstat() {
		return delegate.getMqgtstat();
	}

	public Long getMqgtcrtmh() {
		return delegate.getMqgtcrtmh();
	}

	public Long getMqgtdltmh() {
		return delegate.getMqgtdltmh();
	}

	public Long getMqgtsetmp() {
		return delegate.getMqgtsetmp();
	}

	public Long getMqgtinqmp() {
		return delegate.getMqgtinqmp();
	}

	public Long getMqgtdltmp() {
		return delegate.getMqgtdltmp();
	}

	public Long getMqgtmhbuf() {
		return delegate.getMqgtmhbuf();
	}

	public Long getMqgtbufmh() {
		return delegate.getMqgtbufmh();
	}

	/**
	 * A name equal to the wrapped one writes null under MQNAME and skips validation; otherwise
	 * validate runs before conversion and storage. Example: if the wrapped name is A and
	 * setMqname(B) then setMqname(A) are called, getMqname returns A from the wrapped object.
	 */
	public void setMqname(String value) {
		if (Objects.equals(value, delegate.getMqname())) {
			record.set("MQNAME", null);
		} else {
			WMQConnectionType.MQNAME.validate(value);
			record.set("MQNAME", ((CICSAttribute<String>) WMQConnectionType.MQNAME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Same compare-then-store pattern under RESYNCMEMBER. A null argument matches a null wrapped
	 * value and takes the reset path.
	 */
	public void setResyncmember(ResyncmemberValue value) {
		if (Objects.equals(value, delegate.getResyncmember())) {
			record.set("RESYNCMEMBER", null);
		} else {
			WMQConnectionType.RESYNCMEMBER.validate(value);
			record.set("RESYNCMEMBER", ((CICSAttribute<ResyncmemberValue>) WMQConnectionType.RESYNCMEMBER).set(value, record.getNormalizers()));
		}
	}

	/**
	 * CONNECTST follows the same pattern. Storing a value changes only the pending record, never
	 * the wrapped connection.
	 */
	public void setConnectst(ConnectstValue value) {
		if (Objects.equals(value, delegate.getConnectst())) {
			record.set("CONNECTST", null);
		} else {
			WMQConnectionType.CONNECTST.validate(value);
			record.set("CONNECTST", ((CICSAttribute<ConnectstValue>) WMQConnectionType.CONNECTST).set(value, record.getNormalizers()));
		}
	}

	public WMQConnectionType getObjectType() {
		return WMQConnectionType.getInstance();
	}

	/**
	 * The reference is taken unchanged from the wrapped connection.
	 */
	public IWMQConnectionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Identity checks against each attribute constant in turn; a constant with no branch here goes
	 * to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WMQConnectionType.NAME) {
			return (V) getName();
		}
		// The three editable attributes go through their getters, so generic readers see pending
		// edits rather than the wrapped values.
		if (attribute == WMQConnectionType.MQNAME) {
			return (V) getMqname();
		}
		if (attribute == WMQConnectionType.MQQMGR) {
			return (V) getMqqmgr();
		}
		if (attribute == WMQConnectionType.MQRELEASE) {
			return (V) getMqrelease();
		}
		if (attribute == WMQConnectionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == WMQConnectionType.CONNECTST) {
			return (V) getConnectst();
		}
		// From here, the branches reach pass-through getters, so their results always match the
		// wrapped object.
		if (attribute == WMQConnectionType.TASKS) {
			return (V) getTasks();
		}
		if (attribute == WMQConnectionType.TRIGMONTASKS) {
			return (V) getTrigmontasks();
		}
		if (attribute == WMQConnectionType.MQGINITQ) {
			return (V) getMqginitq();
		}
		if (attribute == WMQConnectionType.MQGTFUTATT) {
			return (V) getMqgtfutatt();
		}
		if (attribute == WMQConnectionType.MQGTAPI) {
			return (V) getMqgtapi();
		}
		if (attribute == WMQConnectionType.MQGTAPIOK) {
			return (V) getMqgtapiok();
		}
		if (attribute == WMQConnectionType.MQGTCALL) {
			return (V) getMqgtcall();
		}
		if (attribute == WMQConnectionType.MQGTCALLSYNC) {
			return (V) getMqgtcallsync();
		}
		if (attribute == WMQConnectionType.MQGTCALLIO) {
			return (V) getMqgtcallio();
		}
		if (attribute == WMQConnectionType.MQGTWAITMSG) {
			return (V) getMqgtwaitmsg();
		}
		if (attribute == WMQConnectionType.MQGTSUBTASK) {
			return (V) getMqgtsubtask();
		}
		if (attribute == WMQConnectionType.MQGTOPEN) {
			return (V) getMqgtopen();
		}
		if (attribute == WMQConnectionType.MQGTCLOSE) {
			return (V) getMqgtclose();
		}
		if (attribute == WMQConnectionType.MQGTGET) {
			return (V) getMqgtget();
		}
		if (attribute == WMQConnectionType.MQGTGETWAIT) {
			return (V) getMqgtgetwait();
		}
		if (attribute == WMQConnectionType.MQGTPUT) {
			return (V) getMqgtput();
		}
		if (attribute == WMQConnectionType.MQGTPUT_1) {
			return (V) getMqgtput1();
		}
		if (attribute == WMQConnectionType.MQGTINQ) {
			return (V) getMqgtinq();
		}
		if (attribute == WMQConnectionType.MQGTSET) {
			return (V) getMqgtset();
		}
		if (attribute == WMQConnectionType.MQGINDBTUOW) {
			return (V) getMqgindbtuow();
		}
		if (attribute == WMQConnectionType.MQGUNRESUOW) {
			return (V) getMqgunresuow();
		}
		if (attribute == WMQConnectionType.MQGRESCOMUW) {
			return (V) getMqgrescomuw();
		}
		if (attribute == WMQConnectionType.MQGRESBACUW) {
			return (V) getMqgresbacuw();
		}
		if (attribute == WMQConnectionType.MQGTBACKUOW) {
			return (V) getMqgtbackuow();
		}
		if (attribute == WMQConnectionType.MQGTCOMMUOW) {
			return (V) getMqgtcommuow();
		}
		if (attribute == WMQConnectionType.MQGTTASKEND) {
			return (V) getMqgttaskend();
		}
		if (attribute == WMQConnectionType.MQGTSPCOMM) {
			return (V) getMqgtspcomm();
		}
		if (attribute == WMQConnectionType.MQGT_2_PCOMM) {
			return (V) getMqgt2pcomm();
		}
		// Date-valued attributes; the unchecked cast to V depends on the caller passing the
		// matching Date attribute.
		if (attribute == WMQConnectionType.MQGGMTCONN) {
			return (V) getMqggmtconn();
		}
		if (attribute == WMQConnectionType.MQGLOCCONN) {
			return (V) getMqglocconn();
		}
		if (attribute == WMQConnectionType.MQGGMTDISC) {
			return (V) getMqggmtdisc();
		}
		if (attribute == WMQConnectionType.MQGLOCDISC) {
			return (V) getMqglocdisc();
		}
		// Change and install attributes, all read-only here.
		if (attribute == WMQConnectionType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == WMQConnectionType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == WMQConnectionType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == WMQConnectionType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == WMQConnectionType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == WMQConnectionType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == WMQConnectionType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == WMQConnectionType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == WMQConnectionType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == WMQConnectionType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// The remaining counters, all read from the wrapped object.
		if (attribute == WMQConnectionType.MQGTCB) {
			return (V) getMqgtcb();
		}
		if (attribute == WMQConnectionType.MQGTCONSUME) {
			return (V) getMqgtconsume();
		}
		if (attribute == WMQConnectionType.MQGTCTL) {
			return (V) getMqgtctl();
		}
		if (attribute == WMQConnectionType.MQGTSUB) {
			return (V) getMqgtsub();
		}
		if (attribute == WMQConnectionType.MQGTSUBRQ) {
			return (V) getMqgtsubrq();
		}
		if (attribute == WMQConnectionType.MQGTSTAT) {
			return (V) getMqgtstat();
		}
		if (attribute == WMQConnectionType.MQGTCRTMH) {
			return (V) getMqgtcrtmh();
		}
		if (attribute == WMQConnectionType.MQGTDLTMH) {
			return (V) getMqgtdltmh();
		}
		if (attribute == WMQConnectionType.MQGTSETMP) {
			return (V) getMqgtsetmp();
		}
		if (attribute == WMQConnectionType.MQGTINQMP) {
			return (V) getMqgtinqmp();
		}
		if (attribute == WMQConnectionType.MQGTDLTMP) {
			return (V) getMqgtdltmp();
		}
		if (attribute == WMQConnectionType.MQGTMHBUF) {
			return (V) getMqgtmhbuf();
		}
		if (attribute == WMQConnectionType.MQGTBUFMH) {
			return (V) getMqgtbufmh();
		}
		// Any attribute not matched above is answered by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
