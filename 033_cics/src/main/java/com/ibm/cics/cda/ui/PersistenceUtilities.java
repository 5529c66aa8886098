/*
 * Declares an empty public class with no fields or methods.
 */
package com.ibm.cics.cda.ui;

public class PersistenceUtilities {
}
