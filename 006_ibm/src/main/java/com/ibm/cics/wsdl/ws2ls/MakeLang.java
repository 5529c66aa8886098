package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMAbstractTypeEndEntry;
import com.ibm.cics.schema.ICMAbstractTypeOptionEntry;
import com.ibm.cics.schema.ICMAbstractTypeStartEntry;
import com.ibm.cics.schema.ICMChoiceGroupEndEntry;
import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMDataElementEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.ICMStartChoiceGroupEntry;
import com.ibm.cics.schema.ICMVariableRepeatEntry;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.UniqueNameGenerator;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.ParmChecker;
import com.ibm.cics.wsdl.common.WSBindOperationEntry;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.namespace.QName;

public abstract class MakeLang {

	private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/MakeLang.java, PIJV, R650, PK73150 1.79.1.5 08/08/27 10:15:31";
	
	// Used to keep track of all of the ancestor element names so we can determine if a given name
	// is a duplicate. 
	// The LinkedList is used as a stack
	private List allVarNamesInScope = new LinkedList();//Set<Set<String>>
		
	private HashSet topLevelVarNames = new HashSet();
		
	// Used to keep track of all of the container names in order to avoid duplicates
	protected Set allContainerNames;
	
	// List of keywords that need to be avoided for the current language
	private Map keywords;

	// The language classes use these to keep track of the current block being built.
	// The blockManager is there to manage the nested blocks. The block variable 
	// holds the block currently being built.
	protected BlockManager blockManager;
	protected Block block;
	
	// Whether or not this language is case sensitive
	private boolean isCaseSensitiveLanguage;	

	// Where we should log messages to
	private PrintStream log = Logging.getPrintStream();

	// The constant name for the default top level structure.
    private static final String DFHCOMMAREA = "dfhcommarea";

	// The member name, the structure name and the operation name.
	private String pdsName;
	protected String structName;
	private String operationName;

    // The modifier to use when determining how much indentation to use.
    protected int langstructIncrement = 5;
    

	// Constants for output.
    protected static final int COMMENTS = 1;
    protected static final int CODE = 2;

    
    // =====================================================================
    // Concerns over how to express the various complex structures are different
    // depending on the language that we are trying to write.
    //
    // Fixed repeat. These can be handled by either
    //   a. Setting a structure repeat (COBOL).
    //   b. Setting the dimensions on a data line (PL/I).
    //
    // ===============================================    
    // Tracks the dimensions to use when generating a data line for a PL/I program    
    private Stack dimensionStack = new Stack();
    private Object dimensionEntry = null;
    
    
    // Expected number of simple endrepeats expected
    private int simpleEndRepeatsExpected = 0;

    
    // Need to know how much mapping support is required.
    protected int mappingLevel = -1;

    // Whether we are generating code to run on z/OS.
    protected boolean runZOS = true;
    
        
	// =====================================================================
	// Constructor.
	//
	// The only thing that we want to create in here is the default dfhcommarea
	// block. Everything else should be done in response to subsequent calls.
	// =====================================================================
	//
	public MakeLang(int messageType, 
            QName artifactName,
            String thePDSName, 
            String theStructName,
            Map theKeywords,
			boolean isCaseSensitive,
            int mappingLevel,
            int mep,
            int langStructIncrement,
            boolean runZOS,
            int tool,
            Map /* String[QName] */ typeMemberNameMap)
            
			 {
        
		isCaseSensitiveLanguage = isCaseSensitive;
		
        // The first name set is the outermost scope. gotEndRepeat never removes it.
        allVarNamesInScope.add(new HashSet());
		allContainerNames = new HashSet();

        keywords = theKeywords;

        pdsName = thePDSName;
        
        this.runZOS = runZOS;
        
		// Use everything up to the first '.' as the member name.
		int dotPos = pdsName.indexOf('.');
		if ( dotPos > -1  ) 
	    {
	      pdsName = pdsName.substring(0,dotPos);  
	    }	
		
        operationName = artifactName.getLocalPart();
        langstructIncrement = langStructIncrement;
        
        if (theStructName != null) {
            structName = ensureValidName(theStructName, true, true, false);
        }
        
        // This is going to be the initial comments for every structure.
        List comments = new LinkedList();

		// Now, interpret 
		switch(messageType){
			case ICM.REQUEST_MESSAGE:
				comments.add(MessageHandler.buildMessage("HLL_COMMENT_TITLE_REQ", new Object[] { operationName}));
				break;		
			case ICM.RESPONSE_MESSAGE:
				comments.add(MessageHandler.buildMessage("HLL_COMMENT_TITLE_RES", new Object[] { operationName}));
				break;
			case ICM.NOT_SOAP_MESSAGE__ELEMENT:
				comments.add(MessageHandler.buildMessage("HLL_COMMENT_TITLE_ELE", new Object[] { artifactName.getLocalPart(), artifactName.getNamespaceURI()}));
				break;
            case ICM.NOT_SOAP_MESSAGE__TYPE:
                comments.add(MessageHandler.buildMessage("HLL_COMMENT_TITLE_TYP", new Object[] { artifactName.getLocalPart(), artifactName.getNamespaceURI()}));
                break;
			default:
				throw new RuntimeException("INTERNAL ERROR: bad message type - "+messageType);
		}
		
		// Figure out what MEP this is
		String mepMsg = null;
		switch(mep) {
		    case WSBindOperationEntry.MEP_IN_ONLY:
		        mepMsg = "HLL_COMMENT_MEP_INONLY";
		        break;
            case WSBindOperationEntry.MEP_ROBUST_IN_ONLY:
                mepMsg = "HLL_COMMENT_MEP_ROBUST_INONLY";
		        break;
            case WSBindOperationEntry.MEP_IN_OUT:
                mepMsg = "HLL_COMMENT_MEP_INOUT";
		        break;
            case WSBindOperationEntry.MEP_IN_OPTIONAL_OUT:
                mepMsg = "HLL_COMMENT_MEP_INOPTOUT";
		        break;
		    // An unknown message exchange pattern simply adds no comment line.
		    default:
		        // This is allowed.
		}
		
		if (mepMsg != null) {
		    comments.add(MessageHandler.buildMessage(mepMsg, new Object[] { null }));
		}
		
		// See if a specific level has been defined. If not, assume the highest possible
		// support that we can offer. 
		if (mappingLevel == ICM.MAPPING_LEVEL_UNSPECIFIED) {
		    mappingLevel = ICM.MAPPING_LEVEL_1;
		}
		
		this.mappingLevel = mappingLevel;
		
		// Mapping Level
		comments.add(MessageHandler.buildMessage("HLL_COMMENT_MAPPING_LEVEL", new Object[] { ParmChecker.TOOL_NAMES[tool], ICM.MAPPING_LEVELS[mappingLevel] }));
		
		blockManager = new BlockManager();
		// Create the default, unnamed CommArea block.
		block = blockManager.newBlock(DFHCOMMAREA, false, getInitialNestingLevel());
		
		addEntireStructureComments(comments);

		this.typeMemberNameMap = typeMemberNameMap;
	}
	
	/**
	 * Is used to tell the outter outputter that it can release whatever it
	 * was holding internally.
	 */
    protected abstract void markEnd();
	
	protected final String ensureValidName(String basename, 
	        boolean msg, 
	        boolean reserve,
	        boolean topLevelName)
	{
		String varName = null;
		// Check the name against the list of keywords.
		varName = ensureNotKeyword(basename);
		
		// Check the basename for unsupported characters - when that makes sense
		varName = ensureValidInLang(varName);
		
		// Ensure the basename satisifes any variable length constraints
		varName = ensureValidVariableLength(varName);
		
		// Uniqueness is applied after keyword, character and length adjustments, so the final name
		// is the one registered.
		if (mustBeUnique(varName)) 
		{
            // Names are checked against the innermost scope. Top-level structure names use a
            // separate set shared across all scopes.
            Set varNamesAllocated = (Set) allVarNamesInScope.get( allVarNamesInScope.size() - 1 );
            
            if (topLevelName) {
                varNamesAllocated = topLevelVarNames;
            }
            
		    UniqueNameGenerator.UniqueName uniqueName = UniqueNameGenerator.ensureUnique(varNamesAllocated, 
					varName,
					isCaseSensitiveLanguage,
					mappingLevel,
					false,		// This is for variable names so don't restrict to 8 bytes.
                    reserve);
		
		    varName = uniqueName.getName();
		    
		    // Name clashes are reported only when the caller asks for a message.
		    if (uniqueName.getNameClash() && msg) {
			    Logging.writeMessage(1, "DFHPI9561I", new Object[] { basename,operationName});
		    }
		} 
		
		return varName;
	}

	protected final String ensureValidContainerID(String basename) {
        String varName = null;
        // Check the name against the list of keywords.
        varName = ensureNotKeyword(basename);
        
        // Check the basename for unsupported characters - when that makes sense
        varName = ensureValidInLang(varName);
        
        // Ensure the basename satisifes any container id length constraints
        varName = ensureValidContainerIDLength(varName);
        
        // Container names share one set across the whole structure, regardless of nesting scope.
        UniqueNameGenerator.UniqueName uniqueName = UniqueNameGenerator.ensureUnique(allContainerNames,
                varName,
                isCaseSensitiveLanguage,
                mappingLevel,
                false);
        
        varName = uniqueName.getName();
        
        return varName;
	}
	
	protected String ensureNotKeyword(String basename) {
	    String localBaseName = basename;
        // Without a keyword map, names pass through unchanged and only a warning is printed.
        if (keywords == null) {
            log.println("INTERNAL WARNING: Keywords not being checked for because Map has not been initialized for this language.");
            return localBaseName;
        }

	    // Case sensitive languages need an exact match.
	    if (isCaseSensitiveLanguage) {
	        // A keyword match gets an "X" prefix. For example, a keyword "value" becomes "Xvalue".
	        // In case-insensitive languages, the upper-case form is what gets looked up.
	        if (keywords.get(localBaseName) != null) {
	        	String mangaledName = "X" + localBaseName;
	            Logging.writeMessage(4, "DFHPI9586W", new Object[] { localBaseName, mangaledName});
	            localBaseName = mangaledName;
	        }
	        
	    } else {
	        // Otherwise check against the uppercase version
	        if (keywords.get(localBaseName.toUpperCase(Locale.getDefault())) != null) {
	        	String mangaledName = "X" + localBaseName;
	            Logging.writeMessage(4, "DFHPI9586W", new Object[] { localBaseName, mangaledName});
	            localBaseName = mangaledName;
	        }
	    }
	    
	    return localBaseName;
	}
	
    // =====================================================================
    // Get a list of the elements 
    // =====================================================================
    //
    protected final List getElementsForPrinting() {
        return blockManager.getElementsForPrinting();
    }
    
    // =====================================================================
    // Get the member name for the language
    // =====================================================================
    //
    protected final String getMemberName() {
        return pdsName;
    }
    
	// =================================
	// Methods to get the names for the language constructs.
	// =================================
	protected abstract String getTopLevelStrucName(String baseName);
	
    protected String getTopLevelStrucUniqueName(String baseName, boolean reserve) {
        String candidatename = getTopLevelStrucName(baseName);

        candidatename = ensureValidVariableLength(candidatename);
        return ensureValidName(candidatename, false, reserve, true);
    }

	// =====================================================================
	// Methods that return structure specific white space.
	// =====================================================================
	//
	protected abstract String generateIndentForComments();

    // =====================================================================
    // Note that for this language we need to have the whole value represented known
    // before we start.
    // =====================================================================
    //
    protected abstract void gotFixedRepeat(ICMFixedRepeatEntry fixedRepeat, boolean isBinaryRepeat) throws CICSWSDLException;
    
	// =====================================================================
	// Need to add the entire structure comments once we know what it is we
	// are dealing with.
	// =====================================================================
	//
	protected void addEntireStructureComments(List comments) {
		Iterator it = comments.iterator();
		while(it.hasNext()) {
			addComment((String)it.next());
		}
		block.addElement(" ");
	}
	

	/**
	 * Ensure that the name is valid with respect to any language constraints
	 * 
	 * @param name name that needs to be validated
	 */
	protected abstract String ensureValidInLang(String name);
	
	/**
	 * Take the variable name and ensure that it meets any variable length constraints.
	 *  
	 * @param basename name to be validated
	 * @return name that reflects any variable length constraints
	 */
	protected abstract String ensureValidVariableLength(String basename);
	
	/**
	 * Take the container id and ensure that it meets the container id constraints.
	 * 
	 * @param basename name to be validated
	 * @return name that reflects any container id constraints
	 */
	protected abstract String ensureValidContainerIDLength(String basename);
	
	/**
	 * Retrieves the initial nesting level for the language.
	 * 
	 * @return initial level of nesting associated with the language 
	 */
	protected abstract int getInitialNestingLevel();
	
	
	/**
	 * Gets the maximum length of a generated statement in this language 
	 * (used for comments) expressed in a form like 72.
	 * 
	 * @return max length expressed in the language
	 */
	protected abstract int getMaxLineLength();

	
	/**
	 * Language specific handling of the comment dividers in a set of strings
	 * passed from the language code.
	 * 
	 * @params input_list a list of strings.
	 * @return the adjusted list
	 */
	protected abstract List removeCommentsFromStringList(List input_list);

	
	/**
	 * For languages that will have the entire file presented for formatting 
	 * this method accepts a set of strings passed from the language code 
	 * and formats the input in a language specific way.
	 * 
	 * @params input_list a list of strings.
	 * @return the list with the formatting mark up 
	 */
	protected abstract List addHeaderFormatting(List input_list);
	

	/**
	 * Need to split any lines that are too long so that they will fit into
	 * members. Note that columns can be affected by numbers on the left margin.
	 * 
	 * @params input list to be adjusted
	 * @params linetype type of the lines
	 * @params lineAdjustment adjusts the max length for numbers on the left
	 * @params maxLength max length of a line
	 * @return modified list
	 */
	protected final List splitLongLines(List input, int linetype, int lineAdjustment, int maxLength) {
		List returnList = new ArrayList();
		
		// Remove the adjustment from the row size.
		int maxLineLength = maxLength - lineAdjustment;
		
		for(int i=0;i<input.size();i++) {
			String s = (String)input.get(i);
			if( s!=null) {
				// Loop through the string so that we can split it down small enough to fit
				// onto the output file.
				while(s.length()>maxLineLength) {
					String subMAX = s.substring(0,maxLineLength);
					int lastSpacePos = subMAX.lastIndexOf(" ");
					String indent = generateIndentForComments();
					
					// Breaking at a space within the indent plus 4 columns would leave an almost
					// empty line, so the split is forced at the maximum width. For example, with
					// an indent of 8, a space at column 10 is ignored.
					if (lastSpacePos < (indent.length() + 4)) {
						// We were unable to find a space, so break it as close to max 
						// length as possible. Note that we tend not to split on less
						// than indent starting point plus 4.
						lastSpacePos = maxLineLength;
					}  
					
					returnList.add(s.substring(0,lastSpacePos));
					
					if(linetype == CODE) {
						// If the length exceds the maximum length of say cobol comment line, then this will become 2 lines
				    	// Leave space to put the * in.
				    	s =  indent + "   " + s.substring(lastSpacePos);
					}
			    	else {
			    		// If the length exceds the maximum length of say cobol comment line, then this will become 2 lines
			    		s =  indent + s.substring(lastSpacePos); 
				    }
				}
				returnList.add(s);
			}
		}
		return returnList;
	}

	
	
	// =====================================================================
	// Methods to get the names for the normal language constructs.
	// for example attributes, variable length count fields, etc
	// =====================================================================
	//
	protected abstract String getAttributeName(
			String attributeName, 
			String parentStructName,
			boolean strucNameAppendedToParentName);
	protected String getAttributeUniqueName(
			String attrName,
			String parentName,
			boolean isAppended, 
			boolean reserve)
	{
		String candidatename = getAttributeName(attrName, parentName, isAppended);
		return ensureValidName(candidatename, false, reserve, false); 
	} 
			
	protected abstract String getVaryingLengthCountName(String baseName);
    protected String getVaryingLengthUniqueCountName(String baseName, boolean reserve)
    {
        String candidatename = getVaryingLengthCountName(baseName);
        return ensureValidName(candidatename, false, reserve, false); 
    } 
    
	protected abstract String getAttributeExistenceByteName(
			String attributeName,
			String parentName,
	        boolean strucNameAppendedToParentName);
	protected String getAttributeExistenceUniqueByteName(
			String attrName,
			String parentName,
	        boolean strucNameAppendedToParentName,
	        boolean reserve)
	{
		String candidatename = getAttributeExistenceByteName(attrName, parentName, strucNameAppendedToParentName);
		return ensureValidName(candidatename, false, reserve, false); 
	} 
	
	protected abstract String getContainerFieldName(String baseName);
    protected abstract String getDescriminatorFieldName(String baseName);
	protected String getContainerUniqueFieldName(String baseName, boolean reserve)
	{
		String candidatename = getContainerFieldName(baseName);
		return ensureValidName(candidatename, false, reserve, false);	
	}
    protected String getDescriminatorUniqueFieldName(String baseName, boolean reserve)
    {
        String candidatename = getDescriminatorFieldName(baseName);
        return ensureValidName(candidatename, false, reserve, false);   
    }
	
    protected abstract String getContainerOccurencesFieldName(String baseName);
    protected String getContainerOccurencesUniqueFieldName(String baseName, boolean reserve)
    {
        String candidatename = getContainerOccurencesFieldName(baseName);
        return ensureValidName(candidatename, false, reserve, false); 
    }
    
    protected abstract int getCommentAdjustment();
    
	// =====================================================================
	// The addComment method always adds a comment at the current nesting level.
	// =====================================================================
	//
	protected void addComment(String comment) {
		List commentsList = new LinkedList();
		String lastLine;
		
		// Consecutive comments are merged: if the last line written was also a comment,
		// continue it rather than starting a new one.
		if(block.getLastLine() != null) {
			lastLine = block.getLastLine().getLine();
			if(lastLine.endsWith("*/")) {
				// Get rid of the trailing "*/".
				lastLine = lastLine.substring(0, lastLine.length()-3);
				block.getLastLine().setLine(lastLine);
				// Continue the comment on the following line, but this time exclude the "/*".
				commentsList.add(generateIndentForComments()+"   "+comment+" */");
			}
		}

		if(commentsList.isEmpty()) {
			commentsList.add(generateIndentForComments()+"/* "+comment+" */");
		}
		
		// Needs to get split since long lines are problems
		commentsList = splitLongLines(commentsList, CODE, getCommentAdjustment(), getMaxLineLength());
			
		if(commentsList.size() > 1) {
		    Iterator comments = commentsList.iterator();
		    while(comments.hasNext()) {
				block.addElement((String)comments.next());
		    }
		}
		else {
		    block.addElement((String)commentsList.get(0));
		}
	}
	
	
    // =====================================================================
    // Adds the line - not necessarily high-level - to the appropriate blocks.
    // Each of the languages can decide that the considerations are a little
    // different.
    // =====================================================================
    //
    protected abstract String buildDataLine(String elementName, 
    		int datatype, 
            int lar, 
			int xsdFractions,
			boolean fillerNeeded,
            int nestingLevel,
            Stack dimensionStack,
            int strategy,
            boolean signLeading,
            boolean separateSign)
            throws CICSWSDLException;
    protected void gotDataRecord(String elementName, 
            String typeName,        // Also for comments
            int datatype, 
            int lar, 
            int xsdFractions, 
			boolean fillerNeeded,
            java.util.List comments,
            int strategy,
            boolean signLeading,
            boolean separateSign)
            throws CICSWSDLException {
        
        String validName = ensureValidName(elementName, true, true, false);
        // Deal with any commments
        if(!comments.isEmpty()) {
            // Name the field that the comments refer to.
            if (typeName.equals(elementName)) {
                this.addComment(MessageHandler.buildMessage("HLL_COMMENT_FIELD_COMMENT", new Object[] { validName}));
            } else {
                String validCommentsName = ensureValidName(typeName, false, true, false);
                Set currentNames = (Set )allVarNamesInScope.get( allVarNamesInScope.size() - 1 );
                
                // The name is only used in the comments, so release the reservation again.
                currentNames.remove( validCommentsName.toUpperCase(Locale.getDefault()) );
                
                this.addComment(MessageHandler.buildMessage("HLL_COMMENT_FIELD_COMMENT", new Object[] { validCommentsName}));
            }
            
            Iterator commentsIt = comments.iterator();
            while(commentsIt.hasNext()) {
            	String comment = (String)commentsIt.next();
                this.addComment(comment);
            }
        }
        
        // Some strategies now have additional data lines to add.
        if (strategy != 0) {
            if (strategy == 1) {
                // If the field is terminated with a null, then make the lar 
                // bigger to accomodate.
                lar = lar + 1;
                this.addComment(MessageHandler.buildMessage("HLL_COMMENT_NULL_TERM_MAPPING", null));
            } else if (strategy == 2) {
                this.addComment(MessageHandler.buildMessage("HLL_COMMENT_VARYING_MAPPING", null));
                
                // Languages that cannot declare a varying field on one line get a separate length
                // field before the data field.
                if (!this.supportsVarMappingAsOneField()) {
                    String lengthLine = this.buildDataLine(this.getVaryingLengthUniqueCountName(validName, true), 
                    		5, 
                            0,
                            0,
                            fillerNeeded,
                            block.getNestingLevel()+1,
                            dimensionStack,
                            -1,
                            signLeading,
                            separateSign);
                    
                    block.addDataElement(lengthLine);
                }
            }
        }
        
        // Remember the number of dimensions that need to be scoped with the dimensionStack. It
        // will be processed by the first leaf and then the endRepeats don't need to be processed
        // in the normal way.
        simpleEndRepeatsExpected = dimensionStack.size();
        
        // Build any data line. Remember that the nestingLevel is the level as we
        // will see it in the xsd. (For COBOL this is +1)
        String line = this.buildDataLine(validName, 
                datatype, 
                lar, 
                xsdFractions, 
				fillerNeeded,
                block.getNestingLevel()+1,
                dimensionStack,
                strategy,
                signLeading,
                separateSign);
        
        // Add the line to the block
        block.addDataElement(line);
        
    }

    // This holds the string to end the next line with
    protected abstract String getLineTerminator();
    
    protected abstract String getNaturalSeperator();

    // =====================================================================
    // Hook for langages (PL/I) that can have a var length field all on one
    // line
    // =====================================================================
    //
    protected boolean supportsVarMappingAsOneField() {
        // Languages that can declare a varying field on one line override this.
        return false;
    }
    
    // Lines for the container occurrences, container name and discriminator fields.
    protected abstract String buildContainerNumberLine(String varName, int nestingLevel);
    protected abstract String buildContainerNameLine(String varName, int nestingLevel);    
    protected abstract String buildDescriminatorNameLine(String varName, int nestingLevel);	
    
    private String buildContainerLine(String containerId, String s,
			ICMRepeatEntry re) {
        
        // A blank separator is added only if the previous line is not already blank. This assumes
        // the block has a last line.
        if (!this.block.getLastLine().getLine().equals(" ")) {
            this.block.addElement(" ");
        }
        
		String theLine = null;
		
		// Adding comments for all of these structures. It might be possible to reduce this
		// a little later on. 
        if (re instanceof ICMVariableRepeatEntry) {
            this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CONT", new Object[] {
                    getContainerUniqueFieldName(containerId, false),
                    getContainerOccurencesUniqueFieldName(containerId, false),
                    s,
                    re.getSimplifiedXPath() }));
        } else {
            this.addComment(MessageHandler.buildMessage("HLL_COMMENT_ARRAY", new Object[] {
                    s,
                    re.getSimplifiedXPath(),
                    getContainerOccurencesUniqueFieldName(containerId, false) } ));
        }
        
        // If this is part of a choice group, say so
		if (re.isPartOfAChoiceGroup()) {
            this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_NUM", new Object[] {
                       new Integer(re.getOptionNumber()),
                       new Integer(re.getTotalNumberOfOptions()) }));
            this.addComment(MessageHandler.getMessage("HLL_COMMENT_CHOICE_ONE"));
            this.addComment(MessageHandler.getMessage("HLL_COMMENT_CHOICE_CARD"));
		}
		
		if (re.isPartOfOptionalModelGroup()) {
		    this.addComment(MessageHandler.buildMessage("HLL_COMMENT_OPTIONAL_NUM", new Object[] {
		            new Integer(re.getOptionNumber()), 
		            new Integer(re.getTotalNumberOfOptions()) }));
		    this.addComment(MessageHandler.getMessage("HLL_COMMENT_OPTIONAL_ALL_NONE"));
		    this.addComment(MessageHandler.getMessage("HLL_COMMENT_CHOICE_CARD"));
		}
			
		// We need to let the user know what the min and max are
		this.addComment(MessageHandler.buildMessage("HLL_COMMENT_VAR_MIN", new Object[] {
		        new Integer(re.getMinOccurance()) }));
		
		// A maximum of -1 means unbounded and uses a different message.
		if (re.getMaxOccurance() == -1) {
		    this.addComment(MessageHandler.buildMessage("HLL_COMMENT_VAR_MAX2", new Object[] {
		            new Integer(re.getMaxOccurance()) }));
		    
		} else {
		    this.addComment(MessageHandler.buildMessage("HLL_COMMENT_VAR_MAX", new Object[] {
		            new Integer(re.getMaxOccurance()) }));
		}
		
        theLine = this.buildContainerNumberLine(containerId, this.block.getNestingLevel()+1);
        this.block.addElement(theLine);

		String containerName = null;
		// Check if the container has a name. If so, build the variable.
		if (re instanceof ICMVariableRepeatEntry) {
		    containerName = getContainerUniqueFieldName(containerId, false);
		    
            theLine = this.buildContainerNameLine(containerId, this.block.getNestingLevel()+1);
            this.block.addDataElement(theLine); 	
		}
        this.block.addElement(" ");
        
        return containerName;
	}
	
	// Actually defines an outer structure.
	protected abstract void buildOuterStructLine(String strucName);
	protected abstract String buildEnumerationValueLine(String strucName, String enumVal);
	
	protected void gotVarRepeat(ICMVariableRepeatEntry orientationEntry)
	{
	       // Varible repeat actually results in there being 2 elements. The container itself 
	        // that will hold the number of occurrences. The structure will actually define the structure 
	        // that will be repeated each time.
	        String uniqueName = null;

            // If the repeat is not structural, name the container after the entry that follows it.
            if (MappingLevelHelper.supportsMappingLevel_1_2(this.mappingLevel)
                    && !orientationEntry.isStructural()) {
                
                ICMEntry next = orientationEntry.getLogicalNextEntry();
                if(next instanceof ICMFixedRepeatEntry) {
                    ICMFixedRepeatEntry nextFR = (ICMFixedRepeatEntry)next;    
                    
                    uniqueName = ensureValidContainerID(nextFR.getStructureName());
                }
                if(next instanceof ICMDataElementEntry) {
                    ICMDataElementEntry nextDE = (ICMDataElementEntry)next;    
                    
                    uniqueName = ensureValidContainerID(nextDE.getLocalName());
                }
            }
	        
	        // If this isn't a representation with a local element name, then use the structure name.
	        if (uniqueName == null) {
	            uniqueName = ensureValidContainerID(orientationEntry.getStructureName());    
	        }
	        
			// The container ID is unique among containers. The structure name is then made unique
			// among top-level names.
			String s = getTopLevelStrucUniqueName(uniqueName, true);
			// The container is always part of the parent block. The name of the container
			// field will be returned. Once we have this name, we can create the block for
			// the repeating structure. Note that this block will not be closed
			// until the gotEndRepeat is received.
			String containerNameVar = buildContainerLine(uniqueName, s, orientationEntry);
			
			// now start a new block for the repeating structure itself.
			block = blockManager.newBlock(uniqueName,
                    false,
                    1);
			
            this.addComment(MessageHandler.buildMessage("HLL_COMMENT_STRUC_COMMENT", new Object[] { containerNameVar }));
            if (orientationEntry.isPartOfAChoiceGroup()) {
                this.addComment(MessageHandler.getMessage("HLL_COMMENT_CHOICE_OPTION"));
            }
            if (orientationEntry.isPartOfOptionalModelGroup()) {
                this.addComment(MessageHandler.getMessage("HLL_COMMENT_OPTIONAL_OPTION"));
            }
			
            // Now end the line
    		buildOuterStructLine(s);

		// A new name scope is opened only at mapping levels that helper accepts. gotEndRepeat
		// removes it under the same test.
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
		    allVarNamesInScope.add(new HashSet());
		}
	}
	
    // ================================================
    // just handle a fixed structure in the same way as a data element
    // ================================================
    //
    protected final void gotFixedRepeat(ICMFixedRepeatEntry fixRepeat, boolean isStructural, int mergeLevel)
	{
        String localName = null;
        
        int localOccurs = fixRepeat.getOccurances();
        
        // A variably repeating entry needs a container line.
        if (fixRepeat.isVariablyRepeating()) { 
            localName = this.ensureValidName(fixRepeat.getStructureName(), true,  false, false);
            
            // Build a container line for the structure
            // Must be local, but does not need to be reserved
            this.buildContainerLine(localName, localName, fixRepeat);
        }
	         
		// If this is a non-structural representation, then the 
		// merge level determines if we need a new block.
		if( !isStructural && mergeLevel > dimensionStack.size()) {
            dimensionStack.push(new Integer(localOccurs));
		} else {
            localName = this.ensureValidName(fixRepeat.getStructureName(), true, true, false);
            
            block = blockManager.newBlock(localName,
                    true,
                    block.getNestingLevel()+1);
		
            // We want to put a simple data line for repeating fixed so stack the amount of 
            // repeat for the next data line.
            dimensionStack.push(new Integer(localOccurs));
            
            // Keeps track of the global stack, but associates this block with the
            // dimension list.
            block.addDimensions(dimensionStack);
            
    		buildStructLine(localName, block.getNestingLevel(), block.getDimensions());

    		// When we close this block we need to know that we need to skip the next non-structural
    		// repeat being generated.
    		block.decrementEndNonStrucRepeatsOutstanding();

    		if (MappingLevelHelper.supportsMappingLevel_1_2(this.mappingLevel) && supportsNameClashes()) {
                allVarNamesInScope.add(new HashSet());
            }
		}
	}
	
    // ================================================
    // Choice groups and abstract types
    // ================================================
    //
    private Map typeMemberNameMap;
	
	private Stack listStack = new Stack();

   private Stack currentChoiceValue = new Stack();
    
    protected void gotChoiceStart(ICMStartChoiceGroupEntry scg) {
        this.block.addDataElement(" ");
        
        String lsName = scg.getStructureName();
        if (lsName == null) {
            lsName = this.pdsName;
        }
        
        String lsEnum = this.getDescriminatorUniqueFieldName(lsName, false);
        String lsCont = this.getContainerUniqueFieldName(lsName, false);
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_START", new Object[]{ lsEnum, lsCont }));
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_EMPTY", new Object[] { "" }));

        List enumList = new ArrayList();
        // The name is stored first in the list so gotChoiceEnd can recover it. Lines for the
        // enumeration values follow it.
        enumList.add(lsName);
        this.listStack.push(enumList);
        
        // Value "00" is the entry meaning no member is present. A null return means the language
        // emits no enumeration lines.
        String enumLine = buildEnumerationValueLine("empty", "00");
        if (enumLine != null) {
            enumList.add(enumLine);
        }

        // -1 means we are not inside a choice member structure yet.
        this.currentChoiceValue.push(new Integer(-1));
    }
    
    protected void gotChoiceEnd() {
        int intCurrentChoiceValue = ((Integer)this.currentChoiceValue.pop()).intValue();
        // A value other than -1 means a member structure is still open. It is closed here before
        // the discriminator lines are written into the parent block.
        if (intCurrentChoiceValue != -1) {
            this.closeOuterBlock();
            
            this.block = this.blockManager.closeBlock();
            // Remove the name set added for the member structure
            this.allVarNamesInScope.remove( this.allVarNamesInScope.size() - 1 );
        }

        // Element 0 of the list is the structure name pushed by gotChoiceStart. It is taken off so
        // only enumeration lines remain.
        List enumList = (List)this.listStack.pop();
        String lsName = (String)enumList.get(0);
        enumList.remove(0);
        
        Iterator i = enumList.iterator();
        this.block.addDataElement(this.buildDescriminatorNameLine(lsName, this.block.getNestingLevel()+1));
        
        while(i.hasNext()) {
            this.block.addElement((String)i.next());
        }

        this.block.addDataElement(this.buildContainerNameLine(lsName, this.block.getNestingLevel()+1));
    }
    
    protected void gotChoiceMember(ICMChoiceGroupEntry cge) {
        String uniqueName = this.ensureValidContainerID(cge.getChoiceStructureName());
        String strucName = this.getTopLevelStrucUniqueName(uniqueName, true);
        
        // The choice value is written as hexadecimal padded to at least two digits. For example, 5
        // becomes "05" and 26 becomes "1a". Values of 256 or more produce three or more digits.
        String hexString = Integer.toHexString(cge.getChoiceValue());
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        
        // We need to see if we have already seen this value or not.
        int intCurrentChoiceValue = ((Integer)this.currentChoiceValue.peek()).intValue();
        
        // We need to know if this is part of a model group within the choice or not.
        if (cge.isMgWithinChoice()) {
            if (intCurrentChoiceValue == cge.getChoiceValue()) {
                // The structure for this choice value has already been started.
                return;
            }
           
            // Use the model group's name
            strucName = cge.getMgName();
            
            if (strucName == null) {
                strucName = "xsdseq";
            }
            
            strucName = this.getTopLevelStrucUniqueName(strucName, true);
        }
        
        // Only one member structure is open at a time. Starting a new member closes the previous
        // one, along with its name scope and its stacked choice value.
        if ( intCurrentChoiceValue != -1 ) {
            // If we were inside an old choice member, we can get rid of the old structure now that we have a 
            // new one to go on.
            this.closeOuterBlock();
            
            this.block = this.blockManager.closeBlock();
            this.allVarNamesInScope.remove( this.allVarNamesInScope.size() - 1 );
            
            this.currentChoiceValue.pop();
        }

        // Now, whether it is the start of a new block or a new choice, we need to remember this.
        this.currentChoiceValue.push(new Integer(cge.getChoiceValue()));
        
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_ENUM", new Object[] { hexString, strucName }));
        String enumLine = buildEnumerationValueLine(strucName, hexString);
        if (enumLine != null) {
            List enumList = (List)this.listStack.peek();
            enumList.add(enumLine);
        }
        
        // now start a new block for the member structure itself.
        block = this.blockManager.newBlock(uniqueName,
                false,
                1);

        String lsName = null;
        ICMStartChoiceGroupEntry scg = cge.getStartChoiceGroupEntry();
        if (scg != null) {
            lsName = scg.getStructureName();
        }
        
        if (lsName == null) {
            lsName = this.pdsName;
        }
        
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_STRUCTURE", new Object[] { 
            this.getDescriminatorUniqueFieldName(lsName, false), hexString }));
        
        // Now end the line
        this.buildOuterStructLine(strucName);
       
        // Add a name set for the names within the member structure.
        allVarNamesInScope.add(new HashSet());
    }
    
    protected void gotChoiceMemberEnd(ICMChoiceGroupEndEntry cgee) {
        // Only pop the value if no member structure has been started.
        if (((Integer)this.currentChoiceValue.peek()).intValue() == -1) {
            this.currentChoiceValue.pop();        
        }
    }
    
    protected void gotAbstractType(ICMAbstractTypeStartEntry ads) {
        this.block.addDataElement(" ");
        
        String lsEnum = this.getDescriminatorUniqueFieldName(ads.getElementName(), false);
        String lsCont = this.getContainerUniqueFieldName(ads.getElementName(), false);
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_START", new Object[]{ lsEnum, lsCont }));
        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_CHOICE_EMPTY", new Object[] { "" }));

        List enumList = new ArrayList();
        // Unlike gotChoiceStart, no name is stored at the head of this list. gotAbstractTypeEnd
        // writes every entry as an enumeration line.
        this.listStack.push(enumList);
        
        String enumLine = buildEnumerationValueLine("empty", "00");
        if (enumLine != null) {
            enumList.add(enumLine);
        }
    }

    protected void gotAbstractTypeOption(ICMAbstractTypeOptionEntry adt) {
        String hexString = Integer.toHexString(adt.getNumericValue());
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        
        // This keeps the text after '}' in the QName string form, which is the local part whether
        // or not a namespace is present.
        String typeName = adt.getTypeQName().toString().substring(adt.getTypeQName().toString().indexOf('}')+1);
        
        String enumLine = buildEnumerationValueLine(typeName, hexString);
        if (enumLine != null) {
            List enumList = (List)this.listStack.peek();
            enumList.add(enumLine);
        }
        
        String pdsName = (String) this.typeMemberNameMap.get(adt.getTypeQName());
        // A type missing from the map is reported as "UNKNOWN" rather than failing.
        if (pdsName == null) {
        	pdsName = "UNKNOWN";
        }

        this.addComment(MessageHandler.buildMessage("HLL_COMMENT_ABSTRACT_ENUM", new Object[] { hexString, typeName, pdsName }));
    }

    protected void gotAbstractTypeEnd(ICMAbstractTypeEndEntry ade) {
        // The discriminator field comes before its enumeration lines. The container-name field
        // follows them.
        this.block.addDataElement(this.buildDescriminatorNameLine(ade.getElementName(), this.block.getNestingLevel()+1));
        
        List enumList = (List)this.listStack.pop();
        Iterator i = enumList.iterator();
        while(i.hasNext()) {
            this.block.addElement((String)i.next());
        }

        this.block.addDataElement(this.buildContainerNameLine(ade.getElementName(), this.block.getNestingLevel()+1));
    }

    
    // ================================================
    // End of a repeat: close the current block.
    // ================================================
    //
    public final void gotEndRepeat()
	{
        // If the expected number of simple endrepeats has not yet been seen,
        // there is nothing more to do.
        if (simpleEndRepeatsExpected > 0) {
            simpleEndRepeatsExpected --;
            return;
        }
        
        boolean noData = false;
		String emptyBlockName = null;
        // Unstructured blocks close the outer structure and drop a name scope; structural
        // fixed-repeat blocks take the else branch, which may swallow end repeats left over from
        // forced nesting.
        if (!block.getBlockType()) {

			// Check that this block actually contains data. If not, a comment
			// saying the structure is empty is added once the block is closed.
            closeOuterBlock();
			// The flag and name are captured before closeBlock replaces the block reference.
			if(!block.hasData()) {
		    	// Block has no data. Make sure flag is set.
		    	emptyBlockName = block.getName();
		    	noData = true;
			}

		    // The size check keeps the outermost name set, so later ensureValidName calls always
		    // have a scope to read.
		    if (MappingLevelHelper.supportsMappingLevel_1_2(this.mappingLevel) && allVarNamesInScope.size() > 1) {
		        allVarNamesInScope.remove( allVarNamesInScope.size() - 1 );
		    }
        } else {
            
            if (block.isNonStrucRepeatsNeeded()) {
                // We need to ignore this close repeat block because of the forced nesting level.
                block.decrementEndNonStrucRepeatsOutstanding();
                return;
            }
            
            closeInnerBlock();
		    
	        if (MappingLevelHelper.supportsMappingLevel_1_2(this.mappingLevel) && allVarNamesInScope.size() > 1 && supportsNameClashes()) {
	            allVarNamesInScope.remove( allVarNamesInScope.size() - 1 );
	        }
        }
        // The block is closed only after the outer or inner closing text is written. The
        // empty-structure comment then goes into the parent block.
        block = blockManager.closeBlock();
        
        if (noData) {
        	addComment(MessageHandler.buildMessage("HLL_COMMENT_EMPTY_STRUC", new Object[] { emptyBlockName }));
        }
	}
	
	// ================================================
    // Build a structure line with possible dimensions.
    // ================================================
    //
	protected abstract void buildStructLine(String structName, int nestingLevel, Stack dimensionStack);
    protected abstract void closeOuterBlock();
    protected abstract void closeInnerBlock();

    protected abstract String formatOccurs(int occurs);
    
    // ================================================
    // By default, names must be unique. Subclasses may allow
    // duplicate names.
    // ================================================
    //
    protected boolean mustBeUnique(String uniqueName) {
        // Subclasses may return false to let a name skip the uniqueness check and registration.
        return true;
    }
    
    // ================================================
    // Whether a logical boolean needs a two part representation.
    // ================================================
    //
    protected boolean requiresTwoPartBoolean() {
        return false;
    }
    
    // ================================================
    // Which name to use for a filler field depends upon the language and
    // whether or not we support named filler fields.
    // ================================================
    //
    protected String getNameToUseForFillerFields() {
        return "filler";
    }

    // ================================================
    // We need to know if the language copes with pure DBCS or not.
    // ================================================
    //
    protected abstract boolean supportsPureDBCS();

    // ================================================
    // Whether names are scoped within nested structures.
    // ================================================
    //
    protected boolean supportsNameClashes() {
        // When false, fixed repeats open no separate name scope.
        return true;
    }

    // ================================================
    // When we are working with PL/I, there is a chance that if we have a
    // containter structure the dimensions wont' be back at the correct level
    // for when the next field is generated.
    // ================================================
    //
    protected void storeTopDimension() {
        // Only the top dimension is saved, and restoreTopDimension pushes it back once. The saved
        // entry is cleared so a second restore does nothing.
        if(dimensionStack.size() > 0) {
            this.dimensionEntry = this.dimensionStack.peek();
        }
    }

    protected void restoreTopDimension() {
        if (this.dimensionEntry != null) {
            this.dimensionStack.push(this.dimensionEntry);
            this.dimensionEntry = null;
        }
    }

}
