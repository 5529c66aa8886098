/*
 * Converts one management record into a TSQueue resource object with 12 typed values. The
 * constructor looks up each raw value by key, converts it through the matching TSQueueType
 * attribute with the record's normalizers, and stores the result. getAttributeValue maps a
 * TSQueueType constant to its getter, falls back to CICSResource, and throws when neither gives a
 * value. The fields are written only by the constructor.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSQueueReference;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.model.ITSQueue;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TSQueue read from one TSQNAME record; each field is converted through its attribute in TSQueueType.
 */
public class TSQueue extends CICSResource implements ITSQueue {

	private String _name;
	private ITSQueue.LocationValue _location;
	/**
	 * Lengths, counts and intervals are boxed Long, so unboxing a null one throws
	 * NullPointerException.
	 */
	private Long _queuelength;
	private Long _maxitemlength;
	private Long _minitemlength;
	private Long _itemcount;
	private Long _lastusedint;
	private String _transid;
	private ITSQueue.RecovstatusValue _recovstatus;
	private Long _expiryint;
	private String _hexname;
	private Long _expiryintmin;

	/**
	 * The superclass constructor runs first, then the 12 fields are converted in declaration
	 * order; any failing cast stops construction.
	 */
	public TSQueue(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The constant is cast to raw CICSAttribute so get accepts the raw value, and the result
		// is cast to the field type, where a mismatch throws ClassCastException.
		_name = (String) ((CICSAttribute) TSQueueType.NAME).get(record.get("NAME"), normalizers);
		_location = (ITSQueue.LocationValue) ((CICSAttribute) TSQueueType.LOCATION).get(record.get("LOCATION"), normalizers);
		// Some keys differ from the constant names: QUEUE_LENGTH reads "QUELENGTH", and the item
		// length constants read "MAXITEMLEN" and "MINITEMLEN".
		_queuelength = (Long) ((CICSAttribute) TSQueueType.QUEUE_LENGTH).get(record.get("QUELENGTH"), normalizers);
		_maxitemlength = (Long) ((CICSAttribute) TSQueueType.MAX_ITEM_LENGTH).get(record.get("MAXITEMLEN"), normalizers);
		_minitemlength = (Long) ((CICSAttribute) TSQueueType.MIN_ITEM_LENGTH).get(record.get("MINITEMLEN"), normalizers);
		// ITEM_COUNT reads the key "NUMITEMS".
		_itemcount = (Long) ((CICSAttribute) TSQueueType.ITEM_COUNT).get(record.get("NUMITEMS"), normalizers);
		_lastusedint = (Long) ((CICSAttribute) TSQueueType.LASTUSEDINT).get(record.get("LASTUSEDINT"), normalizers);
		_transid = (String) ((CICSAttribute) TSQueueType.TRANSID).get(record.get("TRANSID"), normalizers);
		_recovstatus = (ITSQueue.RecovstatusValue) ((CICSAttribute) TSQueueType.RECOVSTATUS).get(record.get("RECOVSTATUS"), normalizers);
		_expiryint = (Long) ((CICSAttribute) TSQueueType.EXPIRYINT).get(record.get("EXPIRYINT"), normalizers);
		_hexname = (String) ((CICSAttribute) TSQueueType.HEXNAME).get(record.get("HEXNAME"), normalizers);
		_expiryintmin = (Long) ((CICSAttribute) TSQueueType.EXPIRYINTMIN).get(record.get("EXPIRYINTMIN"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public ITSQueue.LocationValue getLocation() {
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

	public ITSQueue.RecovstatusValue getRecovstatus() {
		return _recovstatus;
	}

	public Long getExpiryint() {
		return _expiryint;
	}

	public String getHexname() {
		return _hexname;
	}

	public Long getExpiryintmin() {
		return _expiryintmin;
	}

	public TSQueueType getObjectType() {
		return TSQueueType.getInstance();
	}

	/**
	 * A new TSQueueReference is made on each call from the container and this object.
	 */
	public TSQueueReference getCICSObjectReference() {
		return new TSQueueReference(getCICSContainer(), this);
	}

	/**
	 * Checks the 12 TSQueueType constants by identity in field order. The (V) casts are unchecked,
	 * so the caller must pair each attribute with its value type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: TSQueueType.ITEM_COUNT fails five checks and matches the sixth, returning
		// getItemCount(). A match returns even a null field.
		if (attribute == TSQueueType.NAME) {
			return (V) getName();
		}
		if (attribute == TSQueueType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSQueueType.QUEUE_LENGTH) {
			return (V) getQueueLength();
		}
		if (attribute == TSQueueType.MAX_ITEM_LENGTH) {
			return (V) getMaxItemLength();
		}
		if (attribute == TSQueueType.MIN_ITEM_LENGTH) {
			return (V) getMinItemLength();
		}
		if (attribute == TSQueueType.ITEM_COUNT) {
			return (V) getItemCount();
		}
		if (attribute == TSQueueType.LASTUSEDINT) {
			return (V) getLastusedint();
		}
		if (attribute == TSQueueType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == TSQueueType.RECOVSTATUS) {
			return (V) getRecovstatus();
		}
		if (attribute == TSQueueType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSQueueType.HEXNAME) {
			return (V) getHexname();
		}
		if (attribute == TSQueueType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		// Unmatched attributes go to CICSResource's getAttributeValue; only a non-null result is
		// returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for an unknown attribute, or one the superclass answers with null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TSQueueType.getInstance());
	}
}
