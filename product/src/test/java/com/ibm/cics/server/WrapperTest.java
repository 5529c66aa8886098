/*
 * Starts programs by class name through Wrapper.main and checks what they leave in static fields,
 * because main returns nothing the test can read. Caller puts a string in a channel container and
 * links to Callee, which replies in another container and writes to a temporary storage queue;
 * Caller then combines both results. The other tests check that failures from the host come out as
 * specific API exceptions, and that a channel cannot be used from another thread's task.
 */
package com.ibm.cics.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** Runs user programs through the Wrapper on the stand-in host. */
class WrapperTest {

    /**
     * Set from inside the started programs and read by the tests; they are static because the
     * programs are entered only through their static main.
     */
    static String result;
    static Exception failure;

    public static class Caller {
        public static void main(String[] args) throws Exception {
            Channel channel = Task.getTask().createChannel("DATA");
            channel.createContainer("IN").putString("hello");
            Program callee = new Program();
            callee.setName(Callee.class.getName());
            callee.link(channel);
            ItemHolder item = new ItemHolder();
            // Item 1 is the first item, the one Callee wrote before returning.
            new TSQ("WRAPLOG").readItem(1, item);
            result = channel.getContainer("OUT").getString() + " " + item.getStringValue();
            System.out.println(result);
        }
    }

    public static class Callee {
        /**
         * Callee is entered by link, not by Wrapper, and its entry point takes a CommAreaHolder;
         * it reaches the data through the task's current channel.
         */
        public static void main(CommAreaHolder commarea) throws Exception {
            Channel channel = Task.getTask().getCurrentChannel();
            String in = channel.getContainer("IN").getString();
            // "hello" becomes "HELLO", so Caller builds "HELLO seen hello".
            channel.createContainer("OUT").putString(in.toUpperCase());
            new TSQ("WRAPLOG").writeString("seen " + in);
        }
    }

    public static class Failing {
        public static void main(String[] args) {
            try {
                TSQ queue = new TSQ("ERRQ");
                queue.writeString("x");
                // Only one item was written, so reading item 99 fails; the exception is stored
                // because Wrapper.main gives the test no other way to see it.
                queue.readItem(99, new ItemHolder());
            } catch (Exception e) {
                failure = e;
            }
        }
    }

    @Test
    void runsProgramUsingChannelQueueAndLink() {
        Wrapper.main(new String[] { Caller.class.getName() });
        assertEquals("HELLO seen hello", result);
    }

    @Test
    void delegateErrorsBecomeTheApiExceptions() throws Exception {
        Wrapper.main(new String[] { Failing.class.getName() });
        assertEquals(ItemErrorException.class, failure.getClass());
        assertThrows(InvalidQueueIdException.class, () -> new TSQ("NOSUCHQ").readItem(1, new ItemHolder()));
        // getContainer with false looks up a container that was never created, and get() on it
        // fails with ContainerErrorException.
        assertThrows(ContainerErrorException.class, () -> Task.getTask().createChannel("C").getContainer("NONE", false).get());
        Program missing = new Program();
        missing.setName("NOPROG");
        assertThrows(InvalidProgramIdException.class, missing::link);
    }

    @Test
    void linkWithAChannelOutsideTheTaskThrowsChannelError() throws Exception {
        Channel channel = Task.getTask().createChannel("ELSEWHERE");
        Program callee = new Program();
        callee.setName(Callee.class.getName());
        Exception[] thrown = new Exception[1];
        // Linking from a new thread is another task, so the channel created by the test thread's
        // task is refused; the array lets the lambda hand the exception back after join.
        Thread otherTask = new Thread(() -> {
            try {
                callee.link(channel);
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        otherTask.start();
        otherTask.join();
        assertInstanceOf(ChannelErrorException.class, thrown[0]);
    }
}
