// Stand-in host (the transaction server's VSAM KSDS files): records in key order, in memory. A file NAME is loaded on
// first use from the text file named by the system property com.ibm.cics.host.file.NAME, one record per line,
// encoded in com.ibm.cics.host.file.NAME.encoding (default UTF-8); its key is the first
// com.ibm.cics.host.file.NAME.keylength (default 8) bytes of each record.
package com.ibm.cics.host;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class HostFile {

    private static final Map<String, HostFile> FILES = new ConcurrentHashMap<>();

    final NavigableMap<byte[], byte[]> records = new TreeMap<>(Arrays::compareUnsigned);
    final int keyLength;

    private HostFile(String name) {
        String prefix = "com.ibm.cics.host.file." + name;
        keyLength = Integer.parseInt(System.getProperty(prefix + ".keylength", "8"));
        Charset encoding = Charset.forName(System.getProperty(prefix + ".encoding", "UTF-8"));
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty(prefix)), StandardCharsets.UTF_8)) {
                byte[] record = line.getBytes(encoding);
                records.put(key(record), record);
            }
        } catch (IOException e) {
            throw new HostError("IO_ERROR", 17, 0, "File " + name + " cannot be read: " + e);
        }
    }

    static HostFile named(String name) {
        String file = name.trim();
        if (System.getProperty("com.ibm.cics.host.file." + file) == null) {
            throw new HostError("FILE_NOT_FOUND", 12, 1, "File " + file + " not found");
        }
        return FILES.computeIfAbsent(file, HostFile::new);
    }

    byte[] key(byte[] record) {
        return Arrays.copyOf(record, keyLength);
    }

    /** The entry at the key (EQUAL_TO) or at the first key not below it (GREATER_THAN_EQUAL_TO). */
    synchronized Map.Entry<byte[], byte[]> find(byte[] key, Object searchType) {
        Map.Entry<byte[], byte[]> entry = searchType != null && searchType.toString().startsWith("GREATER")
                ? records.ceilingEntry(key) : records.containsKey(key) ? records.floorEntry(key) : null;
        if (entry == null) {
            throw new HostError("RECORD_NOT_FOUND", 13, 80, "No record with key " + new String(key, StandardCharsets.ISO_8859_1));
        }
        return entry;
    }
}
