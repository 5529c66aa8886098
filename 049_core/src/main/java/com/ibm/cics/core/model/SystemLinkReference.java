/*
 * Identifies one system link inside a CPSM definition container by its seven key attributes. The
 * values are either given directly or copied from an existing ISystemLink. Both constructors hand
 * the singleton SystemLinkType and a list of attribute/value pairs to CPSMDefinitionReference, and
 * the getters read each value back by its attribute. The direct constructor takes its arguments in
 * the order fromcsys, tocsys, conndef, conndefver, sessdef, sessdefver, linktype.
 * SystemLinkType.getPrimaryKey takes them in a different order (sessdef before conndefver), so
 * callers must match each signature separately.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ISystemLink;
import com.ibm.cics.model.ISystemLinkReference;

/**
 * Meta data for ISystemLinkReference
 * 
 *
 * |==========================================================================
 * | Supported Contexts: CICSPLEX
 * |==========================================================================
 */
public class SystemLinkReference extends CPSMDefinitionReference<ISystemLink> implements ISystemLinkReference  {
	/**
	 * Construct a ISystemLinkReference directly from the attributes of the primary key
	 */
	public SystemLinkReference(ICPSMDefinitionContainer container, String _fromcsys, String _tocsys, String _conndef, Long _conndefver, String _sessdef, Long _sessdefver, ISystemLink.LinktypeValue _linktype){
		// Each value is paired with its attribute constant, and the getters look values up by that
		// constant. A swapped argument of the same Java type, such as conndef and sessdef,
		// therefore ends up stored under the wrong attribute without any error.
		super(SystemLinkType.getInstance(),
				container, AttributeValue.av(SystemLinkType.FROMCSYS, _fromcsys), AttributeValue.av(SystemLinkType.TOCSYS, _tocsys), AttributeValue.av(SystemLinkType.CONNDEF, _conndef), AttributeValue.av(SystemLinkType.CONNDEFVER, _conndefver), AttributeValue.av(SystemLinkType.SESSDEF, _sessdef), AttributeValue.av(SystemLinkType.SESSDEFVER, _sessdefver), AttributeValue.av(SystemLinkType.LINKTYPE, _linktype));
		
	}
	
	/**
	 * Construct a ISystemLinkReference from an existing ISystemLink
	 * 
	 * @param container the container in which this object exists
	 * @param cicsObject the CICS object from which to make a reference
	 */
	public SystemLinkReference(ICPSMDefinitionContainer container, ISystemLink cicsObject)  {
		
		// cicsObject is dereferenced for every key attribute, so it must not be null. Only these
		// seven key values are copied; no other attribute of the link is kept in the reference.
		super(SystemLinkType.getInstance(), container,
				AttributeValue.av(SystemLinkType.FROMCSYS, cicsObject.getAttributeValue(SystemLinkType.FROMCSYS)),
				AttributeValue.av(SystemLinkType.TOCSYS, cicsObject.getAttributeValue(SystemLinkType.TOCSYS)),
				AttributeValue.av(SystemLinkType.CONNDEF, cicsObject.getAttributeValue(SystemLinkType.CONNDEF)),
				AttributeValue.av(SystemLinkType.CONNDEFVER, cicsObject.getAttributeValue(SystemLinkType.CONNDEFVER)),
				AttributeValue.av(SystemLinkType.SESSDEF, cicsObject.getAttributeValue(SystemLinkType.SESSDEF)),
				AttributeValue.av(SystemLinkType.SESSDEFVER, cicsObject.getAttributeValue(SystemLinkType.SESSDEFVER)),
				AttributeValue.av(SystemLinkType.LINKTYPE, cicsObject.getAttributeValue(SystemLinkType.LINKTYPE)));
	}
	
	/**
	 * The covariant return type lets callers use SystemLinkType members without a cast.
	 */
	@Override
	public SystemLinkType getObjectType() {
		return SystemLinkType.getInstance();
	}

	/**
	 * Each getter returns exactly the value given at construction, so getConndefver returns the
	 * Long passed as _conndefver, or null if null was passed.
	 */
	public String getFromcsys() { return getAttributeValue(SystemLinkType.FROMCSYS); }
	public String getTocsys() { return getAttributeValue(SystemLinkType.TOCSYS); }
	public String getConndef() { return getAttributeValue(SystemLinkType.CONNDEF); }
	public String getSessdef() { return getAttributeValue(SystemLinkType.SESSDEF); }
	public Long getConndefver() { return getAttributeValue(SystemLinkType.CONNDEFVER); }
	public Long getSessdefver() { return getAttributeValue(SystemLinkType.SESSDEFVER); }
	public ISystemLink.LinktypeValue getLinktype() { return getAttributeValue(SystemLinkType.LINKTYPE); }
}
