package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CSDGroupDefinition;
import com.ibm.cics.core.model.internal.MutableCSDGroupDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.ICSDResourceDefinition;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.mutable.IMutableCSDGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This class corresponds to an CSD GROUP definition object.
 * @generated
 */
public class CSDGroupDefinitionType extends AbstractCICSType<ICSDGroupDefinition> {

	/**
	 * Name of the {@link ICSDGroupDefinition#NAME NAME} attribute.
	 * @cics.attribute  name=NAME apiName=NAME reference=false
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the {@link ICSDGroupDefinition#CICS_SYSTEM CICS_SYSTEM} attribute.
	 * @cics.attribute  name=CICSSYS apiName=CICSSystem reference=false
	 */
	public static final ICICSAttribute<String> CICS_SYSTEM = CICSAttribute.create("CICSSystem", "default", "CICSSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	private static final CSDGroupDefinitionType instance = new CSDGroupDefinitionType();

	/**
	 * Get an instance of this type.
	 */
	public static CSDGroupDefinitionType getInstance() {
		return instance;
	}
	
	private CSDGroupDefinitionType() {
		super(CSDGroupDefinition.class, ICSDGroupDefinition.class, "CSDGROUP", MutableCSDGroupDefinition.class, IMutableCSDGroupDefinition.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}

	/**
	 * Construct a primary key for this object type.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, _name);
	}
	
	public static final IFromReferenceAttribute<ICSDGroupDefinition, ICSDResourceDefinition, ICSDGroupDefinitionReference> RESOURCES_IN_GROUP =
	new FromReferenceAttribute<ICSDGroupDefinition, ICSDResourceDefinition, ICSDGroupDefinitionReference>("resourcesInGroup", CSDResourceDefinitionType.getInstance()){
	
	@Override
	public ICICSObjectSet<ICSDResourceDefinition> getFrom(ICSDGroupDefinitionReference to) {
	final ICICSObjectSet<ICSDResourceDefinition> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
	objectSet.setFilter(FilterExpression.is(CSDResourceDefinitionType.CSDGROUP, to.getName()));
	return objectSet;
	}
	};
}
