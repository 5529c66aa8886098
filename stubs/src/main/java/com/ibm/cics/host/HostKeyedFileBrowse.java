// Stand-in host (the transaction server's browse of a KSDS): walks a HostFile's records in key order from the start key.
package com.ibm.cics.host;

import java.util.Map;

public class HostKeyedFileBrowse {

    private final HostFile file;
    private byte[] next;
    private boolean ended;

    public HostKeyedFileBrowse(String fileName, String sysId, int task, byte[] key, int keyLength, boolean generic,
            Object searchType) {
        file = HostFile.named(fileName);
        next = file.find(key, searchType).getKey();
    }

    public void next(HostDataHolder record, HostDataHolder key) {
        Map.Entry<byte[], byte[]> entry;
        synchronized (file) {
            entry = ended || next == null ? null : file.records.ceilingEntry(next);
        }
        if (entry == null) {
            throw new HostError("END_OF_FILE", 20, 90, "End of file");
        }
        record.setValue(entry.getValue().clone());
        key.setValue(entry.getKey().clone());
        synchronized (file) {
            next = file.records.higherKey(entry.getKey());
        }
    }

    public void end() {
        ended = true;
    }

    /**
     * Always 0 in this stub, so concurrent browses are not told apart by request id as they are on
     * the server.
     */
    public short getRequestID() {
        return 0;
    }
}
