package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

public class ColumnDefinition1 {

	// START DEFINITIONS

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_EXT_TRANS_ROLLBK = new ColumnDefinition("L_EXT_TRANS_ROLLBK", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_FAILED = new ColumnDefinition("L_IPIC_FAILED", DataType.Integer, new RGB(204, 0, 204));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_REQ = new ColumnDefinition("L_IPIC_REQ", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_SESS_FAILED = new ColumnDefinition("L_IPIC_SESS_FAILED", DataType.Integer, new RGB(153, 102, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JAVA_REQ_DATA = new ColumnDefinition("L_JAVA_REQ_DATA", DataType.Double, new RGB(51, 255, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JAVA_RESP_DATA = new ColumnDefinition("L_JAVA_RESP_DATA", DataType.Double, new RGB(51, 255, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JVM_GC_COUNT = new ColumnDefinition("L_JVM_GC_COUNT", DataType.Double, new RGB(255, 255, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JVM_GC_TIME = new ColumnDefinition("L_JVM_GC_TIME", DataType.Double, new RGB(51, 255, 0));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_LINK_FAILED = new ColumnDefinition("L_LINK_FAILED", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_PEAK_IF_TRANS = new ColumnDefinition("L_PEAK_IF_TRANS", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_PIPE_ALLOC_FAIL = new ColumnDefinition("L_PIPE_ALLOC_FAIL", DataType.Integer, new RGB(51, 102, 204));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_DATA_SENT = new ColumnDefinition("L_REQ_DATA_SENT", DataType.Double, new RGB(0, 102, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_EXEC = new ColumnDefinition("L_REQ_EXEC", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_EXIT_CALLS = new ColumnDefinition("L_REQ_EXIT_CALLS", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_PROCESSED = new ColumnDefinition("L_REQ_PROCESSED", DataType.Integer, new RGB(153, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_TIMEOUT = new ColumnDefinition("L_REQ_TIMEOUT", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_RESP_DATA_SENT = new ColumnDefinition("L_RESP_DATA_SENT", DataType.Double, new RGB(153, 0, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_RUN_TIME = new ColumnDefinition("L_RUN_TIME", DataType.Double, new RGB(255, 102, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_SUCC_SYNC_TRANS = new ColumnDefinition("L_SUCC_SYNC_TRANS", DataType.Integer, new RGB(51, 51, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_SYNC_ON_RET_FAIL = new ColumnDefinition("L_SYNC_ON_RET_FAIL", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TIMEOUT_LIMIT = new ColumnDefinition("L_TIMEOUT_LIMIT", DataType.Integer, new RGB(153, 0, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TIMEOUTS_LIMIT = new ColumnDefinition("L_TIMEOUTS_LIMIT", DataType.Integer, new RGB(0, 204, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TXNS_HA_GROUP = new ColumnDefinition("L_TXNS_HA_GROUP", DataType.Integer, new RGB(153, 255, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_COMMIT_SUCC = new ColumnDefinition("L_XA_COMMIT_SUCC", DataType.Integer, new RGB(153, 255, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_REQ = new ColumnDefinition("L_XA_REQ", DataType.Integer, new RGB(255, 0, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_ROLLBK_SUCC = new ColumnDefinition("L_XA_ROLLBK_SUCC", DataType.Integer, new RGB(255, 204, 204));

	/**
	 * Number of times a request from this source could not be established because
	 * the processor usage exceeded the processor usage region structure limit
	 * value.
	 */
	public static final ColumnDefinition L8CPU_COUNT = new ColumnDefinition("L8 CPU Count", DataType.Double, "L8CPU_COUNT", new RGB(153, 255, 51));

	/**
	 * Number of times a request from this source could not be established because
	 * the processor usage exceeded the processor usage region structure limit
	 * value.
	 */
	public static final ColumnDefinition L8CPU_COUNT_AVG = new ColumnDefinition("L8 CPU Count Avg", DataType.Double, "L8CPU_COUNT_AVG", new RGB(255, 190, 125));

	/**
	 * Accumulated time that requests from this source could not be established
	 * because the processor usage exceeded the processor usage region structure
	 * limit value.
	 */
	public static final ColumnDefinition L8CPU_TIME = new ColumnDefinition("L8 CPU Time", DataType.Double, "L8CPU_TIME", new RGB(153, 153, 0));

	/**
	 * Average time that requests from this source could not be established
	 * because the processor usage exceeded the processor usage region structure
	 * limit value.
	 */
	public static final ColumnDefinition L8CPU_TIME_AVG = new ColumnDefinition("L8 CPU Time Avg", DataType.Double, "L8CPU_TIME_AVG", new RGB(255, 153, 102));

	/**
	 * Number of times a request from this source could not be established because
	 * the SOS/64bit storage usage region structure limit value was reached.
	 */
	public static final ColumnDefinition L9CPU_COUNT = new ColumnDefinition("L9 CPU Count", DataType.Double, "L9CPU_COUNT", new RGB(127, 127, 159));

	/**
	 * Number of times a request from this source could not be established because
	 * the SOS/64bit storage usage region structure limit value was reached.
	 */
	public static final ColumnDefinition L9CPU_COUNT_AVG = new ColumnDefinition("L9 CPU Count Avg", DataType.Double, "L9CPU_COUNT_AVG", new RGB(0, 255, 204));

	/**
	 * Accumulated time that requests from this source could not be established
	 * because the SOS/64bit storage usage region structure limit value was
	 * reached.
	 */
	public static final ColumnDefinition L9CPU_TIME = new ColumnDefinition("L9 CPU Time", DataType.Double, "L9CPU_TIME", new RGB(153, 51, 0));

	/**
	 * The time in the dispatch queue when a request from this source could not be
	 * established because the SOS/64bit storage usage region structure limit value
	 * was reached.
	 */
	public static final ColumnDefinition L9CPU_TIME_AVG = new ColumnDefinition("L9 CPU Time Avg", DataType.Double, "L9CPU_TIME_AVG", new RGB(153, 102, 255));

	/**
	 * Indicates the language of the program doing the task. Possible languages
	 * are:<br>
	 * ASSEMBLER<br>
	 * PLI<br>
	 * COBOL<br>
	 * REXX<br>
	 * C/C++<br>
	 * JAVA<br>
	 * J9JAVA (Open VM Java from Transaction Server).
	 */
	public static final ColumnDefinition LANGUAGE = new ColumnDefinition("LANGUAGE", DataType.String, new RGB(153, 0, 51));

	/**
	 * The program name's underlying language if it can be deduced. Possible
	 * languages are:<br>
	 * COBOL<br>
	 * C<br>
	 * CPP (C++)<br>
	 * PLI<br>
	 * REXX<br>
	 * ASM (Assembler)<br/>
	 * UNDETERMINED (default).
	 */
	public static final ColumnDefinition LANGUAGE_DEDUCED = new ColumnDefinition("LANGUAGE_DEDUCED", DataType.String, new RGB(0, 204, 255));

	/**
	 * Number of large memory objects that can still be allocated in bytes below
	 * the 2 GB bar.
	 */
	public static final ColumnDefinition LARGE_MEMORY_OBJ = new ColumnDefinition("LARGE_MEMORY_OBJ", DataType.Double, new RGB(153, 102, 255));

	/**
	 * Average number of MB of above–the-bar storage that is in real storage in
	 * large pages.
	 */
	public static final ColumnDefinition LARGE_PAGESINREAL = new ColumnDefinition("LARGE_PAGESINREAL", DataType.Double, new RGB(127, 159, 127));

	/**
	 * The highest level of LE heap storage reached to date.
	 */
	public static final ColumnDefinition LE_HEAP_USED_PEAK = new ColumnDefinition("LE_HEAP_USED_PEAK", DataType.Integer, new RGB(255, 0, 255));

	/**
	 * The name of the library on which the task waited.
	 */
	public static final ColumnDefinition LIB_NAME = new ColumnDefinition("LIB_NAME", DataType.String, new RGB(0, 204, 255));

	/**
	 * The name of the library on which the task waited. This may differ from
	 * {@link #LIB_NAME} in cases where a list structure is being
	 * used to contend for a library.
	 */
	public static final ColumnDefinition LIB_NAME2 = new ColumnDefinition("LIB_NAME2", DataType.String, new RGB(255, 125, 190));

	/**
	 * Number of Language Environment library load requests satisfied for this
	 * program by the Load Service.
	 */
	public static final ColumnDefinition LIBRARY_LOAD_REQ = new ColumnDefinition("LIBRARY_LOAD_REQ", DataType.Integer, new RGB(51, 255, 255));

	/**
	 * Name of Library being requested by the Load Service on behalf of
	 * this program.
	 */
	public static final ColumnDefinition LIBRARY_NAME = new ColumnDefinition("LIBRARY_NAME", DataType.String, new RGB(153, 102, 255));

	/**
	 * Identifies the security checking status of the link or start requestor.
	 */
	public static final ColumnDefinition LINK_AUTH = new ColumnDefinition("LINK_AUTH", DataType.String, new RGB(51, 255, 153));

	/**
	 * List Data Reread: The number of times that a list entry containing data was
	 * reread by this transaction (resource-specific).
	 */
	public static final ColumnDefinition LIST_DATA_REREAD = new ColumnDefinition("LIST_DATA_REREAD", DataType.Integer, new RGB(153, 255, 102));

	/**
	 * List Entry Inquire: The number of list entries inquired on from a list
	 * structure (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_INQUIRE = new ColumnDefinition("LIST_ENTRY_INQUIRE", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * List Entry Read: The number of list entries that have been read from the
	 * list by this transaction (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_READ = new ColumnDefinition("LIST_ENTRY_READ", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * List Entry Re-write: The number of list entries that have been updated with
	 * user specified, revised data (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_REWRITE = new ColumnDefinition("LIST_ENTRY_REWRITE", DataType.Integer, new RGB(255, 102, 153));

	/**
	 * List entry write: The number of list entries written or rewritten to the
	 * list by this transaction (resource-specific). Each update of a list entry
	 * increments this counter.
	 */
	public static final ColumnDefinition LIST_ENTRY_WRITE = new ColumnDefinition("LIST_ENTRY_WRITE", DataType.Integer, new RGB(153, 0, 153));

	/**
	 * NOAUTHCHK: The number of times that an attempt to use a list entry failed
	 * because access to a list structure was denied by a System Authorization
	 * Facility (SAF) interface (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_AUTHCHK = new ColumnDefinition("LIST_FAIL_AUTHCHK", DataType.Integer, new RGB(255, 255, 204));

	/**
	 * Maximum Number of Lists: The number of times that the maximum number of
	 * lists was reached (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_MAX_TAB = new ColumnDefinition("LIST_FAIL_MAX_TAB", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * Maximum List Queue Depth: The number of times that the maximum list depth
	 * was reached (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_MAXQ = new ColumnDefinition("LIST_FAIL_MAXQ", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * STROVRFLW: the number of times an attempt to use a list entry failed
	 * because a list structure was full (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_STRFULL = new ColumnDefinition("LIST_FAIL_STRFULL", DataType.Integer, new RGB(204, 0, 204));

	/**
	 * The number of list heads used for controlling elements (resource- specific).
	 */
	public static final ColumnDefinition LIST_HEADS_CONTROL = new ColumnDefinition("LIST_HEADS_CONTROL", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * The number of the highest number of list headers used by this list
	 * (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_MAX = new ColumnDefinition("LIST_HEADS_MAX", DataType.Integer, new RGB(0, 102, 102));

	/**
	 * The current number of list headers used for containing required list items
	 * and controlling data (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_QDATA = new ColumnDefinition("LIST_HEADS_QDATA", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * The number of list headers used for storing key/value lists
	 * (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_TABDATA = new ColumnDefinition("LIST_HEADS_TABDATA", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Number of times the transaction had to load a program from the load library.
	 */
	public static final ColumnDefinition LOAD_REC = new ColumnDefinition("LOAD_REC", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Number of load requests made of DFHFCL by the task.
	 */
	public static final ColumnDefinition LOAD_REQUESTS = new ColumnDefinition("LOAD_REQUESTS", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Total amount of time that the program waits for VSAM/RLS to do load
	 * processing.
	 */
	public static final ColumnDefinition LOAD_TIME_TOT = new ColumnDefinition("LOAD_TIME_TOT", DataType.Double, new RGB(51, 255, 153));

	/**
	 * Number of times the transaction has to wait for load requests to finish.
	 */
	public static final ColumnDefinition LOAD_WAITS_UPDATE = new ColumnDefinition("LOAD_WAITS_UPDATE", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * Number of times a request from this source could not be established during
	 * this interval because the TS loading limit for storage violation responses
	 * was reached.
	 */
	public static final ColumnDefinition LOADING_RESPONSES = new ColumnDefinition("LOADING_RESPONSES", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Where the task is executing. Possible values are KEY CICS and USER.
	 */
	public static final ColumnDefinition LOCATION = new ColumnDefinition("LOCATION", DataType.String, new RGB(204, 255, 51));

	/**
	 * Average number of times this transaction waited for locks on recoverable
	 * records.
	 */
	public static final ColumnDefinition LOCKDLAY_COUNT_AVG = new ColumnDefinition("lockdlay Count Avg", DataType.Double, "LOCKDLAY_COUNT_AVG", new RGB(204, 255, 153));

	/**
	 * Total time blocked while waiting for locks on recoverable file records.
	 */
	public static final ColumnDefinition LOCKDLAY_TIME = new ColumnDefinition("lockdlay Time", DataType.Double, "LOCKDLAY_TIME", new RGB(153, 102, 102));

	/**
	 * Average time blocked while waiting for locks on recoverable file records.
	 */
	public static final ColumnDefinition LOCKDLAY_TIME_AVG = new ColumnDefinition("lockdlay Time Avg", DataType.Double, "LOCKDLAY_TIME_AVG", new RGB(153, 102, 102));

	/**
	 * Number of LOGSTREAM browse read requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BROWSE_READS = new ColumnDefinition("LOG_BROWSE_READS", DataType.Integer, new RGB(0, 102, 102));

	/**
	 * Number of LOGSTREAM browse start requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BROWSE_STARTS = new ColumnDefinition("LOG_BROWSE_STARTS", DataType.Integer, new RGB(51, 255, 0));

	/**
	 * Number of LOGSTREAM buffer append requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BUFFER_APPENDS = new ColumnDefinition("LOG_BUFFER_APPENDS", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Number of LOGSTREAM delete requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_DELETES = new ColumnDefinition("LOG_DELETES", DataType.Integer, new RGB(51, 102, 204));

	/**
	 * Number of LOGSTREAM browse query current delete point requests issued by
	 * this transaction.
	 */
	public static final ColumnDefinition LOG_QUERIES = new ColumnDefinition("LOG_QUERIES", DataType.Integer, new RGB(51, 255, 0));

	/**
	 * Number of LOGSTREAM write requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_WRITES = new ColumnDefinition("LOG_WRITES", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Length of LOGSTREAM write delay interval for this CICS System in
	 * milliseconds.
	 */
	public static final ColumnDefinition LOGDEFER_INTERVAL = new ColumnDefinition("LOGDEFER_INTERVAL", DataType.Integer, new RGB(153, 255, 153));

	/**
	 * The logical end of data (EOD) time on the log stream.
	 */
	public static final ColumnDefinition LOGICAL_EOD_TIME = new ColumnDefinition("LOGICAL_EOD_TIME", DataType.String, new RGB(255, 125, 190));

	/**
	 * The Greenwich Mean Time at which Transaction Server logged off the user.
	 */
	public static final ColumnDefinition LOGOFF_TIME_GMT = new ColumnDefinition("LOGOFF_TIME_GMT", DataType.Timestamp, new RGB(51, 255, 0));

	/**
	 * The local time Transaction Server logged off the user.
	 */
	public static final ColumnDefinition LOGOFF_TIME_LOCAL = new ColumnDefinition("LOGOFF_TIME_LOCAL", DataType.Timestamp, new RGB(51, 255, 153));

	/**
	 * The Greenwich Mean Time at which Transaction Server logged on the user.
	 */
	public static final ColumnDefinition LOGON_TIME_GMT = new ColumnDefinition("LOGON_TIME_GMT", DataType.Timestamp, new RGB(255, 255, 51));

	/**
	 * The local time Transaction Server logged on the user.
	 */
	public static final ColumnDefinition LOGON_TIME_LOCAL = new ColumnDefinition("LOGON_TIME_LOCAL", DataType.Timestamp, new RGB(51, 255, 255));

	/**
	 * Name of Logstream from the CICS System.
	 */
	public static final ColumnDefinition LOGSTREAM_NAME = new ColumnDefinition("LOGSTREAM_NAME", DataType.String, new RGB(255, 51, 255));

	/**
	 * Number of times GETMAIN requests could be satisfied from the Cell lookaside
	 * list.
	 */
	public static final ColumnDefinition LOOKASIDES = new ColumnDefinition("LOOKASIDES", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * The id number of the LSR pool instance in CICS.
	 */
	public static final ColumnDefinition LSR_POOL_NUMBER = new ColumnDefinition("LSR_POOL_NUMBER", DataType.Integer, new RGB(153, 153, 255));

	/**
	 * An identifier of the LSR pool in CICS.
	 */
	public static final ColumnDefinition LSRPOOL_ID = new ColumnDefinition("LSRPOOL_ID", DataType.Integer, new RGB(255, 255, 204), new String[]{"LSR_POOL_NUMBER"});

	/**
	 * This gives the currently active sessions for this LU (resource-specific).
	 */
	public static final ColumnDefinition LU_IN_SESSION_CUR = new ColumnDefinition("LU_IN_SESSION_CUR", DataType.Integer, new RGB(153, 102, 102));

	/**
	 * This gives the maximum number of active sessions for this LUNAME in a user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition LU_IN_SESSION_PEAK = new ColumnDefinition("LU_IN_SESSION_PEAK", DataType.Integer, new RGB(51, 255, 255));

	/**
	 * Id of the System LU in the Group.
	 */
	public static final ColumnDefinition LU_NAME = new ColumnDefinition("LU_NAME", DataType.String, new RGB(51, 255, 255));

	/**
	 * Average number of times this transaction waited in the dispatch queue for an
	 * LU 61 connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_COUNT_AVG = new ColumnDefinition("LU61Wait Count Avg", DataType.Double, "LU61WAIT_COUNT_AVG", new RGB(204, 255, 153));

	/**
	 * Total time this transaction waited in the dispatch queue for an LU 61
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_TIME = new ColumnDefinition("LU61Wait Time", DataType.Double, "LU61WAIT_TIME", new RGB(153, 255, 51));

	/**
	 * Average time this transaction waited in the dispatch queue for an LU 61
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_TIME_AVG = new ColumnDefinition("LU61Wait Time Avg", DataType.Double, "LU61WAIT_TIME_AVG", new RGB(153, 255, 51));

	/**
	 * Average number of times this transaction waited in the dispatch queue for an
	 * LU 62 connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_COUNT_AVG = new ColumnDefinition("LU62Wait Count Avg", DataType.Double, "LU62WAIT_COUNT_AVG", new RGB(255, 190, 125));

	/**
	 * Total time this transaction waited in the dispatch queue for an LU 62
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_TIME = new ColumnDefinition("LU62Wait Time", DataType.Double, "LU62WAIT_TIME", new RGB(153, 153, 0));

	/**
	 * Average time this transaction waited in the dispatch queue for an LU 62
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_TIME_AVG = new ColumnDefinition("LU62Wait Time Avg", DataType.Double, "LU62WAIT_TIME_AVG", new RGB(153, 153, 0));

	/**
	 * Number of MBytes of below the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_ABYTES_PMO = new ColumnDefinition("LV_ABYTES_PMO", DataType.Double, new RGB(153, 255, 51));

	/**
	 * Number of MBytes of below the 2GB bar storage in shared memory objects.
	 */
	public static final ColumnDefinition LV_ABYTES_SMO = new ColumnDefinition("LV_ABYTES_SMO", DataType.Double, new RGB(51, 255, 255));

	/**
	 * Number of GBytes of above the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_GBYTES_PMO = new ColumnDefinition("LV_GBYTES_PMO", DataType.Double, new RGB(255, 0, 255));

	/**
	 * Number of GBytes of above the 2GB bar storage in shared memory objects.
	 */
	public static final ColumnDefinition LV_GBYTES_SMO = new ColumnDefinition("LV_GBYTES_SMO", DataType.Double, new RGB(204, 102, 51));

	/**
	 * Number of TBytes of above the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_HBYTES_PMO = new ColumnDefinition("LV_HBYTES_PMO", DataType.Double, new RGB(255, 190, 125));

	/**
	 * Number of 64-bit proper memory objects.
	 */
	public static final ColumnDefinition LV_NUM_PVT_MEMOBJ = new ColumnDefinition("LV_NUM_PVT_MEMOBJ", DataType.Double, new RGB(153, 0, 153));

	/**
	 * Number of 64-bit shared memory objects.
	 */
	public static final ColumnDefinition LV_NUM_SHR_MEMOBJ = new ColumnDefinition("LV_NUM_SHR_MEMOBJ", DataType.Double, new RGB(51, 255, 0));

	/**
	 * Number of major GC events.
	 */
	public static final ColumnDefinition MAJOR_GC_EVENTS = new ColumnDefinition("MAJOR_GC_EVENTS", DataType.Integer, new RGB(153, 51, 0));

	/**
	 * Defines TCP/IP Connection Managers.
	 */
	public static final ColumnDefinition MAX_CONN_MGRS = new ColumnDefinition("MAX_CONN_MGRS", DataType.Integer, new RGB(0, 255, 0));

	/**
	 * Maximum delay time of the requests presently being delayed (resource-
	 * specific).
	 */
	public static final ColumnDefinition MAX_DELAY_TIME_CUR = new ColumnDefinition("MAX_DELAY_TIME_CUR", DataType.Double, new RGB(204, 102, 51));

	/**
	 * Maximum delay time of the requests in the current interval (resource-
	 * specific).
	 */
	public static final ColumnDefinition MAX_DELAY_TIME_TOT = new ColumnDefinition("MAX_DELAY_TIME_TOT", DataType.Double, new RGB(153, 255, 153));

	/**
	 * MAXDELAY: The number of currently delayed requests (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_CUR = new ColumnDefinition("MAX_DELAYED_CUR", DataType.Integer, new RGB(0, 255, 0));

	/**
	 * The highest level of delayed requests on this resource reached in one user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_PEAK = new ColumnDefinition("MAX_DELAYED_PEAK", DataType.Integer, new RGB(255, 255, 204));

	/**
	 * The total number of requests delayed for this resource in the current user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_TOT = new ColumnDefinition("MAX_DELAYED_TOT", DataType.Integer, new RGB(255, 204, 204));

	/**
	 * Specifies highest heap utilization reached for this Heap Instance.
	 */
	public static final ColumnDefinition MAX_HEAP = new ColumnDefinition("MAX_HEAP", DataType.Double, new RGB(127, 159, 127));

	/**
	 * Maximum Activation Key Length.
	 */
	public static final ColumnDefinition MAX_KEY_LENGTH = new ColumnDefinition("MAX_KEY_LENGTH", DataType.Integer, new RGB(0, 204, 255));

	/**
	 * Indicates the maximum permitted time in seconds for which a terminal queue
	 * manager can exist.
	 */
	public static final ColumnDefinition MAX_PERSIST = new ColumnDefinition("MAX_PERSIST", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * Maximum number of sessions concurrently active.
	 */
	public static final ColumnDefinition MAX_SESSIONS_CUR = new ColumnDefinition("MAX_SESSIONS_CUR", DataType.Integer, new RGB(0, 255, 0));

	// END DEFINITIONS

}
