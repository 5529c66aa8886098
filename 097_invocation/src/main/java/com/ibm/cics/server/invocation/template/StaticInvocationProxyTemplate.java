package com.ibm.cics.server.invocation.template;

import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Template {@link InvocationProxy} implementation that invokes a static method of {@link UserClass}.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.BEAN)
public class StaticInvocationProxyTemplate implements InvocationProxy {

  /**
   * Version number for this proxy.
   */
  private static final int PROXY_VERSION = 1;

  public StaticInvocationProxyTemplate() {}

  @Override
  public void invoke() throws InvocationTargetException {
    try {
      doInvoke();
    } catch (Throwable t) {
      // Every Throwable, Errors included, is rethrown as InvocationTargetException carrying the
      // original as cause, giving callers one checked type.
      throw new InvocationTargetException(t);
    }
  }

  public int getProxyVersion() {
    return PROXY_VERSION;
  }

  /**
   * No UserClass instance is created; only the static method runs.
   */
  private void doInvoke() throws Throwable {
    //actual call to the static application method
    UserClass.staticMethod();
  }
}
