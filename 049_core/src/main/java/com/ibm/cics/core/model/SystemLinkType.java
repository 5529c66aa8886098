package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableSystemLink;
import com.ibm.cics.core.model.internal.SystemLink;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISystemLink;
import com.ibm.cics.model.mutable.IMutableSystemLink;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta data for ISystemLink
 * 
 *
 * |==========================================================================
 * | Supported Contexts: CICSPLEX
 * |==========================================================================
 */
public class SystemLinkType extends AbstractCPSMDefinitionType<ISystemLink> {

	/**
	 * Specifies the name of the origin CICS system for outbound transactions or the origin CICSplex for inbound transactions.
	 */
	public static final ICICSAttribute<String> FROMCSYS = CICSAttribute.create("fromcsys", "default", "FROMCSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Specifies the name of the destination CICS system for outbound transactions or the destination CICSplex for inbound transactions.
	 */
	public static final ICICSAttribute<String> TOCSYS = CICSAttribute.create("tocsys", "default", "TOCSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Specifies the name of an existing connection definition which defines the connection to be used for the first or only leg of the link.
	 */
	public static final ICICSAttribute<String> CONNDEF = CICSAttribute.create("conndef", "default", "CONNDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Specifies the name of an existing session definition which defines the session to be used for the first or only leg of the link.
	 */
	public static final ICICSAttribute<String> SESSDEF = CICSAttribute.create("sessdef", "default", "SESSDEF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Specifies the version number of the connection definition that is used for the first or only leg of the link.
	 */
	public static final ICICSAttribute<Long> CONNDEFVER = CICSAttribute.create("conndefver", "default", "CONNDEFVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Specifies the version number of the session definition that is used for the first or only leg of the link.
	 */
	public static final ICICSAttribute<Long> SESSDEFVER = CICSAttribute.create("sessdefver", "default", "SESSDEFVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * Specifies the type of connection and protocol.
	 */
	public static final ICICSAttribute<ISystemLink.LinktypeValue> LINKTYPE = CICSAttribute.create("linktype", "default", "LINKTYPE", ISystemLink.LinktypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ISystemLink.LinktypeValue.SNA, CICSRelease.e660, null);


	/**
	 * Return a singleton instance of this CICSObjectType
	 * @return an instance of this CICSObjectType
	 */
	public static SystemLinkType getInstance() {
		// The instance is created during class initialisation, so every caller shares the same
		// type object.
		return instance;
	}
	
	/**
	 * This field must come after the attribute constants because the constructor reads them;
	 * placed earlier, the key array would hold nulls.
	 */
	private static final SystemLinkType instance = new SystemLinkType();
	
	private SystemLinkType(){
		// All seven attributes form the key, so two links that differ only in a definition version
		// or link type are distinct objects.
		super(SystemLink.class, ISystemLink.class,
				"SYSLINK",
				MutableSystemLink.class, IMutableSystemLink.class, 
				"FROMCSYS",
				new ICICSAttribute[] {
					FROMCSYS, TOCSYS, CONNDEF, SESSDEF, CONNDEFVER, SESSDEFVER, LINKTYPE
				},
				null, null);

	}
	
	/**
	 * Return the primary key of ISystemLink
	 * 
	 * @param context the context within which this object type is managed
	 * @param _fromcsys Specifies the name of the origin CICS system for outbound transactions or the origin CICSplex for inbound transactions.
	 * @param _tocsys Specifies the name of the destination CICS system for outbound transactions or the destination CICSplex for inbound transactions.
	 * @param _conndef Specifies the name of an existing connection definition which defines the connection to be used for the first or only leg of the link.
	 * @param _sessdef Specifies the name of an existing session definition which defines the session to be used for the first or only leg of the link.
	 * @param _conndefver Specifies the version number of the connection definition that is used for the first or only leg of the link.
	 * @param _sessdefver Specifies the version number of the session definition that is used for the first or only leg of the link.
	 * @param _linktype Specifies the type of connection and protocol.
	 * @return the primary key of the ISystemLink object
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _fromcsys, String _tocsys, String _conndef, String _sessdef, Long _conndefver, Long _sessdefver, ISystemLink.LinktypeValue _linktype) {
		// The key values follow the constructor's key array order: both names, then both versions,
		// then link type. Passing them in the reference constructor's order would mismatch the
		// positions.
		return getInstance().constructPrimaryKey(context, _fromcsys, _tocsys, _conndef, _sessdef, _conndefver, _sessdefver, _linktype);
	}


}
