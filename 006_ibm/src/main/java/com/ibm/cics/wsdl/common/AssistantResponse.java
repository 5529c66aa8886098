package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IAssistantResponse;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Wrapper class for the Web Service Assistant Status and Informational 
 * message container. It is also used for collecting PDS member names and operation names.
 */
public class AssistantResponse implements IAssistantResponse 
{
    /**
     * Copyright
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5697-E93 (c) Copyright Example Vendor Inc. 2005, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * SCCSID
     */
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/AssistantResponse.java, PIJV, R650, PK73150 1.4.1.4 08/08/29 11:15:29";

	/**
     * Container for all of the status messages
     */
    private List status;
    
    /**
     * Container for all of the informational messages
     */
    private List informational;
    
    /**
     * Container for all the warning messages
     */
    private List warning;
    
    /**
     * Container for all the error messages
     */
    private List error;
    
    /**
     * Return code
     */
    private int returnCode;
    
    /** Map the operationnames to their REQMEM names */
    private Map REQMEMs = null;

    /** Map the operationnames to their RESPMEM names */
    private Map RESPMEMs = null;
    
    /** Map the type QNames to their PDSMEM */
    private Map PDSMEMs = null;

    /** List of all operation names */
    private List operationNames = null;

    /**
     * Constructor
     */
    public AssistantResponse()
    {
        super();
        
        informational = new LinkedList();
        warning = new LinkedList();
        error = new LinkedList();
        status = new LinkedList();

        returnCode = 0;
    }

	/**
	 * Sets the list of operation names that this call represents
	 * @param operationNames
	 */
    public void setOperationNames(List operationNames) {
    	// The list reference is stored as given, not copied. Later changes made by the caller show
    	// through getOperationNames.
    	this.operationNames = operationNames;
    }
    
    /**
     * Sets the mappings between operations and REQMEM names
     * @param REQMEMs
     */
    public void setREQMEMs(Map REQMEMs) {
        // The map is stored by reference. Keys are operation names and values are REQMEM names,
        // which are read back as String.
        this.REQMEMs = REQMEMs;
    }

    /**
     * Sets the mappings between operations and RESPMEM names
     * @param RESPMEMs
     */
    public void setRESPMEMs(Map RESPMEMs) {
        this.RESPMEMs = RESPMEMs;
    }

    /**
     * Sets the mappings between types and PDSMEM names
     * @param PDSMEMs
     */
    public void setPDSMEMs(Map PDSMEMs) {
        // Keys must be QName instances for getPDSMEMForType to find them. Values must be Strings,
        // because the lookup casts them.
        this.PDSMEMs = PDSMEMs;
    }

    /** The global elements and types that an ICM was made for (DFHSC2LS), filled in as the run goes. */
    private List elementQNames = null;
    private List typeQNames = null;

    public void setElementQNames(List elementQNames) {
        this.elementQNames = elementQNames;
    }

    public void setTypeQNames(List typeQNames) {
        this.typeQNames = typeQNames;
    }

    public List getElementQNames() {
        return elementQNames;
    }

    public List getTypeQNames() {
        return typeQNames;
    }

    /**
     * Add a status message
     * @param message the status message
     * @return void
     */
    public void addStatus(String message)
    {
        // Duplicate messages are dropped, so each distinct text appears only once in this list.
        // The contains check scans the whole list, so each add costs time that grows with the
        // number of messages already held.
        if (!status.contains(message))
        {
          status.add(message);
        }
    }
    
    /**
     * Add an informational message
     * @param message the informational message
     * @return void
     */
    public void addInformation(String message)
    {
        // The same message text is kept only once. Equality is by String.equals, so texts that
        // differ in case or spacing are stored separately.
        if (!informational.contains(message))
        {
        	informational.add(message);
        }
    }

    /**
     * Add a warning message
     * @param message the warning message
     * @return void
     */
    public void addWarning(String message)
    {
        // Repeated warnings are dropped. Only the first occurrence keeps its position in the list.
        if (!warning.contains(message))
        {
        	warning.add(message);
        }
    }
    
    /**
     * Add an error message
     * @param message the error message
     * @return void
     */
    public void addError(String message)
    {
        // Repeated errors are dropped. Adding an error does not change the return code, which must
        // be set separately through setReturnCode.
        if (!error.contains(message)) 
        {
        	error.add(message);
        }
    }

    /**
     * Set the return code
     * @param rc
     * @return void
     */
    public void setReturnCode(int rc)
    {
        returnCode = rc;
    }
    
    /**
     * Gets an String array of status messages
     * @return String[] array
     */
    public String[] getStatusMessages()
    {
        return createStringArray(status);
    }

    /**
     * Gets an String array of informational messages
     * @return String[] array
     */
    public String[] getInformationalMessages()
    {
        return createStringArray(informational);
    }

    /**
     * Gets an String array of warning messages
     * @return String[] array
     */
    public String[] getWarningMessages()
    {
        return createStringArray(warning);
    }

    /**
     * Gets an String array of error messages
     * @return String[] array
     */
    public String[] getErrorMessages()
    {
        return createStringArray(error);
    }

    /**
     * Gets an String array of all the messages
     * @return String[] array
     */
    public String[] getAllMessages()
    {
        // The combined list keeps category order: status, then informational, warning and error.
        // Duplicates are removed only within each category, so the same text added to two
        // categories appears twice here.
        List all = new LinkedList();
        all.addAll(status);
        all.addAll(informational);
        all.addAll(warning);
        all.addAll(error);
        return createStringArray(all);
    }

    /**
     * Gets the return code
     * @return int
     */
    public int getReturnCode()
    {
        return returnCode;
    }

    /**
     * Gets an array of String objects using an internal list
     * @return String[] array
     */
    private String[] createStringArray(List messages)
    {
        // The array is sized from the list and then filled from toArray. It is a new snapshot, so
        // adding messages later does not change arrays already returned.
        String[] result = new String[messages.size()];
        System.arraycopy(messages.toArray(),0,result,0,result.length);
        return result;
    }

    /**
     * Returns the REQMEM name for the supplied operation name 
     * @param operationName
     * @return String
     */
    public String getREQMEMForOperation(String operationName) {
     // REQMEMs is null until setREQMEMs is called, so calling this first throws
     // NullPointerException. An operation name with no mapping returns null.
     return (String)REQMEMs.get(operationName);
   }

    /**
     * Returns the RESPMEM name for the supplied operation name 
     * @param operationName
     * @return String
     */
    public String getRESPMEMForOperation(String operationName) {
     // RESPMEMs must have been set through setRESPMEMs before this is called; otherwise a
     // NullPointerException is thrown. An operation name with no mapping returns null.
     return (String)RESPMEMs.get(operationName);
   }
    
    /**
     * Returns the PDS member name for the supplied type QName 
     * @param typeQName
     * @return String
     */
    public String getPDSMEMForType(QName typeQName) {
     // The lookup key is the type's QName, so both the namespace and the local part must match.
     // PDSMEMs must be set first, or a NullPointerException is thrown.
     return (String)PDSMEMs.get(typeQName);
   }
    
    /**
     * Returns a list of the operation names.
     * @return List
     */
	public List getOperationNames() {
		// Returns the stored list itself, or null if setOperationNames was never called.
		return operationNames;
	}
  
    
}
