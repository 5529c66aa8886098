/*
 * Holds the settings of one Atom service in fifteen plain mutable fields. The constructor sets
 * them all together, and setters change them one at a time. Besides the typed getters,
 * getAttributeValue maps each attribute constant of AtomConfigurationType to its matching getter,
 * and getObjectType reports that same type. Code that knows only the IAtomConfiguration metadata
 * can therefore read values without calling getters by name. No field is validated on the way in.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.atom.AtomConfigurationType;
import com.ibm.cics.core.model.atom.IAtomConfiguration;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

/**
 * Class holding the atom configuration data for Atom service editors
 */
public class AtomConfiguration implements IAtomConfiguration {
	static final String COPYRIGHT =
      	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * A typed value rather than a string; getAttributeValue hands it back for SERVICE_TYPE.
	 */
	private ServiceTypeValue serviceType;
	private String resbindXmlTransformName;
	private String resbindRoot;
	private String urimapUri;
	private String urimapUserid;
	private String urimapTransid;
	private String entryTitle;
	private String entryResourceName;
	private ResourceTypeValue entryResourceType;
	private String entryLinkUri;
	private String feedTitle;
	private String feedResourceName;
	private ResourceTypeValue feedResourceType;
	private String feedLinkUri;
	/**
	 * A boxed Long, so null is a possible value, and any caller that unboxes it must check for
	 * null first.
	 */
	private Long feedWindow;
	
	/**
	 * Every argument is stored as given, with no null or range checks, so a null passed here comes
	 * back unchanged from the getter and from getAttributeValue.
	 */
	public AtomConfiguration(ServiceTypeValue serviceType,
			String resbindXmlTransformName,
			String resbindRoot,
			String urimapUri,
			String urimapUserid,
			String urimapTransid,
			String entryTitle,
			String entryResourceName,
			ResourceTypeValue entryResourceType,
			String entryLinkUri,
			String feedTitle,
			String feedResourceName,
			ResourceTypeValue feedResourceType,
			String feedLinkUri,
			Long feedWindow
			) {
		super();
		this.serviceType = serviceType;
		this.resbindXmlTransformName = resbindXmlTransformName;
		this.resbindRoot = resbindRoot;
		this.urimapUri = urimapUri;
		this.urimapUserid = urimapUserid;
		this.urimapTransid = urimapTransid;
		this.entryTitle = entryTitle;
		this.entryResourceName = entryResourceName;
		this.entryResourceType = entryResourceType;
		this.entryLinkUri = entryLinkUri;
		this.feedTitle = feedTitle;
		this.feedResourceName = feedResourceName;
		this.feedResourceType = feedResourceType;
		this.feedLinkUri = feedLinkUri;
		this.feedWindow = feedWindow;
	}

	public String getEntryTitle() {
		return this.entryTitle;
	}

	public void setEntryTitle(String entryTitle) {
		this.entryTitle = entryTitle;
	}

	/**
	 * Each call returns the shared singleton type. Its attribute constants are the ones
	 * getAttributeValue compares against, and the exception there names this type.
	 */
	public IType getObjectType() {
		return AtomConfigurationType.getInstance();
	}

	public ServiceTypeValue getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceTypeValue serviceType) {
		this.serviceType = serviceType;
	}

	public String getEntryResourceName() {
		return entryResourceName;
	}

	public void setEntryResourceName(String entryResourceName) {
		this.entryResourceName = entryResourceName;
	}

	public ResourceTypeValue getEntryResourceType() {
		return entryResourceType;
	}

	public void setEntryResourceType(ResourceTypeValue entryResourceType) {
		this.entryResourceType = entryResourceType;
	}

	public String getEntryLinkUri() {
		return entryLinkUri;
	}

	public void setEntryLinkUri(String entryLinkUri) {
		this.entryLinkUri = entryLinkUri;
	}

	public String getFeedTitle() {
		return feedTitle;
	}

	public void setFeedTitle(String feedTitle) {
		this.feedTitle = feedTitle;
	}

	public String getFeedResourceName() {
		return feedResourceName;
	}

	public void setFeedResourceName(String feedResourceName) {
		this.feedResourceName = feedResourceName;
	}

	public ResourceTypeValue getFeedResourceType() {
		return feedResourceType;
	}

	public void setFeedResourceType(ResourceTypeValue feedResourceType) {
		this.feedResourceType = feedResourceType;
	}

	public String getFeedLinkUri() {
		return feedLinkUri;
	}

	public void setFeedLinkUri(String feedLinkUri) {
		this.feedLinkUri = feedLinkUri;
	}

	public String getResbindXmlTransformName() {
		return resbindXmlTransformName;
	}

	public void setResbindXmlTransformName(String resbindXmlTransformName) {
		this.resbindXmlTransformName = resbindXmlTransformName;
	}

	public String getResbindRoot() {
		return resbindRoot;
	}

	public void setResbindRoot(String resbindRoot) {
		this.resbindRoot = resbindRoot;
	}

	public String getUrimapUri() {
		return urimapUri;
	}

	public void setUrimapUri(String urimapUri) {
		this.urimapUri = urimapUri;
	}

	public String getUrimapUserid() {
		return urimapUserid;
	}

	public void setUrimapUserid(String urimapUserid) {
		this.urimapUserid = urimapUserid;
	}

	public String getUrimapTransid() {
		return urimapTransid;
	}

	public void setUrimapTransid(String urimapTransid) {
		this.urimapTransid = urimapTransid;
	}

	public Long getFeedWindow() {
		return feedWindow;
	}

	public void setFeedWindow(Long feedWindow) {
		this.feedWindow = feedWindow;
	}

	/**
	 * Attributes are matched by reference with ==, not equals, so only the exact constant objects
	 * from AtomConfigurationType are recognised, and an equal but distinct instance falls through
	 * to the exception. The cast to T is unchecked and relies on each constant's type parameter
	 * matching its getter; for example, FEED_WINDOW returns the Long from getFeedWindow. The value
	 * read is whatever the constructor or the last setter stored.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == AtomConfigurationType.ENTRY_LINK_URI) {
			return (T) getEntryLinkUri();
		}
		if (attribute == AtomConfigurationType.ENTRY_TITLE) {
			return (T) getEntryTitle();
		}
		if (attribute == AtomConfigurationType.FEED_LINK_URI) {
			return (T) getFeedLinkUri();
		}
		if (attribute == AtomConfigurationType.FEED_RESOURCE_NAME) {
			return (T) getFeedResourceName();
		}
		if (attribute == AtomConfigurationType.FEED_RESOURCE_TYPE) {
			return (T) getFeedResourceType();
		}
		if (attribute == AtomConfigurationType.FEED_TITLE) {
			return (T) getFeedTitle();
		}
		if (attribute == AtomConfigurationType.FEED_WINDOW) {
			return (T) getFeedWindow();
		}
		if (attribute == AtomConfigurationType.RESBIND_ROOT) {
			return (T) getResbindRoot();
		}
		if (attribute == AtomConfigurationType.RESBIND_XML_TRANSFORM_NAME) {
			return (T) getResbindXmlTransformName();
		}
		if (attribute == AtomConfigurationType.SERVICE_TYPE) {
			return (T) getServiceType();
		}
		if (attribute == AtomConfigurationType.URIMAP_TRANSID) {
			return (T) getUrimapTransid();
		}
		if (attribute == AtomConfigurationType.URIMAP_URI) {
			return (T) getUrimapUri();
		}
		if (attribute == AtomConfigurationType.URIMAP_USERID) {
			return (T) getUrimapUserid();
		}
		// Any attribute not among the thirteen checked above, null included, ends here, and the
		// message names both the attribute and this object's type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + getObjectType());
	}

}
