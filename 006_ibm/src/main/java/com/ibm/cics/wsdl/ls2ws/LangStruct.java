/*
 * Builds an ICM from a language structure read from a plain file or a "lib(member)" data set
 * member. A subclass parses the text and calls back into the add, repeat and struct methods here.
 * createICM must run first, since it creates the builder and the ICM that every later call uses.
 * readLangStruct then reads the text, passes it whole to processLangStructure, fails on any error
 * logged through Logging, tells the agent the structure has ended and completes the ICM. Each
 * callback first passes a MappingData through the optional agent, and the ICM receives that
 * object's name and suppression flag; suppression of a structure or repeat spreads to everything
 * nested in it, through a nesting counter shared by both.
 */
package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IBottomUpHelper;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMInterceptor;
import com.ibm.cics.schema.impl.Factory;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.UniqueNameGenerator;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.PDSAccessor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

public abstract class LangStruct {

  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ls2ws/LangStruct.java, PIJV, R650, PK73150 1.56.1.3 08/08/14 15:41:02";

  /**
   * Created in createICM and kept so that its accumulated messages can be reported when an
   * ICMException is caught, here or in readLangStruct.
   */
  private ICMBuilder builder;
  /**
   * Null until createICM succeeds, so the callbacks and getMessages all depend on createICM having
   * been called first.
   */
  private ICM icm;
  
  protected int msgType;
  protected boolean isCaseSensitiveLanguage;
  private String operationName; 

  /**
   * Stays -1 until createICM stores the caller's level; it is then passed on to unique-name
   * generation in ensureValidXMLString.
   */
  protected int mappingLevel = -1;
  protected int mappingStrategy = ICM.NO_VARYING_STRATEGY;

  private static final String LINE_SEPARATOR = System.getProperty("line.separator");
  
  protected boolean useHexFloat = true;
  protected PrintStream log = Logging.getPrintStream();
  
  /**
   * Replaced on each readLangStruct call; when it is null, callAgent skips the callout and only
   * applies inherited suppression.
   */
  private IBottomUpHelper agent = null;
  
  // Keep track of whether field suppression is active
  private int currentNestingLevel = 0;
  /**
   * -1 means no suppression is active; otherwise it holds the nesting level at which the outermost
   * suppressed structure or repeat opened, and everything at that level or deeper is suppressed.
   */
  private int suppressAtNestingLevel = -1;

  /**
   * The flag is later handed to unique-name generation, so name clashes are judged with or without
   * regard to case.
   */
  protected LangStruct(boolean isCase) {
    super();
    isCaseSensitiveLanguage = isCase;
  }


  
  protected final void createICM(int msgType, String targetNamespace, int language, String operationName, int mappingLevel,
                           boolean reqSide, int defaultCharVaryingLength, int defaultCharVaryingStrategy, int defaultCharLength, int defaultMultiplier, boolean aFP, int defaultMinMaxOccurs, boolean combine, int startOffset) 
  throws CICSWSDLException {

    this.msgType = msgType;
    this.operationName = operationName;
    this.mappingLevel = mappingLevel;
    mappingStrategy = defaultCharVaryingStrategy;
    this.useHexFloat = aFP;

    String typeStub = null;
    // The stub names the creation parameters, e.g. REQUEST_MESSAGE gives "RequestICM", and both
    // non-SOAP types give "BottomUpICM"; any other value is a programming error, so an unchecked
    // exception is thrown.
    switch (msgType) {
      case ICM.REQUEST_MESSAGE: typeStub="Request"; break;
      case ICM.RESPONSE_MESSAGE: typeStub="Response"; break;
      case ICM.NOT_SOAP_MESSAGE__ELEMENT: 
      case ICM.NOT_SOAP_MESSAGE__TYPE: typeStub="BottomUp"; break;
      default: throw new RuntimeException("INTERNAL ERROR: unknown message type - "+msgType);
    }
    try {
      //prepare to read the language structures
      //create the ICMBuilder. The ICM will then be embedded with the CreationParms
      //that it contains 
      builder = Factory.createICMBuilderToWSDL(language, Logging.getPrintStream());        
      ICMCreationParameters parms = builder.getICMCreationParameters();  
      QName aQ = new QName(targetNamespace, operationName);
	    parms.populateParametersObject(typeStub+"ICM", 
	        2,
	        aQ, 
	        msgType, mappingLevel,
	        reqSide, defaultCharVaryingLength,defaultCharVaryingStrategy,
	        defaultCharLength,defaultMultiplier,aFP,
	        defaultMinMaxOccurs,combine,startOffset);        
      //ask builder to create the ICM - as per above creation parms
      icm = builder.createICM(parms);

    } catch (IOException e) {
      // Failures while creating the builder are wrapped as internal errors, with the original
      // exception kept as the cause.
      CICSWSDLException newEx = new CICSWSDLException("INTERNAL_ERROR: Failure processing Factory.createICMBuilderToWSDL(). " + e.getLocalizedMessage());
      newEx.initCause(e);
      throw newEx;
    } catch (ICMException exc) {
      // The builder's accumulated messages are preferred because they carry more detail; the
      // exception's own text is used only when the builder has none.
      CICSWSDLException newEx;
      if (builder.getMessages().length < 1) {
        newEx = new CICSWSDLException(exc.getLocalizedMessage());
      }
      else newEx = new CICSWSDLException(builder.getMessages());
      newEx.initCause(exc);
      throw newEx;
    }

  }
  

  /** The same, with the content type as an enumeration and the options of later mapping levels, which these ICMs do not use. */
  protected final void createICM(ICM.XMLContentType contentType, String targetNamespace, int language, String operationName, int mappingLevel,
      boolean reqSide, int defaultCharVaryingLength, int defaultCharVaryingStrategy, int defaultCharLength, int defaultMultiplier, boolean aFP,
      int defaultMinMaxOccurs, boolean combine, int startOffset, ICMInterceptor interceptor, boolean option, boolean useAbstimeDates,
      boolean dataTruncation, boolean allowsContainers, java.util.Properties p) throws CICSWSDLException {
    createICM(contentType.code, targetNamespace, language, operationName, mappingLevel, reqSide, defaultCharVaryingLength,
        defaultCharVaryingStrategy, defaultCharLength, defaultMultiplier, aFP, defaultMinMaxOccurs, combine, startOffset);
  }

	/**
	 * Must follow createICM. The caller's directory and member name become the file name that is
	 * read and that appears in every message, e.g. directory "LIB" and member "MEM" give "LIB" +
	 * separator + "MEM" for a plain file, or "LIB(MEM)" when mvs is true.
	 */
	public final ICM readLangStruct(String parmlibName, String dscName, String operationName, String encoding, IBottomUpHelper agent, boolean mvs) throws CICSWSDLException {	    
	  String filename = "";
	  this.agent = agent;
	  if (mvs == false) {
		  //if mvs is false, read the structure from a plain file
		  filename = parmlibName+File.separator+dscName;
		  icm = readLangStructFromPC(filename,operationName);
		} else {	    
		  filename = parmlibName+"("+dscName+")";//assume PDS(member)
		  icm = readLangStructFromPDSLib(filename, operationName, encoding);
		}

	
	 	//fail if errors were reported, otherwise report any warnings
	 	if (Logging.getError()) {
	 	  // Any error logged while parsing aborts the run, and the message chosen depends on
	 	  // whether warnings were also logged.
	 	  String msg ;
	 	  if (Logging.getWarning()) {
	 	    msg = MessageHandler.buildMessage("DFHPI9557E", new Object[]{filename});
	 	  } else {
	 	    msg = MessageHandler.buildMessage("DFHPI9558E", new Object[]{filename});
	 	  }
	 	  
	 	  CICSWSDLException newEx = new CICSWSDLException(msg,false);
	 	  throw newEx;
	 	}
	 	// Warnings alone do not stop the run; a level-4 message naming the file is written and
	 	// processing goes on.
	 	if (Logging.getWarning()){
	 	  Logging.writeMessage(4,"DFHPI9608W",new Object[]{filename});
	 	}
 		
	 	try {
	 	  //tell the agent that the entire structure has been processed
	 	  log.println("Sending lang-struct end");	 	 	 	  	 	  
	 	  // The agent is told the whole structure has ended before the ICM is completed, and the
	 	  // MappingData returned for this call is not used; completedICM is the call here that can
	 	  // raise the IOException caught below.
	 	  callAgent(null,false,false,false,false,false,true,-1,false); 
	 	  //close off the icm.
	 	  icm.completedICM();

		} catch (IOException e) {
		  CICSWSDLException newEx = new CICSWSDLException(
          MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename,e.getLocalizedMessage()})
			  );
			newEx.initCause(e);
			throw newEx;
		} catch (ICMException exc) {
  		  CICSWSDLException newEx;
  		  if (builder.getMessages().length < 1) {
  		    newEx = new CICSWSDLException(exc.getLocalizedMessage());
  		  }
  		  else newEx = new CICSWSDLException(builder.getMessages());
  		  newEx.initCause(exc);
  		  throw newEx;
		}
	
 	// The same object the reader returned, now completed.
 	return icm;			
  }
 	 	 	
  /**
   * Receives the whole structure as one string, already passed through preProcessLine piece by
   * piece, and is expected to build the ICM by calling the add, repeat and struct methods.
   */
  protected abstract void processLangStructure(String ls, String operationName) throws CICSWSDLException;

  /**
   * Applied to each line or record before it is logged and appended; pieces are joined with no
   * separator, so any spacing the parser needs must be kept or added here.
   */
  protected abstract String preProcessLine(String line);
 
  private ICM readLangStructFromPC(String filename,String operationName) 
    throws CICSWSDLException {

    BufferedReader in;
    String line;
    StringBuffer data = new StringBuffer();

    log.println(LINE_SEPARATOR + "Reading and parsing language structure: " + filename);
	  log.println("--------------------------------------");

	  in = null;
		try {
		  in = new BufferedReader(new FileReader(filename));	
	    // readLine drops line terminators, so lines "A" and "B" become "AB" unless preProcessLine
	    // adds spacing.
	    while ((line = in.readLine()) != null) {
	      line = preProcessLine(line);
              log.println(">|" + line);
          data.append(line);
		    }  
        // Parsing starts only after the whole file has been read.
        processLangStructure(data.toString(),operationName);
		    //NOT closing the icm - readLangStruct completes it later
		} catch (IOException e) {
		  // A missing file also arrives here, since FileNotFoundException is an IOException, so it
		  // gets the same message as any other read failure.
		  CICSWSDLException newEx = new CICSWSDLException(
            MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename,e.getLocalizedMessage()})
			  );		 
			newEx.initCause(e);
			throw newEx;
		} finally {
	  	// A failed close is only printed to the log stream, so it never replaces an exception
	  	// already in flight.
	  	if (in != null) {
	    	try {
	      	in.close();
	      } catch (IOException e) {
	        e.printStackTrace(Logging.getPrintStream());
	      }
	  	} 
	  }
	  
    return icm;
  }
  
  /**
   * Member name is "lib(member)". Each record read returns one record of the member (into a
   * 2048-byte buffer), decoded on its own, so preProcessLine gets the member line by line.
   */
  private ICM readLangStructFromPDSLib(String filename,String operationName, String codepage) 
    throws CICSWSDLException {
  
    StringBuffer data = new StringBuffer();
    
    log.println(LINE_SEPARATOR + "Reading and parsing language structure: " + filename);
    log.println("--------------------------------------");
    try {
      
      InputStream in = PDSAccessor.getInputStreamForPDSMember(filename);
      byte[] bytes = new byte[2048];
      int readLen = in.read(bytes);
      String str = null;
      while (readLen > -1) {
        // A null or empty codepage means the platform default charset; an unknown codepage is
        // reported through Logging and then falls back to the default, so reading carries on.
        if (codepage != null && (!codepage.equals(""))) {
          try {
            str = new String(bytes,0,readLen, codepage);
          }
          catch (UnsupportedEncodingException uee) {
            Logging.handleExc(uee); // Issue message to inform user of problem
              // if we can't convert then fall back to
              // the platform default encoding
              str = new String(bytes, 0, readLen);
          }
        }
        else {
          str = new String(bytes,0,readLen);
        }    
        str = preProcessLine(str);
        log.println(">|" + str);        
        data.append(str);
        readLen = in.read(bytes);    
      }
      processLangStructure(data.toString(),operationName);
      in.close();
      // NOT closing the icm - readLangStruct completes it later
    } catch (FileNotFoundException fnfe) {
      // A missing member gets its own message, unlike the plain-file path; this catch must come
      // before the IOException one because it is a subclass.
      CICSWSDLException newEx = new CICSWSDLException(
        MessageHandler.buildMessage("DFHPI9528E", new Object[]{filename})
        );
        
      newEx.initCause(fnfe);
      throw newEx;
    } catch (IOException e) {
		  CICSWSDLException newEx = new CICSWSDLException(
          MessageHandler.buildMessage("DFHPI9523E", new Object[]{filename,e.getLocalizedMessage()})
			  );		 
			newEx.initCause(e);
			throw newEx;
		}	  
    return icm;
  }
 
  
  /**
   * Supplies this object's case sensitivity, message type, operation name and mapping level to the
   * static form.
   */
  public final String ensureValidXMLString(String refID, Set uniqueNameSet) {
    return ensureValidXML(refID,uniqueNameSet,isCaseSensitiveLanguage,msgType,operationName,mappingLevel);
  }

  public final static String ensureValidXML(String refID, Set uniqueNameSet, boolean isCaseSensitiveLanguage, int msgType, String operationName, int mappingLevel) {
		// strip all preceeding & trailing '-'
		StringBuffer xsdPath = new StringBuffer();
        // Each '/'-separated part loses its leading and trailing '-', and a part that starts with
        // a digit gets a leading '_', e.g. "-1ST-ITEM-" becomes "_1ST-ITEM".
        StringTokenizer st1 = new StringTokenizer(refID,"/");
        while (st1.hasMoreTokens()){
            String refID2 = st1.nextToken();
      	    	while (refID2.charAt(0) == '-') refID2 = refID2.substring(1);
      	    	while (refID2.charAt(refID2.length()-1) == '-') refID2 = refID2.substring(0,refID2.length()-1);
      	    	if (Character.isDigit(refID2.charAt(0))) refID2 = "_"+refID2;
            if (st1.hasMoreTokens()){
          		xsdPath.append(refID2);
          		xsdPath.append("/");
            } else {
	            xsdPath.append(refID2);
            }
        }
        
        // scanPos marks where the current '-' or '/' delimited segment starts, the delimiter
        // itself included; upperCase stays true while that segment holds no lower-case letter.
        int scanPos = 0;
        boolean upperCase = true;
        
        for (int i = 0; i < xsdPath.length(); i++) {
          char curChar = xsdPath.charAt(i);
	      // curChar keeps the original '-', so the delimiter test on the next line still sees it
	      // after the buffer already holds '_'.
	      if (curChar == '-') xsdPath.setCharAt(i, '_');
	      boolean delimiter = (curChar == '-' || curChar == '/');
	      if (Character.isLowerCase(curChar)) upperCase = false;
          // A segment with no lower-case letter is lower-cased when its delimiter is reached,
          // while mixed-case segments keep their case: "CUST-NAME" becomes "cust_name", but
          // "Cust-NAME" becomes "Cust_name".
          if (delimiter && upperCase) {
            for (int j = scanPos; j < i; j++) {
            	xsdPath.setCharAt(j, Character.toLowerCase(xsdPath.charAt(j)));
            }
            scanPos = i;
          } else if (delimiter) {
      	    upperCase = true;
            scanPos = i;
          }
	      // The first position keeps only a letter or '_'; later positions keep letters, digits,
	      // '.', '_' and '-'. Anything else becomes 'X', and a level-4 warning names the replaced
	      // character.
	      if (i == 0) {
	        if (!Character.isLetter(curChar) && curChar != '_') {
	          xsdPath.setCharAt(i, 'X');
	          Logging.writeMessage(4,"DFHPI9559W",new Object[]{new Character(curChar)});
	        }
	      } else {
	        if (!Character.isLetterOrDigit(curChar) && curChar != '.' && curChar != '_' && curChar != '-') {
	          xsdPath.setCharAt(i, 'X');
	          Logging.writeMessage(4,"DFHPI9560W",new Object[]{new Character(curChar)});
	        }
	      }
	    }
        // The last segment has no trailing delimiter, so it is folded here under the same rule.
        if (upperCase) {
          for (int j = scanPos; j < xsdPath.length(); j++) {
          	xsdPath.setCharAt(j, Character.toLowerCase(xsdPath.charAt(j)));
          }
        }

        String valid = xsdPath.toString();
        // Uniqueness is judged against uniqueNameSet using the language's case sensitivity; when
        // the generator reports a clash, an informational message gives the original refID and the
        // operation name.
        UniqueNameGenerator.UniqueName uniqueName = UniqueNameGenerator.ensureUnique(uniqueNameSet,valid,isCaseSensitiveLanguage,mappingLevel,false);
        valid = uniqueName.getName();
        if (uniqueName.getNameClash()) {
  		     Logging.writeMessage(1,"DFHPI9561I",new Object[]{refID,operationName});
        }
        return valid;
	}
	  
	 /**
	  * The agent sees the field first, and the ICM then gets the name and suppression flag from
	  * the returned MappingData rather than the raw arguments. A field inside a suppressed
	  * structure or repeat is therefore suppressed too, and data elements never change the nesting
	  * level.
	  */
	 public void addDataElementEntry(String fieldName,int typeOfNumber, int length, boolean reqSide,int mappingStrategyToUse,boolean isSigned,boolean isSeparate,boolean filler) throws CICSWSDLException {
	        log.println("Adding data entry (1), name="+fieldName+","+typeOfNumber+","+length+","+reqSide+","+isSigned+","+isSeparate);

	        MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, false, false, false, false, false, -1/*non-array assumed*/,filler);	        
	         
			try {
	         icm.addDataElementEntry(data.getName(), typeOfNumber, length, reqSide, mappingStrategyToUse, isSigned, isSeparate, data.isSuppressed());	         
		    } catch (ICMException icmEx){
		      handleICMException(icmEx);
		    }
		  }
		
		/**
		 * Same flow as the length-based form, for numbers given as digits and decimal places.
		 */
		public void addDataElementEntry(String fieldName,int typeOfNumber, int digits, int decimals, boolean reqSide,boolean isSigned,boolean isSeparate,boolean filler) throws CICSWSDLException {
	          log.println("Adding data entry (2), name="+fieldName+","+typeOfNumber+","+digits+","+decimals+","+reqSide+","+isSigned+","+isSeparate);

	          MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, false, false, false, false, false, -1/*non-array assumed*/,filler);                
              
	          try {
		         icm.addDataElementEntry(data.getName(), typeOfNumber, digits, decimals, reqSide, isSigned, isSeparate, data.isSuppressed());		        
			    } catch (ICMException icmEx){
			      handleICMException(icmEx);
			    }
			  }

		/**
		 * Same flow, with the picture string also passed to the ICM.
		 */
		public void addDataElementEntry(String fieldName,int typeOfNumber, int length, String picString, boolean reqSide,int mappingStrategyToUse,boolean isSigned,boolean isSeparate,boolean filler) throws CICSWSDLException {
	          log.println("Adding data entry (3), name="+fieldName+","+typeOfNumber+","+length+","+reqSide+","+mappingStrategyToUse+","+isSigned+","+isSeparate+","+picString);
	                	          
	          MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, false, false, false, false, false, -1/*non-array assumed*/,filler);                
              
	          try {			     
		         icm.addDataElementEntry(data.getName(), typeOfNumber, length, picString, reqSide, mappingStrategyToUse, isSigned, isSeparate, data.isSuppressed());
			    } catch (ICMException icmEx){
			      handleICMException(icmEx);
			    }
			  }
		
		  /**
		   * Same flow, for a number given as digits and decimals plus its picture string.
		   */
		  public void addDataElementEntry(String fieldName,int typeOfNumber, int digits, int decimals,  String picString ,boolean reqSide,boolean isSigned, boolean isSeparate,boolean filler) throws CICSWSDLException {
	          log.println("Adding data entry (4), name="+fieldName+","+typeOfNumber+","+digits+","+decimals+","+reqSide+","+isSigned+","+isSeparate+","+picString);
	                     
	          MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, false, false, false, false, false, -1/*non-array assumed*/,filler);                
              
			    try {			    
		          icm.addDataElementEntry(data.getName(), typeOfNumber, digits, decimals, picString, reqSide, isSigned, isSeparate, data.isSuppressed());
			    } catch (ICMException icmEx){
			      handleICMException(icmEx);
			    }
			  }

			  /**
			   * Sent to the agent as an array with numItems as its occurrence. Once the ICM
			   * accepts it, the nesting level rises, so it must be matched by addEndRepeatEntry.
			   */
			  public void addFixedRepeatEntry(String fieldName, int numItems,boolean filler)throws CICSWSDLException {
		        log.println("Adding fixed repeat, name="+fieldName+", occurs="+numItems);
		        
		        MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, false, false, true, false, false, numItems,filler);              
	              
				try {
				  icm.addFixedRepeatEntry(data.getName(), numItems, data.isSuppressed());
			      //Store our current state
			      handleFieldSuppressionStart(data);
				} catch (ICMException icmEx){
					handleICMException(icmEx);
				}

			  }

			  /**
			   * The end marker carries no name. Its suppression is decided in callAgent before the
			   * level is lowered, so the end of a suppressed repeat is itself suppressed.
			   */
			  public void addEndRepeatEntry()throws CICSWSDLException {
		        log.println("Adding endrepeat");
                
				MappingData data = callAgent(null, false/*non-suppressed assumed*/, false, false, false, true, false, -1,false);                
	              
	              
				try {
				  icm.addEndRepeatEntry(data.isSuppressed());
				  handleFieldSuppressionEnd(data);
				} catch (ICMException icmEx){
					handleICMException(icmEx);
				}

			  }

			  /**
			   * Opens a nesting level just as a repeat does, and must be paired with
			   * sendStructEnd. Because structures and repeats share one counter, ends must come in
			   * the reverse order of their starts.
			   */
			  public void sendStructStart(String fieldName, boolean filler)throws CICSWSDLException {
		        log.println("Sending struct start, name="+fieldName);

		        MappingData data = callAgent(fieldName, false/*non-suppressed assumed*/, true, false, false, false, false, -1/*non-array assumed*/,filler);                
	              
				try {
				  icm.sendStructStart(data.getName(), data.isSuppressed());
			      //Store our current state
			      handleFieldSuppressionStart(data);
				} catch (ICMException icmEx){
					handleICMException(icmEx);
				}
			  }

			  public void sendStructEnd()throws CICSWSDLException {
		        log.println("Sending struct end");
                
				// Suppression is decided before the level drops, so a suppressed structure's end
				// matches its start.
				MappingData data = callAgent(null, false/*non-suppressed assumed*/, false, true, false, false, false, -1/*non-array assumed*/,false);
	              
				try {
				  icm.sendStructEnd(data.isSuppressed());
				  handleFieldSuppressionEnd(data);
				} catch (ICMException icmEx){
					handleICMException(icmEx);
				}
		     }


        /**
         * Reads from the ICM, so it needs createICM to have succeeded.
         */
        public String[] getMessages() {
            return icm.getMessages();
        }

        /**
         * If no error has been logged yet, the exception is thrown. Otherwise it is only logged
         * and the caller continues, so later problems in the same structure still get reported,
         * and readLangStruct then fails on the error flag.
         */
        public void handleICMException(ICMException e) throws CICSWSDLException {
          // if we have not already issued any validation messages then
          // we will issue a more basic message to the user here
          if (!Logging.getError()){
              CICSWSDLException newEx;
              if (getMessages().length < 1) {
                newEx = new CICSWSDLException(e.getLocalizedMessage());
              }
              else newEx = new CICSWSDLException(getMessages());
              newEx.initCause(e);
              throw newEx;
          } else {
        	  Logging.handleExc(e);
          }
        }

        private MappingData callAgent(String mappingFieldName, boolean isSuppressed, boolean structural, boolean endOfStructure, boolean array, boolean endOfArray, boolean endOfEntireStructure, int occurence, boolean filler) {
        	
        	// The isSuppressed argument is false in every call shown, so suppression comes from
        	// the agent or from an enclosing level. Example: struct A is suppressed by the agent
        	// at level 0, so its start sets the level to 1 and suppressAtNestingLevel to 1. Its
        	// children, including nested struct B, are forced to be suppressed. B's end returns to
        	// level 1, and A's end, still suppressed, resets the marker to -1.
        	MappingData data = new MappingData(mappingFieldName, isSuppressed, structural, endOfStructure, array, endOfArray, endOfEntireStructure, occurence,filler);
        	        	        	        	        
            // Call out to agent if present
    		if (agent != null){
    	    	agent.processField(data);
    		}	
            
    		// Is field suppression active?	        
    		if (suppressAtNestingLevel!=-1 && currentNestingLevel >= suppressAtNestingLevel) {
    	    	// Suppress the field as its start was suppressed
    	    	data.setSuppressed(true);	    		
    		} 
        
    		return data;
        }


        /**
         * Only the first suppressed opener records its level; suppressed structures nested inside
         * it leave the marker alone, so suppression lasts until the outermost one closes.
         */
        private void handleFieldSuppressionStart(MappingData data) {

          // Increase nesting level
          currentNestingLevel++;

          // Should this field be suppressed?
          if (data.isSuppressed()  && suppressAtNestingLevel==-1){
        	  // Remember the level at which we started suppression
        	  suppressAtNestingLevel = currentNestingLevel;
          }         
        }


		/**
		 * Suppression ends only when the structure or repeat that started it closes, and that is
		 * checked before the level is decremented.
		 */
		private void handleFieldSuppressionEnd(MappingData data) {
          // Have we reached the stop suppressing level?
	      if (suppressAtNestingLevel==currentNestingLevel) {
	        // Cancel field suppression
	        suppressAtNestingLevel=-1;  	        	  
	      }

	      // Decrease nesting level
	      currentNestingLevel--;
		}
}
