/*
 * Reads one record of task attributes and keeps each converted value in its own private field,
 * behind a typed getter. The constructor first passes the record to CICSResource and takes the
 * record's normalizer map once. Then, for each attribute, it looks up the raw string under an
 * upper-case key, converts it through the matching TaskType constant seen as a CICSAttribute, and
 * casts the result to the field's type. The getters only return those fields, and only the
 * constructor writes them, so an instance shows the record as it was at construction. The class is
 * abstract, so it is used only through a subclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * Holds the converted attribute values for one task record and adds them to what CICSResource
 * keeps for the same record. The private fields can be written only by this class, and only the
 * constructor writes them. A subclass can therefore read them through the getters but cannot
 * change them. Any change of value means building a new instance from a new record.
 */
public abstract class TaskGen extends CICSResource implements ITask {

	/**
	 * Filled from the record key "TASK" through TaskType.TASK_ID and returned by getTaskID. The
	 * key, the constant and the getter all differ from the field name, so a search for one will
	 * not find the others. Keep the three in step when renaming.
	 */
	private String _task;
	private String _facility;
	/**
	 * The first field whose type is an ITask nested value type rather than String or Long. The
	 * constructor's cast to ITask.FacilitytypeValue must match what TaskType.FACILITYTYPE returns
	 * from get, or construction fails with a ClassCastException.
	 */
	private ITask.FacilitytypeValue _facilitytype;
	private String _suspendtime;
	private String _suspendtype;
	private String _suspendvalue;
	/**
	 * The first boxed Long field. Since it is a Long object and not a primitive, a caller that
	 * unboxes it into a long gets a NullPointerException if the converted value was null. Two Long
	 * values compared with == compare references, not numbers, so comparisons should use equals.
	 */
	private Long _priority;
	private String _uowid;
	/**
	 * Filled through TaskType.RUN_STATUS and exposed as getRunStatus. The underscore in the
	 * constant has no counterpart in the key "RUNSTATUS" or in this field's name.
	 */
	private ITask.RunStatusValue _runstatus;
	/**
	 * Filled from the key "TRANCLASS" through TaskType.CLASS_NAME and returned by getClassName. Of
	 * all the fields, this one has names that share the least across its field, key, constant and
	 * getter.
	 */
	private String _tranclass;
	private String _tranid;
	private String _userid;
	private String _trantype;
	private String _rectype;
	/**
	 * Kept as String, as is _stop below, so callers get the text form the attribute conversion
	 * produces. Any ordering or arithmetic on these values needs parsing outside this class.
	 */
	private String _start;
	private String _stop;
	private String _luname;
	private String _firstprgm;
	private String _netname;
	/**
	 * A Long field in the middle of a run of String fields. The type of each field follows the
	 * cast in its constructor line, not the pattern of its neighbours, so check the cast before
	 * copying a neighbour's declaration.
	 */
	private Long _taskflag;
	private String _abcodeo;
	private String _abcodec;
	/**
	 * The first of eight Long fields read one after another, from "MSGIN" through "CHAROUTSEC".
	 * Each has its own key and constant, and none is computed from another, so the getters return
	 * exactly what the conversion gave for that key.
	 */
	private Long _msgin;
	private Long _charin;
	private Long _msgout;
	private Long _charout;
	private Long _msginsec;
	private Long _charinsec;
	private Long _msgoutsec;
	private Long _charoutsec;
	private Long _allocates;
	/**
	 * From here on, field names that contain digits map to TaskType constants with the digits set
	 * off by underscores. For example, _ustg24cnt is read through USTG_24_CNT, while the record
	 * key "USTG24CNT" keeps the digits joined.
	 */
	private Long _ustg24cnt;
	private Long _ustg31cnt;
	private Long _cdsagetm;
	private Long _ecdsagetm;
	private Long _ustg24hwm;
	private Long _ustg31hwm;
	private Long _cdsashwm;
	private Long _ecdsashwm;
	private Long _ustg24occ;
	private Long _ustg31occ;
	private Long _cdsasocc;
	private Long _ecdsasocc;
	private Long _pstghwm;
	private Long _pstg24hwm;
	private Long _pstg31hwm;
	private Long _usrps31hwm;
	private Long _usrps24hwm;
	private Long _ecdsapshwm;
	private Long _cdsapshwm;
	private Long _rops31hwm;
	private Long _fcgetcnt;
	private Long _fcputcnt;
	private Long _fcbrwcnt;
	private Long _fcaddcnt;
	private Long _fcdelcnt;
	private Long _fccount;
	private Long _fcamcnt;
	private Long _tdgetcnt;
	private Long _tdputcnt;
	private Long _tdpurcnt;
	private Long _tdcount;
	private Long _tsgetcnt;
	private Long _tsputacnt;
	private Long _tsputmcnt;
	private Long _tscount;
	private Long _bmsmapcnt;
	private Long _bmsincnt;
	private Long _bmsoutcnt;
	private Long _bmscount;
	private Long _pclinkcnt;
	private Long _pcxctlcnt;
	private Long _pcloadcnt;
	private Long _iccount;
	private Long _synccount;
	/**
	 * Starts a run of String fields, through _startcode, read from keys such as "DISPTIME" and
	 * "CPUTIME". _cputime is read through TaskType.CPU_TIME and returned by getCPUTime, whose
	 * capitals differ from the other getters in this run.
	 */
	private String _disptime;
	private String _cputime;
	private String _susptime;
	private String _waittime;
	private String _exwait;
	private String _tciotime;
	private String _fciotime;
	private String _jciotime;
	private String _tsiotime;
	private String _iriotime;
	private String _tdiotime;
	private String _pcloadtm;
	private String _startcode;
	/**
	 * Starts a block that mixes ITask nested value types with Long fields, up to _tracing. Each of
	 * these enum-like types is specific to one attribute, so a value from one field cannot be
	 * assigned to another field of a different type without a compile error.
	 */
	private ITask.CmdsecValue _cmdsec;
	private ITask.DtbValue _dtb;
	private Long _dtimeout;
	private ITask.DumpingValue _dumping;
	private ITask.IsolatestValue _isolatest;
	private String _profile;
	private ITask.PurgeabilityValue _purgeability;
	private ITask.RoutingValue _routing;
	private ITask.RessecValue _ressec;
	private Long _rtimeout;
	private Long _runaway;
	private ITask.ScrnsizeValue _scrnsize;
	private ITask.StorageclearValue _storageclear;
	private ITask.TaskdatakeyValue _taskdatakey;
	private ITask.TaskdatalocValue _taskdataloc;
	private ITask.TracingValue _tracing;
	private Long _tranpriority;
	private String _trprof;
	private Long _twasize;
	private String _remotename;
	private String _rsysid;
	/**
	 * Read through TaskType.TCM_62_IN_2. This shows the digit rule applied twice in one name: each
	 * run of digits in the key "TCM62IN2" becomes its own underscore-delimited part of the
	 * constant.
	 */
	private Long _tcm62in2;
	private Long _tcc62in2;
	private Long _tcm62ou2;
	private Long _tcc62ou2;
	private Long _pc24rhwm;
	private Long _pc31shwm;
	private Long _pc24shwm;
	private Long _szalloct;
	private Long _szrcvct;
	private Long _szsendct;
	private Long _szstrtct;
	private Long _szchrout;
	private Long _szchrin;
	private Long _szallcto;
	private Long _szrcvto;
	private Long _sztotct;
	private String _szwait;
	private String _dspdelay;
	private String _tcldelay;
	private String _mxtdelay;
	private String _enqdelay;
	private String _lu61wtt;
	private String _lu62wtt;
	private String _rmitime;
	private String _rmisusp;
	private Long _perfreccnt;
	private String _recovertokn;
	private String _wlmsrvcname;
	private String _wlmrptrcname;
	private String _tranflags;
	private String _termconname;
	private Long _shstggmcbel;
	private Long _shstgbytegmb;
	private Long _shstgbytefmb;
	private Long _shstggmcabv;
	private Long _shstgbytegma;
	private Long _shstgbytefma;
	private Long _jrnlwritreq;
	private Long _loggrwritreq;
	private String _syncptwaittm;
	private String _rlswaittime;
	private String _termnalinfo;
	/**
	 * The only field of type java.util.Date. The constructor casts the conversion result to Date,
	 * so TaskType.ATTACHTIME must produce a Date, or null, for construction to succeed.
	 */
	private Date _attachtime;
	private String _unitofwork;
	private ITask.IndoubtValue _indoubt;
	private Long _indoubtmins;
	private ITask.IndoubtwaitValue _indoubtwait;
	private String _bridge;
	/**
	 * The first field typed ICICSEnums.YesNoValue rather than an ITask nested type. Nine fields
	 * share this type: this one, _btecomp, _execomp, _subexecomp, _resolveact, _shunted,
	 * _unshunted, _indoubtfail and _rofail. So the compiler will not catch a swap between any two
	 * of them.
	 */
	private ICICSEnums.YesNoValue _brdgtran;
	private String _lockmgrwait;
	private String _externwait;
	private String _cicswait;
	private String _intvlwait;
	private String _controlwait;
	private String _sharedtswait;
	private String _rlscput;
	private Long _intvlc;
	private String _ident;
	private Long _pclurmct;
	private String _db2plan;
	private String _cfdtwait;
	private String _srvsywtt;
	/**
	 * Typed ITask.TcbValue, read from the key "TCB". This is one of the shortest keys, so take
	 * care when searching for its constructor line by text.
	 */
	private ITask.TcbValue _tcb;
	private String _prcsname;
	private String _prcsid;
	private String _prcstype;
	private String _actvtynm;
	private String _actvtyid;
	private Long _barsynct;
	private Long _barasyct;
	private Long _balkpact;
	private Long _badproct;
	private Long _badactct;
	private Long _barspact;
	private Long _basupact;
	private Long _barmpact;
	private Long _badcpact;
	private Long _baacqpct;
	private Long _batotpct;
	private Long _baprdcct;
	private Long _baacdcct;
	private Long _batotcct;
	private Long _baratect;
	private Long _badfiect;
	private Long _batiaect;
	private Long _batotect;
	private String _runtrwtt;
	private String _syncdly;
	private Long _wbrcvct;
	private Long _wbchrin;
	private Long _wbsendct;
	private Long _wbchrout;
	private Long _wbtotct;
	private Long _wbrepwct;
	private Long _dhcrect;
	private Long _dhinsct;
	private Long _dhsetct;
	private Long _dhretct;
	private Long _dhtotct;
	private Long _dhtotdcl;
	private String _imswait;
	private String _db2rdyqw;
	private String _db2conwt;
	private String _db2wait;
	private String _mxtotdly;
	private String _qrmoddly;
	private String _qrdispt;
	private String _qrcput;
	private String _msdispt;
	private String _mscput;
	private String _l8cput;
	private String _j8cput;
	private String _s8cput;
	private Long _imsreqct;
	private Long _db2reqct;
	private Long _chmodect;
	private Long _tcbattct;
	private String _gnqdelay;
	private String _rrmswait;
	private String _soiowtt;
	private String _rrmsurid;
	private Long _pcdplct;
	private String _clipaddr;
	private Long _sobyenct;
	private Long _sobydect;
	/**
	 * Read from the key "TERMID" through TaskType.TERMINAL_ID and returned by getTerminalID. The
	 * field keeps the short form while the constant and the getter use the long one.
	 */
	private String _termid;
	private String _jvmtime;
	private String _jvmsusp;
	private String _brtoken;
	private ITask.PurgetypeValue _purgetype;
	/**
	 * Starts a run of Long fields whose keys end in three digits, such as "DFHSTOR033". The
	 * constants split the digits off with a single underscore, as in DFHSTOR_033, and keep any
	 * leading zero. The digits are part of the name only and are never parsed as numbers here.
	 */
	private Long _dfhstor033;
	private Long _dfhstor106;
	private Long _dfhstor116;
	private Long _dfhstor119;
	private Long _dfhstor087;
	private Long _dfhstor139;
	private Long _dfhstor108;
	private Long _dfhstor142;
	private Long _dfhstor143;
	private Long _dfhstor122;
	private Long _dfhstor162;
	private Long _dfhstor161;
	private Long _dfhstor160;
	/**
	 * The two socket-prefixed Long fields that follow the storage run use the same key-to-constant
	 * rule, for example "DFHSOCK292" read through DFHSOCK_292.
	 */
	private Long _dfhsock292;
	private Long _dfhsock293;
	private String _applnametran;
	private String _applnameprog;
	private String _currentprog;
	private String _tmrtrsn;
	private String _tmrtgpid;
	private String _tmrnetid;
	private String _tmrrlunm;
	private Long _tmrportn;
	private String _tmrotsid;
	private Long _tmrcfact;
	private Long _tmrwbrpr;
	private Long _tmrwberc;
	private Long _tmrwbbrc;
	private Long _tmrwbrrc;
	private Long _tmrwbwrc;
	private Long _tmrsoerc;
	private Long _tmrsocns;
	private Long _tmrsocps;
	private Long _tmrsonhw;
	private Long _tmrsophw;
	private Long _tmrsorct;
	private Long _tmrsocin;
	private Long _tmrsosct;
	private Long _tmrsocot;
	private Long _tmrsotc;
	private Long _tmrsoimc;
	private Long _tmrsoi1c;
	private Long _tmrsoomc;
	private Long _tmrsoo1c;
	private String _tmrrodsp;
	private String _tmrrocpu;
	private String _tmrky8ds;
	private String _tmrky8cp;
	private String _tmrjtdly;
	private String _tmrhtdly;
	private String _tmrsoowt;
	private String _tmrrqrwt;
	private String _tmrrqpwt;
	private String _tmroidwt;
	private String _tmrjvmit;
	private String _tmrjvmrt;
	private String _tmrptpwt;
	/**
	 * Typed ITask.DettrantypeValue. It is followed by a cluster of YesNoValue fields, with
	 * _origintype as the one ITask nested type among them.
	 */
	private ITask.DettrantypeValue _dettrantype;
	private ICICSEnums.YesNoValue _btecomp;
	private ICICSEnums.YesNoValue _execomp;
	private ICICSEnums.YesNoValue _subexecomp;
	/**
	 * The only ITask nested type in the run of YesNoValue fields around it. Its constructor cast
	 * must stay ITask.OrigintypeValue even though its neighbours cast to ICICSEnums.YesNoValue.
	 */
	private ITask.OrigintypeValue _origintype;
	private ICICSEnums.YesNoValue _resolveact;
	private ICICSEnums.YesNoValue _shunted;
	private ICICSEnums.YesNoValue _unshunted;
	private ICICSEnums.YesNoValue _indoubtfail;
	private ICICSEnums.YesNoValue _rofail;
	private String _resptime;
	private String _tmrnetsx;
	private String _tmrtcpsv;
	private String _tmrcbrnm;
	private Long _tmrdsthw;
	private Long _tmrejbac;
	private Long _tmrejbpc;
	private Long _tmrejbcc;
	private Long _tmrejbrc;
	private Long _tmrejmct;
	private Long _tmrejbtc;
	private String _tmrky9ds;
	private String _tmrky9cp;
	private String _tmrj9cpu;
	private String _tmrdsmwt;
	private String _tmrdscwt;
	private String _correuow;
	private String _netuowid;
	private Long _tmrpcdll;
	private Long _tmrpcdrl;
	private Long _tmrpclcc;
	private Long _tmrpcxcc;
	private Long _tmrpcdcc;
	private Long _tmrpcrcc;
	private Long _tmrpcrcl;
	private Long _tmrpgctc;
	private Long _tmrpgbcc;
	private Long _tmrpggcc;
	private Long _tmrpgpcc;
	private Long _tmrpgmcc;
	private Long _tmrpggcl;
	private Long _tmrpgpcl;
	private Long _tmrwbiwc;
	private Long _tmrwbroc;
	private Long _tmrwbwoc;
	private Long _tmrwbirc;
	private Long _tmrwbi1c;
	private Long _tmrwbosc;
	private Long _tmrwbo1c;
	private Long _tmrwbprc;
	private Long _tmrwbboc;
	private String _tmrstdly;
	private String _tmrxtdly;
	private String _tmrcmdly;
	private String _tmrx8cpu;
	private String _tmrx9cpu;
	private Long _tmricscc;
	private Long _tmricscd;
	private Long _tmricsrc;
	private Long _tmricsrd;
	private String _tmrl9cpu;
	private Long _dfhtask252;
	private Long _tmrwbrdl;
	private Long _tmrwbwdl;
	private Long _tmrpgccc;
	private Long _tmrdhdlc;
	private Long _dfhchnl329;
	private Long _pgcsthwm;
	private Long _ipfaccnt;
	/**
	 * Starts a block of mostly String fields with two Long fields inside it, _oportnum and
	 * _ocliport. Their casts differ from their String neighbours, so when editing this block check
	 * each constructor line's cast separately.
	 */
	private String _onetwkid;
	private String _otrannum;
	private String _ostart;
	private String _oapplid;
	private String _otran;
	private String _ouserid;
	private String _ousercor;
	private String _otcpsvce;
	private Long _oportnum;
	private String _oclipadr;
	private Long _ocliport;
	private String _otranflg;
	private String _ofctynme;
	private Long _tmrwmqrc;
	private String _tmrmqgwt;
	private Long _tmrcipor;
	private String _tmriscnm;
	private Long _tmrisact;
	private String _tmriswt;
	private String _tmrjstwt;
	private Long _tmrmlxtc;
	private Long _tmrwscbc;
	private Long _tmrwscgc;
	private Long _tmrwsepc;
	private Long _tmrwsatc;
	private String _tmrt8cpu;
	private String _tmrttdly;
	private Long _tmreictc;
	private Long _tmrecsge;
	private Long _tmrecfoc;
	private Long _tmrecevc;
	private String _tmrurimn;
	private String _tmrpipln;
	private String _tmratmsn;
	private String _tmrwsvcn;
	private String _tmrwpbmn;
	private Long _tmrtiatc;
	private Long _tmrtitc;
	private Long _tmrbfdgc;
	private Long _tmrbftc;
	private Long _tmrmltdl;
	private String _tmrmlctm;
	private String _tmrwsopn;
	private String _tmrmqast;
	/**
	 * The last field. It is also read last in the constructor and returned by the last getter.
	 * Fields, constructor reads and getters follow one order, so an attribute added at the end of
	 * each section keeps the three lists aligned.
	 */
	private Long _tmrecsec;

	/**
	 * Converts the record into typed fields in one pass. If a TaskType constant is not a
	 * CICSAttribute, or a conversion returns a value of the wrong type, a ClassCastException stops
	 * the constructor, no instance is returned, and the attributes after the failing line are
	 * never read.
	 */
	public TaskGen(ICPSM cpsm, IContext context, SMConnectionRecord smci) {
		// Must come first because Java requires the superclass constructor call before any other
		// statement. CICSResource receives the same cpsm, context and smci, so the base state and
		// these fields describe one record.
		super(cpsm, context, smci);
		// Fetched once and passed to every conversion below, so each attribute is normalised
		// against the same map. Replacing the record's map after this line would not affect this
		// instance, because the reference is taken here.
		Map<String, INormalizer> normalizers = smci.getNormalizers();
		// A single local that is reused for every key. Each lookup overwrites it before its
		// conversion, so a value never carries over from one attribute to the next.
		String value;
		// Looks up the raw string stored under the key "TASK". The string literal must match the
		// record's key exactly. A misspelled key compiles without error and only changes what the
		// conversion receives.
		value = smci.get("TASK");
		// The TaskType constant is cast to CICSAttribute to reach its get(String, Map) method,
		// which returns an Object that is then cast to String. For example, the text looked up
		// under "TASK" goes to TASK_ID.get together with the normalizers, and whatever comes back
		// becomes _task.
		_task = (String)((CICSAttribute)TaskType.TASK_ID).get(value, normalizers);
		value = smci.get("FACILITY");
		_facility = (String)((CICSAttribute)TaskType.FACILITY).get(value, normalizers);
		value = smci.get("FACILITYTYPE");
		// The same steps with an enum-like result. get returns an Object that must be an
		// ITask.FacilitytypeValue, or null; any other type raises a ClassCastException at this
		// cast.
		_facilitytype = (ITask.FacilitytypeValue)((CICSAttribute)TaskType.FACILITYTYPE).get(value, normalizers);
		value = smci.get("SUSPENDTIME");
		_suspendtime = (String)((CICSAttribute)TaskType.SUSPEND_TIME).get(value, normalizers);
		value = smci.get("SUSPENDTYPE");
		_suspendtype = (String)((CICSAttribute)TaskType.SUSPENDTYPE).get(value, normalizers);
		value = smci.get("SUSPENDVALUE");
		_suspendvalue = (String)((CICSAttribute)TaskType.SUSPENDVALUE).get(value, normalizers);
		value = smci.get("PRIORITY");
		// A Long cast. TaskType.PRIORITY must yield a java.lang.Long, not an Integer or a String,
		// because casting an object to Long does not convert between numeric types.
		_priority = (Long)((CICSAttribute)TaskType.PRIORITY).get(value, normalizers);
		value = smci.get("UOWID");
		_uowid = (String)((CICSAttribute)TaskType.UOWID).get(value, normalizers);
		value = smci.get("RUNSTATUS");
		_runstatus = (ITask.RunStatusValue)((CICSAttribute)TaskType.RUN_STATUS).get(value, normalizers);
		value = smci.get("TRANCLASS");
		// An example of key and constant differing: the text under "TRANCLASS" is converted
		// through TaskType.CLASS_NAME. Matching by name alone would look for a constant called
		// TRANCLASS that is not used here.
		_tranclass = (String)((CICSAttribute)TaskType.CLASS_NAME).get(value, normalizers);
		value = smci.get("TRANID");
		_tranid = (String)((CICSAttribute)TaskType.TRANSACTION_ID).get(value, normalizers);
		value = smci.get("USERID");
		_userid = (String)((CICSAttribute)TaskType.USER_ID).get(value, normalizers);
		value = smci.get("TRANTYPE");
		_trantype = (String)((CICSAttribute)TaskType.TRANTYPE).get(value, normalizers);
		value = smci.get("RECTYPE");
		_rectype = (String)((CICSAttribute)TaskType.RECTYPE).get(value, normalizers);
		value = smci.get("START");
		_start = (String)((CICSAttribute)TaskType.START).get(value, normalizers);
		value = smci.get("STOP");
		_stop = (String)((CICSAttribute)TaskType.STOP).get(value, normalizers);
		value = smci.get("LUNAME");
		_luname = (String)((CICSAttribute)TaskType.LU_NAME).get(value, normalizers);
		value = smci.get("FIRSTPRGM");
		_firstprgm = (String)((CICSAttribute)TaskType.FIRSTPRGM).get(value, normalizers);
		value = smci.get("NETNAME");
		_netname = (String)((CICSAttribute)TaskType.NETNAME).get(value, normalizers);
		value = smci.get("TASKFLAG");
		_taskflag = (Long)((CICSAttribute)TaskType.TASKFLAG).get(value, normalizers);
		value = smci.get("ABCODEO");
		_abcodeo = (String)((CICSAttribute)TaskType.ABCODEO).get(value, normalizers);
		value = smci.get("ABCODEC");
		_abcodec = (String)((CICSAttribute)TaskType.ABCODEC).get(value, normalizers);
		value = smci.get("MSGIN");
		_msgin = (Long)((CICSAttribute)TaskType.MSGIN).get(value, normalizers);
		value = smci.get("CHARIN");
		_charin = (Long)((CICSAttribute)TaskType.CHARIN).get(value, normalizers);
		value = smci.get("MSGOUT");
		_msgout = (Long)((CICSAttribute)TaskType.MSGOUT).get(value, normalizers);
		value = smci.get("CHAROUT");
		_charout = (Long)((CICSAttribute)TaskType.CHAROUT).get(value, normalizers);
		value = smci.get("MSGINSEC");
		_msginsec = (Long)((CICSAttribute)TaskType.MSGINSEC).get(value, normalizers);
		value = smci.get("CHARINSEC");
		_charinsec = (Long)((CICSAttribute)TaskType.CHARINSEC).get(value, normalizers);
		value = smci.get("MSGOUTSEC");
		_msgoutsec = (Long)((CICSAttribute)TaskType.MSGOUTSEC).get(value, normalizers);
		value = smci.get("CHAROUTSEC");
		_charoutsec = (Long)((CICSAttribute)TaskType.CHAROUTSEC).get(value, normalizers);
		value = smci.get("ALLOCATES");
		_allocates = (Long)((CICSAttribute)TaskType.ALLOCATES).get(value, normalizers);
		value = smci.get("USTG24CNT");
		// Shows the digit convention in use: the key "USTG24CNT" is converted by
		// TaskType.USTG_24_CNT. New attributes with digits in their names follow the same split
		// when they are added.
		_ustg24cnt = (Long)((CICSAttribute)TaskType.USTG_24_CNT).get(value, normalizers);
		value = smci.get("USTG31CNT");
		_ustg31cnt = (Long)((CICSAttribute)TaskType.USTG_31_CNT).get(value, normalizers);
		value = smci.get("CDSAGETM");
		_cdsagetm = (Long)((CICSAttribute)TaskType.CDSAGETM).get(value, normalizers);
		value = smci.get("ECDSAGETM");
		_ecdsagetm = (Long)((CICSAttribute)TaskType.ECDSAGETM).get(value, normalizers);
		value = smci.get("USTG24HWM");
		_ustg24hwm = (Long)((CICSAttribute)TaskType.USTG_24_HWM).get(value, normalizers);
		value = smci.get("USTG31HWM");
		_ustg31hwm = (Long)((CICSAttribute)TaskType.USTG_31_HWM).get(value, normalizers);
		value = smci.get("CDSASHWM");
		_cdsashwm = (Long)((CICSAttribute)TaskType.CDSASHWM).get(value, normalizers);
		value = smci.get("ECDSASHWM");
		_ecdsashwm = (Long)((CICSAttribute)TaskType.ECDSASHWM).get(value, normalizers);
		value = smci.get("USTG24OCC");
		_ustg24occ = (Long)((CICSAttribute)TaskType.USTG_24_OCC).get(value, normalizers);
		value = smci.get("USTG31OCC");
		_ustg31occ = (Long)((CICSAttribute)TaskType.USTG_31_OCC).get(value, normalizers);
		value = smci.get("CDSASOCC");
		_cdsasocc = (Long)((CICSAttribute)TaskType.CDSASOCC).get(value, normalizers);
		value = smci.get("ECDSASOCC");
		_ecdsasocc = (Long)((CICSAttribute)TaskType.ECDSASOCC).get(value, normalizers);
		value = smci.get("PSTGHWM");
		_pstghwm = (Long)((CICSAttribute)TaskType.PSTGHWM).get(value, normalizers);
		value = smci.get("PSTG24HWM");
		_pstg24hwm = (Long)((CICSAttribute)TaskType.PSTG_24_HWM).get(value, normalizers);
		value = smci.get("PSTG31HWM");
		_pstg31hwm = (Long)((CICSAttribute)TaskType.PSTG_31_HWM).get(value, normalizers);
		value = smci.get("USRPS31HWM");
		_usrps31hwm = (Long)((CICSAttribute)TaskType.USRPS_31_HWM).get(value, normalizers);
		value = smci.get("USRPS24HWM");
		_usrps24hwm = (Long)((CICSAttribute)TaskType.USRPS_24_HWM).get(value, normalizers);
		value = smci.get("ECDSAPSHWM");
		_ecdsapshwm = (Long)((CICSAttribute)TaskType.ECDSAPSHWM).get(value, normalizers);
		value = smci.get("CDSAPSHWM");
		_cdsapshwm = (Long)((CICSAttribute)TaskType.CDSAPSHWM).get(value, normalizers);
		value = smci.get("ROPS31HWM");
		_rops31hwm = (Long)((CICSAttribute)TaskType.ROPS_31_HWM).get(value, normalizers);
		value = smci.get("FCGETCNT");
		_fcgetcnt = (Long)((CICSAttribute)TaskType.FCGETCNT).get(value, normalizers);
		value = smci.get("FCPUTCNT");
		_fcputcnt = (Long)((CICSAttribute)TaskType.FCPUTCNT).get(value, normalizers);
		value = smci.get("FCBRWCNT");
		_fcbrwcnt = (Long)((CICSAttribute)TaskType.FCBRWCNT).get(value, normalizers);
		value = smci.get("FCADDCNT");
		_fcaddcnt = (Long)((CICSAttribute)TaskType.FCADDCNT).get(value, normalizers);
		value = smci.get("FCDELCNT");
		_fcdelcnt = (Long)((CICSAttribute)TaskType.FCDELCNT).get(value, normalizers);
		value = smci.get("FCCOUNT");
		_fccount = (Long)((CICSAttribute)TaskType.FCCOUNT).get(value, normalizers);
		value = smci.get("FCAMCNT");
		_fcamcnt = (Long)((CICSAttribute)TaskType.FCAMCNT).get(value, normalizers);
		value = smci.get("TDGETCNT");
		_tdgetcnt = (Long)((CICSAttribute)TaskType.TDGETCNT).get(value, normalizers);
		value = smci.get("TDPUTCNT");
		_tdputcnt = (Long)((CICSAttribute)TaskType.TDPUTCNT).get(value, normalizers);
		value = smci.get("TDPURCNT");
		_tdpurcnt = (Long)((CICSAttribute)TaskType.TDPURCNT).get(value, normalizers);
		value = smci.get("TDCOUNT");
		_tdcount = (Long)((CICSAttribute)TaskType.TDCOUNT).get(value, normalizers);
		value = smci.get("TSGETCNT");
		_tsgetcnt = (Long)((CICSAttribute)TaskType.TSGETCNT).get(value, normalizers);
		value = smci.get("TSPUTACNT");
		_tsputacnt = (Long)((CICSAttribute)TaskType.TSPUTACNT).get(value, normalizers);
		value = smci.get("TSPUTMCNT");
		_tsputmcnt = (Long)((CICSAttribute)TaskType.TSPUTMCNT).get(value, normalizers);
		value = smci.get("TSCOUNT");
		_tscount = (Long)((CICSAttribute)TaskType.TSCOUNT).get(value, normalizers);
		value = smci.get("BMSMAPCNT");
		_bmsmapcnt = (Long)((CICSAttribute)TaskType.BMSMAPCNT).get(value, normalizers);
		value = smci.get("BMSINCNT");
		_bmsincnt = (Long)((CICSAttribute)TaskType.BMSINCNT).get(value, normalizers);
		value = smci.get("BMSOUTCNT");
		_bmsoutcnt = (Long)((CICSAttribute)TaskType.BMSOUTCNT).get(value, normalizers);
		value = smci.get("BMSCOUNT");
		_bmscount = (Long)((CICSAttribute)TaskType.BMSCOUNT).get(value, normalizers);
		value = smci.get("PCLINKCNT");
		_pclinkcnt = (Long)((CICSAttribute)TaskType.PCLINKCNT).get(value, normalizers);
		value = smci.get("PCXCTLCNT");
		_pcxctlcnt = (Long)((CICSAttribute)TaskType.PCXCTLCNT).get(value, normalizers);
		value = smci.get("PCLOADCNT");
		_pcloadcnt = (Long)((CICSAttribute)TaskType.PCLOADCNT).get(value, normalizers);
		value = smci.get("ICCOUNT");
		_iccount = (Long)((CICSAttribute)TaskType.ICCOUNT).get(value, normalizers);
		value = smci.get("SYNCCOUNT");
		_synccount = (Long)((CICSAttribute)TaskType.SYNCCOUNT).get(value, normalizers);
		value = smci.get("DISPTIME");
		_disptime = (String)((CICSAttribute)TaskType.DISPTIME).get(value, normalizers);
		value = smci.get("CPUTIME");
		// The key "CPUTIME" pairs with TaskType.CPU_TIME. The result is cast to String, so the
		// getter returns text and not a number.
		_cputime = (String)((CICSAttribute)TaskType.CPU_TIME).get(value, normalizers);
		value = smci.get("SUSPTIME");
		_susptime = (String)((CICSAttribute)TaskType.SUSPTIME).get(value, normalizers);
		value = smci.get("WAITTIME");
		_waittime = (String)((CICSAttribute)TaskType.WAITTIME).get(value, normalizers);
		value = smci.get("EXWAIT");
		_exwait = (String)((CICSAttribute)TaskType.EXWAIT).get(value, normalizers);
		value = smci.get("TCIOTIME");
		_tciotime = (String)((CICSAttribute)TaskType.TCIOTIME).get(value, normalizers);
		value = smci.get("FCIOTIME");
		_fciotime = (String)((CICSAttribute)TaskType.FCIOTIME).get(value, normalizers);
		value = smci.get("JCIOTIME");
		_jciotime = (String)((CICSAttribute)TaskType.JCIOTIME).get(value, normalizers);
		value = smci.get("TSIOTIME");
		_tsiotime = (String)((CICSAttribute)TaskType.TSIOTIME).get(value, normalizers);
		value = smci.get("IRIOTIME");
		_iriotime = (String)((CICSAttribute)TaskType.IRIOTIME).get(value, normalizers);
		value = smci.get("TDIOTIME");
		_tdiotime = (String)((CICSAttribute)TaskType.TDIOTIME).get(value, normalizers);
		value = smci.get("PCLOADTM");
		_pcloadtm = (String)((CICSAttribute)TaskType.PCLOADTM).get(value, normalizers);
		value = smci.get("STARTCODE");
		_startcode = (String)((CICSAttribute)TaskType.STARTCODE).get(value, normalizers);
		value = smci.get("CMDSEC");
		// The first of the nested-value conversions in this block. Each cast names the exact ITask
		// nested type that its field declares, so changing a field's type needs a matching change
		// to this cast.
		_cmdsec = (ITask.CmdsecValue)((CICSAttribute)TaskType.CMDSEC).get(value, normalizers);
		value = smci.get("DTB");
		_dtb = (ITask.DtbValue)((CICSAttribute)TaskType.DTB).get(value, normalizers);
		value = smci.get("DTIMEOUT");
		// A Long between two enum-like conversions. The cast type is chosen per attribute and
		// cannot be inferred from the lines around it.
		_dtimeout = (Long)((CICSAttribute)TaskType.DTIMEOUT).get(value, normalizers);
		value = smci.get("DUMPING");
		_dumping = (ITask.DumpingValue)((CICSAttribute)TaskType.DUMPING).get(value, normalizers);
		value = smci.get("ISOLATEST");
		_isolatest = (ITask.IsolatestValue)((CICSAttribute)TaskType.ISOLATEST).get(value, normalizers);
		value = smci.get("PROFILE");
		_profile = (String)((CICSAttribute)TaskType.PROFILE).get(value, normalizers);
		value = smci.get("PURGEABILITY");
		_purgeability = (ITask.PurgeabilityValue)((CICSAttribute)TaskType.PURGEABILITY).get(value, normalizers);
		value = smci.get("ROUTING");
		_routing = (ITask.RoutingValue)((CICSAttribute)TaskType.ROUTING).get(value, normalizers);
		value = smci.get("RESSEC");
		_ressec = (ITask.RessecValue)((CICSAttribute)TaskType.RESSEC).get(value, normalizers);
		value = smci.get("RTIMEOUT");
		_rtimeout = (Long)((CICSAttribute)TaskType.RTIMEOUT).get(value, normalizers);
		value = smci.get("RUNAWAY");
		_runaway = (Long)((CICSAttribute)TaskType.RUNAWAY).get(value, normalizers);
		value = smci.get("SCRNSIZE");
		_scrnsize = (ITask.ScrnsizeValue)((CICSAttribute)TaskType.SCRNSIZE).get(value, normalizers);
		value = smci.get("STORAGECLEAR");
		_storageclear = (ITask.StorageclearValue)((CICSAttribute)TaskType.STORAGECLEAR).get(value, normalizers);
		value = smci.get("TASKDATAKEY");
		_taskdatakey = (ITask.TaskdatakeyValue)((CICSAttribute)TaskType.TASKDATAKEY).get(value, normalizers);
		value = smci.get("TASKDATALOC");
		_taskdataloc = (ITask.TaskdatalocValue)((CICSAttribute)TaskType.TASKDATALOC).get(value, normalizers);
		value = smci.get("TRACING");
		_tracing = (ITask.TracingValue)((CICSAttribute)TaskType.TRACING).get(value, normalizers);
		value = smci.get("TRANPRIORITY");
		_tranpriority = (Long)((CICSAttribute)TaskType.TRANPRIORITY).get(value, normalizers);
		value = smci.get("TRPROF");
		_trprof = (String)((CICSAttribute)TaskType.TRPROF).get(value, normalizers);
		value = smci.get("TWASIZE");
		_twasize = (Long)((CICSAttribute)TaskType.TWASIZE).get(value, normalizers);
		value = smci.get("REMOTENAME");
		_remotename = (String)((CICSAttribute)TaskType.REMOTENAME).get(value, normalizers);
		value = smci.get("RSYSID");
		_rsysid = (String)((CICSAttribute)TaskType.RSYSID).get(value, normalizers);
		value = smci.get("TCM62IN2");
		_tcm62in2 = (Long)((CICSAttribute)TaskType.TCM_62_IN_2).get(value, normalizers);
		value = smci.get("TCC62IN2");
		_tcc62in2 = (Long)((CICSAttribute)TaskType.TCC_62_IN_2).get(value, normalizers);
		value = smci.get("TCM62OU2");
		_tcm62ou2 = (Long)((CICSAttribute)TaskType.TCM_62_OU_2).get(value, normalizers);
		value = smci.get("TCC62OU2");
		_tcc62ou2 = (Long)((CICSAttribute)TaskType.TCC_62_OU_2).get(value, normalizers);
		value = smci.get("PC24RHWM");
		_pc24rhwm = (Long)((CICSAttribute)TaskType.PC_24_RHWM).get(value, normalizers);
		value = smci.get("PC31SHWM");
		_pc31shwm = (Long)((CICSAttribute)TaskType.PC_31_SHWM).get(value, normalizers);
		value = smci.get("PC24SHWM");
		_pc24shwm = (Long)((CICSAttribute)TaskType.PC_24_SHWM).get(value, normalizers);
		value = smci.get("SZALLOCT");
		_szalloct = (Long)((CICSAttribute)TaskType.SZALLOCT).get(value, normalizers);
		value = smci.get("SZRCVCT");
		_szrcvct = (Long)((CICSAttribute)TaskType.SZRCVCT).get(value, normalizers);
		value = smci.get("SZSENDCT");
		_szsendct = (Long)((CICSAttribute)TaskType.SZSENDCT).get(value, normalizers);
		value = smci.get("SZSTRTCT");
		_szstrtct = (Long)((CICSAttribute)TaskType.SZSTRTCT).get(value, normalizers);
		value = smci.get("SZCHROUT");
		_szchrout = (Long)((CICSAttribute)TaskType.SZCHROUT).get(value, normalizers);
		value = smci.get("SZCHRIN");
		_szchrin = (Long)((CICSAttribute)TaskType.SZCHRIN).get(value, normalizers);
		value = smci.get("SZALLCTO");
		_szallcto = (Long)((CICSAttribute)TaskType.SZALLCTO).get(value, normalizers);
		value = smci.get("SZRCVTO");
		_szrcvto = (Long)((CICSAttribute)TaskType.SZRCVTO).get(value, normalizers);
		value = smci.get("SZTOTCT");
		_sztotct = (Long)((CICSAttribute)TaskType.SZTOTCT).get(value, normalizers);
		value = smci.get("SZWAIT");
		_szwait = (String)((CICSAttribute)TaskType.SZWAIT).get(value, normalizers);
		value = smci.get("DSPDELAY");
		_dspdelay = (String)((CICSAttribute)TaskType.DSPDELAY).get(value, normalizers);
		value = smci.get("TCLDELAY");
		_tcldelay = (String)((CICSAttribute)TaskType.TCLDELAY).get(value, normalizers);
		value = smci.get("MXTDELAY");
		_mxtdelay = (String)((CICSAttribute)TaskType.MXTDELAY).get(value, normalizers);
		value = smci.get("ENQDELAY");
		_enqdelay = (String)((CICSAttribute)TaskType.ENQDELAY).get(value, normalizers);
		value = smci.get("LU61WTT");
		_lu61wtt = (String)((CICSAttribute)TaskType.LU_61_WTT).get(value, normalizers);
		value = smci.get("LU62WTT");
		_lu62wtt = (String)((CICSAttribute)TaskType.LU_62_WTT).get(value, normalizers);
		value = smci.get("RMITIME");
		_rmitime = (String)((CICSAttribute)TaskType.RMITIME).get(value, normalizers);
		value = smci.get("RMISUSP");
		_rmisusp = (String)((CICSAttribute)TaskType.RMISUSP).get(value, normalizers);
		value = smci.get("PERFRECCNT");
		_perfreccnt = (Long)((CICSAttribute)TaskType.PERFRECCNT).get(value, normalizers);
		value = smci.get("RECOVERTOKN");
		_recovertokn = (String)((CICSAttribute)TaskType.RECOVERTOKN).get(value, normalizers);
		value = smci.get("WLMSRVCNAME");
		_wlmsrvcname = (String)((CICSAttribute)TaskType.WLMSRVCNAME).get(value, normalizers);
		value = smci.get("WLMRPTRCNAME");
		_wlmrptrcname = (String)((CICSAttribute)TaskType.WLMRPTRCNAME).get(value, normalizers);
		value = smci.get("TRANFLAGS");
		_tranflags = (String)((CICSAttribute)TaskType.TRANFLAGS).get(value, normalizers);
		value = smci.get("TERMCONNAME");
		_termconname = (String)((CICSAttribute)TaskType.TERMCONNAME).get(value, normalizers);
		value = smci.get("SHSTGGMCBEL");
		_shstggmcbel = (Long)((CICSAttribute)TaskType.SHSTGGMCBEL).get(value, normalizers);
		value = smci.get("SHSTGBYTEGMB");
		_shstgbytegmb = (Long)((CICSAttribute)TaskType.SHSTGBYTEGMB).get(value, normalizers);
		value = smci.get("SHSTGBYTEFMB");
		_shstgbytefmb = (Long)((CICSAttribute)TaskType.SHSTGBYTEFMB).get(value, normalizers);
		value = smci.get("SHSTGGMCABV");
		_shstggmcabv = (Long)((CICSAttribute)TaskType.SHSTGGMCABV).get(value, normalizers);
		value = smci.get("SHSTGBYTEGMA");
		_shstgbytegma = (Long)((CICSAttribute)TaskType.SHSTGBYTEGMA).get(value, normalizers);
		value = smci.get("SHSTGBYTEFMA");
		_shstgbytefma = (Long)((CICSAttribute)TaskType.SHSTGBYTEFMA).get(value, normalizers);
		value = smci.get("JRNLWRITREQ");
		_jrnlwritreq = (Long)((CICSAttribute)TaskType.JRNLWRITREQ).get(value, normalizers);
		value = smci.get("LOGGRWRITREQ");
		_loggrwritreq = (Long)((CICSAttribute)TaskType.LOGGRWRITREQ).get(value, normalizers);
		value = smci.get("SYNCPTWAITTM");
		_syncptwaittm = (String)((CICSAttribute)TaskType.SYNCPTWAITTM).get(value, normalizers);
		value = smci.get("RLSWAITTIME");
		_rlswaittime = (String)((CICSAttribute)TaskType.RLSWAITTIME).get(value, normalizers);
		value = smci.get("TERMNALINFO");
		_termnalinfo = (String)((CICSAttribute)TaskType.TERMNALINFO).get(value, normalizers);
		value = smci.get("ATTACHTIME");
		// The only Date cast. If TaskType.ATTACHTIME yields anything other than a java.util.Date
		// or null, construction fails on this line and the attributes after it are not read.
		_attachtime = (Date)((CICSAttribute)TaskType.ATTACHTIME).get(value, normalizers);
		value = smci.get("UNITOFWORK");
		_unitofwork = (String)((CICSAttribute)TaskType.UNITOFWORK).get(value, normalizers);
		value = smci.get("INDOUBT");
		_indoubt = (ITask.IndoubtValue)((CICSAttribute)TaskType.INDOUBT).get(value, normalizers);
		value = smci.get("INDOUBTMINS");
		_indoubtmins = (Long)((CICSAttribute)TaskType.INDOUBTMINS).get(value, normalizers);
		value = smci.get("INDOUBTWAIT");
		_indoubtwait = (ITask.IndoubtwaitValue)((CICSAttribute)TaskType.INDOUBTWAIT).get(value, normalizers);
		value = smci.get("BRIDGE");
		_bridge = (String)((CICSAttribute)TaskType.BRIDGE).get(value, normalizers);
		value = smci.get("BRDGTRAN");
		// The first YesNoValue conversion. Here the cast names ICICSEnums.YesNoValue, a type
		// shared by several attributes, instead of an ITask nested type.
		_brdgtran = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.BRDGTRAN).get(value, normalizers);
		value = smci.get("LOCKMGRWAIT");
		_lockmgrwait = (String)((CICSAttribute)TaskType.LOCKMGRWAIT).get(value, normalizers);
		value = smci.get("EXTERNWAIT");
		_externwait = (String)((CICSAttribute)TaskType.EXTERNWAIT).get(value, normalizers);
		value = smci.get("CICSWAIT");
		_cicswait = (String)((CICSAttribute)TaskType.CICSWAIT).get(value, normalizers);
		value = smci.get("INTVLWAIT");
		_intvlwait = (String)((CICSAttribute)TaskType.INTVLWAIT).get(value, normalizers);
		value = smci.get("CONTROLWAIT");
		_controlwait = (String)((CICSAttribute)TaskType.CONTROLWAIT).get(value, normalizers);
		value = smci.get("SHAREDTSWAIT");
		_sharedtswait = (String)((CICSAttribute)TaskType.SHAREDTSWAIT).get(value, normalizers);
		value = smci.get("RLSCPUT");
		_rlscput = (String)((CICSAttribute)TaskType.RLSCPUT).get(value, normalizers);
		value = smci.get("INTVLC");
		_intvlc = (Long)((CICSAttribute)TaskType.INTVLC).get(value, normalizers);
		value = smci.get("IDENT");
		_ident = (String)((CICSAttribute)TaskType.IDENT).get(value, normalizers);
		value = smci.get("PCLURMCT");
		_pclurmct = (Long)((CICSAttribute)TaskType.PCLURMCT).get(value, normalizers);
		value = smci.get("DB2PLAN");
		// The key "DB2PLAN" maps to TaskType.DB2_PLAN. The digit split applies even when the digit
		// comes at the end of a word inside the name.
		_db2plan = (String)((CICSAttribute)TaskType.DB2_PLAN).get(value, normalizers);
		value = smci.get("CFDTWAIT");
		_cfdtwait = (String)((CICSAttribute)TaskType.CFDTWAIT).get(value, normalizers);
		value = smci.get("SRVSYWTT");
		_srvsywtt = (String)((CICSAttribute)TaskType.SRVSYWTT).get(value, normalizers);
		value = smci.get("TCB");
		_tcb = (ITask.TcbValue)((CICSAttribute)TaskType.TCB).get(value, normalizers);
		value = smci.get("PRCSNAME");
		_prcsname = (String)((CICSAttribute)TaskType.PRCSNAME).get(value, normalizers);
		value = smci.get("PRCSID");
		_prcsid = (String)((CICSAttribute)TaskType.PRCSID).get(value, normalizers);
		value = smci.get("PRCSTYPE");
		_prcstype = (String)((CICSAttribute)TaskType.PRCSTYPE).get(value, normalizers);
		value = smci.get("ACTVTYNM");
		_actvtynm = (String)((CICSAttribute)TaskType.ACTVTYNM).get(value, normalizers);
		value = smci.get("ACTVTYID");
		_actvtyid = (String)((CICSAttribute)TaskType.ACTVTYID).get(value, normalizers);
		value = smci.get("BARSYNCT");
		_barsynct = (Long)((CICSAttribute)TaskType.BARSYNCT).get(value, normalizers);
		value = smci.get("BARASYCT");
		_barasyct = (Long)((CICSAttribute)TaskType.BARASYCT).get(value, normalizers);
		value = smci.get("BALKPACT");
		_balkpact = (Long)((CICSAttribute)TaskType.BALKPACT).get(value, normalizers);
		value = smci.get("BADPROCT");
		_badproct = (Long)((CICSAttribute)TaskType.BADPROCT).get(value, normalizers);
		value = smci.get("BADACTCT");
		_badactct = (Long)((CICSAttribute)TaskType.BADACTCT).get(value, normalizers);
		value = smci.get("BARSPACT");
		_barspact = (Long)((CICSAttribute)TaskType.BARSPACT).get(value, normalizers);
		value = smci.get("BASUPACT");
		_basupact = (Long)((CICSAttribute)TaskType.BASUPACT).get(value, normalizers);
		value = smci.get("BARMPACT");
		_barmpact = (Long)((CICSAttribute)TaskType.BARMPACT).get(value, normalizers);
		value = smci.get("BADCPACT");
		_badcpact = (Long)((CICSAttribute)TaskType.BADCPACT).get(value, normalizers);
		value = smci.get("BAACQPCT");
		_baacqpct = (Long)((CICSAttribute)TaskType.BAACQPCT).get(value, normalizers);
		value = smci.get("BATOTPCT");
		_batotpct = (Long)((CICSAttribute)TaskType.BATOTPCT).get(value, normalizers);
		value = smci.get("BAPRDCCT");
		_baprdcct = (Long)((CICSAttribute)TaskType.BAPRDCCT).get(value, normalizers);
		value = smci.get("BAACDCCT");
		_baacdcct = (Long)((CICSAttribute)TaskType.BAACDCCT).get(value, normalizers);
		value = smci.get("BATOTCCT");
		_batotcct = (Long)((CICSAttribute)TaskType.BATOTCCT).get(value, normalizers);
		value = smci.get("BARATECT");
		_baratect = (Long)((CICSAttribute)TaskType.BARATECT).get(value, normalizers);
		value = smci.get("BADFIECT");
		_badfiect = (Long)((CICSAttribute)TaskType.BADFIECT).get(value, normalizers);
		value = smci.get("BATIAECT");
		_batiaect = (Long)((CICSAttribute)TaskType.BATIAECT).get(value, normalizers);
		value = smci.get("BATOTECT");
		_batotect = (Long)((CICSAttribute)TaskType.BATOTECT).get(value, normalizers);
		value = smci.get("RUNTRWTT");
		_runtrwtt = (String)((CICSAttribute)TaskType.RUNTRWTT).get(value, normalizers);
		value = smci.get("SYNCDLY");
		_syncdly = (String)((CICSAttribute)TaskType.SYNCDLY).get(value, normalizers);
		value = smci.get("WBRCVCT");
		_wbrcvct = (Long)((CICSAttribute)TaskType.WBRCVCT).get(value, normalizers);
		value = smci.get("WBCHRIN");
		_wbchrin = (Long)((CICSAttribute)TaskType.WBCHRIN).get(value, normalizers);
		value = smci.get("WBSENDCT");
		_wbsendct = (Long)((CICSAttribute)TaskType.WBSENDCT).get(value, normalizers);
		value = smci.get("WBCHROUT");
		_wbchrout = (Long)((CICSAttribute)TaskType.WBCHROUT).get(value, normalizers);
		value = smci.get("WBTOTCT");
		_wbtotct = (Long)((CICSAttribute)TaskType.WBTOTCT).get(value, normalizers);
		value = smci.get("WBREPWCT");
		_wbrepwct = (Long)((CICSAttribute)TaskType.WBREPWCT).get(value, normalizers);
		value = smci.get("DHCRECT");
		_dhcrect = (Long)((CICSAttribute)TaskType.DHCRECT).get(value, normalizers);
		value = smci.get("DHINSCT");
		_dhinsct = (Long)((CICSAttribute)TaskType.DHINSCT).get(value, normalizers);
		value = smci.get("DHSETCT");
		_dhsetct = (Long)((CICSAttribute)TaskType.DHSETCT).get(value, normalizers);
		value = smci.get("DHRETCT");
		_dhretct = (Long)((CICSAttribute)TaskType.DHRETCT).get(value, normalizers);
		value = smci.get("DHTOTCT");
		_dhtotct = (Long)((CICSAttribute)TaskType.DHTOTCT).get(value, normalizers);
		value = smci.get("DHTOTDCL");
		_dhtotdcl = (Long)((CICSAttribute)TaskType.DHTOTDCL).get(value, normalizers);
		value = smci.get("IMSWAIT");
		_imswait = (String)((CICSAttribute)TaskType.IMSWAIT).get(value, normalizers);
		value = smci.get("DB2RDYQW");
		_db2rdyqw = (String)((CICSAttribute)TaskType.DB2_RDYQW).get(value, normalizers);
		value = smci.get("DB2CONWT");
		_db2conwt = (String)((CICSAttribute)TaskType.DB2_CONWT).get(value, normalizers);
		value = smci.get("DB2WAIT");
		_db2wait = (String)((CICSAttribute)TaskType.DB2_WAIT).get(value, normalizers);
		value = smci.get("MXTOTDLY");
		_mxtotdly = (String)((CICSAttribute)TaskType.MXTOTDLY).get(value, normalizers);
		value = smci.get("QRMODDLY");
		_qrmoddly = (String)((CICSAttribute)TaskType.QRMODDLY).get(value, normalizers);
		value = smci.get("QRDISPT");
		_qrdispt = (String)((CICSAttribute)TaskType.QRDISPT).get(value, normalizers);
		value = smci.get("QRCPUT");
		_qrcput = (String)((CICSAttribute)TaskType.QRCPUT).get(value, normalizers);
		value = smci.get("MSDISPT");
		_msdispt = (String)((CICSAttribute)TaskType.MSDISPT).get(value, normalizers);
		value = smci.get("MSCPUT");
		_mscput = (String)((CICSAttribute)TaskType.MSCPUT).get(value, normalizers);
		value = smci.get("L8CPUT");
		// The key "L8CPUT" maps to TaskType.L_8_CPUT: a single letter before the digit still gets
		// its own part, so the constant has two underscores.
		_l8cput = (String)((CICSAttribute)TaskType.L_8_CPUT).get(value, normalizers);
		value = smci.get("J8CPUT");
		_j8cput = (String)((CICSAttribute)TaskType.J_8_CPUT).get(value, normalizers);
		value = smci.get("S8CPUT");
		_s8cput = (String)((CICSAttribute)TaskType.S_8_CPUT).get(value, normalizers);
		value = smci.get("IMSREQCT");
		_imsreqct = (Long)((CICSAttribute)TaskType.IMSREQCT).get(value, normalizers);
		value = smci.get("DB2REQCT");
		_db2reqct = (Long)((CICSAttribute)TaskType.DB2_REQCT).get(value, normalizers);
		value = smci.get("CHMODECT");
		_chmodect = (Long)((CICSAttribute)TaskType.CHMODECT).get(value, normalizers);
		value = smci.get("TCBATTCT");
		_tcbattct = (Long)((CICSAttribute)TaskType.TCBATTCT).get(value, normalizers);
		value = smci.get("GNQDELAY");
		_gnqdelay = (String)((CICSAttribute)TaskType.GNQDELAY).get(value, normalizers);
		value = smci.get("RRMSWAIT");
		_rrmswait = (String)((CICSAttribute)TaskType.RRMSWAIT).get(value, normalizers);
		value = smci.get("SOIOWTT");
		_soiowtt = (String)((CICSAttribute)TaskType.SOIOWTT).get(value, normalizers);
		value = smci.get("RRMSURID");
		_rrmsurid = (String)((CICSAttribute)TaskType.RRMSURID).get(value, normalizers);
		value = smci.get("PCDPLCT");
		_pcdplct = (Long)((CICSAttribute)TaskType.PCDPLCT).get(value, normalizers);
		value = smci.get("CLIPADDR");
		_clipaddr = (String)((CICSAttribute)TaskType.CLIPADDR).get(value, normalizers);
		value = smci.get("SOBYENCT");
		_sobyenct = (Long)((CICSAttribute)TaskType.SOBYENCT).get(value, normalizers);
		value = smci.get("SOBYDECT");
		_sobydect = (Long)((CICSAttribute)TaskType.SOBYDECT).get(value, normalizers);
		value = smci.get("TERMID");
		// The key "TERMID" is converted through TaskType.TERMINAL_ID. This is one of the lines
		// where the constant's name is longer than the key it reads.
		_termid = (String)((CICSAttribute)TaskType.TERMINAL_ID).get(value, normalizers);
		value = smci.get("JVMTIME");
		_jvmtime = (String)((CICSAttribute)TaskType.JVMTIME).get(value, normalizers);
		value = smci.get("JVMSUSP");
		_jvmsusp = (String)((CICSAttribute)TaskType.JVMSUSP).get(value, normalizers);
		value = smci.get("BRTOKEN");
		_brtoken = (String)((CICSAttribute)TaskType.BRTOKEN).get(value, normalizers);
		value = smci.get("PURGETYPE");
		_purgetype = (ITask.PurgetypeValue)((CICSAttribute)TaskType.PURGETYPE).get(value, normalizers);
		value = smci.get("DFHSTOR033");
		// The key "DFHSTOR033" maps to TaskType.DFHSTOR_033. The leading zero is kept in the key,
		// the constant and the field, so all three must be typed with it.
		_dfhstor033 = (Long)((CICSAttribute)TaskType.DFHSTOR_033).get(value, normalizers);
		value = smci.get("DFHSTOR106");
		_dfhstor106 = (Long)((CICSAttribute)TaskType.DFHSTOR_106).get(value, normalizers);
		value = smci.get("DFHSTOR116");
		_dfhstor116 = (Long)((CICSAttribute)TaskType.DFHSTOR_116).get(value, normalizers);
		value = smci.get("DFHSTOR119");
		_dfhstor119 = (Long)((CICSAttribute)TaskType.DFHSTOR_119).get(value, normalizers);
		value = smci.get("DFHSTOR087");
		_dfhstor087 = (Long)((CICSAttribute)TaskType.DFHSTOR_087).get(value, normalizers);
		value = smci.get("DFHSTOR139");
		_dfhstor139 = (Long)((CICSAttribute)TaskType.DFHSTOR_139).get(value, normalizers);
		value = smci.get("DFHSTOR108");
		_dfhstor108 = (Long)((CICSAttribute)TaskType.DFHSTOR_108).get(value, normalizers);
		value = smci.get("DFHSTOR142");
		_dfhstor142 = (Long)((CICSAttribute)TaskType.DFHSTOR_142).get(value, normalizers);
		value = smci.get("DFHSTOR143");
		_dfhstor143 = (Long)((CICSAttribute)TaskType.DFHSTOR_143).get(value, normalizers);
		value = smci.get("DFHSTOR122");
		_dfhstor122 = (Long)((CICSAttribute)TaskType.DFHSTOR_122).get(value, normalizers);
		value = smci.get("DFHSTOR162");
		_dfhstor162 = (Long)((CICSAttribute)TaskType.DFHSTOR_162).get(value, normalizers);
		value = smci.get("DFHSTOR161");
		_dfhstor161 = (Long)((CICSAttribute)TaskType.DFHSTOR_161).get(value, normalizers);
		value = smci.get("DFHSTOR160");
		_dfhstor160 = (Long)((CICSAttribute)TaskType.DFHSTOR_160).get(value, normalizers);
		value = smci.get("DFHSOCK292");
		_dfhsock292 = (Long)((CICSAttribute)TaskType.DFHSOCK_292).get(value, normalizers);
		value = smci.get("DFHSOCK293");
		_dfhsock293 = (Long)((CICSAttribute)TaskType.DFHSOCK_293).get(value, normalizers);
		value = smci.get("APPLNAMETRAN");
		_applnametran = (String)((CICSAttribute)TaskType.APPLNAMETRAN).get(value, normalizers);
		value = smci.get("APPLNAMEPROG");
		_applnameprog = (String)((CICSAttribute)TaskType.APPLNAMEPROG).get(value, normalizers);
		value = smci.get("CURRENTPROG");
		_currentprog = (String)((CICSAttribute)TaskType.CURRENTPROG).get(value, normalizers);
		value = smci.get("TMRTRSN");
		_tmrtrsn = (String)((CICSAttribute)TaskType.TMRTRSN).get(value, normalizers);
		value = smci.get("TMRTGPID");
		_tmrtgpid = (String)((CICSAttribute)TaskType.TMRTGPID).get(value, normalizers);
		value = smci.get("TMRNETID");
		_tmrnetid = (String)((CICSAttribute)TaskType.TMRNETID).get(value, normalizers);
		value = smci.get("TMRRLUNM");
		_tmrrlunm = (String)((CICSAttribute)TaskType.TMRRLUNM).get(value, normalizers);
		value = smci.get("TMRPORTN");
		_tmrportn = (Long)((CICSAttribute)TaskType.TMRPORTN).get(value, normalizers);
		value = smci.get("TMROTSID");
		_tmrotsid = (String)((CICSAttribute)TaskType.TMROTSID).get(value, normalizers);
		value = smci.get("TMRCFACT");
		_tmrcfact = (Long)((CICSAttribute)TaskType.TMRCFACT).get(value, normalizers);
		value = smci.get("TMRWBRPR");
		_tmrwbrpr = (Long)((CICSAttribute)TaskType.TMRWBRPR).get(value, normalizers);
		value = smci.get("TMRWBERC");
		_tmrwberc = (Long)((CICSAttribute)TaskType.TMRWBERC).get(value, normalizers);
		value = smci.get("TMRWBBRC");
		_tmrwbbrc = (Long)((CICSAttribute)TaskType.TMRWBBRC).get(value, normalizers);
		value = smci.get("TMRWBRRC");
		_tmrwbrrc = (Long)((CICSAttribute)TaskType.TMRWBRRC).get(value, normalizers);
		value = smci.get("TMRWBWRC");
		_tmrwbwrc = (Long)((CICSAttribute)TaskType.TMRWBWRC).get(value, normalizers);
		value = smci.get("TMRSOERC");
		_tmrsoerc = (Long)((CICSAttribute)TaskType.TMRSOERC).get(value, normalizers);
		value = smci.get("TMRSOCNS");
		_tmrsocns = (Long)((CICSAttribute)TaskType.TMRSOCNS).get(value, normalizers);
		value = smci.get("TMRSOCPS");
		_tmrsocps = (Long)((CICSAttribute)TaskType.TMRSOCPS).get(value, normalizers);
		value = smci.get("TMRSONHW");
		_tmrsonhw = (Long)((CICSAttribute)TaskType.TMRSONHW).get(value, normalizers);
		value = smci.get("TMRSOPHW");
		_tmrsophw = (Long)((CICSAttribute)TaskType.TMRSOPHW).get(value, normalizers);
		value = smci.get("TMRSORCT");
		_tmrsorct = (Long)((CICSAttribute)TaskType.TMRSORCT).get(value, normalizers);
		value = smci.get("TMRSOCIN");
		_tmrsocin = (Long)((CICSAttribute)TaskType.TMRSOCIN).get(value, normalizers);
		value = smci.get("TMRSOSCT");
		_tmrsosct = (Long)((CICSAttribute)TaskType.TMRSOSCT).get(value, normalizers);
		value = smci.get("TMRSOCOT");
		_tmrsocot = (Long)((CICSAttribute)TaskType.TMRSOCOT).get(value, normalizers);
		value = smci.get("TMRSOTC");
		_tmrsotc = (Long)((CICSAttribute)TaskType.TMRSOTC).get(value, normalizers);
		value = smci.get("TMRSOIMC");
		_tmrsoimc = (Long)((CICSAttribute)TaskType.TMRSOIMC).get(value, normalizers);
		value = smci.get("TMRSOI1C");
		// The key "TMRSOI1C" maps to TaskType.TMRSOI_1_C, so a single digit in the middle of a
		// name is split off on both sides.
		_tmrsoi1c = (Long)((CICSAttribute)TaskType.TMRSOI_1_C).get(value, normalizers);
		value = smci.get("TMRSOOMC");
		_tmrsoomc = (Long)((CICSAttribute)TaskType.TMRSOOMC).get(value, normalizers);
		value = smci.get("TMRSOO1C");
		_tmrsoo1c = (Long)((CICSAttribute)TaskType.TMRSOO_1_C).get(value, normalizers);
		value = smci.get("TMRRODSP");
		_tmrrodsp = (String)((CICSAttribute)TaskType.TMRRODSP).get(value, normalizers);
		value = smci.get("TMRROCPU");
		_tmrrocpu = (String)((CICSAttribute)TaskType.TMRROCPU).get(value, normalizers);
		value = smci.get("TMRKY8DS");
		_tmrky8ds = (String)((CICSAttribute)TaskType.TMRKY_8_DS).get(value, normalizers);
		value = smci.get("TMRKY8CP");
		_tmrky8cp = (String)((CICSAttribute)TaskType.TMRKY_8_CP).get(value, normalizers);
		value = smci.get("TMRJTDLY");
		_tmrjtdly = (String)((CICSAttribute)TaskType.TMRJTDLY).get(value, normalizers);
		value = smci.get("TMRHTDLY");
		_tmrhtdly = (String)((CICSAttribute)TaskType.TMRHTDLY).get(value, normalizers);
		value = smci.get("TMRSOOWT");
		_tmrsoowt = (String)((CICSAttribute)TaskType.TMRSOOWT).get(value, normalizers);
		value = smci.get("TMRRQRWT");
		_tmrrqrwt = (String)((CICSAttribute)TaskType.TMRRQRWT).get(value, normalizers);
		value = smci.get("TMRRQPWT");
		_tmrrqpwt = (String)((CICSAttribute)TaskType.TMRRQPWT).get(value, normalizers);
		value = smci.get("TMROIDWT");
		_tmroidwt = (String)((CICSAttribute)TaskType.TMROIDWT).get(value, normalizers);
		value = smci.get("TMRJVMIT");
		_tmrjvmit = (String)((CICSAttribute)TaskType.TMRJVMIT).get(value, normalizers);
		value = smci.get("TMRJVMRT");
		_tmrjvmrt = (String)((CICSAttribute)TaskType.TMRJVMRT).get(value, normalizers);
		value = smci.get("TMRPTPWT");
		_tmrptpwt = (String)((CICSAttribute)TaskType.TMRPTPWT).get(value, normalizers);
		value = smci.get("DETTRANTYPE");
		// Cast to ITask.DettrantypeValue. The YesNoValue conversions that follow use a different
		// cast type, so this line cannot be copied as a template for them.
		_dettrantype = (ITask.DettrantypeValue)((CICSAttribute)TaskType.DETTRANTYPE).get(value, normalizers);
		value = smci.get("BTECOMP");
		_btecomp = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.BTECOMP).get(value, normalizers);
		value = smci.get("EXECOMP");
		_execomp = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.EXECOMP).get(value, normalizers);
		value = smci.get("SUBEXECOMP");
		_subexecomp = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.SUBEXECOMP).get(value, normalizers);
		value = smci.get("ORIGINTYPE");
		// The one ITask nested-type cast in the run of YesNoValue conversions. Its type must stay
		// ITask.OrigintypeValue to match the field.
		_origintype = (ITask.OrigintypeValue)((CICSAttribute)TaskType.ORIGINTYPE).get(value, normalizers);
		value = smci.get("RESOLVEACT");
		_resolveact = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.RESOLVEACT).get(value, normalizers);
		value = smci.get("SHUNTED");
		_shunted = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.SHUNTED).get(value, normalizers);
		value = smci.get("UNSHUNTED");
		_unshunted = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.UNSHUNTED).get(value, normalizers);
		value = smci.get("INDOUBTFAIL");
		_indoubtfail = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.INDOUBTFAIL).get(value, normalizers);
		value = smci.get("ROFAIL");
		_rofail = (ICICSEnums.YesNoValue)((CICSAttribute)TaskType.ROFAIL).get(value, normalizers);
		value = smci.get("RESPTIME");
		_resptime = (String)((CICSAttribute)TaskType.RESPTIME).get(value, normalizers);
		value = smci.get("TMRNETSX");
		_tmrnetsx = (String)((CICSAttribute)TaskType.TMRNETSX).get(value, normalizers);
		value = smci.get("TMRTCPSV");
		_tmrtcpsv = (String)((CICSAttribute)TaskType.TMRTCPSV).get(value, normalizers);
		value = smci.get("TMRCBRNM");
		_tmrcbrnm = (String)((CICSAttribute)TaskType.TMRCBRNM).get(value, normalizers);
		value = smci.get("TMRDSTHW");
		_tmrdsthw = (Long)((CICSAttribute)TaskType.TMRDSTHW).get(value, normalizers);
		value = smci.get("TMREJBAC");
		_tmrejbac = (Long)((CICSAttribute)TaskType.TMREJBAC).get(value, normalizers);
		value = smci.get("TMREJBPC");
		_tmrejbpc = (Long)((CICSAttribute)TaskType.TMREJBPC).get(value, normalizers);
		value = smci.get("TMREJBCC");
		_tmrejbcc = (Long)((CICSAttribute)TaskType.TMREJBCC).get(value, normalizers);
		value = smci.get("TMREJBRC");
		_tmrejbrc = (Long)((CICSAttribute)TaskType.TMREJBRC).get(value, normalizers);
		value = smci.get("TMREJMCT");
		_tmrejmct = (Long)((CICSAttribute)TaskType.TMREJMCT).get(value, normalizers);
		value = smci.get("TMREJBTC");
		_tmrejbtc = (Long)((CICSAttribute)TaskType.TMREJBTC).get(value, normalizers);
		value = smci.get("TMRKY9DS");
		_tmrky9ds = (String)((CICSAttribute)TaskType.TMRKY_9_DS).get(value, normalizers);
		value = smci.get("TMRKY9CP");
		_tmrky9cp = (String)((CICSAttribute)TaskType.TMRKY_9_CP).get(value, normalizers);
		value = smci.get("TMRJ9CPU");
		_tmrj9cpu = (String)((CICSAttribute)TaskType.TMRJ_9_CPU).get(value, normalizers);
		value = smci.get("TMRDSMWT");
		_tmrdsmwt = (String)((CICSAttribute)TaskType.TMRDSMWT).get(value, normalizers);
		value = smci.get("TMRDSCWT");
		_tmrdscwt = (String)((CICSAttribute)TaskType.TMRDSCWT).get(value, normalizers);
		value = smci.get("CORREUOW");
		_correuow = (String)((CICSAttribute)TaskType.CORREUOW).get(value, normalizers);
		value = smci.get("NETUOWID");
		_netuowid = (String)((CICSAttribute)TaskType.NETUOWID).get(value, normalizers);
		value = smci.get("TMRPCDLL");
		_tmrpcdll = (Long)((CICSAttribute)TaskType.TMRPCDLL).get(value, normalizers);
		value = smci.get("TMRPCDRL");
		_tmrpcdrl = (Long)((CICSAttribute)TaskType.TMRPCDRL).get(value, normalizers);
		value = smci.get("TMRPCLCC");
		_tmrpclcc = (Long)((CICSAttribute)TaskType.TMRPCLCC).get(value, normalizers);
		value = smci.get("TMRPCXCC");
		_tmrpcxcc = (Long)((CICSAttribute)TaskType.TMRPCXCC).get(value, normalizers);
		value = smci.get("TMRPCDCC");
		_tmrpcdcc = (Long)((CICSAttribute)TaskType.TMRPCDCC).get(value, normalizers);
		value = smci.get("TMRPCRCC");
		_tmrpcrcc = (Long)((CICSAttribute)TaskType.TMRPCRCC).get(value, normalizers);
		value = smci.get("TMRPCRCL");
		_tmrpcrcl = (Long)((CICSAttribute)TaskType.TMRPCRCL).get(value, normalizers);
		value = smci.get("TMRPGCTC");
		_tmrpgctc = (Long)((CICSAttribute)TaskType.TMRPGCTC).get(value, normalizers);
		value = smci.get("TMRPGBCC");
		_tmrpgbcc = (Long)((CICSAttribute)TaskType.TMRPGBCC).get(value, normalizers);
		value = smci.get("TMRPGGCC");
		_tmrpggcc = (Long)((CICSAttribute)TaskType.TMRPGGCC).get(value, normalizers);
		value = smci.get("TMRPGPCC");
		_tmrpgpcc = (Long)((CICSAttribute)TaskType.TMRPGPCC).get(value, normalizers);
		value = smci.get("TMRPGMCC");
		_tmrpgmcc = (Long)((CICSAttribute)TaskType.TMRPGMCC).get(value, normalizers);
		value = smci.get("TMRPGGCL");
		_tmrpggcl = (Long)((CICSAttribute)TaskType.TMRPGGCL).get(value, normalizers);
		value = smci.get("TMRPGPCL");
		_tmrpgpcl = (Long)((CICSAttribute)TaskType.TMRPGPCL).get(value, normalizers);
		value = smci.get("TMRWBIWC");
		_tmrwbiwc = (Long)((CICSAttribute)TaskType.TMRWBIWC).get(value, normalizers);
		value = smci.get("TMRWBROC");
		_tmrwbroc = (Long)((CICSAttribute)TaskType.TMRWBROC).get(value, normalizers);
		value = smci.get("TMRWBWOC");
		_tmrwbwoc = (Long)((CICSAttribute)TaskType.TMRWBWOC).get(value, normalizers);
		value = smci.get("TMRWBIRC");
		_tmrwbirc = (Long)((CICSAttribute)TaskType.TMRWBIRC).get(value, normalizers);
		value = smci.get("TMRWBI1C");
		_tmrwbi1c = (Long)((CICSAttribute)TaskType.TMRWBI_1_C).get(value, normalizers);
		value = smci.get("TMRWBOSC");
		_tmrwbosc = (Long)((CICSAttribute)TaskType.TMRWBOSC).get(value, normalizers);
		value = smci.get("TMRWBO1C");
		_tmrwbo1c = (Long)((CICSAttribute)TaskType.TMRWBO_1_C).get(value, normalizers);
		value = smci.get("TMRWBPRC");
		_tmrwbprc = (Long)((CICSAttribute)TaskType.TMRWBPRC).get(value, normalizers);
		value = smci.get("TMRWBBOC");
		_tmrwbboc = (Long)((CICSAttribute)TaskType.TMRWBBOC).get(value, normalizers);
		value = smci.get("TMRSTDLY");
		_tmrstdly = (String)((CICSAttribute)TaskType.TMRSTDLY).get(value, normalizers);
		value = smci.get("TMRXTDLY");
		_tmrxtdly = (String)((CICSAttribute)TaskType.TMRXTDLY).get(value, normalizers);
		value = smci.get("TMRCMDLY");
		_tmrcmdly = (String)((CICSAttribute)TaskType.TMRCMDLY).get(value, normalizers);
		value = smci.get("TMRX8CPU");
		_tmrx8cpu = (String)((CICSAttribute)TaskType.TMRX_8_CPU).get(value, normalizers);
		value = smci.get("TMRX9CPU");
		_tmrx9cpu = (String)((CICSAttribute)TaskType.TMRX_9_CPU).get(value, normalizers);
		value = smci.get("TMRICSCC");
		_tmricscc = (Long)((CICSAttribute)TaskType.TMRICSCC).get(value, normalizers);
		value = smci.get("TMRICSCD");
		_tmricscd = (Long)((CICSAttribute)TaskType.TMRICSCD).get(value, normalizers);
		value = smci.get("TMRICSRC");
		_tmricsrc = (Long)((CICSAttribute)TaskType.TMRICSRC).get(value, normalizers);
		value = smci.get("TMRICSRD");
		_tmricsrd = (Long)((CICSAttribute)TaskType.TMRICSRD).get(value, normalizers);
		value = smci.get("TMRL9CPU");
		_tmrl9cpu = (String)((CICSAttribute)TaskType.TMRL_9_CPU).get(value, normalizers);
		value = smci.get("DFHTASK252");
		// The key "DFHTASK252" maps to TaskType.DFHTASK_252, using the same single-underscore rule
		// as the storage keys above.
		_dfhtask252 = (Long)((CICSAttribute)TaskType.DFHTASK_252).get(value, normalizers);
		value = smci.get("TMRWBRDL");
		_tmrwbrdl = (Long)((CICSAttribute)TaskType.TMRWBRDL).get(value, normalizers);
		value = smci.get("TMRWBWDL");
		_tmrwbwdl = (Long)((CICSAttribute)TaskType.TMRWBWDL).get(value, normalizers);
		value = smci.get("TMRPGCCC");
		_tmrpgccc = (Long)((CICSAttribute)TaskType.TMRPGCCC).get(value, normalizers);
		value = smci.get("TMRDHDLC");
		_tmrdhdlc = (Long)((CICSAttribute)TaskType.TMRDHDLC).get(value, normalizers);
		value = smci.get("DFHCHNL329");
		// The key "DFHCHNL329" maps to TaskType.DFHCHNL_329, the last three-digit key in the
		// constructor.
		_dfhchnl329 = (Long)((CICSAttribute)TaskType.DFHCHNL_329).get(value, normalizers);
		value = smci.get("PGCSTHWM");
		_pgcsthwm = (Long)((CICSAttribute)TaskType.PGCSTHWM).get(value, normalizers);
		value = smci.get("IPFACCNT");
		_ipfaccnt = (Long)((CICSAttribute)TaskType.IPFACCNT).get(value, normalizers);
		value = smci.get("ONETWKID");
		_onetwkid = (String)((CICSAttribute)TaskType.ONETWKID).get(value, normalizers);
		value = smci.get("OTRANNUM");
		_otrannum = (String)((CICSAttribute)TaskType.OTRANNUM).get(value, normalizers);
		value = smci.get("OSTART");
		_ostart = (String)((CICSAttribute)TaskType.OSTART).get(value, normalizers);
		value = smci.get("OAPPLID");
		_oapplid = (String)((CICSAttribute)TaskType.OAPPLID).get(value, normalizers);
		value = smci.get("OTRAN");
		_otran = (String)((CICSAttribute)TaskType.OTRAN).get(value, normalizers);
		value = smci.get("OUSERID");
		_ouserid = (String)((CICSAttribute)TaskType.OUSERID).get(value, normalizers);
		value = smci.get("OUSERCOR");
		_ousercor = (String)((CICSAttribute)TaskType.OUSERCOR).get(value, normalizers);
		value = smci.get("OTCPSVCE");
		_otcpsvce = (String)((CICSAttribute)TaskType.OTCPSVCE).get(value, normalizers);
		value = smci.get("OPORTNUM");
		// One of two Long conversions in the block of String reads around it, the other being
		// "OCLIPORT" below. A String cast here would fail at run time if TaskType.OPORTNUM yields
		// a Long.
		_oportnum = (Long)((CICSAttribute)TaskType.OPORTNUM).get(value, normalizers);
		value = smci.get("OCLIPADR");
		_oclipadr = (String)((CICSAttribute)TaskType.OCLIPADR).get(value, normalizers);
		value = smci.get("OCLIPORT");
		_ocliport = (Long)((CICSAttribute)TaskType.OCLIPORT).get(value, normalizers);
		value = smci.get("OTRANFLG");
		_otranflg = (String)((CICSAttribute)TaskType.OTRANFLG).get(value, normalizers);
		value = smci.get("OFCTYNME");
		_ofctynme = (String)((CICSAttribute)TaskType.OFCTYNME).get(value, normalizers);
		value = smci.get("TMRWMQRC");
		_tmrwmqrc = (Long)((CICSAttribute)TaskType.TMRWMQRC).get(value, normalizers);
		value = smci.get("TMRMQGWT");
		_tmrmqgwt = (String)((CICSAttribute)TaskType.TMRMQGWT).get(value, normalizers);
		value = smci.get("TMRCIPOR");
		_tmrcipor = (Long)((CICSAttribute)TaskType.TMRCIPOR).get(value, normalizers);
		value = smci.get("TMRISCNM");
		_tmriscnm = (String)((CICSAttribute)TaskType.TMRISCNM).get(value, normalizers);
		value = smci.get("TMRISACT");
		_tmrisact = (Long)((CICSAttribute)TaskType.TMRISACT).get(value, normalizers);
		value = smci.get("TMRISWT");
		_tmriswt = (String)((CICSAttribute)TaskType.TMRISWT).get(value, normalizers);
		value = smci.get("TMRJSTWT");
		_tmrjstwt = (String)((CICSAttribute)TaskType.TMRJSTWT).get(value, normalizers);
		value = smci.get("TMRMLXTC");
		_tmrmlxtc = (Long)((CICSAttribute)TaskType.TMRMLXTC).get(value, normalizers);
		value = smci.get("TMRWSCBC");
		_tmrwscbc = (Long)((CICSAttribute)TaskType.TMRWSCBC).get(value, normalizers);
		value = smci.get("TMRWSCGC");
		_tmrwscgc = (Long)((CICSAttribute)TaskType.TMRWSCGC).get(value, normalizers);
		value = smci.get("TMRWSEPC");
		_tmrwsepc = (Long)((CICSAttribute)TaskType.TMRWSEPC).get(value, normalizers);
		value = smci.get("TMRWSATC");
		_tmrwsatc = (Long)((CICSAttribute)TaskType.TMRWSATC).get(value, normalizers);
		value = smci.get("TMRT8CPU");
		_tmrt8cpu = (String)((CICSAttribute)TaskType.TMRT_8_CPU).get(value, normalizers);
		value = smci.get("TMRTTDLY");
		_tmrttdly = (String)((CICSAttribute)TaskType.TMRTTDLY).get(value, normalizers);
		value = smci.get("TMREICTC");
		_tmreictc = (Long)((CICSAttribute)TaskType.TMREICTC).get(value, normalizers);
		value = smci.get("TMRECSGE");
		_tmrecsge = (Long)((CICSAttribute)TaskType.TMRECSGE).get(value, normalizers);
		value = smci.get("TMRECFOC");
		_tmrecfoc = (Long)((CICSAttribute)TaskType.TMRECFOC).get(value, normalizers);
		value = smci.get("TMRECEVC");
		_tmrecevc = (Long)((CICSAttribute)TaskType.TMRECEVC).get(value, normalizers);
		value = smci.get("TMRURIMN");
		_tmrurimn = (String)((CICSAttribute)TaskType.TMRURIMN).get(value, normalizers);
		value = smci.get("TMRPIPLN");
		_tmrpipln = (String)((CICSAttribute)TaskType.TMRPIPLN).get(value, normalizers);
		value = smci.get("TMRATMSN");
		_tmratmsn = (String)((CICSAttribute)TaskType.TMRATMSN).get(value, normalizers);
		value = smci.get("TMRWSVCN");
		_tmrwsvcn = (String)((CICSAttribute)TaskType.TMRWSVCN).get(value, normalizers);
		value = smci.get("TMRWPBMN");
		_tmrwpbmn = (String)((CICSAttribute)TaskType.TMRWPBMN).get(value, normalizers);
		value = smci.get("TMRTIATC");
		_tmrtiatc = (Long)((CICSAttribute)TaskType.TMRTIATC).get(value, normalizers);
		value = smci.get("TMRTITC");
		_tmrtitc = (Long)((CICSAttribute)TaskType.TMRTITC).get(value, normalizers);
		value = smci.get("TMRBFDGC");
		_tmrbfdgc = (Long)((CICSAttribute)TaskType.TMRBFDGC).get(value, normalizers);
		value = smci.get("TMRBFTC");
		_tmrbftc = (Long)((CICSAttribute)TaskType.TMRBFTC).get(value, normalizers);
		value = smci.get("TMRMLTDL");
		_tmrmltdl = (Long)((CICSAttribute)TaskType.TMRMLTDL).get(value, normalizers);
		value = smci.get("TMRMLCTM");
		_tmrmlctm = (String)((CICSAttribute)TaskType.TMRMLCTM).get(value, normalizers);
		value = smci.get("TMRWSOPN");
		_tmrwsopn = (String)((CICSAttribute)TaskType.TMRWSOPN).get(value, normalizers);
		value = smci.get("TMRMQAST");
		_tmrmqast = (String)((CICSAttribute)TaskType.TMRMQAST).get(value, normalizers);
		value = smci.get("TMRECSEC");
		// The last conversion. After it returns, the constructor ends without further checks, so
		// each field holds exactly its own attribute's conversion result, and a null from any
		// conversion stays null.
		_tmrecsec = (Long)((CICSAttribute)TaskType.TMRECSEC).get(value, normalizers);
	}

	/**
	 * Returns the value read under "TASK". The name of this getter matches neither the field nor
	 * the key.
	 */
	public String getTaskID() {
		return _task;
	}
	public String getFacility() {
		return _facility;
	}
	public ITask.FacilitytypeValue getFacilitytype() {
		return _facilitytype;
	}
	public String getSuspendTime() {
		return _suspendtime;
	}
	public String getSuspendtype() {
		return _suspendtype;
	}
	public String getSuspendvalue() {
		return _suspendvalue;
	}
	/**
	 * Returns the stored Long reference. Callers comparing priorities should use equals or unbox
	 * after a null check, since == on Long objects compares identity.
	 */
	public Long getPriority() {
		return _priority;
	}
	public String getUowid() {
		return _uowid;
	}
	/**
	 * Returns the value converted through TaskType.RUN_STATUS. Since it is never recomputed,
	 * repeated calls return the same reference until a new instance is built.
	 */
	public ITask.RunStatusValue getRunStatus() {
		return _runstatus;
	}
	/**
	 * Returns _tranclass, the value read under "TRANCLASS". A rename here must keep the getter
	 * name, because callers find this value by getClassName.
	 */
	public String getClassName() {
		return _tranclass;
	}
	/**
	 * Returns _tranid, read from the key "TRANID" through TaskType.TRANSACTION_ID.
	 */
	public String getTransactionID() {
		return _tranid;
	}
	/**
	 * Returns _userid, read from the key "USERID" through TaskType.USER_ID.
	 */
	public String getUserID() {
		return _userid;
	}
	public String getTrantype() {
		return _trantype;
	}
	public String getRectype() {
		return _rectype;
	}
	public String getStart() {
		return _start;
	}
	public String getStop() {
		return _stop;
	}
	/**
	 * Returns _luname, converted through TaskType.LU_NAME. The capitalised LU in the getter
	 * follows the constant, not the field.
	 */
	public String getLUName() {
		return _luname;
	}
	public String getFirstprgm() {
		return _firstprgm;
	}
	public String getNetname() {
		return _netname;
	}
	public Long getTaskflag() {
		return _taskflag;
	}
	public String getAbcodeo() {
		return _abcodeo;
	}
	public String getAbcodec() {
		return _abcodec;
	}
	/**
	 * Starts a run of Long getters for the message and character fields. Each one returns its own
	 * field unchanged; none of them sums or derives a value.
	 */
	public Long getMsgin() {
		return _msgin;
	}
	public Long getCharin() {
		return _charin;
	}
	public Long getMsgout() {
		return _msgout;
	}
	public Long getCharout() {
		return _charout;
	}
	public Long getMsginsec() {
		return _msginsec;
	}
	public Long getCharinsec() {
		return _charinsec;
	}
	public Long getMsgoutsec() {
		return _msgoutsec;
	}
	public Long getCharoutsec() {
		return _charoutsec;
	}
	public Long getAllocates() {
		return _allocates;
	}
	public Long getUstg24cnt() {
		return _ustg24cnt;
	}
	public Long getUstg31cnt() {
		return _ustg31cnt;
	}
	public Long getCdsagetm() {
		return _cdsagetm;
	}
	public Long getEcdsagetm() {
		return _ecdsagetm;
	}
	public Long getUstg24hwm() {
		return _ustg24hwm;
	}
	public Long getUstg31hwm() {
		return _ustg31hwm;
	}
	public Long getCdsashwm() {
		return _cdsashwm;
	}
	public Long getEcdsashwm() {
		return _ecdsashwm;
	}
	public Long getUstg24occ() {
		return _ustg24occ;
	}
	public Long getUstg31occ() {
		return _ustg31occ;
	}
	public Long getCdsasocc() {
		return _cdsasocc;
	}
	public Long getEcdsasocc() {
		return _ecdsasocc;
	}
	public Long getPstghwm() {
		return _pstghwm;
	}
	public Long getPstg24hwm() {
		return _pstg24hwm;
	}
	public Long getPstg31hwm() {
		return _pstg31hwm;
	}
	public Long getUsrps31hwm() {
		return _usrps31hwm;
	}
	public Long getUsrps24hwm() {
		return _usrps24hwm;
	}
	public Long getEcdsapshwm() {
		return _ecdsapshwm;
	}
	public Long getCdsapshwm() {
		return _cdsapshwm;
	}
	public Long getRops31hwm() {
		return _rops31hwm;
	}
	/**
	 * Begins a run of Long getters for fields whose names start with fc. Each returns the
	 * converted value of its own key, and no total is calculated from the others.
	 */
	public Long getFcgetcnt() {
		return _fcgetcnt;
	}
	public Long getFcputcnt() {
		return _fcputcnt;
	}
	public Long getFcbrwcnt() {
		return _fcbrwcnt;
	}
	public Long getFcaddcnt() {
		return _fcaddcnt;
	}
	public Long getFcdelcnt() {
		return _fcdelcnt;
	}
	public Long getFccount() {
		return _fccount;
	}
	public Long getFcamcnt() {
		return _fcamcnt;
	}
	public Long getTdgetcnt() {
		return _tdgetcnt;
	}
	public Long getTdputcnt() {
		return _tdputcnt;
	}
	public Long getTdpurcnt() {
		return _tdpurcnt;
	}
	public Long getTdcount() {
		return _tdcount;
	}
	public Long getTsgetcnt() {
		return _tsgetcnt;
	}
	public Long getTsputacnt() {
		return _tsputacnt;
	}
	public Long getTsputmcnt() {
		return _tsputmcnt;
	}
	public Long getTscount() {
		return _tscount;
	}
	public Long getBmsmapcnt() {
		return _bmsmapcnt;
	}
	public Long getBmsincnt() {
		return _bmsincnt;
	}
	public Long getBmsoutcnt() {
		return _bmsoutcnt;
	}
	public Long getBmscount() {
		return _bmscount;
	}
	public Long getPclinkcnt() {
		return _pclinkcnt;
	}
	public Long getPcxctlcnt() {
		return _pcxctlcnt;
	}
	public Long getPcloadcnt() {
		return _pcloadcnt;
	}
	public Long getIccount() {
		return _iccount;
	}
	public Long getSynccount() {
		return _synccount;
	}
	public String getDisptime() {
		return _disptime;
	}
	/**
	 * Returns the String converted through TaskType.CPU_TIME. The getter's capitals follow the
	 * constant rather than the field _cputime.
	 */
	public String getCPUTime() {
		return _cputime;
	}
	public String getSusptime() {
		return _susptime;
	}
	public String getWaittime() {
		return _waittime;
	}
	public String getExwait() {
		return _exwait;
	}
	public String getTciotime() {
		return _tciotime;
	}
	public String getFciotime() {
		return _fciotime;
	}
	public String getJciotime() {
		return _jciotime;
	}
	public String getTsiotime() {
		return _tsiotime;
	}
	public String getIriotime() {
		return _iriotime;
	}
	public String getTdiotime() {
		return _tdiotime;
	}
	public String getPcloadtm() {
		return _pcloadtm;
	}
	public String getStartcode() {
		return _startcode;
	}
	/**
	 * Returns an ITask.CmdsecValue. Getters in this block return the specific nested type, so
	 * callers get compile-time checking against mixing attributes.
	 */
	public ITask.CmdsecValue getCmdsec() {
		return _cmdsec;
	}
	public ITask.DtbValue getDtb() {
		return _dtb;
	}
	public Long getDtimeout() {
		return _dtimeout;
	}
	public ITask.DumpingValue getDumping() {
		return _dumping;
	}
	public ITask.IsolatestValue getIsolatest() {
		return _isolatest;
	}
	public String getProfile() {
		return _profile;
	}
	public ITask.PurgeabilityValue getPurgeability() {
		return _purgeability;
	}
	public ITask.RoutingValue getRouting() {
		return _routing;
	}
	public ITask.RessecValue getRessec() {
		return _ressec;
	}
	public Long getRtimeout() {
		return _rtimeout;
	}
	public Long getRunaway() {
		return _runaway;
	}
	public ITask.ScrnsizeValue getScrnsize() {
		return _scrnsize;
	}
	public ITask.StorageclearValue getStorageclear() {
		return _storageclear;
	}
	public ITask.TaskdatakeyValue getTaskdatakey() {
		return _taskdatakey;
	}
	public ITask.TaskdatalocValue getTaskdataloc() {
		return _taskdataloc;
	}
	public ITask.TracingValue getTracing() {
		return _tracing;
	}
	public Long getTranpriority() {
		return _tranpriority;
	}
	public String getTrprof() {
		return _trprof;
	}
	public Long getTwasize() {
		return _twasize;
	}
	public String getRemotename() {
		return _remotename;
	}
	public String getRsysid() {
		return _rsysid;
	}
	public Long getTcm62in2() {
		return _tcm62in2;
	}
	public Long getTcc62in2() {
		return _tcc62in2;
	}
	public Long getTcm62ou2() {
		return _tcm62ou2;
	}
	public Long getTcc62ou2() {
		return _tcc62ou2;
	}
	public Long getPc24rhwm() {
		return _pc24rhwm;
	}
	public Long getPc31shwm() {
		return _pc31shwm;
	}
	public Long getPc24shwm() {
		return _pc24shwm;
	}
	/**
	 * Starts a run of Long getters for the fields prefixed sz, each returning its own field as
	 * converted in the constructor.
	 */
	public Long getSzalloct() {
		return _szalloct;
	}
	public Long getSzrcvct() {
		return _szrcvct;
	}
	public Long getSzsendct() {
		return _szsendct;
	}
	public Long getSzstrtct() {
		return _szstrtct;
	}
	public Long getSzchrout() {
		return _szchrout;
	}
	public Long getSzchrin() {
		return _szchrin;
	}
	public Long getSzallcto() {
		return _szallcto;
	}
	public Long getSzrcvto() {
		return _szrcvto;
	}
	public Long getSztotct() {
		return _sztotct;
	}
	public String getSzwait() {
		return _szwait;
	}
	public String getDspdelay() {
		return _dspdelay;
	}
	public String getTcldelay() {
		return _tcldelay;
	}
	public String getMxtdelay() {
		return _mxtdelay;
	}
	public String getEnqdelay() {
		return _enqdelay;
	}
	public String getLu61wtt() {
		return _lu61wtt;
	}
	public String getLu62wtt() {
		return _lu62wtt;
	}
	public String getRmitime() {
		return _rmitime;
	}
	public String getRmisusp() {
		return _rmisusp;
	}
	/**
	 * Returns a Long from "PERFRECCNT", surrounded by String getters. Check the return type before
	 * copying a neighbouring getter.
	 */
	public Long getPerfreccnt() {
		return _perfreccnt;
	}
	public String getRecovertokn() {
		return _recovertokn;
	}
	public String getWlmsrvcname() {
		return _wlmsrvcname;
	}
	public String getWlmrptrcname() {
		return _wlmrptrcname;
	}
	public String getTranflags() {
		return _tranflags;
	}
	public String getTermconname() {
		return _termconname;
	}
	public Long getShstggmcbel() {
		return _shstggmcbel;
	}
	public Long getShstgbytegmb() {
		return _shstgbytegmb;
	}
	public Long getShstgbytefmb() {
		return _shstgbytefmb;
	}
	public Long getShstggmcabv() {
		return _shstggmcabv;
	}
	public Long getShstgbytegma() {
		return _shstgbytegma;
	}
	public Long getShstgbytefma() {
		return _shstgbytefma;
	}
	public Long getJrnlwritreq() {
		return _jrnlwritreq;
	}
	public Long getLoggrwritreq() {
		return _loggrwritreq;
	}
	public String getSyncptwaittm() {
		return _syncptwaittm;
	}
	public String getRlswaittime() {
		return _rlswaittime;
	}
	public String getTermnalinfo() {
		return _termnalinfo;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it with a setter
	 * changes what later calls on this instance return.
	 */
	public Date getAttachtime() {
		return _attachtime;
	}
	public String getUnitofwork() {
		return _unitofwork;
	}
	public ITask.IndoubtValue getIndoubt() {
		return _indoubt;
	}
	public Long getIndoubtmins() {
		return _indoubtmins;
	}
	public ITask.IndoubtwaitValue getIndoubtwait() {
		return _indoubtwait;
	}
	public String getBridge() {
		return _bridge;
	}
	/**
	 * Returns an ICICSEnums.YesNoValue, the shared type used by several getters. A caller can pass
	 * any of them where a YesNoValue is expected, so mixing them up is not caught at compile time.
	 */
	public ICICSEnums.YesNoValue getBrdgtran() {
		return _brdgtran;
	}
	public String getLockmgrwait() {
		return _lockmgrwait;
	}
	public String getExternwait() {
		return _externwait;
	}
	public String getCicswait() {
		return _cicswait;
	}
	public String getIntvlwait() {
		return _intvlwait;
	}
	public String getControlwait() {
		return _controlwait;
	}
	public String getSharedtswait() {
		return _sharedtswait;
	}
	public String getRlscput() {
		return _rlscput;
	}
	public Long getIntvlc() {
		return _intvlc;
	}
	public String getIdent() {
		return _ident;
	}
	public Long getPclurmct() {
		return _pclurmct;
	}
	public String getDb2plan() {
		return _db2plan;
	}
	public String getCfdtwait() {
		return _cfdtwait;
	}
	public String getSrvsywtt() {
		return _srvsywtt;
	}
	/**
	 * Returns the ITask.TcbValue converted from the key "TCB".
	 */
	public ITask.TcbValue getTcb() {
		return _tcb;
	}
	public String getPrcsname() {
		return _prcsname;
	}
	public String getPrcsid() {
		return _prcsid;
	}
	public String getPrcstype() {
		return _prcstype;
	}
	public String getActvtynm() {
		return _actvtynm;
	}
	public String getActvtyid() {
		return _actvtyid;
	}
	/**
	 * Starts a run of Long getters for the fields prefixed ba. Values that look like totals are
	 * stored separately and are not checked here against their parts.
	 */
	public Long getBarsynct() {
		return _barsynct;
	}
	public Long getBarasyct() {
		return _barasyct;
	}
	public Long getBalkpact() {
		return _balkpact;
	}
	public Long getBadproct() {
		return _badproct;
	}
	public Long getBadactct() {
		return _badactct;
	}
	public Long getBarspact() {
		return _barspact;
	}
	public Long getBasupact() {
		return _basupact;
	}
	public Long getBarmpact() {
		return _barmpact;
	}
	public Long getBadcpact() {
		return _badcpact;
	}
	public Long getBaacqpct() {
		return _baacqpct;
	}
	public Long getBatotpct() {
		return _batotpct;
	}
	public Long getBaprdcct() {
		return _baprdcct;
	}
	public Long getBaacdcct() {
		return _baacdcct;
	}
	public Long getBatotcct() {
		return _batotcct;
	}
	public Long getBaratect() {
		return _baratect;
	}
	public Long getBadfiect() {
		return _badfiect;
	}
	public Long getBatiaect() {
		return _batiaect;
	}
	public Long getBatotect() {
		return _batotect;
	}
	public String getRuntrwtt() {
		return _runtrwtt;
	}
	public String getSyncdly() {
		return _syncdly;
	}
	/**
	 * Starts the Long getters for the fields prefixed wb. Each is an independent conversion, so no
	 * relation between them is enforced here.
	 */
	public Long getWbrcvct() {
		return _wbrcvct;
	}
	public Long getWbchrin() {
		return _wbchrin;
	}
	public Long getWbsendct() {
		return _wbsendct;
	}
	public Long getWbchrout() {
		return _wbchrout;
	}
	public Long getWbtotct() {
		return _wbtotct;
	}
	public Long getWbrepwct() {
		return _wbrepwct;
	}
	public Long getDhcrect() {
		return _dhcrect;
	}
	public Long getDhinsct() {
		return _dhinsct;
	}
	public Long getDhsetct() {
		return _dhsetct;
	}
	public Long getDhretct() {
		return _dhretct;
	}
	public Long getDhtotct() {
		return _dhtotct;
	}
	public Long getDhtotdcl() {
		return _dhtotdcl;
	}
	public String getImswait() {
		return _imswait;
	}
	public String getDb2rdyqw() {
		return _db2rdyqw;
	}
	public String getDb2conwt() {
		return _db2conwt;
	}
	public String getDb2wait() {
		return _db2wait;
	}
	public String getMxtotdly() {
		return _mxtotdly;
	}
	public String getQrmoddly() {
		return _qrmoddly;
	}
	public String getQrdispt() {
		return _qrdispt;
	}
	public String getQrcput() {
		return _qrcput;
	}
	public String getMsdispt() {
		return _msdispt;
	}
	public String getMscput() {
		return _mscput;
	}
	public String getL8cput() {
		return _l8cput;
	}
	public String getJ8cput() {
		return _j8cput;
	}
	public String getS8cput() {
		return _s8cput;
	}
	public Long getImsreqct() {
		return _imsreqct;
	}
	public Long getDb2reqct() {
		return _db2reqct;
	}
	public Long getChmodect() {
		return _chmodect;
	}
	public Long getTcbattct() {
		return _tcbattct;
	}
	public String getGnqdelay() {
		return _gnqdelay;
	}
	public String getRrmswait() {
		return _rrmswait;
	}
	public String getSoiowtt() {
		return _soiowtt;
	}
	public String getRrmsurid() {
		return _rrmsurid;
	}
	public Long getPcdplct() {
		return _pcdplct;
	}
	public String getClipaddr() {
		return _clipaddr;
	}
	public Long getSobyenct() {
		return _sobyenct;
	}
	public Long getSobydect() {
		return _sobydect;
	}
	/**
	 * Returns _termid, read from the key "TERMID" through TaskType.TERMINAL_ID. The public name
	 * matches the constant, not the field.
	 */
	public String getTerminalID() {
		return _termid;
	}
	public String getJvmtime() {
		return _jvmtime;
	}
	public String getJvmsusp() {
		return _jvmsusp;
	}
	public String getBrtoken() {
		return _brtoken;
	}
	public ITask.PurgetypeValue getPurgetype() {
		return _purgetype;
	}
	/**
	 * Starts the Long getters for keys ending in three digits. The getter names keep the leading
	 * zero as written in the key, as in getDfhstor033.
	 */
	public Long getDfhstor033() {
		return _dfhstor033;
	}
	public Long getDfhstor106() {
		return _dfhstor106;
	}
	public Long getDfhstor116() {
		return _dfhstor116;
	}
	public Long getDfhstor119() {
		return _dfhstor119;
	}
	public Long getDfhstor087() {
		return _dfhstor087;
	}
	public Long getDfhstor139() {
		return _dfhstor139;
	}
	public Long getDfhstor108() {
		return _dfhstor108;
	}
	public Long getDfhstor142() {
		return _dfhstor142;
	}
	public Long getDfhstor143() {
		return _dfhstor143;
	}
	public Long getDfhstor122() {
		return _dfhstor122;
	}
	public Long getDfhstor162() {
		return _dfhstor162;
	}
	public Long getDfhstor161() {
		return _dfhstor161;
	}
	public Long getDfhstor160() {
		return _dfhstor160;
	}
	public Long getDfhsock292() {
		return _dfhsock292;
	}
	public Long getDfhsock293() {
		return _dfhsock293;
	}
	public String getApplnametran() {
		return _applnametran;
	}
	public String getApplnameprog() {
		return _applnameprog;
	}
	public String getCurrentprog() {
		return _currentprog;
	}
	/**
	 * Starts a long run of getters for fields prefixed tmr, a mix of String, Long and YesNoValue
	 * results. Each getter's return type matches the cast in its constructor line.
	 */
	public String getTmrtrsn() {
		return _tmrtrsn;
	}
	public String getTmrtgpid() {
		return _tmrtgpid;
	}
	public String getTmrnetid() {
		return _tmrnetid;
	}
	public String getTmrrlunm() {
		return _tmrrlunm;
	}
	public Long getTmrportn() {
		return _tmrportn;
	}
	public String getTmrotsid() {
		return _tmrotsid;
	}
	public Long getTmrcfact() {
		return _tmrcfact;
	}
	public Long getTmrwbrpr() {
		return _tmrwbrpr;
	}
	public Long getTmrwberc() {
		return _tmrwberc;
	}
	public Long getTmrwbbrc() {
		return _tmrwbbrc;
	}
	public Long getTmrwbrrc() {
		return _tmrwbrrc;
	}
	public Long getTmrwbwrc() {
		return _tmrwbwrc;
	}
	/**
	 * Starts a run of Long getters for the fields prefixed tmrso. Each field holds its own key's
	 * conversion; nothing here relates one to another.
	 */
	public Long getTmrsoerc() {
		return _tmrsoerc;
	}
	public Long getTmrsocns() {
		return _tmrsocns;
	}
	public Long getTmrsocps() {
		return _tmrsocps;
	}
	public Long getTmrsonhw() {
		return _tmrsonhw;
	}
	public Long getTmrsophw() {
		return _tmrsophw;
	}
	public Long getTmrsorct() {
		return _tmrsorct;
	}
	public Long getTmrsocin() {
		return _tmrsocin;
	}
	public Long getTmrsosct() {
		return _tmrsosct;
	}
	public Long getTmrsocot() {
		return _tmrsocot;
	}
	public Long getTmrsotc() {
		return _tmrsotc;
	}
	public Long getTmrsoimc() {
		return _tmrsoimc;
	}
	public Long getTmrsoi1c() {
		return _tmrsoi1c;
	}
	public Long getTmrsoomc() {
		return _tmrsoomc;
	}
	public Long getTmrsoo1c() {
		return _tmrsoo1c;
	}
	public String getTmrrodsp() {
		return _tmrrodsp;
	}
	public String getTmrrocpu() {
		return _tmrrocpu;
	}
	public String getTmrky8ds() {
		return _tmrky8ds;
	}
	public String getTmrky8cp() {
		return _tmrky8cp;
	}
	public String getTmrjtdly() {
		return _tmrjtdly;
	}
	public String getTmrhtdly() {
		return _tmrhtdly;
	}
	public String getTmrsoowt() {
		return _tmrsoowt;
	}
	public String getTmrrqrwt() {
		return _tmrrqrwt;
	}
	public String getTmrrqpwt() {
		return _tmrrqpwt;
	}
	public String getTmroidwt() {
		return _tmroidwt;
	}
	public String getTmrjvmit() {
		return _tmrjvmit;
	}
	public String getTmrjvmrt() {
		return _tmrjvmrt;
	}
	public String getTmrptpwt() {
		return _tmrptpwt;
	}
	/**
	 * Returns the ITask.DettrantypeValue converted from "DETTRANTYPE". It is the first of the
	 * tmr-adjacent getters that return a typed value rather than String or Long.
	 */
	public ITask.DettrantypeValue getDettrantype() {
		return _dettrantype;
	}
	public ICICSEnums.YesNoValue getBtecomp() {
		return _btecomp;
	}
	public ICICSEnums.YesNoValue getExecomp() {
		return _execomp;
	}
	public ICICSEnums.YesNoValue getSubexecomp() {
		return _subexecomp;
	}
	/**
	 * Returns the ITask.OrigintypeValue. Among the YesNoValue getters around it, this is the only
	 * one with an attribute-specific type.
	 */
	public ITask.OrigintypeValue getOrigintype() {
		return _origintype;
	}
	public ICICSEnums.YesNoValue getResolveact() {
		return _resolveact;
	}
	public ICICSEnums.YesNoValue getShunted() {
		return _shunted;
	}
	public ICICSEnums.YesNoValue getUnshunted() {
		return _unshunted;
	}
	public ICICSEnums.YesNoValue getIndoubtfail() {
		return _indoubtfail;
	}
	public ICICSEnums.YesNoValue getRofail() {
		return _rofail;
	}
	public String getResptime() {
		return _resptime;
	}
	public String getTmrnetsx() {
		return _tmrnetsx;
	}
	public String getTmrtcpsv() {
		return _tmrtcpsv;
	}
	public String getTmrcbrnm() {
		return _tmrcbrnm;
	}
	public Long getTmrdsthw() {
		return _tmrdsthw;
	}
	public Long getTmrejbac() {
		return _tmrejbac;
	}
	public Long getTmrejbpc() {
		return _tmrejbpc;
	}
	public Long getTmrejbcc() {
		return _tmrejbcc;
	}
	public Long getTmrejbrc() {
		return _tmrejbrc;
	}
	public Long getTmrejmct() {
		return _tmrejmct;
	}
	public Long getTmrejbtc() {
		return _tmrejbtc;
	}
	public String getTmrky9ds() {
		return _tmrky9ds;
	}
	public String getTmrky9cp() {
		return _tmrky9cp;
	}
	public String getTmrj9cpu() {
		return _tmrj9cpu;
	}
	public String getTmrdsmwt() {
		return _tmrdsmwt;
	}
	public String getTmrdscwt() {
		return _tmrdscwt;
	}
	public String getCorreuow() {
		return _correuow;
	}
	public String getNetuowid() {
		return _netuowid;
	}
	/**
	 * Starts a run of Long getters for fields prefixed tmrpc and tmrpg, each returning its own
	 * stored conversion.
	 */
	public Long getTmrpcdll() {
		return _tmrpcdll;
	}
	public Long getTmrpcdrl() {
		return _tmrpcdrl;
	}
	public Long getTmrpclcc() {
		return _tmrpclcc;
	}
	public Long getTmrpcxcc() {
		return _tmrpcxcc;
	}
	public Long getTmrpcdcc() {
		return _tmrpcdcc;
	}
	public Long getTmrpcrcc() {
		return _tmrpcrcc;
	}
	public Long getTmrpcrcl() {
		return _tmrpcrcl;
	}
	public Long getTmrpgctc() {
		return _tmrpgctc;
	}
	public Long getTmrpgbcc() {
		return _tmrpgbcc;
	}
	public Long getTmrpggcc() {
		return _tmrpggcc;
	}
	public Long getTmrpgpcc() {
		return _tmrpgpcc;
	}
	public Long getTmrpgmcc() {
		return _tmrpgmcc;
	}
	public Long getTmrpggcl() {
		return _tmrpggcl;
	}
	public Long getTmrpgpcl() {
		return _tmrpgpcl;
	}
	public Long getTmrwbiwc() {
		return _tmrwbiwc;
	}
	public Long getTmrwbroc() {
		return _tmrwbroc;
	}
	public Long getTmrwbwoc() {
		return _tmrwbwoc;
	}
	public Long getTmrwbirc() {
		return _tmrwbirc;
	}
	public Long getTmrwbi1c() {
		return _tmrwbi1c;
	}
	public Long getTmrwbosc() {
		return _tmrwbosc;
	}
	public Long getTmrwbo1c() {
		return _tmrwbo1c;
	}
	public Long getTmrwbprc() {
		return _tmrwbprc;
	}
	public Long getTmrwbboc() {
		return _tmrwbboc;
	}
	public String getTmrstdly() {
		return _tmrstdly;
	}
	public String getTmrxtdly() {
		return _tmrxtdly;
	}
	public String getTmrcmdly() {
		return _tmrcmdly;
	}
	public String getTmrx8cpu() {
		return _tmrx8cpu;
	}
	public String getTmrx9cpu() {
		return _tmrx9cpu;
	}
	/**
	 * Returns one of four Long fields read in sequence from keys beginning "TMRICS". The four are
	 * converted separately and not combined.
	 */
	public Long getTmricscc() {
		return _tmricscc;
	}
	public Long getTmricscd() {
		return _tmricscd;
	}
	public Long getTmricsrc() {
		return _tmricsrc;
	}
	public Long getTmricsrd() {
		return _tmricsrd;
	}
	public String getTmrl9cpu() {
		return _tmrl9cpu;
	}
	public Long getDfhtask252() {
		return _dfhtask252;
	}
	public Long getTmrwbrdl() {
		return _tmrwbrdl;
	}
	public Long getTmrwbwdl() {
		return _tmrwbwdl;
	}
	public Long getTmrpgccc() {
		return _tmrpgccc;
	}
	public Long getTmrdhdlc() {
		return _tmrdhdlc;
	}
	public Long getDfhchnl329() {
		return _dfhchnl329;
	}
	public Long getPgcsthwm() {
		return _pgcsthwm;
	}
	public Long getIpfaccnt() {
		return _ipfaccnt;
	}
	/**
	 * Starts the getters for the O-prefixed fields. Most return String; getOportnum and
	 * getOcliport return Long.
	 */
	public String getOnetwkid() {
		return _onetwkid;
	}
	public String getOtrannum() {
		return _otrannum;
	}
	public String getOstart() {
		return _ostart;
	}
	public String getOapplid() {
		return _oapplid;
	}
	public String getOtran() {
		return _otran;
	}
	public String getOuserid() {
		return _ouserid;
	}
	public String getOusercor() {
		return _ousercor;
	}
	public String getOtcpsvce() {
		return _otcpsvce;
	}
	public Long getOportnum() {
		return _oportnum;
	}
	public String getOclipadr() {
		return _oclipadr;
	}
	public Long getOcliport() {
		return _ocliport;
	}
	public String getOtranflg() {
		return _otranflg;
	}
	public String getOfctynme() {
		return _ofctynme;
	}
	/**
	 * Returns the Long converted from "TMRWMQRC". It is followed by the String getter getTmrmqgwt,
	 * so the return types alternate in this part of the class.
	 */
	public Long getTmrwmqrc() {
		return _tmrwmqrc;
	}
	public String getTmrmqgwt() {
		return _tmrmqgwt;
	}
	public Long getTmrcipor() {
		return _tmrcipor;
	}
	public String getTmriscnm() {
		return _tmriscnm;
	}
	public Long getTmrisact() {
		return _tmrisact;
	}
	public String getTmriswt() {
		return _tmriswt;
	}
	public String getTmrjstwt() {
		return _tmrjstwt;
	}
	public Long getTmrmlxtc() {
		return _tmrmlxtc;
	}
	public Long getTmrwscbc() {
		return _tmrwscbc;
	}
	public Long getTmrwscgc() {
		return _tmrwscgc;
	}
	public Long getTmrwsepc() {
		return _tmrwsepc;
	}
	public Long getTmrwsatc() {
		return _tmrwsatc;
	}
	public String getTmrt8cpu() {
		return _tmrt8cpu;
	}
	public String getTmrttdly() {
		return _tmrttdly;
	}
	/**
	 * Starts a run of Long getters for fields prefixed tmrec and tmrei, each returning its own
	 * value without any derivation.
	 */
	public Long getTmreictc() {
		return _tmreictc;
	}
	public Long getTmrecsge() {
		return _tmrecsge;
	}
	public Long getTmrecfoc() {
		return _tmrecfoc;
	}
	public Long getTmrecevc() {
		return _tmrecevc;
	}
	public String getTmrurimn() {
		return _tmrurimn;
	}
	public String getTmrpipln() {
		return _tmrpipln;
	}
	public String getTmratmsn() {
		return _tmratmsn;
	}
	public String getTmrwsvcn() {
		return _tmrwsvcn;
	}
	public String getTmrwpbmn() {
		return _tmrwpbmn;
	}
	/**
	 * Returns the Long converted from "TMRTIATC". The next getter, getTmrtitc, reads a different
	 * key, and the two are not related by any code here.
	 */
	public Long getTmrtiatc() {
		return _tmrtiatc;
	}
	public Long getTmrtitc() {
		return _tmrtitc;
	}
	public Long getTmrbfdgc() {
		return _tmrbfdgc;
	}
	public Long getTmrbftc() {
		return _tmrbftc;
	}
	public Long getTmrmltdl() {
		return _tmrmltdl;
	}
	public String getTmrmlctm() {
		return _tmrmlctm;
	}
	public String getTmrwsopn() {
		return _tmrwsopn;
	}
	public String getTmrmqast() {
		return _tmrmqast;
	}
	/**
	 * The last getter, returning the value read last in the constructor. A new attribute goes
	 * after this in all three places: field, constructor read and getter.
	 */
	public Long getTmrecsec() {
		return _tmrecsec;
	}
}
