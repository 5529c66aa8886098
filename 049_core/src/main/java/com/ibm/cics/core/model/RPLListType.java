/*
 * Describes the RPLLIST resource type as one shared instance whose key is RPL_NUMBER, with DS_NAME
 * as its only other attribute. It builds primary keys from an RPL number through the superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRPLList;
import com.ibm.cics.core.model.internal.RPLList;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRPLList;
import com.ibm.cics.model.mutable.IMutableRPLList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class RPLListType extends AbstractCICSResourceType<IRPLList> {

	public static final ICICSAttribute<Long> RPL_NUMBER = CICSAttribute.create("RPLNumber",
			"default",
			"RPLNUM",
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);

	public static final ICICSAttribute<String> DS_NAME = CICSAttribute.create("DSName",
			"default",
			"DSNAME",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(44)),
			null, null, null);

	
	private static final RPLListType instance;

	static {
		// Placed after both attributes so that RPL_NUMBER is already set when the constructor puts
		// it in the key array; before then the static field would still be null.
		instance = new RPLListType();
	}

	public static RPLListType getInstance() {
		return instance;
	}
	
	private RPLListType() {
		// The sixth argument, RPLNUM, equals RPL_NUMBER's CICS attribute name, and the key array
		// lists that attribute alone.
		super(RPLList.class, IRPLList.class, 
				"RPLLIST",
				MutableRPLList.class, IMutableRPLList.class,
				"RPLNUM", 
				new ICICSAttribute[] { RPL_NUMBER }, 
				null, null);
	}
	
	public static IPrimaryKey getPrimaryKey(IContext context, Long _rplnum) {

	    // The one-element array lines up with the single key attribute; for example, an RPL number
	    // of 3 becomes { 3L }.
	    return getInstance().constructPrimaryKey(context, new Object[] { _rplnum });
	  
	}

}
