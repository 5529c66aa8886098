/*
 * Holds one nullable Boolean flag for each option of a region statistics action and exposes it two
 * ways: through its own typed getter, and through getAttributeValue, which maps a
 * RegionStatisticsType constant to the same field. The setters and direct writes to the public
 * fields change the only state there is, so a value written either way is seen by both read paths.
 * No method checks, defaults or combines a value, so a flag that was never set stays null.
 * getObjectType returns the instance from RegionStatisticsType.getInstance(), and that type also
 * supplies the constants that getAttributeValue compares against.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RegionStatisticsType;
import com.ibm.cics.model.actions.IRegionStatistics;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Has no constructor and no validation, so a new instance starts with every field null and accepts
 * any mix of TRUE, FALSE and null; nothing in this class gives null a meaning of its own.
 */
public class RegionStatistics implements IRegionStatistics {

	/**
	 * Every field is public and mutable, so other code can assign it directly without the setter;
	 * the getters and getAttributeValue read the fields themselves, so such writes are visible
	 * through both read paths.
	 */
	public Boolean _all;
	/**
	 * Stored and returned exactly like the flags around it; nothing in this class acts on its
	 * value.
	 */
	public Boolean _resetnow;
	/**
	 * Each field from here down to _capturespec has exactly one getter, one setter and one branch
	 * in getAttributeValue; a new flag needs all four, or a lookup through its type constant falls
	 * through to the exception.
	 */
	public Boolean _autoinstall;
	public Boolean _connection;
	public Boolean _dispatcher;
	public Boolean _dtbackout;
	public Boolean _file;
	public Boolean _ircbatch;
	public Boolean _journal;
	public Boolean _lsrpool;
	public Boolean _monitor;
	public Boolean _program;
	public Boolean _statistics;
	public Boolean _storage;
	public Boolean _sysdump;
	public Boolean _tablemgr;
	public Boolean _taskcontrol;
	public Boolean _tranclass;
	public Boolean _trandata;
	public Boolean _terminal;
	public Boolean _trandump;
	public Boolean _transaction;
	public Boolean _tempstor;
	public Boolean _vtam;
	public Boolean _fepi;
	public Boolean _progautoins;
	public Boolean _jrnlname;
	public Boolean _streamname;
	public Boolean _enqueue;
	public Boolean _recovery;
	public Boolean _db2;
	public Boolean _tcpip;
	public Boolean _tcpipservice;
	public Boolean _corbaserver;
	public Boolean _jvmpool;
	public Boolean _requestmodel;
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
	public Boolean _capturespec;

	/**
	 * Getters return the boxed field as stored, so a caller that unboxes a never-set flag into a
	 * primitive boolean gets a NullPointerException.
	 */
	@Override
	public Boolean getAll() {
		// Returned on its own and never derived from the other flags, so getAll can be TRUE while
		// every other flag is FALSE or null, and the reverse.
		return _all;
	}

	@Override
	public Boolean getResetnow() {
		return _resetnow;
	}

	@Override
	public Boolean getAutoinstall() {
		return _autoinstall;
	}

	@Override
	public Boolean getConnection() {
		return _connection;
	}

	@Override
	public Boolean getDispatcher() {
		return _dispatcher;
	}

	@Override
	public Boolean getDtbackout() {
		return _dtbackout;
	}

	@Override
	public Boolean getFile() {
		return _file;
	}

	@Override
	public Boolean getIrcbatch() {
		return _ircbatch;
	}

	@Override
	public Boolean getJournal() {
		return _journal;
	}

	@Override
	public Boolean getLsrpool() {
		return _lsrpool;
	}

	@Override
	public Boolean getMonitor() {
		return _monitor;
	}

	@Override
	public Boolean getProgram() {
		return _program;
	}

	@Override
	public Boolean getStatistics() {
		return _statistics;
	}

	@Override
	public Boolean getStorage() {
		return _storage;
	}

	@Override
	public Boolean getSysdump() {
		return _sysdump;
	}

	@Override
	public Boolean getTablemgr() {
		return _tablemgr;
	}

	@Override
	public Boolean getTaskcontrol() {
		return _taskcontrol;
	}

	@Override
	public Boolean getTranclass() {
		return _tranclass;
	}

	@Override
	public Boolean getTrandata() {
		return _trandata;
	}

	@Override
	public Boolean getTerminal() {
		return _terminal;
	}

	@Override
	public Boolean getTrandump() {
		return _trandump;
	}

	@Override
	public Boolean getTransaction() {
		return _transaction;
	}

	@Override
	public Boolean getTempstor() {
		return _tempstor;
	}

	@Override
	public Boolean getVtam() {
		return _vtam;
	}

	@Override
	public Boolean getFepi() {
		return _fepi;
	}

	@Override
	public Boolean getProgautoins() {
		return _progautoins;
	}

	@Override
	public Boolean getJrnlname() {
		return _jrnlname;
	}

	@Override
	public Boolean getStreamname() {
		return _streamname;
	}

	@Override
	public Boolean getEnqueue() {
		return _enqueue;
	}

	@Override
	public Boolean getRecovery() {
		return _recovery;
	}

	@Override
	public Boolean getDb2() {
		return _db2;
	}

	@Override
	public Boolean getTcpip() {
		return _tcpip;
	}

	@Override
	public Boolean getTcpipservice() {
		return _tcpipservice;
	}

	@Override
	public Boolean getCorbaserver() {
		return _corbaserver;
	}

	@Override
	public Boolean getJvmpool() {
		return _jvmpool;
	}

	@Override
	public Boolean getRequestmodel() {
		return _requestmodel;
	}

	@Override
	public Boolean getBean() {
		return _bean;
	}

	@Override
	public Boolean getJvmprofile() {
		return _jvmprofile;
	}

	@Override
	public Boolean getJvmprogram() {
		return _jvmprogram;
	}

	@Override
	public Boolean getUrimap() {
		return _urimap;
	}

	@Override
	public Boolean getPipeline() {
		return _pipeline;
	}

	@Override
	public Boolean getWebservice() {
		return _webservice;
	}

	@Override
	public Boolean getMqconn() {
		return _mqconn;
	}

	@Override
	public Boolean getDoctemp() {
		return _doctemp;
	}

	@Override
	public Boolean getIpconn() {
		return _ipconn;
	}

	@Override
	public Boolean getLibrary() {
		return _library;
	}

	@Override
	public Boolean getAtomservice() {
		return _atomservice;
	}

	@Override
	public Boolean getBundle() {
		return _bundle;
	}

	@Override
	public Boolean getEventbinding() {
		return _eventbinding;
	}

	@Override
	public Boolean getEventprocess() {
		return _eventprocess;
	}

	@Override
	public Boolean getProgramdef() {
		return _programdef;
	}

	@Override
	public Boolean getJvmserver() {
		return _jvmserver;
	}

	@Override
	public Boolean getXmltransform() {
		return _xmltransform;
	}

	@Override
	public Boolean getCapturespec() {
		return _capturespec;
	}

	/**
	 * Setters store the argument as given, including null, which puts a flag back in its initial
	 * unset state; each setter touches only its own field, so setting ALL leaves every other flag
	 * unchanged.
	 */
	public void setAll(Boolean _all) {
		this._all = _all;
	}

	/**
	 * Only records the value; no field is cleared or reset here, whether the argument is TRUE,
	 * FALSE or null.
	 */
	public void setResetnow(Boolean _resetnow) {
		this._resetnow = _resetnow;
	}

	public void setAutoinstall(Boolean _autoinstall) {
		this._autoinstall = _autoinstall;
	}

	public void setConnection(Boolean _connection) {
		this._connection = _connection;
	}

	public void setDispatcher(Boolean _dispatcher) {
		this._dispatcher = _dispatcher;
	}

	public void setDtbackout(Boolean _dtbackout) {
		this._dtbackout = _dtbackout;
	}

	public void setFile(Boolean _file) {
		this._file = _file;
	}

	public void setIrcbatch(Boolean _ircbatch) {
		this._ircbatch = _ircbatch;
	}

	public void setJournal(Boolean _journal) {
		this._journal = _journal;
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

	public void setStatistics(Boolean _statistics) {
		this._statistics = _statistics;
	}

	public void setStorage(Boolean _storage) {
		this._storage = _storage;
	}

	public void setSysdump(Boolean _sysdump) {
		this._sysdump = _sysdump;
	}

	public void setTablemgr(Boolean _tablemgr) {
		this._tablemgr = _tablemgr;
	}

	public void setTaskcontrol(Boolean _taskcontrol) {
		this._taskcontrol = _taskcontrol;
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

	public void setTempstor(Boolean _tempstor) {
		this._tempstor = _tempstor;
	}

	public void setVtam(Boolean _vtam) {
		this._vtam = _vtam;
	}

	public void setFepi(Boolean _fepi) {
		this._fepi = _fepi;
	}

	public void setProgautoins(Boolean _progautoins) {
		this._progautoins = _progautoins;
	}

	public void setJrnlname(Boolean _jrnlname) {
		this._jrnlname = _jrnlname;
	}

	public void setStreamname(Boolean _streamname) {
		this._streamname = _streamname;
	}

	public void setEnqueue(Boolean _enqueue) {
		this._enqueue = _enqueue;
	}

	public void setRecovery(Boolean _recovery) {
		this._recovery = _recovery;
	}

	public void setDb2(Boolean _db2) {
		this._db2 = _db2;
	}

	public void setTcpip(Boolean _tcpip) {
		this._tcpip = _tcpip;
	}

	public void setTcpipservice(Boolean _tcpipservice) {
		this._tcpipservice = _tcpipservice;
	}

	public void setCorbaserver(Boolean _corbaserver) {
		this._corbaserver = _corbaserver;
	}

	public void setJvmpool(Boolean _jvmpool) {
		this._jvmpool = _jvmpool;
	}

	public void setRequestmodel(Boolean _requestmodel) {
		this._requestmodel = _requestmodel;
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
	 * The object from getInstance() is also printed in the exception message of getAttributeValue,
	 * so that message shows whatever the type's toString produces.
	 */
	@Override
	public RegionStatisticsType getObjectType() {
		return RegionStatisticsType.getInstance();
	}

	/**
	 * Compares the attribute by reference against each RegionStatisticsType constant in turn and
	 * returns the field of the first match, so an attribute that is equal to a constant but is a
	 * different object misses every branch and throws. For example, after setDb2(Boolean.TRUE),
	 * passing RegionStatisticsType.DB2 fails the 30 earlier tests and returns TRUE, while the same
	 * call on a new instance returns null: null means an unset flag, and only an unrecognised
	 * attribute raises an exception.
	 */
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Tested first, but which field a constant selects does not depend on the order of the
		// tests as long as the constants are distinct objects; the order only sets how many
		// comparisons run.
		if (RegionStatisticsType.ALL == attribute) {
			// The cast to T is unchecked and erased at runtime, so it cannot fail here; if the
			// attribute's declared type is not Boolean, the ClassCastException appears at the
			// caller where the result is used as a T.
			return (T) _all;
		} else if (RegionStatisticsType.RESETNOW == attribute) {
			// Looked up like any other flag; nothing here clears or resets other fields when it is
			// TRUE.
			return (T) _resetnow;
		} else if (RegionStatisticsType.AUTOINSTALL == attribute) {
			return (T) _autoinstall;
		} else if (RegionStatisticsType.CONNECTION == attribute) {
			return (T) _connection;
		} else if (RegionStatisticsType.DISPATCHER == attribute) {
			return (T) _dispatcher;
		} else if (RegionStatisticsType.DTBACKOUT == attribute) {
			return (T) _dtbackout;
		} else if (RegionStatisticsType.FILE == attribute) {
			return (T) _file;
		} else if (RegionStatisticsType.IRCBATCH == attribute) {
			return (T) _ircbatch;
		} else if (RegionStatisticsType.JOURNAL == attribute) {
			return (T) _journal;
		} else if (RegionStatisticsType.LSRPOOL == attribute) {
			return (T) _lsrpool;
		} else if (RegionStatisticsType.MONITOR == attribute) {
			return (T) _monitor;
		} else if (RegionStatisticsType.PROGRAM == attribute) {
			return (T) _program;
		} else if (RegionStatisticsType.STATISTICS == attribute) {
			return (T) _statistics;
		} else if (RegionStatisticsType.STORAGE == attribute) {
			return (T) _storage;
		} else if (RegionStatisticsType.SYSDUMP == attribute) {
			return (T) _sysdump;
		} else if (RegionStatisticsType.TABLEMGR == attribute) {
			return (T) _tablemgr;
		} else if (RegionStatisticsType.TASKCONTROL == attribute) {
			return (T) _taskcontrol;
		} else if (RegionStatisticsType.TRANCLASS == attribute) {
			return (T) _tranclass;
		} else if (RegionStatisticsType.TRANDATA == attribute) {
			return (T) _trandata;
		} else if (RegionStatisticsType.TERMINAL == attribute) {
			return (T) _terminal;
		} else if (RegionStatisticsType.TRANDUMP == attribute) {
			return (T) _trandump;
		} else if (RegionStatisticsType.TRANSACTION == attribute) {
			return (T) _transaction;
		} else if (RegionStatisticsType.TEMPSTOR == attribute) {
			return (T) _tempstor;
		} else if (RegionStatisticsType.VTAM == attribute) {
			return (T) _vtam;
		} else if (RegionStatisticsType.FEPI == attribute) {
			return (T) _fepi;
		} else if (RegionStatisticsType.PROGAUTOINS == attribute) {
			return (T) _progautoins;
		} else if (RegionStatisticsType.JRNLNAME == attribute) {
			return (T) _jrnlname;
		} else if (RegionStatisticsType.STREAMNAME == attribute) {
			return (T) _streamname;
		} else if (RegionStatisticsType.ENQUEUE == attribute) {
			return (T) _enqueue;
		} else if (RegionStatisticsType.RECOVERY == attribute) {
			return (T) _recovery;
		} else if (RegionStatisticsType.DB2 == attribute) {
			return (T) _db2;
		} else if (RegionStatisticsType.TCPIP == attribute) {
			return (T) _tcpip;
		} else if (RegionStatisticsType.TCPIPSERVICE == attribute) {
			return (T) _tcpipservice;
		} else if (RegionStatisticsType.CORBASERVER == attribute) {
			return (T) _corbaserver;
		} else if (RegionStatisticsType.JVMPOOL == attribute) {
			return (T) _jvmpool;
		} else if (RegionStatisticsType.REQUESTMODEL == attribute) {
			return (T) _requestmodel;
		} else if (RegionStatisticsType.BEAN == attribute) {
			return (T) _bean;
		} else if (RegionStatisticsType.JVMPROFILE == attribute) {
			return (T) _jvmprofile;
		} else if (RegionStatisticsType.JVMPROGRAM == attribute) {
			return (T) _jvmprogram;
		} else if (RegionStatisticsType.URIMAP == attribute) {
			return (T) _urimap;
		} else if (RegionStatisticsType.PIPELINE == attribute) {
			return (T) _pipeline;
		} else if (RegionStatisticsType.WEBSERVICE == attribute) {
			return (T) _webservice;
		} else if (RegionStatisticsType.MQCONN == attribute) {
			return (T) _mqconn;
		} else if (RegionStatisticsType.DOCTEMP == attribute) {
			return (T) _doctemp;
		} else if (RegionStatisticsType.IPCONN == attribute) {
			return (T) _ipconn;
		} else if (RegionStatisticsType.LIBRARY == attribute) {
			return (T) _library;
		} else if (RegionStatisticsType.ATOMSERVICE == attribute) {
			return (T) _atomservice;
		} else if (RegionStatisticsType.BUNDLE== attribute) {
			return (T) _bundle;
		} else if (RegionStatisticsType.EVENTBINDING == attribute) {
			return (T) _eventbinding;
		} else if (RegionStatisticsType.EVENTPROCESS == attribute) {
			return (T) _eventprocess;
		} else if (RegionStatisticsType.PROGRAMDEF== attribute) {
			return (T) _programdef;
		} else if (RegionStatisticsType.JVMSERVER == attribute) {
			return (T) _jvmserver;
		} else if (RegionStatisticsType.XMLTRANSFORM == attribute) {
			return (T) _xmltransform;
		} else if (RegionStatisticsType.CAPTURESPEC == attribute) {
			// CAPTURESPEC is the last of the 54 tests, so a lookup for it, or for any unrecognised
			// attribute, is compared against every constant first.
			return (T) _capturespec;
		} else {
			// Reached by any attribute that matches none of the 54 constants, such as one that
			// belongs to another action type; the message names the attribute's property id and
			// this object's type.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " +  getObjectType());
		}
	}
}
