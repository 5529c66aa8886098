package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.common.WSBindOperationEntry;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;

/**
 * The LangStructManager is responsible for creating the language structures
 */
public class LangStructManager {
  // Copyright and version
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * langStructs collects every generated structure in generation order, and writeLangStructs
   * writes them in that order.
   */
  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/LangStructManager.java, PIJV, R650, PK73150 1.28.1.3 08/08/14 15:41:10";

  // The list of all language structures that have been generated
  private List langStructs;

  /** By default we use PDS files */
  private boolean usePDSFiles = true;
  /** By default we use zOS */
  private boolean zOSPlatform = true;

  /**
   * Constructor
   */
  LangStructManager(boolean usePDSFiles,
                    boolean zOS) {
    // Create a list for all Language Structures that get created
    langStructs = new ArrayList();

    this.usePDSFiles = usePDSFiles;
    this.zOSPlatform = zOS;

  }

  /**
   * Build all the language structures for the WSDL file.<p>
   * Based upon the PDS requirements, and the language.
   * @param ops List of {@link WSBindOperationEntry} that detail the request and response ICMs
   * for all operations
   * @param p Properties that configures the mappings
   * @param mappingLevel - The 'version' of the mapping code to use.
   * @param REQMEMs A Map to keep track of member names for later cataloging.
   * @param RESPMEMs A Map to keep track of member names for later cataloging
   * @param PDSMEMs A Map to keep track of member names for later cataloging
   * @param langStructIncrement The number that we increment through
   * @return The list of generated language structures
   * @exception CICSWSDLException
   */
  public final List buildWSDLLangStructs(List ops,
                                   Properties p,
                                   int mappingLevel,
                                   Map REQMEMs,
                                   Map RESPMEMs,
                                   Map PDSMEMs,
                                   int langStructIncrement)
         throws CICSWSDLException {

    String language;
    String request_memname;
    String response_memname;
    String pdsmem;
    String request_struct;
    String response_struct;
    String pgmint;
    int    lang;
    WSBindOperationEntry thisOp;
    Map                  typeMemberNameMap;

    // Get the configuration information
    language = p.getProperty("LANG");
    request_memname = p.getProperty("REQMEM");
    response_memname = p.getProperty("RESPMEM");
    request_struct = p.getProperty("REQUEST_STRUCT");
    response_struct = p.getProperty("RESPONSE_STRUCT");
    pgmint = p.getProperty("PGMINT");

    // Use the member name as the structure name where no structure name was provided
    request_struct = getStrucName(request_struct,request_memname);
    response_struct = getStrucName(response_struct,response_memname);

    // Determine the pdsmem name that we are to use for the doc/lit
    // This is governed by a parameter, PDSMEM, otherwise it defaults to the
    // request_memname.  For RPCENC we generate one lang struct for each input orig type
    pdsmem = p.getProperty("PDSMEM");
    // When PDSMEM is absent, encoded operations share the request member stub.
    if (pdsmem == null) {
      pdsmem = request_memname;
    }
    lang = Util.getLanguage(language);

    // Create a Map to map input type QNames to member names
    typeMemberNameMap = new HashMap();
    // For each http operation
    for (int i = 0; i < ops.size(); i++) {
      thisOp = (WSBindOperationEntry)ops.get(i);
      // 254 marks an encoded operation
      if (thisOp.getMEP() == WSBindOperationEntry.MEP_ABSTRACT_TYPE) {
        // The type is the QName for the service operation
        QName qType = new QName(thisOp.getSignature(), thisOp.getName());
        // The name of the member that defines this name
        String formattedMemberName = formatName(pdsmem,i,lang);
        // Add to the Map
        typeMemberNameMap.put(qType, formattedMemberName);
      }
    }

    // Process each operation individually creating appropriate language structures as required.
    // Keep the code separate as both literal and encoded may have input and output messages to be mapped
    // Doc/lit (or literal) typically only requires input or output definitions
    // Rpc/encoded may require both input and output definitions.
    // For each http operation
    for (int i = 0; i < ops.size(); i++) {

      thisOp = (WSBindOperationEntry)ops.get(i);

      if (thisOp.getMEP() != WSBindOperationEntry.MEP_ABSTRACT_TYPE) {

        // Regardless of mep, as we are processing literal only, we only process input and/or output messages
        // If an input message is defined for this operation, process it
        // Save the HashMap for input or output cataloging later.
        // Message type 0 is the request
        buildLangStructSetForArtifact(
            request_memname, i, lang, request_struct,
            thisOp.getInputICM(), "DFHPI9584E", thisOp.getName(),
            pgmint, p.getProperty("PDSCP"),
            mappingLevel, thisOp.getMEP(), langStructIncrement, REQMEMs, ICM.REQUEST_MESSAGE, 0,typeMemberNameMap);
        // As the language structure has been built, release the memory.
        thisOp.setInputICM((ICM)null);

        // If an output message is defined for thisOp
        // Save the HashMap for input or output cataloging later.
        // Message type 1 is the response
        buildLangStructSetForArtifact(
            response_memname, i, lang, response_struct,
            thisOp.getOutputICM(), "DFHPI9585E", thisOp.getName(),
            pgmint, p.getProperty("PDSCP"),
            mappingLevel, thisOp.getMEP(), langStructIncrement, RESPMEMs, ICM.RESPONSE_MESSAGE, 0,typeMemberNameMap);

        // As the language structure has been built, release the memory.
        thisOp.setOutputICM((ICM)null);

      } else {
        // Get the structure names using the properties from the command line
        String rpc_request_struct = getStrucName(p.getProperty("REQUEST_STRUCT"),pdsmem);

        QName qType = new QName(thisOp.getSignature(), thisOp.getName());

        // Generate the language structures for the input
        // Add to the Hashmap for input cataloging later
        // For RPC/ENC the request is in a different format, so we use the PDSCP for
        // an RPC deployment
        // Message type 3 is the RPC/encoded message header
        buildLangStructSetForArtifact(
            pdsmem, i, lang, rpc_request_struct,
            thisOp.getInputICM(), null, qType,
            "NA", p.getProperty("PDSCP"),
            mappingLevel, WSBindOperationEntry.MEP_UNSPECIFIED, langStructIncrement, PDSMEMs, ICM.NOT_SOAP_MESSAGE__TYPE, 0, typeMemberNameMap);

        // As the language structure has been built, release the memory.
        thisOp.setInputICM((ICM)null);

      } // ... of if not encoded or encoded
    } // ... of for all operations
    return(langStructs);

  }

  /**
   * Return the structure name, falling back to the short name where no
   * structure name was provided.<p>
   * @param complexStructureName - The structure name, possibly null or empty
   * @param shortStructureName - The name to use if no structure name was provided
   * @return The structure name to use.
   */
  public String getStrucName(String complexStructureName, String shortStructureName) {
    String strucName;

    strucName = complexStructureName;
    // If the structure name prefix hasn't been defined, generate one
    if (strucName == null || strucName.length() == 0) {
      strucName = shortStructureName;
    }

    return(strucName);
  }

  /**
   * Build a set of language structures for an  artifact (either an input or an output element)
   * @exception CICSWSDLException
   */
  public void buildLangStructSetForArtifact(String memberName, int genNumber, int lang,
                      String structureName, ICM theICM,
                      String errorMsg, Object artifactName, String programInterface, String codepage,
                      int mappingLevel, int mep, int langStructIncrement,
                      Map mapOfMemberNames, int messageType, int tool, Map typeMemberNameMap)
         throws CICSWSDLException {

    String formattedMemberName;
    String formattedStructureName;
    // Both names are formatted before the ICM is checked, so an unknown language throws even when
    // the ICM is null.
    formattedMemberName = formatName(memberName,genNumber,lang);
    formattedStructureName = formatName(structureName,genNumber,lang);

    // If we have a valid ICM, process it.  A null ICM is simply disregarded.
    if (theICM != null) {

      // A null member name is reported only when an ICM has to be built; with no ICM it is
      // ignored.
      if (memberName == null) {
        throw new CICSWSDLException(MessageHandler.buildMessage(errorMsg, null));
      }

      // Convert the artifact name (which can be a Qname or a String)
      QName artifactQName = null;
      if (artifactName instanceof javax.xml.namespace.QName) {
        artifactQName = (QName)artifactName;
      } else {
        // A String name becomes a QName whose namespace is null.
        artifactQName = new QName(null, artifactName.toString());
      }

      // Build the language structure
      buildSingleLangStructSet(
          formattedMemberName,
          artifactQName,
          formattedStructureName, programInterface,
          messageType, lang, codepage, mappingLevel, mep, langStructIncrement, theICM, tool,
          typeMemberNameMap);

      // Save the map - note that the artifact name is used as the key
      mapOfMemberNames.put(artifactName, formattedMemberName);
    } // ... of if ICM not null
  }

  /**
   * Build a single language structure definition.
   * @exception CICSWSDLException
   */
  private void buildSingleLangStructSet(String pdsMemName, QName keyName, String structName,
                      String pgmint, int messageType,int lang, String pdsCodePage,
               int mappingLevel, int messageExchangePattern, int langStructIncrement, ICM theICM,
               int tool, Map typeMemberNameMap)
               throws CICSWSDLException {

    GeneratedLangStruct gls;

    // Build a new Language Structure
    gls = new GeneratedLangStruct(pdsMemName, keyName, structName, pgmint, messageType, lang, pdsCodePage,
        mappingLevel, messageExchangePattern, langStructIncrement, usePDSFiles, zOSPlatform, tool, typeMemberNameMap);

    // Ask the language structure to generate the language
    gls.generate(theICM);

    // Catalog the generated language structure
    langStructs.add(gls);

  }
  /**
   * Builds a name from a stub and a generation number.<p>
   * Throws an exception if the language is not recognized.
   * @param stub - The stub to format.
   * @param generationNumber - The number that we are currently trying to put into the stub
   * @param lang - The language to generate in this stub
   * @return The formatted stub, with supplied number
   */
  public String formatName(String stub, int generationNumber, int lang) throws CICSWSDLException {
    DecimalFormat myFormatter;
    String opNum;
    String formatted;
    int    ext;

    // Check the stub against a limit of 30, 31, or 50 chars (depends upon the language)
    if (stub != null) {
      // The length limit depends on lang: 1 allows 30, 2 and 6 allow 31, 3 and 4 allow 50. Any
      // other value throws, but only when stub is not null.
      switch (lang) {
         case ICM.COBOL_LANGUAGE:
            // checkStub returns the shortened text, which replaces the stub.
            stub = checkStub(stub, 30);
            break;

         case ICM.PLI_LANGUAGE:
         case ICM.OLD_PLI_LANGUAGE:
            stub = checkStub(stub, 31);
            break;

         case ICM.C_LANGUAGE:
         case ICM.C_PLUS_PLUS_LANGUAGE:
            stub = checkStub(stub, 50);
            break;

         default:
            throw new CICSWSDLException("INTERNAL_ERROR: Language " + lang + " not recognized.");
      }
    }

    // Pad numbers up to 2 characters
    myFormatter = new DecimalFormat("00");

    // Reformat to be 2 decimal places (e.g. 2 -> "02")
    opNum = myFormatter.format(generationNumber+1);
    // Generate the "stub" + the number that we have to add
    formatted = stub + opNum;

    // When not using PDS files, put the number before the file extension
    // DON'T do this if we are using PDS file names as ".cpy" is not appropriate !
    if (usePDSFiles == false && stub != null) {
      // Take the a formatted response and find the last instance of "."
      ext = stub.lastIndexOf(".");
      // If no "." then nothing more to do
      if (ext != -1) {
        // ... otherwise construct a formatted response
        // that contains the "." AFTER THE NUMBER
        formatted = stub.substring(0, ext) + opNum + stub.substring(ext);
      }
    }

    return(formatted);

  }

  /**
   * Truncates the stub so that it is no longer than maxLen minus two chars.
   * @param stub - The stub to check.
   * @param maxLen - The maximum size of the name
   * @return The string truncated to be no more than maxLen (minus two) chars
   */
  private String checkStub(String stub, int maxLen) {

    // If the stub length is larger than the maximum size of the member name
    // then we must truncate the stub
    if (stub.length() > (maxLen -2)) {
      stub = stub.substring(0, maxLen - 2);
    }

    return(stub);

  }

  //----------------------------------------------------------------------------
  /**
   * For all language structures that have been created, write them
   * out to the given library.
   *
   * @param pdslib The PDS library where the structures get written.
   */
  public final void writeLangStructs(String pdslib) throws CICSWSDLException, IOException {


    GeneratedLangStruct ls;

    // For all the language structures
    for (int i = 0; i < langStructs.size(); i++) {
      // Get the structure
      ls = (GeneratedLangStruct)langStructs.get(i);
      // Ask the local routine to write out the language structures as members
      ls.write( pdslib );
    }

  }
}
