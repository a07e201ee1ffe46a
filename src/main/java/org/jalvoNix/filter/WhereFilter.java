/*
 * Declares a public class with no fields or methods of its own.
 */
package org.jalvoNix.filter;

public class WhereFilter {
}
