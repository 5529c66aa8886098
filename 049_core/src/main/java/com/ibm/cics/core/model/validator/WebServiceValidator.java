/*
 * Declares validators for the attributes of an installed web service: one public static nested
 * class per attribute, typed by the attribute's value (String, Long, Date or an IWebService value
 * type). Every class pairs a getValuesHint with a validate method. The hint is a maxLength, a full
 * long range or NONE. Only ValidationStatus passes its value and hint on to
 * SimpleValidationRules.validateFromHint. In every other class validate has an empty body and
 * returns normally for any argument, null included, so the hint reaches only callers that read
 * getValuesHint themselves. The nested classes hold no fields, so instances can be created and
 * called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWebService;

import java.util.Date;

/**
 * Class providing definitions of value sets and methods for local validation
 * of attributes.
 */
public class WebServiceValidator {

	static final String COPYRIGHT = 
  		"Licensed Materials - Property of Sample Vendor "+ //$NON-NLS-1$
        "5655-S97 "+ //$NON-NLS-1$
        "(c) Copyright Sample Vendor 2009, 2012 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - "+ //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
        "Contract with Sample Vendor"; //$NON-NLS-1$

	
	/**
	 * validate returns at once without consulting the hint.
	 * WebServiceDefinitionValidator.Archivefile, by contrast, forwards the same maxLength(255)
	 * hint to validateFromHint, so a caller relying on validate alone gets no length check from
	 * this class.
	 */
	public static class Archivefile implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE, that is from -9223372036854775808 to
	 * 9223372036854775807. It therefore covers every value a long can hold and reports bounds
	 * without narrowing anything.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	public static class Binding implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	/**
	 * Reports the same full range as Basdefinever. Because the bounds are the extremes of long, a
	 * value of 0 or -1 falls inside it just as any other long does.
	 */
	public static class Ccsid implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	/**
	 * Typed by IWebService.ChangeAgentValue. getValuesHint returns NONE, so no length or range is
	 * reported for this attribute.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IWebService.ChangeAgentValue> {
        @Override
        public void validate(IWebService.ChangeAgentValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * The hint argument is 4, the smallest maxLength in this class. As with the other String
	 * validators here, validate itself applies nothing.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 4);
        }
    }
	
	/**
	 * The Date-typed validators (ChangeTime, DefineTime, InstallTime and Modified) all report NONE
	 * and all have empty validate bodies, so no date bound is expressed anywhere in this class.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
        @Override
        public void validate(Date newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * Uses a maxLength(8) hint. The same 8 is used by DefineSource, InstallUserID, MappingLevel,
	 * MinimumRuntimeLevel, Pipeline, Program and URIMap.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * The hint argument is 16, and no other attribute in this class uses that limit.
	 */
	public static class Container implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 16);
        }
    }
	
	public static class DefineSource implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class DefineTime implements ICICSAttributeValidator<Date> {
        @Override
        public void validate(Date newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * Endpoint, Archivefile, Binding, WSBindFile and WSDLFile share the largest argument here,
	 * 255. Each builds its own hint, so changing one leaves the rest unchanged.
	 */
	public static class Endpoint implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	/**
	 * Reports NONE. Because validate has an empty body, it accepts any
	 * IWebService.InstallAgentValue, null included.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IWebService.InstallAgentValue> {
        @Override
        public void validate(IWebService.InstallAgentValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class InstallTime implements ICICSAttributeValidator<Date> {
        @Override
        public void validate(Date newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class InstallUserID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class MappingLevel implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * MappingRelease, MappingVersion, MinimumRuntimeRelease, MinimumRuntimeVersion and UseCount
	 * report the same full long range as Basdefinever. A value such as 0 or Long.MAX_VALUE lies
	 * inside the reported bounds for each of them.
	 */
	public static class MappingRelease implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	public static class MappingVersion implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	public static class MinimumRuntimeLevel implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class MinimumRuntimeRelease implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	public static class MinimumRuntimeVersion implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	public static class Modified implements ICICSAttributeValidator<Date> {
        @Override
        public void validate(Date newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * The hint argument is 32, and no other attribute in this class uses that limit.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 32);
        }
    }
	
	public static class Pipeline implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class Program implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * ProgramInterface, State, XOPDirectStatus and XOPSupportStatus are typed by IWebService value
	 * types and report NONE. Their validate bodies are empty.
	 */
	public static class ProgramInterface implements ICICSAttributeValidator<IWebService.ProgramInterfaceValue> {
        @Override
        public void validate(IWebService.ProgramInterfaceValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class State implements ICICSAttributeValidator<IWebService.StateValue> {
        @Override
        public void validate(IWebService.StateValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class URIMap implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class UseCount implements ICICSAttributeValidator<Long> {
        @Override
        public void validate(Long newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    }
	
	/**
	 * The only validator in this class whose validate does any work. It reads its own
	 * getValuesHint, which is NONE, and passes it with the value to validateFromHint, so what that
	 * method does with a NONE hint decides the outcome.
	 */
	public static class ValidationStatus implements ICICSAttributeValidator<IWebService.ValidationStatusValue> {
        @Override
        public void validate(IWebService.ValidationStatusValue newValue) throws RuntimeException {
            // The hint comes from getValuesHint rather than a constant, so a subclass overriding
            // getValuesHint changes what this check receives. Any RuntimeException raised goes
            // straight to the caller.
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class WSBindFile implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	public static class WSDLFile implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	public static class XOPDirectStatus implements ICICSAttributeValidator<IWebService.XOPDirectStatusValue> {
        @Override
        public void validate(IWebService.XOPDirectStatusValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class XOPSupportStatus implements ICICSAttributeValidator<IWebService.XOPSupportStatusValue> {
        @Override
        public void validate(IWebService.XOPSupportStatusValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	

}
