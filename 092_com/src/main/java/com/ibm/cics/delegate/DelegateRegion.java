/*
 * Gets the region's APPLID and SYSID, with temporary overrides for each. The CWA is read into a
 * DelegateDataHolder and set from bytes.
 */
package com.ibm.cics.delegate;

public interface DelegateRegion {
    String getAPPLID();
    void getCWAContents(DelegateDataHolder dateHolder);
    String getSYSID();
    void setCWAContents(byte[] data);
    void setTemporaryApplIdOverride(String applid);
    void setTemporarySYSIDOverride(String name);
}
