/*
 * Gathers the shared constants of the event-processing model and editor: field length limits and
 * numeric ranges, regex character sets with their matching message text, tables of raw values and
 * their display text, preference and help-context keys, file extensions, schema versions, small
 * enums, and the text of the sample event bindings. RAW_VALUES and FRIENDLY_VALUES are parallel
 * arrays matched by position, and the index constants and RawFriendlyPair fields near the end read
 * both arrays at the same index. Display strings come from Messages.getString when the interface
 * is initialised, so the localised text is looked up once.
 */
package com.ibm.cics.ep.model;

import com.ibm.cics.ep.model.eventbinding.SchemaVersion;
import com.ibm.cics.ep.resource.Messages;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field here is implicitly public static final. The ones with compile-time constant values
 * are copied into the code that uses them at compile time, so changing such a value only reaches
 * callers once they are recompiled.
 */
public interface EMConstants {

	/**
	 * Base character lengths. The name and queue limits below reuse them, so changing one of these
	 * changes every limit built on it.
	 */
	int _CHAR04LENGTH = 4;
	int _CHAR08LENGTH = 8;
	int _CHAR16LENGTH = 16;
	int _CHAR32LENGTH = 32;
	int _CHAR48LENGTH = 48;

	/**
	 * Resolves to 16 for channel names and 32 for binding names.
	 */
	int CHANNEL_NAME_MAXLENGTH = _CHAR16LENGTH;
	int BINDING_NAME_MAXLENGTH = _CHAR32LENGTH;

	/**
	 * Resolves to 48 through _CHAR48LENGTH.
	 */
	int MESSAGE_QUEUE_NAME_MAXLENGTH = _CHAR48LENGTH;

	/**
	 * Step sizes: 1 for a single step and 10 for a page step.
	 */
	int DEFAULT_INCREMENT = 1;
	int DEFAULT_PAGE_INCREMENT = 10;
	int DEFAULT_MAX_CAPTURE = Integer.MAX_VALUE; // 2147483647
	int DEFAULT_MAX_FILTER = 255;
	/**
	 * Short.MAX_VALUE widened to int, giving 32767.
	 */
	int SHORT_MAX = Short.MAX_VALUE;
	/**
	 * Lower bounds. Lengths, offsets and precision may start at 0, while DEFAULT_MIN starts at 1.
	 */
	int DEFAULT_MIN = 1;
	int DEFAULT_LENGTH_MIN = 0;
	int DEFAULT_OFFSET_MIN = 0;
	int DEFAULT_PRECISION_MIN = 0;
	int MAX_VERSION_LENGTH = 8;

	/**
	 * These hold the same numbers as DATATYPE_PACKED_MAXLENGTH (16) and DATATYPE_ZONED_MAXLENGTH
	 * (32) further down. They are separate literals, though, so editing one pair does not update
	 * the other.
	 */
	int INFOSOURCE_DATATYPE_PACKED_MAXLENGTH = 16;
	int INFOSOURCE_DATATYPE_ZONED_MAXLENGTH = 32;
	int INFOSOURCE_DATATYPE_NUMERIC_MINLENGTH = 1;
	/**
	 * A fixed run of spaces kept as a constant, so every use gets the same indent width.
	 */
	String IMPORTER_MESSAGE_PREPADDING = "          ";

	/**
	 * Starting at 4 and stepping by 4 up to 8 leaves exactly two valid float lengths: 4 and 8.
	 */
	int DATATYPE_FLOAT_MINLENGTH = 4;
	int DATATYPE_FLOAT_MAXLENGTH = 8;
	int DATATYPE_FLOAT_INCREMENT = 4;

	/**
	 * Combined with DEFAULT_PRECISION_MIN, precision runs from 0 to 99.
	 */
	int PRECISION_DEFAULT_MAX = 99;

	int WINDOW_SWITCH_COPYBOOK_RESULT = -1;

	/**
	 * Lower and upper bounds kept for EIBCPOSN values.
	 */
	int EIBCPOSN_MIN =    1;
	int EIBCPOSN_MAX = 3564;

	/**
	 * The signed 32-bit range is -2^31 to 2^31-1. The unsigned maximum is 2^32-1, which is
	 * 4294967295. That value does not fit in an int, so all three limits are declared long.
	 */
	long HOST_MAX_SIGNED_FULLWORD = 2147483647L;
	long HOST_MIN_SIGNED_FULLWORD = -2147483648L;
	long HOST_MAX_UNSIGNED_FULLWORD = 4294967295L;

	// Data types
	int DATATYPE_PACKED_MAXLENGTH = 16;
	int DATATYPE_ZONED_MAXLENGTH = 32;
	/**
	 * 255 is also the value of DEFAULT_MAX_FILTER, but the two are independent literals.
	 */
	int DATATYPE_CHAR_MAXLENGTH = 255;
	int DATATYPE_HEX_MAXLENGTH = 512;
	/**
	 * Five is the number of decimal digits in both 65535 and 32767.
	 */
	int DATATYPE_UNSIGNED_HALFWORD_MAXLENGTH = 5;
	/**
	 * Ten is the number of decimal digits in both 4294967295 and 2147483647, the fullword limits
	 * above.
	 */
	int DATATYPE_UNSIGNED_FULLWORD_MAXLENGTH = 10;
	int DATATYPE_SIGNED_HALFWORD_MAXLENGTH = 5;
	int DATATYPE_SIGNED_FULLWORD_MAXLENGTH = 10;

	/**
	 * A regex character class with a * quantifier, so an empty string matches. Any minimum length
	 * has to be checked apart from this pattern. The hyphen sits last in the class, so it is read
	 * as a literal character and not as a range.
	 */
	String TRANSACTION_ID_VALID_CHARACTERS = "[A-Za-z0-9¢¬$@#/%&?!:|\"=,;<>._-]*";
	/**
	 * The same characters written out for display in a message. Keep it in step with the pattern
	 * when either one is edited.
	 */
	String TRANSACTION_ID_VALID_CHARACTERS_FOR_ERROR_MESSAGE =
		"A-Z, a-z, 0-9, ¢¬$@#/%&?!:|\"=,;<>._-";

	/**
	 * Here the hyphen is escaped as \\- inside the Java string, which gives \- in the regex, a
	 * literal hyphen.
	 */
	String GENERIC_CICS_VALID_CHARACTERS = "[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*";
	String GENERIC_CICS_VALID_CHARACTERS_FOR_ERROR_MESSAGE = "A-Z, a-z, 0-9, $@#/%&?!:|\"=,;<>.-_";

	String CICS_VALID_CHARACTERS_SET1 = "[A-Za-z0-9$@#/%&?!:|=¬,;<>\".\\-_]*";
	String CICS_VALID_CHARACTERS_SET1_FOR_ERROR_MESSAGE =
		"A-Z, a-z, 0-9, $@#/%&?!:|=\u00AC,;<>\".-_";
	/**
	 * Accepts uppercase letters only, with no lowercase, so "abc" fails while "ABC$" passes.
	 */
	String CICS_VALID_CHARACTERS_SET2 = "[A-Z0-9$@#]*";
	String CICS_VALID_CHARACTERS_SET2_FOR_ERROR_MESSAGE = "A-Z,0-9, $@#";
	/**
	 * Accepts only letters, digits and underscore, so any punctuation makes the whole match fail.
	 */
	String CICS_VALID_CHARACTERS_SET3 = "[A-Za-z0-9_]*";
	String CICS_VALID_CHARACTERS_SET3_FOR_ERROR_MESSAGE = "A-Z, a-z, 0-9, _";
	/**
	 * This is CICS_VALID_CHARACTERS_SET1 with a space added inside the brackets, so message
	 * inserts may contain blanks.
	 */
	String CICS_MESSAGE_INSERTS_VALID_CHARACTERS_SET =   "[A-Za-z0-9$@#/%&?!:|=¬,;<>\".\\-_ ]*"; 
	String CICS_MESSAGE_INSERTS_VALID_CHARACTERS_SET_FOR_ERROR_MESSAGE =   "A-Z, a-z, 0-9, $@#/%&?!:|=\u00AC,;<>\".-_ "; 
	/**
	 * Inside the brackets, +-= is read as a range from + to =. That range covers the characters
	 * between them in code order: comma, hyphen, full stop, slash, the digits, colon, semicolon
	 * and <.
	 */
	String CICS_STATIC_VALUE_VALID_CHARACTERS_SET =   "[A-Za-z0-9`¬¦!\"£$%^&*()_+-={}:@~;'#<>?,./| ]*"; 
	String CICS_STATIC_VALUE_VALID_CHARACTERS_SET_FOR_ERROR_MESSAGE =   "A-Z, a-z, 0-9, `¬¦!\"£$%^&*()_+-={}:@~;'#<>?,./|"; 

	// values in EIBAID 
	String[] EIBAID_VALUES = {"DFHENTER", "DFHCLEAR", "DFHPF1", "DFHPF2", "DFHPF3", "DFHPF4",
			"DFHPF5", "DFHPF6", "DFHPF7", "DFHPF8",	"DFHPF9", "DFHPF10", "DFHPF11", "DFHPF12",
			"DFHPF13", "DFHPF14", "DFHPF15", "DFHPF16", "DFHPF17", "DFHPF18", "DFHPF19",
			"DFHPF20", "DFHPF21", "DFHPF22", "DFHPF23", "DFHPF24", "DFHPA1", "DFHPA2", "DFHPA3",
			"DFHOPID", "DFHMSRE", "DFHTRIG", "DFHPEN", "DFHCLRP", "DFHSTRF" };

	/**
	 * Holds the same two strings as positions 54 and 55 of RAW_VALUES.
	 */
	String[] COMMAND_RESPONSE_VALUES = {"OK", "NOT_OK"};

	/**
	 * A two-space string.
	 */
	String KEYWORD_TITLE_SPACE_PADDING = "  ";

	int CHARACTERS_ALLOWED_OVER_VALIDATOR_MAX = 1;
	
	/**
	 * Each keyword constant has a value spelled exactly like its name, apart from the exceptions
	 * noted below.
	 */
	String ABCODE = "ABCODE";
	String ALARM = "ALARM";
	String CHANNEL = "CHANNEL";
	String CICS_API = "CICS_API";
	String COMMAREA = "COMMAREA";
	String CONTAINER = "CONTAINER";
	String CONVERSE = "CONVERSE";
	String DB2_CONNECTION_STATUS = "DB2_CONNECTION_STATUS";
	String DB2GROUPID = "DB2GROUPID";
	String DB2ID =         "DB2ID";
	String DB2RELEASE = "DB2RELEASE";
	String DELETE = "DELETE";
	String DELETE_FILE = "DELETE_FILE";
	String	DELETEQ =    "DELETEQ";
	String	DELETEQ_TD= "DELETEQ_TD";
	String	DELETEQ_TS= "DELETEQ_TS";
	String	DSNAME = "DSNAME";
	String	ENABLESTATUS= "ENABLESTATUS";
	String	EVENT = "EVENT";
	String	FILE = "FILE";
	String  FILE_ENABLE_STATUS = "FILE_ENABLE_STATUS";
	String  FILE_OPEN_STATUS = "FILE_OPEN_STATUS";
	String	FORMFIELD = "FORMFIELD";
	String	FROM = "FROM";
	String	FROM_ACTIVE = "FROM_ACTIVE";
	String	FROM_CONNECTST = "FROM_CONNECTST";
	String	FROM_ENABLESTATUS ="FROM_ENABLESTATUS";
	String	FROM_OPENSTATUS ="FROM_OPENSTATUS";
	String	FROM_TASKS = "FROM_TASKS";
	String FROMCHANNEL = "FROMCHANNEL";
	String INIT= "INIT";
	String EMPTYINSERT= "EMPTYINSERT";
	String INSERT = "INSERT";
	/**
	 * String.concat is a method call, so INSERT1 to INSERT22 are not compile-time constants. They
	 * are computed when the interface initialises, are not inlined into callers, and cannot serve
	 * as switch case labels the way INSERT can. INSERT1 evaluates to "INSERT1".
	 */
	String INSERT1 = INSERT.concat("1");
	String INSERT2 = INSERT.concat("2");
	String INSERT3 = INSERT.concat("3");
	String INSERT4 = INSERT.concat("4");
	String INSERT5 = INSERT.concat("5");
	String INSERT6 = INSERT.concat("6");
	String INSERT7 = INSERT.concat("7");
	String INSERT8 = INSERT.concat("8");
	String INSERT9 = INSERT.concat("9");
	String INSERT10 = INSERT.concat("10");
	String INSERT11 = INSERT.concat("11");
	String INSERT12 = INSERT.concat("12");
	String INSERT13 = INSERT.concat("13");
	String INSERT14 = INSERT.concat("14");
	String INSERT15 = INSERT.concat("15");
	String INSERT16 = INSERT.concat("16");
	String INSERT17 = INSERT.concat("17");
	String INSERT18 = INSERT.concat("18");
	String INSERT19 = INSERT.concat("19");
	String INSERT20 = INSERT.concat("20");
	String INSERT21 = INSERT.concat("21");
	String INSERT22 = INSERT.concat("22"); 
	/**
	 * The value uses a hyphen, "INTO-SET", while the name uses an underscore.
	 */
	String	INTO_SET ="INTO-SET";
	String	INVOKE = "INVOKE";
	String	INVOKE_SERVICE = "INVOKE_SERVICE";
	String	LINK = "LINK";
	String	LINK_PROGRAM = "LINK_PROGRAM";
	String	MAP = "MAP";
	String	MAPSET= "MAPSET";
	String	MAXACTIVE= "MAXACTIVE";
	String	MAXTASKS= "MAXTASKS";
	String	MESSAGE = "MESSAGE";
	String	MESSAGE_ID= "MESSAGE_ID";
	String	OPENSTATUS= "OPENSTATUS";
	String	OPERATION = "OPERATION";
	String	OPERATOR = "OPERATOR";
	String  PERCENT_MAXACTIVE = "PERCENT_MAXACTIVE";
	String	PERCENT_MAXTASKS = "PERCENT_MAXTASKS";
	String	PROGRAM = "PROGRAM";
	String	PROGRAM_INIT = "PROGRAM_INIT";
	String	PUT = "PUT";
	String PUT_CONTAINER = "PUT_CONTAINER";
	String QNAME = "QNAME";
	String QUEUE = "QUEUE";
	String	READ = "READ";
	String	READNEXT = "READNEXT";
	String	READPREV = "READPREV";
	String READQ = "READQ";
	String READQ_TD = "READQ_TD";
	String READQ_TS = "READQ_TS";
	String	RECEIVE = "RECEIVE";
	String RECEIVE_MAP = "RECEIVE_MAP";
	String	RETRIEVE = "RETRIEVE";
	String	RETURN = "RETURN";
	String	REWRITE = "REWRITE";
	String	RIDFLD = "RIDFLD";
	String	SCOPE = "SCOPE";
	String	SEND = "SEND";
	String SEND_MAP = "SEND_MAP";
	String SEND_TEXT = "SEND_TEXT";
	String	SERVICE = "SERVICE";
	String	SIGNAL = "SIGNAL";
	String	SIGNAL_EVENT = "SIGNAL_EVENT";
	String	START = "START";
	String	TASK_THRESHOLD = "TASK_THRESHOLD";
	String	TD = "TD";
	String	TEXT = "TEXT";
	String	TO_ACTIVE = "TO_ACTIVE";
	String	TO_CONNECTST = "TO_CONNECTST";
	String	TO_ENABLESTATUS = "TO_ENABLESTATUS";
	String	TO_OPENSTATUS = "TO_OPENSTATUS";
	String	TO_TASKS = "TO_TASKS";
	String	TRANCLASS= "TRANCLASS";
	String	TRANCLASS_TASK_THRESHOLD ="TRANCLASS_TASK_THRESHOLD";
	String	TRANSACTION ="TRANSACTION";
	String	TRANSACTION_ABEND = "TRANSACTION_ABEND";
	String	TRANSID = "TRANSID";
	String	TS ="TS";
	String	UPDATE = "UPDATE";
	String URI = "URI";
	String URIMAP = "URIMAP";
	String VALUE = "VALUE";
	String WEB = "WEB";
	String WEB_READ = "WEB_READ";
	String WEB_READNEXT = "WEB_READNEXT";
	String WEBSERVICE = "WEBSERVICE";
	String WRITE = "WRITE";
	String WRITE_FILE = "WRITE_FILE";
	String	WRITE_OPERATOR = "WRITE_OPERATOR";
	String	WRITEQ = "WRITEQ";
	String WRITEQ_TD	=  "WRITEQ_TD";
	String WRITEQ_TS =   "WRITEQ_TS";
	String	XCTL = "XCTL";

	/**
	 * The layout by position is: 0–10 predicate operators (0 OFF, 9 EXS, 10 NEX); 11–45 the 35
	 * EIBAID_VALUES entries in the same order; 46–53 data type codes; 54–55 command responses;
	 * 56–72 further codes; 73 GHT and 74 GLT; 75–102 system event names; 103–108 the percentages
	 * "50" to "100". That makes 109 entries, all matched by position with FRIENDLY_VALUES.
	 */
	String[] RAW_VALUES =
		{"OFF", "EQ", "NEQ", "NSW", "SW", "LT",	"GTE", "GT", "LTE", "EXS", "NEX",
			"DFHENTER", "DFHCLEAR", "DFHPF1", "DFHPF2", "DFHPF3", "DFHPF4",
			"DFHPF5", "DFHPF6", "DFHPF7", "DFHPF8",	"DFHPF9", "DFHPF10", "DFHPF11", "DFHPF12",
			"DFHPF13", "DFHPF14", "DFHPF15", "DFHPF16", "DFHPF17", "DFHPF18", "DFHPF19",
			"DFHPF20", "DFHPF21", "DFHPF22", "DFHPF23", "DFHPF24", "DFHPA1", "DFHPA2", "DFHPA3",
			"DFHOPID", "DFHMSRE", "DFHTRIG", "DFHPEN", "DFHCLRP", "DFHSTRF",
			"CHAR", "PACKED", "ZONED", "HEX", "UHWORD", "UFWORD", "SHWORD", "SFWORD",
			"OK", "NOT_OK",
			"normal", "high",
			"QUEUE_DEFAULT", "YES", "NO",
			"CFE", "WBE", "CBE", "CBER",
			"text", "numeric", "scientific",
			"HEXFLOAT", "BINFLOAT", "DECFLOAT", "CHARZ", "HEXZ",
			"GHT", "GLT",
			"PROGRAM", "TRANSID", "USERID", "DB2ID", "DB2GROUPID", "DB2RELEASE",
			"FROM_CONNECTST", "TO_CONNECTST",
			"FILE", "ENABLESTATUS", "FROM_ENABLESTATUS", "TO_ENABLESTATUS", "DSNAME",
			"OPENSTATUS", "FROM_OPENSTATUS", "TO_OPENSTATUS",
			"TRANCLASS", "PERCENT_MAXACTIVE", "FROM_ACTIVE", "TO_ACTIVE", "MAXACTIVE",
			"TRANSACTION", "ABCODE",
			"MESSAGE_ID",
			"FROM_TASKS", "TO_TASKS", "MAXTASKS", "PERCENT_MAXTASKS",
			"50", "60", "70", "80", "90", "100"
		};
	/**
	 * Positions into both RAW_VALUES and FRIENDLY_VALUES. For example, RAW_VALUES[9] is "EXS",
	 * [10] is "NEX", [73] is "GHT" and [74] is "GLT". Inserting or removing an entry before a
	 * position shifts it, so the arrays and these indices have to change together.
	 */
	int PREDICATE_OPERATOR_OFF_INDEX = 0;
	int PREDICATE_OPERATOR_EXISTS_INDEX = 9;
	int PREDICATE_OPERATOR_DOESNTEXIST_INDEX = 10;
	int PREDICATE_OPERATOR_GOESHIGHERTHAN_INDEX = 73;
	int PREDICATE_OPERATOR_GOESLOWERTHAN_INDEX = 74;

	/**
	 * Display text matched by position with RAW_VALUES, also 109 entries. The pairing depends on
	 * array position, not on the number in the message key. Position 64 reads key EMConstants.69
	 * and pairs with raw "CBER", while key EMConstants.64 sits at position 65. The last six
	 * entries are literal "50%" to "100%" and are not looked up through Messages.
	 */
	String[] FRIENDLY_VALUES =
		{Messages.getString("EMConstants.0"),  //$NON-NLS-1$
				Messages.getString("EMConstants.1"),  //$NON-NLS-1$
				Messages.getString("EMConstants.2"),  //$NON-NLS-1$
				Messages.getString("EMConstants.3"),  //$NON-NLS-1$
				Messages.getString("EMConstants.4"),  //$NON-NLS-1$
				Messages.getString("EMConstants.5"),  //$NON-NLS-1$
				Messages.getString("EMConstants.6"),  //$NON-NLS-1$
				Messages.getString("EMConstants.7"),  //$NON-NLS-1$
				Messages.getString("EMConstants.8"),  //$NON-NLS-1$
				Messages.getString("EMConstants.9"),  //$NON-NLS-1$
				Messages.getString("EMConstants.10"),  //$NON-NLS-1$
				Messages.getString("EMConstants.11"),  //$NON-NLS-1$
				Messages.getString("EMConstants.12"),  //$NON-NLS-1$
				Messages.getString("EMConstants.13"),  //$NON-NLS-1$
				Messages.getString("EMConstants.14"),  //$NON-NLS-1$
				Messages.getString("EMConstants.15"),  //$NON-NLS-1$
				Messages.getString("EMConstants.16"),  //$NON-NLS-1$
				Messages.getString("EMConstants.17"),  //$NON-NLS-1$
				Messages.getString("EMConstants.18"),  //$NON-NLS-1$
				Messages.getString("EMConstants.19"),  //$NON-NLS-1$
				Messages.getString("EMConstants.20"),  //$NON-NLS-1$
				Messages.getString("EMConstants.21"),  //$NON-NLS-1$
				Messages.getString("EMConstants.22"),  //$NON-NLS-1$
				Messages.getString("EMConstants.23"),  //$NON-NLS-1$
				Messages.getString("EMConstants.24"),  //$NON-NLS-1$
				Messages.getString("EMConstants.25"),  //$NON-NLS-1$
				Messages.getString("EMConstants.26"),  //$NON-NLS-1$
				Messages.getString("EMConstants.27"),  //$NON-NLS-1$
				Messages.getString("EMConstants.28"),  //$NON-NLS-1$
				Messages.getString("EMConstants.29"),  //$NON-NLS-1$
				Messages.getString("EMConstants.30"),  //$NON-NLS-1$
				Messages.getString("EMConstants.31"),  //$NON-NLS-1$
				Messages.getString("EMConstants.32"),  //$NON-NLS-1$
				Messages.getString("EMConstants.33"),  //$NON-NLS-1$
				Messages.getString("EMConstants.34"),  //$NON-NLS-1$
				Messages.getString("EMConstants.35"),  //$NON-NLS-1$
				Messages.getString("EMConstants.36"),  //$NON-NLS-1$
				Messages.getString("EMConstants.37"),  //$NON-NLS-1$
				Messages.getString("EMConstants.38"),  //$NON-NLS-1$
				Messages.getString("EMConstants.39"),  //$NON-NLS-1$
				Messages.getString("EMConstants.40"),  //$NON-NLS-1$
				Messages.getString("EMConstants.41"),  //$NON-NLS-1$
				Messages.getString("EMConstants.42"),  //$NON-NLS-1$
				Messages.getString("EMConstants.43"),  //$NON-NLS-1$
				Messages.getString("EMConstants.44"),  //$NON-NLS-1$
				Messages.getString("EMConstants.45"),  //$NON-NLS-1$
				Messages.getString("EMConstants.46"),   //$NON-NLS-1$
				Messages.getString("EMConstants.47"),   //$NON-NLS-1$
				Messages.getString("EMConstants.48"),   //$NON-NLS-1$
				Messages.getString("EMConstants.49"),   //$NON-NLS-1$
				Messages.getString("EMConstants.50"),   //$NON-NLS-1$
				Messages.getString("EMConstants.51"),   //$NON-NLS-1$
				Messages.getString("EMConstants.52"),   //$NON-NLS-1$
				Messages.getString("EMConstants.53"),   //$NON-NLS-1$
				Messages.getString("EMConstants.54"),   //$NON-NLS-1$
				Messages.getString("EMConstants.55"),   //$NON-NLS-1$
				Messages.getString("EMConstants.56"),   //$NON-NLS-1$
				Messages.getString("EMConstants.57"),   //$NON-NLS-1$
				Messages.getString("EMConstants.58"),   //$NON-NLS-1$
				Messages.getString("EMConstants.59"),   //$NON-NLS-1$
				Messages.getString("EMConstants.60"),   //$NON-NLS-1$
				Messages.getString("EMConstants.61"),   //$NON-NLS-1$
				Messages.getString("EMConstants.62"),   //$NON-NLS-1$
				Messages.getString("EMConstants.63"),   //$NON-NLS-1$
				Messages.getString("EMConstants.69"),  //$NON-NLS-1$
				Messages.getString("EMConstants.64"),  //$NON-NLS-1$
				Messages.getString("EMConstants.65"),  //$NON-NLS-1$
				Messages.getString("EMConstants.Scientific"),  //$NON-NLS-1$
				Messages.getString("EMConstants.HEXFLOAT"),  //$NON-NLS-1$
				Messages.getString("EMConstants.BINFLOAT"),  //$NON-NLS-1$
				Messages.getString("EMConstants.DECFLOAT"),  //$NON-NLS-1$
				Messages.getString("EMConstants.CHARZ"),  //$NON-NLS-1$
				Messages.getString("EMConstants.HEXZ"),  //$NON-NLS-1$
				Messages.getString("EMConstants.Goes.Higher.Than"),  //$NON-NLS-1$
				Messages.getString("EMConstants.Goes.Lower.Than"),  //$NON-NLS-1$
				Messages.getString("EMConstants.PROGRAM"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TRANSID"),  //$NON-NLS-1$
				Messages.getString("EMConstants.USERID"),  //$NON-NLS-1$
				Messages.getString("EMConstants.DB2ID"),  //$NON-NLS-1$
				Messages.getString("EMConstants.DB2GROUPID"),  //$NON-NLS-1$
				Messages.getString("EMConstants.DB2RELEASE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FROM_CONNECTST"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TO_CONNECTST"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FILE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.ENABLE_STATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FROM_ENABLE_STATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TO_ENABLE_STATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.DSNAME"),  //$NON-NLS-1$
				Messages.getString("EMConstants.OPENSTATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FROM_OPENSTATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TO_OPENSTATUS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TRANCLASS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.PERCENT_ACTIVE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FROM_ACTIVE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TO_ACTIVE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.MAXACTIVE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TRANSACTION"),  //$NON-NLS-1$
				Messages.getString("EMConstants.ABCODE"),  //$NON-NLS-1$
				Messages.getString("EMConstants.MESSAGE_ID"),  //$NON-NLS-1$
				Messages.getString("EMConstants.FROM_TASKS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.TO_TASKS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.MAXTASKS"),  //$NON-NLS-1$
				Messages.getString("EMConstants.PERCENT_MAXTASKS"),  //$NON-NLS-1$
				"50%", "60%", "70%", "80%", "90%", "100%"
		}; 

	/**
	 * Resolves to {"CHANNEL", "FROMCHANNEL"}, both taken from the keyword constants above.
	 */
	String[] SOURCES_WITH_CHANNEL_DATA_VALUE =
		{CHANNEL,
			FROMCHANNEL
		};

	/**
	 * Workspace folder name and file extension for bundles. The extension is given without a
	 * leading dot.
	 */
	String WORKSPACE_BUNDLE_FOLDERNAME = "Bundles";     //$NON-NLS-1$

	String BUNDLE_FILE_EXTENSION = "jar";						       //$NON-NLS-1$

	String PROBLEM_COMPONENT_TYPE = "ComponentType";      //$NON-NLS-1$
	String PROBLEM_COMPONENT_NAME = "ComponentName";      //$NON-NLS-1$
	String PROBLEM_FIELD = "FieldInError";                       //$NON-NLS-1$
	String PROBLEM_XPATH = "Problem_XPATH";      //$NON-NLS-1$

	// preferences
	String LAST_SCHEMA_EXPORT_FOLDER = "LastSchemaExportFolder";			        //$NON-NLS-1$
	String LAST_COPYBOOK_IMPORTED = "LastCopybookImported";   	            	//$NON-NLS-1$
	String DEFAULT_STRUCTURE = "DFHDATA";
	String LAST_STRUCTURE = "LastStructure";   	                     			//$NON-NLS-1$
	String LAST_SOURCE_LANGUAGE = "LastSourceLanguage";   	              		//$NON-NLS-1$
	String DEFAULT_SOURCE_LANGUAGE = "UNKNOWN";   	              				//$NON-NLS-1$

	String PLUGIN_ID ="com.ibm.cics.ep.editor";                               //$NON-NLS-1$

	String EMISSION_MODE_SYNC = "SYNC";
	String EMISSION_MODE_ASYNC = "ASYNC";

	// Resource editor types
	enum EditorType {EVBIND, EPADAPTER};

	// Resource editor modes
	enum EditorMode {Add, AddAuto, Edit, Copy, EditCopy};

	// Resource container file extentions
	String EVBIND_FILE_EXTENSION = "evbind";            //$NON-NLS-1$
	String EPADAPTER_FILE_EXTENSION = "epadapter";      //$NON-NLS-1$
	String EPADAPTERSET_FILE_EXTENSION = "epadapterset"; //$NON-NLS-1$
	/**
	 * Holds only the epadapter and evbind extensions, in that order. epadapterset is not included.
	 */
	String[]                                 EP_FILE_EXTENSIONS =
			new String[]      {EPADAPTER_FILE_EXTENSION,
			EVBIND_FILE_EXTENSION};

	/**
	 * Preference key names that store the last search settings. Each value is the literal key
	 * string, so renaming one would stop earlier saved values from being found under the new name.
	 */
	String LAST_EPSEARCH_INCLUDE_PREDICATES_OPERATOR_ALL = "LastEPSearchIncludePredicatesOperatorAll";				//$NON-NLS-1$	
	String LAST_EPSEARCH_RESOURCE_TYPE ="LastEPSearchResourceType";				                                  //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_RESOURCES ="LastEPSearchResources";				                              //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_VARIABLE_NAME = "LastEPSearchVariableName";               //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_STRUCTURE_NAME = "LastEPSearchStructureName";             //$NON-NLS-1$
	String	LAST_EPSEARCH_SEARCH_FILE_NAME = "LastEPSearchFileName";                      //$NON-NLS-1$
	String	LAST_EPSEARCH_SEARCH_APP_CONTEXT = "LastEPSearchApplicationContext";        //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_ADAPTERS = "LastEPSearchAdapters";                        //$NON-NLS-1$
	String LAST_EPSEARCH_CASE_SENSITIVE = "LastEPSearchCaseSensitive";                    //$NON-NLS-1$
	String LAST_EPSEARCH_APP_CMD_OPTS = "LastEPSearchApplicationCommandOptions";          //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_APP_DATA = "LastEPSearchApplicationData";                 //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_INFO_SOURCES = "LastEPSearchInformationSources";          //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_WORKSPACE_SCOPE = "LastEPSearchWorkspaceScope";           //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_ONLINE_SCOPE = "LastEPSearchOnlineScope";                 //$NON-NLS-1$
	String LAST_EPSEARCH_SEARCH_ONLINE_PLEX = "LastEPSearchOnlinePlex";                   //$NON-NLS-1$
	String LAST_CHOOSE_RESOURCE_ONLINE_PLEX = "LastChooseAdapterResourceOnlinePlex";      //$NON-NLS-1$

	String FILE_EXTENSION_C = "C";		     //$NON-NLS-1$
	String FILE_EXTENSION_CPP = "CPP";		     //$NON-NLS-1$
	String FILE_EXTENSION_H = "H";		     //$NON-NLS-1$
	String FILE_EXTENSION_HPP = "HPP";		     //$NON-NLS-1$
	String FILE_EXTENSION_COB = "COB";		     //$NON-NLS-1$
	String FILE_EXTENSION_CBL = "CBL";		     //$NON-NLS-1$
	String FILE_EXTENSION_CCP = "CCP";		     //$NON-NLS-1$
	String FILE_EXTENSION_CPY = "CPY";		     //$NON-NLS-1$
	String FILE_EXTENSION_PLI = "PLI";		     //$NON-NLS-1$
	String FILE_EXTENSION_MAC = "MAC";		     //$NON-NLS-1$
	String FILE_EXTENSION_INC = "INC";		     //$NON-NLS-1$

	/**
	 * Every help context ID starts with the text com.ibm.cics.ep.editor, the same as PLUGIN_ID.
	 * That prefix is written out as a literal and is not built from PLUGIN_ID.
	 */
	String NewAutoEventBindingWizard_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewAutoEventBindingWizardPage";    //$NON-NLS-1$
	String NewEventBindingWizard_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewEventBindingWizardPage";        //$NON-NLS-1$
	String NewEventBindingExampleWizard_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewEventBindingWizardPageExample";        //$NON-NLS-1$
	String NewEventBindingAppExampleWizard_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewEventBindingWizardPageAppExample";        //$NON-NLS-1$
	String NewEPAdapterWizard_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewEPAdapterWizardPage";        //$NON-NLS-1$
	String NewEPAdapterWizardExample_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.NewEPAdapterWizardPageExample";        //$NON-NLS-1$
	String NewEPAdapterSetWizard_Overview_HELP_CTX_ID = "com.ibm.cics.ep.editor.NewEPAdapterSetWizardPage"; // $NON-NLS-1$
	String SearchEPAssets_Overview_HELP_CTX_ID ="com.ibm.cics.ep.editor.search_ep_assets_page";        //$NON-NLS-1$
	String EditEventInformation_HELP_CTX_ID ="com.ibm.cics.ep.editor.EditEventInformation";    //$NON-NLS-1$
	String AddEventInformation_HELP_CTX_ID ="com.ibm.cics.ep.editor.AddEventInformation";    //$NON-NLS-1$
	String SpecifyNewCapSpecNames_HELP_CTX_ID ="com.ibm.cics.ep.editor.SpecifyNewCaptureSpecNames";    //$NON-NLS-1$
	String CopyCaptureSpecification_HELP_CTX_ID ="com.ibm.cics.ep.editor.CopyCaptureSpecification";    //$NON-NLS-1$
	String AddCaptureSpecification_HELP_CTX_ID ="com.ibm.cics.ep.editor.AddCaptureSpecification";    //$NON-NLS-1$
	String CopyEventSpecification_HELP_CTX_ID ="com.ibm.cics.ep.editor.CopyEventSpecification";    //$NON-NLS-1$
	String AddEventSpecification_HELP_CTX_ID ="com.ibm.cics.ep.editor.AddEventSpecification";    //$NON-NLS-1$
	String ChangeMessageInsert_HELP_CTX_ID ="com.ibm.cics.ep.editor.ChangeMessageInsert";    //$NON-NLS-1$


	// Schema versions for Event bindings
	SchemaVersion baseSchemaVersion      = new SchemaVersion(1, 0);

	/** 1.1 HTTP Adapter support was added to the 1.1 schema */
	SchemaVersion httpAdapterSchemaVersion = new SchemaVersion(1, 1);

	/**
	 * Major versions 2, 3 and 4 follow the 1.0 and 1.1 versions. Each is a single SchemaVersion
	 * instance created when the interface initialises and shared by every user.
	 */
	SchemaVersion pegasusSchemaVersion = new SchemaVersion(2, 0);

	SchemaVersion spartacusSchemaVersion = new SchemaVersion(3, 0);

	/** The latest schema version the tools support; the one after 3.0. */
	SchemaVersion vulcanSchemaVersion = new SchemaVersion(4, 0);

	// Command Status
	enum CommandStatus
	{RESTING, EXECUTE, UNDO, REDO};

	// Adapter Resource Types
	enum AdapterResourceType {EPADAPTER, EPADAPTERSET, EPADAPTER_EMBEDDED};

	// Boolean
	enum UpdateSetsEditorDirty {No, Yes};
	/**
	 * Both flag enums declare No before Yes, so No has ordinal 0 and Yes has ordinal 1.
	 */
	enum UpdateModelAutomatically {No, Yes};

	/**
	 * Copying Arrays.asList into a new ArrayList gives a resizable list, whereas the list from
	 * Arrays.asList alone has a fixed size.
	 */
	ArrayList<String>                     CONNECT_STATUS_VALUES = new ArrayList<String>((Arrays.asList("NOTCONNECTED", "CONNECTING", "CONNECTED", "DISCONNING")));
	ArrayList<String>                    ENABLE_STATUS_VALUES = new ArrayList<String>((Arrays.asList("DISABLED", "DISABLING", "ENABLED", "UNENABLED", "UNENABLING")));
	ArrayList<String>                     OPEN_STATUS_VALUES = new ArrayList<String>((Arrays.asList("CLOSED", "CLOSEREQUEST", "OPEN")));
	/**
	 * The same six numbers as the last six RAW_VALUES entries, but without the % that
	 * FRIENDLY_VALUES adds.
	 */
	ArrayList<String>                     ALL_PERCENT_ACTIVE_VALUES = new ArrayList<String>((Arrays.asList("50", "60", "70", "80", "90", "100")));
	ArrayList<String>                    MESSAGE_ID_BEGIN_WITH_VALUES = new ArrayList<String>((Arrays.asList("DFH", "EYU")));
	/**
	 * Five entries each, written with %. The "goes higher" list leaves out 50% and the "goes
	 * lower" list leaves out 100%.
	 */
	String[]                 GHT_PERCENT_ACTIVE_VALUES = new String[]     {"60%", "70%", "80%", "90%", "100%"};
	String[]                 GLT_PERCENT_ACTIVE_VALUES = new String[]     {"50%", "60%", "70%", "80%", "90%"};

	/**
	 * These reuse the message keys at FRIENDLY_VALUES positions 9 and 10, so they give the same
	 * text as the display strings for "EXS" and "NEX".
	 */
	String OPERATOR_EXISTS = Messages.getString("EMConstants.9");  //$NON-NLS-1$
	String OPERATOR_DOES_NOT_EXIST =  Messages.getString("EMConstants.10");  //$NON-NLS-1$
	/**
	 * Keys EMConstants.46 to .53 match FRIENDLY_VALUES positions 46 to 53. Those positions pair
	 * with CHAR, PACKED, ZONED, HEX, UHWORD, UFWORD, SHWORD and SFWORD.
	 */
	String TYPE_CHARACTER = Messages.getString("EMConstants.46");  //$NON-NLS-1$
	String TYPE_CHARACTERZ = Messages.getString("EMConstants.CHARZ");  //$NON-NLS-1$
	String TYPE_HEXADECIMAL = Messages.getString("EMConstants.49");  //$NON-NLS-1$
	/**
	 * Key EMConstants.65 is found at FRIENDLY_VALUES position 66, which pairs with raw "numeric".
	 * The key number and the array position differ here by one.
	 */
	String TYPE_NUMERIC = Messages.getString("EMConstants.65");  //$NON-NLS-1$
	String TYPE_PACKED_DECIMAL =  Messages.getString("EMConstants.47");  //$NON-NLS-1$
	String TYPE_SIGNED_FULLWORD = Messages.getString("EMConstants.53");  //$NON-NLS-1$
	String TYPE_SIGNED_HALFWORD = Messages.getString("EMConstants.52");  //$NON-NLS-1$
	String TYPE_UNSIGNED_FULLWORD = Messages.getString("EMConstants.51");  //$NON-NLS-1$
	String TYPE_UNSIGNED_HALFWORD = Messages.getString("EMConstants.50");  //$NON-NLS-1$
	String TYPE_ZONED_DECIMAL = Messages.getString("EMConstants.48");  //$NON-NLS-1$
	String TYPE_SCIENTIFIC = Messages.getString("EMConstants.Scientific");  //$NON-NLS-1$

	/**
	 * Listed as binary, decimal, hexadecimal. RAW_VALUES orders the same codes as HEXFLOAT,
	 * BINFLOAT, DECFLOAT at positions 68 to 70.
	 */
	String[] TYPES_FLOATING_POINT =  new String[]   {
			Messages.getString("EMConstants.BINFLOAT"),  //$NON-NLS-1$
			Messages.getString("EMConstants.DECFLOAT"),  //$NON-NLS-1$
			Messages.getString("EMConstants.HEXFLOAT")};  //$NON-NLS-1$

	/**
	 * Equal to RAW_VALUES[65].
	 */
	String Text = "text";

	int SampleInteger0 = 0;
	int SampleInteger3 = 3;
	int SampleInteger4 = 4;
	int SampleInteger8 = 8;
	int SampleInteger16 = 16;
	int SampleInteger44 = 44;
	/**
	 * Each sample status appears in the matching list above: "DISABLED" in ENABLE_STATUS_VALUES,
	 * "CONNECTED" in CONNECT_STATUS_VALUES and "OPEN" in OPEN_STATUS_VALUES.
	 */
	String SampleDisabled = "DISABLED";
	String SampleConnected = "CONNECTED";
	String SampleOpen = "OPEN";
	/**
	 * Target names used by the sample bindings below. For example, "EXMPCAT" is the file named in
	 * the file enable and file open sample descriptions.
	 */
	String SampleTargetFileName = "EXMPCAT";
	String SampleTargetTCLASS = "MYTCLASS";
	String SampleTargetTran = "EGUI";
	String SampleTargetAbend = "EXCA";
	String SampleTSQAdapterQName = "CATMAN";
	/**
	 * "CFE" is RAW_VALUES[61].
	 */
	String SampleTSQAdapterFormat = "CFE";
	/**
	 * Starts with "DFH", one of the MESSAGE_ID_BEGIN_WITH_VALUES prefixes.
	 */
	String SampleMessageId = "DFHIE1003";

	/**
	 * Name and description pairs for the sample file information sources.
	 */
	String SampleFile_name = "File_name";
	String SampleFile_name_desc = "Name of the file";
	String SampleDataset_Name = "Dataset_Name";
	String SampleDataset_Name_desc = "Name of dataset for file";

	/**
	 * Text for the DB2 connection sample. Its capture point string equals DB2_CONNECTION_STATUS
	 * but is written as its own literal.
	 */
	String SysDb2SampleDesc = "Generate event when DB2 connection changes from connected";
	String SysDb2SampleTag = "ebref002";
	String SysDb2EvSpecName = "DB2_not_connected_check";
	String SysDb2EvSpecDesc = "Generate an event when DB2 goes from the connected state";
	String SysDb2EvSpecIS1Name = "DB2_Group";
	String SysDb2EvSpecIS1Desc = "If you are using group attach, name of a data sharing group, or subgroup";
	String SysDb2EvSpecIS2Name = "DB2_Id";
	String SysDb2EvSpecIS2Desc = "Name of the DB2 subsystem that the CICS DB2 attachment is connected to";
	String SysDb2EvSpecIS3Name = "DB2_Release";
	String SysDb2EvSpecIS3Desc = "Version and release level of the DB2 subsystem to which CICS is connected";
	String SysDb2EvSpecIS4Name = "From_Connect_Status";
	String SysDb2EvSpecIS4Desc = "The DB2 connection is changing FROM this connection status";
	String SysDb2EvSpecIS5Name = "To_Connect_Status";
	String SysDb2EvSpecIS5Desc = "The DB2 connection is changing TO this connection status";
	String SysDb2CapSpecName = "Check_DB2_going_disconnected";
	String SysDb2CapSpecDesc = "Check for DB2 connection going from connected state";
	String SysDb2CapPoint = "DB2_CONNECTION_STATUS";

	/**
	 * Text for the file enable sample. Its capture point string equals FILE_ENABLE_STATUS.
	 */
	String SysFileEnableSampleDesc = "Generate event when EXMPCAT file enable status changes to disabled";
	String SysFileEnableSampleTag = "ebref003";
	String SysFileEnableEvSpecName = "Catalog_file_disabled_check";
	String SysFileEnableEvSpecDesc = "Generate an event when the Catalog Stock File goes to the disabled state";
	String SysFileEnableEvSpecIS3Name = "From_Enable_Status";
	String SysFileEnableEvSpecIS3Desc = "The file is changing FROM this enable status";
	String SysFileEnableEvSpecIS4Name = "To_Enable_Status";
	String SysFileEnableEvSpecIS4Desc = "The file is changing TO this enable status";
	String SysFileEnableEvSpecIS5Name = "Open_Status";
	String SysFileEnableEvSpecIS5Desc = "The open status of the file when the enable status changed";
	String SysFileEnableCapSpecName = "Check_EXMPCAT_going_disabled";
	String SysFileEnableCapSpecDesc = "Check for EXMPCAT file going to disabled state";
	String SysFileEnableCapPoint = "FILE_ENABLE_STATUS";

	/**
	 * Text for the file open sample. Its capture point string equals FILE_OPEN_STATUS.
	 */
	String SysFileOpenSampleDesc = "Generate event when EXMPCAT file open status changes from open";
	String SysFileOpenSampleTag = "ebref004";
	String SysFileOpenEvSpecName = "Catalog_file_notopen_check";
	String SysFileOpenEvSpecDesc = "Generate an event when the Catalog Stock File goes from the open state";
	String SysFileOpenEvSpecIS3Name = "From_Open_Status";
	String SysFileOpenEvSpecIS3Desc = "The file is changing FROM this open status";
	String SysFileOpenEvSpecIS4Name = "To_Open_Status";
	String SysFileOpenEvSpecIS4Desc = "The file is changing TO this open status";
	String SysFileOpenEvSpecIS5Name = "Enable_Status";
	String SysFileOpenEvSpecIS5Desc = "The enable status of the file when the open status changed";
	String SysFileOpenCapSpecName = "Check_EXMPCAT_going_notopen";
	String SysFileOpenCapSpecDesc = "Check for EXMPCAT file going from the open state";
	String SysFileOpenCapPoint = "FILE_OPEN_STATUS";

	/**
	 * Text for the transaction class sample. Its capture point equals TRANCLASS_TASK_THRESHOLD,
	 * and SysTclassPercent "60" is one of ALL_PERCENT_ACTIVE_VALUES.
	 */
	String SysTclassSampleDesc = "Generate event when TRANCLASS goes over 60% of MAXACTIVE";
	String SysTclassSampleTag = "ebref005";
	String SysTclassEvSpecName = "Tranclass_check";
	String SysTclassEvSpecDesc = "Tranclass MYTCLASS goes to over 60%";
	String SysTclassEvSpecIS1Name = "Tranclass";
	String SysTclassEvSpecIS1Desc = "Transaction Class";
	String SysTclassEvSpecIS2Name = "From_Active";
	String SysTclassEvSpecIS2Desc = "Active tasks (from)";
	String SysTclassEvSpecIS3Name = "To_Active";
	String SysTclassEvSpecIS3Desc = "Active tasks (to)";
	String SysTclassEvSpecIS4Name = "MaxActive";
	String SysTclassEvSpecIS4Desc = "Maximum active tasks";
	String SysTclassEvSpecIS5Name = "PercentActive";
	String SysTclassEvSpecIS5Desc = "Threshold crossed (percentage of maximum active)";
	String SysTclassCapSpecName = "Check_TCLASS_going_over60";
	String SysTclassCapSpecDesc = "Check for TRANCLASS going over 60% active threshold";
	String SysTclassCapPoint = "TRANCLASS_TASK_THRESHOLD";
	String SysTclassPercent = "60";

	/**
	 * Text for the abend sample. Its capture point equals TRANSACTION_ABEND, and the abend code
	 * "EXCA" matches SampleTargetAbend.
	 */
	String SysAbendSampleDesc
	= "Generate event when the unhandled abend EXCA occurs";
	String SysAbendSampleTag = "ebref006";
	String SysAbendEvSpecName = "Unhandled_Abend";
	String SysAbendEvSpecDesc = "EXCA Abend occurs";
	String SysAbendEvSpecIS1Name = "User_ID";
	String SysAbendEvSpecIS1Desc = "User Identifier";
	String SysAbendEvSpecIS2Name = "Transaction_ID";
	String SysAbendEvSpecIS2Desc = "Transaction Identifier";
	String SysAbendEvSpecIS3Name = "Abcode";
	String SysAbendEvSpecIS3Desc = "Abend Code";
	String SysAbendCapSpecName = "Check_EXCA_ABEND";
	String SysAbendCapSpecDesc = "Check for unhandled abend EXCA";
	String SysAbendCapPoint = "TRANSACTION_ABEND";

	/**
	 * Text for the task threshold sample. Its capture point equals TASK_THRESHOLD, and
	 * SysMaxtasksPercent "80" is one of ALL_PERCENT_ACTIVE_VALUES.
	 */
	String SysMaxtasksSampleDesc   = "Generate event when Task Threshold goes over 80%";
	String SysMaxtasksSampleTag   = "ebref007";
	String SysMaxtasksEvSpecName   = "TASK_THRESHOLD_check";
	String SysMaxtasksEvSpecDesc   = "Task threshold goes over 80%";
	String SysMaxtasksEvSpecIS1Name   = "From_Tasks";
	String SysMaxtasksEvSpecIS1Desc   = "Attached tasks (from)";
	String SysMaxtasksEvSpecIS2Name   = "To_Tasks";
	String SysMaxtasksEvSpecIS2Desc   = "Attached tasks (to)";
	String SysMaxtasksEvSpecIS3Name   = "MaxTasks";
	String SysMaxtasksEvSpecIS3Desc   = "Maximum Tasks";
	String SysMaxtasksEvSpecIS4Name   = "PercentMaxtasks";
	String SysMaxtasksEvSpecIS4Desc   = "Threshold crossed (percentage of maximum tasks)";
	String SysMaxtasksCapSpecName   = "Check_THRESHOLD_over_80";
	String SysMaxtasksCapSpecDesc   = "Check for Tasks going over 80% threshold";
	String SysMaxtasksCapPoint   = "TASK_THRESHOLD";
	String SysMaxtasksPercent   = "80";

	/**
	 * Text for the message sample. Its capture point equals MESSAGE, and the ID matches
	 * SampleMessageId.
	 */
	String SysMessageSampleDesc   = "Generate event when message DFHIE1003 is received";
	String SysMessageSampleTag   = "ebref008";
	String SysMessageEvSpecName   = "Message_DFHIE1003_check";
	String SysMessageEvSpecDesc   = "Connection to client lost during conversation";
	String SysMessageEvSpecIS1Name   = "User_ID";
	String SysMessageEvSpecIS1Desc   = "User Identifier";
	String SysMessageEvSpecIS2Name   = "Transaction_ID";
	String SysMessageEvSpecIS2Desc   = "Transaction Identifier";
	String SysMessageEvSpecIS3Name   = "client_ip_addr";
	String SysMessageEvSpecIS3Desc   = "Client IP address";
	String SysMessageCapSpecName   = "Message_DFHIE1003_ocurred";
	String SysMessageCapSpecDesc   = "Check for message ID DFHIE1003";
	String SysMessageCapPoint   = "MESSAGE";

	/**
	 * The operators RawFriendly lists first, each a raw value with its display form.
	 */
	RawFriendlyPair PREDICATE_OPERATOR_OFF = new RawFriendlyPair(RAW_VALUES[PREDICATE_OPERATOR_OFF_INDEX], FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
	/**
	 * Each pair reads RAW_VALUES and FRIENDLY_VALUES at the same index. Index 9, for example,
	 * gives raw "EXS" with the text from key EMConstants.9. Interface fields initialise in textual
	 * order, so these pairs depend on both arrays being declared above them.
	 */
	RawFriendlyPair PREDICATE_OPERATOR_EXISTS = new RawFriendlyPair(RAW_VALUES[PREDICATE_OPERATOR_EXISTS_INDEX], FRIENDLY_VALUES[PREDICATE_OPERATOR_EXISTS_INDEX]);
	RawFriendlyPair PREDICATE_OPERATOR_DOESNTEXIST = new RawFriendlyPair(RAW_VALUES[PREDICATE_OPERATOR_DOESNTEXIST_INDEX], FRIENDLY_VALUES[PREDICATE_OPERATOR_DOESNTEXIST_INDEX]);
	RawFriendlyPair PREDICATE_OPERATOR_GOESHIGHERTHAN = new RawFriendlyPair(RAW_VALUES[PREDICATE_OPERATOR_GOESHIGHERTHAN_INDEX], FRIENDLY_VALUES[PREDICATE_OPERATOR_GOESHIGHERTHAN_INDEX]);
	RawFriendlyPair PREDICATE_OPERATOR_GOESLOWERTHAN = new RawFriendlyPair(RAW_VALUES[PREDICATE_OPERATOR_GOESLOWERTHAN_INDEX], FRIENDLY_VALUES[PREDICATE_OPERATOR_GOESLOWERTHAN_INDEX]);
}
