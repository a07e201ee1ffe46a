/*
 * Empty generic class; its type parameter named Filter hides the Filter class within it.
 */
package org.jalvoNix;

public class IndiciaDataFilter<Filter> {

}
