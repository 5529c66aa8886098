/*
 * Describes map set definitions (resource table MAPDEF) to the model layer as a singleton. It is
 * built from the attribute constants declared here, which are passed to the definition base type.
 * Unlike the monitor types, its constructor passes no key attribute array, and the class offers no
 * getPrimaryKey helper.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MapSetDefinition;
import com.ibm.cics.core.model.internal.MutableMapSetDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMapSetDefinition;
import com.ibm.cics.model.mutable.IMutableMapSetDefinition;

public class MapSetDefinitionType extends AbstractCICSDefinitionType<IMapSetDefinition> {

	/**
	 * RESIDENT, STATUS, USAGE and USELPACOPY pass a non-null enum value in the sixth argument (NO,
	 * ENABLED, NORMAL and NO), where the user data attributes pass null.
	 */
	public static final ICICSAttribute<IMapSetDefinition.ResidentValue> RESIDENT = CICSAttribute.create("resident", "default", "RESIDENT", IMapSetDefinition.ResidentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMapSetDefinition.ResidentValue.NO, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IMapSetDefinition.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IMapSetDefinition.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMapSetDefinition.StatusValue.ENABLED, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IMapSetDefinition.UsageValue> USAGE = CICSAttribute.create("usage", "default", "USAGE", IMapSetDefinition.UsageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMapSetDefinition.UsageValue.NORMAL, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IMapSetDefinition.UselpacopyValue> USELPACOPY = CICSAttribute.create("uselpacopy", "default", "USELPACOPY", IMapSetDefinition.UselpacopyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMapSetDefinition.UselpacopyValue.NO, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * All three user data fields share one rule: at most 8 characters, enforced through the
	 * validator's maxLength hint.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Declared after the attribute constants, so they are already set when the constructor runs
	 * during class initialization.
	 */
	private static final MapSetDefinitionType instance = new MapSetDefinitionType();

	public static MapSetDefinitionType getInstance() {
		return instance;
	}

	private MapSetDefinitionType() {
		// Passes the table name MAPDEF and the key field name NAME but, unlike the sibling types,
		// no array of key attributes.
		super(MapSetDefinition.class, IMapSetDefinition.class, "MAPDEF", MutableMapSetDefinition.class, IMutableMapSetDefinition.class, "NAME", null, null); //$NON-NLS-1$
	}

}
