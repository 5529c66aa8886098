/*
 * Gives applications the IMutableCPSMManager marker without declaring any setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IApplication;

public interface IMutableApplication extends IApplication, IMutableCPSMManager {

}
