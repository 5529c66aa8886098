package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.transform.DelegateTransform;
import com.ibm.cics.delegate.transform.DelegateTransformOutput;
import com.ibm.cics.server.internal.JCICSLateBinding;

/**
 * Transform
 * <p>
 * The <code>Transform</code> class uses the {@link #dataToXML(TransformInput) dataToXML} method to convert data 
 * into XML and the {@link #xmlToData(TransformInput) xmlToData} method to convert 
 * XML into data in a specified format. 
 * <p>
 * If an error occurs, an exception is thrown.
 */
@InjectLogging(isEnabled = false)
public class Transform {
    
    private static final Logger cicsLog = LoggerFactory.getLogger(Transform.class);   

    /**
     * <p>Converts XML into data in a specified format. If an error occurs, an exception is thrown.</p>
     * 
     * <p>
     * If an element name is set on the input, the type name, type namespace, element name and element
     * namespace of the input are cleared before the transform is run.
     * </p>
     * 
     * @param transformInput
     *            The transformInput TransformInput object.
     *            
     * @return A TransformOutput object holding the element name and namespace and the type name and
     *         namespace returned by the transform.
     *            
     * @throws IllegalArgumentException
     *             If the TransformInput object is not complete. The following fields are mandatory:
     *             <li> channel 
     *             <li> xmlContainer 
     *             
     * @throws RecordNotFoundException
     *             If the value specified for xmltransform does not identify an installed XMLTRANSFORM or if 
     *             it identifies an incorrect type of XMLTRANSFORM.
     *             
     * @throws ChannelErrorException
     *             If an error occurs with the channel.
     * 
     * @throws ContainerErrorException
     *             If the XMLcontainer, datacontainer, or nscontainer name is not valid or cannot be found in the channel.
     *             
     * @throws LengthErrorException
     *             If the input is zero length.
     *             
     * @throws InvalidRequestException
     *             If the input is not valid or unavailable, or does not match the specifications indicated in the XMLTRANSFORM, 
     *             or if the XMLTRANSFORM option was used with the DFHXML domain disabled.
     */
    @InjectLogging
	public static TransformOutput xmlToData(TransformInput transformInput) throws IllegalArgumentException, RecordNotFoundException, ChannelErrorException, ContainerErrorException, LengthErrorException, InvalidRequestException {
		// The logEntry call dereferences nothing, but the checks below call getChannel on
		// transformInput, so a null input fails with a NullPointerException rather than an
		// IllegalArgumentException.
		cicsLog.logEntry("xmlToData", new Object[] { transformInput });
		
		// validate input
		if (transformInput.getChannel() == null) 
		    throw new IllegalArgumentException("CHANNEL not set");
		if (transformInput.getXmlContainer() == null)
			throw new IllegalArgumentException("XMLCONTAINER not set");
		
		// Each name stays null unless its object is set, so the delegate receives null for every
		// optional container or resource left out of the input.
		String channelName = null;
		String dataContainerName = null;
		String xmlContainerName = null;
		String nsContainerName = null;
		String xmltransformName = null;
		
		// Convert objects to names
		if (transformInput.getChannel() != null)
			channelName = transformInput.getChannel().getName();
		if (transformInput.getDataContainer() != null)
			dataContainerName = transformInput.getDataContainer().getName();
		if (transformInput.getXmlContainer() != null)
			xmlContainerName = transformInput.getXmlContainer().getName();
		if (transformInput.getNsContainer() != null)
			nsContainerName = transformInput.getNsContainer().getName();
		if (transformInput.getXmltransform() != null)
			xmltransformName = transformInput.getXmltransform().getName();
		
		// This clears all four fields on the caller's own input object, including the type name
		// and namespace read by the call below, so when an element name is present the delegate
		// always receives null type name and namespace.
		if (transformInput.getElementName() != null) {
		    // Clear the type and element fields when an element name was supplied
		    transformInput.setTypeName(null);
		    transformInput.setTypeNamespace(null);
		    transformInput.setElementName(null);
		    transformInput.setElementNamespace(null);
		}

		// The task is bound before the delegate is created, and every entry point in these classes
		// repeats this step before it touches a delegate.
		JCICSLateBinding.bindTaskIfRequired();
		DelegateTransform cicsTransform = DelegateFactoryLoader.getDelegateFactory().createDelegateTransform();
		DelegateTransformOutput dto = null;
		try {
			// The element name and namespace are never passed in this direction; only the type
			// name and namespace go to the delegate.
			dto = cicsTransform.xmlToData(channelName, dataContainerName,
                    transformInput.getTypeName(), transformInput.getTypeNamespace(),
                    xmlContainerName, xmltransformName,
                    nsContainerName);
		} catch (DelegateError e) {
		    // processTransformError always throws, either a checked exception mapped from the
		    // error code or an unchecked one through the shared handler, so the next line is only
		    // reached if that handler returns.
		    processTransformError(e);
		    // Throwing here keeps dto from being used while null when the error handler did not
		    // throw.
		    throw new RuntimeException("Program logic error: dataToXML() should never hit this code");
		}
		
		// Construct JCICS output object
		TransformOutput transformOutput = new TransformOutput(dto.getElementName(), dto.getElementNamespace(), dto.getTypeName(), dto.getTypeNamespace());
		
		cicsLog.logExit("xmlToData", new Object[] { transformOutput });
		return transformOutput;
	}

	
	/**
	 * Converts data into XML. If an error occurs, an exception is thrown.
	 * 
	 * @param transformInput
	 *            The TransformInput object.
	 * 
	 * @return A TransformOutput object holding the element name and namespace and the type name and
	 *         namespace returned by the transform.
	 * 
	 * @throws IllegalArgumentException
	 *             If the TransformInput object is not complete. The following fields are mandatory:
	 *             <li> channel 
	 *             <li> xmlContainer 
	 *             <li> xmltransform
	 *             
	 * @throws RecordNotFoundException
	 *             If the value specified for xmltransform does not identify an installed XMLTRANSFORM 
	 *             or if it identifies an incorrect type of XMLTRANSFORM.
	 *   
	 * @throws ChannelErrorException
	 *             If the channel is incorrect, does not exist or is empty.
	 * 
	 * @throws ContainerErrorException
	 *             If the XMLcontainer, datacontainer, or nscontainer name is not valid or cannot be found in the channel.
	 * 
	 * @throws LengthErrorException
	 *             If the input is zero length.
	 * 
	 * @throws InvalidRequestException
	 *             If the input is not valid or unavailable, it does not match the specifications indicated in 
	 *             the XMLTRANSFORM, or if the XMLTRANSFORM option was used with the DFHXML domain disabled.
	 */		
    @InjectLogging
    public static TransformOutput dataToXML(TransformInput transformInput) throws IllegalArgumentException, RecordNotFoundException, ChannelErrorException, ContainerErrorException, LengthErrorException, InvalidRequestException {
        // Unlike xmlToData, this direction also requires an xmltransform, checked below before any
        // name is read.
        cicsLog.logEntry("dataToXML", new Object[] { transformInput });
        
        // validate input
        if (transformInput.getChannel() == null) 
            throw new IllegalArgumentException("CHANNEL not set");
        if (transformInput.getXmlContainer() == null)
            throw new IllegalArgumentException("XMLCONTAINER not set");
        if (transformInput.getXmltransform() == null)
            throw new IllegalArgumentException("XMLTRANSFORM not set");
        
        String channelName = null;
        String dataContainerName = null;
        String xmlContainerName = null;
        String xmltransformName = null;
        
        // Convert objects to names
        if (transformInput.getChannel() != null)
            channelName = transformInput.getChannel().getName();
        // The data container is optional; a null name is passed when it is not set.
        if (transformInput.getDataContainer() != null)
            dataContainerName = transformInput.getDataContainer().getName();
        if (transformInput.getXmlContainer() != null)
            xmlContainerName = transformInput.getXmlContainer().getName();
        if (transformInput.getXmltransform() != null)
            xmltransformName = transformInput.getXmltransform().getName();
        
        JCICSLateBinding.bindTaskIfRequired();
        DelegateTransform cicsTransform = DelegateFactoryLoader.getDelegateFactory().createDelegateTransform();
        DelegateTransformOutput dto = null;

        try {
            // All four element and type fields are passed unchanged here; nothing is cleared in
            // this direction.
            dto = cicsTransform.dataToXml(channelName, dataContainerName,
                                                  transformInput.getElementName(), transformInput.getElementNamespace(), transformInput.getTypeName(), transformInput.getTypeNamespace(),
                                                  xmlContainerName, xmltransformName);
        } catch (DelegateError e) {
            // Shares the same mapping as xmlToData, so a new error code must be added to
            // processTransformError to surface as a checked exception.
            processTransformError(e);
            throw new RuntimeException("Program logic error: dataToXML() should never hit this code");
        }
        
        // Construct JCICS output object
        TransformOutput transformOutput = new TransformOutput(dto.getElementName(), dto.getElementNamespace(), dto.getTypeName(), dto.getTypeNamespace());
        
        cicsLog.logExit("dataToXML", new Object[] { transformOutput });
        return transformOutput;
    }
    
    
    /*
     * Error handling for the xmlToData and dataToXML methods
     */ 
    private static void processTransformError(DelegateError e) throws RecordNotFoundException, ChannelErrorException, ContainerErrorException, LengthErrorException, InvalidRequestException {
        // determine class to throw.
        switch (e.getCode()) {
            // Each checked exception keeps the delegate error as its cause and carries RESP2; only
            // the length and invalid-request cases also carry the response code.
            case RECORD_NOT_FOUND:
                throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
            case CHANNEL_ERROR:
                throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
            case CONTAINER_ERROR:
                throw new ContainerErrorException(e.getMessage(), e.getResp2(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                // Any code not listed above goes to the shared unchecked handler instead of a
                // checked exception.
                DelegateErrorHandler.handleUncheckedError(e);
        }      
    }
}
