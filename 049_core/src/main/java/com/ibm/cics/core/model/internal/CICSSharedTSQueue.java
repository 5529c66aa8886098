/*
 * Turns one connection record into a CICSSharedTSQueue snapshot. CICSResource first takes the
 * region name and release from the record. The constructor then converts each of twelve raw fields
 * through its CICSSharedTSQueueType attribute and the record's normalizers. Getters only return
 * the stored values, and no method here changes them after construction. getAttributeValue maps
 * each type attribute to its getter, falls back to the inherited attributes, and throws for
 * anything else.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSSharedTSQueueReference;
import com.ibm.cics.core.model.CICSSharedTSQueueType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSSharedTSQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CICSSharedTSQueue read from one TSQSHR record; each field is converted through its attribute in CICSSharedTSQueueType.
 */
public class CICSSharedTSQueue extends CICSResource implements ICICSSharedTSQueue {

	private String _name;
	private String _poolname;
	private LocationValue _location;
	private Long _queuelength;
	private Long _maxitemlength;
	private Long _minitemlength;
	private Long _itemcount;
	private Long _lastusedint;
	private String _transid;
	private RecovstatusValue _recovstatus;
	private Long _expiryint;
	private Long _expiryintmin;

	public CICSSharedTSQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// super must run first: it reads the region name and release from the same record, and
		// getAttributeValue falls back to those values.
		super(cpsm, context, record);
		// Fetched once and shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line pairs an attribute constant with a raw record key, and the key is not always
		// the constant's name: QUEUE_LENGTH reads "QUELENGTH" and ITEM_COUNT reads "NUMITEMS", so
		// the two must be changed together. The raw CICSAttribute cast drops the generic type and
		// the result is cast back, so a conversion of the wrong type fails here with
		// ClassCastException.
		_name = (String) ((CICSAttribute) CICSSharedTSQueueType.NAME).get(record.get("NAME"), normalizers);
		_poolname = (String) ((CICSAttribute) CICSSharedTSQueueType.POOLNAME).get(record.get("POOLNAME"), normalizers);
		// LOCATION and RECOVSTATUS are converted into LocationValue and RecovstatusValue, not kept
		// as raw text.
		_location = (LocationValue) ((CICSAttribute) CICSSharedTSQueueType.LOCATION).get(record.get("LOCATION"), normalizers);
		_queuelength = (Long) ((CICSAttribute) CICSSharedTSQueueType.QUEUE_LENGTH).get(record.get("QUELENGTH"), normalizers);
		_maxitemlength = (Long) ((CICSAttribute) CICSSharedTSQueueType.MAX_ITEM_LENGTH).get(record.get("MAXITEMLEN"), normalizers);
		_minitemlength = (Long) ((CICSAttribute) CICSSharedTSQueueType.MIN_ITEM_LENGTH).get(record.get("MINITEMLEN"), normalizers);
		_itemcount = (Long) ((CICSAttribute) CICSSharedTSQueueType.ITEM_COUNT).get(record.get("NUMITEMS"), normalizers);
		_lastusedint = (Long) ((CICSAttribute) CICSSharedTSQueueType.LASTUSEDINT).get(record.get("LASTUSEDINT"), normalizers);
		_transid = (String) ((CICSAttribute) CICSSharedTSQueueType.TRANSID).get(record.get("TRANSID"), normalizers);
		_recovstatus = (RecovstatusValue) ((CICSAttribute) CICSSharedTSQueueType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_expiryint = (Long) ((CICSAttribute) CICSSharedTSQueueType.EXPIRYINT).get(record.get("EXPIRYINT"), normalizers);
		_expiryintmin = (Long) ((CICSAttribute) CICSSharedTSQueueType.EXPIRYINTMIN).get(record.get("EXPIRYINTMIN"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getPoolname() {
		return _poolname;
	}

	public LocationValue getLocation() {
		return _location;
	}

	public Long getQueueLength() {
		return _queuelength;
	}

	public Long getMaxItemLength() {
		return _maxitemlength;
	}

	public Long getMinItemLength() {
		return _minitemlength;
	}

	public Long getItemCount() {
		return _itemcount;
	}

	public Long getLastusedint() {
		return _lastusedint;
	}

	public String getTransid() {
		return _transid;
	}

	public RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public Long getExpiryint() {
		return _expiryint;
	}

	public Long getExpiryintmin() {
		return _expiryintmin;
	}

	public CICSSharedTSQueueType getObjectType() {
		return CICSSharedTSQueueType.getInstance();
	}

	public CICSSharedTSQueueReference getCICSObjectReference() {
		// Built from a fresh container over this queue's context together with this object.
		return new CICSSharedTSQueueReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison: only the CICSSharedTSQueueType constants themselves match. Each
		// branch returns the stored field, null included, through an unchecked cast to V.
		if (attribute == CICSSharedTSQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == CICSSharedTSQueueType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == CICSSharedTSQueueType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CICSSharedTSQueueType.QUEUE_LENGTH) {
			return (V) getQueueLength();
		}
		if (attribute == CICSSharedTSQueueType.MAX_ITEM_LENGTH) {
			return (V) getMaxItemLength();
		}
		if (attribute == CICSSharedTSQueueType.MIN_ITEM_LENGTH) {
			return (V) getMinItemLength();
		}
		if (attribute == CICSSharedTSQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == CICSSharedTSQueueType.LASTUSEDINT) {
			return (V) getLastusedint();
		}
		if (attribute == CICSSharedTSQueueType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == CICSSharedTSQueueType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == CICSSharedTSQueueType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == CICSSharedTSQueueType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		// Region name and release are answered by CICSResource, and only a non-null answer is
		// passed on.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from super is not returned but leads here. An unknown attribute and an inherited
		// one whose value is null both throw, and the exception names the attribute and
		// CICSSharedTSQueueType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CICSSharedTSQueueType.getInstance());
	}
}
