/*
 * Groups one stateless validator per pipeline attribute. Each validator pairs validate with
 * getValuesHint, and the hint describes acceptable values as a maximum string length, a full long
 * range, or NONE. A caller picks the nested class for an attribute, reads its hint to guide input,
 * or calls validate on a value. Only ResponseWaitTime and Status send validate through
 * SimpleValidationRules.validateFromHint with their own hint. Every other validate body is empty
 * and throws nothing, so its hint is descriptive only. No class holds fields, so instances can be
 * reused and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipeline;

public class PipelineValidator
{

static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

/**
 * The hint runs from Long.MIN_VALUE to Long.MAX_VALUE, which covers every long. A value such as
 * -5, 0 or 9000 therefore always lies inside it, and the range adds no bound beyond the Long type
 * itself.
 */
public static class Basdefinever implements ICICSAttributeValidator<Long>
{
	public void validate(Long value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
/**
 * The value type is IPipeline.ChangeAgentValue rather than a string or number, and the hint is
 * NONE, so callers get no length or range bound from it.
 */
public static class ChangeAgent implements ICICSAttributeValidator<IPipeline.ChangeAgentValue>
{
	public void validate(IPipeline.ChangeAgentValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * The hint caps this string at 4 characters, half the 8 used for user IDs and names here. A
 * 5-character value exceeds it, but the empty validate does not reject it.
 */
public static class ChangeAgentRelease implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(4);
	}
}
/**
 * Date attributes report a NONE hint, because neither length nor long range applies to them;
 * DefineTime and InstallTime follow the same pattern.
 */
public static class ChangeTime implements ICICSAttributeValidator<java.util.Date>
{
	public void validate(java.util.Date value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
/**
 * User ID strings are bounded at 8 characters, the same limit as ContentIDDomain, DefineSource,
 * InstallUserID, Name and SOAPLevel.
 */
public static class ChangeUserID implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
/**
 * Path-like string attributes use a 255-character bound instead of 8; Shelf and WSDirectory share
 * this limit.
 */
public static class ConfigurationFile implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(255);
	}
}
public static class ContentIDDomain implements ICICSAttributeValidator<String>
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
public static class InstallAgent implements ICICSAttributeValidator<IPipeline.InstallAgentValue>
{
	public void validate(IPipeline.InstallAgentValue value) throws RuntimeException {}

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
 * Typed with the shared ICICSEnums.YesNoValue rather than a pipeline-specific value type, unlike
 * the other status attributes in this class.
 */
public static class MTOMNoXOPStatus implements ICICSAttributeValidator<ICICSEnums.YesNoValue>
{
	public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class MTOMStatus implements ICICSAttributeValidator<IPipeline.MTOMStatusValue>
{
	public void validate(IPipeline.MTOMStatusValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}

}
public static class Name implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
public static class OperationMode implements ICICSAttributeValidator<IPipeline.OperationModeValue>
{
	public void validate(IPipeline.OperationModeValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class ResponseWaitTime implements ICICSAttributeValidator<java.lang.Long>
{
	/**
	 * Passing getValuesHint() rather than a separate constant keeps the enforced rule and the
	 * advertised hint identical. Narrowing the range in getValuesHint would narrow what validate
	 * enforces too; with the current full range, 30 or -1 both fall inside.
	 */
	public void validate(Long value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
public static class SOAPLevel implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(8);
	}
}
/**
 * SOAPRelease and SOAPVersion report the same unbounded long range as Basdefinever and UseCount,
 * and their validate bodies are empty.
 */
public static class SOAPRelease implements ICICSAttributeValidator<Long>
{
	public void validate(Long value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
public static class SOAPVersion implements ICICSAttributeValidator<Long>
{
	public void validate(Long value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
public static class SendMTOMStatus implements ICICSAttributeValidator<IPipeline.SendMTOMStatusValue>
{
	public void validate(IPipeline.SendMTOMStatusValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class Shelf implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(255);
	}	
}
public static class Status implements ICICSAttributeValidator<IPipeline.StatusValue>
{
	/**
	 * The hint handed to validateFromHint is NONE, so any check applied here comes from
	 * SimpleValidationRules itself, not from a bound defined in this class.
	 */
	public void validate(IPipeline.StatusValue value) throws RuntimeException {SimpleValidationRules.validateFromHint(value, getValuesHint());}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class UseCount implements ICICSAttributeValidator<java.lang.Long>
{
	public void validate(Long value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE);
	}
}
public static class WSDirectory implements ICICSAttributeValidator<String>
{
	public void validate(String value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.maxLength(255);
	}
}
public static class XOPDirectStatus implements ICICSAttributeValidator<IPipeline.XOPDirectStatusValue>
{
	public void validate(IPipeline.XOPDirectStatusValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
public static class XOPSupportStatus implements ICICSAttributeValidator<IPipeline.XOPSupportStatusValue>
{
	public void validate(IPipeline.XOPSupportStatusValue value) throws RuntimeException {}

	public ICICSAttributeHint getValuesHint()
	{
		return CICSAttributeHint.NONE;
	}
}
}
