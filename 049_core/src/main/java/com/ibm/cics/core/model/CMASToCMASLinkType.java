package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASToCMASLink;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASToCMASLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This class corresponds to a CICSplex Manager CMASToCMASLink object.
 * @generated
 */
public class CMASToCMASLinkType extends AbstractCICSType<ICMASToCMASLink> {

	/**
	 * Name of the {@link ICMASToCMASLink#NAME NAME} attribute.
	 * @cics.attribute  name=NAME apiName=NAME reference=false
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#SYSID SYSID} attribute.
	 * @cics.attribute  name=SYSID apiName=SYSID reference=false
	 */
	public static final ICICSAttribute<String> SYSID = CICSAttribute.create("sysid", "default", "SYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#PROTOCOL PROTOCOL} attribute.
	 * @cics.attribute  name=PROTOCOL apiName=PROTOCOL reference=false
	 */
	public static final ICICSAttribute<ICMASToCMASLink.ProtocolValue> PROTOCOL = CICSAttribute.create("protocol", "default", "PROTOCOL", ICMASToCMASLink.ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#CICSCONN CICSCONN} attribute.
	 * @cics.attribute  name=CICSCONN apiName=CICSCONN reference=false
	 */
	public static final ICICSAttribute<ICMASToCMASLink.CicsconnValue> CICSCONN = CICSAttribute.create("cicsconn", "default", "CICSCONN", ICMASToCMASLink.CicsconnValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#CICSSERV CICSSERV} attribute.
	 * @cics.attribute  name=CICSSERV apiName=CICSSERV reference=false
	 */
	public static final ICICSAttribute<ICMASToCMASLink.CicsservValue> CICSSERV = CICSAttribute.create("cicsserv", "default", "CICSSERV", ICMASToCMASLink.CicsservValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#CPSMCONN CPSMCONN} attribute.
	 * @cics.attribute  name=CPSMCONN apiName=CPSMCONN reference=false
	 */
	public static final ICICSAttribute<ICMASToCMASLink.CpsmconnValue> CPSMCONN = CICSAttribute.create("cpsmconn", "default", "CPSMCONN", ICMASToCMASLink.CpsmconnValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#MALSSENT MALSSENT} attribute.
	 * @cics.attribute  name=MALSSENT apiName=MALSSENT reference=false
	 */
	public static final ICICSAttribute<Long> MALSSENT = CICSAttribute.create("malssent", "default", "MALSSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#MSGSSENT MSGSSENT} attribute.
	 * @cics.attribute  name=MSGSSENT apiName=MSGSSENT reference=false
	 */
	public static final ICICSAttribute<Long> MSGSSENT = CICSAttribute.create("msgssent", "default", "MSGSSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#TBUFSENT TBUFSENT} attribute.
	 * @cics.attribute  name=TBUFSENT apiName=TBUFSENT reference=false
	 */
	public static final ICICSAttribute<Long> TBUFSENT = CICSAttribute.create("tbufsent", "default", "TBUFSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#UBYTSENT UBYTSENT} attribute.
	 * @cics.attribute  name=UBYTSENT apiName=UBYTSENT reference=false
	 */
	public static final ICICSAttribute<Long> UBYTSENT = CICSAttribute.create("ubytsent", "default", "UBYTSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#CBYTSENT CBYTSENT} attribute.
	 * @cics.attribute  name=CBYTSENT apiName=CBYTSENT reference=false
	 */
	public static final ICICSAttribute<Long> CBYTSENT = CICSAttribute.create("cbytsent", "default", "CBYTSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#MALSRCVD MALSRCVD} attribute.
	 * @cics.attribute  name=MALSRCVD apiName=MALSRCVD reference=false
	 */
	public static final ICICSAttribute<Long> MALSRCVD = CICSAttribute.create("malsrcvd", "default", "MALSRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#MSGSRCVD MSGSRCVD} attribute.
	 * @cics.attribute  name=MSGSRCVD apiName=MSGSRCVD reference=false
	 */
	public static final ICICSAttribute<Long> MSGSRCVD = CICSAttribute.create("msgsrcvd", "default", "MSGSRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#TBUFRCVD TBUFRCVD} attribute.
	 * @cics.attribute  name=TBUFRCVD apiName=TBUFRCVD reference=false
	 */
	public static final ICICSAttribute<Long> TBUFRCVD = CICSAttribute.create("tbufrcvd", "default", "TBUFRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#UBYTRCVD UBYTRCVD} attribute.
	 * @cics.attribute  name=UBYTRCVD apiName=UBYTRCVD reference=false
	 */
	public static final ICICSAttribute<Long> UBYTRCVD = CICSAttribute.create("ubytrcvd", "default", "UBYTRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#CBYTRCVD CBYTRCVD} attribute.
	 * @cics.attribute  name=CBYTRCVD apiName=CBYTRCVD reference=false
	 */
	public static final ICICSAttribute<Long> CBYTRCVD = CICSAttribute.create("cbytrcvd", "default", "CBYTRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#SCHEDCLK SCHEDCLK} attribute.
	 * @cics.attribute  name=SCHEDCLK apiName=SCHEDCLK reference=false
	 */
	public static final ICICSAttribute<String> SCHEDCLK = CICSAttribute.create("schedclk", "default", "SCHEDCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#TRANSCLK TRANSCLK} attribute.
	 * @cics.attribute  name=TRANSCLK apiName=TRANSCLK reference=false
	 */
	public static final ICICSAttribute<String> TRANSCLK = CICSAttribute.create("transclk", "default", "TRANSCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#EXECCLK EXECCLK} attribute.
	 * @cics.attribute  name=EXECCLK apiName=EXECCLK reference=false
	 */
	public static final ICICSAttribute<String> EXECCLK = CICSAttribute.create("execclk", "default", "EXECCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#RCVCLK RCVCLK} attribute.
	 * @cics.attribute  name=RCVCLK apiName=RCVCLK reference=false
	 */
	public static final ICICSAttribute<String> RCVCLK = CICSAttribute.create("rcvclk", "default", "RCVCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToCMASLink#APPLID APPLID} attribute.
	 * @cics.attribute  name=APPLID apiName=APPLID reference=false
	 */
	public static final ICICSAttribute<String> APPLID = CICSAttribute.create("applid", "default", "APPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	private static final CMASToCMASLinkType instance = new CMASToCMASLinkType();

	/**
	 * Get an instance of this type.
	 */
	public static CMASToCMASLinkType getInstance() {
		return instance;
	}
	
	private CMASToCMASLinkType() {
		super(CMASToCMASLink.class, ICMASToCMASLink.class, "CMTCMLNK", "NAME", new ICICSAttribute[]{NAME}, null, null);
	}

	/**
	 * Construct a primary key for this object type.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, _name);
	}
}
