/*
 * Implements CicsregiondefinitionType as an EMF object with sixty-three attributes, each held in a
 * protected field that starts at its static default and changes through a setter that writes the
 * field and then notifies attached adapters. The twenty-one enum attributes are unsettable. A flag
 * beside each records whether a value was assigned. Null input maps to the enum default but still
 * counts as set, and unset* restores the default and clears the flag. The String, BigInteger and
 * calendar attributes default to null and count as set whenever they are non-null. The reflective
 * eGet, eSet, eUnset and eIsSet switch on CICSRegionDefinitionPackage feature IDs and route to the
 * typed accessors, and toString prints every attribute.
 */
package com.ibm.cics.platform.model.smw2int.impl;

import com.ibm.cics.platform.model.smw2int.AinsfailType;
import com.ibm.cics.platform.model.smw2int.AutoinstType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.ChangeagentType;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.CreateoriginType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;
import com.ibm.cics.platform.model.smw2int.DynrouteType;
import com.ibm.cics.platform.model.smw2int.MonstatusType;
import com.ibm.cics.platform.model.smw2int.MxtsevType;
import com.ibm.cics.platform.model.smw2int.NrmsevType;
import com.ibm.cics.platform.model.smw2int.RtastatusType;
import com.ibm.cics.platform.model.smw2int.SamsevType;
import com.ibm.cics.platform.model.smw2int.SdmsevType;
import com.ibm.cics.platform.model.smw2int.SecbypassType;
import com.ibm.cics.platform.model.smw2int.SeccmdchkType;
import com.ibm.cics.platform.model.smw2int.SecreschkType;
import com.ibm.cics.platform.model.smw2int.SossevType;
import com.ibm.cics.platform.model.smw2int.StlsevType;
import com.ibm.cics.platform.model.smw2int.TdmsevType;
import com.ibm.cics.platform.model.smw2int.WlmoptenType;
import com.ibm.cics.platform.model.smw2int.WlmqmodeType;
import com.ibm.cics.platform.model.smw2int.WlmstatusType;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cicsregiondefinition Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getKeydata <em>Keydata</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getActvtime <em>Actvtime</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getAinsfail <em>Ainsfail</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getApplid <em>Applid</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getAutoinst <em>Autoinst</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getBotrsupd <em>Botrsupd</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getChangeagent <em>Changeagent</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getChangeagrel <em>Changeagrel</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getChangetime <em>Changetime</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getChangeusrid <em>Changeusrid</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getCicssamp <em>Cicssamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getConnsamp <em>Connsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getCreateorigin <em>Createorigin</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getCreatetime <em>Createtime</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getDaylghtsv <em>Daylghtsv</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getDbxsamp <em>Dbxsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getDesccodepage <em>Desccodepage</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getDynroute <em>Dynroute</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getFilesamp <em>Filesamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getGlblsamp <em>Glblsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getJrnlsamp <em>Jrnlsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getMonstatus <em>Monstatus</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getMpcmasid <em>Mpcmasid</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getMxtaction <em>Mxtaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getMxtsev <em>Mxtsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getNetworkid <em>Networkid</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getNrmaction <em>Nrmaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getNrmsev <em>Nrmsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getPricmas <em>Pricmas</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getProgsamp <em>Progsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getReadrs <em>Readrs</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getRetention <em>Retention</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getRtastatus <em>Rtastatus</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSamaction <em>Samaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSamsev <em>Samsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSdmaction <em>Sdmaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSdmsev <em>Sdmsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSecbypass <em>Secbypass</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSeccmdchk <em>Seccmdchk</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSecreschk <em>Secreschk</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSosaction <em>Sosaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSossev <em>Sossev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getStlaction <em>Stlaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getStlsev <em>Stlsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getSysid <em>Sysid</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTdmaction <em>Tdmaction</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTdmsev <em>Tdmsev</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTdqsamp <em>Tdqsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTermsamp <em>Termsamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTmezone <em>Tmezone</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTmezoneo <em>Tmezoneo</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getToprsupd <em>Toprsupd</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getTransamp <em>Transamp</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getUpdaters <em>Updaters</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getWlmopten <em>Wlmopten</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getWlmqmode <em>Wlmqmode</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getWlmstatus <em>Wlmstatus</em>}</li>
 *   <li>{@link com.ibm.cics.platform.model.smw2int.impl.CicsregiondefinitionTypeImpl#getWlmthrsh <em>Wlmthrsh</em>}</li>
 * </ul>
 */
public class CicsregiondefinitionTypeImpl extends EObjectImpl implements CicsregiondefinitionType {
	/**
	 * The default value of the '{@link #getKeydata() <em>Keydata</em>}' attribute.
	 * @see #getKeydata()
	 */
	protected static final String KEYDATA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeydata() <em>Keydata</em>}' attribute.
	 * @see #getKeydata()
	 */
	protected String keydata = KEYDATA_EDEFAULT;

	/**
	 * The default value of the '{@link #getActvtime() <em>Actvtime</em>}' attribute.
	 * @see #getActvtime()
	 */
	protected static final String ACTVTIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActvtime() <em>Actvtime</em>}' attribute.
	 * @see #getActvtime()
	 */
	protected String actvtime = ACTVTIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAinsfail() <em>Ainsfail</em>}' attribute.
	 * @see #getAinsfail()
	 */
	protected static final AinsfailType AINSFAIL_EDEFAULT = AinsfailType.CONTINUE;

	/**
	 * The cached value of the '{@link #getAinsfail() <em>Ainsfail</em>}' attribute.
	 * @see #getAinsfail()
	 */
	protected AinsfailType ainsfail = AINSFAIL_EDEFAULT;

	/**
	 * This is true if the Ainsfail attribute has been set.
	 */
	protected boolean ainsfailESet;

	/**
	 * The default value of the '{@link #getApplid() <em>Applid</em>}' attribute.
	 * @see #getApplid()
	 */
	protected static final String APPLID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getApplid() <em>Applid</em>}' attribute.
	 * @see #getApplid()
	 */
	protected String applid = APPLID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutoinst() <em>Autoinst</em>}' attribute.
	 * @see #getAutoinst()
	 */
	protected static final AutoinstType AUTOINST_EDEFAULT = AutoinstType.ALWAYS;

	/**
	 * The cached value of the '{@link #getAutoinst() <em>Autoinst</em>}' attribute.
	 * @see #getAutoinst()
	 */
	protected AutoinstType autoinst = AUTOINST_EDEFAULT;

	/**
	 * This is true if the Autoinst attribute has been set.
	 */
	protected boolean autoinstESet;

	/**
	 * The default value of the '{@link #getBotrsupd() <em>Botrsupd</em>}' attribute.
	 * @see #getBotrsupd()
	 */
	protected static final BigInteger BOTRSUPD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBotrsupd() <em>Botrsupd</em>}' attribute.
	 * @see #getBotrsupd()
	 */
	protected BigInteger botrsupd = BOTRSUPD_EDEFAULT;

	/**
	 * The default value of the '{@link #getChangeagent() <em>Changeagent</em>}' attribute.
	 * @see #getChangeagent()
	 */
	protected static final ChangeagentType CHANGEAGENT_EDEFAULT = ChangeagentType.DREPAPI;

	/**
	 * The cached value of the '{@link #getChangeagent() <em>Changeagent</em>}' attribute.
	 * @see #getChangeagent()
	 */
	protected ChangeagentType changeagent = CHANGEAGENT_EDEFAULT;

	/**
	 * This is true if the Changeagent attribute has been set.
	 */
	protected boolean changeagentESet;

	/**
	 * The default value of the '{@link #getChangeagrel() <em>Changeagrel</em>}' attribute.
	 * @see #getChangeagrel()
	 */
	protected static final String CHANGEAGREL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangeagrel() <em>Changeagrel</em>}' attribute.
	 * @see #getChangeagrel()
	 */
	protected String changeagrel = CHANGEAGREL_EDEFAULT;

	/**
	 * The default value of the '{@link #getChangetime() <em>Changetime</em>}' attribute.
	 * @see #getChangetime()
	 */
	protected static final XMLGregorianCalendar CHANGETIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangetime() <em>Changetime</em>}' attribute.
	 * @see #getChangetime()
	 */
	protected XMLGregorianCalendar changetime = CHANGETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getChangeusrid() <em>Changeusrid</em>}' attribute.
	 * @see #getChangeusrid()
	 */
	protected static final String CHANGEUSRID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangeusrid() <em>Changeusrid</em>}' attribute.
	 * @see #getChangeusrid()
	 */
	protected String changeusrid = CHANGEUSRID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCicssamp() <em>Cicssamp</em>}' attribute.
	 * @see #getCicssamp()
	 */
	protected static final BigInteger CICSSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCicssamp() <em>Cicssamp</em>}' attribute.
	 * @see #getCicssamp()
	 */
	protected BigInteger cicssamp = CICSSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnsamp() <em>Connsamp</em>}' attribute.
	 * @see #getConnsamp()
	 */
	protected static final BigInteger CONNSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnsamp() <em>Connsamp</em>}' attribute.
	 * @see #getConnsamp()
	 */
	protected BigInteger connsamp = CONNSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getContext() <em>Context</em>}' attribute.
	 * @see #getContext()
	 */
	protected static final String CONTEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContext() <em>Context</em>}' attribute.
	 * @see #getContext()
	 */
	protected String context = CONTEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreateorigin() <em>Createorigin</em>}' attribute.
	 * @see #getCreateorigin()
	 */
	protected static final CreateoriginType CREATEORIGIN_EDEFAULT = CreateoriginType.NA;

	/**
	 * The cached value of the '{@link #getCreateorigin() <em>Createorigin</em>}' attribute.
	 * @see #getCreateorigin()
	 */
	protected CreateoriginType createorigin = CREATEORIGIN_EDEFAULT;

	/**
	 * This is true if the Createorigin attribute has been set.
	 */
	protected boolean createoriginESet;

	/**
	 * The default value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected static final XMLGregorianCalendar CREATETIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected XMLGregorianCalendar createtime = CREATETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDaylghtsv() <em>Daylghtsv</em>}' attribute.
	 * @see #getDaylghtsv()
	 */
	protected static final DaylghtsvType DAYLGHTSV_EDEFAULT = DaylghtsvType.INHERIT;

	/**
	 * The cached value of the '{@link #getDaylghtsv() <em>Daylghtsv</em>}' attribute.
	 * @see #getDaylghtsv()
	 */
	protected DaylghtsvType daylghtsv = DAYLGHTSV_EDEFAULT;

	/**
	 * This is true if the Daylghtsv attribute has been set.
	 */
	protected boolean daylghtsvESet;

	/**
	 * The default value of the '{@link #getDbxsamp() <em>Dbxsamp</em>}' attribute.
	 * @see #getDbxsamp()
	 */
	protected static final BigInteger DBXSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbxsamp() <em>Dbxsamp</em>}' attribute.
	 * @see #getDbxsamp()
	 */
	protected BigInteger dbxsamp = DBXSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 * @see #getDesc()
	 */
	protected static final String DESC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 * @see #getDesc()
	 */
	protected String desc = DESC_EDEFAULT;

	/**
	 * The default value of the '{@link #getDesccodepage() <em>Desccodepage</em>}' attribute.
	 * @see #getDesccodepage()
	 */
	protected static final BigInteger DESCCODEPAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDesccodepage() <em>Desccodepage</em>}' attribute.
	 * @see #getDesccodepage()
	 */
	protected BigInteger desccodepage = DESCCODEPAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDynroute() <em>Dynroute</em>}' attribute.
	 * @see #getDynroute()
	 */
	protected static final DynrouteType DYNROUTE_EDEFAULT = DynrouteType.NO;

	/**
	 * The cached value of the '{@link #getDynroute() <em>Dynroute</em>}' attribute.
	 * @see #getDynroute()
	 */
	protected DynrouteType dynroute = DYNROUTE_EDEFAULT;

	/**
	 * This is true if the Dynroute attribute has been set.
	 */
	protected boolean dynrouteESet;

	/**
	 * The default value of the '{@link #getFilesamp() <em>Filesamp</em>}' attribute.
	 * @see #getFilesamp()
	 */
	protected static final BigInteger FILESAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilesamp() <em>Filesamp</em>}' attribute.
	 * @see #getFilesamp()
	 */
	protected BigInteger filesamp = FILESAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getGlblsamp() <em>Glblsamp</em>}' attribute.
	 * @see #getGlblsamp()
	 */
	protected static final BigInteger GLBLSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlblsamp() <em>Glblsamp</em>}' attribute.
	 * @see #getGlblsamp()
	 */
	protected BigInteger glblsamp = GLBLSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * @see #getHost()
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * @see #getHost()
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getJrnlsamp() <em>Jrnlsamp</em>}' attribute.
	 * @see #getJrnlsamp()
	 */
	protected static final BigInteger JRNLSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getJrnlsamp() <em>Jrnlsamp</em>}' attribute.
	 * @see #getJrnlsamp()
	 */
	protected BigInteger jrnlsamp = JRNLSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getMonstatus() <em>Monstatus</em>}' attribute.
	 * @see #getMonstatus()
	 */
	protected static final MonstatusType MONSTATUS_EDEFAULT = MonstatusType.INHERIT;

	/**
	 * The cached value of the '{@link #getMonstatus() <em>Monstatus</em>}' attribute.
	 * @see #getMonstatus()
	 */
	protected MonstatusType monstatus = MONSTATUS_EDEFAULT;

	/**
	 * This is true if the Monstatus attribute has been set.
	 */
	protected boolean monstatusESet;

	/**
	 * The default value of the '{@link #getMpcmasid() <em>Mpcmasid</em>}' attribute.
	 * @see #getMpcmasid()
	 */
	protected static final String MPCMASID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMpcmasid() <em>Mpcmasid</em>}' attribute.
	 * @see #getMpcmasid()
	 */
	protected String mpcmasid = MPCMASID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMxtaction() <em>Mxtaction</em>}' attribute.
	 * @see #getMxtaction()
	 */
	protected static final String MXTACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMxtaction() <em>Mxtaction</em>}' attribute.
	 * @see #getMxtaction()
	 */
	protected String mxtaction = MXTACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMxtsev() <em>Mxtsev</em>}' attribute.
	 * @see #getMxtsev()
	 */
	protected static final MxtsevType MXTSEV_EDEFAULT = MxtsevType.HS;

	/**
	 * The cached value of the '{@link #getMxtsev() <em>Mxtsev</em>}' attribute.
	 * @see #getMxtsev()
	 */
	protected MxtsevType mxtsev = MXTSEV_EDEFAULT;

	/**
	 * This is true if the Mxtsev attribute has been set.
	 */
	protected boolean mxtsevESet;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkid() <em>Networkid</em>}' attribute.
	 * @see #getNetworkid()
	 */
	protected static final String NETWORKID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNetworkid() <em>Networkid</em>}' attribute.
	 * @see #getNetworkid()
	 */
	protected String networkid = NETWORKID_EDEFAULT;

	/**
	 * The default value of the '{@link #getNrmaction() <em>Nrmaction</em>}' attribute.
	 * @see #getNrmaction()
	 */
	protected static final String NRMACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNrmaction() <em>Nrmaction</em>}' attribute.
	 * @see #getNrmaction()
	 */
	protected String nrmaction = NRMACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getNrmsev() <em>Nrmsev</em>}' attribute.
	 * @see #getNrmsev()
	 */
	protected static final NrmsevType NRMSEV_EDEFAULT = NrmsevType.HS;

	/**
	 * The cached value of the '{@link #getNrmsev() <em>Nrmsev</em>}' attribute.
	 * @see #getNrmsev()
	 */
	protected NrmsevType nrmsev = NRMSEV_EDEFAULT;

	/**
	 * This is true if the Nrmsev attribute has been set.
	 */
	protected boolean nrmsevESet;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected static final String PORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected String port = PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPricmas() <em>Pricmas</em>}' attribute.
	 * @see #getPricmas()
	 */
	protected static final String PRICMAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPricmas() <em>Pricmas</em>}' attribute.
	 * @see #getPricmas()
	 */
	protected String pricmas = PRICMAS_EDEFAULT;

	/**
	 * The default value of the '{@link #getProgsamp() <em>Progsamp</em>}' attribute.
	 * @see #getProgsamp()
	 */
	protected static final BigInteger PROGSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProgsamp() <em>Progsamp</em>}' attribute.
	 * @see #getProgsamp()
	 */
	protected BigInteger progsamp = PROGSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getReadrs() <em>Readrs</em>}' attribute.
	 * @see #getReadrs()
	 */
	protected static final BigInteger READRS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReadrs() <em>Readrs</em>}' attribute.
	 * @see #getReadrs()
	 */
	protected BigInteger readrs = READRS_EDEFAULT;

	/**
	 * The default value of the '{@link #getRetention() <em>Retention</em>}' attribute.
	 * @see #getRetention()
	 */
	protected static final BigInteger RETENTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRetention() <em>Retention</em>}' attribute.
	 * @see #getRetention()
	 */
	protected BigInteger retention = RETENTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRtastatus() <em>Rtastatus</em>}' attribute.
	 * @see #getRtastatus()
	 */
	protected static final RtastatusType RTASTATUS_EDEFAULT = RtastatusType.MRM;

	/**
	 * The cached value of the '{@link #getRtastatus() <em>Rtastatus</em>}' attribute.
	 * @see #getRtastatus()
	 */
	protected RtastatusType rtastatus = RTASTATUS_EDEFAULT;

	/**
	 * This is true if the Rtastatus attribute has been set.
	 */
	protected boolean rtastatusESet;

	/**
	 * The default value of the '{@link #getSamaction() <em>Samaction</em>}' attribute.
	 * @see #getSamaction()
	 */
	protected static final String SAMACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSamaction() <em>Samaction</em>}' attribute.
	 * @see #getSamaction()
	 */
	protected String samaction = SAMACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSamsev() <em>Samsev</em>}' attribute.
	 * @see #getSamsev()
	 */
	protected static final SamsevType SAMSEV_EDEFAULT = SamsevType.HS;

	/**
	 * The cached value of the '{@link #getSamsev() <em>Samsev</em>}' attribute.
	 * @see #getSamsev()
	 */
	protected SamsevType samsev = SAMSEV_EDEFAULT;

	/**
	 * This is true if the Samsev attribute has been set.
	 */
	protected boolean samsevESet;

	/**
	 * The default value of the '{@link #getSdmaction() <em>Sdmaction</em>}' attribute.
	 * @see #getSdmaction()
	 */
	protected static final String SDMACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSdmaction() <em>Sdmaction</em>}' attribute.
	 * @see #getSdmaction()
	 */
	protected String sdmaction = SDMACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSdmsev() <em>Sdmsev</em>}' attribute.
	 * @see #getSdmsev()
	 */
	protected static final SdmsevType SDMSEV_EDEFAULT = SdmsevType.HS;

	/**
	 * The cached value of the '{@link #getSdmsev() <em>Sdmsev</em>}' attribute.
	 * @see #getSdmsev()
	 */
	protected SdmsevType sdmsev = SDMSEV_EDEFAULT;

	/**
	 * This is true if the Sdmsev attribute has been set.
	 */
	protected boolean sdmsevESet;

	/**
	 * The default value of the '{@link #getSecbypass() <em>Secbypass</em>}' attribute.
	 * @see #getSecbypass()
	 */
	protected static final SecbypassType SECBYPASS_EDEFAULT = SecbypassType.INHERIT;

	/**
	 * The cached value of the '{@link #getSecbypass() <em>Secbypass</em>}' attribute.
	 * @see #getSecbypass()
	 */
	protected SecbypassType secbypass = SECBYPASS_EDEFAULT;

	/**
	 * This is true if the Secbypass attribute has been set.
	 */
	protected boolean secbypassESet;

	/**
	 * The default value of the '{@link #getSeccmdchk() <em>Seccmdchk</em>}' attribute.
	 * @see #getSeccmdchk()
	 */
	protected static final SeccmdchkType SECCMDCHK_EDEFAULT = SeccmdchkType.INHERIT;

	/**
	 * The cached value of the '{@link #getSeccmdchk() <em>Seccmdchk</em>}' attribute.
	 * @see #getSeccmdchk()
	 */
	protected SeccmdchkType seccmdchk = SECCMDCHK_EDEFAULT;

	/**
	 * This is true if the Seccmdchk attribute has been set.
	 */
	protected boolean seccmdchkESet;

	/**
	 * The default value of the '{@link #getSecreschk() <em>Secreschk</em>}' attribute.
	 * @see #getSecreschk()
	 */
	protected static final SecreschkType SECRESCHK_EDEFAULT = SecreschkType.INHERIT;

	/**
	 * The cached value of the '{@link #getSecreschk() <em>Secreschk</em>}' attribute.
	 * @see #getSecreschk()
	 */
	protected SecreschkType secreschk = SECRESCHK_EDEFAULT;

	/**
	 * This is true if the Secreschk attribute has been set.
	 */
	protected boolean secreschkESet;

	/**
	 * The default value of the '{@link #getSosaction() <em>Sosaction</em>}' attribute.
	 * @see #getSosaction()
	 */
	protected static final String SOSACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSosaction() <em>Sosaction</em>}' attribute.
	 * @see #getSosaction()
	 */
	protected String sosaction = SOSACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSossev() <em>Sossev</em>}' attribute.
	 * @see #getSossev()
	 */
	protected static final SossevType SOSSEV_EDEFAULT = SossevType.HS;

	/**
	 * The cached value of the '{@link #getSossev() <em>Sossev</em>}' attribute.
	 * @see #getSossev()
	 */
	protected SossevType sossev = SOSSEV_EDEFAULT;

	/**
	 * This is true if the Sossev attribute has been set.
	 */
	protected boolean sossevESet;

	/**
	 * The default value of the '{@link #getStlaction() <em>Stlaction</em>}' attribute.
	 * @see #getStlaction()
	 */
	protected static final String STLACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStlaction() <em>Stlaction</em>}' attribute.
	 * @see #getStlaction()
	 */
	protected String stlaction = STLACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStlsev() <em>Stlsev</em>}' attribute.
	 * @see #getStlsev()
	 */
	protected static final StlsevType STLSEV_EDEFAULT = StlsevType.HS;

	/**
	 * The cached value of the '{@link #getStlsev() <em>Stlsev</em>}' attribute.
	 * @see #getStlsev()
	 */
	protected StlsevType stlsev = STLSEV_EDEFAULT;

	/**
	 * This is true if the Stlsev attribute has been set.
	 */
	protected boolean stlsevESet;

	/**
	 * The default value of the '{@link #getSysid() <em>Sysid</em>}' attribute.
	 * @see #getSysid()
	 */
	protected static final String SYSID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSysid() <em>Sysid</em>}' attribute.
	 * @see #getSysid()
	 */
	protected String sysid = SYSID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTdmaction() <em>Tdmaction</em>}' attribute.
	 * @see #getTdmaction()
	 */
	protected static final String TDMACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTdmaction() <em>Tdmaction</em>}' attribute.
	 * @see #getTdmaction()
	 */
	protected String tdmaction = TDMACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTdmsev() <em>Tdmsev</em>}' attribute.
	 * @see #getTdmsev()
	 */
	protected static final TdmsevType TDMSEV_EDEFAULT = TdmsevType.HS;

	/**
	 * The cached value of the '{@link #getTdmsev() <em>Tdmsev</em>}' attribute.
	 * @see #getTdmsev()
	 */
	protected TdmsevType tdmsev = TDMSEV_EDEFAULT;

	/**
	 * This is true if the Tdmsev attribute has been set.
	 */
	protected boolean tdmsevESet;

	/**
	 * The default value of the '{@link #getTdqsamp() <em>Tdqsamp</em>}' attribute.
	 * @see #getTdqsamp()
	 */
	protected static final BigInteger TDQSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTdqsamp() <em>Tdqsamp</em>}' attribute.
	 * @see #getTdqsamp()
	 */
	protected BigInteger tdqsamp = TDQSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getTermsamp() <em>Termsamp</em>}' attribute.
	 * @see #getTermsamp()
	 */
	protected static final BigInteger TERMSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTermsamp() <em>Termsamp</em>}' attribute.
	 * @see #getTermsamp()
	 */
	protected BigInteger termsamp = TERMSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getTmezone() <em>Tmezone</em>}' attribute.
	 * @see #getTmezone()
	 */
	protected static final String TMEZONE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTmezone() <em>Tmezone</em>}' attribute.
	 * @see #getTmezone()
	 */
	protected String tmezone = TMEZONE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTmezoneo() <em>Tmezoneo</em>}' attribute.
	 * @see #getTmezoneo()
	 */
	protected static final BigInteger TMEZONEO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTmezoneo() <em>Tmezoneo</em>}' attribute.
	 * @see #getTmezoneo()
	 */
	protected BigInteger tmezoneo = TMEZONEO_EDEFAULT;

	/**
	 * The default value of the '{@link #getToprsupd() <em>Toprsupd</em>}' attribute.
	 * @see #getToprsupd()
	 */
	protected static final BigInteger TOPRSUPD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getToprsupd() <em>Toprsupd</em>}' attribute.
	 * @see #getToprsupd()
	 */
	protected BigInteger toprsupd = TOPRSUPD_EDEFAULT;

	/**
	 * The default value of the '{@link #getTransamp() <em>Transamp</em>}' attribute.
	 * @see #getTransamp()
	 */
	protected static final BigInteger TRANSAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTransamp() <em>Transamp</em>}' attribute.
	 * @see #getTransamp()
	 */
	protected BigInteger transamp = TRANSAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdaters() <em>Updaters</em>}' attribute.
	 * @see #getUpdaters()
	 */
	protected static final BigInteger UPDATERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUpdaters() <em>Updaters</em>}' attribute.
	 * @see #getUpdaters()
	 */
	protected BigInteger updaters = UPDATERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getWlmopten() <em>Wlmopten</em>}' attribute.
	 * @see #getWlmopten()
	 */
	protected static final WlmoptenType WLMOPTEN_EDEFAULT = WlmoptenType.DISABLED;

	/**
	 * The cached value of the '{@link #getWlmopten() <em>Wlmopten</em>}' attribute.
	 * @see #getWlmopten()
	 */
	protected WlmoptenType wlmopten = WLMOPTEN_EDEFAULT;

	/**
	 * This is true if the Wlmopten attribute has been set.
	 */
	protected boolean wlmoptenESet;

	/**
	 * The default value of the '{@link #getWlmqmode() <em>Wlmqmode</em>}' attribute.
	 * @see #getWlmqmode()
	 */
	protected static final WlmqmodeType WLMQMODE_EDEFAULT = WlmqmodeType.ALL;

	/**
	 * The cached value of the '{@link #getWlmqmode() <em>Wlmqmode</em>}' attribute.
	 * @see #getWlmqmode()
	 */
	protected WlmqmodeType wlmqmode = WLMQMODE_EDEFAULT;

	/**
	 * This is true if the Wlmqmode attribute has been set.
	 */
	protected boolean wlmqmodeESet;

	/**
	 * The default value of the '{@link #getWlmstatus() <em>Wlmstatus</em>}' attribute.
	 * @see #getWlmstatus()
	 */
	protected static final WlmstatusType WLMSTATUS_EDEFAULT = WlmstatusType.NO;

	/**
	 * The cached value of the '{@link #getWlmstatus() <em>Wlmstatus</em>}' attribute.
	 * @see #getWlmstatus()
	 */
	protected WlmstatusType wlmstatus = WLMSTATUS_EDEFAULT;

	/**
	 * This is true if the Wlmstatus attribute has been set.
	 */
	protected boolean wlmstatusESet;

	/**
	 * The default value of the '{@link #getWlmthrsh() <em>Wlmthrsh</em>}' attribute.
	 * @see #getWlmthrsh()
	 */
	protected static final BigInteger WLMTHRSH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWlmthrsh() <em>Wlmthrsh</em>}' attribute.
	 * @see #getWlmthrsh()
	 */
	protected BigInteger wlmthrsh = WLMTHRSH_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct an instance directly. By the
	 * time this body runs, the field initializers have put every attribute at its default and
	 * every ESet flag at false, so eIsSet reports false for every feature until a setter or eSet
	 * runs.
	 */
	protected CicsregiondefinitionTypeImpl() {
		super();
	}

	/**
	 * The EClass returned here is what the reflective layer uses for this object, and the
	 * CICSREGIONDEFINITION_TYPE__ feature-ID constants matched in the switches below number the
	 * features of that same class.
	 */
	@Override
	protected EClass eStaticClass() {
		return CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE;
	}

	@Override
	public String getKeydata() {
		return keydata;
	}

	/**
	 * Writes the field first and notifies second, so an adapter that calls getKeydata() from its
	 * handler already sees the new string. Nothing compares the old and new values before the
	 * write, so assigning the value already held still sends a SET event whose old and new values
	 * are equal.
	 */
	@Override
	public void setKeydata(String newKeydata) {
		String oldKeydata = keydata;
		keydata = newKeydata;
		// eNotificationRequired() is false when no adapter is attached or delivery is switched
		// off, and then no ENotificationImpl is built at all. The field change itself happens in
		// either case, so skipping the notification never skips the update.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__KEYDATA, oldKeydata, keydata));
	}

	@Override
	public String getActvtime() {
		return actvtime;
	}

	/**
	 * The value is kept as a raw String with no parsing or format check. eUnset routes here with
	 * null, so clearing this attribute reaches listeners as a SET to null rather than as an UNSET
	 * event.
	 */
	@Override
	public void setActvtime(String newActvtime) {
		String oldActvtime = actvtime;
		actvtime = newActvtime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__ACTVTIME, oldActvtime, actvtime));
	}

	/**
	 * Never returns null, because the field starts at CONTINUE and setAinsfail turns null into
	 * CONTINUE. A CONTINUE result alone therefore does not show whether the attribute was ever
	 * assigned; isSetAinsfail() answers that.
	 */
	@Override
	public AinsfailType getAinsfail() {
		return ainsfail;
	}

	/**
	 * Unlike the String and BigInteger setters, this one also maintains ainsfailESet. That flag
	 * drives eIsSet, eUnset and the <unset> marker in toString, so all three change behaviour
	 * after the first call here.
	 */
	@Override
	public void setAinsfail(AinsfailType newAinsfail) {
		AinsfailType oldAinsfail = ainsfail;
		// Null is replaced by the default rather than stored. Example: on a fresh object,
		// setAinsfail(null) leaves ainsfail at CONTINUE but sets ainsfailESet, so the attribute
		// now counts as set while holding its default value.
		ainsfail = newAinsfail == null ? AINSFAIL_EDEFAULT : newAinsfail;
		// The previous flag is copied before it is overwritten. Without this copy, the
		// notification could not tell listeners whether this call moved the attribute from unset
		// to set.
		boolean oldAinsfailESet = ainsfailESet;
		ainsfailESet = true;
		// The last argument is true only for the first assignment after construction or after
		// unsetAinsfail(). Every later set passes false because the set state did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL, oldAinsfail, ainsfail, !oldAinsfailESet));
	}

	/**
	 * Copies the old value and flag before resetting either of them, then reports UNSET with
	 * CONTINUE as the new value. The trailing argument is the prior flag, so unsetting an
	 * attribute that was never set still notifies but states that the set state did not change.
	 */
	@Override
	public void unsetAinsfail() {
		AinsfailType oldAinsfail = ainsfail;
		boolean oldAinsfailESet = ainsfailESet;
		ainsfail = AINSFAIL_EDEFAULT;
		ainsfailESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL, oldAinsfail, AINSFAIL_EDEFAULT, oldAinsfailESet));
	}

	/**
	 * Reads the flag only and never compares the value with CONTINUE. After setAinsfail(CONTINUE)
	 * this returns true although the value equals the default, and after unsetAinsfail() it
	 * returns false.
	 */
	@Override
	public boolean isSetAinsfail() {
		return ainsfailESet;
	}

	@Override
	public String getApplid() {
		return applid;
	}

	/**
	 * eIsSet treats this attribute as present exactly when applid is non-null. Any non-null string
	 * assigned here, whatever its content, makes it count as set until setApplid(null) or eUnset
	 * runs.
	 */
	@Override
	public void setApplid(String newApplid) {
		String oldApplid = applid;
		applid = newApplid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__APPLID, oldApplid, applid));
	}

	/**
	 * A fresh object returns ALWAYS, since both the field initializer and unsetAutoinst() use
	 * AUTOINST_EDEFAULT.
	 */
	@Override
	public AutoinstType getAutoinst() {
		return autoinst;
	}

	/**
	 * Assigning ALWAYS explicitly and never assigning anything both leave the field at ALWAYS.
	 * Only autoinstESet separates the two cases, and eIsSet reports that flag. A null argument
	 * behaves exactly like passing ALWAYS, including setting the flag.
	 */
	@Override
	public void setAutoinst(AutoinstType newAutoinst) {
		AutoinstType oldAutoinst = autoinst;
		autoinst = newAutoinst == null ? AUTOINST_EDEFAULT : newAutoinst;
		boolean oldAutoinstESet = autoinstESet;
		autoinstESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST, oldAutoinst, autoinst, !oldAutoinstESet));
	}

	/**
	 * The value and flag are copied before the fields change, so the UNSET notification carries
	 * what the attribute held beforehand. The reported new value is the constant, which equals the
	 * field once the reset is done.
	 */
	@Override
	public void unsetAutoinst() {
		AutoinstType oldAutoinst = autoinst;
		boolean oldAutoinstESet = autoinstESet;
		autoinst = AUTOINST_EDEFAULT;
		autoinstESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST, oldAutoinst, AUTOINST_EDEFAULT, oldAutoinstESet));
	}

	/**
	 * Becomes true on the first setAutoinst call, even setAutoinst(null), and stays true until
	 * unsetAutoinst() or eUnset on this feature clears it.
	 */
	@Override
	public boolean isSetAutoinst() {
		return autoinstESet;
	}

	/**
	 * Returns the stored BigInteger or null. No zero is substituted, so callers doing arithmetic
	 * on the result must check for null first.
	 */
	@Override
	public BigInteger getBotrsupd() {
		return botrsupd;
	}

	/**
	 * Accepts any BigInteger with no range or sign check. Example: setBotrsupd(BigInteger.ZERO)
	 * makes eIsSet true for this feature because only null counts as unset, and toString then
	 * prints 0.
	 */
	@Override
	public void setBotrsupd(BigInteger newBotrsupd) {
		BigInteger oldBotrsupd = botrsupd;
		botrsupd = newBotrsupd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__BOTRSUPD, oldBotrsupd, botrsupd));
	}

	/**
	 * Yields DREPAPI both before any assignment and after unsetChangeagent(). Consult
	 * isSetChangeagent() when that difference matters.
	 */
	@Override
	public ChangeagentType getChangeagent() {
		return changeagent;
	}

	/**
	 * setChangeagent(null) stores DREPAPI and sets changeagentESet to true. From then on, eGet
	 * returns DREPAPI and eIsSet returns true for this feature.
	 */
	@Override
	public void setChangeagent(ChangeagentType newChangeagent) {
		ChangeagentType oldChangeagent = changeagent;
		changeagent = newChangeagent == null ? CHANGEAGENT_EDEFAULT : newChangeagent;
		boolean oldChangeagentESet = changeagentESet;
		changeagentESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT, oldChangeagent, changeagent, !oldChangeagentESet));
	}

	/**
	 * Resets to DREPAPI and clears the flag. eUnset for this feature calls this method, which is
	 * why clearing an enum attribute produces an UNSET event while clearing a String attribute
	 * produces a SET to null.
	 */
	@Override
	public void unsetChangeagent() {
		ChangeagentType oldChangeagent = changeagent;
		boolean oldChangeagentESet = changeagentESet;
		changeagent = CHANGEAGENT_EDEFAULT;
		changeagentESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT, oldChangeagent, CHANGEAGENT_EDEFAULT, oldChangeagentESet));
	}

	/**
	 * Backs eIsSet and the toString marker for this attribute. It is the only record of whether
	 * DREPAPI was assigned on purpose or is just the starting value.
	 */
	@Override
	public boolean isSetChangeagent() {
		return changeagentESet;
	}

	@Override
	public String getChangeagrel() {
		return changeagrel;
	}

	/**
	 * Stores the reference unchanged. Null is allowed and is also what eUnset passes, and it
	 * leaves eIsSet false for this feature.
	 */
	@Override
	public void setChangeagrel(String newChangeagrel) {
		String oldChangeagrel = changeagrel;
		changeagrel = newChangeagrel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGREL, oldChangeagrel, changeagrel));
	}

	/**
	 * Returns the very instance the setter received, not a copy. Changes a caller makes to that
	 * XMLGregorianCalendar therefore show up here without any notification having been sent.
	 */
	@Override
	public XMLGregorianCalendar getChangetime() {
		return changetime;
	}

	/**
	 * Keeps the caller's reference as it is. XMLGregorianCalendar is mutable, so later changes to
	 * that object alter this attribute silently; only another call to this setter tells listeners
	 * about a change.
	 */
	@Override
	public void setChangetime(XMLGregorianCalendar newChangetime) {
		XMLGregorianCalendar oldChangetime = changetime;
		changetime = newChangetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGETIME, oldChangetime, changetime));
	}

	@Override
	public String getChangeusrid() {
		return changeusrid;
	}

	/**
	 * A plain reference store with a notification. eIsSet reduces to changeusrid != null because
	 * CHANGEUSRID_EDEFAULT is null.
	 */
	@Override
	public void setChangeusrid(String newChangeusrid) {
		String oldChangeusrid = changeusrid;
		changeusrid = newChangeusrid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEUSRID, oldChangeusrid, changeusrid));
	}

	@Override
	public BigInteger getCicssamp() {
		return cicssamp;
	}

	/**
	 * No bounds are enforced on the value: a negative BigInteger is stored and reported like any
	 * other. Null returns the attribute to the state that eIsSet reports as unset.
	 */
	@Override
	public void setCicssamp(BigInteger newCicssamp) {
		BigInteger oldCicssamp = cicssamp;
		cicssamp = newCicssamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CICSSAMP, oldCicssamp, cicssamp));
	}

	@Override
	public BigInteger getConnsamp() {
		return connsamp;
	}

	/**
	 * The old value is captured before the write and becomes the notification's old value, so
	 * listeners can compare before and after without keeping their own copy.
	 */
	@Override
	public void setConnsamp(BigInteger newConnsamp) {
		BigInteger oldConnsamp = connsamp;
		connsamp = newConnsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONNSAMP, oldConnsamp, connsamp));
	}

	@Override
	public String getContext() {
		return context;
	}

	/**
	 * Null clears the attribute as far as eIsSet is concerned. eUnset reaches the same state by
	 * calling this setter with CONTEXT_EDEFAULT, which is null.
	 */
	@Override
	public void setContext(String newContext) {
		String oldContext = context;
		context = newContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONTEXT, oldContext, context));
	}

	/**
	 * Returns NA until assigned and again after unsetCreateorigin(). It never returns null.
	 */
	@Override
	public CreateoriginType getCreateorigin() {
		return createorigin;
	}

	/**
	 * Passing null does not clear this attribute: it stores NA and marks the attribute set. Use
	 * unsetCreateorigin() or eUnset to return to the unset state.
	 */
	@Override
	public void setCreateorigin(CreateoriginType newCreateorigin) {
		CreateoriginType oldCreateorigin = createorigin;
		createorigin = newCreateorigin == null ? CREATEORIGIN_EDEFAULT : newCreateorigin;
		boolean oldCreateoriginESet = createoriginESet;
		createoriginESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN, oldCreateorigin, createorigin, !oldCreateoriginESet));
	}

	/**
	 * Clears createoriginESet after restoring NA. Because the reset value may equal the value
	 * already held, listeners learn of the change mainly from the UNSET event type and the
	 * prior-flag argument.
	 */
	@Override
	public void unsetCreateorigin() {
		CreateoriginType oldCreateorigin = createorigin;
		boolean oldCreateoriginESet = createoriginESet;
		createorigin = CREATEORIGIN_EDEFAULT;
		createoriginESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN, oldCreateorigin, CREATEORIGIN_EDEFAULT, oldCreateoriginESet));
	}

	/**
	 * Example: a fresh object gives false, setCreateorigin(NA) then gives true, and
	 * unsetCreateorigin() gives false again, although getCreateorigin() returned NA in all three
	 * states.
	 */
	@Override
	public boolean isSetCreateorigin() {
		return createoriginESet;
	}

	@Override
	public XMLGregorianCalendar getCreatetime() {
		return createtime;
	}

	/**
	 * Stores the calendar by reference, like setChangetime. eIsSet for this feature is true
	 * whenever createtime is non-null.
	 */
	@Override
	public void setCreatetime(XMLGregorianCalendar newCreatetime) {
		XMLGregorianCalendar oldCreatetime = createtime;
		createtime = newCreatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATETIME, oldCreatetime, createtime));
	}

	/**
	 * INHERIT is returned both before any assignment and after unsetDaylghtsv(). It never returns
	 * null.
	 */
	@Override
	public DaylghtsvType getDaylghtsv() {
		return daylghtsv;
	}

	/**
	 * setDaylghtsv(null) ends with daylghtsv at INHERIT and daylghtsvESet true. The notification
	 * then reports INHERIT as the new value, not null, because the coerced field is passed rather
	 * than the argument.
	 */
	@Override
	public void setDaylghtsv(DaylghtsvType newDaylghtsv) {
		DaylghtsvType oldDaylghtsv = daylghtsv;
		daylghtsv = newDaylghtsv == null ? DAYLGHTSV_EDEFAULT : newDaylghtsv;
		boolean oldDaylghtsvESet = daylghtsvESet;
		daylghtsvESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV, oldDaylghtsv, daylghtsv, !oldDaylghtsvESet));
	}

	/**
	 * The UNSET notification reports INHERIT as the new value and carries the previous flag, so
	 * listeners can tell whether the attribute was actually set before this call.
	 */
	@Override
	public void unsetDaylghtsv() {
		DaylghtsvType oldDaylghtsv = daylghtsv;
		boolean oldDaylghtsvESet = daylghtsvESet;
		daylghtsv = DAYLGHTSV_EDEFAULT;
		daylghtsvESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV, oldDaylghtsv, DAYLGHTSV_EDEFAULT, oldDaylghtsvESet));
	}

	/**
	 * The flag, not the value, decides the result, so an explicit INHERIT counts as set while the
	 * untouched INHERIT of a new object does not.
	 */
	@Override
	public boolean isSetDaylghtsv() {
		return daylghtsvESet;
	}

	@Override
	public BigInteger getDbxsamp() {
		return dbxsamp;
	}

	/**
	 * Accepts any BigInteger, null included. toString prints null for an unassigned value and the
	 * decimal digits otherwise.
	 */
	@Override
	public void setDbxsamp(BigInteger newDbxsamp) {
		BigInteger oldDbxsamp = dbxsamp;
		dbxsamp = newDbxsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DBXSAMP, oldDbxsamp, dbxsamp));
	}

	@Override
	public String getDesc() {
		return desc;
	}

	/**
	 * Writes the text as given, with no trimming or length limit. desccodepage is neither read nor
	 * changed here; no setter in this class touches any field other than its own value and, for
	 * enums, its own flag.
	 */
	@Override
	public void setDesc(String newDesc) {
		String oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESC, oldDesc, desc));
	}

	@Override
	public BigInteger getDesccodepage() {
		return desccodepage;
	}

	/**
	 * A null argument restores the unset state seen by eIsSet. No other attribute is consulted or
	 * adjusted when this one changes.
	 */
	@Override
	public void setDesccodepage(BigInteger newDesccodepage) {
		BigInteger oldDesccodepage = desccodepage;
		desccodepage = newDesccodepage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESCCODEPAGE, oldDesccodepage, desccodepage));
	}

	/**
	 * Defaults to NO and never returns null, because both the setter and unsetDynroute()
	 * substitute the default.
	 */
	@Override
	public DynrouteType getDynroute() {
		return dynroute;
	}

	/**
	 * Null maps to NO with dynrouteESet set to true. The SET notification's last argument is true
	 * only when this call is the one that changed the flag.
	 */
	@Override
	public void setDynroute(DynrouteType newDynroute) {
		DynrouteType oldDynroute = dynroute;
		dynroute = newDynroute == null ? DYNROUTE_EDEFAULT : newDynroute;
		boolean oldDynrouteESet = dynrouteESet;
		dynrouteESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE, oldDynroute, dynroute, !oldDynrouteESet));
	}

	/**
	 * Returns the attribute to NO and to the unset state in one step. eUnset on the DYNROUTE
	 * feature ends here.
	 */
	@Override
	public void unsetDynroute() {
		DynrouteType oldDynroute = dynroute;
		boolean oldDynrouteESet = dynrouteESet;
		dynroute = DYNROUTE_EDEFAULT;
		dynrouteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE, oldDynroute, DYNROUTE_EDEFAULT, oldDynrouteESet));
	}

	/**
	 * Example: after setDynroute(NO), this returns true. eIsSet agrees because it delegates here
	 * instead of comparing the value with NO.
	 */
	@Override
	public boolean isSetDynroute() {
		return dynrouteESet;
	}

	@Override
	public BigInteger getFilesamp() {
		return filesamp;
	}

	/**
	 * eIsSet tests filesamp != null, so BigInteger.ZERO counts as set while null does not.
	 */
	@Override
	public void setFilesamp(BigInteger newFilesamp) {
		BigInteger oldFilesamp = filesamp;
		filesamp = newFilesamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__FILESAMP, oldFilesamp, filesamp));
	}

	@Override
	public BigInteger getGlblsamp() {
		return glblsamp;
	}

	/**
	 * Stores the argument unvalidated. When reached through eSet, a value that is not a BigInteger
	 * has already failed the cast there before this method runs.
	 */
	@Override
	public void setGlblsamp(BigInteger newGlblsamp) {
		BigInteger oldGlblsamp = glblsamp;
		glblsamp = newGlblsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__GLBLSAMP, oldGlblsamp, glblsamp));
	}

	@Override
	public String getHost() {
		return host;
	}

	/**
	 * The string is stored verbatim with no syntax check. eSet reaches this method through a
	 * (String) cast, so a non-String value fails at the cast and the field stays unchanged.
	 */
	@Override
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__HOST, oldHost, host));
	}

	@Override
	public BigInteger getJrnlsamp() {
		return jrnlsamp;
	}

	/**
	 * Null is a legal argument and restores the state eIsSet reports as unset. toString then
	 * prints null for jrnlsamp.
	 */
	@Override
	public void setJrnlsamp(BigInteger newJrnlsamp) {
		BigInteger oldJrnlsamp = jrnlsamp;
		jrnlsamp = newJrnlsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__JRNLSAMP, oldJrnlsamp, jrnlsamp));
	}

	/**
	 * Returns INHERIT until assigned and never returns null.
	 */
	@Override
	public MonstatusType getMonstatus() {
		return monstatus;
	}

	/**
	 * Null is coerced: setMonstatus(null) stores INHERIT and sets monstatusESet, so toString stops
	 * printing <unset> for monstatus and prints INHERIT instead.
	 */
	@Override
	public void setMonstatus(MonstatusType newMonstatus) {
		MonstatusType oldMonstatus = monstatus;
		monstatus = newMonstatus == null ? MONSTATUS_EDEFAULT : newMonstatus;
		boolean oldMonstatusESet = monstatusESet;
		monstatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS, oldMonstatus, monstatus, !oldMonstatusESet));
	}

	/**
	 * After this call, toString prints <unset> for monstatus and eIsSet reports false, while
	 * getMonstatus() still returns INHERIT.
	 */
	@Override
	public void unsetMonstatus() {
		MonstatusType oldMonstatus = monstatus;
		boolean oldMonstatusESet = monstatusESet;
		monstatus = MONSTATUS_EDEFAULT;
		monstatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS, oldMonstatus, MONSTATUS_EDEFAULT, oldMonstatusESet));
	}

	/**
	 * Reflects only monstatusESet. The value is INHERIT both when this is true after
	 * setMonstatus(INHERIT) and when it is false on a new object.
	 */
	@Override
	public boolean isSetMonstatus() {
		return monstatusESet;
	}

	@Override
	public String getMpcmasid() {
		return mpcmasid;
	}

	/**
	 * Stored as a String reference without checks. eGet returns it as it is, so reflective readers
	 * may receive null.
	 */
	@Override
	public void setMpcmasid(String newMpcmasid) {
		String oldMpcmasid = mpcmasid;
		mpcmasid = newMpcmasid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MPCMASID, oldMpcmasid, mpcmasid));
	}

	@Override
	public String getMxtaction() {
		return mxtaction;
	}

	/**
	 * eUnset passes MXTACTION_EDEFAULT, which is null, to this method. Listeners watching this
	 * feature therefore see a SET with new value null when it is cleared.
	 */
	@Override
	public void setMxtaction(String newMxtaction) {
		String oldMxtaction = mxtaction;
		mxtaction = newMxtaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTACTION, oldMxtaction, mxtaction));
	}

	/**
	 * Returns HS until assigned, and again after unsetMxtsev().
	 */
	@Override
	public MxtsevType getMxtsev() {
		return mxtsev;
	}

	/**
	 * Example: on a fresh object, setMxtsev(null) sends SET with old HS, new HS and a true last
	 * argument, because the flag went from false to true. A second identical call sends the same
	 * values with false.
	 */
	@Override
	public void setMxtsev(MxtsevType newMxtsev) {
		MxtsevType oldMxtsev = mxtsev;
		mxtsev = newMxtsev == null ? MXTSEV_EDEFAULT : newMxtsev;
		boolean oldMxtsevESet = mxtsevESet;
		mxtsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV, oldMxtsev, mxtsev, !oldMxtsevESet));
	}

	/**
	 * Unlike eUnset on mxtaction, which calls a setter, this path produces an UNSET event. The
	 * reported new value is HS.
	 */
	@Override
	public void unsetMxtsev() {
		MxtsevType oldMxtsev = mxtsev;
		boolean oldMxtsevESet = mxtsevESet;
		mxtsev = MXTSEV_EDEFAULT;
		mxtsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV, oldMxtsev, MXTSEV_EDEFAULT, oldMxtsevESet));
	}

	/**
	 * Backs eIsSet for MXTSEV. It is true from the first setMxtsev call until unsetMxtsev() clears
	 * it.
	 */
	@Override
	public boolean isSetMxtsev() {
		return mxtsevESet;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Stores the reference with no uniqueness or content check. Nothing in this class looks
	 * objects up by this value.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NAME, oldName, name));
	}

	@Override
	public String getNetworkid() {
		return networkid;
	}

	/**
	 * A plain store. Passing null returns eIsSet for this feature to false and makes toString
	 * print null.
	 */
	@Override
	public void setNetworkid(String newNetworkid) {
		String oldNetworkid = networkid;
		networkid = newNetworkid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NETWORKID, oldNetworkid, networkid));
	}

	@Override
	public String getNrmaction() {
		return nrmaction;
	}

	/**
	 * Uses the same clearing path as mxtaction: eUnset calls this with null, so no UNSET event is
	 * ever sent for this feature.
	 */
	@Override
	public void setNrmaction(String newNrmaction) {
		String oldNrmaction = nrmaction;
		nrmaction = newNrmaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMACTION, oldNrmaction, nrmaction));
	}

	/**
	 * Returns HS for a new object and after unsetNrmsev(). It never returns null.
	 */
	@Override
	public NrmsevType getNrmsev() {
		return nrmsev;
	}

	/**
	 * setNrmsev(null) is equivalent to setNrmsev(HS): both store HS and set nrmsevESet. The
	 * attribute then stays set until it is explicitly unset.
	 */
	@Override
	public void setNrmsev(NrmsevType newNrmsev) {
		NrmsevType oldNrmsev = nrmsev;
		nrmsev = newNrmsev == null ? NRMSEV_EDEFAULT : newNrmsev;
		boolean oldNrmsevESet = nrmsevESet;
		nrmsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV, oldNrmsev, nrmsev, !oldNrmsevESet));
	}

	/**
	 * Resets to HS and clears the flag, and the notification's last argument says whether the
	 * attribute had been set.
	 */
	@Override
	public void unsetNrmsev() {
		NrmsevType oldNrmsev = nrmsev;
		boolean oldNrmsevESet = nrmsevESet;
		nrmsev = NRMSEV_EDEFAULT;
		nrmsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV, oldNrmsev, NRMSEV_EDEFAULT, oldNrmsevESet));
	}

	/**
	 * True after any setNrmsev call and false after unsetNrmsev(); the value held plays no part.
	 */
	@Override
	public boolean isSetNrmsev() {
		return nrmsevESet;
	}

	@Override
	public String getPort() {
		return port;
	}

	/**
	 * Held as a String, so no numeric range or format is checked here. eIsSet is true for any
	 * non-null value.
	 */
	@Override
	public void setPort(String newPort) {
		String oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PORT, oldPort, port));
	}

	@Override
	public String getPricmas() {
		return pricmas;
	}

	/**
	 * Stores the argument by reference and notifies. Null is the default, so passing it makes
	 * eIsSet false again.
	 */
	@Override
	public void setPricmas(String newPricmas) {
		String oldPricmas = pricmas;
		pricmas = newPricmas;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PRICMAS, oldPricmas, pricmas));
	}

	@Override
	public BigInteger getProgsamp() {
		return progsamp;
	}

	/**
	 * eGet returns this BigInteger unchanged, and eSet casts to BigInteger before calling here, so
	 * a Long or Integer passed reflectively fails the cast.
	 */
	@Override
	public void setProgsamp(BigInteger newProgsamp) {
		BigInteger oldProgsamp = progsamp;
		progsamp = newProgsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PROGSAMP, oldProgsamp, progsamp));
	}

	@Override
	public BigInteger getReadrs() {
		return readrs;
	}

	/**
	 * No sign check is made. Zero and negative values count as set, because eIsSet only
	 * distinguishes null from non-null.
	 */
	@Override
	public void setReadrs(BigInteger newReadrs) {
		BigInteger oldReadrs = readrs;
		readrs = newReadrs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__READRS, oldReadrs, readrs));
	}

	@Override
	public BigInteger getRetention() {
		return retention;
	}

	/**
	 * Accepts any BigInteger including null. eUnset ends in this setter with RETENTION_EDEFAULT,
	 * which is null.
	 */
	@Override
	public void setRetention(BigInteger newRetention) {
		BigInteger oldRetention = retention;
		retention = newRetention;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RETENTION, oldRetention, retention));
	}

	/**
	 * Returns MRM until assigned, and again after unsetRtastatus().
	 */
	@Override
	public RtastatusType getRtastatus() {
		return rtastatus;
	}

	/**
	 * Null is stored as MRM with rtastatusESet set to true, so a null from eSet marks this
	 * attribute present rather than clearing it.
	 */
	@Override
	public void setRtastatus(RtastatusType newRtastatus) {
		RtastatusType oldRtastatus = rtastatus;
		rtastatus = newRtastatus == null ? RTASTATUS_EDEFAULT : newRtastatus;
		boolean oldRtastatusESet = rtastatusESet;
		rtastatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS, oldRtastatus, rtastatus, !oldRtastatusESet));
	}

	/**
	 * The only way back to the unset state apart from eUnset, which calls this method. The UNSET
	 * notification reports MRM as the new value.
	 */
	@Override
	public void unsetRtastatus() {
		RtastatusType oldRtastatus = rtastatus;
		boolean oldRtastatusESet = rtastatusESet;
		rtastatus = RTASTATUS_EDEFAULT;
		rtastatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS, oldRtastatus, RTASTATUS_EDEFAULT, oldRtastatusESet));
	}

	/**
	 * Example: a new object gives false even though getRtastatus() returns MRM; setRtastatus(MRM)
	 * makes it true.
	 */
	@Override
	public boolean isSetRtastatus() {
		return rtastatusESet;
	}

	@Override
	public String getSamaction() {
		return samaction;
	}

	/**
	 * The string is stored as given. Clearing it through eUnset yields a SET notification with
	 * null as the new value.
	 */
	@Override
	public void setSamaction(String newSamaction) {
		String oldSamaction = samaction;
		samaction = newSamaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMACTION, oldSamaction, samaction));
	}

	/**
	 * Returns HS by default and never returns null.
	 */
	@Override
	public SamsevType getSamsev() {
		return samsev;
	}

	/**
	 * setSamsev(null) stores HS and sets samsevESet. The notification's last argument is true on
	 * that first call and false on later ones.
	 */
	@Override
	public void setSamsev(SamsevType newSamsev) {
		SamsevType oldSamsev = samsev;
		samsev = newSamsev == null ? SAMSEV_EDEFAULT : newSamsev;
		boolean oldSamsevESet = samsevESet;
		samsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV, oldSamsev, samsev, !oldSamsevESet));
	}

	/**
	 * Restores HS and clears samsevESet, so toString prints <unset> for samsev afterwards.
	 */
	@Override
	public void unsetSamsev() {
		SamsevType oldSamsev = samsev;
		boolean oldSamsevESet = samsevESet;
		samsev = SAMSEV_EDEFAULT;
		samsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV, oldSamsev, SAMSEV_EDEFAULT, oldSamsevESet));
	}

	/**
	 * Reports samsevESet, which eIsSet for SAMSEV returns unchanged.
	 */
	@Override
	public boolean isSetSamsev() {
		return samsevESet;
	}

	@Override
	public String getSdmaction() {
		return sdmaction;
	}

	/**
	 * No validation is done, and null is the default. eIsSet is true exactly when sdmaction is
	 * non-null.
	 */
	@Override
	public void setSdmaction(String newSdmaction) {
		String oldSdmaction = sdmaction;
		sdmaction = newSdmaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMACTION, oldSdmaction, sdmaction));
	}

	/**
	 * Returns HS until assigned and never returns null.
	 */
	@Override
	public SdmsevType getSdmsev() {
		return sdmsev;
	}

	/**
	 * Null becomes HS, and the flag is set regardless of whether the value actually changed.
	 */
	@Override
	public void setSdmsev(SdmsevType newSdmsev) {
		SdmsevType oldSdmsev = sdmsev;
		sdmsev = newSdmsev == null ? SDMSEV_EDEFAULT : newSdmsev;
		boolean oldSdmsevESet = sdmsevESet;
		sdmsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV, oldSdmsev, sdmsev, !oldSdmsevESet));
	}

	/**
	 * Copies the value and flag before resetting them, so the UNSET notification reports the state
	 * that held before this call.
	 */
	@Override
	public void unsetSdmsev() {
		SdmsevType oldSdmsev = sdmsev;
		boolean oldSdmsevESet = sdmsevESet;
		sdmsev = SDMSEV_EDEFAULT;
		sdmsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV, oldSdmsev, SDMSEV_EDEFAULT, oldSdmsevESet));
	}

	/**
	 * Distinguishes an explicit HS from the untouched default; eIsSet and toString both follow
	 * this flag.
	 */
	@Override
	public boolean isSetSdmsev() {
		return sdmsevESet;
	}

	/**
	 * Returns INHERIT until assigned, and after unsetSecbypass().
	 */
	@Override
	public SecbypassType getSecbypass() {
		return secbypass;
	}

	/**
	 * setSecbypass(null) stores INHERIT and sets secbypassESet to true. Only unsetSecbypass() or
	 * eUnset returns the attribute to the unset state.
	 */
	@Override
	public void setSecbypass(SecbypassType newSecbypass) {
		SecbypassType oldSecbypass = secbypass;
		secbypass = newSecbypass == null ? SECBYPASS_EDEFAULT : newSecbypass;
		boolean oldSecbypassESet = secbypassESet;
		secbypassESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS, oldSecbypass, secbypass, !oldSecbypassESet));
	}

	/**
	 * Resets to INHERIT and clears the flag; eUnset on SECBYPASS calls this method.
	 */
	@Override
	public void unsetSecbypass() {
		SecbypassType oldSecbypass = secbypass;
		boolean oldSecbypassESet = secbypassESet;
		secbypass = SECBYPASS_EDEFAULT;
		secbypassESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS, oldSecbypass, SECBYPASS_EDEFAULT, oldSecbypassESet));
	}

	/**
	 * Based on the flag alone, so an explicit INHERIT counts as set while the default on a new
	 * object does not.
	 */
	@Override
	public boolean isSetSecbypass() {
		return secbypassESet;
	}

	/**
	 * INHERIT is the starting value and the value after unsetSeccmdchk(). It is never null.
	 */
	@Override
	public SeccmdchkType getSeccmdchk() {
		return seccmdchk;
	}

	/**
	 * Null is coerced to INHERIT and the attribute is marked set. The SET notification reports the
	 * coerced value, not the null argument.
	 */
	@Override
	public void setSeccmdchk(SeccmdchkType newSeccmdchk) {
		SeccmdchkType oldSeccmdchk = seccmdchk;
		seccmdchk = newSeccmdchk == null ? SECCMDCHK_EDEFAULT : newSeccmdchk;
		boolean oldSeccmdchkESet = seccmdchkESet;
		seccmdchkESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK, oldSeccmdchk, seccmdchk, !oldSeccmdchkESet));
	}

	/**
	 * Clears seccmdchkESet. The trailing notification argument is the previous flag, so it is
	 * false when the attribute was never set.
	 */
	@Override
	public void unsetSeccmdchk() {
		SeccmdchkType oldSeccmdchk = seccmdchk;
		boolean oldSeccmdchkESet = seccmdchkESet;
		seccmdchk = SECCMDCHK_EDEFAULT;
		seccmdchkESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK, oldSeccmdchk, SECCMDCHK_EDEFAULT, oldSeccmdchkESet));
	}

	/**
	 * Returns seccmdchkESet, which eIsSet and the toString marker for this attribute rely on.
	 */
	@Override
	public boolean isSetSeccmdchk() {
		return seccmdchkESet;
	}

	/**
	 * Returns INHERIT until assigned and never returns null.
	 */
	@Override
	public SecreschkType getSecreschk() {
		return secreschk;
	}

	/**
	 * setSecreschk(null) stores INHERIT and sets secreschkESet. Example: a following eIsSet on
	 * SECRESCHK returns true.
	 */
	@Override
	public void setSecreschk(SecreschkType newSecreschk) {
		SecreschkType oldSecreschk = secreschk;
		secreschk = newSecreschk == null ? SECRESCHK_EDEFAULT : newSecreschk;
		boolean oldSecreschkESet = secreschkESet;
		secreschkESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK, oldSecreschk, secreschk, !oldSecreschkESet));
	}

	/**
	 * Restores INHERIT, clears the flag and notifies with UNSET.
	 */
	@Override
	public void unsetSecreschk() {
		SecreschkType oldSecreschk = secreschk;
		boolean oldSecreschkESet = secreschkESet;
		secreschk = SECRESCHK_EDEFAULT;
		secreschkESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK, oldSecreschk, SECRESCHK_EDEFAULT, oldSecreschkESet));
	}

	/**
	 * Example: false on a new object, true after setSecreschk(INHERIT), false again after
	 * unsetSecreschk().
	 */
	@Override
	public boolean isSetSecreschk() {
		return secreschkESet;
	}

	@Override
	public String getSosaction() {
		return sosaction;
	}

	/**
	 * A plain String store with notification. Null is the default and makes eIsSet false.
	 */
	@Override
	public void setSosaction(String newSosaction) {
		String oldSosaction = sosaction;
		sosaction = newSosaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSACTION, oldSosaction, sosaction));
	}

	/**
	 * Returns HS for a new object. It never returns null.
	 */
	@Override
	public SossevType getSossev() {
		return sossev;
	}

	/**
	 * Null becomes HS and sossevESet becomes true, so toString then prints HS instead of <unset>.
	 */
	@Override
	public void setSossev(SossevType newSossev) {
		SossevType oldSossev = sossev;
		sossev = newSossev == null ? SOSSEV_EDEFAULT : newSossev;
		boolean oldSossevESet = sossevESet;
		sossevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV, oldSossev, sossev, !oldSossevESet));
	}

	/**
	 * Returns the attribute to HS and to the unset state; eUnset on SOSSEV calls this method.
	 */
	@Override
	public void unsetSossev() {
		SossevType oldSossev = sossev;
		boolean oldSossevESet = sossevESet;
		sossev = SOSSEV_EDEFAULT;
		sossevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV, oldSossev, SOSSEV_EDEFAULT, oldSossevESet));
	}

	/**
	 * Backs eIsSet for SOSSEV, and the value held plays no part in the result.
	 */
	@Override
	public boolean isSetSossev() {
		return sossevESet;
	}

	@Override
	public String getStlaction() {
		return stlaction;
	}

	/**
	 * Stored unchanged. eUnset clears it through this setter with null, producing a SET event
	 * rather than an UNSET.
	 */
	@Override
	public void setStlaction(String newStlaction) {
		String oldStlaction = stlaction;
		stlaction = newStlaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLACTION, oldStlaction, stlaction));
	}

	/**
	 * Returns HS until assigned and never returns null.
	 */
	@Override
	public StlsevType getStlsev() {
		return stlsev;
	}

	/**
	 * setStlsev(null) stores HS and marks the attribute set. The last notification argument is
	 * true only when the flag was false before.
	 */
	@Override
	public void setStlsev(StlsevType newStlsev) {
		StlsevType oldStlsev = stlsev;
		stlsev = newStlsev == null ? STLSEV_EDEFAULT : newStlsev;
		boolean oldStlsevESet = stlsevESet;
		stlsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV, oldStlsev, stlsev, !oldStlsevESet));
	}

	/**
	 * Resets to HS and clears stlsevESet. The UNSET event carries the prior flag.
	 */
	@Override
	public void unsetStlsev() {
		StlsevType oldStlsev = stlsev;
		boolean oldStlsevESet = stlsevESet;
		stlsev = STLSEV_EDEFAULT;
		stlsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV, oldStlsev, STLSEV_EDEFAULT, oldStlsevESet));
	}

	/**
	 * True from the first setStlsev call until unsetStlsev() runs.
	 */
	@Override
	public boolean isSetStlsev() {
		return stlsevESet;
	}

	@Override
	public String getSysid() {
		return sysid;
	}

	/**
	 * No length or content check is made. eIsSet is true for any non-null value.
	 */
	@Override
	public void setSysid(String newSysid) {
		String oldSysid = sysid;
		sysid = newSysid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SYSID, oldSysid, sysid));
	}

	@Override
	public String getTdmaction() {
		return tdmaction;
	}

	/**
	 * Stored as given. Null restores the unset state reported by eIsSet and printed as null by
	 * toString.
	 */
	@Override
	public void setTdmaction(String newTdmaction) {
		String oldTdmaction = tdmaction;
		tdmaction = newTdmaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMACTION, oldTdmaction, tdmaction));
	}

	/**
	 * Returns HS by default and never returns null.
	 */
	@Override
	public TdmsevType getTdmsev() {
		return tdmsev;
	}

	/**
	 * Null is coerced to HS and tdmsevESet is set, so eIsSet on TDMSEV returns true afterwards.
	 */
	@Override
	public void setTdmsev(TdmsevType newTdmsev) {
		TdmsevType oldTdmsev = tdmsev;
		tdmsev = newTdmsev == null ? TDMSEV_EDEFAULT : newTdmsev;
		boolean oldTdmsevESet = tdmsevESet;
		tdmsevESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV, oldTdmsev, tdmsev, !oldTdmsevESet));
	}

	/**
	 * Restores HS and clears the flag; eUnset on TDMSEV ends here.
	 */
	@Override
	public void unsetTdmsev() {
		TdmsevType oldTdmsev = tdmsev;
		boolean oldTdmsevESet = tdmsevESet;
		tdmsev = TDMSEV_EDEFAULT;
		tdmsevESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV, oldTdmsev, TDMSEV_EDEFAULT, oldTdmsevESet));
	}

	/**
	 * Returns tdmsevESet, so an explicit HS and the default HS give different answers.
	 */
	@Override
	public boolean isSetTdmsev() {
		return tdmsevESet;
	}

	@Override
	public BigInteger getTdqsamp() {
		return tdqsamp;
	}

	/**
	 * Any BigInteger is accepted; eIsSet counts every non-null value, zero included, as set.
	 */
	@Override
	public void setTdqsamp(BigInteger newTdqsamp) {
		BigInteger oldTdqsamp = tdqsamp;
		tdqsamp = newTdqsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDQSAMP, oldTdqsamp, tdqsamp));
	}

	@Override
	public BigInteger getTermsamp() {
		return termsamp;
	}

	/**
	 * Stores without a bounds check. eGet returns the stored object, so reflective readers get
	 * null when the value is unassigned.
	 */
	@Override
	public void setTermsamp(BigInteger newTermsamp) {
		BigInteger oldTermsamp = termsamp;
		termsamp = newTermsamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TERMSAMP, oldTermsamp, termsamp));
	}

	@Override
	public String getTmezone() {
		return tmezone;
	}

	/**
	 * The string is stored verbatim. tmezoneo is not read or adjusted when this changes.
	 */
	@Override
	public void setTmezone(String newTmezone) {
		String oldTmezone = tmezone;
		tmezone = newTmezone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONE, oldTmezone, tmezone));
	}

	@Override
	public BigInteger getTmezoneo() {
		return tmezoneo;
	}

	/**
	 * Accepts any BigInteger, negative values included. Nothing in this class relates it to
	 * tmezone.
	 */
	@Override
	public void setTmezoneo(BigInteger newTmezoneo) {
		BigInteger oldTmezoneo = tmezoneo;
		tmezoneo = newTmezoneo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONEO, oldTmezoneo, tmezoneo));
	}

	@Override
	public BigInteger getToprsupd() {
		return toprsupd;
	}

	/**
	 * eIsSet is true whenever toprsupd is non-null; null is both the default and what eUnset
	 * passes here.
	 */
	@Override
	public void setToprsupd(BigInteger newToprsupd) {
		BigInteger oldToprsupd = toprsupd;
		toprsupd = newToprsupd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TOPRSUPD, oldToprsupd, toprsupd));
	}

	@Override
	public BigInteger getTransamp() {
		return transamp;
	}

	/**
	 * A plain store with notification. eSet reaches this method after a BigInteger cast.
	 */
	@Override
	public void setTransamp(BigInteger newTransamp) {
		BigInteger oldTransamp = transamp;
		transamp = newTransamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TRANSAMP, oldTransamp, transamp));
	}

	@Override
	public BigInteger getUpdaters() {
		return updaters;
	}

	/**
	 * No range check is made. Null clears the attribute as seen by eIsSet, and toString prints
	 * null for it.
	 */
	@Override
	public void setUpdaters(BigInteger newUpdaters) {
		BigInteger oldUpdaters = updaters;
		updaters = newUpdaters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__UPDATERS, oldUpdaters, updaters));
	}

	/**
	 * Returns DISABLED until assigned, and after unsetWlmopten().
	 */
	@Override
	public WlmoptenType getWlmopten() {
		return wlmopten;
	}

	/**
	 * setWlmopten(null) stores DISABLED and sets wlmoptenESet, so a reflective eSet of null marks
	 * this attribute present.
	 */
	@Override
	public void setWlmopten(WlmoptenType newWlmopten) {
		WlmoptenType oldWlmopten = wlmopten;
		wlmopten = newWlmopten == null ? WLMOPTEN_EDEFAULT : newWlmopten;
		boolean oldWlmoptenESet = wlmoptenESet;
		wlmoptenESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN, oldWlmopten, wlmopten, !oldWlmoptenESet));
	}

	/**
	 * Resets to DISABLED and clears the flag. The UNSET event's trailing argument is the previous
	 * flag.
	 */
	@Override
	public void unsetWlmopten() {
		WlmoptenType oldWlmopten = wlmopten;
		boolean oldWlmoptenESet = wlmoptenESet;
		wlmopten = WLMOPTEN_EDEFAULT;
		wlmoptenESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN, oldWlmopten, WLMOPTEN_EDEFAULT, oldWlmoptenESet));
	}

	/**
	 * Reports the flag only; DISABLED is held both when this is true and when it is false.
	 */
	@Override
	public boolean isSetWlmopten() {
		return wlmoptenESet;
	}

	/**
	 * Returns ALL for a new object and never returns null.
	 */
	@Override
	public WlmqmodeType getWlmqmode() {
		return wlmqmode;
	}

	/**
	 * Null is coerced to ALL and wlmqmodeESet becomes true. The notification reports ALL as the
	 * new value.
	 */
	@Override
	public void setWlmqmode(WlmqmodeType newWlmqmode) {
		WlmqmodeType oldWlmqmode = wlmqmode;
		wlmqmode = newWlmqmode == null ? WLMQMODE_EDEFAULT : newWlmqmode;
		boolean oldWlmqmodeESet = wlmqmodeESet;
		wlmqmodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE, oldWlmqmode, wlmqmode, !oldWlmqmodeESet));
	}

	/**
	 * Restores ALL and the unset state; eUnset on WLMQMODE calls this method.
	 */
	@Override
	public void unsetWlmqmode() {
		WlmqmodeType oldWlmqmode = wlmqmode;
		boolean oldWlmqmodeESet = wlmqmodeESet;
		wlmqmode = WLMQMODE_EDEFAULT;
		wlmqmodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE, oldWlmqmode, WLMQMODE_EDEFAULT, oldWlmqmodeESet));
	}

	/**
	 * Example: setWlmqmode(ALL) makes this true even though the value did not change from the
	 * default.
	 */
	@Override
	public boolean isSetWlmqmode() {
		return wlmqmodeESet;
	}

	/**
	 * Returns NO until assigned, and after unsetWlmstatus().
	 */
	@Override
	public WlmstatusType getWlmstatus() {
		return wlmstatus;
	}

	/**
	 * setWlmstatus(null) stores NO and sets wlmstatusESet. The last notification argument is true
	 * only on the call that flipped the flag.
	 */
	@Override
	public void setWlmstatus(WlmstatusType newWlmstatus) {
		WlmstatusType oldWlmstatus = wlmstatus;
		wlmstatus = newWlmstatus == null ? WLMSTATUS_EDEFAULT : newWlmstatus;
		boolean oldWlmstatusESet = wlmstatusESet;
		wlmstatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS, oldWlmstatus, wlmstatus, !oldWlmstatusESet));
	}

	/**
	 * Resets to NO, clears the flag and sends UNSET with the prior flag as the trailing argument.
	 */
	@Override
	public void unsetWlmstatus() {
		WlmstatusType oldWlmstatus = wlmstatus;
		boolean oldWlmstatusESet = wlmstatusESet;
		wlmstatus = WLMSTATUS_EDEFAULT;
		wlmstatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS, oldWlmstatus, WLMSTATUS_EDEFAULT, oldWlmstatusESet));
	}

	/**
	 * Backs eIsSet and the toString marker for wlmstatus.
	 */
	@Override
	public boolean isSetWlmstatus() {
		return wlmstatusESet;
	}

	@Override
	public BigInteger getWlmthrsh() {
		return wlmthrsh;
	}

	/**
	 * Accepts any BigInteger including null. eIsSet is true for any non-null value, since
	 * WLMTHRSH_EDEFAULT is null.
	 */
	@Override
	public void setWlmthrsh(BigInteger newWlmthrsh) {
		BigInteger oldWlmthrsh = wlmthrsh;
		wlmthrsh = newWlmthrsh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMTHRSH, oldWlmthrsh, wlmthrsh));
	}

	/**
	 * Maps a feature ID to the typed getter. Enum attributes come back as their literal and are
	 * never null, while the other attributes may return null. The resolve and coreType flags are
	 * not used by any of these cases, since every feature here is an attribute.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__KEYDATA:
				return getKeydata();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__ACTVTIME:
				return getActvtime();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL:
				return getAinsfail();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__APPLID:
				return getApplid();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST:
				return getAutoinst();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__BOTRSUPD:
				return getBotrsupd();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT:
				return getChangeagent();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGREL:
				return getChangeagrel();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGETIME:
				return getChangetime();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEUSRID:
				return getChangeusrid();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CICSSAMP:
				return getCicssamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONNSAMP:
				return getConnsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONTEXT:
				return getContext();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN:
				return getCreateorigin();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATETIME:
				return getCreatetime();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV:
				return getDaylghtsv();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DBXSAMP:
				return getDbxsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESC:
				return getDesc();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESCCODEPAGE:
				return getDesccodepage();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE:
				return getDynroute();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__FILESAMP:
				return getFilesamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__GLBLSAMP:
				return getGlblsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__HOST:
				return getHost();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__JRNLSAMP:
				return getJrnlsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS:
				return getMonstatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MPCMASID:
				return getMpcmasid();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTACTION:
				return getMxtaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV:
				return getMxtsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NAME:
				return getName();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NETWORKID:
				return getNetworkid();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMACTION:
				return getNrmaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV:
				return getNrmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PORT:
				return getPort();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PRICMAS:
				return getPricmas();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PROGSAMP:
				return getProgsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__READRS:
				return getReadrs();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RETENTION:
				return getRetention();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS:
				return getRtastatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMACTION:
				return getSamaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV:
				return getSamsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMACTION:
				return getSdmaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV:
				return getSdmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS:
				return getSecbypass();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK:
				return getSeccmdchk();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK:
				return getSecreschk();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSACTION:
				return getSosaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV:
				return getSossev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLACTION:
				return getStlaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV:
				return getStlsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SYSID:
				return getSysid();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMACTION:
				return getTdmaction();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV:
				return getTdmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDQSAMP:
				return getTdqsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TERMSAMP:
				return getTermsamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONE:
				return getTmezone();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONEO:
				return getTmezoneo();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TOPRSUPD:
				return getToprsupd();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TRANSAMP:
				return getTransamp();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__UPDATERS:
				return getUpdaters();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN:
				return getWlmopten();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE:
				return getWlmqmode();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS:
				return getWlmstatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMTHRSH:
				return getWlmthrsh();
		}
		// Reached only for feature IDs outside the sixty-three cases above, which are left to
		// EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the attribute's type before delegating, so a value of the wrong type
	 * raises ClassCastException before any field changes. Null passes every cast: for an enum
	 * feature it ends up as the default with the flag set, and for the other features it clears
	 * the value.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__KEYDATA:
				setKeydata((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__ACTVTIME:
				setActvtime((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL:
				// Through this path, eSet on AINSFAIL with null marks the attribute set at
				// CONTINUE, which differs from eUnset on the same feature.
				setAinsfail((AinsfailType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__APPLID:
				setApplid((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST:
				setAutoinst((AutoinstType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__BOTRSUPD:
				setBotrsupd((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT:
				setChangeagent((ChangeagentType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGREL:
				setChangeagrel((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGETIME:
				setChangetime((XMLGregorianCalendar)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEUSRID:
				setChangeusrid((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CICSSAMP:
				setCicssamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONNSAMP:
				setConnsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONTEXT:
				setContext((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN:
				setCreateorigin((CreateoriginType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATETIME:
				setCreatetime((XMLGregorianCalendar)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV:
				setDaylghtsv((DaylghtsvType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DBXSAMP:
				setDbxsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESC:
				setDesc((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESCCODEPAGE:
				setDesccodepage((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE:
				setDynroute((DynrouteType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__FILESAMP:
				setFilesamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__GLBLSAMP:
				setGlblsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__HOST:
				setHost((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__JRNLSAMP:
				setJrnlsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS:
				setMonstatus((MonstatusType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MPCMASID:
				setMpcmasid((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTACTION:
				setMxtaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV:
				setMxtsev((MxtsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NAME:
				setName((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NETWORKID:
				setNetworkid((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMACTION:
				setNrmaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV:
				setNrmsev((NrmsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PORT:
				setPort((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PRICMAS:
				setPricmas((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PROGSAMP:
				setProgsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__READRS:
				setReadrs((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RETENTION:
				setRetention((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS:
				setRtastatus((RtastatusType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMACTION:
				setSamaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV:
				setSamsev((SamsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMACTION:
				setSdmaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV:
				setSdmsev((SdmsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS:
				setSecbypass((SecbypassType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK:
				setSeccmdchk((SeccmdchkType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK:
				setSecreschk((SecreschkType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSACTION:
				setSosaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV:
				setSossev((SossevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLACTION:
				setStlaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV:
				setStlsev((StlsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SYSID:
				setSysid((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMACTION:
				setTdmaction((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV:
				setTdmsev((TdmsevType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDQSAMP:
				setTdqsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TERMSAMP:
				setTermsamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONE:
				setTmezone((String)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONEO:
				setTmezoneo((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TOPRSUPD:
				setToprsupd((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TRANSAMP:
				setTransamp((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__UPDATERS:
				setUpdaters((BigInteger)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN:
				setWlmopten((WlmoptenType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE:
				setWlmqmode((WlmqmodeType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS:
				setWlmstatus((WlmstatusType)newValue);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMTHRSH:
				setWlmthrsh((BigInteger)newValue);
				return;
		}
		// Feature IDs not matched above are passed on to EObjectImpl with the value unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Enum features go to their unset* method, so their flag clears and listeners get UNSET. All
	 * other features are reset by calling the setter with their null default, so listeners get SET
	 * with a null new value. Either way, eIsSet reports false afterwards.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__KEYDATA:
				// KEYDATA_EDEFAULT is null, so this is the same as setKeydata(null) and notifies
				// as a SET.
				setKeydata(KEYDATA_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__ACTVTIME:
				setActvtime(ACTVTIME_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL:
				// Calls the unset method rather than setAinsfail(AINSFAIL_EDEFAULT), because the
				// setter would leave ainsfailESet true and eIsSet would still report the feature
				// as set.
				unsetAinsfail();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__APPLID:
				setApplid(APPLID_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST:
				unsetAutoinst();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__BOTRSUPD:
				setBotrsupd(BOTRSUPD_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT:
				unsetChangeagent();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGREL:
				setChangeagrel(CHANGEAGREL_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGETIME:
				setChangetime(CHANGETIME_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEUSRID:
				setChangeusrid(CHANGEUSRID_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CICSSAMP:
				setCicssamp(CICSSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONNSAMP:
				setConnsamp(CONNSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONTEXT:
				setContext(CONTEXT_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN:
				unsetCreateorigin();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATETIME:
				setCreatetime(CREATETIME_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV:
				unsetDaylghtsv();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DBXSAMP:
				setDbxsamp(DBXSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESC:
				setDesc(DESC_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESCCODEPAGE:
				setDesccodepage(DESCCODEPAGE_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE:
				unsetDynroute();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__FILESAMP:
				setFilesamp(FILESAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__GLBLSAMP:
				setGlblsamp(GLBLSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__HOST:
				setHost(HOST_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__JRNLSAMP:
				setJrnlsamp(JRNLSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS:
				unsetMonstatus();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MPCMASID:
				setMpcmasid(MPCMASID_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTACTION:
				setMxtaction(MXTACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV:
				unsetMxtsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NETWORKID:
				setNetworkid(NETWORKID_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMACTION:
				setNrmaction(NRMACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV:
				unsetNrmsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PORT:
				setPort(PORT_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PRICMAS:
				setPricmas(PRICMAS_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PROGSAMP:
				setProgsamp(PROGSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__READRS:
				setReadrs(READRS_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RETENTION:
				setRetention(RETENTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS:
				unsetRtastatus();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMACTION:
				setSamaction(SAMACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV:
				unsetSamsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMACTION:
				setSdmaction(SDMACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV:
				unsetSdmsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS:
				unsetSecbypass();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK:
				unsetSeccmdchk();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK:
				unsetSecreschk();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSACTION:
				setSosaction(SOSACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV:
				unsetSossev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLACTION:
				setStlaction(STLACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV:
				unsetStlsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SYSID:
				setSysid(SYSID_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMACTION:
				setTdmaction(TDMACTION_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV:
				unsetTdmsev();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDQSAMP:
				setTdqsamp(TDQSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TERMSAMP:
				setTermsamp(TERMSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONE:
				setTmezone(TMEZONE_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONEO:
				setTmezoneo(TMEZONEO_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TOPRSUPD:
				setToprsupd(TOPRSUPD_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TRANSAMP:
				setTransamp(TRANSAMP_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__UPDATERS:
				setUpdaters(UPDATERS_EDEFAULT);
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN:
				unsetWlmopten();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE:
				unsetWlmqmode();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS:
				unsetWlmstatus();
				return;
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMTHRSH:
				setWlmthrsh(WLMTHRSH_EDEFAULT);
				return;
		}
		// IDs not handled above are left to EObjectImpl.
		super.eUnset(featureID);
	}

	/**
	 * Two rules apply: enum features report their ESet flag, and the other features compare
	 * against their default. Every non-enum default here is null, so the conditional always takes
	 * its first branch and reduces to a non-null test; the equals branch would only run if a
	 * default were non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__KEYDATA:
				// Example: keydata null gives false, and any non-null string gives true.
				return KEYDATA_EDEFAULT == null ? keydata != null : !KEYDATA_EDEFAULT.equals(keydata);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__ACTVTIME:
				return ACTVTIME_EDEFAULT == null ? actvtime != null : !ACTVTIME_EDEFAULT.equals(actvtime);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AINSFAIL:
				// Delegates to the flag, so a value equal to CONTINUE can still count as set.
				return isSetAinsfail();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__APPLID:
				return APPLID_EDEFAULT == null ? applid != null : !APPLID_EDEFAULT.equals(applid);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__AUTOINST:
				return isSetAutoinst();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__BOTRSUPD:
				return BOTRSUPD_EDEFAULT == null ? botrsupd != null : !BOTRSUPD_EDEFAULT.equals(botrsupd);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGENT:
				return isSetChangeagent();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEAGREL:
				return CHANGEAGREL_EDEFAULT == null ? changeagrel != null : !CHANGEAGREL_EDEFAULT.equals(changeagrel);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGETIME:
				return CHANGETIME_EDEFAULT == null ? changetime != null : !CHANGETIME_EDEFAULT.equals(changetime);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CHANGEUSRID:
				return CHANGEUSRID_EDEFAULT == null ? changeusrid != null : !CHANGEUSRID_EDEFAULT.equals(changeusrid);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CICSSAMP:
				return CICSSAMP_EDEFAULT == null ? cicssamp != null : !CICSSAMP_EDEFAULT.equals(cicssamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONNSAMP:
				return CONNSAMP_EDEFAULT == null ? connsamp != null : !CONNSAMP_EDEFAULT.equals(connsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CONTEXT:
				return CONTEXT_EDEFAULT == null ? context != null : !CONTEXT_EDEFAULT.equals(context);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATEORIGIN:
				return isSetCreateorigin();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__CREATETIME:
				return CREATETIME_EDEFAULT == null ? createtime != null : !CREATETIME_EDEFAULT.equals(createtime);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DAYLGHTSV:
				return isSetDaylghtsv();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DBXSAMP:
				return DBXSAMP_EDEFAULT == null ? dbxsamp != null : !DBXSAMP_EDEFAULT.equals(dbxsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESC:
				return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DESCCODEPAGE:
				return DESCCODEPAGE_EDEFAULT == null ? desccodepage != null : !DESCCODEPAGE_EDEFAULT.equals(desccodepage);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__DYNROUTE:
				return isSetDynroute();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__FILESAMP:
				return FILESAMP_EDEFAULT == null ? filesamp != null : !FILESAMP_EDEFAULT.equals(filesamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__GLBLSAMP:
				return GLBLSAMP_EDEFAULT == null ? glblsamp != null : !GLBLSAMP_EDEFAULT.equals(glblsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__HOST:
				return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__JRNLSAMP:
				return JRNLSAMP_EDEFAULT == null ? jrnlsamp != null : !JRNLSAMP_EDEFAULT.equals(jrnlsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MONSTATUS:
				return isSetMonstatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MPCMASID:
				return MPCMASID_EDEFAULT == null ? mpcmasid != null : !MPCMASID_EDEFAULT.equals(mpcmasid);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTACTION:
				return MXTACTION_EDEFAULT == null ? mxtaction != null : !MXTACTION_EDEFAULT.equals(mxtaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__MXTSEV:
				return isSetMxtsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NETWORKID:
				return NETWORKID_EDEFAULT == null ? networkid != null : !NETWORKID_EDEFAULT.equals(networkid);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMACTION:
				return NRMACTION_EDEFAULT == null ? nrmaction != null : !NRMACTION_EDEFAULT.equals(nrmaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__NRMSEV:
				return isSetNrmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PORT:
				return PORT_EDEFAULT == null ? port != null : !PORT_EDEFAULT.equals(port);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PRICMAS:
				return PRICMAS_EDEFAULT == null ? pricmas != null : !PRICMAS_EDEFAULT.equals(pricmas);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__PROGSAMP:
				return PROGSAMP_EDEFAULT == null ? progsamp != null : !PROGSAMP_EDEFAULT.equals(progsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__READRS:
				return READRS_EDEFAULT == null ? readrs != null : !READRS_EDEFAULT.equals(readrs);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RETENTION:
				return RETENTION_EDEFAULT == null ? retention != null : !RETENTION_EDEFAULT.equals(retention);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__RTASTATUS:
				return isSetRtastatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMACTION:
				return SAMACTION_EDEFAULT == null ? samaction != null : !SAMACTION_EDEFAULT.equals(samaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SAMSEV:
				return isSetSamsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMACTION:
				return SDMACTION_EDEFAULT == null ? sdmaction != null : !SDMACTION_EDEFAULT.equals(sdmaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SDMSEV:
				return isSetSdmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECBYPASS:
				return isSetSecbypass();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECCMDCHK:
				return isSetSeccmdchk();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SECRESCHK:
				return isSetSecreschk();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSACTION:
				return SOSACTION_EDEFAULT == null ? sosaction != null : !SOSACTION_EDEFAULT.equals(sosaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SOSSEV:
				return isSetSossev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLACTION:
				return STLACTION_EDEFAULT == null ? stlaction != null : !STLACTION_EDEFAULT.equals(stlaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__STLSEV:
				return isSetStlsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__SYSID:
				return SYSID_EDEFAULT == null ? sysid != null : !SYSID_EDEFAULT.equals(sysid);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMACTION:
				return TDMACTION_EDEFAULT == null ? tdmaction != null : !TDMACTION_EDEFAULT.equals(tdmaction);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDMSEV:
				return isSetTdmsev();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TDQSAMP:
				return TDQSAMP_EDEFAULT == null ? tdqsamp != null : !TDQSAMP_EDEFAULT.equals(tdqsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TERMSAMP:
				return TERMSAMP_EDEFAULT == null ? termsamp != null : !TERMSAMP_EDEFAULT.equals(termsamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONE:
				return TMEZONE_EDEFAULT == null ? tmezone != null : !TMEZONE_EDEFAULT.equals(tmezone);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TMEZONEO:
				return TMEZONEO_EDEFAULT == null ? tmezoneo != null : !TMEZONEO_EDEFAULT.equals(tmezoneo);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TOPRSUPD:
				return TOPRSUPD_EDEFAULT == null ? toprsupd != null : !TOPRSUPD_EDEFAULT.equals(toprsupd);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__TRANSAMP:
				return TRANSAMP_EDEFAULT == null ? transamp != null : !TRANSAMP_EDEFAULT.equals(transamp);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__UPDATERS:
				return UPDATERS_EDEFAULT == null ? updaters != null : !UPDATERS_EDEFAULT.equals(updaters);
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMOPTEN:
				return isSetWlmopten();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMQMODE:
				return isSetWlmqmode();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMSTATUS:
				return isSetWlmstatus();
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE__WLMTHRSH:
				return WLMTHRSH_EDEFAULT == null ? wlmthrsh != null : !WLMTHRSH_EDEFAULT.equals(wlmthrsh);
		}
		// IDs not matched above are answered by EObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a one-line dump of all attributes in declaration order. Enum attributes print their
	 * literal only when their flag is true and <unset> otherwise, so the output mirrors eIsSet for
	 * those features.
	 */
	@Override
	public String toString() {
		// Proxies get only the base text, and the attribute list is skipped.
		if (eIsProxy())
			return super.toString();

		// StringBuffer appends a null reference as the text null, so unassigned non-enum
		// attributes print null while unassigned enum attributes print <unset>.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (keydata: ");
		result.append(keydata);
		result.append(", actvtime: ");
		result.append(actvtime);
		result.append(", ainsfail: ");
		// Prints <unset> instead of CONTINUE when the attribute was never set, even though the
		// field holds CONTINUE either way.
		if (ainsfailESet) result.append(ainsfail); else result.append("<unset>");
		result.append(", applid: ");
		result.append(applid);
		result.append(", autoinst: ");
		if (autoinstESet) result.append(autoinst); else result.append("<unset>");
		result.append(", botrsupd: ");
		result.append(botrsupd);
		result.append(", changeagent: ");
		if (changeagentESet) result.append(changeagent); else result.append("<unset>");
		result.append(", changeagrel: ");
		result.append(changeagrel);
		result.append(", changetime: ");
		result.append(changetime);
		result.append(", changeusrid: ");
		result.append(changeusrid);
		result.append(", cicssamp: ");
		result.append(cicssamp);
		result.append(", connsamp: ");
		result.append(connsamp);
		result.append(", context: ");
		result.append(context);
		result.append(", createorigin: ");
		if (createoriginESet) result.append(createorigin); else result.append("<unset>");
		result.append(", createtime: ");
		result.append(createtime);
		result.append(", daylghtsv: ");
		if (daylghtsvESet) result.append(daylghtsv); else result.append("<unset>");
		result.append(", dbxsamp: ");
		result.append(dbxsamp);
		result.append(", desc: ");
		result.append(desc);
		result.append(", desccodepage: ");
		result.append(desccodepage);
		result.append(", dynroute: ");
		if (dynrouteESet) result.append(dynroute); else result.append("<unset>");
		result.append(", filesamp: ");
		result.append(filesamp);
		result.append(", glblsamp: ");
		result.append(glblsamp);
		result.append(", host: ");
		result.append(host);
		result.append(", jrnlsamp: ");
		result.append(jrnlsamp);
		result.append(", monstatus: ");
		if (monstatusESet) result.append(monstatus); else result.append("<unset>");
		result.append(", mpcmasid: ");
		result.append(mpcmasid);
		result.append(", mxtaction: ");
		result.append(mxtaction);
		result.append(", mxtsev: ");
		if (mxtsevESet) result.append(mxtsev); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", networkid: ");
		result.append(networkid);
		result.append(", nrmaction: ");
		result.append(nrmaction);
		result.append(", nrmsev: ");
		if (nrmsevESet) result.append(nrmsev); else result.append("<unset>");
		result.append(", port: ");
		result.append(port);
		result.append(", pricmas: ");
		result.append(pricmas);
		result.append(", progsamp: ");
		result.append(progsamp);
		result.append(", readrs: ");
		result.append(readrs);
		result.append(", retention: ");
		result.append(retention);
		result.append(", rtastatus: ");
		if (rtastatusESet) result.append(rtastatus); else result.append("<unset>");
		result.append(", samaction: ");
		result.append(samaction);
		result.append(", samsev: ");
		if (samsevESet) result.append(samsev); else result.append("<unset>");
		result.append(", sdmaction: ");
		result.append(sdmaction);
		result.append(", sdmsev: ");
		if (sdmsevESet) result.append(sdmsev); else result.append("<unset>");
		result.append(", secbypass: ");
		if (secbypassESet) result.append(secbypass); else result.append("<unset>");
		result.append(", seccmdchk: ");
		if (seccmdchkESet) result.append(seccmdchk); else result.append("<unset>");
		result.append(", secreschk: ");
		if (secreschkESet) result.append(secreschk); else result.append("<unset>");
		result.append(", sosaction: ");
		result.append(sosaction);
		result.append(", sossev: ");
		if (sossevESet) result.append(sossev); else result.append("<unset>");
		result.append(", stlaction: ");
		result.append(stlaction);
		result.append(", stlsev: ");
		if (stlsevESet) result.append(stlsev); else result.append("<unset>");
		result.append(", sysid: ");
		result.append(sysid);
		result.append(", tdmaction: ");
		result.append(tdmaction);
		result.append(", tdmsev: ");
		if (tdmsevESet) result.append(tdmsev); else result.append("<unset>");
		result.append(", tdqsamp: ");
		result.append(tdqsamp);
		result.append(", termsamp: ");
		result.append(termsamp);
		result.append(", tmezone: ");
		result.append(tmezone);
		result.append(", tmezoneo: ");
		result.append(tmezoneo);
		result.append(", toprsupd: ");
		result.append(toprsupd);
		result.append(", transamp: ");
		result.append(transamp);
		result.append(", updaters: ");
		result.append(updaters);
		result.append(", wlmopten: ");
		if (wlmoptenESet) result.append(wlmopten); else result.append("<unset>");
		result.append(", wlmqmode: ");
		if (wlmqmodeESet) result.append(wlmqmode); else result.append("<unset>");
		result.append(", wlmstatus: ");
		if (wlmstatusESet) result.append(wlmstatus); else result.append("<unset>");
		result.append(", wlmthrsh: ");
		result.append(wlmthrsh);
		// Closes the parenthesis opened before keydata. Example: a new object yields the base text
		// followed by " (keydata: null, actvtime: null, ainsfail: <unset>, ..." through "wlmthrsh:
		// null)".
		result.append(')');
		return result.toString();
	}

} // CicsregiondefinitionTypeImpl
