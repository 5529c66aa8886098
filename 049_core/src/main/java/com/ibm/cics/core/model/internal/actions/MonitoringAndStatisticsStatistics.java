/*
 * Holds fifty nullable Boolean options and gives two ways to read them: a typed getter and setter
 * per option for code that knows the option, and getAttributeValue for generic code holding an
 * IAttribute from MonitoringAndStatisticsStatisticsType. Both paths use the same public fields, so
 * a value written by a setter or by direct field assignment is seen by both. Nothing here
 * validates, defaults or cross-checks the options, so an option never written stays null.
 * getObjectType ties an instance to its metadata type, and that type also supplies the attribute
 * constants that the lookup compares against.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.MonitoringAndStatisticsStatisticsType;
import com.ibm.cics.model.actions.IMonitoringAndStatisticsStatistics;
import com.ibm.cics.model.meta.IAttribute;

public class MonitoringAndStatisticsStatistics implements IMonitoringAndStatisticsStatistics {

	/**
	 * Each option below is a public boxed Boolean, so it starts as null rather than false and can
	 * be written directly or through its setter. getAttributeValue reads the field itself, so it
	 * sees a value written either way.
	 */
	public Boolean _resetnow;

	/**
	 * Stored on its own like every other flag: nothing in this class sets or clears the other
	 * options when this one changes, so any link between them has to be applied by the code that
	 * reads the values.
	 */
	public Boolean _all;

	public Boolean _autoinstall;

	public Boolean _connection;

	public Boolean _corbaserver;

	public Boolean _db2;

	public Boolean _dispatcher;

	public Boolean _enqueue;

	public Boolean _fepi;

	public Boolean _file;

	public Boolean _journal;

	public Boolean _jvmpool;

	public Boolean _lsrpool;

	public Boolean _monitor;

	public Boolean _program;

	public Boolean _progautoins;

	public Boolean _recovery;

	public Boolean _requestmodel;

	public Boolean _statistics;

	public Boolean _storage;

	public Boolean _streamname;

	public Boolean _sysdump;

	public Boolean _tablemgr;

	public Boolean _tcpip;

	public Boolean _tcpipservice;

	public Boolean _tempstor;

	public Boolean _tranclass;

	public Boolean _trandata;

	public Boolean _terminal;

	public Boolean _trandump;

	public Boolean _transaction;

	public Boolean _vtam;

	public Boolean _bean;

	public Boolean _jvmprofile;

	public Boolean _jvmprogram;

	public Boolean _urimap;

	public Boolean _pipeline;

	public Boolean _webservice;

	public Boolean _mqconn;

	public Boolean _doctemp;

	public Boolean _ipconn;

	public Boolean _library;

	public Boolean _atomservice;

	public Boolean _bundle;

	public Boolean _eventbinding;

	public Boolean _eventprocess;

	public Boolean _programdef;

	public Boolean _jvmserver;

	public Boolean _xmltransform;

	/**
	 * This is the last of the fifty options. Each option has a getter, a setter and a branch in
	 * getAttributeValue. A new option needs all three, or a lookup by its attribute constant will
	 * throw IllegalArgumentException.
	 */
	public Boolean _capturespec;

	/**
	 * Returns the field as stored. A caller that assigns the result to a primitive boolean gets a
	 * NullPointerException when unboxing if the option was never set.
	 */
	public Boolean getResetnow() {
		return _resetnow;
	}

	public Boolean getAll() {
		return _all;
	}

	public Boolean getAutoinstall() {
		return _autoinstall;
	}

	public Boolean getConnection() {
		return _connection;
	}

	public Boolean getCorbaserver() {
		return _corbaserver;
	}

	public Boolean getDb2() {
		return _db2;
	}

	public Boolean getDispatcher() {
		return _dispatcher;
	}

	public Boolean getEnqueue() {
		return _enqueue;
	}

	public Boolean getFepi() {
		return _fepi;
	}

	public Boolean getFile() {
		return _file;
	}

	public Boolean getJournal() {
		return _journal;
	}

	public Boolean getJvmpool() {
		return _jvmpool;
	}

	public Boolean getLsrpool() {
		return _lsrpool;
	}

	public Boolean getMonitor() {
		return _monitor;
	}

	public Boolean getProgram() {
		return _program;
	}

	public Boolean getProgautoins() {
		return _progautoins;
	}

	public Boolean getRecovery() {
		return _recovery;
	}

	public Boolean getRequestmodel() {
		return _requestmodel;
	}

	public Boolean getStatistics() {
		return _statistics;
	}

	public Boolean getStorage() {
		return _storage;
	}

	public Boolean getStreamname() {
		return _streamname;
	}

	public Boolean getSysdump() {
		return _sysdump;
	}

	public Boolean getTablemgr() {
		return _tablemgr;
	}

	public Boolean getTcpip() {
		return _tcpip;
	}

	public Boolean getTcpipservice() {
		return _tcpipservice;
	}

	public Boolean getTempstor() {
		return _tempstor;
	}

	public Boolean getTranclass() {
		return _tranclass;
	}

	public Boolean getTrandata() {
		return _trandata;
	}

	public Boolean getTerminal() {
		return _terminal;
	}

	public Boolean getTrandump() {
		return _trandump;
	}

	public Boolean getTransaction() {
		return _transaction;
	}

	public Boolean getVtam() {
		return _vtam;
	}

	public Boolean getBean() {
		return _bean;
	}

	public Boolean getJvmprofile() {
		return _jvmprofile;
	}

	public Boolean getJvmprogram() {
		return _jvmprogram;
	}

	public Boolean getUrimap() {
		return _urimap;
	}

	public Boolean getPipeline() {
		return _pipeline;
	}

	public Boolean getWebservice() {
		return _webservice;
	}

	public Boolean getMqconn() {
		return _mqconn;
	}

	public Boolean getDoctemp() {
		return _doctemp;
	}

	public Boolean getIpconn() {
		return _ipconn;
	}

	public Boolean getLibrary() {
		return _library;
	}

	public Boolean getAtomservice() {
		return _atomservice;
	}

	public Boolean getBundle() {
		return _bundle;
	}

	public Boolean getEventbinding() {
		return _eventbinding;
	}

	public Boolean getEventprocess() {
		return _eventprocess;
	}

	public Boolean getProgramdef() {
		return _programdef;
	}

	public Boolean getJvmserver() {
		return _jvmserver;
	}

	public Boolean getXmltransform() {
		return _xmltransform;
	}

	public Boolean getCapturespec() {
		return _capturespec;
	}

	/**
	 * Accepts null, which puts the option back into the unset state; getAttributeValue then
	 * reports it as null.
	 */
	public void setResetnow(Boolean _resetnow) {
		this._resetnow = _resetnow;
	}

	public void setAll(Boolean _all) {
		this._all = _all;
	}

	public void setAutoinstall(Boolean _autoinstall) {
		this._autoinstall = _autoinstall;
	}

	public void setConnection(Boolean _connection) {
		this._connection = _connection;
	}

	public void setCorbaserver(Boolean _corbaserver) {
		this._corbaserver = _corbaserver;
	}

	public void setDb2(Boolean _db2) {
		this._db2 = _db2;
	}

	public void setDispatcher(Boolean _dispatcher) {
		this._dispatcher = _dispatcher;
	}

	public void setEnqueue(Boolean _enqueue) {
		this._enqueue = _enqueue;
	}

	public void setFepi(Boolean _fepi) {
		this._fepi = _fepi;
	}

	public void setFile(Boolean _file) {
		this._file = _file;
	}

	public void setJournal(Boolean _journal) {
		this._journal = _journal;
	}

	public void setJvmpool(Boolean _jvmpool) {
		this._jvmpool = _jvmpool;
	}

	public void setLsrpool(Boolean _lsrpool) {
		this._lsrpool = _lsrpool;
	}

	public void setMonitor(Boolean _monitor) {
		this._monitor = _monitor;
	}

	public void setProgram(Boolean _program) {
		this._program = _program;
	}

	public void setProgautoins(Boolean _progautoins) {
		this._progautoins = _progautoins;
	}

	public void setRecovery(Boolean _recovery) {
		this._recovery = _recovery;
	}

	public void setRequestmodel(Boolean _requestmodel) {
		this._requestmodel = _requestmodel;
	}

	public void setStatistics(Boolean _statistics) {
		this._statistics = _statistics;
	}

	public void setStorage(Boolean _storage) {
		this._storage = _storage;
	}

	public void setStreamname(Boolean _streamname) {
		this._streamname = _streamname;
	}

	public void setSysdump(Boolean _sysdump) {
		this._sysdump = _sysdump;
	}

	public void setTablemgr(Boolean _tablemgr) {
		this._tablemgr = _tablemgr;
	}

	public void setTcpip(Boolean _tcpip) {
		this._tcpip = _tcpip;
	}

	public void setTcpipservice(Boolean _tcpipservice) {
		this._tcpipservice = _tcpipservice;
	}

	public void setTempstor(Boolean _tempstor) {
		this._tempstor = _tempstor;
	}

	public void setTranclass(Boolean _tranclass) {
		this._tranclass = _tranclass;
	}

	public void setTrandata(Boolean _trandata) {
		this._trandata = _trandata;
	}

	public void setTerminal(Boolean _terminal) {
		this._terminal = _terminal;
	}

	public void setTrandump(Boolean _trandump) {
		this._trandump = _trandump;
	}

	public void setTransaction(Boolean _transaction) {
		this._transaction = _transaction;
	}

	public void setVtam(Boolean _vtam) {
		this._vtam = _vtam;
	}

	public void setBean(Boolean _bean) {
		this._bean = _bean;
	}

	public void setJvmprofile(Boolean _jvmprofile) {
		this._jvmprofile = _jvmprofile;
	}

	public void setJvmprogram(Boolean _jvmprogram) {
		this._jvmprogram = _jvmprogram;
	}

	public void setUrimap(Boolean _urimap) {
		this._urimap = _urimap;
	}

	public void setPipeline(Boolean _pipeline) {
		this._pipeline = _pipeline;
	}

	public void setWebservice(Boolean _webservice) {
		this._webservice = _webservice;
	}

	public void setMqconn(Boolean _mqconn) {
		this._mqconn = _mqconn;
	}

	public void setDoctemp(Boolean _doctemp) {
		this._doctemp = _doctemp;
	}

	public void setIpconn(Boolean _ipconn) {
		this._ipconn = _ipconn;
	}

	public void setLibrary(Boolean _library) {
		this._library = _library;
	}

	public void setAtomservice(Boolean _atomservice) {
		this._atomservice = _atomservice;
	}

	public void setBundle(Boolean _bundle) {
		this._bundle = _bundle;
	}

	public void setEventbinding(Boolean _eventbinding) {
		this._eventbinding = _eventbinding;
	}

	public void setEventprocess(Boolean _eventprocess) {
		this._eventprocess = _eventprocess;
	}

	public void setProgramdef(Boolean _programdef) {
		this._programdef = _programdef;
	}

	public void setJvmserver(Boolean _jvmserver) {
		this._jvmserver = _jvmserver;
	}

	public void setXmltransform(Boolean _xmltransform) {
		this._xmltransform = _xmltransform;
	}

	public void setCapturespec(Boolean _capturespec) {
		this._capturespec = _capturespec;
	}

	/**
	 * Calls getInstance() each time instead of keeping the type in a field. getAttributeValue also
	 * uses this call to build its error message.
	 */
	public MonitoringAndStatisticsStatisticsType getObjectType() {
		return MonitoringAndStatisticsStatisticsType.getInstance();
	}

	/**
	 * Maps a metadata attribute to its field by comparing the argument with the constants of
	 * MonitoringAndStatisticsStatisticsType using ==, so only those exact objects match. An
	 * attribute that is equal by some other test but is a different instance falls through to the
	 * exception. The cast to T is unchecked and does nothing at run time, so a type mismatch would
	 * show up as a ClassCastException at the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Object> T getAttributeValue(IAttribute<T> attribute) {

		// The tests run from top to bottom and the first identical constant wins. For example,
		// passing RESETNOW returns _resetnow, which is null if neither setResetnow nor a direct
		// assignment has run.
		if (MonitoringAndStatisticsStatisticsType.RESETNOW == attribute) {
			return (T) _resetnow;
		}

		// No default is applied, so ALL reads back as null, TRUE or FALSE, exactly as last
		// written.
		if (MonitoringAndStatisticsStatisticsType.ALL == attribute) {
			return (T) _all;
		}

		if (MonitoringAndStatisticsStatisticsType.AUTOINSTALL == attribute) {
			return (T) _autoinstall;
		}

		if (MonitoringAndStatisticsStatisticsType.CONNECTION == attribute) {
			return (T) _connection;
		}

		if (MonitoringAndStatisticsStatisticsType.CORBASERVER == attribute) {
			return (T) _corbaserver;
		}

		if (MonitoringAndStatisticsStatisticsType.DB2 == attribute) {
			return (T) _db2;
		}

		if (MonitoringAndStatisticsStatisticsType.DISPATCHER == attribute) {
			return (T) _dispatcher;
		}

		if (MonitoringAndStatisticsStatisticsType.ENQUEUE == attribute) {
			return (T) _enqueue;
		}

		if (MonitoringAndStatisticsStatisticsType.FEPI == attribute) {
			return (T) _fepi;
		}

		if (MonitoringAndStatisticsStatisticsType.FILE == attribute) {
			return (T) _file;
		}

		if (MonitoringAndStatisticsStatisticsType.JOURNAL == attribute) {
			return (T) _journal;
		}

		if (MonitoringAndStatisticsStatisticsType.JVMPOOL == attribute) {
			return (T) _jvmpool;
		}

		if (MonitoringAndStatisticsStatisticsType.LSRPOOL == attribute) {
			return (T) _lsrpool;
		}

		if (MonitoringAndStatisticsStatisticsType.MONITOR == attribute) {
			return (T) _monitor;
		}

		if (MonitoringAndStatisticsStatisticsType.PROGRAM == attribute) {
			return (T) _program;
		}

		if (MonitoringAndStatisticsStatisticsType.PROGAUTOINS == attribute) {
			return (T) _progautoins;
		}

		if (MonitoringAndStatisticsStatisticsType.RECOVERY == attribute) {
			return (T) _recovery;
		}

		if (MonitoringAndStatisticsStatisticsType.REQUESTMODEL == attribute) {
			return (T) _requestmodel;
		}

		// Because the comparisons are linear, STATISTICS is found only after the 18 tests above it
		// fail; later constants cost more tests to reach.
		if (MonitoringAndStatisticsStatisticsType.STATISTICS == attribute) {
			return (T) _statistics;
		}

		if (MonitoringAndStatisticsStatisticsType.STORAGE == attribute) {
			return (T) _storage;
		}

		if (MonitoringAndStatisticsStatisticsType.STREAMNAME == attribute) {
			return (T) _streamname;
		}

		if (MonitoringAndStatisticsStatisticsType.SYSDUMP == attribute) {
			return (T) _sysdump;
		}

		if (MonitoringAndStatisticsStatisticsType.TABLEMGR == attribute) {
			return (T) _tablemgr;
		}

		if (MonitoringAndStatisticsStatisticsType.TCPIP == attribute) {
			return (T) _tcpip;
		}

		if (MonitoringAndStatisticsStatisticsType.TCPIPSERVICE == attribute) {
			return (T) _tcpipservice;
		}

		if (MonitoringAndStatisticsStatisticsType.TEMPSTOR == attribute) {
			return (T) _tempstor;
		}

		if (MonitoringAndStatisticsStatisticsType.TRANCLASS == attribute) {
			return (T) _tranclass;
		}

		if (MonitoringAndStatisticsStatisticsType.TRANDATA == attribute) {
			return (T) _trandata;
		}

		if (MonitoringAndStatisticsStatisticsType.TERMINAL == attribute) {
			return (T) _terminal;
		}

		if (MonitoringAndStatisticsStatisticsType.TRANDUMP == attribute) {
			return (T) _trandump;
		}

		if (MonitoringAndStatisticsStatisticsType.TRANSACTION == attribute) {
			return (T) _transaction;
		}

		if (MonitoringAndStatisticsStatisticsType.VTAM == attribute) {
			return (T) _vtam;
		}

		if (MonitoringAndStatisticsStatisticsType.BEAN == attribute) {
			return (T) _bean;
		}

		if (MonitoringAndStatisticsStatisticsType.JVMPROFILE == attribute) {
			return (T) _jvmprofile;
		}

		if (MonitoringAndStatisticsStatisticsType.JVMPROGRAM == attribute) {
			return (T) _jvmprogram;
		}

		if (MonitoringAndStatisticsStatisticsType.URIMAP == attribute) {
			return (T) _urimap;
		}

		if (MonitoringAndStatisticsStatisticsType.PIPELINE == attribute) {
			return (T) _pipeline;
		}

		if (MonitoringAndStatisticsStatisticsType.WEBSERVICE == attribute) {
			return (T) _webservice;
		}

		if (MonitoringAndStatisticsStatisticsType.MQCONN == attribute) {
			return (T) _mqconn;
		}

		if (MonitoringAndStatisticsStatisticsType.DOCTEMP == attribute) {
			return (T) _doctemp;
		}

		if (MonitoringAndStatisticsStatisticsType.IPCONN == attribute) {
			return (T) _ipconn;
		}

		if (MonitoringAndStatisticsStatisticsType.LIBRARY == attribute) {
			return (T) _library;
		}

		if (MonitoringAndStatisticsStatisticsType.ATOMSERVICE == attribute) {
			return (T) _atomservice;
		}

		if (MonitoringAndStatisticsStatisticsType.BUNDLE == attribute) {
			return (T) _bundle;
		}

		if (MonitoringAndStatisticsStatisticsType.EVENTBINDING == attribute) {
			return (T) _eventbinding;
		}

		if (MonitoringAndStatisticsStatisticsType.EVENTPROCESS == attribute) {
			return (T) _eventprocess;
		}

		if (MonitoringAndStatisticsStatisticsType.PROGRAMDEF == attribute) {
			return (T) _programdef;
		}

		if (MonitoringAndStatisticsStatisticsType.JVMSERVER == attribute) {
			return (T) _jvmserver;
		}

		if (MonitoringAndStatisticsStatisticsType.XMLTRANSFORM == attribute) {
			return (T) _xmltransform;
		}

		// CAPTURESPEC is the fiftieth and last test. An unrecognised attribute is therefore
		// compared against all fifty constants before the exception is thrown.
		if (MonitoringAndStatisticsStatisticsType.CAPTURESPEC == attribute) {
			return (T) _capturespec;
		}

		// Reached for any attribute that matches none of the constants, including attributes of
		// other types. The message uses getPropertyId() and the string form of getObjectType(). A
		// null attribute that matches nothing fails here with a NullPointerException from
		// getPropertyId() instead.
		throw new IllegalArgumentException(
				"Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
