/*
 * Declares validators for workload affinity attributes: one public static nested class per
 * attribute, each implementing ICICSAttributeValidator for a String or an IWorkloadAffinity value
 * type. Every validate method has an empty body, so every value, null included, passes without a
 * call elsewhere. The only per-attribute information is the hint from getValuesHint, a maxLength
 * or NONE, which callers must read themselves if they want to apply it. The classes hold no fields
 * and do not call one another.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadAffinity;

/**
 * Class providing definitions of value sets and methods for local validation
 * of attributes.
 */
public class WorkloadAffinityValidator {

	static final String COPYRIGHT = 
  		"Licensed Materials - Property of Sample Vendor "+ //$NON-NLS-1$
        "5655-S97 "+ //$NON-NLS-1$
        "(c) Copyright Sample Vendor 2011, 2012 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - "+ //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
        "Contract with Sample Vendor"; //$NON-NLS-1$

	
	/**
	 * Typed by IWorkloadAffinity.AffinityValue and reports NONE. Lifetime does the same with its
	 * own IWorkloadAffinity value type.
	 */
	public static class Affinity implements ICICSAttributeValidator<IWorkloadAffinity.AffinityValue> {
        @Override
        public void validate(IWorkloadAffinity.AffinityValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * A String attribute with a NONE hint, so unlike the String validators that pass a number to
	 * maxLength it reports no length. BtsActivityID, LocalUOWID and NetworkUOWID do the same.
	 */
	public static class AffinityKey implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class BtsActivityID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * The hint argument is 11, while BtsActivityID reports NONE. The two are separate classes, and
	 * their hints are set independently.
	 */
	public static class CbtsActivityID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 11);
        }
    }
	
	public static class Lifetime implements ICICSAttributeValidator<IWorkloadAffinity.LifetimeValue> {
        @Override
        public void validate(IWorkloadAffinity.LifetimeValue newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	public static class LocalUOWID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * The hint argument is 17, the same value WorkloadDefinitionValidator.LuName uses. That class
	 * forwards the hint to validateFromHint and this one does not.
	 */
	public static class LuName implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 17);
        }
    }
	
	public static class NetworkUOWID implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.NONE;
        }
    }
	
	/**
	 * RoutingRegion, TargetRegion, TerminalId, TransactionGroup, UserId and Workload all pass 8 to
	 * maxLength.
	 */
	public static class RoutingRegion implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class TargetRegion implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class TerminalId implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * TransactionGroup and UserId share their names and the limit of 8 with classes in
	 * WorkloadDefinitionValidator. They are distinct nested types, so code must refer to them
	 * through the intended outer class.
	 */
	public static class TransactionGroup implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class UserId implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	public static class Workload implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * The hint argument is 4, the smallest limit in this class. validate still accepts any String.
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 4);
        }
    }
	

}
