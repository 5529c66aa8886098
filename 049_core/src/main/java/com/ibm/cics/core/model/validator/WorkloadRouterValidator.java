/*
 * Gives limit hints for the attributes of a workload router, one nested validator class each. As
 * in the router status validators, each validate body is empty, so every value passes unchecked
 * and getValuesHint is the only place a limit appears. The limits are 8 characters for CmasOwner,
 * RoutingRegion and Workload, 4 for WorkloadOwner, and NONE for the two enum attributes.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadRouter;

/**
 * Validators for the {@link IWorkloadRouter} object <p>
*/
public class WorkloadRouterValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 " +
			"(c) Copyright Examplesoft Ltd. 2011, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


	/**
	 * Validates {@link IWorkloadRouter#getCmasOwner()}
	 */
	public static class CmasOwner implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouter#getContactStatus()}
	 */
	public static class ContactStatus implements ICICSAttributeValidator<IWorkloadRouter.ContactStatusValue>  {

		public void validate(IWorkloadRouter.ContactStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// ContactStatusValue here is the nested type of IWorkloadRouter, a separate type from
			// the one with the same name in IWorkloadRouterStatus, so the two validators are not
			// interchangeable.
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouter#getOptimizationStatus()}
	 */
	public static class OptimizationStatus implements ICICSAttributeValidator<IWorkloadRouter.OptimizationStatusValue>  {

		public void validate(IWorkloadRouter.OptimizationStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouter#getRoutingRegion()}
	 */
	public static class RoutingRegion implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouter#getWorkload()}
	 */
	public static class Workload implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouter#getWorkloadOwner()}
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit of 4 matches WorkloadOwner in the router status validators; changing one
			// does not change the other, since each class builds its own hint.
			return CICSAttributeHint.maxLength(4); 
		}
	}
	
	
}
