/*
 * Tests a message queue shared by two JVMs. The test creates the queue under a temporary
 * directory, then starts Receiver as a child java process that is given that directory through the
 * Constants.SYSENV property. It sends two StartMessage buffers and compares what the child
 * printed. The queue is destroyed in finally, whether or not the assertions pass.
 */
package com.bellefen.trans.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.bellefen.trans.util.Constants;
import com.bellefen.trans.util.Permission;

/** Two processes share a message queue through the native ipc library (stubs/native/build.sh builds it). */
class MessageQueueTest {

    /** The receiving process: takes two messages from the queue and prints them. */
    public static class Receiver {
        public static void main(String[] args) throws Exception {
            // The Permission(6, 0, 0) here matches the one the test creates the queue with.
            MessageQueue queue = MessageQueueFactory.getQueue(Constants.KXPROCQ, new Permission(6, 0, 0));
            byte[] buffer = new byte[64];
            for (int i = 0; i < 2; i++) {
                // receive returns the number of bytes it filled, so only that many bytes become
                // the printed string, and | separates the messages.
                int size = queue.receive(buffer, buffer.length, true);
                System.out.print(new String(buffer, 0, size) + "|");
            }
        }
    }

    @Test
    void sendsTwoMessagesToAnotherProcess(@TempDir Path dir) throws Exception {
        String libraryPath = System.getProperty("java.library.path");
        // Only the first library path entry is checked, and a missing library skips the test
        // instead of failing it.
        assumeTrue(new File(libraryPath.split(File.pathSeparator)[0], "libipc.so").exists(), "native ipc library not built");
        MessageQueue queue = new MessageQueue();
        assertTrue(queue.create(dir.toString(), Constants.KXPROCQ, new Permission(6, 0, 0), true));
        try {
            // The child gets the same class path and library path, and its stderr is merged into
            // stdout so errors show in the compared output.
            Process receiver = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), "-Djava.library.path=" + libraryPath, "-D" + Constants.SYSENV + "=" + dir,
                    Receiver.class.getName()).redirectErrorStream(true).start();
            assertTrue(queue.send(new StartMessage("pay1").getBuffer(), true));
            assertTrue(queue.send(new StartMessage("pay2").getBuffer(), true));
            // waitFor returns false if the child is still running after 30 seconds, which fails
            // the test.
            assertTrue(receiver.waitFor(30, TimeUnit.SECONDS));
            // Each name comes back upper-cased and padded to eight characters, so "pay1" prints as
            // "PAY1    ".
            assertEquals("PAY1    |PAY2    |", new String(receiver.getInputStream().readAllBytes()));
        } finally {
            queue.destroy();
        }
    }
}
