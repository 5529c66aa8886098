package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateWSAEndpointReferenceFactory;

/**
 * The WSAEpr object is used for building, or deconstructing WS-Addressing EndpointReferenceType objects through a provided WSAContext object.<br>
 * <br>
 * @see WSAContext
 */
public class WSAEpr extends API {
  
  /** The national language */
  private String natlang;
  
  /** The delegate supporting this API instance. */
  private DelegateWSAEndpointReferenceFactory delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateWSAEndpointReferenceFactory();
  
  /**
   * Get the national language.
   * @return String The national language
   */
  public String getNationalLang() {      
    return natlang;
  }
  
  /**
   * Set the national language.
   * @param natlang String The national language
   */
  public void setNationalLang(String natlang) {      
    this.natlang = natlang;
  }
  
  /**
   * Construct a WS_Addressing EndPointReference XML document (Address + Metadata + ReferenceParameters)
   * @param address String document for Address in the EndPointReference
   * @param referenceParameters String document inside the ReferenceParameters element, if not provided, then not filled in
   * @param metadata String document inside the Metadata element, if not provided, then not filled in
   * @return String If parameters are valid, the EndPointReference document in XML format is returned, else null
   * @throws InvalidRequestException occurs if the request has some kind of parameter error 
   * @throws CCSIDErrorException occurs if there is a UTF8 to DBCS / EBCDIC translation problem
   * @see WSAContext#getEprAddress(int, int)
   * @see WSAContext#setEprAddress(int, String)
   * @see WSAContext#getEprMetadata(int, int)
   * @see WSAContext#setEprMetadata(int, String)
   * @see WSAContext#getEprRefParms(int, int)
   * @see WSAContext#setEprRefParms(int, String)
   */
  public String create(String address, String referenceParameters, String metadata) throws InvalidRequestException, CCSIDErrorException {
    // The instance's national language is passed along; it may be null if it was never set.
    return create(address, referenceParameters, metadata, natlang);
  }
  
  /**
   * Construct a WS_Addressing EndPointReference XML document (Address + ReferenceParameters)
   * @param address String document for Address in the EndPointReference
   * @param referenceParameters String document inside the ReferenceParameters element, if not provided, then not filled in
   * @return String If parameters are valid, the EndPointReference document in XML format is returned, else null
   * @throws InvalidRequestException occurs if the request has some kind of parameter error 
   * @throws CCSIDErrorException occurs if there is a UTF8 to DBCS / EBCDIC translation problem
   * @see WSAContext#getEprAddress(int, int)
   * @see WSAContext#setEprAddress(int, String)
   * @see WSAContext#getEprRefParms(int, int)
   * @see WSAContext#setEprRefParms(int, String)
   */
  public String create(String address, String referenceParameters) throws InvalidRequestException, CCSIDErrorException {
    return create(address, referenceParameters, null, natlang);
  }
  
  /**
   * Construct a WS_Addressing EndPointReference XML document (Address only)
   * @param address String document for Address in the EndPointReference
   * @return String If parameters are valid, the EndPointReference document in XML format is returned, else null
   * @throws InvalidRequestException occurs if the request has some kind of parameter error 
   * @throws CCSIDErrorException occurs if there is a UTF8 to DBCS / EBCDIC translation problem
   * @see WSAContext#getEprAddress(int, int)
   * @see WSAContext#setEprAddress(int, String)
   */
  public String create(String address) throws InvalidRequestException, CCSIDErrorException {
    return create(address, null, null, natlang);
  }
  
  /**
   * All public create overloads end here. A parameter left null is passed on so that element is
   * left out of the EPR.
   */
  private String create(String address, String referenceParameters, String metadata, String natlang) throws InvalidRequestException, CCSIDErrorException {
    try {
      // No task binding is done here, unlike WSAContext, since no channel is involved.
      return delegate.createWSAEndpointReference(address, referenceParameters, metadata, natlang);
    } catch (DelegateError err) {
      switch (err.getCode()) {  
      case INVALID_REQUEST:
          throw new InvalidRequestException(err.getMessage(),  err.getResp2(), err.getResponseCode(), err);
      case CCSID_ERROR:
          throw new CCSIDErrorException(err.getMessage(),  err.getResp2(), err);
      default:
          // Errors other than invalid request and CCSID go to the unchecked handler; if it does
          // not throw, null is returned, which callers see the same as the documented
          // invalid-parameter result.
          DelegateErrorHandler.handleUncheckedError(err);
          return null;
      }
    }
  }
    
}
