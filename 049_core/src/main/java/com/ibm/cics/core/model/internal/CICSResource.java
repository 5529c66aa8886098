/*
 * Keeps the region name and CICS release that every installed resource record carries, converting
 * both once in the constructor through the REGION_NAME and CICS_RELEASE attributes.
 * getAttributeValue answers those two attributes itself and hands every other attribute to
 * CICSObject.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Base of resources installed in a region: the record also names the region and its release.
 */
public abstract class CICSResource extends CICSObject implements ICICSResource {

	private final String regionName;

	private final String cicsRelease;

	public CICSResource(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		// The raw key is taken from the attribute's own CICS name, so key and attribute always
		// agree; the record's normalizers turn the raw value into the stored String.
		regionName = AbstractCICSResourceType.REGION_NAME.get(record.get(AbstractCICSResourceType.REGION_NAME.getCicsName()), record.getNormalizers());
		cicsRelease = AbstractCICSResourceType.CICS_RELEASE.get(record.get(AbstractCICSResourceType.CICS_RELEASE.getCicsName()), record.getNormalizers());
	}

	public String getRegionName() {
		return regionName;
	}

	public String getCICSRelease() {
		return cicsRelease;
	}

	public ICICSResourceContainer getCICSContainer() {
		// A new container is built on each call over the same CPSM and context.
		return new CICSResourceContainer(cpsm, context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Compared by identity, so only these exact constants match.
		if (attribute == AbstractCICSResourceType.REGION_NAME) {
			return (T) getRegionName();
		}
		if (attribute == AbstractCICSResourceType.CICS_RELEASE) {
			return (T) getCICSRelease();
		}
		return super.getAttributeValue(attribute);
	}
}
