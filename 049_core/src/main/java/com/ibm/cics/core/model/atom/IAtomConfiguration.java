/*
 * Contract for an Atom configuration object: getter and setter pairs for the service type, entry,
 * feed, resource binding and URI map settings, plus the feed window. AtomConfigurationType
 * declares validated attributes for most of these properties. ResourceTypeValue supplies the
 * values for FEED_RESOURCE_TYPE, and ServiceTypeValue supplies them for SERVICE_TYPE.
 * getObjectType returns the IType metadata describing the object.
 */
package com.ibm.cics.core.model.atom;

import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;

public interface IAtomConfiguration extends ITypedObject {

	/**
	 * Kinds of resource an entry or a feed can be backed by.
	 */
	public static enum ResourceTypeValue
	{
		FILE,
		PROGRAM,
		TSQUEUE,
	}

	/**
	 * Selects whether the configuration serves a collection or a feed.
	 */
	public static enum ServiceTypeValue
	{
		COLLECTION,
		FEED,
	}

	public String getEntryTitle();

	void setEntryTitle(String entryTitle);

	IType getObjectType();

	public ServiceTypeValue getServiceType();

	void setServiceType(ServiceTypeValue serviceType);

	public String getEntryResourceName();

	void setEntryResourceName(String entryResourceName);

	public ResourceTypeValue getEntryResourceType();

	void setEntryResourceType(ResourceTypeValue entryResourceType);

	public String getEntryLinkUri();

	void setEntryLinkUri(String entryLinkUri);

	public String getFeedTitle();

	void setFeedTitle(String feedTitle);

	public String getFeedResourceName();

	void setFeedResourceName(String feedResourceName);

	public ResourceTypeValue getFeedResourceType();

	void setFeedResourceType(ResourceTypeValue feedResourceType);

	public String getFeedLinkUri();

	void setFeedLinkUri(String feedLinkUri);

	public String getResbindXmlTransformName();

	void setResbindXmlTransformName(String resbindXmlTransformName);

	public String getResbindRoot();

	void setResbindRoot(String resbindRoot);

	public String getUrimapUri();

	void setUrimapUri(String urimapUri);

	public String getUrimapUserid();

	void setUrimapUserid(String urimapUserid);
	
	public String getUrimapTransid();

	void setUrimapTransid(String urimapTransid);

	/**
	 * Boxed Long to match FEED_WINDOW, whose validator rejects any value that is not a Long.
	 */
	public Long getFeedWindow();

	void setFeedWindow(Long feedWindow);

}
