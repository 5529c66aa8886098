package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Template {@link InvocationProxy} implementation that invokes an instance method of {@link UserClass}.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.BEAN)
public class InstanceInvocationProxyTemplate implements InvocationProxy {

  /**
   * Version number for this proxy.
   */
  private static final int PROXY_VERSION = 1;

  public InstanceInvocationProxyTemplate() {}

  @Override
  public void invoke() throws InvocationTargetException {
    try {
      doInvoke();
    } catch (Throwable t) {
      // Every Throwable, Errors included, leaves as InvocationTargetException with the original as
      // its cause, so callers handle one checked type.
      throw new InvocationTargetException(t);
    }
  }

  public int getProxyVersion() {
    return PROXY_VERSION;
  }

  /**
   * Builds a fresh UserClass on each call, so no instance state carries between invocations.
   */
  private void doInvoke() throws Throwable {
    //actual call to the instance application method
    new UserClass().instanceMethod();
  }
}
