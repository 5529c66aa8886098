package com.ibm.cics.server;

/**
 * WrapperHelper - keeps the classes to re-initialize and tidy up when the
 * JVM is reused.
 * 
 */
public class WrapperHelper {
    // Trace constants and utility(not used at the moment)
    private final static String SCCSID = "@(" +
            "#) API/jcics/com/ibm/cics/server/WrapperHelper.java, Java-API, R650," +
            " PK61843 1.6.1.1 07/06/12 23:44:38";

    // List of classes to re-initialize on a re-USE of the JVM
    private static java.util.List classesToInitialize = new java.util.LinkedList();

    // List of classes to tidy up on JVM termination
    private static java.util.List classesToTidyUp = new java.util.LinkedList();

	/**
	 * Terminators are kept in a list without checking for duplicates, so an item registered twice
	 * runs twice.
	 */
	public static void registerTerminator(TidyUpOnTermination item) {
		classesToTidyUp.add(item);
	}

	/**
	 * Initializers are kept for the life of the JVM and run at the start of each task.
	 */
	public static void registerInitializer(ResetOnInitialization item) {
		classesToInitialize.add(item);
	}

	/**
	 * Resets all the registered static classes, in registration order.
	 * 
	 */
	public static void driveReInit() {
		java.util.Iterator objects = classesToInitialize.iterator();
		while (objects.hasNext()) {
			ResetOnInitialization obj = (ResetOnInitialization) objects.next();
			// If an initializer throws, the loop stops and the rest are not run.
			obj.drive_ibmJVMReinitialize();
		}
	}

	/**
	 * Drive the TidyUp() routines, in registration order.
	 * 
	 */
	public static void driveTidyUp() {
		java.util.Iterator objects = classesToTidyUp.iterator();
		while (objects.hasNext()) {
			TidyUpOnTermination obj = (TidyUpOnTermination) objects.next();
			// If a tidy-up routine throws, the loop stops and the rest are not run.
			obj.drive_ibmJVMTidyUp();
		}
	}
}
