/*
 * Holds one validator per attribute of a unit-of-work enqueue. Each getValuesHint returns a length
 * cap, a range covering every Long, or NONE. Every validate body in this class is empty, so all
 * values, null included, pass without an exception.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IUnitOfWorkEnqueue;

/**
 * Serves only as a namespace; every nested validate parameter is called name, whichever attribute
 * it checks.
 */
public class UnitOfWorkEnqueueValidator {

	public static class Resource implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		// Resource and Qualifier allow up to 255 characters; a 300-character value exceeds the
    		// hint yet validate still returns normally.
    		return CICSAttributeHint.maxLength(255);
    	}
	}

	/**
	 * ResourceType, EnqueueType and Relation take their value types from IUnitOfWorkEnqueue and
	 * advertise NONE.
	 */
	public static class ResourceType implements ICICSAttributeValidator<IUnitOfWorkEnqueue.ResourceTypeValue>{
		public void validate(IUnitOfWorkEnqueue.ResourceTypeValue name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class EnqueueType implements ICICSAttributeValidator<IUnitOfWorkEnqueue.EnqueueTypeValue>{
		public void validate(IUnitOfWorkEnqueue.EnqueueTypeValue name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Quallen implements ICICSAttributeValidator<Long>{
		public void validate(Long name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		// Quallen, Reslen and Enqfails use the full Long range, so the hint rules out no
    		// value.
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Qualifier implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(255);
    	}
	}

	/**
	 * Enqaddress is a String but returns NONE instead of a length cap, as do Netuowid, TaskID and
	 * UnitOfWorkID.
	 */
	public static class Enqaddress implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Enqscope implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		// Enqscope and TransactionID are the shortest strings here, capped at 4 characters.
    		return CICSAttributeHint.maxLength(4);
    	}
	}

	public static class Reslen implements ICICSAttributeValidator<Long>{
		public void validate(Long name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Netuowid implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Enqfails implements ICICSAttributeValidator<Long>{
		public void validate(Long name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
    	}
	}

	public static class Relation implements ICICSAttributeValidator<IUnitOfWorkEnqueue.RelationValue>{
		public void validate(IUnitOfWorkEnqueue.RelationValue name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class TransactionID implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(4);
    	}
	}

	public static class TaskID implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class UnitOfWorkID implements ICICSAttributeValidator<String>{
		public void validate(String name) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}
}
