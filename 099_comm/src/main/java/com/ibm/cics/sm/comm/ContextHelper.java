package com.ibm.cics.sm.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A utility class for working with IContext objects.
 */
public class ContextHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ContextHelper.class);
	
	/**
	 * Finds the scope for the context, traversing up the parents.
	 * 
	 * @param context
	 * @return java.lang.String scope, <code>null</code> if it cannot be found.
	 */
	public static String findScope(IContext context) {
		String scope = null;
		// Walks upward until a non-empty scope is found or the chain ends, so the nearest scope
		// wins.
		while (scope == null && context != null) {
			scope = getScopeFrom(context);
			context = getParentContext(context);
		}
		return scope;
	}
	
	/**
	 * Finds the scope for the specified context.
	 * 
	 * @param context
	 * @return java.lang.String scope name, <code>null</code> if it cannot be found
	 */
	public static String getScopeFrom(IContext context) {
		if (context instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext)context;
			// An empty scope counts as absent, so the search keeps climbing.
			if ((scopedContext.getScope() != null) && (!scopedContext.getScope().equals(""))) { //$NON-NLS-1$
				return scopedContext.getScope();
			}
		}
		return null;
	}

	/**
	 * Returns the given context if it is of Class type targetContext, otherwise traverses up the parent hierarchy and returns the first parent context of that type.
	 * When no context of Class type targetContext is located, it returns null.
	 * 
	 * @see IChildContext
	 */
	public static <T extends IContext> T getContextFrom(IContext baseContext, Class<T> targetContext) {
		if (targetContext.isInstance(baseContext)) {
			return targetContext.cast(baseContext);
		} else {
			// isInstance(null) is false, so the null check here is what ends the recursion at the
			// top of the chain.
			return baseContext == null ? null : getContextFrom(getParentContext(baseContext), targetContext);
		}
	}

	/**
	 * Get the parent context of a context.
	 * 
	 * @see IChildContext
	 */
	public static IContext getParentContext(IContext context) {	
		if (context instanceof IChildContext) {
			return ((IChildContext)context).getParentContext();
		} else {
			//Fall back to reflection for contexts that do not implement IChildContext
			return getParentContextReflectively(context);
		}
	}

	/**
	 * 
	 * @see #getParentContext(IContext)
	 */
	private static IContext getParentContextReflectively(IContext context) {
		// context must be non-null. getParentContext(null) reaches this line and throws
		// NullPointerException.
		Class<? extends IContext> toCheck = context.getClass();
		try {
			// Only a public no-argument method is found. Any exception it throws is treated as
			// having no parent.
			Method getParentMethod = toCheck.getMethod("getParentContext"); //$NON-NLS-1$
			Object o = getParentMethod.invoke(context);
			//Reject non-contexts and self-references
			if (o instanceof IContext && o != context) {
				return (IContext)o;
			} else {
				return null;
			}
		} catch (NoSuchMethodException ex) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		}
	}
	
	/**
	 * Finds the group (resource group) for a complex context structure.
	 * It is possible that the context does not have a group or resource group associated with it, if so null is returned.
	 * 
	 * @param context
	 * @return java.lang.String resource group name
	 * @see #getParentContext(com.ibm.cics.sm.comm.IContext)
	 */
	public static String findGroup(IContext context) {
		// Returns the nearest IDefinitionContext at or above context.
		IDefinitionContext groupContext = getContextFrom(context, IDefinitionContext.class);
		//We can end up with a NULL context, groupContext can be null so watch out
		return groupContext != null ? groupContext.getResourceGroup() : null;
	}

	public static String getContextOrScopeNameFor(IContext requestContext) {
		IScopedContext scopedContext = getContextFrom(requestContext, IScopedContext.class);
		// The scope comes from the nearest scoped context at or above requestContext. If it is
		// empty, the request context's own name is used.
		if (scopedContext != null && !StringUtil.isEmpty(scopedContext.getScope())) {
			return scopedContext.getScope();
		} else if (requestContext != null) {
			//No scope found, return the request context's context
			return requestContext.getContext();
		}
		return null;
	}


}
