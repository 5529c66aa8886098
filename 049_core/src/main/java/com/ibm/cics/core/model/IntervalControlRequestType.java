/*
 * Describes the interval control request resource type as a singleton. Static attribute
 * descriptors link each Java property name to an external name, such as "transID" to "TRANSID",
 * with a validator limiting length where one applies. The private constructor passes the
 * implementation and interface classes, the string "REQID", the mutable classes and the key
 * attributes NAME and RSEQ to the superclass. getPrimaryKey goes through the singleton to build a
 * key from a name and a sequence value, given in that same order.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.IntervalControlRequest;
import com.ibm.cics.core.model.internal.MutableIntervalControlRequest;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIntervalControlRequest;
import com.ibm.cics.model.mutable.IMutableIntervalControlRequest;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Generated class for IntervalControlRequestType.
 * 
 * @see IntervalControlRequest
 * @see MutableIntervalControlRequest
 * 
 */
public class IntervalControlRequestType extends AbstractCICSResourceType<IIntervalControlRequest> {

	/**
	 * The validator caps the name at 8 characters; NAME is also the first of the two key
	 * attributes.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Transaction identifiers are capped at 4 characters, like the terminal and return identifiers
	 * below.
	 */
	public static final ICICSAttribute<String> TRANS_ID = CICSAttribute.create("transID", "default", "TRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Enum-typed, so its values come from RequestTypeValue; the NONE hint adds no length or range
	 * check.
	 */
	public static final ICICSAttribute<IIntervalControlRequest.RequestTypeValue> REQUEST_TYPE = CICSAttribute.create("requestType", "default", "REQTYPE", IIntervalControlRequest.RequestTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> TERM_ID = CICSAttribute.create("termID", "default", "TERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> RTRANSID = CICSAttribute.create("rtransid", "default", "RTRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> RTERMID = CICSAttribute.create("rtermid", "default", "RTERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> QUEUE = CICSAttribute.create("queue", "default", "QUEUE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<IIntervalControlRequest.FmhstatusValue> FMHSTATUS = CICSAttribute.create("fmhstatus", "default", "FMHSTATUS", IIntervalControlRequest.FmhstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * INTERVAL and the TIME field below are plain strings with a NONE hint, so no format check
	 * happens at this layer.
	 */
	public static final ICICSAttribute<String> INTERVAL = CICSAttribute.create("interval", "default", "INTERVAL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> TIME = CICSAttribute.create("time", "default", "TIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The only descriptor here with CICSRelease.e660 in the seventh argument; the range spans all
	 * of Long, so the range hint rejects no value.
	 */
	public static final ICICSAttribute<Long> RSEQ = CICSAttribute.create("rseq", "default", "RSEQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Static fields initialise in text order, so this must stay below the attributes; placed
	 * above, the constructor would put null NAME and RSEQ into the key array.
	 */
	private static final IntervalControlRequestType instance = new IntervalControlRequestType();

	/**
	 * @return The singleton instance of this class
	 */
	public static IntervalControlRequestType getInstance() {
		return instance;
	}

	/**
	 * Private constructor to enforce singleton
	 */
	private IntervalControlRequestType() {
		// The order of this key array fixes the order in which getPrimaryKey must supply values.
		super(IntervalControlRequest.class, IIntervalControlRequest.class, "REQID", //$NON-NLS-1$
				MutableIntervalControlRequest.class, IMutableIntervalControlRequest.class, "NAME", //$NON-NLS-1$
				new ICICSAttribute[] { NAME, RSEQ }, null, null);
	}

	/**
	 * Gets a primary key.
	 * 
	 * @param context
	 * @param _name
	 * @param _rseq
	 * @return An instance of {@link IPrimaryKey}
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name, Long _rseq) {
		// Values follow the key array order, so getPrimaryKey(ctx, "ABC", 5L) builds from {"ABC",
		// 5L}; swapping them would put the sequence in the name slot.
		return getInstance().constructPrimaryKey(context, new Object[] { _name, _rseq });
	}
}
