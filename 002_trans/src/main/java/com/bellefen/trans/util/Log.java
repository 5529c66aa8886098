/*
 * Log routes tracing and error reporting through shared static state set by setName and setLevel.
 * entry, exit and output go to EntryExitTrace only when traceLevel is above zero. kxprtf, kxprte
 * and kxprtd send text, tagged with traceName, to the PrintTrace log, error and debug
 * destinations. The kxerror variants pack their int and string arguments into arrays for hkxerror,
 * which fetches the message text by id from ErrorMessages, fills it in with formatErrorString and
 * prints it with a "KIX" prefix.
 */
package com.bellefen.trans.util;

/**
 * Class <code>Log</code> provides a variety of tracing and
 * error reporting facilities.
 */

public class Log implements Constants {

  /**
   * hkxerror prints a message only when its level equals this value; any other level is discarded
   * without output.
   */
  public static final int E_PRINT = 1;

  private static String traceName = "";

  public static synchronized void setName(String name) {
    Log.traceName = name;
  }

  /**
   * At 0, entry/exit/output tracing is off, but kxprtd with its default level 0 still prints,
   * since 0 <= 0.
   */
  private static int traceLevel = 0;

  public static synchronized void setLevel(int level) {
    Log.traceLevel = level;
  }

  public static synchronized void entry(String name) {
    if (traceLevel > 0)
      EntryExitTrace.getInstance().entry(name);
  }

  public static synchronized void exit(String name) {
    if (traceLevel > 0)
      EntryExitTrace.getInstance().exit(name);
  }

  public static synchronized void output(String string) {
    if (traceLevel > 0)
      EntryExitTrace.getInstance().output(string);
  }

  public static synchronized void kxprtf(String string) {
    PrintTrace.getInstance().log(traceName, string);
  }

  public static synchronized void kxprte(String string) {
    PrintTrace.getInstance().err(traceName, string);
    // The error text goes to the error destination first and then also to the log, so each error
    // appears in both.
    PrintTrace.getInstance().log(traceName, string);
  }

  public static synchronized void kxprtd(String string) {
    kxprtd(string, 0);
  }

  /**
   * Debug text is printed only when its level is at most traceLevel; level 2 with traceLevel 1 is
   * dropped.
   */
  public static synchronized void kxprtd(String string, int level) {
    if (level <= traceLevel) {
      PrintTrace.getInstance().dbg(traceName, string);
    }
  }

  public static synchronized void kxerror(int id, int level, String r) {
    hkxerror(id, level, r, new String[] {}, new int[] {});
  }

  public static synchronized void kxerror1(int id, int level, String r, int i) {
    String[] s = new String[] {};
    int[] n = new int[] {
      i};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerror2(int id, int level, String r, int i, int j) {
    String[] s = new String[] {};
    int[] n = new int[] {
      i, j};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerror3(int id, int level, String r, int i, int j, int k) {
    String[] s = new String[] {};
    int[] n = new int[] {
      i, j, k};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerror4(int id, int level, String r, int i, int j, int k, int l) {
    String[] s = new String[] {};
    int[] n = new int[] {
      i, j, k, l};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerror5(int id, int level, String r, int i, int j, int k, int l, int m) {
    String[] s = new String[] {};
    int[] n = new int[] {
      i, j, k, l, m};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerrorstr(int id, int level, String r, String str) {
    String[] s = new String[] {
      str};
    int[] n = new int[] {};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerrorstr2(int id, int level, String r, String str, String str2) {
    int[] n = new int[] {};
    String[] s = new String[] {
      str, str2};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerrorstr3(int id, int level, String r, String str, String str2, String str3) {
    int[] n = new int[] {};
    String[] s = new String[] {
      str, str2, str3};
    hkxerror(id, level, r, s, n);
  }

  public static synchronized void kxerror1str(int id, int level, String r,
      String str, int n) {
    String[] s = new String[] {
      str};
    int[] i = new int[] {
      n};
    hkxerror(id, level, r, s, i);
  }

  public static synchronized void kxerror2str(int id, int level, String r,
      String str, int n, int n2) {
    String[] s = new String[] {
      str};
    int[] i = new int[] {
      n, n2};
    hkxerror(id, level, r, s, i);
  }

  public static synchronized void kxerror3str(int id, int level, String r,
      String str, int n, int n2, int n3) {
    String[] s = new String[] {
      str};
    int[] i = new int[] {
      n, n2, n3};
    hkxerror(id, level, r, s, i);
  }

  /**
   * Look up and format the error message and print it; info and
   * warning messages go to the log only, others to error and log.
   */
  private static synchronized void hkxerror(int id, int level, String r, String[] s, int[] i) {

    // Level is checked before the lookup, so discarded errors never touch ErrorMessages.
    if (level != E_PRINT)
      return;

    String string = getErrorString(id);
    // For a missing id the lookup text starts "Message", whose index 4 is 'a', so it is routed
    // through kxprte. A text shorter than five characters makes charAt throw.
    char i5 = string.charAt(4); /* Position after the four digit error number */
    if (i5 == 'I' || /* Info */
        i5 == 'W') { /* Warning */
      kxprtf("KIX" + formatErrorString(string, r, i, s));
    } else {
      kxprte("KIX" + formatErrorString(string, r, i, s));
    }

  }

  /**
   * Format an error string
   * @param message Takes "%d", "%s" and "%r" as substitutions
   * based on the arguments; other "%" sequences are copied unchanged.
   * Unused arguments are appended at the end.
   * @return String The formatted errorText
   */
  public static String formatErrorString(String message, 
      String r, int i[], String s[]) {
    String out = new String();
    int old = 0;
    int cur = 0;
    int ai = 0;
    int as = 0;

    // A '%' that is the last character ends the loop and is copied as plain text after it.
    while ((cur = message.indexOf("%", old)) != -1 && cur != (message.length() - 1)) {
      out += message.substring(old, cur);
      // Example: "%r bad %d" with r "Q" and i {7} becomes "Q bad 7".
      switch (message.charAt(cur + 1)) {
        case 'r':
          /* Insert the r string */
          out += r;
          break;
        // When the ints run out, each extra %d becomes "?%d?"; %s does the same with "?%s?".
        case 'd':
          /* Insert the next int */
          if (ai == i.length)
            out += "?%d?";
          else
            out += i[ai++];
          break;
        case 's':
          /* Insert the next string */
          if (as == s.length)
            out += "?%s?";
          else
            out += s[as++];
          break;
        // Any other pair, such as "%%" or "%x", is copied as both characters without consuming an
        // argument.
        default:
          out += message.substring(cur, cur + 2);
          break;
      }
      // Resume after the two-character sequence, whether or not an argument was used.
      old = cur + 2;
    }

    out += message.substring(old);

    // Unused strings are appended before unused ints; with s {"a"} and no %s, " (a %s)" is added.
    while (as < s.length)
      out += " (" + s[as++] + " %s)";

    while (ai < i.length)
      out += " (" + i[ai++] + " %d)";

    return out;
  }

  /**
   * getErrorString
   */
  private static String getErrorString(int id) {
    // The returned text is never null; an unknown id yields "Message <id> not found".
    return ErrorMessages.getInstance().getMessage(id);
  }

}
