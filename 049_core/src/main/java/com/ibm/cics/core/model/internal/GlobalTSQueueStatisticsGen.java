/*
 * Builds a read-only snapshot of one statistics record. The constructor converts each named column
 * of an SMConnectionRecord through the matching attribute constant of GlobalTSQueueStatisticsType,
 * using the record's normalizers, and stores the result in a private field. Typed getters return
 * those stored values, and getAttributeValue maps an attribute constant to its getter, so generic
 * code can read any column without knowing the getter names. Attributes not matched here go to
 * CICSResource, and an IllegalArgumentException is thrown when that yields nothing. The class is
 * abstract, so instances come from a subclass that passes its record to this constructor.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.GlobalTSQueueStatisticsReference;
import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGlobalTSQueueStatistics;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * GlobalTSQueueStatisticsGen read from one TSQGBL record; each field is converted through its attribute in GlobalTSQueueStatisticsType.
 */
public abstract class GlobalTSQueueStatisticsGen extends CICSResource implements IGlobalTSQueueStatistics {

	/**
	 * Each field is assigned once, in the constructor, and no code here writes it again, so the
	 * values reflect the record as it was when this object was built. Any field can be null if the
	 * conversion of its column yields null.
	 */
	private java.lang.Long _putqmain;
	private java.lang.Long _getqmain;
	private java.lang.Long _peakstg;
	private java.lang.Long _currstg;
	private java.lang.Long _putqaux;
	private java.lang.Long _getqaux;
	private java.lang.Long _peakques;
	private java.lang.Long _entlgque;
	private java.lang.Long _quecrecnt;
	private java.lang.Long _cisize;
	private java.lang.Long _wrtgtcisz;
	private java.lang.Long _cinum;
	private java.lang.Long _peakciuse;
	private java.lang.Long _auxfull;
	private java.lang.Long _buffers;
	private java.lang.Long _strings;
	private java.lang.Long _buffwaits;
	private java.lang.Long _peakuwbuf;
	private java.lang.Long _bufwrites;
	private java.lang.Long _wrtfrecvr;
	private java.lang.Long _bufreads;
	private java.lang.Long _fmtwrt;
	private java.lang.Long _peakusdstr;
	private java.lang.Long _peakuwstr;
	private java.lang.Long _curruwstr;
	private java.lang.Long _curruwbfr;
	private java.lang.Long _ioerrs;
	private java.lang.Long _stringwait;
	private java.lang.Long _compressions;
	private java.lang.Long _cisinuse;
	private java.lang.Long _namesinuse;
	private java.lang.Long _longauxrec;
	private java.lang.Long _bytesperci;
	private java.lang.Long _segsperci;
	private java.lang.Long _bytesperseg;
	private java.lang.Long _shrdpooldef;
	private java.lang.Long _shrdpoolconn;
	private java.lang.Long _shrdreadreq;
	private java.lang.Long _shrdwritereq;
	private java.lang.Long _tsmainlimit;
	private java.lang.Long _tsmaininuse;
	/**
	 * This is the only text-valued field; every other statistic here is held as a Long, so code
	 * that does arithmetic across the fields must handle this one separately.
	 */
	private java.lang.String _tsmainpct;
	private java.lang.Long _tsmainhit;
	private java.lang.Long _tsmainmax;

	/**
	 * The superclass constructor runs first with the same record, then every column is converted
	 * in sequence. A conversion that throws, or a result whose type does not match its cast,
	 * aborts construction, so no partly filled object is returned.
	 */
	public GlobalTSQueueStatisticsGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by every conversion below, so all columns
		// are normalized with the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every line follows this pattern. The attribute constant is cast to the raw CICSAttribute
		// to reach its get(value, normalizers) conversion, the raw column is looked up by its key
		// string, and the result is cast to the field type. The key must match the record's column
		// name exactly. Adding a column means adding a field, a line here, a getter and a branch
		// in getAttributeValue.
		_putqmain = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PUTQMAIN).get(record.get("PUTQMAIN"), normalizers);
		_getqmain = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.GETQMAIN).get(record.get("GETQMAIN"), normalizers);
		_peakstg = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKSTG).get(record.get("PEAKSTG"), normalizers);
		_currstg = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CURRSTG).get(record.get("CURRSTG"), normalizers);
		_putqaux = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PUTQAUX).get(record.get("PUTQAUX"), normalizers);
		_getqaux = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.GETQAUX).get(record.get("GETQAUX"), normalizers);
		_peakques = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKQUES).get(record.get("PEAKQUES"), normalizers);
		_entlgque = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.ENTLGQUE).get(record.get("ENTLGQUE"), normalizers);
		_quecrecnt = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.QUECRECNT).get(record.get("QUECRECNT"), normalizers);
		_cisize = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CISIZE).get(record.get("CISIZE"), normalizers);
		_wrtgtcisz = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.WRTGTCISZ).get(record.get("WRTGTCISZ"), normalizers);
		_cinum = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CINUM).get(record.get("CINUM"), normalizers);
		_peakciuse = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKCIUSE).get(record.get("PEAKCIUSE"), normalizers);
		_auxfull = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.AUXFULL).get(record.get("AUXFULL"), normalizers);
		_buffers = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BUFFERS).get(record.get("BUFFERS"), normalizers);
		_strings = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.STRINGS).get(record.get("STRINGS"), normalizers);
		_buffwaits = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BUFFWAITS).get(record.get("BUFFWAITS"), normalizers);
		_peakuwbuf = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKUWBUF).get(record.get("PEAKUWBUF"), normalizers);
		_bufwrites = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BUFWRITES).get(record.get("BUFWRITES"), normalizers);
		_wrtfrecvr = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.WRTFRECVR).get(record.get("WRTFRECVR"), normalizers);
		_bufreads = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BUFREADS).get(record.get("BUFREADS"), normalizers);
		_fmtwrt = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.FMTWRT).get(record.get("FMTWRT"), normalizers);
		_peakusdstr = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKUSDSTR).get(record.get("PEAKUSDSTR"), normalizers);
		_peakuwstr = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.PEAKUWSTR).get(record.get("PEAKUWSTR"), normalizers);
		_curruwstr = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CURRUWSTR).get(record.get("CURRUWSTR"), normalizers);
		_curruwbfr = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CURRUWBFR).get(record.get("CURRUWBFR"), normalizers);
		_ioerrs = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.IOERRS).get(record.get("IOERRS"), normalizers);
		_stringwait = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.STRINGWAIT).get(record.get("STRINGWAIT"), normalizers);
		_compressions = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.COMPRESSIONS).get(record.get("COMPRESSIONS"), normalizers);
		_cisinuse = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.CISINUSE).get(record.get("CISINUSE"), normalizers);
		_namesinuse = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.NAMESINUSE).get(record.get("NAMESINUSE"), normalizers);
		_longauxrec = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.LONGAUXREC).get(record.get("LONGAUXREC"), normalizers);
		_bytesperci = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BYTESPERCI).get(record.get("BYTESPERCI"), normalizers);
		_segsperci = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.SEGSPERCI).get(record.get("SEGSPERCI"), normalizers);
		_bytesperseg = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.BYTESPERSEG).get(record.get("BYTESPERSEG"), normalizers);
		_shrdpooldef = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.SHRDPOOLDEF).get(record.get("SHRDPOOLDEF"), normalizers);
		_shrdpoolconn = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.SHRDPOOLCONN).get(record.get("SHRDPOOLCONN"), normalizers);
		_shrdreadreq = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.SHRDREADREQ).get(record.get("SHRDREADREQ"), normalizers);
		_shrdwritereq = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.SHRDWRITEREQ).get(record.get("SHRDWRITEREQ"), normalizers);
		_tsmainlimit = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.TSMAINLIMIT).get(record.get("TSMAINLIMIT"), normalizers);
		_tsmaininuse = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.TSMAININUSE).get(record.get("TSMAININUSE"), normalizers);
		// This value is cast to String rather than Long, matching the type of _tsmainpct; if the
		// attribute's conversion produced a Long here, the cast would throw ClassCastException.
		_tsmainpct = (java.lang.String) ((CICSAttribute) GlobalTSQueueStatisticsType.TSMAINPCT).get(record.get("TSMAINPCT"), normalizers);
		_tsmainhit = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.TSMAINHIT).get(record.get("TSMAINHIT"), normalizers);
		_tsmainmax = (java.lang.Long) ((CICSAttribute) GlobalTSQueueStatisticsType.TSMAINMAX).get(record.get("TSMAINMAX"), normalizers);
	}

	/**
	 * Every getter below returns its stored field directly, without reading the record again, so
	 * repeated calls return the same object.
	 */
	public java.lang.Long getPutqmain() {
		return _putqmain;
	}

	public java.lang.Long getGetqmain() {
		return _getqmain;
	}

	public java.lang.Long getPeakstg() {
		return _peakstg;
	}

	public java.lang.Long getCurrstg() {
		return _currstg;
	}

	public java.lang.Long getPutqaux() {
		return _putqaux;
	}

	public java.lang.Long getGetqaux() {
		return _getqaux;
	}

	public java.lang.Long getPeakques() {
		return _peakques;
	}

	public java.lang.Long getEntlgque() {
		return _entlgque;
	}

	public java.lang.Long getQuecrecnt() {
		return _quecrecnt;
	}

	public java.lang.Long getCisize() {
		return _cisize;
	}

	public java.lang.Long getWrtgtcisz() {
		return _wrtgtcisz;
	}

	public java.lang.Long getCinum() {
		return _cinum;
	}

	public java.lang.Long getPeakciuse() {
		return _peakciuse;
	}

	public java.lang.Long getAuxfull() {
		return _auxfull;
	}

	public java.lang.Long getBuffers() {
		return _buffers;
	}

	public java.lang.Long getStrings() {
		return _strings;
	}

	public java.lang.Long getBuffwaits() {
		return _buffwaits;
	}

	public java.lang.Long getPeakuwbuf() {
		return _peakuwbuf;
	}

	public java.lang.Long getBufwrites() {
		return _bufwrites;
	}

	public java.lang.Long getWrtfrecvr() {
		return _wrtfrecvr;
	}

	public java.lang.Long getBufreads() {
		return _bufreads;
	}

	public java.lang.Long getFmtwrt() {
		return _fmtwrt;
	}

	public java.lang.Long getPeakusdstr() {
		return _peakusdstr;
	}

	public java.lang.Long getPeakuwstr() {
		return _peakuwstr;
	}

	public java.lang.Long getCurruwstr() {
		return _curruwstr;
	}

	public java.lang.Long getCurruwbfr() {
		return _curruwbfr;
	}

	public java.lang.Long getIoerrs() {
		return _ioerrs;
	}

	public java.lang.Long getStringwait() {
		return _stringwait;
	}

	public java.lang.Long getCompressions() {
		return _compressions;
	}

	public java.lang.Long getCisinuse() {
		return _cisinuse;
	}

	public java.lang.Long getNamesinuse() {
		return _namesinuse;
	}

	public java.lang.Long getLongauxrec() {
		return _longauxrec;
	}

	public java.lang.Long getBytesperci() {
		return _bytesperci;
	}

	public java.lang.Long getSegsperci() {
		return _segsperci;
	}

	public java.lang.Long getBytesperseg() {
		return _bytesperseg;
	}

	public java.lang.Long getShrdpooldef() {
		return _shrdpooldef;
	}

	public java.lang.Long getShrdpoolconn() {
		return _shrdpoolconn;
	}

	public java.lang.Long getShrdreadreq() {
		return _shrdreadreq;
	}

	public java.lang.Long getShrdwritereq() {
		return _shrdwritereq;
	}

	public java.lang.Long getTsmainlimit() {
		return _tsmainlimit;
	}

	public java.lang.Long getTsmaininuse() {
		return _tsmaininuse;
	}

	public java.lang.String getTsmainpct() {
		return _tsmainpct;
	}

	public java.lang.Long getTsmainhit() {
		return _tsmainhit;
	}

	public java.lang.Long getTsmainmax() {
		return _tsmainmax;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is found by the CICS name CURRSTG and then resolved through
		// getAttributeValue, so the text comes from whichever branch matches it. For example, if
		// the lookup returns the CURRSTG constant and _currstg holds 4096, the result is "4096".
		return String.valueOf(getAttributeValue(GlobalTSQueueStatisticsType.getInstance().findAttributeByCicsName("CURRSTG")));
	}

	/**
	 * This delegates to GlobalTSQueueStatisticsType.getInstance(), the same call used by getName
	 * and by the error message in getAttributeValue.
	 */
	public GlobalTSQueueStatisticsType getObjectType() {
		return GlobalTSQueueStatisticsType.getInstance();
	}

	/**
	 * A new reference is built on each call from this resource's container and this object, so two
	 * calls return distinct reference objects.
	 */
	public GlobalTSQueueStatisticsReference getCICSObjectReference() {
		return new GlobalTSQueueStatisticsReference(getCICSContainer(), this);
	}

	/**
	 * The warnings are suppressed because of the unchecked (V) casts: the compiler cannot prove
	 * that a field's type matches V. A caller who asks with the wrong V gets a ClassCastException
	 * only where the result is used.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference with ==, so only the constants declared on
		// GlobalTSQueueStatisticsType are recognised. Each branch returns at once, and a matched
		// attribute whose field is null returns null rather than falling through. For example,
		// passing TSMAINPCT returns the String from getTsmainpct(), and passing PUTQMAIN returns
		// the Long from getPutqmain().
		if (attribute == GlobalTSQueueStatisticsType.PUTQMAIN) {
			return (V) getPutqmain();
		}
		if (attribute == GlobalTSQueueStatisticsType.GETQMAIN) {
			return (V) getGetqmain();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKSTG) {
			return (V) getPeakstg();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRSTG) {
			return (V) getCurrstg();
		}
		if (attribute == GlobalTSQueueStatisticsType.PUTQAUX) {
			return (V) getPutqaux();
		}
		if (attribute == GlobalTSQueueStatisticsType.GETQAUX) {
			return (V) getGetqaux();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKQUES) {
			return (V) getPeakques();
		}
		if (attribute == GlobalTSQueueStatisticsType.ENTLGQUE) {
			return (V) getEntlgque();
		}
		if (attribute == GlobalTSQueueStatisticsType.QUECRECNT) {
			return (V) getQuecrecnt();
		}
		if (attribute == GlobalTSQueueStatisticsType.CISIZE) {
			return (V) getCisize();
		}
		if (attribute == GlobalTSQueueStatisticsType.WRTGTCISZ) {
			return (V) getWrtgtcisz();
		}
		if (attribute == GlobalTSQueueStatisticsType.CINUM) {
			return (V) getCinum();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKCIUSE) {
			return (V) getPeakciuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.AUXFULL) {
			return (V) getAuxfull();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFFERS) {
			return (V) getBuffers();
		}
		if (attribute == GlobalTSQueueStatisticsType.STRINGS) {
			return (V) getStrings();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFFWAITS) {
			return (V) getBuffwaits();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUWBUF) {
			return (V) getPeakuwbuf();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFWRITES) {
			return (V) getBufwrites();
		}
		if (attribute == GlobalTSQueueStatisticsType.WRTFRECVR) {
			return (V) getWrtfrecvr();
		}
		if (attribute == GlobalTSQueueStatisticsType.BUFREADS) {
			return (V) getBufreads();
		}
		if (attribute == GlobalTSQueueStatisticsType.FMTWRT) {
			return (V) getFmtwrt();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUSDSTR) {
			return (V) getPeakusdstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.PEAKUWSTR) {
			return (V) getPeakuwstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRUWSTR) {
			return (V) getCurruwstr();
		}
		if (attribute == GlobalTSQueueStatisticsType.CURRUWBFR) {
			return (V) getCurruwbfr();
		}
		if (attribute == GlobalTSQueueStatisticsType.IOERRS) {
			return (V) getIoerrs();
		}
		if (attribute == GlobalTSQueueStatisticsType.STRINGWAIT) {
			return (V) getStringwait();
		}
		if (attribute == GlobalTSQueueStatisticsType.COMPRESSIONS) {
			return (V) getCompressions();
		}
		if (attribute == GlobalTSQueueStatisticsType.CISINUSE) {
			return (V) getCisinuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.NAMESINUSE) {
			return (V) getNamesinuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.LONGAUXREC) {
			return (V) getLongauxrec();
		}
		if (attribute == GlobalTSQueueStatisticsType.BYTESPERCI) {
			return (V) getBytesperci();
		}
		if (attribute == GlobalTSQueueStatisticsType.SEGSPERCI) {
			return (V) getSegsperci();
		}
		if (attribute == GlobalTSQueueStatisticsType.BYTESPERSEG) {
			return (V) getBytesperseg();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDPOOLDEF) {
			return (V) getShrdpooldef();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDPOOLCONN) {
			return (V) getShrdpoolconn();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDREADREQ) {
			return (V) getShrdreadreq();
		}
		if (attribute == GlobalTSQueueStatisticsType.SHRDWRITEREQ) {
			return (V) getShrdwritereq();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINLIMIT) {
			return (V) getTsmainlimit();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAININUSE) {
			return (V) getTsmaininuse();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINPCT) {
			return (V) getTsmainpct();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINHIT) {
			return (V) getTsmainhit();
		}
		if (attribute == GlobalTSQueueStatisticsType.TSMAINMAX) {
			return (V) getTsmainmax();
		}
		// This is reached only when no constant above matched, so the superclass can answer for
		// attributes it handles itself. Only a non-null answer from it is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// An attribute unknown to both classes, or one for which the superclass returned null,
		// ends here. The message embeds the string forms of the attribute and of the type
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + GlobalTSQueueStatisticsType.getInstance());
	}
}
