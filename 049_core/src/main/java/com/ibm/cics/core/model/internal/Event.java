/*
 * Builds a read-only event from one connection record. The constructor reads each record entry by
 * its key, passes the raw value and the record's normalizer map to the matching EventType
 * attribute, and stores the cast result in a field. The typed getters return those fields.
 * getAttributeValue maps an EventType attribute object to its getter and falls back to the
 * superclass for other attributes. Record keys mostly match the attribute names, but EVENT_TYPE,
 * DESCRIPTION, RESOURCE_TYPE and RESOURCE_NAME read differently named entries.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EventReference;
import com.ibm.cics.core.model.EventType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEvent;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Event read from one EVENT record; each field is converted through its attribute in EventType.
 */
public class Event extends CPSMManager implements IEvent {

	/**
	 * Each field is assigned only in the constructor, and the class has no setters, so values
	 * reflect the record as it was when the event was built. A null here is returned as is by its
	 * getter and by getAttributeValue.
	 */
	private String _name;
	private String _target;
	private SeverityValue _severity;
	private EventTypeValue _eventtype;
	private ICICSEnums.YesNoValue _detail;
	private ICICSEnums.YesNoValue _genextmsg;
	private ICICSEnums.YesNoValue _genalert;
	private Long _rate;
	private Long _vlsentry;
	private Long _lsentry;
	private Long _lwentry;
	private Long _hwentry;
	private Long _hsentry;
	private Long _vhsentry;
	private Long _vlsexit;
	private Long _lsexit;
	private Long _lwexit;
	private Long _hwexit;
	private Long _hsexit;
	private Long _vhsexit;
	private Long _curvlsentry;
	private Long _curlsentry;
	private Long _curlwentry;
	private Long _curhwentry;
	private Long _curhsentry;
	private Long _curvhsentry;
	private Long _curvlsexit;
	private Long _curlsexit;
	private Long _curlwexit;
	private Long _curhwexit;
	private Long _curhsexit;
	private Long _curvhsexit;
	private String _netview;
	private Date _datetime;
	private String _cmas;
	private String _action;
	private String _view;
	private Long _priority;
	private String _description;
	private Long _sequence;
	private String _resourcetype;
	private String _resourcename;
	private String _context;

	/**
	 * Java runs the superclass constructor first, so these fields are still null while it runs.
	 * They are filled only after super returns. The order of the assignments does not matter,
	 * because each one reads just its own record entry.
	 */
	public Event(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The pattern for every field: record.get("NAME") gives the raw value, and
		// CICSAttribute.get takes it with the normalizers. The result is cast to String, so a
		// different result type would throw ClassCastException here, during construction.
		_name = (String) ((CICSAttribute) EventType.NAME).get(record.get("NAME"), normalizers);
		_target = (String) ((CICSAttribute) EventType.TARGET).get(record.get("TARGET"), normalizers);
		_severity = (SeverityValue) ((CICSAttribute) EventType.SEVERITY).get(record.get("SEVERITY"), normalizers);
		// The event type comes from the record entry "EVALTYPE", not "EVENTTYPE". The key and the
		// attribute name differ, so renaming either one means changing this line.
		_eventtype = (EventTypeValue) ((CICSAttribute) EventType.EVENT_TYPE).get(record.get("EVALTYPE"), normalizers);
		_detail = (ICICSEnums.YesNoValue) ((CICSAttribute) EventType.DETAIL).get(record.get("DETAIL"), normalizers);
		_genextmsg = (ICICSEnums.YesNoValue) ((CICSAttribute) EventType.GENEXTMSG).get(record.get("GENEXTMSG"), normalizers);
		_genalert = (ICICSEnums.YesNoValue) ((CICSAttribute) EventType.GENALERT).get(record.get("GENALERT"), normalizers);
		// The rate and the twelve threshold fields that follow are cast to Long. A numeric
		// attribute that returned Integer instead would fail this cast.
		_rate = (Long) ((CICSAttribute) EventType.RATE).get(record.get("RATE"), normalizers);
		_vlsentry = (Long) ((CICSAttribute) EventType.VLSENTRY).get(record.get("VLSENTRY"), normalizers);
		_lsentry = (Long) ((CICSAttribute) EventType.LSENTRY).get(record.get("LSENTRY"), normalizers);
		_lwentry = (Long) ((CICSAttribute) EventType.LWENTRY).get(record.get("LWENTRY"), normalizers);
		_hwentry = (Long) ((CICSAttribute) EventType.HWENTRY).get(record.get("HWENTRY"), normalizers);
		_hsentry = (Long) ((CICSAttribute) EventType.HSENTRY).get(record.get("HSENTRY"), normalizers);
		_vhsentry = (Long) ((CICSAttribute) EventType.VHSENTRY).get(record.get("VHSENTRY"), normalizers);
		_vlsexit = (Long) ((CICSAttribute) EventType.VLSEXIT).get(record.get("VLSEXIT"), normalizers);
		_lsexit = (Long) ((CICSAttribute) EventType.LSEXIT).get(record.get("LSEXIT"), normalizers);
		_lwexit = (Long) ((CICSAttribute) EventType.LWEXIT).get(record.get("LWEXIT"), normalizers);
		_hwexit = (Long) ((CICSAttribute) EventType.HWEXIT).get(record.get("HWEXIT"), normalizers);
		_hsexit = (Long) ((CICSAttribute) EventType.HSEXIT).get(record.get("HSEXIT"), normalizers);
		_vhsexit = (Long) ((CICSAttribute) EventType.VHSEXIT).get(record.get("VHSEXIT"), normalizers);
		_curvlsentry = (Long) ((CICSAttribute) EventType.CURVLSENTRY).get(record.get("CURVLSENTRY"), normalizers);
		_curlsentry = (Long) ((CICSAttribute) EventType.CURLSENTRY).get(record.get("CURLSENTRY"), normalizers);
		_curlwentry = (Long) ((CICSAttribute) EventType.CURLWENTRY).get(record.get("CURLWENTRY"), normalizers);
		_curhwentry = (Long) ((CICSAttribute) EventType.CURHWENTRY).get(record.get("CURHWENTRY"), normalizers);
		_curhsentry = (Long) ((CICSAttribute) EventType.CURHSENTRY).get(record.get("CURHSENTRY"), normalizers);
		_curvhsentry = (Long) ((CICSAttribute) EventType.CURVHSENTRY).get(record.get("CURVHSENTRY"), normalizers);
		_curvlsexit = (Long) ((CICSAttribute) EventType.CURVLSEXIT).get(record.get("CURVLSEXIT"), normalizers);
		_curlsexit = (Long) ((CICSAttribute) EventType.CURLSEXIT).get(record.get("CURLSEXIT"), normalizers);
		_curlwexit = (Long) ((CICSAttribute) EventType.CURLWEXIT).get(record.get("CURLWEXIT"), normalizers);
		_curhwexit = (Long) ((CICSAttribute) EventType.CURHWEXIT).get(record.get("CURHWEXIT"), normalizers);
		_curhsexit = (Long) ((CICSAttribute) EventType.CURHSEXIT).get(record.get("CURHSEXIT"), normalizers);
		_curvhsexit = (Long) ((CICSAttribute) EventType.CURVHSEXIT).get(record.get("CURVHSEXIT"), normalizers);
		_netview = (String) ((CICSAttribute) EventType.NETVIEW).get(record.get("NETVIEW"), normalizers);
		// DATETIME is the only field cast to java.util.Date. Date is mutable, and getDatetime
		// returns this same object.
		_datetime = (Date) ((CICSAttribute) EventType.DATETIME).get(record.get("DATETIME"), normalizers);
		_cmas = (String) ((CICSAttribute) EventType.CMAS).get(record.get("CMAS"), normalizers);
		_action = (String) ((CICSAttribute) EventType.ACTION).get(record.get("ACTION"), normalizers);
		_view = (String) ((CICSAttribute) EventType.VIEW).get(record.get("VIEW"), normalizers);
		_priority = (Long) ((CICSAttribute) EventType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		// The description is read from the record entry "DESC".
		_description = (String) ((CICSAttribute) EventType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_sequence = (Long) ((CICSAttribute) EventType.SEQUENCE).get(record.get("SEQUENCE"), normalizers);
		_resourcetype = (String) ((CICSAttribute) EventType.RESOURCE_TYPE).get(record.get("RESTYPE"), normalizers);
		// The resource name is read from the entry "KEY", and the resource type just above it from
		// "RESTYPE".
		_resourcename = (String) ((CICSAttribute) EventType.RESOURCE_NAME).get(record.get("KEY"), normalizers);
		_context = (String) ((CICSAttribute) EventType.CONTEXT).get(record.get("CONTEXT"), normalizers);
	}

	/**
	 * The getters only return the stored fields. They do no lookup or conversion, so repeated
	 * calls give the same value.
	 */
	public String getName() {
		return _name;
	}

	public String getTarget() {
		return _target;
	}

	public SeverityValue getSeverity() {
		return _severity;
	}

	public EventTypeValue getEventType() {
		return _eventtype;
	}

	public ICICSEnums.YesNoValue getDetail() {
		return _detail;
	}

	public ICICSEnums.YesNoValue getGenextmsg() {
		return _genextmsg;
	}

	public ICICSEnums.YesNoValue getGenalert() {
		return _genalert;
	}

	public Long getRate() {
		return _rate;
	}

	public Long getVlsentry() {
		return _vlsentry;
	}

	public Long getLsentry() {
		return _lsentry;
	}

	public Long getLwentry() {
		return _lwentry;
	}

	public Long getHwentry() {
		return _hwentry;
	}

	public Long getHsentry() {
		return _hsentry;
	}

	public Long getVhsentry() {
		return _vhsentry;
	}

	public Long getVlsexit() {
		return _vlsexit;
	}

	public Long getLsexit() {
		return _lsexit;
	}

	public Long getLwexit() {
		return _lwexit;
	}

	public Long getHwexit() {
		return _hwexit;
	}

	public Long getHsexit() {
		return _hsexit;
	}

	public Long getVhsexit() {
		return _vhsexit;
	}

	public Long getCurvlsentry() {
		return _curvlsentry;
	}

	public Long getCurlsentry() {
		return _curlsentry;
	}

	public Long getCurlwentry() {
		return _curlwentry;
	}

	public Long getCurhwentry() {
		return _curhwentry;
	}

	public Long getCurhsentry() {
		return _curhsentry;
	}

	public Long getCurvhsentry() {
		return _curvhsentry;
	}

	public Long getCurvlsexit() {
		return _curvlsexit;
	}

	public Long getCurlsexit() {
		return _curlsexit;
	}

	public Long getCurlwexit() {
		return _curlwexit;
	}

	public Long getCurhwexit() {
		return _curhwexit;
	}

	public Long getCurhsexit() {
		return _curhsexit;
	}

	public Long getCurvhsexit() {
		return _curvhsexit;
	}

	public String getNetview() {
		return _netview;
	}

	public Date getDatetime() {
		return _datetime;
	}

	public String getCmas() {
		return _cmas;
	}

	public String getAction() {
		return _action;
	}

	public String getView() {
		return _view;
	}

	public Long getPriority() {
		return _priority;
	}

	public String getDescription() {
		return _description;
	}

	public Long getSequence() {
		return _sequence;
	}

	public String getResourceType() {
		return _resourcetype;
	}

	public String getResourceName() {
		return _resourcename;
	}

	public String getContext() {
		return _context;
	}

	/**
	 * Returns the type descriptor that EventType.getInstance() provides. getAttributeValue also
	 * uses it in its error message.
	 */
	public EventType getObjectType() {
		return EventType.getInstance();
	}

	/**
	 * Each call builds a new EventReference from the inherited getCICSContainer() and this event.
	 * Compare references by their contents, not by identity.
	 */
	public EventReference getCICSObjectReference() {
		return new EventReference(getCICSContainer(), this);
	}

	/**
	 * The (V) casts are unchecked. Because of erasure nothing is checked at run time here, so a
	 * wrong pairing only fails where the caller uses the value as V.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The matches use ==, so only the very attribute objects held in EventType select a
		// getter. An equal but distinct IAttribute skips every branch and goes to the superclass.
		// For example, passing EventType.DESCRIPTION returns getDescription(), which holds the
		// record's "DESC" value.
		if (attribute == EventType.NAME) {
			return (V) getName();
		}
		if (attribute == EventType.TARGET) {
			return (V) getTarget();
		}
		if (attribute == EventType.SEVERITY) {
			return (V) getSeverity();
		}
		if (attribute == EventType.EVENT_TYPE) {
			return (V) getEventType();
		}
		if (attribute == EventType.DETAIL) {
			return (V) getDetail();
		}
		if (attribute == EventType.GENEXTMSG) {
			return (V) getGenextmsg();
		}
		if (attribute == EventType.GENALERT) {
			return (V) getGenalert();
		}
		if (attribute == EventType.RATE) {
			return (V) getRate();
		}
		if (attribute == EventType.VLSENTRY) {
			return (V) getVlsentry();
		}
		if (attribute == EventType.LSENTRY) {
			return (V) getLsentry();
		}
		if (attribute == EventType.LWENTRY) {
			return (V) getLwentry();
		}
		if (attribute == EventType.HWENTRY) {
			return (V) getHwentry();
		}
		if (attribute == EventType.HSENTRY) {
			return (V) getHsentry();
		}
		if (attribute == EventType.VHSENTRY) {
			return (V) getVhsentry();
		}
		if (attribute == EventType.VLSEXIT) {
			return (V) getVlsexit();
		}
		if (attribute == EventType.LSEXIT) {
			return (V) getLsexit();
		}
		if (attribute == EventType.LWEXIT) {
			return (V) getLwexit();
		}
		if (attribute == EventType.HWEXIT) {
			return (V) getHwexit();
		}
		if (attribute == EventType.HSEXIT) {
			return (V) getHsexit();
		}
		if (attribute == EventType.VHSEXIT) {
			return (V) getVhsexit();
		}
		if (attribute == EventType.CURVLSENTRY) {
			return (V) getCurvlsentry();
		}
		if (attribute == EventType.CURLSENTRY) {
			return (V) getCurlsentry();
		}
		if (attribute == EventType.CURLWENTRY) {
			return (V) getCurlwentry();
		}
		if (attribute == EventType.CURHWENTRY) {
			return (V) getCurhwentry();
		}
		if (attribute == EventType.CURHSENTRY) {
			return (V) getCurhsentry();
		}
		if (attribute == EventType.CURVHSENTRY) {
			return (V) getCurvhsentry();
		}
		if (attribute == EventType.CURVLSEXIT) {
			return (V) getCurvlsexit();
		}
		if (attribute == EventType.CURLSEXIT) {
			return (V) getCurlsexit();
		}
		if (attribute == EventType.CURLWEXIT) {
			return (V) getCurlwexit();
		}
		if (attribute == EventType.CURHWEXIT) {
			return (V) getCurhwexit();
		}
		if (attribute == EventType.CURHSEXIT) {
			return (V) getCurhsexit();
		}
		if (attribute == EventType.CURVHSEXIT) {
			return (V) getCurvhsexit();
		}
		if (attribute == EventType.NETVIEW) {
			return (V) getNetview();
		}
		if (attribute == EventType.DATETIME) {
			return (V) getDatetime();
		}
		if (attribute == EventType.CMAS) {
			return (V) getCmas();
		}
		if (attribute == EventType.ACTION) {
			return (V) getAction();
		}
		if (attribute == EventType.VIEW) {
			return (V) getView();
		}
		if (attribute == EventType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == EventType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == EventType.SEQUENCE) {
			return (V) getSequence();
		}
		if (attribute == EventType.RESOURCE_TYPE) {
			return (V) getResourceType();
		}
		if (attribute == EventType.RESOURCE_NAME) {
			return (V) getResourceName();
		}
		if (attribute == EventType.CONTEXT) {
			return (V) getContext();
		}
		// Reached only when no EventType attribute matched, for example for an attribute the
		// superclass defines. A null from a matched getter above is returned, but a null from the
		// superclass leads to the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message gives the attribute's and the type's toString forms. An attribute of another
		// type, such as a ProgramType one, ends here if the superclass also yields null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EventType.getInstance());
	}
}
