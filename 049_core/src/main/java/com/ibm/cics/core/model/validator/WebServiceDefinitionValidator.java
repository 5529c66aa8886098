/*
 * Groups one validator per web service definition attribute as public static nested classes, each
 * implementing ICICSAttributeValidator for the attribute's value type. In each class getValuesHint
 * builds the hint, and validate fetches that hint and hands it, with the new value, to
 * SimpleValidationRules.validateFromHint. The hint is therefore the only rule that differs per
 * attribute, and the check itself sits in that one static call. The nested classes hold no fields,
 * so nothing is carried from one call to the next.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;

/**
 * Class providing definitions of value sets and methods for local validation
 * of attributes.
 */
public class WebServiceDefinitionValidator {

	static final String COPYRIGHT = 
  		"Licensed Materials - Property of Sample Vendor "+ //$NON-NLS-1$
        "5655-S97 "+ //$NON-NLS-1$
        "(c) Copyright Sample Vendor 2009, 2012 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - "+ //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
        "Contract with Sample Vendor"; //$NON-NLS-1$

	
	/**
	 * The limit comes from maxLength(255). validate reads getValuesHint on every call, so a
	 * subclass that overrides getValuesHint also changes what validate passes on.
	 */
	public static class Archivefile implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            // The hint is fetched afresh on each call rather than cached. Nothing here catches
            // exceptions, so any RuntimeException from validateFromHint reaches the caller of
            // validate unchanged.
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	/**
	 * Same pattern, with 8 as the maxLength argument. WebServiceValidator.Pipeline reports the
	 * same hint, but its validate does not forward to validateFromHint.
	 */
	public static class Pipeline implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * Userdata1, Userdata2 and Userdata3 match apart from their names. Each passes 8 to maxLength
	 * and forwards the value through validateFromHint.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class Userdata2 implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class Userdata3 implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * Takes a YesNoValue rather than a String, and its hint is CICSAttributeHint.NONE, so
	 * validateFromHint receives no length or range. What happens to the value, including a null
	 * one, is decided inside that method.
	 */
	public static class Validation implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
        @Override
        public void validate(ICICSEnums.YesNoValue newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * Wsbind and Wsdlfile use the same 255 as Archivefile. Each class builds its own hint, so
	 * changing one limit leaves the others as they are.
	 */
	public static class Wsbind implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	
	public static class Wsdlfile implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 255);
        }
    }
	

}
