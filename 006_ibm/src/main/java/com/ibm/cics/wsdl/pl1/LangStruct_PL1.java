/*
 * Turns the text of a PL/I declaration into ICM entries through the methods inherited from
 * LangStruct. processLangStructure runs a fixed text pipeline: it strips comments and INITIAL
 * clauses, squeezes spaces out of numeric brackets, pads brackets with spaces, hides commas inside
 * brackets, splits the declaration into elements on the remaining commas, restores the hidden
 * commas and expands factored name lists. buildICM then reads each element's level number and name
 * and keeps open structures and arrays on a stack, so that end entries are sent when the level
 * drops back. markValidCommas writes commaPositions and putBackCommas reads it, while subscript
 * numbers FILLER names across calls.
 */
package com.ibm.cics.wsdl.pl1;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.ls2ws.LangStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LangStruct_PL1 extends LangStruct {

    private static final String COPYRIGHT =
            "Licensed Materials - Property of Example Vendor "
                    + "5697-E93 (c) Copyright Example Vendor 2004, 2007 "
                    + "All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication or disclosure "
                    + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String SCCSID =
            "@(#) PIJV/WSDL/com/ibm/cics/wsdl/pl1/LangStruct_PL1.java, PIJV, R650, PK73150 1.62.1.3 08/08/14 15:41:05";

    /**
     * Offsets of the commas hidden by markValidCommas, measured in the string it returns, added in
     * ascending order. putBackCommas consumes them in that same order.
     */
    private ArrayList commaPositions = new ArrayList();

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Next suffix for a name written as "*"; it starts at 1 and grows with each such name, so the
     * names run FILLER1, FILLER2 and so on.
     */
    private int subscript = 1;

    /** If we're parsing an older PL/I string, this needs to be set to true. */
    private boolean oldPLI = false;

    /**
     * The flag is also passed to every PL1DataType, and it makes a "*" name log message
     * DFHPI9618E.
     */
    public LangStruct_PL1(boolean oldPLI) {
        super(false);
        this.oldPLI = oldPLI;
    }

    /**
     * The order matters. Comments go first, so brackets and semicolons inside them are ignored.
     * markValidCommas must come before getElements, because the split would otherwise break
     * bracketed lists. putBackCommas must follow getElements directly, because the recorded
     * offsets refer to that unsplit string. expandNames needs the restored commas to split name
     * lists.
     */
    protected void processLangStructure(String input, String structureName) throws CICSWSDLException {
        log.println(LINE_SEPARATOR + "Start processing language structure");
        log.println("starting input      : " + input);
        input = removeComments(input);
        log.println("removed comments    : " + input);
        input = removeInitial(input);
        log.println("removed INITIAL     : " + input);
        input = removeUnwantedWhitespace(input);
        log.println("removed whitespace  : " + input);
        input = formatBrackets(input);
        log.println("formatted brackets  : " + input);
        input = markValidCommas(input);
        log.println("removed valid commas: " + input);
        List lines = getElements(input);
        lines = putBackCommas(lines);
        log.println("returned commas: " + lines);
        lines = expandNames(lines);
        log.println("expanded names : " + lines);

        checkSyntax(lines);

        for (int i = 0; i < lines.size(); i++)
            log.println("PLI data element is: " + lines.get(i));

        buildICM(lines);
    }

    private void checkSyntax(List lines) throws CICSWSDLException {
        // Any element containing a bracketed decimal such as "(5.2)" is rejected with message
        // DFHPI9540E, which names the whole element.
        Pattern p = Pattern.compile("\\(\\d+\\.\\d+\\)");

        for (int i = 0; i < lines.size(); i++) {
            String s = (String) lines.get(i);
            Matcher m = p.matcher(s);
            if (m.find())
                throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9540E",
                                                                        new Object[] { s }));
        }
    }

    /**
     * When INIT or INITIAL is found, skip is set to 2, which drops that keyword and the word after
     * it. If that next word is TO or CALL, skip rises to 3, so the keyword, TO or CALL, and two
     * more words are dropped. Kept words are rejoined with a single leading space each, so the
     * result begins with a space. Whatever the word breaker leaves unread is appended at the end.
     */
    public final String removeInitial(String s) {
        PLIWordBreaker w = new PLIWordBreaker();
        String newS = "";
        int skip = 0;
        while (w.getNextWord(s)) {
            String word = w.getWord();
            if (word.equalsIgnoreCase("INIT") || word.equalsIgnoreCase("INITIAL"))
                skip = 2;
            else if (word.equalsIgnoreCase("TO") || word.equalsIgnoreCase("CALL")) {
                if (skip == 1) skip = 3;
            }
            if (skip == 0) newS += " " + word;
            else skip--;
            s = w.getRemainder();
        }
        newS += " " + s;
        return newS;
    }

    private String removeUnwantedWhitespace(String s) {
        log.println("entering whitespace remover:" + s);
        String newS = "";
        // Matches a bracket that holds only digits, colons, commas, minus signs and at least one
        // whitespace character. For example, "(1 : 5, 3)" becomes "(1:5,3)", so a dimension list
        // stays one token when elements are later split on spaces.
        Pattern p = Pattern.compile("\\([\\s\\d:,-]*?\\s[\\s\\d:,-]*?\\)");
        Matcher m = p.matcher(s);
        while (m.find()) {
            log.println("found :" + m.group());
            newS += s.substring(0, m.start()) + (m.group()).replaceAll("\\s", "");
            s = s.substring(m.end());
            // The matcher is rebuilt on the unread remainder, so each search starts just after the
            // previous match.
            m = p.matcher(s);
        }
        newS += s;
        log.println("returning from whitespace remover:" + newS);
        return newS;
    }

    /**
     * Puts a space before each '(' and after each ')'. For example, "CHAR(10)" becomes "CHAR (10)
     * ", so the level, the name and the attributes can be split on spaces.
     */
    private String formatBrackets(String s) {
        StringBuffer firstParse = new StringBuffer();
        Pattern openbracket = Pattern.compile("\\(");
        Matcher m = openbracket.matcher(s);
        while (m.find()) {
            m.appendReplacement(firstParse, " (");
        }
        m.appendTail(firstParse);
        StringBuffer secondParse = new StringBuffer();
        Pattern closebracket = Pattern.compile("\\)");
        m = closebracket.matcher(firstParse.toString());
        while (m.find()) {
            m.appendReplacement(secondParse, ") ");
        }
        m.appendTail(secondParse);
        log.println("String returned from formatBrackets function '" + secondParse + "'");
        return secondParse.toString();
    }

    /**
     * Build the ICM from the list of data elements, tracking the structure levels on a stack.
     * 
     * @param list - the data element strings to parse.
     * @exception CICSWSDLException if an element cannot be parsed.
     */
    private void buildICM(List list) throws CICSWSDLException {
        // The bottom entry is pushed before any element is read, so peek always has a current
        // level to compare against. Each later entry is either a structure, closed by
        // sendStructEnd, or an array, closed by one addEndRepeatEntry per dimension.
        PL1DataType data = null;

        Stack stack = new Stack();
        boolean firstDataLine = true;

        stack.push(new StructLevel());

        String name;

        for (int i = 0; i < list.size(); i++) {
            log.println(LINE_SEPARATOR + "Parsing " + list.get(i));
            int thisLevel;
            StringTokenizer tokens = new StringTokenizer((String) list.get(i), " ");
            // An element with fewer than two tokens has no name. If an element comes before it,
            // the error names that earlier element with DFHPI9569E; otherwise it names this one
            // with DFHPI9563E.
            if (tokens.countTokens() < 2) {
                String previousLine = null;
                if (i > 0) previousLine = (String) list.get(i - 1);
                if (previousLine != null)
                    throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9569E",
                                                                            new Object[] { previousLine }));

                throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9563E",
                                                                        new Object[] { list.get(i) }));
            }
            String levelString = tokens.nextToken();
            if (levelString.equalsIgnoreCase("DCL") || levelString.equalsIgnoreCase("DECLARE"))
                levelString = tokens.nextToken();

            thisLevel = 0;
            thisLevel = Util.stringToInt(levelString, -1, true);

            // A level-1 line is accepted only as the first element; a later one logs DFHPI9555E
            // but parsing continues.
            if (thisLevel == 1 && !firstDataLine) Logging.writeMessage(12, "DFHPI9555E", null);

            name = tokens.nextToken();
            boolean filler = false;
            if (name.equals("*")) {
                if (oldPLI) Logging.writeMessage(12, "DFHPI9618E", new Object[] { "*" });
                name = "FILLER" + subscript;
                subscript++;
                filler = true;
            }

            // new level is not deeper than the current one, so send close tags to bring us back
            int topOfStack = ((StructLevel) stack.peek()).getLevel();
            // Example: after "1 S, 2 A, 3 X FIXED", the line "2 B" pops A, because 2 <= 2, and
            // sends its end. S at level 1 then stays open. Scalar elements are never pushed, so
            // only structures and arrays are popped here.
            while (thisLevel <= topOfStack) {
                StructLevel sl = (StructLevel) stack.pop();
                ArrayDimensions ad = sl.getArrayDimensions();
                if (ad != null) {
                    for (int j = 0; j < ad.getNumValues(); j++) {
                        addEndRepeatEntry();
                    }
                }
                else {
                    sendStructEnd();
                }
                topOfStack = ((StructLevel) stack.peek()).getLevel();
            }

            /* Make the name valid and unique within the current structure. */

            Set uniqueNameSet = ((StructLevel) stack.peek()).getUniqueNameSet();

            name = ensureValidXMLString(name, uniqueNameSet);

            data = new PL1DataType(name, tokens, oldPLI, mappingStrategy, mappingLevel, useHexFloat);

            // Entries are added only when Logging.getError() returns false. Otherwise the element
            // is parsed but adds nothing.
            if (!Logging.getError()) {
                ArrayDimensions ad = data.getArrayDimensions();
                if (ad != null) {
                    // An array element first opens one fixed repeat per dimension, so "(2,3)"
                    // opens two. It is then pushed with its dimensions, so that the same number of
                    // end-repeat entries close it when the level falls back. If it also carries
                    // data, that data is added inside the repeats; otherwise later deeper elements
                    // become its contents.
                    for (int j = 0; j < ad.getNumValues(); j++) {
                        addFixedRepeatEntry(name, ad.getDimension(j), filler);
                    }
                    stack.push(new StructLevel(thisLevel, ad));
                    if (data.hasData()) {
                        addDataToICM(name, data, null, filler);
                    }
                }
                else {
                    if (data.hasData()) {
                        addDataToICM(name, data, null, filler);
                    }
                    else {
                        // A line with no data opens a structure. Later deeper lines become its
                        // members until a line at the same or a lower level closes it.
                        sendStructStart(name, filler);
                        stack.push(new StructLevel(thisLevel, null));
                    }
                }
            }
            firstDataLine = false;
        }

        // -- Close each open level above the sentinel, then remove the sentinel
        while (stack.size() > 1) {
            StructLevel sl = (StructLevel) stack.pop();
            ArrayDimensions ad = sl.getArrayDimensions();
            if (ad != null) {
                for (int j = 0; j < ad.getNumValues(); j++) {
                    addEndRepeatEntry();
                }
            }
            else {
                sendStructEnd();
            }
        }
        stack.pop();
    }

    /*
     * Adds the data held in the PL1DataType object to the ICM, handling varying text/bit and
     * enumeration types.
     */
    private void addDataToICM(String name, PL1DataType data, String currentEnumName, boolean filler)
            throws CICSWSDLException {
        // The existing comments give type numbers that do not match the constants tested here; the
        // branches go by ICM.DECIMAL_TYPE, ICM.UNSIGNED_DECIMAL_TYPE and ICM.ENUM_TYPE. Only the
        // decimal branch passes the fraction digits from getFractions.
        int icmType = data.getType();
        // Varying text/bit types (15, 16)
        if (icmType == ICM.DECIMAL_TYPE || icmType == ICM.UNSIGNED_DECIMAL_TYPE) {
            addDataElementEntry(name,
                                icmType,
                                data.getLAR(),
                                data.getFractions(),
                                data.isAligned(),
                                false,
                                false,
                                filler);
        }
        // Enumeration type (23)
        else if (icmType == ICM.ENUM_TYPE)
        {
            // buildICM always passes null for currentEnumName, so every enumeration it sends is
            // written as type 3.
            if (currentEnumName == null || currentEnumName.equalsIgnoreCase(name) == false)
            {
                // Replace the enumeration with just Type 3 (STRUCT-TYPE)
                addDataElementEntry(name,
                                    3,
                                    data.getLAR(),
                                    data.isAligned(),
                                    ICM.NO_VARYING_STRATEGY,
                                    false,
                                    false,
                                    filler);

            }
        }
        else {
            String comments = data.getComments();
            // A different addDataElementEntry overload is used when comment text is present, so
            // that text is carried into the entry.
            if (comments == null)
            {
                addDataElementEntry(name,
                                    icmType,
                                    data.getLAR(),
                                    data.isAligned(),
                                    data.getMappingStrategy(),
                                    false,
                                    false,
                                    filler);
            }
            else
            {
                addDataElementEntry(name,
                                    icmType,
                                    data.getLAR(),
                                    comments,
                                    data.isAligned(),
                                    data.getMappingStrategy(),
                                    false,
                                    false,
                                    filler);
            }
        }
    }

    /*
     * Expands an element with a bracketed list of names, such as "2 (A,B) CHAR(1)", into one
     * element per name.
     */
    private List expandNames(List list) {
        // The list is edited in place. After one bracketed element is expanded, i points at the
        // last new entry.
        for (int i = 0; i < list.size(); i++) {
            // Only a bracket that comes straight after the level number is expanded. "2 (A,B) CHAR
            // (1)" becomes "2 A CHAR (1)" and "2 B CHAR (1)", while "2 A (3) CHAR (1)" is left
            // alone because its name comes first.
            String element = (String) list.get(i);
            element = element.trim();
            int spacePos = element.indexOf(' ');
            if (spacePos != -1) {
                String rest = element.substring(spacePos).trim();
                if (rest.startsWith("(")) {
                    int closeBracketPos = rest.indexOf(")");
                    if (closeBracketPos != -1) {
                        list.remove(i);
                        String namestring = rest.substring(1, closeBracketPos);
                        StringTokenizer names = new StringTokenizer(namestring, ",");

                        String level = element.substring(0, spacePos);
                        String data = "";
                        // data keeps everything after the ')', with its leading space, so each new
                        // element reads level, name, then the attributes.
                        if (rest.length() > closeBracketPos) data = rest.substring(closeBracketPos + 1);
                        while (names.hasMoreTokens()) {
                            String thisName = names.nextToken();
                            String newElement = level + " " + thisName + data;
                            list.add(i++, newElement);
                        }
                        i--;
                    }
                }
            }
        }

        return list;
    }

    /**
     * storedLength is the offset at which the current element began in the joined string; the +1
     * counts the comma that getElements removed. For "A (1 2) ,B" with a comma recorded at 4, the
     * first element "A (1 2) " has length 8. Since 4 < 8, position 4 is turned back into ',', and
     * storedLength becomes 9 for "B".
     */
    private List putBackCommas(List list) {
        // Re-parse to put back the commas that we removed.
        int storedLength = 0;
        int j = 0;
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            while (j < commaPositions.size()) {
                int index = ((Integer) commaPositions.get(j)).intValue();
                if (index < storedLength + line.length()) {
                    int position = index - storedLength;
                    line = line.substring(0, position) + "," + line.substring(position + 1);
                    j++;
                }
                else
                    break;
            }
            list.remove(i);
            list.add(i, line);
            storedLength = storedLength + line.length() + 1;
        }
        return list;
    }

    private String markValidCommas(String line) {
        // Matches from an open bracket to a close bracket with a comma between them, such as
        // "(1,2)" or "(A,B)". Each comma in it becomes a space of the same width, so no offsets
        // shift, and m.start() + pos is the comma's offset in the whole string.
        Pattern brackets = Pattern.compile("\\([^\\)]+,[^\\(]+\\)");
        Matcher m = brackets.matcher(line);
        // -- Replace all commas inside brackets with a space, remembering their positions.
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String sub = m.group();
            int pos;
            while ((pos = sub.indexOf(",")) > 0) {
                sub = sub.substring(0, pos) + " " + sub.substring(pos + 1);
                commaPositions.add(new Integer(m.start() + pos));
            }
            m.appendReplacement(sb, sub);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private List getElements(String line) {
        List list = new ArrayList();
        // Remove everything from the semicolon on
        int end = line.indexOf(';');
        // Everything from the first ';' on is dropped. A missing semicolon logs DFHPI9564W and
        // keeps the whole text; any text after the semicolon logs DFHPI9611W.
        if (end == -1) {
            // warn if there is no semicolon
            Logging.writeMessage(4, "DFHPI9564W", null);
            end = line.length();
        }
        else if (line.length() > end + 1) {
            // warn if there is extra stuff after semicolon
            Logging.writeMessage(4, "DFHPI9611W", new Object[] { line });
        }
        line = line.substring(0, end);
        // Split on ,
        StringTokenizer st = new StringTokenizer(line, ",");
        while (st.hasMoreElements()) {
            list.add(st.nextElement());
        }

        return list;
    }

    /**
     * Return a string where C style comments outside quotes have been removed.
     * 
     * @param input
     * @return the input without comments
     */
    private String removeComments(String input) {
        boolean inQuotes = false;
        boolean inComment = false;
        StringBuffer sb = new StringBuffer(input);
        StringBuffer newsb = new StringBuffer();
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            // Look for start of a comment
            if (c == '/' && (!inQuotes) && (!inComment) && (sb.charAt(i + 1) == '*')) {
                // inComment is set before the append below, so the '/' of the opener is dropped;
                // i++ skips the '*'.
                inComment = true;
                i++; // skip the *
            }

            // Append any non-comment text
            if (!inComment) newsb.append(c);

            // Look for end of a comment
            if (c == '*' && (!inQuotes) && inComment && (sb.charAt(i + 1) == '/')) {
                i++; // skip the /
                inComment = false;
            }

            // Track quoted strings outside comments, so that comment markers
            // inside quotes are not treated as comments.
            if (c == '\'' && (inComment == false)) {
                if (inQuotes) inQuotes = false;
                else inQuotes = true;
            }
        }
        return newsb.toString();
    }

    protected final String preProcessLine(String s) {
        // Keeps only columns 2 to 72 of a source line (substring(1, 72)) and trims it. A line of
        // one character or fewer becomes empty. The trailing space keeps the last word of one line
        // apart from the first word of the next when lines are joined.
        if (s.length() > 72)
            s = s.substring(1, 72).trim();
        else if (s.length() > 1)
            s = s.substring(1).trim();
        else
            s = "";
        return s + " ";
    }
}
