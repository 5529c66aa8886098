package com.ibm.cics.delegate;

public interface DelegateRegion {
    String getAPPLID();
    void getCWAContents(DelegateDataHolder a0);
    String getSYSID();
    void setCWAContents(byte[] a0);
    void setTemporaryApplIdOverride(String a0);
    void setTemporarySYSIDOverride(String a0);
}
