// Stand-in host (the transaction server's containers): the data of one container of a channel, with its
// code page; CHAR data is converted to the code page a get asks for, BIT data is returned as it is.
package com.ibm.cics.host;

import java.nio.charset.Charset;
import java.util.Arrays;

public class HostContainer {

    static final int BIT = 0x03fc;
    static final int CHAR = 0x03fb;

    private final String name;
    private final String channelName;
    private boolean dataInCICS;

    public HostContainer(String name, String channelName) {
        this.name = name.trim();
        this.channelName = channelName;
    }

    /** A code page as the API names it: a Java charset name or a CCSID number. */
    static Charset charset(String codePage) {
        String cp = codePage.trim();
        if (cp.equals("1208")) {
            return Charset.forName("UTF-8");
        }
        if (cp.equals("1200")) {
            return Charset.forName("UTF-16BE");
        }
        return Charset.forName(cp.matches("\\d+") ? "Cp" + cp : cp);
    }

    private HostChannel.Data data() {
        HostChannel.Data data = Region.channel(channelName).containers.get(name);
        if (data == null) {
            throw new HostError("CONTAINER_ERROR", 110, 10, "Container " + name + " not found in channel " + channelName);
        }
        return data;
    }

    private byte[] converted(String codePage, boolean noConvert) {
        HostChannel.Data data = data();
        if (noConvert || codePage == null || data.dataType == BIT || data.charset == null) {
            return data.bytes;
        }
        return new String(data.bytes, charset(data.charset)).getBytes(charset(codePage));
    }

    public void put(byte[] bytes, String codePage, int dataType, boolean append) {
        HostChannel channel = Region.channel(channelName);
        String charset = codePage == null ? null : codePage.trim();
        int type = dataType == BIT || (dataType != CHAR && charset == null) ? BIT : CHAR;
        HostChannel.Data old = channel.containers.get(name);
        if (append && old != null) {
            byte[] add = charset == null || old.charset == null ? bytes : new String(bytes, charset(charset)).getBytes(charset(old.charset));
            byte[] joined = Arrays.copyOf(old.bytes, old.bytes.length + add.length);
            System.arraycopy(add, 0, joined, old.bytes.length, add.length);
            old.bytes = joined;
        } else {
            channel.containers.put(name, new HostChannel.Data(bytes.clone(), charset, type));
        }
    }

    public byte[] getData(String codePage, boolean noConvert, int length, int index) {
        byte[] bytes = converted(codePage, noConvert);
        if (length < 0) {
            return bytes.clone();
        }
        if (index > bytes.length) {
            throw new HostError("INVALID_REQUEST", 16, 3, "Index " + index + " is beyond the data");
        }
        return Arrays.copyOfRange(bytes, index, Math.min(bytes.length, index + length));
    }

    public int getInto(int length, int sourceIndex, byte[] target, int targetIndex, boolean noConvert) {
        byte[] bytes = converted(null, noConvert);
        int n = Math.max(0, Math.min(length, Math.min(bytes.length - sourceIndex, target.length - targetIndex)));
        System.arraycopy(bytes, sourceIndex, target, targetIndex, n);
        return n;
    }

    public int getLength(String codePage, boolean noConvert) {
        return converted(codePage, noConvert).length;
    }

    public int getDataType(String channel) {
        return data().dataType;
    }

    public int getCCSID() {
        HostChannel.Data data = Region.channel(channelName).containers.get(name);
        // Any charset given by a Java name reads as CCSID 1208 here, while the server reports the
        // CCSID of that code page.
        return data == null || data.charset == null ? 0 : data.charset.matches("\\d+") ? Integer.parseInt(data.charset) : 1208;
    }

    public void delete() {
        data();
        Region.channel(channelName).containers.remove(name);
    }

    public boolean isDataInCICS() {
        return dataInCICS;
    }

    public void setDataInCICS(boolean dataInCICS) {
        this.dataInCICS = dataInCICS;
    }
}
