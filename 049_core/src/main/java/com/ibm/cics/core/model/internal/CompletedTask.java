/*
 * Holds one completed-task record as a read-only snapshot. The constructor reads over four hundred
 * values from the record by their CICS key names, converts each through the matching
 * CompletedTaskType attribute with the record's normalizers, and stores the typed result in a
 * private field. The getters return those fields unchanged, and getAttributeValue maps every
 * attribute constant, by identity, onto the same getters, so attribute-driven and typed callers
 * agree. Unmatched attributes go to the CICSResource superclass and, if it yields null, end in
 * IllegalArgumentException. Adding a value means changing four places in step: field, constructor
 * line, getter and dispatch branch.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CompletedTaskReference;
import com.ibm.cics.core.model.CompletedTaskType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICompletedTask;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CompletedTask read from one HTASK record; each field is converted through its attribute in CompletedTaskType.
 */
public class CompletedTask extends CICSResource implements ICompletedTask {

	/**
	 * Set only by the constructor and never reassigned, like every field below, so each object
	 * reflects exactly the one record it was built from.
	 */
	private String _timekey;
	/**
	 * Start and stop are the only java.util.Date fields. Every other time-like value here,
	 * including the origin and previous-hop start times, is a String and needs parsing before any
	 * date arithmetic.
	 */
	private java.util.Date _starttime;
	private java.util.Date _stoptime;
	private String _localuowid2;
	/**
	 * Besides its getter, this is the source of getName's text when the type's lookup for USERID
	 * returns USER_ID.
	 */
	private String _userid;
	private String _classname;
	private String _firstprogram;
	private String _luname;
	private String _transactionid;
	private String _transactiontype;
	private String _originsystemnetname;
	private String _principalfacility;
	/**
	 * The class's only FacilityTypeValue field; the text form of the facility is held separately
	 * just above.
	 */
	private FacilityTypeValue _facilitytype;
	/**
	 * Numeric fields use the Long wrapper, so a conversion yielding null is held as null rather
	 * than zero.
	 */
	private Long _priority;
	private String _recordtype;
	/**
	 * Holds the whole value as read; no bits are split out in this class.
	 */
	private Long _errorflags;
	/**
	 * The two abend codes are stored side by side, with no fallback from one to the other.
	 */
	private String _originalabendcode;
	private String _currentabendcode;
	/**
	 * Eight terminal counters: received and sent, messages and characters, primary before
	 * secondary.
	 */
	private Long _recvdprimarytcmsgs;
	private Long _recvdprimarytcchars;
	private Long _sentprimarytcmsgs;
	private Long _sentprimarytcchars;
	private Long _recvdsecondarytcmsgs;
	private Long _recvdsecondarytcchars;
	private Long _sentsecondarytcmsgs;
	private Long _sentsecondarytcchars;
	private Long _allocaterequestcount;
	/**
	 * Storage fields come in families that differ only by area name or by the 16MB or 2GB
	 * boundary. Each has its own record key, so near-identical names are not interchangeable.
	 */
	private Long _usergetmainrequestsbelow16mb;
	private Long _usergetmainrequestsabove16mb;
	private Long _cdsarequestgetmain;
	private Long _getmainrequestsecdsa;
	private Long _udsapeakbytes;
	private Long _eudsapeakbytes;
	private Long _cdsataskpeakbytes;
	private Long _peakbytesecdsa;
	/**
	 * Four average-usage values, held as Long.
	 */
	private Long _avgstorageusagebelow16mb;
	private Long _avgstorageusageabove16mb;
	private Long _avgcdsastorage;
	private Long _averagestorageecdsa;
	/**
	 * Eight program-storage maxima, ending with the ERDSA one.
	 */
	private Long _maxprogstoragealldsas;
	private Long _maxprogstoragebelow16mb;
	private Long _maxprogstorageabove16mb;
	private Long _maxeudsaprogramstorage;
	private Long _maxudsaprogramstorage;
	private Long _maxprogstorageecdsa;
	private Long _cdsamaxprogramstorage;
	private Long _maxstorageerdsa;
	/**
	 * Seven file-control counts. The last two are a total and an access count that are stored as
	 * read, not computed from the others.
	 */
	private Long _filereadcount;
	private Long _filerewritecount;
	private Long _filebrowsecount;
	private Long _filewritecount;
	private Long _filedeletecount;
	private Long _totalfilecontrolcount;
	private Long _fileaccesscount;
	/**
	 * Four TD values, the last a total held as read.
	 */
	private Long _tdgetcount;
	private Long _tdputcount;
	private Long _tdpurgecount;
	private Long _totaltdcount;
	/**
	 * Four TS values. The shared-queue get and put counts are declared near the end of the list,
	 * not here.
	 */
	private Long _tsgetcount;
	private Long _tsputauxcount;
	private Long _tsputmaincount;
	private Long _tsrequestcount;
	/**
	 * Four BMS counts, the last a total held as read rather than summed.
	 */
	private Long _bmsmap;
	private Long _bmsmapin;
	private Long _bmsmapout;
	private Long _bmstotal;
	/**
	 * Program-control and related counts, each a single Long.
	 */
	private Long _linkcount;
	private Long _xctlcount;
	private Long _programloadcount;
	private Long _journaloutputcount;
	private Long _icstartcount;
	private Long _syncpointcount;
	private String _totaldoclength;
	/**
	 * From here most elapsed, wait and CPU values are Strings exactly as the attributes return
	 * them. The class never sums, compares or parses them.
	 */
	private String _cputime;
	private String _tasksuspendtime;
	private String _dispatchwaittime;
	private String _exceptionwaittime;
	private String _terminaliowaittime;
	private String _fileiowaittime;
	private String _journaliowaittime;
	private String _tsiowaittime;
	/**
	 * Field, attribute and getter all keep the IRIOTIME spelling, so search for that name rather
	 * than a camel-case form.
	 */
	private String _iriotime;
	private String _tdiowaittime;
	private String _programloadtime;
	/**
	 * Three enum fields, each with its own value type.
	 */
	private DataIsolationTypeValue _dataisolationtype;
	private DataStorageKeyValue _datastoragekey;
	private DataLocationValue _datalocation;
	private String _remotesystemid;
	/**
	 * Secondary LU62 message and character counts, received before sent.
	 */
	private Long _recvdsecondarylu62messages;
	private Long _secondarylu62charreceivecount;
	private Long _sentsecondarylu62message;
	private Long _secondarylu62charsendcount;
	private Long _maxrdsareadonlystorage;
	private Long _maxesdsasharedstorage;
	private Long _maxsdsasharedstorage;
	/**
	 * Nine FEPI counts held as Long, followed by one FEPI time held as text.
	 */
	private Long _fepiallocaterequestcount;
	private Long _fepireceivecount;
	private Long _fepisendcount;
	private Long _fepistartcount;
	private Long _fepicharsendcount;
	private Long _fepicharreceivecount;
	private Long _fepiallocatetimeoutcount;
	private Long _fepireceivetimeoutcount;
	private Long _fepitotalcount;
	private String _fepisuspendtime;
	private String _dispatchdelaytime;
	private String _tcldelaytime;
	private String _mxtlimit1stdispatchdelaytime;
	private String _enqueuedelay;
	private String _lu61iowaittime;
	private String _lu62iowaittime;
	/**
	 * These two RMI values stand apart from the RMI total and per-area times declared much later.
	 */
	private String _rmitime;
	private String _rmisusp;
	private String _wlmserviceclassname;
	private String _wlmreportclassname;
	/**
	 * Flags are kept as text; nothing decodes them here.
	 */
	private String _transactionflags;
	private Long _performancerecordcount;
	private String _terminalconnectionname;
	/**
	 * The shared-storage trio below 16MB, then the same trio above 16MB. The above-2GB trio is
	 * declared near the end.
	 */
	private Long _getmainrequestsbelow16mb;
	private Long _getmainbytesbelow16mb;
	private Long _freemainbytesbelow16mb;
	private Long _getmainrequestsabove16mb;
	private Long _getmainbytesabove16mb;
	private Long _freemainbytesabove16mb;
	private Long _journalwritecount;
	private Long _cicsloggerwritecount;
	private String _terminalinformation;
	private String _syncpointwaittime;
	private String _vsamrecordsharingwaittime;
	private String _netuowidseq;
	/**
	 * Two in-doubt enums. The yes/no in-doubt failure flag is a separate field further down.
	 */
	private IndoubtActionValue _indoubtaction;
	private IndoubtWaitValue _indoubtwait;
	private String _bridgetransactionid;
	/**
	 * Yes/no values use ICICSEnums.YesNoValue rather than Boolean, so callers test them against
	 * that enum's constants. Null is a further state the field can hold.
	 */
	private ICICSEnums.YesNoValue _startedbybridge;
	private String _lockmanagerwaittime;
	private String _externalwaittime;
	private String _cicseventwait;
	private String _icdelay;
	private String _controlwaittime;
	private String _sharedtswaittime;
	private String _vsamrecordsharingcputime;
	private Long _totaliccount;
	private Long _urmlinkcount;
	private String _cfdtwaittime;
	private String _cfdtsyncwaittime;
	/**
	 * BTS process identity as three Strings, then the activity name and id.
	 */
	private String _btsprocessname;
	private String _btsprocessid;
	private String _btsprocesstype;
	private String _activityname;
	private String _activityid;
	/**
	 * Eighteen BTS counts held as Long. The three totals among them are stored as read, not summed
	 * from the rest.
	 */
	private Long _btsrunsync;
	private Long _btsrunasync;
	private Long _btslink;
	private Long _btsdefineprocess;
	private Long _btsdefineactivity;
	private Long _btsreset;
	private Long _btssuspend;
	private Long _btsresume;
	private Long _btsdeleteandcancel;
	private Long _btsacquire;
	private Long _btstotal;
	private Long _btsprocessdatacontainer;
	private Long _btsactivitydatacontainer;
	private Long _btstotaldatacontainer;
	private Long _btsretrievereattachevent;
	private Long _btsdefineinputevent;
	private Long _btstimerassoc;
	private Long _btstotalevent;
	private String _btsrunsyncwaittime;
	private String _parentsyncpointwaittime;
	/**
	 * Web counters with a 2 suffix, kept apart from the unsuffixed web receive and send counts
	 * declared later; the two sets hold different record values.
	 */
	private Long _webreceivecount2;
	private Long _recvdwebchars;
	private Long _websendcount2;
	private Long _sentwebchars;
	private Long _webtotalcount;
	private Long _webrepositorywritecount;
	/**
	 * Document counts, followed by one field named after its record key.
	 */
	private Long _doccreates;
	private Long _docinserts;
	private Long _docsets;
	private Long _docretrieves;
	private Long _totaldocrequests;
	private Long _dhtotdcl;
	private String _imswaittime;
	private String _db2readyqwaittime;
	private String _db2connwaittime;
	private String _db2waittime;
	private String _maxopentcbdelaytime;
	/**
	 * QR delay, dispatch and CPU times, held as Strings.
	 */
	private String _qrdelaytime;
	private String _qrdispatchtime;
	private String _qrcputime;
	private String _othertcbdispatchtime;
	private String _othertcbcputime;
	/**
	 * Per-TCB CPU times. Further ones named X8, X9, L9, J9 and T8 are declared later in the list.
	 */
	private String _l8cputime;
	private String _j8cputime;
	private String _s8cputime;
	private Long _totalimscount;
	private Long _totaldb2requests;
	private Long _dispatcherchangemodes;
	private Long _dispatchertcbattachcount;
	private String _globalenqdelay;
	private String _rrmswaittime;
	private String _tcpipiowaittime;
	private String _rrmsurid;
	private String _clientipaddress;
	private Long _dplcount;
	private Long _encryptedsocketbytes;
	private Long _decryptedsocketbytes;
	private String _terminalid;
	private String _totaljvmelapsedtime;
	private String _totaljvmsuspendtime;
	/**
	 * The task id is held as text, not as a number, so numeric ordering needs parsing.
	 */
	private String _taskid;
	private String _transactiongroupid;
	private String _networkid;
	private String _realluname;
	/**
	 * The port is held as a Long, like the origin and client ports later on.
	 */
	private Long _tcpipserviceport;
	private String _otstransactionid;
	private Long _ooclasslibraryapicount;
	private Long _repositoryreadcount;
	private Long _webextractcount;
	private Long _serverwebbrowsecount;
	private Long _serverwebreadcount;
	private Long _serverwebwritecount;
	/**
	 * Socket counts and high-water values, all Long.
	 */
	private Long _extracttcpipandcertificatecount;
	private Long _createnonpersistentsocketcount;
	private Long _createpersistentsocketcount;
	private Long _nonpersistentsockethwm;
	private Long _persistentsockethwm;
	private Long _socketreceivecount;
	private Long _recvdsocketchars;
	private Long _socketsendcount;
	private Long _sentsocketchars;
	private Long _sockettotalrequestcount;
	private Long _recvdinboundsocketcount;
	private Long _recvdinboundsocketchars;
	private Long _sendinboundsocketcount;
	private Long _sendinboundsocketchars;
	private String _rodispatchtime;
	private String _rocputime;
	private String _key8dispatchtime;
	private String _key8cputime;
	private String _maxjvmtcbdelaytime;
	private String _maxhotpoolingtcbdelay;
	private String _outboundsocketiowaittime;
	private String _requestreceiverwaittime;
	private String _requestprocessorwaittime;
	private String _otsindoubtwaittime;
	private String _jvminitializeelapsedtime;
	private String _jvmresetelapsedtime;
	private String _partnerwaittime;
	private String _lu62uowsequencenumber;
	private String _tcpipservicename;
	private String _networkuowid;
	/**
	 * The detailed transaction type is an enum, separate from the transaction type text near the
	 * top.
	 */
	private TransactionTypeDetailsValue _transactiontypedetails;
	/**
	 * Yes/no completion flags.
	 */
	private ICICSEnums.YesNoValue _btephasecomplete;
	private ICICSEnums.YesNoValue _wlmexeccomplete;
	private ICICSEnums.YesNoValue _wlmsubsetexeccomplete;
	private TransOriginTypeValue _transorigintype;
	/**
	 * Five yes/no UOW outcome flags, stored independently; nothing checks that they agree.
	 */
	private ICICSEnums.YesNoValue _uowresolvedindoubt;
	private ICICSEnums.YesNoValue _recoverymanageruowshunted;
	private ICICSEnums.YesNoValue _uowunshunted;
	private ICICSEnums.YesNoValue _indoubtfailure;
	private ICICSEnums.YesNoValue _uowresourceownerfailure;
	/**
	 * Response time is held as text and is not derived from the start and stop dates.
	 */
	private String _responsetime;
	private String _correlationuow;
	private String _subtype;
	private String _corbaservername;
	private Long _dispatchertcbhwm;
	/**
	 * Bean counts. The bean total declared a few lines below is its own value, not their sum.
	 */
	private Long _beanstateactivationcount;
	private Long _beanstatepassivationcount;
	private Long _beancreationcount;
	private Long _beanremovalcount;
	private Long _beanmethodcallcount;
	private String _key9dispatchtime;
	private String _key9cputime;
	private String _j9cputime;
	private String _dispatchertcbmismatchwaittime;
	private String _dsstoragewaittime;
	private Long _beantotalcount;
	/**
	 * Channel lengths and counts interleave here, so check the attribute name before reusing one.
	 */
	private Long _dplwithchanneldatalength;
	private Long _dplreturnwithchanneldatalength;
	private Long _programlinkwithchannelcount;
	private Long _xctlwithchannelcount;
	private Long _dplwithchannelcount;
	private Long _programreturnwithchannelcount;
	private Long _programreturnwithchanneldatalength;
	private Long _totalchannelcontainercount;
	private Long _channelcontainerbrowsecount;
	private Long _channelcontainergetcount;
	/**
	 * Named after its record key, with an attribute constant and getter of the same name.
	 */
	private Long _tmrpgpcc;
	private Long _channelcontainermovecount;
	private Long _channelcontainergetdatalength;
	private Long _channelcontainerputdatalength;
	/**
	 * Web client and web-service counts. The receive and send counts here are the unsuffixed pair.
	 */
	private Long _invokewebservicecount;
	private Long _clientwebreadcount;
	private Long _clientwebwritecount;
	private Long _webreceivecount;
	private Long _webreceivebytes;
	private Long _websendcount;
	private Long _websendbytes;
	private Long _webparseurlcount;
	private Long _clientwebbrowsecount;
	private String _maxcicsssltcbdelaytime;
	private String _maxcicsxplinktcbdelaytime;
	private String _tcbchangemodedelaytime;
	private String _x8cputime;
	private String _x9cputime;
	/**
	 * START CHANNEL values: the local pair, then the remote pair.
	 */
	private Long _localstartchanneltotalcount;
	private Long _localstartchanneldatalength;
	private Long _remotestartchanneltotalcount;
	private Long _remotestartchanneldatalength;
	private String _l9cputime;
	private Long _repositoryreaddatalength;
	private Long _repositorywritedatalength;
	private Long _channelcontainercreatecount;
	private String _transactionapplname;
	private String _programapplname;
	/**
	 * The RMI total time, then seven per-area times, all text.
	 */
	private String _rmitotaltime;
	private String _rmiothertime;
	private String _rmidb2time;
	private String _rmidbctltime;
	private String _rmiexecdlitm;
	private String _rmimqseriest;
	private String _rmicpsmtime;
	private String _rmitcpiptime;
	private Long _documentdeletecount;
	/**
	 * The origin start time is text, unlike this task's Date start time.
	 */
	private String _originstarttime;
	private Long _maxcontainerstorage;
	/**
	 * Origin values. The two ports are Long; every other origin value is a String.
	 */
	private String _originnetid;
	private String _originapplid;
	private String _origintaskid;
	private String _origintransid;
	private String _originuserid;
	private String _originusercorrelation;
	private String _origintcpipservice;
	private Long _originport;
	private String _originclientip;
	private Long _originclientport;
	private String _origintransflags;
	private String _originfacility;
	private Long _wmqrequesttotalcount;
	private String _wmqgetwaittime;
	private Long _clientport;
	private String _ipconnname;
	private Long _ipconnallocatecount;
	private String _ipconniowaittime;
	private String _jvmserverthreadwaittime;
	private Long _execcicsxmltransformcount;
	private Long _wsacontextbuildcount;
	private Long _wsacontextgetcount;
	private Long _wsaeprcreatecount;
	private Long _wsaddressingrequestcount;
	private String _t8cputime;
	private String _maxthreadtcbdelaytime;
	private Long _totalexeccicscount;
	private Long _signaleventcount;
	private Long _eventfiltercount;
	private Long _eventcapturedcount;
	private String _urimapname;
	private String _pipelinename;
	private String _atomservicename;
	private String _webservicename;
	private String _programname;
	private Long _execcicsasktimecount;
	private Long _execcicsxxxtimecount;
	private Long _bifdigestcount;
	private Long _bifcount;
	private Long _totaldocumentlength;
	private String _xmlsscputime;
	private String _webservicesoperationname;
	private String _wmqapisrbtime;
	private Long _syncemissioneventcapturedcount;
	private String _originadapterid;
	private String _originadapterdata1;
	private String _originadapterdata2;
	private String _originadapterdata3;
	/**
	 * Previous-hop values. Only the count is a Long, and the start time stays text.
	 */
	private String _prevhopdatanetworkid;
	private String _prevhopdataapplid;
	private String _prevhopdatataskstarttime;
	private String _prevhopdatataskid;
	private String _prevhopdatatransid;
	private Long _prevhopdatacount;
	private String _tdintralocktime;
	private String _tdextralocktime;
	private String _rodelaytime;
	private String _sodelaytime;
	private String _sessionallocationwaittime;
	private String _isallocatewaittime;
	private String _cipherselected;
	/**
	 * Task counts stored as read with the record; nothing here relates the two.
	 */
	private Long _maxtasks;
	private Long _currenttasks;
	private String _cecmachinetype;
	private String _cecmodel;
	private Long _getmainrequestsgcdsa;
	private Long _peakstoragegcdsa;
	private Long _getmainrequestsgudsa;
	private Long _peakstoragegudsa;
	/**
	 * The above-2GB shared-storage trio, completing the two 16MB trios declared earlier.
	 */
	private Long _getmainrequestsabove2gb;
	private Long _getmainbytesabove2gb;
	private Long _freemainbytesabove2gb;
	private String _fileexclusivecontrolwaittime;
	private String _filevsamstringwaittime;
	/**
	 * Application context. The major, minor and micro versions are separate Strings, never joined
	 * or compared numerically here.
	 */
	private String _applicationname;
	private String _applicationplatformname;
	private String _applicationoperationname;
	private String _applicationmajorversion;
	private String _applicationminorversion;
	private String _applicationmicroversion;
	private String _cputimeoncp;
	private String _offloadeligiblecputimeonstandardcp;
	/**
	 * Held as text despite its name.
	 */
	private String _thresholdcount;
	/**
	 * Five Long fields named after their record keys.
	 */
	private Long _wbsfcrct;
	private Long _wbsftoct;
	private Long _wbissfct;
	private Long _wbsreqbl;
	private Long _wbsrspbl;
	/**
	 * Shared TS get and put counts, kept apart from the TS group near the start.
	 */
	private Long _tsgetsharedcount;
	private Long _tsputsharedcount;
	private Long _namedcountergetcount;
	/**
	 * The last two fields the constructor fills.
	 */
	private Long _jsonrequestbodylength;
	private Long _jsonresponsebodylength;

	public CompletedTask(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass receives the same record before any field is read. Every read below uses
		// only the record and its normalizer map.
		super(cpsm, context, record);
		// Taken once and passed unchanged to all 420 conversions, so every attribute converts with
		// the same normalizers.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every line follows one pattern. It fetches the raw value under a CICS key string, passes
		// it with the normalizers to the attribute's get through a raw CICSAttribute cast, and
		// casts the result to the field's type. A result of another type fails that cast with
		// ClassCastException while the object is being built.
		_timekey = (String) ((CICSAttribute) CompletedTaskType.TIME_KEY).get(record.get("TIME"), normalizers);
		// START and STOP are cast to java.util.Date, so their attributes must return Date objects;
		// a text result would fail the cast.
		_starttime = (java.util.Date) ((CICSAttribute) CompletedTaskType.START_TIME).get(record.get("START"), normalizers);
		_stoptime = (java.util.Date) ((CICSAttribute) CompletedTaskType.STOP_TIME).get(record.get("STOP"), normalizers);
		// The key UOWID has no 2, while the attribute and field do. Keep the key exactly as the
		// record names it.
		_localuowid2 = (String) ((CICSAttribute) CompletedTaskType.LOCAL_UOWID2).get(record.get("UOWID"), normalizers);
		_userid = (String) ((CICSAttribute) CompletedTaskType.USER_ID).get(record.get("USERID"), normalizers);
		// Keys are the record's names and often differ from field names; here TRANCLASS feeds the
		// class name. Renaming a field never changes which key is read.
		_classname = (String) ((CICSAttribute) CompletedTaskType.CLASS_NAME).get(record.get("TRANCLASS"), normalizers);
		_firstprogram = (String) ((CICSAttribute) CompletedTaskType.FIRST_PROGRAM).get(record.get("FIRSTPRGM"), normalizers);
		_luname = (String) ((CICSAttribute) CompletedTaskType.LU_NAME).get(record.get("LUNAME"), normalizers);
		_transactionid = (String) ((CICSAttribute) CompletedTaskType.TRANSACTION_ID).get(record.get("TRANID"), normalizers);
		_transactiontype = (String) ((CICSAttribute) CompletedTaskType.TRANSACTION_TYPE).get(record.get("TRANTYPE"), normalizers);
		_originsystemnetname = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_SYSTEM_NETNAME).get(record.get("NETNAME"), normalizers);
		_principalfacility = (String) ((CICSAttribute) CompletedTaskType.PRINCIPAL_FACILITY).get(record.get("FACILITY"), normalizers);
		// The FACILITY_TYPE attribute must yield FacilityTypeValue. The FACILITY key on the line
		// above holds the text form in a separate field.
		_facilitytype = (FacilityTypeValue) ((CICSAttribute) CompletedTaskType.FACILITY_TYPE).get(record.get("FACILITYTYPE"), normalizers);
		// First Long cast. An attribute returning Integer instead of Long would throw here even
		// for a small number, because boxed types do not convert on cast.
		_priority = (Long) ((CICSAttribute) CompletedTaskType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		_recordtype = (String) ((CICSAttribute) CompletedTaskType.RECORD_TYPE).get(record.get("RECTYPE"), normalizers);
		// TASKFLAG goes into a Long with no masking, so callers see the whole value.
		_errorflags = (Long) ((CICSAttribute) CompletedTaskType.ERROR_FLAGS).get(record.get("TASKFLAG"), normalizers);
		_originalabendcode = (String) ((CICSAttribute) CompletedTaskType.ORIGINAL_ABEND_CODE).get(record.get("ABCODEO"), normalizers);
		_currentabendcode = (String) ((CICSAttribute) CompletedTaskType.CURRENT_ABEND_CODE).get(record.get("ABCODEC"), normalizers);
		// The eight terminal counters are read in the same order as the fields: primary before
		// secondary, received before sent.
		_recvdprimarytcmsgs = (Long) ((CICSAttribute) CompletedTaskType.RECVD_PRIMARY_TC_MSGS).get(record.get("MSGIN"), normalizers);
		_recvdprimarytcchars = (Long) ((CICSAttribute) CompletedTaskType.RECVD_PRIMARY_TC_CHARS).get(record.get("CHARIN"), normalizers);
		_sentprimarytcmsgs = (Long) ((CICSAttribute) CompletedTaskType.SENT_PRIMARY_TC_MSGS).get(record.get("MSGOUT"), normalizers);
		_sentprimarytcchars = (Long) ((CICSAttribute) CompletedTaskType.SENT_PRIMARY_TC_CHARS).get(record.get("CHAROUT"), normalizers);
		_recvdsecondarytcmsgs = (Long) ((CICSAttribute) CompletedTaskType.RECVD_SECONDARY_TC_MSGS).get(record.get("MSGINSEC"), normalizers);
		_recvdsecondarytcchars = (Long) ((CICSAttribute) CompletedTaskType.RECVD_SECONDARY_TC_CHARS).get(record.get("CHARINSEC"), normalizers);
		_sentsecondarytcmsgs = (Long) ((CICSAttribute) CompletedTaskType.SENT_SECONDARY_TC_MSGS).get(record.get("MSGOUTSEC"), normalizers);
		_sentsecondarytcchars = (Long) ((CICSAttribute) CompletedTaskType.SENT_SECONDARY_TC_CHARS).get(record.get("CHAROUTSEC"), normalizers);
		_allocaterequestcount = (Long) ((CICSAttribute) CompletedTaskType.ALLOCATE_REQUEST_COUNT).get(record.get("ALLOCATES"), normalizers);
		// USTG24CNT and USTG31CNT feed the user GETMAIN counts. The SHSTG keys further down feed
		// separately named GETMAIN counts, so the two families must not be swapped.
		_usergetmainrequestsbelow16mb = (Long) ((CICSAttribute) CompletedTaskType.USER_GETMAIN_REQUESTS_BELOW_16MB).get(record.get("USTG24CNT"), normalizers);
		_usergetmainrequestsabove16mb = (Long) ((CICSAttribute) CompletedTaskType.USER_GETMAIN_REQUESTS_ABOVE_16MB).get(record.get("USTG31CNT"), normalizers);
		_cdsarequestgetmain = (Long) ((CICSAttribute) CompletedTaskType.CDSA_REQUEST_GETMAIN).get(record.get("CDSAGETM"), normalizers);
		_getmainrequestsecdsa = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_ECDSA).get(record.get("ECDSAGETM"), normalizers);
		// Peak fields read HWM keys, and the average fields below read OCC keys; both sets are
		// cast to Long.
		_udsapeakbytes = (Long) ((CICSAttribute) CompletedTaskType.UDSA_PEAK_BYTES).get(record.get("USTG24HWM"), normalizers);
		_eudsapeakbytes = (Long) ((CICSAttribute) CompletedTaskType.EUDSA_PEAK_BYTES).get(record.get("USTG31HWM"), normalizers);
		_cdsataskpeakbytes = (Long) ((CICSAttribute) CompletedTaskType.CDSA_TASK_PEAK_BYTES).get(record.get("CDSASHWM"), normalizers);
		_peakbytesecdsa = (Long) ((CICSAttribute) CompletedTaskType.PEAK_BYTES_ECDSA).get(record.get("ECDSASHWM"), normalizers);
		_avgstorageusagebelow16mb = (Long) ((CICSAttribute) CompletedTaskType.AVG_STORAGE_USAGE_BELOW_16MB).get(record.get("USTG24OCC"), normalizers);
		_avgstorageusageabove16mb = (Long) ((CICSAttribute) CompletedTaskType.AVG_STORAGE_USAGE_ABOVE_16MB).get(record.get("USTG31OCC"), normalizers);
		_avgcdsastorage = (Long) ((CICSAttribute) CompletedTaskType.AVG_CDSA_STORAGE).get(record.get("CDSASOCC"), normalizers);
		_averagestorageecdsa = (Long) ((CICSAttribute) CompletedTaskType.AVERAGE_STORAGE_ECDSA).get(record.get("ECDSASOCC"), normalizers);
		// Program-storage maxima, one HWM key each. The EUDSA line reads the 31 key and the UDSA
		// line the 24 key.
		_maxprogstoragealldsas = (Long) ((CICSAttribute) CompletedTaskType.MAX_PROG_STORAGE_ALL_DS_AS).get(record.get("PSTGHWM"), normalizers);
		_maxprogstoragebelow16mb = (Long) ((CICSAttribute) CompletedTaskType.MAX_PROG_STORAGE_BELOW_16MB).get(record.get("PSTG24HWM"), normalizers);
		_maxprogstorageabove16mb = (Long) ((CICSAttribute) CompletedTaskType.MAX_PROG_STORAGE_ABOVE_16MB).get(record.get("PSTG31HWM"), normalizers);
		_maxeudsaprogramstorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_EUDSA_PROGRAM_STORAGE).get(record.get("USRPS31HWM"), normalizers);
		_maxudsaprogramstorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_UDSA_PROGRAM_STORAGE).get(record.get("USRPS24HWM"), normalizers);
		_maxprogstorageecdsa = (Long) ((CICSAttribute) CompletedTaskType.MAX_PROG_STORAGE_ECDSA).get(record.get("ECDSAPSHWM"), normalizers);
		_cdsamaxprogramstorage = (Long) ((CICSAttribute) CompletedTaskType.CDSA_MAX_PROGRAM_STORAGE).get(record.get("CDSAPSHWM"), normalizers);
		_maxstorageerdsa = (Long) ((CICSAttribute) CompletedTaskType.MAX_STORAGE_ERDSA).get(record.get("ROPS31HWM"), normalizers);
		// The verbs in the keys differ from the field names: READ comes from FCGETCNT, REWRITE
		// from FCPUTCNT and WRITE from FCADDCNT.
		_filereadcount = (Long) ((CICSAttribute) CompletedTaskType.FILE_READ_COUNT).get(record.get("FCGETCNT"), normalizers);
		_filerewritecount = (Long) ((CICSAttribute) CompletedTaskType.FILE_REWRITE_COUNT).get(record.get("FCPUTCNT"), normalizers);
		_filebrowsecount = (Long) ((CICSAttribute) CompletedTaskType.FILE_BROWSE_COUNT).get(record.get("FCBRWCNT"), normalizers);
		_filewritecount = (Long) ((CICSAttribute) CompletedTaskType.FILE_WRITE_COUNT).get(record.get("FCADDCNT"), normalizers);
		_filedeletecount = (Long) ((CICSAttribute) CompletedTaskType.FILE_DELETE_COUNT).get(record.get("FCDELCNT"), normalizers);
		// The total is read as its own value, so it does not follow any change to the individual
		// counts above.
		_totalfilecontrolcount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_FILE_CONTROL_COUNT).get(record.get("FCCOUNT"), normalizers);
		_fileaccesscount = (Long) ((CICSAttribute) CompletedTaskType.FILE_ACCESS_COUNT).get(record.get("FCAMCNT"), normalizers);
		// Four TD reads, ending with the TDCOUNT total.
		_tdgetcount = (Long) ((CICSAttribute) CompletedTaskType.TD_GET_COUNT).get(record.get("TDGETCNT"), normalizers);
		_tdputcount = (Long) ((CICSAttribute) CompletedTaskType.TD_PUT_COUNT).get(record.get("TDPUTCNT"), normalizers);
		_tdpurgecount = (Long) ((CICSAttribute) CompletedTaskType.TD_PURGE_COUNT).get(record.get("TDPURCNT"), normalizers);
		_totaltdcount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_TD_COUNT).get(record.get("TDCOUNT"), normalizers);
		_tsgetcount = (Long) ((CICSAttribute) CompletedTaskType.TS_GET_COUNT).get(record.get("TSGETCNT"), normalizers);
		_tsputauxcount = (Long) ((CICSAttribute) CompletedTaskType.TS_PUT_AUX_COUNT).get(record.get("TSPUTACNT"), normalizers);
		_tsputmaincount = (Long) ((CICSAttribute) CompletedTaskType.TS_PUT_MAIN_COUNT).get(record.get("TSPUTMCNT"), normalizers);
		// The TS total comes from TSCOUNT. The shared get and put counts are read near the end of
		// the constructor and are not part of this group.
		_tsrequestcount = (Long) ((CICSAttribute) CompletedTaskType.TS_REQUEST_COUNT).get(record.get("TSCOUNT"), normalizers);
		_bmsmap = (Long) ((CICSAttribute) CompletedTaskType.BMS_MAP).get(record.get("BMSMAPCNT"), normalizers);
		_bmsmapin = (Long) ((CICSAttribute) CompletedTaskType.BMS_MAP_IN).get(record.get("BMSINCNT"), normalizers);
		_bmsmapout = (Long) ((CICSAttribute) CompletedTaskType.BMS_MAP_OUT).get(record.get("BMSOUTCNT"), normalizers);
		// The BMS total is read, not summed from the three lines above.
		_bmstotal = (Long) ((CICSAttribute) CompletedTaskType.BMS_TOTAL).get(record.get("BMSCOUNT"), normalizers);
		_linkcount = (Long) ((CICSAttribute) CompletedTaskType.LINK_COUNT).get(record.get("PCLINKCNT"), normalizers);
		_xctlcount = (Long) ((CICSAttribute) CompletedTaskType.XCTL_COUNT).get(record.get("PCXCTLCNT"), normalizers);
		_programloadcount = (Long) ((CICSAttribute) CompletedTaskType.PROGRAM_LOAD_COUNT).get(record.get("PCLOADCNT"), normalizers);
		// JCUSRWCNT is a different key from JRNLWRITREQ and LOGGRWRITREQ, which are read later.
		_journaloutputcount = (Long) ((CICSAttribute) CompletedTaskType.JOURNAL_OUTPUT_COUNT).get(record.get("JCUSRWCNT"), normalizers);
		// ICCOUNT feeds the ICSTART count, while INTVLC, read later, feeds TOTAL_IC_COUNT.
		// Swapping the keys would exchange the two values silently.
		_icstartcount = (Long) ((CICSAttribute) CompletedTaskType.ICSTART_COUNT).get(record.get("ICCOUNT"), normalizers);
		_syncpointcount = (Long) ((CICSAttribute) CompletedTaskType.SYNCPOINT_COUNT).get(record.get("SYNCCOUNT"), normalizers);
		_totaldoclength = (String) ((CICSAttribute) CompletedTaskType.TOTAL_DOC_LENGTH).get(record.get("DISPTIME"), normalizers);
		// From here time values are cast to String. The attribute decides their text form, and
		// nothing is parsed here.
		_cputime = (String) ((CICSAttribute) CompletedTaskType.CPU_TIME).get(record.get("CPUTIME"), normalizers);
		_tasksuspendtime = (String) ((CICSAttribute) CompletedTaskType.TASK_SUSPEND_TIME).get(record.get("SUSPTIME"), normalizers);
		_dispatchwaittime = (String) ((CICSAttribute) CompletedTaskType.DISPATCH_WAIT_TIME).get(record.get("WAITTIME"), normalizers);
		_exceptionwaittime = (String) ((CICSAttribute) CompletedTaskType.EXCEPTION_WAIT_TIME).get(record.get("EXWAIT"), normalizers);
		_terminaliowaittime = (String) ((CICSAttribute) CompletedTaskType.TERMINAL_IO_WAIT_TIME).get(record.get("TCIOTIME"), normalizers);
		_fileiowaittime = (String) ((CICSAttribute) CompletedTaskType.FILE_IO_WAIT_TIME).get(record.get("FCIOTIME"), normalizers);
		_journaliowaittime = (String) ((CICSAttribute) CompletedTaskType.JOURNAL_IO_WAIT_TIME).get(record.get("JCIOTIME"), normalizers);
		_tsiowaittime = (String) ((CICSAttribute) CompletedTaskType.TSIO_WAIT_TIME).get(record.get("TSIOTIME"), normalizers);
		// Field, attribute and key share the name IRIOTIME.
		_iriotime = (String) ((CICSAttribute) CompletedTaskType.IRIOTIME).get(record.get("IRIOTIME"), normalizers);
		_tdiowaittime = (String) ((CICSAttribute) CompletedTaskType.TDIO_WAIT_TIME).get(record.get("TDIOTIME"), normalizers);
		_programloadtime = (String) ((CICSAttribute) CompletedTaskType.PROGRAM_LOAD_TIME).get(record.get("PCLOADTM"), normalizers);
		// Three enum reads, each cast to its own value type. Pairing one with the wrong attribute
		// constant would fail the cast.
		_dataisolationtype = (DataIsolationTypeValue) ((CICSAttribute) CompletedTaskType.DATA_ISOLATION_TYPE).get(record.get("ISOLATEST"), normalizers);
		_datastoragekey = (DataStorageKeyValue) ((CICSAttribute) CompletedTaskType.DATA_STORAGE_KEY).get(record.get("TASKDATAKEY"), normalizers);
		_datalocation = (DataLocationValue) ((CICSAttribute) CompletedTaskType.DATA_LOCATION).get(record.get("TASKDATALOC"), normalizers);
		_remotesystemid = (String) ((CICSAttribute) CompletedTaskType.REMOTE_SYSTEM_ID).get(record.get("RSYSID"), normalizers);
		// Four secondary LU62 counters, received then sent, from keys ending in 2.
		_recvdsecondarylu62messages = (Long) ((CICSAttribute) CompletedTaskType.RECVD_SECONDARY_LU62_MESSAGES).get(record.get("TCM62IN2"), normalizers);
		_secondarylu62charreceivecount = (Long) ((CICSAttribute) CompletedTaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT).get(record.get("TCC62IN2"), normalizers);
		_sentsecondarylu62message = (Long) ((CICSAttribute) CompletedTaskType.SENT_SECONDARY_LU62_MESSAGE).get(record.get("TCM62OU2"), normalizers);
		_secondarylu62charsendcount = (Long) ((CICSAttribute) CompletedTaskType.SECONDARY_LU62_CHAR_SEND_COUNT).get(record.get("TCC62OU2"), normalizers);
		// The ESDSA line reads PC31SHWM, placed between two PC24 keys.
		_maxrdsareadonlystorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_RDSA_READ_ONLY_STORAGE).get(record.get("PC24RHWM"), normalizers);
		_maxesdsasharedstorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_ESDSA_SHARED_STORAGE).get(record.get("PC31SHWM"), normalizers);
		_maxsdsasharedstorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_SDSA_SHARED_STORAGE).get(record.get("PC24SHWM"), normalizers);
		// Nine FEPI counts cast to Long, then one suspend time cast to String.
		_fepiallocaterequestcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_ALLOCATE_REQUEST_COUNT).get(record.get("SZALLOCT"), normalizers);
		_fepireceivecount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_RECEIVE_COUNT).get(record.get("SZRCVCT"), normalizers);
		_fepisendcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_SEND_COUNT).get(record.get("SZSENDCT"), normalizers);
		_fepistartcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_START_COUNT).get(record.get("SZSTRTCT"), normalizers);
		_fepicharsendcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_CHAR_SEND_COUNT).get(record.get("SZCHROUT"), normalizers);
		_fepicharreceivecount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_CHAR_RECEIVE_COUNT).get(record.get("SZCHRIN"), normalizers);
		_fepiallocatetimeoutcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_ALLOCATE_TIMEOUT_COUNT).get(record.get("SZALLCTO"), normalizers);
		_fepireceivetimeoutcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_RECEIVE_TIMEOUT_COUNT).get(record.get("SZRCVTO"), normalizers);
		_fepitotalcount = (Long) ((CICSAttribute) CompletedTaskType.FEPI_TOTAL_COUNT).get(record.get("SZTOTCT"), normalizers);
		// SZWAIT is the only SZ key held as text.
		_fepisuspendtime = (String) ((CICSAttribute) CompletedTaskType.FEPI_SUSPEND_TIME).get(record.get("SZWAIT"), normalizers);
		// Delay values are Strings, like the other times.
		_dispatchdelaytime = (String) ((CICSAttribute) CompletedTaskType.DISPATCH_DELAY_TIME).get(record.get("DSPDELAY"), normalizers);
		_tcldelaytime = (String) ((CICSAttribute) CompletedTaskType.TCL_DELAY_TIME).get(record.get("TCLDELAY"), normalizers);
		_mxtlimit1stdispatchdelaytime = (String) ((CICSAttribute) CompletedTaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME).get(record.get("MXTDELAY"), normalizers);
		_enqueuedelay = (String) ((CICSAttribute) CompletedTaskType.ENQUEUE_DELAY).get(record.get("ENQDELAY"), normalizers);
		_lu61iowaittime = (String) ((CICSAttribute) CompletedTaskType.LU61IO_WAIT_TIME).get(record.get("LU61WTT"), normalizers);
		_lu62iowaittime = (String) ((CICSAttribute) CompletedTaskType.LU62IO_WAIT_TIME).get(record.get("LU62WTT"), normalizers);
		_rmitime = (String) ((CICSAttribute) CompletedTaskType.RMI_TIME).get(record.get("RMITIME"), normalizers);
		_rmisusp = (String) ((CICSAttribute) CompletedTaskType.RMISUSP).get(record.get("RMISUSP"), normalizers);
		// WLM names first, then flags and counts. TRANFLAGS is kept as text with no decoding.
		_wlmserviceclassname = (String) ((CICSAttribute) CompletedTaskType.WLM_SERVICE_CLASS_NAME).get(record.get("WLMSRVCNAME"), normalizers);
		_wlmreportclassname = (String) ((CICSAttribute) CompletedTaskType.WLM_REPORT_CLASS_NAME).get(record.get("WLMRPTRCNAME"), normalizers);
		_transactionflags = (String) ((CICSAttribute) CompletedTaskType.TRANSACTION_FLAGS).get(record.get("TRANFLAGS"), normalizers);
		_performancerecordcount = (Long) ((CICSAttribute) CompletedTaskType.PERFORMANCE_RECORD_COUNT).get(record.get("PERFRECCNT"), normalizers);
		_terminalconnectionname = (String) ((CICSAttribute) CompletedTaskType.TERMINAL_CONNECTION_NAME).get(record.get("TERMCONNAME"), normalizers);
		// Six SHSTG keys: the below-16MB trio, then the above-16MB trio. Each trio is in the order
		// request count, bytes obtained, bytes freed, and the above-2GB trio near the end follows
		// the same order.
		_getmainrequestsbelow16mb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_BELOW_16MB).get(record.get("SHSTGGMCBEL"), normalizers);
		_getmainbytesbelow16mb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_BYTES_BELOW_16MB).get(record.get("SHSTGBYTEGMB"), normalizers);
		_freemainbytesbelow16mb = (Long) ((CICSAttribute) CompletedTaskType.FREEMAIN_BYTES_BELOW_16MB).get(record.get("SHSTGBYTEFMB"), normalizers);
		_getmainrequestsabove16mb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_ABOVE_16MB).get(record.get("SHSTGGMCABV"), normalizers);
		_getmainbytesabove16mb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_BYTES_ABOVE_16MB).get(record.get("SHSTGBYTEGMA"), normalizers);
		_freemainbytesabove16mb = (Long) ((CICSAttribute) CompletedTaskType.FREEMAIN_BYTES_ABOVE_16MB).get(record.get("SHSTGBYTEFMA"), normalizers);
		// JRNLWRITREQ and LOGGRWRITREQ are separate keys from the JCUSRWCNT count read earlier.
		_journalwritecount = (Long) ((CICSAttribute) CompletedTaskType.JOURNAL_WRITE_COUNT).get(record.get("JRNLWRITREQ"), normalizers);
		_cicsloggerwritecount = (Long) ((CICSAttribute) CompletedTaskType.CICS_LOGGER_WRITE_COUNT).get(record.get("LOGGRWRITREQ"), normalizers);
		_terminalinformation = (String) ((CICSAttribute) CompletedTaskType.TERMINAL_INFORMATION).get(record.get("TERMNALINFO"), normalizers);
		_syncpointwaittime = (String) ((CICSAttribute) CompletedTaskType.SYNCPOINT_WAIT_TIME).get(record.get("SYNCPTWAITTM"), normalizers);
		_vsamrecordsharingwaittime = (String) ((CICSAttribute) CompletedTaskType.VSAM_RECORD_SHARING_WAIT_TIME).get(record.get("RLSWAITTIME"), normalizers);
		// UOWINSTSEQ is kept as text even though its attribute name ends in SEQ.
		_netuowidseq = (String) ((CICSAttribute) CompletedTaskType.NET_UOWID_SEQ).get(record.get("UOWINSTSEQ"), normalizers);
		// Two in-doubt reads with two different enum types.
		_indoubtaction = (IndoubtActionValue) ((CICSAttribute) CompletedTaskType.INDOUBT_ACTION).get(record.get("INDOUBT"), normalizers);
		_indoubtwait = (IndoubtWaitValue) ((CICSAttribute) CompletedTaskType.INDOUBT_WAIT).get(record.get("INDOUBTWAIT"), normalizers);
		// BRIDGE holds the bridge transaction id as text, and BRDGTRAN holds the yes/no flag. The
		// near-identical keys make these two easy to swap.
		_bridgetransactionid = (String) ((CICSAttribute) CompletedTaskType.BRIDGE_TRANSACTION_ID).get(record.get("BRIDGE"), normalizers);
		// The cast is to ICICSEnums.YesNoValue, not Boolean.
		_startedbybridge = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.STARTED_BY_BRIDGE).get(record.get("BRDGTRAN"), normalizers);
		// Wait times, all cast to String.
		_lockmanagerwaittime = (String) ((CICSAttribute) CompletedTaskType.LOCK_MANAGER_WAIT_TIME).get(record.get("LOCKMGRWAIT"), normalizers);
		_externalwaittime = (String) ((CICSAttribute) CompletedTaskType.EXTERNAL_WAIT_TIME).get(record.get("EXTERNWAIT"), normalizers);
		_cicseventwait = (String) ((CICSAttribute) CompletedTaskType.CICS_EVENT_WAIT).get(record.get("CICSWAIT"), normalizers);
		_icdelay = (String) ((CICSAttribute) CompletedTaskType.IC_DELAY).get(record.get("INTVLWAIT"), normalizers);
		_controlwaittime = (String) ((CICSAttribute) CompletedTaskType.CONTROL_WAIT_TIME).get(record.get("CONTROLWAIT"), normalizers);
		_sharedtswaittime = (String) ((CICSAttribute) CompletedTaskType.SHARED_TS_WAIT_TIME).get(record.get("SHAREDTSWAIT"), normalizers);
		_vsamrecordsharingcputime = (String) ((CICSAttribute) CompletedTaskType.VSAM_RECORD_SHARING_CPU_TIME).get(record.get("RLSCPUT"), normalizers);
		// INTVLC feeds TOTAL_IC_COUNT; ICCOUNT, read earlier, feeds the other IC count.
		_totaliccount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_IC_COUNT).get(record.get("INTVLC"), normalizers);
		// PCLURMCT feeds the URM link count, separate from the LINK count read from PCLINKCNT.
		_urmlinkcount = (Long) ((CICSAttribute) CompletedTaskType.URM_LINK_COUNT).get(record.get("PCLURMCT"), normalizers);
		_cfdtwaittime = (String) ((CICSAttribute) CompletedTaskType.CFDT_WAIT_TIME).get(record.get("CFDTWAIT"), normalizers);
		_cfdtsyncwaittime = (String) ((CICSAttribute) CompletedTaskType.CFDT_SYNC_WAIT_TIME).get(record.get("SRVSYWTT"), normalizers);
		// BTS identity values are text; the counts that follow are Long.
		_btsprocessname = (String) ((CICSAttribute) CompletedTaskType.BTS_PROCESS_NAME).get(record.get("PRCSNAME"), normalizers);
		_btsprocessid = (String) ((CICSAttribute) CompletedTaskType.BTS_PROCESS_ID).get(record.get("PRCSID"), normalizers);
		_btsprocesstype = (String) ((CICSAttribute) CompletedTaskType.BTS_PROCESS_TYPE).get(record.get("PRCSTYPE"), normalizers);
		_activityname = (String) ((CICSAttribute) CompletedTaskType.ACTIVITY_NAME).get(record.get("ACTVTYNM"), normalizers);
		_activityid = (String) ((CICSAttribute) CompletedTaskType.ACTIVITY_ID).get(record.get("ACTVTYID"), normalizers);
		// Eighteen BTS counts in a row. The three totals among them are read from their own keys,
		// not computed.
		_btsrunsync = (Long) ((CICSAttribute) CompletedTaskType.BTS_RUN_SYNC).get(record.get("BARSYNCT"), normalizers);
		_btsrunasync = (Long) ((CICSAttribute) CompletedTaskType.BTS_RUN_ASYNC).get(record.get("BARASYCT"), normalizers);
		_btslink = (Long) ((CICSAttribute) CompletedTaskType.BTS_LINK).get(record.get("BALKPACT"), normalizers);
		_btsdefineprocess = (Long) ((CICSAttribute) CompletedTaskType.BTS_DEFINE_PROCESS).get(record.get("BADPROCT"), normalizers);
		_btsdefineactivity = (Long) ((CICSAttribute) CompletedTaskType.BTS_DEFINE_ACTIVITY).get(record.get("BADACTCT"), normalizers);
		_btsreset = (Long) ((CICSAttribute) CompletedTaskType.BTS_RESET).get(record.get("BARSPACT"), normalizers);
		_btssuspend = (Long) ((CICSAttribute) CompletedTaskType.BTS_SUSPEND).get(record.get("BASUPACT"), normalizers);
		_btsresume = (Long) ((CICSAttribute) CompletedTaskType.BTS_RESUME).get(record.get("BARMPACT"), normalizers);
		_btsdeleteandcancel = (Long) ((CICSAttribute) CompletedTaskType.BTS_DELETE_AND_CANCEL).get(record.get("BADCPACT"), normalizers);
		_btsacquire = (Long) ((CICSAttribute) CompletedTaskType.BTS_ACQUIRE).get(record.get("BAACQPCT"), normalizers);
		_btstotal = (Long) ((CICSAttribute) CompletedTaskType.BTS_TOTAL).get(record.get("BATOTPCT"), normalizers);
		_btsprocessdatacontainer = (Long) ((CICSAttribute) CompletedTaskType.BTS_PROCESS_DATA_CONTAINER).get(record.get("BAPRDCCT"), normalizers);
		_btsactivitydatacontainer = (Long) ((CICSAttribute) CompletedTaskType.BTS_ACTIVITY_DATA_CONTAINER).get(record.get("BAACDCCT"), normalizers);
		_btstotaldatacontainer = (Long) ((CICSAttribute) CompletedTaskType.BTS_TOTAL_DATA_CONTAINER).get(record.get("BATOTCCT"), normalizers);
		_btsretrievereattachevent = (Long) ((CICSAttribute) CompletedTaskType.BTS_RETRIEVE_REATTACH_EVENT).get(record.get("BARATECT"), normalizers);
		_btsdefineinputevent = (Long) ((CICSAttribute) CompletedTaskType.BTS_DEFINE_INPUT_EVENT).get(record.get("BADFIECT"), normalizers);
		_btstimerassoc = (Long) ((CICSAttribute) CompletedTaskType.BTS_TIMER_ASSOC).get(record.get("BATIAECT"), normalizers);
		_btstotalevent = (Long) ((CICSAttribute) CompletedTaskType.BTS_TOTAL_EVENT).get(record.get("BATOTECT"), normalizers);
		// Two waits cast to String.
		_btsrunsyncwaittime = (String) ((CICSAttribute) CompletedTaskType.BTS_RUN_SYNC_WAIT_TIME).get(record.get("RUNTRWTT"), normalizers);
		_parentsyncpointwaittime = (String) ((CICSAttribute) CompletedTaskType.PARENT_SYNCPOINT_WAIT_TIME).get(record.get("SYNCDLY"), normalizers);
		// WB keys here fill the _2 web counters, and the TMRWB keys further down fill the
		// unsuffixed ones. The two sets are never combined.
		_webreceivecount2 = (Long) ((CICSAttribute) CompletedTaskType.WEB_RECEIVE_COUNT_2).get(record.get("WBRCVCT"), normalizers);
		_recvdwebchars = (Long) ((CICSAttribute) CompletedTaskType.RECVD_WEB_CHARS).get(record.get("WBCHRIN"), normalizers);
		_websendcount2 = (Long) ((CICSAttribute) CompletedTaskType.WEB_SEND_COUNT_2).get(record.get("WBSENDCT"), normalizers);
		_sentwebchars = (Long) ((CICSAttribute) CompletedTaskType.SENT_WEB_CHARS).get(record.get("WBCHROUT"), normalizers);
		_webtotalcount = (Long) ((CICSAttribute) CompletedTaskType.WEB_TOTAL_COUNT).get(record.get("WBTOTCT"), normalizers);
		_webrepositorywritecount = (Long) ((CICSAttribute) CompletedTaskType.WEB_REPOSITORY_WRITE_COUNT).get(record.get("WBREPWCT"), normalizers);
		// Document-handler counts. DHTOTDCL at the end of the group keeps its key as its attribute
		// name.
		_doccreates = (Long) ((CICSAttribute) CompletedTaskType.DOC_CREATES).get(record.get("DHCRECT"), normalizers);
		_docinserts = (Long) ((CICSAttribute) CompletedTaskType.DOC_INSERTS).get(record.get("DHINSCT"), normalizers);
		_docsets = (Long) ((CICSAttribute) CompletedTaskType.DOC_SETS).get(record.get("DHSETCT"), normalizers);
		_docretrieves = (Long) ((CICSAttribute) CompletedTaskType.DOC_RETRIEVES).get(record.get("DHRETCT"), normalizers);
		_totaldocrequests = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_DOC_REQUESTS).get(record.get("DHTOTCT"), normalizers);
		_dhtotdcl = (Long) ((CICSAttribute) CompletedTaskType.DHTOTDCL).get(record.get("DHTOTDCL"), normalizers);
		// IMS and DB2 waits, then a TCB delay and the QR times, all Strings.
		_imswaittime = (String) ((CICSAttribute) CompletedTaskType.IMS_WAIT_TIME).get(record.get("IMSWAIT"), normalizers);
		_db2readyqwaittime = (String) ((CICSAttribute) CompletedTaskType.DB2_READY_Q_WAIT_TIME).get(record.get("DB2RDYQW"), normalizers);
		_db2connwaittime = (String) ((CICSAttribute) CompletedTaskType.DB2_CONN_WAIT_TIME).get(record.get("DB2CONWT"), normalizers);
		_db2waittime = (String) ((CICSAttribute) CompletedTaskType.DB2_WAIT_TIME).get(record.get("DB2WAIT"), normalizers);
		_maxopentcbdelaytime = (String) ((CICSAttribute) CompletedTaskType.MAX_OPEN_TCB_DELAY_TIME).get(record.get("MXTOTDLY"), normalizers);
		_qrdelaytime = (String) ((CICSAttribute) CompletedTaskType.QR_DELAY_TIME).get(record.get("QRMODDLY"), normalizers);
		_qrdispatchtime = (String) ((CICSAttribute) CompletedTaskType.QR_DISPATCH_TIME).get(record.get("QRDISPT"), normalizers);
		_qrcputime = (String) ((CICSAttribute) CompletedTaskType.QRCPU_TIME).get(record.get("QRCPUT"), normalizers);
		// MSDISPT and MSCPUT feed the other-TCB times; the keys do not echo the field names.
		_othertcbdispatchtime = (String) ((CICSAttribute) CompletedTaskType.OTHER_TCB_DISPATCH_TIME).get(record.get("MSDISPT"), normalizers);
		_othertcbcputime = (String) ((CICSAttribute) CompletedTaskType.OTHER_TCBCPU_TIME).get(record.get("MSCPUT"), normalizers);
		_l8cputime = (String) ((CICSAttribute) CompletedTaskType.L8CPU_TIME).get(record.get("L8CPUT"), normalizers);
		_j8cputime = (String) ((CICSAttribute) CompletedTaskType.J8CPU_TIME).get(record.get("J8CPUT"), normalizers);
		_s8cputime = (String) ((CICSAttribute) CompletedTaskType.S8CPU_TIME).get(record.get("S8CPUT"), normalizers);
		// Four counts cast to Long.
		_totalimscount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_IMS_COUNT).get(record.get("IMSREQCT"), normalizers);
		_totaldb2requests = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_DB2_REQUESTS).get(record.get("DB2REQCT"), normalizers);
		_dispatcherchangemodes = (Long) ((CICSAttribute) CompletedTaskType.DISPATCHER_CHANGE_MODES).get(record.get("CHMODECT"), normalizers);
		_dispatchertcbattachcount = (Long) ((CICSAttribute) CompletedTaskType.DISPATCHER_TCB_ATTACH_COUNT).get(record.get("TCBATTCT"), normalizers);
		// Wait times, then RRMSURID, whose field, attribute and key share one name.
		_globalenqdelay = (String) ((CICSAttribute) CompletedTaskType.GLOBAL_ENQ_DELAY).get(record.get("GNQDELAY"), normalizers);
		_rrmswaittime = (String) ((CICSAttribute) CompletedTaskType.RRMS_WAIT_TIME).get(record.get("RRMSWAIT"), normalizers);
		_tcpipiowaittime = (String) ((CICSAttribute) CompletedTaskType.TCPIPIO_WAIT_TIME).get(record.get("SOIOWTT"), normalizers);
		_rrmsurid = (String) ((CICSAttribute) CompletedTaskType.RRMSURID).get(record.get("RRMSURID"), normalizers);
		// CLIPADDR feeds the client IP address; the origin client IP read later uses OCLIPADR.
		_clientipaddress = (String) ((CICSAttribute) CompletedTaskType.CLIENT_IP_ADDRESS).get(record.get("CLIPADDR"), normalizers);
		// PCDPLCT feeds the plain DPL count. The DPL-with-channel counts use TMRPC keys.
		_dplcount = (Long) ((CICSAttribute) CompletedTaskType.DPL_COUNT).get(record.get("PCDPLCT"), normalizers);
		_encryptedsocketbytes = (Long) ((CICSAttribute) CompletedTaskType.ENCRYPTED_SOCKET_BYTES).get(record.get("SOBYENCT"), normalizers);
		_decryptedsocketbytes = (Long) ((CICSAttribute) CompletedTaskType.DECRYPTED_SOCKET_BYTES).get(record.get("SOBYDECT"), normalizers);
		// TERMID is read separately from FACILITY and LUNAME, so the three values can differ.
		_terminalid = (String) ((CICSAttribute) CompletedTaskType.TERMINAL_ID).get(record.get("TERMID"), normalizers);
		_totaljvmelapsedtime = (String) ((CICSAttribute) CompletedTaskType.TOTAL_JVM_ELAPSED_TIME).get(record.get("JVMTIME"), normalizers);
		_totaljvmsuspendtime = (String) ((CICSAttribute) CompletedTaskType.TOTAL_JVM_SUSPEND_TIME).get(record.get("JVMSUSP"), normalizers);
		// TASK holds the task id, stored as text.
		_taskid = (String) ((CICSAttribute) CompletedTaskType.TASK_ID).get(record.get("TASK"), normalizers);
		// A long run of TMR-prefixed keys starts here. Each field has its own key, and no read
		// depends on another.
		_transactiongroupid = (String) ((CICSAttribute) CompletedTaskType.TRANSACTION_GROUP_ID).get(record.get("TMRTGPID"), normalizers);
		_networkid = (String) ((CICSAttribute) CompletedTaskType.NETWORK_ID).get(record.get("TMRNETID"), normalizers);
		_realluname = (String) ((CICSAttribute) CompletedTaskType.REAL_LUNAME).get(record.get("TMRRLUNM"), normalizers);
		// TMRPORTN is cast to Long.
		_tcpipserviceport = (Long) ((CICSAttribute) CompletedTaskType.TCPIP_SERVICE_PORT).get(record.get("TMRPORTN"), normalizers);
		_otstransactionid = (String) ((CICSAttribute) CompletedTaskType.OTS_TRANSACTION_ID).get(record.get("TMROTSID"), normalizers);
		_ooclasslibraryapicount = (Long) ((CICSAttribute) CompletedTaskType.OO_CLASS_LIBRARY_API_COUNT).get(record.get("TMRCFACT"), normalizers);
		// Web server counts, each from its own TMRWB key.
		_repositoryreadcount = (Long) ((CICSAttribute) CompletedTaskType.REPOSITORY_READ_COUNT).get(record.get("TMRWBRPR"), normalizers);
		_webextractcount = (Long) ((CICSAttribute) CompletedTaskType.WEB_EXTRACT_COUNT).get(record.get("TMRWBERC"), normalizers);
		_serverwebbrowsecount = (Long) ((CICSAttribute) CompletedTaskType.SERVER_WEB_BROWSE_COUNT).get(record.get("TMRWBBRC"), normalizers);
		_serverwebreadcount = (Long) ((CICSAttribute) CompletedTaskType.SERVER_WEB_READ_COUNT).get(record.get("TMRWBRRC"), normalizers);
		_serverwebwritecount = (Long) ((CICSAttribute) CompletedTaskType.SERVER_WEB_WRITE_COUNT).get(record.get("TMRWBWRC"), normalizers);
		// Socket counts and high-water values from TMRSO keys. The HWM lines are read like
		// counters, with no peak logic here.
		_extracttcpipandcertificatecount = (Long) ((CICSAttribute) CompletedTaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT).get(record.get("TMRSOERC"), normalizers);
		_createnonpersistentsocketcount = (Long) ((CICSAttribute) CompletedTaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT).get(record.get("TMRSOCNS"), normalizers);
		_createpersistentsocketcount = (Long) ((CICSAttribute) CompletedTaskType.CREATE_PERSISTENT_SOCKET_COUNT).get(record.get("TMRSOCPS"), normalizers);
		_nonpersistentsockethwm = (Long) ((CICSAttribute) CompletedTaskType.NONPERSISTENT_SOCKET_HWM).get(record.get("TMRSONHW"), normalizers);
		_persistentsockethwm = (Long) ((CICSAttribute) CompletedTaskType.PERSISTENT_SOCKET_HWM).get(record.get("TMRSOPHW"), normalizers);
		_socketreceivecount = (Long) ((CICSAttribute) CompletedTaskType.SOCKET_RECEIVE_COUNT).get(record.get("TMRSORCT"), normalizers);
		_recvdsocketchars = (Long) ((CICSAttribute) CompletedTaskType.RECVD_SOCKET_CHARS).get(record.get("TMRSOCIN"), normalizers);
		_socketsendcount = (Long) ((CICSAttribute) CompletedTaskType.SOCKET_SEND_COUNT).get(record.get("TMRSOSCT"), normalizers);
		_sentsocketchars = (Long) ((CICSAttribute) CompletedTaskType.SENT_SOCKET_CHARS).get(record.get("TMRSOCOT"), normalizers);
		_sockettotalrequestcount = (Long) ((CICSAttribute) CompletedTaskType.SOCKET_TOTAL_REQUEST_COUNT).get(record.get("TMRSOTC"), normalizers);
		// Inbound socket values: TMRSOIMC and TMRSOI1C for received, TMRSOOMC and TMRSOO1C for
		// sent.
		_recvdinboundsocketcount = (Long) ((CICSAttribute) CompletedTaskType.RECVD_INBOUND_SOCKET_COUNT).get(record.get("TMRSOIMC"), normalizers);
		_recvdinboundsocketchars = (Long) ((CICSAttribute) CompletedTaskType.RECVD_INBOUND_SOCKET_CHARS).get(record.get("TMRSOI1C"), normalizers);
		_sendinboundsocketcount = (Long) ((CICSAttribute) CompletedTaskType.SEND_INBOUND_SOCKET_COUNT).get(record.get("TMRSOOMC"), normalizers);
		_sendinboundsocketchars = (Long) ((CICSAttribute) CompletedTaskType.SEND_INBOUND_SOCKET_CHARS).get(record.get("TMRSOO1C"), normalizers);
		// RO and key 8 times, cast to String.
		_rodispatchtime = (String) ((CICSAttribute) CompletedTaskType.RO_DISPATCH_TIME).get(record.get("TMRRODSP"), normalizers);
		_rocputime = (String) ((CICSAttribute) CompletedTaskType.ROCPU_TIME).get(record.get("TMRROCPU"), normalizers);
		_key8dispatchtime = (String) ((CICSAttribute) CompletedTaskType.KEY_8_DISPATCH_TIME).get(record.get("TMRKY8DS"), normalizers);
		_key8cputime = (String) ((CICSAttribute) CompletedTaskType.KEY_8CPU_TIME).get(record.get("TMRKY8CP"), normalizers);
		// Delay and wait times, all cast to String.
		_maxjvmtcbdelaytime = (String) ((CICSAttribute) CompletedTaskType.MAX_JVMTCB_DELAY_TIME).get(record.get("TMRJTDLY"), normalizers);
		_maxhotpoolingtcbdelay = (String) ((CICSAttribute) CompletedTaskType.MAX_HOT_POOLING_TCB_DELAY).get(record.get("TMRHTDLY"), normalizers);
		_outboundsocketiowaittime = (String) ((CICSAttribute) CompletedTaskType.OUTBOUND_SOCKET_IO_WAIT_TIME).get(record.get("TMRSOOWT"), normalizers);
		_requestreceiverwaittime = (String) ((CICSAttribute) CompletedTaskType.REQUEST_RECEIVER_WAIT_TIME).get(record.get("TMRRQRWT"), normalizers);
		_requestprocessorwaittime = (String) ((CICSAttribute) CompletedTaskType.REQUEST_PROCESSOR_WAIT_TIME).get(record.get("TMRRQPWT"), normalizers);
		_otsindoubtwaittime = (String) ((CICSAttribute) CompletedTaskType.OTS_IN_DOUBT_WAIT_TIME).get(record.get("TMROIDWT"), normalizers);
		_jvminitializeelapsedtime = (String) ((CICSAttribute) CompletedTaskType.JVM_INITIALIZE_ELAPSED_TIME).get(record.get("TMRJVMIT"), normalizers);
		_jvmresetelapsedtime = (String) ((CICSAttribute) CompletedTaskType.JVM_RESET_ELAPSED_TIME).get(record.get("TMRJVMRT"), normalizers);
		_partnerwaittime = (String) ((CICSAttribute) CompletedTaskType.PARTNER_WAIT_TIME).get(record.get("TMRPTPWT"), normalizers);
		// TMRNETSX feeds the LU62 UOW sequence text, distinct from UOWINSTSEQ read earlier.
		_lu62uowsequencenumber = (String) ((CICSAttribute) CompletedTaskType.LU62UOW_SEQUENCE_NUMBER).get(record.get("TMRNETSX"), normalizers);
		// TMRTCPSV feeds the TCPIP service name; OTCPSVCE, read later, feeds the origin service.
		_tcpipservicename = (String) ((CICSAttribute) CompletedTaskType.TCPIP_SERVICE_NAME).get(record.get("TMRTCPSV"), normalizers);
		_networkuowid = (String) ((CICSAttribute) CompletedTaskType.NETWORK_UOWID).get(record.get("NETUOWID"), normalizers);
		// DETTRANTYPE gives an enum, separate from the TRANTYPE text.
		_transactiontypedetails = (TransactionTypeDetailsValue) ((CICSAttribute) CompletedTaskType.TRANSACTION_TYPE_DETAILS).get(record.get("DETTRANTYPE"), normalizers);
		// Eight yes/no casts follow in this block, with one TransOriginTypeValue cast between
		// them.
		_btephasecomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.BTE_PHASE_COMPLETE).get(record.get("BTECOMP"), normalizers);
		_wlmexeccomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.WLM_EXEC_COMPLETE).get(record.get("EXECOMP"), normalizers);
		_wlmsubsetexeccomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.WLM_SUBSET_EXEC_COMPLETE).get(record.get("SUBEXECOMP"), normalizers);
		_transorigintype = (TransOriginTypeValue) ((CICSAttribute) CompletedTaskType.TRANS_ORIGIN_TYPE).get(record.get("ORIGINTYPE"), normalizers);
		_uowresolvedindoubt = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.UOW_RESOLVED_INDOUBT).get(record.get("RESOLVEACT"), normalizers);
		_recoverymanageruowshunted = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.RECOVERY_MANAGER_UOW_SHUNTED).get(record.get("SHUNTED"), normalizers);
		_uowunshunted = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.UOW_UNSHUNTED).get(record.get("UNSHUNTED"), normalizers);
		_indoubtfailure = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.INDOUBT_FAILURE).get(record.get("INDOUBTFAIL"), normalizers);
		_uowresourceownerfailure = (ICICSEnums.YesNoValue) ((CICSAttribute) CompletedTaskType.UOW_RESOURCE_OWNER_FAILURE).get(record.get("ROFAIL"), normalizers);
		// RESPTIME is read as text; it is not derived from the START and STOP dates.
		_responsetime = (String) ((CICSAttribute) CompletedTaskType.RESPONSE_TIME).get(record.get("RESPTIME"), normalizers);
		_correlationuow = (String) ((CICSAttribute) CompletedTaskType.CORRELATION_UOW).get(record.get("CORREUOW"), normalizers);
		_subtype = (String) ((CICSAttribute) CompletedTaskType.SUBTYPE).get(record.get("SUBTYPE"), normalizers);
		// TMRCBRNM feeds a name and TMRDSTHW a count.
		_corbaservername = (String) ((CICSAttribute) CompletedTaskType.CORBA_SERVER_NAME).get(record.get("TMRCBRNM"), normalizers);
		_dispatchertcbhwm = (Long) ((CICSAttribute) CompletedTaskType.DISPATCHER_TCBHWM).get(record.get("TMRDSTHW"), normalizers);
		// Bean counts. TMREJBTC, read a few lines below, supplies the total rather than a sum.
		_beanstateactivationcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_STATE_ACTIVATION_COUNT).get(record.get("TMREJBAC"), normalizers);
		_beanstatepassivationcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_STATE_PASSIVATION_COUNT).get(record.get("TMREJBPC"), normalizers);
		_beancreationcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_CREATION_COUNT).get(record.get("TMREJBCC"), normalizers);
		_beanremovalcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_REMOVAL_COUNT).get(record.get("TMREJBRC"), normalizers);
		_beanmethodcallcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_METHOD_CALL_COUNT).get(record.get("TMREJMCT"), normalizers);
		// Key 9 and J9 times, then two waits, all cast to String.
		_key9dispatchtime = (String) ((CICSAttribute) CompletedTaskType.KEY_9_DISPATCH_TIME).get(record.get("TMRKY9DS"), normalizers);
		_key9cputime = (String) ((CICSAttribute) CompletedTaskType.KEY_9CPU_TIME).get(record.get("TMRKY9CP"), normalizers);
		_j9cputime = (String) ((CICSAttribute) CompletedTaskType.J9CPU_TIME).get(record.get("TMRJ9CPU"), normalizers);
		_dispatchertcbmismatchwaittime = (String) ((CICSAttribute) CompletedTaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME).get(record.get("TMRDSMWT"), normalizers);
		_dsstoragewaittime = (String) ((CICSAttribute) CompletedTaskType.DS_STORAGE_WAIT_TIME).get(record.get("TMRDSCWT"), normalizers);
		_beantotalcount = (Long) ((CICSAttribute) CompletedTaskType.BEAN_TOTAL_COUNT).get(record.get("TMREJBTC"), normalizers);
		// Channel lengths and counts interleave; each key decides whether the value is a length or
		// a count.
		_dplwithchanneldatalength = (Long) ((CICSAttribute) CompletedTaskType.DPL_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCDLL"), normalizers);
		_dplreturnwithchanneldatalength = (Long) ((CICSAttribute) CompletedTaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCDRL"), normalizers);
		_programlinkwithchannelcount = (Long) ((CICSAttribute) CompletedTaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT).get(record.get("TMRPCLCC"), normalizers);
		_xctlwithchannelcount = (Long) ((CICSAttribute) CompletedTaskType.XCTL_WITH_CHANNEL_COUNT).get(record.get("TMRPCXCC"), normalizers);
		_dplwithchannelcount = (Long) ((CICSAttribute) CompletedTaskType.DPL_WITH_CHANNEL_COUNT).get(record.get("TMRPCDCC"), normalizers);
		_programreturnwithchannelcount = (Long) ((CICSAttribute) CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT).get(record.get("TMRPCRCC"), normalizers);
		_programreturnwithchanneldatalength = (Long) ((CICSAttribute) CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCRCL"), normalizers);
		// Channel-container values from TMRPG keys.
		_totalchannelcontainercount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_CHANNEL_CONTAINER_COUNT).get(record.get("TMRPGCTC"), normalizers);
		_channelcontainerbrowsecount = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_BROWSE_COUNT).get(record.get("TMRPGBCC"), normalizers);
		_channelcontainergetcount = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_GET_COUNT).get(record.get("TMRPGGCC"), normalizers);
		// TMRPGPCC keeps its key as the attribute and field name.
		_tmrpgpcc = (Long) ((CICSAttribute) CompletedTaskType.TMRPGPCC).get(record.get("TMRPGPCC"), normalizers);
		_channelcontainermovecount = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_MOVE_COUNT).get(record.get("TMRPGMCC"), normalizers);
		_channelcontainergetdatalength = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH).get(record.get("TMRPGGCL"), normalizers);
		_channelcontainerputdatalength = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH).get(record.get("TMRPGPCL"), normalizers);
		// Web client counts. TMRWBIRC and TMRWBOSC further on feed the unsuffixed web receive and
		// send counts, distinct from the _2 pair read from WBRCVCT and WBSENDCT.
		_invokewebservicecount = (Long) ((CICSAttribute) CompletedTaskType.INVOKE_WEB_SERVICE_COUNT).get(record.get("TMRWBIWC"), normalizers);
		_clientwebreadcount = (Long) ((CICSAttribute) CompletedTaskType.CLIENT_WEB_READ_COUNT).get(record.get("TMRWBROC"), normalizers);
		_clientwebwritecount = (Long) ((CICSAttribute) CompletedTaskType.CLIENT_WEB_WRITE_COUNT).get(record.get("TMRWBWOC"), normalizers);
		_webreceivecount = (Long) ((CICSAttribute) CompletedTaskType.WEB_RECEIVE_COUNT).get(record.get("TMRWBIRC"), normalizers);
		_webreceivebytes = (Long) ((CICSAttribute) CompletedTaskType.WEB_RECEIVE_BYTES).get(record.get("TMRWBI1C"), normalizers);
		_websendcount = (Long) ((CICSAttribute) CompletedTaskType.WEB_SEND_COUNT).get(record.get("TMRWBOSC"), normalizers);
		_websendbytes = (Long) ((CICSAttribute) CompletedTaskType.WEB_SEND_BYTES).get(record.get("TMRWBO1C"), normalizers);
		_webparseurlcount = (Long) ((CICSAttribute) CompletedTaskType.WEB_PARSEURL_COUNT).get(record.get("TMRWBPRC"), normalizers);
		_clientwebbrowsecount = (Long) ((CICSAttribute) CompletedTaskType.CLIENT_WEB_BROWSE_COUNT).get(record.get("TMRWBBOC"), normalizers);
		// TCB delays, then the X8 and X9 times, all cast to String.
		_maxcicsssltcbdelaytime = (String) ((CICSAttribute) CompletedTaskType.MAX_CICSSSLTCB_DELAY_TIME).get(record.get("TMRSTDLY"), normalizers);
		_maxcicsxplinktcbdelaytime = (String) ((CICSAttribute) CompletedTaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME).get(record.get("TMRXTDLY"), normalizers);
		_tcbchangemodedelaytime = (String) ((CICSAttribute) CompletedTaskType.TCB_CHANGE_MODE_DELAY_TIME).get(record.get("TMRCMDLY"), normalizers);
		_x8cputime = (String) ((CICSAttribute) CompletedTaskType.X8CPU_TIME).get(record.get("TMRX8CPU"), normalizers);
		_x9cputime = (String) ((CICSAttribute) CompletedTaskType.X9CPU_TIME).get(record.get("TMRX9CPU"), normalizers);
		// START CHANNEL values: the local pair, then the remote pair.
		_localstartchanneltotalcount = (Long) ((CICSAttribute) CompletedTaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT).get(record.get("TMRICSCC"), normalizers);
		_localstartchanneldatalength = (Long) ((CICSAttribute) CompletedTaskType.LOCAL_STARTCHANNEL_DATA_LENGTH).get(record.get("TMRICSCD"), normalizers);
		_remotestartchanneltotalcount = (Long) ((CICSAttribute) CompletedTaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT).get(record.get("TMRICSRC"), normalizers);
		_remotestartchanneldatalength = (Long) ((CICSAttribute) CompletedTaskType.REMOTE_STARTCHANNEL_DATA_LENGTH).get(record.get("TMRICSRD"), normalizers);
		_l9cputime = (String) ((CICSAttribute) CompletedTaskType.L9CPU_TIME).get(record.get("TMRL9CPU"), normalizers);
		// Repository lengths, then the container create count.
		_repositoryreaddatalength = (Long) ((CICSAttribute) CompletedTaskType.REPOSITORY_READ_DATA_LENGTH).get(record.get("TMRWBRDL"), normalizers);
		_repositorywritedatalength = (Long) ((CICSAttribute) CompletedTaskType.REPOSITORY_WRITE_DATA_LENGTH).get(record.get("TMRWBWDL"), normalizers);
		_channelcontainercreatecount = (Long) ((CICSAttribute) CompletedTaskType.CHANNEL_CONTAINER_CREATE_COUNT).get(record.get("TMRPGCCC"), normalizers);
		// Application names for the transaction and the program.
		_transactionapplname = (String) ((CICSAttribute) CompletedTaskType.TRANSACTION_APPL_NAME).get(record.get("APPLNAMETRAN"), normalizers);
		_programapplname = (String) ((CICSAttribute) CompletedTaskType.PROGRAM_APPL_NAME).get(record.get("APPLNAMEPROG"), normalizers);
		// RMI times. After the total, most attribute names echo their keys.
		_rmitotaltime = (String) ((CICSAttribute) CompletedTaskType.RMI_TOTAL_TIME).get(record.get("RMITOTALTIME"), normalizers);
		_rmiothertime = (String) ((CICSAttribute) CompletedTaskType.RMIOTHERTIME).get(record.get("RMIOTHERTIME"), normalizers);
		_rmidb2time = (String) ((CICSAttribute) CompletedTaskType.RMIDB2_TIME).get(record.get("RMIDB2TIME"), normalizers);
		_rmidbctltime = (String) ((CICSAttribute) CompletedTaskType.RMIDBCTLTIME).get(record.get("RMIDBCTLTIME"), normalizers);
		_rmiexecdlitm = (String) ((CICSAttribute) CompletedTaskType.RMIEXECDLITM).get(record.get("RMIEXECDLITM"), normalizers);
		_rmimqseriest = (String) ((CICSAttribute) CompletedTaskType.RMIMQSERIEST).get(record.get("RMIMQSERIEST"), normalizers);
		_rmicpsmtime = (String) ((CICSAttribute) CompletedTaskType.RMICPSMTIME).get(record.get("RMICPSMTIME"), normalizers);
		_rmitcpiptime = (String) ((CICSAttribute) CompletedTaskType.RMITCPIPTIME).get(record.get("RMITCPIPTIME"), normalizers);
		// TMRDHDLC feeds the document delete count, which is not part of the DH group read
		// earlier.
		_documentdeletecount = (Long) ((CICSAttribute) CompletedTaskType.DOCUMENT_DELETE_COUNT).get(record.get("TMRDHDLC"), normalizers);
		// OSTART is cast to String, unlike the START Date.
		_originstarttime = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_START_TIME).get(record.get("OSTART"), normalizers);
		// PGCSTHWM is cast to Long.
		_maxcontainerstorage = (Long) ((CICSAttribute) CompletedTaskType.MAX_CONTAINER_STORAGE).get(record.get("PGCSTHWM"), normalizers);
		// Origin values from O-prefixed keys. Only OPORTNUM and OCLIPORT are cast to Long.
		_originnetid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_NET_ID).get(record.get("ONETWKID"), normalizers);
		_originapplid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_APPLID).get(record.get("OAPPLID"), normalizers);
		_origintaskid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_TASK_ID).get(record.get("OTRANNUM"), normalizers);
		_origintransid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_TRANS_ID).get(record.get("OTRAN"), normalizers);
		_originuserid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_USER_ID).get(record.get("OUSERID"), normalizers);
		_originusercorrelation = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_USER_CORRELATION).get(record.get("OUSERCOR"), normalizers);
		_origintcpipservice = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_TCPIPSERVICE).get(record.get("OTCPSVCE"), normalizers);
		_originport = (Long) ((CICSAttribute) CompletedTaskType.ORIGIN_PORT).get(record.get("OPORTNUM"), normalizers);
		_originclientip = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_CLIENT_IP).get(record.get("OCLIPADR"), normalizers);
		_originclientport = (Long) ((CICSAttribute) CompletedTaskType.ORIGIN_CLIENT_PORT).get(record.get("OCLIPORT"), normalizers);
		_origintransflags = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_TRANS_FLAGS).get(record.get("OTRANFLG"), normalizers);
		_originfacility = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_FACILITY).get(record.get("OFCTYNME"), normalizers);
		// MQ request count and get-wait time.
		_wmqrequesttotalcount = (Long) ((CICSAttribute) CompletedTaskType.WMQ_REQUEST_TOTAL_COUNT).get(record.get("TMRWMQRC"), normalizers);
		_wmqgetwaittime = (String) ((CICSAttribute) CompletedTaskType.WMQGETWAIT_TIME).get(record.get("TMRMQGWT"), normalizers);
		// TMRCIPOR feeds the client port, separate from OCLIPORT for the origin client port.
		_clientport = (Long) ((CICSAttribute) CompletedTaskType.CLIENT_PORT).get(record.get("TMRCIPOR"), normalizers);
		// IPCONN values: the name as text, the allocate count as Long, the wait as String.
		_ipconnname = (String) ((CICSAttribute) CompletedTaskType.IPCONN_NAME).get(record.get("TMRISCNM"), normalizers);
		_ipconnallocatecount = (Long) ((CICSAttribute) CompletedTaskType.IPCONN_ALLOCATE_COUNT).get(record.get("TMRISACT"), normalizers);
		_ipconniowaittime = (String) ((CICSAttribute) CompletedTaskType.IPCONNIO_WAIT_TIME).get(record.get("TMRISWT"), normalizers);
		_jvmserverthreadwaittime = (String) ((CICSAttribute) CompletedTaskType.JVM_SERVER_THREAD_WAIT_TIME).get(record.get("TMRJSTWT"), normalizers);
		// XML transform and WS context counts from TMRML and TMRWS keys.
		_execcicsxmltransformcount = (Long) ((CICSAttribute) CompletedTaskType.EXECCICSXMLTRANSFORM_COUNT).get(record.get("TMRMLXTC"), normalizers);
		_wsacontextbuildcount = (Long) ((CICSAttribute) CompletedTaskType.WSACONTEXTBUILD_COUNT).get(record.get("TMRWSCBC"), normalizers);
		_wsacontextgetcount = (Long) ((CICSAttribute) CompletedTaskType.WSACONTEXTGET_COUNT).get(record.get("TMRWSCGC"), normalizers);
		_wsaeprcreatecount = (Long) ((CICSAttribute) CompletedTaskType.WSAEPR_CREATE_COUNT).get(record.get("TMRWSEPC"), normalizers);
		_wsaddressingrequestcount = (Long) ((CICSAttribute) CompletedTaskType.WS_ADDRESSING_REQUEST_COUNT).get(record.get("TMRWSATC"), normalizers);
		// T8 time and thread delay.
		_t8cputime = (String) ((CICSAttribute) CompletedTaskType.T8CPU_TIME).get(record.get("TMRT8CPU"), normalizers);
		_maxthreadtcbdelaytime = (String) ((CICSAttribute) CompletedTaskType.MAX_THREAD_TCB_DELAY_TIME).get(record.get("TMRTTDLY"), normalizers);
		// EXEC and event counts.
		_totalexeccicscount = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_EXECCICS_COUNT).get(record.get("TMREICTC"), normalizers);
		_signaleventcount = (Long) ((CICSAttribute) CompletedTaskType.SIGNALEVENT_COUNT).get(record.get("TMRECSGE"), normalizers);
		_eventfiltercount = (Long) ((CICSAttribute) CompletedTaskType.EVENT_FILTER_COUNT).get(record.get("TMRECFOC"), normalizers);
		_eventcapturedcount = (Long) ((CICSAttribute) CompletedTaskType.EVENT_CAPTURED_COUNT).get(record.get("TMRECEVC"), normalizers);
		// Resource names. TMRWPBMN feeds the program name, separate from FIRSTPRGM read at the
		// start.
		_urimapname = (String) ((CICSAttribute) CompletedTaskType.URI_MAP_NAME).get(record.get("TMRURIMN"), normalizers);
		_pipelinename = (String) ((CICSAttribute) CompletedTaskType.PIPELINE_NAME).get(record.get("TMRPIPLN"), normalizers);
		_atomservicename = (String) ((CICSAttribute) CompletedTaskType.ATOM_SERVICE_NAME).get(record.get("TMRATMSN"), normalizers);
		_webservicename = (String) ((CICSAttribute) CompletedTaskType.WEBSERVICE_NAME).get(record.get("TMRWSVCN"), normalizers);
		_programname = (String) ((CICSAttribute) CompletedTaskType.PROGRAM_NAME).get(record.get("TMRWPBMN"), normalizers);
		// Counts from TMRTI and TMRBF keys.
		_execcicsasktimecount = (Long) ((CICSAttribute) CompletedTaskType.EXECCICSASKTIME_COUNT).get(record.get("TMRTIATC"), normalizers);
		_execcicsxxxtimecount = (Long) ((CICSAttribute) CompletedTaskType.EXECCICS_XXX_TIME_COUNT).get(record.get("TMRTITC"), normalizers);
		_bifdigestcount = (Long) ((CICSAttribute) CompletedTaskType.BIFDIGEST_COUNT).get(record.get("TMRBFDGC"), normalizers);
		_bifcount = (Long) ((CICSAttribute) CompletedTaskType.BIF_COUNT).get(record.get("TMRBFTC"), normalizers);
		// TMRMLTDL is cast to Long.
		_totaldocumentlength = (Long) ((CICSAttribute) CompletedTaskType.TOTAL_DOCUMENT_LENGTH).get(record.get("TMRMLTDL"), normalizers);
		_xmlsscputime = (String) ((CICSAttribute) CompletedTaskType.XMLSSCPU_TIME).get(record.get("TMRMLCTM"), normalizers);
		_webservicesoperationname = (String) ((CICSAttribute) CompletedTaskType.WEB_SERVICES_OPERATION_NAME).get(record.get("TMRWSOPN"), normalizers);
		_wmqapisrbtime = (String) ((CICSAttribute) CompletedTaskType.WMQAPISRB_TIME).get(record.get("TMRMQAST"), normalizers);
		_syncemissioneventcapturedcount = (Long) ((CICSAttribute) CompletedTaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT).get(record.get("TMRECSEC"), normalizers);
		// The origin adapter id and its three data values, all text.
		_originadapterid = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_ADAPTER_ID).get(record.get("OADID"), normalizers);
		_originadapterdata1 = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_ADAPTER_DATA_1).get(record.get("OADATA1"), normalizers);
		_originadapterdata2 = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_ADAPTER_DATA_2).get(record.get("OADATA2"), normalizers);
		_originadapterdata3 = (String) ((CICSAttribute) CompletedTaskType.ORIGIN_ADAPTER_DATA_3).get(record.get("OADATA3"), normalizers);
		// Previous-hop values. PHCOUNT is the only Long, and PHSTART stays text.
		_prevhopdatanetworkid = (String) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_NETWORKID).get(record.get("PHNTWKID"), normalizers);
		_prevhopdataapplid = (String) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_APPLID).get(record.get("PHAPPLID"), normalizers);
		_prevhopdatataskstarttime = (String) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_TASK_START_TIME).get(record.get("PHSTART"), normalizers);
		_prevhopdatataskid = (String) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_TASK_ID).get(record.get("PHTRANNO"), normalizers);
		_prevhopdatatransid = (String) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_TRANS_ID).get(record.get("PHTRAN"), normalizers);
		_prevhopdatacount = (Long) ((CICSAttribute) CompletedTaskType.PREV_HOP_DATA_COUNT).get(record.get("PHCOUNT"), normalizers);
		// TD lock waits, then delay and allocation waits, all cast to String.
		_tdintralocktime = (String) ((CICSAttribute) CompletedTaskType.TD_INTRA_LOCK_TIME).get(record.get("TDILWTT"), normalizers);
		_tdextralocktime = (String) ((CICSAttribute) CompletedTaskType.TD_EXTRA_LOCK_TIME).get(record.get("TDELWTT"), normalizers);
		_rodelaytime = (String) ((CICSAttribute) CompletedTaskType.RO_DELAY_TIME).get(record.get("ROMODDLY"), normalizers);
		_sodelaytime = (String) ((CICSAttribute) CompletedTaskType.SO_DELAY_TIME).get(record.get("SOMODDLY"), normalizers);
		_sessionallocationwaittime = (String) ((CICSAttribute) CompletedTaskType.SESSION_ALLOCATION_WAIT_TIME).get(record.get("TCALWTT"), normalizers);
		_isallocatewaittime = (String) ((CICSAttribute) CompletedTaskType.I_S_ALLOCATE_WAIT_TIME).get(record.get("ISALWTT"), normalizers);
		// SOCIPHER is kept as text.
		_cipherselected = (String) ((CICSAttribute) CompletedTaskType.CIPHER_SELECTED).get(record.get("SOCIPHER"), normalizers);
		// MAXTASKS and CURTASKS are cast to Long and stored as read.
		_maxtasks = (Long) ((CICSAttribute) CompletedTaskType.MAX_TASKS).get(record.get("MAXTASKS"), normalizers);
		_currenttasks = (Long) ((CICSAttribute) CompletedTaskType.CURRENT_TASKS).get(record.get("CURTASKS"), normalizers);
		// Machine type and model, as text.
		_cecmachinetype = (String) ((CICSAttribute) CompletedTaskType.CEC_MACHINE_TYPE).get(record.get("CECMCHTP"), normalizers);
		_cecmodel = (String) ((CICSAttribute) CompletedTaskType.CEC_MODEL).get(record.get("CECMDLID"), normalizers);
		// GCDSA and GUDSA request counts and peaks, cast to Long.
		_getmainrequestsgcdsa = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_GCDSA).get(record.get("GCDSAGETM"), normalizers);
		_peakstoragegcdsa = (Long) ((CICSAttribute) CompletedTaskType.PEAK_STORAGE_GCDSA).get(record.get("GCDSASHWM"), normalizers);
		_getmainrequestsgudsa = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_GUDSA).get(record.get("GUDSAGETM"), normalizers);
		_peakstoragegudsa = (Long) ((CICSAttribute) CompletedTaskType.PEAK_STORAGE_GUDSA).get(record.get("GUDSASHWM"), normalizers);
		// The above-2GB trio, in request count, bytes obtained, bytes freed order, as in the 16MB
		// groups.
		_getmainrequestsabove2gb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_REQUESTS_ABOVE_2GB).get(record.get("SHSTGGMCBAR"), normalizers);
		_getmainbytesabove2gb = (Long) ((CICSAttribute) CompletedTaskType.GETMAIN_BYTES_ABOVE_2GB).get(record.get("SHSTGBYTEGMG"), normalizers);
		_freemainbytesabove2gb = (Long) ((CICSAttribute) CompletedTaskType.FREEMAIN_BYTES_ABOVE_2GB).get(record.get("SHSTGBYTEFMG"), normalizers);
		// File waits.
		_fileexclusivecontrolwaittime = (String) ((CICSAttribute) CompletedTaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME).get(record.get("FCXCWTT"), normalizers);
		_filevsamstringwaittime = (String) ((CICSAttribute) CompletedTaskType.FILE_VSAM_STRING_WAIT_TIME).get(record.get("FCVSWTT"), normalizers);
		// Application context: six text values, including three version parts kept as separate
		// Strings.
		_applicationname = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_NAME).get(record.get("ACAPPLNAME"), normalizers);
		_applicationplatformname = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_PLATFORM_NAME).get(record.get("ACPLATNAME"), normalizers);
		_applicationoperationname = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_OPERATION_NAME).get(record.get("ACOPERNAME"), normalizers);
		_applicationmajorversion = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_MAJOR_VERSION).get(record.get("ACMAJORVER"), normalizers);
		_applicationminorversion = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_MINOR_VERSION).get(record.get("ACMINORVER"), normalizers);
		_applicationmicroversion = (String) ((CICSAttribute) CompletedTaskType.APPLICATION_MICRO_VERSION).get(record.get("ACMICROVER"), normalizers);
		// CPU time on CP and offload-eligible CPU time, both text.
		_cputimeoncp = (String) ((CICSAttribute) CompletedTaskType.CPU_TIME_ON_CP).get(record.get("CPUTONCP"), normalizers);
		_offloadeligiblecputimeonstandardcp = (String) ((CICSAttribute) CompletedTaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP).get(record.get("OFFLCPUT"), normalizers);
		// MPPRTXCD is cast to String, so the threshold count arrives as text.
		_thresholdcount = (String) ((CICSAttribute) CompletedTaskType.THRESHOLD_COUNT).get(record.get("MPPRTXCD"), normalizers);
		// Five keys used verbatim as attribute and field names.
		_wbsfcrct = (Long) ((CICSAttribute) CompletedTaskType.WBSFCRCT).get(record.get("WBSFCRCT"), normalizers);
		_wbsftoct = (Long) ((CICSAttribute) CompletedTaskType.WBSFTOCT).get(record.get("WBSFTOCT"), normalizers);
		_wbissfct = (Long) ((CICSAttribute) CompletedTaskType.WBISSFCT).get(record.get("WBISSFCT"), normalizers);
		_wbsreqbl = (Long) ((CICSAttribute) CompletedTaskType.WBSREQBL).get(record.get("WBSREQBL"), normalizers);
		_wbsrspbl = (Long) ((CICSAttribute) CompletedTaskType.WBSRSPBL).get(record.get("WBSRSPBL"), normalizers);
		// Shared TS counts, separate from the TS group near the start.
		_tsgetsharedcount = (Long) ((CICSAttribute) CompletedTaskType.TS_GET_SHARED_COUNT).get(record.get("TSGETSCNT"), normalizers);
		_tsputsharedcount = (Long) ((CICSAttribute) CompletedTaskType.TS_PUT_SHARED_COUNT).get(record.get("TSPUTSCNT"), normalizers);
		// The named counter get count, then the two JSON length reads that finish the constructor.
		_namedcountergetcount = (Long) ((CICSAttribute) CompletedTaskType.NAMED_COUNTER_GET_COUNT).get(record.get("NCGETCNT"), normalizers);
		_jsonrequestbodylength = (Long) ((CICSAttribute) CompletedTaskType.JSON_REQUEST_BODY_LENGTH).get(record.get("WBJSNRQL"), normalizers);
		_jsonresponsebodylength = (Long) ((CICSAttribute) CompletedTaskType.JSON_RESPONSE_BODY_LENGTH).get(record.get("WBJSNRPL"), normalizers);
	}

	public String getTimeKey() {
		// Getters return the stored field as is, with no conversion or default, so a null from the
		// constructor reaches the caller as null. getAttributeValue calls these same methods, so
		// changing one changes both access paths.
		return _timekey;
	}

	public java.util.Date getStartTime() {
		// Returns the Date built in the constructor, the same value the START_TIME branch of
		// getAttributeValue yields.
		return _starttime;
	}

	public java.util.Date getStopTime() {
		// Same Date type as getStartTime. The class does not check that stop comes after start.
		return _stoptime;
	}

	public String getLocalUOWID2() {
		// The getter keeps the 2 of its attribute. A rename must change the getter, the field and
		// the LOCAL_UOWID2 branch together.
		return _localuowid2;
	}

	public String getUserID() {
		// Also the source of getName's text when the USERID lookup yields USER_ID. A null here
		// makes getName return the string "null".
		return _userid;
	}

	public String getClassName() {
		// Class name, read under the TRANCLASS key.
		return _classname;
	}

	public String getFirstProgram() {
		return _firstprogram;
	}

	public String getLUName() {
		return _luname;
	}

	public String getTransactionID() {
		// Transaction id text; the detailed type is a separate enum getter further down.
		return _transactionid;
	}

	public String getTransactionType() {
		return _transactiontype;
	}

	public String getOriginSystemNetname() {
		return _originsystemnetname;
	}

	public String getPrincipalFacility() {
		return _principalfacility;
	}

	public FacilityTypeValue getFacilityType() {
		// Typed as FacilityTypeValue, the same type the FACILITY_TYPE branch casts to V.
		return _facilitytype;
	}

	public Long getPriority() {
		// Returns the Long wrapper, so a caller unboxing to long gets NullPointerException when
		// the stored value is null; the same holds for every Long getter.
		return _priority;
	}

	public String getRecordType() {
		return _recordtype;
	}

	public Long getErrorFlags() {
		// The whole Long from the record; callers do their own bit tests.
		return _errorflags;
	}

	public String getOriginalAbendCode() {
		// The original abend code. getCurrentAbendCode returns the other one, and neither falls
		// back to the other.
		return _originalabendcode;
	}

	public String getCurrentAbendCode() {
		return _currentabendcode;
	}

	public Long getRecvdPrimaryTCMsgs() {
		return _recvdprimarytcmsgs;
	}

	public Long getRecvdPrimaryTCChars() {
		return _recvdprimarytcchars;
	}

	public Long getSentPrimaryTCMsgs() {
		return _sentprimarytcmsgs;
	}

	public Long getSentPrimaryTCChars() {
		return _sentprimarytcchars;
	}

	public Long getRecvdSecondaryTCMsgs() {
		return _recvdsecondarytcmsgs;
	}

	public Long getRecvdSecondaryTCChars() {
		return _recvdsecondarytcchars;
	}

	public Long getSentSecondaryTCMsgs() {
		return _sentsecondarytcmsgs;
	}

	public Long getSentSecondaryTCChars() {
		return _sentsecondarytcchars;
	}

	public Long getALLOCATERequestCount() {
		return _allocaterequestcount;
	}

	public Long getUserGETMAINRequestsBelow16MB() {
		// User GETMAIN count, not the same value as getGETMAINRequestsBelow16MB.
		return _usergetmainrequestsbelow16mb;
	}

	public Long getUserGETMAINRequestsAbove16MB() {
		return _usergetmainrequestsabove16mb;
	}

	public Long getCDSARequestGETMAIN() {
		return _cdsarequestgetmain;
	}

	public Long getGETMAINRequestsECDSA() {
		return _getmainrequestsecdsa;
	}

	public Long getUDSAPeakBytes() {
		return _udsapeakbytes;
	}

	public Long getEUDSAPeakBytes() {
		return _eudsapeakbytes;
	}

	public Long getCDSATaskPeakBytes() {
		return _cdsataskpeakbytes;
	}

	public Long getPeakBytesECDSA() {
		return _peakbytesecdsa;
	}

	public Long getAvgStorageUsageBelow16MB() {
		return _avgstorageusagebelow16mb;
	}

	public Long getAvgStorageUsageAbove16MB() {
		return _avgstorageusageabove16mb;
	}

	public Long getAvgCDSAStorage() {
		return _avgcdsastorage;
	}

	public Long getAverageStorageECDSA() {
		return _averagestorageecdsa;
	}

	public Long getMaxProgStorageAllDSAs() {
		return _maxprogstoragealldsas;
	}

	public Long getMaxProgStorageBelow16MB() {
		return _maxprogstoragebelow16mb;
	}

	public Long getMaxProgStorageAbove16MB() {
		return _maxprogstorageabove16mb;
	}

	public Long getMaxEUDSAProgramStorage() {
		return _maxeudsaprogramstorage;
	}

	public Long getMaxUDSAProgramStorage() {
		return _maxudsaprogramstorage;
	}

	public Long getMaxProgStorageECDSA() {
		return _maxprogstorageecdsa;
	}

	public Long getCDSAMaxProgramStorage() {
		return _cdsamaxprogramstorage;
	}

	public Long getMaxStorageERDSA() {
		return _maxstorageerdsa;
	}

	public Long getFileREADCount() {
		return _filereadcount;
	}

	public Long getFileREWRITECount() {
		return _filerewritecount;
	}

	public Long getFileBrowseCount() {
		return _filebrowsecount;
	}

	public Long getFileWRITECount() {
		return _filewritecount;
	}

	public Long getFileDELETECount() {
		return _filedeletecount;
	}

	public Long getTotalFileControlCount() {
		// Total held as read, not the sum of the file counts above it.
		return _totalfilecontrolcount;
	}

	public Long getFileAccessCount() {
		return _fileaccesscount;
	}

	public Long getTDGetCount() {
		return _tdgetcount;
	}

	public Long getTDPutCount() {
		return _tdputcount;
	}

	public Long getTDPurgeCount() {
		return _tdpurgecount;
	}

	public Long getTotalTDCount() {
		return _totaltdcount;
	}

	public Long getTSGetCount() {
		return _tsgetcount;
	}

	public Long getTSPutAUXCount() {
		return _tsputauxcount;
	}

	public Long getTSPutMAINCount() {
		return _tsputmaincount;
	}

	public Long getTSRequestCount() {
		return _tsrequestcount;
	}

	public Long getBMSMap() {
		return _bmsmap;
	}

	public Long getBMSMapIn() {
		return _bmsmapin;
	}

	public Long getBMSMapOut() {
		return _bmsmapout;
	}

	public Long getBMSTotal() {
		// Stored total, not computed from the map counts.
		return _bmstotal;
	}

	public Long getLINKCount() {
		return _linkcount;
	}

	public Long getXCTLCount() {
		return _xctlcount;
	}

	public Long getProgramLoadCount() {
		return _programloadcount;
	}

	public Long getJournalOutputCount() {
		return _journaloutputcount;
	}

	public Long getICSTARTCount() {
		// The ICCOUNT value; getTotalICCount returns the INTVLC value instead.
		return _icstartcount;
	}

	public Long getSyncpointCount() {
		return _syncpointcount;
	}

	public String getTotalDocLength() {
		return _totaldoclength;
	}

	public String getCPUTime() {
		// Time getters return Strings, so ordering or summing them needs the caller to parse the
		// text first.
		return _cputime;
	}

	public String getTaskSuspendTime() {
		return _tasksuspendtime;
	}

	public String getDispatchWaitTime() {
		return _dispatchwaittime;
	}

	public String getExceptionWaitTime() {
		return _exceptionwaittime;
	}

	public String getTerminalIOWaitTime() {
		return _terminaliowaittime;
	}

	public String getFileIOWaitTime() {
		return _fileiowaittime;
	}

	public String getJournalIOWaitTime() {
		return _journaliowaittime;
	}

	public String getTSIOWaitTime() {
		return _tsiowaittime;
	}

	public String getIriotime() {
		// Field, getter and attribute all keep the IRIOTIME spelling.
		return _iriotime;
	}

	public String getTDIOWaitTime() {
		return _tdiowaittime;
	}

	public String getProgramLoadTime() {
		return _programloadtime;
	}

	public DataIsolationTypeValue getDataIsolationType() {
		// Enum getters return the converted enum or null; no default constant is substituted.
		return _dataisolationtype;
	}

	public DataStorageKeyValue getDataStorageKey() {
		return _datastoragekey;
	}

	public DataLocationValue getDataLocation() {
		return _datalocation;
	}

	public String getRemoteSystemID() {
		return _remotesystemid;
	}

	public Long getRecvdSecondaryLU62Messages() {
		return _recvdsecondarylu62messages;
	}

	public Long getSecondaryLU62CharReceiveCount() {
		return _secondarylu62charreceivecount;
	}

	public Long getSentSecondaryLU62Message() {
		return _sentsecondarylu62message;
	}

	public Long getSecondaryLU62CharSendCount() {
		return _secondarylu62charsendcount;
	}

	public Long getMaxRDSAReadOnlyStorage() {
		return _maxrdsareadonlystorage;
	}

	public Long getMaxESDSASharedStorage() {
		return _maxesdsasharedstorage;
	}

	public Long getMaxSDSASharedStorage() {
		return _maxsdsasharedstorage;
	}

	public Long getFEPIAllocateRequestCount() {
		return _fepiallocaterequestcount;
	}

	public Long getFEPIReceiveCount() {
		return _fepireceivecount;
	}

	public Long getFEPISendCount() {
		return _fepisendcount;
	}

	public Long getFEPIStartCount() {
		return _fepistartcount;
	}

	public Long getFEPICharSendCount() {
		return _fepicharsendcount;
	}

	public Long getFEPICharReceiveCount() {
		return _fepicharreceivecount;
	}

	public Long getFEPIAllocateTimeoutCount() {
		return _fepiallocatetimeoutcount;
	}

	public Long getFEPIReceiveTimeoutCount() {
		return _fepireceivetimeoutcount;
	}

	public Long getFEPITotalCount() {
		return _fepitotalcount;
	}

	public String getFEPISuspendTime() {
		// The one FEPI getter that returns text.
		return _fepisuspendtime;
	}

	public String getDispatchDelayTime() {
		return _dispatchdelaytime;
	}

	public String getTCLDelayTime() {
		return _tcldelaytime;
	}

	public String getMXTLimit1stDispatchDelayTime() {
		return _mxtlimit1stdispatchdelaytime;
	}

	public String getEnqueueDelay() {
		return _enqueuedelay;
	}

	public String getLU61IOWaitTime() {
		return _lu61iowaittime;
	}

	public String getLU62IOWaitTime() {
		return _lu62iowaittime;
	}

	public String getRMITime() {
		return _rmitime;
	}

	public String getRmisusp() {
		return _rmisusp;
	}

	public String getWLMServiceClassName() {
		return _wlmserviceclassname;
	}

	public String getWLMReportClassName() {
		return _wlmreportclassname;
	}

	public String getTransactionFlags() {
		return _transactionflags;
	}

	public Long getPerformanceRecordCount() {
		return _performancerecordcount;
	}

	public String getTerminalConnectionName() {
		return _terminalconnectionname;
	}

	public Long getGETMAINRequestsBelow16MB() {
		// Shared-storage count from an SHSTG key, distinct from the user GETMAIN getters.
		return _getmainrequestsbelow16mb;
	}

	public Long getGETMAINBytesBelow16MB() {
		return _getmainbytesbelow16mb;
	}

	public Long getFREEMAINBytesBelow16MB() {
		return _freemainbytesbelow16mb;
	}

	public Long getGETMAINRequestsAbove16MB() {
		return _getmainrequestsabove16mb;
	}

	public Long getGETMAINBytesAbove16MB() {
		return _getmainbytesabove16mb;
	}

	public Long getFREEMAINBytesAbove16MB() {
		return _freemainbytesabove16mb;
	}

	public Long getJournalWriteCount() {
		return _journalwritecount;
	}

	public Long getCICSLoggerWriteCount() {
		return _cicsloggerwritecount;
	}

	public String getTerminalInformation() {
		return _terminalinformation;
	}

	public String getSyncpointWaitTime() {
		return _syncpointwaittime;
	}

	public String getVSAMRecordSharingWaitTime() {
		return _vsamrecordsharingwaittime;
	}

	public String getNetUOWIDSeq() {
		return _netuowidseq;
	}

	public IndoubtActionValue getIndoubtAction() {
		// Enum getter. The yes/no in-doubt failure is getIndoubtFailure.
		return _indoubtaction;
	}

	public IndoubtWaitValue getIndoubtWait() {
		return _indoubtwait;
	}

	public String getBridgeTransactionID() {
		return _bridgetransactionid;
	}

	public ICICSEnums.YesNoValue getStartedByBridge() {
		// Returns ICICSEnums.YesNoValue, so callers compare against its constants; null is passed
		// through unchanged.
		return _startedbybridge;
	}

	public String getLockManagerWaitTime() {
		return _lockmanagerwaittime;
	}

	public String getExternalWaitTime() {
		return _externalwaittime;
	}

	public String getCICSEventWait() {
		return _cicseventwait;
	}

	public String getICDelay() {
		return _icdelay;
	}

	public String getControlWaitTime() {
		return _controlwaittime;
	}

	public String getSharedTSWaitTime() {
		return _sharedtswaittime;
	}

	public String getVSAMRecordSharingCPUTime() {
		return _vsamrecordsharingcputime;
	}

	public Long getTotalICCount() {
		// The INTVLC value, distinct from getICSTARTCount.
		return _totaliccount;
	}

	public Long getURMLinkCount() {
		return _urmlinkcount;
	}

	public String getCFDTWaitTime() {
		return _cfdtwaittime;
	}

	public String getCFDTSyncWaitTime() {
		return _cfdtsyncwaittime;
	}

	public String getBTSProcessName() {
		return _btsprocessname;
	}

	public String getBTSProcessID() {
		return _btsprocessid;
	}

	public String getBTSProcessType() {
		return _btsprocesstype;
	}

	public String getActivityName() {
		return _activityname;
	}

	public String getActivityID() {
		return _activityid;
	}

	public Long getBTSRunSync() {
		return _btsrunsync;
	}

	public Long getBTSRunAsync() {
		return _btsrunasync;
	}

	public Long getBTSLink() {
		return _btslink;
	}

	public Long getBTSDefineProcess() {
		return _btsdefineprocess;
	}

	public Long getBTSDefineActivity() {
		return _btsdefineactivity;
	}

	public Long getBTSReset() {
		return _btsreset;
	}

	public Long getBTSSuspend() {
		return _btssuspend;
	}

	public Long getBTSResume() {
		return _btsresume;
	}

	public Long getBTSDeleteAndCancel() {
		return _btsdeleteandcancel;
	}

	public Long getBTSAcquire() {
		return _btsacquire;
	}

	public Long getBTSTotal() {
		// Stored total, not a sum of the BTS counts above.
		return _btstotal;
	}

	public Long getBTSProcessDataContainer() {
		return _btsprocessdatacontainer;
	}

	public Long getBTSActivityDataContainer() {
		return _btsactivitydatacontainer;
	}

	public Long getBTSTotalDataContainer() {
		return _btstotaldatacontainer;
	}

	public Long getBTSRetrieveReattachEvent() {
		return _btsretrievereattachevent;
	}

	public Long getBTSDefineInputEvent() {
		return _btsdefineinputevent;
	}

	public Long getBTSTimerAssoc() {
		return _btstimerassoc;
	}

	public Long getBTSTotalEvent() {
		return _btstotalevent;
	}

	public String getBTSRunSyncWaitTime() {
		return _btsrunsyncwaittime;
	}

	public String getParentSyncpointWaitTime() {
		return _parentsyncpointwaittime;
	}

	public Long getWEBReceiveCount2() {
		// The 2 suffix separates this WB-key count from getWebRECEIVECount.
		return _webreceivecount2;
	}

	public Long getRecvdWEBChars() {
		return _recvdwebchars;
	}

	public Long getWEBSendCount2() {
		return _websendcount2;
	}

	public Long getSentWEBChars() {
		return _sentwebchars;
	}

	public Long getWEBTotalCount() {
		return _webtotalcount;
	}

	public Long getWEBRepositoryWriteCount() {
		return _webrepositorywritecount;
	}

	public Long getDocCreates() {
		return _doccreates;
	}

	public Long getDocInserts() {
		return _docinserts;
	}

	public Long getDocSets() {
		return _docsets;
	}

	public Long getDocRetrieves() {
		return _docretrieves;
	}

	public Long getTotalDocRequests() {
		return _totaldocrequests;
	}

	public Long getDhtotdcl() {
		// Named after its key, as are its field and attribute.
		return _dhtotdcl;
	}

	public String getIMSWaitTime() {
		return _imswaittime;
	}

	public String getDB2ReadyQWaitTime() {
		return _db2readyqwaittime;
	}

	public String getDB2ConnWaitTime() {
		return _db2connwaittime;
	}

	public String getDB2WaitTime() {
		return _db2waittime;
	}

	public String getMaxOpenTCBDelayTime() {
		return _maxopentcbdelaytime;
	}

	public String getQRDelayTime() {
		return _qrdelaytime;
	}

	public String getQRDispatchTime() {
		return _qrdispatchtime;
	}

	public String getQRCPUTime() {
		return _qrcputime;
	}

	public String getOtherTCBDispatchTime() {
		return _othertcbdispatchtime;
	}

	public String getOtherTCBCPUTime() {
		return _othertcbcputime;
	}

	public String getL8CPUTime() {
		return _l8cputime;
	}

	public String getJ8CPUTime() {
		return _j8cputime;
	}

	public String getS8CPUTime() {
		return _s8cputime;
	}

	public Long getTotalIMSCount() {
		return _totalimscount;
	}

	public Long getTotalDB2Requests() {
		return _totaldb2requests;
	}

	public Long getDispatcherChangeModes() {
		return _dispatcherchangemodes;
	}

	public Long getDispatcherTCBAttachCount() {
		return _dispatchertcbattachcount;
	}

	public String getGlobalENQDelay() {
		return _globalenqdelay;
	}

	public String getRRMSWaitTime() {
		return _rrmswaittime;
	}

	public String getTCPIPIOWaitTime() {
		return _tcpipiowaittime;
	}

	public String getRRMSURID() {
		return _rrmsurid;
	}

	public String getClientIPAddress() {
		return _clientipaddress;
	}

	public Long getDPLCount() {
		return _dplcount;
	}

	public Long getEncryptedSocketBytes() {
		return _encryptedsocketbytes;
	}

	public Long getDecryptedSocketBytes() {
		return _decryptedsocketbytes;
	}

	public String getTerminalID() {
		// Terminal id, separate from getPrincipalFacility and getLUName.
		return _terminalid;
	}

	public String getTotalJVMElapsedTime() {
		return _totaljvmelapsedtime;
	}

	public String getTotalJVMSuspendTime() {
		return _totaljvmsuspendtime;
	}

	public String getTaskID() {
		// The task id is text, so numeric ordering of tasks needs parsing.
		return _taskid;
	}

	public String getTransactionGroupID() {
		return _transactiongroupid;
	}

	public String getNetworkID() {
		return _networkid;
	}

	public String getRealLUNAME() {
		return _realluname;
	}

	public Long getTCPIPServicePort() {
		return _tcpipserviceport;
	}

	public String getOTSTransactionID() {
		return _otstransactionid;
	}

	public Long getOOClassLibraryAPICount() {
		return _ooclasslibraryapicount;
	}

	public Long getRepositoryReadCount() {
		return _repositoryreadcount;
	}

	public Long getWebEXTRACTCount() {
		return _webextractcount;
	}

	public Long getServerWebBrowseCount() {
		return _serverwebbrowsecount;
	}

	public Long getServerWebREADCount() {
		return _serverwebreadcount;
	}

	public Long getServerWebWRITECount() {
		return _serverwebwritecount;
	}

	public Long getEXTRACTTCPIPAndCERTIFICATECount() {
		return _extracttcpipandcertificatecount;
	}

	public Long getCREATENonPersistentSocketCount() {
		return _createnonpersistentsocketcount;
	}

	public Long getCREATEPersistentSocketCount() {
		return _createpersistentsocketcount;
	}

	public Long getNonpersistentSocketHWM() {
		return _nonpersistentsockethwm;
	}

	public Long getPersistentSocketHWM() {
		return _persistentsockethwm;
	}

	public Long getSocketReceiveCount() {
		return _socketreceivecount;
	}

	public Long getRecvdSocketChars() {
		return _recvdsocketchars;
	}

	public Long getSocketSendCount() {
		return _socketsendcount;
	}

	public Long getSentSocketChars() {
		return _sentsocketchars;
	}

	public Long getSocketTotalRequestCount() {
		return _sockettotalrequestcount;
	}

	public Long getRecvdInboundSocketCount() {
		return _recvdinboundsocketcount;
	}

	public Long getRecvdInboundSocketChars() {
		return _recvdinboundsocketchars;
	}

	public Long getSendInboundSocketCount() {
		return _sendinboundsocketcount;
	}

	public Long getSendInboundSocketChars() {
		return _sendinboundsocketchars;
	}

	public String getRODispatchTime() {
		return _rodispatchtime;
	}

	public String getROCPUTime() {
		return _rocputime;
	}

	public String getKey8DispatchTime() {
		return _key8dispatchtime;
	}

	public String getKey8CPUTime() {
		return _key8cputime;
	}

	public String getMaxJVMTCBDelayTime() {
		return _maxjvmtcbdelaytime;
	}

	public String getMaxHotPoolingTCBDelay() {
		return _maxhotpoolingtcbdelay;
	}

	public String getOutboundSocketIOWaitTime() {
		return _outboundsocketiowaittime;
	}

	public String getRequestReceiverWaitTime() {
		return _requestreceiverwaittime;
	}

	public String getRequestProcessorWaitTime() {
		return _requestprocessorwaittime;
	}

	public String getOTSInDoubtWaitTime() {
		return _otsindoubtwaittime;
	}

	public String getJVMInitializeElapsedTime() {
		return _jvminitializeelapsedtime;
	}

	public String getJVMResetElapsedTime() {
		return _jvmresetelapsedtime;
	}

	public String getPartnerWaitTime() {
		return _partnerwaittime;
	}

	public String getLU62UOWSequenceNumber() {
		return _lu62uowsequencenumber;
	}

	public String getTCPIPServiceName() {
		return _tcpipservicename;
	}

	public String getNetworkUOWID() {
		return _networkuowid;
	}

	public TransactionTypeDetailsValue getTransactionTypeDetails() {
		// Enum form, separate from the getTransactionType text.
		return _transactiontypedetails;
	}

	public ICICSEnums.YesNoValue getBTEPhaseComplete() {
		return _btephasecomplete;
	}

	public ICICSEnums.YesNoValue getWLMExecComplete() {
		return _wlmexeccomplete;
	}

	public ICICSEnums.YesNoValue getWLMSubsetExecComplete() {
		return _wlmsubsetexeccomplete;
	}

	public TransOriginTypeValue getTransOriginType() {
		return _transorigintype;
	}

	public ICICSEnums.YesNoValue getUOWResolvedIndoubt() {
		return _uowresolvedindoubt;
	}

	public ICICSEnums.YesNoValue getRecoveryManagerUOWShunted() {
		return _recoverymanageruowshunted;
	}

	public ICICSEnums.YesNoValue getUOWUnshunted() {
		return _uowunshunted;
	}

	public ICICSEnums.YesNoValue getIndoubtFailure() {
		return _indoubtfailure;
	}

	public ICICSEnums.YesNoValue getUOWResourceOwnerFailure() {
		return _uowresourceownerfailure;
	}

	public String getResponseTime() {
		// Text read from RESPTIME, not computed from the start and stop dates.
		return _responsetime;
	}

	public String getCorrelationUOW() {
		return _correlationuow;
	}

	public String getSubtype() {
		return _subtype;
	}

	public String getCORBAServerName() {
		return _corbaservername;
	}

	public Long getDispatcherTCBHWM() {
		return _dispatchertcbhwm;
	}

	public Long getBeanStateActivationCount() {
		return _beanstateactivationcount;
	}

	public Long getBeanStatePassivationCount() {
		return _beanstatepassivationcount;
	}

	public Long getBeanCreationCount() {
		return _beancreationcount;
	}

	public Long getBeanRemovalCount() {
		return _beanremovalcount;
	}

	public Long getBeanMethodCallCount() {
		return _beanmethodcallcount;
	}

	public String getKey9DispatchTime() {
		return _key9dispatchtime;
	}

	public String getKey9CPUTime() {
		return _key9cputime;
	}

	public String getJ9CPUTime() {
		return _j9cputime;
	}

	public String getDispatcherTCBMismatchWaitTime() {
		return _dispatchertcbmismatchwaittime;
	}

	public String getDSStorageWaitTime() {
		return _dsstoragewaittime;
	}

	public Long getBeanTotalCount() {
		// Stored total, not a sum of the bean getters above.
		return _beantotalcount;
	}

	public Long getDPLWithChannelDataLength() {
		return _dplwithchanneldatalength;
	}

	public Long getDPLReturnWithChannelDataLength() {
		return _dplreturnwithchanneldatalength;
	}

	public Long getProgramLinkWithChannelCount() {
		return _programlinkwithchannelcount;
	}

	public Long getXCTLWithChannelCount() {
		return _xctlwithchannelcount;
	}

	public Long getDPLWithChannelCount() {
		return _dplwithchannelcount;
	}

	public Long getProgramReturnWithChannelCount() {
		return _programreturnwithchannelcount;
	}

	public Long getProgramReturnWithChannelDataLength() {
		return _programreturnwithchanneldatalength;
	}

	public Long getTotalChannelContainerCount() {
		return _totalchannelcontainercount;
	}

	public Long getChannelContainerBrowseCount() {
		return _channelcontainerbrowsecount;
	}

	public Long getChannelContainerGETCount() {
		return _channelcontainergetcount;
	}

	public Long getTmrpgpcc() {
		// Named after its key, as are its field and attribute.
		return _tmrpgpcc;
	}

	public Long getChannelContainerMOVECount() {
		return _channelcontainermovecount;
	}

	public Long getChannelContainerGETDataLength() {
		return _channelcontainergetdatalength;
	}

	public Long getChannelContainerPUTDataLength() {
		return _channelcontainerputdatalength;
	}

	public Long getInvokeWebServiceCount() {
		return _invokewebservicecount;
	}

	public Long getClientWebREADCount() {
		return _clientwebreadcount;
	}

	public Long getClientWebWRITECount() {
		return _clientwebwritecount;
	}

	public Long getWebRECEIVECount() {
		// The TMRWBIRC count. The similarly named getWEBReceiveCount2 returns a different value.
		return _webreceivecount;
	}

	public Long getWebRECEIVEBytes() {
		return _webreceivebytes;
	}

	public Long getWebSENDCount() {
		return _websendcount;
	}

	public Long getWebSENDBytes() {
		return _websendbytes;
	}

	public Long getWebPARSEURLCount() {
		return _webparseurlcount;
	}

	public Long getClientWebBrowseCount() {
		return _clientwebbrowsecount;
	}

	public String getMaxCICSSSLTCBDelayTime() {
		return _maxcicsssltcbdelaytime;
	}

	public String getMaxCICSXPLinkTCBDelayTime() {
		return _maxcicsxplinktcbdelaytime;
	}

	public String getTCBChangeModeDelayTime() {
		return _tcbchangemodedelaytime;
	}

	public String getX8CPUTime() {
		return _x8cputime;
	}

	public String getX9CPUTime() {
		return _x9cputime;
	}

	public Long getLocalSTARTCHANNELTotalCount() {
		return _localstartchanneltotalcount;
	}

	public Long getLocalSTARTCHANNELDataLength() {
		return _localstartchanneldatalength;
	}

	public Long getRemoteSTARTCHANNELTotalCount() {
		return _remotestartchanneltotalcount;
	}

	public Long getRemoteSTARTCHANNELDataLength() {
		return _remotestartchanneldatalength;
	}

	public String getL9CPUTime() {
		return _l9cputime;
	}

	public Long getRepositoryReadDataLength() {
		return _repositoryreaddatalength;
	}

	public Long getRepositoryWriteDataLength() {
		return _repositorywritedatalength;
	}

	public Long getChannelContainerCreateCount() {
		return _channelcontainercreatecount;
	}

	public String getTransactionApplName() {
		return _transactionapplname;
	}

	public String getProgramApplName() {
		return _programapplname;
	}

	public String getRMITotalTime() {
		return _rmitotaltime;
	}

	public String getRmiothertime() {
		return _rmiothertime;
	}

	public String getRmidb2time() {
		return _rmidb2time;
	}

	public String getRmidbctltime() {
		return _rmidbctltime;
	}

	public String getRmiexecdlitm() {
		return _rmiexecdlitm;
	}

	public String getRmimqseriest() {
		return _rmimqseriest;
	}

	public String getRmicpsmtime() {
		return _rmicpsmtime;
	}

	public String getRmitcpiptime() {
		return _rmitcpiptime;
	}

	public Long getDocumentDeleteCount() {
		return _documentdeletecount;
	}

	public String getOriginStartTime() {
		// Text, unlike the Date returned by getStartTime.
		return _originstarttime;
	}

	public Long getMaxContainerStorage() {
		return _maxcontainerstorage;
	}

	public String getOriginNetID() {
		return _originnetid;
	}

	public String getOriginAPPLID() {
		return _originapplid;
	}

	public String getOriginTaskID() {
		return _origintaskid;
	}

	public String getOriginTransID() {
		return _origintransid;
	}

	public String getOriginUserID() {
		return _originuserid;
	}

	public String getOriginUserCorrelation() {
		return _originusercorrelation;
	}

	public String getOriginTCPIPSERVICE() {
		return _origintcpipservice;
	}

	public Long getOriginPort() {
		// The two origin ports are the only Long-typed origin getters.
		return _originport;
	}

	public String getOriginClientIP() {
		return _originclientip;
	}

	public Long getOriginClientPort() {
		return _originclientport;
	}

	public String getOriginTransFlags() {
		return _origintransflags;
	}

	public String getOriginFacility() {
		return _originfacility;
	}

	public Long getWMQRequestTotalCount() {
		return _wmqrequesttotalcount;
	}

	public String getWMQGETWAITTime() {
		return _wmqgetwaittime;
	}

	public Long getClientPort() {
		// From TMRCIPOR, distinct from getOriginClientPort.
		return _clientport;
	}

	public String getIPCONNName() {
		return _ipconnname;
	}

	public Long getIPCONNAllocateCount() {
		return _ipconnallocatecount;
	}

	public String getIPCONNIOWaitTime() {
		return _ipconniowaittime;
	}

	public String getJVMServerThreadWaitTime() {
		return _jvmserverthreadwaittime;
	}

	public Long getEXECCICSXMLTRANSFORMCount() {
		return _execcicsxmltransformcount;
	}

	public Long getWSACONTEXTBUILDCount() {
		return _wsacontextbuildcount;
	}

	public Long getWSACONTEXTGETCount() {
		return _wsacontextgetcount;
	}

	public Long getWSAEPRCreateCount() {
		return _wsaeprcreatecount;
	}

	public Long getWSAddressingRequestCount() {
		return _wsaddressingrequestcount;
	}

	public String getT8CPUTime() {
		return _t8cputime;
	}

	public String getMaxThreadTCBDelayTime() {
		return _maxthreadtcbdelaytime;
	}

	public Long getTotalEXECCICSCount() {
		return _totalexeccicscount;
	}

	public Long getSIGNALEVENTCount() {
		return _signaleventcount;
	}

	public Long getEVENTFilterCount() {
		return _eventfiltercount;
	}

	public Long getEVENTCapturedCount() {
		return _eventcapturedcount;
	}

	public String getURIMapName() {
		return _urimapname;
	}

	public String getPipelineName() {
		return _pipelinename;
	}

	public String getAtomServiceName() {
		return _atomservicename;
	}

	public String getWebserviceName() {
		return _webservicename;
	}

	public String getProgramName() {
		// Program name from TMRWPBMN, separate from getFirstProgram.
		return _programname;
	}

	public Long getEXECCICSASKTIMECount() {
		return _execcicsasktimecount;
	}

	public Long getEXECCICSXxxTIMECount() {
		// The getter spells Xxx where the attribute EXECCICS_XXX_TIME_COUNT uses XXX.
		return _execcicsxxxtimecount;
	}

	public Long getBIFDIGESTCount() {
		return _bifdigestcount;
	}

	public Long getBIFCount() {
		return _bifcount;
	}

	public Long getTotalDocumentLength() {
		return _totaldocumentlength;
	}

	public String getXMLSSCPUTime() {
		return _xmlsscputime;
	}

	public String getWebServicesOperationName() {
		return _webservicesoperationname;
	}

	public String getWMQAPISRBTime() {
		return _wmqapisrbtime;
	}

	public Long getSyncEmissionEVENTCapturedCount() {
		return _syncemissioneventcapturedcount;
	}

	public String getOriginAdapterID() {
		return _originadapterid;
	}

	public String getOriginAdapterData1() {
		return _originadapterdata1;
	}

	public String getOriginAdapterData2() {
		return _originadapterdata2;
	}

	public String getOriginAdapterData3() {
		return _originadapterdata3;
	}

	public String getPrevHopDataNetworkid() {
		return _prevhopdatanetworkid;
	}

	public String getPrevHopDataApplid() {
		return _prevhopdataapplid;
	}

	public String getPrevHopDataTaskStartTime() {
		// Text, like getOriginStartTime.
		return _prevhopdatataskstarttime;
	}

	public String getPrevHopDataTaskID() {
		return _prevhopdatataskid;
	}

	public String getPrevHopDataTransID() {
		return _prevhopdatatransid;
	}

	public Long getPrevHopDataCount() {
		return _prevhopdatacount;
	}

	public String getTDIntraLockTime() {
		return _tdintralocktime;
	}

	public String getTDExtraLockTime() {
		return _tdextralocktime;
	}

	public String getRODelayTime() {
		return _rodelaytime;
	}

	public String getSODelayTime() {
		return _sodelaytime;
	}

	public String getSessionAllocationWaitTime() {
		return _sessionallocationwaittime;
	}

	public String getISAllocateWaitTime() {
		return _isallocatewaittime;
	}

	public String getCipherSelected() {
		return _cipherselected;
	}

	public Long getMaxTasks() {
		// Values stored with the record at construction; repeated calls return the same snapshot.
		return _maxtasks;
	}

	public Long getCurrentTasks() {
		return _currenttasks;
	}

	public String getCECMachineType() {
		return _cecmachinetype;
	}

	public String getCECModel() {
		return _cecmodel;
	}

	public Long getGETMAINRequestsGCDSA() {
		return _getmainrequestsgcdsa;
	}

	public Long getPeakStorageGCDSA() {
		return _peakstoragegcdsa;
	}

	public Long getGETMAINRequestsGUDSA() {
		return _getmainrequestsgudsa;
	}

	public Long getPeakStorageGUDSA() {
		return _peakstoragegudsa;
	}

	public Long getGETMAINRequestsAbove2GB() {
		// The above-2GB getters, in the same order as the 16MB getters.
		return _getmainrequestsabove2gb;
	}

	public Long getGETMAINBytesAbove2GB() {
		return _getmainbytesabove2gb;
	}

	public Long getFREEMAINBytesAbove2GB() {
		return _freemainbytesabove2gb;
	}

	public String getFileExclusiveControlWaitTime() {
		return _fileexclusivecontrolwaittime;
	}

	public String getFileVSAMStringWaitTime() {
		return _filevsamstringwaittime;
	}

	public String getApplicationName() {
		return _applicationname;
	}

	public String getApplicationPlatformName() {
		return _applicationplatformname;
	}

	public String getApplicationOperationName() {
		return _applicationoperationname;
	}

	public String getApplicationMajorVersion() {
		// Version parts are separate Strings; compare them as text or parse them first.
		return _applicationmajorversion;
	}

	public String getApplicationMinorVersion() {
		return _applicationminorversion;
	}

	public String getApplicationMicroVersion() {
		return _applicationmicroversion;
	}

	public String getCPUTimeOnCP() {
		return _cputimeoncp;
	}

	public String getOffloadEligibleCPUTimeOnStandardCP() {
		return _offloadeligiblecputimeonstandardcp;
	}

	public String getThresholdCount() {
		// Returns text despite the word count in its name.
		return _thresholdcount;
	}

	public Long getWbsfcrct() {
		// Named after its key; the four getters that follow share the pattern.
		return _wbsfcrct;
	}

	public Long getWbsftoct() {
		return _wbsftoct;
	}

	public Long getWbissfct() {
		return _wbissfct;
	}

	public Long getWbsreqbl() {
		return _wbsreqbl;
	}

	public Long getWbsrspbl() {
		return _wbsrspbl;
	}

	public Long getTSGetSHAREDCount() {
		return _tsgetsharedcount;
	}

	public Long getTSPutSHAREDCount() {
		return _tsputsharedcount;
	}

	public Long getNamedCounterGetCount() {
		return _namedcountergetcount;
	}

	public Long getJSONRequestBodyLength() {
		return _jsonrequestbodylength;
	}

	public Long getJSONResponseBodyLength() {
		// Last getter. Its attribute branch is the last identity test before the superclass
		// fallback.
		return _jsonresponsebodylength;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Routes through getAttributeValue rather than reading the field directly, so the result
		// follows whatever attribute the type returns for USERID. String.valueOf turns a null
		// value into the text "null".
		return String.valueOf(getAttributeValue(CompletedTaskType.getInstance().findAttributeByCicsName("USERID")));
	}

	public CompletedTaskType getObjectType() {
		// The instance getInstance returns also appears in the exception message of
		// getAttributeValue.
		return CompletedTaskType.getInstance();
	}

	public CompletedTaskReference getCICSObjectReference() {
		// Builds a new reference on every call from getCICSContainer() and this object; nothing is
		// cached.
		return new CompletedTaskReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Tests are by identity (==), so only the exact CompletedTaskType constants match; a
		// distinct object that merely equals one falls through to the superclass. The 420 tests
		// follow field declaration order, and no constant name is tested twice, so order affects
		// only how many comparisons run, not the result.
		if (attribute == CompletedTaskType.TIME_KEY) {
			// The unchecked cast to V is sound only because each constant's value type matches its
			// getter's return type. Since V is erased, a mismatch would surface as
			// ClassCastException where the caller uses the value.
			return (V) getTimeKey();
		}
		// START_TIME and STOP_TIME are the two branches where V is java.util.Date.
		if (attribute == CompletedTaskType.START_TIME) {
			return (V) getStartTime();
		}
		if (attribute == CompletedTaskType.STOP_TIME) {
			return (V) getStopTime();
		}
		if (attribute == CompletedTaskType.LOCAL_UOWID2) {
			return (V) getLocalUOWID2();
		}
		// Example trace: USER_ID is the fifth test, so the four before it fail and the stored user
		// id is returned cast to V. getName depends on this branch.
		if (attribute == CompletedTaskType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == CompletedTaskType.CLASS_NAME) {
			return (V) getClassName();
		}
		if (attribute == CompletedTaskType.FIRST_PROGRAM) {
			return (V) getFirstProgram();
		}
		if (attribute == CompletedTaskType.LU_NAME) {
			return (V) getLUName();
		}
		if (attribute == CompletedTaskType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == CompletedTaskType.TRANSACTION_TYPE) {
			return (V) getTransactionType();
		}
		if (attribute == CompletedTaskType.ORIGIN_SYSTEM_NETNAME) {
			return (V) getOriginSystemNetname();
		}
		if (attribute == CompletedTaskType.PRINCIPAL_FACILITY) {
			return (V) getPrincipalFacility();
		}
		// Enum branch: for FACILITY_TYPE, V is FacilityTypeValue.
		if (attribute == CompletedTaskType.FACILITY_TYPE) {
			return (V) getFacilityType();
		}
		// Numeric branches hand back Long objects, and a caller unboxing to long must handle null.
		if (attribute == CompletedTaskType.PRIORITY) {
			return (V) getPriority();
		}
		if (attribute == CompletedTaskType.RECORD_TYPE) {
			return (V) getRecordType();
		}
		if (attribute == CompletedTaskType.ERROR_FLAGS) {
			return (V) getErrorFlags();
		}
		if (attribute == CompletedTaskType.ORIGINAL_ABEND_CODE) {
			return (V) getOriginalAbendCode();
		}
		if (attribute == CompletedTaskType.CURRENT_ABEND_CODE) {
			return (V) getCurrentAbendCode();
		}
		if (attribute == CompletedTaskType.RECVD_PRIMARY_TC_MSGS) {
			return (V) getRecvdPrimaryTCMsgs();
		}
		if (attribute == CompletedTaskType.RECVD_PRIMARY_TC_CHARS) {
			return (V) getRecvdPrimaryTCChars();
		}
		if (attribute == CompletedTaskType.SENT_PRIMARY_TC_MSGS) {
			return (V) getSentPrimaryTCMsgs();
		}
		if (attribute == CompletedTaskType.SENT_PRIMARY_TC_CHARS) {
			return (V) getSentPrimaryTCChars();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_TC_MSGS) {
			return (V) getRecvdSecondaryTCMsgs();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_TC_CHARS) {
			return (V) getRecvdSecondaryTCChars();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_TC_MSGS) {
			return (V) getSentSecondaryTCMsgs();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_TC_CHARS) {
			return (V) getSentSecondaryTCChars();
		}
		if (attribute == CompletedTaskType.ALLOCATE_REQUEST_COUNT) {
			return (V) getALLOCATERequestCount();
		}
		if (attribute == CompletedTaskType.USER_GETMAIN_REQUESTS_BELOW_16MB) {
			return (V) getUserGETMAINRequestsBelow16MB();
		}
		if (attribute == CompletedTaskType.USER_GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getUserGETMAINRequestsAbove16MB();
		}
		if (attribute == CompletedTaskType.CDSA_REQUEST_GETMAIN) {
			return (V) getCDSARequestGETMAIN();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ECDSA) {
			return (V) getGETMAINRequestsECDSA();
		}
		if (attribute == CompletedTaskType.UDSA_PEAK_BYTES) {
			return (V) getUDSAPeakBytes();
		}
		if (attribute == CompletedTaskType.EUDSA_PEAK_BYTES) {
			return (V) getEUDSAPeakBytes();
		}
		if (attribute == CompletedTaskType.CDSA_TASK_PEAK_BYTES) {
			return (V) getCDSATaskPeakBytes();
		}
		if (attribute == CompletedTaskType.PEAK_BYTES_ECDSA) {
			return (V) getPeakBytesECDSA();
		}
		if (attribute == CompletedTaskType.AVG_STORAGE_USAGE_BELOW_16MB) {
			return (V) getAvgStorageUsageBelow16MB();
		}
		if (attribute == CompletedTaskType.AVG_STORAGE_USAGE_ABOVE_16MB) {
			return (V) getAvgStorageUsageAbove16MB();
		}
		if (attribute == CompletedTaskType.AVG_CDSA_STORAGE) {
			return (V) getAvgCDSAStorage();
		}
		if (attribute == CompletedTaskType.AVERAGE_STORAGE_ECDSA) {
			return (V) getAverageStorageECDSA();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ALL_DS_AS) {
			return (V) getMaxProgStorageAllDSAs();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_BELOW_16MB) {
			return (V) getMaxProgStorageBelow16MB();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ABOVE_16MB) {
			return (V) getMaxProgStorageAbove16MB();
		}
		if (attribute == CompletedTaskType.MAX_EUDSA_PROGRAM_STORAGE) {
			return (V) getMaxEUDSAProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_UDSA_PROGRAM_STORAGE) {
			return (V) getMaxUDSAProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_PROG_STORAGE_ECDSA) {
			return (V) getMaxProgStorageECDSA();
		}
		if (attribute == CompletedTaskType.CDSA_MAX_PROGRAM_STORAGE) {
			return (V) getCDSAMaxProgramStorage();
		}
		if (attribute == CompletedTaskType.MAX_STORAGE_ERDSA) {
			return (V) getMaxStorageERDSA();
		}
		if (attribute == CompletedTaskType.FILE_READ_COUNT) {
			return (V) getFileREADCount();
		}
		if (attribute == CompletedTaskType.FILE_REWRITE_COUNT) {
			return (V) getFileREWRITECount();
		}
		if (attribute == CompletedTaskType.FILE_BROWSE_COUNT) {
			return (V) getFileBrowseCount();
		}
		if (attribute == CompletedTaskType.FILE_WRITE_COUNT) {
			return (V) getFileWRITECount();
		}
		if (attribute == CompletedTaskType.FILE_DELETE_COUNT) {
			return (V) getFileDELETECount();
		}
		if (attribute == CompletedTaskType.TOTAL_FILE_CONTROL_COUNT) {
			return (V) getTotalFileControlCount();
		}
		if (attribute == CompletedTaskType.FILE_ACCESS_COUNT) {
			return (V) getFileAccessCount();
		}
		if (attribute == CompletedTaskType.TD_GET_COUNT) {
			return (V) getTDGetCount();
		}
		if (attribute == CompletedTaskType.TD_PUT_COUNT) {
			return (V) getTDPutCount();
		}
		if (attribute == CompletedTaskType.TD_PURGE_COUNT) {
			return (V) getTDPurgeCount();
		}
		if (attribute == CompletedTaskType.TOTAL_TD_COUNT) {
			return (V) getTotalTDCount();
		}
		if (attribute == CompletedTaskType.TS_GET_COUNT) {
			return (V) getTSGetCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_AUX_COUNT) {
			return (V) getTSPutAUXCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_MAIN_COUNT) {
			return (V) getTSPutMAINCount();
		}
		if (attribute == CompletedTaskType.TS_REQUEST_COUNT) {
			return (V) getTSRequestCount();
		}
		if (attribute == CompletedTaskType.BMS_MAP) {
			return (V) getBMSMap();
		}
		if (attribute == CompletedTaskType.BMS_MAP_IN) {
			return (V) getBMSMapIn();
		}
		if (attribute == CompletedTaskType.BMS_MAP_OUT) {
			return (V) getBMSMapOut();
		}
		if (attribute == CompletedTaskType.BMS_TOTAL) {
			return (V) getBMSTotal();
		}
		if (attribute == CompletedTaskType.LINK_COUNT) {
			return (V) getLINKCount();
		}
		if (attribute == CompletedTaskType.XCTL_COUNT) {
			return (V) getXCTLCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_LOAD_COUNT) {
			return (V) getProgramLoadCount();
		}
		if (attribute == CompletedTaskType.JOURNAL_OUTPUT_COUNT) {
			return (V) getJournalOutputCount();
		}
		if (attribute == CompletedTaskType.ICSTART_COUNT) {
			return (V) getICSTARTCount();
		}
		if (attribute == CompletedTaskType.SYNCPOINT_COUNT) {
			return (V) getSyncpointCount();
		}
		if (attribute == CompletedTaskType.TOTAL_DOC_LENGTH) {
			return (V) getTotalDocLength();
		}
		// Time branches hand back Strings as stored.
		if (attribute == CompletedTaskType.CPU_TIME) {
			return (V) getCPUTime();
		}
		if (attribute == CompletedTaskType.TASK_SUSPEND_TIME) {
			return (V) getTaskSuspendTime();
		}
		if (attribute == CompletedTaskType.DISPATCH_WAIT_TIME) {
			return (V) getDispatchWaitTime();
		}
		if (attribute == CompletedTaskType.EXCEPTION_WAIT_TIME) {
			return (V) getExceptionWaitTime();
		}
		if (attribute == CompletedTaskType.TERMINAL_IO_WAIT_TIME) {
			return (V) getTerminalIOWaitTime();
		}
		if (attribute == CompletedTaskType.FILE_IO_WAIT_TIME) {
			return (V) getFileIOWaitTime();
		}
		if (attribute == CompletedTaskType.JOURNAL_IO_WAIT_TIME) {
			return (V) getJournalIOWaitTime();
		}
		if (attribute == CompletedTaskType.TSIO_WAIT_TIME) {
			return (V) getTSIOWaitTime();
		}
		if (attribute == CompletedTaskType.IRIOTIME) {
			return (V) getIriotime();
		}
		if (attribute == CompletedTaskType.TDIO_WAIT_TIME) {
			return (V) getTDIOWaitTime();
		}
		if (attribute == CompletedTaskType.PROGRAM_LOAD_TIME) {
			return (V) getProgramLoadTime();
		}
		// Three enum branches in a row, each with its own V.
		if (attribute == CompletedTaskType.DATA_ISOLATION_TYPE) {
			return (V) getDataIsolationType();
		}
		if (attribute == CompletedTaskType.DATA_STORAGE_KEY) {
			return (V) getDataStorageKey();
		}
		if (attribute == CompletedTaskType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == CompletedTaskType.REMOTE_SYSTEM_ID) {
			return (V) getRemoteSystemID();
		}
		if (attribute == CompletedTaskType.RECVD_SECONDARY_LU62_MESSAGES) {
			return (V) getRecvdSecondaryLU62Messages();
		}
		if (attribute == CompletedTaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT) {
			return (V) getSecondaryLU62CharReceiveCount();
		}
		if (attribute == CompletedTaskType.SENT_SECONDARY_LU62_MESSAGE) {
			return (V) getSentSecondaryLU62Message();
		}
		if (attribute == CompletedTaskType.SECONDARY_LU62_CHAR_SEND_COUNT) {
			return (V) getSecondaryLU62CharSendCount();
		}
		if (attribute == CompletedTaskType.MAX_RDSA_READ_ONLY_STORAGE) {
			return (V) getMaxRDSAReadOnlyStorage();
		}
		if (attribute == CompletedTaskType.MAX_ESDSA_SHARED_STORAGE) {
			return (V) getMaxESDSASharedStorage();
		}
		if (attribute == CompletedTaskType.MAX_SDSA_SHARED_STORAGE) {
			return (V) getMaxSDSASharedStorage();
		}
		if (attribute == CompletedTaskType.FEPI_ALLOCATE_REQUEST_COUNT) {
			return (V) getFEPIAllocateRequestCount();
		}
		if (attribute == CompletedTaskType.FEPI_RECEIVE_COUNT) {
			return (V) getFEPIReceiveCount();
		}
		if (attribute == CompletedTaskType.FEPI_SEND_COUNT) {
			return (V) getFEPISendCount();
		}
		if (attribute == CompletedTaskType.FEPI_START_COUNT) {
			return (V) getFEPIStartCount();
		}
		if (attribute == CompletedTaskType.FEPI_CHAR_SEND_COUNT) {
			return (V) getFEPICharSendCount();
		}
		if (attribute == CompletedTaskType.FEPI_CHAR_RECEIVE_COUNT) {
			return (V) getFEPICharReceiveCount();
		}
		if (attribute == CompletedTaskType.FEPI_ALLOCATE_TIMEOUT_COUNT) {
			return (V) getFEPIAllocateTimeoutCount();
		}
		if (attribute == CompletedTaskType.FEPI_RECEIVE_TIMEOUT_COUNT) {
			return (V) getFEPIReceiveTimeoutCount();
		}
		if (attribute == CompletedTaskType.FEPI_TOTAL_COUNT) {
			return (V) getFEPITotalCount();
		}
		if (attribute == CompletedTaskType.FEPI_SUSPEND_TIME) {
			return (V) getFEPISuspendTime();
		}
		if (attribute == CompletedTaskType.DISPATCH_DELAY_TIME) {
			return (V) getDispatchDelayTime();
		}
		if (attribute == CompletedTaskType.TCL_DELAY_TIME) {
			return (V) getTCLDelayTime();
		}
		if (attribute == CompletedTaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME) {
			return (V) getMXTLimit1stDispatchDelayTime();
		}
		if (attribute == CompletedTaskType.ENQUEUE_DELAY) {
			return (V) getEnqueueDelay();
		}
		if (attribute == CompletedTaskType.LU61IO_WAIT_TIME) {
			return (V) getLU61IOWaitTime();
		}
		if (attribute == CompletedTaskType.LU62IO_WAIT_TIME) {
			return (V) getLU62IOWaitTime();
		}
		if (attribute == CompletedTaskType.RMI_TIME) {
			return (V) getRMITime();
		}
		if (attribute == CompletedTaskType.RMISUSP) {
			return (V) getRmisusp();
		}
		if (attribute == CompletedTaskType.WLM_SERVICE_CLASS_NAME) {
			return (V) getWLMServiceClassName();
		}
		if (attribute == CompletedTaskType.WLM_REPORT_CLASS_NAME) {
			return (V) getWLMReportClassName();
		}
		if (attribute == CompletedTaskType.TRANSACTION_FLAGS) {
			return (V) getTransactionFlags();
		}
		if (attribute == CompletedTaskType.PERFORMANCE_RECORD_COUNT) {
			return (V) getPerformanceRecordCount();
		}
		if (attribute == CompletedTaskType.TERMINAL_CONNECTION_NAME) {
			return (V) getTerminalConnectionName();
		}
		// These SHSTG-based constants are separate from the USER_GETMAIN ones near the top of the
		// method.
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_BELOW_16MB) {
			return (V) getGETMAINRequestsBelow16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_BELOW_16MB) {
			return (V) getGETMAINBytesBelow16MB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_BELOW_16MB) {
			return (V) getFREEMAINBytesBelow16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getGETMAINRequestsAbove16MB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_ABOVE_16MB) {
			return (V) getGETMAINBytesAbove16MB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_ABOVE_16MB) {
			return (V) getFREEMAINBytesAbove16MB();
		}
		if (attribute == CompletedTaskType.JOURNAL_WRITE_COUNT) {
			return (V) getJournalWriteCount();
		}
		if (attribute == CompletedTaskType.CICS_LOGGER_WRITE_COUNT) {
			return (V) getCICSLoggerWriteCount();
		}
		if (attribute == CompletedTaskType.TERMINAL_INFORMATION) {
			return (V) getTerminalInformation();
		}
		if (attribute == CompletedTaskType.SYNCPOINT_WAIT_TIME) {
			return (V) getSyncpointWaitTime();
		}
		if (attribute == CompletedTaskType.VSAM_RECORD_SHARING_WAIT_TIME) {
			return (V) getVSAMRecordSharingWaitTime();
		}
		if (attribute == CompletedTaskType.NET_UOWID_SEQ) {
			return (V) getNetUOWIDSeq();
		}
		if (attribute == CompletedTaskType.INDOUBT_ACTION) {
			return (V) getIndoubtAction();
		}
		if (attribute == CompletedTaskType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == CompletedTaskType.BRIDGE_TRANSACTION_ID) {
			return (V) getBridgeTransactionID();
		}
		// Yes/no branch: V is ICICSEnums.YesNoValue.
		if (attribute == CompletedTaskType.STARTED_BY_BRIDGE) {
			return (V) getStartedByBridge();
		}
		if (attribute == CompletedTaskType.LOCK_MANAGER_WAIT_TIME) {
			return (V) getLockManagerWaitTime();
		}
		if (attribute == CompletedTaskType.EXTERNAL_WAIT_TIME) {
			return (V) getExternalWaitTime();
		}
		if (attribute == CompletedTaskType.CICS_EVENT_WAIT) {
			return (V) getCICSEventWait();
		}
		if (attribute == CompletedTaskType.IC_DELAY) {
			return (V) getICDelay();
		}
		if (attribute == CompletedTaskType.CONTROL_WAIT_TIME) {
			return (V) getControlWaitTime();
		}
		if (attribute == CompletedTaskType.SHARED_TS_WAIT_TIME) {
			return (V) getSharedTSWaitTime();
		}
		if (attribute == CompletedTaskType.VSAM_RECORD_SHARING_CPU_TIME) {
			return (V) getVSAMRecordSharingCPUTime();
		}
		// TOTAL_IC_COUNT and ICSTART_COUNT are separate constants; asking for one never returns
		// the other's value.
		if (attribute == CompletedTaskType.TOTAL_IC_COUNT) {
			return (V) getTotalICCount();
		}
		if (attribute == CompletedTaskType.URM_LINK_COUNT) {
			return (V) getURMLinkCount();
		}
		if (attribute == CompletedTaskType.CFDT_WAIT_TIME) {
			return (V) getCFDTWaitTime();
		}
		if (attribute == CompletedTaskType.CFDT_SYNC_WAIT_TIME) {
			return (V) getCFDTSyncWaitTime();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_NAME) {
			return (V) getBTSProcessName();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_ID) {
			return (V) getBTSProcessID();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_TYPE) {
			return (V) getBTSProcessType();
		}
		if (attribute == CompletedTaskType.ACTIVITY_NAME) {
			return (V) getActivityName();
		}
		if (attribute == CompletedTaskType.ACTIVITY_ID) {
			return (V) getActivityID();
		}
		if (attribute == CompletedTaskType.BTS_RUN_SYNC) {
			return (V) getBTSRunSync();
		}
		if (attribute == CompletedTaskType.BTS_RUN_ASYNC) {
			return (V) getBTSRunAsync();
		}
		if (attribute == CompletedTaskType.BTS_LINK) {
			return (V) getBTSLink();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_PROCESS) {
			return (V) getBTSDefineProcess();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_ACTIVITY) {
			return (V) getBTSDefineActivity();
		}
		if (attribute == CompletedTaskType.BTS_RESET) {
			return (V) getBTSReset();
		}
		if (attribute == CompletedTaskType.BTS_SUSPEND) {
			return (V) getBTSSuspend();
		}
		if (attribute == CompletedTaskType.BTS_RESUME) {
			return (V) getBTSResume();
		}
		if (attribute == CompletedTaskType.BTS_DELETE_AND_CANCEL) {
			return (V) getBTSDeleteAndCancel();
		}
		if (attribute == CompletedTaskType.BTS_ACQUIRE) {
			return (V) getBTSAcquire();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL) {
			return (V) getBTSTotal();
		}
		if (attribute == CompletedTaskType.BTS_PROCESS_DATA_CONTAINER) {
			return (V) getBTSProcessDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_ACTIVITY_DATA_CONTAINER) {
			return (V) getBTSActivityDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL_DATA_CONTAINER) {
			return (V) getBTSTotalDataContainer();
		}
		if (attribute == CompletedTaskType.BTS_RETRIEVE_REATTACH_EVENT) {
			return (V) getBTSRetrieveReattachEvent();
		}
		if (attribute == CompletedTaskType.BTS_DEFINE_INPUT_EVENT) {
			return (V) getBTSDefineInputEvent();
		}
		if (attribute == CompletedTaskType.BTS_TIMER_ASSOC) {
			return (V) getBTSTimerAssoc();
		}
		if (attribute == CompletedTaskType.BTS_TOTAL_EVENT) {
			return (V) getBTSTotalEvent();
		}
		if (attribute == CompletedTaskType.BTS_RUN_SYNC_WAIT_TIME) {
			return (V) getBTSRunSyncWaitTime();
		}
		if (attribute == CompletedTaskType.PARENT_SYNCPOINT_WAIT_TIME) {
			return (V) getParentSyncpointWaitTime();
		}
		// WEB_RECEIVE_COUNT_2 is a different constant from WEB_RECEIVE_COUNT, which is tested much
		// later; each returns its own counter.
		if (attribute == CompletedTaskType.WEB_RECEIVE_COUNT_2) {
			return (V) getWEBReceiveCount2();
		}
		if (attribute == CompletedTaskType.RECVD_WEB_CHARS) {
			return (V) getRecvdWEBChars();
		}
		if (attribute == CompletedTaskType.WEB_SEND_COUNT_2) {
			return (V) getWEBSendCount2();
		}
		if (attribute == CompletedTaskType.SENT_WEB_CHARS) {
			return (V) getSentWEBChars();
		}
		if (attribute == CompletedTaskType.WEB_TOTAL_COUNT) {
			return (V) getWEBTotalCount();
		}
		if (attribute == CompletedTaskType.WEB_REPOSITORY_WRITE_COUNT) {
			return (V) getWEBRepositoryWriteCount();
		}
		if (attribute == CompletedTaskType.DOC_CREATES) {
			return (V) getDocCreates();
		}
		if (attribute == CompletedTaskType.DOC_INSERTS) {
			return (V) getDocInserts();
		}
		if (attribute == CompletedTaskType.DOC_SETS) {
			return (V) getDocSets();
		}
		if (attribute == CompletedTaskType.DOC_RETRIEVES) {
			return (V) getDocRetrieves();
		}
		if (attribute == CompletedTaskType.TOTAL_DOC_REQUESTS) {
			return (V) getTotalDocRequests();
		}
		// DHTOTDCL keeps its key spelling in the constant name.
		if (attribute == CompletedTaskType.DHTOTDCL) {
			return (V) getDhtotdcl();
		}
		if (attribute == CompletedTaskType.IMS_WAIT_TIME) {
			return (V) getIMSWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_READY_Q_WAIT_TIME) {
			return (V) getDB2ReadyQWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_CONN_WAIT_TIME) {
			return (V) getDB2ConnWaitTime();
		}
		if (attribute == CompletedTaskType.DB2_WAIT_TIME) {
			return (V) getDB2WaitTime();
		}
		if (attribute == CompletedTaskType.MAX_OPEN_TCB_DELAY_TIME) {
			return (V) getMaxOpenTCBDelayTime();
		}
		if (attribute == CompletedTaskType.QR_DELAY_TIME) {
			return (V) getQRDelayTime();
		}
		if (attribute == CompletedTaskType.QR_DISPATCH_TIME) {
			return (V) getQRDispatchTime();
		}
		if (attribute == CompletedTaskType.QRCPU_TIME) {
			return (V) getQRCPUTime();
		}
		if (attribute == CompletedTaskType.OTHER_TCB_DISPATCH_TIME) {
			return (V) getOtherTCBDispatchTime();
		}
		if (attribute == CompletedTaskType.OTHER_TCBCPU_TIME) {
			return (V) getOtherTCBCPUTime();
		}
		if (attribute == CompletedTaskType.L8CPU_TIME) {
			return (V) getL8CPUTime();
		}
		if (attribute == CompletedTaskType.J8CPU_TIME) {
			return (V) getJ8CPUTime();
		}
		if (attribute == CompletedTaskType.S8CPU_TIME) {
			return (V) getS8CPUTime();
		}
		if (attribute == CompletedTaskType.TOTAL_IMS_COUNT) {
			return (V) getTotalIMSCount();
		}
		if (attribute == CompletedTaskType.TOTAL_DB2_REQUESTS) {
			return (V) getTotalDB2Requests();
		}
		if (attribute == CompletedTaskType.DISPATCHER_CHANGE_MODES) {
			return (V) getDispatcherChangeModes();
		}
		if (attribute == CompletedTaskType.DISPATCHER_TCB_ATTACH_COUNT) {
			return (V) getDispatcherTCBAttachCount();
		}
		if (attribute == CompletedTaskType.GLOBAL_ENQ_DELAY) {
			return (V) getGlobalENQDelay();
		}
		if (attribute == CompletedTaskType.RRMS_WAIT_TIME) {
			return (V) getRRMSWaitTime();
		}
		if (attribute == CompletedTaskType.TCPIPIO_WAIT_TIME) {
			return (V) getTCPIPIOWaitTime();
		}
		if (attribute == CompletedTaskType.RRMSURID) {
			return (V) getRRMSURID();
		}
		if (attribute == CompletedTaskType.CLIENT_IP_ADDRESS) {
			return (V) getClientIPAddress();
		}
		if (attribute == CompletedTaskType.DPL_COUNT) {
			return (V) getDPLCount();
		}
		if (attribute == CompletedTaskType.ENCRYPTED_SOCKET_BYTES) {
			return (V) getEncryptedSocketBytes();
		}
		if (attribute == CompletedTaskType.DECRYPTED_SOCKET_BYTES) {
			return (V) getDecryptedSocketBytes();
		}
		if (attribute == CompletedTaskType.TERMINAL_ID) {
			return (V) getTerminalID();
		}
		if (attribute == CompletedTaskType.TOTAL_JVM_ELAPSED_TIME) {
			return (V) getTotalJVMElapsedTime();
		}
		if (attribute == CompletedTaskType.TOTAL_JVM_SUSPEND_TIME) {
			return (V) getTotalJVMSuspendTime();
		}
		if (attribute == CompletedTaskType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == CompletedTaskType.TRANSACTION_GROUP_ID) {
			return (V) getTransactionGroupID();
		}
		if (attribute == CompletedTaskType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		if (attribute == CompletedTaskType.REAL_LUNAME) {
			return (V) getRealLUNAME();
		}
		if (attribute == CompletedTaskType.TCPIP_SERVICE_PORT) {
			return (V) getTCPIPServicePort();
		}
		if (attribute == CompletedTaskType.OTS_TRANSACTION_ID) {
			return (V) getOTSTransactionID();
		}
		if (attribute == CompletedTaskType.OO_CLASS_LIBRARY_API_COUNT) {
			return (V) getOOClassLibraryAPICount();
		}
		if (attribute == CompletedTaskType.REPOSITORY_READ_COUNT) {
			return (V) getRepositoryReadCount();
		}
		if (attribute == CompletedTaskType.WEB_EXTRACT_COUNT) {
			return (V) getWebEXTRACTCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_BROWSE_COUNT) {
			return (V) getServerWebBrowseCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_READ_COUNT) {
			return (V) getServerWebREADCount();
		}
		if (attribute == CompletedTaskType.SERVER_WEB_WRITE_COUNT) {
			return (V) getServerWebWRITECount();
		}
		if (attribute == CompletedTaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT) {
			return (V) getEXTRACTTCPIPAndCERTIFICATECount();
		}
		if (attribute == CompletedTaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATENonPersistentSocketCount();
		}
		if (attribute == CompletedTaskType.CREATE_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATEPersistentSocketCount();
		}
		if (attribute == CompletedTaskType.NONPERSISTENT_SOCKET_HWM) {
			return (V) getNonpersistentSocketHWM();
		}
		if (attribute == CompletedTaskType.PERSISTENT_SOCKET_HWM) {
			return (V) getPersistentSocketHWM();
		}
		if (attribute == CompletedTaskType.SOCKET_RECEIVE_COUNT) {
			return (V) getSocketReceiveCount();
		}
		if (attribute == CompletedTaskType.RECVD_SOCKET_CHARS) {
			return (V) getRecvdSocketChars();
		}
		if (attribute == CompletedTaskType.SOCKET_SEND_COUNT) {
			return (V) getSocketSendCount();
		}
		if (attribute == CompletedTaskType.SENT_SOCKET_CHARS) {
			return (V) getSentSocketChars();
		}
		if (attribute == CompletedTaskType.SOCKET_TOTAL_REQUEST_COUNT) {
			return (V) getSocketTotalRequestCount();
		}
		if (attribute == CompletedTaskType.RECVD_INBOUND_SOCKET_COUNT) {
			return (V) getRecvdInboundSocketCount();
		}
		if (attribute == CompletedTaskType.RECVD_INBOUND_SOCKET_CHARS) {
			return (V) getRecvdInboundSocketChars();
		}
		if (attribute == CompletedTaskType.SEND_INBOUND_SOCKET_COUNT) {
			return (V) getSendInboundSocketCount();
		}
		if (attribute == CompletedTaskType.SEND_INBOUND_SOCKET_CHARS) {
			return (V) getSendInboundSocketChars();
		}
		if (attribute == CompletedTaskType.RO_DISPATCH_TIME) {
			return (V) getRODispatchTime();
		}
		if (attribute == CompletedTaskType.ROCPU_TIME) {
			return (V) getROCPUTime();
		}
		if (attribute == CompletedTaskType.KEY_8_DISPATCH_TIME) {
			return (V) getKey8DispatchTime();
		}
		if (attribute == CompletedTaskType.KEY_8CPU_TIME) {
			return (V) getKey8CPUTime();
		}
		if (attribute == CompletedTaskType.MAX_JVMTCB_DELAY_TIME) {
			return (V) getMaxJVMTCBDelayTime();
		}
		if (attribute == CompletedTaskType.MAX_HOT_POOLING_TCB_DELAY) {
			return (V) getMaxHotPoolingTCBDelay();
		}
		if (attribute == CompletedTaskType.OUTBOUND_SOCKET_IO_WAIT_TIME) {
			return (V) getOutboundSocketIOWaitTime();
		}
		if (attribute == CompletedTaskType.REQUEST_RECEIVER_WAIT_TIME) {
			return (V) getRequestReceiverWaitTime();
		}
		if (attribute == CompletedTaskType.REQUEST_PROCESSOR_WAIT_TIME) {
			return (V) getRequestProcessorWaitTime();
		}
		if (attribute == CompletedTaskType.OTS_IN_DOUBT_WAIT_TIME) {
			return (V) getOTSInDoubtWaitTime();
		}
		if (attribute == CompletedTaskType.JVM_INITIALIZE_ELAPSED_TIME) {
			return (V) getJVMInitializeElapsedTime();
		}
		if (attribute == CompletedTaskType.JVM_RESET_ELAPSED_TIME) {
			return (V) getJVMResetElapsedTime();
		}
		if (attribute == CompletedTaskType.PARTNER_WAIT_TIME) {
			return (V) getPartnerWaitTime();
		}
		if (attribute == CompletedTaskType.LU62UOW_SEQUENCE_NUMBER) {
			return (V) getLU62UOWSequenceNumber();
		}
		if (attribute == CompletedTaskType.TCPIP_SERVICE_NAME) {
			return (V) getTCPIPServiceName();
		}
		if (attribute == CompletedTaskType.NETWORK_UOWID) {
			return (V) getNetworkUOWID();
		}
		// An enum branch for the detailed transaction type, then eight yes/no branches around one
		// TransOriginTypeValue branch.
		if (attribute == CompletedTaskType.TRANSACTION_TYPE_DETAILS) {
			return (V) getTransactionTypeDetails();
		}
		if (attribute == CompletedTaskType.BTE_PHASE_COMPLETE) {
			return (V) getBTEPhaseComplete();
		}
		if (attribute == CompletedTaskType.WLM_EXEC_COMPLETE) {
			return (V) getWLMExecComplete();
		}
		if (attribute == CompletedTaskType.WLM_SUBSET_EXEC_COMPLETE) {
			return (V) getWLMSubsetExecComplete();
		}
		if (attribute == CompletedTaskType.TRANS_ORIGIN_TYPE) {
			return (V) getTransOriginType();
		}
		if (attribute == CompletedTaskType.UOW_RESOLVED_INDOUBT) {
			return (V) getUOWResolvedIndoubt();
		}
		if (attribute == CompletedTaskType.RECOVERY_MANAGER_UOW_SHUNTED) {
			return (V) getRecoveryManagerUOWShunted();
		}
		if (attribute == CompletedTaskType.UOW_UNSHUNTED) {
			return (V) getUOWUnshunted();
		}
		if (attribute == CompletedTaskType.INDOUBT_FAILURE) {
			return (V) getIndoubtFailure();
		}
		if (attribute == CompletedTaskType.UOW_RESOURCE_OWNER_FAILURE) {
			return (V) getUOWResourceOwnerFailure();
		}
		if (attribute == CompletedTaskType.RESPONSE_TIME) {
			return (V) getResponseTime();
		}
		if (attribute == CompletedTaskType.CORRELATION_UOW) {
			return (V) getCorrelationUOW();
		}
		if (attribute == CompletedTaskType.SUBTYPE) {
			return (V) getSubtype();
		}
		if (attribute == CompletedTaskType.CORBA_SERVER_NAME) {
			return (V) getCORBAServerName();
		}
		if (attribute == CompletedTaskType.DISPATCHER_TCBHWM) {
			return (V) getDispatcherTCBHWM();
		}
		if (attribute == CompletedTaskType.BEAN_STATE_ACTIVATION_COUNT) {
			return (V) getBeanStateActivationCount();
		}
		if (attribute == CompletedTaskType.BEAN_STATE_PASSIVATION_COUNT) {
			return (V) getBeanStatePassivationCount();
		}
		if (attribute == CompletedTaskType.BEAN_CREATION_COUNT) {
			return (V) getBeanCreationCount();
		}
		if (attribute == CompletedTaskType.BEAN_REMOVAL_COUNT) {
			return (V) getBeanRemovalCount();
		}
		if (attribute == CompletedTaskType.BEAN_METHOD_CALL_COUNT) {
			return (V) getBeanMethodCallCount();
		}
		if (attribute == CompletedTaskType.KEY_9_DISPATCH_TIME) {
			return (V) getKey9DispatchTime();
		}
		if (attribute == CompletedTaskType.KEY_9CPU_TIME) {
			return (V) getKey9CPUTime();
		}
		if (attribute == CompletedTaskType.J9CPU_TIME) {
			return (V) getJ9CPUTime();
		}
		if (attribute == CompletedTaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME) {
			return (V) getDispatcherTCBMismatchWaitTime();
		}
		if (attribute == CompletedTaskType.DS_STORAGE_WAIT_TIME) {
			return (V) getDSStorageWaitTime();
		}
		if (attribute == CompletedTaskType.BEAN_TOTAL_COUNT) {
			return (V) getBeanTotalCount();
		}
		if (attribute == CompletedTaskType.DPL_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLReturnWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT) {
			return (V) getProgramLinkWithChannelCount();
		}
		if (attribute == CompletedTaskType.XCTL_WITH_CHANNEL_COUNT) {
			return (V) getXCTLWithChannelCount();
		}
		if (attribute == CompletedTaskType.DPL_WITH_CHANNEL_COUNT) {
			return (V) getDPLWithChannelCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT) {
			return (V) getProgramReturnWithChannelCount();
		}
		if (attribute == CompletedTaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getProgramReturnWithChannelDataLength();
		}
		if (attribute == CompletedTaskType.TOTAL_CHANNEL_CONTAINER_COUNT) {
			return (V) getTotalChannelContainerCount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_BROWSE_COUNT) {
			return (V) getChannelContainerBrowseCount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_GET_COUNT) {
			return (V) getChannelContainerGETCount();
		}
		// TMRPGPCC likewise keeps its key spelling.
		if (attribute == CompletedTaskType.TMRPGPCC) {
			return (V) getTmrpgpcc();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_MOVE_COUNT) {
			return (V) getChannelContainerMOVECount();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH) {
			return (V) getChannelContainerGETDataLength();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH) {
			return (V) getChannelContainerPUTDataLength();
		}
		if (attribute == CompletedTaskType.INVOKE_WEB_SERVICE_COUNT) {
			return (V) getInvokeWebServiceCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_READ_COUNT) {
			return (V) getClientWebREADCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_WRITE_COUNT) {
			return (V) getClientWebWRITECount();
		}
		// The unsuffixed web receive and send branches, distinct from the _2 ones above.
		if (attribute == CompletedTaskType.WEB_RECEIVE_COUNT) {
			return (V) getWebRECEIVECount();
		}
		if (attribute == CompletedTaskType.WEB_RECEIVE_BYTES) {
			return (V) getWebRECEIVEBytes();
		}
		if (attribute == CompletedTaskType.WEB_SEND_COUNT) {
			return (V) getWebSENDCount();
		}
		if (attribute == CompletedTaskType.WEB_SEND_BYTES) {
			return (V) getWebSENDBytes();
		}
		if (attribute == CompletedTaskType.WEB_PARSEURL_COUNT) {
			return (V) getWebPARSEURLCount();
		}
		if (attribute == CompletedTaskType.CLIENT_WEB_BROWSE_COUNT) {
			return (V) getClientWebBrowseCount();
		}
		if (attribute == CompletedTaskType.MAX_CICSSSLTCB_DELAY_TIME) {
			return (V) getMaxCICSSSLTCBDelayTime();
		}
		if (attribute == CompletedTaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME) {
			return (V) getMaxCICSXPLinkTCBDelayTime();
		}
		if (attribute == CompletedTaskType.TCB_CHANGE_MODE_DELAY_TIME) {
			return (V) getTCBChangeModeDelayTime();
		}
		if (attribute == CompletedTaskType.X8CPU_TIME) {
			return (V) getX8CPUTime();
		}
		if (attribute == CompletedTaskType.X9CPU_TIME) {
			return (V) getX9CPUTime();
		}
		if (attribute == CompletedTaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getLocalSTARTCHANNELTotalCount();
		}
		if (attribute == CompletedTaskType.LOCAL_STARTCHANNEL_DATA_LENGTH) {
			return (V) getLocalSTARTCHANNELDataLength();
		}
		if (attribute == CompletedTaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getRemoteSTARTCHANNELTotalCount();
		}
		if (attribute == CompletedTaskType.REMOTE_STARTCHANNEL_DATA_LENGTH) {
			return (V) getRemoteSTARTCHANNELDataLength();
		}
		if (attribute == CompletedTaskType.L9CPU_TIME) {
			return (V) getL9CPUTime();
		}
		if (attribute == CompletedTaskType.REPOSITORY_READ_DATA_LENGTH) {
			return (V) getRepositoryReadDataLength();
		}
		if (attribute == CompletedTaskType.REPOSITORY_WRITE_DATA_LENGTH) {
			return (V) getRepositoryWriteDataLength();
		}
		if (attribute == CompletedTaskType.CHANNEL_CONTAINER_CREATE_COUNT) {
			return (V) getChannelContainerCreateCount();
		}
		if (attribute == CompletedTaskType.TRANSACTION_APPL_NAME) {
			return (V) getTransactionApplName();
		}
		if (attribute == CompletedTaskType.PROGRAM_APPL_NAME) {
			return (V) getProgramApplName();
		}
		if (attribute == CompletedTaskType.RMI_TOTAL_TIME) {
			return (V) getRMITotalTime();
		}
		if (attribute == CompletedTaskType.RMIOTHERTIME) {
			return (V) getRmiothertime();
		}
		if (attribute == CompletedTaskType.RMIDB2_TIME) {
			return (V) getRmidb2time();
		}
		if (attribute == CompletedTaskType.RMIDBCTLTIME) {
			return (V) getRmidbctltime();
		}
		if (attribute == CompletedTaskType.RMIEXECDLITM) {
			return (V) getRmiexecdlitm();
		}
		if (attribute == CompletedTaskType.RMIMQSERIEST) {
			return (V) getRmimqseriest();
		}
		if (attribute == CompletedTaskType.RMICPSMTIME) {
			return (V) getRmicpsmtime();
		}
		if (attribute == CompletedTaskType.RMITCPIPTIME) {
			return (V) getRmitcpiptime();
		}
		if (attribute == CompletedTaskType.DOCUMENT_DELETE_COUNT) {
			return (V) getDocumentDeleteCount();
		}
		if (attribute == CompletedTaskType.ORIGIN_START_TIME) {
			return (V) getOriginStartTime();
		}
		if (attribute == CompletedTaskType.MAX_CONTAINER_STORAGE) {
			return (V) getMaxContainerStorage();
		}
		if (attribute == CompletedTaskType.ORIGIN_NET_ID) {
			return (V) getOriginNetID();
		}
		if (attribute == CompletedTaskType.ORIGIN_APPLID) {
			return (V) getOriginAPPLID();
		}
		if (attribute == CompletedTaskType.ORIGIN_TASK_ID) {
			return (V) getOriginTaskID();
		}
		if (attribute == CompletedTaskType.ORIGIN_TRANS_ID) {
			return (V) getOriginTransID();
		}
		if (attribute == CompletedTaskType.ORIGIN_USER_ID) {
			return (V) getOriginUserID();
		}
		if (attribute == CompletedTaskType.ORIGIN_USER_CORRELATION) {
			return (V) getOriginUserCorrelation();
		}
		if (attribute == CompletedTaskType.ORIGIN_TCPIPSERVICE) {
			return (V) getOriginTCPIPSERVICE();
		}
		if (attribute == CompletedTaskType.ORIGIN_PORT) {
			return (V) getOriginPort();
		}
		if (attribute == CompletedTaskType.ORIGIN_CLIENT_IP) {
			return (V) getOriginClientIP();
		}
		if (attribute == CompletedTaskType.ORIGIN_CLIENT_PORT) {
			return (V) getOriginClientPort();
		}
		if (attribute == CompletedTaskType.ORIGIN_TRANS_FLAGS) {
			return (V) getOriginTransFlags();
		}
		if (attribute == CompletedTaskType.ORIGIN_FACILITY) {
			return (V) getOriginFacility();
		}
		if (attribute == CompletedTaskType.WMQ_REQUEST_TOTAL_COUNT) {
			return (V) getWMQRequestTotalCount();
		}
		if (attribute == CompletedTaskType.WMQGETWAIT_TIME) {
			return (V) getWMQGETWAITTime();
		}
		if (attribute == CompletedTaskType.CLIENT_PORT) {
			return (V) getClientPort();
		}
		if (attribute == CompletedTaskType.IPCONN_NAME) {
			return (V) getIPCONNName();
		}
		if (attribute == CompletedTaskType.IPCONN_ALLOCATE_COUNT) {
			return (V) getIPCONNAllocateCount();
		}
		if (attribute == CompletedTaskType.IPCONNIO_WAIT_TIME) {
			return (V) getIPCONNIOWaitTime();
		}
		if (attribute == CompletedTaskType.JVM_SERVER_THREAD_WAIT_TIME) {
			return (V) getJVMServerThreadWaitTime();
		}
		if (attribute == CompletedTaskType.EXECCICSXMLTRANSFORM_COUNT) {
			return (V) getEXECCICSXMLTRANSFORMCount();
		}
		if (attribute == CompletedTaskType.WSACONTEXTBUILD_COUNT) {
			return (V) getWSACONTEXTBUILDCount();
		}
		if (attribute == CompletedTaskType.WSACONTEXTGET_COUNT) {
			return (V) getWSACONTEXTGETCount();
		}
		if (attribute == CompletedTaskType.WSAEPR_CREATE_COUNT) {
			return (V) getWSAEPRCreateCount();
		}
		if (attribute == CompletedTaskType.WS_ADDRESSING_REQUEST_COUNT) {
			return (V) getWSAddressingRequestCount();
		}
		if (attribute == CompletedTaskType.T8CPU_TIME) {
			return (V) getT8CPUTime();
		}
		if (attribute == CompletedTaskType.MAX_THREAD_TCB_DELAY_TIME) {
			return (V) getMaxThreadTCBDelayTime();
		}
		if (attribute == CompletedTaskType.TOTAL_EXECCICS_COUNT) {
			return (V) getTotalEXECCICSCount();
		}
		if (attribute == CompletedTaskType.SIGNALEVENT_COUNT) {
			return (V) getSIGNALEVENTCount();
		}
		if (attribute == CompletedTaskType.EVENT_FILTER_COUNT) {
			return (V) getEVENTFilterCount();
		}
		if (attribute == CompletedTaskType.EVENT_CAPTURED_COUNT) {
			return (V) getEVENTCapturedCount();
		}
		if (attribute == CompletedTaskType.URI_MAP_NAME) {
			return (V) getURIMapName();
		}
		if (attribute == CompletedTaskType.PIPELINE_NAME) {
			return (V) getPipelineName();
		}
		if (attribute == CompletedTaskType.ATOM_SERVICE_NAME) {
			return (V) getAtomServiceName();
		}
		if (attribute == CompletedTaskType.WEBSERVICE_NAME) {
			return (V) getWebserviceName();
		}
		if (attribute == CompletedTaskType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == CompletedTaskType.EXECCICSASKTIME_COUNT) {
			return (V) getEXECCICSASKTIMECount();
		}
		// The constant keeps XXX while the getter spells Xxx.
		if (attribute == CompletedTaskType.EXECCICS_XXX_TIME_COUNT) {
			return (V) getEXECCICSXxxTIMECount();
		}
		if (attribute == CompletedTaskType.BIFDIGEST_COUNT) {
			return (V) getBIFDIGESTCount();
		}
		if (attribute == CompletedTaskType.BIF_COUNT) {
			return (V) getBIFCount();
		}
		if (attribute == CompletedTaskType.TOTAL_DOCUMENT_LENGTH) {
			return (V) getTotalDocumentLength();
		}
		if (attribute == CompletedTaskType.XMLSSCPU_TIME) {
			return (V) getXMLSSCPUTime();
		}
		if (attribute == CompletedTaskType.WEB_SERVICES_OPERATION_NAME) {
			return (V) getWebServicesOperationName();
		}
		if (attribute == CompletedTaskType.WMQAPISRB_TIME) {
			return (V) getWMQAPISRBTime();
		}
		if (attribute == CompletedTaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT) {
			return (V) getSyncEmissionEVENTCapturedCount();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_ID) {
			return (V) getOriginAdapterID();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_1) {
			return (V) getOriginAdapterData1();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_2) {
			return (V) getOriginAdapterData2();
		}
		if (attribute == CompletedTaskType.ORIGIN_ADAPTER_DATA_3) {
			return (V) getOriginAdapterData3();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_NETWORKID) {
			return (V) getPrevHopDataNetworkid();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_APPLID) {
			return (V) getPrevHopDataApplid();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TASK_START_TIME) {
			return (V) getPrevHopDataTaskStartTime();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TASK_ID) {
			return (V) getPrevHopDataTaskID();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_TRANS_ID) {
			return (V) getPrevHopDataTransID();
		}
		if (attribute == CompletedTaskType.PREV_HOP_DATA_COUNT) {
			return (V) getPrevHopDataCount();
		}
		if (attribute == CompletedTaskType.TD_INTRA_LOCK_TIME) {
			return (V) getTDIntraLockTime();
		}
		if (attribute == CompletedTaskType.TD_EXTRA_LOCK_TIME) {
			return (V) getTDExtraLockTime();
		}
		if (attribute == CompletedTaskType.RO_DELAY_TIME) {
			return (V) getRODelayTime();
		}
		if (attribute == CompletedTaskType.SO_DELAY_TIME) {
			return (V) getSODelayTime();
		}
		if (attribute == CompletedTaskType.SESSION_ALLOCATION_WAIT_TIME) {
			return (V) getSessionAllocationWaitTime();
		}
		if (attribute == CompletedTaskType.I_S_ALLOCATE_WAIT_TIME) {
			return (V) getISAllocateWaitTime();
		}
		if (attribute == CompletedTaskType.CIPHER_SELECTED) {
			return (V) getCipherSelected();
		}
		if (attribute == CompletedTaskType.MAX_TASKS) {
			return (V) getMaxTasks();
		}
		if (attribute == CompletedTaskType.CURRENT_TASKS) {
			return (V) getCurrentTasks();
		}
		if (attribute == CompletedTaskType.CEC_MACHINE_TYPE) {
			return (V) getCECMachineType();
		}
		if (attribute == CompletedTaskType.CEC_MODEL) {
			return (V) getCECModel();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_GCDSA) {
			return (V) getGETMAINRequestsGCDSA();
		}
		if (attribute == CompletedTaskType.PEAK_STORAGE_GCDSA) {
			return (V) getPeakStorageGCDSA();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_GUDSA) {
			return (V) getGETMAINRequestsGUDSA();
		}
		if (attribute == CompletedTaskType.PEAK_STORAGE_GUDSA) {
			return (V) getPeakStorageGUDSA();
		}
		if (attribute == CompletedTaskType.GETMAIN_REQUESTS_ABOVE_2GB) {
			return (V) getGETMAINRequestsAbove2GB();
		}
		if (attribute == CompletedTaskType.GETMAIN_BYTES_ABOVE_2GB) {
			return (V) getGETMAINBytesAbove2GB();
		}
		if (attribute == CompletedTaskType.FREEMAIN_BYTES_ABOVE_2GB) {
			return (V) getFREEMAINBytesAbove2GB();
		}
		if (attribute == CompletedTaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME) {
			return (V) getFileExclusiveControlWaitTime();
		}
		if (attribute == CompletedTaskType.FILE_VSAM_STRING_WAIT_TIME) {
			return (V) getFileVSAMStringWaitTime();
		}
		if (attribute == CompletedTaskType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == CompletedTaskType.APPLICATION_PLATFORM_NAME) {
			return (V) getApplicationPlatformName();
		}
		if (attribute == CompletedTaskType.APPLICATION_OPERATION_NAME) {
			return (V) getApplicationOperationName();
		}
		if (attribute == CompletedTaskType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == CompletedTaskType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == CompletedTaskType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == CompletedTaskType.CPU_TIME_ON_CP) {
			return (V) getCPUTimeOnCP();
		}
		if (attribute == CompletedTaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP) {
			return (V) getOffloadEligibleCPUTimeOnStandardCP();
		}
		if (attribute == CompletedTaskType.THRESHOLD_COUNT) {
			return (V) getThresholdCount();
		}
		// Five branches named after their keys.
		if (attribute == CompletedTaskType.WBSFCRCT) {
			return (V) getWbsfcrct();
		}
		if (attribute == CompletedTaskType.WBSFTOCT) {
			return (V) getWbsftoct();
		}
		if (attribute == CompletedTaskType.WBISSFCT) {
			return (V) getWbissfct();
		}
		if (attribute == CompletedTaskType.WBSREQBL) {
			return (V) getWbsreqbl();
		}
		if (attribute == CompletedTaskType.WBSRSPBL) {
			return (V) getWbsrspbl();
		}
		if (attribute == CompletedTaskType.TS_GET_SHARED_COUNT) {
			return (V) getTSGetSHAREDCount();
		}
		if (attribute == CompletedTaskType.TS_PUT_SHARED_COUNT) {
			return (V) getTSPutSHAREDCount();
		}
		if (attribute == CompletedTaskType.NAMED_COUNTER_GET_COUNT) {
			return (V) getNamedCounterGetCount();
		}
		if (attribute == CompletedTaskType.JSON_REQUEST_BODY_LENGTH) {
			return (V) getJSONRequestBodyLength();
		}
		// The last identity test; anything past it goes to the superclass.
		if (attribute == CompletedTaskType.JSON_RESPONSE_BODY_LENGTH) {
			return (V) getJSONResponseBodyLength();
		}
		// Reached only after all 420 identity tests fail, so an attribute the superclass answers
		// costs every comparison above first.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass counts as not found. An attribute it knows but whose value is
		// null still raises the exception, whereas a null field matched above is returned as null.
		if (value != null) {
			return value;
		}
		// For an attribute whose text is X, the message reads: Supplied attribute "X" was not a
		// valid attribute for type, followed by the type's text.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CompletedTaskType.getInstance());
	}
}
