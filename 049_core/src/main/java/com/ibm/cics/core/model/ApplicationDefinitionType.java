/*
 * Describes the APPLDEF resource table as a singleton type. Each public constant pairs a model
 * attribute name with its table column, Java class and validator. The constructor registers the
 * implementation, interface and mutable classes. It also lists NAME, PLATFORM_DEFINITION and the
 * three version attributes as keys, which ApplicationDefinitionReference is built from.
 * PLATFORM_DEFINITION_REFERENCE derives a platform definition reference from a definition's
 * platform definition name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.ApplicationDefinition;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableApplicationDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableApplicationDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The APPLDEF resource table and its attributes.
 */
public class ApplicationDefinitionType extends AbstractCPSMDefinitionType<IApplicationDefinition> {

	/**
	 * The first argument is the model attribute name and the third is the resource table column.
	 * For NAME both spell the same word, but that does not hold for every attribute (for example,
	 * platformDefinition maps to PLATDEF).
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESCRIPTION", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The string read through this attribute is the one PLATFORM_DEFINITION_REFERENCE uses to
	 * build the platform definition reference.
	 */
	public static final ICICSAttribute<String> PLATFORM_DEFINITION = CICSAttribute.create("platformDefinition", "default", "PLATDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> APPLICATION_DIRECTORY = CICSAttribute.create("applicationDirectory", "default", "APPLDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> BINDING_DIRECTORY = CICSAttribute.create("bindingDirectory", "default", "BINDDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The range hint covers every long value, from Long.MIN_VALUE to Long.MAX_VALUE. The same hint
	 * is used for all three version attributes.
	 */
	public static final ICICSAttribute<Long> MAJOR_VERSION = CICSAttribute.create("majorVersion", "default", "MAJORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> MINOR_VERSION = CICSAttribute.create("minorVersion", "default", "MINORVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	public static final ICICSAttribute<Long> MICRO_VERSION = CICSAttribute.create("microVersion", "default", "MICROVERSION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * A derived attribute with no column of its own. It maps an application definition to a
	 * reference to its platform definition.
	 */
	public static final IToReferenceAttribute<IApplicationDefinition, IPlatformDefinition, IPlatformDefinitionReference> PLATFORM_DEFINITION_REFERENCE = new ToReferenceAttribute<IApplicationDefinition, IPlatformDefinition, IPlatformDefinitionReference>("platformDefinitionReference", PlatformDefinitionType.getInstance()) {
		@Override
		public IPlatformDefinitionReference getTo(IApplicationDefinition from) {
			// The reference is placed in the same container as the application definition and
			// keyed only by the platform definition name read from it.
			return new PlatformDefinitionReference(from.getCICSContainer(), from.getPlatformDefinition());
		}
	};

	/**
	 * Must be declared after the attribute constants. Static fields initialise in textual order,
	 * and the constructor's key array reads NAME and the others, which would still be null if this
	 * field came first.
	 */
	private static final ApplicationDefinitionType instance = new ApplicationDefinitionType();

	public static ApplicationDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Private, so the instance from getInstance is the only one. The key array lists the same five
	 * attributes, in the same order, as the ApplicationDefinitionReference constructors.
	 */
	private ApplicationDefinitionType() {
		super(ApplicationDefinition.class, IApplicationDefinition.class, "APPLDEF", MutableApplicationDefinition.class, IMutableApplicationDefinition.class, "NAME", new ICICSAttribute[] { NAME, PLATFORM_DEFINITION, MAJOR_VERSION, MINOR_VERSION, MICRO_VERSION }, null, null);
	}
}
