package com.bellefen.trans.util;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class <code>EntryExitTrace</code> generates trace statements of
 * the form
 * <blockquote><pre>
 * entry(name)
 * output message
 * ...
 * output message
 * exit(name)
 * </pre></blockquote>
 */

public class EntryExitTrace {

  // One instance for all users. Get it with a call to getInstance()
  private static EntryExitTrace singleton = new EntryExitTrace();

  /**
   * Get the shared instance of the EntryExitTrace class
   */

  public static EntryExitTrace getInstance() {
    return singleton;
  }

  /**
   * keep a call depth for each thread
   */

  static class CallDepth extends ThreadLocal {

    public int depth;

    private final EntryExitTrace outer;

    CallDepth(EntryExitTrace e) {
      outer = e;
    }

    protected Object initialValue() {
      // Each thread gets its own CallDepth object whose depth field starts at 0; the object
      // registered on the outer instance only serves as the ThreadLocal key.
      return new CallDepth(outer);
    }

  }

  // call depth in each thread
  private CallDepth callDepth = new CallDepth(this);

  // date formatter used in output() method
  private SimpleDateFormat formatter =
      new java.text.SimpleDateFormat("MM.dd.yyyy hh:mm:ss.SSS");

  // stream used for output
  private PrintStream out;


  private EntryExitTrace() {
    outputTo(System.out);
  }

  /**
   * trace entry with no return value
   * @param name method name
   */

  public synchronized void entry(String name) {
    // The entry line is printed before depth is raised and the exit line after it is lowered, so
    // both braces line up at the caller's indent.
    output(name + " {");
    ( (CallDepth) callDepth.get()).depth++;
  }

  /**
   * trace exit from method
   * @param name method name
   */

  public synchronized void exit(String name) {
    ( (CallDepth) callDepth.get()).depth--;
    output("} " + name);
  }

  /**
   * output log message
   * @param string text to output
   */

  public synchronized void output(String string) {
    if (out == null)
      return;
    int depth = ( (CallDepth) callDepth.get()).depth;
    // Four spaces per level; depth 2 gives eight spaces.
    StringBuffer indent = new StringBuffer(depth * 4);
    for (int i = 0; i < depth; i++)
      indent.append("    ");
    // SimpleDateFormat is not thread-safe, which is why this method is synchronized.
    out.println(formatter.format(new Date()) + " " +
        Thread.currentThread().getName() + " " +
        indent.toString() + string);
  }

  /**
   * set output stream
   * @param ps PrintStream to output to
   */

  public synchronized void outputTo(PrintStream ps) {
    out = ps;
  }

}
