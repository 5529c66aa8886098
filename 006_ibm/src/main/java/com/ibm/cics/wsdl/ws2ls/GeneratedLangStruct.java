package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMAbstractTypeEndEntry;
import com.ibm.cics.schema.ICMAbstractTypeOptionEntry;
import com.ibm.cics.schema.ICMAbstractTypeStartEntry;
import com.ibm.cics.schema.ICMAttributeEntry;
import com.ibm.cics.schema.ICMChoiceGroupEndEntry;
import com.ibm.cics.schema.ICMChoiceGroupEntry;
import com.ibm.cics.schema.ICMDataElementEntry;
import com.ibm.cics.schema.ICMEndEntry;
import com.ibm.cics.schema.ICMEndRepeatEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMExtendedDataElementEntry;
import com.ibm.cics.schema.ICMExtendedFixedRepeatEntry;
import com.ibm.cics.schema.ICMExtendedVariableRepeatEntry;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMRawXMLElementEntry;
import com.ibm.cics.schema.ICMRepeatEntry;
import com.ibm.cics.schema.ICMStartChoiceGroupEntry;
import com.ibm.cics.schema.ICMVariableRepeatEntry;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.c.MakeC;
import com.ibm.cics.wsdl.cobol.MakeCobol;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.PDSAccessor;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.pl1.MakePL1;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;

/**
 * This class uses an instance of sub-class of {@link MakeLang} and the
 * generated ICM to generate a language structure into a PDS or a file.
 * 
 */
public class GeneratedLangStruct {

    
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/GeneratedLangStruct.java, PIJV, R650, PK73150 1.88.1.3 08/08/14 15:41:09"; //$NON-NLS-1$

    private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

    private String pdsName;

    private MakeLang langGenerator;

    private String codepage = null;

    private String programInterface;

    // logging object
    protected PrintStream log = Logging.getPrintStream();

    // mapping level
    private int mappingLevel = -1;

    // Should the generated structure/comments be written to a partitioned data set, or PC file?
    private boolean usePDSLibs = true;

    private Stack choiceStructureName = new Stack();

    private String elementName = null;

    private static final boolean PLI_ENTERPRISE = false;

    private static final boolean PLI_OTHER = true;

    private static final boolean C = true;

    private static final boolean CPP = false;

    // The max length of the CONTAINER field.
    private static final int CONTAINER_NAME_LENGTH = 16;

    /**
     * Constructor
     * 
     * @param artifactName
     *            QName of the WSDL artifact wanted
     * @param structName
     *            Name of structure element
     * @param theProgramInterface
     *            the program interface type
     * @param messageType
     *            Indicates whether input or output structure
     * @param lang
     *            Language of generated structure
     * @param codepage
     *            Code page to use
     * @param mappingLevel
     *            mapping level to use for the generated structure
     * @param mep
     *            Message Exchange Pattern of operation
     * @param langStructIncrement
     *            specifies the number used to increment column positions in the
     *            HLL output
     * @param usePDSLibs
     *            Should the generated structure/comments be written to a
     *            partitioned data set, or PC file?
     * @param zOSPlatform
     *            passed on to the language generator
     * @param tool
     *            the wsdl2ls tool
     * @param typeMemberNameMap the map of PDS members for each complexType/element
     */
    public GeneratedLangStruct(String thePDSName, QName artifactName,
            String structName, String theProgramInterface, int messageType,
            int lang, String codepage, int mappingLevel, int mep,
            int langStructIncrement, boolean usePDSLibs, boolean zOSPlatform,
            int tool, Map typeMemberNameMap) throws CICSWSDLException {
        // save parameters
        pdsName = thePDSName;
        this.codepage = codepage;
        this.mappingLevel = mappingLevel;
        this.usePDSLibs = usePDSLibs;

        // create the language generator
        programInterface = theProgramInterface;
        switch (lang) {
        case 1: // COBOL
            langGenerator = new MakeCobol(messageType, artifactName, pdsName,
                    structName, mappingLevel, mep, langStructIncrement,
                    zOSPlatform, tool, typeMemberNameMap);
            break;
        case 2: // Enterprise PL/I
            langGenerator = new MakePL1(messageType, artifactName, pdsName,
                    structName, PLI_ENTERPRISE, mappingLevel, mep,
                    langStructIncrement, zOSPlatform, tool, typeMemberNameMap);
            break;
        case 3: // C
            langGenerator = new MakeC(messageType, artifactName, pdsName,
                    structName, C, mappingLevel, mep, langStructIncrement,
                    zOSPlatform, tool, typeMemberNameMap);
            break;
        case 4: // C++
            langGenerator = new MakeC(messageType, artifactName, pdsName,
                    structName, CPP, mappingLevel, mep, langStructIncrement,
                    zOSPlatform, tool, typeMemberNameMap);
            break;
        case 6: // other PL/I
            langGenerator = new MakePL1(messageType, artifactName, pdsName,
                    structName, PLI_OTHER, mappingLevel, mep,
                    langStructIncrement, zOSPlatform, tool, typeMemberNameMap);
            break;
        default:
            // This should not occur!!!
            throw new CICSWSDLException(
                    "INTERNAL_ERROR: illegal value for 'LANG' parameter: " + lang); //$NON-NLS-1$
        }
       
    }

    /**
     * Write the output to a PC or HFS file or a PDS.
     * 
     * @param pdslib
     * the name of the PDS library.
     */
    public final void write(String pdslib) throws CICSWSDLException, IOException {
        if (! usePDSLibs) {
            writeToPC(pdslib);
        } else {
            writeToPDSLib(pdslib);
        }
    }

    /**
     * Write the output to the named PDS library/member.
     * 
     * @param pdslib
     * the name of the PDS library.
     */
    private void writeToPDSLib(String pdslib) 
        throws CICSWSDLException, IOException  {
        
        // Create PDS file
        String filename = pdslib + "(" + pdsName + ")";     //$NON-NLS-1$ //$NON-NLS-2$       

        log.println(LINE_SEPARATOR);
        try {
            // determine whether this member already exists        
            boolean issueReplacedMemberMessage=false;
            // The existence check has to run before the output stream is opened, because opening
            // the stream creates or replaces the member.
            if (PDSAccessor.getPDSMember(filename) != null){
            	issueReplacedMemberMessage = true;
            }
            
            // create and open the file
            OutputStream rs = PDSAccessor.getOutputStreamForPDSMember(filename);

            // pretty up the output
            List output = prepareForPrinting();
            for (int i = 0; i < output.size(); i++) {
                String s = (String) output.get(i);
                byte[] b = null;
                // The member is written in the configured code page; a null or empty code page
                // falls back to Cp037. Each line is converted to at most 80 bytes and then padded
                // to a fixed record.
                if ((codepage != null) && (! codepage.equals(""))) { //$NON-NLS-1$
                    b = Util.padBytes(ByteArray.toCodePageByteArray(s, 80,
                            codepage));
                } else {
                    b = Util.padBytes(ByteArray.toCodePageByteArray(s, 80,
                            "Cp037")); //$NON-NLS-1$
                }
                rs.write(b);

                log.println(s);
            }
            // Close the file
            rs.close();
            if (issueReplacedMemberMessage){
            	// informational message: the member was replaced
            	Logging.writeMessage(1, "DFHPI9580I",new Object[]{filename});      //$NON-NLS-1$
            }
         } catch (IOException e) {
        	 /*
        	  * Rethrow the error with the data set name added.
             */
            String message = e.getLocalizedMessage();
            
            // the exception may carry no message - still report a message ID.
            if (message == null)
            {
            	message = MessageHandler.buildMessage("DFHPI9581E", null); //$NON-NLS-1$
                IOException newEx = new IOException(message);
                newEx.initCause(e);
                throw newEx;
            }
            IOException newEx = new IOException(MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename, message})); //$NON-NLS-1$
            newEx.initCause(e);
            throw newEx;
        }
        catch(IllegalArgumentException e){
        	IOException newEx = new IOException(MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename, e.getLocalizedMessage()})); //$NON-NLS-1$
            newEx.initCause(e);
            throw newEx;
        }
        catch (ICMException exc){
            CICSWSDLException newEx = new CICSWSDLException(exc.getLocalizedMessage());
            newEx.initCause(exc);
			throw newEx;
        }
        
    }

    /**
     * Write the output to the named file.
     * 
     * @param pdslib
     * the name of the directory containing the file.
     * 
     * 
     */
    private void writeToPC(String pdslib) throws IOException {
        // Build the file name
        String filename = pdslib + File.separator + pdsName;

        log.println(LINE_SEPARATOR);
        FileWriter fw = null;
        try {
            // determine whether this file already exists  
        	File outFile = new File(filename);
            boolean issueReplacedMemberMessage=false;
            // Existence has to be checked before the FileWriter is created, because creating it
            // truncates or creates the file.
            if (outFile.exists()){
            	issueReplacedMemberMessage = true;
            }
        	
            // create and open the file
        	fw = new FileWriter(outFile);

            // pretty up the output
            List output = prepareForPrinting();
            for (int i = 0; i < output.size(); i++) {
                String s = (String) output.get(i);
                fw.write(s + LINE_SEPARATOR);
                log.println(s);
            }
            if (issueReplacedMemberMessage){
            	// informational message: the file was replaced
            	Logging.writeMessage(1, "DFHPI9582I",new Object[]{filename});      //$NON-NLS-1$
            }
         } catch (IOException e) {
            // Failed - rethrow with the file name added
        	IOException newEx = new IOException(MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename, e.getLocalizedMessage()})); //$NON-NLS-1$
            newEx.initCause(e);
            throw newEx;
           
        }
        finally{
        	if (fw != null)
        		fw.close();
        }
    }

    /**
     * Prepares the output structure for printing. This includes adding rules
     * etc.
     */
    private List prepareForPrinting() {
        List output = langGenerator.getElementsForPrinting();

        // The uncommented copy is taken before rules and wrapping are added, so it gets its own
        // split and is appended at the end without blank rules.
        List uncommentedOutput = langGenerator
                .removeCommentsFromStringList(output);

        // Add the rules into the lists.
        for (int currentLine = 0; currentLine < output.size() - 1; currentLine++) {
            // Get the current line and next line form the output
            String line = (String) output.get(currentLine);

            String linePlusOne = (String) output.get(currentLine + 1);

            if (line.endsWith(langGenerator.getLineTerminator())
                    && (!linePlusOne.endsWith(langGenerator.getLineTerminator()))) {
                // Add a rule into the output after this line
                output.add(currentLine + 1, ""); //$NON-NLS-1$

            }

        }

        // Word wrap all output lines - this is safe even if the line is already
        // less then max length
        uncommentedOutput = langGenerator.splitLongLines(uncommentedOutput, 2,
                0, langGenerator.getMaxLineLength());
        // The commented and uncommented lists are split with different second arguments (1 and 2),
        // so their wrapped lines are laid out differently.
        output = langGenerator.splitLongLines(output, 1, 0, langGenerator
                .getMaxLineLength());

        // Insert any header formatting required for the language
        output = langGenerator.addHeaderFormatting(output);

        // Add the uncommented output to the commented output to for final
        // print message
        output.addAll(uncommentedOutput);

        // Done - return output to be written
        return output;
    }

    /**
     * Generate a language structure using the language generator.
     * 
     * @param icm
     *            representing the WSDL.
     */
    final void generate(ICM icm) throws CICSWSDLException {
        log.println(LINE_SEPARATOR + "Language Elements found in generated ICM"); //$NON-NLS-1$
        log.println("----------------------------------------"); //$NON-NLS-1$

        // Get the List of ICMEntry objects - which are the contents of the ICM -
        // and continue to process until the whole structure has been done.
        List contents = null; 
        try {
           contents = icm.getContents();
        } catch (ICMException exc){
        	// This was a problem unmarshalling the contents.
        	CICSWSDLException newEx;
        	// When the ICM carries its own messages they are reported in place of the exception
        	// text.
        	if (icm.getMessages().length < 1){
        		// this one just has plain text, so we can add it to our message.
        		newEx =  new CICSWSDLException(exc.getLocalizedMessage());
        	} else {
        		// Messages returned by the icm, so use them here:
        		newEx = new CICSWSDLException(icm.getMessages());
        	}
        	newEx.initCause(exc);
			throw newEx;
        }
        // Entries are handled strictly in ICM order. Start and end entries must stay paired
        // because the generator and the repeat stack depend on that nesting.
        for (int j = 0; j < contents.size(); j++) {
            ICMEntry e = (ICMEntry) contents.get(j);
            parseRecord(e);
        }

        // Mark the end of the structure for this language generator
        langGenerator.markEnd();
    }

    /**
     * Takes a entry in the ICM and generates a field from it based on the type
     * of element and node type.
     * 
     * @param icmEntry
     *            entry representing a data element, start or end of structure.
     */
    private void parseRecord(ICMEntry icmEntry) throws CICSWSDLException {
        int type = icmEntry.getType();

        switch (type) {
        case 1: // data element
            // Get the data element from the ICM
            ICMDataElementEntry der = (ICMDataElementEntry) icmEntry;
            processDataElement(der, null, null);
            if (der instanceof ICMExtendedDataElementEntry) {
                // Get any attributes
                ICMExtendedDataElementEntry eder = (ICMExtendedDataElementEntry) der;
                processAttributes(eder.getAttributes(), der.getLocalName(), der
                        .getSimplifiedXPath());
            } else {
                // Remember the first plain element name; a following choice
                // member may use it as its structure name.
                if (elementName == null) {
                    elementName = der.getLocalName();
                }
            }
            break;
        case 2: // fixed repeat
            // Get the repeater - either structural or non-structural - and
            // process it.
            ICMFixedRepeatEntry frr = (ICMFixedRepeatEntry) icmEntry;
            boolean structural = frr.isStructural();

            // A repeat marked as non-structural is still treated as structural
            // if the next entry has attributes, or is a data element not
            // directly followed by the end of the repeat, raw XML, a choice
            // group or an abstract type.
            if (!structural) {
                List attributes = frr.getLogicalNextEntry().getAttributes();
                if (attributes != null && attributes.size() > 0) {
                    structural = true;
                }
                ICMEntry next = frr.getLogicalNextEntry();
                // The entry after next is read only to tell whether the data element is the sole
                // content of the repeat, e.g. repeat, element, end repeat.
                ICMEntry nextButOne = next.getLogicalNextEntry();
                // A single data element directly closed by its end repeat stays non-structural and
                // can map as an array of one field.
                if ((next instanceof ICMDataElementEntry && !(nextButOne instanceof ICMEndRepeatEntry)) ||
                	 next instanceof ICMRawXMLElementEntry ||
                	 next instanceof ICMStartChoiceGroupEntry ||
                	 next instanceof ICMAbstractTypeStartEntry) {
                    structural = true;
                }
                
                // If the language can't map variable length data as one field
                // and the next data element uses the "separate data elements"
                // strategy (2), the repeat is treated as a structure.
                if (next instanceof ICMDataElementEntry && 
                	! langGenerator.supportsVarMappingAsOneField()){
                	ICMDataElementEntry nextDEE = (ICMDataElementEntry) next;
                	if (nextDEE.getVariableLengthMappingStrategy() == 2) {
                		structural = true;
                	}
            	}  
                
                // Some languages don't support the type boolean directly - this entry is actually
                // two fields - <name>.one and <name>.two. If we have a fixed repeat entry and the
                // next is a data element of type boolean (12), we treat it as structural
                if (next instanceof ICMDataElementEntry && langGenerator.requiresTwoPartBoolean()){
                	ICMDataElementEntry nextDEE = (ICMDataElementEntry) next;
                	if (nextDEE.getDataType() == ICM.BOOLEAN_TYPE) structural = true;
            	}     
            } else {
                // Only repeats that were structural from the ICM are pushed here; repeats made
                // structural by the checks above are never pushed, so a choice group inside them
                // gets no repeat structure name.
                choiceStructureName.push(frr);
            }
            if (structural == true) {
                log.println("	STRUCTURAL FixedRepeat " + frr.getOccurances() //$NON-NLS-1$
                        + ", structure name: " + frr.getStructureName()); //$NON-NLS-1$
            } else {
                log.println("	SINGLE FixedRepeat " + frr.getOccurances() //$NON-NLS-1$
                        + ", structure name: " + frr.getStructureName()); //$NON-NLS-1$
            }
            // The structural flag decides whether the generator emits a group per occurrence or a
            // single repeated field; attributes follow so they fall inside that repeat.
            langGenerator.gotFixedRepeat(frr, structural);
            if (frr instanceof ICMExtendedFixedRepeatEntry) {
                ICMExtendedFixedRepeatEntry efrr = (ICMExtendedFixedRepeatEntry) frr;
                processAttributes(efrr.getAttributes(), efrr.getStructureName(),
                        efrr.getSimplifiedXPath());
            }
          
            break;
        case 3: // variable repeat
        	// Variable repeats need a count held outside the fixed structure, so they are accepted
        	// only for the CHANNEL or NA program interface; any other interface fails before the
        	// generator is called.
        	if (!programInterface.equalsIgnoreCase("CHANNEL") && !programInterface.equalsIgnoreCase("NA")){ //$NON-NLS-1$ //$NON-NLS-2$
        		throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9583E", null)); //$NON-NLS-1$
        	}
            ICMVariableRepeatEntry vr = (ICMVariableRepeatEntry) icmEntry;
            log.println("	VariableRepeat, structure name: " + vr.getStructureName()); //$NON-NLS-1$
            langGenerator.gotVarRepeat(vr);
            if (vr instanceof ICMExtendedVariableRepeatEntry) {
                ICMExtendedVariableRepeatEntry evr = (ICMExtendedVariableRepeatEntry) vr;
                processAttributes(evr.getAttributes(), evr.getStructureName(),
                        evr.getSimplifiedXPath());
            }
            // The variable repeat is pushed after the generator and the attributes have run, so it
            // only becomes the top of the stack for entries that follow it.
            if (vr.isStructural()) {
                choiceStructureName.push(vr);
            }
            break;
        case 4: // end repeat
            // End the repeat.
            log.println("	EndRepeat"); //$NON-NLS-1$
            langGenerator.gotEndRepeat();


            // If we are ending a repeat that was structural when we started it,
            // pop the tos
            if (choiceStructureName.size() > 0) {
                // Pop only when this end entry is the one that belongs to the repeat at the top;
                // ends of repeats that were never pushed leave the stack unchanged.
                ICMEndEntry end = ((ICMRepeatEntry) choiceStructureName.peek())
                        .getEndEntry();
                // This compares references, not values, so the end entry has to be the same object
                // the repeat returns from getEndEntry.
                if (end == icmEntry) {
                    choiceStructureName.pop();
                }
            }
            break;
        case 5: // end data section
            // Nothing to do here
            log.println("	End Data Section"); //$NON-NLS-1$
            break;
        case 10: // raw XML element
        	if (!programInterface.equalsIgnoreCase("CHANNEL") && !programInterface.equalsIgnoreCase("NA")){ //$NON-NLS-1$ //$NON-NLS-2$
        		throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9667E", null)); //$NON-NLS-1$
        	}
        	// Get the data element from the ICM
            ICMRawXMLElementEntry rxml = (ICMRawXMLElementEntry) icmEntry;
            processRawXMLElement(rxml);
            break;
        case 11: // start of choice group
        	if (!programInterface.equalsIgnoreCase("CHANNEL") && !programInterface.equalsIgnoreCase("NA")){ //$NON-NLS-1$ //$NON-NLS-2$
        		throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9676E", null)); //$NON-NLS-1$
        	}
            log.println("   Choice Group Started"); //$NON-NLS-1$
            ICMStartChoiceGroupEntry scg = (ICMStartChoiceGroupEntry) icmEntry;
            // A choice group inside a structural repeat takes the repeat's structure name; with an
            // empty stack the group keeps its own name.
            if (choiceStructureName.size() > 0) {
                scg.setStructureName(((ICMRepeatEntry) choiceStructureName
                        .peek()).getStructureName());
            }
            langGenerator.gotChoiceStart(scg);
            break;
        case 12: // end of choice group
            log.println("   Choice Group Ended"); //$NON-NLS-1$
            langGenerator.gotChoiceEnd();
            break;
        case 13: // start of choice group member
            log.println("   Choice Group Entry Start"); //$NON-NLS-1$
        	ICMChoiceGroupEntry cges = (ICMChoiceGroupEntry) icmEntry;
        	ICMEntry nextEntry = cges.getLogicalNextEntry();
        	// The member is named after the first entry inside it. If that entry is of none of
        	// these kinds, the name is left from earlier, which may be the remembered data element
        	// name.
        	if (nextEntry instanceof ICMRepeatEntry){
        		elementName = ((ICMRepeatEntry)nextEntry).getStructureName();
        	} else if (nextEntry instanceof ICMDataElementEntry){
        		elementName = ((ICMDataElementEntry)nextEntry).getLocalName();
        	} else if (nextEntry instanceof ICMRawXMLElementEntry) {
        		elementName = ((ICMRawXMLElementEntry)nextEntry).getLocalName();
        	} else if (nextEntry instanceof ICMStartChoiceGroupEntry) {
        		elementName = ((ICMStartChoiceGroupEntry)nextEntry).getStructureName();
        	} else if (nextEntry instanceof ICMAbstractTypeStartEntry) {
        		elementName = ((ICMAbstractTypeStartEntry)nextEntry).getElementName();
        	}
        	// The fallback name is used when no name was found, for example when the next entry
        	// returns a null name.
        	if (elementName == null){
        		elementName = "choice";
        	}
        	cges.setChoiceStructureName(elementName);
        	// The name is cleared after use so the next member or plain data element does not
        	// reuse it.
        	elementName = null;
            langGenerator.gotChoiceMember((ICMChoiceGroupEntry) icmEntry);
            break;
        case 14: // end of choice group member
            log.println("   Choice Group Entry End"); //$NON-NLS-1$
            langGenerator.gotChoiceMemberEnd((ICMChoiceGroupEndEntry) icmEntry);
            break;
        case 15: // abstract type start
            log.println("   Abstract Type Start"); //$NON-NLS-1$
            langGenerator.gotAbstractType((ICMAbstractTypeStartEntry) icmEntry);
            break;
        case 16: // abstract type end
            log.println("   Abstract Type End"); //$NON-NLS-1$
            langGenerator.gotAbstractTypeEnd((ICMAbstractTypeEndEntry) icmEntry);
            break;
        case 17: // abstract type option
            log.println("   Abstract Type Option"); //$NON-NLS-1$
            langGenerator.gotAbstractTypeOption((ICMAbstractTypeOptionEntry) icmEntry);
            break;
        default:
            // 'This should never happen' as type should be one of the ICM
            // types. - Tell the user it has FAILED.
            if (type >= 0 && type < ICM.RECORD_TYPES.length) {
                throw new CICSWSDLException(
                        "INTERNAL_ERROR: Unrecognised ICM.EntryType of value '" + ICM.RECORD_TYPES[type] + "'"); //$NON-NLS-1$ //$NON-NLS-2$ 
            }
            throw new CICSWSDLException(
                    "INTERNAL_ERROR: Unrecognised ICM.EntryType of value '" + type + "'"); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
    }

    /**
     * 
     * @param attributes
     * @param elName
     *            the name of the element - ignoring any attributes.
     * @param simplifiedElementXPath
     *            the simplified xpath as given by the ICMExtendedDataElementEntry
     * @throws CICSWSDLException
     */
    private void processAttributes(List attributes, String elName,
            String simplifiedElementXPath) throws CICSWSDLException {
        // Attributes are handled in list order. The list must not be null.
        Iterator attrs = attributes.iterator();
        while (attrs.hasNext()) {
            ICMAttributeEntry attr = (ICMAttributeEntry) attrs.next();
            log.println("   Attribute, name: " + attr.getLocalName()); //$NON-NLS-1$

            // An optional attribute gets a boolean (12) existence field placed before its value
            // field, so a program can test for the attribute before reading it.
            if (attr.isOptional()) {
                // We need to write a structure indicating if the attribute is
                // present
            	List comments = new LinkedList();
                if (attr.isNameSpaceRelevant()) {
                    comments
                            .add(MessageHandler.buildMessage(
                                    "HLL_COMMENT_ATTR_EB_NS", new Object[]{attr.getLocalName(), attr.getNameSpace(), simplifiedElementXPath})); //$NON-NLS-1$
                } else {
                    comments.add(MessageHandler.buildMessage(
                            "HLL_COMMENT_ATTR_EB",new Object[]{attr.getLocalName(), simplifiedElementXPath})); //$NON-NLS-1$
                }

                comments.add(MessageHandler.getMessage("HLL_COMMENT_ATTR_EB_BOOL")); //$NON-NLS-1$
                
                // The existence field uses its generated name both as the field name and as the
                // name shown in comments.
                String name = langGenerator.getAttributeExistenceUniqueByteName(attr.getLocalName(),elName, attr.isNillable(), false);
                // boolean (12) existence field
                callLangGenerator(name, name, ICM.BOOLEAN_TYPE, 0, -1, false,
                        comments, ICM.NO_VARYING_STRATEGY, false, false);
            }

            // Get the attribute to add it
            List comments = new LinkedList();

            String attrValueComments = null;

            if (attr.isOptional()) {
                if (attr.isNameSpaceRelevant()) {
                    attrValueComments = MessageHandler.buildMessage(
                            "HLL_COMMENT_ATTR_OPT_NS", new Object[]{attr.getLocalName(), attr.getNameSpace(), //$NON-NLS-1$ 
                                    simplifiedElementXPath});
                } else {
                    attrValueComments = MessageHandler.buildMessage(
                            "HLL_COMMENT_ATTR_OPT", new Object[]{attr.getLocalName(), simplifiedElementXPath}); //$NON-NLS-1$
                }
            } else {
                if (attr.isNameSpaceRelevant()) {
                    attrValueComments = MessageHandler.buildMessage(
                            "HLL_COMMENT_ATTR_REQ_NS", new Object[]{attr.getLocalName(), attr.getNameSpace(), //$NON-NLS-1$
                                    simplifiedElementXPath});
                } else {
                    attrValueComments = MessageHandler.buildMessage(
                            "HLL_COMMENT_ATTR_REQ", new Object[]{attr.getLocalName(), simplifiedElementXPath}); //$NON-NLS-1$
                }
            }

            comments.add(attrValueComments);

            if (attr.isNillable()) {
                comments
                        .add(MessageHandler.buildMessage("HLL_COMMENT_ATTR_NILL", new String[]{simplifiedElementXPath})); //$NON-NLS-1$
            }

            // Now get the data element from the attribute and process it
            ICMDataElementEntry value = attr.getDataElement();
            // The attribute value uses a name built from the attribute and the element name, so it
            // does not clash with the element's own fields.
            processDataElement(value,langGenerator.getAttributeUniqueName(attr
                            .getLocalName(), elName,attr.isNillable(), false), comments);
        }
    }

    /**
     * 
     * @param extraComments
     *            any comments to add to the output - or <code>null</code>
     */
    private void processDataElement(ICMDataElementEntry der, String name,
            List extraComments) throws CICSWSDLException {
        if (name == null) {
            name = der.getLocalName();
        }
        log.println("   DataElement, name: " + name); //$NON-NLS-1$
        
        // copy the comments from the ICMDataElementEntry into a new list for this language entry.
        List comments = getFacets(der.getComments());
        
        // If there is a default value, we'll add it in a comment.
        if (der.getDefaultValue() != null && !"".equals(der.getDefaultValue())){
        	comments.add(MessageHandler.buildMessage("HLL_COMMENT_DEF_VALUE", new Object[]{der.getDefaultValue()}));
        }

        int dataType = der.getDataType();
        int mappingStrategy = der.getVariableLengthMappingStrategy();
        int length = der.getLAR();

        int fractionDigits = der.getFractionDigits();

        // If the variable length mapping strategy is "use container" (3), then we
        // MUST use a CHAR (1) field, whatever.
        // The length must be the maximum length of a container.
        if (mappingStrategy == ICM.VARYING_CONTAINER) {
            dataType = ICM.CHAR_ARRAY_TYPE;
            mappingStrategy = ICM.FIXED_LEN_ARRAY;
            length = CONTAINER_NAME_LENGTH;
            
            // Change the field name, so it is easily identifiable as a container
            name = langGenerator.getContainerFieldName(name);
            // The field has already been renamed when the interface check fails; the only effect
            // is the exception.
            if (!programInterface.equalsIgnoreCase("CHANNEL") && !programInterface.equalsIgnoreCase("NA")){ //$NON-NLS-1$ //$NON-NLS-2$
        		throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9617E", null)); //$NON-NLS-1$
        	}
            comments.add(MessageHandler.getMessage("HLL_COMMENT_CONT_MAPPING")); //$NON-NLS-1$
        }
        
        // hexadecimal floating point types
        if (dataType == ICM.HFP_SHORT || 
        		dataType == ICM.HFP_LONG) {
        	comments.add(MessageHandler.getMessage("HLL_COMMENT_FLOAT_HEX")); //$NON-NLS-1$
        }
        
        // IEEE floating point types
        if (dataType == ICM.BFP_FLOAT || 
        		dataType == ICM.BFP_DOUBLE) {
        	comments.add(MessageHandler.getMessage("HLL_COMMENT_FLOAT_IEEE")); //$NON-NLS-1$
        }
        
        // If this is a pure DBCS string, then set the data type to graphic (22) - but only if the language
        // supports it.
        if (dataType == ICM.CHAR_ARRAY_TYPE && der.isPureDBCS() && langGenerator.supportsPureDBCS()){
        	dataType = ICM.WIDE_CHAR_ARRARY_TYPE;
        	length = length/2;
        }

        // If we have extra comments, add them to the list (insert at 0 - to keep them at the top)
        if (extraComments != null) {
            // Extra comments go first so attribute descriptions appear above the facet and type
            // notes.
            comments.addAll(0, extraComments);
        }

        callLangGenerator(name, name, dataType, length, fractionDigits, der
                .getAligned(), comments, mappingStrategy, der.isSignLeading(),der.isSeparateChar());
    }

    /**
     * Process any raw XML element node - add it to the language structure.
     * 
     * @param rxml
     *            xml element to process
     */
    private void processRawXMLElement(ICMRawXMLElementEntry rxml) throws CICSWSDLException {
        String name = rxml.getLocalName();
        log.println("   Raw XML Element, name: " + name); //$NON-NLS-1$

        List comments = new LinkedList();
        // Add any comments
        String[] anyTypeStrings = new String[]{"any", "anyType"}; //$NON-NLS-1$ //$NON-NLS-2$
        // getAnyType() is used as an index: 0 gives "any" and 1 gives "anyType". Any other value
        // would be out of range.
        comments.add(MessageHandler.buildMessage("HLL_COMMENT_SCHEMA_TYPE", 
                        new Object[]{anyTypeStrings[rxml.getAnyType()]})); //$NON-NLS-1$

        // Generate CHAR (1) container fields for the XML and its namespace.
        // The top dimension is saved before the first field and restored after it.
        langGenerator.storeTopDimension();

        Object msg = MessageHandler.buildMessage("HLL_COMMENT_CONT_ANY", new Object[]{}); //$NON-NLS-1$
        comments.add(msg);
        String nameParam = name
                + langGenerator.getNaturalSeperator() + "xml" //$NON-NLS-1$ 
                + langGenerator.getNaturalSeperator() + "cont"; //$NON-NLS-1$
        langGenerator.gotDataRecord(nameParam, nameParam, 1,
                CONTAINER_NAME_LENGTH, 0, false, comments, 0, false, false);

        langGenerator.restoreTopDimension();

        // The same comment list is reused for the second field; only the container note is
        // swapped, and the schema type comment stays first.
        comments.remove(msg);
        msg = MessageHandler.buildMessage("HLL_COMMENT_CONT_ANYNS", new Object[]{}); //$NON-NLS-1$
        comments.add(msg);
        nameParam = name
                + langGenerator.getNaturalSeperator() + "xmlns" //$NON-NLS-1$ 
                + langGenerator.getNaturalSeperator() + "cont"; //$NON-NLS-1$

        langGenerator.gotDataRecord(nameParam, nameParam, 1,
                CONTAINER_NAME_LENGTH, 0, false, comments, 0, false, false);
    
        
    }

    /**
     * Common call point for the language generator
     * 
     * @param name
     * @param dataType
     * @param length
     * @param fractionDigits
     * @param aligned
     * @param comments
     * @param varMappingStrategy -
     *            how variable length data is to be handled
     * @param signLeading
     *            whether the sign appears leading or trailing
     * @param separateChar
     * 					whether the sign is in an separate character (on PLI only)
     * @throws CICSWSDLException
     */
    private void callLangGenerator(String name, String nameForComments, int dataType,
            int length, int fractionDigits, boolean aligned, List comments,
            int varMappingStrategy, boolean signLeading, boolean separateChar) throws CICSWSDLException {

        // Boolean fields always get the boolean comment. From mapping level 1.2 on, and only for
        // languages that need it, the field becomes a 7-bit filler followed by a 1-bit field, 8
        // bits in all.
        if (dataType == ICM.BOOLEAN_TYPE) {
            // boolean: not all languages support it directly, so it may be
            // split into a 7 bit filler and a 1 bit field (type 24)
            comments.add(MessageHandler.getMessage("HLL_COMMENT_BOOL")); //$NON-NLS-1$
            
            if (MappingLevelHelper
                    .supportsMappingLevel_1_2(mappingLevel) &&
                    langGenerator.requiresTwoPartBoolean()) {

                // The filler is created by a recursive call with type 24, so it is not treated as
                // a boolean again. It shares the comment list, which is cleared afterwards so the
                // 1-bit field is not given the same comments twice.
                callLangGenerator(langGenerator.getNameToUseForFillerFields(),name, ICM.BIT_ARRAY_TYPE, 7, 0, false,
                        comments, ICM.NO_VARYING_STRATEGY, false, false);
                dataType = ICM.BIT_ARRAY_TYPE;
                length = 1;
                comments.clear();
            }
        }

        // Generate the field in the generated language structure
        langGenerator.gotDataRecord(name, nameForComments, dataType, length, fractionDigits,
                aligned, comments, varMappingStrategy, signLeading, separateChar);

    }

    /**
     * Copies the comments, replacing square brackets ([ or ]) with
     * parentheses, for example in [size=xx] type comments which come from
     * regexes or length/minLength/maxLength.
     * 
     * @param comments -
     *            comments emitted from the ICM
     * @return the given comments with square brackets replaced with parentheses
     */
    private List getFacets(List comments) {
        List output = new ArrayList();

        // for each of the comments
        Iterator commentsIt = comments.iterator();
        // Null list items would fail on replace; the comments list itself must not be null.
        while (commentsIt.hasNext()) {
            String comment = (String) commentsIt.next();
            comment = comment.replace('[', '(');
            comment = comment.replace(']', ')');
            output.add(comment);
        }
        return output;
    }

}
