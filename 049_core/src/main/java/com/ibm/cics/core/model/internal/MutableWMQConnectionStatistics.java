/*
 * Lets a read-only WMQ connection statistics object be handled as a mutable CICS resource, while
 * every attribute value still comes from the wrapped object. Each typed getter forwards to the
 * delegate. getAttributeValue maps an attribute constant to the matching getter and hands anything
 * else to the superclass. getRecord and isDirty expose the private pending-change record, and
 * getCICSObjectReference builds the resource identity. No method in this class writes to that
 * record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionStatisticsReference;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.model.IWMQConnectionStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWMQConnectionStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWMQConnectionStatistics extends MutableCICSResource implements IMutableWMQConnectionStatistics {

	/**
	 * The wrapped object, the same reference given to the superclass constructor; every attribute
	 * value returned here is read from it.
	 */
	private IWMQConnectionStatistics	delegate;
	/**
	 * Pending attribute changes kept under string keys; the field is private, and only getRecord
	 * and isDirty read it.
	 */
	private MutableSMRecord				record;

	public MutableWMQConnectionStatistics(ICPSM cpsm, IContext context, IWMQConnectionStatistics cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		// Each instance builds its own record from a fixed string that is the same for every
		// instance of this class.
		record = new MutableSMRecord("MQCONN");
	}

	/**
	 * Each call builds a new MutableSMRecord from the field, calls setKeyValueFrom(this) on that
	 * new object rather than on the field, and returns it.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * The result depends only on the record's size: size 0 gives false, and size 1 or more gives
	 * true.
	 */
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		}
		
		return false;
	}

	/**
	 * The name also feeds getCICSObjectReference, so it forms part of this resource's identity.
	 */
	public String getName() {
		return delegate.getName();
	}


	/**
	 * Like every getter after it, this reads only the delegate; this class keeps no pending value
	 * for statistics attributes.
	 */
	public String getMqgmqrelease() {
		return delegate.getMqgmqrelease();
	}


	public IWMQConnectionStatistics.MqgconnstatValue getMqgconnstat() {
		return delegate.getMqgconnstat();
	}


	public String getMqginitq() {
		return delegate.getMqginitq();
	}


	public Long getMqgttasks() {
		return delegate.getMqgttasks();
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


	public String getMqconnect() {
		return delegate.getMqconnect();
	}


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
	 * Checks the attribute by reference (==) against each WMQConnectionStatisticsType constant in
	 * turn and returns the first matching getter's value, cast unchecked to V. The cast is sound
	 * only while each constant's value type matches its getter's return type. A new attribute
	 * therefore needs both a getter and a branch here.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WMQConnectionStatisticsType.NAME) {
			return (V) getName();
		}
		if (attribute == WMQConnectionStatisticsType.MQGMQRELEASE) {
			return (V) getMqgmqrelease();
		}
		if (attribute == WMQConnectionStatisticsType.MQGCONNSTAT) {
			return (V) getMqgconnstat();
		}
		if (attribute == WMQConnectionStatisticsType.MQGINITQ) {
			return (V) getMqginitq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTTASKS) {
			return (V) getMqgttasks();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTFUTATT) {
			return (V) getMqgtfutatt();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTAPI) {
			return (V) getMqgtapi();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTAPIOK) {
			return (V) getMqgtapiok();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALL) {
			return (V) getMqgtcall();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALLSYNC) {
			return (V) getMqgtcallsync();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCALLIO) {
			return (V) getMqgtcallio();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTWAITMSG) {
			return (V) getMqgtwaitmsg();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUBTASK) {
			return (V) getMqgtsubtask();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTOPEN) {
			return (V) getMqgtopen();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCLOSE) {
			return (V) getMqgtclose();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTGET) {
			return (V) getMqgtget();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTGETWAIT) {
			return (V) getMqgtgetwait();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTPUT) {
			return (V) getMqgtput();
		}
		// MQGTPUT_1 maps to getMqgtput1, and MQGT_2_PCOMM further down maps to getMqgt2pcomm, so
		// constant and getter names differ in underscores.
		if (attribute == WMQConnectionStatisticsType.MQGTPUT_1) {
			return (V) getMqgtput1();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTINQ) {
			return (V) getMqgtinq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSET) {
			return (V) getMqgtset();
		}
		if (attribute == WMQConnectionStatisticsType.MQGINDBTUOW) {
			return (V) getMqgindbtuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGUNRESUOW) {
			return (V) getMqgunresuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGRESCOMUW) {
			return (V) getMqgrescomuw();
		}
		if (attribute == WMQConnectionStatisticsType.MQGRESBACUW) {
			return (V) getMqgresbacuw();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTBACKUOW) {
			return (V) getMqgtbackuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCOMMUOW) {
			return (V) getMqgtcommuow();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTTASKEND) {
			return (V) getMqgttaskend();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSPCOMM) {
			return (V) getMqgtspcomm();
		}
		if (attribute == WMQConnectionStatisticsType.MQGT_2_PCOMM) {
			return (V) getMqgt2pcomm();
		}
		if (attribute == WMQConnectionStatisticsType.MQCONNECT) {
			return (V) getMqconnect();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCB) {
			return (V) getMqgtcb();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCONSUME) {
			return (V) getMqgtconsume();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCTL) {
			return (V) getMqgtctl();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUB) {
			return (V) getMqgtsub();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSUBRQ) {
			return (V) getMqgtsubrq();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSTAT) {
			return (V) getMqgtstat();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTCRTMH) {
			return (V) getMqgtcrtmh();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTDLTMH) {
			return (V) getMqgtdltmh();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTSETMP) {
			return (V) getMqgtsetmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTINQMP) {
			return (V) getMqgtinqmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTDLTMP) {
			return (V) getMqgtdltmp();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTMHBUF) {
			return (V) getMqgtmhbuf();
		}
		if (attribute == WMQConnectionStatisticsType.MQGTBUFMH) {
			return (V) getMqgtbufmh();
		}
		// Any attribute that matched no branch above is resolved by MutableCICSResource.
		return super.getAttributeValue(attribute);
	}

	/**
	 * The returned singleton is the class that declares the attribute constants compared in
	 * getAttributeValue.
	 */
	public WMQConnectionStatisticsType getObjectType() {
		return WMQConnectionStatisticsType.getInstance();
	}

	/**
	 * Each call creates a new reference from the container and the delegate's name, so two calls
	 * give distinct objects built from the same inputs.
	 */
	public WMQConnectionStatisticsReference getCICSObjectReference() {
		return new WMQConnectionStatisticsReference(getCICSContainer(), getName());
	}

}
