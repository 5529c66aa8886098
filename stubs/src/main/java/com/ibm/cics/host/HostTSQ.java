// Stand-in host (the transaction server's temporary storage queues): numbered items (from 1) of a named queue,
// region-wide in memory; a queue exists from its first write until it is deleted.
package com.ibm.cics.host;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class HostTSQ extends HostResource {

    private int next = 1;

    private List<byte[]> items() {
        List<byte[]> items = Region.TSQS.get(getName());
        if (items == null) {
            throw new HostError("INVALID_QUEUE_ID", 44, 1, "Queue " + getName() + " not found");
        }
        return items;
    }

    public byte[] getQueueName() {
        return getName().getBytes(Charset.defaultCharset());
    }

    public void setQueueName(byte[] name) {
        setName(new String(name, Charset.defaultCharset()));
    }

    /**
     * The storage type is ignored in this stub: every queue lives in one in-memory map, whereas
     * the server keeps main and auxiliary temporary storage apart.
     */
    public void setQueueTypeHashCode(int type) {
    }

    public synchronized int writeItem(byte[] data) {
        List<byte[]> items = Region.TSQS.computeIfAbsent(getName(), n -> new ArrayList<>());
        synchronized (items) {
            items.add(data.clone());
            return items.size();
        }
    }

    public int writeItemConditional(byte[] data) {
        return writeItem(data);
    }

    public int writeString(String data) {
        return writeItem(data.getBytes(Charset.defaultCharset()));
    }

    public int readItem(int item, HostDataHolder holder) {
        List<byte[]> items = items();
        synchronized (items) {
            if (item < 1 || item > items.size()) {
                throw new HostError("ITEM_ERROR", 26, 1, "Item " + item + " of queue " + getName() + " not found");
            }
            holder.setValue(items.get(item - 1).clone());
            next = item + 1;
            return item;
        }
    }

    public int readNextItem(HostDataHolder holder) {
        return readItem(next, holder);
    }

    public void rewriteItem(int item, byte[] data) {
        List<byte[]> items = items();
        synchronized (items) {
            if (item < 1 || item > items.size()) {
                throw new HostError("ITEM_ERROR", 26, 1, "Item " + item + " of queue " + getName() + " not found");
            }
            items.set(item - 1, data.clone());
        }
    }

    public void rewriteItemConditional(int item, byte[] data) {
        rewriteItem(item, data);
    }

    public void delete() {
        items();
        Region.TSQS.remove(getName());
    }
}
