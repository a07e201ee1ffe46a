package org.jalvoNix;

/**
 * Marker interface for enumerations relaying on {@link FieldFilter} objects.
 * 
 */
public interface IndicaDataService {

}
