package org.eclipse.jface.util;

/**
 * Stands in for JFace 3.2's org.eclipse.jface.util.Assert, which GEF and draw2d 3.2 (the only
 * versions Maven Central serves) call and which JFace 4.25 no longer has: the members they call,
 * handed on to org.eclipse.core.runtime.Assert, which does the same checks.
 */
public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object) {
		// Throws core.runtime's AssertionFailedException, not JFace 3.2's own.
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}

	public static void isNotNull(Object object, String message) {
		org.eclipse.core.runtime.Assert.isNotNull(object, message);
	}

	public static boolean isTrue(boolean expression) {
		return org.eclipse.core.runtime.Assert.isTrue(expression);
	}

	public static boolean isTrue(boolean expression, String message) {
		return org.eclipse.core.runtime.Assert.isTrue(expression, message);
	}
}
