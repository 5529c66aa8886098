package com.ibm.cics.wsdl.c;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.ws2ls.MakeLang;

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
 * This is the MakeC class. It extends MakeLang, and provides the
 * C-specific implementations
 */
public class MakeC extends MakeLang {
    /** constant string for copyright */
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-E93 "
            + "(c) Copyright Acme Corp. 2004, 2006 All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Corp.";

    /** constant string for SCCSID */
    private static final String SCCSID = "@(#) PIJV/WSDL/"
            + "com/ibm/cics/wsdl/c/MakeC.java, PIJV, R650, "
            + "PK73150 1.89.1.5 08/08/14 15:38:43";

    /** Structure indent for language structure. */
    private static final int LANGSTRUCT_INDENT = 2;

    /** Line indent for names in language structure. */
    private static final int LANGSTRUCT_LINE = 2;

    /** Maximum allowed line length. */
    private static final int MAX_LINE_LENGTH = 79;

    /** maximum variable length */
    public static final int MAX_VARIABLE_LENGTH = 50;

    /** maximum variable length for container names */
    public static final int MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES = 44;

    /** maximum variable length for container names below mapping level 2.1 */
    public static final int MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES_OLD = 45;

    /** Line terminator. */
    private static final String LINE_TERMINATOR = ";";

    /** Standard word separator. */
    private static final String NATURAL_SEPERATOR = "_";
    /** string representing illegal characters */
    private static final Pattern illegalCharsPattern = Pattern.compile("(\\W)");
    /** string representing first character patters */
    private static final Pattern firstCharPattern = Pattern.compile("^[^a-zA-Z]");
    /** flag indicating if this is a C or C++ implementation */
    private boolean isC;


    /** The adjustment for comments in this language  */
    private static final int COMMENT_FORMAT_ADJUSTMENT = 2;

    /** Map of internal keywords for C. */
    private static final Map internalKeywords = new HashMap();
    static {
        internalKeywords.put("auto", Boolean.TRUE);
        internalKeywords.put("break", Boolean.TRUE);
        internalKeywords.put("case", Boolean.TRUE);
        internalKeywords.put("char", Boolean.TRUE);
        internalKeywords.put("const", Boolean.TRUE);
        internalKeywords.put("continue", Boolean.TRUE);
        internalKeywords.put("default", Boolean.TRUE);
        internalKeywords.put("do", Boolean.TRUE);
        internalKeywords.put("double", Boolean.TRUE);
        internalKeywords.put("else", Boolean.TRUE);
        internalKeywords.put("enum", Boolean.TRUE);
        internalKeywords.put("extern", Boolean.TRUE);
        internalKeywords.put("float", Boolean.TRUE);
        internalKeywords.put("for", Boolean.TRUE);
        internalKeywords.put("goto", Boolean.TRUE);
        internalKeywords.put("if", Boolean.TRUE);
        internalKeywords.put("int", Boolean.TRUE);
        internalKeywords.put("long", Boolean.TRUE);
        internalKeywords.put("register", Boolean.TRUE);
        internalKeywords.put("return", Boolean.TRUE);
        internalKeywords.put("short", Boolean.TRUE);
        internalKeywords.put("signed", Boolean.TRUE);
        internalKeywords.put("sizeof", Boolean.TRUE);
        internalKeywords.put("static", Boolean.TRUE);
        internalKeywords.put("struct", Boolean.TRUE);
        internalKeywords.put("switch", Boolean.TRUE);
        internalKeywords.put("typedef", Boolean.TRUE);
        internalKeywords.put("union", Boolean.TRUE);
        internalKeywords.put("unsigned", Boolean.TRUE);
        internalKeywords.put("void", Boolean.TRUE);
        internalKeywords.put("volatile", Boolean.TRUE);
        internalKeywords.put("while", Boolean.TRUE);
        internalKeywords.put("and", Boolean.TRUE);
        internalKeywords.put("and_eq", Boolean.TRUE);
        internalKeywords.put("bitand", Boolean.TRUE);
        internalKeywords.put("bitor", Boolean.TRUE);
        internalKeywords.put("compl", Boolean.TRUE);
        internalKeywords.put("not", Boolean.TRUE);
        internalKeywords.put("not_eq", Boolean.TRUE);
        internalKeywords.put("or", Boolean.TRUE);
        internalKeywords.put("or_eq", Boolean.TRUE);
        internalKeywords.put("xor", Boolean.TRUE);
        internalKeywords.put("xor_eq", Boolean.TRUE);
        internalKeywords.put("asm", Boolean.TRUE);
        internalKeywords.put("bool", Boolean.TRUE);
        internalKeywords.put("class", Boolean.TRUE);
        internalKeywords.put("const_cast", Boolean.TRUE);
        internalKeywords.put("delete", Boolean.TRUE);
        internalKeywords.put("dynamic_cast", Boolean.TRUE);
        internalKeywords.put("explicit", Boolean.TRUE);
        internalKeywords.put("export", Boolean.TRUE);
        internalKeywords.put("false", Boolean.TRUE);
        internalKeywords.put("friend", Boolean.TRUE);
        internalKeywords.put("inline", Boolean.TRUE);
        internalKeywords.put("mutable", Boolean.TRUE);
        internalKeywords.put("namespace", Boolean.TRUE);
        internalKeywords.put("new", Boolean.TRUE);
        internalKeywords.put("operator", Boolean.TRUE);
        internalKeywords.put("private", Boolean.TRUE);
        internalKeywords.put("protected", Boolean.TRUE);
        internalKeywords.put("public", Boolean.TRUE);
        internalKeywords.put("reinterpret_cas", Boolean.TRUE);
        internalKeywords.put("static_cast", Boolean.TRUE);
        internalKeywords.put("template", Boolean.TRUE);
        internalKeywords.put("this", Boolean.TRUE);
        internalKeywords.put("throw", Boolean.TRUE);
        internalKeywords.put("true", Boolean.TRUE);
        internalKeywords.put("try", Boolean.TRUE);
        internalKeywords.put("typeid", Boolean.TRUE);
        internalKeywords.put("typename", Boolean.TRUE);
        internalKeywords.put("using", Boolean.TRUE);
        internalKeywords.put("virtual", Boolean.TRUE);
        internalKeywords.put("wchar_t", Boolean.TRUE);
    }

    /**
     * Constructor
     *
     * @param messageType The message type
     * @param artifactName The name of the artifact
     * @param pdsName The PDS name
     * @param structName The name of the required C structure
     * @param isCLang The language to build
     * @param mappingLevel The mapping level, taken from PredefinedTypes
     * @param mep The MEP enumeration value.
     * @param langStructIncrement The lang struct name increment value.
     * @param runZOS Are we running on ZOS?
     * @param tool The tool used in the mapping
     * @param typeMemberNameMap A map of member names for each type
     */
    public MakeC(final int messageType,
    	    final QName artifactName,
            final String pdsName,
            final String structName,
            final boolean isCLang,
            final int mappingLevel,
            final int mep,
            final int langStructIncrement,
            final boolean runZOS,
            final int tool,
            final Map typeMemberNameMap) {

        // The C and C++ keyword table goes to the superclass so that generated names never collide
        // with a reserved word. The literal true is passed as given.
        super(messageType, artifactName, pdsName, structName, internalKeywords, true,
              mappingLevel, mep, langStructIncrement, runZOS, tool, typeMemberNameMap);
        // This flag picks the C or C++ form where they differ. So far only booleans use it, in
        // buildC.
        isC = isCLang;
    }

    /**
     * Generate Fixed Repeat.
     * Default version calls version with dimensions.
     *
     * @param fixRepeat Fixed Repeat
     * @param isStructural Is this a structural or DFHWS-Data element
     * @throws CICSWSDLException
     */

    protected final void gotFixedRepeat(final ICMFixedRepeatEntry fixRepeat,
                                        final boolean isStructural) throws CICSWSDLException {
        // The third argument is passed through unchanged as the dimension value for the superclass
        // version.
        super.gotFixedRepeat(fixRepeat, isStructural, 99999);
    }

    /**
     * Add an outer structure line.
     *
     * @param name The name of the structure to declare.
     */
    protected void buildOuterStructLine(final String name) {
        // The opening brace goes on its own line. The matching "};" comes from closeOuterBlock or
        // markEnd, so these two must stay paired.
        block.addElement("struct " + name);
        block.addElement("{ ");
    }

    /**
     * Add a structure line.
     *
     * @param name The name of the structure to declare.
     * @param level The level of the structure
     * @param dimensionsStack A Stack for the dimensions.
     */
    protected void buildStructLine(final String name,
                                   final int level,
                                   final Stack dimensionsStack) {

        StringBuffer line = new StringBuffer();

        // The loop runs from 0 to nesting*2 inclusive, which gives one extra space. At nesting
        // level 2 it writes 5 spaces, not 4.
        for (int i = 0; i <= block.getNestingLevel() * LANGSTRUCT_INDENT; i++) {
            line.append(" ");
        }
        String copyIndent = line.toString();

        // The struct is anonymous here. Its member name and any array bounds are added later by
        // closeInnerBlock, after the closing brace.
        block.addElement(copyIndent + "struct");
        block.addElement(copyIndent + "{ ");
    }

    /**
     * formats an occurs for the occurs statement
     * @param o occurs
     * @return string containing the occurs for inclusion into the n/l structures
     */
    protected String formatOccurs(final int o) {
        String s = "";
        // An occurs of 1 or less adds no array suffix, so a single instance is declared as a plain
        // member.
        if (o > 1) {
            if (!runZOS) {
                s = "[" + o + "]";
            } else {
                // On z/OS, "??(" and "??)" are the C trigraphs for "[" and "]". They are used so
                // the bracket survives code pages that lack those characters. An occurs of 12
                // gives "??(12??)".
                s = "??(" + o + "??)";
            }
        }
        return s;
    }

    /**
     * Add a data line.
     *
     * @param name The name of the data element.
     * @param dataType The data type from ICMDataTypes
     * @param lar The LAR of the data element.
     * @param inputNumTypeCode the type code to use for number data elements
     * @param addBreakAfterPic Add a new line after the PIC clause for long pictures
     * @param outputNumTypeCode the type code to use for number data elements as
     *                          output parameters
     * @param dimensionsStack the stack of dimensions
     * @param mappingStrategy the mapping startegy to use from the ICMMappingStrategyTypes interface
     * @param signLeading if this is a number field which has the sign.leading attribute set.
     * @param signSeparateChar if this is a number field which has the sign.separate.character attribute set.
     * @throws CICSWSDLException if the data can't be formatted.
     */
    protected String buildDataLine(final String name,
                                   final int dataType,
                                   final int lar,
                                   final int inputNumTypeCode,
                                   final boolean addBreakAfterPic,
                                   final int outputNumTypeCode,
                                   final Stack dimensionStack,
                                   final int mappingStrategy,
                                   final boolean signLeading,
                                   final boolean signSeparateChar) throws CICSWSDLException {
        StringBuffer line = new StringBuffer();



        // The indent is nesting*2 + 2 + 1 spaces, because the loop is inclusive. At nesting level
        // 1 that is 5 spaces, placing data lines two columns deeper than their struct line.
        for (int i = 0; i <= (block.getNestingLevel() * LANGSTRUCT_INDENT) + LANGSTRUCT_LINE; i++) {
            line.append(" ");
        }
        line.append(buildC(name, dataType, lar, dimensionStack));

        return line.toString();

    }

    /** gets the sting datatype for an ICM type */
    private String buildC(final String name, final int type, final int lar,
            Stack dimensionsStack)
            throws CICSWSDLException {
        String result = null;
        String larBit = null;
        // The case labels are the ICM data type codes. Any code not listed here ends in the
        // INTERNAL_ERROR exception below rather than emitting an untyped line.
        switch (type) {
            // character data, sized by the LAR
            case ICM.CHAR_ARRAY_TYPE:
            case ICM.HEX_ARRAY_TYPE:
            case ICM.BASE64_ARRAY:
                if (!runZOS) {
                    result = "char " + name;
                    // Only character types get a LAR-sized array. The length suffix is held back
                    // and appended after all dimensions, so it stays the innermost bound.
                    larBit = "[" + lar + "]";
                } else {
                    result = "char " + name;
                    larBit = "??(" + lar + "??)";
                }
                break;
            case ICM.BYTE_TYPE:
                result = "signed char " + name;
                break;
            case ICM.UNSIGNED_BYTE_TYPE:
                result = "char " + name;
                break;
            case ICM.SHORT_TYPE:
                result = "short " + name;
                break;
            case ICM.UNSIGNED_SHORT_TYPE:
                result = "unsigned short " + name;
                break;
            case ICM.INT_TYPE:
                result = "int " + name;
                break;
            case ICM.UNSIGNED_INT_TYPE:
                result = "unsigned int " + name;
                break;
            case ICM.LONG_TYPE:
                result = "long long " + name;
                break;
            case ICM.UNSIGNED_LONG_TYPE:
                result = "unsigned long long " + name;
                break;
            // boolean
            case ICM.BOOLEAN_TYPE:
                // In C, the boolean width depends on the mapping level: char from level 1.2 on,
                // short below it. C++ always uses bool.
                if (isC) {
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                        result = "char " + name;
                    } else {
                        result = "short " + name;
                    }
                } else {
                    result = "bool " + name;
                }
                break;
            case ICM.BFP_FLOAT:
            case ICM.HFP_SHORT:
                result = "float " + name;
                break;
            case ICM.BFP_DOUBLE:
            case ICM.HFP_LONG:
                result = "double " + name;
                break;
            default:
                throw new CICSWSDLException("INTERNAL_ERROR"
                        +
                ": Internal problem. ICM Type '"
                        + type
                        +
                "' not recognised.");
        }
        // This loop consumes the caller's stack. Dimensions are appended in pop order, so the top
        // of the stack becomes the outermost C bound.
        while (!(dimensionsStack.empty())) {
            int dimension = ((Integer) dimensionsStack.pop()).intValue();

            // Catch case that the mapping level indicates we should not report the minimum occurs,
            // which should only be true when the minimum occurs is 1
            if (dimension == 1 && MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel)) {
                continue;
            }
            if (!runZOS) {
                result = result + "[" + dimension + "]";
            } else {
                result = result + "??(" + dimension + "??)";
            }
        }
        // The LAR goes last. For example, char field with dimension 3 and LAR 10 becomes "char
        // field[3][10];", an array of 3 strings of 10 bytes.
        if (larBit != null) {
            result += larBit;
        }
        return result + ";";
    }

    /**
     * Add comments Before any entire structure is generated.
     *
     * @param comments The comments to be added.
     */
    protected final void addEntireStructureComments(final List comments) {
        super.addEntireStructureComments(comments);
        // The top-level struct is opened right after the superclass writes the comments, so those
        // comments appear above the declaration.
        block.addElement("struct " + structName);
        block.addElement("{ ");

    }

    /**
     * Mark end of all structures.
     */
    protected final void markEnd() {
        block.addElement("};");
        // If the finished block holds no data, it is removed from the block manager, so no empty
        // structure is emitted.
        if (! block.hasData()) {
            blockManager.removeTopBlock(block);
        }
    }

    /**
     * Closes a block
     */
    protected void closeInnerBlock() {
        StringBuffer line = new StringBuffer();
        // The closing brace uses the same inclusive indent as buildStructLine, so the "}" lines up
        // with its "struct".
        for (int i = 0; i <= (block.getNestingLevel() * LANGSTRUCT_INDENT); i++) {
            line.append(" ");
                }
        // The member name follows the brace, completing the anonymous struct opened by
        // buildStructLine.
        line.append("} " + block.getName());
        Stack dims = block.getDimensions();
        // This empties the block's dimension stack. Calling it a second time would add no bounds.
        while (!dims.isEmpty()) {
            line.append(formatOccurs(((Integer) dims.pop()).intValue()));
                }
        line.append(LINE_TERMINATOR);
        block.addElement(line.toString());
        // The blank line separates this nested structure from the next element.
        block.addElement(" ");
    }

    /**
     * closes an outer block
     */
    protected void closeOuterBlock() {
        block.addElement("};");

    }

    /**
     * Makes a string valid in the implementation language.
     *
     * @param basename The base name to use to make the string valid.
     * @return The new name for the required entity.
     */
    protected final String ensureValidInLang(final String basename) {
        Matcher illegalMatcher = illegalCharsPattern.matcher(basename);
        // Every non-word character (anything other than a letter, digit or underscore) becomes X.
        // For example, "my-name.x" becomes "myXnameXx".
        String validName = illegalMatcher.replaceAll("X");
        Matcher firstCharMatcher = firstCharPattern.matcher(validName);
        // A leading character that is not a letter is replaced rather than prefixed, so the length
        // is unchanged. For example, "1abc" becomes "Xabc" and "_id" becomes "Xid".
        validName = firstCharMatcher.replaceAll("X");
        return validName;
    }

    /**
     * Makes a string have a valid length.
     *
     * @param basename The base name to use
     * @return The new name of valid length
     */
    protected final String ensureValidVariableLength(final String basename) {
        // Names are cut to at most 50 characters. Truncation can make two long names equal, so
        // uniqueness is not kept here.
        if (basename.length() > MAX_VARIABLE_LENGTH) {
            return basename.substring(0, MAX_VARIABLE_LENGTH);
        } else {
            return basename;
        }
    }


    /**
     * Return a valid variable length name for a container identifier
     * @param basename the id to use for the name
     * @return the string which is the variable name
     */
    protected final String ensureValidContainerIDLength(final String basename) {
        if (basename.length() > MAX_VARIABLE_LENGTH) {
            return basename.substring(0, MAX_VARIABLE_LENGTH);
        } else {
            return basename;
        }
    }

    /**
     * gets the initial nesting level.
     * @return the initial level
     */
    protected final int getInitialNestingLevel() {
        return 0;
    }

    /**
     * Generates the indent for comments.
     * @return the corrected indent for comments
     */
    protected final  String generateIndentForComments() {
         StringBuffer format = new StringBuffer();
         // Comments are indented nesting*2 + 2 + 1 spaces, the same depth as data lines. Container
         // and discriminator declarations also use this indent.
         for (int i = 0; i <= (block.getNestingLevel() * LANGSTRUCT_INDENT) + COMMENT_FORMAT_ADJUSTMENT; i++) {
             format.append(" ");
         }
         return format.toString();
     }

    /**
     * gets the maximum size for a line. This is needed for comment wrapping.
     * @return the maximum line length.
     */
    protected final int getMaxLineLength() {
        return MAX_LINE_LENGTH;
    }

    /**
     * Removes comments From a list of strings
     * @param input The input strings
     * @return A new list without the comments, preceded by a closing header line

     */
  protected final List removeCommentsFromStringList(final List input) {


      List output = new ArrayList();
      // Empty input returns an empty list, without the closing header lines added below.
      if (input.isEmpty()) {
          return output;
          }
      boolean commentStarted = false;
      for (Iterator it = input.iterator(); it.hasNext();) {
          String line = (String) it.next();

          if (line.trim().startsWith("/*") || commentStarted) {
              commentStarted = true;
          } else {
              output.add(line);
          }

          if (line.indexOf("*/") != -1) {
              commentStarted = false;
          }

      }
      output.add(0, " ");
      output.add(0, "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/");
      return output;
    }

    /**
     * This adds header comments so its clear what is the actual comment
     * @param input The list of comments to format
     * @return The formatted list of comments.
     */
  protected final List addHeaderFormatting(final List input) {
      // An empty list gets a single placeholder comment from the message catalogue and no "+++"
      // opening line.
      if (input.size() == 0) {
          input.add("/* " + MessageHandler.getMessage("HLL_COMMENT_EMPTY")
                        + " */");
          return input;
      } else {
          for (int i = 0; i < input.size(); i++) {
              String line = (String) input.get(i);
              // Existing comment markers are turned into "<*" and "*>". Otherwise text inside the
              // header could end the generated C comment early.
              line = line.replaceAll("/\\*", "<*");
              line = line.replaceAll("\\*/", "*>");
              line = "| " + line;

              // The line is replaced in place by index, so the loop does not skip or revisit
              // entries.
              input.remove(i);
              input.add(i, line);
          }

      }
      input.add(0, "/*+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      return input;
    }

  /**
   * gets the name that should be used for the top level structure
   * @param baseName the base name to use
   * @return the name to use for the structure
   */
  protected String getTopLevelStrucName(String baseName) {
      return getMemberName() + NATURAL_SEPERATOR + baseName;
  }

  /**
   * Provides the attribute name
   * @param localName the local name for the element
   * @param elName the attributes name
   * @param nil uses nil or the value (ie if a nillable)
   * @return the attr_..._value style name
   */
  protected String getAttributeName(String localName, String elName, boolean nil) {
      // Make this honour length rules.
      if (localName.length() > 17) {
          // The local name is capped at 17 characters and the element name at 13. With "attr_",
          // "_" and "_value" the longest result is 5+17+1+13+6 = 42 characters.
          localName = localName.substring(0, 17);
      }
      if (nil) {
          if (elName.length() > 13) {
              elName = elName.substring(0, 13);
          }
          return "attr_" + localName + NATURAL_SEPERATOR + elName + "_value";
      } else {
          return "attr_" + localName + "_value";
      }

  }

  /**
   * Provides the attribute name
   * @param localName the local name for the element
   * @param elName the attributes name
   * @param nil uses nil or the value (ie if a nillable)
   * @return the attr_..._exist style name
   */
  protected String getAttributeExistenceByteName(String localName, String elName, boolean nil) {
   // Make this honour length rules.
      if (localName.length() > 17) {
          // This uses the same caps as getAttributeName, so the "_exist" name matches its "_value"
          // partner. The longest result is 42 characters.
          localName = localName.substring(0, 17);
      }
      if (nil) {
          if (elName.length() > 13) {
              elName = elName.substring(0, 13);
          }
          return "attr_" + localName + NATURAL_SEPERATOR + elName + "_exist";
      } else {
          return "attr_" + localName + "_exist";
      }
  }

  /**
   * Provides the field name for the container
   * @param baseName Provides the base name for XML field field
   * @return the XML field name for the container
   */
  protected String getContainerFieldName(final String baseName) {
      int truncationPoint = MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES;
      // The limit is 44 characters from mapping level 2.1 on and 45 below it. Adding "_cont" keeps
      // the longest result at 49 or 50 characters, within MAX_VARIABLE_LENGTH.
      if (!MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel)) {
          truncationPoint = MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES_OLD;
      }
      String mybase = baseName;
      // Below mapping level 1.1 no truncation happens at all, so long base names pass through at
      // full length.
      if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
        if (mybase.length() > truncationPoint) {
            mybase = mybase.substring(0, truncationPoint);
        }
      }
      return mybase + NATURAL_SEPERATOR + "cont";
  }

  /**
   * Gets the name for the descriminator field.
   * @param baseName the name to use as part of the field name
   * @return returns the field name.
   */
  protected String getDescriminatorFieldName(final String baseName) {
      // Unlike the container names, this always truncates at 44 regardless of mapping level. That
      // gives at most 44 + "_enum" = 49 characters.
      int truncationPoint = MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES;

      String mybase = baseName;
      if (mybase.length() > truncationPoint) {
          mybase = mybase.substring(0, truncationPoint);
      }
      return mybase + NATURAL_SEPERATOR + "enum";
  }

  /**
   * Get the descriminator value.
   * Currently returns null for c.
   * @param baseName the name to use as part of the field name
   * @param value The value we want to set.
   * @return null
   */
  protected String buildEnumerationValueLine(final String baseName, final String value) {
      // Not implemented for C.
      return null;
  }

  /**
   * Provides the field name for the container occurrerences
   * @param baseName Provides the base name for XML field field
   * @return the XML field name for the container
   */
  protected String getContainerOccurencesFieldName(final String baseName) {
               int truncationPoint = MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES;
      // The limits are the same as in getContainerFieldName: 44 from level 2.1 on, 45 below it.
      // Only level 1.1 and later truncate. The result is at most 45 + "_num" = 49 characters.
      if (!MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel)) {
          truncationPoint = MAX_VARIABLE_LENGTH_FOR_CONTAINER_NAMES_OLD;
      }

      String mybase = baseName;
      if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
        if (mybase.length() > truncationPoint) {
            mybase = mybase.substring(0, truncationPoint);
        }
      }
      return mybase + NATURAL_SEPERATOR + "num";
  }

  /**
   * gets the comment adjustment
   * @return the adjustment, a positive number
   */
  protected int getCommentAdjustment() {
      return COMMENT_FORMAT_ADJUSTMENT;
  }

  /**
   * gets the line terminator
   * @return the line terminator
   */
  protected String getLineTerminator() {
      return LINE_TERMINATOR;
  }

  /**
   * gets a natural seperator to use, e.g. _, -, ., etc
   * @return the seperator (if required)
   */
  protected String getNaturalSeperator() {
      return NATURAL_SEPERATOR;
  }

  /**
   * Builds a line declaring the container number field.
   * @param baseName Provides the base name for the container
   * @param val The level, not used for C
   * @return the new line
   */
  protected String buildContainerNumberLine(String baseName, int val) {
      StringBuffer line = new StringBuffer();
      line.append(generateIndentForComments());
      line.append("int ");
      // The second argument to the unique-name helper is passed as true here, as in the name and
      // discriminator builders.
      line.append(getContainerOccurencesUniqueFieldName(baseName, true));
      line.append(LINE_TERMINATOR);
      return line.toString();

  }

  /**
   * Builds a line declaring the container name field.
   * @param baseName Provides the base name for the container
   * @param val The level, not used for C
   * @return the new line
   */
  protected String buildContainerNameLine(String baseName, int val) {
      String fieldName = getContainerUniqueFieldName(baseName, true);
      if (!runZOS) {
          // The container name is a fixed 16-byte char array. On z/OS it is written with trigraph
          // brackets.
          return generateIndentForComments()
                 + "char " + fieldName + "[16]" + LINE_TERMINATOR;
      } else {
          return generateIndentForComments()
                 + "char " + fieldName + "??(16??)" + LINE_TERMINATOR;
      }

  }

  /**
   * Builds a line declaring the descriminator byte.
   * @param baseName Provides the base name for the container
   * @param val The level, not used for C
   * @return the new line
   */
  protected String buildDescriminatorNameLine(String baseName, int val) {
      String fieldName = getDescriminatorUniqueFieldName(baseName, true);
      if (!runZOS) {
          // The discriminator is a single char, so both branches write the same declaration and no
          // brackets are needed.
          return generateIndentForComments()
          + "char " + fieldName + LINE_TERMINATOR;
      } else {
          return generateIndentForComments()
          + "char " + fieldName + LINE_TERMINATOR;
      }

  }
  /**
   * Returns the name of the field holding the length of anything varying
   * length, for example <code>name_length</code>.
   * @param startString the start string that this is based on
   * @return the name of the length field
   */
  protected String getVaryingLengthCountName(String startString) {
    // Use at most 20 characters of the start string
    if (startString.length() > 20) {
        // Keeping 20 characters plus "_length" bounds the name at 27 characters.
        startString = startString.substring(0, 20);
    }
    return startString + "_" + "length";
  }


  /** check if pure dbcs is support */
  protected boolean supportsPureDBCS() {
    // C output never uses pure DBCS handling.
    return false;
  }
}
