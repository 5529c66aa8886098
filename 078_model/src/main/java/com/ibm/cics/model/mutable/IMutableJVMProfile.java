package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJVMProfile;

/**
 * Interface for mutable CICSResource JVMPROFILE 
 * 
 */
public interface IMutableJVMProfile extends IJVMProfile, IMutableCICSResource {

}
