/*
 * Declares p.NoMain, an empty public class with no members and no main method.
 */
package p;

public class NoMain {
}
