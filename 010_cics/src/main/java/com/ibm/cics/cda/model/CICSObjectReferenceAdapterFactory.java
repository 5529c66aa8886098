/*
 * Adapts a CICSSubSystem discovery element into an ICICSObjectReference for the region it
 * represents. Eclipse's adapter framework uses getAdapterList to learn the single target type and
 * calls getAdapter to build the reference. The region is addressed through its CICSplex and MAS
 * name when the subsystem belongs to a plex, and by region name alone otherwise. Any other adapter
 * type or source object yields null.
 */
package com.ibm.cics.cda.model;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.core.model.CICSObjectReference;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ReferenceHelper;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.runtime.IAdapterFactory;

public class CICSObjectReferenceAdapterFactory implements IAdapterFactory {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 * java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Only the reference type advertised by getAdapterList is handled; every other request
		// falls through to null.
		if (adapterType == ICICSObjectReference.class) {
			if (adaptableObject instanceof CICSSubSystem) {
				CICSSubSystem subSystem = (CICSSubSystem) adaptableObject;
				CICSPlexElement cicsPlex = subSystem.getCICSPlex();
				// A subsystem with a plex is built as a managed-region reference from the plex
				// name and MAS name. Without a plex, a bare Region reference carrying only the
				// subsystem's name as REGION_NAME is built instead.
				if (cicsPlex != null) {
					ICICSObjectReference managedRegionReference = ReferenceHelper.createManagedRegionRef(cicsPlex.getName(), subSystem.getMASName());
					return new CICSObjectReference(CICSTypes.Region, managedRegionReference);
				} else {
					CICSObjectReference regionReference = new CICSObjectReference(CICSTypes.Region);
					regionReference.setAttributeValue((ICICSAttribute) RegionType.REGION_NAME, subSystem.getName());
					return regionReference;
				}
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		// This list must match the type checked in getAdapter, because the framework only asks for
		// types listed here.
		return new Class[] { ICICSObjectReference.class };
	}
}
