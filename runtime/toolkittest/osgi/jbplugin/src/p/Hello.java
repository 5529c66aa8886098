/*
 * Gives the public class p.Hello a main entry point that returns at once without doing anything.
 */
package p;

public class Hello {
	public static void main(String[] args) {
	}
}
