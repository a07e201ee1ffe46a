/*
 * An Indicia record for a medium: target id, path, caption and media type.
 */
package org.jalvoNix.types;

public interface MediumType extends IndiciaType {

	int getTargetId();

	String getPath();
	
	String getCaption();
	
	MediaType getMediaType();
}
