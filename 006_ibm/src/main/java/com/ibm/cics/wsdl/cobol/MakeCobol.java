/*
 * Produces COBOL data description entries from ICM data, acting as the COBOL-specific subclass of
 * MakeLang. The base class walks the structure and calls the protected hooks here.
 * buildStructLine, addComment and buildOuterStructLine append straight to the shared `block`.
 * buildDataLine and the container and discriminator builders return finished strings to the
 * caller. Each entry is an indented level number, a name padded to 30 columns with any OCCURS
 * clause, a PIC/USAGE clause and a period. The name hooks clip name parts to fixed lengths and
 * join them with hyphenated suffixes, and ensureValidInLang replaces characters that COBOL names
 * cannot hold.
 */
package com.ibm.cics.wsdl.cobol;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.ws2ls.MakeLang;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * This class extends the abstract class MakeLang and specialises the making
 * of a COBOL data structure from ICM data.
 */

public class MakeCobol extends MakeLang {

	/**
	 * An internal technical constant used to set the sign of a structure
	 * variable.
	 */
	final static int SIGNED = 1;
	/** The maximum name length */
	final static int NAME_SIZE = 30;
	/** Indent the main structure. */
	private final static int LANGSTRUCT_INDENT = 7;
	/** The usable line length. */
	private final static int MAX_LINE_LENGTH = 71;
	/** The start of a COBOL comment line. */
	private final static String COMMENT_START = "      * "; 
	
	/**
	 * Public limit used by the two length checks below: ordinary variable names are clipped to 28
	 * (30 - 2) characters and container IDs to 23 (30 - 7).
	 */
	public static final int MAX_VARIABLE_LENGTH = 30;

	/**
	 * Equals the width of COMMENT_START (six spaces, "*" and a space) and of the indent from
	 * generateIndentForComments, so comment text loses the same 8 columns either way.
	 */
	private static final int COMMENT_FORMAT_ADJUSTMENT = 8;

	/**
	 * Handed to the base class through getLineTerminator; the line builders in this class append
	 * "." literally instead of reading this field.
	 */
	private static final String LINE_TERMINATOR = "."; 
	/**
	 * Joins the parts of every generated name (member prefix, attribute parts, and the "cont",
	 * "num" and "enum" suffixes), giving COBOL-style hyphenated names.
	 */
	private static final String NATURAL_SEPERATOR = "-";
	
	/**
	 * Special COBOL keywords - this is a map of known, reserved COBOL words
	 */
	private static final Map internalKeywords;

	static {
		// Only the keys carry meaning, and every value is Boolean.TRUE. The finished map is passed
		// to the base constructor as the reserved-word table; keys are upper case and some
		// hyphenated.
		internalKeywords = new HashMap();
		
		// Entries are kept alphabetical for reading only; a repeated put would just overwrite the
		// same TRUE value.
		internalKeywords.put("ACCEPT",Boolean.TRUE);
		internalKeywords.put("ACCESS",Boolean.TRUE);
		internalKeywords.put("ADD",Boolean.TRUE);
		internalKeywords.put("ADDRESS",Boolean.TRUE);
		internalKeywords.put("ADVANCING",Boolean.TRUE);
		internalKeywords.put("AFTER",Boolean.TRUE);
		internalKeywords.put("ALL",Boolean.TRUE);
		internalKeywords.put("ALLOWING",Boolean.TRUE);
		internalKeywords.put("ALPHABET",Boolean.TRUE);
		internalKeywords.put("ALPHABETIC",Boolean.TRUE);
		internalKeywords.put("ALPHABETIC-LOWER",Boolean.TRUE);
		internalKeywords.put("ALPHABETIC-UPPER",Boolean.TRUE);
		internalKeywords.put("ALPHANUMERIC",Boolean.TRUE);
		internalKeywords.put("ALPHANUMERIC-EDITED",Boolean.TRUE);
		internalKeywords.put("ALSO",Boolean.TRUE);
		internalKeywords.put("ALTER",Boolean.TRUE);
		internalKeywords.put("ALTERNATE",Boolean.TRUE);
		internalKeywords.put("AND",Boolean.TRUE);
		internalKeywords.put("ANY",Boolean.TRUE);
		internalKeywords.put("APPLY",Boolean.TRUE);
		internalKeywords.put("ARE",Boolean.TRUE);
		internalKeywords.put("AREA",Boolean.TRUE);
		internalKeywords.put("AREAS",Boolean.TRUE);
		internalKeywords.put("ARITHMETIC",Boolean.TRUE);
		internalKeywords.put("ASCENDING",Boolean.TRUE);
		internalKeywords.put("ASSIGN",Boolean.TRUE);
		internalKeywords.put("AT",Boolean.TRUE);
		internalKeywords.put("AUTHOR",Boolean.TRUE);
		internalKeywords.put("AUTOMATIC",Boolean.TRUE);
		internalKeywords.put("B-AND",Boolean.TRUE);
		internalKeywords.put("B-EXOR",Boolean.TRUE);
		internalKeywords.put("B-LESS",Boolean.TRUE);
		internalKeywords.put("B-NOT",Boolean.TRUE);
		internalKeywords.put("B-OR",Boolean.TRUE);
		internalKeywords.put("BASIS",Boolean.TRUE);
		internalKeywords.put("BEFORE",Boolean.TRUE);
		internalKeywords.put("BEGINNING",Boolean.TRUE);
		internalKeywords.put("BINARY",Boolean.TRUE);
		internalKeywords.put("BIT",Boolean.TRUE);
		internalKeywords.put("BITS",Boolean.TRUE);
		internalKeywords.put("BLANK",Boolean.TRUE);
		internalKeywords.put("BLOCK",Boolean.TRUE);
		internalKeywords.put("BOOLEAN",Boolean.TRUE);
		internalKeywords.put("BOTTOM",Boolean.TRUE);
		internalKeywords.put("BY",Boolean.TRUE);
		internalKeywords.put("CALL",Boolean.TRUE);
		internalKeywords.put("CANCEL",Boolean.TRUE);
		internalKeywords.put("CBL",Boolean.TRUE);
		internalKeywords.put("CD",Boolean.TRUE);
		internalKeywords.put("CF",Boolean.TRUE);
		internalKeywords.put("CH",Boolean.TRUE);
		internalKeywords.put("CHARACTER",Boolean.TRUE);
		internalKeywords.put("CHARACTERS",Boolean.TRUE);
		internalKeywords.put("CLASS",Boolean.TRUE);
		internalKeywords.put("CLASS-ID",Boolean.TRUE);
		internalKeywords.put("CLOCK-UNITS",Boolean.TRUE);
		internalKeywords.put("CLOSE",Boolean.TRUE);
		internalKeywords.put("COBOL",Boolean.TRUE);
		internalKeywords.put("CODE",Boolean.TRUE);
		internalKeywords.put("CODE-SET",Boolean.TRUE);
		internalKeywords.put("COLLATING",Boolean.TRUE);
		internalKeywords.put("COLUMN",Boolean.TRUE);
		internalKeywords.put("COM-REG",Boolean.TRUE);
		internalKeywords.put("COMMA",Boolean.TRUE);
		internalKeywords.put("COMMIT",Boolean.TRUE);
		internalKeywords.put("COMMON",Boolean.TRUE);
		internalKeywords.put("COMMUNICATION",Boolean.TRUE);
		internalKeywords.put("COMP",Boolean.TRUE);
		internalKeywords.put("COMP-1",Boolean.TRUE);
		internalKeywords.put("COMP-2",Boolean.TRUE);
		internalKeywords.put("COMP-3",Boolean.TRUE);
		internalKeywords.put("COMP-4",Boolean.TRUE);
		internalKeywords.put("COMP-5",Boolean.TRUE);
		internalKeywords.put("COMP-6",Boolean.TRUE);
		internalKeywords.put("COMP-7",Boolean.TRUE);
		internalKeywords.put("COMP-8",Boolean.TRUE);
		internalKeywords.put("COMP-9",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-1",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-2",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-3",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-4",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-5",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-6",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-7",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-8",Boolean.TRUE);
		internalKeywords.put("COMPUTATIONAL-9",Boolean.TRUE);
		internalKeywords.put("COMPUTE",Boolean.TRUE);
		internalKeywords.put("CONFIGURATION",Boolean.TRUE);
		internalKeywords.put("CONNECT",Boolean.TRUE);
		internalKeywords.put("CONTAINED",Boolean.TRUE);
		internalKeywords.put("CONTAINS",Boolean.TRUE);
		internalKeywords.put("CONTENT",Boolean.TRUE);
		internalKeywords.put("CONTINUE",Boolean.TRUE);
		internalKeywords.put("CONTROL",Boolean.TRUE);
		internalKeywords.put("CONTROLS",Boolean.TRUE);
		internalKeywords.put("CONVERTING",Boolean.TRUE);
		internalKeywords.put("COPY",Boolean.TRUE);
		internalKeywords.put("CORR",Boolean.TRUE);
		internalKeywords.put("CORRESPONDING",Boolean.TRUE);
		internalKeywords.put("COUNT",Boolean.TRUE);
		internalKeywords.put("CURRENCY",Boolean.TRUE);
		internalKeywords.put("CURRENT",Boolean.TRUE);
		internalKeywords.put("CYCLE",Boolean.TRUE);
		internalKeywords.put("DATA",Boolean.TRUE);
		internalKeywords.put("DATE",Boolean.TRUE);
		internalKeywords.put("DATE-COMPILED",Boolean.TRUE);
		internalKeywords.put("DATE-WRITTEN",Boolean.TRUE);
		internalKeywords.put("DAY",Boolean.TRUE);
		internalKeywords.put("DAY-OF-WEEK",Boolean.TRUE);
		internalKeywords.put("DB",Boolean.TRUE);
		internalKeywords.put("DB-ACCESS-CONTROL-KEY",Boolean.TRUE);
		internalKeywords.put("DB-DATA-NAME",Boolean.TRUE);
		internalKeywords.put("DB-EXCEPTION",Boolean.TRUE);
		internalKeywords.put("DB-RECORD-NAME",Boolean.TRUE);
		internalKeywords.put("DB-SET-NAME",Boolean.TRUE);
		internalKeywords.put("DB-STATUS",Boolean.TRUE);
		internalKeywords.put("DBCS",Boolean.TRUE);
		internalKeywords.put("DE",Boolean.TRUE);
		internalKeywords.put("DEBUG-CONTENTS",Boolean.TRUE);
		internalKeywords.put("DEBUG-ITEM",Boolean.TRUE);
		internalKeywords.put("DEBUG-LINE",Boolean.TRUE);
		internalKeywords.put("DEBUG-NAME",Boolean.TRUE);
		internalKeywords.put("DEBUG-SUB-1",Boolean.TRUE);
		internalKeywords.put("DEBUG-SUB-2",Boolean.TRUE);
		internalKeywords.put("DEBUG-SUB-3",Boolean.TRUE);
		internalKeywords.put("DEBUGGING",Boolean.TRUE);
		internalKeywords.put("DECIMAL-POINT",Boolean.TRUE);
		internalKeywords.put("DECLARATIVES",Boolean.TRUE);
		internalKeywords.put("DEFAULT",Boolean.TRUE);
		internalKeywords.put("DELETE",Boolean.TRUE);
		internalKeywords.put("DELIMITED",Boolean.TRUE);
		internalKeywords.put("DELIMITER",Boolean.TRUE);
		internalKeywords.put("DEPENDING",Boolean.TRUE);
		internalKeywords.put("DESCENDING",Boolean.TRUE);
		internalKeywords.put("DESTINATION",Boolean.TRUE);
		internalKeywords.put("DETAIL",Boolean.TRUE);
		internalKeywords.put("DISABLE",Boolean.TRUE);
		internalKeywords.put("DISCONNECT",Boolean.TRUE);
		internalKeywords.put("DISPLAY",Boolean.TRUE);
		internalKeywords.put("DISPLAY-1",Boolean.TRUE);
		internalKeywords.put("DISPLAY-2",Boolean.TRUE);
		internalKeywords.put("DISPLAY-3",Boolean.TRUE);
		internalKeywords.put("DISPLAY-4",Boolean.TRUE);
		internalKeywords.put("DISPLAY-5",Boolean.TRUE);
		internalKeywords.put("DISPLAY-6",Boolean.TRUE);
		internalKeywords.put("DISPLAY-7",Boolean.TRUE);
		internalKeywords.put("DISPLAY-8",Boolean.TRUE);
		internalKeywords.put("DISPLAY-9",Boolean.TRUE);
		internalKeywords.put("DIVIDE",Boolean.TRUE);
		internalKeywords.put("DIVISION",Boolean.TRUE);
		internalKeywords.put("DOWN",Boolean.TRUE);
		internalKeywords.put("DUPLICATE",Boolean.TRUE);
		internalKeywords.put("DUPLICATES",Boolean.TRUE);
		internalKeywords.put("DYNAMIC",Boolean.TRUE);
		internalKeywords.put("EGCS",Boolean.TRUE);
		internalKeywords.put("EGI",Boolean.TRUE);
		internalKeywords.put("EJECT",Boolean.TRUE);
		internalKeywords.put("ELSE",Boolean.TRUE);
		internalKeywords.put("EMI",Boolean.TRUE);
		internalKeywords.put("EMPTY",Boolean.TRUE);
		internalKeywords.put("ENABLE",Boolean.TRUE);
		internalKeywords.put("END",Boolean.TRUE);
		internalKeywords.put("END-ADD",Boolean.TRUE);
		internalKeywords.put("END-CALL",Boolean.TRUE);
		internalKeywords.put("END-COMPUTE",Boolean.TRUE);
		internalKeywords.put("END-DELETE",Boolean.TRUE);
		internalKeywords.put("END-DISABLE",Boolean.TRUE);
		internalKeywords.put("END-DIVIDE",Boolean.TRUE);
		internalKeywords.put("END-ENABLE",Boolean.TRUE);
		internalKeywords.put("END-EVALUATE",Boolean.TRUE);
		internalKeywords.put("END-EXEC",Boolean.TRUE);
		internalKeywords.put("END-IF",Boolean.TRUE);
		internalKeywords.put("END-INVOKE",Boolean.TRUE);
		internalKeywords.put("END-MULTIPLY",Boolean.TRUE);
		internalKeywords.put("END-OF-PAGE",Boolean.TRUE);
		internalKeywords.put("END-PERFORM",Boolean.TRUE);
		internalKeywords.put("END-READ",Boolean.TRUE);
		internalKeywords.put("END-RECEIVE",Boolean.TRUE);
		internalKeywords.put("END-RETURN",Boolean.TRUE);
		internalKeywords.put("END-REWRITE",Boolean.TRUE);
		internalKeywords.put("END-SEARCH",Boolean.TRUE);
		internalKeywords.put("END-SEND",Boolean.TRUE);
		internalKeywords.put("END-START",Boolean.TRUE);
		internalKeywords.put("END-STRING",Boolean.TRUE);
		internalKeywords.put("END-SUBTRACT",Boolean.TRUE);
		internalKeywords.put("END-TRANSCEIVE",Boolean.TRUE);
		internalKeywords.put("END-UNSTRING",Boolean.TRUE);
		internalKeywords.put("END-WRITE",Boolean.TRUE);
		internalKeywords.put("ENDING",Boolean.TRUE);
		internalKeywords.put("ENTER",Boolean.TRUE);
		internalKeywords.put("ENTRY",Boolean.TRUE);
		internalKeywords.put("ENVIRONMENT",Boolean.TRUE);
		internalKeywords.put("EOP",Boolean.TRUE);
		internalKeywords.put("EQUAL",Boolean.TRUE);
		internalKeywords.put("EQUALS",Boolean.TRUE);
		internalKeywords.put("ERASE",Boolean.TRUE);
		internalKeywords.put("ERROR",Boolean.TRUE);
		internalKeywords.put("ESI",Boolean.TRUE);
		internalKeywords.put("EVALUATE",Boolean.TRUE);
		internalKeywords.put("EVERY",Boolean.TRUE);
		internalKeywords.put("EXACT",Boolean.TRUE);
		internalKeywords.put("EXCEEDS",Boolean.TRUE);
		internalKeywords.put("EXCEPTION",Boolean.TRUE);
		internalKeywords.put("EXCLUSIVE",Boolean.TRUE);
		internalKeywords.put("EXEC",Boolean.TRUE);
		internalKeywords.put("EXIT",Boolean.TRUE);
		internalKeywords.put("EXTEND",Boolean.TRUE);
		internalKeywords.put("EXTERNAL",Boolean.TRUE);
		internalKeywords.put("FACTORY",Boolean.TRUE);
		internalKeywords.put("FALSE",Boolean.TRUE);
		internalKeywords.put("FD",Boolean.TRUE);
		internalKeywords.put("FETCH",Boolean.TRUE);
		internalKeywords.put("FILE",Boolean.TRUE);
		internalKeywords.put("FILE-CONTROL",Boolean.TRUE);
		internalKeywords.put("FINAL",Boolean.TRUE);
		internalKeywords.put("FIND",Boolean.TRUE);
		internalKeywords.put("FINISH",Boolean.TRUE);
		internalKeywords.put("FIRST",Boolean.TRUE);
		internalKeywords.put("FOOTING",Boolean.TRUE);
		internalKeywords.put("FOR",Boolean.TRUE);
		internalKeywords.put("FORM",Boolean.TRUE);
		internalKeywords.put("FORMAT",Boolean.TRUE);
		internalKeywords.put("FREE",Boolean.TRUE);
		internalKeywords.put("FROM",Boolean.TRUE);
		internalKeywords.put("FUNCTION",Boolean.TRUE);
		internalKeywords.put("GENERATE",Boolean.TRUE);
		internalKeywords.put("GET",Boolean.TRUE);
		internalKeywords.put("GIVING",Boolean.TRUE);
		internalKeywords.put("GLOBAL",Boolean.TRUE);
		internalKeywords.put("GO",Boolean.TRUE);
		internalKeywords.put("GOBACK",Boolean.TRUE);
		internalKeywords.put("GREATER",Boolean.TRUE);
		internalKeywords.put("GROUP",Boolean.TRUE);
		internalKeywords.put("HEADING",Boolean.TRUE);
		internalKeywords.put("HIGH-VALUE",Boolean.TRUE);
		internalKeywords.put("HIGH-VALUES",Boolean.TRUE);
		internalKeywords.put("I-O",Boolean.TRUE);
		internalKeywords.put("I-O-CONTROL",Boolean.TRUE);
		internalKeywords.put("ID",Boolean.TRUE);
		internalKeywords.put("IDENTIFICATION",Boolean.TRUE);
		internalKeywords.put("IF",Boolean.TRUE);
		internalKeywords.put("IN",Boolean.TRUE);
		internalKeywords.put("INDEX",Boolean.TRUE);
		internalKeywords.put("INDEX-1",Boolean.TRUE);
		internalKeywords.put("INDEX-2",Boolean.TRUE);
		internalKeywords.put("INDEX-3",Boolean.TRUE);
		internalKeywords.put("INDEX-4",Boolean.TRUE);
		internalKeywords.put("INDEX-5",Boolean.TRUE);
		internalKeywords.put("INDEX-6",Boolean.TRUE);
		internalKeywords.put("INDEX-7",Boolean.TRUE);
		internalKeywords.put("INDEX-8",Boolean.TRUE);
		internalKeywords.put("INDEX-9",Boolean.TRUE);
		internalKeywords.put("INDEXED",Boolean.TRUE);
		internalKeywords.put("INDICATE",Boolean.TRUE);
		internalKeywords.put("INHERITS",Boolean.TRUE);
		internalKeywords.put("INITIAL",Boolean.TRUE);
		internalKeywords.put("INITIALIZE",Boolean.TRUE);
		internalKeywords.put("INITIATE",Boolean.TRUE);
		internalKeywords.put("INPUT",Boolean.TRUE);
		internalKeywords.put("INPUT-OUTPUT",Boolean.TRUE);
		internalKeywords.put("INSERT",Boolean.TRUE);
		internalKeywords.put("INSPECT",Boolean.TRUE);
		internalKeywords.put("INSTALLATION",Boolean.TRUE);
		internalKeywords.put("INTO",Boolean.TRUE);
		internalKeywords.put("INVALID",Boolean.TRUE);
		internalKeywords.put("INVOKE",Boolean.TRUE);
		internalKeywords.put("IS",Boolean.TRUE);
		internalKeywords.put("JUST",Boolean.TRUE);
		internalKeywords.put("JUSTIFIED",Boolean.TRUE);
		internalKeywords.put("KANJI",Boolean.TRUE);
		internalKeywords.put("KEEP",Boolean.TRUE);
		internalKeywords.put("KEY",Boolean.TRUE);
		internalKeywords.put("LABEL",Boolean.TRUE);
		internalKeywords.put("LAST",Boolean.TRUE);
		internalKeywords.put("LD",Boolean.TRUE);
		internalKeywords.put("LEADING",Boolean.TRUE);
		internalKeywords.put("LEFT",Boolean.TRUE);
		internalKeywords.put("LENGTH",Boolean.TRUE);
		internalKeywords.put("LESS",Boolean.TRUE);
		internalKeywords.put("LIMIT",Boolean.TRUE);
		internalKeywords.put("LIMITS",Boolean.TRUE);
		internalKeywords.put("LINAGE",Boolean.TRUE);
		internalKeywords.put("LINAGE-COUNTER",Boolean.TRUE);
		internalKeywords.put("LINE",Boolean.TRUE);
		internalKeywords.put("LINE-COUNTER",Boolean.TRUE);
		internalKeywords.put("LINES",Boolean.TRUE);
		internalKeywords.put("LINKAGE",Boolean.TRUE);
		internalKeywords.put("LOCALLY",Boolean.TRUE);
		internalKeywords.put("LOCAL-STORAGE",Boolean.TRUE);
		internalKeywords.put("LOCK",Boolean.TRUE);
		internalKeywords.put("LOW-VALUE",Boolean.TRUE);
		internalKeywords.put("LOW-VALUES",Boolean.TRUE);
		internalKeywords.put("MEMBER",Boolean.TRUE);
		internalKeywords.put("MEMORY",Boolean.TRUE);
		internalKeywords.put("MERGE",Boolean.TRUE);
		internalKeywords.put("MESSAGE",Boolean.TRUE);
		internalKeywords.put("METACLASS",Boolean.TRUE);
		internalKeywords.put("METHOD",Boolean.TRUE);
		internalKeywords.put("METHOD-ID",Boolean.TRUE);
		internalKeywords.put("MODE",Boolean.TRUE);
		internalKeywords.put("MODIFY",Boolean.TRUE);
		internalKeywords.put("MODULES",Boolean.TRUE);
		internalKeywords.put("MORE-LABELS",Boolean.TRUE);
		internalKeywords.put("MOVE",Boolean.TRUE);
		internalKeywords.put("MULTIPLE",Boolean.TRUE);
		internalKeywords.put("MULTIPLY",Boolean.TRUE);
		internalKeywords.put("NATIVE",Boolean.TRUE);
		internalKeywords.put("NEGATIVE",Boolean.TRUE);
		internalKeywords.put("NEXT",Boolean.TRUE);
		internalKeywords.put("NO",Boolean.TRUE);
		internalKeywords.put("NORMAL",Boolean.TRUE);
		internalKeywords.put("NOT",Boolean.TRUE); 
		internalKeywords.put("NULL",Boolean.TRUE); 
		internalKeywords.put("NULLS",Boolean.TRUE); 
		internalKeywords.put("NUMBER",Boolean.TRUE);
		internalKeywords.put("NUMERIC",Boolean.TRUE);
		internalKeywords.put("NUMERIC-EDITED",Boolean.TRUE);
		internalKeywords.put("OBJECT",Boolean.TRUE);
		internalKeywords.put("OBJECT-COMPUTER",Boolean.TRUE);
		internalKeywords.put("OCCURS",Boolean.TRUE);
		internalKeywords.put("OF",Boolean.TRUE);
		internalKeywords.put("OFF",Boolean.TRUE);
		internalKeywords.put("OMITTED",Boolean.TRUE);
		internalKeywords.put("ON",Boolean.TRUE);
		internalKeywords.put("ONLY",Boolean.TRUE);
		internalKeywords.put("OPEN",Boolean.TRUE);
		internalKeywords.put("OPTIONAL",Boolean.TRUE);
		internalKeywords.put("OR",Boolean.TRUE);
		internalKeywords.put("ORDER",Boolean.TRUE);
		internalKeywords.put("ORGANIZATION",Boolean.TRUE);
		internalKeywords.put("OTHER",Boolean.TRUE);
		internalKeywords.put("OUTPUT",Boolean.TRUE);
		internalKeywords.put("OVERFLOW",Boolean.TRUE);
		internalKeywords.put("OVERRIDE",Boolean.TRUE);
		internalKeywords.put("OWNER",Boolean.TRUE);
		internalKeywords.put("PACKED-DECIMAL",Boolean.TRUE);
		internalKeywords.put("PADDING",Boolean.TRUE);
		internalKeywords.put("PAGE",Boolean.TRUE);
		internalKeywords.put("PAGE-COUNTER",Boolean.TRUE);
		internalKeywords.put("PARAGRAPH",Boolean.TRUE);
		internalKeywords.put("PASSWORD",Boolean.TRUE);
		internalKeywords.put("PERFORM",Boolean.TRUE);
		internalKeywords.put("PF",Boolean.TRUE);
		internalKeywords.put("PH",Boolean.TRUE);
		internalKeywords.put("PIC",Boolean.TRUE);
		internalKeywords.put("PICTURE",Boolean.TRUE);
		internalKeywords.put("PLUS",Boolean.TRUE);
		internalKeywords.put("POINTER",Boolean.TRUE);
		internalKeywords.put("POSITION",Boolean.TRUE);
		internalKeywords.put("POSITIVE",Boolean.TRUE);
		internalKeywords.put("PRESENT",Boolean.TRUE);
		internalKeywords.put("PREVIOUS",Boolean.TRUE);
		internalKeywords.put("PRINTING",Boolean.TRUE);
		internalKeywords.put("PRIOR",Boolean.TRUE);
		internalKeywords.put("PROCEDURE",Boolean.TRUE);
		internalKeywords.put("PROCEDURE-POINTER",Boolean.TRUE);
		internalKeywords.put("PROCEDURES",Boolean.TRUE);
		internalKeywords.put("PROCEED",Boolean.TRUE);
		internalKeywords.put("PROCESSING",Boolean.TRUE);
		internalKeywords.put("PROGRAM",Boolean.TRUE);
		internalKeywords.put("PROGRAM-ID",Boolean.TRUE);
		internalKeywords.put("PROTECTED",Boolean.TRUE);
		internalKeywords.put("PURGE",Boolean.TRUE);
		internalKeywords.put("QUEUE",Boolean.TRUE);
		internalKeywords.put("QUOTE",Boolean.TRUE);
		internalKeywords.put("QUOTES",Boolean.TRUE);
		internalKeywords.put("RANDOM",Boolean.TRUE);
		internalKeywords.put("RD",Boolean.TRUE);
		internalKeywords.put("READ",Boolean.TRUE);
		internalKeywords.put("READY",Boolean.TRUE);
		internalKeywords.put("REALM",Boolean.TRUE);
		internalKeywords.put("RECEIVE",Boolean.TRUE);
		internalKeywords.put("RECONNECT",Boolean.TRUE);
		internalKeywords.put("RECORD",Boolean.TRUE);
		internalKeywords.put("RECORD-NAME",Boolean.TRUE);
		internalKeywords.put("RECORDING",Boolean.TRUE);
		internalKeywords.put("RECORDS",Boolean.TRUE);
		internalKeywords.put("RECURSIVE",Boolean.TRUE);
		internalKeywords.put("REDEFINES",Boolean.TRUE);
		internalKeywords.put("REEL",Boolean.TRUE);
		internalKeywords.put("REFERENCE",Boolean.TRUE);
		internalKeywords.put("REFERENCES",Boolean.TRUE);
		internalKeywords.put("RELATION",Boolean.TRUE);
		internalKeywords.put("RELATIVE",Boolean.TRUE);
		internalKeywords.put("RELEASE",Boolean.TRUE);
		internalKeywords.put("RELOAD",Boolean.TRUE);
		internalKeywords.put("REMAINDER",Boolean.TRUE);
		internalKeywords.put("REMOVAL",Boolean.TRUE);
		internalKeywords.put("RENAMES",Boolean.TRUE);
		internalKeywords.put("REPEATED",Boolean.TRUE);
		internalKeywords.put("REPLACE",Boolean.TRUE);
		internalKeywords.put("REPLACING",Boolean.TRUE);
		internalKeywords.put("REPORT",Boolean.TRUE);
		internalKeywords.put("REPORTING",Boolean.TRUE);
		internalKeywords.put("REPORTS",Boolean.TRUE);
		internalKeywords.put("REPOSITORY",Boolean.TRUE);
		internalKeywords.put("RERUN",Boolean.TRUE);
		internalKeywords.put("RESERVE",Boolean.TRUE);
		internalKeywords.put("RESET",Boolean.TRUE);
		internalKeywords.put("RETAINING",Boolean.TRUE);
		internalKeywords.put("RETRIEVAL",Boolean.TRUE);
		internalKeywords.put("RETURN",Boolean.TRUE);
		internalKeywords.put("RETURN-CODE",Boolean.TRUE);
		internalKeywords.put("RETURNING",Boolean.TRUE);
		internalKeywords.put("REVERSED",Boolean.TRUE);
		internalKeywords.put("REWIND",Boolean.TRUE);
		internalKeywords.put("REWRITE",Boolean.TRUE);
		internalKeywords.put("RF",Boolean.TRUE);
		internalKeywords.put("RH",Boolean.TRUE);
		internalKeywords.put("RIGHT",Boolean.TRUE);
		internalKeywords.put("ROLLBACK",Boolean.TRUE);
		internalKeywords.put("ROUNDED",Boolean.TRUE);
		internalKeywords.put("RUN",Boolean.TRUE);
		internalKeywords.put("SAME",Boolean.TRUE);
		internalKeywords.put("SD",Boolean.TRUE);
		internalKeywords.put("SEARCH",Boolean.TRUE);
		internalKeywords.put("SECTION",Boolean.TRUE);
		internalKeywords.put("SECURITY",Boolean.TRUE);
		internalKeywords.put("SEGMENT",Boolean.TRUE);
		internalKeywords.put("SEGMENT-LIMIT",Boolean.TRUE);
		internalKeywords.put("SELECT",Boolean.TRUE);
		internalKeywords.put("SELF",Boolean.TRUE);
		internalKeywords.put("SEND",Boolean.TRUE);
		internalKeywords.put("SENTENCE",Boolean.TRUE);
		internalKeywords.put("SEPARATE",Boolean.TRUE);
		internalKeywords.put("SEQUENCE",Boolean.TRUE);
		internalKeywords.put("SEQUENTIAL",Boolean.TRUE);
		internalKeywords.put("SERVICE",Boolean.TRUE);
		internalKeywords.put("SESSION-ID",Boolean.TRUE);
		internalKeywords.put("SET",Boolean.TRUE);
		internalKeywords.put("SHARED",Boolean.TRUE);
		internalKeywords.put("SHIFT-IN",Boolean.TRUE);
		internalKeywords.put("SHIFT-OUT",Boolean.TRUE);
		internalKeywords.put("SIGN",Boolean.TRUE);
		internalKeywords.put("SIZE",Boolean.TRUE);
		internalKeywords.put("SKIP1",Boolean.TRUE);
		internalKeywords.put("SKIP2",Boolean.TRUE);
		internalKeywords.put("SKIP3",Boolean.TRUE);
		internalKeywords.put("SORT",Boolean.TRUE);
		internalKeywords.put("SORT-CONTROL",Boolean.TRUE);
		internalKeywords.put("SORT-CORE-SIZE",Boolean.TRUE);
		internalKeywords.put("SORT-FILE-SIZE",Boolean.TRUE);
		internalKeywords.put("SORT-MERGE",Boolean.TRUE);
		internalKeywords.put("SORT-MESSAGE",Boolean.TRUE);
		internalKeywords.put("SORT-MODE-SIZE",Boolean.TRUE);
		internalKeywords.put("SORT-RETURN",Boolean.TRUE);
		internalKeywords.put("SOURCE",Boolean.TRUE);
		internalKeywords.put("SOURCE-COMPUTER",Boolean.TRUE);
		internalKeywords.put("SPACE",Boolean.TRUE);
		internalKeywords.put("SPACES",Boolean.TRUE);
		internalKeywords.put("SPECIAL-NAMES",Boolean.TRUE);
		internalKeywords.put("SQL",Boolean.TRUE);
		internalKeywords.put("STANDARD",Boolean.TRUE);
		internalKeywords.put("STANDARD-1",Boolean.TRUE);
		internalKeywords.put("STANDARD-2",Boolean.TRUE);
		internalKeywords.put("STANDARD-3",Boolean.TRUE);
		internalKeywords.put("STANDARD-4",Boolean.TRUE);
		internalKeywords.put("START",Boolean.TRUE);
		internalKeywords.put("STATUS",Boolean.TRUE);
		internalKeywords.put("STOP",Boolean.TRUE);
		internalKeywords.put("STORE",Boolean.TRUE);
		internalKeywords.put("STRING",Boolean.TRUE);
		internalKeywords.put("SUB-QUEUE-1",Boolean.TRUE);
		internalKeywords.put("SUB-QUEUE-2",Boolean.TRUE);
		internalKeywords.put("SUB-QUEUE-3",Boolean.TRUE);
		internalKeywords.put("SUB-SCHEMA",Boolean.TRUE);
		internalKeywords.put("SUBTRACT",Boolean.TRUE);
		internalKeywords.put("SUM",Boolean.TRUE);
		internalKeywords.put("SUPER",Boolean.TRUE);
		internalKeywords.put("SUPPRESS",Boolean.TRUE);
		internalKeywords.put("SYMBOLIC",Boolean.TRUE);
		internalKeywords.put("SYNC",Boolean.TRUE);
		internalKeywords.put("SYNCHRONIZED",Boolean.TRUE);
		internalKeywords.put("TABLE",Boolean.TRUE);
		internalKeywords.put("TALLY",Boolean.TRUE);
		internalKeywords.put("TALLYING",Boolean.TRUE);
		internalKeywords.put("TAPE",Boolean.TRUE);
		internalKeywords.put("TENANT",Boolean.TRUE);
		internalKeywords.put("TERMINAL",Boolean.TRUE);
		internalKeywords.put("TERMINATE",Boolean.TRUE);
		internalKeywords.put("TEST",Boolean.TRUE);
		internalKeywords.put("TEXT",Boolean.TRUE);
		internalKeywords.put("THAN",Boolean.TRUE);
		internalKeywords.put("THEN",Boolean.TRUE);
		internalKeywords.put("THROUGH",Boolean.TRUE);
		internalKeywords.put("THRU",Boolean.TRUE);
		internalKeywords.put("TIME",Boolean.TRUE);
		internalKeywords.put("TIMEOUT",Boolean.TRUE);
		internalKeywords.put("TIMES",Boolean.TRUE);
		internalKeywords.put("TITLE",Boolean.TRUE);
		internalKeywords.put("TO",Boolean.TRUE);
		internalKeywords.put("TOP",Boolean.TRUE);
		internalKeywords.put("TRACE",Boolean.TRUE);
		internalKeywords.put("TRAILING",Boolean.TRUE);	
		internalKeywords.put("TRANSCEIVE",Boolean.TRUE);
		internalKeywords.put("TRUE",Boolean.TRUE);
		internalKeywords.put("TYPE",Boolean.TRUE);
		internalKeywords.put("UNEQUAL",Boolean.TRUE);
		internalKeywords.put("UNIT",Boolean.TRUE);
		internalKeywords.put("UNSTRING",Boolean.TRUE);
		internalKeywords.put("UNTIL",Boolean.TRUE);
		internalKeywords.put("UP",Boolean.TRUE);
		internalKeywords.put("UPDATE",Boolean.TRUE);
		internalKeywords.put("UPON",Boolean.TRUE);
		internalKeywords.put("USAGE",Boolean.TRUE);
		internalKeywords.put("USAGE-MODE",Boolean.TRUE);
		internalKeywords.put("USE",Boolean.TRUE);
		internalKeywords.put("USING",Boolean.TRUE);
		internalKeywords.put("VALID",Boolean.TRUE);
		internalKeywords.put("VALIDATE",Boolean.TRUE);
		internalKeywords.put("VALUE",Boolean.TRUE); 
		internalKeywords.put("VALUES",Boolean.TRUE);
		internalKeywords.put("VARYING",Boolean.TRUE);
		internalKeywords.put("WAIT",Boolean.TRUE);
		internalKeywords.put("WHEN",Boolean.TRUE);
		internalKeywords.put("WHEN-COMPILED",Boolean.TRUE);
		internalKeywords.put("WITH",Boolean.TRUE);
		internalKeywords.put("WITHIN",Boolean.TRUE);
		internalKeywords.put("WORDS",Boolean.TRUE);
		internalKeywords.put("WORKING-STORAGE",Boolean.TRUE);
		internalKeywords.put("WRITE",Boolean.TRUE);
		internalKeywords.put("WRITE-ONLY",Boolean.TRUE);
		internalKeywords.put("ZERO",Boolean.TRUE);
		internalKeywords.put("ZEROES",Boolean.TRUE);
		internalKeywords.put("ZEROS",Boolean.TRUE);
	}	
	
	

	/**
	 * Constructor requiring mappingLevel.
	 */
	public MakeCobol
		(
			int messageType,
			QName artifactName,
			String pdsName,
			String structName, 
			int mappingLevel,
			int mep,
			int langStructIncrement, 
			boolean runZOS,
			int tool, Map typeMemberNameMap
		)	{
		// Passes every argument through unchanged and adds only the COBOL reserved-word table and
		// a fixed false for the base's boolean parameter.
		super(
			messageType,
			artifactName,
			pdsName,
			structName, 
			internalKeywords, 
			false, 
			mappingLevel,
			mep,
			langStructIncrement, 
			runZOS,
			tool, typeMemberNameMap 
		);
	}

	
	/**
	 * Delegates to the three-argument base version and chooses its last argument by mapping level:
	 * 0 when level 1.0 rules apply, otherwise 1. How that value is used lies in MakeLang.
	 */
	protected final void gotFixedRepeat(ICMFixedRepeatEntry fixRepeat, boolean isStructural) throws CICSWSDLException {
		if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {
			// Mapping level 1.0
			super.gotFixedRepeat(fixRepeat, isStructural, 0);
		} else {
			// Mapping level 1.1 and above
			super.gotFixedRepeat(fixRepeat, isStructural, 1);	
		}
	}

	/**
	 * Return data description line for the supplied data.
	 */	
	protected String buildDataLine(String name, int type, int lar, int fractions, boolean aligned, int level, Stack dimensionsStack, int mappingStrategy, boolean signLeading, boolean separateChar) throws CICSWSDLException {

		// The clause is built first, so an unknown type or an invalid decimal size throws before
		// any name formatting is done.
		String cobol = buildCobol(type, lar, fractions, aligned, signLeading, separateChar);
		String levelValue = formatLevel(level);
		String formattedName = name + " ";
		// Popping drains the caller's stack, so it is empty on return. Each dimension above 1 adds
		// an "OCCURS n" text after the name, and a dimension of 1 adds nothing.
		while (!dimensionsStack.empty()) {
			int dimension = ((Integer)dimensionsStack.pop()).intValue();
			formattedName += formatOccurs(dimension);	
		}
		// Pads to 30 columns so the clause starts in a fixed column. Example: level 2 with
		// increment 5, name "cust-id", INT type with lar 0 and aligned gives 11 spaces, "05 ",
		// "cust-id" padded to 30, then "PIC S9(9) COMP-5 SYNC.".
		formattedName = formatName(formattedName);
		return levelValue + formattedName + cobol + "." ;
	}
	

	/**
	 * Add the data description line for the supplied structure.
	 */
	protected void buildStructLine(String name, int level, Stack dimensionsStack) {

		// Group items carry no PIC clause, so the entry is just the level, the name with any
		// OCCURS text, and the period.
		String levelValue = formatLevel(level);
		String formattedName = name + " ";
		while (!dimensionsStack.empty()) {
			int dimension = ((Integer)dimensionsStack.pop()).intValue();
			formattedName += formatOccurs(dimension);
		}

		formattedName = formatName(formattedName);
		// Trim strips the padding formatName just added, so the period follows the name or OCCURS
		// text directly. The line goes into `block` instead of being returned.
		String line = levelValue + formattedName.trim() + "." ;
		block.addElement(line);
	}

	/**
	 * Builds a line to contain the container occurrence count
	 * Using a syntax of:
	 * 03  name PIC S9(9) COMP-5 SYNC.
	 * @param contid the id of the container
	 * @param level the level number of the declared occurences variable
	 * @return Returns the declared Line
	 */
	protected String buildContainerNumberLine(String contid, int level) {
		// Fixed signed fullword binary with SYNC, whatever the alignment setting used for ordinary
		// data.
		String cobol = "PIC S9(9) COMP-5 SYNC";
		// The unique name comes from the base class; only the layout is decided here.
		String varName = getContainerOccurencesUniqueFieldName(contid, true);	
		return formatLevel(level)
			+ formatName(varName)
			+ cobol
			+ "."; 
	}
	
	/**
	 * Builds a line to contain the container name
	 * Using a syntax of:
	 * 03  name PIC X(16).
	 * @param contid the id of the container
	 * @param level the level number of the declared variable
	 * @return Returns the declared Line
	 */
	protected String buildContainerNameLine(String contid, int level) {
		// Fixed 16-byte alphanumeric field holding a container name.
		String cobol = "PIC X(16)";
		String varName = getContainerUniqueFieldName(contid, true);	
		return formatLevel(level)
			+ formatName(varName)
			+ cobol
			+ "."; 
	}
	
	/**
	 * Builds a line to contain the descriminator field.
	 * Using a syntax of:
	 * 03  name PIC X DISPLAY.
	 * @param contid the id of the container
	 * @param level the level number of the declared variable
	 * @return Returns the declared Line
	 */
	protected String buildDescriminatorNameLine(String contid, int level) {
		// One-byte character field; its 88-level values are written by buildEnumerationValueLine.
		String cobol = "PIC X DISPLAY";
		String varName = getDescriminatorUniqueFieldName(contid, true);
		return formatLevel(level)
			+ formatName(varName)
			+ cobol
			+ "."; 
	}

	
	/**
	 * Pads a name to NAME_SIZE (30) characters, so "abc" becomes "abc" plus 27 spaces. A name of
	 * 30 or more characters gets exactly one space. Callers pass names that already end in a
	 * space, so a 29-character name ends with two spaces.
	 */
	private String formatName(String name) {
		String localName = name;
		int currentLength = name.length();
		int amountToAdd = NAME_SIZE -currentLength;
		// Pad out name to the reserved size
		if (amountToAdd > 0) {
			for (int i = 0; i < amountToAdd; i++) {
				localName = localName +" ";
			}
		// Ensure that at least 1 space is between name and value
		} else
			localName = localName +" ";
		
		return localName;
	}


	/**
	 * Level 1 always prints "01", and level n above 1 prints (n - 1) * langstructIncrement in at
	 * least two digits. The indent is 7 + 2 * level spaces. With increment 5, level 3 gives 13
	 * spaces and "10 ", and level 1 gives 9 spaces and "01 ". A level of 0 or below also prints
	 * "01", with a smaller indent.
	 */
	private String formatLevel(int level) {
		// Add a contiguous (no spaces) level number.
		DecimalFormat myFormatter = new DecimalFormat("00");

		// The first level number is always 01
		int number = 1;

		// For the deeper levels add the size of the increment
		if (level > 1) {			
			// A product of 100 or more prints three digits, because "00" sets only a minimum
			// width.
			number = (level - 1) * langstructIncrement;	
		}

		// Indent according to the level
		String output = myFormatter.format(number);	
		// The indent grows by two columns per level, so nested entries line up under their
		// parents.
		int numToIndent = LANGSTRUCT_INDENT + (2 * level);
		for (int i = 0; i < numToIndent; i++) {
			output = " " + output;
		}

		return output + " ";  
	}

	/**
	 * Returns an empty string for 0, 1 or negative counts, so single items get no OCCURS clause.
	 * The result has no trailing space.
	 */
	protected String formatOccurs(int o) {
		String s = "";
		if (o > 1) {
			s = "OCCURS " + o;
		}
		return s;
	}

	/**
	 * Maps an ICM type to a PIC/USAGE clause. For binary types, lar 0 selects the native COMP-5
	 * form; a nonzero lar selects a zoned DISPLAY number with that many digits. Unknown types
	 * throw.
	 */
	private String buildCobol(int type, int lar, int fractions, boolean aligned, boolean signLeading, boolean separateChar) throws CICSWSDLException
	{
		String result = null;
		switch (type) {
			// Character data
			case ICM.CHAR_ARRAY_TYPE:
			// Cases fall through, so these three types all share the alphanumeric picture.
			case ICM.HEX_ARRAY_TYPE:
			case ICM.BASE64_ARRAY:
				// lar is the character count; lar 20 gives "PIC X(20)".
				result = "PIC X(" + lar + ")";
				break;
			case ICM.BYTE_TYPE:
			case ICM.UNSIGNED_BYTE_TYPE:
			case ICM.BOOLEAN_TYPE:
				// One-byte field regardless of lar.
				result = "PIC X DISPLAY";
				break;
			// Halfword binary
			case ICM.SHORT_TYPE:
				// lar 0 gives a halfword binary of four digits; lar 5 gives "PIC S9(5) DISPLAY".
				if (lar == 0) {
					result = "PIC S9999 COMP-5";
				} else {
					result = "PIC S9(" + lar +  ") DISPLAY";
				}
				// SYNC is added only to the binary form. A DISPLAY number is never synchronized,
				// even when aligned is true.
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Same as the signed halfword but without the S, so no sign is stored.
			case ICM.UNSIGNED_SHORT_TYPE:
				if (lar == 0) {
					result = "PIC 9999 COMP-5";
				} else {
					result = "PIC 9(" + lar +  ") DISPLAY";
				}
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Fullword binary
			case ICM.INT_TYPE:
				// Fullword binary uses nine digits when lar is 0.
				if (lar == 0) {
					result = "PIC S9(9) COMP-5";
				} else {
					result = "PIC S9(" + lar +  ") DISPLAY";
				}
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Unsigned fullword: same rules as INT_TYPE without the sign.
			case ICM.UNSIGNED_INT_TYPE:
				if (lar == 0) {
					result = "PIC 9(9) COMP-5";
				} else {
					result = "PIC 9(" + lar + ") DISPLAY";
				}
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Doubleword binary
			case ICM.LONG_TYPE:
				// Doubleword binary uses eighteen digits when lar is 0.
				if (lar == 0) {
					result = "PIC S9(18) COMP-5";
				} else {
					result = "PIC S9(" + lar + ") DISPLAY";
				}
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Unsigned doubleword: same rules as LONG_TYPE without the sign.
			case ICM.UNSIGNED_LONG_TYPE:
				if (lar == 0) {
					result = "PIC 9(18) COMP-5";
				} else {
					result = "PIC 9(" + lar + ") DISPLAY";
				}
				if (aligned && lar == 0) {
					result = result + " SYNC";
				}
				break;
			// Packed (15, 16) and zoned (18, 19) decimal; 15 and 18 are signed
			case ICM.DECIMAL_TYPE:
			case ICM.UNSIGNED_DECIMAL_TYPE:
			case ICM.ZONED_TYPE:
			case ICM.UNSIGNED_ZONED_TYPE:
				// The picture is built in stages: digits, then usage, then the sign prefix, then
				// "PIC ". DECIMAL_TYPE with lar 7 and fractions 2 becomes "PIC S9(7)V9(2) COMP-3".
				// ZONED_TYPE with lar 5, no fractions, and both sign flags set becomes "PIC S9(5)
				// DISPLAY LEADING SEPARATE".
				if (fractions != 0) {
					if (lar != 0) {
						result = "9(" + lar + ")V9(" + fractions + ")";
					} else {
						// With no integer digits the picture is purely fractional; fractions 3
						// gives "V9(3)".
						result = "V9(" + fractions + ")";
					}
				} else {
					if (lar != 0) {
						result = "9(" + lar + ")";
					} else {
						// No integer and no fraction digits would leave an empty picture, so this
						// case is rejected.
						throw new CICSWSDLException("INTERNAL_ERROR: 0 length signed data type required");
					}
				}
				// Packed types take COMP-3. The zoned types take DISPLAY plus the optional sign
				// placement words, which are never added to packed fields.
				if (type == ICM.DECIMAL_TYPE || type == ICM.UNSIGNED_DECIMAL_TYPE) {
						result = result + " COMP-3";
				} else {
					result = result + " DISPLAY";
					if (signLeading) {
						result = result + " LEADING";
					}
					if (separateChar) {
						result = result + " SEPARATE";
					}
				}
				// Only the signed variants get "S". It is put in front of the digits here, before
				// "PIC " is added on the next step.
				if (type == ICM.DECIMAL_TYPE || type == ICM.ZONED_TYPE) {
					result = "S" + result;
				}
				result = "PIC " + result;
				break;
	
			// Floating point data
			case ICM.HFP_SHORT:
				// Floating point has no PIC; lar is ignored, and SYNC depends only on aligned.
				result = "COMP-1";
				if (aligned) {
					result = result + " SYNC";
				}
				break;
			// Long floating point uses COMP-2, with SYNC under the same rule.
			case ICM.HFP_LONG:
				result = "COMP-2";
				if (aligned) {
					result = result + " SYNC";
				}
				break;

			// DBCS data
			case ICM.WIDE_CHAR_ARRARY_TYPE:
				// lar counts double-byte characters, not bytes.
				result = "PIC G(" + lar + ")";
				break;

			default:
				// The numeric type code goes into the message so the unhandled case can be
				// identified.
				throw new CICSWSDLException("INTERNAL_ERROR: ICM Type '" + type + "' not recognised.");
		}
		return result;
	}
	
	/**
	 * Each COBOL entry already ends with its own period, so nothing is emitted at the end.
	 */
	protected void markEnd() { /* Nothing to do for COBOL */}
	
	/**
	 * Patterns used by @see ensureValidInLang
	 */
	private static final Pattern illegalCharsPattern = Pattern.compile("[^a-zA-Z0-9-]");
	/**
	 * Matches one leading character that is not a letter.
	 */
	private static final Pattern firstCharPattern = Pattern.compile("^[^a-zA-Z]");
	/**
	 * Matches a hyphen in the last position.
	 */
	private static final Pattern hyphenPattern = Pattern.compile("-$");
	
	/**
	 * See base class for specification
	 */
	protected final String ensureValidInLang(String basename) {
		// Three passes, each swapping a matched character for "X". First illegal characters, then
		// a non-letter first character, then a trailing hyphen. Example: "9order_id-" becomes
		// "9orderXid-", then "XorderXid-", then "XorderXidX". An empty name passes through
		// unchanged.
		Matcher illegalMatcher = illegalCharsPattern.matcher(basename);
		String validName = illegalMatcher.replaceAll("X");
		Matcher firstCharMatcher = firstCharPattern.matcher(validName);
		validName = firstCharMatcher.replaceAll("X");
		Matcher hyphenMatcher = hyphenPattern.matcher(validName);
		validName = hyphenMatcher.replaceAll("X");
		return validName;		
	}

	/**
	 * See base class for specification
	 */
		
	protected final String ensureValidVariableLength(String basename) {
		// Names longer than 28 characters keep only their first 28; shorter names are returned as
		// given.
		if(basename.length() > (MAX_VARIABLE_LENGTH -2)){
			return basename.substring(0, MAX_VARIABLE_LENGTH-2 );
		}
		return basename;
	}
	
	protected final String ensureValidContainerIDLength(String basename) {
		final int RESERVED_SPACE = 7;
		// Container IDs are held to 23 characters, leaving 7 of the 30.
		if(basename.length() > (MAX_VARIABLE_LENGTH - RESERVED_SPACE)){
			return basename.substring(0, MAX_VARIABLE_LENGTH - RESERVED_SPACE);
		}
		return basename;
	}
	
	/**
	 * The nesting level of the data structure starts at 1.
	 */
	protected final int getInitialNestingLevel() {
		// formatLevel turns this starting level into "01".
		return 1;
	}
	


	protected final String generateIndentForComments() {
		// Same width as COMMENT_START, so addHeaderFormatting can swap this indent for the comment
		// prefix without moving the text.
		return "        "; // 8 spaces to match comment indentation
	}
	
	/**
	 * Usable width of a generated line, returned to the base class for wrapping.
	 */
	protected final int getMaxLineLength() {
		return MAX_LINE_LENGTH;
	}
	
	/**
	 * Remove any commented lines from a list of strings and then add a fixed header line
	 */
	protected final List removeCommentsFromStringList(List input) {
		// Builds a new list, leaving the input untouched. Any line whose trimmed text starts with
		// "*" is dropped, which includes every line written with COMMENT_START. The separator line
		// is then put at the top.
		List output = new ArrayList();
		for (Iterator it = input.iterator(); it.hasNext();) {
			String line = (String) it.next();
			if (line.trim().startsWith("*")) 
				continue;
			output.add(line);
		}
		// Add the header line
		output.add(0,"      * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		return output; 
	}
		
	/**
	 * For each of the elements present apply formatting to show the appearance of a header line.
	 */
	protected final List addHeaderFormatting(List input) {
		
		// Works on the given list in place and returns that same list. Lines already starting with
		// "*" after trimming are kept as they are. Others get COMMENT_START: "        Hello"
		// becomes "      * Hello", and "Hello" becomes "      * Hello".
		for (int i = 0; i < input.size(); i++) {
			String line = (String) input.get(i);
			if (!line.trim().startsWith("*")) {
				if (line.startsWith(generateIndentForComments())) {
					line = COMMENT_START + line.substring(generateIndentForComments().length());
				} else {
					line = COMMENT_START + line; 
				}
			}
			// Removing and re-adding at the same index keeps the size fixed, so the loop index
			// stays valid.
			input.remove(i);
			input.add(i,line);
		}
		// Build the header for the copybook
		input.add(0,"      * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		return input;
	}

	/**
	 * See base class for javadoc
	 */
	protected String getTopLevelStrucName(String baseName) {
		// The member name from the base class is the prefix; member "ABC" and base "req" give
		// "ABC-req".
		return getMemberName() + NATURAL_SEPERATOR + baseName;
	}

	/**
	 * See base class for specification
	 */
	protected String getAttributeName(String localName, String elName, boolean nil) {
		// Clips localName to 17 and elName to 13 characters. Example: "currencyCode", "amount" and
		// nil give "attr-currencyCode-amount-value". The longest result is 42 characters with nil
		// and 28 without.
		if (localName.length() > 17) {
			localName = localName.substring(0, 17);
		}
		if (nil) {
			if (elName.length() > 13) {
				elName = elName.substring(0, 13);
			}	
			return "attr-" + localName + NATURAL_SEPERATOR + elName + NATURAL_SEPERATOR
					+ "value";
		} else {
			return "attr-" + localName + NATURAL_SEPERATOR + "value";
		}
	}
	
	/**
	 * Returns a suitable name for field relating to an XML schema attributes existence byte
	 */
	protected String getAttributeExistenceByteName(String localName, String elName, boolean nil) {
		// Same clipping and layout as getAttributeName with "exist" as the suffix: at most 42
		// characters with nil and 28 without.
		if (localName.length() > 17) {
			localName = localName.substring(0, 17);
		}
		if (nil) {
			if (elName.length() > 13) {
				elName = elName.substring(0, 13);
			}	
			return "attr-" + localName + NATURAL_SEPERATOR + elName + NATURAL_SEPERATOR
					+ "exist";
		} else {
			return "attr-" + localName + NATURAL_SEPERATOR + "exist";
		}
	}

	/**
	 * See base class for specification
	 */
	protected String getContainerFieldName(String baseName){
		// Clipped to 22 characters only from mapping level 1.1, giving at most 27 with "-cont". At
		// earlier levels the base name is kept whole.
		if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}	
		return baseName + NATURAL_SEPERATOR + "cont";
	}	
	
	/**
	 * See base class for specification
	 */
	protected String getDescriminatorFieldName(String baseName){
		// Always clipped to 22, so the result with "-enum" is at most 27 characters.
		if (baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}	
		return baseName + NATURAL_SEPERATOR + "enum";
	}
	/**
	 * See base class for specification
	 */
	protected String buildEnumerationValueLine(String name, String value){
		// Takes the indentation of a level two deeper than the current nesting, then swaps its
		// number and trailing space for "88 ". With increment 5 and nesting 2, formatLevel(4)
		// gives 15 spaces and "15 ", which becomes 15 spaces and "88 ".
		String levelNum = formatLevel(block.getNestingLevel()+2);
		levelNum = levelNum.substring(0,levelNum.length() -3) + "88 ";
		// Drop everything up to and including the first hyphen
		String shortName = name.substring(name.indexOf('-') +1);
		// The value is placed unchanged inside X'...' and is expected to be hexadecimal text.
		return levelNum
			+ formatName(shortName + " ")
			+ "VALUE X'" + value + "'"
				+ "."; 
	}
	
	/**
	 * See base class for documentation
	 */	
	protected String getContainerOccurencesFieldName(String baseName) {
		// Same mapping-level rule as getContainerFieldName; the result with "-num" is at most 26
		// characters from level 1.1.
		if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}	
		return baseName + NATURAL_SEPERATOR + "num";

	}

	/**
	 * See base class for documentation.
	 */
	protected void addComment(String comment) {
		// Comment text is added to `block` in order with the other entries, after the COBOL
		// comment prefix.
		block.addElement(COMMENT_START + comment);
	}
	
	/**
	 * See base class for documentation.
	 */
	protected int getCommentAdjustment() {
		// Matches the 8-column COMMENT_START prefix that addComment puts before comment text.
		return COMMENT_FORMAT_ADJUSTMENT;
	}

	/**
	 * See base class for documentation
	 */
	protected String getLineTerminator() {
		return LINE_TERMINATOR;
	}	
	
	/**
	 * See base class for documentation
	 */
	protected String getNaturalSeperator() {
		return NATURAL_SEPERATOR;
	}	
	
	protected void buildOuterStructLine(String name) {
		// Level comes from the block's current nesting level. The name is neither padded nor given
		// an OCCURS clause.
		block.addElement(formatLevel(block.getNestingLevel()) + name + ".");
	}

	/**
	 * Does nothing 
	 */
	protected void closeOuterBlock() {}

	/**
	 * Does nothing 
	 */
	protected void closeInnerBlock() {}
	
	/**
	 * See base class for documentation.
	 */
	protected boolean mustBeUnique(String varName) {
		// FILLER fields need not be unique in COBOL
		if ("FILLER".equalsIgnoreCase(varName)) {
			// Matched ignoring case, so "filler" and "Filler" may also repeat.
			return false;
		}
		return true;
	}

	/**
	 * See base class for documentation.
	 */
	protected String getVaryingLengthCountName(String baseName) {
		// Clipped to 20 characters, so the result with "-length" is at most 27.
		if (baseName.length() > 20) {
			baseName = baseName.substring(0, 20);
		}	
		return baseName + "-" + "length";
	}

	/**
	 * See base class for documentation.
	 */
	protected boolean supportsPureDBCS() {
		// Pure DBCS is supported from mapping level 1.2
		if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			// Below mapping level 1.2 the answer is false.
			return false;
		}		
		return true;
	}	
	
	/**
	 * See base class for javadocs
	 */
	protected boolean supportsNameClashes() {
		// Always false for COBOL.
		return false;
	}	

}
