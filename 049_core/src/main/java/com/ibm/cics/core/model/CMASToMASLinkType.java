package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASToMASLink;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASToMASLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This class corresponds to an CICSplex Manager CMASToMASLink object.
 * @generated
 */
public class CMASToMASLinkType extends AbstractCICSType<ICMASToMASLink> {

	/**
	 * Name of the {@link ICMASToMASLink#NAME NAME} attribute.
	 * @cics.attribute  name=NAME apiName=NAME reference=false
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#SYSID SYSID} attribute.
	 * @cics.attribute  name=SYSID apiName=SYSID reference=false
	 */
	public static final ICICSAttribute<String> SYSID = CICSAttribute.create("sysid", "default", "SYSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#PROTOCOL PROTOCOL} attribute.
	 * @cics.attribute  name=PROTOCOL apiName=PROTOCOL reference=false
	 */
	public static final ICICSAttribute<ICMASToMASLink.ProtocolValue> PROTOCOL = CICSAttribute.create("protocol", "default", "PROTOCOL", ICMASToMASLink.ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#CICSCONN CICSCONN} attribute.
	 * @cics.attribute  name=CICSCONN apiName=CICSCONN reference=false
	 */
	public static final ICICSAttribute<ICMASToMASLink.CicsconnValue> CICSCONN = CICSAttribute.create("cicsconn", "default", "CICSCONN", ICMASToMASLink.CicsconnValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#CICSSERV CICSSERV} attribute.
	 * @cics.attribute  name=CICSSERV apiName=CICSSERV reference=false
	 */
	public static final ICICSAttribute<ICMASToMASLink.CicsservValue> CICSSERV = CICSAttribute.create("cicsserv", "default", "CICSSERV", ICMASToMASLink.CicsservValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#CPSMCONN CPSMCONN} attribute.
	 * @cics.attribute  name=CPSMCONN apiName=CPSMCONN reference=false
	 */
	public static final ICICSAttribute<ICMASToMASLink.CpsmconnValue> CPSMCONN = CICSAttribute.create("cpsmconn", "default", "CPSMCONN", ICMASToMASLink.CpsmconnValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#MALSSENT MALSSENT} attribute.
	 * @cics.attribute  name=MALSSENT apiName=MALSSENT reference=false
	 */
	public static final ICICSAttribute<Long> MALSSENT = CICSAttribute.create("malssent", "default", "MALSSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#MSGSSENT MSGSSENT} attribute.
	 * @cics.attribute  name=MSGSSENT apiName=MSGSSENT reference=false
	 */
	public static final ICICSAttribute<Long> MSGSSENT = CICSAttribute.create("msgssent", "default", "MSGSSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#TBUFSENT TBUFSENT} attribute.
	 * @cics.attribute  name=TBUFSENT apiName=TBUFSENT reference=false
	 */
	public static final ICICSAttribute<Long> TBUFSENT = CICSAttribute.create("tbufsent", "default", "TBUFSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#UBYTSENT UBYTSENT} attribute.
	 * @cics.attribute  name=UBYTSENT apiName=UBYTSENT reference=false
	 */
	public static final ICICSAttribute<Long> UBYTSENT = CICSAttribute.create("ubytsent", "default", "UBYTSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#CBYTSENT CBYTSENT} attribute.
	 * @cics.attribute  name=CBYTSENT apiName=CBYTSENT reference=false
	 */
	public static final ICICSAttribute<Long> CBYTSENT = CICSAttribute.create("cbytsent", "default", "CBYTSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#MALSRCVD MALSRCVD} attribute.
	 * @cics.attribute  name=MALSRCVD apiName=MALSRCVD reference=false
	 */
	public static final ICICSAttribute<Long> MALSRCVD = CICSAttribute.create("malsrcvd", "default", "MALSRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#MSGSRCVD MSGSRCVD} attribute.
	 * @cics.attribute  name=MSGSRCVD apiName=MSGSRCVD reference=false
	 */
	public static final ICICSAttribute<Long> MSGSRCVD = CICSAttribute.create("msgsrcvd", "default", "MSGSRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#TBUFRCVD TBUFRCVD} attribute.
	 * @cics.attribute  name=TBUFRCVD apiName=TBUFRCVD reference=false
	 */
	public static final ICICSAttribute<Long> TBUFRCVD = CICSAttribute.create("tbufrcvd", "default", "TBUFRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#UBYTRCVD UBYTRCVD} attribute.
	 * @cics.attribute  name=UBYTRCVD apiName=UBYTRCVD reference=false
	 */
	public static final ICICSAttribute<Long> UBYTRCVD = CICSAttribute.create("ubytrcvd", "default", "UBYTRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#CBYTRCVD CBYTRCVD} attribute.
	 * @cics.attribute  name=CBYTRCVD apiName=CBYTRCVD reference=false
	 */
	public static final ICICSAttribute<Long> CBYTRCVD = CICSAttribute.create("cbytrcvd", "default", "CBYTRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#SCHEDCLK SCHEDCLK} attribute.
	 * @cics.attribute  name=SCHEDCLK apiName=SCHEDCLK reference=false
	 */
	public static final ICICSAttribute<String> SCHEDCLK = CICSAttribute.create("schedclk", "default", "SCHEDCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#TRANSCLK TRANSCLK} attribute.
	 * @cics.attribute  name=TRANSCLK apiName=TRANSCLK reference=false
	 */
	public static final ICICSAttribute<String> TRANSCLK = CICSAttribute.create("transclk", "default", "TRANSCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#EXECCLK EXECCLK} attribute.
	 * @cics.attribute  name=EXECCLK apiName=EXECCLK reference=false
	 */
	public static final ICICSAttribute<String> EXECCLK = CICSAttribute.create("execclk", "default", "EXECCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#RCVCLK RCVCLK} attribute.
	 * @cics.attribute  name=RCVCLK apiName=RCVCLK reference=false
	 */
	public static final ICICSAttribute<String> RCVCLK = CICSAttribute.create("rcvclk", "default", "RCVCLK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#PLEXNAME PLEXNAME} attribute.
	 * @cics.attribute  name=PLEXNAME apiName=PLEXNAME reference=false
	 */
	public static final ICICSAttribute<String> PLEXNAME = CICSAttribute.create("plexname", "default", "PLEXNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the {@link ICMASToMASLink#APPLID APPLID} attribute.
	 * @cics.attribute  name=APPLID apiName=APPLID reference=false
	 */
	public static final ICICSAttribute<String> APPLID = CICSAttribute.create("applid", "default", "APPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	private static final CMASToMASLinkType instance = new CMASToMASLinkType();

	/**
	 * Get an instance of this type.
	 */
	public static CMASToMASLinkType getInstance() {
		return instance;
	}
	
	private CMASToMASLinkType() {
		super(CMASToMASLink.class, ICMASToMASLink.class, "CMTPMLNK", "NAME", new ICICSAttribute[]{NAME}, null, null);
	}

	/**
	 * Construct a primary key for this object type.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, _name);
	}
}
