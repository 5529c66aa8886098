package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.EPAdapterInSet;
import com.ibm.cics.core.model.internal.MutableEPAdapterInSet;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IEPAdapterInSet;
import com.ibm.cics.model.mutable.IMutableEPAdapterInSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Describes the EPAINSET table, whose rows are keyed by the pair of adapter and adapter set.
 */
public class EPAdapterInSetType extends AbstractCICSResourceType<IEPAdapterInSet> {

	/**
	 * Both key attributes are limited to 32 characters.
	 */
	public static final ICICSAttribute<String> EP_ADAPTER = CICSAttribute.create("epAdapter", "default", "EPADAPTER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> EP_ADAPTER_SET = CICSAttribute.create("epAdapterSet", "default", "EPADAPTERSET", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Must come after EP_ADAPTER and EP_ADAPTER_SET so the key array built in the constructor
	 * holds both constants and not nulls.
	 */
	private final static EPAdapterInSetType instance = new EPAdapterInSetType();

	/**
	 * @return The singleton instance of the EPAdapterInSetType
	 */
	public static EPAdapterInSetType getInstance() {
		return instance;
	}

	/**
	 * "EPADAPTER" is given as the key column, but the key attribute array lists two attributes,
	 * adapter and then set, and getPrimaryKey relies on that order.
	 */
	private EPAdapterInSetType() {
		super(EPAdapterInSet.class, IEPAdapterInSet.class, "EPAINSET", MutableEPAdapterInSet.class, IMutableEPAdapterInSet.class, "EPADAPTER", new ICICSAttribute<?>[] { EP_ADAPTER, EP_ADAPTER_SET }, null, null); //$NON-NLS-1$
	}

	/** 
	 * Return a primary key that can be used to fetch a EPADAPTERINSET
	 * @param _epadapter EPADAPTER attribute
	 * @param _epadapterset EPADAPTERSET attribute
	 * @return a primary key for use the SystemManagement APIs
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _epadapter, String _epadapterset) { 
		// Argument order must follow the key array in the constructor: adapter first, then set.
		// Swapping them builds a key for a different row.
		return getInstance().constructPrimaryKey(context, new Object[] { _epadapter, _epadapterset }); 
	}


}
