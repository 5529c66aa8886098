package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.execution.DelegateWebService;

/**
 * The WebService class represents a CICS WEBSERVICE resource and allows
 * operations of the Web service to be invoked.
 *
 */
@InjectLogging(isEnabled = false)
public class WebService extends Resource {

	private static final long serialVersionUID = 4389824957186735041L;
	
	/**
	 * Held in this object rather than the delegate and passed on each invoke; it stays null until
	 * setScope is called.
	 */
	private String scope;

	private static final Logger cicsLog = LoggerFactory.getLogger(WebService.class);


    /**
     * Constructs a WebService object for a WEBSERVICE resource.
     * 
     */
    @InjectLogging
    public WebService() {
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateWebService());
        cicsLog.logEntry("<init>");
        cicsLog.logExit("<init>");
    }
    
    /**
     * Constructs a WebService object instance for the target CICS WEBSERVICE resource with the given name.
     * 
     * @param name the name to be used to identify this resource
     */
    @InjectLogging
    public WebService(String name) {
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateWebService());
        // The name goes to the delegate directly, not through a setName override on this class.
        cicsLog.logEntry("<init>", new Object[]{name});
        ((DelegateWebService)getDelegate()).setName(name);
        cicsLog.logExit("<init>");
    }
    
    /**
     * Constructor WebService for the provided delegate
     * 
     * @param delegate delegate providing the implementation
     */
    @InjectLogging 
    protected WebService(DelegateWebService delegate) {
        super(delegate);
        cicsLog.logEntry("<init>", new Object[]{delegate});
        cicsLog.logExit("<init>");
    }
    
    /**
     * Invokes an operation of the Web service using the given channel.
     * 
     * @param theChannel  The Channel that will be used for processing during Invoke.
     * 
     * @param operationName The operation name that is used with the WSBIND file
     * 
     * @throws RecordNotFoundException
     * @throws InvalidRequestException
     * @throws TimedOutException
     * @throws LengthErrorException
     */
    @InjectLogging
    public void invoke(Channel theChannel, String operationName)
               throws RecordNotFoundException, InvalidRequestException, TimedOutException, LengthErrorException {
    	cicsLog.logEntry("invoke", new Object[]{theChannel, operationName});
        
    	// Passing null for both the URI and the URIMAP leaves the endpoint choice to the delegate.
    	invoke(theChannel, operationName, null, null);
    	
    	cicsLog.logExit("invoke");
        
    }


    /**
     * Invokes an operation of the Web service using the given channel and URI.
     * 
     * @param theChannel  The Channel that will be used for processing during Invoke.
     * @param operationName The operation name that is used with the WSBIND file
     * @param uri           The URI to be used by the invocation
     * 
     * @throws RecordNotFoundException
     * @throws InvalidRequestException
     * @throws TimedOutException
     * @throws LengthErrorException
     */

    @InjectLogging
    public void invoke(Channel theChannel, String operationName, String uri)
               throws RecordNotFoundException, InvalidRequestException, TimedOutException, LengthErrorException {
    	cicsLog.logEntry("invoke", new Object[]{theChannel, operationName, uri});
    	
    	// A null URIMAP means only the URI is supplied to the delegate.
    	invoke(theChannel, operationName, uri, null);
    	
    	cicsLog.logExit("invoke");
        
    }  

    
    /**
     * Invokes an operation of the Web service using the given channel and URIMAP.
     * 
     * @param theChannel  The Channel that will be used for processing during Invoke.
     * @param operationName The operation name that is used with the WSBIND file
     * @param urimap A URIMAP whose name is passed to the invocation
     * 
     * @throws RecordNotFoundException
     * @throws InvalidRequestException
     * @throws TimedOutException
     * @throws LengthErrorException
     */

    @InjectLogging
    public void invoke(Channel theChannel, String operationName, URIMap urimap) throws RecordNotFoundException, InvalidRequestException, TimedOutException, LengthErrorException {
    	cicsLog.logEntry("invoke", new Object[]{theChannel, operationName, urimap});
    	
    	// A null URI means only the URIMAP name is supplied to the delegate.
    	invoke(theChannel, operationName, null, urimap);
    	
    	cicsLog.logExit("invoke");
        
    } 

    /**
     * Private invoke implementation
     * 
     * @param theChannel
     * @param operationName
     * @param uri
     * @param urimap
     * @throws RecordNotFoundException
     * @throws InvalidRequestException
     * @throws TimedOutException
     * @throws LengthErrorException
     */
    private void invoke(Channel theChannel, String operationName, String uri, URIMap urimap) throws RecordNotFoundException, InvalidRequestException, TimedOutException, LengthErrorException {
    	
    	// Only the URIMAP name reaches the delegate; a null URIMAP gives a null name rather than
    	// an error.
    	String baseUrimapName = null;
    	if (urimap != null) {
    		baseUrimapName = urimap.getName();
    	}
    	
        // theChannel must not be null, because its name is read before the delegate is called.
        try {

            
        	((DelegateWebService)getDelegate()).invoke(theChannel.getName(), operationName, uri, baseUrimapName, scope);	      

        } catch (DelegateError err) {

               // These four conditions become the checked exceptions declared by the public invoke
               // methods; any other code goes to the unchecked handler.
               switch (err.getCode()) {
               
               case RECORD_NOT_FOUND:
            	   throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
               case INVALID_REQUEST:
            	   throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
               case TIMED_OUT:
            	   throw new TimedOutException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
               case LENGTH_ERROR:
            	   throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
               default:
                   DelegateErrorHandler.handleUncheckedError(err);
               }
        }	

    } 

    /**
     * Set the Scope.
     * 
     * @param scope The scope to set
     */
    @InjectLogging
    public void setScope(String scope) {
        cicsLog.logEntry("setScope", new Object[]{scope});
        
        // Applies to every later invoke on this object until it is changed again.
        this.scope = scope;
        
        cicsLog.logExit("setScope");
    }
}
