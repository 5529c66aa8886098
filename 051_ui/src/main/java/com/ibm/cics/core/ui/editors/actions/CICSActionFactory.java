/*
 * Declares no fields or methods; only the implicit default constructor exists.
 */
package com.ibm.cics.core.ui.editors.actions;

public class CICSActionFactory {

}
