package com.ibm.cics.core.ui.editors.commands;

import java.util.List;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Tests whether the clipboard holds copied CICS objects of the type named by the expected value
 * (an interface name), so that of the paste handlers the one for the copied objects is active.
 */
public class ClipboardPropertyTester extends PropertyTester {

	private static final String PROPERTY_HOLDS = "holds"; //$NON-NLS-1$

	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (PROPERTY_HOLDS.equals(property)) {
			try {
				// The class is loaded without being initialised, through this plug-in's class
				// loader. A name that loader cannot find tests false.
				Class<?> type = Class.forName((String) expectedValue, false, getClass().getClassLoader());
				List<?> objects = CopyPasteHelper.getClipboardSelectionAsList(type);
				return objects != null && !objects.isEmpty();
			} catch (ClassNotFoundException e) {
				return false;
			}
		}
		return false;
	}
}
