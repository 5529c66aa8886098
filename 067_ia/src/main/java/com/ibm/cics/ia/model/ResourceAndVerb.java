package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

/**
 * A wrapper class for holding information in the Relationship View about
 * resources and verbs.
 */

public class ResourceAndVerb {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ResourceAndVerb.class.getPackage().getName());
	private String resourceName;
	private String resourceType;
	private String verb;
	private Resource resource;

	/**
	 * Construct a new ResourceAndVerb for the purposes of holding information
	 * for the Relationship View.
	 * 
	 * @param resourceName
	 *            The name of the Resource
	 * @param resourceType
	 *            The type of the Resource
	 * @param functionName
	 *            The verb that is being used for this Relationship
	 */

	public ResourceAndVerb(String resourceName, String resourceType, String functionName) {
		super();
		Debug.enter(logger, ResourceAndVerb.class.getName(), "ResourceAndVerb", "Thread ID: " + Thread.currentThread().getId());

		this.resourceName = resourceName;
		this.resourceType = resourceType;

		this.verb = functionName;

		// If the resource type is given and the resource name is not set, then
		// we have a text string in the resource type box.

		if (!StringUtil.isEmpty(resourceType) && !IAUtilities.hasContent(resourceName) && resourceType.matches("TEXT")) {
			// Name the resource after the verb and the type.
			this.resourceName = this.verb + " " + resourceType;
		}

		// The lookup uses the possibly rewritten name, so TEXT entries resolve to a resource named
		// after the verb.
		resource = ResourceFactory.getSingleton().getResource(this.resourceType, this.resourceName);

		Debug.exit(logger, ResourceAndVerb.class.getName(), "ResourceAndVerb");
	}

	/**
	 * @return Returns the resource.
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @param resource
	 *            The resource to set.
	 */
	public void setResource(Resource resource) {
		this.resource = resource;
	}

	/**
	 * 
	 * @return Returns the function.
	 */
	public String getVerb() {
		return verb;
	}

	public Object getData() {
		// Falls back to the verb when no resource was resolved or one was cleared through
		// setResource.
		return resource != null ? resource : verb;
	}

	public String getName() {
		return resourceName;
	}

	public String getType() {
		return resourceType;
	}
}
