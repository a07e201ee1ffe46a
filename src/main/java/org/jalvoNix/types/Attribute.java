/*
 * Read-only contract for an attribute: a numeric id and a caption.
 */
package org.jalvoNix.types;

public interface Attribute {

	int getId();

	String getCaption();

}
