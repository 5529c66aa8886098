// Stand-in host (the transaction server region): the state the delegates share, kept in memory. Each thread
// is one task; it holds a stack of program levels (a link pushes one), each with its COMMAREA, its current
// channel and the channels it created. Temporary storage queues are region-wide.
package com.ibm.cics.host;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Region {

    static final class Level {
        final String program;
        byte[] commarea;
        final HostChannel channel;
        final Map<String, HostChannel> channels = new HashMap<>();

        Level(String program, byte[] commarea, HostChannel channel) {
            this.program = program;
            this.commarea = commarea;
            this.channel = channel;
            if (channel != null) {
                channels.put(channel.getName(), channel);
            }
        }
    }

    static final Map<String, List<byte[]>> TSQS = new ConcurrentHashMap<>();

    private static final AtomicInteger TASKS = new AtomicInteger();
    private static final ThreadLocal<Integer> TASK = ThreadLocal.withInitial(TASKS::incrementAndGet);
    private static final ThreadLocal<Deque<Level>> LEVELS = ThreadLocal.withInitial(ArrayDeque::new);

    private Region() {
    }

    static int taskNumber() {
        return TASK.get();
    }

    static Level current() {
        Deque<Level> levels = LEVELS.get();
        if (levels.isEmpty()) {
            levels.push(new Level(System.getProperty("com.ibm.cics.host.program", "MAIN"), null, startChannel()));
        }
        return levels.peek();
    }

    static Level first() {
        current();
        return LEVELS.get().peekLast();
    }

    static void push(Level level) {
        current();
        LEVELS.get().push(level);
    }

    static void pop() {
        LEVELS.get().pop();
    }

    /** The channel a program finds by name: one it created, or the one it was started with. */
    static HostChannel channel(String name) {
        HostChannel channel = current().channels.get(name.trim());
        if (channel == null) {
            throw new HostError("CHANNEL_ERROR", 122, 2, "Channel " + name + " not found");
        }
        return channel;
    }

    /**
     * The channel of the first program, from the system properties com.ibm.cics.host.channel (its name) and
     * com.ibm.cics.host.container.NAME (the text of each container), so a program can be started with data.
     */
    private static HostChannel startChannel() {
        String name = System.getProperty("com.ibm.cics.host.channel");
        if (name == null) {
            return null;
        }
        HostChannel channel = new HostChannel(name, false);
        String prefix = "com.ibm.cics.host.container.";
        for (String key : new ArrayList<>(System.getProperties().stringPropertyNames())) {
            if (key.startsWith(prefix)) {
                channel.containers.put(key.substring(prefix.length()),
                        new HostChannel.Data(System.getProperty(key).getBytes(HostContainer.charset("UTF-8")), "UTF-8", HostContainer.CHAR));
            }
        }
        return channel;
    }
}
