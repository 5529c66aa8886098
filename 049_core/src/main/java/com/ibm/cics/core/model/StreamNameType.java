package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableStreamName;
import com.ibm.cics.core.model.internal.StreamName;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IStreamName;
import com.ibm.cics.model.mutable.IMutableStreamName;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Represents the type StreamName 
 */
public class StreamNameType extends AbstractCICSResourceType<IStreamName> {

	/**
	 * Definition for the Streamname attribute. 
	 */
	public static final ICICSAttribute<String> STREAMNAME =  CICSAttribute.create(
			"streamname",            //id
			"default",                //ns
			"STREAMNAME",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(26))),
			null,
			null,
			null);
	
	/**
	 * Definition for the status attribute. 
	 */
	public static final ICICSAttribute<IStreamName.StatusValue> STATUS =  CICSAttribute.create(
			"status",            //id
			"default",                //ns
			"STATUS",            //wire name
			IStreamName.StatusValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null,
			null,
			null);
	
	/**
	 * Definition for the systemlog attribute. 
	 */
	public static final ICICSAttribute<IStreamName.SystemlogValue> SYSTEMLOG =  CICSAttribute.create(
			"systemlog",            //id
			"default",                //ns
			"SYSTEMLOG",            //wire name
			IStreamName.SystemlogValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null,
			null,
			null);
	
	/**
	 * Definition for the usecount attribute. 
	 */
	public static final ICICSAttribute<Long> USECOUNT =  CICSAttribute.create(
			"usecount",            //id
			"default",                //ns
			"USECOUNT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the writes attribute. 
	 */
	public static final ICICSAttribute<Long> WRITES =  CICSAttribute.create(
			"writes",            //id
			"default",                //ns
			"WRITES",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the bytes attribute. 
	 */
	public static final ICICSAttribute<Long> BYTES =  CICSAttribute.create(
			"bytes",            //id
			"default",                //ns
			"BYTES",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the cufwtrs attribute. 
	 */
	public static final ICICSAttribute<Long> CUFWTRS =  CICSAttribute.create(
			"cufwtrs",            //id
			"default",                //ns
			"CUFWTRS",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the pkfwtrs attribute. 
	 */
	public static final ICICSAttribute<Long> PKFWTRS =  CICSAttribute.create(
			"pkfwtrs",            //id
			"default",                //ns
			"PKFWTRS",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the tfcwait attribute. 
	 */
	public static final ICICSAttribute<Long> TFCWAIT =  CICSAttribute.create(
			"tfcwait",            //id
			"default",                //ns
			"TFCWAIT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the buffwait attribute. 
	 */
	public static final ICICSAttribute<Long> BUFFWAIT =  CICSAttribute.create(
			"buffwait",            //id
			"default",                //ns
			"BUFFWAIT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the brwstrt attribute. 
	 */
	public static final ICICSAttribute<Long> BRWSTRT =  CICSAttribute.create(
			"brwstrt",            //id
			"default",                //ns
			"BRWSTRT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the brwread attribute. 
	 */
	public static final ICICSAttribute<Long> BRWREAD =  CICSAttribute.create(
			"brwread",            //id
			"default",                //ns
			"BRWREAD",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the deletes attribute. 
	 */
	public static final ICICSAttribute<Long> DELETES =  CICSAttribute.create(
			"deletes",            //id
			"default",                //ns
			"DELETES",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the retryerrs attribute. 
	 */
	public static final ICICSAttribute<Long> RETRYERRS =  CICSAttribute.create(
			"retryerrs",            //id
			"default",                //ns
			"RETRYERRS",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the bufappndrq attribute. 
	 */
	public static final ICICSAttribute<Long> BUFAPPNDRQ =  CICSAttribute.create(
			"bufappndrq",            //id
			"default",                //ns
			"BUFAPPNDRQ",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			null,
			null);
	
	/**
	 * Definition for the dasdonly attribute. 
	 */
	public static final ICICSAttribute<IStreamName.DasdonlyValue> DASDONLY =  CICSAttribute.create(
			"dasdonly",            //id
			"default",                //ns
			"DASDONLY",            //wire name
			IStreamName.DasdonlyValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null,
			CICSRelease.e520,
			null);
	
	/**
	 * Definition for the strcname attribute. 
	 */
	public static final ICICSAttribute<String> STRCNAME =  CICSAttribute.create(
			"strcname",            //id
			"default",                //ns
			"STRCNAME",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(16))),
			null,
			CICSRelease.e520,
			null);
	
	/**
	 * Definition for the maxblk attribute. 
	 */
	public static final ICICSAttribute<Long> MAXBLK =  CICSAttribute.create(
			"maxblk",            //id
			"default",                //ns
			"MAXBLK",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			CICSRelease.e520,
			null);
	
	/**
	 * Definition for the retpd attribute. 
	 */
	public static final ICICSAttribute<Long> RETPD =  CICSAttribute.create(
			"retpd",            //id
			"default",                //ns
			"RETPD",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			CICSRelease.e520,
			null);
	
	/**
	 * Definition for the autodel attribute. 
	 */
	public static final ICICSAttribute<IStreamName.AutodelValue> AUTODEL =  CICSAttribute.create(
			"autodel",            //id
			"default",                //ns
			"AUTODEL",            //wire name
			IStreamName.AutodelValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null,
			CICSRelease.e520,
			null);
	
	/**
	 * Definition for the lggakpfreq attribute. 
	 */
	public static final ICICSAttribute<Long> LGGAKPFREQ =  CICSAttribute.create(
			"lggakpfreq",            //id
			"default",                //ns
			"LGGAKPFREQ",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(50L,65535L)),
			null,
			CICSRelease.e620,
			null);
	
	/**
	 * Definition for the lgglgdefer attribute. 
	 */
	public static final ICICSAttribute<Long> LGGLGDEFER =  CICSAttribute.create(
			"lgglgdefer",            //id
			"default",                //ns
			"LGGLGDEFER",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			CICSRelease.e620,
			null);
	
	/**
	 * Definition for the lggakpstkn attribute. 
	 */
	public static final ICICSAttribute<Long> LGGAKPSTKN =  CICSAttribute.create(
			"lggakpstkn",            //id
			"default",                //ns
			"LGGAKPSTKN",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			CICSRelease.e620,
			null);
	
	/**
	 * Definition for the lgsqueries attribute. 
	 */
	public static final ICICSAttribute<Long> LGSQUERIES =  CICSAttribute.create(
			"lgsqueries",            //id
			"default",                //ns
			"LGSQUERIES",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)),
			null,
			CICSRelease.e620,
			null);
	
	/**
	 * Definition for the rwrites attribute. 
	 */
	public static final ICICSAttribute<String> RWRITES =  CICSAttribute.create(
			"rwrites",            //id
			"default",                //ns
			"RWRITES",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null,
			null,
			null);
	
	/**
	 * Declared after all attribute constants so that STREAMNAME is non-null when it is placed in
	 * the key array below.
	 */
	private static final StreamNameType instance = new StreamNameType();

	public static StreamNameType getInstance() {
		return instance;
	}

	/**
	 * STREAMNAME is the only primary key attribute; getPrimaryKey must supply values in this same
	 * order.
	 */
	private StreamNameType() {
		super(
			StreamName.class,
			IStreamName.class,
			"STREAMNM",
			MutableStreamName.class,
			IMutableStreamName.class,
			"STREAMNAME",
			new ICICSAttribute<?>[]{
				STREAMNAME,
				},
			null,
			null);
	}
	
	/**
	 * Constructs a primary key for this type
	 * @param context an IContext object representing the scoped context
	 * that this object is valid
	 * @param streamname
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, 
				String streamname ) {
		// The array order must match the key attributes given in the constructor; here that is one
		// element, the stream name.
		return getInstance().constructPrimaryKey(context, 
				new Object[] {streamname });
	}
	
}
