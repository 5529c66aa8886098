/*
 * Points at one platform inside a CPSM manager container by its platform definition name, taken
 * either directly or from an existing platform object. It reads that name back, or turns it into a
 * filtered set of the platform's applications through PlatformType.APPLICATIONS.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformReference;

public class PlatformReference extends CPSMManagerReference<IPlatform> implements IPlatformReference {

	public PlatformReference(ICPSMManagerContainer container, String _platdef) {
		super(PlatformType.getInstance(), container,
				AttributeValue.av(PlatformType.PLATFORM_DEFINITION_NAME, _platdef));
	}

	public PlatformReference(ICPSMManagerContainer container, IPlatform cicsObject) {
		super(PlatformType.getInstance(), container,
				AttributeValue.av(PlatformType.PLATFORM_DEFINITION_NAME,
						cicsObject.getAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME)));
	}

	@Override
	public PlatformType getObjectType() {
		return PlatformType.getInstance();
	}

	@Override
	public String getPlatformDefinitionName() {
		return getAttributeValue(PlatformType.PLATFORM_DEFINITION_NAME);
	}

	/**
	 * The set is built on each call and is filtered to applications whose PLATFORM_DEFINITION_NAME
	 * equals this reference's name.
	 */
	public ICICSObjectSet<IApplication> getApplications() {
		return PlatformType.APPLICATIONS.getFrom(this);
	}

}
