package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CaptureSpecification;
import com.ibm.cics.core.model.internal.MutableCaptureSpecification;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.mutable.IMutableCaptureSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Event capture specification definition
 * 
 */
public class CaptureSpecificationType extends AbstractCICSResourceType<ICaptureSpecification> {

	/**
	 * Capture specification name
	 **/
	public static final ICICSAttribute<String> CAPTURE_SPECIFICATION = CICSAttribute
			.create("captureSpecification", "default", "CAPTURESPEC", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Name of resource containing capture specification
	 **/
	public static final ICICSAttribute<String> EVENT_BINDING = CICSAttribute
			.create("eventBinding", "default", "EVENTBINDING", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Type of action responsible for capture
	 **/
	public static final ICICSAttribute<ICaptureSpecification.CaptureTypeValue> CAPTURE_TYPE = CICSAttribute
			.create("captureType", "default", "CAPTURETYPE", ICaptureSpecification.CaptureTypeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Name of captured event
	 **/
	public static final ICICSAttribute<String> EVENT_NAME = CICSAttribute
			.create("eventName", "default", "EVENTNAME", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);

	/**
	 * Number of events taken
	 **/
	public static final ICICSAttribute<Long> EVENTS_CAPTURED = CICSAttribute
			.create("eventsCaptured", "default", "EVNTCAPTURED", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Capture point
	 **/
	public static final ICICSAttribute<String> CAPTURE_POINT = CICSAttribute
			.create("capturePoint", "default", "CAPTUREPOINT", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(25)), null, null, null);

	/**
	 * Number of times event could not be taken because program manager could not find a primary capture spec
	 **/
	public static final ICICSAttribute<Long> EVNTCAPFAIL = CICSAttribute
			.create("evntcapfail", "default", "EVNTCAPFAIL", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Name of program for predicate testing
	 **/
	public static final ICICSAttribute<String> CURRPGM = CICSAttribute
			.create("currpgm", "default", "CURRPGM", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);

	/**
	 * Logical testing operation that links the program name EIB DFHERCOE
	 **/
	public static final ICICSAttribute<ICaptureSpecification.CurrpgmopValue> CURRPGMOP = CICSAttribute
			.create("currpgmop", "default", "CURRPGMOP", ICaptureSpecification.CurrpgmopValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Name of transaction for predicate testing
	 **/
	public static final ICICSAttribute<String> CURRTRANID = CICSAttribute
			.create("currtranid", "default", "CURRTRANID", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e670, null);

	/**
	 * Logical testing operation that links the transaction name to EIB DFHERCOE.
	 **/
	public static final ICICSAttribute<ICaptureSpecification.CurrtranidopValue> CURRTRANIDOP = CICSAttribute
			.create("currtranidop", "default", "CURRTRANIDOP", ICaptureSpecification.CurrtranidopValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Name of user for predicate testing
	 **/
	public static final ICICSAttribute<String> CURRUSERID = CICSAttribute
			.create("curruserid", "default", "CURRUSERID", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);

	/**
	 *  Logical testing operation that links the user ID with EIB DFHERCOE
	 **/
	public static final ICICSAttribute<ICaptureSpecification.CurruseridopValue> CURRUSERIDOP = CICSAttribute
			.create("curruseridop", "default", "CURRUSERIDOP", ICaptureSpecification.CurruseridopValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Name of the primary predicate for the capture specification
	 **/
	public static final ICICSAttribute<String> PRIMPRED = CICSAttribute
			.create("primpred", "default", "PRIMPRED", String.class,
					new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e670, null);

	/**
	 * Logical testing operation that links the primary predicate name to EIB DFHERCOE
	 **/
	public static final ICICSAttribute<ICaptureSpecification.PrimpredopValue> PRIMPREDOP = CICSAttribute
			.create("primpredop", "default", "PRIMPREDOP", ICaptureSpecification.PrimpredopValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 * Specifies whether selected primary predicate type is program or user 
	 **/
	public static final ICICSAttribute<ICaptureSpecification.PrimpredtypeValue> PRIMPREDTYPE = CICSAttribute
			.create("primpredtype", "default", "PRIMPREDTYPE", ICaptureSpecification.PrimpredtypeValue.class,
					new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);

	/**
	 *  Number of CAPTURESPECOPTS groups
	 **/
	public static final ICICSAttribute<Long> NUMOPTPRED = CICSAttribute
			.create("numoptpred", "default", "NUMOPTPRED", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Number of data predicates
	 **/
	public static final ICICSAttribute<Long> NUMDATAPRED = CICSAttribute
			.create("numdatapred", "default", "NUMDATAPRED", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Number of CAPTURINGPROGRAM groups
	 **/
	public static final ICICSAttribute<Long> NUMINFOSRCE = CICSAttribute
			.create("numinfosrce", "default", "NUMINFOSRCE", Long.class,
					new CICSAttributeValidator(CICSAttributeHint.range(
							Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Must stay after the static attribute constants, because the constructor reads
	 * CAPTURE_SPECIFICATION and EVENT_BINDING into its key array during class initialisation.
	 */
	private static final CaptureSpecificationType instance = new CaptureSpecificationType();

	/**
	 * @return An instance of this type
	 */
	public static CaptureSpecificationType getInstance() {
		return instance;
	}

	/**
	 * EVCSPEC is the resource table name; capture specification and event binding form the key, in
	 * that order. Attributes tagged with CICSRelease.e670 are only available from that release
	 * onward.
	 */
	private CaptureSpecificationType() {
		super(CaptureSpecification.class, ICaptureSpecification.class,
				"EVCSPEC", MutableCaptureSpecification.class, IMutableCaptureSpecification.class,
				"CAPTURESPEC", new ICICSAttribute<?>[] { CAPTURE_SPECIFICATION, EVENT_BINDING }, null, null);
	}

	/**
	 * Construct a primary key for a CaptureSpecification resource
	 * 
	 * @param context
	 *            The context within the host system.
	 * @param _captureSpecification
	 *            PARENT KEY The capture specification name
	 * @param _eventBinding
	 *            PARENT KEY Name of resource containing capture specification
	 * @return A primary key for a CaptureSpecification with these keys
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _captureSpecification, String _eventBinding) {
		// Values are matched by position to the key attributes given in the constructor, so the
		// capture specification name must come before the event binding.
		return getInstance().constructPrimaryKey(context, new Object[] { _captureSpecification, _eventBinding });
	}

}
