/*
 * Holds the metadata for the remove-region action on IPlatformRemoveregion: one eagerly built
 * shared instance plus two String attributes keyed "csysdef_name" and "regiontype".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPlatformRemoveregion;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformRemoveregionType extends AbstractType<IPlatformRemoveregion> {

	private static final PlatformRemoveregionType INSTANCE = new PlatformRemoveregionType();
	public static PlatformRemoveregionType getInstance() { return INSTANCE; }

	/**
	 * Private, so getInstance is the only route to an instance and every caller sees the same
	 * object.
	 */
	private PlatformRemoveregionType() {
		super(IPlatformRemoveregion.class);
	}

	public static final IAttribute<String> CSYSDEF_NAME = new Attribute<String>("csysdef_name", String.class, "Basic"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IAttribute<String> REGIONTYPE = new Attribute<String>("regiontype", String.class, "Basic"); //$NON-NLS-1$
}
