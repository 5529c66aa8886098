package com.ibm.cics.sm.comm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ContextHelper is a class that provides helper methods to get and navigate
 * contexts
 * 
 */
public class ContextHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Contoso Ltd. 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Contoso Ltd. 2010, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Contoso Ltd."; //$NON-NLS-1$

	/**
	 * Navigates up the target context until it reaches a target of the specified
	 * class.
	 * 
	 * @param <T>
	 *            the runtime type of targetContext
	 * @param baseContext
	 *            the target context to start at.
	 * @param targetContext
	 *            the target context to look for
	 * @return the target context if found, or null
	 */
	public static <T extends IContext> T getContextFrom(IContext baseContext,
			Class<T> targetContext) {
		// isInstance is false for null, so a null start falls through and returns null.
		if (targetContext.isInstance(baseContext)) {
			return targetContext.cast(baseContext);
		}
		// Recursion stops when a context has no parent, since getParentContext then returns null.
		return baseContext == null ? null : getContextFrom(
				getParentContext(baseContext), targetContext);
	}

	/**
	 * Given a context returns its parent
	 * 
	 * @param context
	 *            the context to start at
	 * @return the parent context of the context if it exists, null otherwise
	 */
	public static IContext getParentContext(IContext context) {
		// The parent is looked up reflectively, so any class with a public no-argument
		// getParentContext takes part, not only one interface.
		try {
			final Method getParentMethod = context.getClass().getMethod(
					"getParentContext"); //$NON-NLS-1$
			final Object parentObject = getParentMethod.invoke(context);
			// A result that is null or not an IContext ends the walk.
			if (!(parentObject instanceof IContext)) {
				return null;
			}
			return (IContext) parentObject;
		} catch (final NoSuchMethodException e) {
			return null;
		} catch (final IllegalAccessException e) {
			return null;
		} catch (final InvocationTargetException e) {
			return null;
		}
	}

}
