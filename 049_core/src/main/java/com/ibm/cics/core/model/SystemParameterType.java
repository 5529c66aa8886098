package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.SystemParameter;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta data for SystemParameter
 * 
 *
 * |==========================================================================
 * | Supported Contexts: SCOPE
 * |==========================================================================
 */
public class SystemParameterType extends AbstractCICSResourceType<ISystemParameter> {

	/**
	 * Keyword
	 */
	public static final ICICSAttribute<String> KEYWORD = CICSAttribute.create("keyword", "default", "KEYWORD", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Type
	 */
	public static final ICICSAttribute<ISystemParameter.TypeValue> TYPE = CICSAttribute.create("type", "default", "TYPE", ISystemParameter.TypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Source
	 */
	public static final ICICSAttribute<ISystemParameter.SourceValue> SOURCE = CICSAttribute.create("source", "default", "SOURCE", ISystemParameter.SourceValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Value length
	 */
	public static final ICICSAttribute<Long> VALUELEN = CICSAttribute.create("valuelen", "default", "VALUELEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Segment number
	 */
	public static final ICICSAttribute<Long> SEGNUM = CICSAttribute.create("segnum", "default", "SEGNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Total number of segments
	 */
	public static final ICICSAttribute<Long> SEGTOT = CICSAttribute.create("segtot", "default", "SEGTOT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Total length of value
	 */
	public static final ICICSAttribute<Long> TOTALLEN = CICSAttribute.create("totallen", "default", "TOTALLEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Value
	 */
	public static final ICICSAttribute<String> VALUE = CICSAttribute.create("value", "default", "VALUE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * Return a singleton instance of this CICSObjectType
	 * @return an instance of this CICSObjectType
	 */
	public static SystemParameterType getInstance() {
		return instance;
	}
	
	/**
	 * This field must follow the attribute constants because the constructor reads KEYWORD and
	 * SEGNUM.
	 */
	private static final SystemParameterType instance = new SystemParameterType();
	
	private SystemParameterType(){
		// This type passes no mutable classes, so system parameters have no editable form. The key
		// is KEYWORD then SEGNUM.
		super(SystemParameter.class, ISystemParameter.class,
				"SYSPARM",
				"KEYWORD",
				new ICICSAttribute[] {
					KEYWORD, SEGNUM
				},
				null, 
				null);
		
	}
	/**
	 * Return the primary key of ISystemParameter
	 * 
	 * @param context the context within which this object type is managed
	 * @param _keyword Keyword
	 * @param _segnum Segment number
	 * @return the primary key of the ISystemParameter object
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _keyword, Long _segnum) {
		// The arguments must be given in key array order, keyword first and then segment number.
		return getInstance().constructPrimaryKey(context, _keyword, _segnum);
	}

}
