package com.ibm.cics.server;

import com.ibm.cics.domains.Dfhpipmj;
import com.ibm.cics.domains.DomainResponse;

/**
 * This class encapsulates a DFHPIPMJ command... it sends response chunks.
 */

public class Chunk {
    
    /**
     * Shared by all Chunk instances, so calls to invoke go through a single object.
     */
    private static Dfhpipmj pipeline = new Dfhpipmj(); 

    static {
        // Set once when the class loads; every sendResponseChunk uses this function code.
        pipeline.setFunction((byte) 5);
    }
    
  /**
   *  Sends a response chunk through the pipeline.
   *  @throws PipelineMismatchException If the pipeline is not a provider pipeline
   *  @throws IncompatiblePipelineException If an incompatible handler is configured in the pipeline.
   *  @throws InvalidHandlerException the method is called from a non-terminal-handler.
   *  @throws TransportException a problem has occurred in the transport mechanism
   *  @throws CicsException if other DomainResponse problems occur
   *  @throws NotSupportedException  if the pipeline is not of the correct type.
   */
  public void sendResponseChunk() throws NotSupportedException,  
                                         InvalidHandlerException,
                                    PipelineMismatchException,
                                         TransportException,      
                                         CicsException,
                                         IncompatiblePipelineException {
      synchronized (pipeline) {
      try {
        pipeline.invoke();
      } catch (DomainResponse e) {
          // Only response 2 has its reasons mapped to specific exceptions; any other response, or
          // an unmapped reason, falls through to the generic CicsException.
          if (pipeline.getResponse() == 2) {
              switch (pipeline.getReason()) {
              case 9:
                  throw new PipelineMismatchException("The pipeline is not a provider pipeline.",e) ;
              case 38:
                  throw new NotSupportedException( "The pipeline of not of the correct type.", e) ; 
              case 39:
                  throw new InvalidHandlerException( "The method is called from a non terminal handler.", e) ; 
              case 40:
                  throw new TransportException( "A transport problem has occurred.", e) ; 
              case 41:
                  throw new IncompatiblePipelineException( "An incompatible handler is configured in the pipeline.", e) ; 
              }
          } 
          // The DomainResponse is kept as the cause in every thrown exception.
          throw new CicsException( "An unexpected exception has occurred", e) ;
      }
      }   
  }
}
