package com.ibm.cics.sm.comm;

/**
 * This is used to override the default maximum warning count on a particular context.
 */
public interface IOverrideWarningCountContext extends IContext, IChildContext
{

}
