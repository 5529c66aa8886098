package com.ibm.cics.model;

/**
 * Stored pipeline definition. Its status uses the shared enablement enum, not the installed
 * pipeline's StatusValue with its transitional states.
 */
public interface IPipelineDefinition extends ICICSDefinition {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.model.IBaseCICSObject#getObjectType()
	 */
	public ICICSType<IPipelineDefinition> getObjectType();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getUserdata1();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getUserdata2();

	/**
	 * Specify any site-specific information you want to associate with the
	 * resource. Do not include any of the special characters listed in the
	 * description of the USERDATA option. For information about using this
	 * option, see User-replaceable programs.
	 * 
	 * @return the value, or null if no value is available
	 */
	String getUserdata3();

	/**
	 * The DFHWS-XML configuration file containing information about the message
	 * handers and the message structure for this pipeline.<br>
	 * <br>
	 * Source: API resource CONFIGFILE attribute
	 * 
	 * @return the value
	 */
	String getConfigurationFile();

	/**
	 * A shelf directory for WSDL documents or XML schema related to the
	 * pipeline<br>
	 * <br>
	 * Source: API resource SHELF attribute
	 * 
	 * @return the value
	 */
	String getShelf();

	/**
	 * <p>
	 * Displays the status of the resource.
	 * </p>
	 * <p>
	 * <b>CICS Attribute:</b> PIPESTATUS
	 * </p>
	 * 
	 * @return the value, or null if no value is available
	 */
	ICICSEnums.EnablementValue getStatus();

	/**
	 * A default WSBIND file to be used when the PIPELINE is used to invoke an
	 * application program<br>
	 * <br>
	 * Source: API resource WSDIR attribute
	 * 
	 * @return the value
	 */
	String getWSDirectory();

	/**
	 * An integer value representing the terminal response wait time, in
	 * seconds.The OS/390 or VM subsystem that is providing the terminal support
	 * will time out other users if this time out value is too large.
	 * 
	 * @return the value
	 */
	Long getResponseWaitSeconds();

	/**
	 * A convenience method for creating an
	 * {@link ICICSDefinitionReference} instance to represent this object
	 * 
	 * @return a reference to this object
	 */
	public ICICSDefinitionReference<IPipelineDefinition> getCICSObjectReference();

	/**
	 * DEFT is a sentinel that getResponseWaitSeconds can return for "use the default", not a real
	 * number of seconds. Compare with equals, because these are boxed Long objects.
	 */
	public static interface ResponseWaitSecondsValue {
		/**
		 * The default response wait time.
		 */
		public static final Long DEFT = new Long(-38340191L);
	}

}
