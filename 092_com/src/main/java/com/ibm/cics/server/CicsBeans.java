package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;

import java.beans.Beans;

/**
 * Used to determine if the code is running as a design time
 * or runtime environment. It checks the JavaBeans design time
 * flag and the operating system architecture.
 */
class CicsBeans {
  /**
   * A flag to indicate if the environment is in design time 
   * mode.
   */
  private static boolean isDesignTime;
  
  static {
    // Computed once when the class loads; later changes to the Beans flag are not seen.
    if (Beans.isDesignTime()) {
      isDesignTime = true;
    }
    else if  (EnvironmentConstants.env.getOsArch().equals("x86")){
      isDesignTime = true;
    }
    else {
      isDesignTime = false;
    }
  }
  
  /**
   * Returns if the JVM is running within a design time
   * environment.
   * 
   * @return true if running in a design time environment,
   * false otherwise.
   */
  final static boolean isDesignTime() {
    return isDesignTime;
  }
}
