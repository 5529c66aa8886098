package com.ibm.cics.common.util;

/**
 * A class which implements {@link IStaleable}.
 * <p>
 * Classes that want to implement IStaleable should extend this class or copy the code.
 */
public class Staleable implements IStaleable
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Once set, stale is never cleared; both accessors synchronize on this so another thread sees
   * makeStale at once.
   */
  private boolean stale = false;

  @Override
  public synchronized void makeStale()
  {
    stale = true;
  }

  @Override
  public synchronized boolean isStale()
  {
    return stale;
  }

}
