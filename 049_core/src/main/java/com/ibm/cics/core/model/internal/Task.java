/*
 * Holds one task's values, each pulled from a connection record by a fixed key and converted by
 * the matching TaskType attribute while the object is being built. The constructor reads the
 * record's normalizer map once and passes it to every conversion, so all fields are filled before
 * the object is used and none is assigned again. The typed getters return those stored values
 * unchanged. getAttributeValue maps an attribute constant to its getter by identity, falls back to
 * the superclass, and throws for any attribute neither side answers. getName and
 * getCICSObjectReference build the task's identity from the task id field.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskReference;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * Task read from one TASK record; each field is converted through its attribute in TaskType.
 */
public class Task extends CICSResource implements ITask {

	/**
	 * Task id converted from the record's TASK key by TASK_ID. getName hands back this same value,
	 * so it doubles as the task's name.
	 */
	private String _taskid;
	/**
	 * Principal facility, a String from the FACILITY key. Like every field in this class it is
	 * private and assigned only in the constructor, so its reference stays fixed for the life of
	 * the object.
	 */
	private String _principalfacility;
	/**
	 * Holds a FacilityTypeValue rather than a String. The constructor's cast requires
	 * FACILITY_TYPE to return that type, or construction stops with a ClassCastException; a null
	 * result passes the cast.
	 */
	private FacilityTypeValue _facilitytype;
	/**
	 * Kept as a String, as are the other time fields in this class. Nothing here parses or adds
	 * them; the field stores whatever CURRENT_SUSPEND_TIME returns.
	 */
	private String _currentsuspendtime;
	/**
	 * Filled from the SUSPENDTYPE key, and the next field from SUSPENDVALUE. The field names do
	 * not match the keys, so search by key when tracing a value back to the record.
	 */
	private String _suspendreason;
	private String _suspendedforresource;
	/**
	 * A boxed Long, so it can be null. A caller that unboxes getPriority() into a primitive long
	 * must check for null first, or it gets a NullPointerException.
	 */
	private Long _priority;
	/**
	 * Read from the record's UOWID key through LOCAL_UOWID2. _uowid further down is read from
	 * UNITOFWORK through UOWID, so the two fields are separate values despite the similar names.
	 */
	private String _localuowid2;
	/**
	 * Run status as a RunStatusValue from the RUNSTATUS key, compared by its value type rather
	 * than by text.
	 */
	private RunStatusValue _runstatus;
	/**
	 * Filled from the TRANCLASS key; no key named CLASSNAME is read.
	 */
	private String _classname;
	private String _transactionid;
	private String _userid;
	private String _transactiontype;
	private String _recordtype;
	/**
	 * Start and stop are Strings from the START and STOP keys, unlike _attachtime, which is held
	 * as a Date.
	 */
	private String _starttime;
	private String _stoptime;
	private String _luname;
	private String _firstprogram;
	private String _originsystemnetname;
	/**
	 * Filled from the TASKFLAG key and stored as a plain Long. Nothing in this class reads or
	 * tests individual bits of it.
	 */
	private Long _errorflags;
	/**
	 * The original and current abend codes come from ABCODEO and ABCODEC and are stored
	 * independently, so the two may hold different codes.
	 */
	private String _originalabendcode;
	private String _currentabendcode;
	/**
	 * The next eight counters form received and sent pairs of message and character counts,
	 * primary first and then secondary, each from its own MSG or CHAR key.
	 */
	private Long _recvdprimarytcmsgs;
	private Long _recvdprimarytcchars;
	private Long _sentprimarytcmsgs;
	private Long _sentprimarytcchars;
	private Long _recvdsecondarytcmsgs;
	private Long _recvdsecondarytcchars;
	private Long _sentsecondarytcmsgs;
	private Long _sentsecondarytcchars;
	/**
	 * Allocate request count from the ALLOCATES key.
	 */
	private Long _allocaterequestcount;
	/**
	 * These user getmain counters come from USTG keys. The similarly named
	 * _getmainrequestsbelow16mb and _getmainrequestsabove16mb are filled from SHSTG keys and hold
	 * separate values.
	 */
	private Long _usergetmainrequestsbelow16mb;
	private Long _usergetmainrequestsabove16mb;
	private Long _cdsarequestgetmain;
	private Long _getmainrequestsecdsa;
	/**
	 * The peak byte fields here are Longs read from high-water-mark keys such as USTG24HWM and
	 * CDSASHWM.
	 */
	private Long _udsapeakbytes;
	private Long _eudsapeakbytes;
	private Long _cdsataskpeakbytes;
	private Long _peakbytesecdsa;
	/**
	 * The averages arrive already computed under OCC keys; this class does no averaging of its
	 * own.
	 */
	private Long _avgstorageusagebelow16mb;
	private Long _avgstorageusageabove16mb;
	private Long _avgcdsastorage;
	private Long _averagestorageecdsa;
	/**
	 * Program storage maxima read from PSTG and PS high-water-mark keys, one field per storage
	 * area.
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
	 * File control counters. FCGETCNT feeds the read count and FCPUTCNT the rewrite count, so key
	 * names and field names do not line up word for word.
	 */
	private Long _filereadcount;
	private Long _filerewritecount;
	private Long _filebrowsecount;
	private Long _filewritecount;
	private Long _filedeletecount;
	/**
	 * Comes straight from the FCCOUNT key. It is not the sum of the file counters above, and
	 * nothing in this class checks that they agree.
	 */
	private Long _totalfilecontrolcount;
	private Long _fileaccesscount;
	/**
	 * Transient data counters from TDGETCNT, TDPUTCNT and TDPURCNT, with their total read from
	 * TDCOUNT rather than summed.
	 */
	private Long _tdgetcount;
	private Long _tdputcount;
	private Long _tdpurgecount;
	private Long _totaltdcount;
	/**
	 * Temporary storage counters. TSPUTACNT and TSPUTMCNT split puts by kind, and TSCOUNT supplies
	 * the request total.
	 */
	private Long _tsgetcount;
	private Long _tsputauxcount;
	private Long _tsputmaincount;
	private Long _tsrequestcount;
	/**
	 * BMS counters, with the total taken from BMSCOUNT instead of being computed from the map
	 * counts.
	 */
	private Long _bmsmap;
	private Long _bmsmapin;
	private Long _bmsmapout;
	private Long _bmstotal;
	/**
	 * Program control counters read from the PCLINKCNT, PCXCTLCNT and PCLOADCNT keys.
	 */
	private Long _linkcount;
	private Long _xctlcount;
	private Long _programloadcount;
	/**
	 * Filled from ICCOUNT. A distinct _totaliccount is filled from INTVLC through its own
	 * attribute.
	 */
	private Long _icstartcount;
	private Long _syncpointcount;
	/**
	 * From here the dispatch, CPU, suspend and wait values are Strings. Comparing or summing them
	 * needs parsing outside this class.
	 */
	private String _dispatchtime;
	private String _cputime;
	private String _tasksuspendtime;
	private String _dispatchwaittime;
	private String _exceptionwaittime;
	private String _terminaliowaittime;
	private String _fileiowaittime;
	private String _journaliowaittime;
	private String _tsiowaittime;
	private String _irciowaittime;
	private String _tdiowaittime;
	private String _programloadtime;
	/**
	 * The start code is a String from STARTCODE, not an enum value type like the fields after it.
	 */
	private String _startcode;
	/**
	 * From here to _tasktracingtype most fields hold specific value types such as
	 * CommandSecurityValue. Each must be what its attribute returns, since the constructor's casts
	 * are checked at run time.
	 */
	private CommandSecurityValue _commandsecurity;
	private DTBValue _dtb;
	/**
	 * Deadlock timeout as a Long from DTIMEOUT, stored as given with no unit conversion.
	 */
	private Long _deadlocktimeout;
	private TransactionDumpValue _transactiondump;
	private DataIsolationTypeValue _dataisolationtype;
	private String _taskprofile;
	private PurgeabilityValue _purgeability;
	private RoutingTypeValue _routingtype;
	private ResourceSecurityValue _resourcesecurity;
	/**
	 * Read timeout and runaway time are Longs from RTIMEOUT and RUNAWAY.
	 */
	private Long _readtimeout;
	private Long _runawaytasktime;
	private ScreenSizeValue _screensize;
	private StorageClearanceStatusValue _storageclearancestatus;
	private DataStorageKeyValue _datastoragekey;
	private DataLocationValue _datalocation;
	private TaskTracingTypeValue _tasktracingtype;
	/**
	 * Transaction priority from TRANPRIORITY, kept apart from _priority, which is read from the
	 * PRIORITY key.
	 */
	private Long _transactionpriority;
	private String _transactionroutingprofilename;
	/**
	 * TWA size in bytes as read from TWASIZE.
	 */
	private Long _twabytes;
	/**
	 * Remote transaction name and remote system id, Strings from REMOTENAME and RSYSID.
	 */
	private String _remotetransaction;
	private String _remotesystemid;
	/**
	 * Secondary LU62 message and character counters from the TCM62 and TCC62 keys.
	 */
	private Long _recvdsecondarylu62messages;
	private Long _secondarylu62charreceivecount;
	private Long _sentsecondarylu62message;
	private Long _secondarylu62charsendcount;
	/**
	 * Storage maxima from the PC24RHWM, PC31SHWM and PC24SHWM keys.
	 */
	private Long _maxrdsareadonlystorage;
	private Long _maxesdsasharedstorage;
	private Long _maxsdsasharedstorage;
	/**
	 * FEPI counters from SZ keys. _fepitotalcount is read from SZTOTCT, not added up from the
	 * other FEPI counters.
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
	/**
	 * FEPI suspend time as a String from SZWAIT.
	 */
	private String _fepisuspendtime;
	/**
	 * The delay times that follow are Strings from DSPDELAY, TCLDELAY, MXTDELAY and ENQDELAY.
	 */
	private String _dispatchdelaytime;
	private String _tcldelaytime;
	private String _mxtlimit1stdispatchdelaytime;
	private String _enqueuedelay;
	private String _lu61iowaittime;
	private String _lu62iowaittime;
	private String _rmitotaltime;
	private String _rmisuspendtime;
	/**
	 * Performance record count from PERFRECCNT.
	 */
	private Long _performancerecordcount;
	/**
	 * Read from RECOVERTOKN, a third UOW-style identifier beside _localuowid2 and _uowid, each
	 * from a different key.
	 */
	private String _recoverymanageruowid;
	private String _wlmserviceclassname;
	private String _wlmreportclassname;
	/**
	 * Transaction flags are a String from TRANFLAGS; no flag decoding happens in this class.
	 */
	private String _transactionflags;
	private String _terminalconnectionname;
	/**
	 * Getmain and freemain counts from SHSTG keys, separate from the USTG-based user getmain
	 * counters above.
	 */
	private Long _getmainrequestsbelow16mb;
	private Long _getmainbytesbelow16mb;
	private Long _freemainbytesbelow16mb;
	private Long _getmainrequestsabove16mb;
	private Long _getmainbytesabove16mb;
	private Long _freemainbytesabove16mb;
	/**
	 * Journal and logger write counts from JRNLWRITREQ and LOGGRWRITREQ.
	 */
	private Long _journalwritecount;
	private Long _cicsloggerwritecount;
	private String _syncpointwaittime;
	private String _vsamrecordsharingwaittime;
	private String _terminalinformation;
	/**
	 * One of two Date fields. The other, _originstarttime, is declared as java.util.Date, which
	 * names the same class as the imported Date.
	 */
	private Date _attachtime;
	private String _uowid;
	/**
	 * Indoubt action and indoubt wait are value types, while the indoubt time between them is a
	 * Long from INDOUBTMINS.
	 */
	private IndoubtActionValue _indoubtaction;
	private Long _indoubttime;
	private IndoubtWaitValue _indoubtwait;
	private String _bridgetransactionid;
	/**
	 * The first of several fields typed ICICSEnums.YesNoValue, a shared yes/no type rather than
	 * one defined for tasks.
	 */
	private ICICSEnums.YesNoValue _startedbybridge;
	private String _lockmanagerwaittime;
	private String _externalwaittime;
	private String _cicseventwait;
	private String _icdelay;
	private String _controlwaittime;
	private String _sharedtswaittime;
	private String _vsamrecordsharingcputime;
	/**
	 * Filled from INTVLC; the ICCOUNT value is kept in _icstartcount.
	 */
	private Long _totaliccount;
	private String _bridgeidentifier;
	private Long _urmlinkcount;
	private String _db2planname;
	private String _cfdtwaittime;
	private String _cfdtsyncwaittime;
	/**
	 * TCB type as a TCBTypeValue from the TCB key.
	 */
	private TCBTypeValue _tcbtype;
	/**
	 * BTS process and activity identifiers are Strings from the PRCS and ACTVTY keys.
	 */
	private String _btsprocessname;
	private String _btsprocessid;
	private String _btsprocesstype;
	private String _activityname;
	private String _activityid;
	/**
	 * BTS counters from BA keys. The totals _btstotal, _btstotaldatacontainer and _btstotalevent
	 * are read from their own keys, not computed here.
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
	 * From WBRCVCT. _webreceivecount further down is a separate value from TMRWBIRC, and each has
	 * its own attribute and getter.
	 */
	private Long _webreceivecount2;
	private Long _recvdwebchars;
	private Long _websendcount2;
	private Long _sentwebchars;
	private Long _webtotalcount;
	private Long _webrepositorywritecount;
	/**
	 * Document handler counters from DH keys, with the request total and length read from DHTOTCT
	 * and DHTOTDCL.
	 */
	private Long _doccreates;
	private Long _docinserts;
	private Long _docsets;
	private Long _docretrieves;
	private Long _totaldocrequests;
	private Long _totaldoclength;
	/**
	 * IMS and DB2 wait times, kept as Strings like the other wait values.
	 */
	private String _imswaittime;
	private String _db2readyqwaittime;
	private String _db2connwaittime;
	private String _db2waittime;
	private String _maxopentcbdelaytime;
	private String _qrdelaytime;
	private String _qrdispatchtime;
	private String _qrcputime;
	private String _othertcbdispatchtime;
	private String _othertcbcputime;
	/**
	 * Per-TCB CPU times from keys such as L8CPUT, each a String.
	 */
	private String _l8cputime;
	private String _j8cputime;
	private String _s8cputime;
	/**
	 * IMS and DB2 request totals from IMSREQCT and DB2REQCT.
	 */
	private Long _totalimscount;
	private Long _totaldb2requests;
	private Long _dispatcherchangemodes;
	private Long _dispatchertcbattachcount;
	private String _globalenqdelay;
	private String _rrmswaittime;
	private String _tcpipiowaittime;
	private String _rrmsurid;
	private Long _dplcount;
	/**
	 * The client IP address is kept as a String; no address parsing is done in this class.
	 */
	private String _clientipaddress;
	private Long _encryptedsocketbytes;
	private Long _decryptedsocketbytes;
	private String _terminalid;
	private String _totaljvmelapsedtime;
	private String _totaljvmsuspendtime;
	private String _bridgetoken;
	private PurgeTypeValue _purgetype;
	/**
	 * Task and program storage values from DFHSTOR keys; those keys are matched by their exact
	 * text.
	 */
	private Long _taskstorageudsa;
	private Long _taskstorageeudsa;
	private Long _taskstoragecdsa;
	private Long _taskstorageecdsa;
	private Long _progstoragetotal;
	private Long _progstorageabove;
	private Long _progstoragebelow;
	private Long _progstorageecdsa;
	private Long _progstoragecsda;
	private Long _progstorageerdsa;
	private Long _progstoragersda;
	private Long _progstorageesdsa;
	private Long _progstoragesdsa;
	/**
	 * Socket counts from the DFHSOCK292 and DFHSOCK293 keys.
	 */
	private Long _nonpersistentsockets;
	private Long _persistentsockets;
	private String _transactionapplname;
	private String _programapplname;
	private String _currentprogram;
	/**
	 * The sequence number is a String here, not a Long, because TRANS_SEQ_NUMBER is cast to
	 * String.
	 */
	private String _transseqnumber;
	private String _transactiongroupid;
	private String _networkid;
	private String _realluname;
	/**
	 * The port is a Long from TMRPORTN, separate from _clientport and the origin ports.
	 */
	private Long _tcpipserviceport;
	private String _otstransactionid;
	private Long _ooclasslibraryapicount;
	private Long _repositoryreadcount;
	private Long _webextractcount;
	private Long _serverwebbrowsecount;
	private Long _serverwebreadcount;
	private Long _serverwebwritecount;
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
	/**
	 * RO and key 8 dispatch and CPU times from TMR keys, kept as Strings.
	 */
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
	/**
	 * Value type from DETTRANTYPE. _transactiontype, a String from TRANTYPE, is a separate field.
	 */
	private TransactionTypeDetailsValue _transactiontypedetails;
	/**
	 * Eight of the nine fields from here through _uowresourceownerfailure are YesNoValue flags;
	 * _transorigintype is its own value type.
	 */
	private ICICSEnums.YesNoValue _btephasecomplete;
	private ICICSEnums.YesNoValue _wlmexeccomplete;
	private ICICSEnums.YesNoValue _wlmsubsetexeccomplete;
	private TransOriginTypeValue _transorigintype;
	private ICICSEnums.YesNoValue _uowresolvedindoubt;
	private ICICSEnums.YesNoValue _recoverymanageruowshunted;
	private ICICSEnums.YesNoValue _uowunshunted;
	private ICICSEnums.YesNoValue _indoubtfailure;
	private ICICSEnums.YesNoValue _uowresourceownerfailure;
	/**
	 * Response time as a String from RESPTIME.
	 */
	private String _responsetime;
	private String _lu62uowsequencenumber;
	private String _tcpipservicename;
	private String _corbaservername;
	/**
	 * Dispatcher TCB high-water mark as a Long from TMRDSTHW.
	 */
	private Long _dispatchertcbhwm;
	/**
	 * Bean counters from TMREJ keys, with the total read from TMREJBTC rather than summed.
	 */
	private Long _beanstateactivationcount;
	private Long _beanstatepassivationcount;
	private Long _beancreationcount;
	private Long _beanremovalcount;
	private Long _beanmethodcallcount;
	private Long _beantotalcount;
	private String _key9dispatchtime;
	private String _key9cputime;
	private String _j9cputime;
	private String _dispatchertcbmismatchwaittime;
	private String _dsstoragewaittime;
	/**
	 * Correlation and network UOW ids from CORREUOW and NETUOWID.
	 */
	private String _correlationuow;
	private String _networkuowid;
	/**
	 * Channel data lengths and counts for links, XCTL, DPL and returns, all from TMRPC keys.
	 */
	private Long _dplwithchanneldatalength;
	private Long _dplreturnwithchanneldatalength;
	private Long _programlinkwithchannelcount;
	private Long _xctlwithchannelcount;
	private Long _dplwithchannelcount;
	private Long _programreturnwithchannelcount;
	private Long _programreturnwithchanneldatalength;
	/**
	 * Channel container counts and lengths from TMRPG keys.
	 */
	private Long _totalchannelcontainercount;
	private Long _channelcontainerbrowsecount;
	private Long _channelcontainergetcount;
	private Long _channelcontainerputcount;
	private Long _channelcontainermovecount;
	private Long _channelcontainergetdatalength;
	private Long _channelcontainerputdatalength;
	/**
	 * Web client and server counters from TMRWB keys.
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
	 * Local and remote START CHANNEL counts and lengths from TMRICS keys.
	 */
	private Long _localstartchanneltotalcount;
	private Long _localstartchanneldatalength;
	private Long _remotestartchanneltotalcount;
	private Long _remotestartchanneldatalength;
	private String _l9cputime;
	/**
	 * Filled from the DFHTASK252 key.
	 */
	private Long _currentdispatchertcbs;
	private Long _repositoryreaddatalength;
	private Long _repositorywritedatalength;
	private Long _channelcontainercreatecount;
	private Long _documentdeletecount;
	/**
	 * Current container storage is read from DFHCHNL329, while the maximum below comes from
	 * PGCSTHWM.
	 */
	private Long _currentcontainerstorage;
	private Long _maxcontainerstorage;
	private Long _associatedipfacilitiescount;
	/**
	 * The origin fields start here, each read from its own O-prefixed key such as ONETWKID or
	 * OTRAN.
	 */
	private String _originnetid;
	private String _origintaskid;
	/**
	 * Declared as java.util.Date, the same class as the imported Date used for _attachtime.
	 */
	private java.util.Date _originstarttime;
	private String _originapplid;
	private String _origintransid;
	private String _originuserid;
	private String _originusercorrelation;
	private String _origintcpipservice;
	/**
	 * Origin ports are Longs, while the origin client IP between them is a String.
	 */
	private Long _originport;
	private String _originclientip;
	private Long _originclientport;
	private String _origintransflags;
	private String _originfacility;
	/**
	 * WMQ request count as a Long and get wait time as a String.
	 */
	private Long _wmqrequesttotalcount;
	private String _wmqgetwaittime;
	/**
	 * Client port from TMRCIPOR, separate from _originclientport and _tcpipserviceport.
	 */
	private Long _clientport;
	/**
	 * IPCONN name, allocate count and IO wait from TMRIS keys.
	 */
	private String _ipconnname;
	private Long _ipconnallocatecount;
	private String _ipconniowaittime;
	private String _jvmserverthreadwaittime;
	/**
	 * XML transform and addressing counters from TMRML and TMRWS keys.
	 */
	private Long _execcicsxmltransformcount;
	private Long _wsacontextbuildcount;
	private Long _wsacontextgetcount;
	private Long _wsaeprcreatecount;
	private Long _wsaddressingrequestcount;
	private String _t8cputime;
	private String _maxthreadtcbdelaytime;
	/**
	 * Total EXEC CICS count from TMREICTC.
	 */
	private Long _totalexeccicscount;
	private Long _signaleventcount;
	private Long _eventfiltercount;
	private Long _eventcapturedcount;
	/**
	 * URIMAP, pipeline, atom service and web service names from TMR keys, all Strings.
	 */
	private String _urimapname;
	private String _pipelinename;
	private String _atomservicename;
	private String _webservicename;
	/**
	 * Program name from TMRWPBMN, separate from _firstprogram and _currentprogram.
	 */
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
	private String _tdintralocktime;
	private String _tdextralocktime;
	private String _rodelaytime;
	private String _sodelaytime;
	private String _sessionallocationwaittime;
	private String _isallocatewaittime;
	private String _cipherselected;
	/**
	 * Max and current tasks from MAXTASKS and CURTASKS, stored on each task object.
	 */
	private Long _maxtasks;
	private Long _currenttasks;
	/**
	 * CEC machine type and model, both Strings.
	 */
	private String _cecmachinetype;
	private String _cecmodel;
	/**
	 * GCDSA and GUDSA getmain counts and peaks.
	 */
	private Long _getmainrequestsgcdsa;
	private Long _peakstoragegcdsa;
	private Long _getmainrequestsgudsa;
	private Long _peakstoragegudsa;
	/**
	 * Above-2GB getmain and freemain values from SHSTG keys.
	 */
	private Long _getmainrequestsabove2gb;
	private Long _getmainbytesabove2gb;
	private Long _freemainbytesabove2gb;
	private String _fileexclusivecontrolwaittime;
	private String _filevsamstringwaittime;
	/**
	 * Application context Strings; the versions are held as Strings, so no numeric version
	 * comparison happens here.
	 */
	private String _applicationname;
	private String _applicationplatformname;
	private String _applicationoperationname;
	private String _applicationmajorversion;
	private String _applicationminorversion;
	private String _applicationmicroversion;
	/**
	 * CPU time on CP and offload-eligible CPU time, both Strings.
	 */
	private String _cputimeoncp;
	private String _offloadeligiblecputimeonstandardcp;
	/**
	 * Stored as a String from MPPRTXCD even though the name says count.
	 */
	private String _thresholdcount;
	/**
	 * Peak bytes from the DFHSTOR442 and DFHSTOR444 keys.
	 */
	private Long _gcdsapeakbytes;
	private Long _gudsapeakbytes;
	/**
	 * Five fields named after their own record keys, each a Long read through a TaskType attribute
	 * of the same name.
	 */
	private Long _wbsfcrct;
	private Long _wbsftoct;
	private Long _wbissfct;
	private Long _wbsreqbl;
	private Long _wbsrspbl;
	/**
	 * Shared TS get and put counts from TSGETSCNT and TSPUTSCNT.
	 */
	private Long _tsgetsharedcount;
	private Long _tsputsharedcount;
	/**
	 * Named counter get count from NCGETCNT.
	 */
	private Long _namedcountergetcount;
	/**
	 * JSON request and response body lengths from the WBJSN keys, the last two fields the
	 * constructor fills.
	 */
	private Long _jsonrequestbodylength;
	private Long _jsonresponsebodylength;

	/**
	 * Passes cpsm, context and record to CICSResource, then fills every field from the record.
	 * Each assignment looks up a raw value by key, converts it through the attribute constant with
	 * the shared normalizers, and casts the result to the field's type. A mismatched cast throws
	 * ClassCastException and no Task is returned. No assignment reads another field, so their
	 * order carries no meaning.
	 */
	public Task(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Java requires this call first; until their own assignments below run, all fields of this
		// class are still null.
		super(cpsm, context, record);
		// Fetched once and passed to each of the 451 conversions below, so every field is
		// converted with the same normalizer map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The cast to the raw CICSAttribute gives access to its get method taking a record value
		// and the normalizers. The same pattern repeats for every field, and the outer String cast
		// checks what TASK_ID returns.
		_taskid = (String) ((CICSAttribute) TaskType.TASK_ID).get(record.get("TASK"), normalizers);
		// FACILITY is the record key; PRINCIPAL_FACILITY is the attribute that converts it.
		_principalfacility = (String) ((CICSAttribute) TaskType.PRINCIPAL_FACILITY).get(record.get("FACILITY"), normalizers);
		// Cast to FacilityTypeValue; any other non-null type returned by FACILITY_TYPE ends
		// construction.
		_facilitytype = (FacilityTypeValue) ((CICSAttribute) TaskType.FACILITY_TYPE).get(record.get("FACILITYTYPE"), normalizers);
		_currentsuspendtime = (String) ((CICSAttribute) TaskType.CURRENT_SUSPEND_TIME).get(record.get("SUSPENDTIME"), normalizers);
		_suspendreason = (String) ((CICSAttribute) TaskType.SUSPEND_REASON).get(record.get("SUSPENDTYPE"), normalizers);
		_suspendedforresource = (String) ((CICSAttribute) TaskType.SUSPENDED_FOR_RESOURCE).get(record.get("SUSPENDVALUE"), normalizers);
		// The PRIORITY key gives a Long; the TRANPRIORITY key, read later, fills
		// _transactionpriority instead.
		_priority = (Long) ((CICSAttribute) TaskType.PRIORITY).get(record.get("PRIORITY"), normalizers);
		// The UOWID key feeds LOCAL_UOWID2 here; UNITOFWORK later feeds the UOWID attribute.
		_localuowid2 = (String) ((CICSAttribute) TaskType.LOCAL_UOWID2).get(record.get("UOWID"), normalizers);
		// Converted to a RunStatusValue, so callers compare value types rather than raw strings.
		_runstatus = (RunStatusValue) ((CICSAttribute) TaskType.RUN_STATUS).get(record.get("RUNSTATUS"), normalizers);
		_classname = (String) ((CICSAttribute) TaskType.CLASS_NAME).get(record.get("TRANCLASS"), normalizers);
		_transactionid = (String) ((CICSAttribute) TaskType.TRANSACTION_ID).get(record.get("TRANID"), normalizers);
		_userid = (String) ((CICSAttribute) TaskType.USER_ID).get(record.get("USERID"), normalizers);
		_transactiontype = (String) ((CICSAttribute) TaskType.TRANSACTION_TYPE).get(record.get("TRANTYPE"), normalizers);
		_recordtype = (String) ((CICSAttribute) TaskType.RECORD_TYPE).get(record.get("RECTYPE"), normalizers);
		// The START key feeds START_TIME as a String, unlike ATTACHTIME, which becomes a Date.
		_starttime = (String) ((CICSAttribute) TaskType.START_TIME).get(record.get("START"), normalizers);
		_stoptime = (String) ((CICSAttribute) TaskType.STOP_TIME).get(record.get("STOP"), normalizers);
		_luname = (String) ((CICSAttribute) TaskType.LU_NAME).get(record.get("LUNAME"), normalizers);
		_firstprogram = (String) ((CICSAttribute) TaskType.FIRST_PROGRAM).get(record.get("FIRSTPRGM"), normalizers);
		_originsystemnetname = (String) ((CICSAttribute) TaskType.ORIGIN_SYSTEM_NETNAME).get(record.get("NETNAME"), normalizers);
		// TASKFLAG becomes a Long through ERROR_FLAGS.
		_errorflags = (Long) ((CICSAttribute) TaskType.ERROR_FLAGS).get(record.get("TASKFLAG"), normalizers);
		_originalabendcode = (String) ((CICSAttribute) TaskType.ORIGINAL_ABEND_CODE).get(record.get("ABCODEO"), normalizers);
		_currentabendcode = (String) ((CICSAttribute) TaskType.CURRENT_ABEND_CODE).get(record.get("ABCODEC"), normalizers);
		// MSGIN begins the eight terminal counters, which run MSG then CHAR, in then out, primary
		// then secondary.
		_recvdprimarytcmsgs = (Long) ((CICSAttribute) TaskType.RECVD_PRIMARY_TC_MSGS).get(record.get("MSGIN"), normalizers);
		_recvdprimarytcchars = (Long) ((CICSAttribute) TaskType.RECVD_PRIMARY_TC_CHARS).get(record.get("CHARIN"), normalizers);
		_sentprimarytcmsgs = (Long) ((CICSAttribute) TaskType.SENT_PRIMARY_TC_MSGS).get(record.get("MSGOUT"), normalizers);
		_sentprimarytcchars = (Long) ((CICSAttribute) TaskType.SENT_PRIMARY_TC_CHARS).get(record.get("CHAROUT"), normalizers);
		_recvdsecondarytcmsgs = (Long) ((CICSAttribute) TaskType.RECVD_SECONDARY_TC_MSGS).get(record.get("MSGINSEC"), normalizers);
		_recvdsecondarytcchars = (Long) ((CICSAttribute) TaskType.RECVD_SECONDARY_TC_CHARS).get(record.get("CHARINSEC"), normalizers);
		_sentsecondarytcmsgs = (Long) ((CICSAttribute) TaskType.SENT_SECONDARY_TC_MSGS).get(record.get("MSGOUTSEC"), normalizers);
		_sentsecondarytcchars = (Long) ((CICSAttribute) TaskType.SENT_SECONDARY_TC_CHARS).get(record.get("CHAROUTSEC"), normalizers);
		_allocaterequestcount = (Long) ((CICSAttribute) TaskType.ALLOCATE_REQUEST_COUNT).get(record.get("ALLOCATES"), normalizers);
		// USTG24CNT and USTG31CNT feed the user getmain counters, apart from the SHSTG-based ones
		// read later.
		_usergetmainrequestsbelow16mb = (Long) ((CICSAttribute) TaskType.USER_GETMAIN_REQUESTS_BELOW16_MB).get(record.get("USTG24CNT"), normalizers);
		_usergetmainrequestsabove16mb = (Long) ((CICSAttribute) TaskType.USER_GETMAIN_REQUESTS_ABOVE16_MB).get(record.get("USTG31CNT"), normalizers);
		_cdsarequestgetmain = (Long) ((CICSAttribute) TaskType.CDSA_REQUEST_GETMAIN).get(record.get("CDSAGETM"), normalizers);
		_getmainrequestsecdsa = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_ECDSA).get(record.get("ECDSAGETM"), normalizers);
		_udsapeakbytes = (Long) ((CICSAttribute) TaskType.UDSA_PEAK_BYTES).get(record.get("USTG24HWM"), normalizers);
		_eudsapeakbytes = (Long) ((CICSAttribute) TaskType.EUDSA_PEAK_BYTES).get(record.get("USTG31HWM"), normalizers);
		_cdsataskpeakbytes = (Long) ((CICSAttribute) TaskType.CDSA_TASK_PEAK_BYTES).get(record.get("CDSASHWM"), normalizers);
		_peakbytesecdsa = (Long) ((CICSAttribute) TaskType.PEAK_BYTES_ECDSA).get(record.get("ECDSASHWM"), normalizers);
		// OCC keys supply averages that are already computed.
		_avgstorageusagebelow16mb = (Long) ((CICSAttribute) TaskType.AVG_STORAGE_USAGE_BELOW16_MB).get(record.get("USTG24OCC"), normalizers);
		_avgstorageusageabove16mb = (Long) ((CICSAttribute) TaskType.AVG_STORAGE_USAGE_ABOVE16_MB).get(record.get("USTG31OCC"), normalizers);
		_avgcdsastorage = (Long) ((CICSAttribute) TaskType.AVG_CDSA_STORAGE).get(record.get("CDSASOCC"), normalizers);
		_averagestorageecdsa = (Long) ((CICSAttribute) TaskType.AVERAGE_STORAGE_ECDSA).get(record.get("ECDSASOCC"), normalizers);
		_maxprogstoragealldsas = (Long) ((CICSAttribute) TaskType.MAX_PROG_STORAGE_ALL_DS_AS).get(record.get("PSTGHWM"), normalizers);
		_maxprogstoragebelow16mb = (Long) ((CICSAttribute) TaskType.MAX_PROG_STORAGE_BELOW16_MB).get(record.get("PSTG24HWM"), normalizers);
		_maxprogstorageabove16mb = (Long) ((CICSAttribute) TaskType.MAX_PROG_STORAGE_ABOVE16_MB).get(record.get("PSTG31HWM"), normalizers);
		_maxeudsaprogramstorage = (Long) ((CICSAttribute) TaskType.MAX_EUDSA_PROGRAM_STORAGE).get(record.get("USRPS31HWM"), normalizers);
		_maxudsaprogramstorage = (Long) ((CICSAttribute) TaskType.MAX_UDSA_PROGRAM_STORAGE).get(record.get("USRPS24HWM"), normalizers);
		_maxprogstorageecdsa = (Long) ((CICSAttribute) TaskType.MAX_PROG_STORAGE_ECDSA).get(record.get("ECDSAPSHWM"), normalizers);
		_cdsamaxprogramstorage = (Long) ((CICSAttribute) TaskType.CDSA_MAX_PROGRAM_STORAGE).get(record.get("CDSAPSHWM"), normalizers);
		_maxstorageerdsa = (Long) ((CICSAttribute) TaskType.MAX_STORAGE_ERDSA).get(record.get("ROPS31HWM"), normalizers);
		// FCGETCNT feeds FILE_READ_COUNT.
		_filereadcount = (Long) ((CICSAttribute) TaskType.FILE_READ_COUNT).get(record.get("FCGETCNT"), normalizers);
		// FCPUTCNT feeds FILE_REWRITE_COUNT, not the write count.
		_filerewritecount = (Long) ((CICSAttribute) TaskType.FILE_REWRITE_COUNT).get(record.get("FCPUTCNT"), normalizers);
		_filebrowsecount = (Long) ((CICSAttribute) TaskType.FILE_BROWSE_COUNT).get(record.get("FCBRWCNT"), normalizers);
		// FCADDCNT feeds FILE_WRITE_COUNT.
		_filewritecount = (Long) ((CICSAttribute) TaskType.FILE_WRITE_COUNT).get(record.get("FCADDCNT"), normalizers);
		_filedeletecount = (Long) ((CICSAttribute) TaskType.FILE_DELETE_COUNT).get(record.get("FCDELCNT"), normalizers);
		// The file control total comes from its own key, FCCOUNT, with no summing.
		_totalfilecontrolcount = (Long) ((CICSAttribute) TaskType.TOTAL_FILE_CONTROL_COUNT).get(record.get("FCCOUNT"), normalizers);
		// FCAMCNT feeds FILE_ACCESS_COUNT, which is kept apart from the total above.
		_fileaccesscount = (Long) ((CICSAttribute) TaskType.FILE_ACCESS_COUNT).get(record.get("FCAMCNT"), normalizers);
		_tdgetcount = (Long) ((CICSAttribute) TaskType.TD_GET_COUNT).get(record.get("TDGETCNT"), normalizers);
		_tdputcount = (Long) ((CICSAttribute) TaskType.TD_PUT_COUNT).get(record.get("TDPUTCNT"), normalizers);
		_tdpurgecount = (Long) ((CICSAttribute) TaskType.TD_PURGE_COUNT).get(record.get("TDPURCNT"), normalizers);
		_totaltdcount = (Long) ((CICSAttribute) TaskType.TOTAL_TD_COUNT).get(record.get("TDCOUNT"), normalizers);
		_tsgetcount = (Long) ((CICSAttribute) TaskType.TS_GET_COUNT).get(record.get("TSGETCNT"), normalizers);
		_tsputauxcount = (Long) ((CICSAttribute) TaskType.TS_PUT_AUX_COUNT).get(record.get("TSPUTACNT"), normalizers);
		_tsputmaincount = (Long) ((CICSAttribute) TaskType.TS_PUT_MAIN_COUNT).get(record.get("TSPUTMCNT"), normalizers);
		_tsrequestcount = (Long) ((CICSAttribute) TaskType.TS_REQUEST_COUNT).get(record.get("TSCOUNT"), normalizers);
		_bmsmap = (Long) ((CICSAttribute) TaskType.BMS_MAP).get(record.get("BMSMAPCNT"), normalizers);
		_bmsmapin = (Long) ((CICSAttribute) TaskType.BMS_MAP_IN).get(record.get("BMSINCNT"), normalizers);
		_bmsmapout = (Long) ((CICSAttribute) TaskType.BMS_MAP_OUT).get(record.get("BMSOUTCNT"), normalizers);
		_bmstotal = (Long) ((CICSAttribute) TaskType.BMS_TOTAL).get(record.get("BMSCOUNT"), normalizers);
		_linkcount = (Long) ((CICSAttribute) TaskType.LINK_COUNT).get(record.get("PCLINKCNT"), normalizers);
		_xctlcount = (Long) ((CICSAttribute) TaskType.XCTL_COUNT).get(record.get("PCXCTLCNT"), normalizers);
		_programloadcount = (Long) ((CICSAttribute) TaskType.PROGRAM_LOAD_COUNT).get(record.get("PCLOADCNT"), normalizers);
		// ICCOUNT feeds ICSTART_COUNT; INTVLC later feeds TOTAL_IC_COUNT.
		_icstartcount = (Long) ((CICSAttribute) TaskType.ICSTART_COUNT).get(record.get("ICCOUNT"), normalizers);
		_syncpointcount = (Long) ((CICSAttribute) TaskType.SYNCPOINT_COUNT).get(record.get("SYNCCOUNT"), normalizers);
		// DISPTIME becomes a String; this and the time conversions after it do no parsing here.
		_dispatchtime = (String) ((CICSAttribute) TaskType.DISPATCH_TIME).get(record.get("DISPTIME"), normalizers);
		_cputime = (String) ((CICSAttribute) TaskType.CPU_TIME).get(record.get("CPUTIME"), normalizers);
		_tasksuspendtime = (String) ((CICSAttribute) TaskType.TASK_SUSPEND_TIME).get(record.get("SUSPTIME"), normalizers);
		_dispatchwaittime = (String) ((CICSAttribute) TaskType.DISPATCH_WAIT_TIME).get(record.get("WAITTIME"), normalizers);
		_exceptionwaittime = (String) ((CICSAttribute) TaskType.EXCEPTION_WAIT_TIME).get(record.get("EXWAIT"), normalizers);
		_terminaliowaittime = (String) ((CICSAttribute) TaskType.TERMINAL_IO_WAIT_TIME).get(record.get("TCIOTIME"), normalizers);
		_fileiowaittime = (String) ((CICSAttribute) TaskType.FILE_IO_WAIT_TIME).get(record.get("FCIOTIME"), normalizers);
		_journaliowaittime = (String) ((CICSAttribute) TaskType.JOURNAL_IO_WAIT_TIME).get(record.get("JCIOTIME"), normalizers);
		_tsiowaittime = (String) ((CICSAttribute) TaskType.TSIO_WAIT_TIME).get(record.get("TSIOTIME"), normalizers);
		_irciowaittime = (String) ((CICSAttribute) TaskType.IRCIO_WAIT_TIME).get(record.get("IRIOTIME"), normalizers);
		_tdiowaittime = (String) ((CICSAttribute) TaskType.TDIO_WAIT_TIME).get(record.get("TDIOTIME"), normalizers);
		_programloadtime = (String) ((CICSAttribute) TaskType.PROGRAM_LOAD_TIME).get(record.get("PCLOADTM"), normalizers);
		// STARTCODE stays a String through START_CODE.
		_startcode = (String) ((CICSAttribute) TaskType.START_CODE).get(record.get("STARTCODE"), normalizers);
		// CMDSEC becomes a CommandSecurityValue, the first of the setting-style value types.
		_commandsecurity = (CommandSecurityValue) ((CICSAttribute) TaskType.COMMAND_SECURITY).get(record.get("CMDSEC"), normalizers);
		_dtb = (DTBValue) ((CICSAttribute) TaskType.DTB).get(record.get("DTB"), normalizers);
		// DTIMEOUT gives a Long timeout.
		_deadlocktimeout = (Long) ((CICSAttribute) TaskType.DEADLOCK_TIMEOUT).get(record.get("DTIMEOUT"), normalizers);
		_transactiondump = (TransactionDumpValue) ((CICSAttribute) TaskType.TRANSACTION_DUMP).get(record.get("DUMPING"), normalizers);
		_dataisolationtype = (DataIsolationTypeValue) ((CICSAttribute) TaskType.DATA_ISOLATION_TYPE).get(record.get("ISOLATEST"), normalizers);
		_taskprofile = (String) ((CICSAttribute) TaskType.TASK_PROFILE).get(record.get("PROFILE"), normalizers);
		// PURGEABILITY converts to a PurgeabilityValue; PURGETYPE later converts to a
		// PurgeTypeValue, a different field.
		_purgeability = (PurgeabilityValue) ((CICSAttribute) TaskType.PURGEABILITY).get(record.get("PURGEABILITY"), normalizers);
		_routingtype = (RoutingTypeValue) ((CICSAttribute) TaskType.ROUTING_TYPE).get(record.get("ROUTING"), normalizers);
		_resourcesecurity = (ResourceSecurityValue) ((CICSAttribute) TaskType.RESOURCE_SECURITY).get(record.get("RESSEC"), normalizers);
		_readtimeout = (Long) ((CICSAttribute) TaskType.READ_TIMEOUT).get(record.get("RTIMEOUT"), normalizers);
		_runawaytasktime = (Long) ((CICSAttribute) TaskType.RUNAWAY_TASK_TIME).get(record.get("RUNAWAY"), normalizers);
		_screensize = (ScreenSizeValue) ((CICSAttribute) TaskType.SCREEN_SIZE).get(record.get("SCRNSIZE"), normalizers);
		// STORAGECLEAR becomes a StorageClearanceStatusValue.
		_storageclearancestatus = (StorageClearanceStatusValue) ((CICSAttribute) TaskType.STORAGE_CLEARANCE_STATUS).get(record.get("STORAGECLEAR"), normalizers);
		_datastoragekey = (DataStorageKeyValue) ((CICSAttribute) TaskType.DATA_STORAGE_KEY).get(record.get("TASKDATAKEY"), normalizers);
		_datalocation = (DataLocationValue) ((CICSAttribute) TaskType.DATA_LOCATION).get(record.get("TASKDATALOC"), normalizers);
		_tasktracingtype = (TaskTracingTypeValue) ((CICSAttribute) TaskType.TASK_TRACING_TYPE).get(record.get("TRACING"), normalizers);
		// TRANPRIORITY fills the transaction priority, separate from PRIORITY.
		_transactionpriority = (Long) ((CICSAttribute) TaskType.TRANSACTION_PRIORITY).get(record.get("TRANPRIORITY"), normalizers);
		_transactionroutingprofilename = (String) ((CICSAttribute) TaskType.TRANSACTION_ROUTING_PROFILE_NAME).get(record.get("TRPROF"), normalizers);
		_twabytes = (Long) ((CICSAttribute) TaskType.TWA_BYTES).get(record.get("TWASIZE"), normalizers);
		_remotetransaction = (String) ((CICSAttribute) TaskType.REMOTE_TRANSACTION).get(record.get("REMOTENAME"), normalizers);
		_remotesystemid = (String) ((CICSAttribute) TaskType.REMOTE_SYSTEM_ID).get(record.get("RSYSID"), normalizers);
		_recvdsecondarylu62messages = (Long) ((CICSAttribute) TaskType.RECVD_SECONDARY_LU62_MESSAGES).get(record.get("TCM62IN2"), normalizers);
		_secondarylu62charreceivecount = (Long) ((CICSAttribute) TaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT).get(record.get("TCC62IN2"), normalizers);
		_sentsecondarylu62message = (Long) ((CICSAttribute) TaskType.SENT_SECONDARY_LU62_MESSAGE).get(record.get("TCM62OU2"), normalizers);
		_secondarylu62charsendcount = (Long) ((CICSAttribute) TaskType.SECONDARY_LU62_CHAR_SEND_COUNT).get(record.get("TCC62OU2"), normalizers);
		_maxrdsareadonlystorage = (Long) ((CICSAttribute) TaskType.MAX_RDSA_READ_ONLY_STORAGE).get(record.get("PC24RHWM"), normalizers);
		_maxesdsasharedstorage = (Long) ((CICSAttribute) TaskType.MAX_ESDSA_SHARED_STORAGE).get(record.get("PC31SHWM"), normalizers);
		_maxsdsasharedstorage = (Long) ((CICSAttribute) TaskType.MAX_SDSA_SHARED_STORAGE).get(record.get("PC24SHWM"), normalizers);
		// SZALLOCT begins the FEPI counters.
		_fepiallocaterequestcount = (Long) ((CICSAttribute) TaskType.FEPI_ALLOCATE_REQUEST_COUNT).get(record.get("SZALLOCT"), normalizers);
		_fepireceivecount = (Long) ((CICSAttribute) TaskType.FEPI_RECEIVE_COUNT).get(record.get("SZRCVCT"), normalizers);
		_fepisendcount = (Long) ((CICSAttribute) TaskType.FEPI_SEND_COUNT).get(record.get("SZSENDCT"), normalizers);
		_fepistartcount = (Long) ((CICSAttribute) TaskType.FEPI_START_COUNT).get(record.get("SZSTRTCT"), normalizers);
		_fepicharsendcount = (Long) ((CICSAttribute) TaskType.FEPI_CHAR_SEND_COUNT).get(record.get("SZCHROUT"), normalizers);
		_fepicharreceivecount = (Long) ((CICSAttribute) TaskType.FEPI_CHAR_RECEIVE_COUNT).get(record.get("SZCHRIN"), normalizers);
		_fepiallocatetimeoutcount = (Long) ((CICSAttribute) TaskType.FEPI_ALLOCATE_TIMEOUT_COUNT).get(record.get("SZALLCTO"), normalizers);
		_fepireceivetimeoutcount = (Long) ((CICSAttribute) TaskType.FEPI_RECEIVE_TIMEOUT_COUNT).get(record.get("SZRCVTO"), normalizers);
		// SZTOTCT gives the FEPI total directly.
		_fepitotalcount = (Long) ((CICSAttribute) TaskType.FEPI_TOTAL_COUNT).get(record.get("SZTOTCT"), normalizers);
		_fepisuspendtime = (String) ((CICSAttribute) TaskType.FEPI_SUSPEND_TIME).get(record.get("SZWAIT"), normalizers);
		_dispatchdelaytime = (String) ((CICSAttribute) TaskType.DISPATCH_DELAY_TIME).get(record.get("DSPDELAY"), normalizers);
		_tcldelaytime = (String) ((CICSAttribute) TaskType.TCL_DELAY_TIME).get(record.get("TCLDELAY"), normalizers);
		// MXTDELAY feeds the MXT limit delay String.
		_mxtlimit1stdispatchdelaytime = (String) ((CICSAttribute) TaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME).get(record.get("MXTDELAY"), normalizers);
		_enqueuedelay = (String) ((CICSAttribute) TaskType.ENQUEUE_DELAY).get(record.get("ENQDELAY"), normalizers);
		_lu61iowaittime = (String) ((CICSAttribute) TaskType.LU61IO_WAIT_TIME).get(record.get("LU61WTT"), normalizers);
		_lu62iowaittime = (String) ((CICSAttribute) TaskType.LU62IO_WAIT_TIME).get(record.get("LU62WTT"), normalizers);
		_rmitotaltime = (String) ((CICSAttribute) TaskType.RMI_TOTAL_TIME).get(record.get("RMITIME"), normalizers);
		_rmisuspendtime = (String) ((CICSAttribute) TaskType.RMI_SUSPEND_TIME).get(record.get("RMISUSP"), normalizers);
		_performancerecordcount = (Long) ((CICSAttribute) TaskType.PERFORMANCE_RECORD_COUNT).get(record.get("PERFRECCNT"), normalizers);
		// RECOVERTOKN feeds the recovery manager UOW id.
		_recoverymanageruowid = (String) ((CICSAttribute) TaskType.RECOVERY_MANAGER_UOWID).get(record.get("RECOVERTOKN"), normalizers);
		_wlmserviceclassname = (String) ((CICSAttribute) TaskType.WLM_SERVICE_CLASS_NAME).get(record.get("WLMSRVCNAME"), normalizers);
		_wlmreportclassname = (String) ((CICSAttribute) TaskType.WLM_REPORT_CLASS_NAME).get(record.get("WLMRPTRCNAME"), normalizers);
		_transactionflags = (String) ((CICSAttribute) TaskType.TRANSACTION_FLAGS).get(record.get("TRANFLAGS"), normalizers);
		_terminalconnectionname = (String) ((CICSAttribute) TaskType.TERMINAL_CONNECTION_NAME).get(record.get("TERMCONNAME"), normalizers);
		// SHSTGGMCBEL starts the SHSTG getmain counters.
		_getmainrequestsbelow16mb = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_BELOW_16MB).get(record.get("SHSTGGMCBEL"), normalizers);
		_getmainbytesbelow16mb = (Long) ((CICSAttribute) TaskType.GETMAIN_BYTES_BELOW_16MB).get(record.get("SHSTGBYTEGMB"), normalizers);
		_freemainbytesbelow16mb = (Long) ((CICSAttribute) TaskType.FREEMAIN_BYTES_BELOW_16MB).get(record.get("SHSTGBYTEFMB"), normalizers);
		_getmainrequestsabove16mb = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_ABOVE_16MB).get(record.get("SHSTGGMCABV"), normalizers);
		_getmainbytesabove16mb = (Long) ((CICSAttribute) TaskType.GETMAIN_BYTES_ABOVE_16MB).get(record.get("SHSTGBYTEGMA"), normalizers);
		_freemainbytesabove16mb = (Long) ((CICSAttribute) TaskType.FREEMAIN_BYTES_ABOVE_16MB).get(record.get("SHSTGBYTEFMA"), normalizers);
		_journalwritecount = (Long) ((CICSAttribute) TaskType.JOURNAL_WRITE_COUNT).get(record.get("JRNLWRITREQ"), normalizers);
		_cicsloggerwritecount = (Long) ((CICSAttribute) TaskType.CICS_LOGGER_WRITE_COUNT).get(record.get("LOGGRWRITREQ"), normalizers);
		_syncpointwaittime = (String) ((CICSAttribute) TaskType.SYNCPOINT_WAIT_TIME).get(record.get("SYNCPTWAITTM"), normalizers);
		_vsamrecordsharingwaittime = (String) ((CICSAttribute) TaskType.VSAM_RECORD_SHARING_WAIT_TIME).get(record.get("RLSWAITTIME"), normalizers);
		_terminalinformation = (String) ((CICSAttribute) TaskType.TERMINAL_INFORMATION).get(record.get("TERMNALINFO"), normalizers);
		// ATTACHTIME must convert to a Date, or a non-null result of another type ends
		// construction.
		_attachtime = (Date) ((CICSAttribute) TaskType.ATTACH_TIME).get(record.get("ATTACHTIME"), normalizers);
		// UNITOFWORK feeds UOWID, not the UOWID key read earlier.
		_uowid = (String) ((CICSAttribute) TaskType.UOWID).get(record.get("UNITOFWORK"), normalizers);
		_indoubtaction = (IndoubtActionValue) ((CICSAttribute) TaskType.INDOUBT_ACTION).get(record.get("INDOUBT"), normalizers);
		// INDOUBTMINS gives the indoubt time as a Long.
		_indoubttime = (Long) ((CICSAttribute) TaskType.INDOUBT_TIME).get(record.get("INDOUBTMINS"), normalizers);
		_indoubtwait = (IndoubtWaitValue) ((CICSAttribute) TaskType.INDOUBT_WAIT).get(record.get("INDOUBTWAIT"), normalizers);
		_bridgetransactionid = (String) ((CICSAttribute) TaskType.BRIDGE_TRANSACTION_ID).get(record.get("BRIDGE"), normalizers);
		// BRDGTRAN becomes a YesNoValue, while the BRIDGE key just before it gives a String.
		_startedbybridge = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.STARTED_BY_BRIDGE).get(record.get("BRDGTRAN"), normalizers);
		_lockmanagerwaittime = (String) ((CICSAttribute) TaskType.LOCK_MANAGER_WAIT_TIME).get(record.get("LOCKMGRWAIT"), normalizers);
		_externalwaittime = (String) ((CICSAttribute) TaskType.EXTERNAL_WAIT_TIME).get(record.get("EXTERNWAIT"), normalizers);
		_cicseventwait = (String) ((CICSAttribute) TaskType.CICS_EVENT_WAIT).get(record.get("CICSWAIT"), normalizers);
		_icdelay = (String) ((CICSAttribute) TaskType.IC_DELAY).get(record.get("INTVLWAIT"), normalizers);
		_controlwaittime = (String) ((CICSAttribute) TaskType.CONTROL_WAIT_TIME).get(record.get("CONTROLWAIT"), normalizers);
		_sharedtswaittime = (String) ((CICSAttribute) TaskType.SHARED_TS_WAIT_TIME).get(record.get("SHAREDTSWAIT"), normalizers);
		_vsamrecordsharingcputime = (String) ((CICSAttribute) TaskType.VSAM_RECORD_SHARING_CPU_TIME).get(record.get("RLSCPUT"), normalizers);
		// INTVLC feeds TOTAL_IC_COUNT.
		_totaliccount = (Long) ((CICSAttribute) TaskType.TOTAL_IC_COUNT).get(record.get("INTVLC"), normalizers);
		_bridgeidentifier = (String) ((CICSAttribute) TaskType.BRIDGE_IDENTIFIER).get(record.get("IDENT"), normalizers);
		_urmlinkcount = (Long) ((CICSAttribute) TaskType.URM_LINK_COUNT).get(record.get("PCLURMCT"), normalizers);
		_db2planname = (String) ((CICSAttribute) TaskType.DB2_PLAN_NAME).get(record.get("DB2PLAN"), normalizers);
		_cfdtwaittime = (String) ((CICSAttribute) TaskType.CFDT_WAIT_TIME).get(record.get("CFDTWAIT"), normalizers);
		_cfdtsyncwaittime = (String) ((CICSAttribute) TaskType.CFDT_SYNC_WAIT_TIME).get(record.get("SRVSYWTT"), normalizers);
		// The TCB key becomes a TCBTypeValue.
		_tcbtype = (TCBTypeValue) ((CICSAttribute) TaskType.TCB_TYPE).get(record.get("TCB"), normalizers);
		_btsprocessname = (String) ((CICSAttribute) TaskType.BTS_PROCESS_NAME).get(record.get("PRCSNAME"), normalizers);
		_btsprocessid = (String) ((CICSAttribute) TaskType.BTS_PROCESS_ID).get(record.get("PRCSID"), normalizers);
		_btsprocesstype = (String) ((CICSAttribute) TaskType.BTS_PROCESS_TYPE).get(record.get("PRCSTYPE"), normalizers);
		_activityname = (String) ((CICSAttribute) TaskType.ACTIVITY_NAME).get(record.get("ACTVTYNM"), normalizers);
		_activityid = (String) ((CICSAttribute) TaskType.ACTIVITY_ID).get(record.get("ACTVTYID"), normalizers);
		_btsrunsync = (Long) ((CICSAttribute) TaskType.BTS_RUN_SYNC).get(record.get("BARSYNCT"), normalizers);
		_btsrunasync = (Long) ((CICSAttribute) TaskType.BTS_RUN_ASYNC).get(record.get("BARASYCT"), normalizers);
		_btslink = (Long) ((CICSAttribute) TaskType.BTS_LINK).get(record.get("BALKPACT"), normalizers);
		_btsdefineprocess = (Long) ((CICSAttribute) TaskType.BTS_DEFINE_PROCESS).get(record.get("BADPROCT"), normalizers);
		_btsdefineactivity = (Long) ((CICSAttribute) TaskType.BTS_DEFINE_ACTIVITY).get(record.get("BADACTCT"), normalizers);
		_btsreset = (Long) ((CICSAttribute) TaskType.BTS_RESET).get(record.get("BARSPACT"), normalizers);
		_btssuspend = (Long) ((CICSAttribute) TaskType.BTS_SUSPEND).get(record.get("BASUPACT"), normalizers);
		_btsresume = (Long) ((CICSAttribute) TaskType.BTS_RESUME).get(record.get("BARMPACT"), normalizers);
		_btsdeleteandcancel = (Long) ((CICSAttribute) TaskType.BTS_DELETE_AND_CANCEL).get(record.get("BADCPACT"), normalizers);
		_btsacquire = (Long) ((CICSAttribute) TaskType.BTS_ACQUIRE).get(record.get("BAACQPCT"), normalizers);
		// BATOTPCT gives the BTS total directly.
		_btstotal = (Long) ((CICSAttribute) TaskType.BTS_TOTAL).get(record.get("BATOTPCT"), normalizers);
		_btsprocessdatacontainer = (Long) ((CICSAttribute) TaskType.BTS_PROCESS_DATA_CONTAINER).get(record.get("BAPRDCCT"), normalizers);
		_btsactivitydatacontainer = (Long) ((CICSAttribute) TaskType.BTS_ACTIVITY_DATA_CONTAINER).get(record.get("BAACDCCT"), normalizers);
		_btstotaldatacontainer = (Long) ((CICSAttribute) TaskType.BTS_TOTAL_DATA_CONTAINER).get(record.get("BATOTCCT"), normalizers);
		_btsretrievereattachevent = (Long) ((CICSAttribute) TaskType.BTS_RETRIEVE_REATTACH_EVENT).get(record.get("BARATECT"), normalizers);
		_btsdefineinputevent = (Long) ((CICSAttribute) TaskType.BTS_DEFINE_INPUT_EVENT).get(record.get("BADFIECT"), normalizers);
		_btstimerassoc = (Long) ((CICSAttribute) TaskType.BTS_TIMER_ASSOC).get(record.get("BATIAECT"), normalizers);
		_btstotalevent = (Long) ((CICSAttribute) TaskType.BTS_TOTAL_EVENT).get(record.get("BATOTECT"), normalizers);
		_btsrunsyncwaittime = (String) ((CICSAttribute) TaskType.BTS_RUN_SYNC_WAIT_TIME).get(record.get("RUNTRWTT"), normalizers);
		_parentsyncpointwaittime = (String) ((CICSAttribute) TaskType.PARENT_SYNCPOINT_WAIT_TIME).get(record.get("SYNCDLY"), normalizers);
		// WBRCVCT feeds WEB_RECEIVE_COUNT_2; TMRWBIRC later feeds WEB_RECEIVE_COUNT.
		_webreceivecount2 = (Long) ((CICSAttribute) TaskType.WEB_RECEIVE_COUNT_2).get(record.get("WBRCVCT"), normalizers);
		_recvdwebchars = (Long) ((CICSAttribute) TaskType.RECVD_WEB_CHARS).get(record.get("WBCHRIN"), normalizers);
		_websendcount2 = (Long) ((CICSAttribute) TaskType.WEB_SEND_COUNT_2).get(record.get("WBSENDCT"), normalizers);
		_sentwebchars = (Long) ((CICSAttribute) TaskType.SENT_WEB_CHARS).get(record.get("WBCHROUT"), normalizers);
		_webtotalcount = (Long) ((CICSAttribute) TaskType.WEB_TOTAL_COUNT).get(record.get("WBTOTCT"), normalizers);
		_webrepositorywritecount = (Long) ((CICSAttribute) TaskType.WEB_REPOSITORY_WRITE_COUNT).get(record.get("WBREPWCT"), normalizers);
		_doccreates = (Long) ((CICSAttribute) TaskType.DOC_CREATES).get(record.get("DHCRECT"), normalizers);
		_docinserts = (Long) ((CICSAttribute) TaskType.DOC_INSERTS).get(record.get("DHINSCT"), normalizers);
		_docsets = (Long) ((CICSAttribute) TaskType.DOC_SETS).get(record.get("DHSETCT"), normalizers);
		_docretrieves = (Long) ((CICSAttribute) TaskType.DOC_RETRIEVES).get(record.get("DHRETCT"), normalizers);
		_totaldocrequests = (Long) ((CICSAttribute) TaskType.TOTAL_DOC_REQUESTS).get(record.get("DHTOTCT"), normalizers);
		_totaldoclength = (Long) ((CICSAttribute) TaskType.TOTAL_DOC_LENGTH).get(record.get("DHTOTDCL"), normalizers);
		// IMSWAIT starts the IMS and DB2 wait times.
		_imswaittime = (String) ((CICSAttribute) TaskType.IMS_WAIT_TIME).get(record.get("IMSWAIT"), normalizers);
		_db2readyqwaittime = (String) ((CICSAttribute) TaskType.DB2_READY_Q_WAIT_TIME).get(record.get("DB2RDYQW"), normalizers);
		_db2connwaittime = (String) ((CICSAttribute) TaskType.DB2_CONN_WAIT_TIME).get(record.get("DB2CONWT"), normalizers);
		_db2waittime = (String) ((CICSAttribute) TaskType.DB2_WAIT_TIME).get(record.get("DB2WAIT"), normalizers);
		_maxopentcbdelaytime = (String) ((CICSAttribute) TaskType.MAX_OPEN_TCB_DELAY_TIME).get(record.get("MXTOTDLY"), normalizers);
		_qrdelaytime = (String) ((CICSAttribute) TaskType.QR_DELAY_TIME).get(record.get("QRMODDLY"), normalizers);
		_qrdispatchtime = (String) ((CICSAttribute) TaskType.QR_DISPATCH_TIME).get(record.get("QRDISPT"), normalizers);
		_qrcputime = (String) ((CICSAttribute) TaskType.QRCPU_TIME).get(record.get("QRCPUT"), normalizers);
		_othertcbdispatchtime = (String) ((CICSAttribute) TaskType.OTHER_TCB_DISPATCH_TIME).get(record.get("MSDISPT"), normalizers);
		_othertcbcputime = (String) ((CICSAttribute) TaskType.OTHER_TCBCPU_TIME).get(record.get("MSCPUT"), normalizers);
		_l8cputime = (String) ((CICSAttribute) TaskType.L8CPU_TIME).get(record.get("L8CPUT"), normalizers);
		_j8cputime = (String) ((CICSAttribute) TaskType.J8CPU_TIME).get(record.get("J8CPUT"), normalizers);
		_s8cputime = (String) ((CICSAttribute) TaskType.S8CPU_TIME).get(record.get("S8CPUT"), normalizers);
		_totalimscount = (Long) ((CICSAttribute) TaskType.TOTAL_IMS_COUNT).get(record.get("IMSREQCT"), normalizers);
		_totaldb2requests = (Long) ((CICSAttribute) TaskType.TOTAL_DB2_REQUESTS).get(record.get("DB2REQCT"), normalizers);
		_dispatcherchangemodes = (Long) ((CICSAttribute) TaskType.DISPATCHER_CHANGE_MODES).get(record.get("CHMODECT"), normalizers);
		_dispatchertcbattachcount = (Long) ((CICSAttribute) TaskType.DISPATCHER_TCB_ATTACH_COUNT).get(record.get("TCBATTCT"), normalizers);
		_globalenqdelay = (String) ((CICSAttribute) TaskType.GLOBAL_ENQ_DELAY).get(record.get("GNQDELAY"), normalizers);
		_rrmswaittime = (String) ((CICSAttribute) TaskType.RRMS_WAIT_TIME).get(record.get("RRMSWAIT"), normalizers);
		_tcpipiowaittime = (String) ((CICSAttribute) TaskType.TCPIPIO_WAIT_TIME).get(record.get("SOIOWTT"), normalizers);
		// Here the key and the attribute share the name RRMSURID.
		_rrmsurid = (String) ((CICSAttribute) TaskType.RRMSURID).get(record.get("RRMSURID"), normalizers);
		_dplcount = (Long) ((CICSAttribute) TaskType.DPL_COUNT).get(record.get("PCDPLCT"), normalizers);
		_clientipaddress = (String) ((CICSAttribute) TaskType.CLIENT_IP_ADDRESS).get(record.get("CLIPADDR"), normalizers);
		_encryptedsocketbytes = (Long) ((CICSAttribute) TaskType.ENCRYPTED_SOCKET_BYTES).get(record.get("SOBYENCT"), normalizers);
		_decryptedsocketbytes = (Long) ((CICSAttribute) TaskType.DECRYPTED_SOCKET_BYTES).get(record.get("SOBYDECT"), normalizers);
		_terminalid = (String) ((CICSAttribute) TaskType.TERMINAL_ID).get(record.get("TERMID"), normalizers);
		_totaljvmelapsedtime = (String) ((CICSAttribute) TaskType.TOTAL_JVM_ELAPSED_TIME).get(record.get("JVMTIME"), normalizers);
		_totaljvmsuspendtime = (String) ((CICSAttribute) TaskType.TOTAL_JVM_SUSPEND_TIME).get(record.get("JVMSUSP"), normalizers);
		_bridgetoken = (String) ((CICSAttribute) TaskType.BRIDGE_TOKEN).get(record.get("BRTOKEN"), normalizers);
		_purgetype = (PurgeTypeValue) ((CICSAttribute) TaskType.PURGE_TYPE).get(record.get("PURGETYPE"), normalizers);
		// DFHSTOR keys carry a prefix and a number rather than a short name, and must match the
		// record's keys exactly.
		_taskstorageudsa = (Long) ((CICSAttribute) TaskType.TASK_STORAGE_UDSA).get(record.get("DFHSTOR033"), normalizers);
		_taskstorageeudsa = (Long) ((CICSAttribute) TaskType.TASK_STORAGE_EUDSA).get(record.get("DFHSTOR106"), normalizers);
		_taskstoragecdsa = (Long) ((CICSAttribute) TaskType.TASK_STORAGE_CDSA).get(record.get("DFHSTOR116"), normalizers);
		_taskstorageecdsa = (Long) ((CICSAttribute) TaskType.TASK_STORAGE_ECDSA).get(record.get("DFHSTOR119"), normalizers);
		_progstoragetotal = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_TOTAL).get(record.get("DFHSTOR087"), normalizers);
		_progstorageabove = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_ABOVE).get(record.get("DFHSTOR139"), normalizers);
		_progstoragebelow = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_BELOW).get(record.get("DFHSTOR108"), normalizers);
		_progstorageecdsa = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_ECDSA).get(record.get("DFHSTOR142"), normalizers);
		_progstoragecsda = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_CSDA).get(record.get("DFHSTOR143"), normalizers);
		_progstorageerdsa = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_ERDSA).get(record.get("DFHSTOR122"), normalizers);
		_progstoragersda = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_RSDA).get(record.get("DFHSTOR162"), normalizers);
		_progstorageesdsa = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_ESDSA).get(record.get("DFHSTOR161"), normalizers);
		_progstoragesdsa = (Long) ((CICSAttribute) TaskType.PROG_STORAGE_SDSA).get(record.get("DFHSTOR160"), normalizers);
		// DFHSOCK keys feed the two socket counts.
		_nonpersistentsockets = (Long) ((CICSAttribute) TaskType.NONPERSISTENT_SOCKETS).get(record.get("DFHSOCK292"), normalizers);
		_persistentsockets = (Long) ((CICSAttribute) TaskType.PERSISTENT_SOCKETS).get(record.get("DFHSOCK293"), normalizers);
		_transactionapplname = (String) ((CICSAttribute) TaskType.TRANSACTION_APPL_NAME).get(record.get("APPLNAMETRAN"), normalizers);
		_programapplname = (String) ((CICSAttribute) TaskType.PROGRAM_APPL_NAME).get(record.get("APPLNAMEPROG"), normalizers);
		_currentprogram = (String) ((CICSAttribute) TaskType.CURRENT_PROGRAM).get(record.get("CURRENTPROG"), normalizers);
		// TMRTRSN starts the TMR-prefixed keys; the sequence number stays a String.
		_transseqnumber = (String) ((CICSAttribute) TaskType.TRANS_SEQ_NUMBER).get(record.get("TMRTRSN"), normalizers);
		_transactiongroupid = (String) ((CICSAttribute) TaskType.TRANSACTION_GROUP_ID).get(record.get("TMRTGPID"), normalizers);
		_networkid = (String) ((CICSAttribute) TaskType.NETWORK_ID).get(record.get("TMRNETID"), normalizers);
		_realluname = (String) ((CICSAttribute) TaskType.REAL_LUNAME).get(record.get("TMRRLUNM"), normalizers);
		// TMRPORTN gives the service port as a Long.
		_tcpipserviceport = (Long) ((CICSAttribute) TaskType.TCPIP_SERVICE_PORT).get(record.get("TMRPORTN"), normalizers);
		_otstransactionid = (String) ((CICSAttribute) TaskType.OTS_TRANSACTION_ID).get(record.get("TMROTSID"), normalizers);
		_ooclasslibraryapicount = (Long) ((CICSAttribute) TaskType.OO_CLASS_LIBRARY_API_COUNT).get(record.get("TMRCFACT"), normalizers);
		_repositoryreadcount = (Long) ((CICSAttribute) TaskType.REPOSITORY_READ_COUNT).get(record.get("TMRWBRPR"), normalizers);
		_webextractcount = (Long) ((CICSAttribute) TaskType.WEB_EXTRACT_COUNT).get(record.get("TMRWBERC"), normalizers);
		_serverwebbrowsecount = (Long) ((CICSAttribute) TaskType.SERVER_WEB_BROWSE_COUNT).get(record.get("TMRWBBRC"), normalizers);
		_serverwebreadcount = (Long) ((CICSAttribute) TaskType.SERVER_WEB_READ_COUNT).get(record.get("TMRWBRRC"), normalizers);
		_serverwebwritecount = (Long) ((CICSAttribute) TaskType.SERVER_WEB_WRITE_COUNT).get(record.get("TMRWBWRC"), normalizers);
		_extracttcpipandcertificatecount = (Long) ((CICSAttribute) TaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT).get(record.get("TMRSOERC"), normalizers);
		_createnonpersistentsocketcount = (Long) ((CICSAttribute) TaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT).get(record.get("TMRSOCNS"), normalizers);
		_createpersistentsocketcount = (Long) ((CICSAttribute) TaskType.CREATE_PERSISTENT_SOCKET_COUNT).get(record.get("TMRSOCPS"), normalizers);
		_nonpersistentsockethwm = (Long) ((CICSAttribute) TaskType.NONPERSISTENT_SOCKET_HWM).get(record.get("TMRSONHW"), normalizers);
		_persistentsockethwm = (Long) ((CICSAttribute) TaskType.PERSISTENT_SOCKET_HWM).get(record.get("TMRSOPHW"), normalizers);
		_socketreceivecount = (Long) ((CICSAttribute) TaskType.SOCKET_RECEIVE_COUNT).get(record.get("TMRSORCT"), normalizers);
		_recvdsocketchars = (Long) ((CICSAttribute) TaskType.RECVD_SOCKET_CHARS).get(record.get("TMRSOCIN"), normalizers);
		_socketsendcount = (Long) ((CICSAttribute) TaskType.SOCKET_SEND_COUNT).get(record.get("TMRSOSCT"), normalizers);
		_sentsocketchars = (Long) ((CICSAttribute) TaskType.SENT_SOCKET_CHARS).get(record.get("TMRSOCOT"), normalizers);
		_sockettotalrequestcount = (Long) ((CICSAttribute) TaskType.SOCKET_TOTAL_REQUEST_COUNT).get(record.get("TMRSOTC"), normalizers);
		_recvdinboundsocketcount = (Long) ((CICSAttribute) TaskType.RECVD_INBOUND_SOCKET_COUNT).get(record.get("TMRSOIMC"), normalizers);
		_recvdinboundsocketchars = (Long) ((CICSAttribute) TaskType.RECVD_INBOUND_SOCKET_CHARS).get(record.get("TMRSOI1C"), normalizers);
		_sendinboundsocketcount = (Long) ((CICSAttribute) TaskType.SEND_INBOUND_SOCKET_COUNT).get(record.get("TMRSOOMC"), normalizers);
		_sendinboundsocketchars = (Long) ((CICSAttribute) TaskType.SEND_INBOUND_SOCKET_CHARS).get(record.get("TMRSOO1C"), normalizers);
		_rodispatchtime = (String) ((CICSAttribute) TaskType.RO_DISPATCH_TIME).get(record.get("TMRRODSP"), normalizers);
		_rocputime = (String) ((CICSAttribute) TaskType.ROCPU_TIME).get(record.get("TMRROCPU"), normalizers);
		_key8dispatchtime = (String) ((CICSAttribute) TaskType.KEY_8_DISPATCH_TIME).get(record.get("TMRKY8DS"), normalizers);
		_key8cputime = (String) ((CICSAttribute) TaskType.KEY_8CPU_TIME).get(record.get("TMRKY8CP"), normalizers);
		_maxjvmtcbdelaytime = (String) ((CICSAttribute) TaskType.MAX_JVMTCB_DELAY_TIME).get(record.get("TMRJTDLY"), normalizers);
		_maxhotpoolingtcbdelay = (String) ((CICSAttribute) TaskType.MAX_HOT_POOLING_TCB_DELAY).get(record.get("TMRHTDLY"), normalizers);
		_outboundsocketiowaittime = (String) ((CICSAttribute) TaskType.OUTBOUND_SOCKET_IO_WAIT_TIME).get(record.get("TMRSOOWT"), normalizers);
		_requestreceiverwaittime = (String) ((CICSAttribute) TaskType.REQUEST_RECEIVER_WAIT_TIME).get(record.get("TMRRQRWT"), normalizers);
		_requestprocessorwaittime = (String) ((CICSAttribute) TaskType.REQUEST_PROCESSOR_WAIT_TIME).get(record.get("TMRRQPWT"), normalizers);
		_otsindoubtwaittime = (String) ((CICSAttribute) TaskType.OTS_IN_DOUBT_WAIT_TIME).get(record.get("TMROIDWT"), normalizers);
		_jvminitializeelapsedtime = (String) ((CICSAttribute) TaskType.JVM_INITIALIZE_ELAPSED_TIME).get(record.get("TMRJVMIT"), normalizers);
		_jvmresetelapsedtime = (String) ((CICSAttribute) TaskType.JVM_RESET_ELAPSED_TIME).get(record.get("TMRJVMRT"), normalizers);
		_partnerwaittime = (String) ((CICSAttribute) TaskType.PARTNER_WAIT_TIME).get(record.get("TMRPTPWT"), normalizers);
		// DETTRANTYPE feeds TRANSACTION_TYPE_DETAILS, apart from TRANTYPE.
		_transactiontypedetails = (TransactionTypeDetailsValue) ((CICSAttribute) TaskType.TRANSACTION_TYPE_DETAILS).get(record.get("DETTRANTYPE"), normalizers);
		// BTECOMP starts the run of YesNoValue flags.
		_btephasecomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.BTE_PHASE_COMPLETE).get(record.get("BTECOMP"), normalizers);
		_wlmexeccomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.WLM_EXEC_COMPLETE).get(record.get("EXECOMP"), normalizers);
		_wlmsubsetexeccomplete = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.WLM_SUBSET_EXEC_COMPLETE).get(record.get("SUBEXECOMP"), normalizers);
		// ORIGINTYPE becomes a TransOriginTypeValue, the one flag-area field that is not a
		// YesNoValue.
		_transorigintype = (TransOriginTypeValue) ((CICSAttribute) TaskType.TRANS_ORIGIN_TYPE).get(record.get("ORIGINTYPE"), normalizers);
		_uowresolvedindoubt = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.UOW_RESOLVED_INDOUBT).get(record.get("RESOLVEACT"), normalizers);
		_recoverymanageruowshunted = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.RECOVERY_MANAGER_UOW_SHUNTED).get(record.get("SHUNTED"), normalizers);
		_uowunshunted = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.UOW_UNSHUNTED).get(record.get("UNSHUNTED"), normalizers);
		_indoubtfailure = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.INDOUBT_FAILURE).get(record.get("INDOUBTFAIL"), normalizers);
		_uowresourceownerfailure = (ICICSEnums.YesNoValue) ((CICSAttribute) TaskType.UOW_RESOURCE_OWNER_FAILURE).get(record.get("ROFAIL"), normalizers);
		// RESPTIME stays a String.
		_responsetime = (String) ((CICSAttribute) TaskType.RESPONSE_TIME).get(record.get("RESPTIME"), normalizers);
		// TMRNETSX feeds the LU62 UOW sequence number as a String.
		_lu62uowsequencenumber = (String) ((CICSAttribute) TaskType.LU62UOW_SEQUENCE_NUMBER).get(record.get("TMRNETSX"), normalizers);
		_tcpipservicename = (String) ((CICSAttribute) TaskType.TCPIP_SERVICE_NAME).get(record.get("TMRTCPSV"), normalizers);
		_corbaservername = (String) ((CICSAttribute) TaskType.CORBA_SERVER_NAME).get(record.get("TMRCBRNM"), normalizers);
		_dispatchertcbhwm = (Long) ((CICSAttribute) TaskType.DISPATCHER_TCBHWM).get(record.get("TMRDSTHW"), normalizers);
		_beanstateactivationcount = (Long) ((CICSAttribute) TaskType.BEAN_STATE_ACTIVATION_COUNT).get(record.get("TMREJBAC"), normalizers);
		_beanstatepassivationcount = (Long) ((CICSAttribute) TaskType.BEAN_STATE_PASSIVATION_COUNT).get(record.get("TMREJBPC"), normalizers);
		_beancreationcount = (Long) ((CICSAttribute) TaskType.BEAN_CREATION_COUNT).get(record.get("TMREJBCC"), normalizers);
		_beanremovalcount = (Long) ((CICSAttribute) TaskType.BEAN_REMOVAL_COUNT).get(record.get("TMREJBRC"), normalizers);
		_beanmethodcallcount = (Long) ((CICSAttribute) TaskType.BEAN_METHOD_CALL_COUNT).get(record.get("TMREJMCT"), normalizers);
		_beantotalcount = (Long) ((CICSAttribute) TaskType.BEAN_TOTAL_COUNT).get(record.get("TMREJBTC"), normalizers);
		_key9dispatchtime = (String) ((CICSAttribute) TaskType.KEY_9_DISPATCH_TIME).get(record.get("TMRKY9DS"), normalizers);
		_key9cputime = (String) ((CICSAttribute) TaskType.KEY_9CPU_TIME).get(record.get("TMRKY9CP"), normalizers);
		_j9cputime = (String) ((CICSAttribute) TaskType.J9CPU_TIME).get(record.get("TMRJ9CPU"), normalizers);
		_dispatchertcbmismatchwaittime = (String) ((CICSAttribute) TaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME).get(record.get("TMRDSMWT"), normalizers);
		_dsstoragewaittime = (String) ((CICSAttribute) TaskType.DS_STORAGE_WAIT_TIME).get(record.get("TMRDSCWT"), normalizers);
		// CORREUOW and NETUOWID feed the correlation and network UOW ids.
		_correlationuow = (String) ((CICSAttribute) TaskType.CORRELATION_UOW).get(record.get("CORREUOW"), normalizers);
		_networkuowid = (String) ((CICSAttribute) TaskType.NETWORK_UOWID).get(record.get("NETUOWID"), normalizers);
		_dplwithchanneldatalength = (Long) ((CICSAttribute) TaskType.DPL_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCDLL"), normalizers);
		_dplreturnwithchanneldatalength = (Long) ((CICSAttribute) TaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCDRL"), normalizers);
		_programlinkwithchannelcount = (Long) ((CICSAttribute) TaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT).get(record.get("TMRPCLCC"), normalizers);
		_xctlwithchannelcount = (Long) ((CICSAttribute) TaskType.XCTL_WITH_CHANNEL_COUNT).get(record.get("TMRPCXCC"), normalizers);
		_dplwithchannelcount = (Long) ((CICSAttribute) TaskType.DPL_WITH_CHANNEL_COUNT).get(record.get("TMRPCDCC"), normalizers);
		_programreturnwithchannelcount = (Long) ((CICSAttribute) TaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT).get(record.get("TMRPCRCC"), normalizers);
		_programreturnwithchanneldatalength = (Long) ((CICSAttribute) TaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH).get(record.get("TMRPCRCL"), normalizers);
		_totalchannelcontainercount = (Long) ((CICSAttribute) TaskType.TOTAL_CHANNEL_CONTAINER_COUNT).get(record.get("TMRPGCTC"), normalizers);
		_channelcontainerbrowsecount = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_BROWSE_COUNT).get(record.get("TMRPGBCC"), normalizers);
		_channelcontainergetcount = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_GET_COUNT).get(record.get("TMRPGGCC"), normalizers);
		_channelcontainerputcount = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_PUT_COUNT).get(record.get("TMRPGPCC"), normalizers);
		_channelcontainermovecount = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_MOVE_COUNT).get(record.get("TMRPGMCC"), normalizers);
		_channelcontainergetdatalength = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH).get(record.get("TMRPGGCL"), normalizers);
		_channelcontainerputdatalength = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH).get(record.get("TMRPGPCL"), normalizers);
		_invokewebservicecount = (Long) ((CICSAttribute) TaskType.INVOKE_WEB_SERVICE_COUNT).get(record.get("TMRWBIWC"), normalizers);
		_clientwebreadcount = (Long) ((CICSAttribute) TaskType.CLIENT_WEB_READ_COUNT).get(record.get("TMRWBROC"), normalizers);
		_clientwebwritecount = (Long) ((CICSAttribute) TaskType.CLIENT_WEB_WRITE_COUNT).get(record.get("TMRWBWOC"), normalizers);
		// TMRWBIRC feeds WEB_RECEIVE_COUNT, distinct from WBRCVCT.
		_webreceivecount = (Long) ((CICSAttribute) TaskType.WEB_RECEIVE_COUNT).get(record.get("TMRWBIRC"), normalizers);
		_webreceivebytes = (Long) ((CICSAttribute) TaskType.WEB_RECEIVE_BYTES).get(record.get("TMRWBI1C"), normalizers);
		_websendcount = (Long) ((CICSAttribute) TaskType.WEB_SEND_COUNT).get(record.get("TMRWBOSC"), normalizers);
		_websendbytes = (Long) ((CICSAttribute) TaskType.WEB_SEND_BYTES).get(record.get("TMRWBO1C"), normalizers);
		_webparseurlcount = (Long) ((CICSAttribute) TaskType.WEB_PARSEURL_COUNT).get(record.get("TMRWBPRC"), normalizers);
		_clientwebbrowsecount = (Long) ((CICSAttribute) TaskType.CLIENT_WEB_BROWSE_COUNT).get(record.get("TMRWBBOC"), normalizers);
		_maxcicsssltcbdelaytime = (String) ((CICSAttribute) TaskType.MAX_CICSSSLTCB_DELAY_TIME).get(record.get("TMRSTDLY"), normalizers);
		_maxcicsxplinktcbdelaytime = (String) ((CICSAttribute) TaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME).get(record.get("TMRXTDLY"), normalizers);
		_tcbchangemodedelaytime = (String) ((CICSAttribute) TaskType.TCB_CHANGE_MODE_DELAY_TIME).get(record.get("TMRCMDLY"), normalizers);
		_x8cputime = (String) ((CICSAttribute) TaskType.X8CPU_TIME).get(record.get("TMRX8CPU"), normalizers);
		_x9cputime = (String) ((CICSAttribute) TaskType.X9CPU_TIME).get(record.get("TMRX9CPU"), normalizers);
		_localstartchanneltotalcount = (Long) ((CICSAttribute) TaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT).get(record.get("TMRICSCC"), normalizers);
		_localstartchanneldatalength = (Long) ((CICSAttribute) TaskType.LOCAL_STARTCHANNEL_DATA_LENGTH).get(record.get("TMRICSCD"), normalizers);
		_remotestartchanneltotalcount = (Long) ((CICSAttribute) TaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT).get(record.get("TMRICSRC"), normalizers);
		_remotestartchanneldatalength = (Long) ((CICSAttribute) TaskType.REMOTE_STARTCHANNEL_DATA_LENGTH).get(record.get("TMRICSRD"), normalizers);
		_l9cputime = (String) ((CICSAttribute) TaskType.L9CPU_TIME).get(record.get("TMRL9CPU"), normalizers);
		// DFHTASK252 feeds the current dispatcher TCB count.
		_currentdispatchertcbs = (Long) ((CICSAttribute) TaskType.CURRENT_DISPATCHER_TC_BS).get(record.get("DFHTASK252"), normalizers);
		_repositoryreaddatalength = (Long) ((CICSAttribute) TaskType.REPOSITORY_READ_DATA_LENGTH).get(record.get("TMRWBRDL"), normalizers);
		_repositorywritedatalength = (Long) ((CICSAttribute) TaskType.REPOSITORY_WRITE_DATA_LENGTH).get(record.get("TMRWBWDL"), normalizers);
		_channelcontainercreatecount = (Long) ((CICSAttribute) TaskType.CHANNEL_CONTAINER_CREATE_COUNT).get(record.get("TMRPGCCC"), normalizers);
		_documentdeletecount = (Long) ((CICSAttribute) TaskType.DOCUMENT_DELETE_COUNT).get(record.get("TMRDHDLC"), normalizers);
		// DFHCHNL329 feeds current container storage.
		_currentcontainerstorage = (Long) ((CICSAttribute) TaskType.CURRENT_CONTAINER_STORAGE).get(record.get("DFHCHNL329"), normalizers);
		// PGCSTHWM feeds the maximum container storage.
		_maxcontainerstorage = (Long) ((CICSAttribute) TaskType.MAX_CONTAINER_STORAGE).get(record.get("PGCSTHWM"), normalizers);
		_associatedipfacilitiescount = (Long) ((CICSAttribute) TaskType.ASSOCIATED_IP_FACILITIES_COUNT).get(record.get("IPFACCNT"), normalizers);
		// ONETWKID starts the origin keys.
		_originnetid = (String) ((CICSAttribute) TaskType.ORIGIN_NET_ID).get(record.get("ONETWKID"), normalizers);
		_origintaskid = (String) ((CICSAttribute) TaskType.ORIGIN_TASK_ID).get(record.get("OTRANNUM"), normalizers);
		// OSTART must convert to a java.util.Date.
		_originstarttime = (java.util.Date) ((CICSAttribute) TaskType.ORIGIN_START_TIME).get(record.get("OSTART"), normalizers);
		_originapplid = (String) ((CICSAttribute) TaskType.ORIGIN_APPLID).get(record.get("OAPPLID"), normalizers);
		_origintransid = (String) ((CICSAttribute) TaskType.ORIGIN_TRANS_ID).get(record.get("OTRAN"), normalizers);
		_originuserid = (String) ((CICSAttribute) TaskType.ORIGIN_USER_ID).get(record.get("OUSERID"), normalizers);
		_originusercorrelation = (String) ((CICSAttribute) TaskType.ORIGIN_USER_CORRELATION).get(record.get("OUSERCOR"), normalizers);
		_origintcpipservice = (String) ((CICSAttribute) TaskType.ORIGIN_TCPIPSERVICE).get(record.get("OTCPSVCE"), normalizers);
		_originport = (Long) ((CICSAttribute) TaskType.ORIGIN_PORT).get(record.get("OPORTNUM"), normalizers);
		_originclientip = (String) ((CICSAttribute) TaskType.ORIGIN_CLIENT_IP).get(record.get("OCLIPADR"), normalizers);
		_originclientport = (Long) ((CICSAttribute) TaskType.ORIGIN_CLIENT_PORT).get(record.get("OCLIPORT"), normalizers);
		_origintransflags = (String) ((CICSAttribute) TaskType.ORIGIN_TRANS_FLAGS).get(record.get("OTRANFLG"), normalizers);
		_originfacility = (String) ((CICSAttribute) TaskType.ORIGIN_FACILITY).get(record.get("OFCTYNME"), normalizers);
		_wmqrequesttotalcount = (Long) ((CICSAttribute) TaskType.WMQ_REQUEST_TOTAL_COUNT).get(record.get("TMRWMQRC"), normalizers);
		_wmqgetwaittime = (String) ((CICSAttribute) TaskType.WMQGETWAIT_TIME).get(record.get("TMRMQGWT"), normalizers);
		// TMRCIPOR feeds CLIENT_PORT.
		_clientport = (Long) ((CICSAttribute) TaskType.CLIENT_PORT).get(record.get("TMRCIPOR"), normalizers);
		_ipconnname = (String) ((CICSAttribute) TaskType.IPCONN_NAME).get(record.get("TMRISCNM"), normalizers);
		_ipconnallocatecount = (Long) ((CICSAttribute) TaskType.IPCONN_ALLOCATE_COUNT).get(record.get("TMRISACT"), normalizers);
		_ipconniowaittime = (String) ((CICSAttribute) TaskType.IPCONNIO_WAIT_TIME).get(record.get("TMRISWT"), normalizers);
		_jvmserverthreadwaittime = (String) ((CICSAttribute) TaskType.JVM_SERVER_THREAD_WAIT_TIME).get(record.get("TMRJSTWT"), normalizers);
		_execcicsxmltransformcount = (Long) ((CICSAttribute) TaskType.EXECCICSXMLTRANSFORM_COUNT).get(record.get("TMRMLXTC"), normalizers);
		_wsacontextbuildcount = (Long) ((CICSAttribute) TaskType.WSACONTEXTBUILD_COUNT).get(record.get("TMRWSCBC"), normalizers);
		_wsacontextgetcount = (Long) ((CICSAttribute) TaskType.WSACONTEXTGET_COUNT).get(record.get("TMRWSCGC"), normalizers);
		_wsaeprcreatecount = (Long) ((CICSAttribute) TaskType.WSAEPR_CREATE_COUNT).get(record.get("TMRWSEPC"), normalizers);
		_wsaddressingrequestcount = (Long) ((CICSAttribute) TaskType.WS_ADDRESSING_REQUEST_COUNT).get(record.get("TMRWSATC"), normalizers);
		_t8cputime = (String) ((CICSAttribute) TaskType.T8CPU_TIME).get(record.get("TMRT8CPU"), normalizers);
		_maxthreadtcbdelaytime = (String) ((CICSAttribute) TaskType.MAX_THREAD_TCB_DELAY_TIME).get(record.get("TMRTTDLY"), normalizers);
		_totalexeccicscount = (Long) ((CICSAttribute) TaskType.TOTAL_EXECCICS_COUNT).get(record.get("TMREICTC"), normalizers);
		_signaleventcount = (Long) ((CICSAttribute) TaskType.SIGNALEVENT_COUNT).get(record.get("TMRECSGE"), normalizers);
		_eventfiltercount = (Long) ((CICSAttribute) TaskType.EVENT_FILTER_COUNT).get(record.get("TMRECFOC"), normalizers);
		_eventcapturedcount = (Long) ((CICSAttribute) TaskType.EVENT_CAPTURED_COUNT).get(record.get("TMRECEVC"), normalizers);
		_urimapname = (String) ((CICSAttribute) TaskType.URI_MAP_NAME).get(record.get("TMRURIMN"), normalizers);
		_pipelinename = (String) ((CICSAttribute) TaskType.PIPELINE_NAME).get(record.get("TMRPIPLN"), normalizers);
		_atomservicename = (String) ((CICSAttribute) TaskType.ATOM_SERVICE_NAME).get(record.get("TMRATMSN"), normalizers);
		_webservicename = (String) ((CICSAttribute) TaskType.WEBSERVICE_NAME).get(record.get("TMRWSVCN"), normalizers);
		// TMRWPBMN feeds PROGRAM_NAME, apart from FIRSTPRGM and CURRENTPROG.
		_programname = (String) ((CICSAttribute) TaskType.PROGRAM_NAME).get(record.get("TMRWPBMN"), normalizers);
		_execcicsasktimecount = (Long) ((CICSAttribute) TaskType.EXECCICSASKTIME_COUNT).get(record.get("TMRTIATC"), normalizers);
		_execcicsxxxtimecount = (Long) ((CICSAttribute) TaskType.EXECCICS_XXX_TIME_COUNT).get(record.get("TMRTITC"), normalizers);
		_bifdigestcount = (Long) ((CICSAttribute) TaskType.BIFDIGEST_COUNT).get(record.get("TMRBFDGC"), normalizers);
		_bifcount = (Long) ((CICSAttribute) TaskType.BIF_COUNT).get(record.get("TMRBFTC"), normalizers);
		_totaldocumentlength = (Long) ((CICSAttribute) TaskType.TOTAL_DOCUMENT_LENGTH).get(record.get("TMRMLTDL"), normalizers);
		_xmlsscputime = (String) ((CICSAttribute) TaskType.XMLSSCPU_TIME).get(record.get("TMRMLCTM"), normalizers);
		_webservicesoperationname = (String) ((CICSAttribute) TaskType.WEB_SERVICES_OPERATION_NAME).get(record.get("TMRWSOPN"), normalizers);
		_wmqapisrbtime = (String) ((CICSAttribute) TaskType.WMQAPISRB_TIME).get(record.get("TMRMQAST"), normalizers);
		_syncemissioneventcapturedcount = (Long) ((CICSAttribute) TaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT).get(record.get("TMRECSEC"), normalizers);
		_tdintralocktime = (String) ((CICSAttribute) TaskType.TD_INTRA_LOCK_TIME).get(record.get("TDILWTT"), normalizers);
		_tdextralocktime = (String) ((CICSAttribute) TaskType.TD_EXTRA_LOCK_TIME).get(record.get("TDELWTT"), normalizers);
		_rodelaytime = (String) ((CICSAttribute) TaskType.RO_DELAY_TIME).get(record.get("ROMODDLY"), normalizers);
		_sodelaytime = (String) ((CICSAttribute) TaskType.SO_DELAY_TIME).get(record.get("SOMODDLY"), normalizers);
		_sessionallocationwaittime = (String) ((CICSAttribute) TaskType.SESSION_ALLOCATION_WAIT_TIME).get(record.get("TCALWTT"), normalizers);
		_isallocatewaittime = (String) ((CICSAttribute) TaskType.I_S_ALLOCATE_WAIT_TIME).get(record.get("ISALWTT"), normalizers);
		// SOCIPHER stays a String.
		_cipherselected = (String) ((CICSAttribute) TaskType.CIPHER_SELECTED).get(record.get("SOCIPHER"), normalizers);
		// MAXTASKS and CURTASKS give Longs.
		_maxtasks = (Long) ((CICSAttribute) TaskType.MAX_TASKS).get(record.get("MAXTASKS"), normalizers);
		_currenttasks = (Long) ((CICSAttribute) TaskType.CURRENT_TASKS).get(record.get("CURTASKS"), normalizers);
		_cecmachinetype = (String) ((CICSAttribute) TaskType.CEC_MACHINE_TYPE).get(record.get("CECMCHTP"), normalizers);
		_cecmodel = (String) ((CICSAttribute) TaskType.CEC_MODEL).get(record.get("CECMDLID"), normalizers);
		_getmainrequestsgcdsa = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_GCDSA).get(record.get("GCDSAGETM"), normalizers);
		_peakstoragegcdsa = (Long) ((CICSAttribute) TaskType.PEAK_STORAGE_GCDSA).get(record.get("GCDSASHWM"), normalizers);
		_getmainrequestsgudsa = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_GUDSA).get(record.get("GUDSAGETM"), normalizers);
		_peakstoragegudsa = (Long) ((CICSAttribute) TaskType.PEAK_STORAGE_GUDSA).get(record.get("GUDSASHWM"), normalizers);
		// SHSTGGMCBAR starts the above-2GB counters.
		_getmainrequestsabove2gb = (Long) ((CICSAttribute) TaskType.GETMAIN_REQUESTS_ABOVE_2GB).get(record.get("SHSTGGMCBAR"), normalizers);
		_getmainbytesabove2gb = (Long) ((CICSAttribute) TaskType.GETMAIN_BYTES_ABOVE_2GB).get(record.get("SHSTGBYTEGMG"), normalizers);
		_freemainbytesabove2gb = (Long) ((CICSAttribute) TaskType.FREEMAIN_BYTES_ABOVE_2GB).get(record.get("SHSTGBYTEFMG"), normalizers);
		_fileexclusivecontrolwaittime = (String) ((CICSAttribute) TaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME).get(record.get("FCXCWTT"), normalizers);
		_filevsamstringwaittime = (String) ((CICSAttribute) TaskType.FILE_VSAM_STRING_WAIT_TIME).get(record.get("FCVSWTT"), normalizers);
		// ACAPPLNAME starts the application context Strings.
		_applicationname = (String) ((CICSAttribute) TaskType.APPLICATION_NAME).get(record.get("ACAPPLNAME"), normalizers);
		_applicationplatformname = (String) ((CICSAttribute) TaskType.APPLICATION_PLATFORM_NAME).get(record.get("ACPLATNAME"), normalizers);
		_applicationoperationname = (String) ((CICSAttribute) TaskType.APPLICATION_OPERATION_NAME).get(record.get("ACOPERNAME"), normalizers);
		_applicationmajorversion = (String) ((CICSAttribute) TaskType.APPLICATION_MAJOR_VERSION).get(record.get("ACMAJORVER"), normalizers);
		_applicationminorversion = (String) ((CICSAttribute) TaskType.APPLICATION_MINOR_VERSION).get(record.get("ACMINORVER"), normalizers);
		_applicationmicroversion = (String) ((CICSAttribute) TaskType.APPLICATION_MICRO_VERSION).get(record.get("ACMICROVER"), normalizers);
		_cputimeoncp = (String) ((CICSAttribute) TaskType.CPU_TIME_ON_CP).get(record.get("CPUTONCP"), normalizers);
		_offloadeligiblecputimeonstandardcp = (String) ((CICSAttribute) TaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP).get(record.get("OFFLCPUT"), normalizers);
		// MPPRTXCD is cast to String for THRESHOLD_COUNT.
		_thresholdcount = (String) ((CICSAttribute) TaskType.THRESHOLD_COUNT).get(record.get("MPPRTXCD"), normalizers);
		// DFHSTOR442 feeds GCDSA_PEAK_BYTES.
		_gcdsapeakbytes = (Long) ((CICSAttribute) TaskType.GCDSA_PEAK_BYTES).get(record.get("DFHSTOR442"), normalizers);
		_gudsapeakbytes = (Long) ((CICSAttribute) TaskType.GUDSA_PEAK_BYTES).get(record.get("DFHSTOR444"), normalizers);
		// WBSFCRCT is both key and attribute name.
		_wbsfcrct = (Long) ((CICSAttribute) TaskType.WBSFCRCT).get(record.get("WBSFCRCT"), normalizers);
		_wbsftoct = (Long) ((CICSAttribute) TaskType.WBSFTOCT).get(record.get("WBSFTOCT"), normalizers);
		_wbissfct = (Long) ((CICSAttribute) TaskType.WBISSFCT).get(record.get("WBISSFCT"), normalizers);
		_wbsreqbl = (Long) ((CICSAttribute) TaskType.WBSREQBL).get(record.get("WBSREQBL"), normalizers);
		_wbsrspbl = (Long) ((CICSAttribute) TaskType.WBSRSPBL).get(record.get("WBSRSPBL"), normalizers);
		// TSGETSCNT and TSPUTSCNT feed the shared TS counts.
		_tsgetsharedcount = (Long) ((CICSAttribute) TaskType.TS_GET_SHARED_COUNT).get(record.get("TSGETSCNT"), normalizers);
		_tsputsharedcount = (Long) ((CICSAttribute) TaskType.TS_PUT_SHARED_COUNT).get(record.get("TSPUTSCNT"), normalizers);
		_namedcountergetcount = (Long) ((CICSAttribute) TaskType.NAMED_COUNTER_GET_COUNT).get(record.get("NCGETCNT"), normalizers);
		_jsonrequestbodylength = (Long) ((CICSAttribute) TaskType.JSON_REQUEST_BODY_LENGTH).get(record.get("WBJSNRQL"), normalizers);
		// The last conversion; once it returns, every private field has been assigned exactly
		// once.
		_jsonresponsebodylength = (Long) ((CICSAttribute) TaskType.JSON_RESPONSE_BODY_LENGTH).get(record.get("WBJSNRPL"), normalizers);
	}

	/**
	 * Returns the TASK value converted in the constructor; getName delegates here, so both give
	 * the same result.
	 */
	public String getTaskID() {
		return _taskid;
	}

	/**
	 * Returns the FACILITY-based String with no further conversion.
	 */
	public String getPrincipalFacility() {
		return _principalfacility;
	}

	/**
	 * Returns the stored value type; getAttributeValue hands this result out for FACILITY_TYPE.
	 */
	public FacilityTypeValue getFacilityType() {
		return _facilitytype;
	}

	/**
	 * Returns the suspend time String as stored; it may be null if the attribute gave null.
	 */
	public String getCurrentSuspendTime() {
		return _currentsuspendtime;
	}

	public String getSuspendReason() {
		return _suspendreason;
	}

	public String getSuspendedForResource() {
		return _suspendedforresource;
	}

	/**
	 * May return null because the field is a boxed Long.
	 */
	public Long getPriority() {
		return _priority;
	}

	/**
	 * Returns the UOWID-key value; getUOWID returns the UNITOFWORK-key value.
	 */
	public String getLocalUOWID2() {
		return _localuowid2;
	}

	/**
	 * Returns the stored RunStatusValue.
	 */
	public RunStatusValue getRunStatus() {
		return _runstatus;
	}

	public String getClassName() {
		return _classname;
	}

	public String getTransactionID() {
		return _transactionid;
	}

	public String getUserID() {
		return _userid;
	}

	public String getTransactionType() {
		return _transactiontype;
	}

	public String getRecordType() {
		return _recordtype;
	}

	public String getStartTime() {
		return _starttime;
	}

	public String getStopTime() {
		return _stoptime;
	}

	public String getLUName() {
		return _luname;
	}

	public String getFirstProgram() {
		return _firstprogram;
	}

	public String getOriginSystemNetname() {
		return _originsystemnetname;
	}

	/**
	 * Returns TASKFLAG's Long with no bit decoding.
	 */
	public Long getErrorFlags() {
		return _errorflags;
	}

	/**
	 * Returns the ABCODEO value; getCurrentABENDCode returns ABCODEC.
	 */
	public String getOriginalABENDCode() {
		return _originalabendcode;
	}

	public String getCurrentABENDCode() {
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

	/**
	 * Returns the ALLOCATES count.
	 */
	public Long getALLOCATERequestCount() {
		return _allocaterequestcount;
	}

	/**
	 * Returns the USTG-based count, not the SHSTG-based one of getGETMAINRequestsBelow16MB.
	 */
	public Long getUserGETMAINRequestsBelow16MB() {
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

	/**
	 * Returns the average as supplied by the record; nothing is divided here.
	 */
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

	/**
	 * Returns the FCCOUNT value as read, without adding up the other file getters.
	 */
	public Long getTotalFileControlCount() {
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

	/**
	 * Returns TDCOUNT's value as read rather than a sum.
	 */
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

	/**
	 * Returns the BMSCOUNT total as read.
	 */
	public Long getBMSTotal() {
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

	/**
	 * Returns the ICCOUNT value; getTotalICCount returns INTVLC.
	 */
	public Long getICSTARTCount() {
		return _icstartcount;
	}

	public Long getSyncpointCount() {
		return _syncpointcount;
	}

	/**
	 * Returns a String, so callers parse it before doing arithmetic.
	 */
	public String getDispatchTime() {
		return _dispatchtime;
	}

	public String getCPUTime() {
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

	public String getIRCIOWaitTime() {
		return _irciowaittime;
	}

	public String getTDIOWaitTime() {
		return _tdiowaittime;
	}

	public String getProgramLoadTime() {
		return _programloadtime;
	}

	/**
	 * Returns STARTCODE as a String.
	 */
	public String getStartCode() {
		return _startcode;
	}

	/**
	 * Returns the CommandSecurityValue that CMDSEC converted to.
	 */
	public CommandSecurityValue getCommandSecurity() {
		return _commandsecurity;
	}

	public DTBValue getDTB() {
		return _dtb;
	}

	/**
	 * Returns DTIMEOUT's Long, possibly null.
	 */
	public Long getDeadlockTimeout() {
		return _deadlocktimeout;
	}

	public TransactionDumpValue getTransactionDump() {
		return _transactiondump;
	}

	public DataIsolationTypeValue getDataIsolationType() {
		return _dataisolationtype;
	}

	public String getTaskProfile() {
		return _taskprofile;
	}

	public PurgeabilityValue getPurgeability() {
		return _purgeability;
	}

	public RoutingTypeValue getRoutingType() {
		return _routingtype;
	}

	public ResourceSecurityValue getResourceSecurity() {
		return _resourcesecurity;
	}

	public Long getReadTimeout() {
		return _readtimeout;
	}

	public Long getRunawayTaskTime() {
		return _runawaytasktime;
	}

	public ScreenSizeValue getScreenSize() {
		return _screensize;
	}

	public StorageClearanceStatusValue getStorageClearanceStatus() {
		return _storageclearancestatus;
	}

	public DataStorageKeyValue getDataStorageKey() {
		return _datastoragekey;
	}

	public DataLocationValue getDataLocation() {
		return _datalocation;
	}

	public TaskTracingTypeValue getTaskTracingType() {
		return _tasktracingtype;
	}

	/**
	 * Returns TRANPRIORITY's value; getPriority returns the PRIORITY key's value.
	 */
	public Long getTransactionPriority() {
		return _transactionpriority;
	}

	public String getTransactionRoutingProfileName() {
		return _transactionroutingprofilename;
	}

	public Long getTWABytes() {
		return _twabytes;
	}

	public String getRemoteTransaction() {
		return _remotetransaction;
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

	/**
	 * Returns SZTOTCT's total as read.
	 */
	public Long getFEPITotalCount() {
		return _fepitotalcount;
	}

	public String getFEPISuspendTime() {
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

	public String getRMITotalTime() {
		return _rmitotaltime;
	}

	public String getRMISuspendTime() {
		return _rmisuspendtime;
	}

	public Long getPerformanceRecordCount() {
		return _performancerecordcount;
	}

	/**
	 * Returns the RECOVERTOKN-based id.
	 */
	public String getRecoveryManagerUOWID() {
		return _recoverymanageruowid;
	}

	public String getWLMServiceClassName() {
		return _wlmserviceclassname;
	}

	public String getWLMReportClassName() {
		return _wlmreportclassname;
	}

	/**
	 * Returns the flags as a String.
	 */
	public String getTransactionFlags() {
		return _transactionflags;
	}

	public String getTerminalConnectionName() {
		return _terminalconnectionname;
	}

	/**
	 * Returns the SHSTGGMCBEL count.
	 */
	public Long getGETMAINRequestsBelow16MB() {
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

	public String getSyncpointWaitTime() {
		return _syncpointwaittime;
	}

	public String getVSAMRecordSharingWaitTime() {
		return _vsamrecordsharingwaittime;
	}

	public String getTerminalInformation() {
		return _terminalinformation;
	}

	/**
	 * Returns the stored Date reference from ATTACHTIME.
	 */
	public Date getAttachTime() {
		return _attachtime;
	}

	/**
	 * Returns the UNITOFWORK value; compare getLocalUOWID2 for the UOWID key.
	 */
	public String getUOWID() {
		return _uowid;
	}

	public IndoubtActionValue getIndoubtAction() {
		return _indoubtaction;
	}

	/**
	 * Returns INDOUBTMINS as a Long.
	 */
	public Long getIndoubtTime() {
		return _indoubttime;
	}

	public IndoubtWaitValue getIndoubtWait() {
		return _indoubtwait;
	}

	public String getBridgeTransactionID() {
		return _bridgetransactionid;
	}

	/**
	 * Returns a YesNoValue from BRDGTRAN.
	 */
	public ICICSEnums.YesNoValue getStartedByBridge() {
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

	/**
	 * Returns INTVLC's count.
	 */
	public Long getTotalICCount() {
		return _totaliccount;
	}

	public String getBridgeIdentifier() {
		return _bridgeidentifier;
	}

	public Long getURMLinkCount() {
		return _urmlinkcount;
	}

	public String getDB2PlanName() {
		return _db2planname;
	}

	public String getCFDTWaitTime() {
		return _cfdtwaittime;
	}

	public String getCFDTSyncWaitTime() {
		return _cfdtsyncwaittime;
	}

	/**
	 * Returns the TCBTypeValue.
	 */
	public TCBTypeValue getTCBType() {
		return _tcbtype;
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

	/**
	 * Returns BATOTPCT's total as read.
	 */
	public Long getBTSTotal() {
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

	/**
	 * Returns the WBRCVCT count; getWebRECEIVECount returns TMRWBIRC.
	 */
	public Long getWEBReceiveCount2() {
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

	public Long getTotalDocLength() {
		return _totaldoclength;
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

	public Long getDPLCount() {
		return _dplcount;
	}

	/**
	 * Returns the address String unparsed.
	 */
	public String getClientIPAddress() {
		return _clientipaddress;
	}

	public Long getEncryptedSocketBytes() {
		return _encryptedsocketbytes;
	}

	public Long getDecryptedSocketBytes() {
		return _decryptedsocketbytes;
	}

	public String getTerminalID() {
		return _terminalid;
	}

	public String getTotalJVMElapsedTime() {
		return _totaljvmelapsedtime;
	}

	public String getTotalJVMSuspendTime() {
		return _totaljvmsuspendtime;
	}

	public String getBridgeToken() {
		return _bridgetoken;
	}

	public PurgeTypeValue getPurgeType() {
		return _purgetype;
	}

	/**
	 * Returns the DFHSTOR033-based value.
	 */
	public Long getTaskStorageUDSA() {
		return _taskstorageudsa;
	}

	public Long getTaskStorageEUDSA() {
		return _taskstorageeudsa;
	}

	public Long getTaskStorageCDSA() {
		return _taskstoragecdsa;
	}

	public Long getTaskStorageECDSA() {
		return _taskstorageecdsa;
	}

	public Long getProgStorageTotal() {
		return _progstoragetotal;
	}

	public Long getProgStorageAbove() {
		return _progstorageabove;
	}

	public Long getProgStorageBelow() {
		return _progstoragebelow;
	}

	public Long getProgStorageECDSA() {
		return _progstorageecdsa;
	}

	public Long getProgStorageCSDA() {
		return _progstoragecsda;
	}

	public Long getProgStorageERDSA() {
		return _progstorageerdsa;
	}

	public Long getProgStorageRSDA() {
		return _progstoragersda;
	}

	public Long getProgStorageESDSA() {
		return _progstorageesdsa;
	}

	public Long getProgStorageSDSA() {
		return _progstoragesdsa;
	}

	public Long getNonpersistentSockets() {
		return _nonpersistentsockets;
	}

	public Long getPersistentSockets() {
		return _persistentsockets;
	}

	public String getTransactionApplName() {
		return _transactionapplname;
	}

	public String getProgramApplName() {
		return _programapplname;
	}

	public String getCurrentProgram() {
		return _currentprogram;
	}

	/**
	 * Returns the sequence number as a String.
	 */
	public String getTransSeqNumber() {
		return _transseqnumber;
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

	/**
	 * Returns TMRPORTN's port as a Long.
	 */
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

	/**
	 * Returns the DETTRANTYPE value type.
	 */
	public TransactionTypeDetailsValue getTransactionTypeDetails() {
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

	/**
	 * Returns RESPTIME as a String.
	 */
	public String getResponseTime() {
		return _responsetime;
	}

	public String getLU62UOWSequenceNumber() {
		return _lu62uowsequencenumber;
	}

	public String getTCPIPServiceName() {
		return _tcpipservicename;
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

	public Long getBeanTotalCount() {
		return _beantotalcount;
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

	public String getCorrelationUOW() {
		return _correlationuow;
	}

	public String getNetworkUOWID() {
		return _networkuowid;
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

	public Long getChannelContainerPUTCount() {
		return _channelcontainerputcount;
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

	/**
	 * Returns TMRWBIRC's count.
	 */
	public Long getWebRECEIVECount() {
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

	/**
	 * Returns the DFHTASK252 value.
	 */
	public Long getCurrentDispatcherTCBs() {
		return _currentdispatchertcbs;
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

	public Long getDocumentDeleteCount() {
		return _documentdeletecount;
	}

	/**
	 * Returns the DFHCHNL329 value.
	 */
	public Long getCurrentContainerStorage() {
		return _currentcontainerstorage;
	}

	public Long getMaxContainerStorage() {
		return _maxcontainerstorage;
	}

	public Long getAssociatedIPFacilitiesCount() {
		return _associatedipfacilitiescount;
	}

	public String getOriginNetID() {
		return _originnetid;
	}

	public String getOriginTaskID() {
		return _origintaskid;
	}

	/**
	 * Returns the OSTART Date.
	 */
	public java.util.Date getOriginStartTime() {
		return _originstarttime;
	}

	public String getOriginAPPLID() {
		return _originapplid;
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

	/**
	 * Returns TMRCIPOR's port.
	 */
	public Long getClientPort() {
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

	/**
	 * Returns TMRWPBMN's name.
	 */
	public String getProgramName() {
		return _programname;
	}

	public Long getEXECCICSASKTIMECount() {
		return _execcicsasktimecount;
	}

	public Long getEXECCICSXxxTIMECount() {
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

	/**
	 * Returns MAXTASKS as stored on this task.
	 */
	public Long getMaxTasks() {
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

	/**
	 * Returns the version as a String.
	 */
	public String getApplicationMajorVersion() {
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

	/**
	 * Returns MPPRTXCD as a String.
	 */
	public String getThresholdCount() {
		return _thresholdcount;
	}

	public Long getGCDSAPeakBytes() {
		return _gcdsapeakbytes;
	}

	public Long getGUDSAPeakBytes() {
		return _gudsapeakbytes;
	}

	/**
	 * Returns the WBSFCRCT value.
	 */
	public Long getWbsfcrct() {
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

	/**
	 * The last of the 451 typed getters; its attribute is the last one getAttributeValue tests.
	 */
	public Long getJSONResponseBodyLength() {
		return _jsonresponsebodylength;
	}

	/** A task is named by its task number. */
	public String getName() {
		// Calls getTaskID rather than reading the field, so both return the same value.
		return getTaskID();
	}

	public TaskType getObjectType() {
		// Returns the shared TaskType instance whose constants key getAttributeValue.
		return TaskType.getInstance();
	}

	public TaskReference getCICSObjectReference() {
		// Builds a new TaskReference on each call from the container the superclass reports and
		// this task, so two calls give two distinct objects.
		return new TaskReference(getCICSContainer(), this);
	}

	/**
	 * Tests the attribute against each TaskType constant in turn with ==, so only the exact
	 * constant objects match, not equal copies. The first match returns the getter's result, even
	 * when it is null. Unknown attributes go to CICSResource: a non-null answer is returned, while
	 * a null answer ends in IllegalArgumentException, as does an attribute the superclass answers
	 * with null. The suppressed (V) casts are unchecked, so a type mismatch shows up only where
	 * the caller uses the value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The first of 451 tests; an attribute near the end passes through every earlier
		// comparison first.
		if (attribute == TaskType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == TaskType.PRINCIPAL_FACILITY) {
			return (V) getPrincipalFacility();
		}
		if (attribute == TaskType.FACILITY_TYPE) {
			return (V) getFacilityType();
		}
		if (attribute == TaskType.CURRENT_SUSPEND_TIME) {
			return (V) getCurrentSuspendTime();
		}
		if (attribute == TaskType.SUSPEND_REASON) {
			return (V) getSuspendReason();
		}
		if (attribute == TaskType.SUSPENDED_FOR_RESOURCE) {
			return (V) getSuspendedForResource();
		}
		// For example, passing TaskType.PRIORITY fails the first six tests and matches here at the
		// seventh, returning getPriority().
		if (attribute == TaskType.PRIORITY) {
			return (V) getPriority();
		}
		// The eighth test maps LOCAL_UOWID2 to getLocalUOWID2, not to getUOWID.
		if (attribute == TaskType.LOCAL_UOWID2) {
			return (V) getLocalUOWID2();
		}
		if (attribute == TaskType.RUN_STATUS) {
			return (V) getRunStatus();
		}
		if (attribute == TaskType.CLASS_NAME) {
			return (V) getClassName();
		}
		if (attribute == TaskType.TRANSACTION_ID) {
			return (V) getTransactionID();
		}
		if (attribute == TaskType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == TaskType.TRANSACTION_TYPE) {
			return (V) getTransactionType();
		}
		if (attribute == TaskType.RECORD_TYPE) {
			return (V) getRecordType();
		}
		if (attribute == TaskType.START_TIME) {
			return (V) getStartTime();
		}
		if (attribute == TaskType.STOP_TIME) {
			return (V) getStopTime();
		}
		if (attribute == TaskType.LU_NAME) {
			return (V) getLUName();
		}
		if (attribute == TaskType.FIRST_PROGRAM) {
			return (V) getFirstProgram();
		}
		if (attribute == TaskType.ORIGIN_SYSTEM_NETNAME) {
			return (V) getOriginSystemNetname();
		}
		// The twentieth test; V is Long here.
		if (attribute == TaskType.ERROR_FLAGS) {
			return (V) getErrorFlags();
		}
		if (attribute == TaskType.ORIGINAL_ABEND_CODE) {
			return (V) getOriginalABENDCode();
		}
		if (attribute == TaskType.CURRENT_ABEND_CODE) {
			return (V) getCurrentABENDCode();
		}
		if (attribute == TaskType.RECVD_PRIMARY_TC_MSGS) {
			return (V) getRecvdPrimaryTCMsgs();
		}
		if (attribute == TaskType.RECVD_PRIMARY_TC_CHARS) {
			return (V) getRecvdPrimaryTCChars();
		}
		if (attribute == TaskType.SENT_PRIMARY_TC_MSGS) {
			return (V) getSentPrimaryTCMsgs();
		}
		if (attribute == TaskType.SENT_PRIMARY_TC_CHARS) {
			return (V) getSentPrimaryTCChars();
		}
		if (attribute == TaskType.RECVD_SECONDARY_TC_MSGS) {
			return (V) getRecvdSecondaryTCMsgs();
		}
		if (attribute == TaskType.RECVD_SECONDARY_TC_CHARS) {
			return (V) getRecvdSecondaryTCChars();
		}
		if (attribute == TaskType.SENT_SECONDARY_TC_MSGS) {
			return (V) getSentSecondaryTCMsgs();
		}
		if (attribute == TaskType.SENT_SECONDARY_TC_CHARS) {
			return (V) getSentSecondaryTCChars();
		}
		if (attribute == TaskType.ALLOCATE_REQUEST_COUNT) {
			return (V) getALLOCATERequestCount();
		}
		if (attribute == TaskType.USER_GETMAIN_REQUESTS_BELOW16_MB) {
			return (V) getUserGETMAINRequestsBelow16MB();
		}
		if (attribute == TaskType.USER_GETMAIN_REQUESTS_ABOVE16_MB) {
			return (V) getUserGETMAINRequestsAbove16MB();
		}
		if (attribute == TaskType.CDSA_REQUEST_GETMAIN) {
			return (V) getCDSARequestGETMAIN();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_ECDSA) {
			return (V) getGETMAINRequestsECDSA();
		}
		if (attribute == TaskType.UDSA_PEAK_BYTES) {
			return (V) getUDSAPeakBytes();
		}
		if (attribute == TaskType.EUDSA_PEAK_BYTES) {
			return (V) getEUDSAPeakBytes();
		}
		if (attribute == TaskType.CDSA_TASK_PEAK_BYTES) {
			return (V) getCDSATaskPeakBytes();
		}
		if (attribute == TaskType.PEAK_BYTES_ECDSA) {
			return (V) getPeakBytesECDSA();
		}
		if (attribute == TaskType.AVG_STORAGE_USAGE_BELOW16_MB) {
			return (V) getAvgStorageUsageBelow16MB();
		}
		if (attribute == TaskType.AVG_STORAGE_USAGE_ABOVE16_MB) {
			return (V) getAvgStorageUsageAbove16MB();
		}
		if (attribute == TaskType.AVG_CDSA_STORAGE) {
			return (V) getAvgCDSAStorage();
		}
		if (attribute == TaskType.AVERAGE_STORAGE_ECDSA) {
			return (V) getAverageStorageECDSA();
		}
		if (attribute == TaskType.MAX_PROG_STORAGE_ALL_DS_AS) {
			return (V) getMaxProgStorageAllDSAs();
		}
		if (attribute == TaskType.MAX_PROG_STORAGE_BELOW16_MB) {
			return (V) getMaxProgStorageBelow16MB();
		}
		if (attribute == TaskType.MAX_PROG_STORAGE_ABOVE16_MB) {
			return (V) getMaxProgStorageAbove16MB();
		}
		if (attribute == TaskType.MAX_EUDSA_PROGRAM_STORAGE) {
			return (V) getMaxEUDSAProgramStorage();
		}
		if (attribute == TaskType.MAX_UDSA_PROGRAM_STORAGE) {
			return (V) getMaxUDSAProgramStorage();
		}
		if (attribute == TaskType.MAX_PROG_STORAGE_ECDSA) {
			return (V) getMaxProgStorageECDSA();
		}
		if (attribute == TaskType.CDSA_MAX_PROGRAM_STORAGE) {
			return (V) getCDSAMaxProgramStorage();
		}
		if (attribute == TaskType.MAX_STORAGE_ERDSA) {
			return (V) getMaxStorageERDSA();
		}
		if (attribute == TaskType.FILE_READ_COUNT) {
			return (V) getFileREADCount();
		}
		if (attribute == TaskType.FILE_REWRITE_COUNT) {
			return (V) getFileREWRITECount();
		}
		if (attribute == TaskType.FILE_BROWSE_COUNT) {
			return (V) getFileBrowseCount();
		}
		if (attribute == TaskType.FILE_WRITE_COUNT) {
			return (V) getFileWRITECount();
		}
		if (attribute == TaskType.FILE_DELETE_COUNT) {
			return (V) getFileDELETECount();
		}
		// The fifty-seventh test returns the FCCOUNT value.
		if (attribute == TaskType.TOTAL_FILE_CONTROL_COUNT) {
			return (V) getTotalFileControlCount();
		}
		if (attribute == TaskType.FILE_ACCESS_COUNT) {
			return (V) getFileAccessCount();
		}
		if (attribute == TaskType.TD_GET_COUNT) {
			return (V) getTDGetCount();
		}
		if (attribute == TaskType.TD_PUT_COUNT) {
			return (V) getTDPutCount();
		}
		if (attribute == TaskType.TD_PURGE_COUNT) {
			return (V) getTDPurgeCount();
		}
		if (attribute == TaskType.TOTAL_TD_COUNT) {
			return (V) getTotalTDCount();
		}
		if (attribute == TaskType.TS_GET_COUNT) {
			return (V) getTSGetCount();
		}
		if (attribute == TaskType.TS_PUT_AUX_COUNT) {
			return (V) getTSPutAUXCount();
		}
		if (attribute == TaskType.TS_PUT_MAIN_COUNT) {
			return (V) getTSPutMAINCount();
		}
		if (attribute == TaskType.TS_REQUEST_COUNT) {
			return (V) getTSRequestCount();
		}
		if (attribute == TaskType.BMS_MAP) {
			return (V) getBMSMap();
		}
		if (attribute == TaskType.BMS_MAP_IN) {
			return (V) getBMSMapIn();
		}
		if (attribute == TaskType.BMS_MAP_OUT) {
			return (V) getBMSMapOut();
		}
		if (attribute == TaskType.BMS_TOTAL) {
			return (V) getBMSTotal();
		}
		if (attribute == TaskType.LINK_COUNT) {
			return (V) getLINKCount();
		}
		if (attribute == TaskType.XCTL_COUNT) {
			return (V) getXCTLCount();
		}
		if (attribute == TaskType.PROGRAM_LOAD_COUNT) {
			return (V) getProgramLoadCount();
		}
		// Test seventy-four returns the ICCOUNT value.
		if (attribute == TaskType.ICSTART_COUNT) {
			return (V) getICSTARTCount();
		}
		if (attribute == TaskType.SYNCPOINT_COUNT) {
			return (V) getSyncpointCount();
		}
		if (attribute == TaskType.DISPATCH_TIME) {
			// Test seventy-six; V is String, the stored time text.
			return (V) getDispatchTime();
		}
		if (attribute == TaskType.CPU_TIME) {
			return (V) getCPUTime();
		}
		if (attribute == TaskType.TASK_SUSPEND_TIME) {
			return (V) getTaskSuspendTime();
		}
		if (attribute == TaskType.DISPATCH_WAIT_TIME) {
			return (V) getDispatchWaitTime();
		}
		if (attribute == TaskType.EXCEPTION_WAIT_TIME) {
			return (V) getExceptionWaitTime();
		}
		if (attribute == TaskType.TERMINAL_IO_WAIT_TIME) {
			return (V) getTerminalIOWaitTime();
		}
		if (attribute == TaskType.FILE_IO_WAIT_TIME) {
			return (V) getFileIOWaitTime();
		}
		if (attribute == TaskType.JOURNAL_IO_WAIT_TIME) {
			return (V) getJournalIOWaitTime();
		}
		if (attribute == TaskType.TSIO_WAIT_TIME) {
			return (V) getTSIOWaitTime();
		}
		if (attribute == TaskType.IRCIO_WAIT_TIME) {
			return (V) getIRCIOWaitTime();
		}
		if (attribute == TaskType.TDIO_WAIT_TIME) {
			return (V) getTDIOWaitTime();
		}
		if (attribute == TaskType.PROGRAM_LOAD_TIME) {
			return (V) getProgramLoadTime();
		}
		if (attribute == TaskType.START_CODE) {
			return (V) getStartCode();
		}
		if (attribute == TaskType.COMMAND_SECURITY) {
			// Test eighty-nine; V is CommandSecurityValue.
			return (V) getCommandSecurity();
		}
		if (attribute == TaskType.DTB) {
			return (V) getDTB();
		}
		if (attribute == TaskType.DEADLOCK_TIMEOUT) {
			return (V) getDeadlockTimeout();
		}
		if (attribute == TaskType.TRANSACTION_DUMP) {
			return (V) getTransactionDump();
		}
		if (attribute == TaskType.DATA_ISOLATION_TYPE) {
			return (V) getDataIsolationType();
		}
		if (attribute == TaskType.TASK_PROFILE) {
			return (V) getTaskProfile();
		}
		if (attribute == TaskType.PURGEABILITY) {
			return (V) getPurgeability();
		}
		if (attribute == TaskType.ROUTING_TYPE) {
			return (V) getRoutingType();
		}
		if (attribute == TaskType.RESOURCE_SECURITY) {
			return (V) getResourceSecurity();
		}
		if (attribute == TaskType.READ_TIMEOUT) {
			return (V) getReadTimeout();
		}
		if (attribute == TaskType.RUNAWAY_TASK_TIME) {
			return (V) getRunawayTaskTime();
		}
		if (attribute == TaskType.SCREEN_SIZE) {
			return (V) getScreenSize();
		}
		if (attribute == TaskType.STORAGE_CLEARANCE_STATUS) {
			return (V) getStorageClearanceStatus();
		}
		if (attribute == TaskType.DATA_STORAGE_KEY) {
			return (V) getDataStorageKey();
		}
		if (attribute == TaskType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == TaskType.TASK_TRACING_TYPE) {
			return (V) getTaskTracingType();
		}
		if (attribute == TaskType.TRANSACTION_PRIORITY) {
			// Test one hundred five returns the TRANPRIORITY value.
			return (V) getTransactionPriority();
		}
		if (attribute == TaskType.TRANSACTION_ROUTING_PROFILE_NAME) {
			return (V) getTransactionRoutingProfileName();
		}
		if (attribute == TaskType.TWA_BYTES) {
			return (V) getTWABytes();
		}
		if (attribute == TaskType.REMOTE_TRANSACTION) {
			return (V) getRemoteTransaction();
		}
		if (attribute == TaskType.REMOTE_SYSTEM_ID) {
			return (V) getRemoteSystemID();
		}
		if (attribute == TaskType.RECVD_SECONDARY_LU62_MESSAGES) {
			return (V) getRecvdSecondaryLU62Messages();
		}
		if (attribute == TaskType.SECONDARY_LU62_CHAR_RECEIVE_COUNT) {
			return (V) getSecondaryLU62CharReceiveCount();
		}
		if (attribute == TaskType.SENT_SECONDARY_LU62_MESSAGE) {
			return (V) getSentSecondaryLU62Message();
		}
		if (attribute == TaskType.SECONDARY_LU62_CHAR_SEND_COUNT) {
			return (V) getSecondaryLU62CharSendCount();
		}
		if (attribute == TaskType.MAX_RDSA_READ_ONLY_STORAGE) {
			return (V) getMaxRDSAReadOnlyStorage();
		}
		if (attribute == TaskType.MAX_ESDSA_SHARED_STORAGE) {
			return (V) getMaxESDSASharedStorage();
		}
		if (attribute == TaskType.MAX_SDSA_SHARED_STORAGE) {
			return (V) getMaxSDSASharedStorage();
		}
		if (attribute == TaskType.FEPI_ALLOCATE_REQUEST_COUNT) {
			return (V) getFEPIAllocateRequestCount();
		}
		if (attribute == TaskType.FEPI_RECEIVE_COUNT) {
			return (V) getFEPIReceiveCount();
		}
		if (attribute == TaskType.FEPI_SEND_COUNT) {
			return (V) getFEPISendCount();
		}
		if (attribute == TaskType.FEPI_START_COUNT) {
			return (V) getFEPIStartCount();
		}
		if (attribute == TaskType.FEPI_CHAR_SEND_COUNT) {
			return (V) getFEPICharSendCount();
		}
		if (attribute == TaskType.FEPI_CHAR_RECEIVE_COUNT) {
			return (V) getFEPICharReceiveCount();
		}
		if (attribute == TaskType.FEPI_ALLOCATE_TIMEOUT_COUNT) {
			return (V) getFEPIAllocateTimeoutCount();
		}
		if (attribute == TaskType.FEPI_RECEIVE_TIMEOUT_COUNT) {
			return (V) getFEPIReceiveTimeoutCount();
		}
		if (attribute == TaskType.FEPI_TOTAL_COUNT) {
			return (V) getFEPITotalCount();
		}
		if (attribute == TaskType.FEPI_SUSPEND_TIME) {
			return (V) getFEPISuspendTime();
		}
		if (attribute == TaskType.DISPATCH_DELAY_TIME) {
			return (V) getDispatchDelayTime();
		}
		if (attribute == TaskType.TCL_DELAY_TIME) {
			return (V) getTCLDelayTime();
		}
		if (attribute == TaskType.MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME) {
			// Returns the MXTDELAY String.
			return (V) getMXTLimit1stDispatchDelayTime();
		}
		if (attribute == TaskType.ENQUEUE_DELAY) {
			return (V) getEnqueueDelay();
		}
		if (attribute == TaskType.LU61IO_WAIT_TIME) {
			return (V) getLU61IOWaitTime();
		}
		if (attribute == TaskType.LU62IO_WAIT_TIME) {
			return (V) getLU62IOWaitTime();
		}
		if (attribute == TaskType.RMI_TOTAL_TIME) {
			return (V) getRMITotalTime();
		}
		if (attribute == TaskType.RMI_SUSPEND_TIME) {
			return (V) getRMISuspendTime();
		}
		if (attribute == TaskType.PERFORMANCE_RECORD_COUNT) {
			return (V) getPerformanceRecordCount();
		}
		if (attribute == TaskType.RECOVERY_MANAGER_UOWID) {
			// Returns the RECOVERTOKN id.
			return (V) getRecoveryManagerUOWID();
		}
		if (attribute == TaskType.WLM_SERVICE_CLASS_NAME) {
			return (V) getWLMServiceClassName();
		}
		if (attribute == TaskType.WLM_REPORT_CLASS_NAME) {
			return (V) getWLMReportClassName();
		}
		if (attribute == TaskType.TRANSACTION_FLAGS) {
			return (V) getTransactionFlags();
		}
		if (attribute == TaskType.TERMINAL_CONNECTION_NAME) {
			return (V) getTerminalConnectionName();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_BELOW_16MB) {
			// Returns the SHSTG count; USER_GETMAIN_REQUESTS_BELOW16_MB is matched much earlier.
			return (V) getGETMAINRequestsBelow16MB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_BELOW_16MB) {
			return (V) getGETMAINBytesBelow16MB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_BELOW_16MB) {
			return (V) getFREEMAINBytesBelow16MB();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_ABOVE_16MB) {
			return (V) getGETMAINRequestsAbove16MB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_ABOVE_16MB) {
			return (V) getGETMAINBytesAbove16MB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_ABOVE_16MB) {
			return (V) getFREEMAINBytesAbove16MB();
		}
		if (attribute == TaskType.JOURNAL_WRITE_COUNT) {
			return (V) getJournalWriteCount();
		}
		if (attribute == TaskType.CICS_LOGGER_WRITE_COUNT) {
			return (V) getCICSLoggerWriteCount();
		}
		if (attribute == TaskType.SYNCPOINT_WAIT_TIME) {
			return (V) getSyncpointWaitTime();
		}
		if (attribute == TaskType.VSAM_RECORD_SHARING_WAIT_TIME) {
			return (V) getVSAMRecordSharingWaitTime();
		}
		if (attribute == TaskType.TERMINAL_INFORMATION) {
			return (V) getTerminalInformation();
		}
		if (attribute == TaskType.ATTACH_TIME) {
			// Test one hundred fifty-two; V is Date.
			return (V) getAttachTime();
		}
		if (attribute == TaskType.UOWID) {
			// Test one hundred fifty-three returns the UNITOFWORK value.
			return (V) getUOWID();
		}
		if (attribute == TaskType.INDOUBT_ACTION) {
			return (V) getIndoubtAction();
		}
		if (attribute == TaskType.INDOUBT_TIME) {
			return (V) getIndoubtTime();
		}
		if (attribute == TaskType.INDOUBT_WAIT) {
			return (V) getIndoubtWait();
		}
		if (attribute == TaskType.BRIDGE_TRANSACTION_ID) {
			return (V) getBridgeTransactionID();
		}
		if (attribute == TaskType.STARTED_BY_BRIDGE) {
			// Returns a YesNoValue.
			return (V) getStartedByBridge();
		}
		if (attribute == TaskType.LOCK_MANAGER_WAIT_TIME) {
			return (V) getLockManagerWaitTime();
		}
		if (attribute == TaskType.EXTERNAL_WAIT_TIME) {
			return (V) getExternalWaitTime();
		}
		if (attribute == TaskType.CICS_EVENT_WAIT) {
			return (V) getCICSEventWait();
		}
		if (attribute == TaskType.IC_DELAY) {
			return (V) getICDelay();
		}
		if (attribute == TaskType.CONTROL_WAIT_TIME) {
			return (V) getControlWaitTime();
		}
		if (attribute == TaskType.SHARED_TS_WAIT_TIME) {
			return (V) getSharedTSWaitTime();
		}
		if (attribute == TaskType.VSAM_RECORD_SHARING_CPU_TIME) {
			return (V) getVSAMRecordSharingCPUTime();
		}
		if (attribute == TaskType.TOTAL_IC_COUNT) {
			// Test one hundred sixty-six returns the INTVLC count.
			return (V) getTotalICCount();
		}
		if (attribute == TaskType.BRIDGE_IDENTIFIER) {
			return (V) getBridgeIdentifier();
		}
		if (attribute == TaskType.URM_LINK_COUNT) {
			return (V) getURMLinkCount();
		}
		if (attribute == TaskType.DB2_PLAN_NAME) {
			return (V) getDB2PlanName();
		}
		if (attribute == TaskType.CFDT_WAIT_TIME) {
			return (V) getCFDTWaitTime();
		}
		if (attribute == TaskType.CFDT_SYNC_WAIT_TIME) {
			return (V) getCFDTSyncWaitTime();
		}
		if (attribute == TaskType.TCB_TYPE) {
			// Returns the TCBTypeValue.
			return (V) getTCBType();
		}
		if (attribute == TaskType.BTS_PROCESS_NAME) {
			return (V) getBTSProcessName();
		}
		if (attribute == TaskType.BTS_PROCESS_ID) {
			return (V) getBTSProcessID();
		}
		if (attribute == TaskType.BTS_PROCESS_TYPE) {
			return (V) getBTSProcessType();
		}
		if (attribute == TaskType.ACTIVITY_NAME) {
			return (V) getActivityName();
		}
		if (attribute == TaskType.ACTIVITY_ID) {
			return (V) getActivityID();
		}
		if (attribute == TaskType.BTS_RUN_SYNC) {
			return (V) getBTSRunSync();
		}
		if (attribute == TaskType.BTS_RUN_ASYNC) {
			return (V) getBTSRunAsync();
		}
		if (attribute == TaskType.BTS_LINK) {
			return (V) getBTSLink();
		}
		if (attribute == TaskType.BTS_DEFINE_PROCESS) {
			return (V) getBTSDefineProcess();
		}
		if (attribute == TaskType.BTS_DEFINE_ACTIVITY) {
			return (V) getBTSDefineActivity();
		}
		if (attribute == TaskType.BTS_RESET) {
			return (V) getBTSReset();
		}
		if (attribute == TaskType.BTS_SUSPEND) {
			return (V) getBTSSuspend();
		}
		if (attribute == TaskType.BTS_RESUME) {
			return (V) getBTSResume();
		}
		if (attribute == TaskType.BTS_DELETE_AND_CANCEL) {
			return (V) getBTSDeleteAndCancel();
		}
		if (attribute == TaskType.BTS_ACQUIRE) {
			return (V) getBTSAcquire();
		}
		if (attribute == TaskType.BTS_TOTAL) {
			// Returns the BATOTPCT total.
			return (V) getBTSTotal();
		}
		if (attribute == TaskType.BTS_PROCESS_DATA_CONTAINER) {
			return (V) getBTSProcessDataContainer();
		}
		if (attribute == TaskType.BTS_ACTIVITY_DATA_CONTAINER) {
			return (V) getBTSActivityDataContainer();
		}
		if (attribute == TaskType.BTS_TOTAL_DATA_CONTAINER) {
			return (V) getBTSTotalDataContainer();
		}
		if (attribute == TaskType.BTS_RETRIEVE_REATTACH_EVENT) {
			return (V) getBTSRetrieveReattachEvent();
		}
		if (attribute == TaskType.BTS_DEFINE_INPUT_EVENT) {
			return (V) getBTSDefineInputEvent();
		}
		if (attribute == TaskType.BTS_TIMER_ASSOC) {
			return (V) getBTSTimerAssoc();
		}
		if (attribute == TaskType.BTS_TOTAL_EVENT) {
			return (V) getBTSTotalEvent();
		}
		if (attribute == TaskType.BTS_RUN_SYNC_WAIT_TIME) {
			return (V) getBTSRunSyncWaitTime();
		}
		if (attribute == TaskType.PARENT_SYNCPOINT_WAIT_TIME) {
			return (V) getParentSyncpointWaitTime();
		}
		if (attribute == TaskType.WEB_RECEIVE_COUNT_2) {
			// Test one hundred ninety-eight returns the WBRCVCT count.
			return (V) getWEBReceiveCount2();
		}
		if (attribute == TaskType.RECVD_WEB_CHARS) {
			return (V) getRecvdWEBChars();
		}
		if (attribute == TaskType.WEB_SEND_COUNT_2) {
			return (V) getWEBSendCount2();
		}
		if (attribute == TaskType.SENT_WEB_CHARS) {
			return (V) getSentWEBChars();
		}
		if (attribute == TaskType.WEB_TOTAL_COUNT) {
			return (V) getWEBTotalCount();
		}
		if (attribute == TaskType.WEB_REPOSITORY_WRITE_COUNT) {
			return (V) getWEBRepositoryWriteCount();
		}
		if (attribute == TaskType.DOC_CREATES) {
			return (V) getDocCreates();
		}
		if (attribute == TaskType.DOC_INSERTS) {
			return (V) getDocInserts();
		}
		if (attribute == TaskType.DOC_SETS) {
			return (V) getDocSets();
		}
		if (attribute == TaskType.DOC_RETRIEVES) {
			return (V) getDocRetrieves();
		}
		if (attribute == TaskType.TOTAL_DOC_REQUESTS) {
			return (V) getTotalDocRequests();
		}
		if (attribute == TaskType.TOTAL_DOC_LENGTH) {
			return (V) getTotalDocLength();
		}
		if (attribute == TaskType.IMS_WAIT_TIME) {
			return (V) getIMSWaitTime();
		}
		if (attribute == TaskType.DB2_READY_Q_WAIT_TIME) {
			return (V) getDB2ReadyQWaitTime();
		}
		if (attribute == TaskType.DB2_CONN_WAIT_TIME) {
			return (V) getDB2ConnWaitTime();
		}
		if (attribute == TaskType.DB2_WAIT_TIME) {
			return (V) getDB2WaitTime();
		}
		if (attribute == TaskType.MAX_OPEN_TCB_DELAY_TIME) {
			return (V) getMaxOpenTCBDelayTime();
		}
		if (attribute == TaskType.QR_DELAY_TIME) {
			return (V) getQRDelayTime();
		}
		if (attribute == TaskType.QR_DISPATCH_TIME) {
			return (V) getQRDispatchTime();
		}
		if (attribute == TaskType.QRCPU_TIME) {
			return (V) getQRCPUTime();
		}
		if (attribute == TaskType.OTHER_TCB_DISPATCH_TIME) {
			return (V) getOtherTCBDispatchTime();
		}
		if (attribute == TaskType.OTHER_TCBCPU_TIME) {
			return (V) getOtherTCBCPUTime();
		}
		if (attribute == TaskType.L8CPU_TIME) {
			return (V) getL8CPUTime();
		}
		if (attribute == TaskType.J8CPU_TIME) {
			return (V) getJ8CPUTime();
		}
		if (attribute == TaskType.S8CPU_TIME) {
			return (V) getS8CPUTime();
		}
		if (attribute == TaskType.TOTAL_IMS_COUNT) {
			return (V) getTotalIMSCount();
		}
		if (attribute == TaskType.TOTAL_DB2_REQUESTS) {
			return (V) getTotalDB2Requests();
		}
		if (attribute == TaskType.DISPATCHER_CHANGE_MODES) {
			return (V) getDispatcherChangeModes();
		}
		if (attribute == TaskType.DISPATCHER_TCB_ATTACH_COUNT) {
			return (V) getDispatcherTCBAttachCount();
		}
		if (attribute == TaskType.GLOBAL_ENQ_DELAY) {
			return (V) getGlobalENQDelay();
		}
		if (attribute == TaskType.RRMS_WAIT_TIME) {
			return (V) getRRMSWaitTime();
		}
		if (attribute == TaskType.TCPIPIO_WAIT_TIME) {
			return (V) getTCPIPIOWaitTime();
		}
		if (attribute == TaskType.RRMSURID) {
			// Key and attribute share the name RRMSURID.
			return (V) getRRMSURID();
		}
		if (attribute == TaskType.DPL_COUNT) {
			return (V) getDPLCount();
		}
		if (attribute == TaskType.CLIENT_IP_ADDRESS) {
			return (V) getClientIPAddress();
		}
		if (attribute == TaskType.ENCRYPTED_SOCKET_BYTES) {
			return (V) getEncryptedSocketBytes();
		}
		if (attribute == TaskType.DECRYPTED_SOCKET_BYTES) {
			return (V) getDecryptedSocketBytes();
		}
		if (attribute == TaskType.TERMINAL_ID) {
			return (V) getTerminalID();
		}
		if (attribute == TaskType.TOTAL_JVM_ELAPSED_TIME) {
			return (V) getTotalJVMElapsedTime();
		}
		if (attribute == TaskType.TOTAL_JVM_SUSPEND_TIME) {
			return (V) getTotalJVMSuspendTime();
		}
		if (attribute == TaskType.BRIDGE_TOKEN) {
			return (V) getBridgeToken();
		}
		if (attribute == TaskType.PURGE_TYPE) {
			return (V) getPurgeType();
		}
		if (attribute == TaskType.TASK_STORAGE_UDSA) {
			// Test two hundred forty returns the DFHSTOR033-based value.
			return (V) getTaskStorageUDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_EUDSA) {
			return (V) getTaskStorageEUDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_CDSA) {
			return (V) getTaskStorageCDSA();
		}
		if (attribute == TaskType.TASK_STORAGE_ECDSA) {
			return (V) getTaskStorageECDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_TOTAL) {
			return (V) getProgStorageTotal();
		}
		if (attribute == TaskType.PROG_STORAGE_ABOVE) {
			return (V) getProgStorageAbove();
		}
		if (attribute == TaskType.PROG_STORAGE_BELOW) {
			return (V) getProgStorageBelow();
		}
		if (attribute == TaskType.PROG_STORAGE_ECDSA) {
			return (V) getProgStorageECDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_CSDA) {
			return (V) getProgStorageCSDA();
		}
		if (attribute == TaskType.PROG_STORAGE_ERDSA) {
			return (V) getProgStorageERDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_RSDA) {
			return (V) getProgStorageRSDA();
		}
		if (attribute == TaskType.PROG_STORAGE_ESDSA) {
			return (V) getProgStorageESDSA();
		}
		if (attribute == TaskType.PROG_STORAGE_SDSA) {
			return (V) getProgStorageSDSA();
		}
		if (attribute == TaskType.NONPERSISTENT_SOCKETS) {
			return (V) getNonpersistentSockets();
		}
		if (attribute == TaskType.PERSISTENT_SOCKETS) {
			return (V) getPersistentSockets();
		}
		if (attribute == TaskType.TRANSACTION_APPL_NAME) {
			return (V) getTransactionApplName();
		}
		if (attribute == TaskType.PROGRAM_APPL_NAME) {
			return (V) getProgramApplName();
		}
		if (attribute == TaskType.CURRENT_PROGRAM) {
			return (V) getCurrentProgram();
		}
		if (attribute == TaskType.TRANS_SEQ_NUMBER) {
			// V is String for the sequence number.
			return (V) getTransSeqNumber();
		}
		if (attribute == TaskType.TRANSACTION_GROUP_ID) {
			return (V) getTransactionGroupID();
		}
		if (attribute == TaskType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		if (attribute == TaskType.REAL_LUNAME) {
			return (V) getRealLUNAME();
		}
		if (attribute == TaskType.TCPIP_SERVICE_PORT) {
			return (V) getTCPIPServicePort();
		}
		if (attribute == TaskType.OTS_TRANSACTION_ID) {
			return (V) getOTSTransactionID();
		}
		if (attribute == TaskType.OO_CLASS_LIBRARY_API_COUNT) {
			return (V) getOOClassLibraryAPICount();
		}
		if (attribute == TaskType.REPOSITORY_READ_COUNT) {
			return (V) getRepositoryReadCount();
		}
		if (attribute == TaskType.WEB_EXTRACT_COUNT) {
			return (V) getWebEXTRACTCount();
		}
		if (attribute == TaskType.SERVER_WEB_BROWSE_COUNT) {
			return (V) getServerWebBrowseCount();
		}
		if (attribute == TaskType.SERVER_WEB_READ_COUNT) {
			return (V) getServerWebREADCount();
		}
		if (attribute == TaskType.SERVER_WEB_WRITE_COUNT) {
			return (V) getServerWebWRITECount();
		}
		if (attribute == TaskType.EXTRACTTCPIP_AND_CERTIFICATE_COUNT) {
			return (V) getEXTRACTTCPIPAndCERTIFICATECount();
		}
		if (attribute == TaskType.CREATE_NON_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATENonPersistentSocketCount();
		}
		if (attribute == TaskType.CREATE_PERSISTENT_SOCKET_COUNT) {
			return (V) getCREATEPersistentSocketCount();
		}
		if (attribute == TaskType.NONPERSISTENT_SOCKET_HWM) {
			return (V) getNonpersistentSocketHWM();
		}
		if (attribute == TaskType.PERSISTENT_SOCKET_HWM) {
			return (V) getPersistentSocketHWM();
		}
		if (attribute == TaskType.SOCKET_RECEIVE_COUNT) {
			return (V) getSocketReceiveCount();
		}
		if (attribute == TaskType.RECVD_SOCKET_CHARS) {
			return (V) getRecvdSocketChars();
		}
		if (attribute == TaskType.SOCKET_SEND_COUNT) {
			return (V) getSocketSendCount();
		}
		if (attribute == TaskType.SENT_SOCKET_CHARS) {
			return (V) getSentSocketChars();
		}
		if (attribute == TaskType.SOCKET_TOTAL_REQUEST_COUNT) {
			return (V) getSocketTotalRequestCount();
		}
		if (attribute == TaskType.RECVD_INBOUND_SOCKET_COUNT) {
			return (V) getRecvdInboundSocketCount();
		}
		if (attribute == TaskType.RECVD_INBOUND_SOCKET_CHARS) {
			return (V) getRecvdInboundSocketChars();
		}
		if (attribute == TaskType.SEND_INBOUND_SOCKET_COUNT) {
			return (V) getSendInboundSocketCount();
		}
		if (attribute == TaskType.SEND_INBOUND_SOCKET_CHARS) {
			return (V) getSendInboundSocketChars();
		}
		if (attribute == TaskType.RO_DISPATCH_TIME) {
			return (V) getRODispatchTime();
		}
		if (attribute == TaskType.ROCPU_TIME) {
			return (V) getROCPUTime();
		}
		if (attribute == TaskType.KEY_8_DISPATCH_TIME) {
			return (V) getKey8DispatchTime();
		}
		if (attribute == TaskType.KEY_8CPU_TIME) {
			return (V) getKey8CPUTime();
		}
		if (attribute == TaskType.MAX_JVMTCB_DELAY_TIME) {
			return (V) getMaxJVMTCBDelayTime();
		}
		if (attribute == TaskType.MAX_HOT_POOLING_TCB_DELAY) {
			return (V) getMaxHotPoolingTCBDelay();
		}
		if (attribute == TaskType.OUTBOUND_SOCKET_IO_WAIT_TIME) {
			return (V) getOutboundSocketIOWaitTime();
		}
		if (attribute == TaskType.REQUEST_RECEIVER_WAIT_TIME) {
			return (V) getRequestReceiverWaitTime();
		}
		if (attribute == TaskType.REQUEST_PROCESSOR_WAIT_TIME) {
			return (V) getRequestProcessorWaitTime();
		}
		if (attribute == TaskType.OTS_IN_DOUBT_WAIT_TIME) {
			return (V) getOTSInDoubtWaitTime();
		}
		if (attribute == TaskType.JVM_INITIALIZE_ELAPSED_TIME) {
			return (V) getJVMInitializeElapsedTime();
		}
		if (attribute == TaskType.JVM_RESET_ELAPSED_TIME) {
			return (V) getJVMResetElapsedTime();
		}
		if (attribute == TaskType.PARTNER_WAIT_TIME) {
			return (V) getPartnerWaitTime();
		}
		if (attribute == TaskType.TRANSACTION_TYPE_DETAILS) {
			// Returns the DETTRANTYPE value type.
			return (V) getTransactionTypeDetails();
		}
		if (attribute == TaskType.BTE_PHASE_COMPLETE) {
			// Returns a YesNoValue.
			return (V) getBTEPhaseComplete();
		}
		if (attribute == TaskType.WLM_EXEC_COMPLETE) {
			return (V) getWLMExecComplete();
		}
		if (attribute == TaskType.WLM_SUBSET_EXEC_COMPLETE) {
			return (V) getWLMSubsetExecComplete();
		}
		if (attribute == TaskType.TRANS_ORIGIN_TYPE) {
			return (V) getTransOriginType();
		}
		if (attribute == TaskType.UOW_RESOLVED_INDOUBT) {
			return (V) getUOWResolvedIndoubt();
		}
		if (attribute == TaskType.RECOVERY_MANAGER_UOW_SHUNTED) {
			return (V) getRecoveryManagerUOWShunted();
		}
		if (attribute == TaskType.UOW_UNSHUNTED) {
			return (V) getUOWUnshunted();
		}
		if (attribute == TaskType.INDOUBT_FAILURE) {
			return (V) getIndoubtFailure();
		}
		if (attribute == TaskType.UOW_RESOURCE_OWNER_FAILURE) {
			return (V) getUOWResourceOwnerFailure();
		}
		if (attribute == TaskType.RESPONSE_TIME) {
			// Returns RESPTIME's String.
			return (V) getResponseTime();
		}
		if (attribute == TaskType.LU62UOW_SEQUENCE_NUMBER) {
			return (V) getLU62UOWSequenceNumber();
		}
		if (attribute == TaskType.TCPIP_SERVICE_NAME) {
			return (V) getTCPIPServiceName();
		}
		if (attribute == TaskType.CORBA_SERVER_NAME) {
			return (V) getCORBAServerName();
		}
		if (attribute == TaskType.DISPATCHER_TCBHWM) {
			return (V) getDispatcherTCBHWM();
		}
		if (attribute == TaskType.BEAN_STATE_ACTIVATION_COUNT) {
			return (V) getBeanStateActivationCount();
		}
		if (attribute == TaskType.BEAN_STATE_PASSIVATION_COUNT) {
			return (V) getBeanStatePassivationCount();
		}
		if (attribute == TaskType.BEAN_CREATION_COUNT) {
			return (V) getBeanCreationCount();
		}
		if (attribute == TaskType.BEAN_REMOVAL_COUNT) {
			return (V) getBeanRemovalCount();
		}
		if (attribute == TaskType.BEAN_METHOD_CALL_COUNT) {
			return (V) getBeanMethodCallCount();
		}
		if (attribute == TaskType.BEAN_TOTAL_COUNT) {
			return (V) getBeanTotalCount();
		}
		if (attribute == TaskType.KEY_9_DISPATCH_TIME) {
			return (V) getKey9DispatchTime();
		}
		if (attribute == TaskType.KEY_9CPU_TIME) {
			return (V) getKey9CPUTime();
		}
		if (attribute == TaskType.J9CPU_TIME) {
			return (V) getJ9CPUTime();
		}
		if (attribute == TaskType.DISPATCHER_TCB_MISMATCH_WAIT_TIME) {
			return (V) getDispatcherTCBMismatchWaitTime();
		}
		if (attribute == TaskType.DS_STORAGE_WAIT_TIME) {
			return (V) getDSStorageWaitTime();
		}
		if (attribute == TaskType.CORRELATION_UOW) {
			return (V) getCorrelationUOW();
		}
		if (attribute == TaskType.NETWORK_UOWID) {
			return (V) getNetworkUOWID();
		}
		if (attribute == TaskType.DPL_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLWithChannelDataLength();
		}
		if (attribute == TaskType.DPL_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getDPLReturnWithChannelDataLength();
		}
		if (attribute == TaskType.PROGRAM_LINK_WITH_CHANNEL_COUNT) {
			return (V) getProgramLinkWithChannelCount();
		}
		if (attribute == TaskType.XCTL_WITH_CHANNEL_COUNT) {
			return (V) getXCTLWithChannelCount();
		}
		if (attribute == TaskType.DPL_WITH_CHANNEL_COUNT) {
			return (V) getDPLWithChannelCount();
		}
		if (attribute == TaskType.PROGRAM_RETURN_WITH_CHANNEL_COUNT) {
			return (V) getProgramReturnWithChannelCount();
		}
		if (attribute == TaskType.PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH) {
			return (V) getProgramReturnWithChannelDataLength();
		}
		if (attribute == TaskType.TOTAL_CHANNEL_CONTAINER_COUNT) {
			return (V) getTotalChannelContainerCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_BROWSE_COUNT) {
			return (V) getChannelContainerBrowseCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_GET_COUNT) {
			return (V) getChannelContainerGETCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_PUT_COUNT) {
			return (V) getChannelContainerPUTCount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_MOVE_COUNT) {
			return (V) getChannelContainerMOVECount();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_GET_DATA_LENGTH) {
			return (V) getChannelContainerGETDataLength();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_PUT_DATA_LENGTH) {
			return (V) getChannelContainerPUTDataLength();
		}
		if (attribute == TaskType.INVOKE_WEB_SERVICE_COUNT) {
			return (V) getInvokeWebServiceCount();
		}
		if (attribute == TaskType.CLIENT_WEB_READ_COUNT) {
			return (V) getClientWebREADCount();
		}
		if (attribute == TaskType.CLIENT_WEB_WRITE_COUNT) {
			return (V) getClientWebWRITECount();
		}
		if (attribute == TaskType.WEB_RECEIVE_COUNT) {
			// Test three hundred forty-two returns the TMRWBIRC count.
			return (V) getWebRECEIVECount();
		}
		if (attribute == TaskType.WEB_RECEIVE_BYTES) {
			return (V) getWebRECEIVEBytes();
		}
		if (attribute == TaskType.WEB_SEND_COUNT) {
			return (V) getWebSENDCount();
		}
		if (attribute == TaskType.WEB_SEND_BYTES) {
			return (V) getWebSENDBytes();
		}
		if (attribute == TaskType.WEB_PARSEURL_COUNT) {
			return (V) getWebPARSEURLCount();
		}
		if (attribute == TaskType.CLIENT_WEB_BROWSE_COUNT) {
			return (V) getClientWebBrowseCount();
		}
		if (attribute == TaskType.MAX_CICSSSLTCB_DELAY_TIME) {
			return (V) getMaxCICSSSLTCBDelayTime();
		}
		if (attribute == TaskType.MAX_CICSXP_LINK_TCB_DELAY_TIME) {
			return (V) getMaxCICSXPLinkTCBDelayTime();
		}
		if (attribute == TaskType.TCB_CHANGE_MODE_DELAY_TIME) {
			return (V) getTCBChangeModeDelayTime();
		}
		if (attribute == TaskType.X8CPU_TIME) {
			return (V) getX8CPUTime();
		}
		if (attribute == TaskType.X9CPU_TIME) {
			return (V) getX9CPUTime();
		}
		if (attribute == TaskType.LOCAL_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getLocalSTARTCHANNELTotalCount();
		}
		if (attribute == TaskType.LOCAL_STARTCHANNEL_DATA_LENGTH) {
			return (V) getLocalSTARTCHANNELDataLength();
		}
		if (attribute == TaskType.REMOTE_STARTCHANNEL_TOTAL_COUNT) {
			return (V) getRemoteSTARTCHANNELTotalCount();
		}
		if (attribute == TaskType.REMOTE_STARTCHANNEL_DATA_LENGTH) {
			return (V) getRemoteSTARTCHANNELDataLength();
		}
		if (attribute == TaskType.L9CPU_TIME) {
			return (V) getL9CPUTime();
		}
		if (attribute == TaskType.CURRENT_DISPATCHER_TC_BS) {
			// Returns the DFHTASK252 value.
			return (V) getCurrentDispatcherTCBs();
		}
		if (attribute == TaskType.REPOSITORY_READ_DATA_LENGTH) {
			return (V) getRepositoryReadDataLength();
		}
		if (attribute == TaskType.REPOSITORY_WRITE_DATA_LENGTH) {
			return (V) getRepositoryWriteDataLength();
		}
		if (attribute == TaskType.CHANNEL_CONTAINER_CREATE_COUNT) {
			return (V) getChannelContainerCreateCount();
		}
		if (attribute == TaskType.DOCUMENT_DELETE_COUNT) {
			return (V) getDocumentDeleteCount();
		}
		if (attribute == TaskType.CURRENT_CONTAINER_STORAGE) {
			return (V) getCurrentContainerStorage();
		}
		if (attribute == TaskType.MAX_CONTAINER_STORAGE) {
			return (V) getMaxContainerStorage();
		}
		if (attribute == TaskType.ASSOCIATED_IP_FACILITIES_COUNT) {
			return (V) getAssociatedIPFacilitiesCount();
		}
		if (attribute == TaskType.ORIGIN_NET_ID) {
			return (V) getOriginNetID();
		}
		if (attribute == TaskType.ORIGIN_TASK_ID) {
			return (V) getOriginTaskID();
		}
		if (attribute == TaskType.ORIGIN_START_TIME) {
			// Test three hundred sixty-eight; V is java.util.Date.
			return (V) getOriginStartTime();
		}
		if (attribute == TaskType.ORIGIN_APPLID) {
			return (V) getOriginAPPLID();
		}
		if (attribute == TaskType.ORIGIN_TRANS_ID) {
			return (V) getOriginTransID();
		}
		if (attribute == TaskType.ORIGIN_USER_ID) {
			return (V) getOriginUserID();
		}
		if (attribute == TaskType.ORIGIN_USER_CORRELATION) {
			return (V) getOriginUserCorrelation();
		}
		if (attribute == TaskType.ORIGIN_TCPIPSERVICE) {
			return (V) getOriginTCPIPSERVICE();
		}
		if (attribute == TaskType.ORIGIN_PORT) {
			return (V) getOriginPort();
		}
		if (attribute == TaskType.ORIGIN_CLIENT_IP) {
			return (V) getOriginClientIP();
		}
		if (attribute == TaskType.ORIGIN_CLIENT_PORT) {
			return (V) getOriginClientPort();
		}
		if (attribute == TaskType.ORIGIN_TRANS_FLAGS) {
			return (V) getOriginTransFlags();
		}
		if (attribute == TaskType.ORIGIN_FACILITY) {
			return (V) getOriginFacility();
		}
		if (attribute == TaskType.WMQ_REQUEST_TOTAL_COUNT) {
			return (V) getWMQRequestTotalCount();
		}
		if (attribute == TaskType.WMQGETWAIT_TIME) {
			return (V) getWMQGETWAITTime();
		}
		if (attribute == TaskType.CLIENT_PORT) {
			// Returns TMRCIPOR's port.
			return (V) getClientPort();
		}
		if (attribute == TaskType.IPCONN_NAME) {
			return (V) getIPCONNName();
		}
		if (attribute == TaskType.IPCONN_ALLOCATE_COUNT) {
			return (V) getIPCONNAllocateCount();
		}
		if (attribute == TaskType.IPCONNIO_WAIT_TIME) {
			return (V) getIPCONNIOWaitTime();
		}
		if (attribute == TaskType.JVM_SERVER_THREAD_WAIT_TIME) {
			return (V) getJVMServerThreadWaitTime();
		}
		if (attribute == TaskType.EXECCICSXMLTRANSFORM_COUNT) {
			return (V) getEXECCICSXMLTRANSFORMCount();
		}
		if (attribute == TaskType.WSACONTEXTBUILD_COUNT) {
			return (V) getWSACONTEXTBUILDCount();
		}
		if (attribute == TaskType.WSACONTEXTGET_COUNT) {
			return (V) getWSACONTEXTGETCount();
		}
		if (attribute == TaskType.WSAEPR_CREATE_COUNT) {
			return (V) getWSAEPRCreateCount();
		}
		if (attribute == TaskType.WS_ADDRESSING_REQUEST_COUNT) {
			return (V) getWSAddressingRequestCount();
		}
		if (attribute == TaskType.T8CPU_TIME) {
			return (V) getT8CPUTime();
		}
		if (attribute == TaskType.MAX_THREAD_TCB_DELAY_TIME) {
			return (V) getMaxThreadTCBDelayTime();
		}
		if (attribute == TaskType.TOTAL_EXECCICS_COUNT) {
			return (V) getTotalEXECCICSCount();
		}
		if (attribute == TaskType.SIGNALEVENT_COUNT) {
			return (V) getSIGNALEVENTCount();
		}
		if (attribute == TaskType.EVENT_FILTER_COUNT) {
			return (V) getEVENTFilterCount();
		}
		if (attribute == TaskType.EVENT_CAPTURED_COUNT) {
			return (V) getEVENTCapturedCount();
		}
		if (attribute == TaskType.URI_MAP_NAME) {
			return (V) getURIMapName();
		}
		if (attribute == TaskType.PIPELINE_NAME) {
			return (V) getPipelineName();
		}
		if (attribute == TaskType.ATOM_SERVICE_NAME) {
			return (V) getAtomServiceName();
		}
		if (attribute == TaskType.WEBSERVICE_NAME) {
			return (V) getWebserviceName();
		}
		if (attribute == TaskType.PROGRAM_NAME) {
			// Returns the TMRWPBMN name.
			return (V) getProgramName();
		}
		if (attribute == TaskType.EXECCICSASKTIME_COUNT) {
			return (V) getEXECCICSASKTIMECount();
		}
		if (attribute == TaskType.EXECCICS_XXX_TIME_COUNT) {
			return (V) getEXECCICSXxxTIMECount();
		}
		if (attribute == TaskType.BIFDIGEST_COUNT) {
			return (V) getBIFDIGESTCount();
		}
		if (attribute == TaskType.BIF_COUNT) {
			return (V) getBIFCount();
		}
		if (attribute == TaskType.TOTAL_DOCUMENT_LENGTH) {
			return (V) getTotalDocumentLength();
		}
		if (attribute == TaskType.XMLSSCPU_TIME) {
			return (V) getXMLSSCPUTime();
		}
		if (attribute == TaskType.WEB_SERVICES_OPERATION_NAME) {
			return (V) getWebServicesOperationName();
		}
		if (attribute == TaskType.WMQAPISRB_TIME) {
			return (V) getWMQAPISRBTime();
		}
		if (attribute == TaskType.SYNC_EMISSION_EVENT_CAPTURED_COUNT) {
			return (V) getSyncEmissionEVENTCapturedCount();
		}
		if (attribute == TaskType.TD_INTRA_LOCK_TIME) {
			return (V) getTDIntraLockTime();
		}
		if (attribute == TaskType.TD_EXTRA_LOCK_TIME) {
			return (V) getTDExtraLockTime();
		}
		if (attribute == TaskType.RO_DELAY_TIME) {
			return (V) getRODelayTime();
		}
		if (attribute == TaskType.SO_DELAY_TIME) {
			return (V) getSODelayTime();
		}
		if (attribute == TaskType.SESSION_ALLOCATION_WAIT_TIME) {
			return (V) getSessionAllocationWaitTime();
		}
		if (attribute == TaskType.I_S_ALLOCATE_WAIT_TIME) {
			return (V) getISAllocateWaitTime();
		}
		if (attribute == TaskType.CIPHER_SELECTED) {
			return (V) getCipherSelected();
		}
		if (attribute == TaskType.MAX_TASKS) {
			// Returns MAXTASKS.
			return (V) getMaxTasks();
		}
		if (attribute == TaskType.CURRENT_TASKS) {
			return (V) getCurrentTasks();
		}
		if (attribute == TaskType.CEC_MACHINE_TYPE) {
			return (V) getCECMachineType();
		}
		if (attribute == TaskType.CEC_MODEL) {
			return (V) getCECModel();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_GCDSA) {
			return (V) getGETMAINRequestsGCDSA();
		}
		if (attribute == TaskType.PEAK_STORAGE_GCDSA) {
			return (V) getPeakStorageGCDSA();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_GUDSA) {
			return (V) getGETMAINRequestsGUDSA();
		}
		if (attribute == TaskType.PEAK_STORAGE_GUDSA) {
			return (V) getPeakStorageGUDSA();
		}
		if (attribute == TaskType.GETMAIN_REQUESTS_ABOVE_2GB) {
			return (V) getGETMAINRequestsAbove2GB();
		}
		if (attribute == TaskType.GETMAIN_BYTES_ABOVE_2GB) {
			return (V) getGETMAINBytesAbove2GB();
		}
		if (attribute == TaskType.FREEMAIN_BYTES_ABOVE_2GB) {
			return (V) getFREEMAINBytesAbove2GB();
		}
		if (attribute == TaskType.FILE_EXCLUSIVE_CONTROL_WAIT_TIME) {
			return (V) getFileExclusiveControlWaitTime();
		}
		if (attribute == TaskType.FILE_VSAM_STRING_WAIT_TIME) {
			return (V) getFileVSAMStringWaitTime();
		}
		if (attribute == TaskType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == TaskType.APPLICATION_PLATFORM_NAME) {
			return (V) getApplicationPlatformName();
		}
		if (attribute == TaskType.APPLICATION_OPERATION_NAME) {
			return (V) getApplicationOperationName();
		}
		if (attribute == TaskType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == TaskType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == TaskType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == TaskType.CPU_TIME_ON_CP) {
			return (V) getCPUTimeOnCP();
		}
		if (attribute == TaskType.OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP) {
			return (V) getOffloadEligibleCPUTimeOnStandardCP();
		}
		if (attribute == TaskType.THRESHOLD_COUNT) {
			// Test four hundred thirty-nine; V is String despite the count name.
			return (V) getThresholdCount();
		}
		if (attribute == TaskType.GCDSA_PEAK_BYTES) {
			return (V) getGCDSAPeakBytes();
		}
		if (attribute == TaskType.GUDSA_PEAK_BYTES) {
			return (V) getGUDSAPeakBytes();
		}
		if (attribute == TaskType.WBSFCRCT) {
			// Returns the WBSFCRCT value.
			return (V) getWbsfcrct();
		}
		if (attribute == TaskType.WBSFTOCT) {
			return (V) getWbsftoct();
		}
		if (attribute == TaskType.WBISSFCT) {
			return (V) getWbissfct();
		}
		if (attribute == TaskType.WBSREQBL) {
			return (V) getWbsreqbl();
		}
		if (attribute == TaskType.WBSRSPBL) {
			return (V) getWbsrspbl();
		}
		if (attribute == TaskType.TS_GET_SHARED_COUNT) {
			return (V) getTSGetSHAREDCount();
		}
		if (attribute == TaskType.TS_PUT_SHARED_COUNT) {
			return (V) getTSPutSHAREDCount();
		}
		if (attribute == TaskType.NAMED_COUNTER_GET_COUNT) {
			return (V) getNamedCounterGetCount();
		}
		if (attribute == TaskType.JSON_REQUEST_BODY_LENGTH) {
			return (V) getJSONRequestBodyLength();
		}
		if (attribute == TaskType.JSON_RESPONSE_BODY_LENGTH) {
			// The four hundred fifty-first and final task test.
			return (V) getJSONResponseBodyLength();
		}
		// Reached only for attributes that none of the 451 tests above matched; the superclass
		// gets its chance here.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass counts as not found rather than as a null value.
		if (value != null) {
			return value;
		}
		// The message names both the attribute and the TaskType instance, for example when a
		// constant from another resource type is passed.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TaskType.getInstance());
	}
}
