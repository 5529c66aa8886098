/*
 * Builds a model of one event capture specification from a record. The constructor first hands the
 * record to CICSResource, then converts each of its own fields through the matching
 * CaptureSpecificationType attribute with the record's normalizers. The getters return the stored
 * values. getAttributeValue maps attribute constants back to those getters, and getName goes
 * through that same mapping. Unknown attributes fall back to CICSResource and end in an
 * IllegalArgumentException when that also yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationReference;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CaptureSpecification read from one EVCSPEC record; each field is converted through its attribute in CaptureSpecificationType.
 */
public class CaptureSpecification extends CICSResource implements ICaptureSpecification {

	/**
	 * Field names follow the attribute names, not the record keys they are read from.
	 */
	private String _capturespecification;
	private String _eventbinding;
	private CaptureTypeValue _capturetype;
	private String _eventname;
	private Long _eventscaptured;
	private String _capturepoint;
	private Long _evntcapfail;
	private String _currpgm;
	private CurrpgmopValue _currpgmop;
	private String _currtranid;
	private CurrtranidopValue _currtranidop;
	private String _curruserid;
	private CurruseridopValue _curruseridop;
	private String _primpred;
	private PrimpredopValue _primpredop;
	private PrimpredtypeValue _primpredtype;
	private Long _numoptpred;
	/**
	 * Counts of optional, data and information-source predicates, stored as converted Long values.
	 */
	private Long _numdatapred;
	private Long _numinfosrce;

	/**
	 * Keys are literals and do not always match the attribute constant's name: for example,
	 * CAPTURE_SPECIFICATION reads "CAPTURESPEC" and EVENTS_CAPTURED reads "EVNTCAPTURED". Renaming
	 * a constant therefore does not change the key. A cast from the raw CICSAttribute result to a
	 * field type fails at construction if the types differ.
	 */
	public CaptureSpecification(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_capturespecification = (String) ((CICSAttribute) CaptureSpecificationType.CAPTURE_SPECIFICATION).get(record.get("CAPTURESPEC"), normalizers);
		_eventbinding = (String) ((CICSAttribute) CaptureSpecificationType.EVENT_BINDING).get(record.get("EVENTBINDING"), normalizers);
		_capturetype = (CaptureTypeValue) ((CICSAttribute) CaptureSpecificationType.CAPTURE_TYPE).get(record.get("CAPTURETYPE"), normalizers);
		_eventname = (String) ((CICSAttribute) CaptureSpecificationType.EVENT_NAME).get(record.get("EVENTNAME"), normalizers);
		_eventscaptured = (Long) ((CICSAttribute) CaptureSpecificationType.EVENTS_CAPTURED).get(record.get("EVNTCAPTURED"), normalizers);
		_capturepoint = (String) ((CICSAttribute) CaptureSpecificationType.CAPTURE_POINT).get(record.get("CAPTUREPOINT"), normalizers);
		_evntcapfail = (Long) ((CICSAttribute) CaptureSpecificationType.EVNTCAPFAIL).get(record.get("EVNTCAPFAIL"), normalizers);
		_currpgm = (String) ((CICSAttribute) CaptureSpecificationType.CURRPGM).get(record.get("CURRPGM"), normalizers);
		_currpgmop = (CurrpgmopValue) ((CICSAttribute) CaptureSpecificationType.CURRPGMOP).get(record.get("CURRPGMOP"), normalizers);
		_currtranid = (String) ((CICSAttribute) CaptureSpecificationType.CURRTRANID).get(record.get("CURRTRANID"), normalizers);
		_currtranidop = (CurrtranidopValue) ((CICSAttribute) CaptureSpecificationType.CURRTRANIDOP).get(record.get("CURRTRANIDOP"), normalizers);
		_curruserid = (String) ((CICSAttribute) CaptureSpecificationType.CURRUSERID).get(record.get("CURRUSERID"), normalizers);
		_curruseridop = (CurruseridopValue) ((CICSAttribute) CaptureSpecificationType.CURRUSERIDOP).get(record.get("CURRUSERIDOP"), normalizers);
		// The primary predicate comes with its operator and type, each read from its own key.
		_primpred = (String) ((CICSAttribute) CaptureSpecificationType.PRIMPRED).get(record.get("PRIMPRED"), normalizers);
		_primpredop = (PrimpredopValue) ((CICSAttribute) CaptureSpecificationType.PRIMPREDOP).get(record.get("PRIMPREDOP"), normalizers);
		_primpredtype = (PrimpredtypeValue) ((CICSAttribute) CaptureSpecificationType.PRIMPREDTYPE).get(record.get("PRIMPREDTYPE"), normalizers);
		_numoptpred = (Long) ((CICSAttribute) CaptureSpecificationType.NUMOPTPRED).get(record.get("NUMOPTPRED"), normalizers);
		_numdatapred = (Long) ((CICSAttribute) CaptureSpecificationType.NUMDATAPRED).get(record.get("NUMDATAPRED"), normalizers);
		_numinfosrce = (Long) ((CICSAttribute) CaptureSpecificationType.NUMINFOSRCE).get(record.get("NUMINFOSRCE"), normalizers);
	}

	public String getCaptureSpecification() {
		return _capturespecification;
	}

	public String getEventBinding() {
		return _eventbinding;
	}

	public CaptureTypeValue getCaptureType() {
		return _capturetype;
	}

	public String getEventName() {
		return _eventname;
	}

	public Long getEventsCaptured() {
		return _eventscaptured;
	}

	public String getCapturePoint() {
		return _capturepoint;
	}

	public Long getEvntcapfail() {
		return _evntcapfail;
	}

	public String getCurrpgm() {
		return _currpgm;
	}

	public CurrpgmopValue getCurrpgmop() {
		return _currpgmop;
	}

	public String getCurrtranid() {
		return _currtranid;
	}

	public CurrtranidopValue getCurrtranidop() {
		return _currtranidop;
	}

	public String getCurruserid() {
		return _curruserid;
	}

	public CurruseridopValue getCurruseridop() {
		return _curruseridop;
	}

	public String getPrimpred() {
		return _primpred;
	}

	public PrimpredopValue getPrimpredop() {
		return _primpredop;
	}

	public PrimpredtypeValue getPrimpredtype() {
		return _primpredtype;
	}

	public Long getNumoptpred() {
		return _numoptpred;
	}

	public Long getNumdatapred() {
		return _numdatapred;
	}

	public Long getNuminfosrce() {
		return _numinfosrce;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Looks up the attribute whose CICS name is "CAPTURESPEC", then reads it through
		// getAttributeValue. String.valueOf turns a null value into the text "null" rather than
		// returning null.
		return String.valueOf(getAttributeValue(CaptureSpecificationType.getInstance().findAttributeByCicsName("CAPTURESPEC")));
	}

	/**
	 * Returns the shared type instance that also owns the attribute constants.
	 */
	public CaptureSpecificationType getObjectType() {
		return CaptureSpecificationType.getInstance();
	}

	/**
	 * A new reference over the resource container is created on every call.
	 */
	public CaptureSpecificationReference getCICSObjectReference() {
		return new CaptureSpecificationReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are compared with ==, so a field is returned only for the exact constant
	 * instances of CaptureSpecificationType.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CaptureSpecificationType.CAPTURE_SPECIFICATION) {
			return (V) getCaptureSpecification();
		}
		if (attribute == CaptureSpecificationType.EVENT_BINDING) {
			return (V) getEventBinding();
		}
		if (attribute == CaptureSpecificationType.CAPTURE_TYPE) {
			return (V) getCaptureType();
		}
		if (attribute == CaptureSpecificationType.EVENT_NAME) {
			return (V) getEventName();
		}
		if (attribute == CaptureSpecificationType.EVENTS_CAPTURED) {
			return (V) getEventsCaptured();
		}
		if (attribute == CaptureSpecificationType.CAPTURE_POINT) {
			return (V) getCapturePoint();
		}
		if (attribute == CaptureSpecificationType.EVNTCAPFAIL) {
			return (V) getEvntcapfail();
		}
		if (attribute == CaptureSpecificationType.CURRPGM) {
			return (V) getCurrpgm();
		}
		if (attribute == CaptureSpecificationType.CURRPGMOP) {
			return (V) getCurrpgmop();
		}
		if (attribute == CaptureSpecificationType.CURRTRANID) {
			return (V) getCurrtranid();
		}
		if (attribute == CaptureSpecificationType.CURRTRANIDOP) {
			return (V) getCurrtranidop();
		}
		if (attribute == CaptureSpecificationType.CURRUSERID) {
			return (V) getCurruserid();
		}
		if (attribute == CaptureSpecificationType.CURRUSERIDOP) {
			return (V) getCurruseridop();
		}
		if (attribute == CaptureSpecificationType.PRIMPRED) {
			return (V) getPrimpred();
		}
		if (attribute == CaptureSpecificationType.PRIMPREDOP) {
			return (V) getPrimpredop();
		}
		if (attribute == CaptureSpecificationType.PRIMPREDTYPE) {
			return (V) getPrimpredtype();
		}
		if (attribute == CaptureSpecificationType.NUMOPTPRED) {
			return (V) getNumoptpred();
		}
		if (attribute == CaptureSpecificationType.NUMDATAPRED) {
			return (V) getNumdatapred();
		}
		if (attribute == CaptureSpecificationType.NUMINFOSRCE) {
			return (V) getNuminfosrce();
		}
		// A null from CICSResource is treated as "not an attribute of this type", so an inherited
		// attribute whose value is null also reaches the throw.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message includes the attribute and the type instance, through their toString forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CaptureSpecificationType.getInstance());
	}
}
