/*
 * Describes the platform definition resource type to the model: three string attributes with
 * length limits, one shared type instance, and a link from a platform definition to the
 * application definitions that name it. The private constructor registers the implementation and
 * interface classes under "PLATDEF" with NAME as the only key attribute. getPrimaryKey builds keys
 * in that one-value layout.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePlatformDefinition;
import com.ibm.cics.core.model.internal.PlatformDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.IPlatformDefinitionReference;
import com.ibm.cics.model.mutable.IMutablePlatformDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class PlatformDefinitionType extends AbstractCPSMDefinitionType<IPlatformDefinition> {
	/**
	 * The name of this platform definition
	 */

	public static final ICICSAttribute<java.lang.String> NAME = CICSAttribute.create("name",
			"default", "NAME", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * A user-defined description of this platform definition
	 */

	public static final ICICSAttribute<java.lang.String> DESCRIPTION = CICSAttribute.create("description",
			"default", "DESCRIPTION", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);

	/**
	 * Specifies the name of the directory in zFS that contains the platform
	 * definitions
	 */

	public static final ICICSAttribute<java.lang.String> PLATFORM_DIRECTORY = CICSAttribute.create("platformDirectory",
			"default", "PLATDIR", java.lang.String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * Must stay below NAME, because static fields initialise in textual order. If this line moved
	 * above NAME, the constructor would put null into the key array it passes to super.
	 */
	private static final PlatformDefinitionType instance = new PlatformDefinitionType();

	public static PlatformDefinitionType getInstance() {
		return instance;
	}

	public static final IFromReferenceAttribute<IPlatformDefinition, IApplicationDefinition, IPlatformDefinitionReference> APPLICATION_DEFINITIONS = new FromReferenceAttribute<IPlatformDefinition, IApplicationDefinition, IPlatformDefinitionReference>(
			"applicationDefinitions", ApplicationDefinitionType.getInstance()) {
		// Builds a query from the reference's own container rather than returning stored data. For
		// example, a reference named PLAT1 gives the application definitions whose
		// PLATFORM_DEFINITION is PLAT1.
		public ICICSObjectSet<IApplicationDefinition> getFrom(IPlatformDefinitionReference to) {
			ICICSObjectSet<IApplicationDefinition> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			objectSet.setFilter(FilterExpression.is(ApplicationDefinitionType.PLATFORM_DEFINITION, to.getName()));
			return objectSet;
		}
	};

	private PlatformDefinitionType() {
		// The key array holds NAME alone, so a platform definition is identified only by its name,
		// which the validator limits to 8 characters.
		super(PlatformDefinition.class, IPlatformDefinition.class, "PLATDEF", MutablePlatformDefinition.class,
				IMutablePlatformDefinition.class, "NAME", new ICICSAttribute<?>[] { NAME }, null, null);
	}

	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// The single value fills the lone NAME slot of the key array set up in the constructor.
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}

}
