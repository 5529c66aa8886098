/*
 * Declares the attributes of a web service definition as typed ICICSAttribute constants and
 * exposes one shared instance. That instance passes AbstractCICSDefinitionType the implementation,
 * interface and mutable classes, the "WEBSVDEF" name and "NAME". Unlike the resource types in this
 * package, the constructor passes no ICICSAttribute array, and no getPrimaryKey helper is
 * declared.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWebServiceDefinition;
import com.ibm.cics.core.model.internal.WebServiceDefinition;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IWebServiceDefinition;
import com.ibm.cics.model.mutable.IMutableWebServiceDefinition;

public class WebServiceDefinitionType extends AbstractCICSDefinitionType<IWebServiceDefinition> {
	
	/**
	 * The three user data fields share one shape: 8-character strings with no further arguments,
	 * exposed as userdata1 to userdata3.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	public static final ICICSAttribute<String> PIPELINE = CICSAttribute.create("pipeline", "default", "PIPELINE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(8)) ), null, null, null);
	/**
	 * WSBIND, WSDLFILE and ARCHIVEFILE allow up to 255 characters, while PIPELINE and the user
	 * data fields stop at 8.
	 */
	public static final ICICSAttribute<String> WSBIND = CICSAttribute.create("wsbind", "default", "WSBIND", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	public static final ICICSAttribute<String> WSDLFILE = CICSAttribute.create("wsdlfile", "default", "WSDLFILE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, null, null);
	/**
	 * VALIDATION alone passes a non-null sixth argument, YesNoValue.NO.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> VALIDATION = CICSAttribute.create("validation", "default", "VALIDATION", ICICSEnums.YesNoValue.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.NONE ), ICICSEnums.YesNoValue.NO, null, null);
	/**
	 * Only ARCHIVEFILE is tied to a release, CICSRelease.e670; every other attribute here passes
	 * null in that position.
	 */
	public static final ICICSAttribute<String> ARCHIVEFILE = CICSAttribute.create("archivefile", "default", "ARCHIVEFILE", String.class, new CICSAttributeValidator( com.ibm.cics.model.CICSAttributeHint.maxLength(Integer.valueOf(255)) ), null, CICSRelease.e670, null);
	
	/**
	 * Created after the constants during class initialization; getInstance returns this same
	 * object on every call.
	 */
	private static final WebServiceDefinitionType instance = new WebServiceDefinitionType();
	public static WebServiceDefinitionType getInstance(){
		return instance;
	}
	
	private WebServiceDefinitionType(){
		super(WebServiceDefinition.class, IWebServiceDefinition.class, "WEBSVDEF", MutableWebServiceDefinition.class, IMutableWebServiceDefinition.class, "NAME", null, null);
	}
}
