package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EnqueueModelDefinition;
import com.ibm.cics.core.model.internal.MutableEnqueueModelDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEnqueueModelDefinition;
import com.ibm.cics.model.mutable.IMutableEnqueueModelDefinition;

/**
 * This type represents the ENQMDEF resource.
 * <p>
 * Use the methods on {@link ICICSResourceContainer} to query the repository for ENQUEUEMODELDEFINITION objects.
 * 
 */
public class EnqueueModelDefinitionType extends AbstractCICSDefinitionType<IEnqueueModelDefinition> {
	
	/**
	 * Specifies the scope of the resource
	 * 
	 */
	public static final ICICSAttribute<String> ENQSCOPE= CICSAttribute.create("enqscope", "default", "ENQSCOPE", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(4)}), null,null,null);
	
	/**
	 * The status of the ENQMODEL resource
	 * 
	 */
	public static final ICICSAttribute<IEnqueueModelDefinition.StatusValue> STATUS= CICSAttribute.create("status", "default", "STATUS", IEnqueueModelDefinition.StatusValue.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.NONE}), IEnqueueModelDefinition.StatusValue.ENABLED,null,null);
	
	/**
	 * The matching enqueue model
	 * 
	 */
	public static final ICICSAttribute<String> ENQNAME= CICSAttribute.create("enqname", "default", "ENQNAME", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(255)}), null,null,null);
	
	/**
	 * Relates an Enqueue Model to a Type/Version/Resource
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_1= CICSAttribute.create("userdata1", "default", "USERDATA1", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Relates an Enqueue Model to a Type/Version/Resource
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_2= CICSAttribute.create("userdata2", "default", "USERDATA2", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Relates an Enqueue Model to a Type/Version/Resource
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_3= CICSAttribute.create("userdata3", "default", "USERDATA3", String.class,new CICSAttributeValidator(new CICSAttributeHint[]{CICSAttributeHint.maxLength(8)}), null,null,null);
	
	/**
	 * Kept after the attribute constants so that static initialisation, which runs in source
	 * order, has created them before the constructor runs.
	 */
	private static final EnqueueModelDefinitionType instance = new EnqueueModelDefinitionType();

	/**
	 * There is a single shared instance, and the private constructor prevents another.
	 */
	public static EnqueueModelDefinitionType getInstance(){
		return instance;
	}
	
	/**
	 * Unlike the resource types in this package, this definition type passes no key-attribute
	 * array, and the class offers no getPrimaryKey helper. STATUS is the only attribute here
	 * created with a default, ENABLED; the others pass null in that place.
	 */
	private EnqueueModelDefinitionType(){
		super(EnqueueModelDefinition.class, IEnqueueModelDefinition.class, "ENQMDEF", MutableEnqueueModelDefinition.class, IMutableEnqueueModelDefinition.class, "NAME", null, null);
	}
}
