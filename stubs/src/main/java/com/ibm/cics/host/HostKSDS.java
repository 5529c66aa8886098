// Stand-in host (the transaction server's file control for a KSDS): reads, reads for update and rewrites records of a
// HostFile; a rewrite replaces the record last read for update.
package com.ibm.cics.host;

import java.util.Arrays;

public class HostKSDS extends HostResource {

    private byte[] updateKey;

    public void read(byte[] key, HostDataHolder record) {
        read(key, null, record);
    }

    public void read(byte[] key, Object searchType, HostDataHolder record) {
        record.setValue(HostFile.named(getName()).find(key, searchType).getValue().clone());
    }

    public void readForUpdate(byte[] key, HostDataHolder record) {
        readForUpdate(key, null, record);
    }

    public void readForUpdate(byte[] key, Object searchType, HostDataHolder record) {
        byte[] found = HostFile.named(getName()).find(key, searchType).getKey();
        read(found, null, record);
        // No record lock is taken here, while the server's read for update holds other tasks off
        // the record.
        updateKey = found;
    }

    public void rewrite(byte[] record) {
        HostFile file = HostFile.named(getName());
        if (updateKey == null || !Arrays.equals(updateKey, file.key(record))) {
            throw new HostError("INVALID_REQUEST", 16, 30, "Rewrite without a read for update of that record");
        }
        synchronized (file) {
            file.records.put(updateKey, record.clone());
        }
        updateKey = null;
    }

    public void unlock() {
        updateKey = null;
    }
}
