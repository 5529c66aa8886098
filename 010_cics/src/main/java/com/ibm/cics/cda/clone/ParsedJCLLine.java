package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.IJCLParameters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Records information for a jcl line from a clone JCL stream which is a DD, EXEC or JOB statement.
 *
 */
class ParsedJCLLine implements IJCLParameters {
	
	private enum JCLLineType {
		JOB, COMMENT, DD, EXEC_PGM, EXEC_PROC, INCLUDE, SET, SUBSTITUTION, JES2, NOT_JCL, UNKNOWN_JCL;
	}

    private final String originalLine;

    // if true this line is a multiple line statement that is still to be build
    private boolean unfinished;
        
    private final boolean parsed;
    
    // records the line number for the case where we are parsing lines with lineNumber included.
    // a lineNumber of -1 indicates line numbers are not present
    private final int lineNumber;
    
    // identifies the line type
    private JCLLineType lineType;
    
    // records if a line was an included line
    private boolean includedLine;
    
    // for lines with miscellaneous parms. Used for EXEC, JOB, SET and substitution lines
    private Map<String,String> miscParms;
    
    // true if we have one or more symbolics on the line that we can't resolve
    private boolean isSymbolic;
    
    // the EXEC parser holding the first symbolic value found
    private JCLParmParser pendingSymbolicParser;
    
    /////
    //  details for DD line
    /////
    
    private String ddName;
    private String disp;
    private String dsn;
    
    private String expandedDSN;
    
    // for non-concatenated JCL holds specialValue
    // for concatenated JCL may be a constant value but maybe not unless the value is one already used like a dummy
    // or may hold a symbolic
    private String specialValue; // DUMMY, SYSOUT parms, * or DATA
    // if symbolic contains the value for the special value (SYSOUT)
    private String symbolicSpecialValue;  
    private String specialDelimiter; 
    
    ////
    // for EXEC PGM or EXEC PROC
    ////
    
    private String execPGM;
    private String execPROC;
    private String execPARM;
    
    // an Ordered list of the PARM keys  populated if the parms can be broken into keyword=value pairs
    private List<String> execParmKeysOrderedList;
    // a Parameter Map of key and value pairs pulled out from the nested parentheses and populated 
    // if the parms can be broken into keyword=value pairs
    private Map<String, String> execParmValues;
    
    ////
    //  details for INCLUDE
    ////
    
    private String includeName; // could be a symbolic like &NRB
    
    ////
    // for COMMENT and NOT_JCL
    ////
    private String lineContents;
        
    private StringBuffer concatenatedLine;

    ParsedJCLLine(String line, boolean fromJES) {
        originalLine = line;
                
        // if parsing using line numbers, the first 9 characters are the line number
        if (fromJES) {
        	lineNumber = readLineNumber(line);
            parsed = parseJESJCLLine(line);
        } else {
        	lineNumber = -1;
        	parsed = parseRawJCLLine(line);
        }
       
    }

	private boolean parseJESJCLLine(String line) {
		boolean lineParsed;
		// A line of nine characters or fewer holds nothing past the line number, so it is reported
		// as unparsed and lineType stays null.
		if (line.length() > 9) {
            String trimmedLine = line.substring(9); // to get rid of line numbers
            trimmedLine = trimmedLine.trim();

            // see if this is included
            trimmedLine = convertIncluded(trimmedLine);

            // a line number of 0 can indicate not really JCL but an error message, system error and so on
            // but perhaps also if line numbers not present. So test to see if the line looks like a jcl statement
            // as well.
            if (lineNumber > 0) {

                if (trimmedLine.startsWith("//")) {
                    // Only columns 1-72 are kept, so anything past column 72 is never tokenized.
                    if (trimmedLine.length() > 72) {
                        trimmedLine = trimmedLine.substring(0, 72);
                    }
                    StringTokenizer tokenizer = new StringTokenizer(trimmedLine);
                    
                    // stuff that is don generically for DD, EXEC etc validate, is this a continuation and so on
                    String commandAndParms = testForDDName(trimmedLine, tokenizer);

                    // A trailing comma means the statement continues on the next line; the command
                    // is not processed until the final piece arrives.
                    unfinished = commandAndParms.endsWith(",");

                    concatenateMultiLineStatement(commandAndParms);

                    // An unfinished statement is only buffered here; parseNextJESJCLLine processes
                    // the whole concatenated text once the last piece arrives.
                    if(!unfinished && tokenizer.hasMoreElements()) { 
                    	processJCLCommand(commandAndParms, tokenizer);
                    } // else wait to process the full concatenated jcl line

                    lineParsed = true;
                } else {
                	// In a numbered listing a line that does not start with // is kept as unknown
                	// JCL rather than as non-JCL.
                	processUnknownJCLLine(trimmedLine);
                	lineParsed = false;
                }
            } else if (testForCommentLine(trimmedLine)) {
            	lineParsed = false;
            } else if ( testForSubstitutionJCL(trimmedLine)) {
            	lineParsed = true;
            } else if (trimmedLine.startsWith("/*")) {
            	processSlashStarLine(trimmedLine.substring("/*".length()));
            	lineParsed = false;
            } else {
            	processNonJCL(trimmedLine);
            	lineParsed = false;
            }
        } else {
        	lineParsed = false;
        }
		return lineParsed;
	}

	/**
	 * Parses a line of JCL that has no line numbers.
	 * 
	 * @param line
	 */
	private boolean parseRawJCLLine(String line) {
		boolean lineParsed;
        
        if (testForCommentLine(line)) {
        	lineParsed = false;
        } else if (line.startsWith("//")) {
            // In raw JCL a non-blank character in column 72 also marks a continuation, as well as
            // a trailing comma.
            testForContinuationCharacter(line);
            if (line.length() > 72) {
                line = line.substring(0, 72);
            }
                            
            StringTokenizer tokenizer = new StringTokenizer(line);
            String commandAndParms = testForDDName(line, tokenizer);
            
            unfinished = unfinished || commandAndParms.endsWith(",");
            
            concatenateMultiLineStatement(commandAndParms);

            // Unlike the JES path, the first raw line is processed even when unfinished, so a
            // multi-line statement is processed once for the first line and again for the joined
            // text.
            if(tokenizer.hasMoreElements()) {
                processJCLCommand(commandAndParms, tokenizer);
            }
            
            lineParsed = true;
        } else if (line.startsWith("/*")) {
        	processSlashStarLine(line.substring("/*".length()));
        	lineParsed = false;
        } else {
        	processNonJCL(line);
        	lineParsed = false;
        }
        
		return lineParsed;
    }
	
	/**
	 * Returns true only if the line was taken as a continuation of this statement; false tells the
	 * caller to start a new ParsedJCLLine.
	 */
	boolean parseNextLine(String line, boolean fromJES) {
		if(fromJES) {
			return parseNextJESJCLLine(line);
		} else {
			return parseNextRawJCLLine(line);
		}
	}
	
	private boolean parseNextJESJCLLine (String line) {
	    if (isUnfinished()) {
			if (line.length() > 9) {
				String trimmedLine = line.substring(9); // to get rid of line numbers
	            trimmedLine = trimmedLine.trim();

	            // if the concatenatedLine starts with "IEFC653I SUBSTITUTION JCL" we have to fix line breaks
	            // because they don't follow the same rules as normal JCL
	            // don't convert included because need to replace xx and x* both in two places
				if(JCLLineType.SUBSTITUTION.equals(lineType)) {
					unfinished = trimmedLine.endsWith(",");

					concatenateMultiLineStatement(trimmedLine);

					if (!unfinished && concatenatedLine != null) {
						// Once the last substitution line arrives, the whole buffered text is
						// parsed for its resolved values.
						return processSubstitutionLine(concatenatedLine.toString());
					}
				} else {
		            // see if this is included
		            trimmedLine = convertIncluded(trimmedLine);
					if (trimmedLine.length() > 72) {
						trimmedLine = trimmedLine.substring(0, 72);
					}
					// A continuation must start with "// " (slashes then a blank); anything else
					// is still reported as consumed but adds nothing.
					if (trimmedLine.startsWith("// ")) {
		                // Drops the "//" and leading blanks so the pieces join into a single
		                // parameter string.
		                trimmedLine = trimmedLine.substring(2).trim();
						unfinished = trimmedLine.endsWith(",");
						
						concatenateMultiLineStatement(trimmedLine);

						if (!unfinished && concatenatedLine != null) {
							String concatenatedString = concatenatedLine.toString();
							
							// set up a tokenizer if this is a new command
							StringTokenizer tokenizer = new StringTokenizer(concatenatedString);
							if (tokenizer.hasMoreElements()) {
								processJCLCommand(concatenatedString, tokenizer);
							}
						}
					}
				}
				// Any line longer than nine characters counts as consumed while unfinished, even
				// if it did not start with "// ".
				return true;
			}
		}
		return false;
	}
	
	private boolean parseNextRawJCLLine (String line) {
		if (isUnfinished()) {
			if (line.length() > 72) {
				line = line.substring(0, 72);
			}
			// A raw line not starting with "// " ends the statement: it is left for the caller and
			// unfinished stays true.
			if (line.startsWith("// ")) {
	            line = line.substring(2).trim();
				unfinished = line.endsWith(",");
				
				concatenateMultiLineStatement(line);

				if (!unfinished && concatenatedLine != null) {
					String concatenatedString = concatenatedLine.toString();
					
					// set up a tokenizer if this is a new command
					StringTokenizer tokenizer = new StringTokenizer(concatenatedString);
					if (tokenizer.hasMoreElements()) {
						processJCLCommand(concatenatedString, tokenizer);
					}
				}
				return true;
			}
		}
		return false;
	}

    String getOriginalLine() {
        return originalLine;
    }
    
    boolean isUnfinished() {
        return unfinished;
    }
    
    boolean isIncludedLine() {
    	return includedLine;
    }

	int getLineNumber() {
		return lineNumber;
	}

    String getDDName() {
        return ddName;
    }
    
    String getIncludeName() {
        return includeName;
    }
    
    String getNonJCLLineContents() {
    	return lineContents;
    }
    
    String getDisp() {
        return disp;
    }
    
    // could be a symbolic
    String getDsn() {
        return dsn;
    }
    
    String getExecPGM() {
        return execPGM;
    }
    
    String getExecPROC() {
        return execPROC;
    }
    
    String getExecPARM() {
        return execPARM;
    }

    /**
     * If we have execParms broken into parameters and values this method returns the parameter keys in order of discovery
     * otherwise returns null
     */
	List<String> getExecParmKeysOrderedList() {
        return execParmKeysOrderedList;
    }
	
    /**
     * If we have execParms broken into parameters and values this method returns a map of keys and values of 
     * the parameters in the PARM between the first parentheses
     * otherwise returns null
     */
    Map<String, String> getExecParmValues() {
        return execParmValues;
    }
    
    // could be non-null even if isSymbolic is false in the case where it has a symbolic attached
    // but the attached symbolics have been resolved
    String getExpandedDSN() {    	
        return expandedDSN;
    }

    boolean isSymbolic() {
        return isSymbolic;
    }
    
	boolean isDDStatementLine() {
		return JCLLineType.DD.equals(lineType);
	}

	// TODO: may need to revisit to return a specialValue type if we ever need it
	boolean isSpecialDD() {
		if (specialValue != null) { // this is an in stream, a dummy or a sysout
			return true;
		}
		return false;
	}
	

	String getSpecialValue() {
		return specialValue;
	}
	
	// TODO: will need to return the special type of in stream or sysout
	boolean isInliineDD() {
		if (specialValue != null && "*".equals(specialValue) ) {
			return true;
		}
		return false;
	}
	
		String getSpecialDelimiter() {
			return specialDelimiter;
		}
	
	boolean isEXECPGMStatementLine() {
		return JCLLineType.EXEC_PGM.equals(lineType);
	}
	
	boolean isEXECPROCStatementLine() {
		return JCLLineType.EXEC_PROC.equals(lineType);
	}
	
	boolean isJOBStatementLine() {
		return JCLLineType.JOB.equals(lineType);
	}
	
	boolean isIncludeStatementLine() {
		return JCLLineType.INCLUDE.equals(lineType);
	}
	
	boolean isSubstitutionLine() {
		return JCLLineType.SUBSTITUTION.equals(lineType);
	}
	
	boolean isSETStatementLine() {
		return JCLLineType.SET.equals(lineType);
	}
	
	boolean isParsed() {
		return parsed;
	}

	boolean isCommentLine() {
		return JCLLineType.COMMENT.equals(lineType);
	}

	/**
	 * True if this is a JES2 control line. These will be lines that start with /*
	 * @return
	 */
	boolean isJES2Line() {
		return JCLLineType.JES2.equals(lineType);
	}

	/**
	 * True if this was not valid JCL
	 * @return
	 */
	boolean isNonJCLLine() {
		return JCLLineType.NOT_JCL.equals(lineType);
	}

	boolean hasMiscParms() {
		if(miscParms != null) {
			return true;
		}
		return false;
	}

	Map<String, String> getMiscParms() {
		return miscParms;
	}

	String getSymbolicSpecialValue() {
		return symbolicSpecialValue;
	}
	
	String getConcatenatedLine() {
		if (concatenatedLine != null) {
			return concatenatedLine.toString();
		}
		return null;
	}
	
	// converts included lines (XX and X*) to their normal JCL form
	private String convertIncluded(String trimmedLine) {
        if(trimmedLine.startsWith("XX")) {
        	includedLine = true;
        	return new StringBuilder("//").append(trimmedLine.substring(2)).toString();
        } else if (trimmedLine.startsWith("X*")) {
        	includedLine = true;
        	return new StringBuilder("/*").append(trimmedLine.substring(2)).toString();
        }
		return trimmedLine;
	}
	
    private void processJCLCommand(String commandAndParms, StringTokenizer tokenizer) {
        String command = tokenizer.nextToken();
        
        // Commands other than DD, EXEC, INCLUDE, JOB and SET leave lineType unset.
        if (command != null && command.length() > 0) {
        	
        	if(command.equals("DD")) {
        		// StringTokenizer splits on blanks, so this takes only the next blank-delimited
        		// token, not the rest of the line.
        		String parms = tokenizer.nextToken(); // take the rest of the line
        		processDDCommand(parms);
        		return;
        	} else if(command.equals("EXEC")) {
                // EXEC is parsed from the full command text, not the next token, so a parameter
                // string with blanks (for example a quoted PARM) stays whole.
                String parameterString = commandAndParms.substring("EXEC".length()).trim();
            	
                // Only PGM and PROC prefixes set a line type; an EXEC naming a procedure without
                // PROC= leaves lineType unset.
                if(parameterString.startsWith("PGM")) {
            		processEXECPGMCommand(parameterString);
                } else if (parameterString.startsWith("PROC")) {
            		processEXECPROCommand(parameterString);
                }
            	
            	return;
        	} else if(command.equals("INCLUDE")) {
        		processINCLUDECommand(tokenizer);
        		return;
        	}
        	else if(command.equals("JOB")) {
        		String parms = tokenizer.nextToken(); // take the rest of the line
        		processJobCommand(parms);
        		return;
        	} else if (command.equals("SET")) {
        		String parms = tokenizer.nextToken(); // take the rest of the line
        		processSetCommand(parms);
        		return;
        	}
        }
    }
	
	private int readLineNumber(String line) {
		int extractedLineNumber;
        // Example: "000000012 //STEP1 EXEC PGM=X" gives 12; a blank or non-numeric prefix, or a
        // short line, gives 0.
        if(line.length() > 9) {
            String lineNumberText = line.substring(0, 9);
            lineNumberText = lineNumberText.trim();
                
            if (lineNumberText.length() > 0) {
                try {
                	extractedLineNumber = Integer.parseInt(lineNumberText);
                } catch (NumberFormatException e) {
                	// this is not JCL and we shouldn't have found it unless something echoed it
                	extractedLineNumber = 0;
                }
            } else {
                // this is not JCL and we shouldn't have found it unless something echoed it
            	extractedLineNumber = 0;
            }
        } else {
            // this is not JCL and we shouldn't have found it unless something echoed it
        	extractedLineNumber = 0;
        }
		return extractedLineNumber;
	}

	private void processUnknownJCLLine(String trimmedLine) {
		lineType = JCLLineType.UNKNOWN_JCL;
		lineContents = trimmedLine;
	}
	
	private void processNonJCL(String trimmedLine) {
		lineType = JCLLineType.NOT_JCL;
		lineContents = trimmedLine;
	}

	
	private void processSlashStarLine(String trimmedLine) {
		lineType = JCLLineType.JES2;
		lineContents = trimmedLine;
	}

	private void processDDCommand(String parms) {
		lineType = JCLLineType.DD;
        JCLParmParser parser = new JCLParmParser(parms, JCLParmParser.PARSE_TYPE.BRACKETED); // may change to Default
        // check for specialValues
        String firstKey = parser.getKey(0);
        // A DD whose first operand is *, DATA, DUMMY or SYSOUT is recorded only as a special
        // value; DSN and DISP are not read.
        if(firstKey != null  // only check properties for DDs and PROCs if first is * or data or dummy or sysout
    			&& (firstKey.equals("*") || firstKey.equals("DATA")|| firstKey.equals("DUMMY") || firstKey.equals("SYSOUT")) ) {

        	if(firstKey.equals("DUMMY")){
    			specialValue = firstKey;
    		} else if (firstKey.equals("SYSOUT")) {
    			// For SYSOUT the whole operand text is kept, for example "SYSOUT=A", not just the
    			// class.
    			specialValue = parms;
    			if (parms.length() > "SYSOUT".length()) {
    				// to cover the =
					String parmValue = parms.substring("SYSOUT".length() + 1);
					if (parmValue.indexOf("&") > -1) {
						isSymbolic = true;
						symbolicSpecialValue = parmValue;
					}
				}
    		} else {
    			specialValue = firstKey; // could be * 
    			// For * or DATA a DLM keyword in second position records the in-stream delimiter.
    			if(parser.getKeyCount() > 1) {
	    			String secondKey = parser.getKey(1);
	                if(secondKey != null
	            			&& secondKey.equals("DLM")) {
	                	// add delimiter
	                	specialDelimiter = parser.getValue(secondKey);
	                }
    			}
    		}
    	} else {
    		// process keys
    		processDDParameters(parser);
    	}	
	}
	
	private void processDDParameters(JCLParmParser parser) {
		Iterator<String> keys = parser.getOrderedKeys();
		while(keys.hasNext()) {
			String key = keys.next();
			String value = parser.getValue(key);
			if(value != null) {
				if(key.equals("DSN")) {
					dsn = value;
					// A DSN containing & marks the line symbolic; expandedDSN comes later from an
					// IEFC653I substitution line.
					if(dsn.indexOf("&") > -1) {
						isSymbolic = true;
					}
				} else if(key.equals("DISP")) {
					disp = value;
				}
			}
			
		}
	}

	private void processJobCommand(String parameterString) {
		lineType = JCLLineType.JOB;
		// JOB continuation is also decided from the parameter token's trailing comma.
		unfinished = false;
		if(parameterString.endsWith(",")) {
			unfinished = true;
		}
        JCLParmParser parser = new JCLParmParser(parameterString, JCLParmParser.PARSE_TYPE.BRACKETED); // change to BRACKETED_AND_SINGLE_QUOTE
        processJOBParameters(parser);		
	}
	
	private void processSetCommand(String parameterString) {
		lineType = JCLLineType.SET;
        JCLParmParser parser = new JCLParmParser(parameterString, JCLParmParser.PARSE_TYPE.SINGLE_QUOTED);
        processSETParameters(parser);		
	}

	private void processEXECPGMCommand(String parameterString) {
		lineType = JCLLineType.EXEC_PGM;
        JCLParmParser parser = new JCLParmParser(parameterString, JCLParmParser.PARSE_TYPE.SINGLE_QUOTED); 
        // TODO consider if they can have strange stuff embedded not in quotes that we might need the default for
        // and yet brackets only where bracketed is correct or default for sure
        processEXECParameters(parser);
	}
	
	private void processEXECPROCommand(String parameterString) {
		lineType = JCLLineType.EXEC_PROC;
        JCLParmParser parser = new JCLParmParser(parameterString, JCLParmParser.PARSE_TYPE.SINGLE_QUOTED); // may change to Default
        // TODO consider if they can have strange stuff embedded not in quotes that we might need the default for
        // and yet brackets only where bracketed is correct or default for sure
        processEXECParameters(parser);
	}	
	
	private void processJOBParameters(JCLParmParser parser) {
		Iterator<String> keys = parser.getOrderedKeys();
		while(keys.hasNext()) {
			String key = keys.next();
			String value = parser.getValue(key);
				
			if(value != null) {
				// Keys with no value are stored with a null value so positional JOB operands are
				// kept.
				if(miscParms == null) {
					 miscParms = new HashMap<String, String>();
				 }
				miscParms.put(key, value);
			} else {
				if(miscParms == null) {
					 miscParms = new HashMap<String, String>();
				 }
				 miscParms.put(key, null);
			}
			
		}
	}
	/**
	 * parses keys with Single_Quoted. If it finds a key without value it is ignored
	 * @param parser
	 */
	private void processSETParameters(JCLParmParser parser) {
		Iterator<String> keys = parser.getOrderedKeys();
		while(keys.hasNext()) {
			String key = keys.next();
			String value = parser.getValue(key);
				
			if(value != null) {
				if(miscParms == null) {
					 miscParms = new HashMap<String, String>();
				 }
				miscParms.put(key, value);
			}
		}
	}
	
	/**
	 * parses keys with Single_Quoted. If it finds a key without value the key/value pair is recorded as a key with null value
	 * @param parser
	 */
	private void processEXECParameters(JCLParmParser parser) {
		Iterator<String> keys = parser.getOrderedKeys();
		while(keys.hasNext()) {
			String key = keys.next();
			String value = parser.getValue(key);
				
			if(value != null) {
				// Only the first parser holding a symbolic value is kept, so later symbolics do
				// not replace it.
				if(value.indexOf("&") > -1 && pendingSymbolicParser == null) { // TODO revisit
					isSymbolic = true;
					pendingSymbolicParser = parser;
				}
				if(key.equals("PGM")) {
					execPGM = value;
				} else if(key.equals("PROC")) {
					execPROC = value;
				} else if(key.equals("PARM")) {
					execPARM = value;
					// are we doing key/value pairs -- not handling PARM this way for symbolics yet
					extractExecParms(value);
				} else {
					if(miscParms == null) {
						 miscParms = new HashMap<String, String>();
					 }
					miscParms.put(key, value);
				}
			} else {
				if(miscParms == null) {
					 miscParms = new HashMap<String, String>();
				 }
				// for now store the the key value as the key like a proc name
				// TODO: process stepName.procName and procName differently than normal miscellaneous
				// and then add field and manipulate this data in the delete job by the first proc name
				miscParms.put(key, null);
			}
			
		}
	}
	
	private void extractExecParms(String execParmField) {
		// handle case where we have PARM=xxx
		if (execParmField != null && (execParmField.startsWith("(")  || execParmField.startsWith("'")) ) {
			String firstChar = execParmField.substring(0, 1);
			// Example: "'A=1,B=2'" becomes "A=1,B=2". When the closing character does not match,
			// the text is parsed with its opening character still in place.
			if(execParmField.endsWith(firstChar.equals("(") ? ")" : firstChar)) {
				// handle simple case of one set of parens or single quotes
				execParmField = execParmField.substring(1, execParmField.length() - 1);
			} else {
				execParmField.substring(1); // not sure what to do
			}
			// at least keep going in the simple case
			JCLParmParser parmParser = new JCLParmParser(execParmField, JCLParmParser.PARSE_TYPE.SINGLE_QUOTED);
			execParmValues = parmParser.getParameterMap();
			execParmKeysOrderedList = parmParser.getOrderedKeyList();
		}
		
	}

	private void processINCLUDECommand(StringTokenizer tokenizer) {
		lineType = JCLLineType.INCLUDE;
		// parse MEMBER
		// tokenizer with no delimiters (stops at spaces)
		String token = tokenizer.nextToken();
		// The INCLUDE operand must be exactly MEMBER=name; any other form leaves includeName null.
		if(token != null && token.startsWith("MEMBER=")) {
			String value = token.substring("MEMBER=".length());
			if(value.indexOf("&") > -1) {
				isSymbolic = true;
			}
			includeName = value;
		}
	}

	/**
	 * Returns true and records the comment contents if this is a comment line, otherwise false.
	 * 
	 * @param trimmedLine
	 */
	private boolean testForCommentLine(String trimmedLine) {
		if (trimmedLine.startsWith("//*")) {
			lineType = JCLLineType.COMMENT;
			lineContents = trimmedLine.substring("//*".length()); 
			return true;
		}
        
		return false;
	}
	
	// rules for substitution JCL lines
	//  if a substitution line ends with comma continue to next statement
	private boolean testForSubstitutionJCL(String trimmedLine) {
		// IEFC653I messages echo JCL after symbolic substitution; they have no line number, so
		// they reach this point only when the number is 0.
		if(trimmedLine.startsWith("IEFC653I")) {
			lineType = JCLLineType.SUBSTITUTION;
		// 	append if it ends with a comma
			unfinished = trimmedLine.endsWith(",");

			concatenateMultiLineStatement(trimmedLine);

			if (!unfinished) {
				// A single-line message is parsed at once; a comma-ended message waits for
				// parseNextJESJCLLine to finish it.
				return processSubstitutionLine(trimmedLine);
			}
			return true;
		}
		
		return false;
	}

	private boolean processSubstitutionLine(String line) {
		// strip off header for acceptable lines
		if(line.startsWith("IEFC653I SUBSTITUTION JCL -")) {
			line = line.substring("IEFC653I SUBSTITUTION JCL -".length()).trim();
			// this will have quotes in it like PARM='READ REBUILD '  but I don't see that being a problem
			JCLParmParser parser = new JCLParmParser(line, JCLParmParser.PARSE_TYPE.BRACKET_AND_SINGLE_QUOTE);
			Iterator<String> keys = parser.getOrderedKeys();
			while(keys.hasNext()) {
				String key = keys.next();
				String value = parser.getValue(key);
					
				if(value != null) {
					if(key.equals("DSN")) {
						// The resolved DSN goes into expandedDSN so dsn keeps the symbolic form.
						expandedDSN = value;
					} else if(key.equals("DISP")) {
						disp = value;
					} else if(key.equals("PGM")) {
						execPGM = value;
					} else if(key.equals("PROC")) {
						execPROC = value;
					} else if(key.equals("PARM")) {
						execPARM = value;
						// are we doing key/value pairs -- not handling PARM this way for symbolics yet
						extractExecParms(value);
					} else if(key.equals("MEMBER=")) {
						includeName = value;
					}
					// Every valued key, including the ones copied to fields above, is also put in
					// miscParms.
					if(miscParms == null) {
						 miscParms = new HashMap<String, String>();
					 }
					miscParms.put(key, value);
				}
			}
			return true;
		}
		return true;
	}
        
        private String testForDDName(String trimmedLine, StringTokenizer tokenizer) {

        	String token = tokenizer.nextToken();
        	
                    // A bare "//" token gives no DD name; otherwise the name is the text after the
                    // slashes, which for EXEC or JOB is the step or job name.
                    if(token.length() > 2) {
                    	ddName = token.substring(2); // get rid of //
                    }
                    
                    // trim the beginning of trimmedLine and return the beginning of the jcl command
                    // + any parms
                    // this will either the EXEC or the DD and whatever is on the same line
                    if(token.length() > 0) {
	                    // Returns the command and operands after the name field; the tokenizer has
	                    // already moved past the name.
	                    trimmedLine = trimmedLine.substring(token.length()).trim();
                    }
                    
					return trimmedLine;        
        }
        /**
         * Marks the line as unfinished if it has a continuation character in column 72
         */
        private void testForContinuationCharacter(String trimmedLine) {
                    // charAt(71) is column 72, the JCL continuation column.
                    if (trimmedLine.length() > 71 && trimmedLine.charAt(71) != ' ') {
                        // this is a continuation statement. Save the line contents for cloning 
                        // and to append the next line;
                    	unfinished = true;
                    }
        }
        
        
	private void concatenateMultiLineStatement(String latestLine) {
		// Starts the buffer on the first unfinished piece; once started, later pieces including
		// the last are appended with no separator.
		if(unfinished ) {
			if(concatenatedLine == null) {
				concatenatedLine = new StringBuffer(latestLine); 
			} else {
				concatenatedLine.append(latestLine);
			}
		} else if (concatenatedLine != null) {
			// appending only when we have a stream already started
			concatenatedLine.append(latestLine);
		}
	}

}
