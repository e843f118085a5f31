/*
 * Declares an empty public class Common with no fields, methods or constructors of its own.
 */
package net.brinodor.versatileweapons;

public class Common {
}
