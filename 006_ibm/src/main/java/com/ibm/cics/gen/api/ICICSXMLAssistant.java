package com.ibm.cics.gen.api;

/** 
 * The CICS XML assistant: generates XML Schemas from language structures and language structures from XML Schemas. 
 * The parameters for the assistant are created with {@link Factory#createAssistantParameters() createAssistantParameters}.
 */
public interface ICICSXMLAssistant
{
    /**
     * The methods with and without a helper share a name; use the helper variant to suppress
     * structure fields during DFHLS2SC.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Identification string only; it is not the value returned by getVersionInformation.
     */
    public static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/gen/api/ICICSXMLAssistant.java, PIJV, EUR 1.4 09/05/14 12:16:27";

    /**
     * This method generates a schema from existing language structures.
     * 
     * @param params 
     *        <br> Assistant parameters.
     * @param helper
     *        <br> A helper implementation, which designates which parts of the language structure should be included in the generation.
     * @return The assistant response with any error messages.
     * @see IDFHLS2SCHelper
     */
    public IAssistantResponse DFHLS2SC  (IAssistantParameters params, IDFHLS2SCHelper helper);

    /**
     * This method generates a schema from existing language structures.
     * 
     * @param params 
     *        <br> Assistant parameters.
     * @return The assistant response with any error messages.
     */
    public IAssistantResponse DFHLS2SC  (IAssistantParameters params);

    /**
     * This method generates language structures from a given XML Schema.
     *
     * @param params 
     *        <br> Assistant parameters.
     * @return The assistant response with any error messages.
     */
    public IAssistantResponse DFHSC2LS  (IAssistantParameters params);

    /**
     * This method returns a string value describing the version of the assistant.
     * 
     * @return string version information.
     */
    public String             getVersionInformation();
}
