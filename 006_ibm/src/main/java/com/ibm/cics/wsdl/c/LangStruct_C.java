package com.ibm.cics.wsdl.c;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.CICSWSDLParseException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.ls2ws.LangStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Main class for the C parser utility.  Accepts one or more C language
 * structures and parses them into classes which can be converted into
 * language structures.
 */
public class LangStruct_C extends LangStruct {
  
  //***************************************************************
  // Class constants
  //***************************************************************
	
  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/c/LangStruct_C.java, PIJV, R650, PK73150 1.43.1.4 08/08/14 15:38:42";

  private static final String STRUCT_KEYWORD  = "STRUCT";  // Do NOT make this Locale dependent !!!
  private static final String TYPEDEF_KEYWORD = "TYPEDEF"; // Do NOT make this Locale dependent !!!
  private static final String DFHREQUEST      = "DFHREQUEST";
  private static final String DFHRESPONSE     = "DFHRESPONSE";
  private static final String DFHDATA         = "DFHDATA";
  private String DFHCOMMAREA; // this can change depending on the message type
  
  private static final String LINE_SEPARATOR  = System.getProperty("line.separator");
  private static final int    MAX_LINE_LENGTH = 72;
  
  private static final Pattern singleLineCommentPattern = Pattern.compile("//.*[^/*//]");
  private static final Pattern commentBlockPattern      = Pattern.compile("/\\*.*?\\*/");
  private static final Pattern structTagPattern         = Pattern.compile("^\\s*(struct\\s*[^\\s{]+)\\s*", Pattern.CASE_INSENSITIVE);
  private static final Pattern nameTagPattern           = Pattern.compile("\\s*struct\\s*", Pattern.CASE_INSENSITIVE);
  private static final Pattern structInstancePattern    = Pattern.compile("\\}\\s*([^}]*)\\s*;\\s*$");
  private static final Pattern variablesPattern         = Pattern.compile("([^}]\\S+?)\\s*[,;]");
  private static final Pattern typedefPattern           = Pattern.compile("typedef\\s*", Pattern.CASE_INSENSITIVE);
  private static final Pattern nameDimensionPattern     = Pattern.compile("(\\S+?)(\\[\\S+)");
  private static final Pattern dimensionPattern         = Pattern.compile("\\[\\s*(\\S+?)\\s*\\]");

  // The following keywords have no effect on the output language structure so we will
  // generate a warning and ignore them.
  private static final Pattern keywordPattern           = Pattern.compile("\\b(auto|static|register|const|mutable|volatile)\\b",Pattern.CASE_INSENSITIVE);
  // Fixed Point decimal is not supported in C.
  private static final Pattern fixedPointPattern        = Pattern.compile("decimal\\s*\\(",      Pattern.CASE_INSENSITIVE);
  // Compiler directives are reported and removed.
  private static final Pattern compilerDirectivePattern = Pattern.compile("(^\\s*#.*)");
  // Assignments are reported and removed.
  private static final Pattern assignmentPattern1        = Pattern.compile("(\\s*=\\s*\\S+\\s*);");
  private static final Pattern assignmentPattern2        = Pattern.compile("(\\s*=\\s*\\S+\\s*),");
  // Macros - anything with double underscore before and after word
  private static final Pattern macroPattern              = Pattern.compile("(__\\S+__)");
  // Middle struct - a struct nested inside another struct
  private static final Pattern middleStructPattern       = Pattern.compile("struct\\s*\\S*?\\s*\\{",Pattern.CASE_INSENSITIVE);
  
  
  private static int generatedNameCount = 0;
  
  private boolean foundCommArea = false; 
  
  private static final Pattern illegalKeywordPattern = Pattern.compile(
	  "(_packed |extern |union |enum |using |friend |virtual |explicit |_export |inline |namespace |operator |template |typeid |typename |_callback |_cdecl)", 
	  Pattern.CASE_INSENSITIVE);

  private static final List illegalCharacters = new ArrayList();
  static {
    illegalCharacters.add("'") ;
    illegalCharacters.add("\"");
    illegalCharacters.add("*");
    illegalCharacters.add(":");    
  }
    
  //***************************************************************
  // Instance variables
  //***************************************************************
	
  // This is the LanguageStructure that will hold the final output.
  private LanguageStruct mainStruct = new LanguageStruct("MAIN");
  private List nameDim = new ArrayList();
  
  private static final int LAR = 0;

  private Map userTypes = new HashMap();
  

  /**
   * Built in data types
   */
  private static UserType  CHAR               = new Primitive("char",          ICM.UNSIGNED_BYTE_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  SIGNED_CHAR        = new Primitive("signed char",   ICM.BYTE_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  SHORT              = new Primitive("short",         ICM.SHORT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  UNSIGNED_SHORT     = new Primitive("unsigned short",ICM.UNSIGNED_SHORT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  INT                = new Primitive("int",           ICM.INT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  UNSIGNED_INT       = new Primitive("unsigned int",  ICM.UNSIGNED_INT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  LONG               = new Primitive("long",          ICM.INT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  UNSIGNED_LONG      = new Primitive("unsigned long", ICM.UNSIGNED_INT_TYPE,      0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  LONG_LONG          = new Primitive("long long",             ICM.LONG_TYPE,          0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  UNSIGNED_LONG_LONG = new Primitive("unsigned long long",    ICM.UNSIGNED_LONG_TYPE,         0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  BOOL               = new Primitive("bool",                  ICM.BOOLEAN_TYPE,         0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  HFP_SHORT          = new Primitive("hexShort",              ICM.HFP_SHORT,         0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  HFP_LONG           = new Primitive("hexLong",               ICM.HFP_LONG,         0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  BFP_FLOAT          = new Primitive("IEEEFloat",             ICM.BFP_FLOAT,         0,   ICM.NO_VARYING_STRATEGY);
  private static UserType  BFP_DOUBLE         = new Primitive("IEEEDouble",            ICM.BFP_DOUBLE,         0,   ICM.NO_VARYING_STRATEGY);


  //******************************************************
  // Constructor
  //******************************************************

  /**
   * Creates a parser with the built in C data types registered.
   */
  public LangStruct_C() {
	// Passing true declares this parser case sensitive, so type names such as "int" and "Int" are
	// different keys in userTypes.
	super(true); // subclass is case sensitive
    userTypes.put("char",               CHAR);
    userTypes.put("signed char",        SIGNED_CHAR);
    userTypes.put("short",              SHORT);
    userTypes.put("unsigned short",     UNSIGNED_SHORT);
    userTypes.put("int",                INT);
    userTypes.put("unsigned int",       UNSIGNED_INT);
    // "long" and "unsigned long" map to the INT and UNSIGNED_INT primitives, while the spelled-out
    // forms "long int", "signed long" and "signed long int" map to LONG.
    userTypes.put("long",               INT);
    userTypes.put("unsigned long",      UNSIGNED_INT);
    userTypes.put("long long",          LONG_LONG);
    userTypes.put("unsigned long long", UNSIGNED_LONG_LONG);
    userTypes.put("bool",               BOOL);
    userTypes.put("long int",           LONG);
    userTypes.put("short int",          SHORT);
    // "unsigned char" shares the CHAR primitive, so signedness is not kept for plain char.
    userTypes.put("unsigned char",      CHAR);
    userTypes.put("signed int",         INT);
    userTypes.put("signed long int",    LONG);
    userTypes.put("signed short int",   SHORT);
    userTypes.put("signed short",       SHORT);
    userTypes.put("signed long",        LONG);
    userTypes.put("unsigned short int", UNSIGNED_SHORT);
    userTypes.put("unsigned long int",  UNSIGNED_LONG);
  }
    
  /**
   * Returns the UserType corresponding to userTypeName.  If no such
   * UserType exists then an exception is thrown.
   *  
   * @param userTypeName
   * @return
   * @throws CICSWSDLParseException
   */
  final UserType getUserType(String userTypeName) throws CICSWSDLParseException {
	  
	// float and double are resolved on each lookup rather than stored in userTypes, because the
	// result depends on the mapping level and on useHexFloat.
	if ("float".equals(userTypeName)) {
	  // float and double require mapping level 1.2 or above.
	  if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
	    if (useHexFloat) {
	      return HFP_SHORT;
	    } else {
	      return BFP_FLOAT;
	    }
	  } else {
		// Below mapping level 1.2 a float member is a parse error rather than a fallback to
		// another type.
		throw new CICSWSDLParseException(MessageHandler.buildMessage("DFHPI9540E", new Object[] {"float"}));
	  }
	} else if ("double".equals(userTypeName)) {
	  if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
		if (useHexFloat) {
		  return HFP_LONG;
		} else {
		  return BFP_DOUBLE;
		}
	  } else {
		throw new CICSWSDLParseException(MessageHandler.buildMessage("DFHPI9540E", new Object[] {"double"}));
	  }
	}
	
	// Lookup is an exact map match, so a type name with extra inner spaces (for example "unsigned
	// int") is not found unless parseMember has collapsed them first.
	UserType result = (UserType)userTypes.get(userTypeName);
	if (result == null) {
	  throw new CICSWSDLParseException(MessageHandler.buildMessage("DFHPI9536E", new Object[] {userTypeName}));
	}
	return result;
  }
  
  /**
   * Add a unique user type to this parser.
   * 
   * @param tag     the key of the user type (the name)
   * @param myType  the user type to add
   * @return        false if there was already a user type with the same tag
   */
  final boolean addUserType(String tag, UserType myType) {
    // The first registration of a tag wins; a later one is rejected rather than overwriting it,
    // and the caller decides whether that is an error.
    if (userTypes.containsKey(tag)) {
      return false;
    }
    userTypes.put(tag, myType);
    return true;
  }
  

  //******************************************************
  // Main Methods
  //******************************************************

  /**  
   * Pre-processes a single line of the input.
   * 
   * @param line
   * @return a new line that has passed any necessary checks 
   */
  protected final String preProcessLine(String line) {
    String theLine = line;
    // Ignore anything beyond MAX_LINE_LENGTH
    if (theLine.length() > MAX_LINE_LENGTH)
      theLine = theLine.substring(0, MAX_LINE_LENGTH).trim();
    
    // Remove all single line comments
    theLine = singleLineCommentPattern.matcher(theLine).replaceAll("");

    // Print Warning and remove
    Matcher compilerDirectiveMatcher = compilerDirectivePattern.matcher(theLine);
    // A line with a directive is removed from the first '#' to the end of the line, after the
    // warning has been written.
    if (compilerDirectiveMatcher.find()) {
    	Logging.writeMessage(4, "DFHPI9537W", new Object[] {compilerDirectiveMatcher.group(1)});
        theLine = compilerDirectivePattern.matcher(theLine).replaceAll("");
    }
    
    return theLine;
  }
  
  /**
   * Takes a String input consisting of one or more language structures
   * and parses them.
   * 
   * @param input  the complete input String
   * @param structureName the name of the top-level language structure to be used as the container.
   * @throws CICSWSDLException
   */
  protected final void processLangStructure(String input, String structureName) throws CICSWSDLException {
      
    // DFHCOMMAREA is an instance field reset on every call, so each input is matched against its
    // own container name.
    String theInput = input;

    // FIND THE NAME FOR THE COMM AREA - either user supplied or fixed by message type        
    DFHCOMMAREA = null;
    // An empty structure name is handled like a null one, and the default name then follows
    // msgType: 0 is the request, 1 is the response, and 2 and 3 are data.
    if (structureName == null || structureName.length() == 0) {
      // If the structure name is not set, a default is chosen from the message type
      switch (msgType) {
        case ICM.REQUEST_MESSAGE: {        
    	  DFHCOMMAREA = DFHREQUEST;
    	  break;
        }
        case ICM.RESPONSE_MESSAGE: {
          DFHCOMMAREA = DFHRESPONSE;
          break;
        }
        case ICM.NOT_SOAP_MESSAGE__ELEMENT:
        case ICM.NOT_SOAP_MESSAGE__TYPE: {
          DFHCOMMAREA = DFHDATA;  
          break;
        }
        default: {
    	  throw new RuntimeException("INTERNAL ERROR: bad message type - "+msgType);
        }
      }
    } else {
      DFHCOMMAREA = structureName;
    }

    // Remove all comment blocks
    theInput = commentBlockPattern.matcher(theInput).replaceAll("");

    // Block comments are removed before the error scan so that text inside them raises no errors;
    // the scan only logs and never stops parsing.
    scanForErrors(theInput);  

    // Remove certain key words and clean up warnings.
    theInput = scanForWarnings(theInput);

    // Replace the ??( and ??) trigraphs with brackets
    theInput = theInput.replaceAll("\\?\\?\\(","[");
    // Trigraphs are replaced only after the error and warning scans, so dimensions written as ??(
    // ... ??) are not checked for being numeric there.
    theInput = theInput.replaceAll("\\?\\?\\)","]");
    
    // When findMainObjects returns false no ICM is built, and processing ends without an exception
    // because the error has already been logged.
    if (!findMainObjects(theInput)) {
      return;
    }
    
    // Iterate Through Main-Struct 
    // Resolve Main Structure
    resolveMainStruct();
  }
  
  /**
   * Scan for errors in the input and log them.
   * 
   * @param inputFile - the input String to be scanned
   */
  private void scanForErrors(String inputFile) {

	// Log an error if STRUCT not present.
	String upperInput = inputFile.toUpperCase(Locale.getDefault());
	// The scan is case-insensitive because the input is upper-cased; missing STRUCT is logged as
	// an error but processing continues.
	if (upperInput.indexOf(STRUCT_KEYWORD) == -1) {
	  Logging.writeMessage(12, "DFHPI9538E", null);
	}
	// Scan for illegal characters
    Iterator it = illegalCharacters.iterator();
    while (it.hasNext()) {
    	
      String currentKeyword = (String)it.next();
      // Each illegal character is reported once, however often it occurs.
      if (upperInput.indexOf(currentKeyword) != -1) {
    	
        Logging.writeMessage(12, "DFHPI9539E", new Object[] {currentKeyword});
      }
    }

    Matcher illegalKeywordMatcher = illegalKeywordPattern.matcher(inputFile);
    while (illegalKeywordMatcher.find()) {
        Logging.writeMessage(12, "DFHPI9540E", new Object[] {illegalKeywordMatcher.group(1)});
    }

    Matcher fixedPointMatcher = fixedPointPattern.matcher(inputFile);
    if (fixedPointMatcher.find()) {
        Logging.writeMessage(12, "DFHPI9541E", null);
    }

    Matcher macroMatcher = macroPattern.matcher(inputFile);
    if (macroMatcher.find()) {
        Logging.writeMessage(12, "DFHPI9542E", new Object[] {macroMatcher.group(1)});
    }
    
    boolean numeric = true;
    Matcher dimensionMatcher = dimensionPattern.matcher(inputFile);
    while (dimensionMatcher.find()) {
        String dim = dimensionMatcher.group(1);
        for (int i = 0; i < dim.length(); i++) {
          // The check stops at the first non-digit, so each non-numeric dimension is reported
          // once; an empty dimension cannot match, because the pattern needs at least one
          // non-space character.
          numeric = Character.isDigit(dim.charAt(i));
          if (!numeric) {
            Logging.writeMessage(12, "DFHPI9543E", new Object[] {dim});
            break;
          }
        }
    }
    
  }
  
  /**
   * Checks for keywords that have no impact on the final representation.
   * If any are found, warnings are generated and they are removed from the
   * input string.
   * 
   * @param inputString
   * @return a String where all keywords prone to warnings have been removed.
   */
  private String scanForWarnings(String inputString) {
    String outputString = null;
    Matcher keywordMatcher = keywordPattern.matcher(inputString);
    while (keywordMatcher.find()) {
    	Logging.writeMessage(4, "DFHPI9544W", new Object[] {keywordMatcher.group(1)});
    }
    // The keyword pattern uses word boundaries, so a name that contains one of these words, such
    // as "constant" or "autoLen", is left intact.
    outputString = keywordMatcher.replaceAll("");
    
    Matcher assignmentMatcher1 = assignmentPattern1.matcher(outputString);
    if (assignmentMatcher1.find()) {    	
        Logging.writeMessage(4, "DFHPI9545W", null);
    }
    // "= value;" becomes ";", which keeps the terminator that the top-level splitter depends on.
    outputString = assignmentMatcher1.replaceAll(";");
    
    Matcher assignmentMatcher2 = assignmentPattern2.matcher(outputString);
    if (assignmentMatcher2.find()) {
        Logging.writeMessage(4, "DFHPI9546W", null);
    }
    // The comma form is handled after the semicolon form, so "a = 1, b;" first becomes "a, b;".
    outputString = assignmentMatcher2.replaceAll(",");
    
    return outputString;
  }
  
  /**
   * The main parsing method, which essentially divides the File
   * into the basic objects which can then be parsed individually.  
   * Currently, there are two such objects.
   */
  private boolean findMainObjects(String input) throws CICSWSDLParseException {
    
    log.println(LINE_SEPARATOR + LINE_SEPARATOR + "Scanning for Top-level Structures");
    log.println("---------------------------------");
    
    // lastSplit marks where the current top-level object starts; any text after the last balanced
    // ';' is never processed.
    int lastSplit = 0;
    int openCount = 0;
    int closeCount = 0;
    
    // Loop through complete input File String, dividing it into
    // objects at the top level (terminated by a semi-colon
    // with an equal number of open and close braces)
    for (int i = 0; i < input.length(); i++) {
    
      char current = input.charAt(i);
      
      if (current == '{')
        openCount++;
      else if (current == '}')
        closeCount++;
      
      // Splitting happens only at a ';' that is not nested inside braces, so member semicolons
      // inside a struct body do not end the object.
      if ((openCount == closeCount) && (current == ';')) {
        String objectString = input.substring(lastSplit, i+1).trim();
      
        log.println("Top Level Object: "+objectString);
      
        // String now holds a complete branch structure.
        
        String tempUpper = objectString.toUpperCase(Locale.getDefault());
        // STRUCT must be at the very start of the trimmed object and a '{' must be present;
        // "struct x y;" with no body falls through to the error branch.
        if ((tempUpper.indexOf(STRUCT_KEYWORD) == 0) && (tempUpper.indexOf("{") != -1)) {
                    
        	parseStruct(objectString, mainStruct, 0, 0);              // 0 -> struct not a typedef, 0 -> member position
        } else if (tempUpper.indexOf(TYPEDEF_KEYWORD) == 0) {
          
          // A typedef failure stops parsing at once and later objects are not looked at, whereas a
          // malformed object is only logged and the loop goes on.
          if (!parseDefinition(objectString))
            return false;
        } else {
          // The complete input String is not properly formed.
        	Logging.writeMessage(12, "DFHPI9547E", new Object[] {objectString});
        }
        
        lastSplit = i+1;        
      }
    }
    
    // foundCommArea is set by parseStruct only for a non-typedef struct whose tag matches
    // DFHCOMMAREA.
    if (!foundCommArea) {
    	String messageKind;
    	switch (msgType) {
	    case ICM.REQUEST_MESSAGE:
	      messageKind = "Request";
	      break;
	    case ICM.RESPONSE_MESSAGE:
	      messageKind = "Response";
	      break;
	    case ICM.NOT_SOAP_MESSAGE__ELEMENT: // fall thru
	    case ICM.NOT_SOAP_MESSAGE__TYPE:
	      messageKind = "input";
	      break;
	    default:
	      throw new RuntimeException("INTERNAL ERROR: bad message type - " + msgType);
    	}
      Logging.writeMessage(12, "DFHPI9548E", new Object[] {messageKind, DFHCOMMAREA});   
      return false;
    }
    
    return true;
    
  }
  
  /**
   * Parses a single typedef definition (can be either the definition of an
   * alias or the definition of a structure).  Each run of this method sees
   * a single typedef only.
   * 
   * @param input The complete typedef definition to be parsed.
   * @throws CICSWSDLParseException
   */
  private boolean parseDefinition(String input) throws CICSWSDLParseException {
    String output = null;
    
    // With no brace, the typedef is a plain alias, for example "typedef int myint[4];".
    if (input.indexOf('{') == -1) {
      // First case is that we have a typedef which is not a structure,
      // so we simply add it to the table of user types.       
      parseAliasTypedef(input);
    } else {
      // Now dealing with a structure
      Matcher typedefMatcher = typedefPattern.matcher(input);
      output = typedefMatcher.replaceAll("");
      
      // Tag:
      
      Matcher typedefTagMatcher = structTagPattern.matcher(output);
      String tag = null;
      if (typedefTagMatcher.find())
        tag = typedefTagMatcher.group(1);

      // Instance:
      
      Matcher typedefInstanceMatcher = structInstancePattern.matcher(output);
      String rawNames = null;
      if (typedefInstanceMatcher.find()) 
        rawNames = typedefInstanceMatcher.group(1);
      
      // At least one of tag and instance is required
      if ((tag == null) && (rawNames == null)) {
    	Logging.writeMessage(12, "DFHPI9549E", null);
    	return false;
      }
      
      // A tag with no instance names is parsed as an ordinary struct, with source 0, so it can
      // also satisfy the commarea match.
      if ((tag != null) && (rawNames == null)) {
        // If tag was specified but no instance then let's just not bother to create the Member 
        parseStruct(output, mainStruct, 0, 0); // 0 -> struct not a typedef, 0 -> member position
        return true;
      }

      // There is an instance
      // Treat the struct type as usual
      
      List typedefMembers = parseStruct(output, mainStruct, 1, 0); // 1 -> struct IS a typedef, 0 -> not needed 
      // Now loop through each of the instances of the typedef'd struct and add that new
      // name as the key to the user type map. (the value IS the struct as a usertype)
      Iterator typeIT = typedefMembers.iterator();
      while (typeIT.hasNext()) {
        Member member = (Member)typeIT.next();
        // A duplicate typedef name is ignored here, because the false result of addUserType is not
        // checked.
        addUserType(member.getInstanceName(), member.getType());
      }
     
    }
    return true;
  }

  /**
   * Adds a simple typedef (not a struct) to the user types table.
   * 
   * @param input the entire complete typedef string (including typedef)
   */
  private void parseAliasTypedef(String input) {
    // Removing space before '[' keeps the name and its dimension as one token for
    // variablesPattern.
    String output = input.replaceAll("\\s+\\[", "[");
    
    String name = "";
    String dimension = "";
    String type = "";
    nameDim.clear();
    
    Matcher variablesMatcher = variablesPattern.matcher(output);
    while (variablesMatcher.find()) {
      nameDim.add(variablesMatcher.group(1));  
    }
        
    // Removing every matched name leaves "typedef <type>", and the typedef keyword is stripped
    // next to leave the aliased type.
    output = variablesMatcher.replaceAll("");
    Matcher typedefMatcher = typedefPattern.matcher(output);
    output = typedefMatcher.replaceAll("");
    type = output.trim();
    Iterator it = nameDim.iterator();
    while (it.hasNext()) {
      String current = (String)it.next();
      Matcher nameMatcher = nameDimensionPattern.matcher(current);
      if (nameMatcher.find()) {
        // There was a dimension for the current field.
        name = nameMatcher.group(1);
        dimension = nameMatcher.group(2);
      } else {
        // No dimension.
        name = current;
        dimension = "";
      }
      
      name = name.trim();
      
      List dims = parseDimensions(dimension);
      addUserType(name, new AliasType(name, type, dims));
    }
  }
  
  /**
   * Parses a String containing only a list of dimensions into a List of
   * Integers corresponding to each of those dimensions.
   * 
   * @param dimensions
   * @return a a List of dimension sizes
   */
  private List parseDimensions(String dimensions) {
    List dims = new ArrayList();

    Matcher dimMatcher = dimensionPattern.matcher(dimensions);
    while (dimMatcher.find()) {
      // A dimension that does not parse as a number gives 1, the default passed to stringToInt, so
      // only values below 1 trigger the error.
      int dimension = Util.stringToInt(dimMatcher.group(1), 1);
      if (dimension < 1) {
        Logging.writeMessage(12, "DFHPI9574E", new Object[] {dimensions});  
        // Fall back to a single element
        dimension = 1;
      }
      dims.add(new Integer(dimension));
    }
    
    return dims;
  }
  
  /**
   * Common Struct Parsing Algorithm - Tag and Members
   * @throws CICSWSDLParseException
   */
  private List parseStruct(String input, LanguageStruct parent, int source, int memberPosition) throws CICSWSDLParseException {
    
    LanguageStruct myStruct = new LanguageStruct();
    // Spaces after commas are removed so that instance lists such as "a, b" split cleanly.
    String output           = input.replaceAll(",\\s*", ","); // no spaces between commas
    String typeTag          = null;
    String rawStructNames   = null;
    String nameTag          = null;
    int    structPos        = 0;
        
    // Tag is NOT required i.e. 'struct {1 stuff, 2 blah};' is allowed. Need to generate name.
    Matcher structTagMatcher = structTagPattern.matcher(output);
    if (structTagMatcher.find())
      typeTag = structTagMatcher.group(1);
    else
      typeTag = generateTag();
    
    myStruct.setTypeName(typeTag);

    
    // Determine if Instance(s) supplied
    // 1. struct p1-structure {p2-structure1, p2-structure2}; Instance supplied.
    // 2. struct p1-structure {p2-structure2, p2-structure1, p2-instance3};Instance of nested struct supplied as member.
    // 3. struct {p1stuff, p2stuff};

    Matcher structInstanceMatcher = structInstancePattern.matcher(output);
    if (structInstanceMatcher.find()) {
      rawStructNames = structInstanceMatcher.group(1);
    }
    else
    {
      rawStructNames="";
    }
        
    Matcher nameTagMatcher = nameTagPattern.matcher(typeTag);
    nameTag = nameTagMatcher.replaceAll("");
    
    // If this is not a typedef and its tag is the main structure name, the main
    // structure has been found.
    if ((source == 0) && (nameTag.equalsIgnoreCase(DFHCOMMAREA))) {
      foundCommArea = true;
    }
    
    List instances = null;
    // When the tag itself is the commarea name, the struct's own name is used as its single
    // instance name, and any trailing instance names are ignored.
    if (nameTag.equalsIgnoreCase(DFHCOMMAREA)) {
      instances = parseInstances(typeTag, nameTag);
    } else {
      instances = parseInstances(typeTag, rawStructNames);
    }
    
    // add instances as members to parent list structure but NOT if structure is typedef
    if (source == 0) {
      Iterator memberIT = instances.iterator();
      while (memberIT.hasNext()) {
        parent.addMember((Member)memberIT.next(), memberPosition);
      }
    } 
    
    // Instance dealt with and removed
    // Strip out struct so either only members remain or struct of struct such as: {struct {1 p2stuff, 1 p2stuff2}, 2 };
    output = structInstanceMatcher.replaceAll("");
    // Only the leading "struct tag {" is stripped; the closing brace and trailing instances were
    // removed on the line before.
    output = output.replaceAll("^struct\\s*[^\\s{]*\\s*\\{", ""); 
    output = output.trim();
    
    // For each middle-struct in string, extract and add member struct. 
    // what is now remains, in turn, will either be only members OR struct of struct with preceeding members
    boolean structsRemaining = true;
    int middleStructsFound = 0;
    while (structsRemaining) {
      Matcher middleStructMatcher = middleStructPattern.matcher(output);
      if (middleStructMatcher.find()) {
        structPos = middleStructMatcher.start();
      } else {
        structsRemaining = false; // struct will NOT be found so avoid extra iterations
        break;
      }
      int openCount = 0, closeCount = 0;
      String counterString = output.substring(0,structPos);
      // A nested struct is placed after the members declared before it: one slot for each
      // preceding ';', plus one for each nested struct already taken out. For example, two members
      // and then one nested struct gives position 2.
      int internalPosition = 0 + middleStructsFound;
      for (int i= 0; i < counterString.length(); i++) {
        if (counterString.charAt(i) == ';') {
          internalPosition++;
        }
      }     
      middleStructsFound++;
      for (int i = structPos; i < output.length(); i++) {
        char current = output.charAt(i);
        if (current == '{') {
          openCount++;    
        } else if (current == '}') {
          closeCount++;
        }
        if ((openCount == closeCount) && (current == ';')) {
          
          String structString = output.substring(structPos, i+1);
          // add middle struct as member of parse struct, recurse at zero to parse and then REMOVE IT from 
          // current string so to find next struct etc.
          parseStruct(structString, myStruct, 0, internalPosition);   // 0 -> nested struct not a typedef
          // The nested struct text is cut out of output, so the next search finds the following
          // nested struct and the remaining text holds plain members only.
          output =   output.substring(0, structPos) + output.substring(i+1);
          break;
        }   
      }
    }  
    
    // If in this example: 
    // ** struct {struct {1-p1variable, 1-p2variable} 2 p2struct, 2-p3variable;};
    // There will now only remain: ** 2 p2struct, 2-p3variable ** above example was used for internal position
    String[] members = output.trim().split(";");

    for (int i = 0; i < members.length; i++) {
      parseMember(members[i], myStruct);
    }
    
    // A duplicate struct tag is a hard error, unlike a duplicate alias typedef.
    if (!addUserType(myStruct.getTypeName(), myStruct)) {
      throw new CICSWSDLParseException(MessageHandler.buildMessage("DFHPI9550E", new Object[] {myStruct.getTypeName()}));
    }
    return instances;
    
  }
  
  /**
   * Takes the 'raw' variables string (appearing at the end of the struct definition) and
   * tokenises it to create instances of the included struct.
   * 
   * @param rawInstanceNames
   */
  private List parseInstances(String typeTag, String rawInstanceNames) {
    
    List instanceMembers = new ArrayList();
    // An empty string gives one empty element, which the check below skips, so no instance is
    // created.
    String[] instances = rawInstanceNames.split(",");
        
    for (int i = 0; i < instances.length; i++) { 
    	if (!instances[i].equals("")) {
    		String name = "";
            String dimension = "";
            
            // Normalise the instance name and attach any dimension to it
            instances[i] = instances[i].trim();
            instances[i] = instances[i].replaceAll("\\s+\\[", "[");
            
            Matcher nameMatcher = nameDimensionPattern.matcher(instances[i]);
            if (nameMatcher.find()) {
              // There was a dimension for the current field.
              name = nameMatcher.group(1);
              dimension = nameMatcher.group(2);
            } else {
              // No dimension.
              name = instances[i];
            }
            
            List dims = parseDimensions(dimension);
          
            instanceMembers.add(new Member(this, name, typeTag, dims));
    	}
    }
    return instanceMembers;
  }
  
  /**
   * Parse an individual member of a language structure.  Certain information
   * will already have been stripped out of the member before it is passed in.
   */
  private void parseMember(String inMember, LanguageStruct parent) {
    
    String dimension = "";
    String type = "";
    String name = "";
    String member = inMember;
    nameDim.clear();
    
    // The last member can lack its ';' after the split, so one is added back for variablesPattern.
    if (member.indexOf(";") == -1) {
      member += ";";
    }
    member = member.replaceAll("\\s+\\[", "[");
    member = member.replaceAll(",\\s*", ", ");
    
    Matcher variablesMatcher = variablesPattern.matcher(member);
    while (variablesMatcher.find()) {
      nameDim.add(variablesMatcher.group(1));
    }
    
    // At this point, we should have stripped off the last variable name and
    // any associated dimensional information, leaving only the type.
    member = variablesMatcher.replaceAll("");
    
    // Now we tidy up the remaining type string, which may have some spaces.
    type = member.trim();
    // Runs of spaces are collapsed to single spaces so that multi-word types such as "unsigned
    // int" match the userTypes keys.
    String[] typeTokens = type.split(" ");
    StringBuffer temp = new StringBuffer();
    for (int i = 0; i < typeTokens.length; i++) {
      if (!typeTokens[i].equals(""))
      temp.append(typeTokens[i] + " ");
    }
    type = temp.toString().trim();
    
    Iterator it = nameDim.iterator();
    while (it.hasNext()) {
      String current = (String)it.next();
      Matcher nameMatcher = nameDimensionPattern.matcher(current);
      if (nameMatcher.find()) {
        // There was a dimension for the current field.
        name = nameMatcher.group(1).trim();
        dimension = nameMatcher.group(2);
      } else {
        // No dimension.
        name = current.trim();
        dimension = "";
      }
      List dims = parseDimensions(dimension);
      String memberType = type;
      
      // For char arrays the last dimension becomes the string length. For example, char
      // name[3][10] becomes a 10-character string type with dimension [3].
      if (memberType.indexOf("char") != -1 && dims.size() > 0) {
        // Deal with character arrays and strings
        
        int dataType = ICM.CHAR_ARRAY_TYPE; 
        // Type 22 is chosen when the type contains "wchar"; otherwise the string type is 1.
        if (memberType.indexOf("wchar") != -1) {
          dataType = ICM.WIDE_CHAR_ARRARY_TYPE;
        }
        
        // The last dimension is used as the string length; any others
        // remain as array dimensions.
        memberType = generateTag();
        
        int lastDimension = dims.size() - 1 ;
        addUserType(memberType, new Primitive(memberType, dataType, (Integer)dims.remove(lastDimension), mappingStrategy));
      } 
      parent.addMember(new Member(this, name, memberType, dims));
    }
    
    return;
  }
  
  /**
   * Takes the tag name from the commarea and finds the corresponding
   * member of the main structure, then generates its ICM.
   *  
   * @throws CICSWSDLException    
   */
  private void resolveMainStruct() throws CICSWSDLException {
    
    boolean foundMainStruct = false;
    Iterator it = mainStruct.getOrderedMembers().iterator();
    while (it.hasNext()) {
      Member member = (Member)it.next();
   
      String dfhcommarea = member.getInstanceName(); // compared case insensitively    
      // Only the first member whose name matches, ignoring case, generates the ICM.
      if (dfhcommarea.equalsIgnoreCase(DFHCOMMAREA)) {
        
        log.println(LINE_SEPARATOR + "Found Main-Structure '"+DFHCOMMAREA+"'.");
        
        foundMainStruct = true;
        
        member.generateICM(DFHCOMMAREA, this, new HashSet());
        
        break;
      } 
    }
    
    if (!foundMainStruct) {
      throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9551E", new Object[] {DFHCOMMAREA}));
    }
  
  }
 
  /**
   * Returns a String of the form dfh_reservedN (where N is a counter
   * incremented each time this method is called) to be
   * used as a name for a dummy structure.  (ie. when we see a struct
   * with no tag.)
   * 
   * @return a unique String
   */
  private static String generateTag() {
    // The counter is static, so generated names keep increasing across parser instances and are
    // never reused within the running program.
    String generated = "dfh_reserved" + generatedNameCount;
    generatedNameCount++;
    return generated;
  }
   

} // end-class
