package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CaptureSpecificationOptions;
import com.ibm.cics.core.model.internal.MutableCaptureSpecificationOptions;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICaptureSpecificationOptions;
import com.ibm.cics.model.mutable.IMutableCaptureSpecificationOptions;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Event capture specification opts
 * 
 */
public class CaptureSpecificationOptionsType extends
		AbstractCICSResourceType<ICaptureSpecificationOptions> {

	/**
	 * Capture specification name - Parent
	 **/
	public static final ICICSAttribute<String> CAPTURESPEC = CICSAttribute
			.create("capturespec", "default", "CAPTURESPEC", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Name of resource containing capture specification - Parent
	 **/
	public static final ICICSAttribute<String> EVENTBINDING = CICSAttribute
			.create("eventbinding", "default", "EVENTBINDING", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Name of data item selected for filtering for EVENT capture CONTEXT Note:
	 * This attribute may be a filter
	 **/
	public static final ICICSAttribute<String> OPTIONNAME = CICSAttribute
			.create("optionname", "default", "OPTIONNAME", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Logical testing operation that links the option name to capture
	 * specification filter value conditions.
	 **/
	public static final ICICSAttribute<ICaptureSpecificationOptions.OperatorValue> OPERATOR = CICSAttribute
			.create("operator", "default", "OPERATOR", ICaptureSpecificationOptions.OperatorValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * A single optionname can have any number of related filtervalues. The
	 * seqno unique identifer is the ordinal number of the filtervalue captured
	 * for the related optionname.
	 **/
	public static final ICICSAttribute<Long> SEQNUMBER = CICSAttribute
			.create("seqnumber", "default", "SEQNUMBER", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 *       Filter value for EVENT capture CONTEXT
	 * Note: This attribute may be a filter     
	 **/
	public static final ICICSAttribute<String> FILTERVALUE = CICSAttribute
			.create("filtervalue", "default", "FILTERVALUE", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * Defined after the attribute constants so they are already initialised when the constructor
	 * puts them in the key array; moving this line above them would pass null keys.
	 */
	private static final CaptureSpecificationOptionsType instance = new CaptureSpecificationOptionsType();

	/**
	 * @return An instance of this type
	 */
	public static CaptureSpecificationOptionsType getInstance() {
		return instance;
	}

	/**
	 * EVCSOPT is the resource table name; the key attributes are capture specification, event
	 * binding and sequence number, in that order.
	 */
	private CaptureSpecificationOptionsType() {
		super(CaptureSpecificationOptions.class, ICaptureSpecificationOptions.class,
				"EVCSOPT", MutableCaptureSpecificationOptions.class, IMutableCaptureSpecificationOptions.class,
				"CAPTURESPEC", new ICICSAttribute<?>[] { CAPTURESPEC, EVENTBINDING, SEQNUMBER }, null, null);
	}

	/**
	 * Construct a primary key for a CaptureSpecificationOptions resource
	 * 
	 * @param context The context within the host system.
	 * @param _capturespec PARENT KEY The capture specification name
	 * 
	 * @param _eventbinding PARENT KEY Name of resource containing capture
	 *              specification
	 * @param _seqnumber The capture filter optionname sequence number - a unique
	 *              identifer
	 * 
	 * @return A primary key for a CaptureSpecificationOptions with these keys
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _capturespec,
			String _eventbinding, Long _seqnumber) {
		// Key values must be given in the same order as the key attributes in the constructor:
		// capture specification, event binding, then sequence number.
		return getInstance().constructPrimaryKey(context, new Object[] { _capturespec,
				_eventbinding, _seqnumber });
	}

}
