/*
 * Turns one record received over an SM connection into a read-only JVM pool resource. The
 * constructor passes the record to CICSResource, then converts each raw field once through its
 * JVMPoolType attribute and the record's normalizers, keeping the typed results in fields that
 * nothing in this class changes afterwards. Plain getters return those stored values.
 * getAttributeValue maps each JVMPoolType attribute constant to its getter so generic code can
 * read any field by attribute, and defers to CICSResource for the rest. getName reaches its value
 * through that same attribute lookup instead of through a field of its own.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMPoolReference;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.model.IJVMPool;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMPool read from one JVMPOOL record; each field is converted through its attribute in JVMPoolType.
 */
public class JVMPool extends CICSResource implements IJVMPool {

	private Long _phasingout;
	private ICICSEnums.EnablementValue _status;
	private Long _total;
	private Long _current;
	private Long _sjgpeakjvms;
	private Long _sjgreqstotal;
	private Long _sjgreqsreuse;
	private Long _sjgreqsinit;
	private Long _sjgreqsmisma;
	private Long _sjgreqstermi;
	private String _jvmlvl0trace;
	private String _jvmlvl1trace;
	private String _jvmlvl2trace;
	private String _jvmusertrace;
	private Long _sjgcurrcache;
	private Long _sjgpeakcache;
	private Long _sjgreqscache;
	private Long _sjgreqsreset;
	private String _profiledir;

	/**
	 * The superclass constructor must be the first statement; after it, the same record is read
	 * again for the nineteen pool-specific keys.
	 */
	public JVMPool(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Taken once and shared by every conversion below, so all fields are normalized with the
		// map this record supplies.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each step reads the raw value by record key, casts the attribute to raw CICSAttribute to
		// reach get(value, normalizers), and casts the returned Object to the field type; if an
		// attribute produced a different type, construction would fail here with
		// ClassCastException.
		_phasingout = (Long) ((CICSAttribute) JVMPoolType.PHASING_OUT).get(record.get("PHASINGOUT"), normalizers);
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute) JVMPoolType.STATUS).get(record.get("STATUS"), normalizers);
		_total = (Long) ((CICSAttribute) JVMPoolType.TOTAL).get(record.get("TOTAL"), normalizers);
		// The record key and the attribute name differ here: CURRENT is filled from SJGCURRJVMS,
		// and that pairing must survive any renaming of either side.
		_current = (Long) ((CICSAttribute) JVMPoolType.CURRENT).get(record.get("SJGCURRJVMS"), normalizers);
		_sjgpeakjvms = (Long) ((CICSAttribute) JVMPoolType.SJGPEAKJVMS).get(record.get("SJGPEAKJVMS"), normalizers);
		_sjgreqstotal = (Long) ((CICSAttribute) JVMPoolType.SJGREQSTOTAL).get(record.get("SJGREQSTOTAL"), normalizers);
		_sjgreqsreuse = (Long) ((CICSAttribute) JVMPoolType.SJGREQSREUSE).get(record.get("SJGREQSREUSE"), normalizers);
		_sjgreqsinit = (Long) ((CICSAttribute) JVMPoolType.SJGREQSINIT).get(record.get("SJGREQSINIT"), normalizers);
		_sjgreqsmisma = (Long) ((CICSAttribute) JVMPoolType.SJGREQSMISMA).get(record.get("SJGREQSMISMA"), normalizers);
		_sjgreqstermi = (Long) ((CICSAttribute) JVMPoolType.SJGREQSTERMI).get(record.get("SJGREQSTERMI"), normalizers);
		_jvmlvl0trace = (String) ((CICSAttribute) JVMPoolType.JVMLVL_0_TRACE).get(record.get("JVMLVL0TRACE"), normalizers);
		_jvmlvl1trace = (String) ((CICSAttribute) JVMPoolType.JVMLVL_1_TRACE).get(record.get("JVMLVL1TRACE"), normalizers);
		_jvmlvl2trace = (String) ((CICSAttribute) JVMPoolType.JVMLVL_2_TRACE).get(record.get("JVMLVL2TRACE"), normalizers);
		_jvmusertrace = (String) ((CICSAttribute) JVMPoolType.JVMUSERTRACE).get(record.get("JVMUSERTRACE"), normalizers);
		_sjgcurrcache = (Long) ((CICSAttribute) JVMPoolType.SJGCURRCACHE).get(record.get("SJGCURRCACHE"), normalizers);
		_sjgpeakcache = (Long) ((CICSAttribute) JVMPoolType.SJGPEAKCACHE).get(record.get("SJGPEAKCACHE"), normalizers);
		_sjgreqscache = (Long) ((CICSAttribute) JVMPoolType.SJGREQSCACHE).get(record.get("SJGREQSCACHE"), normalizers);
		_sjgreqsreset = (Long) ((CICSAttribute) JVMPoolType.SJGREQSRESET).get(record.get("SJGREQSRESET"), normalizers);
		_profiledir = (String) ((CICSAttribute) JVMPoolType.PROFILEDIR).get(record.get("PROFILEDIR"), normalizers);
	}

	public Long getPhasingOut() {
		return _phasingout;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public Long getTotal() {
		return _total;
	}

	public Long getCurrent() {
		return _current;
	}

	public Long getSjgpeakjvms() {
		return _sjgpeakjvms;
	}

	public Long getSjgreqstotal() {
		return _sjgreqstotal;
	}

	public Long getSjgreqsreuse() {
		return _sjgreqsreuse;
	}

	public Long getSjgreqsinit() {
		return _sjgreqsinit;
	}

	public Long getSjgreqsmisma() {
		return _sjgreqsmisma;
	}

	public Long getSjgreqstermi() {
		return _sjgreqstermi;
	}

	public String getJvmlvl0trace() {
		return _jvmlvl0trace;
	}

	public String getJvmlvl1trace() {
		return _jvmlvl1trace;
	}

	public String getJvmlvl2trace() {
		return _jvmlvl2trace;
	}

	public String getJvmusertrace() {
		return _jvmusertrace;
	}

	public Long getSjgcurrcache() {
		return _sjgcurrcache;
	}

	public Long getSjgpeakcache() {
		return _sjgpeakcache;
	}

	public Long getSjgreqscache() {
		return _sjgreqscache;
	}

	public Long getSjgreqsreset() {
		return _sjgreqsreset;
	}

	public String getProfiledir() {
		return _profiledir;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the attribute whose CICS name is SJGCURRJVMS and resolves it with
		// getAttributeValue, so the result is whatever branch handles that attribute;
		// String.valueOf renders a null value as the text null rather than throwing.
		return String.valueOf(getAttributeValue(JVMPoolType.getInstance().findAttributeByCicsName("SJGCURRJVMS")));
	}

	public JVMPoolType getObjectType() {
		return JVMPoolType.getInstance();
	}

	public JVMPoolReference getCICSObjectReference() {
		return new JVMPoolReference(getCICSContainer(), this);
	}

	/**
	 * Branches compare with ==, so only the exact constant objects from JVMPoolType match, and an
	 * owned attribute returns its stored value even when that value is null. Example:
	 * JVMPoolType.TOTAL returns getTotal(), while an attribute owned by none of the branches goes
	 * on to the superclass. The (V) casts are unchecked because V is erased at run time.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMPoolType.PHASING_OUT) {
			return (V) getPhasingOut();
		}
		if (attribute == JVMPoolType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == JVMPoolType.TOTAL) {
			return (V) getTotal();
		}
		if (attribute == JVMPoolType.CURRENT) {
			return (V) getCurrent();
		}
		if (attribute == JVMPoolType.SJGPEAKJVMS) {
			return (V) getSjgpeakjvms();
		}
		if (attribute == JVMPoolType.SJGREQSTOTAL) {
			return (V) getSjgreqstotal();
		}
		if (attribute == JVMPoolType.SJGREQSREUSE) {
			return (V) getSjgreqsreuse();
		}
		if (attribute == JVMPoolType.SJGREQSINIT) {
			return (V) getSjgreqsinit();
		}
		if (attribute == JVMPoolType.SJGREQSMISMA) {
			return (V) getSjgreqsmisma();
		}
		if (attribute == JVMPoolType.SJGREQSTERMI) {
			return (V) getSjgreqstermi();
		}
		if (attribute == JVMPoolType.JVMLVL_0_TRACE) {
			return (V) getJvmlvl0trace();
		}
		if (attribute == JVMPoolType.JVMLVL_1_TRACE) {
			return (V) getJvmlvl1trace();
		}
		if (attribute == JVMPoolType.JVMLVL_2_TRACE) {
			return (V) getJvmlvl2trace();
		}
		if (attribute == JVMPoolType.JVMUSERTRACE) {
			return (V) getJvmusertrace();
		}
		if (attribute == JVMPoolType.SJGCURRCACHE) {
			return (V) getSjgcurrcache();
		}
		if (attribute == JVMPoolType.SJGPEAKCACHE) {
			return (V) getSjgpeakcache();
		}
		if (attribute == JVMPoolType.SJGREQSCACHE) {
			return (V) getSjgreqscache();
		}
		if (attribute == JVMPoolType.SJGREQSRESET) {
			return (V) getSjgreqsreset();
		}
		if (attribute == JVMPoolType.PROFILEDIR) {
			return (V) getProfiledir();
		}
		// Reached only by attributes that none of the branches above own; a non-null superclass
		// value is returned as is.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass, whether it does not know the attribute or its value is null,
		// ends here with an exception naming the attribute and JVMPoolType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMPoolType.getInstance());
	}
}
