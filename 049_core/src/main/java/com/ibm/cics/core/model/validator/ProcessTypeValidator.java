/*
 * Supplies validators for process type attributes. Strings get an 8- or 4-character maximum,
 * Basdefinever gets the full long range, and dates and enum-typed values get NONE. Only AuditLevel
 * and Status send validate through SimpleValidationRules.validateFromHint with their own hint.
 * Every other validate body is empty, so those hints describe values without being applied.
 * AuditLog and File therefore advertise the same 8-character bound as in
 * ProcessTypeDefinitionValidator without checking it, unlike that class.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessType;

public class ProcessTypeValidator
{

static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

public static class AuditLevel implements ICICSAttributeValidator<IProcessType.AuditLevelValue>
{
	/**
	 * The value is checked against the NONE hint from getValuesHint, so validateFromHint gets no
	 * explicit bound for the audit level.
	 */
	public void validate(IProcessType.AuditLevelValue value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * Reports an 8-character cap, but validate is empty here, so a 9-character log name passes this
 * validator.
 */
public static class AuditLog implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
/**
 * The range from Long.MIN_VALUE to Long.MAX_VALUE includes every long, so any value such as 1 or
 * -1 lies within it.
 */
public static class Basdefinever implements ICICSAttributeValidator<Long>
{
	public void validate(Long value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
public static class ChangeAgent implements ICICSAttributeValidator<IProcessType.ChangeAgentValue>
{
	public void validate(IProcessType.ChangeAgentValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * The 4-character bound is tighter than the 8 used for the user ID, source and name strings in
 * this class.
 */
public static class ChangeAgentRelease implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(4);
	}
}
public static class ChangeTime implements ICICSAttributeValidator<java.util.Date>
{
	public void validate(java.util.Date value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class ChangeUserID implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
public static class DefineSource implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
public static class DefineTime implements ICICSAttributeValidator<java.util.Date>
{
	public void validate(java.util.Date value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * Same maxLength(8) hint as the file validator for process type definitions, but no length check
 * runs in validate.
 */
public static class File implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
public static class InstallAgent implements ICICSAttributeValidator<IProcessType.InstallAgentValue>
{
	public void validate(IProcessType.InstallAgentValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class InstallTime implements ICICSAttributeValidator<java.util.Date>
{
	public void validate(java.util.Date value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class InstallUserID implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
/**
 * The name hint allows at most 8 characters, matching ChangeUserID, DefineSource and
 * InstallUserID.
 */
public static class Name implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
/**
 * Along with AuditLevel, one of the only two validators in this class whose validate calls
 * validateFromHint, here with a NONE hint on an EnablementValue.
 */
public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue>
{
	public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
}
