/*
 * Declares validators for workload definition attributes as public static nested String
 * validators. Unlike the workload affinity ones, all of them forward to a shared call. Each
 * validate method asks its own getValuesHint for a maxLength hint and hands the value and hint to
 * SimpleValidationRules.validateFromHint, whose RuntimeException, if any, reaches the caller
 * unchanged. The nested classes keep no fields, so each check depends only on the value passed and
 * that hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Class providing definitions of value sets and methods for local validation
 * of attributes.
 */
public class WorkloadDefinitionValidator {

	static final String COPYRIGHT = 
  		"Licensed Materials - Property of Sample Vendor "+ //$NON-NLS-1$
        "5655-S97 "+ //$NON-NLS-1$
        "(c) Copyright Sample Vendor 2011, 2012 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - "+ //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
        "Contract with Sample Vendor"; //$NON-NLS-1$

	
	/**
	 * The hint argument is 58, the largest here. The hint validateFromHint sees is exactly the one
	 * getValuesHint reports, so a caller that shows the limit and the check itself use the same
	 * number.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 58);
        }
    }
	
	/**
	 * The argument is 17, matching WorkloadAffinityValidator.LuName, whose validate does not
	 * forward the hint.
	 */
	public static class LuName implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 17);
        }
    }
	
	/**
	 * Name, ProcessType, TargetScope, TransactionGroup and UserId each pass 8 to maxLength and
	 * differ only in class name. Editing one hint leaves the rest unchanged.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
            // getValuesHint is dispatched dynamically, so a subclass overriding it changes the
            // hint this check uses.
            ICICSAttributeHint ruleHintValues = getValuesHint();
            SimpleValidationRules.validateFromHint(newValue,ruleHintValues);
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class ProcessType implements ICICSAttributeValidator<String> {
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
	
	public static class TargetScope implements ICICSAttributeValidator<String> {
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
	 * Uses the same limit of 8 as WorkloadAffinityValidator.TransactionGroup, but here the value
	 * is passed to validateFromHint.
	 */
	public static class TransactionGroup implements ICICSAttributeValidator<String> {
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
	
	public static class UserId implements ICICSAttributeValidator<String> {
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
	

}
