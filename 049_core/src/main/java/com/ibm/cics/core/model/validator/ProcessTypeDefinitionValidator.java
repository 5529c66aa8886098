/*
 * Holds validators for process type definition attributes. Each reports an 8-character maximum for
 * string fields or NONE for enum-typed fields. Every validate here passes the value and the result
 * of getValuesHint to SimpleValidationRules.validateFromHint, so the hint each class reports is
 * also the rule it applies.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessTypeDefinition;

public class ProcessTypeDefinitionValidator
{

static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

/**
 * The enum-typed audit level gets a NONE hint, so validateFromHint receives no length or range
 * bound for it.
 */
public static class Auditlevel implements ICICSAttributeValidator<IProcessTypeDefinition.AuditlevelValue>
{
	public void validate(IProcessTypeDefinition.AuditlevelValue value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}

public static class Auditlog implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}

/**
 * A 9-character file name exceeds the maxLength(8) hint that validate forwards to
 * validateFromHint.
 */
public static class File implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}

/**
 * Uses the shared ICICSEnums.EnablementValue type, and the hint passed along is NONE.
 */
public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue>
{
	public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * The three user data fields each carry their own copy of the 8-character limit, so changing one
 * class leaves the other two unchanged.
 */
public static class Userdata1 implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}

}
public static class Userdata2 implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
public static class Userdata3 implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
}
