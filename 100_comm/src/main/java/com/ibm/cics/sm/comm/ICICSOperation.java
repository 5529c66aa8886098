/*
 * Tags an operation with one of five kinds and offers one shared constant per kind, so GET,
 * CREATE, UPDATE, DELETE or PERFORM can be passed wherever an ICICSOperation is expected. Each
 * constant is an anonymous class that returns its fixed kind and prints that kind's enum name.
 */
package com.ibm.cics.sm.comm;

public interface ICICSOperation {
	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static enum OperationType { GET, CREATE, UPDATE, DELETE, PERFORM }
	
	 /**
	  * None of these constants overrides equals, so each is equal only to itself; compare
	  * getOperationType() to match any operation of the same kind.
	  */
	 static final ICICSOperation GET = new ICICSOperation() {

		public OperationType getOperationType() {
			return OperationType.GET;
		}
		
		// Prints the bare kind, for example GET.
		public String toString() { return getOperationType().name(); }
	
	};

	 static final ICICSOperation CREATE = new ICICSOperation() {

		public OperationType getOperationType() {
			return OperationType.CREATE;
		}
		
		public String toString() { return getOperationType().name(); }
	
	};
	 
	 static final ICICSOperation UPDATE = new ICICSOperation() {

		public OperationType getOperationType() {
			return OperationType.UPDATE;
		}
		
		public String toString() { return getOperationType().name(); }
	
	};

	 static final ICICSOperation DELETE = new ICICSOperation() {

		public OperationType getOperationType() {
			return OperationType.DELETE;
		}
		
		public String toString() { return getOperationType().name(); }
	
	};

	 static final ICICSOperation PERFORM = new ICICSOperation() {

		public OperationType getOperationType() {
			return OperationType.PERFORM;
		}
		
		public String toString() { return getOperationType().name(); }
	
	};
	 
	OperationType getOperationType();

}
