// Stand-in host (the transaction server's channels): a named set of containers, in memory.
package com.ibm.cics.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostChannel {

    static final class Data {
        byte[] bytes;
        final String charset;
        final int dataType;

        Data(byte[] bytes, String charset, int dataType) {
            this.bytes = bytes;
            this.charset = charset;
            this.dataType = dataType;
        }
    }

    private final String name;
    final Map<String, Data> containers = new LinkedHashMap<>();
    private Object owner;

    /** A channel the current program creates. */
    public HostChannel(String name) {
        this(name, true);
    }

    HostChannel(String name, boolean register) {
        this.name = name.trim();
        if (register) {
            Region.current().channels.put(this.name, this);
        }
    }

    public String getName() {
        return name;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public int getContainerCount() {
        return containers.size();
    }

    public List<String> getContainerNames() {
        return new ArrayList<>(containers.keySet());
    }

    public void delete() {
        Region.current().channels.remove(name);
        containers.clear();
    }
}
