/*
 * Read-only trio: an attribute id, a value id, and the value as text.
 */
package org.jalvoNix.types;

public interface IndiciaAdditionalValue {

    int getAttributeId();

    String getValue();

    int getValueId();


}
