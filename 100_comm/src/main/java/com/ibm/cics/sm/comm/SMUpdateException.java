package com.ibm.cics.sm.comm;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * An exception resulting from an error while attempting to update a resource
 */
public class SMUpdateException extends RuntimeException implements ISMUpdateException {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
    private static final long serialVersionUID = 1L;

    /**
     * A single error
     */
    public class Error implements IError {

        private List<String> attributeNames = new ArrayList<String>();
        private String serverResponse;
        private String resourceType;

        /**
         * Each call adds a name but replaces the resource type, so the last call sets the type for
         * all names.
         */
        public void addAttributeName(String anAttributeName, String resourceType) {
            this.resourceType = resourceType;
			this.attributeNames.add(anAttributeName);
        }
        
        public List<String> getAttributeNames() {
            // The live list is returned, so callers' changes affect this error.
            return attributeNames;
        }

        public void setServerResponse(String string) {
            serverResponse = string;
        }
        
        public String getServerResponse() {
            return serverResponse;
        }

        public String getResourceType() {
            return resourceType;
        }
        
        public void setResourceType(String aResourceType) {
            this.resourceType = aResourceType;
        }
        
    }
    
    /**
     * Errors accumulate through createError; hasErrors reports whether any were created.
     */
    public List<IError> fErrors = new ArrayList<IError>();

	protected String resp = null;
        
    /**
     * -1 means no RESP2 was supplied; only the seven-argument constructor sets it.
     */
    protected int resp2 = -1;
    
    /**
     * Constructor.
     * 
     * @param url the URL of the request
     * @param inputResourceType the resource type
     * @param context the context of the request
     * @param response the response code
     * @param reason the reason code
     * @param inputResp the RESP value
     * @param inputResp2 the RESP2 value
     */
    public SMUpdateException(final URL url, final String inputResourceType, final IContext context, 
    		final int response, final int reason, final String inputResp, final int inputResp2) {
    	this(url, inputResourceType, context, response, reason);
    	resp = inputResp;
    	resp2 = inputResp2;
	}

	/**
     * Constructor.
     * 
     * @param url the URL of the request
     * @param resourceType the resource type
     * @param context the context of the request
     * @param response the response code
     * @param reason the reason code
     */
    public SMUpdateException(final URL url, final String resourceType, 
    		final IContext context, final int response, final int reason) {
        // The message holds only the URL, response and reason; the resource type and context
        // arguments are not stored.
        super(url + ": response: " + response + " reason: " + reason);
    }

    /**
     * 
     * @param e the message
     */
    public SMUpdateException(String e) {
        super(e);
    }

    
    public SMUpdateException(String e, Throwable cause) {
        super(e, cause);
    }
    
    
    public SMUpdateException(Exception e) {
        super(e);
    }

    /**
     * The new error is registered before it is returned, so it counts in hasErrors even if the
     * caller never fills it.
     */
    public Error createError() {
        Error error = new Error();
    	fErrors.add(error);
        return error;
    }
    
    @Override
    public List<IError> getErrors() {
    	return fErrors; 
    }
    
    @Override
	public boolean hasErrors() {
    	return !fErrors.isEmpty();
    }
    
    @Override 
    public String getRESP() { return resp; }
    @Override
    public int getRESP2() { return resp2; }
       
}
